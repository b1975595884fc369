/*
 * Draws the head-to-head race screen each frame and handles its touches, using static state
 * inherited from Render_Game. drawPVPUI paints the speed bar, timer, rank, laps, item buttons with
 * their counts, enemy health bars and one aiming reticle. It then advances the pause-panel slide,
 * the end-of-race animation and a one-time opening boost. touchDown sets pressed-button flags, but
 * while racing it spends items as soon as a button is pressed. touchUp confirms dialog choices,
 * toggles settings and leaves the race. Which branch runs depends on getStates(): 1 is in game, 2
 * or 3 is game over, and 5 is paused or buying.
 */
package com.jallatro.glsurface;

import android.content.Context;

import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.game.PropsManager;
import com.threed.jpct.Interact2D;
import com.threed.jpct.util.MemoryHelper;
import com.jallatro.log.MyLog;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.mypay.DopayListener;
import com.jallatro.mypay.MyPayInterface;
import com.jallatro.preference.InfosTool;
import com.jallatro.tools.Commons;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;

/**
 * Has no instance members besides the constructor, and every method is static, so all behaviour
 * reads and writes Render_Game's shared statics.
 */
public class PVP extends Render_Game{
	

	public static boolean isShowFh;//是否显示复活界面

	public static boolean Is_SoftTeachonce=true;
	
	public static int powerMax=200;//最大体力值

