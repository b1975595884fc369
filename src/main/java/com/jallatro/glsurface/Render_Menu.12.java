package com.jallatro.glsurface;
import android.graphics.Color;
import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.UserPropsManager;
import com.threed.jpct.FrameBuffer;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;
import com.jallatro.ui.Party_Dialog;

public class Render_Menu extends MyRender{
	public static FrameBuffer fb = null;
    static Party_Dialog partyDialog;

    public static boolean Is_OpenGoldGameActivity = false;

      static float alpha = 0;
      public static int  Confirm_BtnOK_X = 0, Confirm_BtnOK_Y = 0;//对话框按钮坐标
      public static int   Confirm_BtnCancle_X = 0, Confirm_BtnCancle_Y = 0;
      public static int  ConfirmDisYAdd = 0;
      boolean autoStartDone = false;
      int selectedIndex =0;
      static boolean goldGameFlag = false;
      static boolean isMatching = false;
      static int arrowX=0,arrowY=0;
      public static int Index_StageType = 0;//当前关卡类型
  	  public static boolean IsShowChangeCar =false;//是否显示更换车辆对话框
  	  public static int  Teach_Three = 0;

    public int MotoMain_PVEBack_X = 612;
    public int MotoMain_PVEBack_Y = 392;
    public int pve_ditu_X = 0; //pve地图
    public int pve_ditu_Y = 0;
    public int pve_saidaoxinxi_X = 480 + 50; //pve赛道信息
    public int pve_saidaoxinxi_Y = 62;
    public int pve_changjing_X = pve_saidaoxinxi_X + 5; //pve场景
    public int pve_changjing_Y = pve_saidaoxinxi_Y + 55;
    public int pve_jianglikuang_X = pve_saidaoxinxi_X + 15; //奖励框
    public int pve_jianglikuang_Y = pve_saidaoxinxi_Y + 240;
    public int pve_jiangli_X = pve_jianglikuang_X; //奖励
    public int pve_jiangli_Y = pve_jianglikuang_Y + 45;
    public int pve_renwu_X = 20;
    public int pve_renwu_Y = 300;//pve赏金任务
    public int pve_zhuxian_X = 360;
    public int pve_zhuxian_Y = 100;//pve主线任务
    public int pve_daojutiao_X = 163;
    public int pve_daojutiao_Y = 400;//道具条
    public int pve_daoju_X = 220;
    public int pve_daoju_Y = pve_daojutiao_Y + 9;//道具
    private boolean isPveBackPressed = false; // 记录pveback按钮是否被按下
    public boolean Is_Confirmcancle_Pre = false;
    public boolean Is_Confirmok_Pre = false;
    float scaleFactor = 1.0f;
    int arrowAlpha = 1;
    boolean arrowReverse = false;
    float animProgress = 0.5f;
    String countdownText = "";//赏金任务倒计时文字
    long countdownMillis = 0L;
    long currentDay = 0L;
    int blinkCounter = 12;

