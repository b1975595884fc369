// Stand-in for the jPCT-AE engine class com.threed.jpct.Matrix (no registry serves the engine);
// only the members the game calls, plus the arithmetic Object3D and Camera need.
// Row-major 4x4 for row vectors (v' = v * M), translation in row 3, as in the engine.
package com.threed.jpct;

public class Matrix {
	final float[] m = new float[16];

	public Matrix() {
		setIdentity();
	}

	public void setIdentity() {
		for (int i = 0; i < 16; i++) {
			m[i] = i % 5 == 0 ? 1 : 0;
		}
	}

	public void translate(float x, float y, float z) {
		m[12] += x;
		m[13] += y;
		m[14] += z;
	}

	public void setRow(int row, float a, float b, float c, float d) {
		m[row * 4] = a;
		m[row * 4 + 1] = b;
		m[row * 4 + 2] = c;
		m[row * 4 + 3] = d;
	}

	/** this = this * b, i.e. b applies after this. */
	void matMul(Matrix b) {
		float[] r = new float[16];
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 4; j++) {
				float s = 0;
				for (int k = 0; k < 4; k++) {
					s += m[i * 4 + k] * b.m[k * 4 + j];
				}
				r[i * 4 + j] = s;
			}
		}
		System.arraycopy(r, 0, m, 0, 16);
	}

	/**
	 * Rotation by w radians about the unit axis (ax, ay, az). rotateY turns +Z toward +X; rotateX turns
	 * +Z toward +Y (down), so that the game's rotateX(-pitch) follows its waypoints' sinV; rotateZ turns
	 * +X toward +Y.
	 */
	static Matrix rotation(float ax, float ay, float az, float w) {
		float c = (float) Math.cos(w), s = (float) Math.sin(w), t = 1 - c;
		Matrix r = new Matrix();
		r.setRow(0, c + t * ax * ax, s * az + t * ax * ay, -s * ay + t * ax * az, 0);
		r.setRow(1, -s * az + t * ax * ay, c + t * ay * ay, s * ax + t * ay * az, 0);
		r.setRow(2, s * ay + t * ax * az, -s * ax + t * ay * az, c + t * az * az, 0);
		return r;
	}

	void rotateX(float w) {
		matMul(rotation(1, 0, 0, -w));
	}

	void rotateY(float w) {
		matMul(rotation(0, 1, 0, w));
	}

	void rotateZ(float w) {
		matMul(rotation(0, 0, 1, w));
	}

	void rotateAxis(SimpleVector axis, float w) {
		SimpleVector a = axis.normalize();
		matMul(rotation(a.x, a.y, a.z, w));
	}

	/** v * this, with the translation row or without it (directions). */
	SimpleVector transform(SimpleVector v, boolean withTranslation) {
		float t = withTranslation ? 1 : 0;
		return new SimpleVector(v.x * m[0] + v.y * m[4] + v.z * m[8] + t * m[12],
				v.x * m[1] + v.y * m[5] + v.z * m[9] + t * m[13],
				v.x * m[2] + v.y * m[6] + v.z * m[10] + t * m[14]);
	}

	/** Row 0..2 as a unit vector: the image of the X, Y or Z axis. */
	SimpleVector axis(int row) {
		return new SimpleVector(m[row * 4], m[row * 4 + 1], m[row * 4 + 2]).normalize();
	}
}
