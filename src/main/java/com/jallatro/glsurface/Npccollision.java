/*
 * Detects and resolves contacts between the racers held in npcList on each frame. collsionRun is
 * the entry point. It first tests player missiles against every entry, then rebuilds
 * ObjvisibleList from entries whose wpIndex lies near that of entry 0, keeps or picks a single
 * throw target, and hands the visible set to checkcollision. checkcollision pairs player entries
 * with later visible entries. judge then uses whichface to classify each contact and either
 * adjusts speeds or calls attackFrontMoto or attackMoto, which update the shared static scoring
 * and animation state in Render_Game. ObjvisibleList is emptied at the end of each pass, so it
 * only holds data between the rebuild and the collision checks.
 */
package com.jallatro.glsurface;

import com.threed.jpct.SimpleVector;
import com.jallatro.log.MyLog;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.models.M_object3D;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.preference.InfosTool;
import com.jallatro.tools.Commons;
import com.jallatro.tools.Function;

import java.util.ArrayList;

public class Npccollision {
    /**
     * Master list; collsionRun takes entry 0 as the reference whose wpIndex defines nearness, so
     * its order matters, and SortNpcList reorders it.
     */
    ArrayList npcList = null;//所有npc的链表 包括自己
    //可见npc链表
    public ArrayList ObjvisibleList = null;
    public int whichNPCLately = 0;//最近的那辆车是第1辆,
    /**
     * True while throwCandidate holds a target that may receive a thrown item; collsionRun sets
     * and clears the two together.
     */
    public boolean isCanThrow = false;
    public SimpleVector oldNpcTranslate = null;
    private M_object3D throwCandidate = null;
    /**
     * The enum constants index both the array returned by Function.getPos and the result of
     * whichface; judge handles index 0 as a contact without a face hit.
     */
    private final int enumNone = 0;
    public static final int enumRightBehind = 1;
    public static final int enumRight = 2;
    public static final int enumRightFront = 3;
    public final int enumFront = 4;
    public static final int enumLeftFront = 5;
    public static final int enumLeft = 6;
    public static final int enumLeftBehind = 7;
    /**
     * Length of the distance array in whichface, one slot for each position index from 0 to 7.
     */
    private final int enumLimit = 8;
    /**
     * Filled by GetrealList with the entries within 5000 waypoints of a given target.
     */
    ArrayList realList = null;
    static public int colliRange = 1;
    public float collisonDis = 2.2f;
    /**
     * Wall-clock timestamps taken at the start and end of each collsionRun.
     */
    long collisionStartTime = System.currentTimeMillis();
    long collisionEndTime = System.currentTimeMillis();

    public Npccollision() {
        npcList = new ArrayList();
        ObjvisibleList = new ArrayList();
        realList = new ArrayList();
        // Game type 2 widens this distance to 3.2; every other type keeps 2.2.
        if (Render_Game.getGameType() == 2) {
            collisonDis = 3.2f;
        }
    }