	public PVP(Context context, Car4GLSurfaceView view) {
		super(context, view);
	}
	
	
	/**
	 * 画界面方法
	 */
	public static void drawPVPUI() {
		// Props are reset only when the lap count rises above the stored eventCount, and
		// eventCount is then synced every frame. For example, if eventCount is 1 and laps become
		// 2, resetVisble runs once; on the next frame both are 2 and it does not run again.
		if (getGameMode() == MODE_PVP) {
			if (eventCount < player.getLaps())
			{
				if(propmanage!=null)
				propmanage.resetVisble();
			}
		}
		eventCount = player.getLaps();
		// Arrow buttons appear only in Control_Mode 0, which is button control; mode 1 is gravity
		// control, as set in touchUp.
		if (Commons.Control_Mode == 0) {
			// 左箭头
			Tools.drawCutImage(fb, "car_jiantou_left.png", leftButton_x,
					leftButton_y, 0, 0, 255, false, null);
			// 右箭头
			Tools.drawCutImage(fb, "car_jiantou_right.png", rightButton_x,
					rightButton_y, 0, 0, 255, false, null);

		}
		
		drawMusicAndControlButtons();
		int speedNum = 0;
		// While a steer button is held, the bar and the readout use the playerSpeed field instead
		// of player.getSpeed().
		if (hitLeft || hitRight) {
			// 如果玩家速度大于最大速度则画上亮的图片
			if (playerSpeed >= player.getSpeedMaxDef() * Commons.speedFold) {
				Tools.drawCutImage(fb, "car_tiao2.png", 263, speedImg_y, 0, 0,
						255, false, null);
			} else {
				// The fill width is the speed's fraction of speedMaxDef times speedFold, scaled to
				// 319 px. For example, with a default max of 100, a fold of 1.5 and a speed of 75,
				// the fill is 75/150*319, about 159 px. At or above that cap, the full image is
				// drawn instead.
				Tools.drawCutCutImage(fb, "car_tiao2.png", 263, speedImg_y,
						(int) ((playerSpeed / (player.getSpeedMaxDef() * Commons.speedFold)) * 319), 45,
						255, false, null);
			}
			// The speedMax factors cancel in real arithmetic, so the readout is PalelSpeed times
			// speed divided by speedMaxDef.
			speedNum = (int) (Render_Menu.PalelSpeed * playerSpeed
					/ player.getSpeedMax() * (player.getSpeedMax() / player
					.getSpeedMaxDef()));
		} else {
			if (player.getSpeed() >= player.getSpeedMaxDef() * Commons.speedFold) {
				Tools.drawCutImage(fb, "car_tiao2.png", 263, speedImg_y, 0, 0,
						255, false, null);
			} else {
				Tools.drawCutCutImage(fb, "car_tiao2.png", 263, speedImg_y,
						(int) ((player.getSpeed() / (player.getSpeedMaxDef() * Commons.speedFold)) * 319), 45,
						255, false, null);
			}
			speedNum = (int) (Render_Menu.PalelSpeed * player.getSpeed()
					/ player.getSpeedMax() * (player.getSpeedMax() / player
					.getSpeedMaxDef()));
		}
		// Drawn after the fill so this image lies on top of it.
		Tools.drawCutImage(fb, "car_tiao1.png", 263, speedImg_y, 0, 0, 255,
				false, null);

		Tools.drawCutImgNum(fb, "" + speedNum, 370, 10, 25, 27,
				"car_paimingshu_", 22);
		// km
		Tools.drawCutImage(fb, "car_km.png", 440, 25, 0, 0, 255, false, null);

		// Pads one-digit minutes with a zero, so 7 shows as "07"; seconds below are padded the
		// same way.
		if (gameMinutes < 10) {// 分
			Tools.drawCutImgNum(fb, "0" + gameMinutes, 364, speedImg_y + 42,
					15, 15, "car_shuzi_", 13);
		} else {
			Tools.drawCutImgNum(fb, "" + gameMinutes, 364, speedImg_y + 42, 15,
					15, "car_shuzi_", 13);
		}

		Tools.drawCutImage(fb, "car_maohao.png", 364 + 26, speedImg_y + 42 + 2,
				0, 0, 255, false, null);

		if (gameSeconds < 10) {// 秒
			Tools.drawCutImgNum(fb, "0" + gameSeconds, 364 + 32, speedImg_y
					+ 42, 15, 15, "car_shuzi_", 13);
		} else {
			Tools.drawCutImgNum(fb, "" + gameSeconds, 364 + 32, speedImg_y + 42,
					15, 15, "car_shuzi_", 13);
		}
		Tools.drawCutImage(fb, "car_dianhao.png", 364 + 57, speedImg_y + 42
				+ 10, 0, 0, 255, false, null);
		// Shows only the last digit of gameTenths, so 123 shows as 3.
		Tools.drawCutImgNum(fb, "" + gameTenths % 10, 364 + 63, speedImg_y
				+ 42, 15, 15, "car_shuzi_", 13);

		// 绘制目标文字
		// "目标:"
		Tools.drawCutImage(fb, "car_mubiaokuang.png", 0, 5, 0, 0, 255, false,
				null);
		Tools.drawCutImage(fb, "car_ziti1.png", 1, 10, 0, 0, 255, false, null);
		FontTexture.drawFont(fb, "击败对手，率先抵达终点！", 5, 32);
		// 名次
		Tools.drawCutImage(fb, "car_mubiaokuang.png", 0, 56, 0, 0, 255, false,
				null);
		Tools.drawCutImgNum(fb, "" + currentRank, 13, 64, 0, 0,
				"car_paimingshu_", 22);
		Tools.drawCutImage(fb, "car_xiegang.png", 53, 81, 0, 0, 255, false,
				null);
		// The total is npcMax plus one to count the player, so with npcMax 3 the rank reads as
		// x/4.
		Tools.drawCutImgNum(fb, "" + (npcMax + 1), 70, 85, 0, 0, "car_shuzi_",
				18);
		Tools.drawCutImage(fb, "car_ziti3.png", 90, 87, 0, 0, 255, false,
				null);

		// 绘制喷气道具
		Tools.drawCutImage(fb, "car_daoju_yuan2.png", chongci_x - 25,
				chongci_y - 40, 0, 0, 255, false, null);
		// 喷气道具
		Tools.drawCutImage(fb, "car_daoju_chongci.png", chongci_x, chongci_y, 0,
				0, 255, false, null);
		// 按钮
		Tools.drawCutImage(fb, "car_daoju_kuang.png", chongci_x + 47,
				chongci_y + 55, 0, 0, 255, false, null);
		// 数字
		if (item_boost_num < 10) {
			Tools.drawCutImgNum(fb, "" + item_boost_num, chongci_x + 58,
					chongci_y + 54, 0, 0, "car_tongyong_shuzi_", 10,0.5f);
		} else if (item_boost_num >= 10 && item_boost_num < 100) {
			Tools.drawCutImgNum(fb, "" + item_boost_num, chongci_x + 53,
					chongci_y + 54, 0, 0, "car_tongyong_shuzi_", 10,0.5f);
		} else if (item_boost_num >= 100) {
			Tools.drawCutImgNum(fb, "" + item_boost_num, chongci_x + 48,
					chongci_y + 54, 0, 0, "car_tongyong_shuzi_", 10,0.5f);
		}

		// 绘制导弹
		// 外框
		Tools.drawCutImage(fb, "car_daoju_yuan1.png", daodan_x - 25,
				daodan_y - 40, 0, 0, 255, false, null);
		// 导弹
		Tools.drawCutImage(fb, "car_daoju_paodan.png", daodan_x, daodan_y, 0, 0,
				255, false, null);
		// 按钮
		Tools.drawCutImage(fb, "car_daoju_kuang.png", daodan_x + 47,
				daodan_y + 55, 0, 0, 255, false, null);
		// 数字
		if (item_guard_num < 10) {
			Tools.drawCutImgNum(fb, "" + item_guard_num, daodan_x + 58,
					daodan_y + 54, 0, 0, "car_tongyong_shuzi_", 10,0.5f);
		} else if (item_guard_num >= 10 && item_guard_num < 100) {
			Tools.drawCutImgNum(fb, "" + item_guard_num, daodan_x + 53,
					daodan_y + 54, 0, 0, "car_tongyong_shuzi_", 10,0.5f);
		} else if (item_guard_num >= 100) {
			Tools.drawCutImgNum(fb, "" + item_guard_num, daodan_x + 48,
					daodan_y + 54, 0, 0, "car_tongyong_shuzi_", 10,0.5f);
		}
		
		// 绘制攻击

		if (npccollsion.isCanThrow) {// 有可攻击的目标
			// 绘制外框
			Tools.drawCutImage(fb, "car_daoju_yuan1.png", attack_x - 25,
					attack_y - 40, 0, 0, 255, false, null);
			// 绘制攻击道具
			Tools.drawCutImage(fb, "bisai_gongji.png", attack_x, attack_y, 0, 0,
					255, false, null);

			// 按钮
			Tools.drawCutImage(fb, "car_daoju_kuang.png", attack_x + 47,
					attack_y + 55, 0, 0, 255, false, null);
			// 数字
			if (item_skill_num < 10) {
				Tools.drawCutImgNum(fb, ""+item_skill_num, attack_x+58,attack_y+54,0,0,"car_tongyong_shuzi_", 10, 0.5f);
			}else if(item_skill_num>=10 && item_skill_num<100){
				Tools.drawCutImgNum(fb, ""+item_skill_num, attack_x+53,attack_y+54,0,0,"car_tongyong_shuzi_", 10, 0.5f);
			}else if(item_skill_num>=100){
				Tools.drawCutImgNum(fb, ""+item_skill_num, attack_x+48,attack_y+54,0,0,"car_tongyong_shuzi_", 10, 0.5f);
			}
			

		}
		

		// 绘制攻击显示的血条
		for (int i = 0; i < npc.length; i++) {
			// A hit NPC shows its bar for viewBloodTiem frames. The counter drops by one each
			// frame, and the bar is still drawn on the frame it goes below zero.
			if (npc[i].isHited) {
				// 最大血宽度88
				npc[i].viewBloodTiem--;
				if (npc[i].viewBloodTiem < 0) {
					npc[i].isHited = false;
				}
				// Takes vertex 11 of the NPC's mesh and projects it to the screen. Division by
				// Radio_X and Radio_Y converts it to layout coordinates. Either step can give
				// null, and then the bar is skipped for that frame.
				playerRoleHeadTop[i] = polygonManager[i].getTransformedVertex(11, 2);
				
				if(playerRoleHeadTop[i]!=null)
				{
					playerRoleHeadTop[i] = Interact2D.project3D2D(camera, fb, playerRoleHeadTop[i]);
					if(playerRoleHeadTop[i]!=null)
					{						
						// 空血条
						Tools.drawCutImage(fb, "bisai_xietiao1.png", (int) (playerRoleHeadTop[i].x / Commons.Radio_X
								- 65), (int) (playerRoleHeadTop[i].y / Commons.Radio_Y - 30),
								0, 0, 255, false, null);
						if (npc[i].getBloodVolume() > 0) {
							// Fill width is 88 px times the remaining blood over maxBlood, so 50
							// of 100 gives 44 px. An empty bar gets no fill.
							Tools.drawCutCutImage(fb, "bisai_xietiao2.png", (int) (playerRoleHeadTop[i].x / Commons.Radio_X
									- 65), (int) (playerRoleHeadTop[i].y / Commons.Radio_Y - 30 + 1),
									(int) (88 * npc[i].getBloodVolume() / npc[i]
											.getMaxBlood()), 13, 255, false,
									null);
						}
						
					}
					
				}

			}

		}
		
		// Only the first visible NPC with isCanThrew gets the reticle. The break runs even when
		// its projection fails, so later NPCs are never tried.
		for (int i = 0; i < npc.length; i++) {		
			
			//绘制攻击瞄准（只画第一个可攻击且可见的目标）
			if(npc[i].isCanThrew && npc[i].getVisibility())
			{
				playerRoleHeadTop[i] = polygonManager[i].getTransformedVertex(11, 2);
				if(playerRoleHeadTop[i]!=null)
				{
					playerRoleHeadTop[i] = Interact2D.project3D2D(camera, fb, playerRoleHeadTop[i]);
					if(playerRoleHeadTop[i]!=null)
					{
						// The scale swings between about 0.4 and 1.0 in steps of 0.01, and it
						// moves only on frames where a target reaches this point.
						if(isLargeSight){
							frontSightScale -= 0.01;
							if(frontSightScale<0.4f){
								isLargeSight = false;
							}
						}
						else{
							frontSightScale += 0.01;
							if(frontSightScale>1.0f){
								isLargeSight = true;
							}
						}
						// The offset of 67*(1-scale)/2 keeps the shrunken reticle centred where
						// the full 67 px one would be. At scale 0.5 the size is 33 px and the
						// offset is 16.75.
						Tools.drawCutImage(fb, "bisai_mubiaosuoding.png", (int) (playerRoleHeadTop[i].x / Commons.Radio_X
								- 33+(67*(1-frontSightScale))/2), (int) (playerRoleHeadTop[i].y / Commons.Radio_Y - 20+(67*(1-frontSightScale))/2),
								(int)(67*frontSightScale), (int)(67*frontSightScale),
								255, false, null);
					}
				}
				break;
			}
		}

		// 圈数
		if (player.getLaps() > totalLaps) {
			Tools.drawCutImgNum(fb, "" + totalLaps, 700, 64, 0, 0,
					"car_paimingshu_", 28);
		} else {
			Tools.drawCutImgNum(fb, "" + player.getLaps(), 700, 64, 0, 0,
					"car_paimingshu_", 28);
		}
		 
		Tools.drawCutImage(fb, "car_xiegang.png", 700 + 43, 81, 0, 0, 255,
				false, null);
		Tools.drawCutImgNum(fb, "" + totalLaps, 700 + 60, 85, 0, 0,
				"car_shuzi_", 18);
		// 圈
		FontTexture.drawFont(fb, "圈", 700 + 80, 88);

		// The buy dialog is drawn over the HUD and pause panel.
		if (Is_ShowBuyItem) {
			drawConfirmDialog();
		}
		// 从上升出暂停界面
		if (isColsePauseUI) {
			// Moves the pause panel up by uiMoveAdd each frame. Once it reaches -480 it is hidden
			// and the state returns to 1, which resumes the race. With uiMoveAdd 40 and a start of
			// 0, this takes 12 frames.
			if (pauseUIMoveY > -480) {
				pauseUIMoveY = pauseUIMoveY - uiMoveAdd;
			} else {
				pauseUIMoveY = -480;
				isViewPauseInterface = false;
				isColsePauseUI = false;
				setStates(1);
			}
		}
		// 画暂停界面
		if (isViewPauseInterface) {
			drawPauseInterface();
		}
		
		// 游戏结束状态
		if(getStates() == 2 || getStates() == 3)
		{
			// Plays the win or fail animation for gameOverLookCar frames, then calls finishGame on
			// every later frame. Taps in touchUp shorten this countdown.
			if(gameOverLookCar>0){
				gameOverLookCar--;
				drawWinOrFailAni();
			}else{
				Render_Game.finishGame();
			}
		}
		
		// 满足条件时一次性使用加速道具3秒
		if(second>=0&&pvpStItem1){
			Render_Game.lastPicName = "tsh_chjjs";
			Render_Game. boostEndTime = gameTime + 3000;
			player.changeSpeedLv(3);
			player.useItem(player.getBoostItem(), 3000);
			pvpStItem1 = false;
		}
	
	}

