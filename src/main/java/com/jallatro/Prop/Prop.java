/*
 * Models one pickup or obstacle in a jPCT 3D world, built in one of three shapes chosen by the
 * constructor: a set of three quads held in plane, a single copied object held in teachObject, or
 * a list of PropModel sprites held in heartParts. Positioning methods place plane[0] (or the
 * anchor sprite) near a given point, then place the other pieces relative to that first piece.
 * Collision checks compare a point against the pieces' transformed centers using fixed distance
 * thresholds. Timing uses the shared Render_Game.gameTime clock. Rotation setters that clear
 * translation must run before the translation methods, or the placement is lost.
 */
package com.jallatro.Prop;

import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.World;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.log.MyLog;
import com.jallatro.models.M_object3D;
import com.jallatro.models.M_object3D_Factory;
import com.jallatro.tools.Function;
import com.jallatro.tools.WayPoint;

import java.util.ArrayList;

public class Prop {
	/**
	 * Type codes. propType holds one of these, or 99 for the quad set copied from a given object;
	 * getType maps HURT_ICE to HURT_ICE2 and every other type to HURT_FLASH2.
	 */
	public static final int HURT_FLASH = 0; // 扔闪光弹
	public static final int HURT_FLASH2 = 1;
	public static final int HURT_ICE = 2; // 冰雹
	public static final int HURT_BOMB = 3;

	public static final int HURT_ICE2 = 4;

	public static final int HURT_SHIELD = 5;// 护盾

	public static final int HURT_SPEEDUP = 6;// 加速

	public static final int PROPHEAR = 7;// 加血

	public static final int PROPLIGHT = 8;

	public static final int PROPTIME = 9;// 加暂停

	public static final int PROPALL = 10;// 全效道具

	/**
	 * Three quads. Index 0 is the anchor, and the translation methods position indices 1 and 2
	 * from where index 0 ends up.
	 */
	public Object3D[] plane = null;
	float originAngle = 0;
	Object3D effectObject = null;// 特效动画
	Object3D objEffects2 = null;// 特效动画

	long effectTime = 0;

	private int spareInt = 0;
	private int propType = 0;

	private float rate = 0;

	private boolean isEffects = false;

	private boolean isEffects2 = false;
	public int propindex = 0;

	M_object3D propModel = null;

	/**
	 * Captured from the global game clock when the object is built; TimeOver measures elapsed time
	 * from here until InitTime resets it.
	 */
	long startTime = Render_Game.gameTime;
	long currentTime = Render_Game.gameTime;
	float animateTime = 0f;
	/**
	 * Chooses which of getcollision and getcollisionQuan can report a hit, and which texture
	 * plane[2] gets in addworld.
	 */
	boolean isQuan = false;

	/**
	 * Only set by the (Object3D, int) constructor; with it null, Getcoll and getObjType return -1
	 * and the animate methods do nothing.
	 */
	Object3D teachObject = null;
	boolean spareFlag = false;
	public int HeartNum = 0;

	/**
	 * All three quads are built from the same M_object3D_Factory.avec mesh; isQuan defaults to
	 * true here.
	 */
	public Prop() {

		isQuan = true;
		plane = new Object3D[3];
		plane[0] = new Object3D(M_object3D_Factory.avec);
		plane[1] = new Object3D(M_object3D_Factory.avec);
		plane[2] = new Object3D(M_object3D_Factory.avec);
	}

	public Prop(boolean isquan) {

		isQuan = isquan;

		plane = new Object3D[3];
		plane[0] = new Object3D(M_object3D_Factory.avec);
		plane[1] = new Object3D(M_object3D_Factory.avec);
		plane[2] = new Object3D(M_object3D_Factory.avec);

	}

	/**
	 * Only _type 99 creates quads, as copies of light. Any other value leaves plane null and
	 * propType 0, so the plane-based methods must not be called on such an object.
	 */
	public Prop(int _type, Object3D light) {

		if (_type == 99) {
			propType = _type;
			plane = new Object3D[3];
			plane[0] = new Object3D(light);
			plane[1] = new Object3D(light);
			plane[2] = new Object3D(light);

			plane[0].clearTranslation();
			plane[1].clearTranslation();
			plane[2].clearTranslation();

			// Each copy is lifted 100 units on y; setoriginrote(WayPoint) clears this translation
			// again for type 99.
			plane[0].translate(0, 100, 0);
			plane[1].translate(0, 100, 0);
			plane[2].translate(0, 100, 0);

			plane[0].clearRotation();
			plane[1].clearRotation();
			plane[2].clearRotation();

		}
	}

