/*
 * Moves one racer along a road of waypoints and keeps its jPCT object, its camera and its attached
 * objects in step with that movement. Track position is held as a waypoint index, a distance
 * already covered into that waypoint, a sideways offset and a heading theta relative to the road.
 * Each frame, update (with sideways drift and coin pickup) or npcUpdate (with lane changes when
 * isAi is set) advances these values and derives pos and the angles from them. It then calls
 * updateCamera, which rebuilds rotation, translation, jump and camera state, and finally rolls
 * forward into the following waypoints and laps. roadInfo must be set, and reset or place called,
 * before the first update; item use, bumps and animation progress share static state in
 * Render_Game.
 */
package com.jallatro.models;

import android.util.Log;

import com.threed.jpct.CollisionListener;
import com.threed.jpct.Interact2D;
import com.threed.jpct.Object3D;
import com.threed.jpct.RGBColor;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.World;
import com.jallatro.effects.PlaneAnimEffect;
import com.jallatro.gametools.TrackInfo;
import com.jallatro.glsurface.PVP;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.glsurface.gamePengZhuang;
import com.jallatro.log.MyLog;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.tools.Commons;
import com.jallatro.tools.F;
import com.jallatro.tools.Function;
import com.jallatro.tools.RoadInfo;
import com.jallatro.tools.WayPoint;

import java.util.ArrayList;
import java.util.Random;

/**
 * Wraps an Object3D through AbstractEntity. Besides racers, instances also serve as the parts a
 * racer holds in fields, such as motoMan, motoQianlun, guard, missile, brick and skillAni, and the
 * Play* methods drive their animations.
 */
public class M_object3D extends AbstractEntity{

    /**
     * HURT_* codes are stored on skill animations through setHurt. useItem tags the case-11
     * animation with HURT_FLASH and the case-9 one with 3, the value of HURT_STONE.
     */
    public static final int HURT_BOMB = 2;
    public static final int HURT_FLASH = 0;
    public static final int HURT_ICE = 1;
    public static final int HURT_STONE = 3;
    public static final int ITEM_BOOST = 2;
    public static final int ITEM_FLASH = 4;
    public static final int ITEM_GUARD = 3;
    public static final int ITEM_ICE = 5;
    public static final int ITEM_MISSILE = 1;
    public static final int ITEM_NONE = 0;
    public static final int SKILL_ID0 = 0;
    public static final int SKILL_ID1 = 1;
    public static final int SKILL_ID10 = 11;
    public static final int SKILL_ID11 = 11;
    public static final int SKILL_ID12 = 12;
    public static final int SKILL_ID2 = 2;
    public static final int SKILL_ID3 = 3;
    public static final int SKILL_ID4 = 4;
    public static final int SKILL_ID5 = 5;
    public static final int SKILL_ID6 = 6;
    public static final int SKILL_ID7 = 7;
    public static final int SKILL_ID8 = 8;
    public static final int SKILL_ID9 = 9;
    /**
     * Static, so every instance shares it; updateCamera sets it false whenever any flying racer
     * lands.
     */
    public static boolean IsFlay = false;
    /**
     * Bump origin codes. setBumpGo(int) records skillNone, and goBump adds to the collision count
     * and combo only for bumps carrying that value.
     */
    public static int skillNone = 0;
    public static int skillFlash = 1;
    public static int skillMissel = 2;
    /**
     * Bracketing points that checkPos sets from the rows of a point table. y is copied from this
     * object's current center, so only x and z affect the distance comparison.
     */
    SimpleVector pointThis;
    SimpleVector pointNext;
    /**
     * Counts the points passed since the last wrap; checkPos reads the table from its last row
     * backward using this index.
     */
    int pointIndex;
    /**
     * The previous frame's smoothed pitch and raw heading; blendAngle mixes each new angle with
     * these to damp sudden changes.
     */
    private float prevAngleV;
    /**
     * Extra yaw added to the player model on top of baseAngleH. It eases toward
     * Render_Game.targetAngle at 4% per frame while drifting and at 12% otherwise.
     */
    private float driftAngle;
    private float baseAngleH;
    /**
     * Jump state: flyVelocity grows by riseStepPlayer or riseStepAi each frame and is added to
     * fly_pos_y until fly_pos_y reaches flyTargetY. flyStartY and flyStartDistance record the
     * take-off height and the race distance at take-off.
     */
    private float flyVelocity;
    private float flyTargetY;
    private boolean isFlyStarted;
    private float flyDistance;
    private float flyStartY;
    private float flyStartDistance;
    /**
     * Spin in degrees, stepped by turnFlag times 18 each frame during a jump. On landing it moves
     * to spinAngleLast, which keeps stepping until it reaches a multiple of 360.
     */
    private float spinAngle;
    private int turnFlag;
    private float spinAngleLast;
    /**
     * Allows one spin to start per jump; it is set at take-off and cleared when the spin begins.
     */
    private boolean canFlyTurn;
    /**
     * Allows the landing camera shake once per jump. It is set on reset, on landing and at each
     * lap wrap in update.
     */
    private boolean shockPending;
    /**
     * The reset branch of updateCamera sets this to 1, so a lap ends when wpIndex reaches wpCount
     * - 1 rather than wpCount.
     */
    private float wrapMargin;
    private M_object3D motoMan;
    int hurt;
    SpeedLineEffect speedLine;
    TailSmorkEffect tailSmork;
    private int aniSeqMotoMan;
    private int aniStepMan;
    private float prevAngleH;
    /**
     * Raw heading and pitch. update, npcUpdate, place or reset compute them before updateCamera
     * smooths them into iAngleH and iAngleV.
     */
    protected float angleH;
    /**
     * Game time until which isCollSd stays set after a wall contact. update sets it to gameTime +
     * 50 while the offset is clamped and clears isCollSd once that time has passed.
     */
    public long collSdTime;
    protected float angleV;
    public PlaneAnimEffect effectPickCardA;
    public PlaneAnimEffect effectPickCardB;
    public PlaneAnimEffect effectPickGoldA;
    public PlaneAnimEffect effectPickGoldB;
    /**
     * Height used instead of pos.y while flying; it starts at pos.y on take-off.
     */
    public float fly_pos_y;
    /**
     * Smoothed heading and pitch, the values actually applied to the model each frame.
     */
    public float iAngleH;
    public float iAngleV;
    public boolean isCollSdLeft;
    public boolean isCollSdRight;
    public boolean isCollidTrack;
    public boolean isFly;
    public boolean isPlayer;
    int skillAniId;
    int boostBoard;
    int boostItem;
    int boostFury;
    int boostFly;
    /**
     * World position on the road, recomputed each frame from the current waypoint, forward and
     * offset.
     */
    public SimpleVector pos;
    int guardAniId;
    int atGuard;
    public SimpleVector roadPos;
    int atSkill;
    /**
     * Set to 4, once per jump, when the racer comes within 3 units of its target height.
     */
    public float shockTime;
    int atBoost;
    /**
     * Heading relative to the road direction: cos(theta) scales travel along the road and
     * sin(theta) the sideways drift. turn limits it to about 15 degrees, the waypoint loop in
     * update to about 22.5 degrees and the one in npcUpdate to about 90.
     */
    public float theta;
    int speedLv;
    int speedNl;
    public float xRot;
    public float yRot;
    public float zRot;
    /**
     * Local position of motoMan; setCrashTran reapplies it after goBump has moved motoMan around.
     */
    private float[] manDistanc = {0.0F, 0.0F, 0.0F};
    public boolean isOutWay = false;
    public int carId = 0;
    public boolean isRunAnimal = false;
    public boolean isCompleteObliqueAni = false;
    public int aiAnimaMode = 0;
    public Long aiModeTimeAdd = 3000L;
    public float accMulPercentage = 1.0F;
    public Long aiModeTime = 0L;
    public Long bossAISlowDownTime = -1L;
    /**
     * When true, the next updateCamera call takes the current angles as the previous ones and
     * restarts the camera at preset 0; reset sets it.
     */
    boolean isReset = true;
    /**
     * Scratch vector that updateCamera reuses to undo the current translation without allocating a
     * new vector.
     */
    private SimpleVector translationDelta = new SimpleVector(0.0F, 0.0F, 0.0F);
    /**
     * Race distance within the current lap: distance modulo roadInfo.fullDistance.
     */
    public float distanceAbs = 0.0F;
    public int round = 0;
    /**
     * Per-frame increase of flyVelocity during a jump; the player rises at twice the rate of other
     * racers.
     */
    private float riseStepAi = 0.015F;
    private float riseStepPlayer = 0.03F;
    /**
     * Current and target camera settings, four floats each, laid out like the camPos rows. For the
     * player, camCurPos moves 9% of the way toward camTarPos every frame.
     */
    public float[] camCurPos = new float[4];
    public float[] camTarPos = new float[4];
    /**
     * Camera presets by row: 0 at reset and on finish, 1 for item 2, 2 for item 1 and at jump
     * take-off, 3 for drift in control mode 1, 4 for items 0 and 3, and 5 near jump landing.
     */
    public final float[][] camPos = {{0.0F, 1.5F, 8.0F, 0.0F}, {0.0F, 4.0F, 15.0F, 0.0F}, {0.0F, 4.5F, 23.0F, 0.0F},
            {0.0F, 2.5F, 8.0F, 0.17452008F}, {0.0F, 4.0F, 19.0F, 0.0F}, {0.0F, 0.0F, 6.0F, 0.0F},
            {5.0F, 2.0F, -6.0F, 0.0F}};
    /**
     * Waypoint list the racer follows. reset, place, update and npcUpdate all dereference it, so
     * it must be set before any of them runs.
     */
    public RoadInfo roadInfo = null;
    /**
     * Track position: the index of the current waypoint, the distance already covered into it, and
     * the sideways offset. update and npcUpdate keep the offset within roadHalfWidth - 0.1 of the
     * centre.
     */
    public int wpIndex = 0;
    public float forward = 0.0F;
    public float offset = 0.0F;
    /**
     * Lower bound on forward progress per frame, 0.8 times the speed passed in, so a large theta
     * cannot stall the racer.
     */
    public float minForward = 0.0F;
    public boolean isMissile = false;
    public boolean isIntelligentMissile = false;
    M_object3D rearCar = null;
    M_object3D frontCar = null;
    M_object3D leftCar = null;
    M_object3D rightCar = null;
    M_object3D leftNeighbor = null;
    M_object3D rightNeighbor = null;
    M_object3D hitNeighbor = null;
    /**
     * Copy of this racer's offset at the moment useItem(8, ...) launches the missile.
     */
    public float missleOffset = 0.0F;
    public boolean isMagnet = false;
    /**
     * Frames left before npcTurn may pick a new lane; it is refilled from Function.getRanNum(80,
     * 600).
     */
    public int npcTurnTimes = 200;
    public float npcAimOffset = 0.0F;
    public boolean isCompleteNpcTurn = false;
    Long etime = 0L;
    int laps = 0;
    public float distance = 0.0F;
    int disCK = 0;
    M_object3D guard = null;
    M_object3D boostAni = null;
    Object3D bomb = null;
    Object3D objIce = null;
    M_object3D shade = null;
    public float turn = 0.0F;
    public String texture = "";
    /**
     * Pitch limit of PI/5 (36 degrees). When isRotXNoBoost is set, updateCamera aims a non-player
     * racer's pitch at -xRotMax.
     */
    public float xRotMax = 0.62831855F;
    public boolean isRotX = false;
    public boolean isRotXNoBoost = false;
    public float manAniSpeed = 0.0F;
    /**
     * Roll limit of PI/6 (30 degrees). Reaching it in turn also turns drift on, and updateCamera
     * scales the drift target by zRot / zRotMax.
     */
    public float zRotMax = 0.5235988F;
    public float wheelRotationRot = 0.0F;
    public boolean isAi = false;
    public int isKicked = 0;
    public int isAttacked = 0;
    public int kickedAniTime = 0;
    public int slowActRate = 1;
    public boolean isLeftKicked = false;
    public float fallDownRotate = 0.0F;
    public boolean isThrowAttack = false;
    public boolean isCanThrew = false;
    public boolean isHited = false;
    public int isthrew = 0;
    public float bloodVolume = 0.0F;
    public float maxBlood = 0.0F;
    public int viewBloodTiem = 0;
    public int aggressivity = 0;
    /**
     * Current speed; roatLunzi reads it, and the slide distance in goBump scales with it.
     */
    public float speed = 0.0F;
    /**
     * Maximum speed and its defaults. speedMaxDefdef is the base that changeSpeedLv scales into
     * both speedMax and speedMaxDef, and useItem raises speedMax from speedMaxDef during boosts.
     */
    float speedMax = 0.0F;
    float speedMaxDef = 0.0F;
    float speedMaxDefdef = 0.0F;
    int speedActMin = 0;
    int speedActMax = 0;
    float speedClMinDef = 0.0F;
    float speedClMaxDef = 0.0F;
    float speedAcc = 0.0F;
    float speedAccDef = 0.0F;
    float speedAccAcc = 0.0F;
    float speedAccAccDef = 0.0F;
    public boolean isCollSd = false;
    M_object3D missile = null;
    boolean isBoost = false;
    public boolean isGuard = false;
    public boolean isBoosted = false;
    M_object3D motoQianlun = null;
    M_object3D motoHoulun = null;
    M_object3D brick = null;
    private int brickId = 0;
    M_object3D collLeftAni = null;
    M_object3D collRightAni = null;
    M_object3D skillAni = null;
    M_object3D hurtAni = null;
    M_object3D carLight = null;
    M_object3D hurtDizzy = null;
    M_object3D rocketLauncher = null;
    M_object3D rocketLauncherFire = null;
    M_object3D knockBomb = null;
    /**
     * Cooldown lengths in milliseconds (cdSkill, cdBoost, cdGuard) and the game times at which
     * they end (the E fields). initCd and autoUseItem set the end times from Render_Game.gameTime.
     */
    Long cdSkill = 0L;
    Long cdBoost = 0L;
    Long cdGuard = 0L;
    Long cdSkillE = 0L;
    Long cdBoostE = 0L;
    Long cdGuardE = 0L;
    /**
     * Animation progress accumulated by the Play* methods. Each call adds to it, and it resets to
     * 0 when a sequence ends.
     */
    float aniSpeed = 0.0F;
    float aniStep = 0.0F;
    int aniIndex = 0;
    public int turnModeLeft = 1;
    public int turnModeRight = 2;
    public boolean isAutoUseItem = false;
    public M_object3D hitCar = null;
    /**
     * Direction of the bump animation in goBump: 6 and 2 get a roll and a slide, and any other
     * value gets a forward pitch.
     */
    int bumpDirection = -1;
    public float sory = 0.0F;
    boolean isBumping = false;
    int bumpIsSkill = -1;
    public boolean isAdd = false;
    /**
     * Random wandering state for run: frames left in the current task, turn angle, remaining turn
     * steps and direction.
     */
    public int randomTimes = 0;
    public float randomAngle = 0.0F;
    public int turnCount = 0;
    public boolean isCountTurn = false;
    public boolean isCompleteRandomTask = true;
    public boolean isLeft = false;
    public boolean isViewCollisionEffect = false;
    public int effectTimes = 0;
    CarSpeedLineEffect carSeedEffect = null;
    public int Obj_Id;

