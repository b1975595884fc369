package com.nortetra.doAction.system;

import java.util.List;
import java.util.Map;

/**
 * 系统信息的回调
 */
public interface ISystemMessageDo {
	void doSystemMsgInfo(int signIn, boolean isSignedToday, Map open, List duobeiId, List duobeiPrice,
			int iFoolDay, boolean currentMonthSuiPianIsDown, int day, String phoneId, int snow);
}
