package com.jallatro.glsurface;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.jallatro.models.TexturesPackage;
import com.threed.jpct.FrameBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * MainActivity 设置的 GL 渲染器：建面和尺寸变化交给菜单和比赛两个渲染器，每一帧按
 * Car4GLSurfaceView.state 交给其中一个（0 菜单，1 比赛）。
 */
public class ScreenRender implements GLSurfaceView.Renderer {
	// 帧计数，闪烁和序列帧动画按它取帧
	public static Long continueTimes = 0L;
	public static Car4GLSurfaceView GLSV;

	public ScreenRender(Context context, Car4GLSurfaceView view) {
		GLSV = view;
		new TexturesPackage(context);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// 菜单先建：比赛的 surfaceCreated 会设置 MainActivity.master，之后菜单就不再初始化
		Car4GLSurfaceView.render_menu.surfaceCreated(gl);
		Car4GLSurfaceView.render_game.surfaceCreated(gl);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int w, int h) {
		// 两个渲染器画进同一个帧缓冲
		Render_Menu.fb = Render_Game.fb = new FrameBuffer(gl, w, h);
		Car4GLSurfaceView.render_menu.sizeChanged(gl, w, h);
		Car4GLSurfaceView.render_game.sizeChanged(gl, w, h);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		continueTimes++;
		Render2D3D render = Car4GLSurfaceView.state == 0 ? Car4GLSurfaceView.render_menu : Car4GLSurfaceView.render_game;
		render.drawFrame(gl);
	}
}
