/*
 * Finishes a device login once the server replies. It stores whether the account already existed,
 * posts message 10 to the menu handler, prints the User and the car, prop and track entries, marks
 * the menu as logged in and seeds MyJson with the User and those lists. The User comes from
 * CarClientManager's static client, so this handler depends on getInstance having started it. The
 * track list is fetched again for printing, but the first reference is the one passed to MyJson.
 */
package com.nortetra;

import com.nortetra.doAction.user.ILoginMacDo;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.UserPropsManager;
import com.nortetra.manager.UserTrackManager;
import com.nortetra.pojo.User;
import com.nortetra.pojo.car.UserCar;
import com.nortetra.pojo.props.UserProps;
import com.nortetra.pojo.track.UserTrack;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.preference.MyJson;

import java.util.List;

final class LoginMacHandler implements ILoginMacDo {

	final CarClientManager clientManager;

	LoginMacHandler(CarClientManager cc) {
		clientManager = cc;
	}

	@Override
	public final void doLoginMac(boolean isExist) {
		Render_Menu.IsFirst = isExist;
		User user = CarClientManager.gameClient.getUser();
		System.out.println("login_success_byserver");
		System.out.println(user.toString());
		Render_Menu.handlerts_Server.sendEmptyMessage(10);
		// 取得车列表
		List<UserCar> userCarList = UserCarManager.getInstance()
				.getUserCarList();
		for (UserCar userCar : userCarList) {
			System.out.println("userCar.toString()" + userCar.toString());
		}
		// 得到用户通关表
		List<UserTrack> userTrackList = UserTrackManager.getInstance()
				.getUserTrackList();
		// 得到用户道具表
		List<UserProps> propsList = UserPropsManager.getInstance()
				.getPropsList();

		for (UserProps userProps : propsList) {
			System.out.println("props.toString()" + userProps.toString());
		}
		for (UserTrack userTrack : (List<UserTrack>) UserTrackManager.getInstance()
				.getUserTrackList()) {
			System.out.println(userTrack.toString());
		}
		// The login flag is set before MyJson receives the user and list data.
		Render_Menu.IsLogin_State = true;
		// 初始化 userjson;
		MyJson.getInstance().SetUser(user);
		MyJson.getInstance().SetUserInfo(userCarList, userTrackList,
				propsList);
	}
}
