/*
 * Holds one point of a path: its position, segment length and distance, horizontal and vertical
 * angles with cached sines and cosines, and left/right ratios used to shorten the length or to
 * place a point beside the path.
 */
package com.jallatro.tools;

import com.threed.jpct.SimpleVector;

import java.io.Serializable;

public class WayPoint implements Serializable {

	public SimpleVector pos=new SimpleVector(0, 0, 0);
	public float length;
	public float distance;
	public float angleH;
	public float angleV;
	public float ratioLeft;
	public float ratioRight;
	public float cosH, cosV, sinH, sinV;
	public int index;

	/**
	 * Picks ratioLeft for a negative offset and ratioRight for a positive one; zero keeps the full
	 * length. Example: ratioLeft 0.8, distRef -2, travelWidth 10 gives (1 - 0.2 * 2 / 10) * length
	 * = 0.96 * length.
	 */
	public float getLengthByOffset(float distRef, float travelWidth) {
		float ratio = 0;
		if (distRef < 0) {
			ratio = 1 - ratioLeft;
		}
		if (distRef > 0) {
			ratio = 1 - ratioRight;
		}
		return (1 - (ratio * Math.abs(distRef)) / travelWidth) * length;
	}

	public void log() {
		// Les valeurs sont rassemblees mais pas affichees
		Object[] values = new Object[12];
		values[0] = index;
		values[1] = pos.x;
		values[2] = pos.y;
		values[3] = pos.z;
		values[4] = length;
		values[5] = distance;
		values[6] = angleH;
		values[7] = angleV;
		values[8] = ratioLeft;
		values[9] = ratioRight;
	}

	// Calcule la position decalee par rapport au WP
	public SimpleVector posAside(float distRef, float angleIgn) {
		// Relies on cosH, sinH, cosV and sinV already being set by the caller; distRef moves along
		// the tilted heading, angleIgn moves across it in the X-Z plane, and pos is added last.
		float dz = cosV * distRef;
		SimpleVector aside=new SimpleVector();
		aside.x = dz * cosH + angleIgn * sinH;
		aside.y = distRef * sinV;
		aside.z = dz * sinH - angleIgn * cosH;
		aside.add(pos);
		return aside;
	}
}
