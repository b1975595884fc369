package com.brivira.egame.moto3dOnline;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import com.jallatro.glsurface.Render_Menu;
import com.nortetra.GameClient;
import com.nortetra.server.db.UserDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Bounty tickets: the day's free run, the offer of tickets when none is left, and what a ticket count allows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BountyTicketsTest {

	@Test
	public void ticketsWhenTheFreeRunIsTakenAndAFreeRunEachNewDay() {
		long today = System.currentTimeMillis() / 86_400_000L;
		// a player who has had today's free run, with no ticket and 100 diamonds
		GameHost.saved("moto2_user", "teachState", 1);
		GameHost.saved("moto2_user", "userGuide_4", 1);
		GameHost.saved("moto2_user", "shangjinjuqing", 1);
		GameHost.saved("moto2_user", "bhtime", today);
		GameHost.saved("moto2_user", "diamond", 100);
		GameHost host = GameHost.start(60);
		host.toGarage();
		host.tap(40, 420);
		host.tap(690, 420);
		host.frames(20);
		SharedPreferences user = RuntimeEnvironment.getApplication().getSharedPreferences("moto2_user", 0);

		host.tap(404, 150); // the bounty: three tickets for 200 diamonds are offered
		assertEquals(18, Render_Menu.state);
		host.tap(400, 377); // too few diamonds: the shortfall goes to billing, which leaves it unpaid
		host.frames(10);
		assertEquals(0, user.getInt("userTickets", 0));
		assertEquals(100, GameClient.getInstance().getUser().getDiamond());
		host.tap(625, 140); // closed
		host.framesUntil(() -> Render_Menu.state == 34, 5);

		// tickets are spent one at a time and never below none; a broken negative count reads as none
		UserDB.getInstance().addTickets(1);
		UserDB.getInstance().addTickets(-2);
		assertEquals(1, UserDB.getInstance().getUserBountyTickets());
		GameHost.saved("moto2_user", "userTickets", -3);
		assertEquals(0, UserDB.getInstance().getUserBountyTickets());
		assertEquals(0, user.getInt("userTickets", -1));

		GameHost.saved("moto2_user", "bhtime", today - 1); // a day later the map gives the free run back
		host.frames(5);
		assertEquals(0, user.getInt("shangjinjuqing", 1));
		host.tap(404, 150);
		assertEquals(35, Render_Menu.state);
		host.tap(690, 420); // free: no ticket asked
		assertEquals(1, user.getInt("shangjinjuqing", 0));
		assertEquals(today, user.getLong("bhtime", 0));
		assertEquals(401, Render_Menu.trackInfo.getTrackId());
	}
}
