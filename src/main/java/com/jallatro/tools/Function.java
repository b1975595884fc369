/*
 * Static helpers for a jPCT motorcycle race. They build a ring of eight probe points from a bike's
 * own axes and cast them down onto a road mesh, which is how the bike is steered away from edges,
 * pitched on slopes and measured against the line between waypoints. Camera helpers chase or align
 * the camera to a bike and add a random roll during side contact. moveCamera2 reads the collision
 * flags and cooldown that autoTurn and simpleAutoRun write, all timed against the global game
 * clock. Math, random, time-format, easing and Android raw-resource helpers complete the class.
 */
package com.jallatro.tools;

import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.Camera;
import com.threed.jpct.Matrix;
import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.World;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.models.M_object3D;

import java.io.InputStream;
import java.util.Random;

public class Function {
	/**
	 * 相机X位置
	 */
	public static float camXAxis = 0.00f;
	/**
	 * 相机Y位置
	 */
	public static float camYAxis = -1.80f;
	/**
	 * 相机Z位置
	 */
	public static float camZAxis = 7.0f;
	/**
	 * 设置向量
	 */
	public static SimpleVector drop = new SimpleVector(0, 1, 0);
	/**
	 * 玩家相机靠左侧行驶
	 */
	public static boolean inLoadLeft = false;

	/**
	 * 将原始坐标中心点重新设置为新的中心点并旋转相对旋转的角度
	 * 
	 * @param obj
	 *            旋转使用的模型对象
	 * @param center
	 *            坐标系中心点
	 * @param y
	 *            旋转的角度
	 */
	public static void RotYBasePoint(Object3D obj, SimpleVector center, float y) {
		// Rotation is rebuilt from scratch, so y is an absolute yaw; the object is then turned
		// again by atan2 of its transformed center's x and z offsets from center.
		obj.clearRotation();
		obj.rotateY(y);
		float a = (float) Math.atan2(
				obj.getTransformedCenter().x - center.x,
				obj.getTransformedCenter().z - center.z);
		obj.rotateY(a);
	}

	/** 向量相加 */
	private static SimpleVector addVector(SimpleVector Initv, SimpleVector sv) {
		// Adds sv into Initv in place and returns that same object.
		Initv.x += sv.x;
		Initv.y += sv.y;
		Initv.z += sv.z;
		return Initv;
	}

	/**
	 * 获得两点间相对的夹角
	 * 
	 * @param thisPoint
	 *            当前的物体坐标
	 * @param nextPoint
	 *            下个地图路点坐标
	 * @return 返回相对下个路点的角度
	 */
	public static float angletwopoint(SimpleVector thisPoint,
			SimpleVector nextPoint) {
		// Stays 0 when either point is null. Only x and z are used: a next point one unit along +X
		// gives atan2(1, 0), about 1.571 rad.
		float a = 0;
		if (nextPoint != null && thisPoint != null) {
			SimpleVector a1 = new SimpleVector(nextPoint.x - thisPoint.x, 0,
					nextPoint.z - thisPoint.z);
			a = (float) Math.atan2(a1.x, a1.z);
		}
		return a;
	}

