/*
 * Applies the end of a gallant PvP round. The won count is stored in the menu and passed to the
 * server manager's gift list, then the game renderer switches to its settlement; myPoint is
 * ignored.
 */
package com.nortetra;

import com.nortetra.doAction.motopvp.IGallantFinish;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.preference.ServerManager;

final class GallantFinishCallback implements IGallantFinish {

	final CarClientManager manager;

	GallantFinishCallback(CarClientManager carClient) {
		manager = carClient;
	}

	@Override
	public final void doGallantFinish(int myPoint, int wonCount) {
		Render_Menu.wonCount = wonCount;
		ServerManager.getInstance().setAllGiftList(wonCount);
		Render_Game.SetJiesuanPvpGallantOver();
	}
}
