/*
 * Applies the server's system message to shared client flags. The open map is read by integer key,
 * and most switches count as on only when the value is the Integer 1. Each switch writes static
 * fields in Commons, Render_Menu or MainActivity, and several branches only set a flag, leaving it
 * untouched when off. Non-empty duobei lists enable that billing, and the check-in state goes to
 * the menu last.
 */
package com.nortetra;

import com.nortetra.doAction.system.ISystemMessageDo;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.jallatro.core.PubUtil;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.tools.Commons;
import com.jallatro.tools.DuobeiPay;

import java.util.List;
import java.util.Map;

final class SystemMessageCallback implements ISystemMessageDo {

	final CarClientManager manager;

	SystemMessageCallback(CarClientManager carClient) {
		manager = carClient;
	}

	@Override
	public final void doSystemMsgInfo(int signIn, boolean isSignedToday,
			Map open, List duobeiId, List duobeiPrice, int iFoolDay,
			boolean currentMonthSuiPianIsDown, int day, String phoneId, int snow) {
		System.out.println("doSystemInfoMsg签到信息" + signIn + isSignedToday);
		// 开启派对
		if (open.get(1) != null && (Integer) open.get(1) == 1) {
			// Even with the party switch on, a phone number type of 3 keeps the party closed.
			if (PubUtil.getPhoneNumberType(MainActivity.mcontext) != 3) {
				Commons.partyOpen = true;
			} else {
				Commons.partyOpen = false;
			}
		} else {
			Commons.partyOpen = false;
		}
		// 开启活动
		if (open.get(7) != null && (Integer) open.get(7) == 1) {
			// This branch only sets the flag; when key 7 is off, the flag keeps whatever value it
			// had.
			Commons.activity = true;
		}
		// 开启多贝计费
		if (duobeiId != null && duobeiId.size() > 0) {
			// Both lists go to DuobeiPay together; a null or empty id list leaves its state as it
			// was.
			DuobeiPay.GetInstance().setIsOpenDuobei(true, duobeiId, duobeiPrice);
		}
		// 开启领取活动，同步天数与领取状态
		if (open.get(12) != null && (Integer) open.get(12) == 1) {
			// The day index and collection status are synced only when key 12 is on.
			Render_Menu.DayIndex = iFoolDay;
			Render_Menu.Is_ChunjieLingquDone = currentMonthSuiPianIsDown;
		}
		// 开启手机活动
		if (open.get(14) != null && (Integer) open.get(14) == 1) {
			Render_Menu.Is_OpenActivity_Phone = true;
			// day becomes a string by concatenation, so 3 turns into "3".
			Render_Menu.Activity_Phone_day = day + "";
			Render_Menu.Activity_Phone_content = phoneId;
		}
		// 开启金币游戏活动
		if (open.get(15) != null && (Integer) open.get(15) == 1) {
			Render_Menu.Is_OpenGoldGameActivity = true;
			System.out.println("Render_Menu.Is_OpenGoldGameActivity "
					+ Render_Menu.Is_OpenGoldGameActivity);
		}

		// 开启二次确认
		if (open.get(17) != null && (Integer) open.get(17) == 1) {
			MainActivity.isOpenConfirmTwiceNew = true;
		} else {
			MainActivity.isOpenConfirmTwiceNew = false;
		}

		// 开启结算引导
		if (open.get(18) != null && (Integer) open.get(18) == 1) {
			MainActivity.IsOpenGameOverGuide = true;
		} else {
			MainActivity.IsOpenGameOverGuide = false;
		}

		// 开启开始结束小宝箱
		if (open.get(19) != null && (Integer) open.get(19) == 1) {
			MainActivity.isStartAndEndBox = true;
		} else {
			MainActivity.isStartAndEndBox = false;
		}

		// 开启结算抽奖
		if (open.get(20) != null && (Integer) open.get(20) == 1) {
			MainActivity.isGameOverLottery = true;
		} else {
			MainActivity.isGameOverLottery = false;
		}

		// Key 21 is checked only for presence, not for 1, and its value is taken as a number of
		// hours.
		if (open.get(21) != null) {
			Render_Menu.isOnSPActivityOnServer = true;
			int overhour = (Integer) open.get(21);
			// The 60L makes the product long, so large hour counts do not overflow int; for
			// example, 2 hours adds 7,200,000 ms to the current time.
			long overhours = overhour * 60L * 60 * 1000;
			long overHourAfterNow = System.currentTimeMillis() + overhours;
			manager.putChargeActi(overHourAfterNow);
			System.out.println("pengju_k");
		} else {
			Render_Menu.isOnSPActivityOnServer = false;
			// Without key 21, the manager gets -1 in place of an end time.
			manager.putChargeActi(-1);
			System.out.println("pengju_g");
		}

		if (open.get(28) != null) {
			((Integer) open.get(28)).intValue();
		}

		// This flag is cleared on every system message, whatever the map holds.
		MainActivity.isLorvoViaOpen = false;

		// 新年活动宝箱的开关，两种情况都保持关闭
		if (open.get(40) != null && (Integer) (open.get(40)) == 1) {
			MainActivity.isNewYearActBox = false;
			System.out.println("xidi_40");
		} else {
			MainActivity.isNewYearActBox = false;
			System.out.println("xidi_40_1");
		}
		// 打折车辆的开关，两种情况都保持关闭
		if (open.get(41) != null && (Integer) (open.get(41)) == 1) {
			MainActivity.newYearDiscountCar = false;
			System.out.println("xidi_41");
		} else {
			MainActivity.newYearDiscountCar = false;
			System.out.println("xidi_41_1");
		}
		// Check-in info is applied after all switches with third argument 0, while the sign-up
		// callbacks use 1 and 2.
		Render_Menu.SetCheckInInfo(signIn, isSignedToday, 0);
	}
}
