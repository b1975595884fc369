package com.jallatro.moto3d2;

/**
 * 赛道 3 的路点表（sdInfo 按 sdTable 第 5 列取用）：wayPoint_3.txt 与赛道 0 是同一圈，表也相同。
 */
public class SdPointInfo3 {

	float[][] pointPos = new SdPointInfo().getPointPos();

	public float[][] getPointPos() {
		return pointPos;
	}
}
