/*
 * Turns strings into jPCT textures and draws them as images on a frame buffer. init must run
 * first, because it builds the shared Paint and bounds Rect that every draw method uses. Each draw
 * call derives a scale from its size argument, sets the paint colour, builds a cache key from the
 * text and style, and measures the text. It then creates and registers a texture only if
 * TextureManager lacks that key, and draws it through Tools.drawImage at the scaled size. All
 * working values are static fields overwritten on every call, so draws must run one at a time.
 */
package com.jallatro.tools;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Texture;
import com.threed.jpct.TextureManager;
import com.jallatro.glsurface.Car4GLSurfaceView;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.glsurface.ScreenRender;
import com.jallatro.log.MyLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 *  在这里提供了 设置字体样式，设置字体大小，设置文字颜色，绘制文字的具体方法
 */
public class FontTexture {
	public static final int fontDefaultSize = 20;
	public static final int fontDrawSize = 50;
	public static int bitmapWidth;
	public static int bitmapHeight;
	public static Typeface typeface;
	public static Paint.FontMetrics fontMetrics;
	public static float fontFactorX=0.88f;
	public static float fontFactorY=0.92f;
	public static Paint paint;
	public static String textureName = null;
	public static TextureManager tm = TextureManager.getInstance();
	public static Texture tex;
	public static Resources res = null;
	public static Rect bounds = null;
	public static List FontTexList = new ArrayList();
	public static HashMap hasp = new HashMap();
	public static int fontBKColor=0;
	/**
	 * 初始化字体
	 *
	 *            Context 上下文环境
	 */
	public static void init(Context context){
		res = context.getResources();
		typeface = Typeface.defaultFromStyle(0);
		paint = new Paint();
		paint.setTypeface(typeface);
		paint.setFilterBitmap(true);
		paint.setAntiAlias(true);
		paint.setTextSize(fontDrawSize);
		paint.setAlpha(255);
		paint.setARGB(255, 255, 255, 255);
		fontMetrics = paint.getFontMetrics();
		bounds = new Rect();
	}

	// 测量文字宽和高
	private static void measureText(String str) {
		// Fills bounds with the tight box of the glyphs relative to the baseline, so bounds.top is
		// usually negative.
		paint.getTextBounds(str, 0, str.length(), bounds);
		bitmapWidth = bounds.right - bounds.left;
		bitmapHeight = bounds.bottom - bounds.top;
	}

