/*
 * Handles a server alert. It stores the message where the menu renderer reads it, posts message 11
 * to the menu's server handler, closes the open popup and prints the type and text.
 */
package com.nortetra;

import com.nortetra.doAction.user.IAlertDo;
import com.jallatro.glsurface.Render_Menu;

final class AlertHandler implements IAlertDo {

	final CarClientManager clientManager;

	AlertHandler(CarClientManager cc) {
		clientManager = cc;
	}

	@Override
	public final void doAlert(int type, String msg) {
		Render_Menu.GotoTrack_Msg=msg;
		Render_Menu.handlerts_Server.sendEmptyMessage(11);
		Render_Menu.pop.closepop();
		System.out.println("---提示：   " + type + ":" + msg);
	}
}
