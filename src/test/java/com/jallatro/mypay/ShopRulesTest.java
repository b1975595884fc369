package com.jallatro.mypay;

import static org.junit.Assert.assertEquals;

import com.brivira.egame.moto3dOnline.GameHost;
import com.jallatro.gametools.ExchangeTools;
import com.jallatro.glsurface.Render_Menu;
import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.UserPropsManager;
import com.nortetra.pojo.User;
import com.unicom.dcLoader.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** What diamonds buy (the shop's packs, id 83), which pack money tops up with, and what a paid pack grants. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ShopRulesTest {

	@Test
	public void diamondsExchangeTopUpsAndTheFirstRecharge() {
		GameHost.saved("moto2_user", "teachState", 1);
		GameHost.saved("moto2_user", "diamond", 100);
		GameHost host = GameHost.start(60);
		host.toGarage();
		User user = GameClient.getInstance().getUser();

		// the shop's gold packs: a diamond is 100 gold, the larger packs give more, as their labels say; parts likewise
		ExchangeTools exchange = ExchangeTools.GetInstance();
		int[][] gold = { { 100, 10000 }, { 200, 21000 }, { 1000, 105000 }, { 2000, 210000 }, { 3600, 390000 } };
		for (int[] pack : gold) {
			assertEquals(pack[1], exchange.GetExchangeGold(pack[0]));
		}
		assertEquals(20, exchange.GetExchangeComent(200));
		assertEquals(390, exchange.GetExchangeComent(3600));

		// id 83: gold at 100 a diamond, props at their price; short of diamonds, the game says so
		long before = user.getGold();
		CarClientManager.getInstance().buyGold(10);
		host.frames(2);
		assertEquals(before + 1000, user.getGold());
		assertEquals("金币兑换成功", ShadowToast.getTextOfLatestToast());
		int boosts = UserPropsManager.getInstance().getPropsNum(2);
		GameClient.getInstance().diamondProps(1, 0, 2, 3); // three boosts at 20
		assertEquals(30, user.getDiamond());
		assertEquals(boosts + 3, UserPropsManager.getInstance().getPropsNum(2));
		GameClient.getInstance().diamondProps(1, 0, 1, 1); // lightning costs 35
		host.frames(2);
		assertEquals("购买所需钻石不足!", ShadowToast.getTextOfLatestToast());
		CarClientManager.getInstance().buyGold(31);
		host.frames(2);
		assertEquals("钻石不足", ShadowToast.getTextOfLatestToast());
		assertEquals(30, user.getDiamond());

		// a shortfall is topped up with the smallest pack that holds it (without Alipay, at most the 3900 pack)
		assertEquals(MyPayCommons.PayDiaIndex2, MyPayInterface.GetMoney(200));
		assertEquals(MyPayCommons.PayDiaIndex6, MyPayInterface.GetMoney(201));
		assertEquals(MyPayCommons.PayDiaIndex29, MyPayInterface.GetMoney(3100));
		assertEquals(MyPayCommons.PayDiaIndex29, MyPayInterface.GetMoney(10000));

		// paid: a diamond pack counts double on the first recharge only (the shop's x2 badge); the monthly card gives 2200
		Utils.answerNext(1);
		MyPayInterface.GetIntance().Pay("", MyPayCommons.PayDiaIndex2);
		host.frames(10);
		assertEquals(30 + 400, user.getDiamond());
		Utils.answerNext(1);
		MyPayInterface.GetIntance().Pay("", MyPayCommons.PayDiaIndex2);
		host.frames(10);
		assertEquals(30 + 400 + 200, user.getDiamond());
		Utils.answerNext(1);
		MyPayInterface.GetIntance().Pay("", MyPayCommons.PayMonthVip19);
		host.frames(10);
		assertEquals(30 + 600 + 2200, user.getDiamond());
		assertEquals(3, RuntimeEnvironment.getApplication().getSharedPreferences("moto2_user", 0).getInt("isHavePeck", 0));
		assertEquals(7, Render_Menu.Confirm_Index); // the card's welcome box
	}
}
