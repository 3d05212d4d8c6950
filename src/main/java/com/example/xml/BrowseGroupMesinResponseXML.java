/*
 * Converts a machine-selection browse response to and from compact XML bytes. write builds a root
 * element carrying status, header id and message, with one child per row holding a dash-joined
 * field string. Each row may also have today and yesterday children that list each game record as
 * another dash-joined string. read reverses this by walking the root's children and splitting
 * those strings field by field. Side bonuses at their maximum travel as the code 1 and are
 * expanded back on reading, and any failure in read is printed and returns null instead of
 * throwing.
 */
package com.example.xml;

import com.example.db.RecordGames;
import com.example.db.RecordGamesCollection;
import com.example.uihelper.RowPilihMesin;
import com.example.utils.StringUtil;
import com.example.veronica.BonusMemory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jdom2.Attribute;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;

public class BrowseGroupMesinResponseXML {
    /**
     * Attribute and element names are short codes shared by read and write, so renaming one
     * constant stops messages written by one side from decoding on the other.
     */
    private static final String TEXT_ID_DATA_HEADER_PILIH_MESIN = "af";
    private static final String TEXT_MESSAGE = "lr";

    private static final String TEXT_ROW_PILIH_MESIN = "ck";
    private static final String TEXT_USERNAME = "dg";
    private static final String TEXT_GABUNGAN_DATA_CURRENT_MESIN = "eq";

    private static final String TEXT_TODAY = "fh";
    private static final String TEXT_YESTERDAY = "gw";

    private static final String TEXT_GAMES_JADI = "ht";
    private static final String TEXT_PLAYER_NAME = "iz";
    private static final String TEXT_GABUNGAN_DATA_BARANG = "kn";
    private static final String TEXT_WAKTU = "jc";

    /**
     * Field separator inside the joined strings. Both readers split on every occurrence, so no
     * field value may contain it or every later field shifts position.
     */
    private static final String SEPARATOR = "-";

    /**
     * Wire code for any side bonus at its maximum; readRowPilihMesin turns a received 1 back into
     * the matching BonusMemory maximum.
     */
    private static final int CODE_MAX_BONUS_SAMPING = 1;

    /**
     * Booleans travel as 1 or 0, and readers compare against 1 only, so any other number reads as
     * false.
     */
    private static final int CODE_TRUE = 1;
    private static final int CODE_FALSE = 0;

    private DateFormat m_dateFormat;

    public BrowseGroupMesinResponseXML() {
        m_dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
    }

    /**
     * Same as the two-argument write with appendNullCharacter false, giving plain XML bytes.
     */
    public byte[] write(BrowseGroupMesinResponse browseGroupMesinResponse) {
        return write(browseGroupMesinResponse, false);
    }

