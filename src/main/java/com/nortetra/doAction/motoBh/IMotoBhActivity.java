package com.nortetra.doAction.motoBh;

import java.util.List;

/**
 * 摩托车入会的回调
 */
public interface IMotoBhActivity {
	void doMotoBhActivity(String cardName, int point, String typeName, List playerList, int type);
}
