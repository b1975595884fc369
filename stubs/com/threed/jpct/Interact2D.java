// Stand-in for the jPCT-AE engine class com.threed.jpct.Interact2D (no registry serves the engine);
// only the members the game calls. Projects world points to FrameBuffer pixels through the camera.
package com.threed.jpct;

public class Interact2D {
	/** The engine's default near plane. */
	private static final float NEAR = 1f;

	/** Framebuffer pixels (z = depth), or null for a point in front of the near plane. */
	public static SimpleVector project3D2D(Camera camera, FrameBuffer buffer, SimpleVector v) {
		SimpleVector c = camera.toCameraSpace(v);
		if (c.z < NEAR) {
			return null;
		}
		float f = buffer.width / camera.fov / c.z;
		return new SimpleVector(c.x * f + buffer.width / 2f, c.y * f + buffer.height / 2f, c.z);
	}

	/** The object's center on screen through its world's camera; null when it is not on screen. */
	public static SimpleVector projectCenter3D2D(FrameBuffer buffer, Object3D obj) {
		if (obj.world == null) {
			return null;
		}
		SimpleVector p = project3D2D(obj.world.getCamera(), buffer, obj.getTransformedCenter());
		if (p == null || p.x < 0 || p.y < 0 || p.x >= buffer.width || p.y >= buffer.height) {
			return null;
		}
		return p;
	}
}