    public M_object3D(Object3D obj3d)
    {
        super(obj3d);
    }

    /**
     * Tags the object with an id and a name; useItem builds its skill animations with this
     * constructor.
     */
    public M_object3D(Object3D obj3d, int id, String name)
    {
        super(obj3d);
        Obj_Id = id;
        setName(name);
    }

    /**
     * The flag is passed on to AbstractEntity unchanged.
     */
    public M_object3D(Object3D obj3d, boolean flag, int id)
    {
        super(obj3d, flag);
        Obj_Id = id;
    }

    // Interpolates between two angles, taking the short way across the -PI/PI wrap.
    private static float blendAngle(float from, float to, float w) {
        // When the two angles lie more than PI apart, any negative one is shifted up by 2PI so the
        // mix goes across the wrap. For example, from 3.0 and to -3.0 with w 0.3 become 3.0 and
        // 3.283, giving 3.198 before F.norm rather than -1.2 straight across zero. w weights from,
        // so 0.3 keeps 70% of to.
        if (Math.abs(from - to) > (Math.PI)) {
            if (from < 0) from += 2f * (Math.PI);
            if (to < 0) to += 2f * (Math.PI);
        }
        return F.norm(from * w + to * (1 - w));
    }

    public void AddChild(Object3D obj)
    {
        super.addChild(obj);
    }

    public void AddParents(Object3D obj)
    {
        super.addParent(obj);
    }

    /**
     * Treats obj's untransformed center z value as a radius and reports whether the two
     * transformed centers are closer than that. Both values are printed to standard output.
     */
    public boolean CheckCollison(Object3D obj)
    {
        float distance1 = (float)obj.getTransformedCenter().distance(this.getTransformedCenter());
        System.out.println((new StringBuilder()).append("disSimV").append(distance1).toString());
        System.out.println((new StringBuilder()).append("object3D.getCenter().z").append(obj.getCenter().z).toString());
        return distance1 < obj.getCenter().z;
    }

    public float Distance(SimpleVector sv)
    {
        return (float)super.getTransformedCenter().distance(sv);
    }

    public int GetBrickId()
    {
        return brickId;
    }

    public M_object3D GetMotoMan()
    {
        return motoMan;
    }

    public void InitSimpleModelToWorld(World world)
    {
        world.addObject(this);
    }

    public void InitToworld(World world)
    {
        world.addObject(this);
    }

    /**
     * Steers this object at object3d and steps it f units along the line between their centers.
     * The rotation is rebuilt on each call: a Function.getRoat(90F) turn plus atan2 of the
     * target's negated x and z, because origin is the zero vector, so the yaw depends only on
     * where the target is. Returns true when the centers were within 5 units, measured before the
     * step.
     */
    public boolean MissileTrace(Object3D object3d, float f)
    {
        long l = System.currentTimeMillis();
        SimpleVector origin = new SimpleVector();
        SimpleVector targetCenter = object3d.getTransformedCenter();
        clearRotation();
        rotateY(Function.getRoat(90F));
        rotateY((float)Math.atan2(origin.x - targetCenter.x, origin.z - targetCenter.z));
        SimpleVector selfCenter = getTransformedCenter();
        Float stepSpeed = Float.valueOf(f);
        SimpleVector step = selfCenter.calcSub(targetCenter).normalize();
        step.scalarMul(-stepSpeed.floatValue());
        translate(step);
        float f1 = (float)selfCenter.distance(targetCenter);
        MyLog.LogW("MT", (new StringBuilder()).append("子弹追踪消耗时间：").append(System.currentTimeMillis() - l).toString());
        return f1 <= 5F;
    }

    /**
     * Moves object3d, not this racer, toward object3d2. For the first 1000 ms after time l it
     * heads straight at the target's center; after that it follows the negated z axis of
     * object3d2. The vertical part of the step is replaced by f1, and the yaw is followed by a
     * fixed 45-degree pitch. Returns true when the centers were within 5 units before the step;
     * the logged time is measured from l.
     */
    public boolean MissileTrace(Object3D object3d, Object3D object3d2, float f, long l, float f1)
    {
        long l1 = System.currentTimeMillis();
        SimpleVector origin = new SimpleVector();
        SimpleVector targetCenter = object3d2.getTransformedCenter();
        object3d.clearRotation();
        object3d.rotateY((float)Math.atan2(origin.x - targetCenter.x, origin.z - targetCenter.z));
        object3d.rotateX(0.7853982F);
        SimpleVector selfCenter = object3d.getTransformedCenter();
        Float stepSpeed = Float.valueOf(f);
        SimpleVector step = new SimpleVector();
        if (l1 - l <= 1000L)
            step = selfCenter.calcSub(targetCenter).normalize();
        else
            step = object3d2.getZAxis();
        step.scalarMul(-stepSpeed.floatValue());
        step.y = f1;
        object3d.translate(step);
        float f2 = (float)selfCenter.distance(targetCenter);
        MyLog.LogW("MT", (new StringBuilder()).append("子弹追踪消耗时间：").append(System.currentTimeMillis() - l).toString());
        return f2 <= 5F;
    }

    /**
     * Advances animation sequence j by f and reports completion once progress passes the whole
     * number i. aniSpeed is the progress counter, so each call adds f to it. With f 0.1 and i 1, a
     * plain sequence ends on about the eleventh call, when progress passes 1.0, and then restarts
     * from 0.
     */
    public boolean PlayAni(float f, int i, int j)
    {
        boolean flag = false;
        float f2;
        // Sequence 7 advances only while isRunAnimal is set; otherwise it holds its current frame.
        // Progress landing between 0.68 and 0.715 clears isRunAnimal and freezes the pose there,
        // while passing i resets progress and reports completion.
        if(j == 7)
        {
            float f1 = getAniSpeed();
            if(isRunAnimal)
            {
                animate(f1 + f, j);
                setAniSpeed(f1 + f);
                float f3 = getAniSpeed();
                if(f3 > 0.68000000000000005D && f3 < 0.71499999999999997D)
                    isRunAnimal = false;
                else
                if(f3 > (float)i)
                {
                    setAniSpeed(0.0F);
                    flag = true;
                }
            } else
            {
                animate(f1, j);
            }
        } else
        if(j == 8 || j == 9)
        {
            // turn and npcTurn drive sequences 8 and 9 from outside through setAniSpeed. Here they
            // are only redrawn, and completion is whatever isCompleteObliqueAni holds.
            animate(getAniSpeed(), j);
            flag = isCompleteObliqueAni;
        } else
        {
            f2 = getAniSpeed();
            // Sequences 2, 3, 10, 11 and 14 switch to a fixed step of 0.04 once past 0.3 and clear
            // Render_Game.isSlowlyFeature. While progress is still below 0.35 they also raise
            // Render_Game.attackAniHalf.
            if((j == 2 || j == 3 || j == 10 || j == 11 || j == 14) && f2 > 0.3D)
            {
                f = 0.04F;
                Render_Game.isSlowlyFeature = false;
                if(f2 < 0.35F)
                    Render_Game.attackAniHalf = true;
            }
            animate(f2 + f, j);
            // Sequence 12 also drives the parent's rocket launcher at the same progress and plays
            // its fire effect through PlayAnimation. The first parent must therefore be an
            // M_object3D with both of these set.
            if(j == 12)
            {
                ((M_object3D)getParents()[0]).getRocketLauncher().animate(f2 + f);
                ((M_object3D)getParents()[0]).getRocketLauncherFire().PlayAnimation(0.2F, 10, 1);
            }
            setAniSpeed(f2 + f);
            // Narrow windows fire one-off triggers: about 0.48 to 0.52 for sequence 6 sets
            // brickAniStart, and 0.30 to 0.32 for sequence 12 sets missileAniStart. A frame inside
            // a window skips the end check, and a step large enough to jump over a window never
            // fires its trigger.
            if(f2 + f > 0.47999999999999998D && f2 + f < 0.52000000000000002D && j == 6)
            {
                Render_Game.brickAniStart = true;
            } else
            if(f2 + f > 0.29999999999999999D && f2 + f < 0.31999999999999997D && j == 12)
            {
                Render_Game.missileAniStart = true;
            } else
            {
                // End of sequence: progress returns to 0, and for sequence 12 the fire effect is
                // hidden.
                if(f2 + f > (float)i)
                {
                    setAniSpeed(0.0F);
                    if(j == 12)
                        ((M_object3D)getParents()[0]).getRocketLauncherFire().setVisibility(false);
                    return true;
                }
                flag = false;
            }
        }
        return flag;
    }

    /**
     * Plays sequence i once. Progress advances by f, and when it reaches f1 it resets, this object
     * is hidden and the method returns true; with f 0.05 and f1 0.5 that happens around the tenth
     * call.
     */
    public boolean PlayAniForKnockBomb(float f, int i, float f1)
    {
        boolean flag = false;
        float f2 = getAniSpeed() + f;
        animate(f2, i);
        setAniSpeed(f2);
        if(f2 >= f1)
        {
            setAniSpeed(0.0F);
            setVisibility(false);
            flag = true;
        }
        return flag;
    }

