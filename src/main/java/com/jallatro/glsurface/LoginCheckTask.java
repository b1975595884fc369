/*
 * Runs one pass of the login and data-loading check and reposts menu.refreshTask through
 * menu.uiHandler until loading finishes or the retry limit is hit. Each pass makes sure a login
 * was requested, then reads cached JSON or asks the server to reload. When both login and the JSON
 * load are done, it copies the tutorial mode and current car into shared state and picks the next
 * menu state. Pending moto2 rewards are applied at the end of every pass that does not give up.
 */
package com.jallatro.glsurface;

import android.widget.Toast;

import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.UserCarManager;
import com.jallatro.preference.MyJson;
import com.jallatro.preference.UserInfo;
import com.jallatro.tools.Commons;

final class LoginCheckTask implements Runnable {
	final Render_Menu menu;
	LoginCheckTask(Render_Menu render_Menu) {
		this.menu = render_Menu;
	}

	@Override
	public final void run() {
		menu.carClientManager = CarClientManager.getInstance();
		// Login is requested only while not yet logged in and with a known IMEI; IsLogin_State is
		// read here, never set to true.
		if (!Render_Menu.IsLogin_State && Commons.IMEI != null) {
			menu.carClientManager.loginGame(Commons.IMEI,
					Commons.PHONE_MODEL);
		}
		// When MyJson.read() succeeds, the cached data is parsed only while its load state is
		// still false, so it is not parsed twice.
		if (MyJson.read()) {
			if (!MyJson.getInstance().GetLoadState()) {
				MyJson.getInstance().getJsonData();
				Render_Menu.ShowLoadingTime("_read");
			}
		} else {
			System.out.println("Load info");
			menu.carClientManager.reloadGameinfo();
		}
		if (Render_Menu.IsLogin_State
				&& MyJson.getInstance().GetLoadState()) {
			System.out.println("load Success");
			Commons.techMode=GameClient.getInstance().getUser().getTeachState();
			// A player still in teach state 0 who already owns a car is moved to tutorial step 12.
			if(Commons.techMode==0&&UserCarManager.getInstance().getUserCarList().size()!=0){
				Render_Menu.Teach_One=12;
			}
			if(UserCarManager.getInstance().getUserCarList()!=null&&UserCarManager.getInstance().getUserCarList().size()!=0){
			Render_Menu.Car_Index=UserCarManager.getInstance().getCurUserCar().getCarId();
			System.out.println("Render_Menu.Car_Index"+Render_Menu.Car_Index);
			}
			Render_Menu.ChangeStageStates();
			System.out.println("Commons.techMode"+Commons.techMode);
			Render_Menu.ShowLoadingTime("login_successs");
			// If the main menu is not loaded yet, message 0 is sent to handlerts. Otherwise the
			// login flag is reset and the state is chosen: peck type 1 with 3 or fewer days gives
			// confirm index 10, more days gives 9, both in state 18, and any other type goes to
			// state 6.
			if (!Render_Menu.IsLoad_Main) {
				Render_Menu.pop.closepop();
				Render_Menu.handlerts
						.sendEmptyMessage(0);
			} else {
				Render_Menu.pop.closepop();
				Render_Menu.IsLogin_State = false;
				if (CarClientManager.getInstance().getPeckType() == 1) {
					if (CarClientManager.getInstance().getPeckDay() <= 3) {
						Render_Menu.Confirm_Index = 10;
						Render_Menu.setStates(18);
					} else {
						Render_Menu.Confirm_Index = 9;
						Render_Menu.setStates(18);
					}
				} else {
					Render_Menu.setStates(6);
				}

			}
		} else {
			// 未加载完成时重试，超过次数则提示登录失败
			Render_Menu.LoadTime += 1;
			// With LoadMaxTime 10, for example, the tenth failed pass cancels the pending refresh,
			// resets the counter and shows a failure toast; the return also skips the reward
			// transfer below.
			if (Render_Menu.LoadTime >= Render_Menu.LoadMaxTime) {
				menu.uiHandler.removeCallbacks(menu.refreshTask); 
				Render_Menu.LoadTime = 0;
				Render_Menu.pop.closepop();
				Toast.makeText(Render_Menu.context, "登录失败，请重试",
						Toast.LENGTH_SHORT).show();
				return;
			}
			System.out.println("load Again");
			// Below the limit, the check is simply posted again after 500 ms.
			menu.uiHandler.postDelayed(menu.refreshTask, 500);
		}
		// Each carried-over amount is zeroed after it is added, so a later pass cannot grant it
		// twice.
		if (Render_Menu.moto2Dia > 0) {
			CarClientManager.getInstance().addDiamond(Render_Menu.moto2Dia);
			Render_Menu.moto2Dia = 0;
		}
		if (Render_Menu.moto2Gold > 0) {
			CarClientManager.getInstance().addGold(Render_Menu.moto2Gold);
			Render_Menu.moto2Gold = 0;
		}
		if (Render_Menu.moto2CarId == 2 || Render_Menu.moto2CarId == 3
				|| Render_Menu.moto2CarId == 4) {
			CarClientManager.getInstance().getDiscountCar(
					Render_Menu.moto2CarId);
			UserInfo.getInstance().SetUserCarInfo(
					UserCarManager.getInstance().getUserCarList());
			Render_Menu.moto2CarId = 0;
		}
	}
}
