package com.nortetra.doAction.apk;

/**
 * 重置游戏信息的回调
 */
public interface IReloadGameInfoDao {
	void doReloadGameInfo();
}
