/*
 * Draws the heads-up display for a ramming race mode on top of the Render_Game scene, and turns
 * touches on its dialogs and pause menu into game actions. Hit streaks feed two static counters:
 * addCombo raises the combo and the speed level and sets deadlines against gameTime, and drawUI
 * lowers or clears them once those deadlines pass. setPengZhuangSpeedLv keeps the level within 0
 * to 10 and decides isBoostReady, which switches the boost button into its animation. touchDown
 * only marks which button is held, and touchUp acts when the finger lifts inside the same
 * rectangle. The rectangles come from fields that drawUI fills in while drawing.
 */
package com.jallatro.glsurface;

import android.content.Context;

import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.UserCarManager;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.Interact2D;
import com.threed.jpct.util.MemoryHelper;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.mypay.MyPayInterface;
import com.jallatro.preference.InfosTool;
import com.jallatro.tools.Commons;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Function;
import com.jallatro.tools.Tools;

/**
 * All members here are static, so the HUD state lasts across instances and across races until a
 * setter or initData changes it.
 */
public class gamePengZhuang extends Render_Game {
   /**
    * Set by initData and not cleared anywhere in this class.
    */
   static boolean dataInitialized;
   /**
    * Recomputed on every speed-level change. When true, drawUI plays the boost icon's
    * shrink-and-pulse animation instead of showing the boost item count.
    */
   static boolean isBoostReady = false;
   /**
    * Shrinks from 1 toward 0 while the boost is ready. Restored to 1 whenever it is not ready, so
    * the animation starts over each time.
    */
   static float boostIconScale = 1.0F;
   /**
    * Grows from 0 to 1 after the icon has shrunk away. Then it holds at 1 while the effect frames
    * loop.
    */
   static float boostEffectScale = 0.0F;
   /**
    * Float frame counter for the looping boost effect. Its integer part picks the image suffix.
    */
   static float effectFrame = 1.0F;
   /**
    * Shown as the knock-out count in the goal panel. It changes only through setPengZhuangNum.
    */
   static int pengZhuangNum = 0;
   /**
    * Current streak length. It drops to 0 once gameTime passes pengZhuangComboCd.
    */
   static int pengZhuangCombo = 0;
   /**
    * Fills the anger bar. Kept between 0 and 10 by its setter.
    */
   static int pengZhuangSpeedLv = 0;
   /**
    * Absolute gameTime deadline after which the combo is cleared.
    */
   static Long pengZhuangComboCd = 0L;
   /**
    * Absolute gameTime deadline after which drawUI lowers the speed level by one.
    */
   static Long speedLvCd = 0L;
   // 上次提示的剩余秒数
   static int lastWarningSecond;
   /**
    * While true, state 5 draws the time-extension dialog, and touches are routed to its two
    * buttons.
    */
   public static boolean isViewAddTime = false;
   static int defaultLevel = 2;
   static int maxLevel = 4;
   static int sideScoreX = 700;
   static int sideScoreY = 280;
   /**
    * Top-left corner of the anger bar in the 800x480 layout.
    */
   static int angerBarX = 275;
   static int angerBarY = 427;
   static int extraCount = 0;
   /**
    * Random pick from a band set by the combo size. Written only by setComboType.
    */
   static int comboType = 0;
   /**
    * Cleared when a time extension is bought.
    */
   private static boolean isTimeAdded = false;
   /**
    * Set when a time extension is bought. Reset by initData.
    */
   static boolean isTimeExtended = false;
   static boolean isPendingReset = false;
   /**
    * Reset to -1 by initData.
    */
   static Long lastEventTime = -1L;
   /**
    * Holds whatever was last passed to setTechState. The techState constants below are the numbers
    * 1 to 5.
    */
   static int currentTechState = 0;
   public static int techState1 = 1;
   public static int techState2 = 2;
   public static int techState3 = 3;
   public static int techState4 = 4;
   public static int techState5 = 5;
   /**
    * Position of the anger icon drawn beside the bar.
    */
   public static int angerImg_x = 427;
   public static int angerImg_y = 340;

   /**
    * Only forwards to Render_Game; it touches none of the static state here.
    */
   public gamePengZhuang(Context context, Car4GLSurfaceView backview) {
      super(context, backview);
   }

   /**
    * Records one hit. The combo grows by i, the speed level rises by one, and both deadlines are
    * pushed ahead. A bad hit gives the combo 4000 instead of 3000. It also moves the speed-level
    * deadline 200000000 ahead, so drawUI will not lower the level for that long.
    */
   public static void addCombo(int i, boolean isBad) {
      // A hit that arrives after the combo window has lapsed does not count. Example: combo 3,
      // deadline 12000, hit at gameTime 13500 gives combo 0, not 4. A hit at 11000 gives 4 and a
      // new deadline of 14000.
      if (getPengZhuangCombo() > 0 && gameTime > getPengZhuangComboCd()) {
         setPengZhuangCombo(0);
      } else {
         setPengZhuangCombo(getPengZhuangCombo() + i);
      }

      // The speed level rises on every hit, even a combo reset. The setter caps it at 10 and may
      // turn on the boost.
      setPengZhuangSpeedLv(getPengZhuangSpeedLv() + 1);
      if (isBad) {
         setPengZhuangComboCd(gameTime + 4000L);
         setSpeedLvCd(gameTime + 200000000L);
      } else {
         setPengZhuangComboCd(gameTime + 3000L);
         setSpeedLvCd(gameTime + 3000L);
      }

      // Runs after the new combo value is stored, because setComboType picks its band from
      // getPengZhuangCombo rather than from the value passed in.
      setComboType(getPengZhuangCombo());
   }

