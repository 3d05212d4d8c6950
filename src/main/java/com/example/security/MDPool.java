/*
 * Keeps a shared queue of reusable SHA1 MessageDigest objects: callers borrow one with get and
 * return it with put instead of creating a new one each time. All list access is guarded by
 * locking the list itself.
 */
package com.example.security;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedList;

public class MDPool {
    private LinkedList<MessageDigest> m_listDigest = new LinkedList<MessageDigest>();
    private String m_algo = "SHA1";

    public MDPool() {
        MessageDigest md;
        // Fills the pool with ten digests. If SHA1 is unavailable, each failed attempt prints a
        // stack trace and the pool ends up smaller, possibly empty.
        for (int i = 0; i < 10; ++i) {
            try {
                md = MessageDigest.getInstance(m_algo);
                this.put(md);
            }catch (NoSuchAlgorithmException noe) {
                noe.printStackTrace();
            }
        }
    }

    public void put(MessageDigest md) {
        synchronized(m_listDigest) {
            m_listDigest.addLast(md);
        }
    }

    /**
     * Takes from the head in FIFO order and returns null instead of blocking when the pool is
     * empty.
     */
    public MessageDigest get() {
        MessageDigest md = null;
        synchronized(m_listDigest) {
            if (m_listDigest.size() > 0)
                md = m_listDigest.removeFirst();
        }
        return md;
    }

    /**
     * Makes a fresh digest without adding it to the pool; returns null if SHA1 is unavailable.
     */
    public MessageDigest createNewMessageDigest() {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance(m_algo);
        } catch (NoSuchAlgorithmException noe) {
            noe.printStackTrace();
        }
        return md;
    }
}
