/*
 * Reassembles terminator-ended messages from text chunks. addMessage splits each chunk so that
 * every terminator from StringUtil becomes its own list element. getMessage and getAllMessage then
 * drain elements and treat those lone terminators as message boundaries. Every change to the list
 * happens while holding its lock.
 */
package com.example.inet;

import com.example.utils.StringUtil;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

/************************************************************************************************
 * Berfungsi untuk menyimpan pesan di FIFO queue, dipisahkan oleh karakter terminated NULL
 */

public class MessageQueue {

  /**
   * Fragments are kept in arrival order; an element that is the terminator alone closes the
   * message formed by the fragments before it.
   */
  private Collection<String> m_listMessage = new LinkedList<String>();

  /**
   * Returns true if the chunk held a terminator, false if it was queued whole as an unfinished
   * fragment; a null message throws NullPointerException at indexOf.
   */
  public boolean addMessage(String message) {
    int idxEndCharacter = message.indexOf(StringUtil.getTerminatedNullCharacter());

    synchronized (m_listMessage) {
      if (idxEndCharacter >= 0) {
        // karakter terminator ada di message, pisahkan menjadi beberapa elemen queue
        if (idxEndCharacter == 0) {
          // A leading terminator ends the message queued before it; the rest is split as usual.
          m_listMessage.add(message.substring(0, 1));
          if (message.length() > 1) {
            // The recursion re-enters this same monitor, which Java locks allow, and splits the
            // remainder.
            addMessage(message.substring(1));
          }
          return (true);
        }

        if (idxEndCharacter == message.length() - 1) {
          m_listMessage.add(message.substring(0, idxEndCharacter));
          m_listMessage.add(message.substring(idxEndCharacter));
        } else {
          // Example: for ab, a terminator, then cd, this loop queues "ab", the lone terminator,
          // and finally "cd" once no terminator remains. Back-to-back or trailing terminators
          // leave empty fragments here, which add nothing when joined.
          while (idxEndCharacter >= 0) {
            m_listMessage.add(message.substring(0, idxEndCharacter));
            m_listMessage.add(message.substring(idxEndCharacter, idxEndCharacter + 1));
            message = message.substring(idxEndCharacter + 1);

            idxEndCharacter = message.indexOf(StringUtil.getTerminatedNullCharacter());
            if (idxEndCharacter < 0) {
              m_listMessage.add(message);
            }
          }
        }

        return (true);
      } else {
        m_listMessage.add(message);
      }
    }
    
    return (false);
  }

  /**
   * Returns null on an empty queue; otherwise removes fragments through the first terminator and
   * returns them joined without it. With no terminator queued, all fragments are removed and
   * joined.
   */
  public String getMessage() {
    if (m_listMessage.size() <= 0) {
      return (null);
    }

    StringBuilder sb = new StringBuilder();

    synchronized (m_listMessage) {
      Iterator<String> it = m_listMessage.iterator();
      String message;

      while (it.hasNext()) {
        message = it.next();
        it.remove();
        if (message.equals(String.valueOf(StringUtil.getTerminatedNullCharacter()))) {
          break;
        } else {
          sb.append(message);
        }
      }
    }

    return (sb.toString());
  }

  /**
   * Returns one string per terminator; fragments after the last terminator stay queued as one
   * fragment, the start of the next message.
   */
  public Collection<String> getAllMessage() {
    // Returns null on an empty queue, but an empty collection when no terminator is queued.
    if (m_listMessage.size() <= 0) {
      return (null);
    }

    Collection<String> allMessage = new LinkedList<String>();
    StringBuilder sb = new StringBuilder();

    synchronized (m_listMessage) {
      Iterator<String> it = m_listMessage.iterator();
      String message;

      while (it.hasNext()) {
        message = it.next();
        it.remove();
        if (message.equals(String.valueOf(StringUtil.getTerminatedNullCharacter()))) {
          allMessage.add(sb.toString());
          sb = new StringBuilder();
        } else {
          sb.append(message);
        }
      }
      if (sb.length() > 0) {
        m_listMessage.add(sb.toString());
      }
    }

    return (allMessage);
  }
}
