package com.jallatro.tools;

public class F {
	private static final float PI2 = (float) (Math.PI * 2);

	/** 把角度（弧度）折回 [-π, π] */
	public static float norm(float a) {
		while (a > Math.PI) {
			a -= PI2;
		}
		while (a < -Math.PI) {
			a += PI2;
		}
		return a;
	}
}
