package com.jallatro.effects;

import android.content.res.Resources;

import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.Texture;
import com.threed.jpct.TextureManager;
import com.jallatro.tools.Function;

/**
 * 拾取特效：一块贴图面片，在给定时间内从一个缩放/透明度变到另一个，到消失延时后隐藏。
 */
public class PlaneAnimEffect extends Object3D {
	private float fromScale = 1f, toScale = 1f, duration = 1f, dismissDelay = 0f;
	private int fromAlpha = 256, toAlpha = 256;
	private long startTime;
	private boolean playing = false;

	/** w×h 的面片，中心在 (x, y, z) */
	public PlaneAnimEffect(float w, float h, float x, float y, float z) {
		super(2);
		SimpleVector p1 = new SimpleVector(x - w / 2, y - h / 2, z);
		SimpleVector p2 = new SimpleVector(x - w / 2, y + h / 2, z);
		SimpleVector p3 = new SimpleVector(x + w / 2, y + h / 2, z);
		SimpleVector p4 = new SimpleVector(x + w / 2, y - h / 2, z);
		addTriangle(p4, 1, 0, p1, 0, 0, p2, 0, 1);
		addTriangle(p4, 1, 0, p2, 0, 1, p3, 1, 1);
		setCulling(false);
		build();
		setVisibility(false);
	}

	/** 贴图取自 res/raw 下同名（去掉扩展名）的图片，首次使用时载入 */
	public void setSingleTexture(String name) {
		TextureManager tm = TextureManager.getInstance();
		if (!tm.containsTexture(name)) {
			try {
				tm.addTexture(name, new Texture(Function.rawIS(name), true));
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
				return;
			}
		}
		setTexture(name);
	}

	/** 缩放 from→to、透明度 fromAlpha→toAlpha（256 为不透明），用时 duration 秒 */
	public void startScaleAnimation(float from, float to, float duration, int fromAlpha, int toAlpha) {
		fromScale = from;
		toScale = to;
		this.duration = duration;
		this.fromAlpha = fromAlpha;
		this.toAlpha = toAlpha;
		startTime = System.currentTimeMillis();
		playing = true;
		setVisibility(true);
		apply(0f);
	}

	/** 动画开始后多少秒隐藏，0 为不隐藏 */
	public void setDismissDelay(float seconds) {
		dismissDelay = seconds;
	}

	/** 每帧调用 */
	public void update() {
		if (!playing) {
			return;
		}
		float t = (System.currentTimeMillis() - startTime) / 1000f;
		if (dismissDelay > 0 && t >= dismissDelay) {
			stop();
		} else {
			apply(Math.min(1f, t / duration));
		}
	}

	public void stop() {
		playing = false;
		setVisibility(false);
	}

	private void apply(float k) {
		setScale(fromScale + (toScale - fromScale) * k);
		setTransparency((int) ((fromAlpha + (toAlpha - fromAlpha) * k) * 255 / 256));
	}
}
