/*
 * Keeps a local set of small emotion PNG images in the app's files directory in step with a pack
 * published by the server. downloadSmallEmotion posts the user id to the server URL and parses the
 * JSON reply into EmotionRequestJson. It downloads and unzips the pack when the server version is
 * newer than the stored one or when any expected image is missing. The installed version is a
 * float preference keyed by the nested class's simple name: updateVersion writes it only after a
 * full extraction, and downloadSuccess and hasNewerVersion read it. Network calls block the
 * calling thread.
 */
package com.LorvoVia.sdk.utils;

import android.content.Context;
import android.text.TextUtils;

import com.LorvoVia.sdk.comm.Auto_SmallEmotionDefine;
import com.LorvoVia.sdk.helper.Auto_UrlHelper;
import com.LorvoVia.sdk.helper.Auto_UserHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class Auto_SmallEmotionUtils
{
    private static final String TAG = Auto_SmallEmotionUtils.class.getSimpleName();
    
    // Emotion json data
    static class EmotionRequestJson
    {
        /**
         * Versions are compared as integers after multiplying by this factor, so differences
         * smaller than 0.001 are ignored.
         */
        private static final int MULTIPLE = 1000; // 版本号比较时的放大倍数
        private static final String TAG = EmotionRequestJson.class.getSimpleName();
        
        private int id;
        
        private double status;
        
        private String description;
        
        private double version;
        
        private String url;
        
        /**
         * An absent id gives 0 and an absent status gives NaN through the opt getters. A missing
         * description, content, emotions_down, emotions_version or emotions_url throws
         * JSONException.
         */
        public EmotionRequestJson(String json)
            throws JSONException
        {
            JSONObject object = new JSONObject(json);
            id = object.optInt("id");
            status = object.optDouble("status");
            description = object.getString("description");
            
            // content is read with getString and parsed again, so it may arrive either as a nested
            // object or as a string holding JSON text.
            JSONObject contentObject = new JSONObject(object.getString("content"));
            JSONObject emotionObject = contentObject.getJSONObject("emotions_down");
            version = emotionObject.getDouble("emotions_version");
            url = emotionObject.getString("emotions_url");
        }
        
        // 检测文件分包是否丢失
        public static boolean fileLost(Context context)
        {
            File file;
            // Checks files/<name>.png for each name in Auto_SmallEmotionDefine.samllResId and
            // stops at the first file that is absent or empty; an empty name list counts as
            // nothing lost.
            for (String emotionName : Auto_SmallEmotionDefine.samllResId)
            {
                file =
                                new File(new StringBuilder(context.getFilesDir().getAbsolutePath()).append(File.separator).append(emotionName).append(".png").toString());
                if (!file.exists() || file.length() <= 0)
                {
                    AUTODEBUG.i(TAG, "lost file : " + file.getAbsolutePath());
                    return true;
                }
            }
            return false;
        }
        
        /**
         * 下载表情压缩包并解压到 files 目录，成功后更新本地版本
         * @param cxt
         * @return
         */
        public boolean download(Context cxt)
        {
            File file;
            byte[] buffer = new byte[1024];
            int len;
            FileOutputStream fos;
            HttpClient httpClient = getDefaultClient();
            if (TextUtils.isEmpty(url))
            {
                // This is thrown before the try block, so neither the handlers here nor any catch
                // block in downloadSmallEmotion handles it.
                throw new IllegalArgumentException("Emotion Pack Download should not be empty, Check out your request");
            }
            HttpGet request = new HttpGet(url);
            HttpResponse response;
            ZipInputStream in = null;
            try
            {
                response = httpClient.execute(request);
                // Only a 200 reply is unpacked; any other status falls through to return false
                // without touching the files or the stored version.
                if (response.getStatusLine().getStatusCode() == 200)
                {
                    in = new ZipInputStream(response.getEntity().getContent());
                    ZipEntry zipEntry = in.getNextEntry();
                    
                    while (zipEntry != null)
                    {
                        // Entry names are resolved against the files directory. An entry whose
                        // canonical path does not lie under that directory, such as one named
                        // "../x.png", is skipped without being written, and getNextEntry moves
                        // past its data.
                        file = new File(cxt.getFilesDir(), zipEntry.getName());
                        // 跳过解压目标在 files 目录之外的条目
                        if (!file.getCanonicalPath().startsWith(cxt.getFilesDir().getCanonicalPath() + File.separator))
                        {
                            zipEntry = in.getNextEntry();
                            continue;
                        }
                        // An existing file is deleted and a missing one is created first;
                        // FileOutputStream then creates or truncates the file either way.
                        if (!file.exists())
                            file.createNewFile();
                        else
                            file.delete();
                        fos = new FileOutputStream(file);
                        // read returns -1 at the end of the current entry, which ends the copy for
                        // that entry only; the 1024-byte buffer is reused for each chunk.
                        while ((len = in.read(buffer)) > 0)
                        {
                            fos.write(buffer, 0, len);
                        }
                        fos.close();
                        zipEntry = in.getNextEntry();
                    }
                    // This is reached only after every entry has been processed. A failed or
                    // partial download leaves the stored version unchanged, so the next check
                    // still sees the server version as newer.
                    updateVersion(cxt);
                    return true;
                }
            }
            catch (ClientProtocolException e)
            {
                e.printStackTrace();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            finally
            {
                // Closing the zip stream also closes the HTTP response content it wraps.
                if (in != null)
                {
                    try
                    {
                        in.closeEntry();
                        in.close();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
            return false;
        }
        
        public String getDescription()
        {
            return description;
        }
        
        public int getId()
        {
            return id;
        }
        
        public double getStatus()
        {
            return status;
        }
        
        public String getUrl()
        {
            return url;
        }
        
        public double getVersion()
        {
            return version;
        }
        
        /**
         * 本地版本、服务器版本对比（放大 MULTIPLE 倍取整） true 需要下载最新版本
         * @param cxt
         * @return
         */
        public boolean hasNewerVersion(Context cxt)
        {
            // Logs the same comparison that the return statement computes; the message string is
            // still built while AUTODEBUG.DEBUG is false.
            AUTODEBUG.i(TAG,
                            "emotion version : "
                                            + (int)(Auto_PreferencesUtils.getFloatValue(cxt,
                                                            this.getClass().getSimpleName(),
                                                            -1.0f) * (MULTIPLE * 1.0f))
                                            + ", current server version : "
                                            + (int)(version * (MULTIPLE * 1.0f))
                                            + ", hasNewVersion : "
                                            + ((int)(Auto_PreferencesUtils.getFloatValue(cxt,
                                                            this.getClass().getSimpleName(),
                                                            -1.0f) * (MULTIPLE * 1.0f)) < (int)(version * (MULTIPLE * 1.0f))));
            // With no stored version, the default -1.0 scales to -1000, so any server version that
            // scales above that counts as newer. For example, a stored 1.2 gives 1200 and a server
            // 1.25 gives 1250; since 1200 < 1250, the pack is downloaded. A server 1.2004 also
            // gives 1200 and is not newer.
            return (int)(Auto_PreferencesUtils.getFloatValue(cxt,
                            getClass().getSimpleName(),
                            -1.0f) * (MULTIPLE * 1.0f)) < (int)(version * (MULTIPLE * 1.0f));
        }
        
        public void updateVersion(Context cxt)
        {
            // The double version is narrowed to float for storage, under the same key that
            // downloadSuccess reads.
            Auto_PreferencesUtils.setFloat(cxt, this.getClass().getSimpleName(), (float)version);
        }
    }
    
    public static boolean downloadSmallEmotion(Context cxt)
    {
        try
        {
            HttpClient httpClient = getDefaultClient();
            String urlsUrl = Auto_UrlHelper.GetServerUrl();
            HttpPost httpPost = new HttpPost(urlsUrl);
            
            String usercode = Auto_UserHelper.getUserid(cxt);
            List<NameValuePair> list = new ArrayList<NameValuePair>();
            NameValuePair nvp1 = new BasicNameValuePair("usercode", usercode);
            list.add(new BasicNameValuePair("mid", "1001"));
            list.add(nvp1);
            HttpEntity entity = new UrlEncodedFormEntity(list);
            httpPost.setEntity(entity);
            // The reply body is expected to be the JSON that EmotionRequestJson parses, and the
            // form carries mid and the current usercode.
            HttpResponse response = httpClient.execute(httpPost);
            if (response.getStatusLine().getStatusCode() == 200)
            {
                String result = EntityUtils.toString(response.getEntity());
                AUTODEBUG.i(TAG, "download small emotion ：" + result);
                EmotionRequestJson json = new EmotionRequestJson(result);
                // Either condition triggers a download: a newer server version, or any expected
                // PNG missing even when the stored version is current.
                if (json.hasNewerVersion(cxt) || EmotionRequestJson.fileLost(cxt))
                {
                    AUTODEBUG.i(TAG, "download small emotion ");
                    boolean downSuccess = json.download(cxt);
                    return downSuccess;
                }
            }
        }
        catch (MalformedURLException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        // false covers a non-200 reply, a caught exception and a failed download. It also covers
        // the case where the local pack is current and nothing needed downloading.
        return false;
    }
    
    public static boolean downloadSuccess(Context context)
    {
        // The 0.0 default makes this false until a download has stored a positive version, and it
        // also requires every expected image to be present.
        return Auto_PreferencesUtils.getFloatValue(context,
                        EmotionRequestJson.class.getSimpleName(),
                        0.0f) > 0.0f && !EmotionRequestJson.fileLost(context);
    }
    
    public static HttpClient getDefaultClient()
    {
        // A new client is built on each call, with a 5-second connect timeout and a 10-second read
        // timeout.
        HttpClient httpClient = new DefaultHttpClient();
        HttpParams httpParams = httpClient.getParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 5000);
        HttpConnectionParams.setSoTimeout(httpParams, 10000);
        return httpClient;
    }
}