	public Prop(Object3D light, int type) {
		teachObject = new Object3D(light);
		propType = type;
	}

	/**
	 * Raw list whose elements are always PropModel and are cast on every read; it is null except
	 * in the two heart-style constructors.
	 */
	ArrayList heartParts = null;

	/**
	 * A single PROPLIGHT sprite: setheartrote index 1 rotates element 0, and translationheart flag
	 * 1 positions element 0 with y forced to 19.
	 */
	public Prop(World gameWorld, Object3D light, String partName,
			SimpleVector move, float angle) {
		heartParts = new ArrayList();

		PropModel p = new PropModel(this, gameWorld, light, PROPLIGHT, partName);

		heartParts.add(p);

		propType = PROPLIGHT;

		setheartrote(angle, 0, 1);
		translationheart(move, 1);
	}

	

	/**
	 * Five PROPHEAR sprites: index 0 rotates elements 0–2 by angle1 and 3–4 by angle2; flag 0
	 * anchors element 2 and spreads the rest on both sides.
	 */
	public Prop(World gameWorld, Object3D light, String partName,
			SimpleVector move, float angle1, float angle2) {
		// 创建帧加血动画精灵
		heartParts = new ArrayList();
		for (int i = 0; i < 5; i++) {
			PropModel p = new PropModel(this, gameWorld, light, PROPHEAR,
					partName);

			heartParts.add(p);

		}
		propType = PROPHEAR;

		setheartrote(angle1, angle2, 0);
		translationheart(move, 0);
		
	}

	/**
	 * Needs heartParts to be non-null. Sprites animate only for the hear, light, all and time
	 * types; because propType is the same for every element, it is either all or none.
	 */
	public void Doanimate() {
		for (int i = 0; i < heartParts.size(); i++) {
			if (propType == PROPHEAR || propType == PROPLIGHT
					|| propType == PROPALL || propType == PROPTIME) {
				((PropModel) heartParts.get(i)).playanimate();
			}

		}
	}

	/**
	 * Hit test against the single object; for example, a point 2.9 units from its center returns
	 * propType, and one 3.0 units away returns -1.
	 */
	public int Getcoll(SimpleVector _peo) {
		if (teachObject != null
				&& teachObject.getTransformedCenter().distance(_peo) < 3) {
			return propType;

		}
		return -1;
	}

	public int getObjType() {

		if (teachObject != null) {

			return propType;
		}

		return -1;

	}

	public void InitTime() {
		startTime = Render_Game.gameTime;
		currentTime = Render_Game.gameTime;
	}

	/**
	 * The elapsed time must strictly exceed the limit. With start 1000 and time 500, a clock of
	 * 1500 gives false and 1501 gives true. Each call also refreshes currentTime.
	 */
	public boolean TimeOver(long time) {

		currentTime = Render_Game.gameTime;

		if (currentTime - startTime > time) {

			return true;
		}

		return false;
	}

	public void addeffectworld(World arg0) {

		arg0.addObject(effectObject);

	}

	/**
	 * Each quad is built and stripped before it is added to the world. Planes 0 and 1 always get
	 * "it_jiasu", while plane 2's texture depends on isQuan; jPCT needs these names registered in
	 * the TextureManager beforehand.
	 */
	public void addworld(World arg0) {
		for (int i = 0; i < 3; i++) {

			plane[i].build();
			plane[i].strip();
			arg0.addObject(plane[i]);
			if (i != 2) {
				plane[i].setTexture("it_jiasu");
			}

		}

		if (!isQuan) {
			plane[2].setTexture("it_jiasu");
		} else {
			plane[2].setTexture("it_jiasu_x");
		}

	}

