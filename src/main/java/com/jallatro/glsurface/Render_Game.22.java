package com.jallatro.glsurface;

import android.content.Context;
import android.os.Handler;

import com.nortetra.CarClientManager;
import com.nortetra.pojo.MotoBhReward;
import com.threed.jpct.Camera;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Logger;
import com.threed.jpct.Object3D;
import com.threed.jpct.RGBColor;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.World;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.models.M_object3D;
import com.jallatro.models.M_object3D_Factory;
import com.jallatro.models.SpeedLineEffect;
import com.jallatro.models.TexturesPackage;
import com.jallatro.moto3d2.sdInfo;
import com.jallatro.tools.Commons;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Function;
import com.jallatro.tools.Tools;
import com.jallatro.tools.WayPoint;
import javax.microedition.khronos.opengles.GL10;

/**
 * Game-scene renderer. Each drawFrame call shows the loading screen until loading is set, then
 * draws the race: the countdown camera and images, the mode UI and tutorial steps, and the win or
 * loss checks for each game type. Most state is static, so every value that must start fresh for a
 * new race has to be reset between races.
 */
public class Render_Game extends MyRender {

    private static float turnAngle;
    static int crashThreshold;
    static int chaseTargetScore;
    static int totalLaps;
    public static Context context;
    public static FrameBuffer fb;
    public static World world;
    float scaleX = 1f, scaleY = 1f, scaleZ = 1f;// 倒计时3、2、1图片的缩放
    public static int uiMoveY = -480;// ui信息的上下移做动画
    public static int uiMoveSign = 0;
    public static int uiMoveAdd = 30;
    public static int teachMoveXn = -480;
    public static Camera camera;
    float offsetX = 0, offsetY = 0;// GO图片的缩放及其增量
    int brakeStep = 0;// 上一次处理过的倒计时秒数
    boolean canTouchTurn = true;
    boolean isFinished = false;// 最后一圈音效是否已播放
    int countB = 0;// 帧计数
    public static M_object3D[] npc;
    public static int npcMax = 7;
    public static M_object3D player;
    public Long start;
    public Long diff;
    public static long timeFps = System.currentTimeMillis();
    public static int fps = 0;
    public static int FPSDRAW = 0;
    static int currentFps = 0;
    static int minFps = 10;
    static int maxFps = 24;
    public static float fpssAVG = 0;
    public static boolean loading = false;
    static int currentRank = 8;// 1,2,3分别为金牌，银牌，铜牌
    public static int MODE_PVE = 0x01; // PVE模式
    public static int MODE_PVP = 0x02;// PVP模式
    public static Npccollision npccollsion = null;
    public static boolean IsLoadGameOver = false;
    private static MotoBhReward motoBhReward;
    public static boolean isViewWarningPic = true;
    static Long boostEndTime = 0l;
    public static Long talkAboutPicT = 0l;
    static boolean isNitro = false;
    static Long hitElapsedTime = 0l;
    static Long lastTalkTime = 0l;
    static int eliminatedCount = 0;
    public static Long gameCrashTimeE = 0l;
    static boolean isAnimating = false;
    public static Long chaseBossTimeE = 0l;
    static Long elapsedMillis = 0l;
    public static Long npcSpawnPeriod = 960l;
    public static boolean speedAniState = false;// 是否播放加速动画
    public static boolean redSpeedAniState = false;
    public static int teachMoveSign2 = 0;// 新手教学
    public static boolean Is_ShowBuyItem = false;// 是否显示买东西的界面
    public static int gameOverLookCar = 280;
    public static SimpleVector gameOverCamPos = null;
    public static Handler handlerts;
    public static sdInfo sdInfo_2;
    private Object3D[] sceneObjects;