	/**
	 * 更新位移坐标
	 * 
	 * @param plane
	 *            位移的mesh
	 */
	public static void autoTurn(M_object3D plane, Object3D road) {
		// 获得平面的位置
		SimpleVector tpos = plane.getTransformedCenter();
		// Probes are cast along drop (0, 1, 0), which points down in jPCT. A result of 1e12f means
		// no road lies under that probe.
		float nc1 = road.calcMinDistance(getPos(plane, 1)[5], drop);
		float rb1 = road.calcMinDistance(getPos(plane, 1)[4], drop);
		float rf1 = road.calcMinDistance(getPos(plane, 1)[3], drop);
		float rc1 = road.calcMinDistance(tpos, drop, 200);
		float sc1 = road.calcMinDistance(getPos(plane, 1)[6], drop);
		float sc2 = road.calcMinDistance(getPos(plane, 1)[2], drop);

		// 碰到路点拐角碰撞问题

		if (rb1 == 1e12f || nc1 == 1e12f || rf1 == 1e12f || rc1 == 1e12f
				|| sc1 == 1e12f || sc2 == 1e12f) {
			// Any missing probe marks side contact. The side flags rise only after collSdTime has
			// passed, and each rise pushes it 50 ticks ahead, so a long scrape cannot re-trigger
			// every frame.
			plane.isCollSd = true;
			boolean a1 = rb1 == 1e12f ? true : false;
			boolean a2 = nc1 == 1e12f ? true : false;
			boolean a3 = rf1 == 1e12f ? true : false;
			// 两边斜方向如果没有而且可以产生碰撞事件
			if (sc1 == 1e12f && plane.collSdTime < Render_Game.gameTime) {
				plane.isCollSdLeft = true;
				plane.collSdTime = Render_Game.gameTime + 50;
				Render_Game.ACT_wanmeiT = Render_Game.gameTime;
			}
			// 两边斜方向如果没有而且可以产生碰撞事件
			if (sc2 == 1e12f && plane.collSdTime < Render_Game.gameTime) {
				plane.collSdTime = Render_Game.gameTime + 50;
				plane.isCollSdRight = true;
				Render_Game.ACT_wanmeiT = Render_Game.gameTime;
			}
			// With point 4 off the road, points 5 and 3 nudge yaw by 0.01 in opposite directions,
			// so both missing cancel out. Otherwise only one nudge applies, point 5 first, and
			// that side's contact animation is shown.
			if (a1) {
				if (a2)
					plane.yRot = plane.yRot + 0.01f;
				if (a3)
					plane.yRot = plane.yRot - 0.01f;
			} else {
				if (a2) {
					plane.yRot = plane.yRot + 0.01f;
					plane.getCollLeftAni().setVisibility(true);
				} else if (a3) {
					plane.yRot = plane.yRot - 0.01f;
					plane.getCollRightAni().setVisibility(true);
				}
			}
			Render_Game.ACT_wanmeiT = Render_Game.gameTime;
		} else if (plane.collSdTime < Render_Game.gameTime) {
			plane.isCollSd = false;
			plane.isCollSdLeft = plane.isCollSdRight = plane.isCollSd;
		}

		// 防止卡墙死问题
		if (!plane.isCollSd) {

			// A wider ring is probed here. Only when the far point 4 misses does the bike turn, by
			// speed / 10 capped at 0.05 (speed 0.3 gives 0.03), and lose about 9% speed unless
			// boost is visible.
			boolean rb2 = road.calcMinDistance(getPos(plane, 10)[4], drop) == 1e12f ? true
					: false;
			boolean rf2 = road.calcMinDistance(getPos(plane, 5)[6], drop) == 1e12f ? true
					: false;
			boolean rf3 = road.calcMinDistance(getPos(plane, 5)[5], drop) == 1e12f ? true
					: false;
			boolean rf4 = road.calcMinDistance(getPos(plane, 5)[3], drop) == 1e12f ? true
					: false;
			boolean rf5 = road.calcMinDistance(getPos(plane, 5)[2], drop) == 1e12f ? true
					: false;
			if (rb2) {
				if (rf2 || rf3) {
					plane.yRot = plane.yRot + Math.min(plane.getSpeed() / 10, 0.05f);
					if (!plane.getBoostAni().getVisibility())
						plane.setSpeed(plane.getSpeed() / 1.1f);
				} else {
					if (rf4 || rf5) {
						plane.yRot = plane.yRot - Math.min(plane.getSpeed() / 10,
								0.05f);
						if (!plane.getBoostAni().getVisibility())
							plane.setSpeed(plane.getSpeed() / 1.1f);
					}
				}
			}
		}
	}

	/**
	 * 固定点钳位
	 * 
	 * @param min
	 *            最小限度
	 * @param max
	 *            不能大于的值
	 * @param value
	 *            输入值
	 * @return 返回
	 */
	static public float clamp(float min, float max, float value) {

		// max is tested first, so clamp(5, 1, 3) gives 1.
		if (value > max)
			return max;

		if (value < min)
			return min;

		return value;
	}

	/**
	 * 固定点钳位
	 * 
	 * @param min
	 *            最小限度
	 * @param max
	 *            不能大于的值
	 * @param value
	 *            输入值
	 * @return 返回
	 */
	static public int clamp(int min, int max, int value) {

		// Same order as the float overload.
		if (value > max)
			return max;

		if (value < min)
			return min;

		return value;
	}