	/**
	 * Same world setup as addworld, but all three quads get the "landmine" texture.
	 */
	public void addworldForLandmine(World arg0) {
		for (int i = 0; i < 3; i++) {

			plane[i].build();
			plane[i].strip();
			arg0.addObject(plane[i]);
			
			plane[i].setTexture("landmine");
		}

	}

	public void addworldTT(World arg0) {
		arg0.addObject(teachObject);

	}

	/**
	 * Only the first sprite within 20 units decides the result: if it is visible, it is hidden and
	 * its type returned; if it is hidden, -1 is returned without checking later sprites.
	 */
	public int getCollLightn(SimpleVector _people) {

		if (heartParts != null) {
			for (int i = 0; i < heartParts.size(); i++) {
				if (((PropModel) heartParts.get(i)).model
						.getTransformedCenter().distance(_people) < 20) {
					if (((PropModel) heartParts.get(i)).IsLook()) {
						((PropModel) heartParts.get(i)).setvistble(false);
						return ((PropModel) heartParts.get(i)).getType();
					} else {
						return -1;
					}
				}
			}
		}

		return -1;
	}

	/**
	 * A hit within 1.2 units of any quad lifts all three by 100 units on y, so the same mine
	 * reports true once and later checks miss until it is moved back.
	 */
	public boolean getCollisionForLandmine(SimpleVector _bonb) {

		if (plane != null && plane[2] != null && plane[0] != null
				&& plane[1] != null) {
			if (_bonb.distance(plane[0].getTransformedCenter()) < 1.2) {
				plane[0].translate(0, 100, 0);
				plane[1].translate(0, 100, 0);
				plane[2].translate(0, 100, 0);
				return true;
			}
			if (_bonb.distance(plane[2].getTransformedCenter()) < 1.2) {
				plane[0].translate(0, 100, 0);
				plane[1].translate(0, 100, 0);
				plane[2].translate(0, 100, 0);
				return true;
			}
			if (_bonb.distance(plane[1].getTransformedCenter()) < 1.2) {
				plane[0].translate(0, 100, 0);
				plane[1].translate(0, 100, 0);
				plane[2].translate(0, 100, 0);
				return true;
			}
		}

		return false;
	}

	public Object3D getObjEffects2() {
		return objEffects2;
	}

	/**
	 * Example: propType 2 (HURT_ICE) returns 4 (HURT_ICE2); propType 0 or 3 returns 1
	 * (HURT_FLASH2).
	 */
	public int getType() {

		if (propType != 0) {

			if (propType == HURT_ICE) {
				return HURT_ICE2;
			}

		}
		return HURT_FLASH2;
	}

	/**
	 * Reports a hit within 2.5 units of any quad, but only for props with isQuan false;
	 * getcollisionQuan is the mirror, so at most one of the two can return true for a given prop.
	 */
	public boolean getcollision(SimpleVector arg0) {

		if (!isQuan) {
			if (plane != null && plane[2] != null && plane[0] != null
					&& plane != null && plane[1] != null) {
				if (arg0.distance(plane[0].getTransformedCenter()) < 2.5) {

					return true;
				}
				if (arg0.distance(plane[2].getTransformedCenter()) < 2.5) {

					return true;
				}
				if (arg0.distance(plane[1].getTransformedCenter()) < 2.5) {

					return true;
				}

			}
		}

		return false;
	}

	public boolean getcollisionQuan(SimpleVector arg0) {

		if (isQuan) {
			if (plane != null && plane[2] != null && plane[0] != null
					&& plane != null && plane[1] != null) {
				if (arg0.distance(plane[0].getTransformedCenter()) < 2.5) {

					return true;
				}
				if (arg0.distance(plane[2].getTransformedCenter()) < 2.5) {

					return true;
				}
				if (arg0.distance(plane[1].getTransformedCenter()) < 2.5) {

					return true;
				}

			}
		}

		return false;
	}

	public int getindex() {
		return this.propindex;
	}

	public long getisEffectTime() {

		return this.effectTime;
	}

	public boolean getisEffects() {
		return isEffects;

	}

	public boolean getisEffects2() {
		return isEffects2;

	}

	public int getproptype() {

		return this.propType;
	}