    /**
     * Looping playback. Only the fractional part of the accumulated progress selects the frame of
     * sequence j, while the whole part counts finished loops. It ends, hiding this object, once
     * more than i loops have run; PlayAni calls it with f 0.2 and i 10, which ends when progress
     * reaches 11, after about 55 calls.
     */
    public boolean PlayAnimation(float f, int i, int j)
    {
        boolean flag = false;
        float f2 = getAniSpeed() + f;
        animate(f2 - (float)(int)f2, j);
        int k = (int)f2 / 1;
        setAniSpeed(f2);
        if(k > i)
        {
            setAniSpeed(0.0F);
            setVisibility(false);
            flag = true;
        }
        return flag;
    }

    /**
     * Fades while it plays. From progress 0.3 the transparency is 16 - 20 * progress, so 6 at 0.5.
     * At 0.8 the object is hidden, its transparency is set back to 10 and Render_Menu.Is_showBeam
     * is cleared.
     */
    public boolean PlayAnimationWithTrans(float f, int i)
    {
        boolean flag = false;
        float f1 = getAniSpeed() + f;
        animate(f1, i);
        setAniSpeed(f1);
        if(f1 >= 0.3D)
            setTransparency((int)(16F - 20F * f1));
        if(f1 >= 0.8D)
        {
            setAniSpeed(0.0F);
            setVisibility(false);
            setTransparency(10);
            Render_Menu.Is_showBeam = false;
            flag = true;
        }
        return flag;
    }

    /**
     * Adds 0 to the progress, so the outcome depends only on the aniSpeed set elsewhere. Above 1
     * it resets and returns true; otherwise it redraws the same frame.
     */
    public boolean PlayTest(int i)
    {
        float f = getAniSpeed() + 0.0F;
        animate(f, i);
        setAniSpeed(f);
        if(f > 1.0F)
        {
            setAniSpeed(0.0F);
            return true;
        } else
        {
            return false;
        }
    }

    public void RemoveCollisionListener(CollisionListener collisionlistener)
    {
        super.removeCollisionListener(collisionlistener);
    }

    public void RemoveObject3D(World world)
    {
        world.removeObject(this);
    }

    public void RemoveWorld(World world)
    {
        world.removeObject(this);
    }

    /**
     * Hides the body together with motoQianlun, motoHoulun and shade, skipping any that are null;
     * SetAll_Visable is its mirror.
     */
    public void SetAll_DisVisable()
    {
        setVisibility(false);
        if(motoQianlun != null)
            motoQianlun.setVisibility(false);
        if(motoHoulun != null)
            motoHoulun.setVisibility(false);
        if(shade != null)
            shade.setVisibility(false);
    }

    public void SetAll_Visable()
    {
        setVisibility(true);
        if(motoQianlun != null)
            motoQianlun.setVisibility(true);
        if(motoHoulun != null)
            motoHoulun.setVisibility(true);
        if(shade != null)
            shade.setVisibility(true);
    }

    /**
     * Mode 3 is the bitwise union of values 1 and 2, the modes used by SetCollision_Other and
     * SetCollision_Self; SetCollison_NONE uses 0.
     */
    public void SetCollision_All()
    {
        super.setCollisionMode(3);
    }

    public void SetCollision_Other()
    {
        super.setCollisionMode(1);
    }

    public void SetCollision_Self()
    {
        super.setCollisionMode(2);
    }

    public void SetCollison_NONE()
    {
        super.setCollisionMode(0);
    }

    public void Translate(float f, float f1, float f2)
    {
        super.translate(f, f1, f2);
    }

    public void Translate(SimpleVector simplevector)
    {
        super.translate(simplevector);
    }

    @Override
    public void addCollisionListener(CollisionListener collisionlistener)
    {
        super.addCollisionListener(collisionlistener);
    }

    public void addCollison(CollisionListener collisionlistener)
    {
        super.addCollisionListener(collisionlistener);
    }

    /**
     * Runs only for the player. It builds four effect planes as children placed 2.5 units along
     * -z: the gold pair first, then the card pair, which stays hidden until playPickCardEffect.
     * Children are not drawn until they are added to the World, which addToWorld does.
     */
    public void addEffects()
    {
        if(!isPlayer)
            return;
        effectPickGoldA = new PlaneAnimEffect(2.0F, 2.0F, 0.0F, -0.5F, 1.0F);
        effectPickGoldA.setSingleTexture("effect_pick_gold_a.png");
        effectPickGoldA.setTransparencyMode(1);
        effectPickGoldA.translate(0.0F, 0.0F, -2.5F);
        addChild(effectPickGoldA);
        effectPickGoldB = new PlaneAnimEffect(4F, 4F, 0.0F, -0.5F, 1.01F);
        effectPickGoldB.setSingleTexture("effect_pick_gold_b.png");
        effectPickGoldB.setTransparencyMode(1);
        effectPickGoldB.translate(0.0F, 0.0F, -2.5F);
        addChild(effectPickGoldB);
        effectPickCardA = new PlaneAnimEffect(2.0F, 2.0F, 0.0F, -0.5F, 1.0F);
        effectPickCardA.setSingleTexture("effect_pick_card_a.png");
        effectPickCardA.setTransparencyMode(1);
        effectPickCardA.translate(0.0F, 0.0F, -2.5F);
        addChild(effectPickCardA);
        effectPickCardA.setVisibility(false);
        effectPickCardB = new PlaneAnimEffect(4F, 2.0F, 0.0F, -0.5F, 1.01F);
        effectPickCardB.setSingleTexture("effect_pick_card_b.png");
        effectPickCardB.setTransparencyMode(1);
        effectPickCardB.translate(0.0F, 0.0F, -2.5F);
        addChild(effectPickCardB);
        effectPickCardB.setVisibility(false);
    }

    /**
     * Registers only the effect planes made by addEffects, skipping any that are null; the racer
     * itself goes into the world through InitToworld.
     */
    @Override
    public void addToWorld(World world)
    {
        if(effectPickGoldA != null)
            world.addObject(effectPickGoldA);
        if(effectPickGoldB != null)
            world.addObject(effectPickGoldB);
        if(effectPickCardA != null)
            world.addObject(effectPickCardA);
        if(effectPickCardB != null)
            world.addObject(effectPickCardB);
    }

    /**
     * Fires the current skill at random. It requires the hurt animation to be hidden (so hurtAni
     * must be set), the skill cooldown to be over, PVP.isShowFh to be off, a further random delay
     * of Function.getRanNum(0, 15) seconds past the cooldown end, and a won coin flip. Skill ids 8
     * and 9 both fire as 9. Afterwards the cooldown restarts and two Render_Game PVP timers are
     * zeroed.
     */
    public void autoUseItem()
    {
        if(!getHurtAni().getVisibility() && getCdSkillE().longValue() <= Render_Game.gameTime && !PVP.isShowFh && getCdSkillE().longValue() + (long)(Function.getRanNum(0, 15) * 1000) <= Render_Game.gameTime && Function.getRanBoolean())
        {
            if(getSkillAniId() == 8 || getSkillAniId() == 9)
                setSkillAniId(9);
            useItem(getSkillAniId(), getAtSkill());
            setCdSkillE(Render_Game.gameTime + getCdSkill().longValue());
            Render_Game.ftimeT = 0;
            Render_Game.pvpts = 0.0F;
        }
    }

    /**
     * Starts motoMan's sequence 15 from the beginning, but only if it is not already playing, so
     * repeated calls do not restart it.
     */
    public void bossAttack()
    {
        if(getAniStep_Man() != 15)
        {
            GetMotoMan().setAniSpeed(0.0F);
            setAniStep_Man(15);
        }
    }

    /**
     * Moves the speed level by i (setSpeedLv clamps it to 0..10). It then sets both speedMax and
     * speedMaxDef to the base times 1 + 5% per level, so level 4 on a base of 2.0 gives 2.4. This
     * overwrites any boost that had raised speedMax.
     */
    public void changeSpeedLv(int i)
    {
        setSpeedLv(getSpeedLv() + i);
        setSpeedMax(getSpeedMaxDefdef() * (1.0F + (float)getSpeedLv() * 0.05F));
        setSpeedMaxDef(getSpeedMaxDefdef() * (1.0F + (float)getSpeedLv() * 0.05F));
    }

    public void checkPos(float af[][])
    {
        // Points are read from the end of the array toward the start. The point after index 0
        // wraps to the last row, so af needs at least two rows.
        int i = af.length - 1 - getPointIndex();
        int n = (i - 1 + af.length) % af.length;
        pointThis = new SimpleVector(af[i][0], getTransformedCenter().y, af[i][2]);
        pointNext = new SimpleVector(af[n][0], getTransformedCenter().y, af[n][2]);
        // The test reduces to its last clause: move on when the next point is closer than the
        // current one. The index then advances, wrapping to 0 and adding a lap after the last row,
        // and distance grows by one. With five rows and pointIndex 0, rows 4 and 3 are compared.
        if(getTransformedCenter().distance(getPointThis()) > getTransformedCenter().distance(getPointNext()) && getTransformedCenter().distance(getPointNext()) < getPointThis().distance(getPointNext()) || getTransformedCenter().distance(getPointThis()) > getTransformedCenter().distance(getPointNext()))
        {
            if(getPointIndex() + 1 >= af.length)
            {
                setPointIndex(0);
                setLaps(getLaps() + 1);
            } else
            {
                setPointIndex(getPointIndex() + 1);
            }
            setDistance(getDistance() + 1);
        }
    }

    /**
     * Does nothing here; useItem still calls it on the guard and skill animations after tinting
     * them.
     */
    public void coms()
    {
    }
    
