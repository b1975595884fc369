/*
 * Completes login for the menu. Code 0 just logs the server message. Any other code reads the
 * logged-in user and their cars, tracks and props from the manager singletons, marks the menu as
 * logged in and hands all of it to MyJson.
 */
package com.nortetra;

import com.nortetra.doAction.user.ILoginDo;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.UserPropsManager;
import com.nortetra.manager.UserTrackManager;
import com.nortetra.pojo.User;
import com.nortetra.pojo.car.UserCar;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.preference.MyJson;

import java.util.List;

final class LoginCallback implements ILoginDo {

	final CarClientManager manager;

	LoginCallback(CarClientManager carClient) {
		manager = carClient;
	}

	@Override
	public final void doLogin(int code, String msg) {
		if (code == 0)
			System.out.println("---" + msg);
		else {
			User user = CarClientManager.gameClient.getUser();
			System.out.println("login_success_byserver");
			System.out.println(user.toString());
			// Message 10 is posted first, ahead of the login flag and the MyJson updates below.
			Render_Menu.handlerts_Server.sendEmptyMessage(10);
			
			List<UserCar> userCarList=UserCarManager.getInstance().getUserCarList();
			// This loop only logs; an empty car list simply prints nothing.
			for (UserCar userCar : userCarList) {
				System.out.println("userCar.toString()"+userCar.toString());
			}
			List userTrackList=UserTrackManager.getInstance().getUserTrackList();
			List userPropsList=UserPropsManager.getInstance().getPropsList();
			// The shared login flag is set only on this success path; code 0 leaves it unchanged.
			Render_Menu.IsLogin_State=true;
			MyJson.getInstance().SetUser(user);
			MyJson.getInstance().SetUserInfo(userCarList, userTrackList, userPropsList);
		}
	}
}
