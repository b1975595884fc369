package com.jallatro.models;

/**
 * 11 辆车（id 0~10）的基础数据。
 */
public class carInfo {
	/** 引擎、车轮、传动、武装的基础格数；升级等级加在上面显示（最多 5 + 5 格） */
	public static int[] CarYinqing = { 1, 2, 2, 3, 3, 3, 4, 4, 5, 5, 5 };
	public static int[] CarChelun = { 1, 1, 2, 2, 3, 3, 3, 4, 4, 5, 5 };
	public static int[] CarChuandong = { 1, 2, 2, 2, 3, 3, 4, 4, 4, 5, 5 };
	public static int[] CarWuzhuang = { 1, 1, 2, 2, 2, 3, 3, 4, 4, 4, 5 };

	/**
	 * 车库灯光的锚点：车模型上左前灯、右前灯、尾灯、第二尾灯所在多边形的编号（取其第 2 个顶点）。
	 * 编号随车模型而定；取不到顶点时不画灯。
	 */
	public static int[][] CarPoloInfo = { { 0, 0, 0, 0 }, { 0, 0, 0, 0 }, { 0, 0, 0, 0 }, { 0, 0, 0, 0 },
			{ 0, 0, 0, 0 }, { 0, 0, 0, 0 }, { 0, 0, 0, 0 }, { 0, 0, 0, 0 }, { 0, 0, 0, 0 }, { 0, 0, 0, 0 },
			{ 0, 0, 0, 0 } };

	/** 建车时的最高速度（实际速度单位）；比赛开始时换成服务器算出的值 */
	public static float[] carSpeedMax = { 2.0f, 2.05f, 2.1f, 2.15f, 2.2f, 2.25f, 2.3f, 2.35f, 2.4f, 2.45f, 2.5f };
}