	/**
	 * 触摸按下
	 * 
	 * @param tempX
	 *            x坐标
	 * @param tempY
	 *            y坐标
	 */
	public static void touchDown(float tempX, float tempY) {
		// Checks run in a fixed order: the quit dialog, then the isHudVisibleA dialog, then game
		// over, then pause, then racing. Only the first match is handled. The two dialogs share
		// button positions but use different hit sizes: 120x50 and 30x30 here, and 140x60 below.
		if (confirmQuit) {//判断是否放弃(退出)
			if (tempX >= Confirm_BtnOK_X
					&& tempX <= Confirm_BtnOK_X + 120
					&& tempY >= Confirm_BtnOK_Y
					&& tempY <= Confirm_BtnOK_Y + 50) {
				Is_Confirmok_Pre = true;
			} else {
				Is_Confirmok_Pre = false;
			}
			if (tempX >= Confirm_BtnCancle_X
					&& tempX <= Confirm_BtnCancle_X + 30
					&& tempY >= Confirm_BtnCancle_Y
					&& tempY <= Confirm_BtnCancle_Y + 30) {
				Is_Confirmcancle_Pre = true;
			} else {
				Is_Confirmcancle_Pre = false;
			}
		} 
		else if (isHudVisibleA) {//判断复仇
			if (tempX >= Confirm_BtnOK_X
					&& tempX <= Confirm_BtnOK_X + 140
					&& tempY >= Confirm_BtnOK_Y
					&& tempY <= Confirm_BtnOK_Y + 60) {
				Is_Confirmok_Pre = true;
			} else {
				Is_Confirmok_Pre = false;
			}
			if (tempX >= Confirm_BtnCancle_X
					&& tempX <= Confirm_BtnCancle_X + 140
					&& tempY >= Confirm_BtnCancle_Y
					&& tempY <= Confirm_BtnCancle_Y + 60) {
				Is_Confirmcancle_Pre = true;
			} else {
				Is_Confirmcancle_Pre = false;
			}
		}
		else if(getStates() == 2 || getStates() == 3)
		{
			if (tempX >= buttonBaseX && tempX <= buttonBaseX + 140 && tempY >= buttonBaseY && tempY <= buttonBaseY + 60) {
				IsXuanguanPre = true;
			}else{
				IsXuanguanPre = false;
			}
		}
		else if(getStates() == 5 && isViewPauseInterface){
				if (tempX >= go_hall_x && tempX <= go_hall_x + 140
						&& tempY >= go_hall_y && tempY <= go_hall_y + 60) {
					isGoHall = true;
				}else{
					isGoHall = false;
				}
				if (tempX >= restart_x && tempX <= restart_x + 140
						&& tempY >= restart_y && tempY <= restart_y + 60) {
					isRestart = true;
				}else{
					isRestart = false;
				}
				if (tempX >= go_on_x && tempX <= go_on_x + 140
						&& tempY >= go_on_y && tempY <= go_on_y + 60) {
					isGoOn = true;
				}else{
					isGoOn = false;
				}
		} else if (getStates() == 1) {
			// The missile works only after the race clock starts and once missileCooldownEnd has
			// passed. During cooldown a press does nothing, even with no missiles left.
			if (tempX >= daodan_x && tempX <= daodan_x + 136 && tempY >= daodan_y && tempY <= daodan_y + 120) {
				// 游戏开始后才响应
				if (gameTime > 0) {
					boolean isOK = false;
					// 导弹冷却时间已过
					if (missileCooldownEnd < gameTime) {
						MyLog.LogW("price", GameClient.getInstance().getUser().getDiamond()+"--"+PropsManager.getInstance().getPropsById(0)
								.getPrice());
						// If a missile is owned, one is spent, logged and reported through
						// useProps(0). If none is owned, state 5 opens the buy dialog with
						// BuyItem_Index 0.
						if (item_guard_num > 0) {
							item_guard_num--;
							WritePoint.WritePoint_Server("2", WritePoint.b_usemill,
									"b", "0");
							CarClientManager.getInstance().useProps(0);
							isOK = true;
						} else {
							Render_Game.states = 5;
							Render_Game.Is_ShowBuyItem = true;
							Render_Game.uiMoveSign = 1;
							Render_Game.BuyItem_Index = 0;
							Render_Game.buyItemSource = "b";
							WritePoint.WritePoint_Server("2",
									WritePoint.b_buymil_ingame, "b", "0");
						}
					}
					if (isOK) {
						// Sets a one-second cooldown: a shot at gameTime 5000 blocks the next
						// until after 6000.
						missileCooldownEnd = gameTime + 1000;
						player.GetMotoMan().setAniSpeed(0);
						player.setAniStep_Man(12);
					}
				}
			}
			
			if (tempX >= chongci_x && tempX <= chongci_x + 136
					&& tempY >= chongci_y && tempY <= chongci_y + 120) {
				// 游戏开始后才响应，加速动画期间不再加速
				if (gameTime > 0 && !Render_Game.speedAniState) {
					// In game type 3, a ready collision boost fires first, and it spends no boost
					// item. It then resets the collision speed level to 0.
					if(gamePengZhuang.isBoostReady && Render_Game.getGameType() == 3)
					{
						MyMusic.Play_soundeffect(AddMusic.SOUND_BOOST);
						player.useItem(player.getBoostFury(),player.getAtBoost());
						redSpeedAniState=true;
						gamePengZhuang.setPengZhuangSpeedLv(0);							

					}
					else if (item_boost_num > 0) {
						MyMusic.Play_soundeffect(AddMusic.SOUND_BOOST);
						item_boost_num--;
						WritePoint.WritePoint_Server("2", WritePoint.b_useboost,
								"b", "0");
						CarClientManager.getInstance().useProps(2);
						player.useItem(player.getBoostItem(),player.getAtBoost());
						speedAniState = true;
					}else {
						Render_Game.states = 5;
						Render_Game.Is_ShowBuyItem = true;
						Render_Game.uiMoveSign = 1;
						Render_Game.BuyItem_Index = 2;
						Render_Game.buyItemSource = "b";
						WritePoint.WritePoint_Server("2",
								WritePoint.b_buyboost_ingame, "b", "0");
					}
				}
			}
			
			
			if (tempX >= attack_x && tempX <= attack_x + 120
					&& tempY >= attack_y && tempY <= attack_y + 136) {
				// 游戏开始后才响应
				if (gameTime > 0) {
					// The attack needs both a target flagged by npccollsion and isAttackOk.
					if(npccollsion.isCanThrow){
						MyLog.LogW("price", GameClient.getInstance().getUser().getDiamond()+"--"+PropsManager.getInstance().getPropsById(1)
								.getPrice());
						if(isAttackOk)
						{
							boolean isOK = false;
							
							if (item_skill_num > 0) {
								// Looks only at the first npcMax NPCs and picks the first with
								// isCanThrew. It records that NPC as canThrewNPCID and clears its
								// flag and the global flag, so a second press has no target.
								for (int i = 0; i < npcMax; i++) {
									if (npc[i].isCanThrew) {
										canThrewNPCID = i;
										npc[i].isCanThrew = false;							
										npccollsion.isCanThrow = false;
										break;
									}
								}
								// The throw goes on only when canThrewNPCID is not 100.
								if (canThrewNPCID != 100) {
									isOK = true;
									MyMusic.Play_soundeffect(AddMusic.RENGDAOJU);
									WritePoint.WritePoint_Server("2", WritePoint.b_useattack,
											"b", "0");
								}
							}else {
								// With no attack items, the buy dialog opens with BuyItem_Index 1.
								Render_Game.states = 5;
								Render_Game.Is_ShowBuyItem = true;
								Render_Game.uiMoveSign = 1;
								Render_Game.BuyItem_Index = 1;
								Render_Game.buyItemSource = "b";
								WritePoint.WritePoint_Server("2",
										WritePoint.b_buyattack_ingame, "b", "0");
							}
							 if (isOK) {
							player.GetMotoMan().setAniSpeed(0);
							player.setAniStep_Man(6);
							// After a throw, isAttackOk stays false, so later presses do nothing
							// until it is set true again.
							isAttackOk=false;
							}
						}
					}					
				}
			}
		}
	}
	
	
	

	

	

