package com.brivira.egame.moto3dOnline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import com.jallatro.glsurface.Render_Menu;
import com.nortetra.GameClient;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.UserPropsManager;
import com.nortetra.pojo.LotteryGift;
import com.nortetra.pojo.User;
import com.nortetra.server.db.UserDB;
import com.nortetra.util.Utils;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The daily check-in on the title screen, the lottery wheel and the task board, as a player uses them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class LotteryAndTasksTest {

	@Test
	public void checkInSpinAndClaimATask() {
		// a player past the tutorial with 5000 gold, who has finished three races today (task 101, the first on the board)
		GameHost.saved("moto2_user", "teachState", 1);
		GameHost.saved("moto2_user", "gold", 5000L);
		GameHost.saved("moto2_task", "taskDate", Utils.dateToString(new Date()));
		GameHost.saved("moto2_task", "finishTimes0", 3);
		GameHost host = GameHost.start(60);
		SharedPreferences userStore = RuntimeEnvironment.getApplication().getSharedPreferences("moto2_user", 0);

		assertEquals(29, Render_Menu.state); // the check-in board opens by itself on the title
		host.tap(598, 398); // first day: 300 gold
		host.frames(10);
		host.tap(410, 380);
		assertEquals(2, Render_Menu.state);
		assertEquals(5300, userStore.getLong("gold", 0));

		host.frames(20); // the title's buttons share a 500 ms cooldown (wall clock) with the claim button
		host.toGarage();
		User user = GameClient.getInstance().getUser();
		assertEquals(5300, user.getGold());
		host.tap(60, 100); // the wheel
		assertEquals(19, Render_Menu.state);
		long[] before = holdings(user);
		host.tap(390, 390); // one spin for 2000 gold
		assertEquals(1, Render_Menu.listGift.size());
		long[] expected = before.clone();
		expected[0] -= 2000;
		LotteryGift prize = (LotteryGift) Render_Menu.listGift.get(0);
		switch (prize.getGiftType()) { // 3 gold, 4 diamonds, 6 parts, 8 tickets, 9 a prop, 5 a car
		case 5 -> expected[7]++;
		case 9 -> expected[4 + prize.getGiftTypeId()] += prize.getGiftValue();
		default -> expected[prize.getGiftType() == 8 ? 3 : prize.getGiftType() == 6 ? 2 : prize.getGiftType() - 3] += prize.getGiftValue();
		}
		assertArrayEquals(prize.toString(), expected, holdings(user));
		assertEquals(expected[0], userStore.getLong("gold", 0));

		host.frames(100); // the prize shown, back to the garage and on to the task board
		host.tap(750, 80);
		host.tap(725, 100);
		assertEquals(26, Render_Menu.state);
		long gold = user.getGold();
		host.tap(619, 148); // claim the first task: 1500 gold for a daily task
		host.frames(30);
		assertEquals(gold + 1500, user.getGold());
		assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("moto2_task", 0).getInt("isGetReward0", 0));
	}

	/** gold, diamonds, parts, bounty tickets, missiles, lightning, boosts, cars */
	private static long[] holdings(User user) {
		UserPropsManager props = UserPropsManager.getInstance();
		return new long[] { user.getGold(), user.getDiamond(), user.getComponent(), UserDB.getInstance().getUserBountyTickets(),
				props.getPropsNum(0), props.getPropsNum(1), props.getPropsNum(2), UserCarManager.getInstance().getUserCarList().size() };
	}
}
