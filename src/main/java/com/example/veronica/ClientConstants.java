/*
 * Maps a server address string to the name of an update executable or a short client name, by
 * comparing it in turn against the known address constants. Only four of the listed addresses have
 * a mapping in either lookup; every other string, including the local and LAN addresses, yields
 * null. Also holds window title strings for the clients.
 */
package com.example.veronica;

public class ClientConstants
{
    private ClientConstants()
    {
    }

    /**
     * Tests with equals on addrOrg, so a null argument throws a NullPointerException; an address
     * without a match returns null.
     */
    public static String getClientExeName(String addrOrg)
    {
        if (addrOrg.equals(ADDR_MMTANGKAS))
        {
            return getMmTangkasExeName();
        }

        if (addrOrg.equals(ADDR_368MM))
        {
            return get368mmExeName();
        }

        if (addrOrg.equals(ADDR_TANGKASNET))
        {
            return getTangkasnetExeName();
        }

        if (addrOrg.equals(ADDR_88TANGKAS))
        {
            return get88TangkasExeName();
        }

        return null;
    }

    /**
     * Compared by exact string equality, so surrounding spaces or another notation for the same
     * address will not match.
     */
    public static final String ADDR_LOCALHOST = "127.0.0.1";
    public static final String ADDR_LAN = "192.168.10.2";
    public static final String ADDR_MMTANGKAS = "203.0.113.14";
    public static final String ADDR_368MM = "203.0.113.18";
    public static final String ADDR_TANGKASNET = "203.0.113.12";
    public static final String ADDR_TANGKASNET_NEW = "203.0.113.30";
    public static final String ADDR_88TANGKAS = "203.0.113.20";
    public static final String ADDR_88TANGKAS_NEW = "203.0.113.19";
    public static final String ADDR_GRAND_TANGKAS = "203.0.113.31";
    public static final String ADDR_TANGKAS_KING = "203.0.113.13";
    public static final String ADDR_TANGKASNET_SHIELD = "203.0.113.58";

    public static final String TITLE_MMTANGKAS = "Alpha Cards";
    public static final String TITLE_TIKUSMM = "Beta Cards";
    public static final String TITLE_368MM = "Gamma Cards";
    public static final String TITLE_TANGKASNET = "Delta Cards";
    public static final String TITLE_88TANGKAS = "Epsilon Cards";
    public static final String TITLE_GRAND_TANGKAS = "Zeta Cards";
    public static final String TITLE_TANGKAS_KING = "Eta Cards";
    public static final String TITLE_KETANGKASAN = "Ketangkasan";

    public static final String CLIENT_NAME_MMTANGKAS = "mm";
    public static final String CLIENT_NAME_368MM = "368";
    public static final String CLIENT_NAME_TANGKASNET = "tnet";
    public static final String CLIENT_NAME_88TANGKAS = "88";

    /**
     * Each getter returns a fixed file name; getClientExeName selects among the four.
     */
    public static String getMmTangkasExeName()
    {
        return "updatea.exe";
    }

    public static String get368mmExeName()
    {
        return "updateb.exe";
    }

    public static String getTangkasnetExeName()
    {
        return "updatec.exe";
    }

    public static String get88TangkasExeName()
    {
        return "updated.exe";
    }

    /**
     * Same four addresses as getClientExeName, returning the matching short name constant or null.
     */
    public static String getClientName(String addrOrg)
    {
        if (addrOrg.equals(ADDR_MMTANGKAS))
        {
            return CLIENT_NAME_MMTANGKAS;
        }

        if (addrOrg.equals(ADDR_368MM))
        {
            return CLIENT_NAME_368MM;
        }

        if (addrOrg.equals(ADDR_TANGKASNET))
        {
            return CLIENT_NAME_TANGKASNET;
        }

        if (addrOrg.equals(ADDR_88TANGKAS))
        {
            return CLIENT_NAME_88TANGKAS;
        }

        return null;
    }
}
