package com.jallatro.toolstext;

import android.graphics.Bitmap;

/**
 * 由位图生成的 GL 纹理的基类：图像尺寸、补到 2 的幂的纹理尺寸和缩放。
 */
public abstract class Texture {
	protected int width, height;
	protected int textureWidth, textureHeight;
	protected int depth;
	protected float scaleX, scaleY;

	/** 不小于 n 的最小 2 的幂，例如 100 得 128 */
	protected int nextPowerOfTwo(int n) {
		int p = 1;
		while (p < n) {
			p <<= 1;
		}
		return p;
	}

	protected abstract void prepareData();

	protected abstract Bitmap getBitmap();
}
