// Stand-in for com.jallatro.jni.JNITools, whose 2D drawing is done by the native library "Native"
// (libNative.so, not available): ETC1 .pkm atlases drawn straight through GL, bypassing the engine.
// This stand-in loads and draws nothing.
package com.jallatro.jni;

public class JNITools {

	/** Loads the atlas at assetPath under the given name. */
	public static void loadPKM(String assetPath, String name) {
	}

	/** Draws a region of an atlas: texture coords in 0..1 of the atlas, vertices in GL units (-1..1, y up). */
	public static void drawImage(String name, float tx, float ty, float vx, float vy, float tw, float th,
			float vw, float vh) {
	}

	public static void drawImageAni(String name, float tx, float ty, float vx, float vy, float tw, float th,
			float vw, float vh, int fromZero) {
	}
}
