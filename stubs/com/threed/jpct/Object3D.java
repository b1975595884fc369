// Stand-in for the jPCT-AE engine class com.threed.jpct.Object3D (no registry serves the engine);
// only the members the game calls. The transforms are real (the race reads positions and axes back);
// meshes are placeholders without polygons, and drawing state is not kept.
package com.threed.jpct;

import java.util.ArrayList;
import java.util.List;

public class Object3D {
	public static final int TRANSPARENCY_MODE_DEFAULT = 0;
	public static final int TRANSPARENCY_MODE_ADD = 1;

	private static int nextId = 0;

	private String name = "object" + (nextId++);
	private Matrix rotation = new Matrix();
	private final SimpleVector translation = new SimpleVector();
	private final SimpleVector pivot = new SimpleVector();
	private final SimpleVector center = new SimpleVector();
	private float scale = 1;
	private boolean visible = true;
	private final List<Object3D> parents = new ArrayList<Object3D>();
	/** The world this object was added to; projectCenter3D2D uses its camera. */
	World world;

	public Object3D(int maxTriangles) {
	}

	public Object3D(Object3D obj) {
		this(obj, false);
	}

	/** Copies the transformations and visibility, not the parents or the world. */
	public Object3D(Object3D obj, boolean reuseMesh) {
		System.arraycopy(obj.rotation.m, 0, rotation.m, 0, 16);
		translation.set(obj.translation);
		pivot.set(obj.pivot);
		center.set(obj.center);
		scale = obj.scale;
		visible = obj.visible;
	}

	public static Object3D createDummyObj() {
		return new Object3D(0);
	}

	public Object3D cloneObject() {
		return new Object3D(this, true);
	}

	public void translate(SimpleVector v) {
		translation.add(v);
	}

	public void translate(float x, float y, float z) {
		translate(new SimpleVector(x, y, z));
	}

	public void clearTranslation() {
		translation.set(0, 0, 0);
	}

	public SimpleVector getTranslation() {
		return new SimpleVector(translation);
	}

	public SimpleVector getTranslation(SimpleVector fill) {
		fill.set(translation);
		return fill;
	}

	public void rotateX(float w) {
		rotation.rotateX(w);
	}

	public void rotateY(float w) {
		rotation.rotateY(w);
	}

	public void rotateZ(float w) {
		rotation.rotateZ(w);
	}

	public void rotateAxis(SimpleVector axis, float w) {
		rotation.rotateAxis(axis, w);
	}

	public void clearRotation() {
		rotation.setIdentity();
	}

	public Matrix getRotationMatrix() {
		return rotation;
	}

	public void setRotationMatrix(Matrix mat) {
		rotation = mat;
	}

	public SimpleVector getRotationPivot() {
		return new SimpleVector(pivot);
	}

	public void setRotationPivot(SimpleVector v) {
		pivot.set(v);
	}

	public void scale(float f) {
		scale *= f;
	}

	public void setScale(float f) {
		scale = f;
	}

	public float getScale() {
		return scale;
	}

	/** Scale and rotation about the pivot, then the translation, then each parent's transformation. */
	Matrix worldMatrix() {
		Matrix w = new Matrix();
		w.setRow(0, scale, 0, 0, 0);
		w.setRow(1, 0, scale, 0, 0);
		w.setRow(2, 0, 0, scale, 0);
		w.setRow(3, -pivot.x * scale, -pivot.y * scale, -pivot.z * scale, 1);
		w.matMul(rotation);
		w.translate(pivot.x + translation.x, pivot.y + translation.y, pivot.z + translation.z);
		for (Object3D p : parents) {
			w.matMul(p.worldMatrix());
		}
		return w;
	}

	public SimpleVector getTransformedCenter() {
		return worldMatrix().transform(center, true);
	}

	public SimpleVector getCenter() {
		return new SimpleVector(center);
	}

	public SimpleVector getXAxis() {
		return worldMatrix().axis(0);
	}

	public SimpleVector getYAxis() {
		return worldMatrix().axis(1);
	}

	public SimpleVector getZAxis() {
		return worldMatrix().axis(2);
	}

	/** The placeholder meshes hold no polygons, so every ray misses (the engine's 1e12f). */
	public float calcMinDistance(SimpleVector org, SimpleVector dir) {
		return 1e12f;
	}

	public float calcMinDistance(SimpleVector org, SimpleVector dir, float maxDist) {
		return 1e12f;
	}

	public void addChild(Object3D obj) {
		obj.addParent(this);
	}

	public void addParent(Object3D obj) {
		if (!parents.contains(obj)) {
			parents.add(obj);
		}
	}

	public Object3D[] getParents() {
		return parents.toArray(new Object3D[parents.size()]);
	}

	public boolean hasChild(Object3D obj) {
		return obj.parents.contains(this);
	}

	public void setVisibility(boolean visible) {
		this.visible = visible;
	}

	public boolean getVisibility() {
		return visible;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public PolygonManager getPolygonManager() {
		return new PolygonManager();
	}

	public Mesh getMesh() {
		return new Mesh();
	}

	// Mesh, material and drawing calls: nothing to do without a GPU.

	public void addTriangle(SimpleVector v1, float u1, float w1, SimpleVector v2, float u2, float w2,
			SimpleVector v3, float u3, float w3) {
	}

	public void setTexture(String key) {
	}

	public void addCollisionListener(CollisionListener listener) {
	}

	public void removeCollisionListener(CollisionListener listener) {
	}

	public void setCollisionMode(int mode) {
	}

	public void build() {
	}

	public void strip() {
	}

	public void compile() {
	}

	public void calcNormals() {
	}

	public void calcBoundingBox() {
	}

	public void enableLazyTransformations() {
	}

	public void invert() {
	}

	public void animate(float frame) {
	}

	public void animate(float frame, int sequence) {
	}

	public void setTransparency(int trans) {
	}

	public void setTransparencyMode(int mode) {
	}

	public void setAdditionalColor(RGBColor color) {
	}

	public void setAdditionalColor(int r, int g, int b) {
	}

	public void clearAdditionalColor() {
	}

	public void setCulling(boolean culling) {
	}

	public void setLighting(int mode) {
	}

	public void setBillboarding(boolean mode) {
	}

	public void setSortOffset(float offset) {
	}

	public void setTextureMatrix(Matrix mat) {
	}

	public void setVirtualizer(Virtualizer virtualizer) {
	}

	public void clearObject() {
	}
}
