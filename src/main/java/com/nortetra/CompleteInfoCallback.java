/*
 * Handles the server reply to a nickname or avatar change. It closes the menu popup first, then
 * branches on completeType: type 1 posts message 7, type 2 leaves avatar selection, and any other
 * type shows the server's msg.
 */
package com.nortetra;

import com.nortetra.doAction.user.ICompleteInfoDo;
import com.jallatro.glsurface.Render_Menu;

final class CompleteInfoCallback implements ICompleteInfoDo {

	final CarClientManager manager;

	CompleteInfoCallback(CarClientManager carClient) {
		manager = carClient;
	}

	@Override
	public final void doCompleteInfo(int completeType, String msg) {
		System.out.println("修改昵称或者是头像id-----:" + msg);
		Render_Menu.pop.closepop();
		if (completeType == 1) { // 修改昵称成功
			System.out.println("改变成---");
			System.out.println(CarClientManager.gameClient.getUser().getNickname());
			Render_Menu.handlerts.sendEmptyMessage(7);
		} else if (completeType == 2) { // 修改头像成功
			Render_Menu.pop.closepop();
			Render_Menu.GotoLeaveSelectIcon();
			System.out.println("--头像id--"
					+ CarClientManager.gameClient.getUser().getAvatarImg());
		} else {
			// Any other type stores msg in the shared menu text field before message 11 is posted
			// to the server handler.
			Render_Menu.GotoTrack_Msg = msg;
			Render_Menu.handlerts_Server.sendEmptyMessage(11);
		}
	}
}
