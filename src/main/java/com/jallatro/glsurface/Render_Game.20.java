package com.jallatro.glsurface;

import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.game.PropsManager;
import com.jallatro.log.MyLog;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.models.M_object3D;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.tools.Commons;

public class Render_Game extends MyRender {
	public static M_object3D[] npc;
	public static M_object3D player;
	public static String buyItemSource = "";
	public static int uiMoveSign = 0;
	public static int useSpeedUpNum = 0;
	public static int usemissileNum = 0;
	public static int angerSprintCount = 0;
	public static int canThrewNPCID = 100;
	public static int states = 0;
	public static int npcMax = 7;
	public static int fps = 0;
	static int currentFps = 0;
	public static Npccollision npccollsion=null;
	public static Long warningTime = 1000L;
	static Long boostEndTime = 0L;
	static String lastPicName;
	static boolean isNitro = false;
	public static int item_guard_num=0, item_skill_num=0, item_boost_num=0;
	static Long missileCooldownEnd = 0L;


	
	public  static boolean IsXuanguanPre=false,IsNextguanPre=false,IsChongwanPre=false,isRefitPre=false,Is_vLuxuryPackage= false;
	
	int		touchFrameLimit = 40;
	boolean canTouchTurn = true;
	private static float	turnAngle;

	
	

	public static boolean	speedAniState = false;			
	public static boolean	redSpeedAniState = false;							
	public static int chongci_x=35,chongci_y=260,attack_x=570,attack_y=385;
	public static boolean	isAttackOk=true;
	public static int daodan_x=695,daodan_y=260;
	public static int teachTwo3Count = 0;


	
	public static boolean isLottery =false;
	public static int lotteryState = 0;


	public static int CS_confirm_X=112,CS_Confirm_y=382;
	public static boolean is_CS_Confirm_Pre = false;
	public static boolean Is_ShowBuyItem = false;
	public static int BuyItem_Index=0;

	public static boolean Is_ShowFailConfirm = false;
	public static int FailConfirm_Index=0;
	//是否显示车辆试用提示
	public static boolean isViewTryCarTips=false;
	
	public static int 	icon_0_1_x = 653,icon_0_1_y = 8;
	public static boolean isTouchIcon_0_1 = false;
	
	protected static int					buttonBaseY = 379;
	protected static int					buttonBaseX = 132;
	
	public static int				windowId = 0;
	public static boolean isShowWindow = false;
	
	public static int	Confirm_BtnOK_X=0,Confirm_BtnOK_Y=0;		//通用确认按钮
	public static int   confirm_Get_X=0, confirm_Get_Y=0;			//继续获得按钮
	public static int	Confirm_BtnCancle_X=0,Confirm_BtnCancle_Y=0;		//通用取消按钮
	
	public static boolean Is_Confirmok_Pre=false,Is_Confirmcancle_Pre=false;
	public static boolean isConfirmGetPre = false;
	
	public static int MODE_PVP = 2;
	
	/**是否显示暂停界面**/
	public static boolean isViewPauseInterface;
 	
	
	
    /* 暂停界面--进入大厅 */
    public static boolean isGoHall;
    public static int go_hall_x;
    public static int go_hall_y;
    
    /* 暂停界面--重新开始 */
    public static boolean isRestart;
    public static int restart_x;
    public static int restart_y;
    
    /* 暂停界面--继续游戏 */
    public static boolean isGoOn;
    public static int go_on_x;
    public static int go_on_y;
    
    public static int pauseOk_x;
    public static int pauseOk_y;
    public static boolean isPauseOk;
    public static int pauseClose_x;
    public static int pauseClose_y;
    public static boolean isPauseClose;