    /**
     * Runs each frame after the caller has set pos, angleH and angleV. It smooths the angles,
     * handles jumps and rebuilds rotation and translation from scratch. For the player it also
     * moves the camera and chooses drift, spin or normal orientation. Finally it recomputes
     * distance and distanceAbs.
     */
    private void updateCamera(boolean smooth) {
    	  // First call after reset: the previous angles are seeded with the current ones so the
    	  // first blend does not swing. Both camera vectors start at preset 0 and the landing
    	  // shake is armed.
    	  if (isReset) {
          prevAngleV = angleV;
          prevAngleH = angleH;
          isReset = false;
          flyTargetY = pos.y;
          camCurPos = new float[] { camPos[0][0], camPos[0][1], camPos[0][2], camPos[0][3] };
          camTarPos = new float[] { camPos[0][0], camPos[0][1], camPos[0][2], camPos[0][3] };
          wrapMargin = 1f;
          shockPending = true;
      }
      // Jump triggers by track id. Each one covers the two waypoints strictly between its bounds
      // (447 and 448 on track 0, for instance) and takes the target height from a waypoint ahead:
      // 10, 5 or 1 further on, or fixed at 1090. isFlyStarted prevents a jump already under way
      // from being retriggered, and roadInfo must contain those indices.
      if (Render_Game.sdInfo_2.getSdCjId() == 0) {
          if (wpIndex > 446 && wpIndex < 449 && !isFlyStarted) {
              isFly = true;
              flyTargetY = ((WayPoint) roadInfo.get(wpIndex + 10)).pos.y;
          } else if (wpIndex > 756 && wpIndex < 759 && !isFlyStarted) {
              isFly = true;
              flyTargetY = ((WayPoint) roadInfo.get(wpIndex + 5)).pos.y;
          }
      } else if (Render_Game.sdInfo_2.getSdCjId() == 1) {
          if (wpIndex > 585 && wpIndex < 588 && !isFlyStarted) {
              isFly = true;
              flyTargetY = ((WayPoint) roadInfo.get(wpIndex + 1)).pos.y;
          }
      } else if (Render_Game.sdInfo_2.getSdCjId() == 2) {
          if (wpIndex > 1130 && wpIndex < 1133 && !isFlyStarted) {
              isFly = true;
              flyTargetY = ((WayPoint) roadInfo.get(wpIndex + 1)).pos.y;
          }
      } else if (Render_Game.sdInfo_2.getSdCjId() == 3) {
          if (wpIndex > 858 && wpIndex < 861 && !isFlyStarted) {
              isFly = true;
              flyTargetY = ((WayPoint) roadInfo.get(wpIndex + 10)).pos.y;
          } else if (wpIndex > 1085 && wpIndex < 1088 && !isFlyStarted) {
              isFly = true;
              flyTargetY = ((WayPoint) roadInfo.get(1090)).pos.y;
          }
      }
      // The weight goes to the new angle: the player takes 30% of it each frame, while other
      // racers take 5% of the new pitch and 80% of the new heading. isRotXNoBoost makes a
      // non-player racer aim its pitch at -xRotMax.
      if (isPlayer) {
          iAngleV = blendAngle(angleV, prevAngleV, 0.3f);
          iAngleH = blendAngle(angleH, prevAngleH, 0.3f);
      } else {
          if (isRotXNoBoost) {
              iAngleV = blendAngle(-xRotMax, prevAngleV, 0.05f);
          } else {
              iAngleV = blendAngle(angleV, prevAngleV, 0.05f);
          }
          iAngleH = blendAngle(angleH, prevAngleH, 0.8f);
      }
      if (isFly) {
          // Take-off frame: the start height and distance are recorded, the camera target switches
          // to preset 2, one spin is allowed, the pitch is levelled and item 2 fires for 650 ms.
          if (!isFlyStarted) {
              fly_pos_y = pos.y;
              flyStartY = pos.y;
              isFlyStarted = true;
              flyDistance = 0f;
              flyStartDistance = distance;
              camTarPos = new float[] { camPos[2][0], camPos[2][1], camPos[2][2], camPos[2][3] };
              canFlyTurn = true;
              iAngleV = 0f;
              useItem(2, 650);
          } else if (flyTargetY > fly_pos_y) {
              if (isPlayer) {
                  flyVelocity = flyVelocity + riseStepPlayer;
              } else {
                  flyVelocity = flyVelocity + riseStepAi;
              }
              fly_pos_y = fly_pos_y + flyVelocity;
              flyDistance = distance - flyStartDistance;
              iAngleV = -(float) Math.atan2(-fly_pos_y + flyStartY, flyDistance + 20f) / 2f;
              if(getShade() != null) {
                  getShade().setVisibility(false);
              }
          }
          // Near the top, within 3 units of the target, the camera switches to preset 5 and
          // shockTime is set, once per jump.
          if (flyTargetY - 3f <= fly_pos_y && shockPending) {
              camTarPos = new float[] { camPos[5][0], camPos[5][1], camPos[5][2], camPos[5][3] };
              shockTime = 4f;
              collSdTime = 0L;
              shockPending = false;
          }
          // Landing ends the jump: any spin in progress carries on as spinAngleLast, shade
          // returns, and the jump state resets for the next trigger.
          if (flyTargetY <= fly_pos_y) {
              isFly = false;
              spinAngleLast = spinAngle;
              spinAngle = 0f;
              if (getShade() != null) {
                  getShade().setVisibility(true);
              }
              IsFlay = false;
              shockPending = true;
              isFlyStarted = false;
              flyVelocity = 0f;
              flyDistance = 0f;
          }
      }
      if (Function.finishcam) {
          camTarPos = new float[] { camPos[0][0], camPos[0][1], camPos[0][2], camPos[0][3] };
      }
      // Rotation is rebuilt every frame. Non-player racers get roll and pitch here. Yaw is PI/2 -
      // iAngleH + PI, so iAngleH 0 gives 3PI/2. The player's full rotation is set again further
      // down.
      clearRotation();
      if (!isPlayer) {
          rotateZ(zRot);
          rotateX(-iAngleV);
      }
      rotateY((float) (Math.PI / 2 - iAngleH + Math.PI));
      // The current translation is undone by applying its negative, so the next translate places
      // the object at an absolute position.
      getTranslation(translationDelta);
      translationDelta.scalarMul(-1f);
      translate(translationDelta);
      // The player sits 0.05 below the road point and a missile 1.8 below it; flying racers use
      // fly_pos_y instead of pos.y.
      if (isPlayer) {
          if (isFly) {
             translate(pos.x, fly_pos_y - 0.05f, pos.z);
          } else {
              translate(pos.x, pos.y - 0.05f, pos.z);
          }
      } else if (isMissile) {
          translate(pos.x, pos.y - 1.8f, pos.z);
      } else if (isFly) {
          translate(pos.x, fly_pos_y, pos.z);
      } else {
         translate(pos.x, pos.y, pos.z);
      }
      if (isPlayer) {
          // Array equals compares identity, and the two fields hold different arrays, so the blend
          // runs every frame. Each component covers 9% of the remaining gap; for example, z moving
          // from 8 toward 15 becomes 8.63.
          if (!camCurPos.equals(camTarPos)) {
              camCurPos = new float[] { flerp(camCurPos[0], camTarPos[0], 0.09f), flerp(camCurPos[1], camTarPos[1], 0.09f),
                      flerp(camCurPos[2], camTarPos[2], 0.09f), flerp(camCurPos[3], camTarPos[3], 0.09f) };
          }
          Function.moveCamera2(Render_Game.camera, this, camCurPos);
          baseAngleH = (float) (Math.PI / 2 - iAngleH + Math.PI);
          // Both control modes apply the same rule: drift is on while the absolute value of
          // driftCnt exceeds 5.
          if (Commons.Control_Mode == 0) {
              if (Math.abs(Render_Game.driftCnt) > 5f) {
                 Render_Game.isDrift = true;
              } else {
                  Render_Game.isDrift = false;
              }
          } else if (Commons.Control_Mode == 1) {
              if (Math.abs(Render_Game.driftCnt) > 5f) {
                 Render_Game.isDrift = true;
              } else {
                 Render_Game.isDrift = false;
              }
          }
          // There is no drift while flying or while a landed spin is finishing, and driftCnt
          // restarts from 0.
          if (isFly || spinAngleLast != 0) {
              Render_Game.driftCnt = 0f;
              Render_Game.isDrift = false;
          }
          // The drift yaw target follows the roll. It is Function.getRoat(18f) at full roll in
          // either direction; in between it is scaled by zRot / zRotMax, so half roll gives half.
          if (zRot == zRotMax) {
              Render_Game.targetAngle = Function.getRoat(18f);
          } else if (zRot == -zRotMax) {
              Render_Game.targetAngle = Function.getRoat(-18f);
          } else {
              Render_Game.targetAngle = Function.getRoat(18f) * zRot / zRotMax;
          }
          // A turn touch in the air, within the first 60 units of a jump and while no speed
          // animation is playing, starts a spin. The spin goes in Render_Game.turnFlag's direction
          // at 18 degrees per frame, and canFlyTurn limits it to one per jump.
          if (isFly && canFlyTurn && flyDistance < 60f && Render_Game.touchturn && !Render_Game.speedAniState) {
              turnFlag = Render_Game.turnFlag;
              spinAngle = spinAngle + turnFlag * 9f * 2f;
              canFlyTurn = false;
          }
          // Exactly one of four orientations applies. Drift eases theta toward 0 by 10% per frame
          // and driftAngle toward the target by 4%. In control mode 1, drift also switches to
          // camera preset 3, with the sign of the fourth value set by turnFlag.
          if (Render_Game.isDrift) {
              theta = flerp(theta, 0f, 0.1f);
              driftAngle = flerp(driftAngle, Render_Game.targetAngle, 0.04f);
              clearRotation();
              rotateZ(zRot);
              rotateX(-iAngleV);
              rotateY(baseAngleH);
              rotateY(driftAngle);
              if (Commons.Control_Mode == 1) {
                  camTarPos = new float[] { camPos[3][0], camPos[3][1], camPos[3][2], -camPos[3][3] * (float) Render_Game.turnFlag };
              }
          } else if (spinAngle != 0) {
              // In-air spin: there is no pitch, spinAngle in degrees is divided by 57.3 to give
              // radians, and the angle keeps growing by 18 per frame until landing.
              clearRotation();
              rotateZ(zRot);
              rotateY(baseAngleH);
              rotateY(spinAngle / 57.3f);
              spinAngle = spinAngle + turnFlag * 9f * 2f;
          } else if (spinAngleLast != 0) {
              // After landing, the spin continues until it completes a whole turn. With turnFlag 1
              // or -1 every step is 18 degrees, so the sum stays a whole multiple of 18 and lands
              // on a multiple of 360 exactly; from 90, fifteen more steps reach 360 and the spin
              // resets to 0.
              spinAngleLast = spinAngleLast + turnFlag * 9f * 2f;
              if (spinAngleLast % 360 == 0) {
                  spinAngleLast = 0f;
              }
              clearRotation();
              rotateY(baseAngleH);
              rotateY(spinAngleLast / 57.3f);
          } else {
              // Normal driving: driftAngle follows the target faster, at 12% per frame, so the
              // model straightens out of a drift quickly.
              driftAngle = flerp(driftAngle, Render_Game.targetAngle, 0.12f);
              clearRotation();
              rotateZ(zRot);
              rotateX(-iAngleV);
              rotateY(baseAngleH);
              rotateY(driftAngle);
          }
      }
      // The stored pitch is the smoothed one but the stored heading is the raw one. Pitch
      // smoothing therefore compounds over frames, while heading smoothing only mixes two raw
      // frames.
      prevAngleV = iAngleV;
      prevAngleH = angleH;
      // Race distance is the distance field of the previous waypoint, plus full laps, plus
      // forward. With wpIndex 10, waypoint 9 at 120, round 1, fullDistance 2000 and forward 3, it
      // is 2123 and distanceAbs is 123.
      distance = (wpIndex > 0 ? ((WayPoint) roadInfo.get(wpIndex - 1)).distance : 0) + (float) round * roadInfo.fullDistance + forward;
      distanceAbs = distance % roadInfo.fullDistance;
  }

    /**
     * Linear blend in which f2 is the share given to f1, so flerp(0, 10, 0.1) is 1.
     */
    public float flerp(float f, float f1, float f2)
    {
        return f1 * f2 + (1.0F - f2) * f;
    }

    public int getAniIndex()
    {
        return aniIndex;
    }

    public int getAniSeque_MotoMan()
    {
        return aniSeqMotoMan;
    }

    public float getAniSpeed()
    {
        return aniSpeed;
    }

    public float getAniStep()
    {
        return aniStep;
    }

    public int getAniStep_Man()
    {
        return aniStepMan;
    }

    public int getAtBoost()
    {
        return atBoost;
    }

    public int getAtGuard()
    {
        return atGuard;
    }

    public int getAtSkill()
    {
        return atSkill;
    }

    public Object3D getBomb()
    {
        return bomb;
    }

    public int getBoostBoard()
    {
        return boostBoard;
    }

    public int getBoostFly()
    {
        return boostFly;
    }

    public int getBoostFury()
    {
        return boostFury;
    }

    public int getBoostItem()
    {
        return boostItem;
    }

    public int getBumpDirection()
    {
        return bumpDirection;
    }

    public int getBumpIsSkill()
    {
        return bumpIsSkill;
    }

    public M_object3D getCarLight()
    {
        return carLight;
    }

    public CarSpeedLineEffect getCarSeedEffect()
    {
        return carSeedEffect;
    }

    public Long getCdBoost()
    {
        return cdBoost;
    }

    public Long getCdBoostE()
    {
        return cdBoostE;
    }

    public Long getCdGuard()
    {
        return cdGuard;
    }

    public Long getCdGuardE()
    {
        return cdGuardE;
    }

    public Long getCdSkill()
    {
        return cdSkill;
    }

    public Long getCdSkillE()
    {
        return cdSkillE;
    }

    public M_object3D getCollLeftAni()
    {
        return collLeftAni;
    }

    public M_object3D getCollRightAni()
    {
        return collRightAni;
    }

    public int getDisCK()
    {
        return disCK;
    }

    /**
     * Truncates the float distance toward zero; setDistance stores a whole number back.
     */
    public int getDistance()
    {
        return (int)distance;
    }

    public Long getEtime()
    {
        return etime;
    }

    public int getGuardAniId()
    {
        return guardAniId;
    }

    public M_object3D getHitCar()
    {
        return hitCar;
    }

    public int getHurt()
    {
        return hurt;
    }

    public M_object3D getHurtAni()
    {
        return hurtAni;
    }