	/**
	 * 触摸松开
	 * 
	 * @param tempX
	 *            x坐标
	 * @param tempY
	 *            y坐标
	 */
	public static void touchUp(float tempX, float tempY) {
		if (getStates() == 1) {
			// 游戏进行中
			if (tempX >= Media_x && tempX <= Media_x + 70 && tempY >= Media_y
					&& tempY <= Media_y + 70) {
				// Ignored during the soft tutorial, the buy dialog or the fail confirmation.
				if(Render_Menu.Is_SoftTeach || getStates() == 5 || Is_ShowBuyItem || Is_ShowFailConfirm)
					return;
				// 如果音乐和音效都是关着的
				if (Commons.musicOn == false && Commons.soundOn == false) {
					toggleMusic();
					Commons.soundOn = !Commons.soundOn;

					// 将声音的开关设置写入到偏好设置
					InfosTool.setValue("SoundOn", Commons.soundOn);

				} else {
					// 如果音乐开着，那就关闭音乐
					if (Commons.musicOn == true) {
						toggleMusic();
					}

					// 如果声音开着，那么就关闭声音
					if (Commons.soundOn == true) {
						Commons.soundOn = !Commons.soundOn;

						// 将声音的开关设置写入到偏好设置
						InfosTool.setValue("SoundOn", Commons.soundOn);
					}
				}
			}

			// Flips gravity control, saves it, and sets Control_Mode to 1 for gravity or 0 for
			// buttons.
			if (tempX >= Controlmode_x && tempX <= Controlmode_x + 70
					&& tempY >= Controlmode_y && tempY <= Controlmode_y + 70) {
				// 如果处于软引导阶段返回
				if(Render_Menu.Is_SoftTeach || getStates() == 5 || Is_ShowBuyItem || Is_ShowFailConfirm)
					return;

				// 切换重力控制
				Render_Menu.Is_ZhongliPre = !Render_Menu.Is_ZhongliPre;

				// 写入偏好设置
				InfosTool.setValue("Is_ZhongliPre", Render_Menu.Is_ZhongliPre);

				// 1为重力控制，0为按键控制
				if (Render_Menu.Is_ZhongliPre) {
					Commons.Control_Mode = 1;
				} else {
					Commons.Control_Mode = 0;
				}
			}

		}
		else if(getStates() == 2 || getStates() == 3)
		{
			// Each tap while the end animation plays removes 50 frames, so 120 goes to 70, then
			// 20, then -30, and finishGame then takes over.
			if (gameOverLookCar > 0) {
				// 点击加快结束动画
				gameOverLookCar -= 50;
			}
			else if(confirmQuit){//取消----放弃的选择
				// Confirming the quit ends the battle with the current rank and closes both
				// dialogs.
				if (tempX >= Confirm_BtnOK_X&& tempX <=  Confirm_BtnOK_X+ 120&& tempY >=  Confirm_BtnOK_Y&& tempY <=  Confirm_BtnOK_Y+ 50) { // 确认放弃并退出
					finishPvpBattle(currentRank);
					isHudVisibleA = false;
					confirmQuit = false;
				}
				// Pressed flags are cleared wherever the finger lifts, so a highlight never stays
				// on after a drag off the button.
				Is_Confirmok_Pre = false;
				if (tempX >= Confirm_BtnCancle_X&& tempX <=  Confirm_BtnCancle_X+ 30&& tempY >=Confirm_BtnCancle_Y&& tempY <= Confirm_BtnCancle_Y+ 30) { // 取消放弃
					confirmQuit = false;
				}
				Is_Confirmcancle_Pre = false;
			}
			else if (isHudVisibleA == true) {//复仇界面					
				// Logs two events and starts the payment flow for item gift 11.
				if (tempX >= Confirm_BtnOK_X && tempX <= Confirm_BtnOK_X+ 140 && tempY >= Confirm_BtnOK_Y&& tempY <= Confirm_BtnOK_Y + 60) {
					WritePoint.WritePoint_Server("2",WritePoint.b_pvp_fuchou,"","0");
					MyPayInterface.GetIntance().PayCommon_ItemGift(11,DopayListener.GetInstance(), 23);
					WritePoint.WritePoint_Server("4",WritePoint.st_pvpgame_fuchou,"","0");
				}
				Is_Confirmok_Pre = false;
				// Cancelling the isHudVisibleA dialog does not leave the race; it opens the quit
				// confirmation.
				if (tempX >= Confirm_BtnCancle_X && tempX <= Confirm_BtnCancle_X + 140 && tempY >= Confirm_BtnCancle_Y&& tempY <= Confirm_BtnCancle_Y + 60) {
					confirmQuit = true;
				}
				Is_Confirmcancle_Pre = false;
			}
			else if(tempX >= buttonBaseX && tempX <= buttonBaseX + 140 && tempY >= buttonBaseY && tempY <= buttonBaseY + 60){	
				// Clears the 3D world and compacts memory before going back to state 0 and loading
				// the menu.
				world.removeAll();
				MemoryHelper.compact();
				Car4GLSurfaceView.setState(0);
				IsXuanguanPre = false;
				loadMenu();
			}else{
				IsXuanguanPre = false;
			}
		} 
		else if (getStates() == 5 && isViewPauseInterface) {
			
			// The pause panel toggles use 110x40 hit boxes; vibration is saved to preferences
			// after it changes.
			if (tempX >= music_x && tempX <= music_x + 110
							&& tempY >= music_y && tempY <= music_y + 40){
				toggleMusic();
			}
			if (tempX >= sound_x && tempX <= sound_x + 110
							&& tempY >= sound_y && tempY <= sound_y + 40){
				Commons.soundOn = !Commons.soundOn;
			}
			if (tempX >= shake_x && tempX <= shake_x + 110
							&& tempY >= shake_y && tempY <= shake_y + 40){
				Render_Menu.changeVibrate();
				InfosTool.setValue("Is_ZhendongPre", Render_Menu.Is_ZhendongPre);
			}
			if (tempX >= control_x && tempX <= control_x + 110
							&& tempY >= control_y && tempY <= control_y + 40){
				Render_Menu.Is_ZhongliPre = !Render_Menu.Is_ZhongliPre;
				
				// 写入偏好设置
				InfosTool.setValue("Is_ZhongliPre", Render_Menu.Is_ZhongliPre);

				// 1为重力控制，0为按键控制
				if (Render_Menu.Is_ZhongliPre) {
					Commons.Control_Mode = 1;
				} else {
					Commons.Control_Mode = 0;
				}
			}
			
			if (tempX >= go_hall_x && tempX <= go_hall_x + 140
					&& tempY >= go_hall_y && tempY <= go_hall_y + 60) {
				isGoHall = false;
				isViewPauseInterface = false;
				// Going to the hall also empties the world. It sets the view state directly, moves
				// the menu to state 6 and starts menu music at full volume.
				world.removeAll();
				MemoryHelper.compact();
				Car4GLSurfaceView.state = 0;
				Render_Menu.setStates(6);
				MyMusic.Play_soundbg("menu4.ogg");
				MyMusic.getMediaPlayer().setVolume(1, 1);
			}else{
				isGoHall = false;
			}
			
			if (tempX >= go_on_x && tempX <= go_on_x + 140
					&& tempY >= go_on_y && tempY <= go_on_y + 60) {
				isGoOn = false;
				// Continue does not resume at once: it starts the slide-up in drawPVPUI, which
				// sets state 1 when it finishes.
				isColsePauseUI = true;
			}else{
				isGoOn = false;
			}
		}
	}
}
