/*
 * A layered speed-line effect loaded from an OBJ asset. Its objects are renamed to the single
 * letters a to d by name prefix, textured, hidden and set to additive blending. play(level) shows
 * a subset chosen by level, optionally for a fixed number of seconds, and stop hides them all.
 * update, called each frame while playing, scrolls three layer texture matrices, cycles every
 * model's transparency and eases cur_alpha toward target_alpha. A static drawFrame alternates two
 * full-screen images into the FrameBuffer set through setFrameBuffer.
 */
package com.jallatro.models;

import android.content.res.Resources;

import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Loader;
import com.threed.jpct.Matrix;
import com.threed.jpct.Object3D;
import com.threed.jpct.RGBColor;
import com.threed.jpct.World;
import com.jallatro.tools.Tools;

import java.io.IOException;

public class SpeedLineEffect extends AbstractEntity {

	private Object3D[] lineModels = null;
	private Object3D[] loadedModels = null;
	private Object3D hiddenModel = null;
	private Matrix[] matrices = new Matrix[4];
	private Matrix hiddenModelMatrix = null;
	private Matrix[] layerMatrices = null;
	public float cur_alpha = 0.0f;
	public float target_alpha = 1.0f;
	private float fadeProgress = 0.0f;
	private long startTime = 0L;
	private float duration = 3.0f;
	private boolean timed = false;
	private boolean playing = false;
	private Object3D aModel = null;
	private static float frameTimer = 0.0f;
	private static FrameBuffer frameBuffer = null;

