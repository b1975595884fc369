package com.jallatro.glsurface;

import android.graphics.Color;

import com.nortetra.CarClientManager;
import com.nortetra.pojo.MotoBhReward;
import com.nortetra.pojo.box.Gift;
import com.nortetra.pojo.reward.TrackFinishInfo;
import com.nortetra.pojo.task.Task;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.RGBColor;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.tools.Commons;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;

/**
 * Draws the end-of-race result screen into the shared frame buffer. All animation state is static,
 * so every counter, scale and flag below must be put back to its start value before another result
 * screen plays, or it resumes already finished.
 */
public class Render_Game extends MyRender {
    static int crashThreshold;
    public static FrameBuffer fb;
    public static int winStarNum;
    public static Task addedTask = null;
    public static boolean isAddedTaskOK = false;

    public static int goldNumber = 0;
    public static int componentNumber = 0;
    public static TrackFinishInfo trackFinishInfo = null;

    static int currentRank = 8;

    private static MotoBhReward motoBhReward = null;

    public static boolean isLottery = false;

    public static int icon_0_1_ani_times = 0;
    public static float icon_0_1_add_x = 0.0f;
    public static int icon_0_1_x = 653;
    public static int icon_0_1_y = 8;
    public static boolean isTouchIcon_0_1 = false;


    static boolean animDone = false;
    public static float[] xingAniDecrease = {10, 10, 10, 10, 10};
    public static float[] xingAniZoom = {0.1f, 0.1f, 0.1f, 0.1f, 0.1f};
    public static boolean[] xingAniPlayer = {false, false, false, false, false};
    public static int[] shakeViewTime = {0, 0, 0, 0, 0};
    public static int shakeViewCount = 0;
    public static float starAniSpeed = 0.6f;

    public static boolean isEndAni = false;
    public static int[] awardAddY = {-50, -50, -50, -50};
    public static int addIncrement = 3;
    public static int mainAwardGold = 0;
    public static int addTaskAwardGold = 0;
    public static int allGoldNum = 0;

    public static float sidaiAniScale = 0.0f;
    public static float guangAniScale = 0.0f;
    public static float xingAniScale = 0.0f;
    public static float huizhangAniScale = 0.0f;
    public static float guangAniScale2 = 0.5f;
    public static float guangAniScale3 = 0.5f;
    public static float apertureAni3 = 0.0f;
    public static boolean[] isLargeGuangAni = {false, true};

    /**
     * Called once per frame. Every animation here advances by a fixed step per call rather than by
     * elapsed time, so its speed follows the frame rate. Stage type 2 takes the victory branch;
     * every other type takes the score table.
     */
    public static void drawGameOverAni2() {
        Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);