	/**
	 * 获得坡度效果
	 */
	public static void detectSlope(M_object3D plane, Object3D road) {
		SimpleVector sv = new SimpleVector(0, 1, 0);
		// 重置下角色的状态防止在更新位移中出现做位移叠加出现走火问题
		resetRotation(plane);
		plane.rotateY(plane.yRot + plane.turn);
		// The bike is raised 10 units before casting down from the two wheel objects, and the 10
		// is removed from both hits afterwards. Rotation is reset around the casts so the final
		// pitch starts from identity.
		plane.translate(0, -10, 0);
		float a, b;
		a = road.calcMinDistance(plane.getMoto_qianlun().getTransformedCenter(), sv, 120f);
		b = road.calcMinDistance(plane.getMoto_houlun().getTransformedCenter(), sv, 120f);
		plane.translate(0, 10, 0);

		resetRotation(plane);

		// Both casts must hit within 120. For a = 12 and b = 11, the adjusted 2 and 1 give a pitch
		// of about -0.117 rad and c = -0.3, which lifts the bike 0.3. Yaw is reapplied after the
		// pitch.
		if (a != 1e12f && b != 1e12f) {
			a -= 10;
			b -= 10;
			plane.rotateX(-(float) Math.atan((a - b) / 8.50));
			float c;
			if (b < a) {
				c = b;
			} else {
				c = a;
			}
			c -= 1.3f;
			sv.scalarMul(c);
			plane.translate(sv);
		}
		plane.rotateY(plane.yRot + plane.turn);
	}

	/**
	 * 获得时间分秒显示格式
	 * 
	 * @return
	 */
	public static String getHHMMSS(Long l) {
		String h, m, s;
		// l is milliseconds: 3725000 becomes 3725 s, then 62 min 5 s, then 1 h 2 min, printed
		// 01:02:05.
		int sl = l.intValue() / 1000;
		int i = 0;
		int mins = 0;
		if (sl >= 60) {
			mins = (int) (sl / 60);
			sl = (int) (sl % 60);
		}
		if (mins >= 60) {
			i = (int) (mins / 60);
			mins = (int) (mins % 60);
		}
		h = i < 10 ? "0" + i : i + "";
		m = mins < 10 ? "0" + mins : mins + "";
		s = sl < 10 ? "0" + sl : sl + "";
		return h + ":" + m + ":" + s;
	}

	/**
	 * 获得时间分秒显示格式
	 * 
	 * @return
	 */
	public static String getMMSSMS(Long l, String negs) {
		String m, s;
		int mm = 0;
		// The last field is tenths of a second and hours are dropped: 83456 ms with ":" gives
		// 01:23:4.
		int sl = l.intValue() / 1000;
		// 获得毫秒显示
		int ml = (int) (l / 100.0) % 10;
		if (sl >= 60) {
			mm = (int) (sl / 60);
			sl = (int) (sl % 60);
		}
		if (mm >= 60)
			mm = (int) (mm % 60);
		m = mm < 10 ? "0" + mm : mm + "";
		s = sl < 10 ? "0" + sl : sl + "";
		return m + negs + s + negs + ml;
	}

	/**
	 * 获得飞机的平面角度
	 * 
	 * @param plane
	 *            当前的对象
	 * @return 返回飞机的在当前路点的角度
	 */
	public static float getPlaneAngle(M_object3D plane) {
		// The waypoint heading is turned by pi. Returns 0 if either waypoint is null.
		float rot = 0;
		SimpleVector pos1 = plane.getPointThis();
		SimpleVector pos2 = plane.getPointNext();
		if (pos2 != null && pos1 != null) {
			SimpleVector a = new SimpleVector(pos2.x - pos1.x, 0, pos2.z
					- pos1.z);
			rot = (float) Math.atan2(a.x, a.z) + getRoat(180);
		}
		return rot;
	}

