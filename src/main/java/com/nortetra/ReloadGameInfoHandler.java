/*
 * Runs after the server reloads game data. It takes the full car, track and prop tables from their
 * managers, prints each size and writes all three into MyJson, placing loading-time markers before
 * and after the write.
 */
package com.nortetra;

import com.nortetra.doAction.apk.IReloadGameInfoDao;
import com.nortetra.manager.game.CarManager;
import com.nortetra.manager.game.PropsManager;
import com.nortetra.manager.game.TrackManager;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.preference.MyJson;

import java.util.List;

final class ReloadGameInfoHandler implements IReloadGameInfoDao {

	final CarClientManager clientManager;

	ReloadGameInfoHandler(CarClientManager cc) {
		clientManager = cc;
	}

	@Override
	public final void doReloadGameInfo() {
		// 取得所有的车型表
		List carList = CarManager.getInstance().getCarList();
		// 取得所有的赛道表
		List trackList = TrackManager.getInstance().getTrackList();
		// 取得所有的道具表
		List propsList = PropsManager.getInstance().getPropsList();

		// size() is called on each list, so a null list from any manager throws here before
		// anything is written to MyJson.
		System.out.println("doReload carList.size" + carList.size());
		System.out.println("doReload trackList.size" + trackList.size());
		System.out.println("doReload propsList.size" + propsList.size());
		Render_Menu.ShowLoadingTime("write_before");
		MyJson.getInstance().SetCarJsonData(carList, trackList, propsList);
		Render_Menu.ShowLoadingTime("write");
	}
}