	/**
	 * The prop's position is taken to be the center of quad 0.
	 */
	public SimpleVector getranslation() {
		return plane[0].getTransformedCenter();
	}

	public float getrate() {
		return this.rate;
	}

	public boolean getvisble() {
		return effectObject.getVisibility();

	}

	/**
	 * Advances the morph animation 0.002 per call and wraps after passing 1, which takes about 500
	 * calls per cycle; playAnimate does the same on animation sequence 1.
	 */
	public void playAllAnimate() {
		if (teachObject != null) {
			animateTime += 0.002f;
			teachObject.animate(animateTime);

			if (animateTime > 1) {

				animateTime = 0;
			}
		}

	}

	public void playAnimate() {

		if (teachObject != null) {
			animateTime += 0.002f;
			teachObject.animate(animateTime, 1);

			if (animateTime > 1) {

				animateTime = 0;
			}
		}

	}

	/**
	 * Drops the effect object; afterwards getvisble would dereference null.
	 */
	public void remove() {

		effectObject = null;
		isEffects = false;

	}

	/**
	 * Drops the quads and the sprite list; plane-based and heart methods must not be called
	 * afterwards.
	 */
	public void removeAvae() {
		if (plane != null) {
			plane[0] = null;
			plane[1] = null;
			plane[2] = null;
		}
		if (heartParts != null) {
			for (int i = 0; i < heartParts.size(); i++) {

				heartParts.remove(i);
			}

			heartParts = null;
		}

	}

	/**
	 * The object is removed only if the world still finds an object under its name, so repeated
	 * calls do not remove twice.
	 */
	public void removeTT(World arg0) {

		if (teachObject != null
				&& arg0.getObjectByName(teachObject.getName()) != null) {
			arg0.removeObject(teachObject);
		}

	}

	public void run() {

	}

	public void setToParden() {

	}

	public void setVisibility(boolean visible) {
		for (int i = 0; i < plane.length; i++) {
			plane[i].setVisibility(visible);
		}

	}

	/**
	 * Index 0 rotates sprites 0–2 by angle1 and any later ones by angle2; index 1 rotates only
	 * sprite 0; any other index does nothing.
	 */
	public void setheartrote(float angle1, float angle2, int index) {

		if (index == 0) {
			int top = heartParts.size();

			for (int i = 0; i < top; i++) {

				if (i <= 2) {

					((PropModel) heartParts.get(i)).setRote(angle1);
				} else {
					((PropModel) heartParts.get(i)).setRote(angle2);
				}

			}
		} else if (index == 1) {
			((PropModel) heartParts.get(0)).setRote(angle1);
		}

	}

	public void setindex(int arg0) {
		this.propindex = arg0;
	}

	public void setisEffects2(boolean arg0) {
		isEffects2 = arg0;
	}

	/**
	 * Despite the parameter names, each argument is simply a Y rotation for one quad: the first
	 * for plane 0 (also stored in originAngle), the second for plane 1, the third for plane 2.
	 */
	public void setoriginrote(float rate_z, float move, float center) {

		originAngle = rate_z;
		for (int i = 0; i < 3; i++) {
			plane[i].clearRotation();
		}
		plane[0].rotateY(rate_z);
		plane[1].rotateY(move);
		plane[2].rotateY(center);

	}

	/**
	 * Rotation is rebuilt from the waypoint. Type 99 also clears translation and tilts by angleV −
	 * π/2, while other types tilt by angleV. Then all quads turn by π/2 − angleH, so angleH = π/2
	 * gives no Y turn.
	 */
	public void setoriginrote(WayPoint _orgin) {
		for (int i = 0; i < 3; i++) {
			plane[i].clearRotation();
		}

		if (propType == 99) {

			plane[0].clearTranslation();
			plane[1].clearTranslation();
			plane[2].clearTranslation();

			plane[0].rotateX((float) (_orgin.angleV - Math.PI / 2));
			plane[1].rotateX((float) (_orgin.angleV - Math.PI / 2));
			plane[2].rotateX((float) (_orgin.angleV - Math.PI / 2));
		} else {
			plane[0].rotateX((float) (_orgin.angleV));
			plane[1].rotateX((float) (_orgin.angleV));
			plane[2].rotateX((float) (_orgin.angleV));
		}

		plane[0].rotateY((float) (Math.PI / 2 - _orgin.angleH));
		plane[1].rotateY((float) (Math.PI / 2 - _orgin.angleH));
		plane[2].rotateY((float) (Math.PI / 2 - _orgin.angleH));

	}

