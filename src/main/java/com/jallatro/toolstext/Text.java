/*
 * Caches text sprites made by Font.createTexture in hashtables keyed by color, id and string, with
 * one table per cache index. Single digits are kept in a separate 10×10 array per cache. init must
 * run first, because it creates the tables for cache indices 0 to 9. draw and drawNb build a
 * sprite on first use and then draw the cached one, and reInit destroys the cached textures so
 * they are rebuilt on the next draw.
 */
package com.jallatro.toolstext;

import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Queue;

import javax.microedition.khronos.opengles.GL10;

public class Text {
	/**
	 * Keys in insertion order for every cache except 0, shared by all of them; its size triggers
	 * the clearing in prepare.
	 */
	private static final Queue keyQueue = new LinkedList();

	/**
	 * The number of queued keys at which prepare empties a cache.
	 */
	private final static int cacheMax = 26000000;
	public static final int BLUE = 0;
	public static final int ORANGE = 1;
	public static final int BLACK = 2;
	public static final int GREEN = 3;
	public static final int WHITE = 4;
	public static final int RED = 5;
	public static final int YELLOW = 6;
	public static final int VERT = 7;

	private static Font baseFont, altFont;

	public static boolean initDone = false;

	private static final Hashtable[] spriteCaches = new Hashtable[20];
	private static Moto3DSprite[][] digitSprites=new Moto3DSprite[10][10];

	private static Font currentFont;
	static String spriteKey;
	static {
		initDone = false;
	}

	public static void draw(GL10 gl,final String s, final int x, final int y,
			final int id, final int color) {
		draw(gl, s, x, y, id, color, 1);
	}

	/**
	 * Builds the same key that prepare stores under, then looks it up. Any exception, such as a
	 * cache index with no table, is printed and not rethrown.
	 */
	public static void draw(GL10 gl,final String s, final int x, final int y,
			final int id, final int color, final int cache) {
		try {
			spriteKey = color + "_" + id + "_" + s;
			prepare(gl,s, id, color, cache);
			((Moto3DSprite) spriteCaches[cache].get(spriteKey)).draw(gl, x, y);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * nb must be 0 to 9, since digitSprites has ten slots per cache; the digit 1 is drawn 10 units
	 * further right.
	 */
	public static void drawNb(GL10 gl,int nb, int x, int y, int id, int cache) {
		if (nb >= 0) {
			prepareNb(gl,nb, id, cache);			
			if(nb==1) digitSprites[cache][nb].draw(gl, x+10, y);
			else digitSprites[cache][nb].draw(gl, x, y);
		}
	}

	/**
	 * setColor changes the shared Font itself, so the color holds for the texture made here and
	 * for later calls that set none. Codes not listed keep baseFont with its last color. For
	 * WHITE, "7" uses baseFont and "12" uses altFont.
	 */
	public static Moto3DSprite getSprite(GL10 gl,int id, String nb, int color) {

		currentFont = baseFont;
		if (color == BLUE) {
			currentFont.setColor(161, 185, 220, 255);
		} else if (color == ORANGE) {
			currentFont.setColor(255, 127, 42, 255);
		} else if (color == BLACK) {
			currentFont = altFont;
			currentFont.setColor(0, 0, 0, 170);
		} else if (color == GREEN) {
			currentFont.setColor(125, 253, 207, 220);
		} else if (color == WHITE) {
			if (nb.length() > 1)
				currentFont = altFont;
			currentFont.setColor(240, 240, 240, 255);
		} else if (color == RED) {
			if (nb.length() > 1)
				currentFont = altFont;
			currentFont.setColor(255, 10, 10, 220);
		} else if (color == VERT) {
			if (nb.length() > 1)
				currentFont = altFont;
			currentFont.setColor(10, 240, 10, 220);
		} else if (color == YELLOW) {
			currentFont = altFont;
			currentFont.setColor(190, 130, 30, 255);
		} else if (color == 8) {
			currentFont = altFont;
			currentFont.setColor(240, 240, 240, 255);
		} else if (color == 9) {
			currentFont.setColor(240, 240, 240, 255);
		} else if (color == 33) {
			if (nb.length() > 1)
				currentFont = altFont;
			currentFont.setColor(0, 0, 255, 255);
		} else if (color == 34) {
			if (nb.length() > 1)
				currentFont = altFont;
			currentFont.setColor(255, 255, 255, 255);
		} else if (color == 35) {
			if (nb.length() > 1)
				currentFont = altFont;
			currentFont.setColor(255, 255, 128, 255);
		} else if (color == 36) {
			if (nb.length() > 1)
				currentFont = altFont;
			currentFont.setColor(64, 23, 3, 255);
		} else if (color == 37) {
			if (nb.length() > 1)
				currentFont = altFont;
			currentFont.setColor(255, 201, 1, 255);
		}
		return currentFont.createTexture(gl,nb, id);
	}

	public static void init(Font base, Font alt) {
		initDone = true;
		baseFont = base;
		altFont = alt;
		for (int i = 0; i < 10; i++) {
			spriteCaches[i] = new Hashtable();
		}
	}

	public static void prepare(GL10 gl,final String s, final int id,
			final int color, final int cache) {
		spriteKey = color + "_" + id + "_" + s;
		// Cache 0 entries are never queued, so only reInit removes them.
		if (!spriteCaches[cache].containsKey(spriteKey)) {
			spriteCaches[cache].put(spriteKey,
					(Moto3DSprite) getSprite(gl,id, s, color));
			if (cache != 0) {
				keyQueue.add(spriteKey);
				// At the limit, the oldest key's sprite is removed from this cache and destroyed;
				// then the queue and this cache's whole table are emptied.
				if (keyQueue.size() >= cacheMax) {
					((Moto3DSprite) spriteCaches[cache].remove(keyQueue.poll())).destroy();
					keyQueue.clear();
					spriteCaches[cache].clear();
				}
			}
		}
	}

	/**
	 * Each digit is built once per cache and kept whatever id later calls pass. The cache index is
	 * passed as the color code, so it selects the font and color in getSprite.
	 */
	public static void prepareNb(GL10 gl, final int nb, final int id,final int cache) {
		if (nb >= 0) {
			if(digitSprites[cache][nb]==null)
				digitSprites[cache][nb]=((Moto3DSprite) getSprite(gl, id, String
					.valueOf(nb), cache));
		}
	}

	/**
	 * Does nothing before init. Digit sprites are dropped by replacing the array, so prepareNb
	 * rebuilds them.
	 */
	public static void reInit() {
		if (initDone) {
			System.out.println("Clearing all texts");
			for (int i = 0; i < 10; i++) {
				for (Object o : spriteCaches[i].keySet()) {
					((Moto3DSprite) spriteCaches[i].get(o)).destroy();
				}
				spriteCaches[i].clear();
			}
			keyQueue.clear();
			digitSprites = new Moto3DSprite[10][10];
		}
	}

}