        if (Render_Menu.Index_StageType == 2) {
            if (MainActivity.isDragonBoatFestival) {
                Tools.drawCutImage(fb, "car_zhujiemian_yezi3.png", 0, 273, 0, 0, 255, false, null);
            }
            Tools.drawCutImage(fb, "car_zanting_kuang.png", 0, 220, 800, 147, 255, false, null);
            if (sidaiAniScale < 1.0f) {
                sidaiAniScale += 0.05;
            } else {
                sidaiAniScale = 1.0f;
            }

            // Scales the ribbon about its own centre. The offset adds half the lost size, so at
            // scale 0.5 x = 121 + 554*0.5/2 = 259 and the width is 277.
            Tools.drawCutImage(fb, "car_jiesuan_shengli_sidai.png", (int) (121 + 554 * (1 - sidaiAniScale) / 2),
                    (int) (156 + 92 * (1 - sidaiAniScale) / 2), (int) (554 * sidaiAniScale),
                    (int) (92 * sidaiAniScale), 255, false, null);
            if (MainActivity.isDragonBoatFestival) {
                Tools.drawCutImage(fb, "car_zhujiemian_yezi1.png", 143, 214, 0, 0, 255, false, null);
            }

            // These exact float comparisons work only because the else branches clamp each scale
            // to exactly 1.0f. Removing a clamp would stall every later stage in this chain.
            if (sidaiAniScale == 1.0f && guangAniScale < 1.0f)
            {
                // This step can take the scale above 1.0 for one frame. The next frame's else
                // branch then clamps it back to 1.0.
                guangAniScale += 0.08;

                Tools.drawCutImage(fb, "game_finish_aperture_1.png", (int) (250 + 294 * (1 - guangAniScale) / 2),
                        (int) (-10 + 296 * (1 - guangAniScale) / 2), (int) (294 * guangAniScale),
                        (int) (296 * guangAniScale), 255, true, RGBColor.WHITE);

                Tools.drawCutImage(fb, "car_jiesuan_beijing_guangquan.png", (int) (275 + 244 * (1 - guangAniScale) / 2),
                        (int) (10 + 244 * (1 - guangAniScale) / 2), (int) (244 * guangAniScale),
                        (int) (244 * guangAniScale), 255, false, null);
                Tools.drawCutImage(fb, "carr_PVP_jiesuan_shengli_yuan.png", (int) (305 + 183 * (1 - guangAniScale) / 2),
                        (int) (42 + 181 * (1 - guangAniScale) / 2), (int) (183 * guangAniScale),
                        (int) (181 * guangAniScale), 255, false, null);

            } else if (sidaiAniScale == 1.0f && guangAniScale >= 1.0f)
            {
                // From here on guangAniScale is exactly 1, so the centring offsets below are zero
                // and the aperture is drawn at full size.
                guangAniScale = 1.0f;
                // cycles through the aperture frames 1..3
                if ((apertureAni3 += 0.2f) >= 2.9) apertureAni3 = 0.0f;
                Tools.drawCutImage(fb, "game_finish_aperture_" + (int) (apertureAni3 + 1) + ".png", (int) (250 + 294 * (1 - guangAniScale) / 2),
                        (int) (-10 + 296 * (1 - guangAniScale) / 2), (int) (294 * guangAniScale),
                        (int) (296 * guangAniScale), 255, true, RGBColor.WHITE);
                // two expanding rings take turns, each starting the other once it reaches full size
                if (isLargeGuangAni[1]) {
                    Tools.drawCutImage(fb, "car_jiesuan_beijing_guangquan.png", (int) (275 + 244 * (1 - guangAniScale2) / 2),
                            (int) (10 + 244 * (1 - guangAniScale2) / 2), (int) (244 * guangAniScale2),
                            (int) (244 * guangAniScale2), (int) (50 * (1 - guangAniScale2 / 1.5)), false, null);
                    if ((guangAniScale2 += 0.015f) >= 1.0f) {
                        isLargeGuangAni[0] = true;
                        if (guangAniScale2 >= 1.5f) {
                            guangAniScale2 = 0.5f;
                        }
                    }
                }
                if (isLargeGuangAni[0]) {
                    // Unlike the first ring, this one adds its step before drawing. The sequence
                    // is the same, but it is drawn one step further along.
                    guangAniScale3 += 0.015f;
                    Tools.drawCutImage(fb, "car_jiesuan_beijing_guangquan.png", (int) (275 + 244 * (1 - guangAniScale3) / 2),
                            (int) (10 + 244 * (1 - guangAniScale3) / 2), (int) (244 * guangAniScale3),
                            (int) (244 * guangAniScale3), (int) (50 * (1 - guangAniScale3 / 1.5)), false, null);
                    if (guangAniScale3 >= 1.0f) {
                        isLargeGuangAni[1] = true;
                        if (guangAniScale3 >= 1.5f) {
                            guangAniScale3 = 0.5f;
                        }
                    }
                }


                // Drawn last at a fixed full size, so it sits on top of the rings.
                Tools.drawCutImage(fb, "carr_PVP_jiesuan_shengli_yuan.png", 305, 42, 183,
                        181, 255, false, null);
            }

            if (guangAniScale == 1.0f && xingAniScale < 1.0f)
            {
                xingAniScale += 0.05;
                Tools.drawCutImage(fb, "jiesuan_shengli_duihao.png", (int) (331 + 168 * (1 - xingAniScale) / 2),
                        (int) (55 + 113 * (1 - xingAniScale) / 2), (int) (168 * xingAniScale),
                        (int) (113 * xingAniScale), 255, false, null);
            } else if (guangAniScale == 1.0f && xingAniScale >= 1.0f)
            {
                xingAniScale = 1.0f;
                Tools.drawCutImage(fb, "jiesuan_shengli_duihao.png", (int) (331 + 168 * (1 - xingAniScale) / 2),
                        (int) (55 + 113 * (1 - xingAniScale) / 2), (int) (168 * xingAniScale),
                        (int) (113 * xingAniScale), 255, false, null);
            }

            if (xingAniScale == 1.0f && huizhangAniScale < 1.0f)
            {
                huizhangAniScale += 0.05;
                Tools.drawCutImage(fb, "jiesuan_shengli_wancheng.png", (int) (272 + 256 * (1 - huizhangAniScale) / 2),
                        (int) (154 + 102 * (1 - huizhangAniScale) / 2), (int) (256 * huizhangAniScale),
                        (int) (102 * huizhangAniScale), 255, false, null);
            } else if (xingAniScale == 1.0f && huizhangAniScale >= 1.0f)
            {
                huizhangAniScale = 1.0f;
                Tools.drawCutImage(fb, "jiesuan_shengli_wancheng.png", (int) (272 + 256 * (1 - huizhangAniScale) / 2),
                        (int) (154 + 102 * (1 - huizhangAniScale) / 2), (int) (256 * huizhangAniScale),
                        (int) (102 * huizhangAniScale), 255, false, null);

                // Runs on every frame once the badge is complete, not just once. animDone then
                // stays true until something outside this method resets it.
                updateMiniStars();
                animDone = true;
            }

            if (animDone) {
                drawRewardGifts();
                // motoBhReward is private and starts as null. This box is drawn only once it has
                // been assigned.
                if (Render_Menu.Is_OpenGoldGameActivity && motoBhReward != null) {
                    Tools.drawCutImage(fb, "car_jiesuan_jiangli_kuang.png", 520, 60, (int) (256 * huizhangAniScale),
                            (int) (102 * huizhangAniScale), 255, false, null);
                    FontTexture.drawFont(fb, "恭喜您：完成" + motoBhReward.getKoNum() + " KO数", 530, 68, Color.rgb(157, 10, 2), 22.0f);
                    FontTexture.drawFont(fb, "获得了奖励：" + motoBhReward.getRewardDes(), 530, 100, Color.rgb(157, 10, 2), 22.0f);
                }
            }

        } else
        {
            Tools.drawCutImage(fb, "jiesuan2_bg.png", 0, 113, 0, 0, 255, false, null);
            if (MainActivity.isDragonBoatFestival) {
                Tools.drawCutImage(fb, "car_xuanguan_zhuzi.png", 0, 84, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "car_xuanguan_zhuzi.png", 0, 334, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "jiesuan2_zongzi.png", 692, 263, 0, 0, 255, false, null);
            }
            if (getGameType() == 0) {
                Tools.drawCutImage(fb, "jiesuan2_mingci" + currentRank + ".png", 250, 8, 0, 0, 255, false, null);
            } else {
                if (getStates() == 3) {
                    Tools.drawCutImage(fb, "jiesuan2_shengli.png", 268, 8, 0, 0, 255, false, null);
                } else if (getStates() == 2) {
                    Tools.drawCutImage(fb, "jiesuan2_shibai.png", 268, 8, 0, 0, 255, false, null);
                }
            }

            if (getStates() == 3 && isLottery && Commons.partyOpen && CarClientManager.getInstance().getIsFirstGift())
            {
                icon_0_1_ani_times++;
                // The icon wiggle repeats every 100 frames. From frame 0 to 7 the offset rises to
                // 5.6. From 8 to 23 it drops by 0.8 per frame to about -7.2. From 24 to 31 it
                // climbs back to about -0.8. From 32 to 99 it holds still, and it snaps to 0 when
                // the cycle restarts.
                if (icon_0_1_ani_times > 99) icon_0_1_ani_times = 0;
                if (icon_0_1_ani_times >= 0 && icon_0_1_ani_times < 8) {
                    icon_0_1_add_x = icon_0_1_ani_times * 0.8f;
                } else if (icon_0_1_ani_times >= 8 && icon_0_1_ani_times < 24) {
                    icon_0_1_add_x -= 0.8f;
                } else if (icon_0_1_ani_times >= 24 && icon_0_1_ani_times < 32) {
                    icon_0_1_add_x += 0.8f;
                }
                // When touched, the icons are drawn at 0.9 scale as press feedback.
                if (isTouchIcon_0_1) {
                    Tools.drawImageScale(fb, "car_0.1yousheng_icon2.png" , icon_0_1_x + (int) icon_0_1_add_x, icon_0_1_y, 0, 0, 255, false, null, 0.9f);
                    Tools.drawImageScale(fb, "car_0.1yousheng_icon1.png" , icon_0_1_x, icon_0_1_y, 0, 0, 255, false, null, 0.9f);
                } else {
                    Tools.drawCutImage(fb, "car_0.1yousheng_icon2.png" , icon_0_1_x + (int) icon_0_1_add_x, icon_0_1_y, 0, 0, 255, false, null);
                    Tools.drawCutImage(fb, "car_0.1yousheng_icon1.png" , icon_0_1_x, icon_0_1_y, 0, 0, 255, false, null);
                }
            }

            // Empty star slots are drawn first so the filled stars land on top of them.
            for (int i = 0; i < 5; i++) {
                Tools.drawCutImage(fb, "jiesuan2_star2.png", i * 40 + 307, 79, 0, 0, 255, false, null);
            }

            // each star shrinks into place after the previous one has landed and finished shaking the view
            for (int i = 0; i < winStarNum; i++) {
                if (i == 0) {
                    if (xingAniDecrease[i] > 1) {
                        xingAniDecrease[i] *= starAniSpeed;
                        Tools.drawImageScale(fb, "jiesuan2_star1.png", 307, 79, 0, 0, 255, false, null, xingAniDecrease[i]);
                    } else if (xingAniDecrease[i] <= 1) {
                        // xingAniPlayer makes the landing sound and the shake start once per star,
                        // even though this branch runs on every later frame.
                        if (!xingAniPlayer[i]) {
                            if (Commons.soundOn) {
                                MyMusic.Play_soundeffect_loop(AddMusic.OVER_XING);
                            }
                            shakeViewTime[i] = 10;
                            xingAniPlayer[i] = true;
                        }
                        xingAniDecrease[i] = 1.0f;
                        Tools.drawImageScale(fb, "jiesuan2_star1.png", 307, 79, 0, 0, 255, false, null, xingAniDecrease[i]);
                    }
                } else {
                    if (xingAniDecrease[i - 1] == 1 && shakeViewTime[i - 1] == 0) {
                        if (xingAniDecrease[i] > 1) {
                            xingAniDecrease[i] *= starAniSpeed;
                            Tools.drawImageScale(fb, "jiesuan2_star1.png", i * 40 + 307, 79, 0, 0, 255, false, null, xingAniDecrease[i]);
                        } else {
                            if (!xingAniPlayer[i]) {
                                if (Commons.soundOn) {
                                    MyMusic.Play_soundeffect_loop(AddMusic.OVER_XING);
                                }
                                shakeViewTime[i] = 10;
                                xingAniPlayer[i] = true;
                            }
                            xingAniDecrease[i] = 1.0f;
                            Tools.drawImageScale(fb, "jiesuan2_star1.png", i * 40 + 307, 79, 0, 0, 255, false, null, xingAniDecrease[i]);
                        }
                    }
                }
                // While the counter is above 1, the view is pushed through the offsets -5, -5, +5,
                // +5 on a repeating 4-frame cycle. The final tick, at 1, puts Tools.x back to 0 so
                // the screen does not stay shifted. shakeViewCount is shared by all stars and is
                // never reset here.
                if (shakeViewTime[i] > 1) {
                    shakeViewTime[i]--;
                    switch (shakeViewCount) {
                        case 0:
                            Tools.x = -5.0f;
                            break;
                        case 1:
                            Tools.x = -5.0f;
                            break;
                        case 2:
                            Tools.x = 5.0f;
                            break;
                        case 3:
                            Tools.x = 5.0f;
                            break;
                    }
                    shakeViewCount++;
                    if (shakeViewCount > 3) shakeViewCount = 0;
                } else if (shakeViewTime[i] == 1) {
                    Tools.x = 0;
                    shakeViewTime[i]--;
                }
            }

            Tools.drawCutImage(fb, "jiesuan2_star2.png", 32, 153, 0, 0, 255, false, null);
            Tools.drawCutImage(fb, "jiesuan2_star2.png", 32, 203, 0, 0, 255, false, null);
            Tools.drawCutImage(fb, "jiesuan2_star2.png", 32, 253, 0, 0, 255, false, null);

            if (getGameType() == 0) {
                FontTexture.drawFont(fb, "获得比赛冠军", 75, 162, 0, 22.0f);
                FontTexture.drawFont(fb, "获得比赛亚军", 75, 212, 0, 22.0f);
                FontTexture.drawFont(fb, "获得比赛季军", 75, 262, 0, 22.0f);
            } else if (getGameType() == 1) {
                // Time targets rounded up from time_1. For example, time_1 = 60 gives 42, 51 and
                // 60 seconds for the three rows.
                FontTexture.drawFont(fb, (int) (Math.ceil((gameJishi.time_1 * 0.7))) + "秒内完成比赛", 75, 162, 0, 22.0f);
                FontTexture.drawFont(fb, (int) (Math.ceil((gameJishi.time_1 * 0.85))) + "秒内完成比赛", 75, 212, 0, 22.0f);
                FontTexture.drawFont(fb, (gameJishi.time_1) + "秒内完成比赛", 75, 262, 0, 22.0f);
            } else if (getGameType() == 3) {
                // Knock-out targets rounded up from crashThreshold. For example, 10 gives 13, 12
                // and 10.
                FontTexture.drawFont(fb, "击飞" + (int) (Math.ceil((crashThreshold * 1.3))) + "名车手以上", 75, 162, 0, 22.0f);
                FontTexture.drawFont(fb, "击飞" + (int) (Math.ceil((crashThreshold * 1.15))) + "名车手以上", 75, 212, 0, 22.0f);
                FontTexture.drawFont(fb, "击飞" + (int) (Math.ceil((crashThreshold))) + "名车手以上", 75, 262, 0, 22.0f);
            } else if (getGameType() == 2) {
                FontTexture.drawFont(fb, "提前20秒完成比赛", 75, 162, 0, 22.0f);
                FontTexture.drawFont(fb, "提前10秒完成比赛", 75, 212, 0, 22.0f);
                FontTexture.drawFont(fb, "击败赛道首领", 75, 262, 0, 22.0f);
            }

            // Rank 1 animates 3 stars (indices 2 to 4), rank 3 animates 1, and rank 4 or worse
            // animates none. Index i fills row (4-i): index 4 is the top row at y 153 and index 2
            // is the bottom row at y 253. Each star waits for index i-1 to reach exactly 1. Index
            // 1 belongs to the task stars and is set further down, so the first rank star reacts
            // to its value from the previous frame.
            int zoomXing = 4 - currentRank;
            for (int i = 2; i < zoomXing + 2; i++) {
                if (xingAniZoom[i - 1] == 1) {
                    if (xingAniZoom[i] < 1) {
                        // Dividing by 0.6 grows the scale 0.1, 0.167, 0.278, 0.463, 0.772, then
                        // 1.29, which is clamped to 1. The position terms anchor the star so that
                        // at scale 1 it sits exactly on the slot at x 32.
                        xingAniZoom[i] /= starAniSpeed;
                        Tools.drawImageScale(fb, "jiesuan2_star1.png", 66 - (int) (34 * xingAniZoom[i]), (4 - i) * 50 + 153 + 35 - (int) (35 * xingAniZoom[i]), 0, 0, 255, false, null, xingAniZoom[i]);
                    } else {
                        xingAniZoom[i] = 1.0f;
                        Tools.drawImageScale(fb, "jiesuan2_star1.png", 66 - (int) (34 * xingAniZoom[i]), (4 - i) * 50 + 153 + 35 - (int) (35 * xingAniZoom[i]), 0, 0, 255, false, null, xingAniZoom[i]);
                    }
                }
            }
            // addedTask is dereferenced without a check, so it must be set whenever the track has
            // a non-zero common task.
            if (Render_Menu.trackInfo.getTaskCommon() != 0) {
                FontTexture.drawFont(fb, addedTask.getTaskName(), 76, 322, Color.rgb(255, 144, 2), 25.0f);
                Tools.drawCutImage(fb, "jiesuan2_star2.png", 6, 316, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "jiesuan2_star2.png", 40, 316, 0, 0, 255, false, null);
                if (isAddedTaskOK)
                {
                    if (xingAniZoom[0] < 1) {
                        xingAniZoom[0] /= starAniSpeed;
                    } else {
                        xingAniZoom[0] = 1.0f;
                    }
                    Tools.drawImageScale(fb, "jiesuan2_star1.png", 40 - (int) (34 * xingAniZoom[0]), 351 - (int) (35 * xingAniZoom[0]), 0, 0, 255, false, null, xingAniZoom[0]);
                    if (xingAniZoom[0] == 1) {
                        if (xingAniZoom[1] < 1) {
                            xingAniZoom[1] /= starAniSpeed;
                        } else {
                            xingAniZoom[1] = 1.0f;
                        }
                        Tools.drawImageScale(fb, "jiesuan2_star1.png", 74 - (int) (34 * xingAniZoom[1]), 351 - (int) (35 * xingAniZoom[1]), 0, 0, 255, false, null, xingAniZoom[1]);
                    }
                } else {
                    // With no task, or a task that failed, both task stars are forced to 1 so the
                    // rank stars above are not blocked waiting for them.
                    xingAniZoom[0] = 1.0f;
                    xingAniZoom[1] = 1.0f;
                }
            } else {
                xingAniZoom[0] = 1.0f;
                xingAniZoom[1] = 1.0f;
            }

            // reward rows slide in one after another while the total gold counts up
            if (awardAddY[0] < 0) {
                awardAddY[0] += addIncrement;
            } else {
                awardAddY[0] = 0;
            }
            Tools.drawCutImage(fb, "jiesuan2_saidaojiangli.png", 423, awardAddY[0] + 145, 0, 0, 255, false, null);
            Tools.drawCutImage(fb, "main_icon_gold.png", 519, awardAddY[0] + 141, 0, 0, 255, false, null);
            if (trackFinishInfo.getTrackGift().size() > 0) {
                // Only gifts with id 3 or 6 are shown. If several id-3 entries exist, the last one
                // decides mainAwardGold, and that value feeds the total.
                for (int i = 0; i < trackFinishInfo.getTrackGift().size(); i++) {
                    switch (((Gift) trackFinishInfo.getTrackGift().get(i)).getId()) {
                        case 3:
                            mainAwardGold = ((Gift) trackFinishInfo.getTrackGift().get(i)).getValue();
                            Tools.drawCutImgNum(fb, mainAwardGold + "", 560, awardAddY[0] + 145, 0, 0, "pve_shuzi_", 10);
                            break;
                        case 6:
                            Tools.drawCutImage(fb, "main_icon_lingjian.png", 611, awardAddY[0] + 140, 0, 0, 255, false, null);
                            Tools.drawCutImgNum(fb, ((Gift) trackFinishInfo.getTrackGift().get(i)).getValue() + "", 655, awardAddY[0] + 145, 0, 0, "pve_shuzi_", 10);
                            break;
                    }
                }
            } else {
                // The list is empty, so the previous race's value is cleared and a stale number
                // cannot leak into the total.
                mainAwardGold = 0;
                Tools.drawCutImgNum(fb, mainAwardGold + "", 560, awardAddY[0] + 145, 0, 0, "pve_shuzi_", 10);
            }
            if (trackFinishInfo.isFirstFinish()) {
                Tools.drawCutImage(fb, "jiesuan2_shouci.png", 700, awardAddY[0] + 137, 0, 0, 255, false, null);
            }
            if (awardAddY[0] < -10) {
                allGoldNum += 3;
            } else if (awardAddY[0] >= -10 && awardAddY[0] < -1) {
                allGoldNum = mainAwardGold;
            }
            if (awardAddY[0] == 0) {
                if (awardAddY[1] < 0) {
                    awardAddY[1] += addIncrement;
                } else {
                    awardAddY[1] = 0;
                }
                Tools.drawCutImage(fb, "jiesuan2_ewaitiaozhan.png", 423, awardAddY[1] + 182, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "main_icon_gold.png", 519, awardAddY[1] + 178, 0, 0, 255, false, null);
                if (trackFinishInfo.getGiftList().size() > 0) {
                    for (int i = 0; i < trackFinishInfo.getGiftList().size(); i++) {
                        switch (((Gift) trackFinishInfo.getGiftList().get(i)).getId()) {
                            case 3:
                                addTaskAwardGold = ((Gift) trackFinishInfo.getGiftList().get(i)).getValue();
                                Tools.drawCutImgNum(fb, addTaskAwardGold + "", 560, awardAddY[1] + 182, 0, 0, "pve_shuzi_", 10);
                                break;
                            case 6:
                                Tools.drawCutImage(fb, "main_icon_lingjian.png", 611, awardAddY[1] + 177, 0, 0, 255, false, null);
                                Tools.drawCutImgNum(fb, ((Gift) trackFinishInfo.getGiftList().get(i)).getValue() + "", 655, awardAddY[1] + 182, 0, 0, "pve_shuzi_", 10);
                                break;
                        }
                    }
                } else {
                    addTaskAwardGold = 0;
                    Tools.drawCutImgNum(fb, addTaskAwardGold + "", 560, awardAddY[1] + 182, 0, 0, "pve_shuzi_", 10);
                }
                if (trackFinishInfo.isFirstReward()) {
                    Tools.drawCutImage(fb, "jiesuan2_shouci.png", 700, awardAddY[1] + 174, 0, 0, 255, false, null);
                }
                if (awardAddY[1] < -10) {
                    allGoldNum += 3;
                } else if (awardAddY[1] >= -10 && awardAddY[1] < -1) {
                    allGoldNum = mainAwardGold + addTaskAwardGold;
                }
            }
            if (awardAddY[1] == 0) {
                if (awardAddY[2] < 0) {
                    awardAddY[2] += addIncrement;
                } else {
                    awardAddY[2] = 0;
                }
                Tools.drawCutImage(fb, "jiesuan2_bisaibiaoxian.png", 423, awardAddY[2] + 219, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "main_icon_gold.png", 519, awardAddY[2] + 215, 0, 0, 255, false, null);
                Tools.drawCutImgNum(fb, goldNumber + "", 560, awardAddY[2] + 219, 0, 0, "pve_shuzi_", 10);
                if (componentNumber > 0) {
                    Tools.drawCutImage(fb, "main_icon_lingjian.png", 611, awardAddY[2] + 214, 0, 0, 255, false, null);
                    Tools.drawCutImgNum(fb, componentNumber + "", 655, awardAddY[2] + 219, 0, 0, "pve_shuzi_", 10);
                }
                if (awardAddY[2] < -10) {
                    allGoldNum += 3;
                } else if (awardAddY[2] >= -10 && awardAddY[2] < -1) {
                    allGoldNum = mainAwardGold + addTaskAwardGold + goldNumber;
                }
            }
            if (awardAddY[2] == 0) {
                if (awardAddY[3] < 0) {
                    awardAddY[3] += addIncrement;
                } else {
                    awardAddY[3] = 0;
                }

                Tools.drawCutImage(fb, "jiesuan2_pingxing.png", 423, awardAddY[3] + 256, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "main_icon_gold.png", 519, awardAddY[3] + 252, 0, 0, 255, false, null);
                // Each earned star is worth 50 gold. For example, 3 stars show 150.
                Tools.drawCutImgNum(fb, winStarNum * 50 + "", 560, awardAddY[3] + 256, 0, 0, "pve_shuzi_", 10);

                // The final row has no upper bound on its snap. Once it reaches -10, the total is
                // fixed to the full sum on every frame and isEndAni is raised.
                if (awardAddY[3] < -10) {
                    allGoldNum += 3;
                } else
                {
                    allGoldNum = mainAwardGold + addTaskAwardGold + goldNumber + winStarNum * 50;
                    isEndAni = true;
                }

            }

            // The total line is drawn every frame at a fixed position, even before any row has
            // arrived, so it shows the running count throughout.
            Tools.drawCutImage(fb, "jiesuan2_zongjinbi.png", 423, 328, 0, 0, 255, false, null);
            Tools.drawCutImage(fb, "main_icon_gold.png", 519, 324, 0, 0, 255, false, null);
            Tools.drawCutImgNum(fb, allGoldNum + "", 560, 328, 0, 0, "pve_shuzi_", 10);
        }

    }
}