    /**
     * The row collection is iterated directly, so it must be non-null. Row elements follow the
     * collection's iteration order, which read keeps when rebuilding.
     */
    public byte[] write(BrowseGroupMesinResponse browseGroupMesinResponse, boolean appendNullCharacter) {
        Element veronicaElement = new Element("veronica");
        veronicaElement.setAttribute("dilys", String.valueOf(browseGroupMesinResponse.getType()));
        veronicaElement.setAttribute("fenny", String.valueOf(browseGroupMesinResponse.getStatus()));
        veronicaElement.setAttribute(TEXT_ID_DATA_HEADER_PILIH_MESIN, String.valueOf(browseGroupMesinResponse.getIdDataHeaderPilihMesin()));
        veronicaElement.setAttribute(TEXT_MESSAGE, browseGroupMesinResponse.getMessage());

        Collection<RowPilihMesin> listRowPilihMesin = browseGroupMesinResponse.getListRowPilihMesin();

        for (Iterator<RowPilihMesin> it = listRowPilihMesin.iterator();
                it.hasNext();) {
            RowPilihMesin rowPilihMesin = it.next();

            Element rowPilihMesinElement = createRowPilihMesinElement(rowPilihMesin);
            veronicaElement.addContent(rowPilihMesinElement);

            RecordGamesCollection todayKartuBesar = rowPilihMesin.getListTodayKartuBesar();

            // An empty day list produces no child element at all, so on reading that row's list is
            // never set rather than set to an empty one.
            if (todayKartuBesar.size() > 0) {
                Element todayElement = createDayElement(TEXT_TODAY, todayKartuBesar);
                rowPilihMesinElement.addContent(todayElement);
            }

            RecordGamesCollection yesterdayKartuBesar = rowPilihMesin.getListYesterdayKartuBesar();

            if (yesterdayKartuBesar.size() > 0) {
                Element yesterdayElement = createDayElement(TEXT_YESTERDAY, yesterdayKartuBesar);
                rowPilihMesinElement.addContent(yesterdayElement);
            }
        }

        XMLOutputter xmlOut = new XMLOutputter();
        String message = xmlOut.outputString(veronicaElement);

        // The terminator from StringUtil goes after the complete XML text, outside the root
        // element.
        if (appendNullCharacter) {
            StringBuilder sb = new StringBuilder(message).append(StringUtil.getTerminatedNullCharacter());

            // UTF-8, the charset the reader assumes for XML without a declaration.
            return sb.toString().getBytes(StandardCharsets.UTF_8);
        }

        return message.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The username attribute is left off when null or empty, and readRowPilihMesin reads its
     * absence back as an empty string.
     */
    private Element createRowPilihMesinElement(RowPilihMesin rowPilihMesin) {
        Element rowElement = new Element(TEXT_ROW_PILIH_MESIN);

        String userName = rowPilihMesin.getUserName();

        if (userName != null && userName.length() > 0) {
            rowElement.setAttribute(TEXT_USERNAME, userName);
        }

        int bonusSamping4k = rowPilihMesin.getBonusSampingFourOfAKind();
        int bonusSampingStr = rowPilihMesin.getBonusSampingStraightFlush();
        int bonusSamping5k = rowPilihMesin.getBonusSampingFiveOfAKind();
        int bonusSampingRoyal = rowPilihMesin.getBonusSampingRoyalFlush();

        // Maximum side bonus values are sent as 1 to shorten the message
        StringBuilder strDataGabungan = new StringBuilder();
        // Field order is machine number, the four-of-a-kind, straight-flush, five-of-a-kind and
        // royal-flush bonuses, then the all-today flag. For example, machine 12 with
        // four-of-a-kind at its maximum, the other bonuses at 0 and the flag set gives
        // 12-1-0-0-0-1.
        strDataGabungan.append(rowPilihMesin.getNomorMesin()).append(SEPARATOR);
        strDataGabungan.append(bonusSamping4k == BonusMemory.MAX_BONUS_SAMPING_4K ? CODE_MAX_BONUS_SAMPING : bonusSamping4k).append(SEPARATOR);
        strDataGabungan.append(bonusSampingStr == BonusMemory.MAX_BONUS_SAMPING_STR ? CODE_MAX_BONUS_SAMPING : bonusSampingStr).append(SEPARATOR);
        strDataGabungan.append(bonusSamping5k == BonusMemory.MAX_BONUS_SAMPING_5K ? CODE_MAX_BONUS_SAMPING : bonusSamping5k).append(SEPARATOR);
        // The test is written the other way round from the three lines above but has the same
        // effect: the maximum becomes 1, anything else passes through.
        strDataGabungan.append(bonusSampingRoyal != BonusMemory.MAX_BONUS_SAMPING_ROYAL ? bonusSampingRoyal : CODE_MAX_BONUS_SAMPING).append(SEPARATOR);
        strDataGabungan.append(rowPilihMesin.isAllTodayKartuBesar() ? CODE_TRUE : CODE_FALSE);
        
        rowElement.setAttribute(TEXT_GABUNGAN_DATA_CURRENT_MESIN, strDataGabungan.toString());

        return rowElement;
    }

    /**
     * Builds the element named by textDay with one child per record, in the collection's order.
     */
    private Element createDayElement(String textDay, RecordGamesCollection listRecordGames) {
        Element dayElement = new Element(textDay);

        Collection<RecordGames> listData = listRecordGames.getAll();

        for (Iterator<RecordGames> it = listData.iterator();
                it.hasNext();) {
            RecordGames data = it.next();

            Element gamesJadiElement = new Element(TEXT_GAMES_JADI);
            dayElement.addContent(gamesJadiElement);

            gamesJadiElement.setAttribute(TEXT_PLAYER_NAME, data.getPlayerName());

            StringBuilder strDataGabungan = new StringBuilder();

            // Joined as machine id, jadi id, extra jadi id, bet, bayar, full-bet flag, the seven
            // card strings run together with no separator, then the time in epoch milliseconds.
            // readDataBarang splits the card run assuming each of the first six cards is exactly
            // two characters.
            strDataGabungan.append(data.getIdMachine()).append(SEPARATOR);
            strDataGabungan.append(data.getIdJadi()).append(SEPARATOR);
            strDataGabungan.append(data.getIdJadiExtra()).append(SEPARATOR);
            strDataGabungan.append(data.getBet()).append(SEPARATOR);
            strDataGabungan.append(data.getBayar()).append(SEPARATOR);
            strDataGabungan.append(data.isBetFull() ? CODE_TRUE : CODE_FALSE).append(SEPARATOR);
            strDataGabungan.append(data.getKartu1()).append(data.getKartu2()).append(data.getKartu3());
            strDataGabungan.append(data.getKartu4()).append(data.getKartu5()).append(data.getKartu6());
            strDataGabungan.append(data.getKartu7()).append(SEPARATOR);
            strDataGabungan.append(data.getWaktu().getTimeInMillis());
        
            gamesJadiElement.setAttribute(TEXT_GABUNGAN_DATA_BARANG, strDataGabungan.toString());
        }

        return dayElement;
    }

    /**
     * Parses bytes shaped like write's output. A malformed field string, a missing numeric
     * attribute or a non-numeric value is printed and gives null.
     */
    public BrowseGroupMesinResponse read(byte[] bytes) {
        InputStream in = new ByteArrayInputStream(bytes);
        SAXBuilder builder = new SAXBuilder();
        // Do not resolve external entities from incoming data
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

        try {
            Document doc = builder.build(in);
            Element rootElement = doc.getRootElement();

            BrowseGroupMesinResponse response = new BrowseGroupMesinResponse();
            response.setStatus(Integer.parseInt(rootElement.getAttributeValue("fenny")));

            response.setIdDataHeaderPilihMesin(Integer.parseInt(rootElement.getAttributeValue(TEXT_ID_DATA_HEADER_PILIH_MESIN)));
            response.setMessage(rootElement.getAttributeValue(TEXT_MESSAGE));

            // Every child of the root is treated as a row whatever its name, so only row elements
            // may sit directly under the root.
            List<Element> listRowPilihMesinElement = rootElement.getChildren();

            for (Iterator<Element> it = listRowPilihMesinElement.iterator();
                    it.hasNext();) {
                Element rowPilihMesinElement = it.next();

                RowPilihMesin rowPilihMesin = readRowPilihMesin(rowPilihMesinElement);
                response.addRowPilihMesin(rowPilihMesin);

                // getChild returns the first child with that name or null, so a row lacking a day
                // element keeps whatever lists RowPilihMesin starts with.
                Element todayElement = rowPilihMesinElement.getChild(TEXT_TODAY);
                Element yesterdayElement = rowPilihMesinElement.getChild(TEXT_YESTERDAY);

                if (todayElement != null) {
                    RecordGamesCollection todayJadigames = readDayElement(todayElement);
                    rowPilihMesin.setListTodayKartuBesar(todayJadigames);
                }

                if (yesterdayElement != null) {
                    RecordGamesCollection yesterdayJadigames = readDayElement(yesterdayElement);
                    rowPilihMesin.setListYesterdayKartuBesar(yesterdayJadigames);
                }
            }

            return response;
        } catch (JDOMException jdomex) {
            jdomex.printStackTrace();
        } catch (NumberFormatException nfex) {
            nfex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    private RowPilihMesin readRowPilihMesin(Element rowElement) {
        RowPilihMesin rowPilihMesin = new RowPilihMesin();

        Attribute userNameAttr = rowElement.getAttribute(TEXT_USERNAME);

        // A missing username attribute becomes an empty string, never null.
        if (userNameAttr == null) {
            rowPilihMesin.setUserName("");
        }
        else {
            rowPilihMesin.setUserName(userNameAttr.getValue());
        }

        String strNomorMesin = null;
        String strBonusSamping4k = null;
        String strBonusSampingStr = null;
        String strBonusSamping5k = null;
        String strBonusSampingRoyal = null;
        String strAllTodayKartuBesar = null;

        // A missing attribute gives null here, and the first indexOf then throws; read catches
        // that, so the whole response becomes null.
        String strDataGabungCurrentMesin = rowElement.getAttributeValue(TEXT_GABUNGAN_DATA_CURRENT_MESIN);
        
        // beginIndex stays 0 because the remaining text is cut just past each separator as it is
        // consumed, so each field starts at the front.
        int beginIndex = 0;
        int endIndex;
        
        // Trace for 12-1-0-0-0-1: the separator at index 2 gives 12 and leaves 1-0-0-0-1, and so
        // on, until the sixth pass finds no separator and takes the remaining 1. With fewer than
        // six fields, substring(0, -1) throws, which read also turns into null.
        for (int i = 0; i < 6; i++) {
            endIndex = strDataGabungCurrentMesin.indexOf(SEPARATOR);
            
            if (i == 0) {
                strNomorMesin = strDataGabungCurrentMesin.substring(beginIndex, endIndex);
            }
            else if (i == 1) {
                strBonusSamping4k = strDataGabungCurrentMesin.substring(beginIndex, endIndex);
            }
            else if (i == 2) {
                strBonusSampingStr = strDataGabungCurrentMesin.substring(beginIndex, endIndex);
            }
            else if (i == 3) {
                strBonusSamping5k = strDataGabungCurrentMesin.substring(beginIndex, endIndex);
            }
            else if (i == 4) {
                strBonusSampingRoyal = strDataGabungCurrentMesin.substring(beginIndex, endIndex);
            }
            else if (i == 5) {
                // Only the last field may lack a trailing separator. If one is present, any text
                // after it is ignored.
                strAllTodayKartuBesar = endIndex >= 0 ? strDataGabungCurrentMesin.substring(beginIndex, endIndex) : strDataGabungCurrentMesin.substring(beginIndex);
            }
            
            if (endIndex >= 0) {
                strDataGabungCurrentMesin = strDataGabungCurrentMesin.substring(endIndex + 1);
            }
        }

        if (strNomorMesin != null) {
            rowPilihMesin.setNomorMesin(Integer.parseInt(strNomorMesin));
        }

        if (strBonusSamping4k != null) {
            int bonusSamping4k = Integer.parseInt(strBonusSamping4k);

            // A received 1 always means the maximum, mirroring the substitution made in
            // createRowPilihMesinElement.
            if (bonusSamping4k == CODE_MAX_BONUS_SAMPING) {
                bonusSamping4k = BonusMemory.MAX_BONUS_SAMPING_4K;
            }

            rowPilihMesin.setBonusSampingFourOfAKind(bonusSamping4k);
        }

        if (strBonusSampingStr != null) {
            int bonusSampingStr = Integer.parseInt(strBonusSampingStr);

            if (bonusSampingStr == CODE_MAX_BONUS_SAMPING) {
                bonusSampingStr = BonusMemory.MAX_BONUS_SAMPING_STR;
            }

            rowPilihMesin.setBonusSampingStraightFlush(bonusSampingStr);
        }

        if (strBonusSamping5k != null) {
            int bonusSamping5k = Integer.parseInt(strBonusSamping5k);

            if (bonusSamping5k == CODE_MAX_BONUS_SAMPING) {
                bonusSamping5k = BonusMemory.MAX_BONUS_SAMPING_5K;
            }

            rowPilihMesin.setBonusSampingFiveOfAKind(bonusSamping5k);
        }

        if (strBonusSampingRoyal != null) {
            int bonusSampingRoyal = Integer.parseInt(strBonusSampingRoyal);

            if (bonusSampingRoyal == CODE_MAX_BONUS_SAMPING) {
                bonusSampingRoyal = BonusMemory.MAX_BONUS_SAMPING_ROYAL;
            }

            rowPilihMesin.setBonusSampingRoyalFlush(bonusSampingRoyal);
        }

        if (strAllTodayKartuBesar != null) {
            // A non-numeric flag throws NumberFormatException, which read turns into a null
            // response.
            int codeBool = Integer.parseInt(strAllTodayKartuBesar);

            rowPilihMesin.setAllTodayKartuBesar(codeBool == CODE_TRUE);
        }

        return rowPilihMesin;
    }

    /**
     * Rebuilds a record list from a day element, keeping child order by appending each parsed
     * record at the end.
     */
    private RecordGamesCollection readDayElement(Element dayElement) {
        RecordGamesCollection listDataBarang = new RecordGamesCollection();
        List<Element> children = dayElement.getChildren();

        for (Iterator<Element> it = children.iterator();
                it.hasNext();) {
            Element dataGamesElement = it.next();

            RecordGames dataBarang = readDataBarang(dataGamesElement);
            listDataBarang.addLast(dataBarang);
        }

        return listDataBarang;
    }

    private RecordGames readDataBarang(Element dataGamesElement) {
        RecordGames record = new RecordGames();

        record.setPlayerName(dataGamesElement.getAttributeValue(TEXT_PLAYER_NAME));

        String strGabunganDataBarang = dataGamesElement.getAttributeValue(TEXT_GABUNGAN_DATA_BARANG);

        String strNomorMesin = null;
        String strIdJadi = null;
        String strIdJadiExtra = null;
        String strBet = null;
        String strBayar = null;
        String strBetFull = null;
        String strKartu = null;
        String strTime = null;

        int beginIndex = 0;
        // Same consuming split as readRowPilihMesin, over eight fields: six numbers, the card run
        // and the timestamp.
        int endIndex = -1;
        
        for (int i = 0; i < 8; i++) {            
            endIndex = strGabunganDataBarang.indexOf(SEPARATOR);
            
            if (i == 0) {
                strNomorMesin = strGabunganDataBarang.substring(beginIndex, endIndex);
            }
            else if (i == 1) {
                strIdJadi = strGabunganDataBarang.substring(beginIndex, endIndex);
            }
            else if (i == 2) {
                strIdJadiExtra = strGabunganDataBarang.substring(beginIndex, endIndex);
            }
            else if (i == 3) {
                strBet = strGabunganDataBarang.substring(beginIndex, endIndex);
            }
            else if (i == 4) {
                strBayar = strGabunganDataBarang.substring(beginIndex, endIndex);
            }
            else if (i == 5) {
                strBetFull = strGabunganDataBarang.substring(beginIndex, endIndex);
            }
            else if (i == 6) {
                strKartu = strGabunganDataBarang.substring(beginIndex, endIndex);
            }
            else if (i == 7) {
                // The timestamp is the last field, so it is normally taken from the remainder once
                // no separator is left.
                strTime = endIndex >= 0 ? strGabunganDataBarang.substring(beginIndex, endIndex) : strGabunganDataBarang.substring(beginIndex);
            }
            
            if (endIndex >= 0) {
                strGabunganDataBarang = strGabunganDataBarang.substring(endIndex + 1);
            }
        }
        
        if (strNomorMesin != null) {
            record.setIdMachine(Integer.parseInt(strNomorMesin));
        }

        if (strIdJadi != null) {
            record.setIdJadi(Integer.parseInt(strIdJadi));
        }

        if (strIdJadiExtra != null) {
            record.setIdJadiExtra(Integer.parseInt(strIdJadiExtra));
        }

        if (strBet != null) {
            record.setBet(Integer.parseInt(strBet));
        }

        if (strBayar != null) {
            record.setBayar(Integer.parseInt(strBayar));
        }

        if (strBetFull != null) {
            int codeBool = Integer.parseInt(strBetFull);

            record.setBetFull(codeBool == CODE_TRUE);
        }

        if (strKartu != null) {
            // Seven cards of two characters each
            for (int i = 0; i < 7; i++) {
                // Card i spans characters 2i to 2i+2, so a 14-character run splits at 0, 2, ...,
                // 12. The seventh card instead takes everything from index 12 to the end.
                int beginIdx = i * 2;
                int endIdx = (i + 1) * 2;
                String kartu = (i == 6) ? strKartu.substring(beginIdx) : strKartu.substring(beginIdx, endIdx);

                // setKartu takes 1-based positions, matching getKartu1 to getKartu7 on the writing
                // side.
                record.setKartu(i + 1, kartu);
            }
        }

        if (strTime != null) {
            // Calendar.getInstance uses the default time zone and locale; only the instant carried
            // in milliseconds comes from the message.
            Calendar waktu = Calendar.getInstance();
            waktu.setTimeInMillis(Long.parseLong(strTime));

            record.setWaktu(waktu);
        }

        return record;
    }
}
