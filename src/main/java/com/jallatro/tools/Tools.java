/*
 * Static drawing helpers that look up a named region in the TexturesPackage atlas, or a whole
 * texture in jPCT's TextureManager, and draw it through native JNITools calls or FrameBuffer.blit.
 * Native paths turn pixel values from an 800 by 480 layout into OpenGL units with the getVertice
 * and getTexture converters. Blit paths scale destinations by Commons.Radio_X and Radio_Y through
 * getInt_ForDraw. The helpers share static state: blit helpers write into Mtexture, which must be
 * assigned first, and x and y offset some native draws.
 */
package com.jallatro.tools;

import android.util.Log;

import com.threed.jpct.FrameBuffer;
import com.threed.jpct.RGBColor;
import com.threed.jpct.TextureManager;
import com.jallatro.jni.JNITools;
import com.jallatro.log.MyLog;
import com.jallatro.models.M_texture;
import com.jallatro.models.TexturesPackage;
import com.jallatro.unbag.Paintinfo;

import java.util.List;

public class Tools {

	public static TextureManager tm = TextureManager.getInstance();// 纹理管理器实例创建
	/**
	 * Starts null, and every blit helper stores its texture in Mtexture.texture, so this must be
	 * set before any of them runs.
	 */
	public static M_texture Mtexture = null;
	public static final int PicWidHgt = 1024;
	public static char[] s;
	/**
	 * Together with y, added to dx and dy by drawCutImage and drawImageScale only, truncated to
	 * int.
	 */
	public static float x = 0;
	public static float y = 0;

	// 根据分数和规则来计算名次
	public static int GetMingci(int score, List ISP) {
		// The rank is one plus the number of entries strictly greater than score, so ties share a
		// rank; elements must be Integer. Example: score 80 with [90, 80, 70] gives 2.
		int ming = 1;
		for (int i = 0; i < ISP.size(); i++) {
			if (score < (Integer) ISP.get(i))
				ming++;
		}
		return ming;
	}

	// 显示内存
	public static void SystoutMem(String s) {
		// Prints the used heap, total minus free, in megabytes.
		long jiaruqian = Runtime.getRuntime().totalMemory();
		long shengyu = Runtime.getRuntime().freeMemory();
		float memNow = (jiaruqian - shengyu) / (float) 1024 / (float) 1024;
		System.out.println("Memoo----" + s + memNow);

	}

