package com.jallatro.moto3d2;

/**
 * 赛道 3 的路点表（sdInfo 按 sdTable 第 5 列取用）：沿用赛道 0 的表。wayPoint_3.txt 是同形更长的一圈（1200 个路点），
 * 因为这个场景的飞跃点和固定道具位在 1000 号路点之后（M_object3D.updateCamera、Render_Game 的 creatAvae）。
 */
public class SdPointInfo3 {

	float[][] pointPos = new SdPointInfo().getPointPos();

	public float[][] getPointPos() {
		return pointPos;
	}
}
