package com.nortetra.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brivira.egame.moto3dOnline.GameHost;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.action.user.SignUpMessageAction;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.user.SignUpMessage;
import com.nortetra.pojo.LotteryGift;
import com.nortetra.pojo.RandomCardReward;
import com.nortetra.pojo.User;
import com.nortetra.pojo.task.UserTask;
import com.nortetra.server.db.CarDB;
import com.nortetra.server.db.TaskDB;
import com.nortetra.server.db.UserDB;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the wheel, the cards after a race, the task board and the daily check-in give. */
@RunWith(RobolectricTestRunner.class)
public class RewardRulesTest {

	@Test
	public void lotteryCardsTasksAndCheckIn() throws Exception {
		GameHost.saved("moto2_user", "isFirst", false); // a returning player with 1000 gold
		GameHost.saved("moto2_user", "gold", 1000L);
		MainActivity.mcontext = RuntimeEnvironment.getApplication();
		User user = UserDB.getInstance().getUser();
		GameClient.getInstance().setUser(user);
		UserDB db = UserDB.getInstance();

		// the wheel: the first and third spins give lightning or boosts (prizes 4, 5); a draw follows the weights
		LotteryManager lottery = LotteryManager.getInstance();
		for (int spin : new int[] { 1, 3 }) {
			int id = ((LotteryGift) lottery.goldOneLottery(spin).get(0)).getId();
			assertTrue(id == 4 || id == 5);
		}
		assertTrue(lottery.goldOneLottery(0).isEmpty());
		assertEquals(2, lottery.lotteryUtil(Arrays.asList(0d, 0d, 5d)));
		assertEquals(6, lottery.lottery(6).size());

		// prizes: a car the player has turns into 50 diamonds (prize 10), one he lacks is his; tickets and props
		CarDB.getInstance().getFreeCar(1);
		LotteryGift owned = new LotteryGift(11, "雅马哈", 5, 0, 1, 1);
		int diamonds = user.getDiamond();
		List prizes = list(owned, new LotteryGift(11, "道奇", 5, 0, 2, 1), new LotteryGift(9, "赏金令*1", 8, 0, 1, 5),
				new LotteryGift(4, "闪电*3", 9, 1, 3, 10));
		lottery.addLotteryReward(prizes, 1);
		assertEquals(10, ((LotteryGift) prizes.get(0)).getId());
		assertEquals("雅马哈", owned.getGiftName()); // the wheel's own prize stays the car
		assertEquals(diamonds + 50, user.getDiamond());
		assertNotNull(UserCarManager.getInstance().getUserCar(2));
		assertEquals(1, db.getUserBountyTickets());
		assertEquals(3, UserPropsManager.getInstance().getPropsNum(1));

		// the cards after a race: the first pick is laid out in advance and the picked card is 2000 gold
		long gold = user.getGold();
		List cards = RandomCarsRewardManager.getInstance().lotteryCard(7);
		assertEquals(10, cards.size());
		assertEquals(2000, ((RandomCardReward) cards.get(7)).getValue());
		assertEquals(gold + 2000, user.getGold());
		// once claimed, ten cards are drawn: groups 0, 1 x4, 2 x3, 3 and 4A; to claim them all costs pack 29, from the fifth draw 19
		db.updateLotteryType();
		for (int draw = 1; draw <= 5; draw++) {
			cards = RandomCarsRewardManager.getInstance().lotteryCard(0);
			StringBuilder groups = new StringBuilder();
			for (Object card : cards) {
				groups.append(((RandomCardReward) card).getCardType());
			}
			assertEquals("0111122234A", groups.toString());
			assertEquals(draw <= 4 ? 29 : 19, db.getLotteryType());
		}

		// tasks: progress counts for the player's own tasks; a daily one pays 1500 once, a repeated one 3000 and is replaced
		TaskDB tasks = TaskDB.getInstance();
		UserTaskManager board = UserTaskManager.getInstance();
		tasks.updateTimesUserTask(101, 2);
		assertEquals(2, board.getUserTaskById(101).getFinishTimes());
		gold = user.getGold();
		tasks.addRewardTask(101);
		tasks.addRewardTask(101);
		assertEquals(gold + 1500, user.getGold());
		assertEquals(1, board.getUserTaskById(101).getIsGetReward());
		int slot = board.getUserTaskList().indexOf(board.getUserTaskById(100));
		tasks.addRewardTask(100);
		assertEquals(gold + 4500, user.getGold());
		assertNull(board.getUserTaskById(100));
		UserTask next = (UserTask) board.getUserTaskList().get(slot);
		assertEquals(2, next.getTask().getTaskType());
		assertEquals(0, next.getFinishTimes());

		// the check-in: the day the server answers decides the reward; an unsigned answer gives nothing
		CarClientManager.getInstance(); // the client registers its own answer first; here the board is not shown
		SignUpMessageAction.getInstance().setSignUpDoImpl((day, signed) -> { });
		diamonds = user.getDiamond();
		int parts = user.getComponent();
		int boosts = UserPropsManager.getInstance().getPropsNum(2);
		signUp(2, true);
		signUp(4, true);
		signUp(5, true);
		signUp(9, true);
		signUp(3, false);
		assertEquals(diamonds + 100, user.getDiamond());
		assertEquals(parts + 25, user.getComponent());
		assertEquals(boosts + 3, UserPropsManager.getInstance().getPropsNum(2));
		assertEquals(gold + 4500, db.getUserGold());
	}

	private static List list(Object... gifts) {
		return new ArrayList(Arrays.asList(gifts));
	}

	private static void signUp(int day, boolean signed) throws Exception {
		SignUpMessage message = new SignUpMessage();
		message.encode(IoBuffer.allocate(ByteBuffer.allocate(5).putInt(day).put((byte) (signed ? 1 : 0)).array()));
		SignUpMessageAction.getInstance().doAction(message);
	}
}
