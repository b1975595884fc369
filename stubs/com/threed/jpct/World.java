// Stand-in for the jPCT-AE engine class com.threed.jpct.World (no registry serves the engine);
// only the members the game calls. It keeps its objects and its camera; rendering does nothing.
package com.threed.jpct;

import java.util.ArrayList;
import java.util.List;

public class World {
	public static final int FOG_DISABLED = 0;

	private final Camera camera = new Camera();
	private final List<Object3D> objects = new ArrayList<Object3D>();

	public Camera getCamera() {
		return camera;
	}

	public void addObject(Object3D obj) {
		if (!objects.contains(obj)) {
			objects.add(obj);
		}
		obj.world = this;
	}

	public void removeObject(Object3D obj) {
		if (objects.remove(obj) && obj.world == this) {
			obj.world = null;
		}
	}

	public void removeAll() {
		for (Object3D obj : objects) {
			if (obj.world == this) {
				obj.world = null;
			}
		}
		objects.clear();
	}

	/** The first object of that name, or null. */
	public Object3D getObjectByName(String name) {
		for (Object3D obj : objects) {
			if (obj.getName().equals(name)) {
				return obj;
			}
		}
		return null;
	}

	/** Moves the camera along the ray; there is no geometry here to stop it. */
	public void checkCameraCollisionEllipsoid(SimpleVector direction, SimpleVector ellipsoid, float step,
			int recursionDepth) {
		camera.moveCamera(direction, step);
	}

	public void buildAllObjects() {
	}

	public void renderScene(FrameBuffer buffer) {
	}

	public void draw(FrameBuffer buffer) {
	}

	public void setAmbientLight(int r, int g, int b) {
	}

	public void setClippingPlanes(float near, float far) {
	}

	public void setFogging(int mode) {
	}

	public void setDefaultThread(Thread thread) {
	}

	public void removePolyline(Polyline line) {
	}
}
