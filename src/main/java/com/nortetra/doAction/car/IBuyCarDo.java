package com.nortetra.doAction.car;

/**
 * 购买赛车的回调
 */
public interface IBuyCarDo {
	void doBuyCar(int stat, String msg);
}
