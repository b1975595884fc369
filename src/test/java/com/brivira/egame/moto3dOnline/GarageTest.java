package com.brivira.egame.moto3dOnline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.jallatro.glsurface.Render_Menu;
import com.nortetra.GameClient;
import com.nortetra.manager.UserCarManager;
import com.nortetra.pojo.User;
import com.nortetra.pojo.car.UserCar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The garage (menu state 6) as a player uses it: browsing, buying, choosing, upgrading, evolving and installing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GarageTest {

	@Test
	public void browseBuyChooseUpgradeEvolveAndInstall() {
		// a player past the tutorial (teach state 1) with 700 diamonds, 10000 gold and 50 parts
		GameHost.saved("moto2_user", "teachState", 1);
		GameHost.saved("moto2_user", "diamond", 700);
		GameHost.saved("moto2_user", "gold", 10000L);
		GameHost.saved("moto2_user", "component", 50);
		GameHost host = GameHost.start(60);
		host.toGarage();
		assertEquals(6, Render_Menu.state);
		UserCarManager cars = UserCarManager.getInstance();
		User user = GameClient.getInstance().getUser();

		host.tap(40, 420); // the first car costs no diamonds
		assertEquals("购车成功！", ShadowToast.getTextOfLatestToast());
		host.tap(740, 250);
		host.frames(30);
		host.tap(740, 250);
		host.frames(30);
		assertEquals(2, Render_Menu.Car_Index);
		host.tap(380, 250); // the lock of car 2: 600 diamonds (id 64)
		assertEquals(100, user.getDiamond());
		assertEquals(2, cars.getCurUserCar().getCarId());

		host.tap(740, 250);
		host.frames(30);
		host.tap(380, 250); // car 3 costs 900: the shortfall is offered as a diamond pack, which billing leaves unpaid
		host.frames(5);
		host.press("confrim");
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertNull(cars.getUserCar(3));
		assertEquals(100, user.getDiamond());

		for (int i = 0; i < 3; i++) { // back to car 0, which becomes the car in use (id 75)
			host.tap(30, 250);
			host.frames(30);
		}
		assertEquals(0, cars.getCurUserCar().getCarId());
		SharedPreferences carStore = RuntimeEnvironment.getApplication().getSharedPreferences("moto2_car", 0);
		assertEquals(1, carStore.getInt("carStatus0", 0));
		assertEquals(0, carStore.getInt("carStatus1", 1));

		host.tap(40, 420); // upgrade panel
		host.frames(40);
		assertEquals(20, Render_Menu.state);
		for (int row = 0; row < 4; row++) { // speed, acceleration, handling, armour: 500 then 2000 each
			host.tap(300, 150 + row * 65);
			host.tap(300, 150 + row * 65);
		}
		UserCar car = cars.getUserCar(0);
		assertTrue(car.isAllMaxLv());
		assertEquals(0, user.getGold());
		assertEquals(2, carStore.getInt("speedLevel0", 0));

		host.tap(45, 420); // evolve into car 1 with 50 parts
		assertEquals(27, Render_Menu.state);
		host.tap(400, 420);
		assertEquals(28, Render_Menu.state);
		assertEquals(0, user.getComponent());
		assertEquals(1, car.getIsInstalling());

		host.tap(400, 420); // speeding the install up is paid with money: unpaid, it goes on
		host.frames(5);
		host.press("confrim");
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertEquals(1, car.getIsInstalling());
		assertNull(cars.getUserCar(1));

		com.unicom.dcLoader.Utils.answerNext(1); // paid, the new car is installed at once
		host.tap(400, 420);
		host.frames(5);
		host.press("confrim");
		host.frames(5);
		assertFalse(cars.getUserCar(1) == null);
		assertEquals(0, car.getIsInstalling());
	}
}