	/**
	 * Clears both rotation and translation, so it must precede translationForLandmine. It turns
	 * each quad −π/2 about its own X axis before the per-quad Y rotations.
	 */
	public void setoriginroteForLandmine(float rate_z, float move, float center) {
		originAngle = rate_z;
		
		for (int i = 0; i < 3; i++) {
			plane[i].clearRotation();
		}
		
		plane[0].clearTranslation();
		plane[1].clearTranslation();
		plane[2].clearTranslation();
		
		
		plane[0].rotateAxis(plane[0].getXAxis(), -(float) Math.PI / 2);
		plane[1].rotateAxis(plane[1].getXAxis(), -(float) Math.PI / 2);
		plane[2].rotateAxis(plane[2].getXAxis(), -(float) Math.PI / 2);
				
		
		plane[0].rotateY(rate_z);
		plane[1].rotateY(move);
		plane[2].rotateY(center);

	}
	/**
	 * Only the first angle is used, and nothing happens when teachObject is null.
	 */
	public void setoriginroteTT(float rate_z, float move, float center) {
		if (teachObject != null) {
			teachObject.clearRotation();
			originAngle = rate_z;
			teachObject.rotateY(rate_z);

		}

	}

	public void setvisble() {

		if (heartParts != null) {
			for (int i = 0; i < heartParts.size(); i++) {

				((PropModel) heartParts.get(i)).setvistble(true);

			}
		}

	}

	/**
	 * Type 0/1 moves quad 0 by entry 6 of Function.getPos at 45/15 units, and type 2/3 by entry 2
	 * at 15/45. Quads 1 and 2 then take entries 4 and 0 of a 20-unit call on the already-moved
	 * quad 0. An unknown type leaves quad 0 in place but still offsets the others.
	 */
	public void translateion(int _type) {

		switch (_type) {

		case 0:
			plane[0].translate(Function.getPos(plane[0], 45f)[6]);

			break;
		case 1:
			plane[0].translate(Function.getPos(plane[0], 15f)[6]);

			break;
		case 2:
			plane[0].translate(Function.getPos(plane[0], 15f)[2]);

			break;
		case 3:
			plane[0].translate(Function.getPos(plane[0], 45f)[2]);

			break;

		}

		plane[1].translate(Function.getPos(plane[0], 20f)[4]);
		plane[2].translate(Function.getPos(plane[0], 20f)[0]);

		// Full additive white on all three quads.
		plane[0].setAdditionalColor(255, 255, 255);
		plane[1].setAdditionalColor(255, 255, 255);
		plane[2].setAdditionalColor(255, 255, 255);

	}

	/**
	 * Needs a non-null teachObject. Types 0–1 use entry 6 at 10 and 4 units, type 2 uses entry 6
	 * at 0 units, and types 3–4 use entry 2 at 4 and 10 units.
	 */
	public void translateionTT(SimpleVector arg0, int _type) {

		switch (_type) {

		case 0:
			teachObject.translate(Function.getPos(teachObject, 10f, arg0)[6]);

			break;
		case 1:
			teachObject.translate(Function.getPos(teachObject, 4f, arg0)[6]);

			break;
		case 2:
			teachObject.translate(Function.getPos(teachObject, 0f, arg0)[6]);

			break;
		case 3:
			teachObject.translate(Function.getPos(teachObject, 4f, arg0)[2]);

			break;
		case 4:
			teachObject.translate(Function.getPos(teachObject, 10f, arg0)[2]);

			break;

		}

		teachObject.setAdditionalColor(255, 255, 255);

	}