	public SpeedLineEffect(Resources res) {
		super(Object3D.createDummyObj());
		// This is null for every new instance, so each instance loads the OBJ at scale 3;
		// lineModels and loadedModels then refer to the same array.
		if (loadedModels == null) {
			try {
				loadedModels = Loader.loadOBJ(res.getAssets().open(
						"models/turntable/effect_fengxian.obj"), null, 3.0f);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		lineModels = loadedModels;
		hiddenModelMatrix = new Matrix();
		// Slot 0 is for the b model, 1 for c and 2 for a; update translates all three, so the OBJ
		// must contain objects whose names start with a, b and c.
		layerMatrices = new Matrix[3];
		for (int i = 0, index = 0; index < lineModels.length; i++) {
			Object3D obj = lineModels[index++];
			String name = obj.getName();
			// Lowercasing makes the prefix test case-insensitive; setName then replaces the
			// original name with the bare letter that play looks for.
			name = name.toLowerCase();
			if (name.startsWith("b")) {
				obj.setTexture("effect_fengxian_01");
				layerMatrices[0] = new Matrix();
				obj.setTextureMatrix(layerMatrices[0]);
				obj.setName("b");
				obj.translate(0, -0.3f, 7);
				obj.scale(0.6f);

			} else if (name.startsWith("a")) {
				obj.setTexture("effect_fengxian_03_1");
				obj.translate(0, 0.3f, 3.5f);
				obj.scale(0.7f);

				aModel = obj;
				layerMatrices[2] = new Matrix();
				obj.setTextureMatrix(layerMatrices[2]);
				obj.setName("a");

			} else if (name.startsWith("d")) {
				obj.setTexture("effect_fengxian_04");
				// The d model gets its own matrix, which update never scrolls, and no play level
				// makes it visible.
				hiddenModel = obj;
				hiddenModelMatrix = new Matrix();
				obj.setTextureMatrix(hiddenModelMatrix);
				obj.setName("d");
				obj.setVisibility(false);
			} else if (name.startsWith("c")) {
				obj.setTexture("effect_fengxian_02");
				layerMatrices[1] = new Matrix();
				obj.setTextureMatrix(layerMatrices[1]);
				obj.setName("c");

			}

			// Every model, whatever its prefix, ends up hidden, additive, at transparency 255 and
			// with a dark grey additional color.
			obj.setCulling(false);
			obj.setTransparency(255);
			obj.build();
			obj.setAdditionalColor(new RGBColor(70, 70, 70));
			obj.setVisibility(false);
			obj.setTransparencyMode(Object3D.TRANSPARENCY_MODE_ADD);
			obj.setTransparency(255);
			addChild(obj);
		}

	}

	@Override
	public void addToWorld(World world) {
		for (Object3D model : loadedModels) {
			world.addObject(model);
		}
	}

	/**
	 * 播放
	 * 
	 */
	public void play(int level) {

		// timed is left unchanged, so if a timed run is still pending, this run also stops once
		// the stored duration has passed from the new startTime.
		playing = true;
		// Stored as a long, so millisecond times keep full precision.
		startTime = System.currentTimeMillis();
		Object3D currentEffect = null;
		// Level 0 shows c; 1 shows a with texture 03_1; 2 shows a with 03_1 and also c; 3 shows a
		// with 03_3 and also c. b is never shown, and any other level shows nothing but still sets
		// playing.
		for (int i = 0, len = lineModels.length; i < len; i++) {
			currentEffect = lineModels[i];
			String name = currentEffect.getName();
			if (level == 0) {
				// Names are compared with ==, that is by reference, against the literal letters
				// assigned in the constructor.
				if (name == "c") {
					currentEffect.setVisibility(true);
				}
			} else if (level == 1) {
				if (name == "a") {
					aModel.setTexture("effect_fengxian_03_1");
					currentEffect.setVisibility(true);
				}
			} else if (level == 2) {
				if (name == "a") {
					aModel.setTexture("effect_fengxian_03_1");
					currentEffect.setVisibility(true);
				}
				if (name == "c") {
					currentEffect.setVisibility(true);
				}
			} else if (level == 3) {
				if (name == "a") {
					aModel.setTexture("effect_fengxian_03_3");
					currentEffect.setVisibility(true);
				}
				if (name == "c") {
					currentEffect.setVisibility(true);
				}
			}

		}

	}

	/**
	 * 播放固定时长
	 * 
	 */
	public void play(int level, float duration) {

		this.timed = true;
		this.playing = true;
		this.startTime = System.currentTimeMillis();
		// duration is in seconds: 2.5 makes update stop the effect once 2500 ms have passed since
		// startTime.
		this.duration = duration;
		Object3D currentEffect = null;
		for (int i = 0, len = lineModels.length; i < len; i++) {
			currentEffect = lineModels[i];
			String name = currentEffect.getName();
			if (level == 0) {
				if (name == "c") {
					currentEffect.setVisibility(true);
				}
			} else if (level == 1) {
				if (name == "a") {
					aModel.setTexture("effect_fengxian_03_1");
					currentEffect.setVisibility(true);
				}
			} else if (level == 2) {
				if (name == "a") {
					aModel.setTexture("effect_fengxian_03_1");
					currentEffect.setVisibility(true);
				}
				if (name == "c") {
					currentEffect.setVisibility(true);
				}
			} else if (level == 3) {
				if (name == "a") {
					aModel.setTexture("effect_fengxian_03_3");
					currentEffect.setVisibility(true);
				}
				if (name == "c") {
					currentEffect.setVisibility(true);
				}
			}

		}

	}

	/**
	 * 停止
	 * 
	 */
	public void stop() {
		playing = false;
		for (Object3D model : lineModels) {
			model.setVisibility(false);
		}
	}

	int frameCounter = 0;

	public void update(float delta) {
		if (playing){
				// The call that stops the effect still finishes this pass, scrolling the layers
				// and setting transparency once more.
				if (timed && (System.currentTimeMillis() - startTime) >= duration * 1000) {
					stop();
					timed = false;
				}
				Matrix matle = layerMatrices[0];
				matle.translate(0, 0.02f * delta, 0);
				matle = layerMatrices[1];
				matle.translate(0, 0.02f * delta, 0);
				matle = layerMatrices[2];
				matle.translate(0, 0.02f * delta, 0);

				frameCounter++;
				// frameCounter runs 1 to 765 and then wraps to 0, so frameCounter / 3 sweeps
				// transparency from 0 to 255; for example 300 gives 100.
				if (frameCounter>255*3) {
					frameCounter = 0;
				}
				for (Object3D model : lineModels) {
					model.setTransparency(frameCounter / 3);
				}
				// Each pass moves cur_alpha by fadeProgress times the remaining gap; with delta 1
				// and target 1, it goes 0, 0.33, 0.77, 1.00, and then fadeProgress passes 1 and
				// both reset to 0.
				if (fadeProgress < 1) {
					cur_alpha += fadeProgress * (target_alpha - cur_alpha);
					fadeProgress = fadeProgress + delta * 0.33f;
				} else {
					fadeProgress = 0.0f;
					cur_alpha = 0.0f;
				}
		}

	}

	public static void drawFrame() {
		// frameTimer cycles 0 to 5 across calls: values 0 to 2 draw speed_line_1.png and 3 to 5
		// draw speed_line_2.png, so each image holds for three calls.
		frameTimer++;
		if (frameTimer >= 6) {
			frameTimer = 0;
		}
		if (frameTimer < 3) {
			Tools.drawCutImage(frameBuffer, "speed_line_1.png", 0, 50, 800,
					480, 255, false, null);
		} else {
			Tools.drawCutImage(frameBuffer, "speed_line_2.png", 0, 50, 800,
					480, 255, false, null);
		}
	}

	/**
	 * The buffer is stored in a static field, so drawFrame uses whichever buffer any instance set
	 * last.
	 */
	public void setFrameBuffer(FrameBuffer frameBuffer) {
		SpeedLineEffect.frameBuffer = frameBuffer;
	}
}
