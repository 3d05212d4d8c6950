/*
 * Converts a LanjutGameResponse to and from a compact XML byte array with JDOM. write puts the
 * scalar game fields on a root element, appends child elements for bets, bonus, cards, messages
 * and double bet, adds a machine-header list only when one is present, and serializes the tree to
 * UTF-8. read parses the bytes and fills a new response by calling one reader per child, in the
 * same grouping. The name constants below are shared by both directions, so renaming one changes
 * the wire format on both sides. The CardGenerator field rebuilds the opened double-bet card from
 * its name while reading.
 */
package com.example.xml;

import com.example.veronica.Card;
import com.example.veronica.CardGenerator;
import com.example.veronica.ResultDoubleBet;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.jdom2.CDATA;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class LanjutGameResponseXML
{

  /**
   * Used as the attribute name on two elements: the cards element and the single message element.
   */
  private static final String TEXT_VALUE = "krwtx";

  private static final String TEXT_MESSAGES = "mdbvcxz";
  private static final String TEXT_MSG = "wkti";

  private static final String TEXT_CARDS = "cards";
  private static final String TEXT_CREDIT_AFTER_GAME = "lrtq";

  private static final String TEXT_LIST_HEADER = "jvs";
  private static final String TEXT_HEADER = "dnj";
  private static final String TEXT_TITLE = "kng";
  private static final String TEXT_BEGIN_NOMOR_MESIN = "nbz";
  private static final String TEXT_END_NOMOR_MESIN = "hyt";
  private static final String TEXT_ID_HEADER = "fbw";

  private static final String TEXT_BETS = "hfrn";
  private static final String TEXT_BET1 = "bkbc";
  private static final String TEXT_BET2 = "eroc";
  private static final String TEXT_BET3 = "ajjtr";
  private static final String TEXT_BET4 = "ocbvs";

  /**
   * Serves both as the bonus child element's name and as an attribute name on the cards element;
   * the two uses do not clash because they sit on different elements.
   */
  private static final String TEXT_BONUS = "irtwn";
  private static final String TEXT_BS_ROYAL_FLUSH = "opwv";
  private static final String TEXT_BS_FIVE_OF_A_KIND = "mthb";
  private static final String TEXT_BS_STRAIGHT_FLUSH = "ylss";
  private static final String TEXT_BS_FOUR_OF_A_KIND = "hldrn";
  
  private static final String TEXT_KODE_BONUS = "kiurx";
  private static final String TEXT_BONUS_BAYANGAN = "osjkl";

  private static final String TEXT_DOUBLE_BET = "dloif";
  private static final String TEXT_ON_DOUBLE_BET = "dpian";
  private static final String TEXT_DOUBLEBET_LAST_SCORE = "dbgrt";
  private static final String TEXT_OPENED_CARD_1 = "cmft";
  private static final String TEXT_OPENED_CARD_2 = "pgss";
  private static final String TEXT_OPENED_CARD_3 = "snds";
  private static final String TEXT_OPENED_CARD_4 = "gcfn";
  private static final String TEXT_OPENED_CARD_5 = "frtne";
  private static final String TEXT_OPENED_CARD_6 = "tmtik";
  private static final String TEXT_PREV_OPENED_CARD_1 = "prvbc";
  private static final String TEXT_PREV_OPENED_CARD_2 = "pvczxn";
  private static final String TEXT_PREV_OPENED_CARD_3 = "krtypv";
  private static final String TEXT_PREV_OPENED_CARD_4 = "oxhskr";
  private static final String TEXT_PREV_OPENED_CARD_5 = "andfkx";
  private static final String TEXT_PREV_OPENED_CARD_6 = "nmffew";
  private static final String TEXT_OPEN_CARD = "hhcmf";
  private static final String TEXT_DOUBLEBET_BET = "fhgsa";
  private static final String TEXT_DOUBLEBET_BET_TYPE = "lkjks";
  private static final String TEXT_DOUBLEBET_WIN_BET = "xsrws";
  private static final String TEXT_DOUBLEBET_WIN_TYPE = "iuwxn";
  private static final String TEXT_NOMOR_MESIN = "klrt";
  /**
   * Shared by the root element and by every header element in the machine-header list.
   */
  private static final String TEXT_BET_NOMINAL = "osrt";
  private static final String TEXT_RASIO_MESIN = "vzkj";
  private static final String TEXT_SALDO = "abvn";
  private static final String TEXT_CREDIT_BEFORE_GAME = "cret";
  private static final String TEXT_NAMA_ACCOUNT = "nxnv";
  private static final String TEXT_NOMOR_ACCOUNT = "nzxas";

  private static final String TEXT_TOTAL_BAYAR = "aabbs";
  private static final String TEXT_ID_JADI = "zlirw";
  private static final String TEXT_ID_JADI_EXTRA = "uryww";
  private static final String TEXT_BAYAR_JADI = "kkfhr";
  private static final String TEXT_BAYAR_JADI_EXTRA = "pqiwe";
  private static final String TEXT_BONUS_COLOKAN = "tnnda";

  private static final String TEXT_PENGUMUMAN = "irnndpxs";
  private static final String TEXT_PENGUMUMAN_WIDTH = "oodmn";
  private static final String TEXT_PENGUMUMAN_HEIGHT = "vvbfk";

  private static final String TEXT_COLOKAN = "uhgrr";
  private static final String TEXT_BG_MAIN = "tkc";
  private static final String TEXT_BG_ALTERNATE = "upl";

  private static final String TEXT_SUPPORT_BROWSE_MESIN_V2 = "lhgxneqa";
  
  /**
   * Used only by readDoubleBetData; each instance of this class holds its own generator.
   */
  private CardGenerator m_cardgen = new CardGenerator();

  /**
   * Children are appended in a fixed order, but read looks each one up by name, so the order is
   * not part of what the reader needs.
   */
  public byte[] write (LanjutGameResponse data)
  {
    Element root = createRootElement (data);

    root.addContent (createBetsElement (data));

    root.addContent (createBonusElement (data));

    root.addContent (createCardsElement (data));

    root.addContent (createMessagesElement (data));

    root.addContent (createDoubleBetElement (data));

    // A null list and an empty list both produce no list element, so they look the same on the
    // wire and read skips the list entirely.
    if (data.getListDataHeaderPilihMesin () != null
        && data.getListDataHeaderPilihMesin ().size () > 0)
      root.addContent (createListDataHeaderElement (data));
    
    XMLOutputter xmlOut = new XMLOutputter ();
    // outputString on an Element serializes only that element, so no XML declaration is written.
    String message = xmlOut.outputString (root);
    // UTF-8, the charset the reader assumes for XML without a declaration.
    return message.getBytes (StandardCharsets.UTF_8);
  }

  /**
   * Everything on the root is written with String.valueOf, so numbers and booleans travel as their
   * decimal or true/false text.
   */
  private Element createRootElement (LanjutGameResponse data)
  {
    Element rootElement = new Element ("veronica");

    rootElement.setAttribute ("dilys",
        String.valueOf (data.getType ()));
    rootElement.setAttribute ("fenny",
        String.valueOf (data.getStatus ()));
    rootElement.setAttribute (TEXT_NOMOR_MESIN,
        String.valueOf (data.getNomorMesin ()));
    rootElement.setAttribute (TEXT_BET_NOMINAL,
        String.valueOf (data.getBetNominal ()));
    rootElement.setAttribute (TEXT_RASIO_MESIN,
        String.valueOf (data.getRasioMesin ()));
    rootElement.setAttribute (TEXT_SALDO, String.valueOf (data.getSaldo ()));
    rootElement.setAttribute (TEXT_CREDIT_BEFORE_GAME,
        String.valueOf (data.getCreditBeforeGame ()));
    rootElement.setAttribute (TEXT_CREDIT_AFTER_GAME,
        String.valueOf (data.getCreditAfterGame ()));
    rootElement.setAttribute (TEXT_NAMA_ACCOUNT, data.getNamaAccount ());
    rootElement.setAttribute (TEXT_NOMOR_ACCOUNT, data.getNomorAccount ());
    rootElement.setAttribute (TEXT_COLOKAN, String.valueOf (data.getColokan ()));
    
    // Written as "true" or "false"; the reader uses Boolean.parseBoolean, which turns any other
    // text or a missing attribute into false.
    rootElement.setAttribute (TEXT_SUPPORT_BROWSE_MESIN_V2, 
        String.valueOf (data.isSupportBrowseMesinV2 ()));
    // Width and height are the only root fields that readRootData treats as optional; each is
    // parsed on its own.
    rootElement.setAttribute (TEXT_PENGUMUMAN_WIDTH, String.valueOf (data.getPengumumanWidth ()));
    rootElement.setAttribute (TEXT_PENGUMUMAN_HEIGHT, String.valueOf (data.getPengumumanHeight ()));

    return rootElement;
  }

  /**
   * Groups the four bet values; readBetsData restores them in the same order and stops at the
   * first non-numeric one.
   */
  private Element createBetsElement (LanjutGameResponse data)
  {
    Element betsElement = new Element (TEXT_BETS);

    betsElement.setAttribute (TEXT_BET1, String.valueOf (data.getBet1 ()));
    betsElement.setAttribute (TEXT_BET2, String.valueOf (data.getBet2 ()));
    betsElement.setAttribute (TEXT_BET3, String.valueOf (data.getBet3 ()));
    betsElement.setAttribute (TEXT_BET4, String.valueOf (data.getBet4 ()));

    return betsElement;
  }

  /**
   * The four side bonuses plus the colokan bonus, read back by readBonusData.
   */
  private Element createBonusElement (LanjutGameResponse data)
  {
    Element bonusElement = new Element (TEXT_BONUS);

    bonusElement.setAttribute (TEXT_BS_ROYAL_FLUSH,
        String.valueOf (data.getBonusSampingRoyalFlush ()));
    bonusElement.setAttribute (TEXT_BS_FIVE_OF_A_KIND,
        String.valueOf (data.getBonusSampingFiveOfAKind ()));
    bonusElement.setAttribute (TEXT_BS_STRAIGHT_FLUSH,
        String.valueOf (data.getBonusSampingStraightFlush ()));
    bonusElement.setAttribute (TEXT_BS_FOUR_OF_A_KIND,
        String.valueOf (data.getBonusSampingFourOfAKind ()));
    bonusElement.setAttribute (TEXT_BONUS_COLOKAN,
        String.valueOf (data.getBonusColokan ()));

    return bonusElement;
  }

  /**
   * The card string goes out unchanged; the remaining attributes are integers that readCardsData
   * parses without a local catch.
   */
  private Element createCardsElement (LanjutGameResponse data)
  {
    Element cardsElement = new Element (TEXT_CARDS);

    cardsElement.setAttribute (TEXT_VALUE, data.getCards ());
    cardsElement.setAttribute (TEXT_ID_JADI, String.valueOf (data.getIdJadi ()));
    cardsElement.setAttribute (TEXT_ID_JADI_EXTRA,
        String.valueOf (data.getIdJadiExtra ()));
    cardsElement.setAttribute (TEXT_TOTAL_BAYAR,
        String.valueOf (data.getTotalBayar ()));
    cardsElement.setAttribute (TEXT_BAYAR_JADI,
        String.valueOf (data.getBayarJadi ()));
    cardsElement.setAttribute (TEXT_BAYAR_JADI_EXTRA,
        String.valueOf (data.getBayarJadiExtra ()));
    cardsElement.setAttribute (TEXT_BONUS, String.valueOf (data.getBonus ()));
    cardsElement.setAttribute (TEXT_KODE_BONUS, String.valueOf (data.getKodeBonus ()));
    cardsElement.setAttribute (TEXT_BONUS_BAYANGAN, String.valueOf (data.getBonusBayangan ()));

    return cardsElement;
  }


  /**
   * The message is stored as an attribute, while the announcement goes into a CDATA section inside
   * its own child element, so markup characters in it need no escaping.
   */
  private Element createMessagesElement (LanjutGameResponse data)
  {
    Element messagesElement = new Element (TEXT_MESSAGES);

    Element msgElement = new Element (TEXT_MSG);
    messagesElement.addContent (msgElement);
    msgElement.setAttribute (TEXT_VALUE, data.getMessage ());
    
    Element pengumumanElement = new Element (TEXT_PENGUMUMAN);
    messagesElement.addContent (pengumumanElement);
    CDATA cdata = new CDATA(data.getPengumuman ());
    pengumumanElement.addContent (cdata);
    
    return messagesElement;
  }

  /**
   * Booleans are encoded as "1" or "0" here rather than true/false, and the reader treats only the
   * integer 1 as true.
   */
  private Element createDoubleBetElement (LanjutGameResponse data)
  {
    Element doubleBetElement = new Element (
        TEXT_DOUBLE_BET);

    doubleBetElement.setAttribute (TEXT_ON_DOUBLE_BET, data.isOnDoubleBet () ? "1" : "0");
    doubleBetElement.setAttribute (TEXT_DOUBLEBET_LAST_SCORE, String.valueOf (data.getDoubleBetLastScore ()));

    // The opened-card array must hold at least six entries; indexes 0 to 5 map to the six fixed
    // attribute names.
    String[] ocnames = data.getOpenedCardNames ();
    doubleBetElement.setAttribute (TEXT_OPENED_CARD_1, ocnames[0]);
    doubleBetElement.setAttribute (TEXT_OPENED_CARD_2, ocnames[1]);
    doubleBetElement.setAttribute (TEXT_OPENED_CARD_3, ocnames[2]);
    doubleBetElement.setAttribute (TEXT_OPENED_CARD_4, ocnames[3]);
    doubleBetElement.setAttribute (TEXT_OPENED_CARD_5, ocnames[4]);
    doubleBetElement.setAttribute (TEXT_OPENED_CARD_6, ocnames[5]);

    // Requires a non-null ResultDoubleBet; only its card may be null.
    ResultDoubleBet resultDoubleBet = data.getResultDoubleBet ();
    Card openedCard = resultDoubleBet.getCard ();
    // A missing card is written as an empty string, which readDoubleBetData recognises and leaves
    // the card unset.
    if (openedCard == null)
    {
      doubleBetElement.setAttribute (TEXT_OPEN_CARD, "");
    }
    else
    {
      doubleBetElement.setAttribute (TEXT_OPEN_CARD, resultDoubleBet.getCard ()
          .getName ());
    }
    doubleBetElement.setAttribute (TEXT_DOUBLEBET_BET,
        String.valueOf (resultDoubleBet.getBet ()));
    doubleBetElement.setAttribute (TEXT_DOUBLEBET_BET_TYPE,
        String.valueOf (resultDoubleBet.getBetType ()));
    doubleBetElement.setAttribute (TEXT_DOUBLEBET_WIN_BET,
        String.valueOf (resultDoubleBet.getWinBet ()));
    doubleBetElement.setAttribute (TEXT_DOUBLEBET_WIN_TYPE,
        String.valueOf (resultDoubleBet.getWinType ()));

    // Same six-slot rule as the current opened cards.
    String[] prevOcnames = data.getPreviousOpenedCardNames ();
    doubleBetElement.setAttribute (TEXT_PREV_OPENED_CARD_1, prevOcnames[0]);
    doubleBetElement.setAttribute (TEXT_PREV_OPENED_CARD_2, prevOcnames[1]);
    doubleBetElement.setAttribute (TEXT_PREV_OPENED_CARD_3, prevOcnames[2]);
    doubleBetElement.setAttribute (TEXT_PREV_OPENED_CARD_4, prevOcnames[3]);
    doubleBetElement.setAttribute (TEXT_PREV_OPENED_CARD_5, prevOcnames[4]);
    doubleBetElement.setAttribute (TEXT_PREV_OPENED_CARD_6, prevOcnames[5]);

    return doubleBetElement;
  }

  /**
   * Emits one header element per list entry, in list order; readListDataHeader rebuilds them from
   * the children in the same order. Each entry is cast to DataHeaderPilihMesin, so the list may
   * hold nothing else.
   */
  private Element createListDataHeaderElement (LanjutGameResponse data)
  {
    Element listHeaderElement = new Element (TEXT_LIST_HEADER);

    List listHeader = data.getListDataHeaderPilihMesin ();
    Iterator it = listHeader.iterator ();

    DataHeaderPilihMesin dataHeader;
    while (it.hasNext ())
    {
      dataHeader = (DataHeaderPilihMesin) it.next ();

      Element headerElement = new Element (TEXT_HEADER);
      listHeaderElement.addContent (headerElement);
      headerElement.setAttribute (TEXT_ID_HEADER,
          String.valueOf (dataHeader.getIdHeader ()));
      headerElement.setAttribute (TEXT_TITLE, dataHeader.getTitle ());
      headerElement.setAttribute (TEXT_BEGIN_NOMOR_MESIN,
          String.valueOf (dataHeader.getBeginNomorMesin ()));
      headerElement.setAttribute (TEXT_END_NOMOR_MESIN,
          String.valueOf (dataHeader.getEndNomorMesin ()));
      headerElement.setAttribute (TEXT_BET_NOMINAL,
          String.valueOf (dataHeader.getBetNominal ()));
      headerElement.setAttribute (TEXT_RASIO_MESIN,
          String.valueOf (dataHeader.getRasioMesin ()));
    }

    return listHeaderElement;

  }

  /**
   * Returns a filled response, or null when parsing fails or any exception escapes the readers, so
   * callers must check for null.
   */
  public LanjutGameResponse read (byte[] bytes)
  {
    InputStream in = new ByteArrayInputStream (bytes);

    SAXBuilder builder = new SAXBuilder ();
    // external entities and DTDs resolve to nothing
    builder.setEntityResolver (new EntityResolver ()
    {
      public InputSource resolveEntity (String publicId, String systemId)
      {
        return new InputSource (new StringReader (""));
      }
    });
    try
    {
      // Throws JDOMException on malformed XML, handled by the first catch below.
      Document doc = builder.build (in);

      Element root = doc.getRootElement ();
      LanjutGameResponse response = new LanjutGameResponse ();
      // The root is read first; each later reader writes into the same response object.
      readRootData (root, response);
      // getChild returns null for a missing child; for these five children that null reaches the
      // reader as a NullPointerException, which the generic catch turns into a null result.
      readBetsData (root.getChild (TEXT_BETS), response);
      readBonusData (root.getChild (TEXT_BONUS), response);
      readCardsData (root.getChild (TEXT_CARDS), response);
      readMessagesData (root.getChild (TEXT_MESSAGES), response);
      readDoubleBetData (root.getChild (TEXT_DOUBLE_BET), response);

      // The header list is the one optional child, so it alone is null-checked.
      Element listHeaderElement = root.getChild (TEXT_LIST_HEADER);

      if (listHeaderElement != null)
        readListDataHeader (listHeaderElement, response);

      return response;
    } catch (org.jdom2.JDOMException jdomex)
    {
      jdomex.printStackTrace ();
    } catch (NumberFormatException nfex)
    {
      nfex.printStackTrace ();
    } catch (Exception ex)
    {
      ex.printStackTrace ();
    }
    return null;
  }

  /**
   * Fields are set in order and the first bad value returns early, skipping everything after it,
   * including width and height. Example: a non-numeric machine number leaves the bet nominal,
   * ratio, balances, account fields and the rest as the new response had them.
   */
  private void readRootData (Element rootElement, LanjutGameResponse response)
  {
    try
    {
      // Integer.parseInt and Long.parseLong throw NumberFormatException for null, so a missing
      // attribute behaves like a bad number.
      response.setStatus (Integer.parseInt (rootElement
          .getAttributeValue ("fenny")));
      response.setNomorMesin (Integer.parseInt (rootElement
          .getAttributeValue (TEXT_NOMOR_MESIN)));
      response.setBetNominal (Integer.parseInt (rootElement
          .getAttributeValue (TEXT_BET_NOMINAL)));
      response.setRasioMesin (Integer.parseInt (rootElement
          .getAttributeValue (TEXT_RASIO_MESIN)));
      response.setSaldo (Long.parseLong (rootElement
          .getAttributeValue (TEXT_SALDO)));
      response.setCreditBeforeGame (Long.parseLong (rootElement
          .getAttributeValue (TEXT_CREDIT_BEFORE_GAME)));
      response.setCreditAfterGame (Long.parseLong (rootElement
          .getAttributeValue (TEXT_CREDIT_AFTER_GAME)));
      response.setNamaAccount (rootElement
          .getAttributeValue (TEXT_NAMA_ACCOUNT));
      response.setNomorAccount (rootElement
          .getAttributeValue (TEXT_NOMOR_ACCOUNT));
      response.setColokan (Integer.parseInt (rootElement
          .getAttributeValue (TEXT_COLOKAN)));
      
      // Boolean.parseBoolean returns false for null or unrecognised text instead of throwing, so
      // this fallback covers only unexpected exceptions.
      try{
        response.setSupportBrowseMesinV2 (Boolean.parseBoolean(rootElement
            .getAttributeValue (TEXT_SUPPORT_BROWSE_MESIN_V2)));
      }catch(Exception ex)
      {
        response.setSupportBrowseMesinV2 (false);
      }
    } catch (NumberFormatException nfex)
    {
      nfex.printStackTrace ();
      return;
    }
    
    // Width and height are optional and independent: a missing or bad value is ignored and the
    // field keeps its initial value.
    try{
      response.setPengumumanWidth (Integer.parseInt (rootElement
          .getAttributeValue (TEXT_PENGUMUMAN_WIDTH)));
    }catch (NumberFormatException nfex)
    {
    }

    try{
    response.setPengumumanHeight (Integer.parseInt (rootElement
        .getAttributeValue (TEXT_PENGUMUMAN_HEIGHT)));
    }catch (NumberFormatException nfex)
    {
    }

  }

  /**
   * Follows the same early-return pattern as readRootData: the first bad number stops filling the
   * rest of the double-bet data.
   */
  private void readDoubleBetData (Element doubleBetElement,
      LanjutGameResponse response)
  {
    try
    {
      // Only the integer 1 means true; "0" or any other number gives false, while a missing value
      // ends this method early.
      response.setOnDoubleBet (Integer.parseInt (doubleBetElement
          .getAttributeValue (TEXT_ON_DOUBLE_BET)) == 1);
      response.setDoubleBetLastScore (Integer.parseInt (doubleBetElement
          .getAttributeValue (TEXT_DOUBLEBET_LAST_SCORE)));

      // Always six slots; a missing attribute leaves a null entry rather than shortening the
      // array.
      String ocnames[] = new String[6];
      ocnames[0] = doubleBetElement.getAttributeValue (TEXT_OPENED_CARD_1);
      ocnames[1] = doubleBetElement.getAttributeValue (TEXT_OPENED_CARD_2);
      ocnames[2] = doubleBetElement.getAttributeValue (TEXT_OPENED_CARD_3);
      ocnames[3] = doubleBetElement.getAttributeValue (TEXT_OPENED_CARD_4);
      ocnames[4] = doubleBetElement.getAttributeValue (TEXT_OPENED_CARD_5);
      ocnames[5] = doubleBetElement.getAttributeValue (TEXT_OPENED_CARD_6);
      response.setOpenedCardNames (ocnames);

      // Attached to the response before it is filled, so after an early return the response still
      // holds a partly filled result.
      ResultDoubleBet resultDoubleBet = new ResultDoubleBet ();
      response.setResultDoubleBet (resultDoubleBet);

      String openCardName = doubleBetElement.getAttributeValue (TEXT_OPEN_CARD);

      // Empty or absent means no card, matching how write encodes a null card.
      if (openCardName != null && !openCardName.equals (""))
      {
        // A name the generator rejects is ignored, leaving the card unset while the remaining
        // fields are still read.
        try
        {
          resultDoubleBet.setCard (m_cardgen.generateCard (openCardName));
        } catch (Exception ex)
        {
        }
      }

      // A bad value from here on returns early, so the previous opened-card names are then never
      // set.
      resultDoubleBet.setBet (Integer.parseInt (doubleBetElement
          .getAttributeValue (TEXT_DOUBLEBET_BET)));
      resultDoubleBet.setBetType (Integer.parseInt (doubleBetElement
          .getAttributeValue (TEXT_DOUBLEBET_BET_TYPE)));
      resultDoubleBet.setWinBet (Integer.parseInt (doubleBetElement
          .getAttributeValue (TEXT_DOUBLEBET_WIN_BET)));
      resultDoubleBet.setWinType (Integer.parseInt (doubleBetElement
          .getAttributeValue (TEXT_DOUBLEBET_WIN_TYPE)));

      String prevOcnames[] = new String[6];
      prevOcnames[0] = doubleBetElement
          .getAttributeValue (TEXT_PREV_OPENED_CARD_1);
      prevOcnames[1] = doubleBetElement
          .getAttributeValue (TEXT_PREV_OPENED_CARD_2);
      prevOcnames[2] = doubleBetElement
          .getAttributeValue (TEXT_PREV_OPENED_CARD_3);
      prevOcnames[3] = doubleBetElement
          .getAttributeValue (TEXT_PREV_OPENED_CARD_4);
      prevOcnames[4] = doubleBetElement
          .getAttributeValue (TEXT_PREV_OPENED_CARD_5);
      prevOcnames[5] = doubleBetElement
          .getAttributeValue (TEXT_PREV_OPENED_CARD_6);
      response.setPreviousOpenedCardNames (prevOcnames);
    } catch (NumberFormatException nfex)
    {
      nfex.printStackTrace ();
      return;
    }

  }

  /**
   * A bad bet value stops at that bet; earlier bets stay set and later ones keep their initial
   * values.
   */
  private void readBetsData (Element betsElement, LanjutGameResponse response)
  {
    try
    {
      response.setBet1 (Integer.parseInt (betsElement
          .getAttributeValue (TEXT_BET1)));
      response.setBet2 (Integer.parseInt (betsElement
          .getAttributeValue (TEXT_BET2)));
      response.setBet3 (Integer.parseInt (betsElement
          .getAttributeValue (TEXT_BET3)));
      response.setBet4 (Integer.parseInt (betsElement
          .getAttributeValue (TEXT_BET4)));
    } catch (NumberFormatException nfex)
    {
      nfex.printStackTrace ();
      return;
    }
  }

  /**
   * Same partial-fill behaviour as readBetsData, for the five bonus values.
   */
  private void readBonusData (Element bonusElement, LanjutGameResponse response)
  {
    try
    {
      response.setBonusSampingRoyalFlush (Integer.parseInt (bonusElement
          .getAttributeValue (TEXT_BS_ROYAL_FLUSH)));
      response.setBonusSampingFiveOfAKind (Integer.parseInt (bonusElement
          .getAttributeValue (TEXT_BS_FIVE_OF_A_KIND)));
      response.setBonusSampingStraightFlush (Integer.parseInt (bonusElement
          .getAttributeValue (TEXT_BS_STRAIGHT_FLUSH)));
      response.setBonusSampingFourOfAKind (Integer.parseInt (bonusElement
          .getAttributeValue (TEXT_BS_FOUR_OF_A_KIND)));
      response.setBonusColokan (Integer.parseInt (bonusElement
          .getAttributeValue (TEXT_BONUS_COLOKAN)));
    } catch (NumberFormatException nfex)
    {
      nfex.printStackTrace ();
      return;
    }
  }

  /**
   * Has no catch of its own, so any missing or non-numeric attribute ends the whole read with a
   * null result.
   */
  private void readCardsData (Element cardsElement, LanjutGameResponse response)
  {
    response.setCards (cardsElement.getAttributeValue (TEXT_VALUE));
    response.setIdJadi (Integer.parseInt (cardsElement
        .getAttributeValue (TEXT_ID_JADI)));
    response.setIdJadiExtra (Integer.parseInt (cardsElement
        .getAttributeValue (TEXT_ID_JADI_EXTRA)));
    response.setTotalBayar (Integer.parseInt (cardsElement
        .getAttributeValue (TEXT_TOTAL_BAYAR)));
    response.setBayarJadi (Integer.parseInt (cardsElement
        .getAttributeValue (TEXT_BAYAR_JADI)));
    response.setBayarJadiExtra (Integer.parseInt (cardsElement
        .getAttributeValue (TEXT_BAYAR_JADI_EXTRA)));
    response.setBonus (Integer.parseInt (cardsElement
        .getAttributeValue (TEXT_BONUS)));
    response.setKodeBonus (Integer.parseInt (cardsElement
        .getAttributeValue (TEXT_KODE_BONUS)));
    response.setBonusBayangan (Integer.parseInt (cardsElement
        .getAttributeValue (TEXT_BONUS_BAYANGAN)));

  }

  private void readMessagesData (Element messagesElement,
      LanjutGameResponse response)
  {
    // A missing message child gives a NullPointerException, which read turns into a null result.
    response.setMessage (messagesElement.getChild (TEXT_MSG)
        .getAttributeValue (TEXT_VALUE));
    
    Element pengumumanElement = messagesElement.getChild (TEXT_PENGUMUMAN);
    // getText returns the text of the CDATA section written by createMessagesElement.
    response.setPengumuman (pengumumanElement.getText ());
  }

  /**
   * Takes every child element, whatever its name, as a header entry; one bad number aborts the
   * whole read rather than skipping that entry.
   */
  private void readListDataHeader (Element listHeaderElement,
      LanjutGameResponse response)
  {
    List listElement = listHeaderElement.getChildren ();
    List listDataHeader = new LinkedList ();
    Iterator it = listElement.iterator ();
    Element headerElement;
    DataHeaderPilihMesin dataHeader;
    while (it.hasNext ())
    {
      headerElement = (Element) it.next ();
      dataHeader = new DataHeaderPilihMesin ();

      dataHeader.setIdHeader (Integer.parseInt (headerElement
          .getAttributeValue (TEXT_ID_HEADER)));
      dataHeader.setTitle (headerElement.getAttributeValue (TEXT_TITLE));
      dataHeader.setBeginNomorMesin (Integer.parseInt (headerElement
          .getAttributeValue (TEXT_BEGIN_NOMOR_MESIN)));
      dataHeader.setEndNomorMesin (Integer.parseInt (headerElement
          .getAttributeValue (TEXT_END_NOMOR_MESIN)));
      dataHeader.setBetNominal (Integer.parseInt (headerElement
          .getAttributeValue (TEXT_BET_NOMINAL)));
      dataHeader.setRasioMesin (Integer.parseInt (headerElement
          .getAttributeValue (TEXT_RASIO_MESIN)));

      listDataHeader.add (dataHeader);
    }

    // Replaces the response's list with a fresh one built in document order.
    response.setListDataHeaderPilihMesin (listDataHeader);

  }

}
