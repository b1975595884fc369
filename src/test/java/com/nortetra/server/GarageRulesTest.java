package com.nortetra.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brivira.egame.moto3dOnline.GameHost;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.nortetra.GameClient;
import com.nortetra.action.car.BuyCarMessageAction;
import com.nortetra.manager.UserCarManager;
import com.nortetra.message.car.BuyCarMessage;
import com.nortetra.pojo.User;
import com.nortetra.pojo.car.UserCar;
import com.nortetra.server.action.BuyCarAction;
import com.nortetra.server.db.CarDB;
import com.nortetra.server.db.UserDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The built-in server's garage rules: the gold and diamond checks, buying a car (id 64), upgrades, evolution. */
@RunWith(RobolectricTestRunner.class)
public class GarageRulesTest {

	@Test
	public void moneyChecksBuyingUpgradesAndEvolution() throws Exception {
		// a returning player with 1000 gold and 250 diamonds
		GameHost.saved("moto2_user", "isFirst", false);
		GameHost.saved("moto2_user", "gold", 1000L);
		GameHost.saved("moto2_user", "diamond", 250);
		MainActivity.mcontext = RuntimeEnvironment.getApplication();
		User user = UserDB.getInstance().getUser();
		GameClient.getInstance().setUser(user);
		UserDB db = UserDB.getInstance();
		UserCarManager cars = UserCarManager.getInstance();

		// gold: 0 enough; 1 short, but within a hundredfold (the exchange is offered); 2 far short
		assertEquals(0, db.IsEnoughGold(1000));
		assertEquals(1, db.IsEnoughGold(1001));
		assertEquals(1, db.IsEnoughGold(99999));
		assertEquals(2, db.IsEnoughGold(100000));
		assertTrue(db.IsEnoughBuyDia(250));
		assertFalse(db.IsEnoughBuyDia(251));

		// buying: 1 bought, 2 already owned, 3 too few diamonds, 4 no such car
		int[] stat = new int[1];
		BuyCarMessageAction.getInstance().setDoImpl((s, msg) -> stat[0] = s);
		assertEquals(4, buy(99, stat));
		assertEquals(3, buy(1, stat)); // 300 diamonds
		assertEquals(250, user.getDiamond());
		assertEquals(1, buy(0, stat)); // the first car is free
		assertEquals(2, buy(0, stat));
		db.addDiamond(50);
		assertEquals(1, buy(1, stat));
		assertEquals(0, db.getUserDiamond());
		assertNotNull(cars.getUserCar(1));

		// upgrades: car 0 costs 500 then 2000 a stat, up to 2 levels; no gold, no level
		CarDB carDB = CarDB.getInstance();
		assertEquals(1, carDB.upMaxSpeedLevel(0));
		assertEquals(500, user.getGold());
		assertEquals(1, carDB.upAcceLevel(0));
		assertEquals(0, user.getGold());
		assertEquals(0, carDB.upManipLevel(0)); // 500 more than there is
		db.addGold(20000);
		assertEquals(2, carDB.upMaxSpeedLevel(0));
		assertEquals(2, carDB.upMaxSpeedLevel(0)); // at the top, nothing more is charged
		assertEquals(18000, db.getUserGold());
		assertFalse(cars.EvolutionCar(0));
		carDB.upAcceLevel(0);
		for (int i = 0; i < 2; i++) {
			carDB.upManipLevel(0);
			carDB.upEarthqLevel(0);
		}
		assertEquals(18000 - 2000 - 2 * 2500, db.getUserGold());
		assertTrue(cars.getUserCar(0).isAllMaxLv());

		// evolution needs every stat at the top and the next car not owned: car 0 has car 1 already, car 1 is not maxed
		assertFalse(cars.EvolutionCar(0));
		carDB.oneKeyToMax(1);
		assertTrue(cars.EvolutionCar(1));
		// the install ends with the next car, once
		carDB.installStart(1, System.currentTimeMillis() + 1800000);
		UserCar car1 = cars.getUserCar(1);
		assertEquals(1, car1.getIsInstalling());
		assertNull(cars.getUserCar(2));
		carDB.installFinish(1);
		carDB.installFinish(1);
		assertNotNull(cars.getUserCar(2));
		assertEquals(3, cars.getUserCarList().size());
		assertEquals(0, car1.getIsInstalling());
	}

	private static int buy(int carId, int[] stat) throws Exception {
		BuyCarMessage message = new BuyCarMessage();
		message.setCarId(carId);
		stat[0] = 0;
		BuyCarAction.getInstance().doAction(message);
		return stat[0];
	}
}
