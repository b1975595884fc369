// Stand-in for the jPCT-AE engine class com.threed.jpct.SimpleVector (no registry serves the engine);
// only the members the game calls. Y points down. Serializable, as WayPoint/RoadInfo are serialized with it.
package com.threed.jpct;

import java.io.Serializable;

public class SimpleVector implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final SimpleVector ORIGIN = new SimpleVector(0, 0, 0);

	public float x, y, z;

	public SimpleVector() {
	}

	public SimpleVector(float x, float y, float z) {
		set(x, y, z);
	}

	public SimpleVector(SimpleVector v) {
		set(v.x, v.y, v.z);
	}

	public void set(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void set(SimpleVector v) {
		set(v.x, v.y, v.z);
	}

	/** Adds in place. */
	public void add(SimpleVector v) {
		x += v.x;
		y += v.y;
		z += v.z;
	}

	/** Multiplies in place. */
	public void scalarMul(float f) {
		x *= f;
		y *= f;
		z *= f;
	}

	/** A new vector this - v. */
	public SimpleVector calcSub(SimpleVector v) {
		return new SimpleVector(x - v.x, y - v.y, z - v.z);
	}

	/** A new vector of length 1 (the zero vector stays zero). */
	public SimpleVector normalize() {
		SimpleVector n = new SimpleVector(this);
		float len = length();
		if (len != 0) {
			n.scalarMul(1f / len);
		}
		return n;
	}

	public float length() {
		return (float) Math.sqrt(dot(this));
	}

	public float distance(SimpleVector v) {
		return calcSub(v).length();
	}

	/** The angle between the two vectors in radians. */
	public float calcAngle(SimpleVector v) {
		float cos = dot(v) / (length() * v.length());
		return (float) Math.acos(Math.max(-1f, Math.min(1f, cos)));
	}

	float dot(SimpleVector v) {
		return x * v.x + y * v.y + z * v.z;
	}
}
