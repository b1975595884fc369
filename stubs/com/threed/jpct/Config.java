// Stand-in for the jPCT-AE engine class com.threed.jpct.Config (no registry serves the engine);
// only the settings the game assigns; nothing reads them here.
package com.threed.jpct;

public class Config {
	public static int glDebugLevel;
	public static float glTransparencyMul;
	public static float glTransparencyOffset;
	public static boolean glUseIgnorantBlits;
	public static boolean skipDefaultShaders;
	public static boolean useVBO;
	public static boolean internalMipmapCreation;
	public static boolean glDither;
}
