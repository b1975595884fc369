/*
 * Plays a flipbook texture animation in one of two modes. Mode 0 sets the texture named by
 * Function.getSequenceFileName for each frame. Mode 1 shifts a texture matrix across a sheet of
 * columns by rows. applyFrame sets the texture on target in mode 0, so attachToObject must come
 * before start, stop or update.
 */
package com.jallatro.effects;

import com.threed.jpct.Matrix;
import com.threed.jpct.Object3D;
import com.jallatro.tools.Function;

public class TextureFrameAnimation {

	private int frame;
	private float elapsed;
	private String textureName;
	private int frameCount;
	private float frameDuration;
	private boolean loop;
	private int mode;
	private Object3D target;
	private Matrix textureMatrix;
	private int columns, rows;

	public TextureFrameAnimation(String texturePrefix, int frames,
			float framesPerSecond, boolean looped) {
		mode = 0;

		textureName = texturePrefix;
		frameCount = frames;
		// Used as the time each frame stays shown, compared with elapsed in update.
		frameDuration = framesPerSecond;
		loop = looped;

		elapsed = -1f;
	}

	/**
	 * 将一张，做长横竖切分，从左至右，从上至下通过移动缓冲区索引
	 * **/
	public TextureFrameAnimation(int columns, int rows, int frames,
			float framesPerSecond, boolean looped) {
		// A 4 by 2 sheet holds at most 8 frames.
		if (frames > columns * rows)
			throw new IllegalArgumentException();
		mode = 1;
		textureMatrix = new Matrix();

		this.columns = columns;
		this.rows = rows;
		frameCount = frames;
		frameDuration = framesPerSecond;
		loop = looped;

		elapsed = -1f;
	}

	private void applyFrame(int frameIndex) {
		// The frame index is clamped to between 0 and frameCount-1 before use.
		int corrected = Function.clamp(0, frameCount-1, frameIndex);
		if (mode == 0) {
			String texName = Function.getSequenceFileName(textureName, corrected);
			target.setTexture(texName);
		} else {
			// Frames run left to right, then top to bottom. With 4 columns and 2 rows, frame 5 is
			// column 1, row 1, giving U 0.25 and V 0.5 in the matrix's translation row.
			int column = corrected % columns;
			int row = corrected / columns;
			float textureU = 1.0f * column / columns;
			float textureV = 1.0f * row / rows;
			textureMatrix.setRow(3, textureU, textureV, 0, 1);
		}
	}

	public void attachToObject(Object3D object) {	
		target = object;
		if (mode == 0) {//方式一，设置纹理
			target.setTextureMatrix(null);
		} else {
			target.setTextureMatrix(textureMatrix);
		}
		stop();
	}

	public boolean isAnimating() {
		return (elapsed >= 0);
	}
	/**移动游戏内动画第一张开始**/
	public void start() {
		elapsed = 0;
		frame = 0;
		applyFrame(frame);
	}
	/**停止游戏内动画**/
	public void stop() {
		elapsed = -1;
		frame = 0;
		applyFrame(frame);
	}
	/**动画逐帧更新，参数为每次刷新的延时**/
	public void update(float timeElapsed) {
		if (!(elapsed < 0)){
			elapsed += timeElapsed;
	
			// Leftover time is dropped when a frame advances. With frameDuration 0.1 and steps of
			// 0.04, the frame advances on the third update and elapsed goes back to 0.
			if (!(elapsed < frameDuration)) {
				elapsed = 0;
				frame = frame + 1;
	
				// Wraps only when loop is true; with loop false frame keeps growing and the clamp
				// holds the last image.
				if (loop) {
					frame = frame % frameCount;
				}
			}
		}

		// The frame is applied on every call, even when stopped, so the current image is set again
		// each time.
		applyFrame(frame);
	}

}
