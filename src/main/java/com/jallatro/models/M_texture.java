package com.jallatro.models;

import com.threed.jpct.Texture;
import com.jallatro.tools.Commons;

/**
 * Tools 画图时共用的当前纹理及其原始尺寸和按屏幕比例缩放后的尺寸。
 */
public class M_texture {
	private static M_texture instance = new M_texture();

	public Texture texture;

	public static M_texture getInstance() {
		return instance;
	}

	public int getWidth_real() {
		return texture.getWidth();
	}

	public int getHeight_real() {
		return texture.getHeight();
	}

	public int getWidth_draw() {
		return (int) (getWidth_real() * Commons.Radio_X);
	}

	public int getHeight_draw() {
		return (int) (getHeight_real() * Commons.Radio_Y);
	}
}
