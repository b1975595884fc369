/*
 * Draws a textured rectangle with OpenGL ES 1.x in 16.16 fixed-point units. It uses a vertex
 * buffer object when the context implements GL11 and a direct client-side buffer otherwise.
 * Constructors create or adopt one texture, upload bitmap pixels while it is bound, and build the
 * rectangle through initVertex, which reads the stored context and so must come after initTexture
 * or the assignment of gl. Draw methods translate, draw a four-vertex strip and translate back,
 * while a linear animation moves the integer position x, y as animStep receives elapsed time.
 */
package com.jallatro.toolsimage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

public class Moto3DSprite {
	/**
	 * Set only on the GL11 path; draw checks it to choose between the buffer object and the
	 * client-side array.
	 */
	private GL11 vertexBufferGl;
	public static final boolean VBO = true;
	private int vboId;
	private IntBuffer vertexBuffer;

	private GL10 gl;
	/**
	 * A single-element array, so the name can be passed straight to glGenTextures and
	 * glDeleteTextures.
	 */
	public int[] texture;
	public int x, y;
	public int state = 0;

	// Animation
	private double animProgress = 1;
	/**
	 * Progress gained per unit of delay in animStep, set to 100 / duration by the animation
	 * starters.
	 */
	private double animSpeed = 0;
	public int fromX, fromY, toX, toY;
	public boolean moving = false;

	/**
	 * Jumps straight to the start point before animating. Example: duration 1000 gives a speed of
	 * 0.1, so animStep(5) reaches progress 0.5, halfway between the two points.
	 */
	public void animFromTo(int fx, int fy, int tx, int ty, long duration) {
		fromX = fx;
		fromY = fy;
		toX = tx;
		toY = ty;
		setPos(fromX, fromY);
		animSpeed = (100f / ((float) duration));
		animProgress = 0;
		moving = true;
	}

	/**
	 * While an animation is still running, its target becomes the new start, so relative moves
	 * chain: from (0,0), animOf(10,0) twice before the first ends animates from (10,0) to (20,0).
	 */
	public void animOf(int dx, int dy, long duration) {
		// On a atteint le changement precedent
		if (moving) {
			x = toX;
			y = toY;
		}
		fromX = x;
		fromY = y;
		toX = fromX + dx;
		toY = fromY + dy;
		animSpeed = (100f / ((float) duration));
		animProgress = 0;
		moving = true;
	}

	public boolean animStep(float delay) {
		if (moving) {
			// Progress is clamped to exactly 1, so the equality test below ends the animation. A
			// zero duration gives infinite speed and finishes on the first step with positive
			// delay. Positions are truncated to int, so going from 0 to 100 at progress 0.333
			// gives 33.
			animProgress = Math.min(animProgress + (animSpeed * delay), 1);
			setPos(fromX + (int) ((toX - fromX) * animProgress), fromY
					+ (int) ((toY - fromY) * animProgress));
			if (animProgress == 1) {
				moving = false;
			}
		}
		return moving;
	}

	public void animTo(int tx, int ty, long duration) {
		animFromTo(x, y, tx, ty, duration);
	}

	/**
	 * Deletes the texture name on the context stored at construction, including a name adopted
	 * through the int constructor.
	 */
	public void destroy() {
		gl.glDeleteTextures(1, texture, 0);
	}

	/**
	 * The buffer object holds five fixed-point ints per vertex (x, y, z, then s, t), so the stride
	 * is 20 bytes and texture coordinates start at byte 12. Unbinding afterwards keeps later
	 * client-side pointer calls from being read as buffer offsets.
	 */
	public void draw(GL10 gl_) {
		gl_.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
		if (vertexBufferGl != null) {
			vertexBufferGl.glBindBuffer(GL11.GL_ARRAY_BUFFER, vboId);
			vertexBufferGl.glVertexPointer(3, GL10.GL_FIXED, 5 * 4, 0);
			vertexBufferGl
					.glTexCoordPointer(2, GL10.GL_FIXED, 5 * 4, 3 * 4);
			vertexBufferGl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
			vertexBufferGl.glBindBuffer(GL11.GL_ARRAY_BUFFER, 0);
		} else {
			// The fallback buffer carries only three position values per vertex, tightly packed.
			gl_.glVertexPointer(3, GL10.GL_FIXED, 0, vertexBuffer);
			gl_.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		}
	}

	public void draw(GL10 gl_, float x, float y) {
		draw(gl_, (int) x, (int) y);
	}

	/**
	 * Converts integer units to 16.16 fixed point and undoes the translation afterwards instead of
	 * pushing the matrix. x and y must stay within about ±32767, or the product overflows int.
	 */
	public void draw(GL10 gl_, int x, int y) {
		gl_.glTranslatex((int) x * 65536, (int) y * 65536, 0);
		draw(gl_);
		gl_.glTranslatex((int) -x * 65536, (int) -y * 65536, 0);
	}

	/**
	 * Issues only the draw call, so it depends on the texture and pointers left bound by a
	 * preceding draw.
	 */
	public void drawAgain(GL10 gl_) {
		gl_.glTranslatex(x * 65536, y * 65536, 0);
		gl_.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl_.glTranslatex(-x * 65536, -y * 65536, 0);
	}

	public void drawAgain(GL10 gl_, int x, int y) {
		gl_.glTranslatex(x * 65536, y * 65536, 0);
		gl_.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl_.glTranslatex(-x * 65536, -y * 65536, 0);
	}

	public void drawSprite(GL10 gl_) {
		gl_.glTranslatex(x * 65536, y * 65536, 0);
		draw(gl_);
		gl_.glTranslatex(-x * 65536, -y * 65536, 0);
	}

