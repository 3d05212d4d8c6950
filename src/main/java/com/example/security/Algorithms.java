/*
 * Gathers JCA algorithm names as string constants so callers, such as the key agreement code,
 * refer to them by field; the private constructor prevents instances.
 */
package com.example.security;

/* String provider untuk beberapa jenis algoritma enkripsi */
public class Algorithms {
    private Algorithms(){}
    public static final String DES = "DES";
    public static final String TRIPLE_DES = "DESede";
    public static final String RSA = "RSA";
    public static final String AES = "AES";
    public static final String BLOWFISH = "Blowfish";
    public static final String DH = "DH";
    public static final String DSA = "DSA";

    public static final String TWOFISH ="Twofish";
    public static final String RIJNDAEL = "Rijndael";
    public static final String SERPENT = "Serpent";
    public static final String SKIPJACK = "Skipjack";
}
