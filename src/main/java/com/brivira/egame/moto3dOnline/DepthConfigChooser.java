/*
 * Chooses the EGL configuration for a GLSurfaceView by asking EGL for configs with a depth buffer
 * of at least 16 bits and returning the first one.
 */
package com.brivira.egame.moto3dOnline;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * 用于设置eglChooser的对象
 */
final class DepthConfigChooser implements GLSurfaceView.EGLConfigChooser {
	final MainActivity activity;

	/** Constructor, 构造函数,用于实例化一个对象,并添加MainActivity的强类型对象在内. */
	DepthConfigChooser(MainActivity activity) {
		this.activity = activity;
	}

	/** 选择深度缓冲为16位的配置 */
	@Override
	public final javax.microedition.khronos.egl.EGLConfig chooseConfig(
			javax.microedition.khronos.egl.EGL10 gl,
			javax.microedition.khronos.egl.EGLDisplay display) {
		final int attribList[] = new int[3];
		attribList[0] = EGL10.EGL_DEPTH_SIZE;
		attribList[1] = 16;
		attribList[2] = EGL10.EGL_NONE;
		final EGLConfig[] aconfig = new EGLConfig[1];
		// Only one slot is requested and the match count is ignored, so with no match aconfig[0]
		// stays null and null is returned.
		gl.eglChooseConfig(display, attribList, aconfig, 1, new int[1]);
		return aconfig[0];
	}
}
