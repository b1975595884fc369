package com.nortetra.doAction.motopvp;

import java.util.List;

/**
 * PVP登录的回调
 */
public interface IMotoPvpLogin {
	void doMotoPvpLogin(int myPoint, int totalPoint, int rank, List gallantList);
}
