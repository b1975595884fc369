package com.jallatro.moto3d2;

/**
 * 赛道 1 的路点表（sdInfo 按 sdTable 第 5 列取用）：wayPoint_1.txt 与赛道 0 是同一圈，表也相同。
 */
public class SdPointInfo1 {

	float[][] pointPos = new SdPointInfo().getPointPos();

	public float[][] getPointPos() {
		return pointPos;
	}
}
