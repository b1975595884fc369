package com.nortetra.pojo.props;

/**
 * 玩家拥有的道具数量
 */
public class UserProps {
	private int propsId;
	private int num;

	public UserProps(int propsId, int num) {
		this.propsId = propsId;
		this.num = num;
	}

	public int getPropsId() {
		return propsId;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	@Override
	public String toString() {
		return "UserProps [propsId=" + propsId + ", num=" + num + "]";
	}
}