	// 从剪切后的一张图片中抽取需要的区域
	public static void drawCutCutImage(FrameBuffer drawFrameBuffer, String key,
			int dx, int dy, int dw, int dh, int tex_Alpha,
			boolean isPerspectiveCorrected, RGBColor thance) {

		// The atlas entry gives a texture name and a pos array used as source x, y, width and
		// height. If the lookup returns null, getName throws NullPointerException.
		Paintinfo pinfo = TexturesPackage.paintManage.getvalue(key);
		String textureName = pinfo.getName();
		int[] picPos = pinfo.getpos(); // 获得纹理位置，其中包含纹理的原本长和宽

		// Zero width and height draw the whole region at its own size. Otherwise dw by dh is used
		// for both source and destination, which crops from the region's top-left corner. Only the
		// zero case catches exceptions.
		if (dw == 0 && dh == 0) {
			try {
				JNITools.drawImage(textureName, getTextureX(picPos[0]),
						getTextureY(picPos[1]), 
					 getVerticeX(dx), getVerticeY(dy),
						 getTextureWidth(picPos[2]),
						getTextureHeight(picPos[3]),
						getVerticeWidth(picPos[2]),
						getVerticeHeight(picPos[3])
								);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			JNITools.drawImage(textureName, getTextureX(picPos[0]),
					getTextureY(picPos[1]), getVerticeX(dx), getVerticeY(dy),
					getTextureWidth(dw), getTextureHeight(dh),
					getVerticeWidth(dw), getVerticeHeight(dh));
		}
	}

	/**
	 * Blit version of drawCutCutImage. A missing atlas entry or texture is logged and nothing is
	 * drawn, non-zero dw and dh crop the region and scale it by the Radio factors, and display
	 * follows each blit.
	 */
	public static void drawCutCutImage1(FrameBuffer drawFrameBuffer, String key,
			int dx, int dy, int dw, int dh, int tex_Alpha,
			boolean isPerspectiveCorrected, RGBColor thance) {
		Paintinfo pinfo = TexturesPackage.paintManage.getvalue(key);
		if (pinfo == null) {
			Log.v("car_error", "读取数据为空了---");
		} else {
			String textureName = pinfo.getName();
			int[] picPos = pinfo.getpos(); // 获得纹理位置，其中包含纹理的原本长和宽
			if (!tm.containsTexture(textureName)) {
				Log.v("car_error", "该纹理名不存在" + textureName);
			} else {
				Mtexture.texture = tm.getTexture(textureName);
				if (Mtexture.texture != null) {
					if (dw == 0 && dh == 0) {
						try {
							drawFrameBuffer.blit(Mtexture.texture, picPos[0],
									picPos[1], getInt_ForDraw(dx, 0),
									getInt_ForDraw(dy, 1), picPos[2],
									picPos[3], (int) (picPos[2]
											* Commons.Radio_X),
									(int) (picPos[3] * Commons.Radio_Y),
									tex_Alpha, isPerspectiveCorrected, thance);
							drawFrameBuffer.display();
						} catch (Exception e) {// 希望这样来处理贴图缺失，而不会影响
						}
					} else {
						drawFrameBuffer.blit(Mtexture.texture, picPos[0],
								picPos[1], getInt_ForDraw(dx, 0),
								getInt_ForDraw(dy, 1), dw, dh, (int) (dw
										* Commons.Radio_X),
								(int) (dh * Commons.Radio_Y), tex_Alpha,
								isPerspectiveCorrected, thance);
						drawFrameBuffer.display();
					}
				}
			}
		}

	}

	// 从一张图片中抽取需要的区域
	public static void drawCutImage(FrameBuffer drawFrameBuffer, String key,
			int dx, int dy, int dw, int dh, int tex_Alpha,
			boolean isPerspectiveCorrected, RGBColor thance) {
		// Adding a float to an int truncates the result: dx 5 with x 10.7 becomes 15.
		dx += x;
		dy += y;

		Paintinfo pinfo = TexturesPackage.paintManage.getvalue(key);
		String textureName = pinfo.getName();
		int[] picPos = pinfo.getpos(); // 获得纹理位置，其中包含纹理的原本长和宽

		// Unlike drawCutCutImage, non-zero dw and dh stretch the whole region to that size rather
		// than cropping it.
		if (dw == 0 && dh == 0) {
			try {
				JNITools.drawImage(textureName, getTextureX(picPos[0]),
						getTextureY(picPos[1]), getVerticeX(dx),
						getVerticeY(dy), getTextureWidth(picPos[2]),
						getTextureHeight(picPos[3]),
						getVerticeWidth(picPos[2]),
						getVerticeHeight(picPos[3]));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			JNITools.drawImage(textureName, getTextureX(picPos[0]),
					getTextureY(picPos[1]), getVerticeX(dx), getVerticeY(dy),
					getTextureWidth(picPos[2]), getTextureHeight(picPos[3]),
					getVerticeWidth(dw), getVerticeHeight(dh));
		}

	}

	// 从一张图片中抽取需要的区域
	public static void drawCutImage1(FrameBuffer drawFrameBuffer, String key,
			int dx, int dy, int dw, int dh, int tex_Alpha,
			boolean isPerspectiveCorrected, RGBColor thance) {
		// Blits the whole region, sized either from the region or from dw and dh, times the Radio
		// factors. display runs whenever the texture name is known, even if getTexture returned
		// null.
		Paintinfo pinfo = TexturesPackage.paintManage.getvalue(key);
		if (pinfo == null) {
			Log.v(key, "读取数据为空了---");
		} else {
			String textureName = pinfo.getName();
			int[] picPos = pinfo.getpos(); // 获得纹理位置，其中包含纹理的原本长和宽
			if (!tm.containsTexture(textureName)) {
				Log.v("car_error", "该纹理名不存在" + textureName);

			} else {
				Mtexture.texture = tm.getTexture(textureName);
				if (Mtexture.texture != null) {
					if (dw == 0 && dh == 0) {
						try {
							drawFrameBuffer.blit(Mtexture.texture, picPos[0],
									picPos[1], getInt_ForDraw(dx, 0),
									getInt_ForDraw(dy, 1), picPos[2],
									picPos[3], (int) (picPos[2]
											* Commons.Radio_X),
									(int) (picPos[3] * Commons.Radio_Y),
									tex_Alpha, isPerspectiveCorrected, thance);
						} catch (Exception e) {// 希望这样来处理贴图缺失，而不会影响
						}
					} else {
						drawFrameBuffer.blit(Mtexture.texture, picPos[0],
								picPos[1], getInt_ForDraw(dx, 0),
								getInt_ForDraw(dy, 1), picPos[2], picPos[3],
								(int) (dw * Commons.Radio_X), (int) (dh
										* Commons.Radio_Y), tex_Alpha,
								isPerspectiveCorrected, thance);
					}
				}
				drawFrameBuffer.display();
			}
		}
	}

	// 从一张图片中抽取需要的区域，通过动画方式绘制
	public static void drawCutImageAni(FrameBuffer drawFrameBuffer, String key,
			int dx, int dy, int dw, int dh, int tex_Alpha,
			boolean isPerspectiveCorrected, RGBColor thance, int fromZero) {

		// Same sizing as drawCutImage, but without the x and y offsets, and fromZero is passed on
		// to the native call.
		Paintinfo pinfo = TexturesPackage.paintManage.getvalue(key);
		String textureName = pinfo.getName();
		int[] picPos = pinfo.getpos(); // 获得纹理位置，其中包含纹理的原本长和宽
		if (dw == 0 && dh == 0) {
			try {
				JNITools.drawImageAni(textureName, getTextureX(picPos[0]),
						getTextureY(picPos[1]), getVerticeX(dx),
						getVerticeY(dy), getTextureWidth(picPos[2]),
						getTextureHeight(picPos[3]),
						getVerticeWidth(picPos[2]),
						getVerticeHeight(picPos[3]), fromZero);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			JNITools.drawImageAni(textureName, getTextureX(picPos[0]),
					getTextureY(picPos[1]), getVerticeX(dx), getVerticeY(dy),
					getTextureWidth(picPos[2]), getTextureHeight(picPos[3]),
					getVerticeWidth(dw), getVerticeHeight(dh), fromZero);
		}
	}

	// 从一张图抽取数字
	public static void drawCutImgNum(FrameBuffer drawFrameBuffer, String strs,
			int centerX, int centerY, int dw, int dh, String id, int spacing) {
		// Draws each character c of strs from the atlas key id + c + ".png", stepping spacing
		// pixels to the right. Example: "12" with id "n" and spacing 20 draws "n1.png" at centerX
		// and "n2.png" at centerX + 20.
		s = strs.toCharArray();
		for (int sss = 0; sss < s.length; sss++) {
			drawCutImage(drawFrameBuffer, id + s[sss] + ".png",
					centerX + sss * spacing, centerY, dw, dw, 255, false,
					null);
		}
	}

	// 从一张图抽取数字
	public static void drawCutImgNum(FrameBuffer drawFrameBuffer, String strs,
			int centerX, int centerY, int dw, int dh, String id, int spacing,
			float scale) {
		s = strs.toCharArray();
		for (int sss = 0; sss < s.length; sss++) {
			drawImageScale(drawFrameBuffer, id + s[sss] + ".png", centerX
					+ sss * spacing, centerY, dw, dw, 255, false, null, scale);
		}
	}

	/**
	 * Zero sizes make each glyph keep its atlas size.
	 */
	public static void drawCutImgNum(FrameBuffer drawFrameBuffer, String strs,
			int centerX, int centerY, String id, int spacing) {
		drawCutImgNum(drawFrameBuffer, strs, centerX, centerY, 0, 0, id,
				spacing);
	}

	/**
	 * Scaled glyphs go through drawImageScale, so the x and y offsets apply to them.
	 */
	public static void drawCutImgNum(FrameBuffer drawFrameBuffer, String strs,
			int centerX, int centerY, String id, int spacing, float scale) {
		s = strs.toCharArray();
		for (int sss = 0; sss < s.length; sss++) {
			drawImageScale(drawFrameBuffer, id + s[sss] + ".png", centerX
					+ sss * spacing, centerY, 0, 0, 255, false, null, scale);
		}
	}

	public static void drawImgNum(FrameBuffer drawFrameBuffer, String s,
			int num_x, int num_y, String num_id, int num_space) {

	}

	// 普通图片绘制
	public static void drawImage(FrameBuffer drawFrameBuffer, String key,
			int dx, int dy, int dw, int dh, int tex_Alpha,
			boolean isPerspectiveCorrected, RGBColor thance) {
		// The key is a TextureManager name, not an atlas key, and the whole texture is blitted
		// from 0, 0. If getTexture throws, the error is logged and Mtexture.texture keeps its
		// previous texture, which is drawn if it is non-null.
		try {
			Mtexture.texture = tm.getTexture(key);
		} catch (Exception e) {
			e.printStackTrace();
			MyLog.LogW("errs", key);
		}
		if (Mtexture.texture != null) {
			if (dw == 0 && dh == 0) {
				drawFrameBuffer.blit(Mtexture.texture, 0, 0,
						getInt_ForDraw(dx, 0), getInt_ForDraw(dy, 1),
						Mtexture.getWidth_real(), Mtexture.getHeight_real(),
						Mtexture.getWidth_draw(), Mtexture.getHeight_draw(),
						tex_Alpha, isPerspectiveCorrected, thance);
			} else {
				drawFrameBuffer.blit(Mtexture.texture, 0, 0,
						getInt_ForDraw(dx, 0), getInt_ForDraw(dy, 1),
						Mtexture.getWidth_real(), Mtexture.getHeight_real(),
						(int) (dw * Commons.Radio_X),
						(int) (dh * Commons.Radio_Y), tex_Alpha,
						isPerspectiveCorrected, thance);
			}
		}
		// display runs even when no texture was drawn.
		drawFrameBuffer.display();
	}

	// 所传入图片长宽
	public static void drawImageCut(FrameBuffer drawFrameBuffer, String key,
			int dx, int dy, int dw, int dh, int tex_Alpha,
			boolean isPerspectiveCorrected, RGBColor thance) {
		// Follows the same steps as drawImage.
		try {
			Mtexture.texture = tm.getTexture(key);
		} catch (Exception e) {
			e.printStackTrace();
			MyLog.LogW("errs", key);
		}
		if (Mtexture.texture != null) {
			if (dw == 0 && dh == 0) {
				drawFrameBuffer.blit(Mtexture.texture, 0, 0,
						getInt_ForDraw(dx, 0), getInt_ForDraw(dy, 1),
						Mtexture.getWidth_real(), Mtexture.getHeight_real(),
						Mtexture.getWidth_draw(), Mtexture.getHeight_draw(),
						tex_Alpha, isPerspectiveCorrected, thance);
			} else {
				drawFrameBuffer.blit(Mtexture.texture, 0, 0,
						getInt_ForDraw(dx, 0), getInt_ForDraw(dy, 1),
						Mtexture.getWidth_real(), Mtexture.getHeight_real(),
						(int) (dw * Commons.Radio_X),
						(int) (dh * Commons.Radio_Y), tex_Alpha,
						isPerspectiveCorrected, thance);
			}
		}
		drawFrameBuffer.display();
	}

	// 缩放图片绘制
	public static void drawImageOldScale(FrameBuffer drawFrameBuffer,
			String key, int destx, int desty, int dw, int dh, int tex_Alpha,
			boolean isPerspectiveCorrected, RGBColor thance, float scale) {
		// scale shrinks or grows the region about its center, but only when dw and dh are both
		// zero.
		Paintinfo pinfo = TexturesPackage.paintManage.getvalue(key);
		if (pinfo == null) {
			Log.v("car_error", "读取数据为空了---");
		} else {
			String textureName = pinfo.getName();
			int[] picPos = pinfo.getpos(); // 获得纹理位置，其中包含纹理的原本长和宽
			if (!tm.containsTexture(textureName)) {
				Log.v("car_error", "该纹理名不存在" + textureName);

			} else {
				Mtexture.texture = tm.getTexture(textureName);
				if (Mtexture.texture != null) {
					// This shift keeps the scaled region centered. Width 100 with scale 0.8 gives
					// 100 * 0.2 / 2 = 10 pixels, and the drawn width is 80 times Radio_X.
					int ww_scale = (int) (picPos[2] * (1 - scale) / 2);
					int hh_scale = (int) (picPos[3] * (1 - scale) / 2);
					if (dw == 0 && dh == 0) {
						try {
							drawFrameBuffer.blit(Mtexture.texture, picPos[0],
									picPos[1],
									getInt_ForDraw((destx + ww_scale), 0),
									getInt_ForDraw((desty + hh_scale), 1),
									picPos[2], picPos[3], (int) (picPos[2]
											* scale * Commons.Radio_X),
									(int) (picPos[3] * scale * Commons.Radio_Y),
									tex_Alpha, isPerspectiveCorrected, thance);
						} catch (Exception e) {// 希望这样来处理贴图缺失，而不会影响
						}
					} else {
						// With explicit sizes, scale is not applied and the region is stretched to
						// dw by dh.
						drawFrameBuffer.blit(Mtexture.texture, picPos[0],
								picPos[1], getInt_ForDraw(destx, 0),
								getInt_ForDraw(desty, 1), picPos[2], picPos[3],
								(int) (dw * Commons.Radio_X), (int) (dh
										* Commons.Radio_Y), tex_Alpha,
								isPerspectiveCorrected, thance);
					}
				}
				drawFrameBuffer.display();
			}
		}

	}

	// 缩放图片绘制
	public static void drawImageScale(FrameBuffer drawFrameBuffer, String key,
			int dx, int dy, int dw, int dh, int tex_Alpha,
			boolean isPerspectiveCorrected, RGBColor thance, float scale) {
		// Uses the same truncating offset as drawCutImage.
		dx += x;
		dy += y;

		Paintinfo pinfo = TexturesPackage.paintManage.getvalue(key);
		if (pinfo == null) {
			Log.v("car_error", "读取数据为空了---");
		} else {
			String textureName = pinfo.getName();
			// Replaces the last three characters of the name with "pkm", so "digits.png" becomes
			// "digits.pkm". A name shorter than three characters throws
			// StringIndexOutOfBoundsException.
			String textureName_pkm = textureName.substring(0,
					textureName.length() - 3)
					+ "pkm";
			int[] picPos = pinfo.getpos(); // 获得纹理位置，其中包含纹理的原本长和宽

			if (dw == 0 && dh == 0) {
				try {
					// Uses the same centering as drawImageOldScale, converted to OpenGL units;
					// errors in this case are ignored.
					JNITools.drawImage(textureName_pkm, getTextureX(picPos[0]),
							getTextureY(picPos[1]), getVerticeX((dx
									+ (int) (picPos[2] * (1 - scale) / 2))),
							getVerticeY((dy + (int) (picPos[3] * (1 - scale) / 2))),
							getTextureWidth(picPos[2]),
							getTextureHeight(picPos[3]),
							getVerticeWidth((int) (picPos[2] * scale)),
							getVerticeHeight((int) (picPos[3] * scale)));
				} catch (Exception e) {// 希望这样来处理贴图缺失，而不会影响
				}
			} else {
				// Explicit sizes stretch the region to dw by dh and ignore scale.
				JNITools.drawImage(textureName_pkm, getTextureX(picPos[0]),
						getTextureY(picPos[1]), getVerticeX(dx),
						getVerticeY(dy), getTextureWidth(picPos[2]),
						getTextureHeight(picPos[3]), getVerticeWidth(dw),
						getVerticeHeight(dh));
			}
		}

	}

	public static void drawImgNum_scale(FrameBuffer drawFrameBuffer, String s,
			int num_x, int num_y, String num_id, int num_space, int scale_x,
			int scale_y) {

	}

	// 将象素横坐标转化成opengl坐标系下的数字
	public static float getVerticeX(int temp_infat) {
		// Example: 600 gives 200 / 400 = 0.5, and 0 gives -1.
		int temp_realpixelsfat = temp_infat - 400;// 从象素坐标系转化到opengl坐标系，以400为中心
		float opengl_value = (float) (temp_realpixelsfat / 400.0);// 转化成opengl坐标系中的值
		return opengl_value;
	}

	// 采用相同的方法转化出y值
	public static float getVerticeY(int temp_infat) {
		// Example: 120 gives 120 / 480 * 2 = 0.5 and 480 gives -1, so pixel y grows downward while
		// OpenGL y grows upward.
		int temp_realpixelsfat = 240 - temp_infat;// 从象素坐标系转化到opengl坐标系，以240为中心
		float opengl_value = (float) ((float) temp_realpixelsfat / 480 * 2);// 转化成opengl坐标系中的值
		return opengl_value;
	}

	public static float getTextureX(int temp_infat) {
		// Divides by the 1024-pixel atlas size, so 256 gives 0.25.
		return (float) ((float) temp_infat / PicWidHgt);// 转化成opengl坐标系中的值
	}

	public static float getTextureY(int temp_infat) {
		return (float) ((float) temp_infat / PicWidHgt);// 转化成opengl坐标系中的值
	}

	public static float getTextureWidth(int temp_infat) {
		return (float) ((float) temp_infat / PicWidHgt);// 转化成opengl坐标系中的值
	}

	public static float getTextureHeight(int temp_infat) {
		return (float) ((float) temp_infat / PicWidHgt);// 转化成opengl坐标系中的值
	}

	// 根据实际映射的大小来转化出opengl坐标系中的大小
	public static float getVerticeWidth(int temp_infat) {
		// Spans are doubled because OpenGL units run from -1 to 1, so 200 gives 0.5.
		return (float) (((float) temp_infat / 800) * 2);// 转化成opengl坐标系中的值
	}

	// 根据实际映射的大小来转化出opengl坐标系中的大小
	public static float getVerticeHeight(int temp_infat) {
		// 240 gives 1.0, half of the 2-unit height.
		return (float) (((float) temp_infat / 480) * 2);// 转化成opengl坐标系中的值
	}

	// 根据实际的大小来转化成需要描画的大小
	public static int getInt_ForDraw(int temp_infat, int axis) {
		// Axis 0 uses Radio_X, axis 1 uses Radio_Y, and any other axis returns 0; the product is
		// truncated toward zero.
		int turnout_value = 0;
		// 如果方向为x
		if (axis == 0) {
			turnout_value = (int) (Commons.Radio_X * temp_infat);
		}
		// 如果方向为y
		if (axis == 1) {
			turnout_value = (int) (Commons.Radio_Y * temp_infat);
		}
		return turnout_value;
	}
}
