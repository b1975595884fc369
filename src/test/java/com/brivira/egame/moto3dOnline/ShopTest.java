package com.brivira.egame.moto3dOnline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jallatro.glsurface.Render_Menu;
import com.nortetra.GameClient;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.UserPropsManager;
import com.nortetra.pojo.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The shop: gold and props for diamonds; diamonds, the monthly card and a car for money, which billing leaves unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ShopTest {

	@Test
	public void diamondsBuyGoldAndPropsMoneyBuysNothingUnpaid() {
		GameHost.saved("moto2_user", "teachState", 1);
		GameHost.saved("moto2_user", "diamond", 2700);
		GameHost host = GameHost.start(60);
		host.toGarage();
		host.tap(40, 420); // the first car, free
		User user = GameClient.getInstance().getUser();
		long gold = user.getGold();

		host.tap(290, 30); // the gold shop
		assertEquals(1, Render_Menu.state);
		host.tap(240, 260); // 210000 gold for 2000 diamonds, after the game's confirmation
		assertEquals(18, Render_Menu.state);
		host.tap(400, 315);
		assertEquals(gold + 210000, user.getGold());
		assertEquals(700, user.getDiamond());

		host.frames(20);
		host.tap(80, 260); // 390000 gold for 3600: 2900 diamonds short, the top-up is offered
		host.frames(5);
		host.press("confrim");
		assertUnpaid(host);
		assertEquals(700, user.getDiamond());
		host.tap(120, 100); // diamonds for money
		host.tap(80, 260);
		assertUnpaid(host);
		host.tap(690, 395); // the monthly card
		assertUnpaid(host);
		assertEquals(700, user.getDiamond());
		assertEquals(0, RuntimeEnvironment.getApplication().getSharedPreferences("moto2_user", 0).getInt("isHavePeck", 0));

		host.tap(750, 30); // back to the garage, on to car 5, which is sold for money
		assertEquals(6, Render_Menu.state);
		for (int i = 0; i < 5; i++) {
			host.tap(740, 250);
			host.frames(30);
		}
		host.tap(380, 250);
		host.frames(5);
		host.press("confrim");
		assertUnpaid(host);
		assertNull(UserCarManager.getInstance().getUserCar(5));

		for (int i = 0; i < 5; i++) {
			host.tap(30, 250);
			host.frames(30);
		}
		host.tap(700, 420); // a race's start screen sells props: ten boosts for 200 diamonds
		host.tap(400, 150);
		assertEquals(35, Render_Menu.state);
		int boosts = UserPropsManager.getInstance().getPropsNum(2);
		host.tap(450, 170);
		host.frames(20);
		host.tap(400, 315);
		assertEquals(500, user.getDiamond());
		assertEquals(boosts + 10, UserPropsManager.getInstance().getPropsNum(2));
	}

	/** The game says the payment failed (each payment its own toast). */
	private static void assertUnpaid(GameHost host) {
		host.frames(10);
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
	}
}