    //面前被撞
    public static void attackFrontMoto(M_object3D atk, M_object3D beAtk) {
        // Nothing is counted or animated while either speed animation runs or the victim is still
        // in its kicked animation.
        if (Render_Game.speedAniState || Render_Game.redSpeedAniState || beAtk.kickedAniTime != 0) {
            return;
        }
        // Game type 3 also adds one combo hit and one to its bump counter.
        if (Render_Game.getGameType() == 3) {
            gamePengZhuang.addCombo(1, false);
            gamePengZhuang.setPengZhuangNum(gamePengZhuang.getPengZhuangNum() + 1);
        }
        Render_Game.defeatNum++;
        Render_Game.knockOut++;
        // Outside PVP mode, each knock-out is reported to the server through WritePoint with the
        // current track id.
        if (Render_Game.getGameMode() != Render_Game.MODE_PVP) {
            WritePoint.WritePoint_Server("4", WritePoint.st_pve_knock_coin, Render_Menu.trackInfo.getTrackId() + "", "0");
        }

        // Task 106 advances by one, and the knock-out banner is scheduled to stay until gameTime
        // plus warningTime.
        Render_Game.UpdateUserTask(106, 1);
        Render_Game.boostEndTime = Render_Game.gameTime + Render_Game.warningTime;
        Render_Game.lastPicName = "hudong_Knock-Out.png";
        // isCanTalkAbout works as a one-shot gate: the first event schedules talk picture type 2
        // and closes the gate, and later events skip this block until the flag is set true again.
        if (Render_Game.isCanTalkAbout) {
            Render_Game.talkAboutPicT = Render_Game.gameTime + Render_Game.talkAboutTime;
            Render_Game.talkAboutType = 2;
            Render_Game.isCanTalkAbout = false;
        }
        // Animation step 14 starts only if it is not already playing; game type 0 freezes the
        // rider animation speed at 0, and other types use 0.3.
        if (atk.getAniStep_Man() != 14) {
            if (Render_Game.getGameType() == 0) {
                atk.GetMotoMan().setAniSpeed(0);
            } else {
                atk.GetMotoMan().setAniSpeed(0.3f);
            }
            atk.setAniStep_Man(14);
            // A coin flip decides the pair: either the victim gets isKicked 1 and the attacker
            // isAttacked 2, or the reverse, 2 and 1.
            if (Math.random() < 0.5) {
                beAtk.isKicked = 1;
                atk.isAttacked = 2;
            } else {
                beAtk.isKicked = 2;
                atk.isAttacked = 1;
            }
            // In teaching state 22 the victim is given the attacker's speed.
            if (Render_Menu.Teach_State == 22) {
                beAtk.setSpeed(atk.getSpeed());
            }
        }
    }

    /**
     * Side knock-out with the same guards and bookkeeping as attackFrontMoto, plus an early exit
     * while the boss is fleeing in game type 2; the rider animation is chosen from a random side
     * and from isBehind.
     */
    public static void attackMoto(M_object3D atk, M_object3D beAtk, boolean isBehind) {
        if (Render_Game.onBossAIFlee && Render_Game.getGameType() == 2) {
            return;
        }
        if (Render_Game.speedAniState || Render_Game.redSpeedAniState || beAtk.kickedAniTime != 0) {
            return;
        }
        if (Render_Game.getGameType() == 3) {
            gamePengZhuang.addCombo(1, false);
            gamePengZhuang.setPengZhuangNum(gamePengZhuang.getPengZhuangNum() + 1);
        }
        Render_Game.defeatNum++;
        Render_Game.knockOut++;
        if (Render_Game.getGameMode() != Render_Game.MODE_PVP) {
            WritePoint.WritePoint_Server("4", WritePoint.st_pve_knock_coin, Render_Menu.trackInfo.getTrackId() + "", "0");
        }
        Render_Game.UpdateUserTask(106, 1);
        Render_Game.boostEndTime = Render_Game.gameTime + Render_Game.warningTime;
        Render_Game.lastPicName = "hudong_Knock-Out.png";
        if (Render_Game.isCanTalkAbout) {
            Render_Game.talkAboutPicT = Render_Game.gameTime + Render_Game.talkAboutTime;
            Render_Game.talkAboutType = 2;
            Render_Game.isCanTalkAbout = false;
        }
        // The random draw picks an animation pair, 10/11 or 2/3. isBehind then picks the second
        // step of the pair with isKicked 2 and isAttacked 1, otherwise the first step with
        // isKicked 1 and isAttacked 2. Example: a draw of 0.3 with isBehind true sets step 11.
        if (Math.random() < 0.5f) {
            //左边撞
            if (isBehind) {
                if (atk.getAniStep_Man() != 10 || atk.getAniStep_Man() != 11) {
                    if (Render_Game.getGameType() == 0) {
                        atk.GetMotoMan().setAniSpeed(0);
                    } else {
                        atk.GetMotoMan().setAniSpeed(0.3f);
                    }
                    atk.setAniStep_Man(11);
                    beAtk.isKicked = 2;
                    atk.isAttacked = 1;
                }
            } else {
                if (atk.getAniStep_Man() != 10 || atk.getAniStep_Man() != 11) {
                    if (Render_Game.getGameType() == 0) {
                        atk.GetMotoMan().setAniSpeed(0);
                    } else {
                        atk.GetMotoMan().setAniSpeed(0.3f);
                    }
                    atk.setAniStep_Man(10);
                    beAtk.isKicked = 1;
                    atk.isAttacked = 2;
                }
            }
        } else {
            //右边撞
            if (isBehind) {
                if (atk.getAniStep_Man() != 2 || atk.getAniStep_Man() != 3) {
                    if (Render_Game.getGameType() == 0) {
                        atk.GetMotoMan().setAniSpeed(0);
                    } else {
                        atk.GetMotoMan().setAniSpeed(0.3f);
                    }
                    atk.setAniStep_Man(3);
                    beAtk.isKicked = 2;
                    atk.isAttacked = 1;
                }
            } else {
                if (atk.getAniStep_Man() != 2 || atk.getAniStep_Man() != 3) {
                    if (Render_Game.getGameType() == 0) {
                        atk.GetMotoMan().setAniSpeed(0);
                    } else {
                        atk.GetMotoMan().setAniSpeed(0.3f);
                    }
                    atk.setAniStep_Man(2);
                    beAtk.isKicked = 1;
                    atk.isAttacked = 2;
                }
            }
        }
        // Unlike in attackFrontMoto, this speed copy runs whether or not an animation was started.
        if (Render_Menu.Teach_State == 22) {
            beAtk.setSpeed(atk.getSpeed());
        }
    }

