/*
 * Holds a response's type, status, saldo and credit. JualCoinResponseXML writes these getters out
 * as attributes and fills a new instance through the setters when reading.
 */
package com.example.xml;

/**
 * Type is fixed at TYPE_JUAL_COIN; status, saldo and credit stay 0 until set.
 */
public class JualCoinResponse implements IResponseData {
    
    private int type = GameFormat.TYPE_JUAL_COIN;
    private int status;
    private long saldo;
    private long credit;
    
    /**
     * JualCoinResponseXML.read uses this constructor to create an empty instance before setting
     * the fields.
     */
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