	/**
	 * 获得模型的点坐标
	 * 
	 * @param mymesh
	 *            用来求坐标的模型
	 * @param ss
	 *            距离中心点的比例
	 * @return 返回长方体8个点的位置坐标
	 */
	public static SimpleVector[] getPos(Object3D mymesh, float ss) {
		// Builds eight points ss along the object's own Z and X axes from its transformed center:
		// 0 is +Z, 1 +Z-X, 2 -X, 3 -Z-X, 4 -Z, 5 -Z+X, 6 +X, 7 +Z+X. For an unrotated object at
		// the origin with ss 1, point 3 is (-1, 0, -1).
		SimpleVector[] sv = new SimpleVector[8];
		SimpleVector scx = mymesh.getTransformedCenter();
		SimpleVector zx = SimpleVector.ORIGIN;
		SimpleVector yx = SimpleVector.ORIGIN;
		SimpleVector xx = mymesh.getZAxis();
		SimpleVector ntr = mymesh.getXAxis();
		xx.scalarMul(ss);
		yx = xx;
		sv[0] = yx;
		xx = mymesh.getZAxis(); // 1
		ntr = mymesh.getXAxis();
		xx.scalarMul(ss);
		ntr.scalarMul(-ss);
		sv[1] = addVector(ntr, xx);
		xx = mymesh.getZAxis();// 2
		ntr = mymesh.getXAxis();
		xx.scalarMul(ss);
		ntr.scalarMul(-ss);
		yx = ntr;
		sv[2] = yx;
		xx = mymesh.getZAxis();// 3
		ntr = mymesh.getXAxis();
		xx.scalarMul(-ss);
		ntr.scalarMul(-ss);
		sv[3] = addVector(ntr, xx);
		xx = mymesh.getZAxis();// 4
		ntr = mymesh.getXAxis();
		xx.scalarMul(-ss);
		ntr.scalarMul(-ss);
		sv[4] = xx;
		xx = mymesh.getZAxis();// 5
		ntr = mymesh.getXAxis();
		xx.scalarMul(-ss);
		ntr.scalarMul(ss);
		sv[5] = addVector(ntr, xx);
		xx = mymesh.getZAxis();// 6
		ntr = mymesh.getXAxis();
		xx.scalarMul(-ss);
		ntr.scalarMul(ss);
		sv[6] = ntr;
		xx = mymesh.getZAxis();// 7
		ntr = mymesh.getXAxis();
		xx.scalarMul(ss);
		ntr.scalarMul(ss);
		sv[7] = addVector(ntr, xx);
		for (int i = 0; i < sv.length; i++) {
			sv[i] = addVector(sv[i], scx);
		}
		return sv;
	}

	/**
	 * 获得模型的点坐标
	 * 
	 * @param mymesh
	 *            用来求坐标的模型
	 * @param ss
	 *            距离中心点的比例
	 * @param scx
	 *            中心点坐标
	 * @return 返回长方体8个点的位置坐标
	 */
	public static SimpleVector[] getPos(Object3D mymesh, float ss,
			SimpleVector scx) {
		// Same ring as the other overload, placed around scx instead of the transformed center.
		SimpleVector[] sv = new SimpleVector[8];
		SimpleVector zx = SimpleVector.ORIGIN;
		SimpleVector yx = SimpleVector.ORIGIN;
		SimpleVector xx = mymesh.getZAxis();
		SimpleVector ntr = mymesh.getXAxis();
		xx.scalarMul(ss);
		yx = xx;
		sv[0] = yx;
		xx = mymesh.getZAxis(); // 1
		ntr = mymesh.getXAxis();
		xx.scalarMul(ss);
		ntr.scalarMul(-ss);
		sv[1] = addVector(ntr, xx);
		xx = mymesh.getZAxis();// 2
		ntr = mymesh.getXAxis();
		xx.scalarMul(ss);
		ntr.scalarMul(-ss);
		yx = ntr;
		sv[2] = yx;
		xx = mymesh.getZAxis();// 3
		ntr = mymesh.getXAxis();
		xx.scalarMul(-ss);
		ntr.scalarMul(-ss);
		sv[3] = addVector(ntr, xx);
		xx = mymesh.getZAxis();// 4
		ntr = mymesh.getXAxis();
		xx.scalarMul(-ss);
		ntr.scalarMul(-ss);
		sv[4] = xx;
		xx = mymesh.getZAxis();// 5
		ntr = mymesh.getXAxis();
		xx.scalarMul(-ss);
		ntr.scalarMul(ss);
		sv[5] = addVector(ntr, xx);
		xx = mymesh.getZAxis();// 6
		ntr = mymesh.getXAxis();
		xx.scalarMul(-ss);
		ntr.scalarMul(ss);
		sv[6] = ntr;
		xx = mymesh.getZAxis();// 7
		ntr = mymesh.getXAxis();
		xx.scalarMul(ss);
		ntr.scalarMul(ss);
		sv[7] = addVector(ntr, xx);
		for (int i = 0; i < sv.length; i++) {
			sv[i] = addVector(sv[i], scx);
		}
		return sv;
	}

