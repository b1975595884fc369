/*
 * Carries out the SDK's HTTP traffic: blocking GET and form POST through Apache DefaultHttpClient
 * with gzip-aware decoding, file download through HttpURLConnection, and file upload through loopj
 * AsyncHttpClient. The asynchronous variants run the blocking call in an AsyncTask's
 * doInBackground and deliver the result to the caller's callback in onPostExecute. The blocking
 * calls signal failure mainly with an empty string, which the wrappers turn into error callbacks.
 * GET and POST first ask Auto_ConnectionHelper's shared instance whether the network is up. POST
 * replies are then judged by a JSON "status" field, with "0" meaning success.
 */
package com.LorvoVia.sdk.helper.http;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.LorvoVia.sdk.bean.Auto_BeanHttpError;
import com.LorvoVia.sdk.bean.userinfo.Auto_BeanUserInfoOneItem;
import com.LorvoVia.sdk.callback.Auto_HttpSimpleAsyncCallback;
import com.LorvoVia.sdk.callback.Auto_IAsyncCallback;
import com.LorvoVia.sdk.callback.Auto_IHttpClientDownloadFile;
import com.LorvoVia.sdk.callback.Auto_IHttpClientGetString;
import com.LorvoVia.sdk.callback.Auto_IHttpClientPost;
import com.LorvoVia.sdk.callback.Auto_IHttpClientSendMessagePost;
import com.LorvoVia.sdk.callback.Auto_IHttpClientUploadingStatus;
import com.LorvoVia.sdk.helper.Auto_UrlHelper;
import com.LorvoVia.sdk.utils.AUTODEBUG;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class Auto_HttpClientEx {

	private static final String TAG = Auto_HttpClientEx.class.getSimpleName();

	private static final String ENCODE = "UTF-8";
	private static final int TIMEOUT_MILLIS = 20000;


	/**
	 * Runs on the calling thread. A file that already exists and is non-empty counts as downloaded
	 * and returns true without any network access. Any exception ends with the partial file
	 * deleted and false returned.
	 */
	private static Boolean hcDownFile(String str_url, String str_local_file_path) {
		// 文件不空
		try {
			File file = new File(str_local_file_path);
			if (!(file.exists() && file.length() > 0)) {
				File dir = file.getParentFile();
				if (!dir.exists()) {
					dir.mkdirs();
				}
				// Creates the empty target before connecting; if the download then fails, the
				// file is deleted so the next call downloads again, because only a non-empty
				// file counts as done.
				file.createNewFile();
			} else {
				return true;
			}

			URL url2 = new URL(str_url);
			HttpURLConnection conn = (HttpURLConnection) url2.openConnection();
			OutputStream os = new FileOutputStream(file);
			InputStream is = conn.getInputStream();

			byte[] buffer = new byte[4096];
			int len;

			// Copies in 4096-byte chunks until read reports end of stream with -1.
			while ((len = is.read(buffer)) > 0) {
				os.write(buffer, 0, len);
			}
			os.flush();
			os.close();
			is.close();
			return true;
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only after one of the catches above.
		new File(str_local_file_path).delete();
		return false;
	}

	/**
	 * The blocking download runs in doInBackground, and exactly one callback, downloadOK or
	 * donwloadError, fires in onPostExecute.
	 */
	public static void hcDownFile(String str_url, String str_local_file_path,
			final Auto_IHttpClientDownloadFile i_down_ok) {
		new AsyncTask<Void, Void, Void>() {
			Boolean m_b_ok = false;

			@Override
			protected Void doInBackground(Void... params) {
				m_b_ok = hcDownFile(str_url, str_local_file_path);
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);

				if (m_b_ok) {
					i_down_ok.downloadOK();
				} else {
					i_down_ok.donwloadError();
				}
			}
		}.execute();
	}

	/**
	 * Blocking GET. It returns the body text for HTTP 200 and "" when the network is down, the
	 * status is not 200 or an IO error occurs.
	 */
	public static String hcGet(String url) {

		if (!Auto_ConnectionHelper.getInstance().checkNetwork(false)) {
			return "";
		}

		String result = "";
		HttpGet request = new HttpGet(url);
		// 得到压缩的数据
		request.addHeader(new BasicHeader("Accept-Encoding", "GZIP"));
		BasicHttpParams httpParameters = new BasicHttpParams();
		DefaultHttpClient httpclient = new DefaultHttpClient();
		// TIMEOUT_MILLIS holds milliseconds, so 20000 is 20 seconds each for the connect and read
		// timeouts.
		HttpConnectionParams.setConnectionTimeout(httpParameters, TIMEOUT_MILLIS);
		HttpConnectionParams.setSoTimeout(httpParameters, TIMEOUT_MILLIS);
		httpclient.setParams(httpParameters);
		try {
			HttpResponse response = httpclient.execute(request);
			// Any status other than 200 leaves result as "".
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				HttpEntity entity = response.getEntity();
				Header contentEncoding = entity.getContentEncoding();
				if (contentEncoding != null) {
					HeaderElement[] codecs = contentEncoding.getElements();
					for (int i = 0; i < codecs.length; i++) {
						// The gzip element is matched case-insensitively. Such a body goes through
						// uncompressInputStream, so its text ends with a newline.
						if (codecs[i].getName().equalsIgnoreCase("gzip")) {
							result = uncompressInputStream(entity.getContent());
							return result;
						}
					}
				}
				// A body without gzip encoding is read as text by EntityUtils.
				result = EntityUtils.toString(response.getEntity());
			}
		} catch (ClientProtocolException e) {

		} catch (IOException e) {
			result = "";
		} finally {
			// The finally block also runs on the early gzip return, so each call's throwaway
			// client is always shut down.
			httpclient.getConnectionManager().shutdown();
			request.abort();
		}
		return result;
	}

	/**
	 * The network check runs on the calling thread before the task starts. An empty body counts as
	 * failure, so a 200 reply with no body reaches hcgsoError.
	 */
	public static void hcGet(String str_url, final Auto_IHttpClientGetString i_s_ok) {
		if (!Auto_ConnectionHelper.getInstance().checkNetwork(false)) {
			i_s_ok.hcgsoError();
			return;
		}

		new AsyncTask<Void, Void, Void>() {
			String m_ok = "";

			@Override
			protected Void doInBackground(Void... params) {
				m_ok = hcGet(str_url);
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				if (m_ok.isEmpty()) {
					i_s_ok.hcgsoError();
				} else {
					i_s_ok.hcgsoOk(m_ok);
				}
			}
		}.execute();
	}

	/**
	 * Blocking form POST. It returns "" when the network is down, an argument is null, a key is
	 * null or the status is not 200. On IO failure it returns the exception's text.
	 */
	public static String hcPost(String str_url, HashMap<String, Object> o_map) {

		if (!Auto_ConnectionHelper.getInstance().checkNetwork(false)) {
			return "";
		}

		String result = "";
		if (str_url == null || o_map == null) {
			AUTODEBUG.e("hc_post", "0");
			return result;
		}
		// 去掉url中的换行符
		str_url = str_url.replaceAll("\\r\\n", "");
		String entityResponse = null;
		BasicHttpParams httpParameters = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, TIMEOUT_MILLIS);
		HttpConnectionParams.setSoTimeout(httpParameters, TIMEOUT_MILLIS);
		HttpPost httpPost = new HttpPost(str_url);
		// 得到压缩的数据
		httpPost.addHeader(new BasicHeader("Accept-Encoding", "GZIP"));

		DefaultHttpClient httpClient = new DefaultHttpClient();
		httpClient.setParams(httpParameters);
		// 请求参数
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		Set<Map.Entry<String, Object>> o_set = o_map.entrySet();
		if (o_set != null) {
			for (Map.Entry<String, Object> entry : o_set) {
				String key = entry.getKey();
				Object o_val = entry.getValue();
				// A single null key abandons the whole request before anything is sent.
				if (key == null) {
					return "";
				}
				// Null values are sent as empty strings, and others as toString, so Integer 5
				// becomes "5".
				if (o_val == null) {
					o_val = "";
				}
				params.add(new BasicNameValuePair(key, o_val.toString()));
			}
			try {
				// The body is URL-encoded form data in UTF-8.
				httpPost.setEntity(new UrlEncodedFormEntity(params,ENCODE));
				// 执行请求，获取response参数
				HttpResponse response = httpClient.execute(httpPost);
				// 判断是否请求成功
				if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					HttpEntity entity = response.getEntity();
					Header contentEncoding = entity.getContentEncoding();
					if (contentEncoding != null) {
						HeaderElement[] codecs = contentEncoding.getElements();
						for (int i = 0; i < codecs.length; i++) {
							if (codecs[i].getName().equalsIgnoreCase("gzip")) {
								entityResponse = uncompressInputStream(entity.getContent());
								return entityResponse;
							}
						}
					}
					entityResponse = EntityUtils.toString(entity);
					return entityResponse;
				} else {
					return result;
				}
			} catch (ConnectTimeoutException e) {
				e.printStackTrace();
				// The exception text is non-empty, so the async wrapper fails to parse it as JSON
				// and passes it to hcpoError.
				return e.toString();
			} catch (UnsupportedEncodingException e) {
				return e.toString();
			} catch (IllegalStateException e) {
				return e.toString();
			} catch (IOException e) {
				return e.toString();
			} finally {
				httpClient.getConnectionManager().shutdown();
				httpPost.abort();
			}
		}
		return result;
	}

	/**
	 * Classifies the reply. Empty gives hcpoError(""), and a "status" of "0" gives hcpoOk with the
	 * full text. Any other status, a missing status or unparseable text gives hcpoError with the
	 * text. For example, {"status":"-1"} is reported as an error.
	 */
	public static void hcPost(String str_url, HashMap<String, Object> o_map,
			final Auto_IHttpClientPost i_post_ok) {

		if (!Auto_ConnectionHelper.getInstance().checkNetwork(false)) {
			AUTODEBUG.i(TAG, "network connect fail");
			i_post_ok.hcpoError("");
			return;
		}

		new AsyncTask<String, Void, String>() {

			@Override
			protected String doInBackground(String... params) {

				return hcPost(str_url, o_map);
			}

			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				if (TextUtils.isEmpty(result)) {
					i_post_ok.hcpoError("");
				} else {
					try {
						JSONObject json = new JSONObject(result);
						// getString coerces numbers, so {"status":0} also yields "0" and succeeds.
						// A missing status throws and is caught below.
						String status = json.getString("status");

						if (!TextUtils.isEmpty(status) && status.equals("0")) {
							i_post_ok.hcpoOk(result);
						} else if (!TextUtils.isEmpty(status)
								&& status.equals("-1")) {
							i_post_ok.hcpoError(result);
						} else {
							i_post_ok.hcpoError(result);
						}
					} catch (JSONException e) {
						e.printStackTrace();
						i_post_ok.hcpoError(result);
					}
				}
			}

		}.execute(str_url);
	}

	/**
	 * Callback pair: one method receives a user-info item, and the other receives a user name
	 * string.
	 */
	public interface i_get_user_info {
		public abstract void user_info_notify(
				Auto_BeanUserInfoOneItem o_user_info);

		public abstract void user_no_exist_delete(String str_user);
	}

	/**
	 * Uploads straight to the URL from Auto_UrlHelper.GetUploadSrvUrl, with no lookup request
	 * first.
	 */
	public static void hc_post_file(String str_file_path,
			Auto_IHttpClientUploadingStatus i_hcus, Object o) {
		String infoUrl = Auto_UrlHelper.GetUploadSrvUrl();
		hcUploadFileByAsynchttpclient(infoUrl, str_file_path, i_hcus, o);

	}

	/**
	 * 先从infoUrl取得文件服务器地址，再上传文件
	 */
	public static void hcPostFile(String infoUrl, final String str_file_path,
			final Auto_IHttpClientUploadingStatus i_hcus, final Object o) {
		// This is step one of two. The GET reply must look like {"content":{"file_svr_url":...}},
		// and that URL is then used for the upload. An empty reply, missing keys or failed GET all
		// end in hcusUploadingError(o).
		hcGet(infoUrl, new Auto_IHttpClientGetString() {
			@Override
			public void hcgsoOk(String result) {
				try {
					if (null == result || result.isEmpty()) {
						hcgsoError();
						return;
					}

					JSONObject jsonObject = new JSONObject(result);

					JSONObject json_item = jsonObject
							.getJSONObject("content");

					if (null == json_item) {
						hcgsoError();
						return;
					}

					String str_file_svr_url = json_item
							.getString("file_svr_url");
					hcUploadFileByAsynchttpclient(str_file_svr_url,
							str_file_path, i_hcus, o);
				} catch (JSONException e) {
					hcgsoError();
				}

			}

			@Override
			public void hcgsoError() {
				i_hcus.hcusUploadingError(o);
			}
		});
	}

	/**
	 * Allows up to 3 retries with a 20000 ms timeout. The caller's object o is passed back
	 * unchanged in every callback, so the caller can tell concurrent uploads apart.
	 */
	public static void hcUploadFileByAsynchttpclient(String str_url,
			String str_file_path, final Auto_IHttpClientUploadingStatus i_hcus, final Object o) {
		AsyncHttpClient client = new AsyncHttpClient();
		client.setMaxRetriesAndTimeout(3, TIMEOUT_MILLIS);
		RequestParams params = new RequestParams();
		try {
			// The server reads the file from this form field name. A missing file ends up in the
			// catch below, and the error callback fires for it.
			params.put("name_uploaded_file", new File(str_file_path));

			client.post(str_url, params, new AsyncHttpResponseHandler() {

				@Override
				public void onSuccess(int statusCode, Header[] headers,
			            byte[] responseBody) {
					 String response=null;
					try {
						// The reply bytes are decoded as UTF-8 before hcusUploadingCompleted
						// receives them.
						response = new String(responseBody,ENCODE);
						i_hcus.hcusUploadingCompleted(response,o);
					} catch (UnsupportedEncodingException e) {						
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(int statusCode, Header[] headers,
			            byte[] responseBody, Throwable error) {
					i_hcus.hcusUploadingError(o);
				}
				@Override
				public void onProgress(int bytesWritten, int totalSize) {
					super.onProgress(bytesWritten, totalSize);
					// Forwards progress as bytesWritten out of totalSize.
					i_hcus.hcusUploading(bytesWritten, totalSize, o);
				}
			
			});

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			i_hcus.hcusUploadingError(o);
		}
	}

	/**
	 * Decompresses a gzip stream and reads it as UTF-8 lines, appending "\n" after each. "a\r\nb"
	 * therefore comes back as "a\nb\n". Closing the streams in finally covers both normal and
	 * failed reads.
	 */
	private static String uncompressInputStream(InputStream inputStream)
			throws IOException {
		GZIPInputStream zin = null;
		InputStreamReader isr = null;
		BufferedReader in = null;
		StringBuilder str = new StringBuilder();
		try {
			zin = new GZIPInputStream(inputStream);
			isr = new InputStreamReader(zin, ENCODE);
			in = new BufferedReader(isr);
			String line = "";
			while ((line = in.readLine()) != null) {
				str.append(line + "\n");
			}
		} finally {
			try {
				if (zin != null) {
					zin.close();
				}
				if (isr != null) {
					isr.close();
				}
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return str.toString();
	}


	/**
	 * Blocking; only a non-empty JSON reply counts as success.
	 */
	public static void hcSyncPost(final String str_url,
			final HashMap<String, Object> o_map,
			final Auto_IHttpClientSendMessagePost i_post_ok, String errorstr) {
		// Runs on the calling thread and blocks until hcPost returns.
		String o_m = hcPost(str_url, o_map);
		// hcPost hands back an exception's text on a timeout or IO error, which is no server reply.
		if (o_m.isEmpty() || !o_m.startsWith("{")) {
			i_post_ok.hcpoError(errorstr);
		} else {
			// The reply is passed on whole; its status field is not inspected here.
			i_post_ok.hcpoOk(o_m);
		}
	}

	/**
	 * Blocking, with the same status rules as the async hcPost. An empty result makes the
	 * JSONObject constructor throw, so hcpoError receives the exception text rather than the
	 * reply.
	 */
	public static void hcSynchPost(final String str_url,
								 final HashMap<String, Object> o_map,
								 final Auto_IHttpClientPost i_post_ok) {
		String result = hcPost(str_url, o_map);
		try {
			JSONObject json = new JSONObject(result);
			if(null != json)
			{
				String status = json.getString("status");

				if (!TextUtils.isEmpty(status) && status.equals("0")) {
					i_post_ok.hcpoOk(result);
				} else if (!TextUtils.isEmpty(status)
						&& status.equals("-1")) {
					i_post_ok.hcpoError(result);
				} else {
					i_post_ok.hcpoError(result);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			i_post_ok.hcpoError(e.toString());
		}
	}

	/**
	 * Asynchronous. Since hcpoOk fires only for status "0", parse normally yields the content
	 * object for onSuccess. A reply that fails parsing yields an Auto_BeanHttpError, which is
	 * routed to onFailure.
	 */
	public static void hcWaitPost(String query_url, HashMap<String, Object> o_map,
										   final Auto_IAsyncCallback i_post_ok) {
		hcPost(query_url, o_map, new Auto_IHttpClientPost(){

			@Override
			public void hcpoError(String error) {
				Auto_HttpSimpleAsyncCallback.callbackRequestHttpError(i_post_ok);
			}

			@Override
			public void hcpoOk(String json) {
				Object[] mResult = Auto_JsonParseHelper.parse(json);
				if (mResult == null) {
					Auto_HttpSimpleAsyncCallback.callbackRequestHttpError(i_post_ok);
					return;
				}

				if (mResult[0] instanceof Auto_BeanHttpError) {
					i_post_ok.onFailure(mResult);
				} else {
					i_post_ok.onSuccess(mResult);
				}

			}
		});
	}
}
