package com.jallatro.moto3d2;

/**
 * 赛道 4 的路点表（sdInfo 按 sdTable 第 5 列取用）：Render_Game 把场景 4 按 3 载入，与赛道 0 是同一圈，表也相同。
 */
public class SdPointInfo4 {

	float[][] pointPos = new SdPointInfo().getPointPos();

	public float[][] getPointPos() {
		return pointPos;
	}
}
