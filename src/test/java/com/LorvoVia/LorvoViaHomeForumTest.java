package com.LorvoVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.LorvoVia.sdk.activity.Auto_HomeActivity;
import com.LorvoVia.sdk.activity.Auto_NoticeActivity;
import com.LorvoVia.sdk.helper.Auto_FileHelper;
import com.LorvoVia.sdk.sdk_interface.LORVOVIA;
import com.LorvoVia.stub.LorvoViaServer;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The SDK's login and home, the home tab's notices and games, the forum, the emotion pack and the
 * word filter in one login from the host screen, the way a user goes through them, against the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LorvoViaHomeForumTest {

	@Test
	public void homeNoticesGamesForumEmotionsAndFilter() throws Exception {
		int port = LorvoViaServer.start(RuntimeEnvironment.getApplication());
		ScreenDriver driver = new ScreenDriver(new File("target/lorvovia-tests/home-forum"), 300)
				.on("offline", () -> LorvoViaServer.setOffline(true)).on("online", () -> LorvoViaServer.setOffline(false));
		driver.start(MainActivity.class);

		// a failed login stays on the host screen; opening without a login tells the host
		driver.run("offline;tap 登录并进入社区;wait 3000");
		assertEquals(MainActivity.class, driver.screen().getClass());
		// the line drops the request unanswered, so the SDK has no reply to parse
		assertEquals("解析数据错误!", ShadowToast.getTextOfLatestToast());
		LORVOVIA.openLORVOVIA(driver.screen());
		assertEquals("没有登录", ShadowToast.getTextOfLatestToast());
		// the login opens the SDK's home on its first tab
		driver.run("online;tap 登录并进入社区;wait 越野摩托");
		assertEquals(Auto_HomeActivity.class, driver.screen().getClass());

		// a notice opens its screen; a game's download saves the file and counts at the server
		driver.run("tap 160 120;wait 热点活动");
		assertEquals(Auto_NoticeActivity.class, driver.screen().getClass());
		driver.run("back;tap 53 260;tap 下载;wait 安装");
		assertEquals("越野摩托下载完成", ShadowToast.getTextOfLatestToast());
		assertTrue(new File(Auto_FileHelper.getAppDownLoadDirForRoot(), "com.lorvovia.offroad.apk").length() > 0);
		JSONArray games = post(port, "mid=1015&gameid=1033&updateTime=0").getJSONObject("content").getJSONArray("gameinfo");
		for (int i = 0; i < games.length(); i++) {
			assertEquals(games.getJSONObject(i).getString("name"), "2003".equals(games.getJSONObject(i).getString("gameid")) ? 1 : 0,
					games.getJSONObject(i).getInt("down_num"));
		}

		// the forum: a topic's thread; posting into a picked group; like, report, reply
		driver.run("back;tap 讨论区;tap 过弯前松油门，出弯再开氮气，圈速能快两秒。;wait 学到了，今晚试试！;back");
		driver.run("tap 发表新话题;tap 综合讨论;tap 技巧攻略;type 氮气要留到直道再用;tap 发表;tap 氮气要留到直道再用;wait 话题详情");
		driver.run("tap 赞一个;wait 1赞;tap 举报话题;wait 已举报;tap 评论;type 同意;tap 发送;wait 评论(1)");
		assertTrue(driver.shows("已赞") && driver.shows("已举报") && driver.shows("同意"));
		driver.run("back");
		// a topic sent while the server cannot be reached is marked failed and sent again on a tap
		driver.run("offline;tap 发表新话题;type 断网时发的帖;tap 发表;wait 发送失败，点击查看;online");
		driver.run("tap 发送失败，点击查看;tap 发送失败，点击重发;wait 2000");
		assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
		assertFalse(driver.shows("发送失败，点击重发"));
		driver.run("back;wait 断网时发的帖");
		assertFalse(driver.shows("发送失败，点击查看"));

		// the emotion pack (mid 1001) fills the panel; the word filter stars out what is sent
		driver.run("tap 发表新话题;tap 表情;wait 1000;tap 30 330;type 傻逼也能跑第一;tap 发表;wait [憨笑]*也能跑第一");
		assertTrue(driver.shows("[憨笑]*也能跑第一"));
	}

	private static JSONObject post(int port, String form) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/GameServer/client/index.jsp").openConnection();
		c.setDoOutput(true);
		c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
		try (InputStream in = c.getInputStream()) {
			return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}
}
