package com.nortetra.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确的数值运算
 */
public final class MathExtend {

	private MathExtend() {
	}

	/** 四舍五入保留 scale 位小数；NaN 与无穷大原样返回 **/
	public static double getDoubleRoundNum(double value, int scale) {
		if (Double.isNaN(value) || Double.isInfinite(value)) {
			return value;
		}
		return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
	}

	/** 四舍五入取整 **/
	public static int getRoundNum(double value, int scale) {
		return (int) getDoubleRoundNum(value, scale);
	}

	public static double multiply(double v1, double v2) {
		return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
	}

	public static double pow(double value, int n) {
		return new BigDecimal(Double.toString(value)).pow(n).doubleValue();
	}

	/** 当前时间（秒） **/
	public static int getSecond() {
		return (int) (System.currentTimeMillis() / 1000);
	}

	public static int getCurSecond() {
		return getSecond();
	}
}