	public void translation(SimpleVector _p) {
		// Picks the placement branch at random; a value outside 0–4 leaves quad 0 unmoved.
		int tt = Function.getRanNum(0, 4);

		switch (tt) {

		case 0:
			plane[0].translate(Function.getPos(plane[0], 4f, _p)[6]);

			break;
		case 1:
			plane[0].translate(Function.getPos(plane[0], 2f, _p)[6]);

			break;
		case 2:
			plane[0].translate(Function.getPos(plane[0], 2f, _p)[2]);

			break;
		case 3:
			plane[0].translate(Function.getPos(plane[0], 4f, _p)[2]);

			break;
		case 4:
			// Branch 4 moves quad 0 by the given vector unchanged.
			plane[0].translate(_p);

			break;

		}

		// Quads 1 and 2 are offset from quad 0's new position by entries 4 and 0 of a 4-unit
		// getPos.
		plane[1].translate(Function.getPos(plane[0], 4f)[4]);
		plane[2].translate(Function.getPos(plane[0], 4f)[0]);

		plane[0].setAdditionalColor(255, 255, 255);
		plane[1].setAdditionalColor(255, 255, 255);
		plane[2].setAdditionalColor(255, 255, 255);

		MyLog.LogW("YUAN",
				"O的位置：" + plane[0].getTransformedCenter() + "1的位置："
						+ plane[1].getTransformedCenter() + "2的位置："
						+ plane[2].getTransformedCenter());

	}

	/**
	 * Caller-chosen version of translation, with extra branches 5 and 6 at 9 units; quads 1 and 2
	 * use the same 4-unit offsets.
	 */
	public void translation(SimpleVector arg0, int _type) {

		switch (_type) {

		case 0:
			plane[0].translate(Function.getPos(plane[0], 6f, arg0)[6]);

			break;
		case 1:
			plane[0].translate(Function.getPos(plane[0], 3f, arg0)[6]);

			break;
		case 2:
			plane[0].translate(Function.getPos(plane[0], 3f, arg0)[2]);

			break;
		case 3:
			plane[0].translate(Function.getPos(plane[0], 6f, arg0)[2]);

			break;
		case 4:
			plane[0].translate(arg0);
			break;
		case 5:
			plane[0].translate(Function.getPos(plane[0], 9f, arg0)[6]);
			break;
		case 6:
			plane[0].translate(Function.getPos(plane[0], 9f, arg0)[2]);
			break;

		}

		plane[1].translate(Function.getPos(plane[0], 4f)[4]);
		plane[2].translate(Function.getPos(plane[0], 4f)[0]);

		plane[0].setAdditionalColor(255, 255, 255);
		plane[1].setAdditionalColor(255, 255, 255);
		plane[2].setAdditionalColor(255, 255, 255);

	}

	public void translationForLandmine(SimpleVector _p) {
		int tt = Function.getRanNum(0, 4);

		switch (tt) {

		case 0:
			plane[0].translate(Function.getPos(plane[0], 4f, _p)[6]);

			break;
		case 1:
			plane[0].translate(Function.getPos(plane[0], 2f, _p)[6]);

			break;
		case 2:
			plane[0].translate(Function.getPos(plane[0], 2f, _p)[2]);

			break;
		case 3:
			plane[0].translate(Function.getPos(plane[0], 4f, _p)[2]);

			break;
		case 4:
			plane[0].translate(_p);
			break;

		}

		// Unlike translation, the landmine layout offsets quads 1 and 2 with entries 2 and 6.
		plane[1].translate(Function.getPos(plane[0], 4f)[2]);
		plane[2].translate(Function.getPos(plane[0], 4f)[6]);

		plane[0].setAdditionalColor(255, 255, 255);
		plane[1].setAdditionalColor(255, 255, 255);
		plane[2].setAdditionalColor(255, 255, 255);

	}
	