    /**
     * Compares how far beAtk's center lies from the left and right points 10 units around atk; the
     * nearer side wins, and a tie counts as right and returns false.
     */
    public static boolean isLeftface(M_object3D atk, M_object3D beAtk) {
        SimpleVector left = Function.getPos(atk, 10.0f)[enumLeft];
        SimpleVector right = Function.getPos(atk, 10.0f)[enumRight];
        SimpleVector beatkcenter = beAtk.getTransformedCenter();
        float[] dis = new float[2];
        dis[0] = 0;
        dis[1] = 0;
        dis[0] = left.distance(beatkcenter);
        dis[1] = right.distance(beatkcenter);
        if (dis[0] < dis[1]) {
            //左边
            return true;
        } else {
            //右边
            return false;
        }
    }

    /**
     * Returns entry 0 of npcList, or null when the list is empty.
     */
    public M_object3D GetNpranking(int k) {
        if (npcList.size() > 0) {
            return (M_object3D) npcList.get(0);
        } else {
            return null;
        }
    }

    // 获取与自身WPINDEX最相近的npc 放到reallist里
    public boolean GetrealList(M_object3D target) {
        int size = npcList.size();
        int selfwp = target.wpIndex;
        // realList is cleared before the size check, so a call with an empty npcList still leaves
        // it empty.
        removereal();
        if (size <= 0) {
            return false;
        }
        // Keeps every entry except target whose wpIndex minus the target's lies in [-5000, 5000);
        // with target at 1000, an entry at -4000 is kept and one at 6000 is not.
        for (int i = 0; i < size; i++) {
            int wp = ((M_object3D) npcList.get(i)).wpIndex;
            if (((M_object3D) npcList.get(i)).equals(target)) {
                MyLog.LogW("COLL", "自己就不在添加到链表中，这样就不会让自己也一起受到伤害了。。。");

            } else if (wp - selfwp < 5000 && wp - selfwp >= -5000) {
                realList.add(npcList.get(i));
            }
        }
        //  判断链表中是否有元素
        if (realList.size() > 0) {//  假如有车子
            return true;
        } else {
            return false;
        }
    }

