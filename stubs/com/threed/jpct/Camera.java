// Stand-in for the jPCT-AE engine class com.threed.jpct.Camera (no registry serves the engine);
// only the members the game calls. Position and orientation are real: projection reads them.
package com.threed.jpct;

public class Camera {
	final SimpleVector position = new SimpleVector();
	/** Rows 0..2: the camera's right, down and viewing axes in world space. */
	Matrix axes = new Matrix();
	float fov = 1.25f;

	public void setPosition(SimpleVector pos) {
		position.set(pos);
	}

	public void setPosition(float x, float y, float z) {
		position.set(x, y, z);
	}

	public SimpleVector getPosition() {
		return new SimpleVector(position);
	}

	public SimpleVector getZAxis() {
		return axes.axis(2);
	}

	public void setFOV(float fov) {
		this.fov = fov;
	}

	/** Turns the camera to the point, keeping world down (+Y) as its down side. */
	public void lookAt(SimpleVector target) {
		SimpleVector z = target.calcSub(position).normalize();
		if (z.length() == 0) {
			return;
		}
		// right = down x z
		SimpleVector x = new SimpleVector(z.z, 0, -z.x).normalize();
		if (x.length() == 0) {
			x = new SimpleVector(1, 0, 0);
		}
		Matrix a = new Matrix();
		a.setRow(0, x.x, x.y, x.z, 0);
		a.setRow(1, z.y * x.z - z.z * x.y, z.z * x.x - z.x * x.z, z.x * x.y - z.y * x.x, 0);
		a.setRow(2, z.x, z.y, z.z, 0);
		axes = a;
	}

	/** Takes the object's orientation: the camera looks along the object's z axis. */
	public void align(Object3D obj) {
		Matrix w = obj.worldMatrix();
		Matrix a = new Matrix();
		for (int r = 0; r < 3; r++) {
			SimpleVector v = w.axis(r);
			a.setRow(r, v.x, v.y, v.z, 0);
		}
		axes = a;
	}

	/** Modes 1/2 in/out along the viewing axis, 3/4 down/up, 5/6 left/right. */
	public void moveCamera(int mode, float dist) {
		int axis = mode <= 2 ? 2 : mode <= 4 ? 1 : 0;
		// MOVEIN, MOVEDOWN and MOVERIGHT go along the axis; the others against it
		float signedDist = (mode == 1 || mode == 3 || mode == 6) ? dist : -dist;
		moveCamera(axes.axis(axis), signedDist);
	}

	public void moveCamera(SimpleVector dir, float dist) {
		position.set(position.x + dir.x * dist, position.y + dir.y * dist, position.z + dir.z * dist);
	}

	public void rotateX(float w) {
		rotateLocal(Matrix.rotation(1, 0, 0, -w));
	}

	public void rotateY(float w) {
		rotateLocal(Matrix.rotation(0, 1, 0, w));
	}

	public void rotateZ(float w) {
		rotateLocal(Matrix.rotation(0, 0, 1, w));
	}

	/** Turns about the camera's own axis. */
	private void rotateLocal(Matrix r) {
		r.matMul(axes);
		axes = r;
	}

	/** The point in camera space: x right, y down, z depth. */
	SimpleVector toCameraSpace(SimpleVector v) {
		SimpleVector d = v.calcSub(position);
		return new SimpleVector(d.dot(axes.axis(0)), d.dot(axes.axis(1)), d.dot(axes.axis(2)));
	}
}
