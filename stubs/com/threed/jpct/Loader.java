// Stand-in for the jPCT-AE engine class com.threed.jpct.Loader (no registry serves the engine);
// only the members the game calls. The engine's model formats are not rebuilt: each model becomes a
// placeholder Object3D without polygons. An OBJ file gives one placeholder per named group, as the
// engine gives one object per group.
package com.threed.jpct;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class Loader {
	public static Object3D loadSerializedObject(InputStream is) {
		return new Object3D(0);
	}

	public static Object3D[] loadSerializedObjectArray(InputStream is) {
		return new Object3D[] { new Object3D(0) };
	}

	public static Object3D[] load3DS(InputStream is, float scale) {
		return new Object3D[] { new Object3D(0) };
	}

	public static Object3D[] loadOBJ(InputStream obj, InputStream mtl, float scale) {
		List<Object3D> parts = new ArrayList<Object3D>();
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(obj));
			for (String line; (line = in.readLine()) != null;) {
				line = line.trim();
				if ((line.startsWith("g ") || line.startsWith("o ")) && line.length() > 2) {
					Object3D part = new Object3D(0);
					part.setName(line.substring(2).trim());
					parts.add(part);
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		if (parts.isEmpty()) {
			parts.add(new Object3D(0));
		}
		return parts.toArray(new Object3D[parts.size()]);
	}

	public static void clearCache() {
	}
}