    //    排序,从大到小
    public void SortNpcList() {
        // Exchange sort into descending getDistance order; afterwards entry 0 has the largest
        // distance and becomes the reference in collsionRun.
        for (int i = 0; i < npcList.size(); i++) {
            for (int j = i + 1; j < npcList.size(); j++) {
                if ((((M_object3D) npcList.get(i)).getDistance()) < (((M_object3D) npcList.get(j)).getDistance())) {
                    M_object3D m2 = (M_object3D) npcList.get(i);
                    M_object3D m3 = (M_object3D) npcList.get(j);
                    // Removing j before i keeps index i valid because j > i, and inserting at i
                    // before j restores both slots, so the two entries simply trade places.
                    npcList.remove(j);
                    npcList.remove(i);
                    npcList.add(i, m3);
                    npcList.add(j, m2);
                }
            }
        }
    }

    //    添加npc
    public void addnpc(M_object3D target) {
        // Appends without a duplicate check; the first entry added becomes the reference in
        // collsionRun unless the list is sorted.
        npcList.add(target);
    }

    //    对一定距离内的npc进行碰撞检测
    public void checkcollision() {
        // Only pairs where entry i is a player are tested, and only against entries after it
        // within a center distance of 5; targets with a visible hurt animation or a running kicked
        // animation are skipped.
        int size = ObjvisibleList.size();
        for (int i = 0; i < size; i++) {
            // In game types 2 and 3 during a speed animation, the attacker's boost animation does
            // not block the check; otherwise an attacker with a visible boost animation is
            // skipped.
            if ((Render_Game.getGameType() == 3 || Render_Game.getGameType() == 2)
                    && (Render_Game.redSpeedAniState || Render_Game.speedAniState)) {

                if (((M_object3D) ObjvisibleList.get(i)).isPlayer) {
                    for (int j = i + 1; j < size; j++) {
                        if (((M_object3D) ObjvisibleList.get(i)).getTransformedCenter().distance(((M_object3D) ObjvisibleList
                                .get(j)).getTransformedCenter()) < 5) {
                            if (((M_object3D) ObjvisibleList.get(j)).getHurtAni().getVisibility())
                                continue;
                            if (((M_object3D) ObjvisibleList.get(j)).kickedAniTime != 0) {
                                continue;
                            }
//                        碰撞 检查哪个面被撞中  j 被撞 i 撞人
                            MyLog.LogW("coinn", "" + ((!((M_object3D) ObjvisibleList.get(j)).isBump()) + "--" + (!((M_object3D) ObjvisibleList.get(i)).isBump())));
                            judge((M_object3D) ObjvisibleList.get(i), (M_object3D) ObjvisibleList.get(j));
                        }

                    }
                }
            } else {

                if (((M_object3D) ObjvisibleList.get(i)).getBoostAni().getVisibility()) {
                    continue;
                }
                if (((M_object3D) ObjvisibleList.get(i)).isPlayer) {
                    for (int j = i + 1; j < size; j++) {
                        if (((M_object3D) ObjvisibleList.get(i)).getTransformedCenter().distance(((M_object3D) ObjvisibleList
                                .get(j)).getTransformedCenter()) < 5) {
                            if (((M_object3D) ObjvisibleList.get(j)).getHurtAni().getVisibility() && Render_Game.getGameType() != 3)
                                continue;
                            if (((M_object3D) ObjvisibleList.get(j)).getHurtAni().getVisibility()) {
                                continue;
                            }
                            if (((M_object3D) ObjvisibleList.get(j)).kickedAniTime != 0) {
                                continue;
                            }
                            //                        碰撞 检查哪个面被撞中  j 被撞 i 撞人
                            MyLog.LogW("coinn", "" + ((!((M_object3D) ObjvisibleList.get(j)).isBump()) + "--" + (!((M_object3D) ObjvisibleList.get(i)).isBump())));
                            judge((M_object3D) ObjvisibleList.get(i), (M_object3D) ObjvisibleList.get(j));
                        }

                    }
                }
            }
        }
        // The visible list is emptied here, so the next collsionRun must rebuild it.
        removevisible();
    }