	/** 生成随机的布尔值 */
	public static final boolean getRanBoolean() {
		// A new Random is made on each call.
		Random er = new Random();
		return er.nextBoolean();
	}

	/**
	 * 获得随机的float
	 * 
	 * @param n
	 *            小最数
	 * @param m
	 *            最大数
	 * @return
	 */
	public static final float getRanFloat(float n, float m) {
		// nextFloat is in [0, 1): n -1, m 1 and a draw of 0.25 give -0.5.
		Random er = new Random();
		float mm = er.nextFloat();
		float b = mm * (m - n) + n;
		return b;
	}

	/**
	 * 获得n-m之间的随机数
	 * 
	 * @param n
	 *            最小数0
	 * @param m
	 *            包括最大值(1~ / 1-6 等等）
	 * @return
	 */
	public static int getRanNum(int n, int m) {
		Random er = new Random();
		// Both ends are included, so 1 and 6 give nextInt(6) + 1. m must be at least n, because
		// nextInt throws for a bound below 1.
		int ms = (m - n) + 1;
		return er.nextInt(ms) + n;
	}

	/** 获得模型的弧度 */
	public static float getRoat(float roat) {
		// Degrees to radians: 180 gives pi.
		float c = (float) (Math.PI / 180 * roat);
		return c;
	}

	public static String getSequenceFileName(String format, int id) {
		// "frame.png" with 3 gives "frame_3.png". format needs a dot, or substring throws.
		int dotPos = format.lastIndexOf('.');
		String base = format.substring(0, dotPos);
		String ext = format.substring(dotPos);
		return String.format("%s_%d%s", base, id, ext);
	}

	/** 获得转向的模式 */
	public static void getTurnMode(M_object3D plane, Object3D road) {
		float left, right;
		// The scale i grows until point 5 or point 3 has no road below it. Point 5 is tested
		// first, so a tie records only turnModeLeft. The loop has no other exit.
		plane.turnModeLeft = 100;
		plane.turnModeRight = 100;
		for (int i = 0;; i++) {
			left = road.calcMinDistance(getPos(plane, i)[5], new SimpleVector(0, 1, 0));
			right = road.calcMinDistance(getPos(plane, i)[3], new SimpleVector(0, 1, 0));
			if (left == 1e12f) {
				plane.turnModeLeft = i;
				break;
			}
			if (right == 1e12f) {
				plane.turnModeRight = i;
				break;
			}
		}
	}

	public static Long getZoffSet() {
		// Each call raises the shared Commons.zOffSet by 10000 and returns the new value.
		Commons.zOffSet += 10000;
		return Commons.zOffSet;
	}

	/**
	 * pos is clamped first. aclr 1 is a cubic ease-out (0.5 gives 0.875), 7 rises to 1 at 0.5 and
	 * falls back, 5 overshoots, and 3 oscillates. Any other aclr returns 0.
	 */
	public static float interpolate(float pos, float aclr, float bouce) {
		float f = 0;
		if (pos <= 0) {
			return 0;
		}
		if (pos >= 1) {
			return 1;
		}
		if (aclr == 1) {
			pos -= 1.0f;
			return pos * pos * pos + 1.f;
		} else if (aclr == 7) {
			if (pos <= 0.5f)
				f = 2.0f * pos;
			else
				f = 1.0f - 2.0f * (pos - 0.5f);
		} else if (aclr == 5) {
			if (bouce <= 0) {
				// With this default, pos 0.5 gives about 1.088.
				bouce = 1.70158f;
			}
			pos -= 1.0f;
			f = (pos * (bouce + 1) + bouce) * (pos * pos) + 1;
		} else if (aclr == 3) {

			if (pos <= 0) {
				f = 0;
			} else {
				if (pos >= 1) {
					f = 1;
				} else {
					f = (float) ((1 - Math.sqrt(1 - (pos - 1) * (pos - 1))) * 1
							* Math
									.sin(Math.PI * (2 * (pos - 0.125f)) / 0.5) + 1);
				}
			}
		}
		return f;
	}

	/**
	 * 当前的数值是否在这个范围内
	 * 
	 * @param v
	 *            当前传递的数值
	 * @param l
	 *            最小边
	 * @param h
	 *            最大边
	 * @return
	 */
	public static boolean isRange(float v, float l, float h) {
		// Both bounds are inclusive.
		if (v >= l && v <= h)
			return true;
		return false;
	}

