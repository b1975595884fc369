// Stand-in for the game's HTTP server (http://<ip>:1286/GameServer/: the entry servers' systemServlet?type=clientip,
// client/index.jsp and the activity page motoHuodong/index.jsp), which cannot be had. It answers the ids
// GameClient.initNetMessage sends over HTTP (57, 100, 62, 20, 94-98, 110, 111, 112, 15, 3, 58, 86, 93) from its own small state, in the wire format
// HttpMessageTask reads: int length, int message id, then the fields in the order the message's encode reads them
// (big-endian, strings as unsigned-short length + UTF-8). start() binds a loopback port and sets the system properties
// nortetra.host / nortetra.port, which SystemManager and WebView_Dialog read in place of their built-in host and port.
package com.nortetra.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class GameServerStub {
	/** 玩家（PVP、摩托入会活动登录时登记） */
	static final class Player {
		String nickName;
		int avatarImg, carId;
		int streak, gallantPoint, gallantTimes, speedPoint, speedTimes;
		int bhScore, bhRuns = BH_RUNS_A_DAY;
		long bhDay;
		int nextRival;

		Player(String nickName, int avatarImg, int carId, int speedPoint, int bhScore) {
			this.nickName = nickName;
			this.avatarImg = avatarImg;
			this.carId = carId;
			this.speedPoint = speedPoint;
			this.bhScore = bhScore;
		}
	}

	static final int BH_RUNS_A_DAY = 3;
	static final int MAX_STREAK = 6;
	/** 连胜奖励：id, typeId, value（3金币 4钻石 6零件 9道具） */
	static final int[][] STREAK_GIFTS = { { 3, 0, 500 }, { 3, 0, 1000 }, { 9, 2, 2 }, { 6, 0, 10 }, { 4, 0, 20 }, { 4, 0, 50 } };
	static final int[][] LOTTERY_POOL = { { 3, 0, 500 }, { 4, 0, 10 }, { 6, 0, 5 }, { 9, 2, 1 } };
	static final String BH_REWARDS = "第1名：法拉利V4#第2-3名：钻石*500#第4-10名：钻石*100";
	static final String PHONE_ACTIVITY = "留下手机号码参加月底话费抽奖br中奖名单将以短信通知";

	private static HttpServer server;
	/** 兑换码 -> 奖品描述；用过的码 */
	static final Map<String, String> codes = new HashMap<String, String>();
	static final Set<String> usedCodes = new HashSet<String>();
	/** mac -> {连续签到天数, 最后签到日} */
	static final Map<String, long[]> signIns = new HashMap<String, long[]>();
	static final Map<Integer, Player> players = new LinkedHashMap<Integer, Player>();
	static final List<Player> bots = new ArrayList<Player>();
	static final Map<String, String> phones = new HashMap<String, String>();
	/** 系统开关：功能号 -> 值（7活动网页 14手机活动 15金币活动） */
	public static final Map<Integer, Integer> switches = new LinkedHashMap<Integer, Integer>();
	private static final Random random = new Random();

	static {
		codes.put("MOTO2015", "金币*5000");
		codes.put("VIP888", "钻石*100");
		codes.put("SPEED666", "冲刺*3");
		bots.add(new Player("疾风车神", 1, 3, 120, 800));
		bots.add(new Player("午夜狂飙", 4, 5, 150, 500));
		bots.add(new Player("追风少年", 2, 1, 90, 300));
		switches.put(7, 1);
		switches.put(14, 1);
		switches.put(15, 1);
	}

	private GameServerStub() {
	}

	/** Starts the server once on a free loopback port and points the game at it; returns the port. */
	public static synchronized int start() throws IOException {
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			server.createContext("/GameServer/systemServlet", GameServerStub::clientIp);
			server.createContext("/GameServer/client/index.jsp", GameServerStub::message);
			server.createContext("/GameServer/motoHuodong/index.jsp", GameServerStub::activityPage);
			server.start();
		}
		System.setProperty("nortetra.host", InetAddress.getLoopbackAddress().getHostAddress());
		System.setProperty("nortetra.port", String.valueOf(server.getAddress().getPort()));
		return server.getAddress().getPort();
	}

	/** Stops answering; the game keeps pointing at the dead port (the network-error path). */
	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	private static void clientIp(HttpExchange ex) throws IOException {
		String query = ex.getRequestURI().getQuery();
		byte[] body = ("type=clientip".equals(query) ? InetAddress.getLoopbackAddress().getHostAddress() + "\n" : "")
				.getBytes(StandardCharsets.UTF_8);
		reply(ex, body.length > 0 ? 200 : 404, body);
	}

	/** 活动网页：手机活动说明和摩托入会活动排行榜 */
	private static void activityPage(HttpExchange ex) throws IOException {
		StringBuilder page = new StringBuilder("<html><body><h3>活动</h3><p>").append(PHONE_ACTIVITY.replace("br", "<br>"))
				.append("</p><ol>");
		synchronized (GameServerStub.class) {
			for (Player q : ranking())
				page.append("<li>").append(q.nickName).append(' ').append(q.bhScore).append("</li>");
		}
		reply(ex, 200, page.append("</ol></body></html>").toString().getBytes(StandardCharsets.UTF_8));
	}

	private static void message(HttpExchange ex) throws IOException {
		try {
			Map<String, String> req = params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			int id = Integer.parseInt(req.get("messageId"));
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeInt(id);
			boolean known;
			synchronized (GameServerStub.class) {
				known = answer(id, req, out);
			}
			ByteArrayOutputStream all = new ByteArrayOutputStream();
			new DataOutputStream(all).writeInt(known ? bytes.size() : 0);
			if (known)
				bytes.writeTo(all);
			reply(ex, 200, all.toByteArray());
		} catch (RuntimeException e) {
			e.printStackTrace();
			reply(ex, 500, new byte[0]);
		}
	}

	/** Writes the reply body after the message id; false for an id this server does not answer. */
	static boolean answer(int id, Map<String, String> req, DataOutputStream out) throws IOException {
		long today = LocalDate.now().toEpochDay();
		switch (id) {
		case 57: { // 签到：连续签到天数加一，断签从1开始
			long[] s = signIn(req.get("mac"), today);
			if (s[1] != today) {
				s[0] = s[0] + 1;
				s[1] = today;
			}
			out.writeInt((int) s[0]);
			out.writeByte(1);
			return true;
		}
		case 100: { // 系统信息（mode 1）或签到信息（mode 2）
			int mode = num(req, "mode");
			long[] s = signIn(req.get("mac"), today);
			out.writeInt(mode);
			out.writeInt((int) s[0]);
			if (mode == 2) {
				out.writeInt((int) s[0]);
				out.writeByte(s[1] == today ? 1 : 0);
				return true;
			}
			out.writeByte(s[1] == today ? 1 : 0);
			out.writeInt(switches.size());
			for (Map.Entry<Integer, Integer> e : switches.entrySet()) {
				out.writeInt(e.getKey());
				out.writeInt(e.getValue());
			}
			out.writeInt(0); // 多贝计费id、价格：空（不开）
			out.writeInt(0);
			out.writeInt(0); // 愚人节天数
			out.writeByte(0); // 本月碎片未领
			LocalDate now = LocalDate.now();
			out.writeInt(now.lengthOfMonth() - now.getDayOfMonth()); // 手机活动开奖剩余天数
			writeString(out, PHONE_ACTIVITY);
			out.writeInt(0);
			return true;
		}
		case 62: { // 兑换码：每个码只能用一次
			String code = req.get("code");
			if (code == null || !codes.containsKey(code)) {
				out.writeInt(0);
				writeString(out, "兑换码不存在");
				writeString(out, "");
			} else if (!usedCodes.add(code)) {
				out.writeInt(0);
				writeString(out, "兑换码已被使用");
				writeString(out, "");
			} else {
				out.writeInt(1);
				writeString(out, "兑换成功");
				writeString(out, codes.get(code));
			}
			return true;
		}
		case 20: { // 抽奖：num次（1或11），每次从奖池抽一个
			int count = num(req, "num");
			boolean ok = count == 1 || count == 11;
			out.writeInt(ok ? 1 : 0);
			out.writeInt(ok ? count : 0);
			for (int i = 0; ok && i < count; i++)
				writeGift(out, LOTTERY_POOL[random.nextInt(LOTTERY_POOL.length)]);
			return true;
		}
		case 94: { // PVP登录：狩猎、竞速的参与人数（机器人和玩过的玩家），连胜数、连胜奖励表
			Player p = register(req);
			int gallanters = bots.size(), speeders = bots.size();
			for (Player q : players.values()) {
				gallanters += q.gallantTimes > 0 ? 1 : 0;
				speeders += q.speedTimes > 0 ? 1 : 0;
			}
			out.writeInt(gallanters);
			out.writeInt(speeders);
			out.writeInt(p.streak);
			out.writeInt(STREAK_GIFTS.length);
			for (int[] g : STREAK_GIFTS)
				writeGift(out, g);
			return true;
		}
		case 95: { // 狩猎开始：对手随连胜变强
			Player p = player(num(req, "userId"));
			int streak = num(req, "streak");
			Player rival = rival(p, num(req, "userId"));
			p.gallantTimes++;
			double k = 0.9 + 0.04 * streak;
			out.writeInt(streak >= MAX_STREAK ? 0 : 1);
			writeString(out, streak >= MAX_STREAK ? "已达" + MAX_STREAK + "连胜，请先领取奖励" : "");
			out.writeInt(rival.carId);
			out.writeDouble(dbl(req, "myRealSpeed") * k);
			out.writeDouble(dbl(req, "myAccel") * k);
			out.writeDouble(1 + 0.05 * streak);
			out.writeInt((int) Math.max(1, Math.round(num(req, "myWuzhuang") * k)));
			out.writeDouble(0.1); // 复仇加成
			return true;
		}
		case 96: { // 狩猎结算（mode 1，连胜数增加为胜一场）或领奖（mode 2，连胜清零）
			Player p = player(num(req, "userId"));
			if (num(req, "mode") == 2) {
				p.streak = 0;
			} else {
				int streak = Math.min(num(req, "streak"), MAX_STREAK);
				if (streak > p.streak)
					p.gallantPoint += 10;
				p.streak = streak;
			}
			out.writeInt(p.gallantPoint);
			out.writeInt(p.streak);
			return true;
		}
		case 97: { // 竞速匹配：对手为其他玩家或机器人
			int userId = num(req, "userId");
			Player rival = rival(player(userId), userId);
			out.writeInt(1);
			writeString(out, rival.nickName);
			out.writeInt(rival.avatarImg);
			out.writeInt(rival.carId);
			out.writeInt(rival.speedPoint);
			out.writeDouble(1.0); // 对手血量为玩家武装的百分比
			return true;
		}
		case 98: { // 竞速结算（mode 1）或领奖（mode 2）
			Player p = player(num(req, "userId"));
			boolean settle = num(req, "mode") != 2;
			if (settle) {
				p.speedTimes++;
				p.speedPoint = Math.max(p.speedPoint, num(req, "point"));
			}
			out.writeInt(p.speedTimes);
			out.writeInt(settle ? num(req, "isWin") : 0);
			return true;
		}
		case 110: // 手机活动报名
			writeString(out, phones.put(req.get("mac"), req.get("phone")) == null ? "提交成功" : "手机号已更新");
			return true;
		case 111: { // 摩托入会活动：名次、积分、奖励、排行榜、今天剩余次数
			Player p = register(req);
			if (p.bhDay != today) {
				p.bhDay = today;
				p.bhRuns = BH_RUNS_A_DAY;
			}
			List<Player> ranking = ranking();
			int rank = ranking.indexOf(p);
			writeString(out, rank < 0 ? "-1" : String.valueOf(rank + 1));
			out.writeInt(p.bhScore);
			writeString(out, BH_REWARDS);
			out.writeInt(Math.min(ranking.size(), 10));
			for (Player q : ranking.subList(0, Math.min(ranking.size(), 10))) {
				writeString(out, q.nickName);
				out.writeInt(q.carId);
				out.writeInt(q.bhScore);
			}
			out.writeInt(p.bhRuns);
			return true;
		}
		case 112: { // 摩托入会活动提交积分（isLing 2 为用掉一次活动次数）
			Player p = player(num(req, "userId"));
			p.bhScore = Math.max(p.bhScore, num(req, "point"));
			if (num(req, "isLing") == 2 && p.bhRuns > 0)
				p.bhRuns--;
			return true;
		}
		case 3: // 心跳：在线，无事
			out.writeInt(0);
			out.writeInt(0);
			writeString(out, "");
			return true;
		case 15: // 退出、日志、用户记录：只回消息号
		case 58:
		case 86:
		case 93:
			System.out.println("GameServerStub 收到消息 " + id + ": " + req);
			return true;
		default:
			return false;
		}
	}

	/** 摩托入会活动排行：机器人和有积分的玩家，积分高的在前 */
	private static List<Player> ranking() {
		List<Player> ranking = new ArrayList<Player>(bots);
		for (Player q : players.values())
			if (q.bhScore > 0)
				ranking.add(q);
		ranking.sort((a, b) -> b.bhScore - a.bhScore);
		return ranking;
	}

	private static long[] signIn(String mac, long today) {
		long[] s = signIns.get(mac);
		if (s == null)
			signIns.put(mac, s = new long[] { 0, Long.MIN_VALUE });
		if (s[1] < today - 1)
			s[0] = 0; // 断签
		return s;
	}

	private static Player player(int userId) {
		Player p = players.get(userId);
		if (p == null)
			players.put(userId, p = new Player("玩家" + userId, 0, 0, 0, 0));
		return p;
	}

	private static Player register(Map<String, String> req) {
		Player p = player(num(req, "userId"));
		p.nickName = String.valueOf(req.get("nickName"));
		p.avatarImg = num(req, "avatarImg");
		p.carId = num(req, "curCarId");
		return p;
	}

	/** 轮流选其他玩家或机器人做对手 */
	private static Player rival(Player p, int userId) {
		List<Player> rivals = new ArrayList<Player>(bots);
		for (Map.Entry<Integer, Player> e : players.entrySet())
			if (e.getKey() != userId)
				rivals.add(e.getValue());
		return rivals.get(p.nextRival++ % rivals.size());
	}

	private static int num(Map<String, String> req, String key) {
		try {
			return Integer.parseInt(req.get(key));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static double dbl(Map<String, String> req, String key) {
		try {
			return Double.parseDouble(req.get(key));
		} catch (NumberFormatException | NullPointerException e) {
			return 0;
		}
	}

	private static void writeGift(DataOutputStream out, int[] gift) throws IOException {
		out.writeInt(gift[0]);
		out.writeInt(gift[1]);
		out.writeInt(gift[2]);
	}

	private static void writeString(DataOutputStream out, String s) throws IOException {
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		out.writeShort(b.length);
		out.write(b);
	}

	/** Form fields; for versioncode >= 4 every other key and value is DES ("nortetra", ECB, PKCS5) + Base64. */
	static Map<String, String> params(String body) throws IOException {
		Map<String, String> raw = new HashMap<String, String>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				raw.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		String version = raw.get("versioncode");
		if (version == null || Integer.parseInt(version) < 4)
			return raw;
		Map<String, String> plain = new HashMap<String, String>();
		for (Map.Entry<String, String> e : raw.entrySet())
			plain.put(e.getKey().equals("versioncode") ? e.getKey() : decrypt(e.getKey()),
					e.getKey().equals("versioncode") ? e.getValue() : decrypt(e.getValue()));
		return plain;
	}

	private static String decrypt(String text) {
		try {
			Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
					.generateSecret(new DESKeySpec("nortetra".getBytes(StandardCharsets.UTF_8))));
			return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
		} catch (Exception e) {
			throw new IllegalArgumentException("not a DES value: " + text, e);
		}
	}

	private static void reply(HttpExchange ex, int status, byte[] body) throws IOException {
		// Each reply ends its connection: the game's client does not check a kept connection before reusing it
		// (stale checking off), and this server drops idle ones, so a request after a race would meet a closed one.
		ex.getResponseHeaders().set("Connection", "close");
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		OutputStream os = ex.getResponseBody();
		os.write(body);
		os.close();
	}
}