    //    碰撞逻辑处理
    public void collsionRun() {
        collisionStartTime = System.currentTimeMillis();
        // Missiles are checked against the full npcList before the visible list is built, so
        // missile hits are not limited to the 100-waypoint window.
        missilecheckcollision();

        int size = npcList.size();
        // Entry 0 is always visible; others join when their wpIndex minus entry 0's lies in [-100,
        // 100), and the rest lose isCanThrew.
        int selfwp = ((M_object3D) npcList.get(0)).wpIndex;
        ObjvisibleList.add(npcList.get(0));
        for (int i = 1; i < size; i++) {
            int wp = ((M_object3D) npcList.get(i)).wpIndex;
            if (wp - selfwp < 100 && wp - selfwp >= -100) {
                ObjvisibleList.add(npcList.get(i));
            } else {
                ((M_object3D) npcList.get(i)).isCanThrew = false;
            }
        }

//        找到可以被投掷道具的那个
        if (ObjvisibleList.size() > 1) {

            // A held target is kept while its waypoint lead stays within [12, 30] and it is not
            // kicked, while a new one needs a lead strictly between 15 and 30. Example: with self
            // at 200, a target is acquired at 220, still held at 212, and dropped at 211 or 231.
            if (isCanThrow) {
                int targetwp = throwCandidate.wpIndex;
                if (targetwp - selfwp > 30 || targetwp - selfwp < 12 || throwCandidate.kickedAniTime != 0) {
                    isCanThrow = false;
                    throwCandidate.isCanThrew = false;
                    throwCandidate = null;
                }
            } else {
                // Scans visible entries in list order and takes the first in range that is neither
                // kicked nor bumping; out-of-range entries passed before it are flagged not
                // throwable.
                for (int i = 1; i < ObjvisibleList.size(); i++) {
                    int wp = ((M_object3D) ObjvisibleList.get(i)).wpIndex;
                    if (wp - selfwp < 30 && wp - selfwp > 15) {//锁定绿冠距离
                        //对象如果已经不响应扔东西 就跳过该对象
                        if (((M_object3D) ObjvisibleList.get(i)).kickedAniTime != 0) {
                            continue;
                        }
                        if (((M_object3D) ObjvisibleList.get(i)).isBump()) {
                            continue;
                        }
                        isCanThrow = true;
                        ((M_object3D) ObjvisibleList.get(i)).isCanThrew = true;
                        throwCandidate = (M_object3D) ObjvisibleList.get(i);

                        break;

                    } else {
                        isCanThrow = false;
                        ((M_object3D) ObjvisibleList.get(i)).isCanThrew = false;
                    }
                }
            }

            // With no target held, every entry after 0 is flagged not throwable, which also clears
            // flags left on entries outside the visible window.
            for (int i = 1; i < size; i++) {
                if (!isCanThrow) {
                    ((M_object3D) npcList.get(i)).isCanThrew = false;
                }
            }

            checkcollision();
        } else {
            // With only entry 0 visible there is nothing to collide with, so the list is emptied
            // and all throw state is reset.
            removevisible();
            isCanThrow = false;
            for (int i = 1; i < size; i++) {
                ((M_object3D) npcList.get(i)).isCanThrew = false;
            }
        }
        collisionEndTime = System.currentTimeMillis();
    }

    /**
     * Returns the field itself, which collsionRun fills and then empties on each pass.
     */
    public ArrayList getObjvisibleList() {
        return ObjvisibleList;
    }

    public ArrayList getreal() {

        return realList;
    }

    //    获取附近npc链表
    public ArrayList getreal(M_object3D target) {
        // Returns realList after refilling it around target, or null when no other entry is within
        // range.
        if (GetrealList(target)) {
            return realList;
        } else {
            return null;
        }
    }