	/**
	 * 线性变形(距离,移动到0.0000~1.0000)
	 * 
	 * @param from
	 *            初始范围值
	 * @param to
	 *            最终达到的范围值
	 * @param t
	 *            变换过程
	 * @return
	 */
	public static float lerp(float from, float to, float t) {
		// t is not clamped: lerp(10, 20, 1.5) is 25.
		return from + (to - from) * t;
	}

	/**
	 * 线性变形(距离,移动到0.0000~1.0000)
	 * 
	 * @param from
	 *            初始范围值
	 * @param to
	 *            最终达到的范围值
	 * @param t
	 *            变换过程
	 * @return
	 */
	public static SimpleVector lerp(SimpleVector from, SimpleVector to, float t) {
		// Clamps t per component through lerpSafe and returns a new vector.
		SimpleVector v = new SimpleVector();
		v.x = lerpSafe(from.x, to.x, t);
		v.y = lerpSafe(from.y, to.y, t);
		v.z = lerpSafe(from.z, to.z, t);
		return v;
	}

	/**
	 * 线性扩散
	 * 
	 * @param min
	 *            扩散最小边
	 * @param max
	 *            扩散最大边
	 * @param t
	 *            扩散距离
	 * @return
	 */
	public static float lerpSafe(float min, float max, float t) {
		// lerpSafe(10, 20, 1.5) gives 20.
		return lerp(min, max, clamp(0.0f, 1.0f, t));
	}

	/**
	 * 获得摩托车在道路中的位置
	 * 
	 * @param car
	 *            摩托车
	 */
	public static void motoLocation(M_object3D car) {
		SimpleVector left = getPos(car, 1)[6];
		SimpleVector right = getPos(car, 1)[2];
		SimpleVector pos = car.getPointThis();
		float leftdis = left.distance(pos);
		float rigdis = right.distance(pos);
		// A tie sets inLoadLeft to true.
		if (leftdis < rigdis) {
			inLoadLeft = false;
		} else {
			inLoadLeft = true;
		}
	}

	public static void moveCamera(Camera cam, M_object3D plane, final World wo) {
		// The goal is 10% of a point offset from the bike plus 90% of the current camera position.
		// With the camera at x 0 and the target at x 10, the goal is x 1, so the camera eases in
		// over frames.
		SimpleVector vic = cam.getPosition();// 获得当前相机的位置
		SimpleVector sv = new SimpleVector(vic);
		vic.scalarMul(9f);
		SimpleVector pc = plane.getTransformedCenter();//中间变量的中心点
		SimpleVector rq = new SimpleVector(pc); 
		SimpleVector mz = plane.getZAxis();
		SimpleVector jt = plane.getYAxis();
		SimpleVector mx = plane.getXAxis();// 平面的x轴屏幕值
		mx.set(mx.x, 0, mx.z);
				// These shared offsets are overwritten on every call; the player gets the closer Z
				// distance of 7.
				if (plane.isPlayer) {
					camXAxis = 0.00f;
					camYAxis = -1.80f;
					camZAxis = 7.0f;
				} else {
					camXAxis = 0.00f;
					camYAxis = -3.0f;
					camZAxis = 18.0f;
				}	
		mx.scalarMul(camXAxis);
		jt.scalarMul(camYAxis);
		mz.scalarMul(camZAxis);
		rq.add(mx);
		rq.add(mz);
		rq.add(jt);
		rq.add(vic);
		rq.scalarMul(0.100f);
		// 拓展射线判断
		SimpleVector monv = rq.calcSub(sv);
		float dis = monv.length();
		if (dis != 0) {
			wo.checkCameraCollisionEllipsoid(monv.normalize(),
					new SimpleVector(0, 0, 0), dis * 3.5f, 0);
		}
		SimpleVector bs = cam.getPosition();
		// Height becomes camYAxis as an absolute y.
		cam.setPosition(bs.x, camYAxis, bs.z); 
		cam.lookAt(plane.getTransformedCenter());
	}

	/**
	 * rollJitter is set by moveCamera2 and moveCamera3 and read by all three aligned camera
	 * methods, so moveCamera4 reuses the last value.
	 */
	private static float rollJitter, pitchOffset;

