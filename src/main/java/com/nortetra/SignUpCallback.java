/*
 * Applies a daily sign-up result by passing the big prize id and state to the menu's check-in
 * display with third argument 1. When the prize id is 7, it also resyncs the stored car info.
 */
package com.nortetra;

import com.nortetra.doAction.user.ISignUpDo;
import com.nortetra.manager.UserCarManager;
import com.nortetra.pojo.car.UserCar;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.preference.UserInfo;

import java.util.List;

final class SignUpCallback implements ISignUpDo {

	final CarClientManager manager;

	SignUpCallback(CarClientManager carClient) {
		manager = carClient;
	}

	@Override
	public final void doSignUp(int bigPrizeId, boolean state) {
		Render_Menu.SetCheckInInfo(bigPrizeId, state, 1);
		/** 大奖id为7时同步用户车辆列表 */
		if (bigPrizeId == 7) {
			// An exception here ends the sync silently; the check-in update above has already run.
			try {
				List<UserCar> ucs = UserCarManager.getInstance()
						.getUserCarList();
				UserInfo.getInstance().SetUserCarInfo(ucs);
			} catch (Exception e) {
			}
		}
	}
}
