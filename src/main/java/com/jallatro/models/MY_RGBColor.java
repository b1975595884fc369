package com.jallatro.models;

import com.threed.jpct.RGBColor;

public class MY_RGBColor {
	/** 大红 */
	public static final RGBColor DAHONG = new RGBColor(255, 0, 0);
	/** 紫色 */
	public static final RGBColor ZISE = new RGBColor(160, 32, 240);
}