	/*----------------触屏操作事件处理--------------*/
	public void doTouchDown(float x,float y){
		System.out.println("doTouchDown---------");
		// The last-confirm dialog from Render_Menu is modal: while it shows, no other game button
		// is hit-tested.
		if(Render_Menu.isViewLastConfirm) {
			if(x>Render_Menu.lastConfirmCloseBtnX && y >Render_Menu.lastConfirmCloseBtnY && x< Render_Menu.lastConfirmCloseBtnX+35 && y < Render_Menu.lastConfirmCloseBtnY + 35) {
				Render_Menu.isLastConfirmCloseBtn = true;
			} else 
				Render_Menu.isLastConfirmCloseBtn = false;
			
			if(x>Render_Menu.lastConfirmOkBtnX && y >Render_Menu.lastConfirmOkBtnY && x< Render_Menu.lastConfirmOkBtnX+190 && y < Render_Menu.lastConfirmOkBtnY + 60) {
				Render_Menu.isLastConfirmOkBtn = true;
			} else
				Render_Menu.isLastConfirmOkBtn = false;
		} else{
		// This unbraced if chain governs only the steering if/else below it. Steering needs a
		// running race (state 1), no nitro, a point outside other controls and control mode 0.
		if(getStates()==1)
			if((isNitro ? false : canTouchTurn)&& isPointClear(x, y))
				if(Commons.Control_Mode==0)
					if ((currentFps <= touchFrameLimit || fps % (60 / touchFrameLimit) == 0))
				if (x < 400) {
					startTouchTurn(-1);
				} else if (x > 400) {
					startTouchTurn(1);
				}
				// The buy-item dialog is tested on its own, not in the else chain that follows, so
				// its flags update alongside whatever the later branches set.
				if(Is_ShowBuyItem){		//显示道具购买界面
					if(x>=Confirm_BtnOK_X && x <=Confirm_BtnOK_X+116 && y >=Confirm_BtnOK_Y && y <=Confirm_BtnOK_Y+43){
						Is_Confirmok_Pre =true;
					}else Is_Confirmok_Pre=false;
					if(x>=Confirm_BtnCancle_X && x <=Confirm_BtnCancle_X+30 && y >=Confirm_BtnCancle_Y && y <=Confirm_BtnCancle_Y+30){
						Is_Confirmcancle_Pre=true;
					}else Is_Confirmcancle_Pre=false;
				}
 
				// The fail dialog takes priority over the teaching, mode-specific and in-race
				// handling in the else chain below.
				if(Is_ShowFailConfirm){
					// The try-car tip shows only the OK button, so the usual confirm and "get"
					// buttons are skipped.
					if(isViewTryCarTips){
					if(x>=Confirm_BtnOK_X && x <=Confirm_BtnOK_X+116 && y >=Confirm_BtnOK_Y && y <=Confirm_BtnOK_Y+43){
					Is_Confirmok_Pre = true;
					}else Is_Confirmok_Pre = false;
					} else {
					if(x>=CS_confirm_X && x <=CS_confirm_X+116 && y >=CS_Confirm_y && y <=CS_Confirm_y+56){
						is_CS_Confirm_Pre=true;
					}else is_CS_Confirm_Pre=false;
					// Cases 0, 1, 2 and 4 share the wide "get" button plus a close cross. Case 3
					// uses the standard OK button instead.
					switch(FailConfirm_Index){	
					case 0:
						if(x>=confirm_Get_X && x <=confirm_Get_X+260 && y >=confirm_Get_Y && y <=confirm_Get_Y+48){
							isConfirmGetPre=true;
						}else 
							isConfirmGetPre=false;
						if(x>=Confirm_BtnCancle_X && x <=Confirm_BtnCancle_X+30 && y >=Confirm_BtnCancle_Y && y <=Confirm_BtnCancle_Y+30){
							Is_Confirmcancle_Pre=true;
						}else Is_Confirmcancle_Pre=false;
						break;
					case 1:
						if(x>=confirm_Get_X && x <=confirm_Get_X+260 && y >=confirm_Get_Y && y <=confirm_Get_Y+48){
							isConfirmGetPre=true;
						}else 
							isConfirmGetPre=false;
						if(x>=Confirm_BtnCancle_X && x <=Confirm_BtnCancle_X+30 && y >=Confirm_BtnCancle_Y && y <=Confirm_BtnCancle_Y+30){
							Is_Confirmcancle_Pre=true;
						}else Is_Confirmcancle_Pre=false;
						break;
					case 2:
						if(x>=confirm_Get_X && x <=confirm_Get_X+260 && y >=confirm_Get_Y && y <=confirm_Get_Y+48){
							isConfirmGetPre=true;
						}else 
							isConfirmGetPre=false;
						if(x>=Confirm_BtnCancle_X && x <=Confirm_BtnCancle_X+30 && y >=Confirm_BtnCancle_Y && y <=Confirm_BtnCancle_Y+30){
							Is_Confirmcancle_Pre=true;
						}else Is_Confirmcancle_Pre=false;
						break;
					case 3:
						if(x>=Confirm_BtnOK_X && x <=Confirm_BtnOK_X+116 && y >=Confirm_BtnOK_Y && y <=Confirm_BtnOK_Y+43){
							Is_Confirmok_Pre = true;
						}else Is_Confirmok_Pre = false;
						if(x>=Confirm_BtnCancle_X && x <=Confirm_BtnCancle_X+30 && y >=Confirm_BtnCancle_Y && y <=Confirm_BtnCancle_Y+30){
							Is_Confirmcancle_Pre=true;
						}else Is_Confirmcancle_Pre=false;
						break;
					case 4:
						if(x>=confirm_Get_X && x <=confirm_Get_X+260 && y >=confirm_Get_Y && y <=confirm_Get_Y+48){
							isConfirmGetPre=true;
						}else 
							isConfirmGetPre=false;
						if(x>=Confirm_BtnCancle_X && x <=Confirm_BtnCancle_X+30 && y >=Confirm_BtnCancle_Y && y <=Confirm_BtnCancle_Y+30){
							Is_Confirmcancle_Pre=true;
						}else Is_Confirmcancle_Pre=false;
						break;
					}
					}
				}else if(Commons.techMode==0
						&& ((Render_Menu.Teach_State==20) || (Render_Menu.Teach_State==24)||(Render_Menu.Teach_State==26))
						&& second>=0){
							if(Render_Menu.Teach_State==20){
							if(x>=Confirm_BtnOK_X && x <=Confirm_BtnOK_X+140 && y>=Confirm_BtnOK_Y && y<=Confirm_BtnOK_Y+60){
								Is_Confirmok_Pre =true;
							}else Is_Confirmok_Pre=false;
							}else if(Render_Menu.Teach_State==21){
								if(x>=Confirm_BtnOK_X && x <=Confirm_BtnOK_X+140 && y>=Confirm_BtnOK_Y && y<=Confirm_BtnOK_Y+60){
									Is_Confirmok_Pre =true;
								}else Is_Confirmok_Pre=false;
							}else if(Render_Menu.Teach_State==23){
								if(x>=Confirm_BtnOK_X && x <=Confirm_BtnOK_X+140 && y>=Confirm_BtnOK_Y && y<=Confirm_BtnOK_Y+60){
									if(teachTwo3Count<0){
									Is_Confirmok_Pre =true;
									}
								}else Is_Confirmok_Pre=false;
							}
						} else if (getGameMode() == MODE_PVP && getGameType() == 0) {
							PVP.touchDown(x, y);
						} else if (getGameType() == 1) {
							gameJishi.touchDown(x, y);
						} else if (getGameType() == 2) {
							ChaseBoss.touchDown(x, y);
						} else if (getGameType() == 3&&getStates()==5) {
							gamePengZhuang.touchDown(x, y);
						} else if ((getStates()!=3) && (getStates()!=2)){
						// State 5 is the paused state. The three pause buttons share a 140 by 60
						// hit box.
						if (getStates() == 5) {
							if(isViewPauseInterface){
								if(x >= go_hall_x && x <= go_hall_x + 140 && y >= go_hall_y && y <= go_hall_y + 60){
									isGoHall = true;
								} else {
									isGoHall = false;
								}
								
								if(x >= restart_x && x <= restart_x + 140 && y >= restart_y && y <= restart_y + 60){
									isRestart = true;
								} else {
									isRestart = false;
								}
								
								if(x >= go_on_x && x <= go_on_x + 140 && y >= go_on_y && y <= go_on_y + 60){
									isGoOn = true;
								} else {
									isGoOn = false;
								}
							}
							
							// Window 1 is the paused-window variant. Windows 2 to 5 are handled in
							// the later branch.
							if(isShowWindow){
							if(windowId==1){
								if(x>=pauseOk_x && x <=pauseOk_x+265 && y >=pauseOk_y && y <=pauseOk_y+60){
								isPauseOk =true;
							}else isPauseOk=false;
							if(x>=pauseClose_x && x <=pauseClose_x+35 && y >=pauseClose_y && y <=pauseClose_y+35){
								isPauseClose =true;
							}else isPauseClose=false;
						} 
							}
						} else if (getStates() == 1) {
							// Set only when a missile was actually used; it triggers the cooldown
							// and the throw animation below.
							boolean death = false;
						// The launch button box extends 20 px beyond its origin on the left and
						// top, so it covers 110 by 110 px. Touches before the clock starts
						// (gameTime 0) are ignored.
						if(x>=daodan_x-20 && x<=daodan_x+90 && y>=daodan_y-20 && y<=daodan_y+90 && gameTime>0L){
							//道具购买部
							if(missileCooldownEnd < gameTime) {
								MyLog.LogW("price",GameClient.getInstance().getUser().getDiamond()+"--"+PropsManager.getInstance().getPropsById(0).getPrice());
								// Stock is spent locally first, then reported through useProps(0),
								// which is the same props id as the price lookup above.
								if(item_guard_num>0) {
									item_guard_num--;
									CarClientManager.getInstance().useProps(0);
									usemissileNum++;
									//关卡编号补零至三位
									if(getGameMode() == MODE_PVP) {
										WritePoint.WritePoint_Server("2", WritePoint.b_usemill, "c", "0");
									} else if(Render_Menu.trackInfo.getTrackId() < 10) {
										WritePoint.WritePoint_Server("2", WritePoint.b_usemill, "00" + Render_Menu.trackInfo.getTrackId(), "0");
									} else if(Render_Menu.trackInfo.getTrackId() >= 10 && Render_Menu.trackInfo.getTrackId() < 100) {
										WritePoint.WritePoint_Server("2", WritePoint.b_usemill, "0" + Render_Menu.trackInfo.getTrackId(), "0");
									} else {
										WritePoint.WritePoint_Server("2", WritePoint.b_usemill, "" + Render_Menu.trackInfo.getTrackId(), "0");
									}
									// Task 104 is credited by 1 for using either a missile or a
									// boost.
									UpdateUserTask(104, 1);
									death = true;
								} else {
									/*----跳转到购买道具界面-----*/
									states = 5;
									Is_ShowBuyItem = true;
									uiMoveSign = 1;
									BuyItem_Index = 0;
									if(getGameMode() == MODE_PVP) {
										buyItemSource  = "c";
										WritePoint.WritePoint_Server("2", WritePoint.b_buymil_ingame, "c", "0");
									} else {
										buyItemSource  = "a";
										WritePoint.WritePoint_Server("2", WritePoint.b_buymil_ingame, "a", "0");
									}
								}
								if(death){
									// Freezing the rider animation speed and jumping to step 12
									// plays the launch pose.
									missileCooldownEnd = gameTime + 1000L;
									player.GetMotoMan().setAniSpeed(0.0F);
									player.setAniStep_Man(12);
								}
							}
						}
						if(x>=chongci_x-20 && x<=chongci_x+90 && y>=chongci_y-20 && y<=chongci_y+90 && gameTime>0L){
							//怒气冲刺
							if(!speedAniState){
								// In the collision game type, a full fury meter fires a free fury
								// boost instead of spending a boost item. It then resets the speed
								// level to 0.
								if (gamePengZhuang.isBoostReady && getGameType() == 3) {
									MyMusic.Play_soundeffect(AddMusic.SOUND_BOOST);
									//使用道具
									player.useItem(player.getBoostFury(), player.getAtBoost());
									redSpeedAniState = true;
									angerSprintCount++;
									gamePengZhuang.setPengZhuangSpeedLv(0);
								}else{
									//冲刺道具购买部
									if(item_boost_num>0){
										item_boost_num--;
										MyMusic.Play_soundeffect(AddMusic.SOUND_BOOST);
										CarClientManager.getInstance().useProps(2);
										//使用道具
										player.useItem(player.getBoostItem(), player.getAtBoost());

										speedAniState = true;
										useSpeedUpNum++;

										WritePoint.WritePoint_Server("4", WritePoint.st_pve_useboost_coin, "", "0");
										WritePoint.WritePoint_Server("2", WritePoint.b_pvegame_useboost, "", "0");
										if(getGameMode() == MODE_PVP) {
											WritePoint.WritePoint_Server("2", WritePoint.b_useboost, "c", "0");
										} else if(Render_Menu.trackInfo.getTrackId() < 10) {
											WritePoint.WritePoint_Server("2", WritePoint.b_useboost, "00" + Render_Menu.trackInfo.getTrackId(), "0");
										} else if(Render_Menu.trackInfo.getTrackId() >= 10 && Render_Menu.trackInfo.getTrackId() < 100) {
											WritePoint.WritePoint_Server("2", WritePoint.b_useboost, "0" + Render_Menu.trackInfo.getTrackId(), "0");
										} else {
											WritePoint.WritePoint_Server("2", WritePoint.b_useboost, "" + Render_Menu.trackInfo.getTrackId(), "0");
										}
										UpdateUserTask(104, 1);

										// The boost warning image shows until warningTime after
										// now, which is 1000 by default.
										boostEndTime = gameTime + warningTime;
										lastPicName = "hudong_jisuchongci.png";
									}else{
										/*----跳转到购买道具界面-----*/
										states = 5;
										Is_ShowBuyItem = true;
										uiMoveSign = 1;
										BuyItem_Index = 2;
										if(getGameMode() == MODE_PVP) {
											buyItemSource  = "c";
											WritePoint.WritePoint_Server("2", WritePoint.b_buyboost_ingame, "c", "0");
										} else {
											buyItemSource  = "a";
											WritePoint.WritePoint_Server("2", WritePoint.b_buyboost_ingame, "a", "0");
										}
									}
								}
							}
						}
						// A second anger button, placed by the collision game, fires the same fury
						// boost. Unlike the boost button, it never falls through to the shop.
						if(x>=gamePengZhuang.angerImg_x-20 && x<=gamePengZhuang.angerImg_x+90 && y>=gamePengZhuang.angerImg_y-20 && y<=gamePengZhuang.angerImg_y+90 && gameTime>0L){
							//怒气冲刺
							if(getGameType() == 3){
									if(!speedAniState){
										if (gamePengZhuang.isBoostReady) {
											MyMusic.Play_soundeffect(AddMusic.SOUND_BOOST);
											//使用道具
											player.useItem(player.getBoostFury(), player.getAtBoost());
											redSpeedAniState = true;
											angerSprintCount++;
											gamePengZhuang.setPengZhuangSpeedLv(0);
										}
									}
							}
						}
						// The attack button has no margin and covers 120 by 120 px from its
						// origin.
						if(x>=attack_x && x<=attack_x+120 && y>=attack_y && y<=attack_y+120 && gameTime>0L){
							//攻击道具购买部
							if(npccollsion.isCanThrow){
								MyLog.LogW("price",GameClient.getInstance().getUser().getDiamond()+"--"+PropsManager.getInstance().getPropsById(1).getPrice());
								if(isAttackOk){
									boolean thrown = false;
									if(item_skill_num>0)
									{
										// Takes the first NPC in index order that can be thrown.
										// npc must hold at least npcMax non-null entries. Both the
										// NPC and the collision flag are cleared so the same
										// target is not thrown twice.
										for (int i = 0; i < npcMax; i++) {
											if(npc[i].isCanThrew){
												canThrewNPCID = i;
												npc[i].isCanThrew = false;
												npccollsion.isCanThrow = false;
												break;
											}
										}
										// 100 marks "no NPC chosen", since npcMax is at most 7
										// valid indexes.
										if(canThrewNPCID != 100) {
											thrown = true;
											MyMusic.Play_soundeffect(AddMusic.RENGDAOJU);
                                        }
									}else{
										/*----跳转到购买道具界面-----*/
										states = 5;
										Is_ShowBuyItem = true;
										uiMoveSign = 1;
										BuyItem_Index = 1;
										if(getGameMode() == MODE_PVP) {
											buyItemSource  = "c";
											WritePoint.WritePoint_Server("2", WritePoint.b_buyattack_ingame, "c", "0");
										} else {
											buyItemSource  = "a";
											WritePoint.WritePoint_Server("2", WritePoint.b_buyattack_ingame, "a", "0");
										}
									}
									if(thrown){
										player.GetMotoMan().setAniSpeed(0.0F);
										// Step 6 of the rider animation is the throw pose. The
										// throw itself does not decrease item_skill_num here.
										player.setAniStep_Man(6);
										WritePoint.WritePoint_Server("2", WritePoint.b_pvegame_useattack, "", "0");
										if(getGameMode() == MODE_PVP) {
											WritePoint.WritePoint_Server("2", WritePoint.b_useattack, "c", "0");
										} else if(Render_Menu.trackInfo.getTrackId() < 10) {
											WritePoint.WritePoint_Server("2", WritePoint.b_useattack, "00" + Render_Menu.trackInfo.getTrackId(), "0");
										} else if(Render_Menu.trackInfo.getTrackId() >= 10 && Render_Menu.trackInfo.getTrackId() < 100) {
											WritePoint.WritePoint_Server("2", WritePoint.b_useattack, "0" + Render_Menu.trackInfo.getTrackId(), "0");
										} else {
											WritePoint.WritePoint_Server("2", WritePoint.b_useattack, "" + Render_Menu.trackInfo.getTrackId(), "0");
										}
										isAttackOk = false;
									}
								}
							}
						}
						}
					} else if(isShowWindow){
								if(windowId==2){
									if(x>=pauseOk_x && x <=pauseOk_x+265 && y >=pauseOk_y && y <=pauseOk_y+60){
									isPauseOk =true;
								}else isPauseOk=false;
										if(x>=pauseClose_x && x <=pauseClose_x+35 && y >=pauseClose_y && y <=pauseClose_y+35){
											isPauseClose =true;
										}else isPauseClose=false;
								}else if(windowId==3){		//抽奖
									// Lottery sub-state 5 shows confirm and cancel buttons of
									// equal size. Sub-state 6 shows only a smaller OK button.
									if(lotteryState==5){		//确认 取消按钮
									if(x>=Confirm_BtnOK_X && x <=Confirm_BtnOK_X+148 && y >=Confirm_BtnOK_Y && y <=Confirm_BtnOK_Y+56){
									Is_Confirmok_Pre = true;
									}else Is_Confirmok_Pre =false;
									if(x>=Confirm_BtnCancle_X && x <=Confirm_BtnCancle_X+148 && y >=Confirm_BtnCancle_Y && y <=Confirm_BtnCancle_Y+56){
									Is_Confirmcancle_Pre = true;
									}else Is_Confirmcancle_Pre = false;
									}else if(lotteryState==6){		//确定按钮
										if(x>=Confirm_BtnOK_X && x <=Confirm_BtnOK_X+116 && y >=Confirm_BtnOK_Y && y <=Confirm_BtnOK_Y+43){
											Is_Confirmok_Pre = true;
											}else  Is_Confirmok_Pre = false;
									}
								}else if(windowId==4){
									if(x>=Confirm_BtnOK_X && x <=Confirm_BtnOK_X+150 && y >=Confirm_BtnOK_Y && y <=Confirm_BtnOK_Y+60){
										Is_Confirmok_Pre = true;
										}else Is_Confirmok_Pre = false;
								}else if(windowId==5){
									// Window 5 has a large 226 by 97 OK area and a 35 px close
									// cross.
									if(x>=Confirm_BtnOK_X && x <=Confirm_BtnOK_X+226 && y >=Confirm_BtnOK_Y && y <=Confirm_BtnOK_Y+97){
										Is_Confirmok_Pre = true;
										}else Is_Confirmok_Pre = false;
									if(x>=Confirm_BtnCancle_X && x <=Confirm_BtnCancle_X+35 && y >=Confirm_BtnCancle_Y && y <=Confirm_BtnCancle_Y+35){
										Is_Confirmcancle_Pre = true;
										}else Is_Confirmcancle_Pre = false;
								}
					} else if (isLottery) {
						if (x >= buttonBaseX && x <= buttonBaseX + 140
								&& y >= buttonBaseY && y <= buttonBaseY + 60) {
							IsXuanguanPre = true;
						} else
							IsXuanguanPre = false;
						if (getStates() == 3) {
							// Next-level is not offered after track 99, but it is offered when no
							// track info is set.
							if (Render_Menu.trackInfo == null || Render_Menu.trackInfo.getTrackId() != 99) {
								if (x >= buttonBaseX + 444 && x <= buttonBaseX + 444 + 140
										&& y >= buttonBaseY && y <= buttonBaseY + 55) {
									IsNextguanPre = true;
								} else
									IsNextguanPre = false;
							}
							if (x >= icon_0_1_x && x <= icon_0_1_x + 103
									&& y >= icon_0_1_y && y <= icon_0_1_y + 106) {
								isTouchIcon_0_1 = true;
							} else
								isTouchIcon_0_1 = false;
						} else {
							// The luxury package box (x offset 222) and the refit box (x offset
							// 203) overlap, so one touch can set both flags.
							if (x >= buttonBaseX + 222 && x <= buttonBaseX + 222 + 140
									&& y >= buttonBaseY && y <= buttonBaseY + 55) {
								Is_vLuxuryPackage = true;
							} else
								Is_vLuxuryPackage = false;
							if (x >= buttonBaseX + 203 && x <= buttonBaseX + 203 + 140
									&& y >= buttonBaseY && y <= buttonBaseY + 60) {
								isRefitPre = true;
							} else
								isRefitPre = false;
							if (x >= buttonBaseX + 444 && x <= buttonBaseX + 444 + 140
									&& y >= buttonBaseY && y <= buttonBaseY + 55) {
								IsChongwanPre = true;
							} else
								IsChongwanPre = false;
						}
					} else if (Commons.techMode == 0) {
						if (x >= buttonBaseX && x <= buttonBaseX + 140
								&& y >= buttonBaseY && y <= buttonBaseY + 60) {
							IsXuanguanPre = true;
						} else
							IsXuanguanPre = false;
						if (x >= buttonBaseX + 407 && x <= buttonBaseX + 407 + 140
								&& y >= buttonBaseY && y <= buttonBaseY + 60+6) {
							IsNextguanPre = true;
						} else
							IsNextguanPre = false;
					} else if (getStates() == 3) {
						if (x >= buttonBaseX && x <= buttonBaseX + 140
								&& y >= buttonBaseY && y <= buttonBaseY + 60) {
							IsXuanguanPre = true;
						} else
							IsXuanguanPre = false;
					} else {
						if (x >= buttonBaseX && x <= buttonBaseX + 140
								&& y >= buttonBaseY && y <= buttonBaseY + 60) {
							IsXuanguanPre = true;
						} else
							IsXuanguanPre = false;
						if (x >= buttonBaseX + 203 && x <= buttonBaseX + 203 + 140
								&& y >= buttonBaseY && y <= buttonBaseY + 60) {
							isRefitPre = true;
						} else
							isRefitPre = false;
						if (x >= buttonBaseX + 407 && x <= buttonBaseX + 407 + 140
								&& y >= buttonBaseY && y <= buttonBaseY + 60) {
							IsChongwanPre = true;
						} else
							IsChongwanPre = false;
					}
		}
	}

}