   /**
    * Draws the whole HUD and moves its animations one step per call. It also changes game state:
    * it decays the combo and speed level, marks passed npcs with setCrashTran, closes the pause
    * panel, opens the start package and routes game over. The screen positions it writes are the
    * ones touchDown and touchUp test against.
    */
   public static void drawUI() {
      // When the speed-level cooldown has lapsed with a level still held, the cooldown is pushed 2
      // s further ahead. The level drops by one each time this happens.
      if (getSpeedLvCd() < gameTime && getPengZhuangSpeedLv() > 0) {
         setPengZhuangSpeedLv(getPengZhuangSpeedLv() - 1);
         setSpeedLvCd(gameTime + 2000L);
      }

      // Reused as the npc index by all three npc loops below.
      int distance;
      // Left and right steering arrows appear only in mode 0. touchUp sets mode 1 when tilt
      // steering is turned on in the pause menu.
      if (Commons.Control_Mode == 0) {
         Tools.drawCutImage(fb, "car_jiantou_left.png", leftButton_x, leftButton_y, 0, 0, 255, false, null);
         Tools.drawCutImage(fb, "car_jiantou_right.png", rightButton_x, rightButton_y, 0, 0, 255, false, null);
      }

      drawMusicAndControlButtons();

      // Each hit npc shows a health bar above its head while viewBloodTiem counts down, one per
      // call. The bar is still drawn on the call that clears isHited.
      for(distance = 0; distance < npc.length; ++distance) {
         if (npc[distance].isHited) {
            --npc[distance].viewBloodTiem;
            if (npc[distance].viewBloodTiem < 0) {
               npc[distance].isHited = false;
            }

            // Vertex 11 of the npc's polygon group is used as the head point. Both null checks
            // skip npcs whose point cannot be found or projected to the screen this call.
            playerRoleHeadTop[distance] = polygonManager[distance].getTransformedVertex(11, 2);
            if (playerRoleHeadTop[distance] != null) {
               playerRoleHeadTop[distance] = Interact2D.project3D2D(camera, fb, playerRoleHeadTop[distance]);
               if (playerRoleHeadTop[distance] != null) {
                  // Screen pixels are divided by the Radio factors to get layout coordinates. The
                  // bar is then moved 65 left and 30 up so it sits over the head.
                  Tools.drawCutImage(fb, "bisai_xietiao1.png", (int)(playerRoleHeadTop[distance].x / Commons.Radio_X - 65.0F), (int)(playerRoleHeadTop[distance].y / Commons.Radio_Y - 30.0F), 0, 0, 255, false, null);
                  if (npc[distance].getBloodVolume() > 0.0F) {
                     // Fill width is scaled to 88 layout units. Example: blood 30 of max 120 gives
                     // 30 * 88 / 120 = 22.
                     Tools.drawCutCutImage(fb, "bisai_xietiao2.png", (int)(playerRoleHeadTop[distance].x / Commons.Radio_X - 65.0F), (int)(playerRoleHeadTop[distance].y / Commons.Radio_Y - 30.0F + 1.0F), (int)(npc[distance].getBloodVolume() * 88.0F / npc[distance].getMaxBlood()), 13, 255, false, null);
                  }
               }
            }
         }
      }

      // Only the first throwable, visible npc gets the pulsing target sight
      for(distance = 0; distance < npc.length; ++distance) {
         if (npc[distance].isCanThrew && npc[distance].getVisibility()) {
            playerRoleHeadTop[distance] = polygonManager[distance].getTransformedVertex(11, 2);
            if (playerRoleHeadTop[distance] != null) {
               playerRoleHeadTop[distance] = Interact2D.project3D2D(camera, fb, playerRoleHeadTop[distance]);
               if (playerRoleHeadTop[distance] != null) {
                  // The sight pulses between scale 0.4 and 1.0 in steps of 0.01 per call.
                  // isLargeSight flips direction at each end.
                  if (isLargeSight) {
                     frontSightScale = (float)((double)frontSightScale - 0.01D);
                     if (frontSightScale < 0.4F) {
                        isLargeSight = false;
                     }
                  } else {
                     frontSightScale = (float)((double)frontSightScale + 0.01D);
                     if (frontSightScale > 1.0F) {
                        isLargeSight = true;
                     }
                  }

                  float frontSight_Width = 67.0F;
                  // The shift of 67 * (1 - scale) / 2 keeps the sight centred while it shrinks. At
                  // scale 0.5 it is 33 wide and moved about 16.75 right and down.
                  Tools.drawCutImage(fb, "bisai_mubiaosuoding.png", (int)(playerRoleHeadTop[distance].x / Commons.Radio_X - 33.0F + frontSight_Width * (1.0F - frontSightScale) / 2.0F), (int)(playerRoleHeadTop[distance].y / Commons.Radio_Y - 20.0F + frontSight_Width * (1.0F - frontSightScale) / 2.0F), (int)(frontSight_Width * frontSightScale), (int)(frontSight_Width * frontSightScale), 255, false, null);
               }
            }
            // Stops after the first match, so at most one sight is drawn.
            break;
         }
      }

      Tools.drawCutImage(fb, "car_daoju_yuan1.png", daodan_x - 25, daodan_y - 40, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_daoju_paodan.png", daodan_x, daodan_y, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_daoju_kuang.png", daodan_x + 47, daodan_y + 55, 0, 0, 255, false, null);
      // The count's x moves 5 left for each extra digit, so one, two or three digits all end at
      // the same right edge.
      if (item_guard_num < 10) {
         Tools.drawCutImgNum(fb, item_guard_num + "", daodan_x + 58, daodan_y + 54, 0, 0, "car_tongyong_shuzi_", 10, 0.5F);
      } else if (item_guard_num >= 10 && item_guard_num < 100) {
         Tools.drawCutImgNum(fb, item_guard_num + "", daodan_x + 53, daodan_y + 54, 0, 0, "car_tongyong_shuzi_", 10, 0.5F);
      } else if (item_guard_num >= 100) {
         Tools.drawCutImgNum(fb, item_guard_num + "", daodan_x + 48, daodan_y + 54, 0, 0, "car_tongyong_shuzi_", 10, 0.5F);
      }

      // A ready boost first shrinks its icon by 0.07 per call until the scale reaches 0. It then
      // grows the ring effect by 0.07 per call up to 1. After that it cycles the ring frames and
      // draws the boost image at a fixed 0.8.
      if (isBoostReady) {
         if (boostIconScale > 0.0F) {
            boostIconScale -= 0.07F;
            Tools.drawImageScale(fb, "car_daoju_yuan2.png", chongci_x - 25, chongci_y - 40, 0, 0, 255, false, null, boostIconScale);
            Tools.drawImageScale(fb, "car_daoju_chongci.png", chongci_x, chongci_y, 0, 0, 255, false, null, boostIconScale);
            Tools.drawImageScale(fb, "car_daoju_kuang.png", chongci_x + 47, chongci_y + 55, 0, 0, 255, false, null, boostIconScale);
         } else {
            boostIconScale = 0.0F;
         }

         // An exact comparison is enough because the branch above stores exactly 0 once the scale
         // is no longer positive.
         if (boostIconScale == 0.0F) {
            if (boostEffectScale < 1.0F) {
               boostEffectScale += 0.07F;
               Tools.drawImageScale(fb, "yuan_donghua1.png", chongci_x - 25 - 18, chongci_y - 40 - 5, 0, 0, 255, false, null, boostEffectScale);
               if (boostEffectScale > 0.2F) {
                  // The inner boost image starts 0.2 behind the ring, so it appears only after the
                  // ring has grown a little.
                  Tools.drawImageScale(fb, "daoju_chongci2.png", chongci_x - 16, chongci_y - 12, 0, 0, 255, false, null, boostEffectScale - 0.2F);
               }
            } else {
               boostEffectScale = 1.0F;
               effectFrame += 0.1F;
               // effectFrame rises by 0.1 per call, so each ring image stays for about ten calls
               // before the counter wraps back to 1.
               if (effectFrame > 4.0F) {
                  effectFrame = 1.0F;
               }

               Tools.drawCutImage(fb, "yuan_donghua" + (int)effectFrame + ".png", chongci_x - 25 - 18, chongci_y - 40 - 5, 0, 0, 255, false, null);
               Tools.drawImageScale(fb, "daoju_chongci2.png", chongci_x - 16, chongci_y - 12, 0, 0, 255, false, null, 0.8F);
            }
         }
      } else {
         // Resetting the scales here means the next time the boost becomes ready, the animation
         // starts from the full icon.
         boostIconScale = 1.0F;
         boostEffectScale = 0.0F;
         Tools.drawCutImage(fb, "car_daoju_yuan2.png", chongci_x - 25, chongci_y - 40, 0, 0, 255, false, null);
         Tools.drawCutImage(fb, "car_daoju_chongci.png", chongci_x, chongci_y, 0, 0, 255, false, null);
         Tools.drawCutImage(fb, "car_daoju_kuang.png", chongci_x + 47, chongci_y + 55, 0, 0, 255, false, null);
         if (item_boost_num < 10) {
            Tools.drawCutImgNum(fb, item_boost_num + "", chongci_x + 58, chongci_y + 54, 0, 0, "car_tongyong_shuzi_", 10, 0.5F);
         } else if (item_boost_num >= 10 && item_boost_num < 100) {
            Tools.drawCutImgNum(fb, item_boost_num + "", chongci_x + 53, chongci_y + 54, 0, 0, "car_tongyong_shuzi_", 10, 0.5F);
         } else if (item_boost_num >= 100) {
            Tools.drawCutImgNum(fb, item_boost_num + "", chongci_x + 48, chongci_y + 54, 0, 0, "car_tongyong_shuzi_", 10, 0.5F);
         }
      }

      // The attack button and its item count appear only while npccollsion.isCanThrow is set.
      if (npccollsion.isCanThrow) {
         Tools.drawCutImage(fb, "car_daoju_yuan1.png", attack_x - 25, attack_y - 40, 0, 0, 255, false, null);
         Tools.drawCutImage(fb, "bisai_gongji.png", attack_x, attack_y, 0, 0, 255, false, null);
         Tools.drawCutImage(fb, "car_daoju_kuang.png", attack_x + 47, attack_y + 55, 0, 0, 255, false, null);
         if (item_skill_num < 10) {
            Tools.drawCutImgNum(fb, item_skill_num + "", attack_x + 58, attack_y + 54, 0, 0, "car_tongyong_shuzi_", 10, 0.5F);
         } else if (item_skill_num >= 10 && item_skill_num < 100) {
            Tools.drawCutImgNum(fb, item_skill_num + "", attack_x + 53, attack_y + 54, 0, 0, "car_tongyong_shuzi_", 10, 0.5F);
         } else if (item_skill_num >= 100) {
            Tools.drawCutImgNum(fb, item_skill_num + "", attack_x + 48, attack_y + 54, 0, 0, "car_tongyong_shuzi_", 10, 0.5F);
         }
      }

      // Only PVE shows a pause button.
      if (getGameMode() == MODE_PVE) {
         Tools.drawCutImage(fb, "car_zanting.png", pause_x, pause_y, 0, 0, 255, false, null);
      }

      if (getGameMode() == MODE_PVP) {
         ScoreNumber = perfectMissileHit * 1500 + knockOut * '\u03e8' + useSpeedUpNum * '\u03e8' + perfectCount * 2000;
         Tools.drawCutImgNum(fb, "" + (ScoreNumber + travelScore), 700, 68, 18, 18, "car_shuzi_", 15);
         Tools.drawCutImage(fb, "car_paiwei_ziti_defen.png", 660, 65, 0, 0, 255, false, null);
      } else {
         // Stage type 2 pays gold for knock-outs, boosts and gold picked up, and counts one
         // component per perfect missile hit.
         if (Render_Menu.Index_StageType == 2) {
            componentNumber = perfectMissileHit * 1;
            goldNumber = knockOut * 200 + useSpeedUpNum * 2000 + eatGoldScore * 10;
         } else if (Render_Menu.Index_StageType == 1 || Render_Menu.Index_StageType == 0) {
            int missileReward = perfectMissileHit * 300;
            int knockOutReward = knockOut * 20;
            // knock-out and perfect-driving rewards are capped
            int cappedKnockOutReward = knockOutReward > 2000 ? 2000 : knockOutReward;
            int speedUpReward = useSpeedUpNum * 300;
            int normalDriving_Reward = perfectCount * 50;
            // Example of the caps: 150 knock-outs give 3000, capped to 2000. 12 perfect counts
            // give 600, capped to 500. Gold picked up is added unscaled here, unlike the times 10
            // in stage type 2.
            goldNumber = cappedKnockOutReward + missileReward + speedUpReward + (normalDriving_Reward > 500 ? 500 : normalDriving_Reward) + eatGoldScore;
         }

         Tools.drawCutImgNum(fb, "" + goldNumber, 730, goldNumberView_y, 18, 18, "car_paimingshu_", 15);
         Tools.drawCutImage(fb, "main_icon_gold.png", 700, goldNumberView_y - 5, 0, 0, 255, false, null);
         // Only stage type 2 writes componentNumber in this method. Other stages show the row only
         // if an earlier value above zero remains.
         if (componentNumber > 0) {
            Tools.drawCutImgNum(fb, "" + componentNumber, 730, goldNumberView_y + 30, 18, 18, "car_shuzi_", 15);
            Tools.drawCutImage(fb, "car_qiandao_lingjian.png", 695, goldNumberView_y + 30 - 5, 30, 30, 255, false, null);
         }
      }

      // The remaining time is the crash deadline minus the elapsed count. It drives the clock
      // below and the last-seconds warning.
      Long seconds = elapsedMillis.longValue();
      Long cacheKey = gameCrashTimeE - seconds;
      if (cacheKey > 0L) {
         int tThousand = (int)(cacheKey / f2t / 60.0D);
         // Whole minutes: with f2t at 1000 (one second), 125000 ms remaining gives
         // 125000/1000/60 = 2.08, shown as "02".
         int ten = (int)((double)cacheKey / f2t.longValue()) % 60;
         // Seconds within the minute: with f2t at 1000, 125000 ms gives 125 % 60 = 5,
         // shown as "05".
         int tenths = (int)((double)cacheKey / (f2t / 10L));
         // Tenths of a second counted from zero: with f2t at 1000, 125000 ms gives
         // 125000/100 = 1250, and only 1250 % 10 = 0 is drawn.
         if (tThousand < 10) {
            // Minutes and seconds under 10 get a leading zero, so the clock keeps a fixed width.
            Tools.drawCutImgNum(fb, "0" + tThousand, 364, speedImg_y + 42, 15, 15, "car_shuzi_", 13);
         } else {
            Tools.drawCutImgNum(fb, "" + tThousand, 364, speedImg_y + 42, 15, 15, "car_shuzi_", 13);
         }

         Tools.drawCutImage(fb, "car_maohao.png", 390, speedImg_y + 42 + 2, 0, 0, 255, false, null);
         if (ten < 10) {
            Tools.drawCutImgNum(fb, "0" + ten, 396, speedImg_y + 42, 15, 15, "car_shuzi_", 13);
         } else {
            Tools.drawCutImgNum(fb, "" + ten, 396, speedImg_y + 42, 15, 15, "car_shuzi_", 13);
         }

         Tools.drawCutImage(fb, "car_dianhao.png", 421, speedImg_y + 42 + 10, 0, 0, 255, false, null);
         // Only the last digit of the tenths count is drawn.
         Tools.drawCutImgNum(fb, "" + tenths % 10, 427, speedImg_y + 42, 15, 15, "car_shuzi_", 13);
      } else {
         Tools.drawCutImgNum(fb, "00", 364, speedImg_y + 42, 15, 15, "car_shuzi_", 13);
         Tools.drawCutImage(fb, "car_maohao.png", 390, speedImg_y + 42 + 2, 0, 0, 255, false, null);
         Tools.drawCutImgNum(fb, "00", 396, speedImg_y + 42, 15, 15, "car_shuzi_", 13);
         Tools.drawCutImage(fb, "car_dianhao.png", 421, speedImg_y + 42 + 10, 0, 0, 255, false, null);
         Tools.drawCutImgNum(fb, "00", 427, speedImg_y + 42, 15, 15, "car_shuzi_", 13);
      }

      // The warning banner shows only in the final stretch below 6000. The number drawn is the
      // remaining time divided by 1000, so 5999 shows 5 and 999 shows 0.
      if (cacheKey < 6000L && cacheKey > 0L) {
         isViewWarningPic = false;
         Tools.drawCutImage(fb, "bisai_tishi_weixiankuang.png", 293, 75, 214, 39, 255, false, null);
         Tools.drawCutImage(fb, "bisai_tishi_ziti_shengyu.png", 346, 80, 135, 29, 255, false, null);
         Tools.drawCutImgNum(fb, "" + cacheKey / 1000L, 405, 80, 28, 29, "bisai_weixian_shuzi_", 12);
         if (lastWarningSecond != (int)(cacheKey / 1000L)) {
            lastWarningSecond = (int)(cacheKey / 1000L);
         }
      }

      int car_speep;
      // Normally the bar uses the car's live speed. While hitLeft or hitRight is set, the stored
      // playerSpeed is used instead.
      if (!hitLeft && !hitRight) {
         if (player.getSpeed() >= player.getSpeedMaxDef() * Commons.speedFold) {
            Tools.drawCutImage(fb, "car_tiao2.png", 263, speedImg_y, 0, 0, 255, false, null);
         } else {
            // Bar width is the share of speedMaxDef * speedFold scaled to 319. Example: speed 60,
            // speedMaxDef 100, speedFold 1.2 gives 60 / 120 * 319 = 159.
            Tools.drawCutCutImage(fb, "car_tiao2.png", 263, speedImg_y, (int)(player.getSpeed() / (player.getSpeedMaxDef() * Commons.speedFold) * 319.0F), 45, 255, false, null);
         }

         // The speedMax terms cancel, so this is PalelSpeed * speed / speedMaxDef. Example:
         // PalelSpeed 200, speed 50, speedMaxDef 100 shows 100.
         car_speep = (int)(Render_Menu.PalelSpeed * (player.getSpeed() / player.getSpeedMax()) * (player.getSpeedMax() / player.getSpeedMaxDef()));
      } else {
         if (playerSpeed >= player.getSpeedMaxDef() * Commons.speedFold) {
            Tools.drawCutImage(fb, "car_tiao2.png", 263, speedImg_y, 0, 0, 255, false, null);
         } else {
            Tools.drawCutCutImage(fb, "car_tiao2.png", 263, speedImg_y, (int)(playerSpeed / (player.getSpeedMaxDef() * Commons.speedFold) * 319.0F), 45, 255, false, null);
         }

         car_speep = (int)(Render_Menu.PalelSpeed * (playerSpeed / player.getSpeedMax()) * (player.getSpeedMax() / player.getSpeedMaxDef()));
      }

      Tools.drawCutImage(fb, "car_tiao1.png", 263, speedImg_y, 0, 0, 255, false, null);
      // A negative speed is shown as 0.
      if (car_speep <= 0) {
         car_speep = 0;
      }

      // The steady boost sound is requested on every call while second is not negative and the
      // state is 1.
      if (second >= 0) {
         if (getStates() == 1) {
            MyMusic.Play_soundsEffectMoto(AddMusic.BOOSTPINGWEN);
         }
      }

      Tools.drawCutImgNum(fb, "" + car_speep, 370, 10, 25, 27, "car_bisai_shisu_", 22);
      Tools.drawCutImage(fb, "car_km.png", 440, 25, 0, 0, 255, false, null);

      // An npc the player has passed is marked with setCrashTran when its centre no longer
      // projects to the screen and it is not already bumped.
      for(distance = 0; distance < npc.length; ++distance) {
         if (player.getDistance() > npc[distance].getDistance() && Interact2D.projectCenter3D2D(fb, npc[distance]) == null && !npc[distance].isBump()) {
            npc[distance].setCrashTran();
         }
      }

      Tools.drawCutImage(fb, "car_mubiaokuang.png", 0, 5, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_ziti1.png", 5, 10, 0, 0, 255, false, null);
      // The goal panel with the knock-out count against crashThreshold appears in all modes except
      // PVE stage type 2 and PVP. PVP shows the count without a target, and PVE stage type 2 shows
      // only the gold goal text.
      if ((getGameMode() != MODE_PVE || Render_Menu.Index_StageType != 2) && getGameMode() != MODE_PVP) {
         FontTexture.drawFont(fb, "击飞" + crashThreshold + "名车手", 5, 32);
         Tools.drawCutImage(fb, "car_mubiaokuang.png", 0, 56, 0, 0, 255, false, null);
         Tools.drawCutImgNum(fb, "" + pengZhuangNum, 5, 64, 30, 30, "car_paimingshu_", 24);
         Tools.drawCutImage(fb, "car_xiegang.png", 50, 81, 0, 0, 255, false, null);
         Tools.drawCutImgNum(fb, "" + crashThreshold, 60, 85, 0, 0, "car_shuzi_", 18);
         Tools.drawCutImage(fb, "pohuai_KO.png", 100, 87, 0, 0, 255, false, null);
      } else {
         if (getGameMode() == MODE_PVP) {
            FontTexture.drawFont(fb, "尽可能取得高分！", 5, 32);
            Tools.drawCutImage(fb, "car_mubiaokuang.png", 0, 56, 0, 0, 255, false, null);
            Tools.drawCutImgNum(fb, "" + pengZhuangNum, 5, 64, 30, 30, "car_paimingshu_", 25);
            Tools.drawCutImage(fb, "pohuai_KO.png", 60, 87, 0, 0, 255, false, null);
         } else {
            FontTexture.drawFont(fb, "尽可能多的获取金币！", 5, 32);
         }
      }

      // The extra task appears only in PVE stage types 0 and 1 when the track has a non-zero task.
      if (getGameMode() == MODE_PVE && (Render_Menu.Index_StageType == 1 || Render_Menu.Index_StageType == 0) && Render_Menu.trackInfo.getTaskCommon() != 0) {
         drawAddedTask();
      }

      // The combo is also cleared here, so it lapses even when no further hit arrives to trigger
      // the check in addCombo.
      if (gameTime > getPengZhuangComboCd()) {
         setPengZhuangCombo(0);
      }

      // Anger bar fill is level * 186 / 10. Example: level 5 gives 93, and level 10 fills all 186.
      if (Render_Menu.Index_StageType != 2) {
         Tools.drawCutImage(fb, "bisai_nuqitao1.png", angerBarX, angerBarY, 0, 0, 255, false, null);
         Tools.drawCutCutImage(fb, "bisai_nuqitao2.png", angerBarX, angerBarY, pengZhuangSpeedLv * 186 / 10, 32, 255, false, null);
         Tools.drawCutImage(fb, "bisai_nuqitubiao1.png", angerImg_x, angerImg_y, 0, 0, 255, false, null);
         // The last number passed is the level itself, since times 10 then divided by 10 cancels
         // in integer arithmetic.
         Tools.drawCutImage1(fb, "bisai_nuqitubiao2.png", angerImg_x, angerImg_y, 0, 0, getPengZhuangSpeedLv() * 10 / 10, false, null);
      }

      // After Continue is pressed, the pause panel slides up by uiMoveAdd per call. Only when it
      // reaches -480 is it hidden and play set back to state 1.
      if (isColsePauseUI) {
         if (pauseUIMoveY > -480) {
            pauseUIMoveY -= uiMoveAdd;
         } else {
            pauseUIMoveY = -480;
            isViewPauseInterface = false;
            isColsePauseUI = false;
            setStates(1);
         }
      }

      if (isViewPauseInterface) {
         drawPauseInterface();
         if (isDrawExitConfirm) {
            drawExitConfirm();
         }
      }

      if (Is_ShowBuyItem) {
         drawConfirmDialog();
      }

      // The request is used up here, and state 5 with window 1 shows the start package on this
      // same call.
      if (is_ShowBeginPackage) {
         is_ShowBeginPackage = false;
         isShowWindow = true;
         setStates(5);
         windowId = 1;
      }

      if (getStates() == 5) {
         if (isShowWindow && windowId == 1) {
            drawBeginPackage();
         }

         // The time-extension dialog is hidden while a buy-item dialog is showing. All its parts
         // move together by uiMoveY.
         if (isViewAddTime && !Is_ShowBuyItem) {
            confirm_BackX = 277;
            confirm_BackY = 117;
            Distance_confirm_Y = 186;
            Distance_confirm_X = 250;
            Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 8, false, null);
            Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + uiMoveY, Distance_confirm_X, 51, 255, false, null);
            Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + uiMoveY, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
            Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + uiMoveY, Distance_confirm_X, 51, 255, false, null);
            Tools.drawCutImage(fb, "xufei_shijian_di.png", 348, uiMoveY + 187, 0, 0, 255, false, null);
            Tools.drawCutImage(fb, "xufei_wenzi_60S.png", 370, uiMoveY + 285, 0, 0, 255, false, null);
            Tools.drawCutImage(fb, "xufei_zuanshitiao.png", 286, uiMoveY + 128, 0, 0, 255, false, null);
            Tools.drawCutImage(fb, "car_shangcheng_zuanshi3.png", 294, uiMoveY + 134, 25, 25, 255, false, null);
            Tools.drawCutImgNum(fb, "" + GameClient.getInstance().getUser().getDiamond(), 325, uiMoveY + 130, 0, 0, "car_tongyong_shuzi_", 13, 0.7F);
            // The message is drawn twice, 1 unit apart, in -1 (opaque white) and -16777216 (opaque
            // black), giving the text a shadow. Cancelling sets uiMoveSign to -1, which hides it.
            if (uiMoveSign == 0) {
               FontTexture.drawFont(fb, "时间耗尽，本局游戏将会失败", 292, 331, -1, 20.0F);
               FontTexture.drawFont(fb, "时间耗尽，本局游戏将会失败", 292, 330, -16777216, 20.0F);
            }

            // The button rectangles are worked out from the dialog box and stored for the touch
            // handlers. Example: the OK Y is 117 + 186 + 51 + 5 = 359, and the cancel X is 277 +
            // 250 - 30 = 497. Those stored values do not include uiMoveY.
            Confirm_BtnOK_X = 318;
            Confirm_BtnOK_Y = confirm_BackY + Distance_confirm_Y + 51 + 5;
            Confirm_BtnCancle_X = confirm_BackX + Distance_confirm_X - 30;
            Confirm_BtnCancle_Y = confirm_BackY + 10;
            if (Is_Confirmok_Pre) {
               Tools.drawImageScale(fb, "xufei_button_jixu.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + uiMoveY, 0, 0, 255, false, null, 0.9F);
            } else {
               Tools.drawCutImage(fb, "xufei_button_jixu.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + uiMoveY, 0, 0, 255, false, null);
            }

            // The price shown matches the 200 diamonds that touchUp takes for the extension.
            Tools.drawCutImgNum(fb, "200", 445, uiMoveY + 365, 0, 0, "car_tongyong_shuzi_", 10, 0.6F);
            if (Is_Confirmcancle_Pre) {
               Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + uiMoveY, 0, 0, 255, false, null);
            } else {
               Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + uiMoveY, 0, 0, 255, false, null);
            }
         }
      }

      // In state 3, the win or lose animation plays for gameOverLookCar calls before the results.
      // State 2 goes straight to them. PVP ends through finishGame and the other modes through
      // drawGameOver.
      if (getStates() == 2 || getStates() == 3) {
         if (getStates() == 3) {
            if (gameOverLookCar > 0) {
               --gameOverLookCar;
               drawWinOrFailAni();
            } else if (getStates() == 2 || getStates() == 3) {
               if (getGameMode() == MODE_PVP) {
                  finishGame();
               } else {
                  drawGameOver();
               }
            }
         } else if (getStates() == 2 || getStates() == 3) {
            if (getGameMode() == MODE_PVP) {
               finishGame();
            } else {
               drawGameOver();
            }
         }
      }

      // The PVP starting boost runs once, with 3000 passed to useItem, as soon as second is not
      // negative. The flag is then cleared.
      if (second >= 0) {
         if (pvpStItem1) {
            redSpeedAniState = true;
            player.useItem(player.getBoostItem(), 3000);
            pvpStItem1 = false;
         }
      }

   }

   public static int getComboType() {
      return comboType;
   }

   public static int getPengZhuangCombo() {
      return pengZhuangCombo;
   }

   public static Long getPengZhuangComboCd() {
      return pengZhuangComboCd;
   }

   public static int getPengZhuangNum() {
      return pengZhuangNum;
   }

   public static int getPengZhuangSpeedLv() {
      return pengZhuangSpeedLv;
   }

   public static Long getSpeedLvCd() {
      return speedLvCd;
   }

   public static int getTechState() {
      return currentTechState;
   }

   /**
    * Resets the time-extension flags and lastEventTime. The combo, speed level and boost state are
    * left as they are.
    */
   public static void initData() {
      isViewAddTime = false;
      isTimeExtended = false;
      lastEventTime = -1L;
      dataInitialized = true;
   }

   /**
    * The value passed in is replaced in every case. Combos up to 2 pick from Function.getRanNum(0,
    * 2), combos 3 to 14 from (3, 5), and longer ones from (6, 8).
    */
   public static void setComboType(int combo) {
      if (getPengZhuangCombo() <= 2) {
         combo = Function.getRanNum(0, 2);
      } else if (getPengZhuangCombo() > 2 && getPengZhuangCombo() <= 14) {
         combo = Function.getRanNum(3, 5);
      } else if (getPengZhuangCombo() > 14) {
         combo = Function.getRanNum(6, 8);
      }

      comboType = combo;
   }

   public static void setPengZhuangCombo(int value) {
      pengZhuangCombo = value;
   }

   public static void setPengZhuangComboCd(Long value) {
      pengZhuangComboCd = value;
   }

   public static void setPengZhuangNum(int num) {
      pengZhuangNum = num;
   }

   /**
    * Clamps to 0 to 10. Example: 12 is stored as 10 and -1 as 0. isBoostReady is then worked out
    * again from the stored value, so a drop below the threshold turns the boost off.
    */
   public static void setPengZhuangSpeedLv(int lv) {
      if (lv > 10) {
         lv = 10;
      }

      if (lv < 0) {
         lv = 0;
      }

      pengZhuangSpeedLv = lv;
      // boost becomes available earlier in stage type 2
      if (Render_Menu.Index_StageType == 2) {
         // In stage type 2 the boost is ready from level 7. In other stages it needs the capped
         // level 10.
         if (lv >= 7) {
            isBoostReady = true;
         } else {
            isBoostReady = false;
         }
      } else if (lv >= 10) {
         isBoostReady = true;
      } else {
         isBoostReady = false;
      }

   }

   public static void setSpeedLvCd(Long value) {
      speedLvCd = value;
   }

   public static void setTechState(int value) {
      currentTechState = value;
   }

   /**
    * Only records which button is held, for the pressed images. The pause menu takes precedence
    * over the time-extension dialog. The start-package window is checked separately, and its OK
    * area is 265 wide here.
    */
   public static void touchDown(float x, float y) {
      if (isViewPauseInterface) {
         if (isDrawExitConfirm) {
            if (x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X + 32 && y >= Confirm_BtnCancle_Y && y <= Confirm_BtnCancle_Y + 32) {
               Is_Confirmcancle_Pre = true;
            } else {
               Is_Confirmcancle_Pre = false;
            }

            if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 140 && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 50) {
               Is_Confirmok_Pre = true;
            } else {
               Is_Confirmok_Pre = false;
            }
         }

         if (x >= go_hall_x && x <= go_hall_x + 140 && y >= go_hall_y && y <= go_hall_y + 60) {
            isGoHall = true;
         } else {
            isGoHall = false;
         }

         if (x >= restart_x && x <= restart_x + 140 && y >= restart_y && y <= restart_y + 60) {
            isRestart = true;
         } else {
            isRestart = false;
         }

         if (x >= go_on_x && x <= go_on_x + 140 && y >= go_on_y && y <= go_on_y + 60) {
            isGoOn = true;
         } else {
            isGoOn = false;
         }
      } else if (isViewAddTime) {
         if (x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X + 32 && y >= Confirm_BtnCancle_Y && y <= Confirm_BtnCancle_Y + 32) {
            Is_Confirmcancle_Pre = true;
         } else {
            Is_Confirmcancle_Pre = false;
         }

         if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 140 && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 50) {
            Is_Confirmok_Pre = true;
         } else {
            Is_Confirmok_Pre = false;
         }
      }

      if (isShowWindow && windowId == 1) {
         if (x >= pauseOk_x && x <= pauseOk_x + 265 && y >= pauseOk_y && y <= pauseOk_y + 60) {
            isPauseOk = true;
         } else {
            isPauseOk = false;
         }

         if (x >= pauseClose_x && x <= pauseClose_x + 35 && y >= pauseClose_y && y <= pauseClose_y + 35) {
            isPauseClose = true;
         } else {
            isPauseClose = false;
         }
      }

   }

   /**
    * Acts on release inside a button's area and clears the matching pressed flag. isShowingHud and
    * isEnding are cleared on every release, before any button is checked.
    */
   public static void touchUp(float x, float y) {
      isShowingHud = false;
      isEnding = false;
      if (isViewPauseInterface) {
         if (isDrawExitConfirm) {
            if (x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X + 32 && y >= Confirm_BtnCancle_Y && y <= Confirm_BtnCancle_Y + 32) {
               Is_Confirmcancle_Pre = false;
               isDrawExitConfirm = false;
            } else {
               Is_Confirmcancle_Pre = false;
            }

            // Confirming the exit clears the 3D world, compacts memory and switches the view to
            // state 0 and the menu to state 6. It then restarts the menu music at full volume.
            if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 140 && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 50) {
               isDrawExitConfirm = false;
               isViewPauseInterface = false;
               world.removeAll();
               MemoryHelper.compact();
               Car4GLSurfaceView.setState(0);
               Render_Menu.setStates(6);
               MyMusic.Play_soundbg("menu4.ogg");
               MyMusic.getMediaPlayer().setVolume(1.0F, 1.0F);
            }

            Is_Confirmok_Pre = false;
         }

         // The music, sound, vibration and control toggles act on every release in their areas.
         // Vibration and tilt settings are saved through InfosTool.
         if (x >= music_x && x <= music_x + 110 && y >= music_y && y <= music_y + 40) {
            toggleMusic();
         }

         if (x >= sound_x && x <= sound_x + 110 && y >= sound_y && y <= sound_y + 40) {
            Commons.soundOn = !Commons.soundOn;
         }

         if (x >= shake_x && x <= shake_x + 110 && y >= shake_y && y <= shake_y + 40) {
            Render_Menu.changeVibrate();
            InfosTool.setValue("Is_ZhendongPre", Render_Menu.Is_ZhendongPre);
         }

         // Control_Mode follows the saved tilt setting: 1 when tilt is on, 0 when off. drawUI
         // shows the arrow buttons only in mode 0.
         if (x >= control_x && x <= control_x + 110 && y >= control_y && y <= control_y + 40) {
            Render_Menu.Is_ZhongliPre = !Render_Menu.Is_ZhongliPre;
            InfosTool.setValue("Is_ZhongliPre", Render_Menu.Is_ZhongliPre);
            if (Render_Menu.Is_ZhongliPre) {
               Commons.Control_Mode = 1;
            } else {
               Commons.Control_Mode = 0;
            }
         }

         // In PVP, leaving first opens the exit confirm. Other modes leave straight away,
         // following the same teardown as the confirmed exit.
         if (x >= go_hall_x && x <= go_hall_x + 140 && y >= go_hall_y && y <= go_hall_y + 60) {
            isGoHall = false;
            if (getGameMode() == MODE_PVP) {
               isDrawExitConfirm = true;
            } else {
               isViewPauseInterface = false;
               world.removeAll();
               MemoryHelper.compact();
               // When all three conditions hold, the menu's selected car index is set to 8 before
               // returning.
               if (MainActivity.newYearDiscountCar && UserCarManager.getInstance().getMaxForeCar().getCarId() < 8 && Render_Menu.trackInfo.getTrackId() > 4) {
                  Render_Menu.Car_Index = 8;
               }

               Car4GLSurfaceView.setState(0);
               Render_Menu.setStates(6);
               MyMusic.Play_soundbg("menu4.ogg");
               MyMusic.getMediaPlayer().setVolume(1.0F, 1.0F);
            }
         } else {
            isGoHall = false;
         }

         if (x >= restart_x && x <= restart_x + 140 && y >= restart_y && y <= restart_y + 60) {
            isRestart = false;
            loading = false;
            isViewPauseInterface = false;
            GotoRestartGame();
         } else {
            isRestart = false;
         }

         // Continue only starts the slide-out. drawUI hides the panel and resumes play when the
         // slide ends.
         if (x >= go_on_x && x <= go_on_x + 140 && y >= go_on_y && y <= go_on_y + 60) {
            isGoOn = false;
            isColsePauseUI = true;
         } else {
            isGoOn = false;
         }
      } else if (isViewAddTime) {
         // Cancelling the extension hides the dialog text, skips the end animation by zeroing
         // gameOverLookCar, and moves to state 2, the results screen.
         if (x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X + 32 && y >= Confirm_BtnCancle_Y && y <= Confirm_BtnCancle_Y + 32) {
            uiMoveSign = -1;
            gameOverLookCar = 0;
            setStates(2);
         }

         Is_Confirmcancle_Pre = false;
         if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 140 && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 50) {
            WritePoint.WritePoint_Server("2", WritePoint.b_pve_addtime, "", "0");
            // With enough diamonds, 200 are taken and play resumes. The new deadline is gameTime
            // plus f2t * 60, and the extension picture time is set 5000 ahead. Without enough
            // diamonds, Pay_Common(200) is called and the dialog stays open.
            if (Render_Menu.IsEnoughBuyDia(200)) {
               CarClientManager.getInstance().addDiamond(-200);
               setStates(1);
               timeGo();
               isTimeExtended = true;
               gameCrashTimeEadd = f2t * 60L;
               gameCrashTimeE = gameTime + gameCrashTimeEadd;
               gameTimeEaddPict = gameTime + 5000L;
               isTimeAdded = false;
               isViewAddTime = false;
               isAnimating = false;
               WritePoint.WritePoint_Server("4", WritePoint.st_pve_addtime, "", "0");
            } else {
               MyPayInterface.GetIntance().Pay_Common(200);
            }

            Is_Confirmok_Pre = false;
         } else {
            Is_Confirmok_Pre = false;
         }
      }

      if (isShowWindow && windowId == 1) {
         // The OK area here is 256 wide, while touchDown tests 265 for the same button.
         if (x >= pauseOk_x && x <= pauseOk_x + 256 && y >= pauseOk_y && y <= pauseOk_y + 60) {
            buyBeginPackage();
         }

         isPauseOk = false;
         // Closing the start package parks its animation at -480, hides the window and returns
         // play to state 1.
         if (x >= pauseClose_x && x <= pauseClose_x + 35 && y >= pauseClose_y && y <= pauseClose_y + 35) {
            aniMoveY = -480;
            setStates(1);
            isShowWindow = false;
         }

         isPauseClose = false;
      }

   }
}