    public M_object3D getHurtDizzy()
    {
        return hurtDizzy;
    }

    public boolean getIsBoost()
    {
        return isBoost;
    }

    public M_object3D getKnockBomb()
    {
        return knockBomb;
    }

    public int getLaps()
    {
        return laps;
    }

    public float[] getManDistanc()
    {
        return manDistanc;
    }

    public float getMaxBlood()
    {
        return maxBlood;
    }

    public M_object3D getMissile()
    {
        return missile;
    }

    public Object3D getObjIce()
    {
        return objIce;
    }

    public int getPointIndex()
    {
        return pointIndex;
    }

    public SimpleVector getPointNext()
    {
        return pointNext;
    }

    public SimpleVector getPointThis()
    {
        return pointThis;
    }

    public M_object3D getRocketLauncher()
    {
        return rocketLauncher;
    }

    public M_object3D getRocketLauncherFire()
    {
        return rocketLauncherFire;
    }

    public M_object3D getShade()
    {
        return shade;
    }

    public M_object3D getSkillAni()
    {
        return skillAni;
    }

    public float getSpeedAcc()
    {
        return speedAcc;
    }

    public float getSpeedAccAcc()
    {
        return speedAccAcc;
    }

    public float getSpeedAccAccDef()
    {
        return speedAccAccDef;
    }

    public float getSpeedAccDef()
    {
        return speedAccDef;
    }

    public int getSpeedActMax()
    {
        return speedActMax;
    }

    public int getSpeedActMin()
    {
        return speedActMin;
    }

    public float getSpeedClMaxDef()
    {
        return speedClMaxDef;
    }

    public float getSpeedClMinDef()
    {
        return speedClMinDef;
    }

    public SpeedLineEffect getSpeedLine()
    {
        return speedLine;
    }

    public int getSpeedLv()
    {
        return speedLv;
    }

    public float getSpeedMax()
    {
        return speedMax;
    }

    public float getSpeedMaxDef()
    {
        return speedMaxDef;
    }

    public float getSpeedMaxDefdef()
    {
        return speedMaxDefdef;
    }

    public int getSpeedNl()
    {
        return speedNl;
    }

    public TailSmorkEffect getTailSmork()
    {
        return tailSmork;
    }

    public float getxRot()
    {
        return xRot;
    }

    public float getyRot()
    {
        return yRot;
    }

    /**
     * Bump handling. When Interact2D.projectCenter3D2D gives null for this object and a bump is
     * active, the racer respawns through setCrashTran, the bump ends and the racer is shown again.
     * For a bump without a skill, gamePengZhuang also counts a collision and a combo. Otherwise
     * the bump animation steps on.
     */
    public void goBump()
    {
        if(Interact2D.projectCenter3D2D(Render_Game.fb, this) == null && isBump())
        {
            setCrashTran();
            setBump(false);
            setVisib(true);
            if(getBumpIsSkill() == skillNone)
            {
                gamePengZhuang.setPengZhuangNum(gamePengZhuang.getPengZhuangNum() + 1);
                gamePengZhuang.addCombo(1, false);
            }
            MyLog.LogW("tran", (new StringBuilder()).append("").append(getTransformedCenter()).toString());
        } else
        {
            // Direction 6 rolls and slides against the camera's z axis by speed times
            // Render_Game.fpssAVG. Direction 2 rolls the other way and slides along that axis. Any
            // other direction pitches instead. In every case the object sinks 0.15 per call.
            if(getBumpDirection() == 6)
            {
                rotateZ(Function.getRoat(50F));
                SimpleVector zAxis = Render_Game.camera.getZAxis();
                zAxis.scalarMul(-getSpeed() * Render_Game.fpssAVG);
                translate(zAxis);
                translate(new SimpleVector(0.0F, -0.15F, 0.0F));
            } else
            if(getBumpDirection() == 2)
            {
                rotateZ(Function.getRoat(-50F));
                SimpleVector zAxis = Render_Game.camera.getZAxis();
                zAxis.scalarMul(getSpeed() * Render_Game.fpssAVG);
                translate(zAxis);
                translate(new SimpleVector(0.0F, -0.15F, 0.0F));
            } else
            {
                rotateX(Function.getRoat(-50F));
                translate(new SimpleVector(0.0F, -0.15F, 0.0F));
            }
            // motoMan tumbles 0.03 around each axis, rises 0.12 and jitters sideways by up to 0.25
            // in x and z on each call.
            GetMotoMan().rotateX(0.03F);
            GetMotoMan().rotateY(0.03F);
            GetMotoMan().rotateZ(0.03F);
            float f = (float)(Math.random() - 0.5D) * 0.5F;
            Math.random();
            float f1 = (float)(Math.random() - 0.5D) * 0.5F;
            GetMotoMan().Translate(f, 0.12F, f1);
        }
    }

    /**
     * Starts every cooldown at its full length from the current game time, so no item can be used
     * until its own cooldown has run.
     */
    public void initCd()
    {
        setCdBoostE(Render_Game.gameTime + getCdBoost());
        setCdSkillE(Render_Game.gameTime + getCdSkill());
        setCdGuardE(Render_Game.gameTime + getCdGuard());
    }

    public boolean isBump()
    {
        return isBumping;
    }
    
    @Override
    public void moveBackward()
    {
    }

    @Override
    public void moveForward()
    {
    }

    /**
     * Lane-change steering, run by npcUpdate each frame when isAi is set. When the countdown runs
     * out it is refilled. If the last change has finished, a new target offset is picked at least
     * 1 unit inside each road edge, and the lean and motoMan's sequence are reset.
     */
    public void npcTurn()
    {
        npcTurnTimes--;
        if(npcTurnTimes <= 0)
        {
            npcTurnTimes = Function.getRanNum(80, 600);
            if(isCompleteNpcTurn)
            {
                isCompleteNpcTurn = false;
                npcAimOffset = Function.getRanFloat(-roadInfo.roadHalfWidth + 1.0F, roadInfo.roadHalfWidth - 1.0F);
                manAniSpeed = 0.0F;
                zRot = 0.0F;
                setAniStep_Man(getAniSeque_MotoMan());
            }
        }
        // While changing lanes, the racer leans toward -zRotMax and plays motoMan sequence 8 when
        // the target is more than 1 above the current offset. It leans toward zRotMax with
        // sequence 9 when the target is more than 1 below. Offset always eases toward the target
        // and snaps to it once within 0.2, which ends the change.
        if(!isCompleteNpcTurn)
        {
            if(npcAimOffset - offset > 1.0F)
            {
                zRot = Function.lerp(zRot, -zRotMax, 0.1F);
                manAniSpeed = Function.lerp(manAniSpeed, 0.9F, 0.1F);
                GetMotoMan().setAniSpeed(manAniSpeed);
                setAniStep_Man(8);
            } else
            if(offset - npcAimOffset > 1.0F)
            {
                zRot = Function.lerp(zRot, zRotMax, 0.1F);
                manAniSpeed = Function.lerp(manAniSpeed, 0.9F, 0.1F);
                GetMotoMan().setAniSpeed(manAniSpeed);
                setAniStep_Man(9);
            }
            offset = Function.lerp(offset, npcAimOffset, 0.04F);
            if(Math.abs(npcAimOffset - offset) < 0.2F)
            {
                offset = npcAimOffset;
                isCompleteNpcTurn = true;
            }
        } else
        if(manAniSpeed > 0.05F)
        {
            // After a change, the lean and motoMan's animation speed decay each frame until the
            // speed falls to 0.05 or below; both are then zeroed.
            zRot = Function.lerp(zRot, 0.0F, 0.1F);
            manAniSpeed = Function.lerp(manAniSpeed, 0.0F, 0.1F);
            GetMotoMan().setAniSpeed(manAniSpeed);
        } else
        {
            manAniSpeed = 0.0F;
            zRot = 0.0F;
        }
    }

    /**
     * Per-frame movement whose offset follows npcTurn lane changes when isAi is set. Unlike
     * update, it takes no sideways drift from theta, picks up no coins and sets no wall timer, and
     * it skips updateCamera while bumping. f is the distance to cover this frame.
     */
    public void npcUpdate(float f, float f1)
    {
        isCollidTrack = false;
        WayPoint waypoint = (WayPoint)roadInfo.get(wpIndex);
        roadPos = waypoint.pos;
        float f2 = (float)Math.cos(theta);
        float f3 = (float)Math.sin(theta);
        // Progress along the road is f cos(theta), but never less than 0.8 f. With f 1 and theta
        // 0.9 the cosine part is 0.62, so 0.8 is used.
        float f4 = f * f2;
        minForward = 0.8F * f;
        float f5 = minForward;
        if(f4 < minForward)
            f4 = f5;
        forward += f4;
        waypoint.getLengthByOffset(-offset, roadInfo.roadHalfWidth);
        if(isAi)
            npcTurn();
        // Offset is held 0.1 inside each edge; hitting that limit flags isCollidTrack unless the
        // racer is flying.
        if(offset <= 0.1F - roadInfo.roadHalfWidth)
        {
            if(!isFly)
                isCollidTrack = true;
            offset = 0.1F - roadInfo.roadHalfWidth;
        } else
        if(offset >= roadInfo.roadHalfWidth - 0.1F)
        {
            if(!isFly)
                isCollidTrack = true;
            offset = roadInfo.roadHalfWidth - 0.1F;
        }
        pos = waypoint.posAside(forward, -offset);
        // Heading is the waypoint's own; theta enters only through the pitch and the forward
        // speed.
        angleH = F.norm(waypoint.angleH);
        angleV = F.norm((float)Math.asin(waypoint.sinV * f2));
        // A bumping racer keeps the pose goBump gives it, so the camera update is skipped.
        if(!isBumping)
        {
            updateCamera(false);
        }
        // Forward is carried into the following waypoints while it exceeds the current waypoint's
        // length at this offset. Reaching wpCount - wrapMargin starts a new lap at waypoint 0 and
        // clears the jump state.
        for(float f6 = waypoint.getLengthByOffset(-offset, roadInfo.roadHalfWidth); forward > f6;)
        {
            forward -= f6;
            wpIndex++;
            if(wpIndex >= (float)roadInfo.wpCount - wrapMargin)
            {
                round++;
                isFlyStarted = false;
                flyVelocity = 0.0F;
                flyDistance = 0.0F;
                setLaps(round);
                wpIndex = 0;
                if(round < 100)
                {
                    float f7 = forward;
                    float f8 = (float)Math.cos(theta);
                    Math.sin(theta);
                    waypoint.getLengthByOffset(-offset, roadInfo.roadHalfWidth);
                }
            }
            float f9 = waypoint.angleH;
            waypoint = (WayPoint)roadInfo.get(wpIndex);
            f6 = waypoint.getLengthByOffset(-offset, roadInfo.roadHalfWidth);
            // theta is reduced by the change in waypoint heading, with 2PI added when the new
            // heading is negative, then clamped to about plus or minus 90 degrees. Going from
            // heading 0.1 to 0.2, theta drops by 0.1.
            float f11 = waypoint.angleH - f9;
            if(waypoint.angleH < 0.0F)
                f11 += 6.283186F;
            theta -= f11 * 1.0F;
            theta = F.norm(theta);
            if(theta > 1.570796F)
                theta = 1.570796F;
            else
            if(theta < -1.570796F)
                theta = -1.570796F;
        }

        // In game type 3, a visible bumped racer animates or respawns after moving.
        if(Render_Game.getGameType() == 3 && isBump() && getVisibility())
            goBump();
        // Only the player's effect planes are updated here, while update refreshes them without
        // checking isPlayer.
        if(isPlayer)
        {
            if(effectPickGoldA != null)
                effectPickGoldA.update();
            if(effectPickGoldB != null)
                effectPickGoldB.update();
            if(effectPickCardA != null)
                effectPickCardA.update();
            if(effectPickCardB != null)
                effectPickCardB.update();
        }
    }

