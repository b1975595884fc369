/*
 * Turns numbered messages into dialog and popup actions on the handler's thread. Each dialog it
 * builds is stored in a static Render_Menu field so a later message can dismiss it. Most opening
 * cases check and then set Render_Menu.IsShowDialog, so a second request is ignored while a dialog
 * is up. Case 3 is the only case here that clears that flag. A loading dialog must be opened with
 * 0, 1 or 2 before 3 closes it, and 6 and 8 must come before 7 and 9. Case 15 keeps re-sending
 * itself until its conditions hold.
 */
package com.jallatro.glsurface;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.nortetra.CarClientManager;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.brivira.egame.moto3dOnline.R;
import com.brivira.egame.moto3dOnline.MyLogo;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.tools.Commons;
import com.jallatro.ui.Activity_Phone_Dialog;
import com.jallatro.ui.Duihuan_dialog;
import com.jallatro.ui.LLoad_Dialog;
import com.jallatro.ui.Party_Dialog;
import com.jallatro.ui.WebView_Dialog;
import com.jallatro.ui.name_dialog;

final class DialogEventHandler extends Handler {
	@Override
	public final void handleMessage(Message msg) {
		// msg.what selects the action; codes without a case, such as 5, 13 and 14, fall through
		// the switch and do nothing.
		switch (msg.what) {
		case 0: //加载
			if (!Render_Menu.IsShowDialog) {
				Commons.Load_progress = 0;
				System.out.println("loading");
				Render_Menu.lload_Dialog = new LLoad_Dialog(MainActivity.mcontext,
						R.style.FullScreenDialog, "这是TIPS");
				Render_Menu.lload_Dialog.setCancelable(false);
				// The window is forced to a fixed 1280 by 720 size instead of following the screen
				// size.
				Render_Menu.lload_Dialog.getWindow().setLayout(1280, 720);
				Render_Menu.lload_Dialog.show();
				// Case 0 flags data loading only if show() actually made the dialog visible; case
				// 1 sets isRunning under the same test, and case 2 sets neither flag.
				if (Render_Menu.lload_Dialog.isShowing()) {
					Render_Menu.isLoadingData = true;
				}
				Render_Menu.IsShowDialog = true;
			}
			break;
		case 1: //加载游戏
			if (!Render_Menu.IsShowDialog) {
				Commons.Load_progress = 0;
				System.out.println("loading");
				Render_Menu.lload_Dialog = new LLoad_Dialog(MainActivity.mcontext,
						R.style.FullScreenDialog, "这是TIPS");
				Render_Menu.lload_Dialog.setCancelable(false);
				Render_Menu.lload_Dialog.getWindow().setLayout(1280, 720);
				Render_Menu.lload_Dialog.show();
				if (Render_Menu.lload_Dialog.isShowing()) {
					Render_Menu.isRunning = true;
				}
				Render_Menu.IsShowDialog = true;
			}
			break;
		case 2: //加载
			if (!Render_Menu.IsShowDialog) {
				Commons.Load_progress = 0;
				System.out.println("loading");
				
				Render_Menu.lload_Dialog = new LLoad_Dialog(MainActivity.mcontext,
						R.style.FullScreenDialog, "这是TIPS");
				Render_Menu.lload_Dialog.setCancelable(false);
				Render_Menu.lload_Dialog.getWindow().setLayout(1280, 720);
				Render_Menu.lload_Dialog.show();
				Render_Menu.IsShowDialog = true;
			}
			
			break;
		case 3: //结束加载

			System.out.println("close_loading");
			// Clears the guard first so a new dialog can open. lload_Dialog is not null-checked,
			// so it must already have been created by case 0, 1 or 2.
			Render_Menu.IsShowDialog = false;
			Commons.Load_progress = 0;
			Render_Menu.lload_Dialog.dismiss();
			// When the client manager reports peck type 1, closing the loader also moves the menu
			// to state 18 with confirm index 7.
			if (CarClientManager.getInstance().getPeckType() == 1) {
				Render_Menu.Confirm_Index = 7;
				Render_Menu.setStates(18);
			}
			break;
		case 4: //活动中奖提醒
			if (!Render_Menu.IsShowDialog) {
				Render_Menu.IsShowChoujiang = false;
				Render_Menu.activityPhoneDialog = new Activity_Phone_Dialog(
						MainActivity.mcontext, R.style.FullScreenDialog,
						Render_Menu.Activity_Phone_day,
						Render_Menu.Activity_Phone_content);
				Render_Menu.activityPhoneDialog.show();
				Render_Menu.IsShowDialog = true;
			}
			break;
		case 6: //名字对话框
			if (!Render_Menu.IsShowDialog) {
				Render_Menu.nameDialog = new name_dialog(MainActivity.mcontext,
						R.style.FullScreenDialog, Render_Menu.leftButtonListener,
						Render_Menu.rightButtonListener);
				Render_Menu.nameDialog.show();
				Render_Menu.IsShowDialog = true;
			}
			break;
		case 7: //关闭名字对话框
			Render_Menu.nameDialog.dismiss();
			break;

		case 8: //兑换对话框
			if (!Render_Menu.IsShowDialog) {
				Render_Menu.duihuanDialog = new Duihuan_dialog(
						MainActivity.mcontext, R.style.FullScreenDialog,
						Render_Menu.duihuanleftButtonListener,
						Render_Menu.duihuanrightButtonListener);
				Render_Menu.duihuanDialog.show();
				Render_Menu.duihuanDialog.setCancelable(false);
				Render_Menu.IsShowDialog = true;
			}
			break;
		case 9: //关闭兑换对话框
			Render_Menu.duihuanDialog.dismiss();
			break;
		case 10: //加载
			Render_Menu.pop.showpop(MainActivity.mcontext, "加载中！...");
			break;

		case 11: //结束加载
			Render_Menu.pop.closepop();
			break;
		case 12: //网页对话框

			if (!Render_Menu.IsShowDialog) {
				Render_Menu.webViewDialog = new WebView_Dialog(
						MainActivity.mcontext, R.style.l_alert_dialog_DialogAlert,
						Render_Menu.webCloseButListener,
						Render_Menu.webCloseButListener);
				Render_Menu.webViewDialog.setCancelable(false);
				Render_Menu.webViewDialog.show();
				Render_Menu.IsShowDialog = true;
				// The busy popup is shown over the web dialog while its page loads; message 11
				// closes it.
				Render_Menu.pop.showpop(MainActivity.mcontext, "加载中,请稍候.....");
			}
			break;
		case 15: //活动弹窗，未就绪时稍后重试
			// The party dialog opens only once the frame buffer fb is initialized and
			// MainActivity.isleave is true; the break inside this block skips the retry below.
			if (Render_Menu.fb.isInitialized()
					&& MainActivity.isleave) {
				WritePoint.WritePoint_Server("4", WritePoint.st_hair, "", "0");
				Render_Menu.partyDialog = new Party_Dialog(
						MainActivity.instance, R.style.l_alert_dialog_DialogAlert, "", "", "取消",
						Render_Menu.confirmListener, "参加",
						Render_Menu.cancelListener);
				Render_Menu.partyDialog.setCancelable(false);
				Render_Menu.partyDialog.show();

				Commons.partyIsPop = true;
				break;
			}
			// Otherwise the same message is queued again after 20 ms, so this case polls until
			// both conditions hold.
			Render_Menu.handlerts.sendEmptyMessageDelayed(15, 20);
			break;
		case 16: //版本更新

			// Clearing isNeedUpdate after showing the prompt means repeated message 16s prompt
			// only once each time the flag is set.
			if (MyLogo.isNeedUpdate) {
				MainActivity.versionUpgrade(MyLogo.title, MyLogo.content,
						MyLogo.updateType);
				MyLogo.isNeedUpdate = false;
			}
			break;
		case 17: //请求数据
			Render_Menu.SendReqMoto1Data();
			break;
		case 18: //拨打电话
			Render_Menu.callIntent = new Intent(Intent.ACTION_CALL, Uri
					.parse("tel:4000000000"));
			// FLAG_ACTIVITY_NEW_TASK lets the call screen start from a context that may not be an
			// activity, and EXCLUDE_FROM_RECENTS keeps it out of the recent tasks list.
			Render_Menu.callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			Render_Menu.context.startActivity(Render_Menu.callIntent);
			break;
		}
	}
}
