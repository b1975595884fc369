package com.jallatro.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 省内存地加载对话框背景图，并在对话框关闭时释放。
 */
public class changeAcc {

	/** RGB_565 解码，省一半内存（无透明通道） */
	public static Drawable getBmp(Context context, int resId) {
		return decode(context, resId, Bitmap.Config.RGB_565);
	}

	/** ARGB_8888 解码，保留透明与画质 */
	public static Drawable getBmpbetter(Context context, int resId) {
		return decode(context, resId, Bitmap.Config.ARGB_8888);
	}

	private static Drawable decode(Context context, int resId, Bitmap.Config config) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = config;
		Bitmap bmp = BitmapFactory.decodeStream(context.getResources().openRawResource(resId), null, opt);
		return new BitmapDrawable(context.getResources(), bmp);
	}

	/** 去掉控件背景并回收其位图 */
	public static void recycle(View view) {
		if (view == null) {
			return;
		}
		Drawable bg = view.getBackground();
		view.setBackgroundDrawable(null);
		if (bg instanceof BitmapDrawable) {
			Bitmap bmp = ((BitmapDrawable) bg).getBitmap();
			if (bmp != null && !bmp.isRecycled()) {
				bmp.recycle();
			}
		}
	}
}
