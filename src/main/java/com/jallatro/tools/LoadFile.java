package com.jallatro.tools;

import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

/**
 * 从 assets 读取游戏数据（模型、路点、金币排布）。MainActivity 创建一次，之后用静态的 loadf。
 */
public class LoadFile {
	private static Resources res;

	public LoadFile(Resources resources) {
		res = resources;
	}

	/** 打开 assets 下的文件，文件缺失时返回 null */
	public static InputStream loadf(String path) {
		try {
			return res.getAssets().open(path);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
