package com.jallatro.toolstext;

import android.graphics.Bitmap;

/**
 * Creates a texture from a user specified bitmap.
 */
public class TextTexture extends Texture {
	
	protected Bitmap bitmap;

	/**
	 * Creates a texture from the given Android-bitmap. This constructor keeps
	 * a reference to the bitmap, so you shouldn't change it!
	 */
	protected TextTexture(Bitmap bitmap) {
		// The bitmap is kept by reference; changing it later changes the texture data.
		this.bitmap = bitmap;
		width = bitmap.getWidth();
		height = bitmap.getHeight();
		scaleX = 1;
		scaleY = 1;
		depth = 1;
		// Texture size is rounded up to a power of two, e.g. width 100 gives 128.
		textureWidth = nextPowerOfTwo(width);
		textureHeight = nextPowerOfTwo(height);
	}

	@Override
	protected final void prepareData() {
		// Nothing to prepare: the bitmap is already available
	}

	@Override
	protected final Bitmap getBitmap() {
		return bitmap;
	}
}
