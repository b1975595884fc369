/*
 * Stand-in for the social SDK's HTTP server (Auto_UrlHelper: http://203.0.113.10:8080/GameServer/...),
 * which cannot be had. 替代社交SDK的服务器：
 * - POST GameServer/client/index.jsp, whose "mid" picks one of mids 1000-1015 and 1018-1021;
 * - POST GameServer/androidUpload (multipart, field name_uploaded_file) and GET upload/<name>;
 * - GET img/<name>.png (notice banners and icons), emotion/small_emotion.zip (mid 1001's pack),
 *   download/<package>.apk (the games' download files), all made here so every screen works offline.
 * State lives in memory; every answer is computed from the requests had so far. A small seed (the
 * system account, a few players, groups, topics, notices and games) is built by code at start.
 * setOffline(true) drops every connection, as a line that is down would, until setOffline(false).
 * start(Context) starts it once per process on 127.0.0.1 (port: system property lorvovia.port, 0 =
 * any free one) and writes the SDK's host/port preferences (Auto_UserHelper.setHost), which
 * Auto_UrlHelper.GetServerUrl reads before its built-in default.
 */
package com.LorvoVia.stub;

import android.content.Context;

import com.LorvoVia.sdk.comm.Auto_SmallEmotionDefine;
import com.LorvoVia.sdk.helper.Auto_UserHelper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class LorvoViaServer implements HttpHandler {

	private static LorvoViaServer instance;
	private static final String HOST = "127.0.0.1";
	private static final String PREFIX = "/GameServer/";
	private static final String SYSTEM = "10000";
	private static final int PAGE = 10; // topics per page of mid 1005

	private final HttpServer server;
	private final Map<String, JSONObject> users = new LinkedHashMap<String, JSONObject>();
	private final Map<String, String> macs = new HashMap<String, String>(); // device id -> usercode
	private final Map<String, Set<String>> follows = new HashMap<String, Set<String>>();
	private final Map<String, Long> groupVisits = new HashMap<String, Long>();
	private final List<JSONObject> groups = new ArrayList<JSONObject>();
	private final List<JSONObject> notices = new ArrayList<JSONObject>();
	private final List<JSONObject> games = new ArrayList<JSONObject>();
	private final List<JSONObject> mails = new ArrayList<JSONObject>();
	private final List<Post> posts = new ArrayList<Post>();
	private final Map<String, byte[]> uploads = new HashMap<String, byte[]>();
	private int nextUser = 10013; // after the seeded players
	private long last;
	private byte[] emotionZip;
	private volatile boolean offline;

	/** A topic (topic == null) or a reply, with the content JSON the client sent. */
	private static class Post {
		String sn, uid, gid;
		Post topic;
		JSONObject content;
		long idx;
		int reads;
		final Set<String> likes = new HashSet<String>(), reports = new HashSet<String>();
	}

	/**
	 * Starts the stand-in (once per process) and points the SDK of this context at it.
	 * @return the port it listens on
	 */
	public static synchronized int start(Context context) throws IOException {
		if (instance == null) {
			instance = new LorvoViaServer(Integer.getInteger("lorvovia.port", 0));
		}
		int port = instance.server.getAddress().getPort();
		if (context != null) {
			Auto_UserHelper.setHost(context, HOST, String.valueOf(port));
		}
		return port;
	}

	/**
	 * Takes the server off the network (true: every connection is dropped unanswered, as when the
	 * line is down) or back on it.
	 */
	public static synchronized void setOffline(boolean off) {
		if (instance != null) {
			instance.offline = off;
		}
	}

	private LorvoViaServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(HOST, port), 0);
		server.createContext(PREFIX, this);
		server.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "lorvovia-stub");
			t.setDaemon(true);
			return t;
		}));
		seed();
		// Started from a daemon thread, so its dispatcher thread is a daemon too and never keeps
		// the JVM alive.
		Thread t = new Thread(server::start);
		t.setDaemon(true);
		t.start();
		try {
			t.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	// ---- seed: created by code, the rest comes from requests ----

	private void seed() {
		addUser(SYSTEM, "系统", "auto_email_system.png", "0", "99", "官方账号", "1");
		addUser("10001", "Ace车神", "head_default.png", "0", "12", "弯道超车，就是现在！", "0");
		addUser("10002", "Blaze", "head_default.png", "1", "8", "速度与激情", "0");
		addUser("10003", "Cobra", "head_default.png", "0", "15", "赛道见", "0");
		addUser("10004", "Drift王", "head_default.png", "0", "20", "漂移是一种态度", "0");
		addUser("10005", "Echo", "head_default.png", "1", "5", "新手求带", "0");
		addUser("10006", "Flash", "head_default.png", "0", "9", "", "0");
		String[] more = {"Gale", "Hawk", "Iris", "Jet", "Kite", "Lynx"};
		for (int i = 0; i < more.length; i++) {
			addUser(String.valueOf(10007 + i), more[i], "head_default.png", String.valueOf(i % 2), String.valueOf(3 + i), "", "0");
		}
		follow("10001", "10002");
		follow("10002", "10001");
		follow("10003", "10004");
		follow("10005", "10004");
		String[][] g = {{"综合讨论", "聊聊游戏里的大事小事"}, {"技巧攻略", "漂移、氮气、过弯技巧分享"}, {"组队约战", "找车友一起跑图"}};
		for (int i = 0; i < g.length; i++) {
			groups.add(obj("group_id", String.valueOf(i + 1), "group_name", g[i][0], "group_desc", g[i][1],
					"group_adate", date(tick())));
		}
		Post pinned = addPost(SYSTEM, "1", null, "", UUID.randomUUID().toString());
		pinned.content = obj("message_text", "欢迎来到摩托3D车友论坛，发帖请友善交流。", "topic_msg_type", "10", "topic_msg_index", 1);
		Post tip = addPost("10004", "2", null, "过弯前松油门，出弯再开氮气，圈速能快两秒。", UUID.randomUUID().toString());
		addPost("10001", "2", tip, "学到了，今晚试试！", UUID.randomUUID().toString());
		Post team = addPost("10002", "3", null, "周末晚上八点组队跑沙漠赛道，有人一起吗？", UUID.randomUUID().toString());
		addPost("10003", "3", team, "算我一个", UUID.randomUUID().toString());
		String[][] n = {{"新赛季开启", "全新赛道与摩托车型上线，登录即送钻石。"}, {"周末双倍金币", "本周六、周日比赛金币奖励翻倍。"},
				{"论坛有奖活动", "在论坛分享你的赛车技巧，精选帖子获得红包奖励。"}};
		for (int i = 0; i < n.length; i++) {
			notices.add(obj("id", String.valueOf(i + 1), "name", n[i][0], "content", n[i][1], "updateTime", tick()));
		}
		String[][] gm = {{"2001", "极速卡丁车", "com.lorvovia.kart", "在城市街道上驾驶卡丁车竞速。"},
				{"2002", "街头赛车", "com.lorvovia.street", "改装你的跑车，称霸夜晚的街头。"},
				{"2003", "越野摩托", "com.lorvovia.offroad", "翻山越岭的越野摩托挑战。"}};
		for (String[] e : gm) {
			games.add(obj("gameid", e[0], "name", e[1], "apk_bag", e[2], "description", e[3], "game_version", "1.0.0",
					"down_num", 0, "updateTime", tick()));
		}
	}

	private JSONObject addUser(String code, String nick, String avatar, String gender, String level, String sign, String manage) {
		JSONObject u = obj("usercode", code, "nickname", nick, "gender", gender, "avatarImg", avatar, "signature", sign,
				"expandInfo", "", "game_level", level, "user_is_manage", manage, "gameId", "", "last_online_time", "");
		users.put(code, u);
		follows.put(code, new LinkedHashSet<String>());
		return u;
	}

	private void follow(String me, String other) {
		follows.get(me).add(other);
	}

	private Post addPost(String uid, String gid, Post topic, String text, String sn) {
		Post p = new Post();
		p.sn = sn;
		p.uid = uid;
		p.gid = gid;
		p.topic = topic;
		p.content = obj("message_text", text, "mlist_message_pic", "", "message_emotion_id", "");
		p.idx = tick();
		posts.add(p);
		return p;
	}

	private void addMail(String from, String to, int type, String text, String redbag, String gameid, String indexid) {
		long now = tick();
		mails.add(obj("from", from, "to", to, "email_type", type, "send_time", now, "indexid", indexid, "qindex", "0",
				"email_content", text, "redbag", redbag, "gameid", gameid, "claimed", false,
				"end_time", type == 2 ? date(now + 7L * 24 * 3600 * 1000) : ""));
	}

	// ---- HTTP ----

	@Override
	public void handle(HttpExchange ex) throws IOException {
		if (offline) {
			ex.close();
			return;
		}
		byte[] body = read(ex.getRequestBody());
		String path = ex.getRequestURI().getPath().substring(PREFIX.length());
		String host = ex.getRequestHeaders().getFirst("Host");
		String base = "http://" + (host != null ? host : HOST + ":" + server.getAddress().getPort()) + PREFIX;
		byte[] out;
		String type = "application/json;charset=UTF-8";
		synchronized (this) {
			try {
				if (path.equals("client/index.jsp")) {
					out = utf8(call(form(ex, body), base).toString());
				} else if (path.equals("androidUpload")) {
					out = utf8(upload(ex, body, base).toString());
				} else {
					out = file(path);
					type = path.endsWith(".png") ? "image/png" : "application/octet-stream";
				}
			} catch (Exception e) {
				out = utf8(error(101, "参数错误").toString());
			}
		}
		if (out == null) {
			ex.sendResponseHeaders(404, -1);
			ex.close();
			return;
		}
		int from = 0, to = out.length - 1, code = 200;
		String range = ex.getRequestHeaders().getFirst("Range");
		if (range != null && range.matches("bytes=\\d+-\\d*")) {
			String[] r = range.substring(6).split("-", -1);
			from = Integer.parseInt(r[0]);
			if (!r[1].isEmpty()) {
				to = Math.min(to, Integer.parseInt(r[1]));
			}
			code = 206;
			ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + out.length);
		}
		int len = Math.max(0, to - from + 1);
		ex.getResponseHeaders().set("Content-Type", type);
		if ("HEAD".equals(ex.getRequestMethod())) {
			ex.getResponseHeaders().set("Content-Length", String.valueOf(len));
			ex.sendResponseHeaders(code, -1);
		} else {
			ex.sendResponseHeaders(code, len == 0 ? -1 : len);
			ex.getResponseBody().write(out, from, len);
		}
		ex.close();
	}

	private static Map<String, String> form(HttpExchange ex, byte[] body) throws IOException {
		Map<String, String> p = new HashMap<String, String>();
		String query = ex.getRequestURI().getRawQuery();
		String all = (query == null ? "" : query) + "&" + new String(body, StandardCharsets.UTF_8);
		for (String pair : all.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return p;
	}

	/** Multipart upload: keeps the file part and answers its URL the way the service reads it. */
	private JSONObject upload(HttpExchange ex, byte[] body, String base) {
		String ct = ex.getRequestHeaders().getFirst("Content-Type");
		String boundary = ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
		String s = new String(body, StandardCharsets.ISO_8859_1);
		int part = s.indexOf("name=\"name_uploaded_file\"");
		if (part < 0) {
			return error(101, "没有文件");
		}
		int start = s.indexOf("\r\n\r\n", part) + 4;
		int end = s.indexOf("\r\n--" + boundary, start);
		String fn = s.substring(part, s.indexOf("\r\n", part));
		String ext = fn.contains(".") ? fn.substring(fn.lastIndexOf('.')).replace("\"", "") : "";
		String name = uploads.size() + 1 + ext;
		uploads.put(name, Arrays.copyOfRange(body, start, end));
		return obj("cmd", "100", "status", 0, "content", obj("url", base + "upload/" + name, "file_size", end - start));
	}

	private byte[] file(String path) throws IOException {
		if (path.startsWith("upload/")) {
			return uploads.get(path.substring(7));
		}
		if (path.startsWith("img/") && path.endsWith(".png")) {
			String name = path.substring(4, path.length() - 4);
			return name.startsWith("banner_") ? png(480, 200, name.hashCode(), 0) : png(96, 96, name.hashCode(), 1);
		}
		if (path.equals("emotion/small_emotion.zip")) {
			if (emotionZip == null) {
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				ZipOutputStream zip = new ZipOutputStream(bos);
				String[] names = Auto_SmallEmotionDefine.samllResId;
				for (int i = 0; i <= names.length; i++) {
					zip.putNextEntry(new ZipEntry((i < names.length ? names[i] : "auto_emotion_clear") + ".png"));
					zip.write(png(48, 48, i, i < names.length ? 2 : 3));
					zip.closeEntry();
				}
				zip.close();
				emotionZip = bos.toByteArray();
			}
			return emotionZip;
		}
		if (path.startsWith("download/") && path.endsWith(".apk")) {
			for (JSONObject g : games) {
				if (path.equals("download/" + g.optString("apk_bag") + ".apk")) {
					byte[] b = new byte[256 * 1024];
					new Random(path.hashCode()).nextBytes(b);
					return b;
				}
			}
		}
		return null;
	}

	/** kind 0 banner, 1 icon, 2 emotion face, 3 the emotion panel's delete key. */
	private static byte[] png(int w, int h, int seed, int kind) throws IOException {
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		Color c = Color.getHSBColor((seed & 0xff) / 255f, 0.6f, 0.9f);
		if (kind == 0) {
			g.setPaint(new GradientPaint(0, 0, c, w, h, c.darker().darker()));
			g.fillRect(0, 0, w, h);
			g.setColor(new Color(255, 255, 255, 90));
			g.fillOval(w - h, -h / 3, h, h);
			g.fillOval(w / 8, h / 2, h / 2, h / 2);
		} else if (kind == 1) {
			g.setColor(c);
			g.fillRoundRect(0, 0, w, h, w / 4, h / 4);
			g.setColor(Color.WHITE);
			g.fillOval(w / 4, h / 4, w / 2, h / 2);
		} else if (kind == 2) {
			g.setColor(Color.getHSBColor(0.1f + (seed % 10) / 100f, 0.8f, 1f));
			g.fillOval(2, 2, w - 4, h - 4);
			g.setColor(Color.DARK_GRAY);
			g.fillOval(w / 4, h / 4, w / 8, h / 6);
			g.fillOval(5 * w / 8, h / 4, w / 8, h / 6);
			g.setStroke(new BasicStroke(3));
			g.drawArc(w / 4, h / 3 + (seed % 3) * 4, w / 2, h / 3, seed % 2 == 0 ? 200 : 20, 140);
		} else {
			g.setColor(Color.GRAY);
			g.setStroke(new BasicStroke(5));
			g.drawLine(w / 4, h / 4, 3 * w / 4, 3 * h / 4);
			g.drawLine(3 * w / 4, h / 4, w / 4, 3 * h / 4);
		}
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	// ---- the operations ----

	private JSONObject call(Map<String, String> p, String base) throws JSONException {
		int mid = Integer.parseInt(q(p, "mid"));
		String gameid = p.containsKey("gameId") ? q(p, "gameId") : q(p, "gameid");
		switch (mid) {
		case 1000: { // login or register by device id
			String mac = q(p, "MAC");
			if (!gameid.matches("\\d+") || mac.isEmpty()) {
				return error(101, "游戏ID或设备号错误");
			}
			JSONObject u = users.get(macs.get(mac));
			if (u == null) {
				String code = String.valueOf(nextUser++);
				u = addUser(code, "Rider" + code, "head_default.png", "0", "1", "", "0");
				macs.put(mac, code);
				addMail(SYSTEM, code, 0, "欢迎加入！在这里可以结交车友、分享赛车技巧。", "", gameid, UUID.randomUUID().toString());
				addMail(SYSTEM, code, 2, "新手红包：钻石10、金币1000、零件1", "{\"diamond\":\"10\",\"gold\":\"1000\",\"parts\":\"1\"}",
						gameid, UUID.randomUUID().toString());
				addMail("10001", code, 1, "你好新车手，有空一起跑一圈？", "", gameid, UUID.randomUUID().toString());
			}
			if (!q(p, "userinfo").isEmpty()) {
				JSONObject info = new JSONObject(q(p, "userinfo"));
				set(u, "nickname", info.optString("nickname"));
				set(u, "avatarImg", info.optString("avatarImg"));
				set(u, "gender", info.optString("sex"));
				set(u, "game_level", info.optString("gamelevel"));
				set(u, "expandInfo", info.optString("ex_params"));
			}
			u.put("gameId", gameid);
			u.put("last_online_time", date(tick()));
			return ok(mid, obj("user_info", user(u, null), "isRecommentGame", otherGames(gameid).isEmpty() ? "0" : "1"));
		}
		case 1001: // emotion pack
			return ok(mid, obj("emotions_down", obj("emotions_version", 1.0, "emotions_url", base + "emotion/small_emotion.zip")));
		case 1002: { // like: type "1" toggles, "0" cancels
			Post m = find(q(p, "v_message_id"));
			if (m == null) {
				return error(201, "话题已被删除");
			}
			String uid = q(p, "v_user_id");
			if ("0".equals(q(p, "v_message_status_type")) || m.likes.contains(uid)) {
				m.likes.remove(uid);
			} else {
				m.likes.add(uid);
			}
			return ok(mid, obj("ok_number", m.likes.size(), "down_number", 0, "reply_number", replies(m).size()));
		}
		case 1003: { // groups
			long seen = groupVisits.containsKey(q(p, "userid")) ? groupVisits.get(q(p, "userid")) : 0;
			groupVisits.put(q(p, "userid"), tick());
			long today = System.currentTimeMillis() - System.currentTimeMillis() % (24L * 3600 * 1000);
			JSONArray list = new JSONArray();
			for (JSONObject g : groups) {
				String gid = g.getString("group_id");
				int all = 0, day = 0, unread = 0;
				long newest = 0;
				for (Post t : posts) {
					if (t.topic == null && t.gid.equals(gid)) {
						all++;
						day += t.idx >= today ? 1 : 0;
						unread += t.idx > seen && !t.uid.equals(q(p, "userid")) ? 1 : 0;
						newest = Math.max(newest, t.idx);
					}
				}
				list.put(obj("group_id", gid, "group_adate", g.getString("group_adate"), "group_num", users.size(),
						"group_name", g.getString("group_name"), "group_icon", base + "img/group_" + gid + ".png",
						"last_timestamp", String.valueOf(newest), "1", "0", "user_permission", "1",
						"group_desc", g.getString("group_desc"), "agree_join_status", "0", "group_main_chat", all,
						"bg_icon_url", "", "shutup_status", "0", "shutup_text", "", "today_main_chat", day,
						"sort_key", "#", "unread_main_chat", unread));
			}
			return ok(mid, obj("group_info", list));
		}
		case 1004: { // post a topic or a reply: send_uid____recv____content____session____type____sn
			String[] f = q(p, "v_message").split("____", -1);
			int n = f.length;
			if (n < 6 || !users.containsKey(f[0])) {
				return error(101, "消息格式错误");
			}
			String sn = f[n - 1];
			if (find(sn) != null) {
				return ok(mid, obj("message_sn", sn)); // a resend of a post already kept
			}
			JSONObject content = new JSONObject(String.join("____", Arrays.copyOfRange(f, 2, n - 3)));
			Post topic = null;
			String gid = group(f[1]) != null ? f[1] : q(p, "group_id");
			if ("-2".equals(f[n - 3])) {
				topic = find(content.optString("message_main_sn"));
				if (topic == null || topic.topic != null) {
					return error(201, "话题已被删除");
				}
				gid = topic.gid;
			} else if (!"1".equals(f[n - 3]) || group(gid) == null) {
				return error(101, "圈子不存在");
			}
			Post post = addPost(f[0], gid, topic, "", sn);
			post.content = content;
			return ok(mid, obj("message_sn", sn, "message_idx", post.idx));
		}
		case 1005: { // topic list page, or one topic's full thread
			JSONArray list = new JSONArray();
			String cur = q(p, "v_message_current_id"), lastId = cur;
			if ("1".equals(q(p, "v_message_type"))) {
				Post t = find(cur);
				if (t != null && t.topic == null) {
					t.reads++;
					thread(t, list);
				}
			} else {
				long before = Long.parseLong(cur);
				List<Post> page = new ArrayList<Post>();
				for (Post t : posts) {
					if (t.topic == null && (before == 0 || t.idx < before) && ("0".equals(q(p, "group_id")) || t.gid.equals(q(p, "group_id")))) {
						page.add(t);
					}
				}
				Collections.sort(page, (a, b) -> Long.compare(b.idx, a.idx));
				for (Post t : page.subList(0, Math.min(PAGE, page.size()))) {
					thread(t, list);
					lastId = String.valueOf(t.idx);
				}
			}
			return ok(mid, obj("topic_info", obj("messages", list, "last_msg_id", lastId)));
		}
		case 1006: { // one user's profile, with the asker's relation to them
			JSONObject u = users.get(q(p, "friendcode"));
			return u == null ? error(201, "用户不存在") : ok(mid, obj("user_detail", user(u, q(p, "usercode"))));
		}
		case 1007: { // profile update; blank fields stay as they are
			JSONObject u = users.get(q(p, "usercode"));
			if (u == null) {
				return error(201, "用户不存在");
			}
			set(u, "nickname", q(p, "nickName").trim());
			set(u, "avatarImg", q(p, "avatarImg").trim());
			set(u, "signature", q(p, "mood"));
			set(u, "gender", q(p, "sex"));
			set(u, "game_level", q(p, "gameLevel"));
			set(u, "expandInfo", q(p, "expandInfo").trim());
			return ok(mid, obj("user_update", user(u, null)));
		}
		case 1008: { // notices changed after updateTime, newest first
			JSONArray list = new JSONArray();
			for (JSONObject e : newest(notices, "updateTime", Long.parseLong(q(p, "updateTime", "0")))) {
				String id = e.getString("id");
				list.put(obj("gameid", gameid, "id", id, "backgroud_imgurl", base + "img/banner_" + id + ".png",
						"name", e.getString("name"), "content", e.getString("content"),
						"head_icon", base + "img/notice_" + id + ".png", "updateTime", e.getString("updateTime"), "isDelete", 1));
			}
			return ok(mid, obj("hotNotice_info", list));
		}
		case 1009: { // mail sent to usercode after send_time, newest first
			JSONArray list = new JSONArray();
			List<JSONObject> mine = new ArrayList<JSONObject>();
			for (JSONObject e : mails) {
				if (e.getString("to").equals(q(p, "usercode"))) {
					mine.add(e);
				}
			}
			for (JSONObject e : newest(mine, "send_time", Long.parseLong(q(p, "send_time", "0")))) {
				JSONObject from = users.get(e.getString("from"));
				list.put(obj("email_type", e.getInt("email_type"), "send_time", e.getLong("send_time"), "end_time", e.getString("end_time"),
						"indexid", e.getString("indexid"), "qindex", e.getString("qindex"), "send_user", e.getString("from"),
						"send_username", from.getString("nickname"), "email_content", e.getString("email_content"),
						"is_read", 0, "gameid", e.getString("gameid"), "avatarImg", from.getString("avatarImg"),
						"redbag", e.getString("redbag")));
			}
			return ok(mid, obj("email_info", list));
		}
		case 1010: { // mail from send_user to usercode
			if (!users.containsKey(q(p, "send_user")) || !users.containsKey(q(p, "usercode"))) {
				return error(201, "用户不存在");
			}
			if (q(p, "email_content").trim().isEmpty()) {
				return error(101, "请输入内容");
			}
			String indexid = q(p, "indexid", UUID.randomUUID().toString());
			addMail(q(p, "send_user"), q(p, "usercode"), 1, q(p, "email_content"), "", gameid, indexid);
			return ok(mid, obj("indexid", indexid));
		}
		case 1011: { // players to recommend: not me, not staff, not yet added
			String me = q(p, "usercode");
			List<JSONObject> found = new ArrayList<JSONObject>();
			for (JSONObject u : users.values()) {
				String code = u.getString("usercode");
				if (!code.equals(me) && "0".equals(u.getString("user_is_manage")) && !following(me, code)) {
					found.add(u);
				}
			}
			JSONArray list = page(found, Integer.parseInt(q(p, "pageNo", "0")), size(p, 6), me);
			return ok(mid, obj("num", list.length(), "user_lists", list));
		}
		case 1012: { // my friends
			String me = q(p, "usercode");
			JSONArray list = new JSONArray();
			if (follows.containsKey(me)) {
				for (String code : follows.get(me)) {
					list.put(user(users.get(code), me));
				}
			}
			return ok(mid, obj("total", list.length(), "friend_lists", list));
		}
		case 1013: // add a friend
		case 1014: { // delete a friend
			String me = q(p, "userid_myself"), other = q(p, "userid_other");
			if (!users.containsKey(me) || !users.containsKey(other)) {
				return error(201, "用户不存在");
			}
			if (me.equals(other)) {
				return error(101, "不能添加自己为好友");
			}
			if (mid == 1013) {
				follow(me, other);
			} else {
				follows.get(me).remove(other);
			}
			return ok(mid, obj("attention_flag", following(me, other) ? 1 : 0));
		}
		case 1015: { // other games changed after updateTime, newest first
			JSONArray list = new JSONArray();
			for (JSONObject e : newest(otherGames(gameid), "updateTime", Long.parseLong(q(p, "updateTime", "0")))) {
				list.put(obj("gameid", e.getString("gameid"), "name", e.getString("name"), "iconUrl", "game_" + e.getString("gameid") + ".png",
						"description", e.getString("description"), "down_num", e.getInt("down_num"),
						"apkInfo", base + "download/" + e.getString("apk_bag") + ".apk", "game_version", e.getString("game_version"),
						"apk_bag", e.getString("apk_bag"), "updateTime", e.getString("updateTime")));
			}
			return ok(mid, obj("path", base + "img/", "gameinfo", list));
		}
		case 1018: { // report a topic
			Post m = find(q(p, "message_sn"));
			if (m == null) {
				return error(201, "话题已被删除");
			}
			m.reports.add(q(p, "usercode"));
			return ok(mid, obj("report_num", m.reports.size()));
		}
		case 1019: { // players whose nickname or id holds findcontent, of the gender sex unless it is -1
			String me = q(p, "usercode"), key = q(p, "findcontent").trim().toLowerCase(Locale.ROOT), sex = q(p, "sex", "-1");
			if (key.isEmpty()) {
				return error(101, "请输入搜索内容");
			}
			List<JSONObject> found = new ArrayList<JSONObject>();
			for (JSONObject u : users.values()) {
				String code = u.getString("usercode");
				if (!code.equals(me) && (sex.equals("-1") || sex.equals(u.getString("gender")))
						&& (code.contains(key) || u.getString("nickname").toLowerCase(Locale.ROOT).contains(key))) {
					found.add(u);
				}
			}
			return ok(mid, obj("checkUser_lists", page(found, Integer.parseInt(q(p, "pageNo", "1")) - 1, size(p, 8), me)));
		}
		case 1020: { // claim a red packet mail
			for (JSONObject e : mails) {
				if (e.getString("indexid").equals(q(p, "email_id")) && e.getString("to").equals(q(p, "usercode")) && e.getInt("email_type") == 2) {
					boolean had = e.getBoolean("claimed");
					e.put("claimed", true);
					return ok(mid, obj("is_recive", had ? 1 : 0));
				}
			}
			return error(201, "红包不存在");
		}
		case 1021: { // a game's download started (1) or finished (2)
			for (JSONObject e : games) {
				if (e.getString("gameid").equals(gameid)) {
					if ("2".equals(q(p, "down"))) {
						e.put("down_num", e.getInt("down_num") + 1);
					}
					return ok(mid, obj("down_num", e.getInt("down_num")));
				}
			}
			return error(201, "游戏不存在");
		}
		default:
			return error(101, "未知操作");
		}
	}

	// ---- helpers ----

	/** The shared user object, plus relation when asked for by a user. */
	private JSONObject user(JSONObject u, String asker) throws JSONException {
		JSONObject o = new JSONObject(u.toString());
		String nick = u.getString("nickname"), code = u.getString("usercode");
		char c = nick.isEmpty() ? '#' : Character.toUpperCase(nick.charAt(0));
		o.put("sort_key", c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#");
		int fans = 0;
		for (Set<String> s : follows.values()) {
			fans += s.contains(code) ? 1 : 0;
		}
		o.put("pop", String.valueOf(fans));
		if (asker != null) {
			o.put("relation", following(asker, code) ? 1 : 0);
		}
		return o;
	}

	private JSONArray page(List<JSONObject> found, int pageNo, int size, String asker) throws JSONException {
		JSONArray list = new JSONArray();
		for (int i = Math.max(0, pageNo) * size; i < found.size() && list.length() < size; i++) {
			list.put(user(found.get(i), asker));
		}
		return list;
	}

	private static int size(Map<String, String> p, int def) {
		int size = Integer.parseInt(q(p, "pageSize", "0"));
		return size > 0 ? size : def;
	}

	private boolean following(String me, String other) {
		return follows.containsKey(me) && follows.get(me).contains(other);
	}

	private JSONObject group(String gid) throws JSONException {
		for (JSONObject g : groups) {
			if (g.getString("group_id").equals(gid)) {
				return g;
			}
		}
		return null;
	}

	private Post find(String sn) {
		for (Post m : posts) {
			if (m.sn.equals(sn)) {
				return m;
			}
		}
		return null;
	}

	private List<Post> replies(Post t) {
		List<Post> list = new ArrayList<Post>();
		for (Post m : posts) {
			if (m.topic == t) {
				list.add(m);
			}
		}
		return list;
	}

	private List<JSONObject> otherGames(String except) throws JSONException {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject g : games) {
			if (!g.getString("gameid").equals(except)) {
				list.add(g);
			}
		}
		return list;
	}

	/** Entries whose time key is after the cursor, newest first. */
	private static List<JSONObject> newest(List<JSONObject> all, final String key, long after) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject e : all) {
			if (e.optLong(key) > after) {
				list.add(e);
			}
		}
		Collections.sort(list, (a, b) -> Long.compare(b.optLong(key), a.optLong(key)));
		return list;
	}

	/** A topic and its replies as "one_message" rows: send_uid____group____content____session____2001____topic sn____0. */
	private void thread(Post t, JSONArray out) throws JSONException {
		List<Post> rs = replies(t);
		List<Post> all = new ArrayList<Post>();
		all.add(t);
		all.addAll(rs);
		for (Post m : all) {
			boolean topic = m.topic == null;
			JSONObject c = new JSONObject(m.content.toString());
			c.put("send_user_id", m.uid);
			c.put("recived_group_id", m.gid);
			c.put("message_uuid", topic ? "1" : "-2");
			c.put("message_main_sn", t.sn);
			c.put("message_reply_sn", topic ? "0" : m.sn);
			c.put("message_svr_sn", m.sn);
			c.put("message_idx", m.idx);
			c.put("message_svr_send_time_long", m.idx);
			c.put("message_svr_send_time", String.valueOf(m.idx));
			c.put("message_type", 2001);
			c.put("m_nums_goo", m.likes.size());
			c.put("m_nums_boo", 0);
			c.put("m_nums_reply", topic ? rs.size() : 0);
			c.put("topic_read_number", t.reads);
			c.put("b_send_data_ok", true);
			c.put("b_is_my_message", false);
			// "____" inside the content is written as JSON escapes, so it cannot split the row.
			String json = c.toString().replace("____", "\\u005f\\u005f\\u005f\\u005f");
			out.put(obj("one_message", m.uid + "____" + m.gid + "____" + json + "____" + (topic ? "1" : "-2") + "____2001____" + t.sn + "____0"));
		}
	}

	private long tick() {
		return last = Math.max(System.currentTimeMillis(), last + 1);
	}

	private static String date(long ms) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(ms));
	}

	private static void set(JSONObject o, String key, String value) throws JSONException {
		if (value != null && !value.isEmpty() && !"null".equals(value)) {
			o.put(key, value);
		}
	}

	private static String q(Map<String, String> p, String key) {
		return q(p, key, "");
	}

	private static String q(Map<String, String> p, String key, String def) {
		String v = p.get(key);
		return v == null || v.isEmpty() ? def : v;
	}

	private static JSONObject obj(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		for (int i = 0; i < kv.length; i += 2) {
			m.put((String) kv[i], kv[i + 1]);
		}
		return new JSONObject(m);
	}

	private static JSONObject ok(int mid, JSONObject content) {
		return obj("status", 0, "id", mid, "description", "ok", "content", content);
	}

	/** Errors carry status -1, the code parse() needs and the id the discussion callers read. */
	private static JSONObject error(int code, String description) {
		return obj("status", -1, "code", code, "id", code, "description", description);
	}

	private static byte[] utf8(String s) {
		return s.getBytes(StandardCharsets.UTF_8);
	}

	private static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0; ) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}
}
