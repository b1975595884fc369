/*
 * Game-screen counterpart of the menu dialog handler: shows and closes a full-screen loading
 * dialog, a settlement popup and a purchase dialog in response to numbered messages. Loading uses
 * the shared Render_Menu.IsShowDialog guard, so it cannot stack with a menu dialog. Case 3 expects
 * case 0 to have created tempLoadDialog.
 */
package com.jallatro.glsurface;

import android.os.Handler;
import android.os.Message;

import com.brivira.egame.moto3dOnline.MainActivity;
import com.brivira.egame.moto3dOnline.R;
import com.jallatro.tools.Commons;
import com.jallatro.ui.LLoad_Dialog;
import com.jallatro.ui.Pvp_buy_Dialog;

final class DialogMessageHandler extends Handler {
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0: //加载
			if (!Render_Menu.IsShowDialog) {
				System.out.println("loading");
				Commons.Load_progress = 0;
				Render_Game.tempLoadDialog = new LLoad_Dialog(MainActivity.mcontext, R.style.FullScreenDialog, "");
				Render_Game.tempLoadDialog.setCancelable(false);
				Render_Game.tempLoadDialog.getWindow().setLayout(1280, 720);
				Render_Game.tempLoadDialog.show();
				Render_Menu.IsShowDialog = true;
			}
			break;

		case 3: //结束加载
			Commons.Load_progress = 0;
			Render_Menu.IsShowDialog = false;
			Render_Game.tempLoadDialog.dismiss();
			break;
		case 4: //结算中
			Render_Game.gamePop.showpop(MainActivity.mcontext, "结算中......");
			break;
		case 5: //关闭结算提示
			Render_Game.gamePop.closepop();
			break;
		case 6: //购买对话框
			// The purchase dialog has its own popState guard, which this handler sets but never
			// clears. Opening it also switches the game into state 5.
			if (!Render_Game.popState) {

				Render_Game.pvpBuyDialog = new Pvp_buy_Dialog(
						MainActivity.instance, R.style.l_alert_dialog_DialogAlert);
				Render_Game.pvpBuyDialog.setCancelable(false);
				Render_Game.pvpBuyDialog.show();
				Render_Game.setStates(5);
				Render_Game.popState = true;
			}
			break;
		}
	}
}
