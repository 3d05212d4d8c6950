package com.example.xml;

/**
 * Type is fixed at 0x33; status, saldo and credit stay 0 until set.
 */
public class JualCoinResponse implements IResponseData {
    
    private int type = 0x33;
    private int status;
    private long saldo;
    private long credit;
    
    public JualCoinResponse() {}

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSaldo(long saldo) {
        this.saldo = saldo;
    }

    public void setCredit(long credit) {
        this.credit = credit;
    }
    
    public int getType() {
        return type;
    }
    
    public int getStatus() {
        return status;
    }

    public long getSaldo() {
        return saldo;
    }

    public long getCredit() {
        return credit;
    }
    
    
}