	/**
	 * Adopts an existing texture name without setting filters or uploading pixels; destroy will
	 * delete that name too.
	 */
	public Moto3DSprite(GL10 gl_, int _w, int _h, int texture_, boolean flip) {
		texture = new int[1];
		texture[0] = texture_;
		this.gl = gl_;
		gl_.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
		initVertex(_w, _h);
	}

	/**
	 * Bitmap.createBitmap reads the last two region arguments as width and height. The pixels go
	 * into the texture that initTexture left bound.
	 */
	public Moto3DSprite(GL10 gl_, int _w, int _h, Bitmap bmp, boolean flip,
			int _x, int _y, int _x2, int _y2) {
		initTexture(gl_);
		initVertex(_w, _h);

		// create a region and put our bitmap onto it
		Bitmap regionBmp = Bitmap.createBitmap(bmp, _x, _y, _x2, _y2);
		// A bitmap with no known config is copied to ARGB_8888 so the upload works from a defined
		// pixel format.
		if (regionBmp.getConfig() == null)
			regionBmp = regionBmp.copy(Bitmap.Config.ARGB_8888, false);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, regionBmp, 0);

		// GL keeps its own copy of the pixels after texImage2D, so the region can be freed at
		// once; the source bmp is left alone.
		regionBmp.recycle();
	}

	public Moto3DSprite(GL10 gl_, int _w, int _h, InputStream is) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inJustDecodeBounds = false;
		opt.inDither = true;

		initTexture(gl_);

		// If the stream cannot be decoded, decodeStream returns null and the config check below
		// throws.
		Bitmap bmp = BitmapFactory.decodeStream(is, null, opt);
		if (bmp.getConfig() == null)
			bmp = bmp.copy(Bitmap.Config.ARGB_8888, false);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);

		bmp.recycle();

		initVertex(_w, _h);
	}

	public Moto3DSprite(GL10 gl_, int _w, int _h, InputStream is,
			boolean flip) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inJustDecodeBounds = false;
		opt.inDither = true;

		initTexture(gl_);

		Bitmap bmp = BitmapFactory.decodeStream(is, null, opt);
		if (bmp.getConfig() == null)
			bmp = bmp.copy(Bitmap.Config.ARGB_8888, false);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);

		bmp.recycle();

		initVertex(_w, _h);
	}

	/**
	 * Finishes any running animation by snapping to its target before adding the offset: while
	 * animating from (0,0) to (100,0), moveOf(5,0) leaves the sprite at (105,0).
	 */
	public void moveOf(int x, int y) {
		if (moving) {
			animProgress = 1;
			setPos(toX, toY);
			moving = false;
		}
		setPos(this.x + x, this.y + y);
	}

	/**
	 * Generates and binds a new texture that later texImage2D calls fill. Filtering and clamping
	 * are stored on that texture, but GL_REPLACE is texture-unit state, so every textured draw
	 * ignores the current color, not only this sprite.
	 */
	public void initTexture(GL10 gl_) {
		gl = gl_;
		texture = new int[1];

		gl_.glGenTextures(1, texture, 0);
		gl_.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);

		gl_.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,
				GL10.GL_LINEAR);
		gl_.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,
				GL10.GL_LINEAR);
		gl_.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S,
				GL10.GL_CLAMP_TO_EDGE);
		gl_.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T,
				GL10.GL_CLAMP_TO_EDGE);
		gl_.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE,
				GL10.GL_REPLACE);

	}

	/**
	 * _x and _y act as width and height. The strip order (0,0), (0,h), (w,0), (w,h) forms two
	 * triangles that cover the rectangle, with texture coordinates 0 or 65536 meaning 0.0 or 1.0.
	 */
	public void initVertex(int _x, int _y) {
		if (gl instanceof GL11) {
			// coordonnées des textures et des vertex
			int[] vertexCoords = new int[] {
			// strip 1
					0, 0, 0, 0, 0,
					0, _y * 65536, 0, 0, 65536,
					_x * 65536, 0, 0, 65536, 0,
					_x * 65536, _y * 65536, 0, 65536, 65536 };

			// tableau recevant l'identifiant du buffer
			int[] buffer1 = new int[1];

			vertexBufferGl = (GL11) gl;
			vertexBufferGl.glGenBuffers(1, buffer1, 0); // get a non-zero index
			vboId = buffer1[0]; // vboId is our own field
			// bind buffer
			vertexBufferGl.glBindBuffer(GL11.GL_ARRAY_BUFFER, vboId); // bind
																		// the
																		// buffer
																		// object
																		// to
																		// the
																		// ARRAY_BUFFER
			vertexBufferGl.glBufferData(GL11.GL_ARRAY_BUFFER,
					vertexCoords.length * 4, IntBuffer.wrap(vertexCoords),
					GL11.GL_STATIC_DRAW); // load the buffer
			vertexBufferGl.glBindBuffer(GL11.GL_ARRAY_BUFFER, 0); // bind to 0,
																	// our
																	// reserved
																	// index for
																	// non-vbos
		} else {
			int[] xy = new int[] { 0, 0, 0,
					0, _y * 65536, 0, _x * 65536, 0, 0, _x * 65536, _y * 65536, 0 };
			ByteBuffer byteBuf = ByteBuffer.allocateDirect(xy.length * 4);
			// GL reads the ints in native byte order. The position is reset to 0 after filling so
			// drawing starts at the first vertex.
			byteBuf.order(ByteOrder.nativeOrder());

			vertexBuffer = byteBuf.asIntBuffer();
			for (int i = 0; i < 4; i++) {
				for (int j = 0; j < 3; j++) {
					vertexBuffer.put(xy[i * 3 + j]);
				}
			}
			((Buffer) vertexBuffer).position(0);
		}
	}

	public void setPos(int x, int y) {
		this.x = x;
		this.y = y;
	}

}