    /**
     * Puts the racer at distance f along the road from waypoint 0, at offset f1 and relative
     * heading f2, without running the per-frame physics. Waypoint lengths are subtracted until the
     * rest fits, wrapping the index; with lengths of 10 and f 25 this gives waypoint 2 with
     * forward 5. Lengths must be positive for the walk to end, and round keeps its value.
     */
    public void place(float f, float f1, float f2)
    {
        forward = 0.0F;
        wpIndex = 0;
        distance = 0.0F;
        forward = f;
        offset = f1;
        theta = f2;
        WayPoint waypoint;
        for(waypoint = (WayPoint)roadInfo.get(wpIndex); forward >= waypoint.length; waypoint = (WayPoint)roadInfo.get(wpIndex))
        {
            forward -= waypoint.length;
            wpIndex++;
            if(wpIndex >= roadInfo.wpCount)
                wpIndex -= roadInfo.wpCount;
        }

        pos = waypoint.posAside(forward, -offset);
        float f3 = (float)Math.cos(f2);
        // Heading combines the waypoint direction with theta tilted by the slope, the same way
        // update does.
        angleH = F.norm((float)Math.atan2((float)Math.sin(f2), waypoint.cosV * f3) + waypoint.angleH);
        angleV = F.norm((float)Math.asin(waypoint.sinV * f3));
        updateCamera(false);
    }

    /**
     * Restarts both card planes with scale animations, a dismiss delay of 1.2 and a random z
     * rotation of up to about PI either way, then plays the coin sound. playPickGoldEffect does
     * the same with the gold pair and smaller scales.
     */
    public void playPickCardEffect()
    {
        if(effectPickCardA != null)
        {
            effectPickCardA.startScaleAnimation(1.0F, 4F, 0.45F, 0, 256);
            effectPickCardA.setDismissDelay(1.2F);
            effectPickCardA.rotateZ(Function.randomInRange(-3.14F, 3.14F));
        }
        if(effectPickCardB != null)
        {
            effectPickCardB.startScaleAnimation(1.0F, 4F, 0.3F, 0, 256);
            effectPickCardB.rotateZ(Function.randomInRange(-3.14F, 3.14F));
            effectPickCardB.setDismissDelay(1.2F);
        }
        MyMusic.Play_soundeffect(AddMusic.EAT_COIN, 1.0F, 0, 50L);
    }

    public void playPickGoldEffect()
    {
        if(effectPickGoldA != null)
        {
            effectPickGoldA.startScaleAnimation(0.5F, 1.4F, 0.3F, 0, 256);
            effectPickGoldA.setDismissDelay(1.2F);
            effectPickGoldA.rotateZ(Function.randomInRange(-3.14F, 3.14F));
        }
        if(effectPickGoldB != null)
        {
            effectPickGoldB.startScaleAnimation(0.5F, 1.4F, 0.2F, 0, 256);
            effectPickGoldB.rotateZ(Function.randomInRange(-3.14F, 3.14F));
            effectPickGoldB.setDismissDelay(1.2F);
        }
        MyMusic.Play_soundeffect(AddMusic.EAT_COIN, 1.0F, 0, 50L);
    }

    /**
     * Returns the racer to the road start. Transforms are cleared, pos and roadPos are copied from
     * roadInfo.start, the angles come from waypoint 0 with theta 0, the track counters are zeroed
     * and the effects are stopped. laps keeps its value until the next lap wrap, and the next
     * updateCamera recomputes distance.
     */
    public void reset()
    {
        clearTranslation();
        clearRotation();
        pos = new SimpleVector(roadInfo.start);
        roadPos = new SimpleVector(roadInfo.start);
        isReset = true;
        WayPoint waypoint = (WayPoint)roadInfo.get(0);
        // atan2(0, cosV) is 0 for a positive cosV and PI for a negative one, so the start heading
        // is the first waypoint's own, reversed when cosV is negative.
        angleH = (float)Math.atan2(0, waypoint.cosV) + waypoint.angleH;
        angleV = (float)Math.asin(waypoint.sinV);
        theta = 0.0F;
        round = 0;
        wpIndex = 0;
        forward = 0.0F;
        offset = 0.0F;
        speed = 0.0F;
        isMagnet = false;
        if(effectPickGoldA != null)
            effectPickGoldA.stop();
        if(effectPickGoldB != null)
            effectPickGoldB.stop();
        if(effectPickCardA != null)
            effectPickCardA.stop();
        if(effectPickCardB != null)
            effectPickCardB.stop();
        // Lane changes restart as finished with a fresh countdown, so npcTurn picks the first new
        // target when that countdown runs out.
        npcTurnTimes = Function.getRanNum(80, 600);
        npcAimOffset = 0.0F;
        isCompleteNpcTurn = true;
    }

    /**
     * Turns motoQianlun and motoHoulun by Function.getRoat amounts. motoQianlun gets an extra
     * speed-dependent turn on top of the fixed one both receive, and both must be set.
     */
    public void roatLunzi()
    {
        getMoto_qianlun().rotateX(Function.getRoat(-getSpeed() * 50F));
        getMoto_qianlun().rotateX(Function.getRoat(-50F));
        getMoto_houlun().rotateX(Function.getRoat(-50F));
    }

    /**
     * Random wandering for non-player racers, one step per call. A new task lasts 100 to 499
     * calls, picks left or right at random and chooses an angle of up to 12 degrees in radians;
     * its first step only relaxes the roll.
     */
    public void run()
    {
        if(!isPlayer)
            if(isCompleteRandomTask)
            {
                randomTimes = (int)(Math.random() * 400D) + 100;
                if(Math.random() > 0.5D)
                    isLeft = true;
                else
                    isLeft = false;
                randomAngle = (float)(Math.random() * 0.017453292519943295D * 12D);
                isCountTurn = false;
                isCompleteRandomTask = false;
                if(zRot < -0.04D)
                    zRot += 0.02F;
                else
                if(zRot > 0.04D)
                    zRot -= 0.02F;
            } else
            {
                // On the first step of the task, the angle is turned into yaw steps of 0.01
                // radians, so 0.1 gives 10 steps. Roll grows by 0.03 per step up to PI * speed /
                // 50. Once the steps are done, roll relaxes by 0.02 per call while it lies outside
                // plus or minus 0.04.
                if(!isCountTurn)
                {
                    turnCount = (int)(randomAngle / 0.01D);
                    isCountTurn = true;
                }
                if(turnCount > 0)
                {
                    turnCount--;
                    if(isLeft)
                    {
                        yRot = (float)(yRot - 0.01D);
                        if(zRot > -3.1415926535897931D * speed / 50D)
                            zRot = (float)(zRot - 0.03D);
                    } else
                    {
                        yRot = (float)(yRot + 0.01D);
                        if(zRot < 3.1415926535897931D * speed / 50D)
                            zRot = (float)(zRot + 0.03D);
                    }
                } else
                if(zRot < -0.04D)
                    zRot += 0.02F;
                else
                if(zRot > 0.04D)
                    zRot -= 0.02F;
                // randomAngle is cleared after it has been turned into turnCount, and the count is
                // not recomputed. The task ends when randomTimes drops below 0.
                randomAngle = 0.0F;
                randomTimes--;
                if(randomTimes < 0)
                    isCompleteRandomTask = true;
            }
    }

    public void setAniIndex(int i)
    {
        aniIndex = i;
    }

    /**
     * Plays sequence i on motoMan and remembers it as the resting sequence that npcTurn returns
     * to.
     */
    public void setAniSeque_MotoMan(int i)
    {
        setAniStep_Man(i);
        aniSeqMotoMan = i;
    }

    public void setAniSpeed(float f)
    {
        aniSpeed = f;
    }

    public void setAniStep(float f)
    {
        aniStep = f;
    }

    /**
     * Sequence 12 shows rocketLauncher, which must then be set. Any other sequence hides the
     * launcher and its fire when both exist and the launcher is showing.
     */
    public void setAniStep_Man(int i)
    {
        if(i != 12)
        {
            if(getRocketLauncher() != null && getRocketLauncherFire() != null && getRocketLauncher().getVisibility())
            {
                getRocketLauncher().setVisibility(false);
                getRocketLauncherFire().setVisibility(false);
            }
        } else
        {
            getRocketLauncher().setVisibility(true);
        }
        aniStepMan = i;
    }

    public void setAtBoost(int i)
    {
        atBoost = i;
    }

    public void setAtGuard(int i)
    {
        atGuard = i;
    }

    public void setAtSkill(int i)
    {
        atSkill = i;
    }

    public void setBloodVolume(float f)
    {
        bloodVolume = f;
    }

    public void setBomb(Object3D object3d)
    {
        bomb = object3d;
    }

    public void setBoostAni(M_object3D m_object3d)
    {
        boostAni = m_object3d;
    }

    public void setBoostBoard(int i)
    {
        boostBoard = i;
    }

    public void setBoostFly(int i)
    {
        boostFly = i;
    }

    public void setBoostFury(int i)
    {
        boostFury = i;
    }

    public void setBoostItem(int i)
    {
        boostItem = i;
    }

    /**
     * brickId is what GetBrickId returns.
     */
    public void setBrick(M_object3D m_object3d, int i)
    {
        brick = m_object3d;
        brickId = i;
    }

    public void setBump(boolean flag)
    {
        isBumping = flag;
    }

    public void setBumpDirection(int i)
    {
        bumpDirection = i;
    }

    /**
     * Starts a bump that is not a skill hit and counts it in both defeat totals; goBump carries
     * out the animation and the respawn.
     */
    public void setBumpGo(int i)
    {
        Render_Game.defeatNum++;
        Render_Game.defeatNumNPC++;
        setBump(true);
        setBumpDirection(i);
        setBumpIsSkill(skillNone);
    }

    /**
     * Same as setBumpGo(int) but records j as the bump origin, so goBump leaves the collision
     * count alone unless j equals skillNone.
     */
    public void setBumpGo(int i, int j)
    {
        Render_Game.defeatNum++;
        Render_Game.defeatNumNPC++;
        setBump(true);
        setBumpDirection(i);
        setBumpIsSkill(j);
    }

    public void setBumpIsSkill(int i)
    {
        bumpIsSkill = i;
    }

    public void setCarLight(M_object3D m_object3d)
    {
        carLight = m_object3d;
    }

    public void setCarSeedEffect(CarSpeedLineEffect carspeedlineeffect)
    {
        carSeedEffect = carspeedlineeffect;
    }

    public void setCdBoost(Long long1)
    {
        cdBoost = long1;
    }

    public void setCdBoostE(Long long1)
    {
        cdBoostE = long1;
    }

    public void setCdGuard(Long long1)
    {
        cdGuard = long1;
    }

    public void setCdGuardE(Long long1)
    {
        cdGuardE = long1;
    }

    public void setCdSkill(Long long1)
    {
        cdSkill = long1;
    }

    public void setCdSkillE(Long long1)
    {
        cdSkillE = long1;
    }

    public void setCollLeftAni(M_object3D m_object3d)
    {
        collLeftAni = m_object3d;
    }

    public void setCollRightAni(M_object3D m_object3d)
    {
        collRightAni = m_object3d;
    }

    public void setColor(RGBColor rgbcolor)
    {
        super.setAdditionalColor(rgbcolor);
    }

