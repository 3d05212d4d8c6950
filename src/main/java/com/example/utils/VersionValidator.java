package com.example.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;

import com.example.mobile_client.SplashScreen;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads a Base64-encoded JSON version file and compares its latestVersion with
 * SplashScreen.MOBILE_VERSION.
 */
public class VersionValidator {
	private Context _context;
	public String updateMessage = "";
	public String updateTitle = "";


	public VersionValidator(Context context){
		_context = context;
	}

	/**
	 * The caller's thread waits for the download. As a side effect, updateMessage and updateTitle
	 * are filled from the response. No connectivity service or no connected network returns 3.
	 */
	public int validateVersion(){
		int flag = 3;
		/* Return:
		 * 0 untuk versi terbaru
		 * 1 untuk update versi optional
		 * 2 untuk update versi wajib
		 * 3 untuk gagal membandingkan versi
		 */

		//check connectivity state first
		ConnectivityManager connMgr = (ConnectivityManager) 
				_context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connMgr != null) {
			NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
			if (networkInfo != null && networkInfo.isConnected()) {
				JSONObject reader = new JSONObject();
				try {
					// get() waits for the AsyncTask result, so this call does not return until the
					// download succeeds or fails.
					String strResult = new DownloadWebpageTask().execute("http://versions.example/depversion.json").get();
					Log.d("HtmlVersionCheckResult", strResult);

					if(strResult.length()==0 || strResult=="failed" || strResult=="404"){
						flag = 3;
						return flag;

					}else{
						// Text that is not valid Base64 makes decode throw IllegalArgumentException.
						strResult=new String(Base64.decode(strResult, Base64.DEFAULT));

						try {
							// If updateMessage is missing, the exception is logged and updateTitle
							// keeps its previous value.
							reader = new JSONObject(strResult);
							updateMessage = reader.getString("updateMessage");
							updateTitle = reader.getString("updateTitle");
						} catch (JSONException e) {
							e.printStackTrace();
						}

						Log.d("validateVersion", strResult);
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
					return flag;
				} catch (ExecutionException e){
					e.printStackTrace();
					return flag;
				}
				flag = checkVersion(reader);
			}
		}

		return flag;
	}

	/**
	 * Any JSONException, such as a missing key or a wrong type, is logged and leaves the result at
	 * 0.
	 */
	private int checkVersion(JSONObject reader){
		/* Return:
		 * 0 untuk versi terbaru
		 * 1 untuk update versi biasa
		 * 2 untuk update versi wajib
		 */
		int flag = 0;

		try {
			// Exact string match; any difference, including an older server version, counts as an
			// update.
			if(SplashScreen.MOBILE_VERSION.equals(reader.getString("latestVersion"))){
				flag = 0;
			}else{
				if(reader.getBoolean("criticalUpdate")){
					flag = 2;
				}
				else{
					flag = 1;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return flag;
	}

	private class DownloadWebpageTask extends AsyncTask<String, Void, String> {

		// Uses AsyncTask to create a task away from the main UI thread. This task takes a 
		// URL string and uses it to create an HttpUrlConnection. Once the connection
		// has been established, the AsyncTask downloads the contents of the webpage as
		// an InputStream. Finally, the InputStream is converted into a string.
		@Override
		protected String doInBackground(String... urls) {
			try {
				// downloadUrl is called twice, once for the log and once for the result, so two
				// requests are sent.
				Log.d("doInBackground", "Return value: "+downloadUrl(urls[0]));
				return downloadUrl(urls[0]);
			} catch (IOException e) {
				Log.d("doInBackground", "Failed value: "+e.getMessage());
				// The literal "failed" marks an I/O error for the caller.
				return "failed";
			}
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
		}

		/**
		 * Returns the whole body, or "404" for that status.
		 */
		private String downloadUrl(String myurl) throws IOException {
			InputStream is = null;
			// Read the retrieved web page content 500 characters
			// at a time.
			int len = 500;

			try {
				URL url = new URL(myurl);
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				// Both timeouts are 500 ms. A slower server raises SocketTimeoutException, which
				// reaches the caller as "failed".
				conn.setReadTimeout(500);
				conn.setConnectTimeout(500);
				conn.setRequestMethod("GET");
				conn.setDoInput(true);

				// Starts the query
				conn.connect();
				int response = conn.getResponseCode();
				Log.d("downloadUrl", "The response is: " + response);
				Log.d("downloadUrl", ""+ conn.getInputStream());
				if(response!=404){
					is = conn.getInputStream();

					// Convert the InputStream into a string
					String contentAsString = readIt(is, len);
					Log.d("downloadUrl", ""+ contentAsString);

					return contentAsString;
				}else{
					return "404";
				}

				// Makes sure that the InputStream is closed after the app is
				// finished using it.
			} finally {
				if (is != null) {
					is.close();
				} 
			}
		}

		// Reads an InputStream and converts it to a String.
		public String readIt(InputStream stream, int len) throws IOException, UnsupportedEncodingException {
			Reader reader = new InputStreamReader(stream, "UTF-8");        
			char[] buffer = new char[len];
			// One read may return fewer than len characters, so read until the end of the body.
			StringBuilder content = new StringBuilder();
			int count;
			while ((count = reader.read(buffer)) != -1) {
				content.append(buffer, 0, count);
			}
			return content.toString();
		}
	}

}
