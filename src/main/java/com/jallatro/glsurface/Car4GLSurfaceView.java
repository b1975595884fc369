/*
 * Routes Android input to one of two static renderers chosen by the static state field (0 menu, 1
 * game). Touch positions are scaled to an 800x480 reference space before dispatch. Key events are
 * forwarded, except the volume keys. Accelerometer readings steer in the game. render_menu and
 * render_game must be assigned before input for their state arrives, since the handlers read them
 * without a null check.
 */
package com.jallatro.glsurface;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.jallatro.client.MessageManager;
import com.jallatro.log.MyLog;
import com.jallatro.tools.Commons;

public class Car4GLSurfaceView extends GLSurfaceView implements SensorEventListener,
                                                                SurfaceHolder.Callback {

	// 0 = menu, 1 = game
	public static int state = 0;

	public static int getState() {
		return state;
	}

	public static void setState(int state) {
		Car4GLSurfaceView.state = state;
	}

	public static Render_Game render_game = null;

	public static Render_Menu render_menu = null;

	public Car4GLSurfaceView(Context context, int span, int A) {
		super(context);
		// 去掉锁屏问题
		setKeepScreenOn(true);
	}

	/**
	 * Scales view coordinates to the 800x480 space: with UI_Width 1600, x 400 becomes 200. A state
	 * other than 0 or 1 drops the touch.
	 */
	public void doTouchUp(float f, float f1) {
		float f2 = (800F * f) / Commons.UI_Width;
		float f3 = (480F * f1) / Commons.UI_Height;

		if (state == 0)
			render_menu.doTouchUp(f2, f3);
		else if (state == 1)
			render_game.doTouchUp(f2, f3);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public void onAccuracyChanged(int sensor, int accuracy) {
	}

	public boolean onKeyDown(int key, KeyEvent event) {
		
		// The volume codes go to super so the system handles them. Every other key returns true,
		// marking it consumed even in the menu, where nothing is done.
		switch (key) {
			// 调节音量
			case 25:
			case 24:
				return super.onKeyDown(key, event);
			default:
				if (state == 0) {
					
				} else if (state == 1) {
					render_game.onKeyDown(key);
				}
			
		}
		return true;
	}

	public boolean onKeyUp(int key, KeyEvent event) {
		switch (key) {
			// After posting its message, the home key still reaches the active renderer's onKeyUp.
			case KeyEvent.KEYCODE_HOME:
				MessageManager.getInstance().postMsg("tuichu", "");
				break;
		}
		if (state == 0) {
			render_menu.onKeyUp(key);
		} else if (state == 1) {
			render_game.onKeyUp(key);
		}
		return true;
	}

	public void onSensorChanged(SensorEvent sensorevent) {
		synchronized (this) {
			// render_game must already be set, because this check runs regardless of state.
			if (Car4GLSurfaceView.render_game.isRunnable() == false)
				return;
			float[] values = sensorevent.values;
			// Only values[1] is read. A reading of 0.9 passes the 0.8 turn threshold but not the
			// 1.0 isCZ threshold, so outside PVP it turns while isCZ stays false.
			float f = sensorevent.values[1];
			float[] values1 = sensorevent.values;
			// 体感
			if ((float) Math.abs(f) >= 1.0F || Render_Game.getGameMode() == Render_Game.MODE_PVP) {
				Render_Game.isCZ = true;
			} else {
				Render_Game.isCZ = false;
			}
			// 陀螺仪
			if (Commons.Control_Mode == 1) {
				// Steering waits for the game clock to start. With currentFps above zero, 0.9
				// turns in direction 1, -0.9 in direction -1, and anything within ±0.8 ends the
				// turn.
				if (Car4GLSurfaceView.render_game.gameStartMillis <= 0L) {
					return;
				}
				if (Car4GLSurfaceView.render_game.currentFps > 0) {
					if (f > 0.8F) {
						Render_Game.startTouchTurn(1);
					} else if (f < -0.80F) {
						Render_Game.startTouchTurn(-1);
					} else {
						Render_Game.finishTouchTurn();
					}
				}
				Car4GLSurfaceView.render_game.upFrame = false;
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent motionevent) {
		int i = motionevent.getAction();
		System.out.println(motionevent.getAction() + "motionevent.getAction()");
		MyLog.LogW("i-----", i + "");
		if (i == MotionEvent.ACTION_DOWN) {
			float f = motionevent.getX();
			float f1 = motionevent.getY();
			float f2 = (f * 800F) / Commons.UI_Width;
			float f3 = (f1 * 480F) / Commons.UI_Height;
			if (state == 0)
				render_menu.doTouchDown(f2, f3);
			else if (state == 1)
				render_game.doTouchDown(f2, f3);
		}
		if (i == MotionEvent.ACTION_MOVE) {
			float f = motionevent.getX();
			float f1 = motionevent.getY();
			System.out.println("doTouchMove(float f");
			float f2 = (f * 800F) / Commons.UI_Width;
			float f3 = (f1 * 480F) / Commons.UI_Height;
			if (state == 0)
				render_menu.doTouchMove(f2, f3);
			else if (state == 1)
				render_game.doTouchMove(f2, f3);
		}
		if (i == MotionEvent.ACTION_UP)
			doTouchUp(motionevent.getX(), motionevent.getY());

		// getAction keeps the pointer index in its upper bits, so this matches pointer index 1
		// going down (5 + 256). getX()/getY() without an index read pointer 0.
		if (i == MotionEvent.ACTION_POINTER_DOWN + (0x1 << 8)) {
			float f = motionevent.getX();
			float f1 = motionevent.getY();
			float f2 = (f * 800F) / Commons.UI_Width;
			float f3 = (f1 * 480F) / Commons.UI_Height;
			if (state == 1) {
				render_game.doTouchDown_Pointer(f2, f3);
			}
		}
		
		// ACTION_POINTER_1_DOWN equals a pointer-down with index 0.
		if(i == MotionEvent.ACTION_POINTER_1_DOWN) {
			
			float f = motionevent.getX();
			float f1 = motionevent.getY();
			float f2 = (f * 800F) / Commons.UI_Width;
			float f3 = (f1 * 480F) / Commons.UI_Height;
			if (state == 1) {
				render_game.doTouchDown_Pointer1(f2, f3);
			}
		}
		// Returning true keeps the rest of the gesture coming to this view.
		return true;
	}

}
