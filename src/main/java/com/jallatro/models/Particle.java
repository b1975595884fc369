/*
 * A quad particle that always faces the camera, built from a shared two-triangle template created
 * once when the class loads. Each instance is constructed from that template and draws with
 * culling off and a white additional color. initParticle resets and places a particle so it can be
 * reused, and setIsLiving keeps the living flag and visibility in step. A separate int
 * transparency stores the value set through initParticle or settTransparency so callers can read
 * it back.
 */
package com.jallatro.models;

import com.threed.jpct.Object3D;
import com.threed.jpct.RGBColor;
import com.threed.jpct.SimpleVector;

public class Particle extends Object3D {

	private static Object3D template = null;
	private float size = 2f;
	private boolean living = true;

	private int transparency = 10;

	static {
		template = new Object3D(2);

		SimpleVector p1 = new SimpleVector(-1, -1, 0);
		SimpleVector p2 = new SimpleVector(-1, 1, 0);
		SimpleVector p3 = new SimpleVector(1, 1, 0);
		SimpleVector p4 = new SimpleVector(1, -1, 0);

		// The two triangles split the square from (-1,-1) to (1,1); texture coordinates run from 0
		// to 1, with p1 at (0,0) and p3 at (1,1).
		template.addTriangle(p4, 1, 0, p1, 0, 0, p2, 0, 1);
		template.addTriangle(p4, 1, 0, p2, 0, 1, p3, 1, 1);

		template.getMesh().compress();
		template.enableLazyTransformations();
		template.setLighting(1);
		template.invert();
		template.build();

	}

	public Particle() {
		super(template);
		setBillboarding(true);
		setCulling(false);
		setTransparency(255);
		setAdditionalColor(RGBColor.WHITE);
		setLighting(1);
		enableLazyTransformations();

	}

	public void setSize(float size) {
		this.size = size;
	}

	public float getSize() {
		return size;
	}

	public static Particle getParticle() {
		return null;
	}

	public void setScales(float s) {
		scale(s);
	}

	public void move(float x, float y, float z) {
		translate(x, y, z);
	}

	public void setParticle(String textureName) {
		setTexture(textureName);
		// This makes the shared static template visible, not this particle.
		template.setVisibility(true);
	}

	public void setIsLiving(boolean isLiving) {
		this.living = isLiving;
		if (isLiving) {
			setVisibility(true);
		} else {
			setVisibility(false);
		}
	}

	/**
	 * Rotation and translation are cleared first, so repeated calls place the particle absolutely
	 * rather than adding up; the offset puts position (1, 2, 3) at (1, 1.7, 6).
	 */
	public void initParticle(int transpanency, float size, SimpleVector position) {
		clearRotation();
		clearTranslation();
		settTransparency(transpanency);
		setTransparency(transpanency);
		setTransparencyMode(Object3D.TRANSPARENCY_MODE_ADD);
		setScale(size);
		setSize(size);
		setVisibility(true);
		translate(position.x, position.y - 0.30f, position.z + 3.0f);
	}

	public boolean getIsLiving() {
		return living;
	}

	public int gettTransparency() {
		return transparency;
	}

	public void settTransparency(int transparency) {
		this.transparency = transparency;
	}

	public void update(float delta) {
	}
}
