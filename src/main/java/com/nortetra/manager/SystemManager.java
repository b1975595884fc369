/*
 * Finds the game server address. Candidate hosts come from the nortetra.host property or a
 * built-in list; loadServerIp asks each candidate in turn for its clientip reply and caches the
 * first reply that passes checkIp. It runs either on a background thread via initIpByThread or on
 * demand from getServerIp, which falls back to a random candidate.
 */
package com.nortetra.manager;

import com.nortetra.GameClient;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * 入口IP连接类
 *
 * <p>用于加载、缓存和提取服务器地址。</p>
 */
public class SystemManager {
    /**
     * 服务器IP地址列表。
     */
    private static final String[] serverIps = System.getProperty("nortetra.host") != null ? new String[] { System.getProperty("nortetra.host") } : new String[] { "203.0.113.10", "203.0.113.11", "203.0.113.12" };
    /**
     * 单例实例。
     */
    private static SystemManager instance = null;

    /**
     * 当前服务器IP地址。
     */
    private String serverIp = null;

    /**
     * Calls the candidate's system servlet on the port from nortetra.port, or its default when
     * unset, with 500 ms connect and read timeouts and returns the first response line; any
     * exception or empty body gives null.
     */
    private static String requestClientIp(String serverIp) {
        String urlString = "http://"+serverIp+":"+System.getProperty("nortetra.port", "1286")+"/GameServer/systemServlet?type=clientip";
        URL url;
        try {
            url = new URL(urlString);
            URLConnection connection = url.openConnection();
            connection.setConnectTimeout(500);
            connection.setReadTimeout(500);
            InputStreamReader isReader = new InputStreamReader(
                    connection.getInputStream(), "UTF-8");
            BufferedReader reader = new BufferedReader(isReader);
            String ip = reader.readLine();
            if (ip != null) {
                return ip;
            }
        } catch (Exception e) {
            System.out.println(serverIp+"---url");
        }
        return null;
    }

    /**
     * Does nothing when an address is already cached or the client reports no network. The cached
     * value is the servlet's reply, not the candidate host itself.
     */
    final void loadServerIp() {
        System.out.println("----ips----");
        if (serverIp != null || !GameClient.getInstance().checkNet()) {
            return;
        }
        for (int i = 0; i < serverIps.length; i++) {
            String serverIp = requestClientIp(serverIps[i]);
            if (serverIp != null && checkIp(serverIp)) {
                this.serverIp = serverIp;
                break;
            }
        }
    }

    /**
     * If loading leaves no address, picks a random candidate and caches it, so later calls stop
     * retrying.
     */
    private String resolveServerIp() {
        if (serverIp == null) {
            loadServerIp();
            if (serverIp == null) {
                int randIndex = new Random().nextInt(serverIps.length);
                serverIp = serverIps[randIndex];
            }
        }
        return serverIp;
    }

    /**
     * 返回单例实例。
     * @return 单例实例。
     */
    public static SystemManager getInstance() {
        if ( instance==null ) {
            instance = new SystemManager();
        }
        return instance;
    }

    /**
     * Accepts four dotted decimal octets from 0 to 255 without leading zeros, the first from 1 to
     * 255; null or any other text returns false.
     */
    public boolean checkIp(String ip) {
        if (ip != null) {
            // IP地址的正则表达式
            String ipRegex = "([1-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}";
            Pattern patt = Pattern.compile(ipRegex);
            return patt.matcher(ip).matches();
        }
        return false;
    }

    public String getServerIp() {
        return "http://"+resolveServerIp()+":"+System.getProperty("nortetra.port", "1286")+"/GameServer/client/index.jsp";
    }

    public void initIpByThread() {
        new ServerIpLoader(this).start();
    }
}
