package com.example.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Measures how long a connection to a URL takes, on a background task as VersionValidator does
 * its download; the caller waits for the result.
 */
public class PingCommand {

	public class Ping {
		public long cnt;
		public String pingStatus;
	}

	public Ping ping(String url, Context context) {
		Ping result = new Ping();
		long start = System.currentTimeMillis();
		try {
			result.pingStatus = new PingTask().execute(url).get();
		} catch (Exception e) {
			result.pingStatus = "Gagal";
		}
		result.cnt = System.currentTimeMillis() - start;
		return result;
	}

	private class PingTask extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... urls) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(urls[0]).openConnection();
				conn.setConnectTimeout(1000);
				conn.setReadTimeout(1000);
				conn.getResponseCode();
				conn.disconnect();
				return "Online";
			} catch (Exception e) {
				Log.d("PingCommand", "Failed: " + e.getMessage());
				return "Offline";
			}
		}
	}
}