	// 加载要用来画文字的位图
	private static void loadFontTexture(Resources res, String str, String strName) {
		// Registered textures act as the cache: once a key exists, the text is neither redrawn nor
		// rescaled, and nothing in this class removes entries.
		if (strName == null || tm.containsTexture(strName)
				) {
			return;
		}
		Bitmap strBitmap = Bitmap.createBitmap(bounds.right - bounds.left
				+ 1, bounds.bottom - bounds.top + 1, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(strBitmap);
		// A background of 0 is fully transparent ARGB. Drawing at minus bounds.left and minus
		// bounds.top moves the glyph box's top-left corner to pixel 0,0.
		canvas.drawColor(fontBKColor);
		canvas.drawText(str, 0 - bounds.left, 0 - bounds.top, paint);
		canvas.save(Canvas.ALL_SAVE_FLAG);
		canvas.restore();
			// 缩放成宽为2的幂、高为32的纹理位图，较宽的文字先减半
			Bitmap for3d = bitmapWidth > 192
					? Bitmap.createScaledBitmap(strBitmap, nextPowerOfTwo(bitmapWidth / 2), 32, true)
					: Bitmap.createScaledBitmap(strBitmap, nextPowerOfTwo(bitmapWidth), 32, true);
			// Widths in the scaling above: 100 becomes 128, 150 becomes 256, and 300 is halved to
			// 150 and becomes 256. An empty string measures 0 and becomes 2, and the height is
			// always 32.
			tex = new Texture(for3d,true);
			if(Car4GLSurfaceView.state == Commons.STATE_GAME_GO && tex.getHeight() >= 256)tex.compress();
			tm.addTexture(strName, tex);
		MyLog.LogW("TextureName", Commons.Load_progress+"::"+strName);
	}
	/**
	 * 把输入的颜色码映射到系统提供的颜色，以后只需要调用绘制字体时传入对应的颜色码即可
	 */
	private static void setTextColor(int colorValue) {
		// Codes 0 to 9 and 0x21 to 0x25 select fixed ARGB presets, and any other int goes to
		// setColor as a packed colour. A packed colour whose value equals a preset code is
		// therefore taken as that preset.
		if (colorValue == 0) {// 白
			paint.setARGB(255, 255, 255, 255);//ARGB(a, r, g, b);
		} else if (colorValue == 1) {// 紫
			paint.setARGB(255,	127, 42, 255);
		} else if (colorValue == 2) {
			paint.setARGB(255,0,0,0);
		} else if (colorValue == 3) {// 白红色
			paint.setARGB(125,253,207,220);
		} else if (colorValue == 4) {
			paint.setARGB(240,	240, 240, 255);
		} else if (colorValue == 5) {// 黑蓝
				paint.setARGB(255,	10, 10, 220);
		} else if (colorValue == 7) {
				paint.setARGB(10,	240, 10, 220);
		}else if(colorValue == 6){//黑紫
			paint.setARGB(190,	130, 30, 255);
		}else if(colorValue==8){//白
			paint.setARGB(240,240,240,255);
		}else if(colorValue==9){
			paint.setARGB(240, 240, 240, 255);
		}else if(colorValue==0x21){ //NAME蓝色
			paint.setARGB(0xff, 0, 255, 255);
		}else if(colorValue==0x22){ //NAME白色
			paint.setARGB(0xff, 0xff, 0xff, 0xff);
		}else if(colorValue==0x23){ //NAME紫红色
			paint.setARGB(0xff, 0xff, 0x80, 0xff);
		}else if(colorValue==0x24){ //NAME奖励
			paint.setARGB(0x40, 0x17, 0x03, 0xff);
		}else if(colorValue==0x25){ //NAME奖励背景紫红色
			paint.setARGB(0xff, 0xc9, 0x01, 0xff);
		}else {
			paint.setColor(colorValue);
		}
	}

	public static void setTypeface(Typeface ttf) {
		paint.setTypeface(ttf);
		fontMetrics = paint.getFontMetrics();

	}
	/**
	 * 字体绘制，参数对应手机作为输入参数的类型
	 */
	public static void drawFont(FrameBuffer fb, String str, int x, int y) {
		drawFont(fb, str, x, y, 0, 0.0f);

	}
	/**
	 * 字体绘制对应car4状态
	 */
	public static void drawCar4Font(GL10 gl, String str, int x, int y,
			int cols, int colorType) {
		// A size of 0 gives a fixed factor of 0.352. Otherwise the factor is 0.88 * cols / 50, so
		// cols 25 gives 0.44 wide, and the height factor is 0.04 larger.
		if(cols==0){
			fontFactorX=0.88f*0.4f;
			fontFactorY=fontFactorX+0.04f;
		}else{
			fontFactorX=0.88f*cols/fontDrawSize;
			fontFactorY=fontFactorX+0.04f;
			
		}
		setTextColor(colorType);
		// This key leaves out the position, so the same text, colour and size reuses one texture
		// anywhere. If the top-level state is neither menu nor game, the texture is made but not
		// drawn.
		textureName = str + colorType+cols;
		measureText(str);
		loadFontTexture(res, str, textureName);
		if(ScreenRender.GLSV.state==Commons.STATE_MENU)
		Tools.drawImage(Render_Menu.fb, textureName, x, y, (int) (bitmapWidth * fontFactorX),
				(int) (bitmapHeight * fontFactorY), 255, false, null);
		else if(ScreenRender.GLSV.state==Commons.STATE_GAME){
			Tools.drawImage(Render_Game.fb, textureName, x, y, (int) (bitmapWidth * fontFactorX),
					(int) (bitmapHeight * fontFactorY), 255, false, null);
			
		}
	}
	/**
	 * @param colorType
	 *            : 颜色类型，颜色码（十进制）0为白色，1为紫色，2为黑色
	 */
	public static void drawFont(FrameBuffer fb, String str, int x, int y,
			int colorType, float cols) {
		if(cols==0.0f){
			fontFactorX=0.88f*0.4f;
			fontFactorY=fontFactorX+0.04f;
		}else{
			fontFactorX=0.88f*cols/fontDrawSize;
			fontFactorY=fontFactorX+0.04f;
		}
		setTextColor(colorType);
		// Numbers are appended as text from left to right, so "Hi" with colour 0, cols 20, x 100
		// and y 50 gives the key "Hi020.010050". Moving a label therefore creates another texture.
		textureName = str + colorType+cols+x+y;
		measureText(str);
		loadFontTexture(res, str, textureName);
		Tools.drawImage(fb, textureName, x, y, (int) (bitmapWidth * fontFactorX),
				(int) (bitmapHeight * fontFactorY), 255, false, null);
	}

	public static void drawFont(FrameBuffer fb, String str, int x, int y, int a,int r, int g, int b,float cols) {
		
		if(cols==0.0f){
			fontFactorX=0.88f*0.4f;
			fontFactorY=fontFactorX+0.04f;
		}else{
			fontFactorX=0.88f*cols/fontDrawSize;
			fontFactorY=fontFactorX+0.04f;
		}
		paint.setARGB(a,r,g,b);
		textureName = str + a+r+g+b+cols;
		measureText(str);
		loadFontTexture(res, str, textureName);
		Tools.drawImage(fb, textureName, x, y, (int) (bitmapWidth * fontFactorX),
				(int) (bitmapHeight * fontFactorY), 255, false, null);
	}
	/**
	 * 排行榜字体绘制
	 */
	public static void drawFontRankList(FrameBuffer fb, String str, int x, int y,
			int colorType, float cols) {
		if(cols==0.0f){
			fontFactorX=0.88f*0.4f;
			fontFactorY=fontFactorX+0.04f;
		}else{
			fontFactorX=0.88f*cols/fontDrawSize;
			fontFactorY=fontFactorX+0.04f;
		}
		setTextColor(colorType);
		textureName = str + colorType+cols;
		measureText(str);
		loadFontTexture(res, str, textureName);
		Tools.drawImage(fb, textureName, x, y, (int) (bitmapWidth * fontFactorX),
				(int) (bitmapHeight * fontFactorY), 255, false, null);
	}

	// 检查一个数是否是2的幂次数
	public static boolean isPowerOfTwo(int n) {
		if (n == 0) {
			return false;
		}
		// n & (n - 1) clears the lowest set bit, which leaves zero only when a single bit was set:
		// 64 & 63 is 0, but 96 & 95 is 64.
		if ((n & (n - 1)) == 0) {
			return true;
		} else {
			return false;
		}
	}

	// 找到不小于输入值的最小的2的幂次数
	public static int nextPowerOfTwo(int value) {
		// Powers of two, including 1, come back unchanged. Otherwise the search starts at 2, so 0
		// gives 2 and 150 gives 256.
		if (!isPowerOfTwo(value)) {
			int power = 0;
			while (true) {
				power++;
				if (Math.pow(2, power) >= value) {
					break;
				}

			}
			value = (int) Math.pow(2, power);
		}
		return value;
	}
}
