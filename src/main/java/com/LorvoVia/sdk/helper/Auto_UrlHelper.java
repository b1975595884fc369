/*
 * Builds HTTP addresses for server endpoints from a fixed host, port and project path. Only
 * GetServerUrl lets a host and port stored through Auto_UserHelper.setHost override the constants;
 * every other URL uses the constants directly.
 */
package com.LorvoVia.sdk.helper;

import java.io.File;

/**
 * 请求地址
 */
public class Auto_UrlHelper {

    private static final String host = "203.0.113.10";
    private static final String port = "8080"; // 端口

    private static final String path = "GameServer"; // 项目名称

    /*
     * 获取服务器的地址
     */
    public static String GetServerIpAddr() {
        // Returns host:port with no scheme or path.
        String strip = "";
        strip = host + ":" + port;
        return strip;
    }

    /**
     * 获取服务器链接地址
     * 
     * @return
     */
    public static String GetServerUrl() {
        String strip = "";
        strip =
                "http://" + android.text.TextUtils.join(":", Auto_UserHelper.getHost(android.app.ActivityThread.currentApplication(), host, port)) + File.separator + path + File.separator
                        + "client/index.jsp";
        return strip;
    }

    /**
     * 获取游戏详情链接地址
     * 
     * @param gameId
     * @return
     */
    public static String GetGameDetailUrl(long gameId) {
        String detailUrl =
                "http://" + host + ":" + port + File.separator + path + File.separator
                        + "android_post/games_detail.jsp?gameid=" + gameId;
        return detailUrl;
    }

    /**
     * 获取头像目录
     * 
     * @param name
     * @return
     */
    public static String GetHeadUrl(String name) {
        String displayimageUrl =
                "http://" + host + ":" + port + File.separator + path + File.separator + "imagehead/"
                        + name;
        return displayimageUrl;
    }

    /**
     * 获取上传地址
     * 
     * @return
     */
    public static String GetUploadSrvUrl() {
        String UploadSrvUrl =
                "http://" + host + ":" + port + File.separator + path + File.separator
                        + "androidUpload";
        return UploadSrvUrl;
    }
}
