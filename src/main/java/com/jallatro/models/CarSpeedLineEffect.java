/*
 * A speed-line effect made of several textured models, loaded from a serialized jPCT asset and
 * attached as children of a dummy object. The constructor textures each model by the first letter
 * of its name, gives some of them texture matrices and leaves all hidden. play(duration) shows
 * them and sets an end time. update must then run each frame: while active it scrolls the texture
 * matrices and hides the models once that time passes. addToWorld adds the models themselves to a
 * World.
 */
package com.jallatro.models;

import android.content.res.Resources;

import com.threed.jpct.Loader;
import com.threed.jpct.Matrix;
import com.threed.jpct.Object3D;
import com.threed.jpct.RGBColor;
import com.threed.jpct.World;

import java.io.IOException;

public class CarSpeedLineEffect extends AbstractEntity {

	private Object3D[] models = null;
	private long endTime = 0;
	private boolean active = false;

	public CarSpeedLineEffect(Resources res) {
		super(Object3D.createDummyObj());
		// models is still null here for every new instance, so each instance loads its own array
		// from the asset.
		if (models == null) {
			try {
				models = Loader.loadSerializedObjectArray(res.getAssets().open(
						"models/turntable/car_effect_speed.ser"));
			} catch (IOException e) {
				e.printStackTrace();
			}

		}

		// The texture matrices are already non-null here, because field initializers run after
		// super() and before the rest of the constructor body.
		for (Object3D obj : models) {
			String name = obj.getName();

			if (name.startsWith("a")) {
				obj.setTexture("car_effect_speed_a");
			} else if (name.startsWith("b")) {
				obj.setTexture("car_effect_speed_b");
				obj.setTransparencyMode(Object3D.TRANSPARENCY_MODE_DEFAULT);

				obj.setTextureMatrix(textureMatrixB);
			} else if (name.startsWith("c")) {
				obj.setTexture("car_effect_speed_c");
			} else if (name.startsWith("d")) {
				obj.setTexture("car_effect_speed_d");
			} else if (name.startsWith("e")) {
				obj.setTexture("car_effect_speed_e");
				obj.setTextureMatrix(textureMatrixE);
				obj.translate(0, 0, -1.5f);
			} else if (name.startsWith("f")) {
				obj.setTexture("car_effect_speed_f");
				obj.setTextureMatrix(textureMatrixF);
				obj.setTransparencyMode(Object3D.TRANSPARENCY_MODE_ADD);
			} else if (name.startsWith("g")) {
				obj.setTexture("car_effect_speed_g");
				obj.setTextureMatrix(textureMatrixG);
				obj.setTransparencyMode(Object3D.TRANSPARENCY_MODE_ADD);
			} else if (name.startsWith("h")) {
				obj.setTexture("car_effect_speed_h");
				obj.setTextureMatrix(textureMatrixH);
				obj.setTransparencyMode(Object3D.TRANSPARENCY_MODE_ADD);
			}
			obj.setCulling(false);
			// This mode is applied to every model after the prefix branch, so the DEFAULT mode set
			// for "b" models ends up replaced by ADD.
			obj.setTransparencyMode(Object3D.TRANSPARENCY_MODE_ADD);
			obj.strip();
			obj.build();
			obj.setTransparency(255);
			RGBColor color = new RGBColor(255, 255, 255);
			obj.setAdditionalColor(color);

			// Hides every model in the array on each pass, so all models leave the loop hidden and
			// active is false.
			missModel();
			addChild(obj);
		}
	}

	private Matrix textureMatrixB = new Matrix();
	private Matrix textureMatrixE = new Matrix();
	private Matrix textureMatrixF = new Matrix();
	private Matrix textureMatrixG = new Matrix();
	private Matrix textureMatrixH = new Matrix();

	/**
	 * 开始播放
	 * 
	 * @param duration
	 */
	public void play(long duration) {
		// duration is in milliseconds: play(500) at t=10000 sets endTime to 10500.
		endTime = System.currentTimeMillis() + duration;
		active = true;
		for (Object3D obj : models) {
			obj.setVisibility(true);
		}
	}

	/**
	 * 消失
	 */
	public void missModel() {
		active = false;
		for (Object3D obj : models) {
			obj.setVisibility(false);
		}
	}

	public void setModelColor(RGBColor color) {
		for (Object3D obj : models) {
			obj.setAdditionalColor(color);
		}
	}

	public void clearModelColor(){
		for (Object3D obj : models) {
			obj.clearAdditionalColor();
		}
	}

	public boolean getActivity() {
		return active;
	}

	/**
	 * While active, each texture offset grows by delta times a per-layer rate; with delta 0.5,
	 * matrix B moves by (-2, -2) and E by (0, 3). The call that hides the models still applies one
	 * more offset step.
	 */
	public void update(float delta) {
		if (active) {
			if (System.currentTimeMillis() >= endTime) {
				missModel();
			}
			if (textureMatrixB != null) {
				textureMatrixB.translate(delta * -4, delta * -4, 0);
			}
			if (textureMatrixE != null) {
				textureMatrixE.translate(0, delta * 6, 0);
			}
			if (textureMatrixF != null) {
				textureMatrixF.translate(delta * 1, delta * -1, 0);
			}
			if (textureMatrixG != null) {
				textureMatrixG.translate(delta * 3, 0, 0);
			}
			if (textureMatrixH != null) {
				textureMatrixH.translate(delta * 4, 0, 0);
			}
		}
	}

	@Override
	public void addToWorld(World world) {
		for (Object3D obj : models) {
			world.addObject(obj);
		}
	}

}
