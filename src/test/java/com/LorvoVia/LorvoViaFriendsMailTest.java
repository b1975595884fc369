package com.LorvoVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.LorvoVia.sdk.activity.Auto_FriendActivity;
import com.LorvoVia.sdk.helper.Auto_UserHelper;
import com.LorvoVia.sdk.sdk_interface.LORVOVIA;
import com.LorvoVia.sdk.sdk_interface.LORVOVIA_LOGINBEAN;
import com.LorvoVia.stub.LorvoViaServer;

import java.io.File;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The SDK's friends, player search, mail and my profile in one login from the host screen, the way a
 * user goes through them, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LorvoViaFriendsMailTest {

	@Test
	public void friendsSearchMailAndProfile() throws Exception {
		// the host's callbacks print what they are given
		final StringBuilder printed = new StringBuilder();
		final PrintStream console = System.out;
		System.setOut(new PrintStream(console, true, "UTF-8") {
			@Override
			public void println(String line) {
				printed.append(line).append('\n');
				console.println(line);
			}
		});
		LorvoViaServer.start(RuntimeEnvironment.getApplication());
		ScreenDriver driver = new ScreenDriver(new File("target/lorvovia-tests/friends-mail"), 300);
		driver.start(MainActivity.class);
		driver.run("tap 登录并进入社区;wait 越野摩托");

		// recommended players, adding three; the contacts' A-Z index; a profile; deleting one
		driver.run("tap 好友;tap 加好友;wait 已添加;tap 加好友;wait 1000;tap 加好友;wait 1000;tap 好友;wait Cobra");
		assertTrue(driver.shows("A") && driver.shows("B") && driver.shows("Cobra"));
		driver.run("tap 308 133;wait 500");
		assertFalse(driver.shows("Ace车神"));
		driver.run("tap 308 98;tap Blaze;wait 好友资料");
		assertEquals(Auto_FriendActivity.class, driver.screen().getClass());
		assertTrue(driver.shows("10002") && driver.shows("速度与激情"));
		// a friend's profile writes mail
		driver.run("tap 发邮件;tap 邮件内容;type 周末一起跑图;tap 发送;wait 好友资料");
		assertEquals("邮件发送成功", ShadowToast.getTextOfLatestToast());
		driver.run("back;hold Ace车神;tap 删除好友;wait 2000");
		assertFalse(driver.shows("Ace车神"));
		assertTrue(driver.shows("Blaze"));

		// searching by id, first among the preset gender (women, for this player), then any gender, eight a page:
		// the second page comes when the list is scrolled to its end
		driver.run("tap 搜索;tap 输入信息查找;type 100;tap 搜索;wait Blaze");
		assertFalse(driver.shows("Cobra"));
		driver.run("tap 女;tap 不限;tap 搜索;wait Cobra");
		assertFalse(driver.shows("Lynx"));
		driver.run("drag 160 400 160 60;drag 160 400 160 60;drag 160 400 160 60;drag 160 400 160 60;wait Lynx");
		assertTrue(driver.shows("Lynx"));
		driver.run("back");

		// the mailbox: reading and replying, claiming the red packet, deleting a mail
		driver.run("tap 邮件;wait 3/99;tap 你好新车手，有空一起跑一圈？;tap 回复;type 好啊今晚见;tap 发送;wait 我的邮件");
		assertEquals("邮件发送成功", ShadowToast.getTextOfLatestToast());
		driver.run("tap 新手红包：钻石10、金币1000、零件1;tap 领取红包;wait 我的邮件;wait 500");
		assertEquals("获取奖励成功", ShadowToast.getTextOfLatestToast());
		assertTrue(printed.toString().contains("AppDev::redbag = {\"diamond\":\"10\",\"gold\":\"1000\",\"parts\":\"1\"}"));
		driver.run("hold 系统邮件;tap 删除;wait 2/99");
		assertFalse(driver.shows("欢迎加入！在这里可以结交车友、分享赛车技巧。"));
		driver.run("back");

		// my profile: signature (through the word filter) and avatar; the host hears of it
		driver.run("tap 我;tap 编辑;tap 签名;type 傻逼也能跑第一;tap 120 183;tap 保存;wait *也能跑第一");
		assertTrue(printed.toString().contains("\"picForUserAvatar\":\"head_2.png\",\"signature\":\"*也能跑第一\""));
		// the game's own update of the player (LORVOVIA.updateUserInfo) shows on the profile too
		LORVOVIA.updateUserInfo(driver.screen(), Auto_UserHelper.getUserid(driver.screen()),
				new LORVOVIA_LOGINBEAN("车神小王", LORVOVIA_LOGINBEAN.GENDER_M, "head_3.png", "7", ""), "");
		driver.run("wait 1000;tap 编辑;back;wait 车神小王");
		assertTrue(driver.shows("车神小王"));
	}
}