    //   爆炸吧 骚年
    public void goBomb(M_object3D npc) {

        // Starts hurt animation type 2 at speed 0, scheduled to end at gameTime plus 1000, and
        // counts one NPC defeat.
        npc.getHurtAni().setHurt(2);
        npc.getHurtAni().setAniSpeed(0);
        npc.getHurtAni().setEtime(1000 + Render_Game.gameTime);
        npc.getHurtAni().setVisibility(true);
        Render_Game.defeatNumNPC++;
    }

    //    碰撞后处理 attacker 撞人 defeder 被撞
    public void judge(M_object3D attacker, M_object3D defeder) {
        // 所有模式通用的撞击检测
        if (M_object3D.IsFlay) {
            // No contact is resolved while the static IsFlay flag is set.
            return;
        }
        SimpleVector _temp = null;
        // whichface returns the index of the point around the attacker that lies closest to the
        // defender.
        int whichface = whichface(attacker, defeder);
        //0:未撞中
        if (whichface == 0) {
            // Only contacts closer than 3 are resolved. If the attacker is stopped, the defender
            // is moved to point 0 at radius 1.6 around its own center with height 0.62, and its
            // speed is reversed and halved. Then attacker speed gains 2% and defender speed drops
            // 20%. Example: a defender speed of 10 becomes -5, then -4.
            if (attacker.getTransformedCenter().distance(defeder.getTransformedCenter()) < 3) {
                if (attacker.getSpeed() == 0) {
                    _temp = Function.getPos(defeder, 1.6f, defeder.getTransformedCenter())[enumNone];
                    _temp.y = 0.62f;
                    defeder.clearTranslation();
                    defeder.Translate(_temp);
                    defeder.setSpeed(-defeder.getSpeed() / 2f);
                    attacker.setSpeed(attacker.getSpeed() / 2f);
                }
                attacker.setSpeed(attacker.getSpeed() * 1.02f);
                defeder.setSpeed(defeder.getSpeed() * 0.8f);//撞人加速，被撞减速
                InfosTool.vibrate();
            }
        } else {


            //各个模式不用的碰撞检测,
            if (whichface == enumFront) {
                //只有前方是非常有效的。。。所以暂时只和前方的就行中和  撞击 杀尽 杀中 铃铛 的单机碰撞
                if (attacker.getTransformedCenter().distance(defeder.getTransformedCenter()) < 3) {
                    if (Render_Game.getGameType() == 0 && Render_Game.getGameType() == 1) {
                        Render_Game.ACT_wanmeiT = Render_Game.gameTime;

                    }
                    // In game type 3 during a speed animation, a front hit sends the defender into
                    // bump state 6 and counts toward task 106 instead of a knock-out.
                    if (Render_Game.getGameType() == 3 && (Render_Game.redSpeedAniState || Render_Game.speedAniState)) {
                        defeder.setBumpGo(6);
                        if (Render_Game.redSpeedAniState) {
                            Render_Game.angerDefeatNumNPC++;
                        }
                        Render_Game.UpdateUserTask(106, 1);
                        if (Render_Game.isCanTalkAbout) {
                            Render_Game.talkAboutPicT = Render_Game.gameTime + Render_Game.talkAboutTime;
                            Render_Game.talkAboutType = 2;
                            Render_Game.isCanTalkAbout = false;
                        }
                    } else {
                        InfosTool.vibrate();
                        // Vibration happens before the boss-flee exit, so the device still
                        // vibrates in that case.
                        if (Render_Game.onBossAIFlee && Render_Game.getGameType() == 2) {
                            return;
                        }
                        attackFrontMoto(attacker, defeder);
                    }
                }

            } else {
                // Side contacts use a reach that grows with carId, 2.2 plus 0.05 per id, so carId
                // 4 gives 2.4.
                if (attacker.getTransformedCenter().distance(defeder.getTransformedCenter()) < (2.2f + (double) attacker.carId * 0.05)) {
                    InfosTool.vibrate();
                    // Left faces call attackMoto with isBehind true and right faces with false,
                    // and only while Render_Game.attackLimit is 0 or less.
                    if (whichface == enumLeft || whichface == enumLeftFront || whichface == enumLeftBehind) {
                        if (Render_Game.attackLimit <= 0) {
                            attackMoto(attacker, defeder, true);
                        }
                    } else if (whichface == enumRight || whichface == enumRightFront || whichface == enumRightBehind) {
                        if (Render_Game.attackLimit <= 0) {
                            attackMoto(attacker, defeder, false);
                        }
                    }
                    // In game type 3 during a speed animation, the defender is also bumped unless
                    // it is already bumping.
                    if (Render_Game.getGameType() == 3 && (Render_Game.redSpeedAniState || Render_Game.speedAniState) && defeder.isBump() == false) {
                        defeder.setBumpGo(6);
                        if (Render_Game.redSpeedAniState) {
                            Render_Game.angerDefeatNumNPC++;
                        }
                        Render_Game.UpdateUserTask(106, 1);
                        if (Render_Game.isCanTalkAbout) {
                            Render_Game.talkAboutPicT = Render_Game.gameTime + Render_Game.talkAboutTime;
                            Render_Game.talkAboutType = 2;
                            Render_Game.isCanTalkAbout = false;
                        }
                    }
                }
            }
        }
    }

