/*
 * Holds the client's host name and three version numbers in one process-wide instance, created
 * eagerly and reached through getInstance; fields keep their Java defaults, null and 0, until the
 * setters are called, and any caller can change them.
 */
package com.example.veronica;

public class ClientConfig
{
    /**
     * Created when the class loads; the private constructor keeps this the only instance.
     */
    private static final ClientConfig INSTANCE = new ClientConfig();

    private String hostName;
    private int versiMayor;
    private int versiMinor;
    private int versiUpdate;

    private ClientConfig()
    {
    }

    public static ClientConfig getInstance()
    {
        return INSTANCE;
    }

    public void setHostName(String hostName)
    {
        this.hostName = hostName;
    }

    public void setVersiMayor(int versiMayor)
    {
        this.versiMayor = versiMayor;
    }

    public void setVersiMinor(int versiMinor)
    {
        this.versiMinor = versiMinor;
    }

    public void setVersiUpdate(int versiUpdate)
    {
        this.versiUpdate = versiUpdate;
    }

    public String getHostName()
    {
        return this.hostName;
    }

    public int getVersiMayor()
    {
        return this.versiMayor;
    }

    public int getVersiMinor()
    {
        return this.versiMinor;
    }

    public int getVersiUpdate()
    {
        return this.versiUpdate;
    }
}
