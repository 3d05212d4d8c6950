/*
 * Reads a message's type code by plain text search, without parsing the XML.
 */
package com.example.xml;

public class GameParser {
	
	public int parseType(String dataStr) {
		if (dataStr == null || dataStr.equals("")) {
			return GameFormat.UNKNOWN_TYPE;
		}

		// separate message part
		int iIndexMsg = dataStr.indexOf(GameFormat.TEXT_TYPE);
		if (iIndexMsg < 0) {
			return GameFormat.UNKNOWN_TYPE;
		}

		try {
			// 2 = ="
			int lenStrType = GameFormat.TEXT_TYPE.length();
			// This skips the name plus '="'; for dilys="55" the remaining text starts 55", and
			// cutting at the quote gives 55. A missing quote or a non-number falls into the catch.
			String strSub = dataStr.substring(iIndexMsg + lenStrType + 2);
			String realStrSub = strSub.substring(0, strSub.indexOf("\""));

			return Integer.parseInt(realStrSub);
		} catch (Exception ex) {
			// malformed type value
		}

		return GameFormat.UNKNOWN_TYPE;
	}

}
