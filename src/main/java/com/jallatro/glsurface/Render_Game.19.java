package com.jallatro.glsurface;

import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;
import com.jallatro.models.M_object3D;
import com.jallatro.tools.Commons;
import com.jallatro.tools.Function;
import com.jallatro.tools.WayPoint;

public class Render_Game extends MyRender {
    private static float turnAngle;
    public static int gameMode;
    public static int gameType;
    public static M_object3D[] npc;
    public static M_object3D player;
    public static Object3D startLine;
    public static boolean touchturn;
    public static int turnFlag;
    public static int states = 0;
    static Long missileCooldownEnd = 0L;
    public static boolean isSlowlyFeature = false;

    /**
     * Each row is {distance along the road, lateral factor}; the factor is scaled by
     * roadHalfWidth, so 0.667 puts a car two thirds of the way to the road edge.
     */
    public static final float[][] CAR_START_POS = new float[][]{
            {0, 0},
            {10f, 0.667f},
            {30f, -0.667f},
            {50f, 0.667f},
            {70f, -0.667f},
            {90f, 0.667f},
            {110f, -0.667f},
            {130f, 0.667f}
    };
    public static float maxAngle;
    public float rate = 0.0F;

    private void placeAtStart() {
        player.reset();
        player.place(CAR_START_POS[0][0], player.roadInfo.roadHalfWidth * CAR_START_POS[0][1], 0f);
        for (int i = 0; i < npc.length; i++) {
            npc[i].reset();

            if (Commons.techMode == 0) {
                switch (i) {
                    case 0:
                        npc[i].place(800f, player.roadInfo.roadHalfWidth * 0
                                , 0f);
                        break;
                    case 1:
                        npc[i].place(2430f, player.roadInfo.roadHalfWidth * 0.65f
                                , 0f);
                        break;
                    case 2:
                        npc[i].place(2430f, player.roadInfo.roadHalfWidth * -0.65F
                                , 0f);
                        break;
                    case 3:
                        npc[i].place(2430f, player.roadInfo.roadHalfWidth * 0
                                , 0f);
                        break;
                    default:
                        // In tech mode 0 npc 0-3 have fixed spots, so npc 4 and up reuse
                        // CAR_START_POS from row 1; more than 11 npcs would run past the table.
                        npc[i].place(CAR_START_POS[i + 1 - 4][0], player.roadInfo.roadHalfWidth * CAR_START_POS[i + 1 - 4][1]
                                , 0f);
                        break;
                }
            } else {
                // Row 0 belongs to the player, so npc i takes row i + 1; more than 7 npcs would
                // run past the table.
                npc[i].place(CAR_START_POS[i + 1][0], player.roadInfo.roadHalfWidth * CAR_START_POS[i + 1][1]
                        , 0f);
            }
            // In game types 1 and 3 each npc gets its crash transform and an update at its current
            // speed and offset as soon as it is placed.
            if (getGameType() == 1 || getGameType() == 3) {
                npc[i].setCrashTran();
                npc[i].update(npc[i].speed, npc[i].offset);
            }
        }

        SimpleVector pos = ((WayPoint) player.roadInfo.get(0)).pos;
        // Rotation and translation are cleared first so repeated restarts do not pile up
        // transforms.
        startLine.clearRotation();
        startLine.clearTranslation();
        // Turns the start line across the first waypoint's heading; for example angleH 0 gives a
        // turn of 3π/2.
        startLine.rotateY((float) (Math.PI / 2 - ((WayPoint) player.roadInfo.get(0)).angleH + Math.PI));
        // Sits 0.8 below the first waypoint's height.
        startLine.translate(pos.x, pos.y - 0.8f, pos.z);
        setCamOverPos();
    }

    public static void setGameMode(int _Mode) {
        gameMode = _Mode;
    }

    public static void setGameType(int _type) {
        gameType = _type;
    }

    public static void setStates(int _States) {
        states = _States;
    }

