package com.nortetra.server.db;

import com.nortetra.manager.UserPropsManager;
import com.nortetra.pojo.props.UserProps;

import java.util.ArrayList;
import java.util.List;

/**
 * 玩家道具数据库：0 导弹 1 闪电 2 冲刺，同时更新内存中的道具数量
 */
public class PropsDB extends AbstractShare {
	private final static PropsDB instance = new PropsDB();

	private static final int PROPS_COUNT = 3;

	private PropsDB() {
		super("moto2_props");
	}

	public static PropsDB getInstance() {
		return instance;
	}

	public synchronized void addProps(int propsId, int num) {
		int value = getIntValue("props" + propsId) + num;
		putValue("props" + propsId, value);
		UserPropsManager.getInstance().setPropsNum(propsId, value);
	}

	/** 使用一个道具，数量不足时不变 **/
	public synchronized void useProps(int propsId) {
		int value = getIntValue("props" + propsId);
		if (value > 0) {
			putValue("props" + propsId, value - 1);
			UserPropsManager.getInstance().setPropsNum(propsId, value - 1);
		}
	}

	/** 新手礼包：每种道具3个 **/
	public void firstReward() {
		for (int propsId = 0; propsId < PROPS_COUNT; propsId++) {
			addProps(propsId, 3);
		}
	}

	public void initUserProps() {
		List list = new ArrayList();
		for (int propsId = 0; propsId < PROPS_COUNT; propsId++) {
			list.add(new UserProps(propsId, getIntValue("props" + propsId)));
		}
		UserPropsManager.getInstance().initUserProps(list);
	}
}