	/**
	 * 移动相机
	 * 
	 * @param cam
	 *            相机
	 * @param plane
	 *            对象的mesh
	 * @param cang
	 *            相机的角度变更
	 */
	public static void moveCamera2(Camera cam, M_object3D plane, float[] cang) {
		// A random roll of up to about 0.027 rad is drawn while in contact or cooldown.
		if (plane.isCollSd || plane.collSdTime > Render_Game.gameTime) {
			rollJitter = getRanFloat(-0.0269808f, 0.0269808f);
		} else {
			rollJitter = 0;
		}
		// 震动效果
		if (!(plane.shockTime > 0 && plane.collSdTime < Render_Game.gameTime)) {
			// shockTime counts down only after the cooldown, and each step pushes collSdTime 65
			// ticks ahead, which spaces the steps and keeps the jitter going. finishcam becomes
			// true when shockTime reaches 0 and false on any call that skips the countdown.
			finishcam = false;
		} else {
			plane.shockTime--;
			plane.collSdTime = Render_Game.gameTime + 65;
			if (plane.shockTime == 0)
				finishcam = true;
		}
		// align gives the camera the bike's orientation before the offset moves. lookAt aims 1.5
		// above center, and the roll and pitch rotations follow lookAt so it cannot replace them.
		cam.setPosition(plane.getTransformedCenter());// 指点相机的目标
		cam.align(plane);// 把相机底部同步摩托车底部比对齐
		cam.moveCamera(4, cang[1] + pitchOffset);
		cam.moveCamera(1, cang[2]);
		cam.moveCamera(5, cang[0]);
		SimpleVector retsdsada = plane.getTransformedCenter();
		SimpleVector frwd = new SimpleVector(retsdsada.x, retsdsada.y - 1.5f,
				retsdsada.z);
		cam.lookAt(frwd);
		cam.rotateZ(cang[3]);
		cam.rotateZ(rollJitter);
		cam.rotateX(pitchOffset * 8);

	}

	public static boolean finishcam = false;

	/**
	 * 移动相机
	 * 
	 * @param cam
	 *            相机
	 * @param plane
	 *            对象的mesh
	 * @param cang
	 *            相机的角度变更
	 */
	public static void moveCamera3(Camera cam, M_object3D plane, SimpleVector cang) {
		if (plane.isCollidTrack) {
			// Smaller jitter, about 0.007 rad, while isCollidTrack is set.
			rollJitter = getRanFloat(-0.0069808f, 0.0069808f);
		} else {
			rollJitter = 0;
		}
		// 震动效果
		if (!(plane.shockTime > 0 && plane.collSdTime < Render_Game.gameTime)) {
			finishcam = false;
		} else {
			plane.shockTime--;
			plane.collSdTime = Render_Game.gameTime + 65;
			if (plane.shockTime == 0)
				finishcam = true;
		}

		cam.setPosition(plane.getTransformedCenter());// 指点相机的目标
		cam.align(plane);// 把相机底部同步摩托车底部比对齐
		cam.moveCamera(4, cang.x + pitchOffset);
		cam.moveCamera(6, cang.y);
		SimpleVector retsdsada = plane.getTransformedCenter();
		SimpleVector frwd = new SimpleVector(retsdsada.x, retsdsada.y - 1.5f,
				retsdsada.z);
		cam.lookAt(frwd);
		cam.rotateZ(cang.z);
		cam.rotateZ(rollJitter);
		cam.rotateX(pitchOffset * 8);

	}

	public static void moveCamera4(Camera cam, Object3D plane, SimpleVector cang) {
		// No jitter draw or shake countdown here.
		cam.setPosition(plane.getTransformedCenter());// 指点相机的目标
		cam.align(plane);// 把相机底部同步摩托车底部比对齐
		cam.moveCamera(4, cang.x + pitchOffset);
		cam.moveCamera(1, cang.y);
		SimpleVector retsdsada = plane.getTransformedCenter();
		SimpleVector frwd = new SimpleVector(retsdsada.x, retsdsada.y - 1.5f,
				retsdsada.z);
		cam.lookAt(frwd);
		cam.rotateZ(cang.z);
		cam.rotateZ(rollJitter);
		cam.rotateX(pitchOffset * 8);

	}

	public static float randomInRange(float minVal, float maxVal) {
		// The clamp keeps the result within minVal and maxVal.
		return clamp(minVal, maxVal, (float) (minVal + Math.random()
				* (maxVal - minVal)));
	}

