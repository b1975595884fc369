// Stand-in for the jPCT-AE engine class com.threed.jpct.Texture (no registry serves the engine);
// only the members the game calls. It keeps the image's size; nothing is uploaded.
package com.threed.jpct;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public class Texture {
	private final int width, height;

	public Texture(InputStream is, boolean useAlpha) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(is, null, o);
		width = o.outWidth;
		height = o.outHeight;
	}

	public Texture(Bitmap image, boolean useAlpha) {
		width = image.getWidth();
		height = image.getHeight();
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void compress() {
	}
}