  	/**
  	 * Draws the whole PVE map screen for one frame, back to front. Every later call paints over
  	 * earlier ones, so the order of the blocks sets what ends up on top.
  	 */
  	private void drawPveMapScreen() {
  		//绘制PVE地图界面
  		Tools.drawCutImage( fb,"car_ditu.jpg", pve_ditu_X, pve_ditu_Y,
  				800, 480,255,false, null);
  		FontTexture.drawFont(fb, "城郊区", 8, 120, Color.rgb(70, 70, 70), 20f);
  		FontTexture.drawFont(fb, "第一城区", 290, 110, Color.rgb(70, 70, 70), 20f);
  		FontTexture.drawFont(fb, "飞鹰竞技场", 233, 162, Color.rgb(70, 70, 70), 16f);
  		FontTexture.drawFont(fb, "云景小区", 268, 242, Color.rgb(70, 70, 70), 16f);
  		FontTexture.drawFont(fb, "市立第一小学", 435, 279, Color.rgb(70, 70, 70), 16f);
  		FontTexture.drawFont(fb, "经济开发区", 295, 370, Color.rgb(70, 70, 70), 20f);
  		Tools.drawCutImage( fb,"car_ditu_ziti_jiuchengqu.png", 50, 390,0, 0, 255,false, null);
  		Tools.drawCutImage( fb,"car_ditu_ziti_dajie.png", 76, 200,0, 0, 255,false, null);
  		Tools.drawCutImage( fb,"car_ditu_ziti_qiao.png", 170, 315,0, 0, 255,false, null);//桥

  		drawPlayerInfo();
  		String teskInfo = null;
  		// Starts with the track name, but any game type 0, 1 or 3 below replaces it with the mode
  		// label. Other types keep the track name.
  		teskInfo = getStageTrack().getTrackName();
   		Tools.drawCutImage( fb,"car_saidaoxinxi.png", pve_saidaoxinxi_X, pve_saidaoxinxi_Y,272,512, 255,false, null);
   		// Index_StageType selects the header: 0 practice, 1 main line, 2 bounty, 3 blueprint. Only
   		// 0 and 1 draw the reward box, and only when getTaskCommon is non-zero.
   		switch (Index_StageType) {
   		case 0:
   			FontTexture.drawFont(fb, "练习赛", pve_saidaoxinxi_X + 10,
   					pve_saidaoxinxi_Y + 38, Color.WHITE, 18f);
   			if (getStageTrack().getTaskCommon() != 0) {
   			// 有奖励时显示奖励框
   			Tools.drawCutImage( fb,"car_jianglikuang.png", pve_jianglikuang_X, pve_jianglikuang_Y,0, 0, 255,false, null);//绘制奖励框
   			Tools.drawCutImage( fb,"car_jiangli.png", pve_jiangli_X, pve_jiangli_Y,0, 0, 255,false, null);//绘制奖励
   			Tools.drawCutImage( fb,"car_ziti_ewai.png", pve_jianglikuang_X+3, pve_jianglikuang_Y+3,0, 0, 255,false, null);//绘制字
   			
   			Draw_Reword(Index_StageType,getStageTrack().getGameType() );
   			}
   			break;
   		case 1:
   			FontTexture.drawFont(fb, "主线任务", pve_saidaoxinxi_X + 10,
   					pve_saidaoxinxi_Y + 38, Color.WHITE, 18f);
   			// 绘制圆点
   			Tools.drawCutImage( fb,"car_ziti_di.png",
   					pve_saidaoxinxi_X + 80, pve_saidaoxinxi_Y + 36,0, 0, 255, false, null);
   			// 绘制数字
   			if(getStageTrack().getTrackId()<10){
           	 Tools.drawCutImgNum(fb, "0"+getStageTrack().getTrackId(), pve_saidaoxinxi_X + 100,
           			pve_saidaoxinxi_Y + 37,0,0, "pve_shuzi_",10);
           	}else{
           		Tools.drawCutImgNum(fb, getStageTrack().getTrackId()+"", pve_saidaoxinxi_X + 100,
           			pve_saidaoxinxi_Y + 37,0,0, "pve_shuzi_",10);
           	}
   			// 绘制关
   			Tools.drawCutImage( fb,"car_ziti_guan.png",
   					pve_saidaoxinxi_X + 122, pve_saidaoxinxi_Y + 36,0, 0, 255, false, null);
   			if (getStageTrack().getTaskCommon() != 0) {
   				// 有奖励时显示奖励框
   				Tools.drawCutImage( fb,"car_jianglikuang.png", pve_jianglikuang_X,
   						pve_jianglikuang_Y,0, 0, 255, false, null);// 绘制奖励框
   				Tools.drawCutImage( fb,"car_jiangli.png", pve_jiangli_X, pve_jiangli_Y,0, 0, 255,false, null);// 绘制奖励
   				Tools.drawCutImage( fb,"car_ziti_ewai.png", pve_jianglikuang_X+3, pve_jianglikuang_Y+3,0, 0, 255,
   						false, null);// 绘制字
   				
   				Draw_Reword(Index_StageType,getStageTrack().getGameType() );
   			}
   			break;
   		case 2:
   			FontTexture.drawFont(fb, "赏金任务", pve_saidaoxinxi_X + 10, pve_saidaoxinxi_Y+38, Color.WHITE, 18f);
   			break;
   		case 3:
   			FontTexture.drawFont(fb, "获取蓝图赛", pve_saidaoxinxi_X + 10,
   					pve_saidaoxinxi_Y + 38, Color.WHITE, 18f);

   			break;
   		default:
   			break;
   		}
   		// 绘制场景
   		Tools.drawCutImage( fb,"car_changjing" + (getStageTrack().getMapId() + 1)
   				+ ".png", pve_changjing_X, pve_changjing_Y,0, 0, 255, false, null); // 图片ID
   		Tools.drawCutImage( fb,"car_ziti_mubiao.png", pve_changjing_X + 10,
   				pve_changjing_Y + 135,0, 0, 255, false, null);//显示目标
   		
   		switch (getStageTrack().getGameType())
				{
				case 0:
					Tools.drawCutImage( fb,"car_PVE_icon_jingdian.png",
							pve_changjing_X + 228, pve_changjing_Y + 96,0, 0, 255, false, null);//经典模式
					teskInfo = "经典模式";
					break;
				case 1:
					Tools.drawCutImage( fb,"car_PVE_icon_jingdian.png", pve_changjing_X + 228, pve_changjing_Y + 96,0, 0, 255, false, null);//计时模式
					teskInfo = "计时模式";
					break;
				case 3:

					teskInfo = "碰撞模式";
					Tools.drawCutImage(fb, "car_PVE_icon_jingdian.png", pve_changjing_X + 228, pve_changjing_Y + 96,0, 0, 255, false, null);// 碰撞模式
					break;
				}
   		
   			drawStageGoal();
   		
   		FontTexture.drawFont(fb, teskInfo, pve_changjing_X + 154, pve_changjing_Y + 102,
				Color.rgb(220, 220, 220), 20f);
   		
   		// animProgress cycles from 0.5 up to 1.5 in steps of 0.01. Callers fold values above 1
   		// back as 2 - p, which gives a triangular pulse between 0.5 and 1.0.
   		animProgress += 0.01f;
		if (animProgress >= 1.5f) {
			animProgress = 0.5f;

		}
		// Steps blinkCounter down once every 10 frames of continueTimes and wraps it from 0 back
		// to 12, so its values stay in 1..12.
		if (ScreenRender.continueTimes.longValue()% 10 == 0) {
            blinkCounter--;
            if (blinkCounter == 0) {
                blinkCounter = 12; // 设置每次闪烁的间隔次数
            }
        }
		 if(Index_StageType==1){
			 if (animProgress > 1) {
					// Folds the 1.0..1.5 half back down (1.2 becomes 0.8), so the tab brightens
					// and dims without a jump.
					float alphaFade = 2 - animProgress;
					 drawModeTab(Index_StageType, pve_zhuxian_X, pve_zhuxian_Y, alphaFade);
				} else {
					 drawModeTab(Index_StageType, pve_zhuxian_X, pve_zhuxian_Y, animProgress);
				}
			}else{
				Tools.drawCutImage( fb,"car_PVE_yuan_normal.png",
						pve_zhuxian_X +4, pve_zhuxian_Y +65,0, 0, 255, false, null);
				Tools.drawCutImage( fb,"car_kuang.png", pve_zhuxian_X +30, pve_zhuxian_Y +47,0, 0, 255, false, null);
				 FontTexture.drawFont(fb, "主线任务", pve_zhuxian_X + 55, pve_zhuxian_Y+52, Color.WHITE, 18f);
					Tools.drawCutImage( fb,"car_zhuxian2.png",
							pve_zhuxian_X , pve_zhuxian_Y - 10+10,0, 0, 255, false, null);
					//显示数字
							Tools.drawCutImgNum( fb,"1",
									pve_zhuxian_X + 20 , pve_zhuxian_Y+28,0, 0, "car_shuzi_",17);
			}
   		CarClientManager.getInstance().getUserGuide(5);

                if (Index_StageType == 2) {
                    if (animProgress > 1) {
                        float alphaFade = 2 - animProgress;
                        drawModeTab(Index_StageType, pve_renwu_X, pve_renwu_Y, alphaFade);
                    } else {
                        drawModeTab(Index_StageType, pve_renwu_X, pve_renwu_Y, animProgress);
                    }
                } else {
                    Tools.drawCutImage(fb, "car_PVE_yuan_normal.png",
                            pve_renwu_X + 4, pve_renwu_Y + 65, 0, 0, 255, false, null);
                    Tools.drawCutImage(fb, "car_kuang.png", pve_renwu_X + 30, pve_renwu_Y + 47, 0, 0, 255, false, null);
                    FontTexture.drawFont(fb, "赏金任务", pve_renwu_X + 55, pve_renwu_Y + 52, Color.WHITE, 18f);
                    Tools.drawCutImage(fb, "car_renwu.png",
                            pve_renwu_X, pve_renwu_Y - 10 + 10, 0, 0, 255, false, null);
                }

            // The three prop slots read inventory ids 2, 0 and 1, in that order from left to
            // right.
            Tools.drawCutImage( fb,"car_daojutiao.png", pve_daojutiao_X, pve_daojutiao_Y,0, 0, 255,false, null);//绘制道具条
            drawPropsSlot(0, pve_daoju_X, pve_daoju_Y, UserPropsManager.getInstance().getPropsNum(2));
            drawPropsSlot(1, pve_daoju_X + 100, pve_daoju_Y, UserPropsManager.getInstance().getPropsNum(0));
            drawPropsSlot(2, pve_daoju_X + 200, pve_daoju_Y, UserPropsManager.getInstance().getPropsNum(1));

            // When pressed, the back button is drawn 5 pixels up and to the left with a fixed
            // 200x86 size.
            if (isPveBackPressed) {
                Tools.drawCutImage( fb,"main_btn_pveback.png",
                        MotoMain_PVEBack_X - 5,
                        MotoMain_PVEBack_Y - 5,
                        200,86,
                        255, false, null);
            } else {
                Tools.drawCutImage( fb,"main_btn_pveback.png",
                        MotoMain_PVEBack_X,
                        MotoMain_PVEBack_Y,0, 0, 255, false, null);
            }
            Tools.drawCutImage( fb,"main_btn_pvecircle.png",
                    MotoMain_PVEBack_X + 70+10,
                    MotoMain_PVEBack_Y+10,80,74,
                    255, false, null);

            animateBanner("main_btn_pvecircle.png");
            Tools.drawCutImage( fb,"car_kaishi.png",
                    MotoMain_PVEBack_X + 42,
                    MotoMain_PVEBack_Y + 22,0, 0, 255, false, null);

            // arrowAlpha swings between about 19 and 100 in steps of 3, turning at either limit.
            // It starts at 1, so the first few frames climb from below the lower bound.
            if(arrowReverse) {
                arrowAlpha -= 3;
                if (arrowAlpha <= 19) {
                    arrowReverse = false;
                }
            } else {
                arrowAlpha +=3;
                if (arrowAlpha >= 100) {
                    arrowReverse = true;
                }
            }

                // The bounty tab is drawn a second time here, after the start button, so it stays
                // on top of the button images.
                if (Index_StageType == 2) {
                    if (animProgress > 1) {
                        float alphaFade = 2 - animProgress;
                        drawModeTab(Index_StageType, pve_renwu_X, pve_renwu_Y, alphaFade);
                    } else {
                        drawModeTab(Index_StageType, pve_renwu_X, pve_renwu_Y, animProgress);
                    }
                } else {
                    Tools.drawCutImage(fb, "car_PVE_yuan_normal.png",
                            pve_renwu_X + 4, pve_renwu_Y + 65, 0, 0, 255, false, null);
                    Tools.drawCutImage(fb, "car_kuang.png", pve_renwu_X + 30, pve_renwu_Y + 47, 0, 0, 255, false, null);
                    FontTexture.drawFont(fb, "赏金任务", pve_renwu_X + 55, pve_renwu_Y + 52, Color.WHITE, 18f);
                    Tools.drawCutImage(fb, "car_renwu.png",
                            pve_renwu_X, pve_renwu_Y - 10 + 10, 0, 0, 255, false, null);
                }
			// Bounty entry state: with getShJinJq set, tickets show a count and no tickets show
			// the countdown to the free entry; otherwise entry is free. While the gold game
			// activity is open, only the ticket drawing runs, and only when the network is up.
			if (CarClientManager.getInstance().getShJinJq()) {
				if (CarClientManager.getInstance().getUserBountyTickets() > 0) {
					if (Is_OpenGoldGameActivity == false) {
						Tools.drawCutImage( fb,"car_PVE_shangjinling_tubiao.png",
								pve_renwu_X + 55, pve_renwu_Y+80,0, 0, 255, false, null);
						FontTexture.drawFont(fb, "X"
                                        + CarClientManager.getInstance()
                                        .getUserBountyTickets(),
								pve_renwu_X + 95, pve_renwu_Y+90, Color.WHITE, 25f);
					} else {
						if (GameClient.getInstance().checkNet()) {
							drawBountyTicket();
						}
					}
				} else {

					boolean isIsBhun = true;
					try {
						// 计算距北京时间零点的剩余时间
						currentDay = System.currentTimeMillis() / 86400000;
						// Milliseconds left until the next midnight at UTC+8: shifting the current
						// time by 28800000 (8 hours) before taking it modulo 86400000 (one day)
						// gives the time of day in that zone. At 06:00 UTC it is 14:00 there, so
						// 10 hours (36000000 ms) remain.
						countdownMillis = 86400000 - (System.currentTimeMillis() + 28800000) % 86400000;
						countdownText = formatCountdown(countdownMillis);
						// Once at least one day number has passed since the stored bounty-hunter
						// time, the free state is switched off through updateShangJin(false).
						if ((currentDay - CarClientManager.getInstance().getBhunterTime()) >= 1) {
							isIsBhun = false;
							CarClientManager.getInstance()
									.updateShangJin(isIsBhun);
						}
						// The reset also fires when the formatted countdown reads exactly one
						// second left. The screen is redrawn many times per second, so this frame
						// can run more than once and updateShangJin may be called repeatedly.
						if (countdownText.equals("00:00:01")) {
							isIsBhun = false;
							CarClientManager.getInstance()
									.updateShangJin(isIsBhun);
						}

					} catch (Exception e) {

						e.printStackTrace();
					}

					if (Is_OpenGoldGameActivity == false) {
						// The number image set is picked by character, so each ':' is turned into
						// 'm' to select the separator image instead of a digit.
						Tools.drawCutImgNum(fb, countdownText.replace(':', 'm'),
								pve_renwu_X + 53, pve_renwu_Y + 75, 0, 0,
								"car_tongyong_shuzi_", 10, 0.6f);
						FontTexture.drawFont(fb, "后免费开启", pve_renwu_X + 53
										+ 85, pve_renwu_Y + 80, Color.WHITE,
								20f);

					} else {
						if (GameClient.getInstance().checkNet()) {
							drawBountyTicket();
						}
					}
				}
			} else {
				if (Is_OpenGoldGameActivity == false) {
					FontTexture.drawFont(fb, "免费进入", pve_renwu_X + 55,
							pve_renwu_Y + 80, Color.WHITE, 20f);
				} else {
					if (GameClient.getInstance().checkNet()) {
						drawBountyTicket();
					}
				}
			}
   	        // Guide step 31 covers the screen with black_bg and then redraws the bounty tab and
   	        // its status above it, so they stay visible and lit through the tutorial overlay.
   	        if (CarClientManager.getInstance().getUserGuide(4)&&Teach_Three ==31) {
				Tools.drawCutImage( fb,"black_bg.png", 0, 0,
						800, 480,255,false, null);
               	updateConfirmBack();
				Tools.drawCutImage( fb,"car_jiaoxue_fudongkuang.png", 164, ConfirmDisYAdd + 240,475, 114, 255, false, null);//对话框
				Tools.drawCutImage( fb,"car_jiaoxue_meinv2.png", 421, ConfirmDisYAdd + 130,189,221, 255, false, null);//人
				// The tutorial text is drawn only once the dialog has settled at offset 0, so it
				// never slides along with the box.
				if(ConfirmDisYAdd==0){
					FontTexture.drawFont(fb, "切换赛道", 174, 251, 0xffffff00, 18f);
					FontTexture.drawFont(fb, "赏金任务的奖励多多哦！", 174, 290, Color.WHITE, 20f);
					FontTexture.drawFont(fb, "快来试一下！", 174, 310, Color.WHITE, 20f);
				}
   	        	//切换赛道引导：
				  arrowX =  15;  arrowY= 220;
               	// The arrow rises and falls with arrowAlpha: 19..100 divided by 10 gives an offset
               	// and alpha of 1..10 in integer steps.
               	Tools.drawCutImage1( fb,"newcar_jiaoxue_jiantou.png", arrowX, arrowY-10+arrowAlpha/10,0, 0, arrowAlpha/10, false, null);
               	
               	if (Index_StageType == 2) {
   					if (animProgress > 1) {
						float alphaFade = 2 - animProgress;
						 drawModeTab(Index_StageType, pve_renwu_X, pve_renwu_Y, alphaFade);
					} else {
						 drawModeTab(Index_StageType, pve_renwu_X, pve_renwu_Y, animProgress);
					}
   	        } else {
                        Tools.drawCutImage(fb, "car_PVE_yuan_normal.png",
                                pve_renwu_X + 4, pve_renwu_Y + 65, 0, 0, 255, false, null);
                        Tools.drawCutImage(fb, "car_kuang.png", pve_renwu_X + 30, pve_renwu_Y + 47, 0, 0, 255, false, null);
                        FontTexture.drawFont(fb, "赏金任务", pve_renwu_X + 55, pve_renwu_Y + 52, Color.WHITE, 18f);
                        Tools.drawCutImage(fb, "car_renwu.png",
                                pve_renwu_X, pve_renwu_Y - 10 + 10, 0, 0, 255, false, null);

                        }
					if (CarClientManager.getInstance().getShJinJq()) {
						if (CarClientManager.getInstance().getUserBountyTickets() > 0) {
							if (Is_OpenGoldGameActivity == false) {
								Tools.drawCutImage( fb,"car_PVE_shangjinling_tubiao.png",
										pve_renwu_X + 55, pve_renwu_Y+80,0,0, 255, false, null);
								FontTexture.drawFont(fb, "X"
											+ CarClientManager.getInstance()
											.getUserBountyTickets(),
										pve_renwu_X + 95, pve_renwu_Y+90, Color.WHITE, 25f);
							} else {
								if (GameClient.getInstance().checkNet()) {
									drawBountyTicket();
								}
							}
						} else {

							boolean isIsBhun = true;
							try {
								// 计算距北京时间零点的剩余时间
								currentDay = System.currentTimeMillis() / 86400000;
								// Same UTC+8 midnight countdown as in the earlier bounty block;
								// both copies must change together.
								countdownMillis = 86400000 - (System.currentTimeMillis() + 28800000) % 86400000;
								countdownText = formatCountdown(countdownMillis);
								if ((currentDay - CarClientManager.getInstance().getBhunterTime()) >= 1) {
									isIsBhun = false;
									CarClientManager.getInstance()
											.updateShangJin(isIsBhun);
								}
								if (countdownText.equals("00:00:01")) {
									isIsBhun = false;
									CarClientManager.getInstance()
											.updateShangJin(isIsBhun);
								}

							} catch (Exception e) {

								e.printStackTrace();
							}

							if (Is_OpenGoldGameActivity == false) {
								Tools.drawCutImgNum(fb, countdownText.replace(':', 'm'),
										pve_renwu_X + 53, pve_renwu_Y + 75, 0, 0,
										"car_tongyong_shuzi_", 10, 0.6f);
								FontTexture.drawFont(fb, "后免费开启", pve_renwu_X + 53
														+ 85, pve_renwu_Y + 80, Color.WHITE,
										20f);

							} else {
								if (GameClient.getInstance().checkNet()) {
									drawBountyTicket();
								}
							}
						}
					} else {
						if (Is_OpenGoldGameActivity == false) {
							FontTexture.drawFont(fb, "免费进入", pve_renwu_X + 55,
									pve_renwu_Y + 80, Color.WHITE, 20f);
						} else {
							if (GameClient.getInstance().checkNet()) {
								drawBountyTicket();
							}
						}
					}
   	        }else if (CarClientManager.getInstance().getUserGuide(4)&&Teach_Three ==32) {
   	        	if (Index_StageType == 2) {
   	        	arrowX =  670; arrowY= 310;
   	        	Tools.drawCutImage1( fb,"newcar_jiaoxue_jiantou.png", arrowX, arrowY-10+arrowAlpha/10,0, 0, arrowAlpha/10, false, null);
			}
            }else {
   		CarClientManager.getInstance().getUserGuide(5);
   		}
   	        CarClientManager.getInstance().getUserGuide(5);
   	        //赏金任务门票
   	  			if(Index_StageType==2&&CarClientManager.getInstance().getShJinJq()&&Is_OpenGoldGameActivity==false&&CarClientManager.getInstance().getUserBountyTickets()==0){
   	  				Tools.drawCutImage( fb,"pve_shangjinling_ziti.png",
							MotoMain_PVEBack_X+30, MotoMain_PVEBack_Y,0, 0, 255, false, null);
   	  			}

        // The change-car dialog is drawn last so it covers everything else. The button coordinates
        // are written to the static fields each frame, and touch handling reads these same fields
        // for hit tests.
        if (IsShowChangeCar ==true) {

            Confirm_BtnOK_X = 480;  Confirm_BtnOK_Y = 356;
            Confirm_BtnCancle_X = 167;  Confirm_BtnCancle_Y = 356;


            Tools.drawCutImage( fb,"black_bg.png", 0, 0,
                    800, 480,255,false, null);
            Tools.drawCutImage( fb,"moto_new_bg2.png", 83, 72,0, 0, 255, false, null);

            // A pressed button is redrawn at 0.9 scale to show it was pressed.
            if(Is_Confirmok_Pre){
            	Tools.drawImageScale( fb,"moto_new_jixu.png", Confirm_BtnOK_X ,Confirm_BtnOK_Y,0, 0, 255, false, null,0.9f);
            }else{
           	 Tools.drawCutImage( fb,"moto_new_jixu.png", Confirm_BtnOK_X ,Confirm_BtnOK_Y,0, 0, 255, false, null);
            }
            if(Is_Confirmcancle_Pre){
            	Tools.drawImageScale( fb,"moto_new_genghuan.png", Confirm_BtnCancle_X ,Confirm_BtnCancle_Y,0, 0, 255, false, null,0.9f);
            }else	{
           	 Tools.drawCutImage( fb,"moto_new_genghuan.png", Confirm_BtnCancle_X ,Confirm_BtnCancle_Y,0, 0, 255, false, null);
            }

   	    }

    }
}
