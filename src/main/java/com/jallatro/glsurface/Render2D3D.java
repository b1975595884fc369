package com.jallatro.glsurface;

import javax.microedition.khronos.opengles.GL10;

/**
 * 菜单和比赛渲染器的基类（经 MyRender）：ScreenRender 通过它把 GL 回调交给当前界面。
 */
public abstract class Render2D3D {

	public abstract void surfaceCreated(GL10 gl);

	public abstract void sizeChanged(GL10 gl, int w, int h);

	public abstract void drawFrame(GL10 gl);

	public abstract void doTouchMove(float x, float y);

	// 多点触控只有比赛界面处理
	public void doTouchDown_Pointer(float x, float y) {
	}

	public void doTouchDown_Pointer1(float x, float y) {
	}
}