    //    子弹碰撞检测
    public void missilecheckcollision() {
        // Only player entries with a visible missile are tested, and each is compared with every
        // other entry.
        for (int i = 0; i < npcList.size(); i++) {
            if (!((M_object3D) npcList.get(i)).isPlayer) {
                continue;
            }
            if (((M_object3D) npcList.get(i)).getMissile().getVisibility() == false) {
                continue;
            }
            // The hit radius is 3, widened to 4 when Commons.techMode is 0.
            int limit = 3;
            if (Commons.techMode == 0) {
                limit = 4;
            }
            for (int j = 0; j < npcList.size(); j++) {
                if (((M_object3D) npcList.get(i)).getMissile().getTransformedCenter().distance(((M_object3D) npcList.get(j)).getTransformedCenter()) < limit && i != j) {
                    ((M_object3D) npcList.get(i)).getMissile().setVisibility(false);
                    goBomb((M_object3D) npcList.get(j));
                    // Bomb volume fades with waypoint distance from Render_Game.player: k = 30
                    // gives 0.7, and at 100 or more no sound plays.
                    int k = Math.abs(((M_object3D) npcList.get(j)).wpIndex - Render_Game.player.wpIndex);
                    MyLog.LogW("Volume", "" + k);
                    if (k < 100) {
                        MyMusic.Play_soundeffect(AddMusic.SOUND_BOMB, (100 - k) * 0.01f, 0, 0L);
                    }

                    if (((M_object3D) npcList.get(i)).isPlayer || !((M_object3D) npcList.get(i)).isAutoUseItem) {
                        Render_Game.boostEndTime = Render_Game.gameTime + Render_Game.warningTime;
                        Render_Game.lastPicName = "hudong_wanmeijizhong.png";
                        if (Render_Game.isCanTalkAbout) {
                            Render_Game.talkAboutPicT = Render_Game.gameTime + Render_Game.talkAboutTime;
                            Render_Game.talkAboutType = 1;
                            Render_Game.isCanTalkAbout = false;
                        }
                        // Per game type: type 3 bumps the target with Function.getRanNum(1, 3) and
                        // counts a combo. Type 2 subtracts 1.5 times the player's aggressivity
                        // from its blood (aggressivity 20 takes 30) and bumps it only at zero or
                        // below, raising ChaseBoss.rank. Teaching state 27 with techMode 0 also
                        // bumps it.
                        if (Render_Game.getGameType() == 3) {
                            ((M_object3D) npcList.get(j)).setBumpGo(Function.getRanNum(1, 3), M_object3D.skillMissel);
                            gamePengZhuang.setPengZhuangNum(gamePengZhuang.getPengZhuangNum() + 1);
                            gamePengZhuang.addCombo(1, true);
                        } else if (Render_Game.getGameType() == 2) {
                            ((M_object3D) npcList.get(j)).setBloodVolume(((M_object3D) npcList.get(j)).getBloodVolume() - Render_Game.player.aggressivity * 1.5f);
                            if (((M_object3D) npcList.get(j)).getBloodVolume() <= 0) {
                                ((M_object3D) npcList.get(j)).setBumpGo(Function.getRanNum(1, 3), M_object3D.skillMissel);
                                ChaseBoss.rank++;
                            }
                        } else if (Commons.techMode == 0 && Render_Menu.Teach_State == 27) {
                            ((M_object3D) npcList.get(j)).setBumpGo(Function.getRanNum(1, 3), M_object3D.skillMissel);
                        }
                        // Each hit counts as a perfect missile hit, is reported to the server, and
                        // adds one more NPC defeat on top of the one goBomb counted.
                        Render_Game.perfectMissileHit++;
                        WritePoint.WritePoint_Server("4", WritePoint.st_pve_mill_coin, "", "0");
                        Render_Game.defeatNumNPC++;
                        Render_Game.defeatNum++;
                        Render_Game.UpdateUserTask(106, 1);
                    }
                    // The device vibrates only when the bombed entry is a player.
                    if (((M_object3D) npcList.get(j)).isPlayer) {
                        InfosTool.vibrate();
                    }
                }
            }
        }
    }

