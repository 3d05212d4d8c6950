/*
 * Packs bytes into a one-entry ZIP archive and Base64-encodes it on a single line, and reverses
 * that by decoding and extracting the first entry. Both directions work fully in memory through
 * copyStream. Failures are printed and turned into a null result instead of an exception.
 */
package com.example.xml;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class Base64ZipEngine {

	public String zipAndEncode(byte[] xmlBytes, String zipName) {

		byte[] zipBytes = zip(xmlBytes, zipName);

		// NO_WRAP produces the encoding without line breaks, so the whole archive comes back as
		// one unbroken string.
		return Base64.encodeToString(zipBytes, Base64.NO_WRAP);
	}

	public byte[] decodeAndUnzip(String base64ZipMessage) {

		byte[] zipBytes = Base64.decode(base64ZipMessage, Base64.NO_WRAP);

		byte[] xmlBytes = unzip(zipBytes);

		// Logs the compressed length and the whole unzipped content, printed as an array of byte
		// values, at debug level.
		Log.d("Unzipped", "" + zipBytes.length);
		Log.d("Unzipped", Arrays.toString(xmlBytes));

		return xmlBytes;

	}

	private byte[] zip(byte[] bytes, String zipName) {
		try {
			/**
			 * Create Zip File
			 */
			ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
			ZipOutputStream zipOut = new ZipOutputStream(byteOut);

			// BEST_COMPRESSION trades CPU time for the smallest archive.
			zipOut.setLevel(Deflater.BEST_COMPRESSION);
			ZipEntry ze = new ZipEntry(zipName);

			/**
			 * Insert File to Zip
			 */
			ByteArrayInputStream byteIn = new ByteArrayInputStream(bytes);
			zipOut.putNextEntry(ze);
			copyStream(byteIn, zipOut);

			/**
			 * Close Zip File
			 */
			zipOut.closeEntry();
			// Closing the ZipOutputStream writes the archive's central directory into byteOut, so
			// toByteArray must come after close to get a complete archive.
			zipOut.close();
			return byteOut.toByteArray();

		} catch (IOException ioex) {
			ioex.printStackTrace();
			return null;
		}
	}

	public byte[] unzip(byte[] bytes) {
		try {
			/**
			 * Open Zip File
			 */
			ByteArrayInputStream byteIn = new ByteArrayInputStream(bytes);
			ZipInputStream zipIn = new ZipInputStream(byteIn);
			// Only the first entry is read and any later entries are ignored. When the archive has
			// no entry, the stream has nothing to read and the result is an empty array.
			zipIn.getNextEntry();

			/**
			 * Read from zip file
			 */
			ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
			copyStream(zipIn, byteOut);

			/**
			 * Close Zip File
			 */
			zipIn.closeEntry();
			zipIn.close();
			return byteOut.toByteArray();
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Copies in 512-byte chunks until read returns -1, writing only the nread bytes each call
	 * actually filled. Both streams stay locked for the whole copy.
	 */
	private void copyStream(InputStream in, OutputStream out) throws IOException {
		synchronized (in) {
			synchronized (out) {
				byte[] buffer = new byte[512];
				while (true) {
					int nread = in.read(buffer);
					if (nread == -1)
						break;

					out.write(buffer, 0, nread);
				}
			}
		}
	}

}
