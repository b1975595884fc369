package com.nortetra.manager;

import com.nortetra.io.IoBuffer;
import com.nortetra.pojo.props.UserProps;

import java.util.ArrayList;
import java.util.List;

/**
 * 玩家拥有的道具
 */
public class UserPropsManager {
	private static UserPropsManager instance = new UserPropsManager();

	private List propsList = new ArrayList();

	public static UserPropsManager getInstance() {
		return instance;
	}

	public List getPropsList() {
		return propsList;
	}

	/** 从服务器数据读取：数量，然后每项道具ID与数量 **/
	public void initUserProps(IoBuffer io) {
		propsList.clear();
		int size = io.getInt();
		for (int i = 0; i < size; i++) {
			int propsId = io.getInt();
			propsList.add(new UserProps(propsId, io.getInt()));
		}
	}

	public void initUserProps(List list) {
		propsList.clear();
		propsList.addAll(list);
	}

	public int getPropsNum(int propsId) {
		UserProps props = getUserProps(propsId);
		return props == null ? 0 : props.getNum();
	}

	public void setPropsNum(int propsId, int num) {
		UserProps props = getUserProps(propsId);
		if (props == null) {
			propsList.add(new UserProps(propsId, num));
		} else {
			props.setNum(num);
		}
	}

	private UserProps getUserProps(int propsId) {
		for (Object props : propsList) {
			if (((UserProps) props).getPropsId() == propsId) {
				return (UserProps) props;
			}
		}
		return null;
	}
}