    /**
     * Respawns a bumped racer relative to the player, but only when kickedAniTime is 0. The new
     * waypoint is ahead of the player by twice a random TrackInfo distance in game types 3 and 1,
     * 40 behind in type 0, 40 ahead in type 2, and 0 otherwise, wrapped by wpCount. With 1000
     * waypoints and the player at 990, type 0 gives 950 and type 2 gives 30.
     */
    public void setCrashTran()
    {
        if(kickedAniTime == 0)
        {
            viewBloodTiem = 0;
            clearTranslation();
            clearRotation();
            int i = Render_Game.player.wpIndex;
            int j;
            if(Render_Game.getGameType() == 3)
                j = ((Render_Game.player.roadInfo.wpCount + i) + Function.getRanNum(TrackInfo.GetInstance().getCrachNpcMinDis(), TrackInfo.GetInstance().getCrachNpcMaxDis()) * 2) % Render_Game.player.roadInfo.wpCount;
            else
            if(Render_Game.getGameType() == 1)
                j = ((Render_Game.player.roadInfo.wpCount + i) + Function.getRanNum(TrackInfo.GetInstance().getTimeNpcMinDis(), TrackInfo.GetInstance().getTimeNpcMaxDis()) * 2) % Render_Game.player.roadInfo.wpCount;
            else
            if(Render_Game.getGameType() == 0)
                j = ((i - 40) + Render_Game.player.roadInfo.wpCount) % Render_Game.player.roadInfo.wpCount;
            else
            if(Render_Game.getGameType() == 2)
                j = ((i + 40) + Render_Game.player.roadInfo.wpCount) % Render_Game.player.roadInfo.wpCount;
            else
                j = 0;
            wpIndex = j;
            // Offset is a random whole value from Function.getRanNum(0, 8) on either side;
            // npcUpdate clamps it to the road on its next call.
            if(Function.getRanBoolean())
                offset = Function.getRanNum(0, 8);
            else
                offset = -Function.getRanNum(0, 8);
            // motoMan is put back at manDistanc after the tumbling in goBump.
            GetMotoMan().clearTranslation();
            GetMotoMan().clearRotation();
            GetMotoMan().translate(getManDistanc()[0], getManDistanc()[1], getManDistanc()[2]);
            // Outside type 2 the respawned racer gets a new top speed from
            // Function.getRanFloat(0.8, 2.0). In type 2 its blood is refilled instead, and a talk
            // message of type 6 is scheduled while isCanTalkAbout allows it.
            float f = Function.getRanFloat(0.8F, 2.0F);
            if(Render_Game.getGameType() != 2)
            {
                setSpeedMax(f);
                setSpeedMaxDef(f);
            } else
            {
                setBloodVolume(getMaxBlood());
                if(Render_Game.isCanTalkAbout)
                {
                    Render_Game.talkAboutPicT = Render_Game.gameTime + Render_Game.talkAboutTime;
                    Render_Game.talkAboutType = 6;
                    Render_Game.isCanTalkAbout = false;
                }
            }
        }
    }

    public void setDisCK(int i)
    {
        disCK = i;
    }

    public void setDistance(int i)
    {
        distance = i;
    }

    public void setEtime(Long long1)
    {
        etime = long1;
    }

    public void setGuard(M_object3D m_object3d)
    {
        guard = m_object3d;
    }

    public void setGuardAniId(int i)
    {
        guardAniId = i;
    }

    public void setHitCar(M_object3D m_object3d)
    {
        hitCar = m_object3d;
    }

    public void setHurt(int i)
    {
        hurt = i;
    }

    public void setHurtAni(M_object3D m_object3d)
    {
        hurtAni = m_object3d;
    }

    public void setHurtDizzy(M_object3D m_object3d)
    {
        hurtDizzy = m_object3d;
    }

    public void setIsBoost(boolean flag)
    {
        isBoost = flag;
    }

    public void setKnockBomb(M_object3D m_object3d)
    {
        knockBomb = m_object3d;
    }

    public void setLaps(int i)
    {
        laps = i;
    }

    public void setManDistanc(float f, float f1, float f2)
    {
        manDistanc[0] = f;
        manDistanc[1] = f1;
        manDistanc[2] = f2;
    }

    /**
     * Also refills bloodVolume to the new maximum.
     */
    public void setMaxBlood(float f)
    {
        setBloodVolume(f);
        maxBlood = f;
    }

    public void setMissile(M_object3D m_object3d)
    {
        missile = m_object3d;
    }

    public void setMotoMan(M_object3D m_object3d)
    {
        motoMan = m_object3d;
    }

    public void setMoto_houlun(M_object3D m_object3d)
    {
        motoHoulun = m_object3d;
    }

    public void setMoto_qianlun(M_object3D m_object3d)
    {
        motoQianlun = m_object3d;
    }

    public void setObjIce(Object3D object3d)
    {
        objIce = object3d;
    }

    public void setPointIndex(int i)
    {
        pointIndex = i;
    }

    public void setRocketLauncher(M_object3D m_object3d)
    {
        rocketLauncher = m_object3d;
    }

    public void setRocketLauncherFire(M_object3D m_object3d)
    {
        rocketLauncherFire = m_object3d;
    }

    /**
     * Non-positive factors are ignored.
     */
    @Override
    public void setScale(float f)
    {
        if(f > 0.0F)
            scale(f);
    }

    public void setShade(M_object3D m_object3d)
    {
        shade = m_object3d;
    }

    public void setSkillAni(M_object3D m_object3d)
    {
        skillAni = m_object3d;
    }

    public void setSkillAniId(int i)
    {
        skillAniId = i;
    }

    public void setSpeed(float f)
    {
        speed = f;
    }

    public void setSpeedAcc(float f)
    {
        speedAcc = f;
    }

    public void setSpeedAccAcc(float f)
    {
        speedAccAcc = f;
    }

    public void setSpeedAccAccDef(float f)
    {
        speedAccAccDef = f;
    }

    public void setSpeedAccDef(float f)
    {
        speedAccDef = f;
    }

    public void setSpeedActMax(int i)
    {
        speedActMax = i;
    }

    public void setSpeedActMin(int i)
    {
        speedActMin = i;
    }

    public void setSpeedClMaxDef(float f)
    {
        speedClMaxDef = f;
    }

    public void setSpeedClMinDef(float f)
    {
        speedClMinDef = f;
    }

    public void setSpeedLine(SpeedLineEffect speedlineeffect)
    {
        speedLine = speedlineeffect;
    }

    /**
     * Clamps the level to 0..10, so 12 becomes 10 and -3 becomes 0.
     */
    public void setSpeedLv(int i)
    {
        int j;
        if(i <= 10)
            j = i;
        else
            j = 10;
        if(j < 0)
            j = 0;
        speedLv = j;
    }

    public void setSpeedMax(float f)
    {
        speedMax = f;
    }

    public void setSpeedMaxDef(float f)
    {
        speedMaxDef = f;
    }

    public void setSpeedMaxDefdef(float f)
    {
        speedMaxDefdef = f;
    }

    /**
     * Caps the value at PVP.powerMax; there is no lower bound.
     */
    public void setSpeedNl(int i)
    {
        int j;
        if(i > PVP.powerMax)
            j = PVP.powerMax;
        else
            j = i;
        speedNl = j;
    }

    public void setTailSmork(TailSmorkEffect tailsmorkeffect)
    {
        tailSmork = tailsmorkeffect;
    }

    /**
     * Applies the texture only when its name differs from the last one applied, so repeated calls
     * with the same name do nothing.
     */
    @Override
    public void setTexture(String s)
    {
        if(texture.equals("") || !texture.equals(s))
        {
            super.setTexture(s);
            texture = s;
        }
    }

    /**
     * Shows or hides the body and shade together; shade must be set.
     */
    public void setVisib(boolean flag)
    {
        setVisibility(flag);
        getShade().setVisibility(flag);
    }

    public void setxRot(float f)
    {
        xRot = f;
    }

    public void setyRot(float f)
    {
        yRot = f;
    }

    /**
     * Steering input f, signed. It is ignored while a landed spin is finishing or in control modes
     * other than 0 and 1. On the ground theta changes by 2.04 f, clamped to about 15 degrees; in
     * the air offset moves by 34 f directly. Roll changes by -3.9 f and turns drift on when it
     * hits zRotMax, so with f 0.05 theta gains 0.102 and zRot loses 0.195.
     */
    public void turn(float f)
    {
    	if (spinAngleLast == 0 && Commons.Control_Mode == 0) {
            if (!isFly) {
                theta = theta + 1.2f * f * 1.7f;
                if (theta > 0.26179934f) {
                    theta = 0.26179934f;
                }
                if (theta < -0.26179934f) {
                    theta = -0.26179934f;
                }
            } else {
                offset = offset + 34f * f;
            }
            zRot = zRot + -2.6f * f * 1.5f;
            if (zRot > zRotMax) {
                Render_Game.isDrift = true;
                zRot = zRotMax;
            }
            if (zRot < -zRotMax) {
               Render_Game.isDrift = true;
                zRot = -zRotMax;
            }
            // While motoMan plays sequence 1, 8 or 9, steering moves manAniSpeed by 5.1 f within
            // plus or minus 0.9. It selects sequence 8 for positive f, passing manAniSpeed, and
            // sequence 9 for negative f, passing its negation.
            if (getAniStep_Man() == 1 || getAniStep_Man() == 8 || getAniStep_Man() == 9) {
                if (f > 0.0f) {
                    manAniSpeed = manAniSpeed + 3f * f * 1.7f;
                    if (manAniSpeed > 0.9f) {
                        manAniSpeed = 0.9f;
                    }
                    GetMotoMan().setAniSpeed(manAniSpeed);
                    setAniStep_Man(8);
                } else {
                    manAniSpeed = manAniSpeed + 3f * f * 1.7f;
                    if (manAniSpeed < -0.9f) {
                        manAniSpeed = -0.9f;
                    }
                    GetMotoMan().setAniSpeed(-manAniSpeed);
                    setAniStep_Man(9);
                }
            }
        } else if (spinAngleLast == 0 && Commons.Control_Mode == 1) {
            // Control mode 1 repeats mode 0, except that roll changes by -3.64 f.
            if (!isFly) {
                theta = theta + 1.2f * f * 1.7f;
                if (theta > 0.26179934f) {
                    theta = 0.26179934f;
                }
                if (theta < -0.26179934f) {
                    theta = -0.26179934f;
                }
            } else {
                offset = offset + 34f * f;
            }
            zRot = zRot + -2.6f * f * 1.4f;
            if (zRot > zRotMax) {
                Render_Game.isDrift = true;
                zRot = zRotMax;
            }
            if (zRot < -zRotMax) {
                Render_Game.isDrift = true;
                zRot = -zRotMax;
            }
            if (getAniStep_Man() == 1 || getAniStep_Man() == 8 || getAniStep_Man() == 9) {
                if (f > 0.0f) {
                    manAniSpeed = manAniSpeed + 3f * f * 1.7f;
                    if (manAniSpeed > 0.9f) {
                        manAniSpeed = 0.9f;
                    }
                    GetMotoMan().setAniSpeed(manAniSpeed);
                    setAniStep_Man(8);
                } else {
                    manAniSpeed = manAniSpeed + 3f * f * 1.7f;
                    if (manAniSpeed < -0.9f) {
                        manAniSpeed = -0.9f;
                    }
                    GetMotoMan().setAniSpeed(-manAniSpeed);
                    setAniStep_Man(9);
                }
            }
        }
    }

    public void turnWarning()
    {
        getPointThis();
    }
    