    public static void startTouchTurn(int flag) {
        touchturn = true;
        turnFlag = flag;
        // Only flags -1 and 1 set a new angle; any other flag keeps the previous turnAngle.
        if (turnFlag == -1) {
            turnAngle = Function.getRoat(1f);
        } else if (turnFlag == 1) {
            turnAngle = -Function.getRoat(1f);
        }
        ;
    }

    public static void useSkill() {
        // Skill cooldown ends 5000 after the current gameTime.
        missileCooldownEnd = gameTime + 5000L;
        player.useItem(player.getSkillAniId(), player.getAtSkill());
    }

    /**
     * 数据规整 ，跟具不同状态帧率不一样。
     */
    public void RunManAni() {
        if (player.getAniStep_Man() == 2
                || player.getAniStep_Man() == 3
                || player.getAniStep_Man() == 6
                || player.getAniStep_Man() == 10
                || player.getAniStep_Man() == 11) {
            // Of the fast steps, only 2, 3, 10 and 11 slow down under isSlowlyFeature; step 6
            // always plays at 0.04.
            if (player.getAniStep_Man() == 2
                    || player.getAniStep_Man() == 3
                    || player.getAniStep_Man() == 10
                    || player.getAniStep_Man() == 11) {
                if (isSlowlyFeature) {
                    rate = 0.01f;
                } else {
                    rate = 0.04f;
                }
            } else {
                rate = 0.04f;
            }
        } else if (player.getAniStep_Man() == 7) {
            rate = 0.03f;
        } else if (player.getAniStep_Man() == 13){
            // Scales with speed, for example half of max speed gives 0.0225; a zero getSpeedMax
            // gives Infinity or NaN.
            rate = 0.045f * player.getSpeed() / player.getSpeedMax();
        }else {
            // Step 5 plays at 0.005 except in state 1.
            if (getStates() != 1 && player.getAniStep_Man() == 5) {
                rate = 0.005f;
            } else
                rate = 0.015f;
        }

        // Once the step has finished, animation speed is reset and the man moves on to the next
        // step of the sequence.
        if (player.GetMotoMan().PlayAni(rate, 1, player.getAniStep_Man())) {
            player.GetMotoMan().setAniSpeed(0f);
            player.setAniStep_Man(player.getAniSeque_MotoMan());
        }
    }

    /**
     * 数据规整 ，跟具不同状态帧率不一样。
     */
    public void RunManAniNpc(M_object3D npc) {
        if (npc.getAniStep_Man() == 2
                || npc.getAniStep_Man() == 3
                || npc.getAniStep_Man() == 6
                || npc.getAniStep_Man() == 10
                || npc.getAniStep_Man() == 11) {
            if (npc.getAniStep_Man() == 2
                    || npc.getAniStep_Man() == 3
                    || npc.getAniStep_Man() == 10
                    || npc.getAniStep_Man() == 11) {

                if (isSlowlyFeature) {
                    rate = 0.01f;
                } else {
                    rate = 0.04f;
                }
            } else {
                rate = 0.04f;
            }
        } else if (npc.getAniStep_Man() == 7) {
            rate = 0.03f;
        } else if (npc.getAniStep_Man() == 13){
            rate = 0.045f * npc.getSpeed() / npc.getSpeedMax();
        }else {
            if (getStates() != 1 && npc.getAniStep_Man() == 5) {
                rate = 0.005f;
            } else
                rate = 0.015f;
        }

        if (npc.GetMotoMan().PlayAni(rate, 1, npc.getAniStep_Man())) {
            npc.GetMotoMan().setAniSpeed(0f);
            npc.setAniStep_Man(npc.getAniSeque_MotoMan());
        }
    }

    public boolean canTurn() {
        SimpleVector carDirection = player.getPointThis().calcSub(player.getPointNext());
        carDirection.y = 0;
        SimpleVector terrainNormal = player.getZAxis();
        // Both vectors are flattened to the horizontal plane, so only heading is compared, not
        // slope.
        terrainNormal.y = 0;
        // Turning is allowed while the angle between the car's heading and its Z axis is at most
        // maxAngle.
        return !(carDirection.calcAngle(terrainNormal) > maxAngle);
    }
}