    //    清空npc链表
    public void removeAll() {
        // Empties the visible, nearby and master lists; each final clear call leaves its list
        // empty.
        removevisible();
        removereal();
        for (int i = 0; i < npcList.size(); i++) {
            npcList.remove(i);
        }
        npcList.clear();
    }

    //    清空附近npc链表
    public void removereal() {
        for (int i = 0; i < realList.size(); i++) {
            realList.remove(i);
        }
        realList.clear();
    }

    //    清空可视链表
    public void removevisible() {
        for (int i = 0; i < ObjvisibleList.size(); i++) {
            ObjvisibleList.remove(i);
        }
        ObjvisibleList.clear();
    }

    public void setObjvisibleList(ArrayList objvisibleList) {
        // Replaces the reference itself, so collsionRun and checkcollision then fill and empty the
        // caller's list.
        ObjvisibleList = objvisibleList;
    }

    /**
     * Measures the distance from beAtk's center to each of the eight points Function.getPos gives
     * around atk at radius 1.5, and returns the index of the nearest. Because the comparison is
     * >=, ties go to the higher index. Example: distances of 2.0 at index 0, 1.0 at 2 and 1.0 at
     * 4, with the rest larger, give 4 (enumFront).
     */
    public int whichface(M_object3D atk, M_object3D beAtk) {
        int _whichface = enumNone;
        SimpleVector beatkcenter = beAtk.getTransformedCenter();
        float[] dis = new float[enumLimit];
        for (int i = 0; i < dis.length; i++) {
            dis[i] = 0;
        }
        dis[enumRightBehind] = Function.getPos(atk, 1.5f)[enumRightBehind].distance(beatkcenter);
        dis[enumRight] = Function.getPos(atk, 1.5f)[enumRight].distance(beatkcenter);
        dis[enumRightFront] = Function.getPos(atk, 1.5f)[enumRightFront].distance(beatkcenter);
        dis[enumFront] = Function.getPos(atk, 1.5f)[enumFront].distance(beatkcenter);
        dis[enumLeftFront] = Function.getPos(atk, 1.5f)[enumLeftFront].distance(beatkcenter);
        dis[enumLeft] = Function.getPos(atk, 1.5f)[enumLeft].distance(beatkcenter);
        dis[enumLeftBehind] = Function.getPos(atk, 1.5f)[enumLeftBehind].distance(beatkcenter);
        dis[enumNone] = Function.getPos(atk, 1.5f)[enumNone].distance(beatkcenter);
        for (int i = 1; i < dis.length; i++) {
            if (dis[_whichface] >= dis[i]) {
                _whichface = i;
            }
        }
        return _whichface;
    }

}
