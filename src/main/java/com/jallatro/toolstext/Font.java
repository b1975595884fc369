package com.jallatro.toolstext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import javax.microedition.khronos.opengles.GL10;

/**
 * assets 中的 TTF 字体：把一段文字画进位图并做成 GL 精灵。init 须先于构造调用。
 */
public class Font {
	private static Context context;

	private final Paint paint = new Paint();

	public static void init(Context ctx) {
		context = ctx;
	}

	public Font(String ttfName) {
		paint.setTypeface(Typeface.createFromAsset(context.getAssets(), ttfName));
		paint.setAntiAlias(true);
	}

	public void setColor(int r, int g, int b, int a) {
		paint.setARGB(a, r, g, b);
	}

	/** id 是字号（像素） */
	public Moto3DSprite createTexture(GL10 gl, String text, int id) {
		paint.setTextSize(id);
		Paint.FontMetricsInt fm = paint.getFontMetricsInt();
		int w = Math.max(1, (int) Math.ceil(paint.measureText(text)));
		int h = Math.max(1, fm.bottom - fm.top);
		Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		new Canvas(bmp).drawText(text, 0, -fm.top, paint);
		Moto3DSprite sprite = new Moto3DSprite(gl, w, h, bmp, false, 0, 0, w, h);
		bmp.recycle();
		return sprite;
	}
}
