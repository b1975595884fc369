package com.jallatro.moto3d2;

/**
 * 赛道 0 的路点表（sdInfo 按 sdTable 第 5 列取用）；空表 = 没有点。
 */
public class SdPointInfo {

	float[][] pointPos = new float[0][];

	public float[][] getPointPos() {
		return pointPos;
	}
}
