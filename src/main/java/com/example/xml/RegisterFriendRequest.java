/*
 * Holds the fields of a register-friend request: the sender's user name and password, the friend's
 * nick name, contact name, account, handphone and deposit, and a Calendar under waktu. The type is
 * fixed to GameFormat.TYPE_REGISTER_FRIEND when the object is built and has no setter, so getType
 * returns it for every instance. RegisterFriendRequestXML fills and reads these fields through the
 * getters and setters.
 */
package com.example.xml;

import java.util.Calendar;

public class RegisterFriendRequest implements IRequestData
{
    private int type = GameFormat.TYPE_REGISTER_FRIEND;
    
    private String userName;
    private String password;
    private String friendNickName;
    private String friendContactName;
    private String friendAccount;
    private String friendHandphone;
    /**
     * Defaults to 0 when never set; RegisterFriendRequestXML writes it with String.valueOf, so 0
     * goes out as "0".
     */
    private long friendDeposit;
    /**
     * Null until setWaktu is called. The Calendar is stored by reference, so changes made to it
     * after setting show through getWaktu.
     */
    private Calendar waktu;
    
    @Override
    public int getType()
    {
        return type;
    }
    
    @Override
    public String getUserName()
    {
        return userName;
    }

    @Override
    public String getPassword()
    {
        return password;
    }
    
    public String getFriendNickName()
    {
        return friendNickName;
    }
    
    public String getFriendContactName()
    {
        return friendContactName;
    }
    
    public String getFriendAccount()
    {
        return friendAccount;
    }
    
    public String getFriendHandphone()
    {
        return friendHandphone;
    }
    
    public long getFriendDeposit()
    {
        return friendDeposit;
    }
    
    public Calendar getWaktu()
    {
        return waktu;
    }
    
    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }
    
    public void setFriendNickName(String nickName)
    {
        this.friendNickName = nickName;
    }
    
    public void setFriendContactName(String contactName)
    {
        this.friendContactName = contactName;
    }
    
    public void setFriendAccount(String account)
    {
        this.friendAccount = account;
    }
    
    public void setFriendHandphone(String handphone)
    {
        this.friendHandphone = handphone;
    }
    
    public void setFriendDeposit(long deposit)
    {
        this.friendDeposit = deposit;
    }
    
    public void setWaktu(Calendar waktu)
    {
        this.waktu = waktu;
    }
}
