package com.jallatro.gametools;

/**
 * 比赛的平衡参数：NPC 复位距离（路点数的一半）、碰撞赛 NPC 速度系数、按名次的 NPC 速度与血量系数、计时赛加时（秒）。
 */
public class TrackInfo {
	private static TrackInfo instance = new TrackInfo();

	/** 下标 6-i 对应第 i 辆 NPC */
	private final float[] paiAllSpeed = { 0.90f, 0.92f, 0.94f, 0.96f, 0.98f, 1.0f, 1.02f };
	private final float[] paiAllHp = { 1.0f, 1.0f, 1.2f, 1.2f, 1.5f, 1.5f, 2.0f };

	public static TrackInfo GetInstance() {
		return instance;
	}

	/** 碰撞赛：NPC 在玩家前方 40~80 个路点处复位（调用方乘 2） */
	public int getCrachNpcMinDis() {
		return 20;
	}

	public int getCrachNpcMaxDis() {
		return 40;
	}

	/** 碰撞赛 NPC 比玩家慢，才撞得到 */
	public float getCrachNpcSpeed() {
		return 0.8f;
	}

	/** 计时赛：NPC 在玩家前方 40~80 个路点处复位（调用方乘 2） */
	public int getTimeNpcMinDis() {
		return 20;
	}

	public int getTimeNpcMaxDis() {
		return 40;
	}

	public float[] getPaiAllSpeed() {
		return paiAllSpeed;
	}

	public float[] getPaiAllHp() {
		return paiAllHp;
	}

	/** 计时赛吃到加时道具加的秒数 */
	public int getTimeItemAddTime() {
		return 3;
	}

	/** 计时赛过检查点加的秒数 */
	public int getTimePointCheckTime() {
		return 20;
	}
}
