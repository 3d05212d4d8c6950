/*
 * Performs a Diffie-Hellman key agreement and uses the derived secret for Triple DES encryption
 * and decryption. setup creates a local key pair from the generated parameter spec and initializes
 * the KeyAgreement with its private key. The local public key is then exported as Base64 for the
 * peer, and the peer's key is supplied through setRemotePublicKey. encrypt and decrypt each derive
 * the secret afresh from that remote key, and checked crypto exceptions are reported as false or
 * null rather than thrown.
 */
package com.example.security;

import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.DHParameterSpec;

public class Agreement {
    private String m_keyAgreementAlgorithm = Algorithms.DH;
    private String m_secretAlgorithm = Algorithms.TRIPLE_DES;
    private KeyAgreement m_keyAgree;
    private KeyPair m_keyPair;
    private PublicKey m_remotePublicKey;
    private boolean m_hasSetup = false;

    public Agreement(){}

    /**
     * Once it has succeeded, later calls return true without making new keys; a failure leaves
     * m_hasSetup false so a later call retries. synchronized keeps two threads from each
     * generating a key pair. m_keyPair and m_keyAgree stay null until this succeeds.
     */
    public synchronized boolean setup() {
        if (m_hasSetup)
            return true;
        try {
            DHParameterSpec dhParamSpec = ParameterSpecGenerator.generateSkipParameterSpec();
            KeyPairGenerator keyGenerator = KeyPairGenerator.getInstance(m_keyAgreementAlgorithm);
            keyGenerator.initialize(dhParamSpec);
            m_keyPair = keyGenerator.generateKeyPair();

            // Create and initialize Diffie-Hellman KeyAgreement object
            m_keyAgree = KeyAgreement.getInstance(m_keyAgreementAlgorithm);
            m_keyAgree.init(m_keyPair.getPrivate());

            m_hasSetup = true;
        }catch (InvalidKeyException e) {
            return false;
        }catch (InvalidAlgorithmParameterException e) {
            return false;
        }catch (NoSuchAlgorithmException e) {
            return false;
        }
        return true;
    }

    /**
     * Requires a successful setup, since m_keyPair is null before it.
     */
    public PublicKey getPublicKey() {
        return m_keyPair.getPublic();
    }

    public byte[] getEncodedPublicKey() {
        return m_keyPair.getPublic().getEncoded();
    }

    /**
     * NO_WRAP keeps the string on one line with no newline characters, matching the flag used when
     * decoding in setRemotePublicKey.
     */
    public String getPublicKeyAsBase64() {
        return Base64.encodeToString(getEncodedPublicKey(), Base64.NO_WRAP);
    }

    public void setRemotePublicKey(PublicKey publicKey) {
        m_remotePublicKey = publicKey;
    }

    /**
     * Expects the peer's X.509-encoded DH public key in Base64. On a key-spec or algorithm error
     * it returns silently and leaves any earlier remote key in place, so getRemotePublicKey shows
     * whether the call took effect.
     */
    public void setRemotePublicKey(String publicKeyBase64) {
        try{
            byte[] encodedRemotePublicKey = Base64.decode(publicKeyBase64, Base64.NO_WRAP);

            if (encodedRemotePublicKey == null) return;

            KeyFactory keyFactory = KeyFactory.getInstance(m_keyAgreementAlgorithm);
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(encodedRemotePublicKey);
            m_remotePublicKey = keyFactory.generatePublic(x509KeySpec);
        }catch (InvalidKeySpecException e){
            return;
        }catch (NoSuchAlgorithmException e){
            return;
        }
    }

    public PublicKey getRemotePublicKey() {
        return m_remotePublicKey;
    }

    /**
     * Runs the single agreement phase with the remote key and returns the shared secret as a
     * DESede key, or null if no remote key is set or the agreement fails. generateSecret resets
     * the KeyAgreement to its post-init state, which lets this run again on every encrypt and
     * decrypt call.
     */
    private SecretKey generateSecretKey() {
        try {
            if (m_remotePublicKey == null)
                return null;
            m_keyAgree.doPhase(m_remotePublicKey, true);
            return m_keyAgree.generateSecret(m_secretAlgorithm);
        } catch (IllegalStateException e) {
            return null;
        } catch (InvalidKeyException e) {
            return null;
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public byte[] encrypt(byte[] bytesToEncrypt) {
        try {
            Key secretKey = generateSecretKey();
            if (secretKey == null)
                return null;
            Cipher desEdeCipher = Cipher.getInstance(m_secretAlgorithm);
            desEdeCipher.init(Cipher.ENCRYPT_MODE, secretKey);
            return desEdeCipher.doFinal(bytesToEncrypt);
        } catch (BadPaddingException e) {
            return null;
        } catch (IllegalBlockSizeException e) {
            return null;
        } catch (InvalidKeyException e) {
            return null;
        } catch (NoSuchPaddingException e) {
            return null;
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public byte[] decrypt(byte[] bytesToDecrypt) {
        try {
            Key secretKey = generateSecretKey();
            if (secretKey == null)
                return null;
            // On common providers the bare DESede name used by encrypt defaults to this same ECB
            // mode and PKCS5 padding, which is what lets output from encrypt decrypt here.
            Cipher desEdeCipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            desEdeCipher.init(Cipher.DECRYPT_MODE, secretKey);
            return desEdeCipher.doFinal(bytesToDecrypt);
        } catch (BadPaddingException e) {
            return null;
        } catch (IllegalBlockSizeException e) {
            return null;
        } catch (InvalidKeyException e) {
            return null;
        } catch (NoSuchPaddingException e) {
            return null;
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
