package com.nortetra.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivira.egame.moto3dOnline.MainActivity;
import com.nortetra.GameClient;
import com.nortetra.action.user.LoginMACMessageAction;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.UserPropsManager;
import com.nortetra.message.user.LoginMACMessage;
import com.nortetra.pojo.User;
import com.nortetra.pojo.props.UserProps;
import com.nortetra.server.action.ServerLoginAction;
import com.nortetra.server.db.UserDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The built-in server's login (id 2): the first creates the player, later ones load him. */
@RunWith(RobolectricTestRunner.class)
public class NewPlayerTest {

	private final Boolean[] exists = new Boolean[1];

	private User logIn() throws Exception {
		ReflectionHelpers.setField(GameClient.getInstance(), "user", null);
		LoginMACMessage message = new LoginMACMessage();
		message.setMAC("mac-1");
		ServerLoginAction.getInstance().doAction(message);
		// the new player is saved on a thread of its own
		for (int i = 0; i < 100 && UserDB.getInstance().isFirstLogin(); i++) {
			Thread.sleep(10);
		}
		return GameClient.getInstance().getUser();
	}

	// One test: the server's stores are singletons that keep the first test's preferences.
	@Test
	public void theFirstLoginCreatesThePlayerAndLaterOnesLoadHim() throws Exception {
		MainActivity.mcontext = RuntimeEnvironment.getApplication();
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
		assertFalse(UserDB.getInstance().isFirstLogin());

		UserDB.getInstance().addGold(500);
		UserDB.getInstance().addDiamond(300);

		User again = logIn();
		assertTrue(exists[0]);
		assertEquals(user.getNickname(), again.getNickname());
		assertEquals(user.getAvatarImg(), again.getAvatarImg());
		assertEquals(1500, again.getGold());
		assertEquals(300, again.getDiamond());
		for (Object props : UserPropsManager.getInstance().getPropsList()) {
			assertEquals(3, ((UserProps) props).getNum()); // given once only
		}
	}
}