    @Override
    public void drawFrame(GL10 gl) {
        // start is read by fpslimit at the end of this frame.
        start = System.currentTimeMillis();
        countB++;
        if (countB % 50 == 0) {
            Tools.SystoutMem("doPhysics");
        }
        // Loading branch: the back image is drawn each time, textures are loaded only once
        // (guarded by IsLoadGameOver), and models are loaded and the state reset on every pass
        // that reaches here.
        if (!loading) {
            fb.clear(RGBColor.BLACK);
            Tools.drawCutImage(fb,  "back.jpg", 0, 0,
                    800, 512, 255, false, null);
            handlerts.sendEmptyMessage(0);
            if (!IsLoadGameOver) {
                TexturesPackage.LoadGameTexture(context);
                IsLoadGameOver = true;
            }
            M_object3D_Factory.GetIntance().LoadGameModel(
                    context.getResources());
            resetGameState();
            // Message 3 is sent only if loading became true during this same pass.
            if (loading && IsLoadGameOver) {
                handlerts.sendEmptyMessage(3);
            }
            fb.display();
        } else {
            // Any exception while drawing is logged and the frame is skipped. The game logic after
            // the try block still runs this frame.
            try {
                if (getStates() == 1) {
                    time();
                }
                fb.clear(Commons.back);
                world.renderScene(fb);
                world.draw(fb);
                // The IsSecond flags make each countdown camera placement happen exactly once,
                // even though second holds the same value for many frames.
                if (second == -7 && !IsSecond[0]) {// 开场镜头
                    // The opening shot is placed relative to road waypoint 680 for scene id 0 and
                    // waypoint 880 otherwise. roadInfo must hold at least that many waypoints.
                    switch (sdInfo_2.getSdCjId()) {
                    case 0:
                        camera.setPosition(((WayPoint) player.roadInfo.get(680)).pos.x - 15f,
                                ((WayPoint) player.roadInfo.get(680)).pos.y - 7f,
                                ((WayPoint) player.roadInfo.get(680)).pos.z);
                        camera.lookAt(new SimpleVector(((WayPoint) player.roadInfo.get(680)).pos.x - 5f,
                                ((WayPoint) player.roadInfo.get(680)).pos.y - 7f,
                                ((WayPoint) player.roadInfo.get(680)).pos.z));
                        break;
                    default:
                        camera.setPosition(((WayPoint) player.roadInfo.get(880)).pos.x - 15f,
                                ((WayPoint) player.roadInfo.get(880)).pos.y - 3f,
                                ((WayPoint) player.roadInfo.get(880)).pos.z);
                        camera.lookAt(new SimpleVector(((WayPoint) player.roadInfo.get(880)).pos.x - 5f,
                                ((WayPoint) player.roadInfo.get(880)).pos.y - 3f,
                                ((WayPoint) player.roadInfo.get(880)).pos.z));
                        break;
                    }
                    IsSecond[0] = true;
                }
                // Slow pan during the opening seconds, skipped in state 5.
                if (second >= -8 && second < -4 && getStates() != 5) {
                    camera.rotateY(0.01f);
                }
                if (second == -4 && !IsSecond[1]) {
                    camera.setPosition(Function.getPos(player, 6f)[5].x, Function.getPos(player, 6f)[5].y - 1f,
                            Function.getPos(player, 6f)[5].z);
                    camera.lookAt(player.getTransformedCenter());
                    IsSecond[1] = true;
                }
                if (second == -1 && !IsSecond[2]) {
                    camera.setPosition(Function.getPos(player, 8f)[0].x, -1.5f + player.getTransformedCenter().y,
                            Function.getPos(player, 8f)[0].z);
                    camera.lookAt(player.getTransformedCenter());
                    IsSecond[2] = true;
                }
                if (second >= -4 && second < -1) {
                    camera.lookAt(player.getTransformedCenter());
                    if (getStates() != 5) {
                        camera.moveCamera(5, 0.06f);
                    }
                }
                // Each countdown image (3, 2, 1) shrinks toward the screen centre (400, 240). The
                // scale drops by 0.05 per frame until it falls below 0.3, then by 0.005, so the
                // digit lingers when small. It is hidden once the scale is 0.1 or less. For
                // example, scale 0.5 draws 400 px square at (200, 40).
                if (second < 0) {// 倒计时
                    if (second >= -4 && second < -3) {
                        // scaleX, scaleY and scaleZ are never restored in this class, so they must
                        // be reset before the next race for the digits to show again.
                        if (scaleX > 0.1 && scaleX < 0.3) {
                            scaleX = (float) (scaleX - 0.005);
                        } else {
                            scaleX = (float) (scaleX - 0.05);
                        }
                        if (scaleX > 0.1) {
                            Tools.drawCutImage(fb, "bisai_zhunbei_3.png", 400 - (int) (800f * scaleX / 2f),
                                    240 - (int) (800f * scaleX / 2f), (int) (800f * scaleX), (int) (800f * scaleX),
                                    255, false, null);
                        }
                    } else if (second >= -3 && second < -2) {
                        if (scaleY > 0.1 && scaleY < 0.3) {
                            scaleY = (float) (scaleY - 0.005);
                        } else {
                            scaleY = (float) (scaleY - 0.05);
                        }
                        if (scaleY > 0.1) {
                            Tools.drawCutImage(fb, "bisai_zhunbei_2.png", 400 - (int) (800f * scaleY / 2f),
                                    240 - (int) (800f * scaleY / 2f), (int) (800f * scaleY), (int) (800f * scaleY),
                                    255, false, null);
                        }
                    } else if (second >= -2 && second < -1) {
                        if (scaleZ > 0.1 && scaleZ < 0.3) {
                            scaleZ = (float) (scaleZ - 0.005);
                        } else {
                            scaleZ = (float) (scaleZ - 0.05);
                        }
                        if (scaleZ > 0.1) {
                            Tools.drawCutImage(fb, "bisai_zhunbei_1.png", 400 - (int) (800f * scaleZ / 2f),
                                    240 - (int) (800f * scaleZ / 2f), (int) (800f * scaleZ), (int) (800f * scaleZ),
                                    255, false, null);
                        }
                    } else if (second >= -1 && second < 0) {
                        // The GO image grows with acceleration. offsetY rises by 2.5 per frame and
                        // offsetX by 0.005 × offsetY, giving 0.0125, 0.0375, 0.075 and so on.
                        // Drawing stops once offsetX reaches 5, which is 5 × the 892 × 488 base
                        // size.
                        offsetY = (float) (offsetY + 2.5);
                        offsetX = (float) (offsetX + 0.005 * offsetY);
                        if (offsetX < 5f) {
                            Tools.drawCutImage(fb, "bisai_zhunbei_go.png", 400 - (int) (892f * offsetX / 2f),
                                    240 - (int) (488f * offsetX / 2f), (int) (892f * offsetX), (int) (488f * offsetX),
                                    255, false, null);
                        }
                    }
                    // The hint panel slides in by uiMoveAdd px per frame and clamps at 0. Its text
                    // is drawn only when it sits exactly at 0.
                    if (second < -1) {// 提示框滑入
                        if (teachMoveXn < 0) {
                            teachMoveXn += uiMoveAdd;
                        } else {
                            teachMoveXn = 0;
                        }
                    }
                    // From the final second onward the panel slides back out and clamps at -480.
                    if (second >= -1) {// 提示框滑出
                        if (teachMoveXn > -480) {
                            teachMoveXn -= uiMoveAdd;
                        } else {
                            teachMoveXn = -480;
                        }
                    }
                    if (getGameType() == 3 && getGameMode() == MODE_PVE && Render_Menu.Index_StageType != 2) {
                        // The getUserGuide flag selects between the two text variants.
                        // updateUserGuide is called every countdown frame while that flag is true.
                        if (CarClientManager.getInstance().getUserGuide(1)) {
                            Tools.drawCutImage(fb, "car_jiaoxue_fudongkuang.png", 212, teachMoveXn + 65, 426, 92,
                                    255, false, null);
                            Tools.drawCutImage(fb, "car_jiaoxue_meinv2.png", 476, teachMoveXn + 17, 131, 138, 255,
                                    false, null);
                            if (teachMoveXn == 0) {
                                FontTexture.drawFont(fb,
                                        "\u5728\u7834\u574f\u8d5b\u4e2d\u8dd1\u518d\u5feb\u90fd\u6ca1\u7528\uff0c",
                                        231, 69, -256, 20f);
                                FontTexture.drawFont(fb, "\u51fb\u8d25\u4f60\u7684\u5bf9\u624b\u4eec", 231, 112);
                            }
                            CarClientManager.getInstance().updateUserGuide(1);
                        } else {
                            Tools.drawCutImage(fb, "car_jiaoxue_fudongkuang.png", 212, teachMoveXn + 65, 426, 92,
                                    255, false, null);
                            Tools.drawCutImage(fb, "car_jiaoxue_meinv2.png", 476, teachMoveXn + 17, 131, 138, 255,
                                    false, null);
                            if (teachMoveXn == 0) {
                                FontTexture.drawFont(fb, "\u7834\u574f\u8d5b\u6a21\u5f0f", 231, 69, -256, 20f);
                                FontTexture.drawFont(fb, "\u51fb\u8d25\u6307\u5b9a\u6570\u91cf\u7684\u5bf9\u624b",
                                        231, 112);
                            }
                        }
                    } else if (getGameType() == 1) {
                        if (!CarClientManager.getInstance().getUserGuide(2)) {
                            Tools.drawCutImage(fb, "car_jiaoxue_fudongkuang.png", 212, teachMoveXn + 65, 426, 92,
                                    255, false, null);
                            Tools.drawCutImage(fb, "car_jiaoxue_meinv2.png", 476, teachMoveXn + 17, 131, 138, 255,
                                    false, null);
                            if (teachMoveXn == 0) {
                                FontTexture.drawFont(fb,
                                        "\u522b\u7406\u90a3\u4e9b\u70e6\u4eba\u7684\u5bb6\u4f19\u3002", 231, 69,
                                        -256, 20f);
                                FontTexture.drawFont(fb, "\u5c3d\u5feb\u62b5\u8fbe\u7ec8\u70b9\uff01", 231, 112);
                            }
                            CarClientManager.getInstance().updateUserGuide(2);
                        } else {
                            Tools.drawCutImage(fb, "car_jiaoxue_fudongkuang.png", 212, teachMoveXn + 65, 426, 92,
                                    255, false, null);
                            Tools.drawCutImage(fb, "car_jiaoxue_meinv2.png", 476, teachMoveXn + 17, 131, 138, 255,
                                    false, null);
                            if (teachMoveXn == 0) {
                                FontTexture.drawFont(fb, "\u8ba1\u65f6\u8d5b\u6a21\u5f0f", 231, 69, -256, 20f);
                                FontTexture.drawFont(fb, "\u65f6\u95f4\u5185\u5b8c\u6210\u6bd4\u8d5b", 231, 112);
                            }
                        }
                    } else if (getGameType() == 2) {
                        Tools.drawCutImage(fb, "car_jiaoxue_fudongkuang.png", 212, teachMoveXn + 65, 426, 92, 255,
                                false, null);
                        Tools.drawCutImage(fb, "car_jiaoxue_meinv2.png", 476, teachMoveXn + 17, 131, 138, 255,
                                false, null);
                        if (teachMoveXn == 0) {
                            FontTexture.drawFont(fb, "\u9996\u9886\u8ffd\u9010\u6218", 231, 69, -256, 20f);
                            FontTexture.drawFont(fb,
                                    "\u8ffd\u4e0a\u5e76\u51fb\u8d25\u9996\u9886\u8f66\u624b\uff01", 231, 112);
                        }
                    }
                }
                // brakeStep remembers the last second that was handled, so each countdown sound
                // plays once per second rather than once per frame.
                if (brakeStep != second && gameTime <= 0) {// 每秒只播放一次倒计时音效
                    boolean musicOn = Commons.musicOn;
                    if (second == -4) {
                        MyMusic.Play_soundeffect(AddMusic.SOUND_GO3);
                    } else if (second == -3) {
                        MyMusic.Play_soundeffect(AddMusic.SOUND_GO2);
                        if (Render_Menu.Car_Index != 2) {
                            MyMusic.Play_soundeffect(AddMusic.SOUND_WAIT);
                        }
                    } else if (second == -2) {
                        MyMusic.Play_soundeffect(AddMusic.SOUND_GO1);
                    } else if (second == -1) {
                        MyMusic.Play_soundeffect(AddMusic.SOUND_START);
                        if (Render_Menu.Car_Index != 2) {
                            MyMusic.Play_soundeffect(AddMusic.BOOSTJIASU, 0.7f, 0, 0L);
                        }
                    }
                    brakeStep = second;
                    RunManAni();
                }
                if (getGameType() == 2) {
                    if (isViewWarningPic && gameTime > 10) {
                        drawWarningPic();
                    } else {
                        boostEndTime = 0l;
                        talkAboutPicT = 0l;
                    }
                } else if (gameTime > 3000 && isViewWarningPic) {
                    drawWarningPic();
                } else {
                    boostEndTime = 0l;
                    talkAboutPicT = 0l;
                }
                // Slide animation for the UI panel. From -480 in steps of 30 it takes 16 frames to
                // reach 0.
                if (uiMoveSign == 1) {
                    if (uiMoveY < 0) {
                        uiMoveY += uiMoveAdd;
                    } else {
                        uiMoveY = 0;
                        uiMoveSign = 0;
                    }
                } else if (uiMoveSign == -1) {
                    if (uiMoveY > -480) {
                        uiMoveY -= uiMoveAdd;
                    } else {
                        // The purchase and add-time flags are cleared only after the panel has
                        // fully left the screen.
                        Is_ShowBuyItem = false;
                        gameJishi.isAddTime = false;
                        gamePengZhuang.isViewAddTime = false;
                        uiMoveY = -480;
                        uiMoveSign = 0;
                    }
                }
                if (getGameMode() == MODE_PVE) {
                    if (getGameType() == 0) {
                        drawRaceUI(gl);
                    } else if (getGameType() == 1) {
                        gameJishi.drawUI();
                    } else if (getGameType() == 3) {
                        gamePengZhuang.drawUI();
                    } else if (getGameType() == 2) {
                        ChaseBoss.drawUI();
                    }
                    // Speed lines are drawn only while racing (state 1).
                    if ((speedAniState || redSpeedAniState || player.getIsBoost()) && getStates() == 1) {
                        SpeedLineEffect.drawFrame();
                    }
                } else if (getGameMode() == MODE_PVP) {
                    if (getGameType() == 3) {
                        gamePengZhuang.drawUI();
                    } else {
                        PVP.drawPVPUI();
                    }
                }
                // Tutorial script, advanced by the player's waypoint index: at 250 an NPC is
                // placed one unit beside the player, on the side that stays within the road
                // half-width; at 270 the crash step begins; and at 690 or 960 the state moves to
                // 5.
                if (Commons.techMode == 0) {
                    if (Render_Menu.Teach_State == 21
                            && player.wpIndex >= 250) {// 依情况确定npc出现的位置
                        if ((player.offset + 1) < player.roadInfo.roadHalfWidth) {
                            npc[0].place(800, player.offset + 1, 0);
                        } else {
                            npc[0].place(800, player.offset - 1, 0);
                        }

                        Render_Menu.Teach_State = 22;// 进入到撞车状态和完成比赛状态
                    } else if (Render_Menu.Teach_State == 22
                            && player.wpIndex >= 270) {// 撞车状态
                        teachMoveSign2 = -1;
                    } else if (Render_Menu.Teach_State == 23
                            && player.wpIndex >= 690) {// 完成比赛状态
                        setStates(5);
                        Render_Menu.Teach_State = 24;
                    } else if (Render_Menu.Teach_State == 25
                            && player.wpIndex >= 960) {
                        setStates(5);
                        Render_Menu.Teach_State = 26;
                    }
                }
                if (Commons.techMode <= 0 && second >= 0) {
                    drawTutorialOverlay();
                }
                if (Render_Menu.isViewLastConfirm) {
                    Render_Menu.drawLastConfirm();
                }
                fb.display();
            } catch (Exception e) {
                e.printStackTrace();
                Logger.log("Drawing thread terminated!", 2);
            }
            if (loading) {
                // player.initCd and timeGo run on every frame once the countdown reaches 0 or
                // above.
                if (second >= 0) {
                    player.initCd();
                    timeGo();
                }
                // Race logic waits until the countdown has finished.
                if (gameStartMillis > 0 && getStates() == 1 && second >= 0)// 倒计时完成才比较
                    updateGameLogic();
                if (gameOverLookCar > 0
                        && (getStates() == 2 || getStates() == 3))
                    updateGameOverScene();
                if (gameStartMillis > 0 && getStates() == 1) {
                    // The last-lap sound is guarded by isFinished, so it plays once. It is skipped
                    // for single-lap races.
                    if (totalLaps > 1 && player.getLaps() == (totalLaps - 1)
                            && !isFinished) {
                        MyMusic.Play_soundeffect(AddMusic.SFX_LAST_LAP);
                        isFinished = true;
                    }
                    if (getGameType() == 0) {// 游戏类型为完成赛的比较
                        if (player.getLaps() >= totalLaps) {
                            if (getGameMode() == Render_Game.MODE_PVP) {
                                // In PVP, only first place counts as a win. In PVE, the top three
                                // win, and tutorial mode (techMode 0) always wins.
                                if (currentRank > 1) {
                                    setStates(2);// 2为失败
                                } else {
                                    setStates(3);// 3为胜利
                                }
                            } else {
                                if (Commons.techMode == 0) {
                                    setStates(3);// 3为胜利
                                } else {
                                    if (currentRank > 3) {
                                        setStates(2);// 2为失败
                                    } else {
                                        setStates(3);// 3为胜利
                                    }
                                }
                            }
                        }
                    } else if (getGameType() == 4) {// 完成越野赛
                        if (player.getLaps() >= totalLaps) {
                            if (currentRank > 1) {
                                setStates(2);// 2为失败
                            } else {
                                setStates(3);// 3为胜利
                            }
                        }
                    } else if (getGameType() == 3) {// 破坏赛
                        if (elapsedMillis > gameCrashTimeE) {// 比赛时间到了
                            // Running out of time below the threshold only starts the end
                            // animation here; no state is set.
                            if (gamePengZhuang.pengZhuangNum < crashThreshold) {
                                isAnimating = true;
                            } else {
                                setCamOverPos();
                                setStates(3);
                                // Rank comes from how far the threshold was exceeded. For a
                                // threshold of 20, fewer than 23 hits gives rank 3, fewer than 26
                                // gives rank 2, and 26 or more gives rank 1. Buying extra time
                                // always caps the rank at 3.
                                if (gamePengZhuang.pengZhuangNum < Math
                                        .ceil(crashThreshold * 1.15)) {
                                    currentRank = 3;
                                } else if (gamePengZhuang.pengZhuangNum < Math
                                        .ceil(crashThreshold * 1.3)) {
                                    currentRank = 2;
                                } else {
                                    currentRank = 1;
                                }
                                if (gamePengZhuang.isTimeExtended) {
                                    currentRank = 3;
                                }
                            }
                        }
                    } else if (getGameType() == 2) {// 追击boss
                        // Settlement waits until no NPC is in the middle of a kick or hurt
                        // animation. One such NPC delays the win to a later frame.
                        if (ChaseBoss.rank >= chaseTargetScore) {
                            boolean k_flag = true;
                            for (int i = 0; i < npc.length; i++) {
                                if (npc[i].kickedAniTime >= 3
                                        || npc[i].getHurtAni().getVisibility()) {// npc被踢动画未结束时先不结算
                                    k_flag = false;
                                }
                            }
                            if (k_flag == true) {
                                setCamOverPos();
                                setStates(3);// 赢了
                                // Rank is based on the time left: at least 20 s gives 1st, at
                                // least 10 s gives 2nd, otherwise 3rd. Added time forces 3rd.
                                if (ChaseBoss.surplusTime >= 20000) {
                                    currentRank = 1;
                                } else if (ChaseBoss.surplusTime >= 10000) {
                                    currentRank = 2;
                                } else {
                                    currentRank = 3;
                                }
                                if (ChaseBoss.isTimeAdded) {
                                    currentRank = 3;
                                }
                            }
                        } else {
                            if (elapsedMillis > chaseBossTimeE) {
                                isAnimating = true;
                            }
                        }
                    } else if (getGameType() == 20) {
                        // Elimination mode. Each time lastTalkTime is reached, the car ranked at
                        // npcMax is removed. If that car is the player, the race is lost. The next
                        // removal comes 20 × npcSpawnPeriod later, which is 19200 ms with the
                        // default 960. The race is won once the laps are done or enough cars are
                        // gone.
                        if (player.getLaps() < totalLaps
                                && npcMax != npc.length - eliminatedCount) {
                            if ((lastTalkTime - elapsedMillis) <= 0) {
                                npccollsion.SortNpcList();
                                M_object3D m_object3D = npccollsion
                                        .GetNpranking(npcMax);
                                if (m_object3D.isPlayer) {
                                    setStates(2);// 失败
                                } else {
                                    lastTalkTime = elapsedMillis + 20
                                            * npcSpawnPeriod;
                                    npcMax--;
                                    // The eliminated car is hidden and lifted 100 units, which
                                    // takes it off the road.
                                    m_object3D.setVisib(false);// 车不可见
                                    m_object3D.Translate(0, 100, 0);// 移开
                                }
                            }
                        } else {
                            setStates(3);
                        }
                    } else if (getGameType() == 1) {
                        // Time-limit mode. Rank is based on the time left as a share of time_1
                        // seconds: for time_1 = 60, at least 18000 ms gives 1st and at least 9000
                        // ms gives 2nd. Bought time forces 3rd.
                        if (elapsedMillis > hitElapsedTime) {
                            isAnimating = true;
                        } else if (player.getLaps() >= totalLaps) {
                            setStates(3);
                            if (hitElapsedTime - elapsedMillis >= (int) (gameJishi.time_1 * 0.3 * 1000)) {
                                currentRank = 1;
                            } else if (hitElapsedTime - elapsedMillis >= (int) (gameJishi.time_1 * 0.15 * 1000)) {
                                currentRank = 2;
                            } else {
                                currentRank = 3;
                            }
                            if (gameJishi.isAddTimeBought) {
                                currentRank = 3;
                            }
                        }
                    }
                } else if (gameOverLookCar > 0
                        && (getStates() == 2 || getStates() == 3)) {
                    // After the race ends, the camera stays at the saved position in the win state
                    // only, and keeps looking at the player in both win and loss.
                    if (getStates() == 3)
                        camera.setPosition(gameOverCamPos);
                    camera.lookAt(player.getTransformedCenter());// 镜头看着模型
                }
            }
            // Frame statistics are taken over windows of at least one second. fps counts the
            // frames in the window and is then reset.
            if ((System.currentTimeMillis() - timeFps) >= 1000) {
                FPSDRAW = fps;
                currentFps = fps;
                if (currentFps < minFps && currentFps > 10)
                    minFps = currentFps;
                if (currentFps > minFps && currentFps <= 60)
                    maxFps = currentFps;
                // fpssAVG is a speed multiplier relative to 40 fps. At 20 fps it becomes 40 / 20 =
                // 2.0. It stays 1 at 40 fps or above, and at 10 fps or below, so a stalled window
                // cannot blow it up.
                fpssAVG = 1;
                if (currentFps < 40 && currentFps > 10)
                    fpssAVG = 40f / currentFps;
                fps = 0;
                timeFps = System.currentTimeMillis();
            }
            fps++;
            // elapsedMillis freezes outside racing, so the time-limit checks in the next frames
            // compare against the last racing value.
            if (getStates() == 1 && second >= 0)
                elapsedMillis = gameTime;
        }
        // The cap applies only while racing after the countdown. Loading, the countdown and the
        // end screens run unthrottled.
        if (gameStartMillis > 0 && getStates() == 1 && second >= 0) {
            fpslimit(35);
        }
    }

    /**
     * Pads the frame to at most Scale frames per second. With Scale 35 the budget is 1000 / 35 =
     * 28 ms in integer maths. A frame that took 10 ms sleeps 18 ms, and a frame of 28 ms or more
     * does not sleep at all.
     */
    public void fpslimit(int Scale) {// 帧数控制函数
        // start is set at the top of drawFrame, so the measured time covers rendering and game
        // logic.
        diff = System.currentTimeMillis() - start;
        long screenRefreshTime = (1000 / Scale);
        if (diff < screenRefreshTime) {
            try {
                Thread.sleep(screenRefreshTime - diff);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * One-shot flags for the countdown camera cuts at second -7, -4 and -1.
     */
    public boolean[] IsSecond = { false, false, false };

    /**
     * The ternary has lower precedence than &&, so this reads isNitro ? false : (true &&
     * canTouchTurn). It is false whenever nitro is active, and otherwise follows canTouchTurn.
     */
    final boolean isRunnable() {
        return isNitro ? false : true && canTouchTurn;
    }
}