    /**
     * Per-frame movement with sideways drift and coin pickup, where f is the distance to cover. It
     * splits f by theta into forward and sideways parts, clamps the offset to the road edges,
     * collects coins and derives pos and the angles. It then runs updateCamera and carries forward
     * into the following waypoints and laps.
     */
    public void update(float f, float f1)
    {
        isCollidTrack = false;
        WayPoint waypoint = (WayPoint)roadInfo.get(wpIndex);
        roadPos = waypoint.pos;
        float f2 = (float)Math.cos(theta);
        float f3 = (float)Math.sin(theta);
        // With f 1 and theta at its 15-degree limit, forward gains 0.966 and offset 0.259. Forward
        // never gains less than 0.8 f.
        float f4 = f * f2;
        float f5 = f * f3;
        minForward = 0.8F * f;
        float f6 = minForward;
        if(f4 < minForward)
            f4 = f6;
        forward += f4;
        waypoint.getLengthByOffset(-offset, roadInfo.roadHalfWidth);
        offset += f5;
        // Touching an edge while on the ground sets isCollSd for at least 50 ms of game time; it
        // clears on the first frame off the edge after that.
        if(offset <= 0.1F - roadInfo.roadHalfWidth)
        {
            if(!isFly)
            {
                isCollidTrack = true;
                isCollSd = true;
                collSdTime = Render_Game.gameTime + 50L;
            }
            offset = 0.1F - roadInfo.roadHalfWidth;
        } else
        if(offset >= roadInfo.roadHalfWidth - 0.1F)
        {
            if(!isFly)
            {
                isCollidTrack = true;
                isCollSd = true;
                collSdTime = Render_Game.gameTime + 50L;
            }
            offset = roadInfo.roadHalfWidth - 0.1F;
        } else
        if(collSdTime < Render_Game.gameTime)
            isCollSd = false;
        // When checkGoldAndPick reports coins, the gold effect plays if a random float exceeds 0.1
        // and the card effect plays otherwise. The count is then passed to
        // Render_Game.onPlayerPickGold.
        RoadGoldManager roadgoldmanager = Render_Game.roadGoldManager;
        if(roadgoldmanager != null)
        {
            int i = roadgoldmanager.checkGoldAndPick(this);
            if(i > 0)
            {
                Random random = new Random();
                if(random.nextFloat() > 0.1F)
                    playPickGoldEffect();
                else
                    playPickCardEffect();
                Render_Game.onPlayerPickGold(i);
            }
        }
        pos = waypoint.posAside(forward, -offset);
        // atan2(sin theta, cosV cos theta) turns the relative heading into a world angle tilted by
        // the slope, and the waypoint direction is added to it. With cosV 1 this is just theta
        // plus the waypoint heading.
        angleH = F.norm((float)Math.atan2(f3, waypoint.cosV * f2) + waypoint.angleH);
        angleV = F.norm((float)Math.asin(waypoint.sinV * f2));
        updateCamera(true);
        // Forward is carried into the following waypoints as in npcUpdate, except that a lap wrap
        // also re-arms the landing shake and theta is clamped to about plus or minus 22.5 degrees
        // after each waypoint change.
        for(float f7 = waypoint.getLengthByOffset(-offset, roadInfo.roadHalfWidth); forward > f7;)
        {
            forward -= f7;
            wpIndex++;
            if(wpIndex >= (float)roadInfo.wpCount - wrapMargin)
            {
                round++;
                shockPending = true;
                isFlyStarted = false;
                flyVelocity = 0.0F;
                flyDistance = 0.0F;
                setLaps(round);
                wpIndex = 0;
                if(round < 100)
                {
                    float f8 = forward;
                    float f9 = (float)Math.cos(theta);
                    Math.sin(theta);
                    waypoint.getLengthByOffset(-offset, roadInfo.roadHalfWidth);
                }
            }
            float f10 = waypoint.angleH;
            waypoint = (WayPoint)roadInfo.get(wpIndex);
            float f11 = waypoint.getLengthByOffset(-offset, roadInfo.roadHalfWidth);
            float f12 = waypoint.angleH - f10;
            if(waypoint.angleH < 0.0F)
                f12 += 6.283186F;
            theta -= f12 * 1.0F;
            theta = F.norm(theta);
            if(theta > 0.392699F)
            {
                theta = 0.392699F;
                f7 = f11;
                continue;
            }
            if(theta < -0.392699F)
                theta = -0.392699F;
            f7 = f11;
        }

        // The effect planes advance every frame; only a racer with isPlayer set has them, because
        // addEffects returns early otherwise.
        if(effectPickGoldA != null)
            effectPickGoldA.update();
        if(effectPickGoldB != null)
            effectPickGoldB.update();
        if(effectPickCardA != null)
            effectPickCardA.update();
        if(effectPickCardB != null)
            effectPickCardB.update();
    }

    /**
     * Applies item or skill i, lasting j milliseconds where a duration applies. Ids 0 to 3 are
     * speed boosts, 4 to 7 guards, 8 to 11 a missile or skill animations, and 12 drops the brick;
     * other ids do nothing.
     */
    public void useItem(int i, int j)
    {
        // Boosts raise speedMax from speedMaxDef: by 1.75 for ids 0, 2 and 3 and by 1.5 for id 1,
        // so a default of 2 gives 3.5 or 3.0. Ids 0 and 3 play the car speed-line effect, white or
        // tinted, while ids 1 and 2 set isBoost and play the speed line.
        if(i == 0 || i == 1 || i == 2 || i == 3)
        {
            if(i == 0)
            {
                if(isPlayer)
                {
                    camTarPos = new float[] {
                        camPos[4][0], camPos[4][1], camPos[4][2], camPos[4][3]
                    };
                }
                setSpeedMax(getSpeedMaxDef() * 1.75F);
                Render_Game.speedAniState = true;
                if(getCarSeedEffect() != null)
                {
                    getCarSeedEffect().setModelColor(new RGBColor(255, 255, 255));
                    getCarSeedEffect().play(getAtBoost());
                }
            } else
            if(i == 2)
            {
                if(isPlayer)
                {
                    camTarPos = new float[] {
                        camPos[1][0], camPos[1][1], camPos[1][2], camPos[1][3]
                    };
                }
                setIsBoost(true);
                setSpeedMax(getSpeedMaxDef() * 1.75F);
                if(getSpeedLine() != null)
                    getSpeedLine().play(3);
            } else
            if(i == 1)
            {
                if(isPlayer)
                {
                    camTarPos = new float[] {
                        camPos[2][0], camPos[2][1], camPos[2][2], camPos[2][3]
                    };
                }
                setIsBoost(true);
                setSpeedMax(getSpeedMaxDef() * 1.5F);
                if(getSpeedLine() != null)
                    getSpeedLine().play(3);
            } else
            if(i == 3)
            {
                if(isPlayer)
                {
                    camTarPos = new float[] {
                        camPos[4][0], camPos[4][1], camPos[4][2], camPos[4][3]
                    };
                }
                Render_Game.redSpeedAniState = true;
                // boostAni must be set for item 3.
                getBoostAni().setAdditionalColor(new RGBColor(255, 94, 136));
                setSpeedMax(getSpeedMaxDef() * 1.75F);
                if(getCarSeedEffect() != null)
                {
                    getCarSeedEffect().setModelColor(new RGBColor(255, 94, 136));
                    getCarSeedEffect().play(getAtBoost());
                }
            }
            // boostAni's end time marks when the boost runs out. Unless motoMan is already in
            // sequence 7, it restarts that sequence, with isRunAnimal letting PlayAni advance it;
            // for the player boostAni must be set, because the log reads it.
            if(getBoostAni() != null)
                getBoostAni().setEtime(Long.valueOf(Render_Game.gameTime + (long)j));
            if(isPlayer)
            {
                if(getAniStep_Man() != 7)
                {
                    GetMotoMan().setAniSpeed(0.0F);
                    setAniStep_Man(7);
                    GetMotoMan().isRunAnimal = true;
                }

                MyLog.LogW("ttime", (new StringBuilder()).append(getBoostAni().getEtime()).append("--").append(Render_Game.gameTime).append("::").append(j).toString());
            }
        } else
        if(i == 4 || i == 5 || i == 6 || i == 7)
        {
            // Guards tint the guard object according to the id, then add it to the world and
            // attach it as a child on every call. Its animation progress restarts at 0 with
            // aniIndex 1, and its end time is set to now plus j. It is shown for the player, or
            // for a racer with isAutoUseItem off.
            getGuard().clearAdditionalColor();
            if(i == 4)
                getGuard().setAdditionalColor(new RGBColor(208, 208, 208));
            else
            if(i == 5)
                getGuard().setAdditionalColor(new RGBColor(238, 94, 255));
            else
            if(i == 6)
                getGuard().setAdditionalColor(RGBColor.WHITE);
            else
            if(i == 7)
                getGuard().setAdditionalColor(new RGBColor(255, 94, 136));
            getGuard().coms();
            Render_Game.world.addObject(getGuard());
            getGuard().setTransparencyMode(1);
            addChild(getGuard());
            getGuard().setAniSpeed(0.0F);
            getGuard().setAniIndex(1);
            isGuard = true;
            if(isPlayer || !isAutoUseItem)
                getGuard().setVisibility(true);
            getGuard().setEtime(Long.valueOf(Render_Game.gameTime + (long)j));
            if(isPlayer)
                Log.w("Guardtime", (new StringBuilder()).append(Render_Game.gameTime + (long)j).toString());
        } else
        if(i == 8 || i == 9 || i == 10 || i == 11)
        {
            // Id 10 is handled as 11.
            if(i == 10)
                i = 11;
            if(i == 8)
            {
                // The missile lives 10000 ms and starts at this racer's center on its waypoint,
                // with missleOffset holding the launch offset and a starting speed of 0.01. The
                // sound plays for the player, or for a racer with isAutoUseItem off, when
                // Commons.musicOn is set.
                WritePoint.WritePoint_Server("2", WritePoint.b_pvegame_usemill, "", "0");
                getMissile().setEtime(Long.valueOf(Render_Game.gameTime + 10000L));
                getMissile().isMissile = true;
                getMissile().clearRotation();
                getMissile().clearTranslation();
                getMissile().setVisibility(true);
                getMissile().Translate(getTransformedCenter());
                getMissile().wpIndex = wpIndex;
                missleOffset = offset;
                getMissile().setSpeed(0.01F);
                if((isPlayer || !isAutoUseItem) && Commons.musicOn)
                    MyMusic.Play_soundeffect(AddMusic.SOUND_MISSILE);
            } else
            if(i == 9)
            {
                // Skill 9 replaces skillAni with a fresh tinted clone of factory item 2, tagged
                // with hurt 3 and lasting 3000 ms whatever j is. The NPC collision list is then
                // re-sorted.
                setSkillAni(new M_object3D(M_object3D_Factory.GetIntance().getItem()[2].cloneObject(), Commons.OBJ_NONE, "HURT_STONE"));
                getSkillAni().setAdditionalColor(125, 0, 0);
                getSkillAni().coms();
                Render_Game.world.addObject(getSkillAni());
                addChild(getSkillAni());
                getSkillAni().setAniSpeed(0.0F);
                getSkillAni().setVisibility(true);
                getSkillAni().setEtime(Long.valueOf(Render_Game.gameTime + 3000L));
                Render_Game.npccollsion.SortNpcList();
                getSkillAni().setHurt(3);
                if(!isPlayer && !isAutoUseItem) {
                }
            } else if (i == 11) {
            	// Skill 11 first clears the previous skillAni, so one must exist, then builds a
            	// red clone that lasts j ms and is tagged HURT_FLASH.
            	getSkillAni().clearObject();
                setSkillAni(new M_object3D(M_object3D_Factory.GetIntance().getItem()[2].cloneObject(), Commons.OBJ_NONE, "HURT_FLASH"));
                getSkillAni().setAdditionalColor(255, 0, 0);
                getSkillAni().coms();
                Render_Game.world.addObject(getSkillAni());
                addChild(getSkillAni());
                getSkillAni().setAniSpeed(0.0F);
                getSkillAni().setVisibility(true);
                getSkillAni().setEtime(Long.valueOf(Render_Game.gameTime + (long)j));
                getSkillAni().setHurt(HURT_FLASH);
                if(!isPlayer) {
                    boolean autoUse = isAutoUseItem;
                }
                // Warn the player when they are among the cars hit by the flash
                ArrayList list = Render_Game.npccollsion.getreal(this);
                // A null list is skipped; each entry equal to Render_Game.player sets warningPic1
                // and restarts its timer from warningTime.
                if (list != null) {
                    for (int k = 0; k < list.size(); k ++) {
                        if(((M_object3D)list.get(k)).equals(Render_Game.player)) {
                            Render_Game.warningPic1 = "tsh_shandianyujing";
                            Render_Game.warningPicT1 = Render_Game.gameTime + Render_Game.warningTime;
                        }
                    }
                }
            }
        } else
        if(i == 12)
        {
            // The brick is repositioned 1 unit below this racer's center and shown, with speed 1,
            // acceleration 0.1 and a maximum of 5.
            getBrick().clearTranslation();
            getBrick().setVisibility(true);
            getBrick().Translate(getTransformedCenter().calcSub(new SimpleVector(0.0F, 1.0F, 0.0F)));
            getBrick().setSpeedMax(5F);
            getBrick().setSpeedAcc(0.1F);
            getBrick().setSpeed(1.0F);
        }
    }

	public float getBloodVolume() {
		return bloodVolume;
	}

	public M_object3D getBoostAni() {
		return boostAni;
	}

	public M_object3D getBrick() {
		return brick;
	}

	public M_object3D getGuard() {
		return guard;
	}

	public M_object3D getMoto_houlun() {
		return motoHoulun;
	}

	public M_object3D getMoto_qianlun() {
		return motoQianlun;
	}

	public int getSkillAniId() {
		return skillAniId;
	}

	public float getSpeed() {
		return speed;
	}
}
