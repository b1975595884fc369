package com.jallatro.pay.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One GET request. Connect blocks, so it runs on a worker thread.
 */
public class HttpConnect {
	private final String url;

	public HttpConnect(String url) {
		this.url = url;
	}

	/** The answer's body, or "" when the server cannot be reached. */
	public String Connect() {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(8000);
			connection.setReadTimeout(8000);
			try (InputStream in = connection.getInputStream()) {
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buffer = new byte[1024];
				for (int n; (n = in.read(buffer)) != -1;)
					body.write(buffer, 0, n);
				return body.toString("UTF-8");
			} finally {
				connection.disconnect();
			}
		} catch (Exception e) {
			PayLog.Log("HttpConnect", url + ": " + e);
			return "";
		}
	}
}
