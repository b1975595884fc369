package com.nortetra.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;

import com.brivira.egame.moto3dOnline.MainActivity;
import com.nortetra.GameClient;
import com.nortetra.action.user.LoginMACMessageAction;
import com.nortetra.client.ThreadPoolUtils;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.UserPropsManager;
import com.nortetra.pojo.User;
import com.nortetra.pojo.props.UserProps;
import com.nortetra.server.db.TrackDB;
import com.nortetra.server.db.UserDB;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

/** The built-in server's login (id 2): the first creates the player, later ones load him as he was left. */
@RunWith(RobolectricTestRunner.class)
public class NewPlayerTest {

	private final Boolean[] exists = new Boolean[1];

	/** A login as at a new start of the game: the client holds no player yet. */
	private User logIn() throws InterruptedException {
		ReflectionHelpers.setField(GameClient.getInstance(), "user", null);
		GameClient.getInstance().loginMac("mac-1", 1000, "phone");
		// the new player is saved on a thread of its own
		for (int i = 0; i < 100 && UserDB.getInstance().isFirstLogin(); i++) {
			Thread.sleep(10);
		}
		return GameClient.getInstance().getUser();
	}

	// One test: the server's stores are singletons that would keep a first test's preferences.
	@Test
	public void theFirstLoginCreatesThePlayerAndLaterOnesLoadHim() throws Exception {
		MainActivity.mcontext = RuntimeEnvironment.getApplication();
		ConnectivityManager net = (ConnectivityManager) MainActivity.mcontext.getSystemService(Context.CONNECTIVITY_SERVICE);
		Shadows.shadowOf(net).setActiveNetworkInfo(null);
		GameClient.getInstance().run();
		LoginMACMessageAction.getInstance().setLoginMacDoImpl(isExist -> exists[0] = isExist);

		User user = logIn();
		assertFalse(exists[0]);
		assertTrue(user.getNickname().matches("车手\\d{3}"));
		assertEquals(1000, user.getGold());
		assertEquals(0, user.getDiamond());
		assertEquals(0, user.getStrength());
		assertEquals(1, user.getLevel());
		assertEquals(0, user.getTeachState());
		assertTrue(user.getAvatarImg() >= 0 && user.getAvatarImg() < 4);
		assertTrue(UserCarManager.getInstance().getUserCarList().isEmpty());
		for (Object props : UserPropsManager.getInstance().getPropsList()) {
			assertEquals(3, ((UserProps) props).getNum()); // the starter gift
		}

		UserDB.getInstance().addGold(500);
		UserDB.getInstance().addDiamond(300);
		GameClient.getInstance().updateTeachState(); // id 82: the tutorial is done
		assertEquals(1, user.getTeachState());

		User again = logIn();
		assertTrue(exists[0]);
		assertEquals(user.getNickname(), again.getNickname());
		assertEquals(user.getAvatarImg(), again.getAvatarImg());
		assertEquals(1500, again.getGold());
		assertEquals(300, again.getDiamond());
		assertEquals(1, again.getTeachState());
		for (Object props : UserPropsManager.getInstance().getPropsList()) {
			assertEquals(3, ((UserProps) props).getNum()); // given once only
		}

		// after an update of the game the login hands out the tracks again and keeps the progress of
		// a player who has won the first stage
		MainActivity.mcontext.getSharedPreferences("moto2_user", Context.MODE_PRIVATE).edit().putInt("newversion", -1).commit();
		MainActivity.mcontext.getSharedPreferences("moto2_track", Context.MODE_PRIVATE).edit().putInt("trackSize", 1)
				.putInt("trackId0", 1).putInt("maxStar0", 5).putInt("mainPlot_id", 6).commit();
		logIn();
		ThreadPoolExecutor pool = ReflectionHelpers.getStaticField(ThreadPoolUtils.class, "pool");
		pool.shutdown();
		pool.awaitTermination(5, TimeUnit.SECONDS);
		assertEquals(6, TrackDB.getInstance().getFileTrackId());
	}
}