	public static int rawID(String file) {
		// "engine.ogg" becomes "engine"; a name that starts with a dot stays whole. getIdentifier
		// returns 0 when no such raw resource exists.
		int dotPos = file.indexOf(".");

		if (dotPos > 0) {
			file = file.substring(0, dotPos);
		}

		return MainActivity.instance.getResources().getIdentifier(file, "raw",
				MainActivity.instance.getPackageName());
	}

	public static InputStream rawIS(String file) {
		// openRawResource throws Resources.NotFoundException for an id of 0.
		int resource = rawID(file);
		return MainActivity.instance.getResources().openRawResource(resource);
	}

	/**
	 * 校正导弹朝向当前路点的方向
	 * 
	 * @param plane
	 *            发射导弹的对象
	 */
	public static void rectifyBullet(M_object3D plane) {
		// Clearing first stops headings from piling up. Without both waypoints, the missile stays
		// unrotated.
		plane.getMissile().clearRotation();
		SimpleVector pos1 = plane.getMissile().getPointThis();
		SimpleVector pos2 = plane.getMissile().getPointNext();
		if (pos2 != null && pos1 != null) {
			// 取向量
			SimpleVector a = new SimpleVector(pos2.x - pos1.x, 0, pos2.z
					- pos1.z);
			float roat = (float) Math.atan2(a.x, a.z);
			roat = roat + getRoat(180);
			plane.getMissile().rotateY(roat);
		}
	}
	public static void resetRotation(M_object3D o3d){
		//复位旋转矩阵
		Matrix rotMat = o3d.getRotationMatrix();
		// Identity drops all yaw and pitch but keeps translation.
		rotMat.setIdentity();
		o3d.setRotationMatrix(rotMat);		
	}
	/**
	 * 简单的自动行驶
	 * 
	 * @param plane
	 */
	public static void simpleAutoRun(M_object3D plane) {
		SimpleVector tpos = plane.getTransformedCenter();
		SimpleVector lpos = getPos(plane, 2f)[6];
		SimpleVector rpos = getPos(plane, 2f)[2];
		SimpleVector pl = plane.getPointThis();

		float p1 = tpos.distance(pl);
		float p2 = lpos.distance(pl);
		float p3 = rpos.distance(pl);
		// Beyond 10 units from the waypoint the bike is flagged with a 50-tick cooldown, and yRot
		// is zeroed when the side distances differ. Beyond 11 it is marked out of the way.
		if (p1 > 10) {
			plane.isCollSd = true;
			plane.collSdTime = Render_Game.gameTime+50;
			if (p2 < p3) {
				plane.yRot = 0f;
			} else if (p2 > p3) {
				plane.yRot = 0f;
			}

		} else if (plane.collSdTime < Render_Game.gameTime) {
			plane.isCollSd = false;
		}
		if(p1>11){
			plane.isOutWay = true;
		}else{
			plane.isOutWay = false;
		}
	}

	/**
	 * 判断摩托车到当前路段的距离是否小于20
	 * 
	 * @param plane
	 */
	public static boolean willoutside(M_object3D plane) {
		System.currentTimeMillis();
		boolean rd = false;
		// 利用摩托车的当前位置和本次、下个路点坐标求出摩托车到两路点连线的距离
		SimpleVector motopos = plane.getTransformedCenter();
		SimpleVector np = plane.getPointNext();
		SimpleVector tp = plane.getPointThis();
		if (np != null && motopos != null && tp != null) {
			// 当前摩托车点到下个路点距离
			float a, b, c, d = 0;
			a = motopos.distance(np);
			b = motopos.distance(tp);
			c = tp.distance(np);
			if (a > c) {
				// 由三边求高
				d = (a * a - b * b - c * c) / (2 * c);
				d = (float) Math.sqrt(b * b - d * d);
			} else if (b > c) {
				d = (b * b - c * c - a * a) / (2 * c);
				d = (float) Math.sqrt(a * a - d * d);
			} else if (a <= c && b <= c) {
				d = (a * a + c * c - b * b) / (2 * c);
				d = (float) Math.sqrt(a * a - d * d);
			}
			if (d < 20) {
				rd = true;
			} else {
				rd = false;
				System.currentTimeMillis();
			}
		}
		return rd;
	}
}
