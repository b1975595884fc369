/*
 * Handles the car-state response by printing the status and message, then every car in
 * UserCarManager's list. No state is changed here, and a null list would throw in the loop.
 */
package com.nortetra;

import com.nortetra.doAction.car.IChangeCarStatDo;
import com.nortetra.manager.UserCarManager;
import com.nortetra.pojo.car.UserCar;

import java.util.List;

final class ChangeCarStatHandler implements IChangeCarStatDo {

	final CarClientManager clientManager;

	ChangeCarStatHandler(CarClientManager cc) {
		clientManager = cc;
	}

	@Override
	public final void doChangeCarStat(int stat, String msg) {
		System.out.println("------改变车的状态-------:" + stat + "----" + msg);
		// 取得车列表
		List<UserCar> userCarList = UserCarManager.getInstance().getUserCarList();
		for (UserCar userCar : userCarList) {
			System.out.println(userCar.toString());
		}
	}
}