	/**
	 * Teaching layout with 40- and 18-unit distances, and 40-unit offsets for quads 1 and 2.
	 */
	public void translationTeach(SimpleVector arg0, int _type) {

		switch (_type) {

		case 0:
			plane[0].translate(Function.getPos(plane[0], 40f, arg0)[6]);

			break;
		case 1:
			plane[0].translate(Function.getPos(plane[0], 18f, arg0)[6]);

			break;
		case 2:
			plane[0].translate(Function.getPos(plane[0], 0f, arg0)[6]);

			break;
		case 3:
			plane[0].translate(Function.getPos(plane[0], 18f, arg0)[2]);

			break;
		case 4:
			plane[0].translate(Function.getPos(plane[0], 40f, arg0)[2]);

			break;

		}

		plane[1].translate(Function.getPos(plane[0], 40f)[4]);
		plane[2].translate(Function.getPos(plane[0], 40f)[0]);

		plane[0].setAdditionalColor(255, 255, 255);
		plane[1].setAdditionalColor(255, 255, 255);
		plane[2].setAdditionalColor(255, 255, 255);

		MyLog.LogW("YUAN",
				"O的位置：" + plane[0].getTransformedCenter() + "1的位置："
						+ plane[1].getTransformedCenter() + "2的位置："
						+ plane[2].getTransformedCenter());
	}

	/**
	 * _Flag must be 0 or 1, otherwise teachO stays null and the switch dereferences it. Flag 0
	 * anchors on sprite 2 and flag 1 on sprite 0.
	 */
	public void translationheart(SimpleVector _p, int _Flag) {

		int tt = Function.getRanNum(0, 4);

		Object3D teachO = null;

		if (_Flag == 0) {
			teachO = ((PropModel) heartParts.get(2)).getObject();
		} else if (1 == _Flag) {

			teachO = ((PropModel) heartParts.get(0)).getObject();
		}

		switch (tt) {

		case 0:

			SimpleVector vectoe0 = Function.getPos(teachO, 30f, _p)[6];
			// The y of the computed offset is overwritten: -8 for PROPHEAR and 19 for PROPLIGHT,
			// and kept as computed for other types.
			if (propType == PROPHEAR) {
				vectoe0.y = -8f;
			} else if (propType == PROPLIGHT) {

				vectoe0.y = 19f;
			}

			teachO.translate(vectoe0);

			break;
		case 1:

			SimpleVector vectoe1 = Function.getPos(teachO, 15f, _p)[6];
			if (propType == PROPHEAR) {
				vectoe1.y = -8f;
			} else if (propType == PROPLIGHT) {

				vectoe1.y = 19f;
			}
			teachO.translate(vectoe1);
			break;
		case 2:

			SimpleVector vectoe2 = Function.getPos(teachO, 15f, _p)[2];
			if (propType == PROPHEAR) {
				vectoe2.y = -8f;
			} else if (propType == PROPLIGHT) {

				vectoe2.y = 19f;
			}
			teachO.translate(vectoe2);
			break;
		case 3:

			SimpleVector vectoe3 = Function.getPos(teachO, 30f, _p)[2];
			if (propType == PROPHEAR) {
				vectoe3.y = -8f;
			} else if (propType == PROPLIGHT) {

				vectoe3.y = 19f;
			}

			teachO.translate(vectoe3);

			break;
		case 4:
			if (propType == PROPHEAR) {

				// This branch writes y into the caller's own vector, not a copy.
				_p.y = -8f;

			} else if (propType == PROPLIGHT) {

				_p.y = 19f;
			}

			teachO.translate(_p);
			break;

		}

		// Spreads the five sprites around the anchor: i=0 gets 58 and i=1 gets 29 units via entry
		// 4, and i=3 gets 29 and i=4 gets 58 via entry 0. Sprite 2 keeps its place, and all are
		// scaled to 0.5.
		if (_Flag == 0) {
			SimpleVector t = ((PropModel) heartParts.get(2)).getObject()
					.getTransformedCenter();

			for (int i = 0; i < heartParts.size(); i++) {

				Object3D t2 = ((PropModel) heartParts.get(i)).getObject();

				if (i < 2) {

					SimpleVector vector = Function.getPos(t2, 58 - i * 29, t)[4];
					((PropModel) heartParts.get(i)).tranlation(vector);

				}

				else if (i > 2) {

					SimpleVector vector = Function.getPos(t2, i * 29 - 2 * 29,
							t)[0];

					((PropModel) heartParts.get(i)).tranlation(vector);

				}

				((PropModel) heartParts.get(i)).setcale(0.5f);

			}

		}
		if (_Flag == 1) {

			for (int i = 0; i < heartParts.size(); i++) {

				((PropModel) heartParts.get(i)).setcale(0.5f);
			}
		}

	}
}
