package com.jallatro.glsurface;

import android.content.Context;
import android.content.res.Resources;
import android.view.KeyEvent;
import com.nortetra.pojo.speedChallenge.Gallanter;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.Camera;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.World;
import com.jallatro.Prop.Prop;
import com.jallatro.models.M_object3D;
import com.jallatro.tools.Commons;
import com.jallatro.tools.Function;
import com.jallatro.tools.WayPoint;
import java.util.ArrayList;
import java.util.List;
import javax.microedition.khronos.opengles.GL10;

public class Render_Game extends MyRender {

	public static World world;
	public static Camera camera;
	public static M_object3D player;
	public static Gallanter ladderchallenge;
	public static boolean isTrue = false;
	public static float sss = 1.0f;
	public static int states = 0;
	// 为true时不要求左右交替按键转向
	static boolean autoSteer = false;

	public static List landmineList = new ArrayList();
	public static Context context;
	public Resources res;

	public static boolean isViewPauseInterface;

	float baseScale = 0.5f;

	Thread updateThread = new Thread();

	/**
	 * Without autoSteer, a turn key only rotates when the previous turn went the other way, so
	 * holding or repeating one direction has no effect after the first press. lastTurnDir starts
	 * at 0, matching neither constant, so the very first press in either direction is ignored.
	 */
	public void onKeyDown(int keyCode) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_LEFT:// 转弯辅助处理
			if (!autoSteer && lastTurnDir == TURN_RIGHT || autoSteer) {
				player.yRot -= 0.04f;
				lastTurnDir = TURN_LEFT;
			}
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			if (!autoSteer && lastTurnDir == TURN_LEFT || autoSteer) {
				player.yRot += 0.04f;
				lastTurnDir = TURN_RIGHT;
			}
			break;

		default:
			break;
		}
	}

	int TURN_LEFT = 1;
	int TURN_RIGHT = 2;
	int lastTurnDir;

	public void onKeyUp(int keycode) {

		switch (keycode) {
		case KeyEvent.KEYCODE_1:
			isTrue = !isTrue;
			break;

		case KeyEvent.KEYCODE_BACK:
			if (getStates() == 1) {
				// 是否在技巧模式
				if (Commons.techMode > 0) {
					states = 5;
					isViewPauseInterface = true;
				}
			}
			break;
		case KeyEvent.KEYCODE_3:
			baseScale += 0.2f;
			break;
		case KeyEvent.KEYCODE_4:
			baseScale -= 0.2f;
			break;
		case KeyEvent.KEYCODE_2:
			baseScale -= 0.02f;
			break;

		case KeyEvent.KEYCODE_6:
			camera.moveCamera(2, sss);
			// All debug camera keys aim at the first plane of the first landmine, so they need
			// landmineList to be non-empty.
			camera.lookAt(((Prop) landmineList.get(0)).plane[0]
					.getTransformedCenter());
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
			camera.moveCamera(4, sss);
			camera.lookAt(((Prop) landmineList.get(0)).plane[0]
					.getTransformedCenter());
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			camera.moveCamera(3, sss);
			camera.lookAt(((Prop) landmineList.get(0)).plane[0]
					.getTransformedCenter());
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			camera.moveCamera(6, sss);
			camera.lookAt(((Prop) landmineList.get(0)).plane[0]
					.getTransformedCenter());
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			camera.moveCamera(5, sss);
			camera.lookAt(((Prop) landmineList.get(0)).plane[0]
					.getTransformedCenter());
			break;
		case KeyEvent.KEYCODE_5:

			Function.moveCamera4(camera, ((Prop) landmineList.get(0)).plane[0],
					new SimpleVector(1.5f, 8.0f, 0));

			break;

		default:
			break;
		}

	}

	public void setCamOverPos() {
		// 使摄像机向前推50个航点
		gameOverCamIndex = (player.wpIndex + 50 + player.roadInfo.wpCount)
				% player.roadInfo.wpCount;
		// 摄像机位置
		gameOverCamPos = ((WayPoint) player.roadInfo.get(gameOverCamIndex)).posAside(0, -10);
		// The camera is lowered 3 units on y after being placed 10 units to the side of the
		// waypoint.
		gameOverCamPos.set(gameOverCamPos.x, gameOverCamPos.y - 3,
				gameOverCamPos.z);

	}

	public static SimpleVector gameOverCamPos = null;

	public static int gameOverCamIndex = 0;

	public void setLadderchallenge(Gallanter ls) {
		ladderchallenge = ls;

	}

	@Override
	public void sizeChanged(GL10 gl, int w, int h) {

	}

	@Override
	public void surfaceCreated(GL10 gl) {
		res = context.getResources();
		// The world, lighting and blending are set up only while MainActivity.master is null. The
		// inner check then sets master, so later surface creations skip this setup.
		if (MainActivity.master == null) {

			world = new World();// 实例化3D世界

			world.setDefaultThread(updateThread);

			world.setAmbientLight(10, 10, 10);
			// 最小视距和最远距离
			world.setClippingPlanes(-1, 18000f);
			// 开启透明混合
			gl.glEnable(GL10.GL_BLEND);
			// GL_ONE for the source factor means textures are expected to carry premultiplied
			// alpha.
			gl
					.glBlendFunc(GL10.GL_ONE,
							GL10.GL_ONE_MINUS_SRC_ALPHA);
			if (MainActivity.master == null) {
				MainActivity.master = MainActivity.instance;
			}
		}
	}
}
