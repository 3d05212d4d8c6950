package com.example.xml;

/**
 * Cannot be changed once built; type is fixed at TYPE_JADI_KARTU_BESAR and never taken from XML.
 */
public class JadiKartuBesarInfo {
    private int type = GameFormat.TYPE_JADI_KARTU_BESAR;
    private String message;
    private int idJadi;
    
    public JadiKartuBesarInfo(int idJadi, String message) {
        this.idJadi = idJadi;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public int getIdJadi() {
        return idJadi;
    }

}
