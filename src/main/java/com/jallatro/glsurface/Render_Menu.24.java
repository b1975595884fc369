package com.jallatro.glsurface;
import android.graphics.Color;
import com.nortetra.manager.UserTrackManager;
import com.nortetra.manager.game.TrackManager;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.SimpleVector;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;

/**
 * 菜单页渲染器
 */
public class Render_Menu extends MyRender {
	/**
	 * This is shared by every instance and must be assigned before drawTrackInfo runs, because all
	 * drawing goes through it.
	 */
	public static FrameBuffer fb = null;
	//****************赛道相关***********//
	//赛道信息背景X坐标
	public int pve_saidaoxinxi_X=530;
	//赛道信息背景Y坐标
	public int pve_saidaoxinxi_Y=62;
	//场景坐标
	public int pve_changjing_X=pve_saidaoxinxi_X+5;
	/**
	 * These positions derive from the panel origin (530, 62). The scene origin sits at (535, 117)
	 * and the reward frame at (545, 302), so moving the panel moves both with it.
	 */
	public int pve_changjing_Y=pve_saidaoxinxi_Y+55;
	//奖励框X坐标
	public int pve_jianglikuang_X=pve_saidaoxinxi_X+15;
	//奖励框y坐标
	public int pve_jianglikuang_Y=pve_saidaoxinxi_Y+240;
	//**************************//
	//选择的赛道ID
	public static int SelectedTrackId;

	SimpleVector tempVector = null;
	//当前赛道已获得的星级
	int starCount = 0;

	/**
	 * Draws the track info panel for SelectedTrackId into fb. fb must be set and SelectedTrackId
	 * must be a track that TrackManager knows, because the track returned for it is dereferenced
	 * without a null check.
	 */
	private void drawTrackInfo() {
		// Track 401 skips all star and condition drawing. It only shows the reward frame and the
		// two fixed target images, and it never asks TrackManager for that track.
		if(SelectedTrackId!=401){
			int gametype=TrackManager.getInstance().getTrackById(SelectedTrackId).getGameType();
			
			// The game type picks how the three condition rows are worded. Types 0, 1 and 3 repeat
			// the same star logic, so a change to the thresholds or layout has to be made in every
			// case. Any other type draws nothing here but still draws the lower reward frame.
			switch(gametype){
			case 0:
			//获得星级
				if(UserTrackManager.getInstance().getUserTrackById(SelectedTrackId)!=null){
					System.out.println("UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar():"+UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar());
					System.out.println("UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward():"+UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward());
					if(UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward()){
						// When the first reward is flagged, two stars are taken off the stored
						// maximum. The two stars drawn in the lower reward frame further down
						// follow the same flag. For example, a max star of 5 with the flag gives 3
						// condition stars. A value below 2 with the flag goes negative, so every
						// row stays grey and no tick is drawn.
						starCount=UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar()-2;
					}else{
						starCount=UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar();
					}
				}else{
					starCount=0;
				}
				// The rows are cumulative. The top row lights only at 3 stars, the middle row at 2
				// or more and the bottom row at 1 or more, so a count of 2 lights the two lower
				// rows.
				if(starCount==3){
					Tools.drawCutImage(fb, "car_PVE_star.png", pve_saidaoxinxi_X+18,
							pve_saidaoxinxi_Y+132-0, 0, 0, 255, false, null);
				}else{
									Tools.drawCutImage(fb, "car_PVE_star2.png", pve_saidaoxinxi_X+18,
											pve_saidaoxinxi_Y+132-0, 0, 0, 255, false, null);
				}
			FontTexture.drawFont(
					fb, "获得比赛冠军", pve_saidaoxinxi_X + 53, pve_saidaoxinxi_Y + 135, -1,
					20.0F);
			
			if(starCount==3||starCount==2){
				Tools.drawCutImage(fb, "car_PVE_star.png", pve_saidaoxinxi_X+18,
						pve_saidaoxinxi_Y+132+30, 0, 0, 255, false, null);
			}else{
								Tools.drawCutImage(fb, "car_PVE_star2.png", pve_saidaoxinxi_X+18,
										pve_saidaoxinxi_Y+132+30, 0, 0, 255, false, null);
			}
		FontTexture.drawFont(
				fb, "获得比赛亚军", pve_saidaoxinxi_X + 53, pve_saidaoxinxi_Y + 135+30, -1,
				20.0F);
		
			if(starCount==3||starCount==2||starCount==1){
				Tools.drawCutImage(fb, "car_PVE_star.png", pve_saidaoxinxi_X+18,
						pve_saidaoxinxi_Y+132+60, 0, 0, 255, false, null);
			}else{
								Tools.drawCutImage(fb, "car_PVE_star2.png", pve_saidaoxinxi_X+18,
										pve_saidaoxinxi_Y+132+60, 0, 0, 255, false, null);
			}
		FontTexture.drawFont(
				fb, "获得比赛季军", pve_saidaoxinxi_X + 53, pve_saidaoxinxi_Y + 135+60, -1,
				20.0F);
		
			//奖励框
				Tools.drawCutImage(fb, "car_zhunbei_jiangli_kuang.png", pve_saidaoxinxi_X + 167,
						pve_saidaoxinxi_Y + 134, 0, 0, 255, false, null);
				FontTexture.drawFont(
						fb, "过关奖励", pve_saidaoxinxi_X + 180, pve_saidaoxinxi_Y + 134+5, Color
						.rgb(216, 124, 15),18.0F);
				//绘制奖励零件
				Tools.drawCutImage(fb, "car_qiandao_lingjian.png", pve_saidaoxinxi_X + 175,
						pve_saidaoxinxi_Y + 158, 0, 0, 255, false, null);
				// The tick over the part icon appears once at least one star is earned. It is left
				// out when the count is zero or negative.
				if(starCount!=0)
				Tools.drawCutImage(fb,"car_xinnian_denglujiangli_tubiao_duigou.png", pve_saidaoxinxi_X + 180, pve_saidaoxinxi_Y+163, 0,
						0, 255, false, null);
				// Track ids up to 3 show a part count of 5, and all other ids show 2. This check
				// sits in each case, so it also applies to every game type.
				if(SelectedTrackId<=3){
					FontTexture.drawFont(
							fb, "X 5",pve_saidaoxinxi_X + 225,
							pve_saidaoxinxi_Y + 197, Color
							.rgb(216, 124, 15),15.0F);
				}else{
					FontTexture.drawFont(
							fb, "X 2",pve_saidaoxinxi_X + 225,
							pve_saidaoxinxi_Y + 197, Color
							.rgb(216, 124, 15),15.0F);
				}
				
				break;
			case 1://时间赛
				//获得基础时间
				int inittime=TrackManager.getInstance().getTrackById(SelectedTrackId).getInitTime();
				if(UserTrackManager.getInstance().getUserTrackById(SelectedTrackId)!=null){
					System.out.println("UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar():"+UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar());
					System.out.println("UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward():"+UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward());
					if(UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward()){
						starCount=UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar()-2;
					}else{
						starCount=UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar();
					}
				}else{
					starCount=0;
				}
				if(starCount==3){
					Tools.drawCutImage(fb, "car_PVE_star.png", pve_saidaoxinxi_X+18,
							pve_saidaoxinxi_Y+132-0, 0, 0, 255, false, null);
				}else{
									Tools.drawCutImage(fb, "car_PVE_star2.png", pve_saidaoxinxi_X+18,
											pve_saidaoxinxi_Y+132-0, 0, 0, 255, false, null);
				}
			// The time thresholds use integer division, so they truncate. With an init time of 95
			// the rows read 66, 80 and 95 seconds, where 95*7/10 truncates from 66.5 and 95*85/100
			// from 80.75.
			FontTexture.drawFont(
					fb, (inittime*7/10)+"秒完成比赛", pve_saidaoxinxi_X + 53, pve_saidaoxinxi_Y + 135, -1,
					20.0F);
			
			if(starCount==3||starCount==2){
				Tools.drawCutImage(fb, "car_PVE_star.png", pve_saidaoxinxi_X+18,
						pve_saidaoxinxi_Y+132+30, 0, 0, 255, false, null);
			}else{
								Tools.drawCutImage(fb, "car_PVE_star2.png", pve_saidaoxinxi_X+18,
										pve_saidaoxinxi_Y+132+30, 0, 0, 255, false, null);
			}
		FontTexture.drawFont(
				fb, (inittime*85/100)+"秒完成比赛", pve_saidaoxinxi_X + 53, pve_saidaoxinxi_Y + 135+30, -1,
				20.0F);
		
			if(starCount==3||starCount==2||starCount==1){
				Tools.drawCutImage(fb, "car_PVE_star.png", pve_saidaoxinxi_X+18,
						pve_saidaoxinxi_Y+132+60, 0, 0, 255, false, null);
			}else{
								Tools.drawCutImage(fb, "car_PVE_star2.png", pve_saidaoxinxi_X+18,
										pve_saidaoxinxi_Y+132+60, 0, 0, 255, false, null);
			}
		FontTexture.drawFont(
				fb, inittime+"秒完成比赛", pve_saidaoxinxi_X + 53, pve_saidaoxinxi_Y + 135+60, -1,
				20.0F);
		
			//奖励框
				Tools.drawCutImage(fb, "car_zhunbei_jiangli_kuang.png", pve_saidaoxinxi_X + 167,
						pve_saidaoxinxi_Y + 134, 0, 0, 255, false, null);
				FontTexture.drawFont(
						fb, "过关奖励", pve_saidaoxinxi_X + 180, pve_saidaoxinxi_Y + 134+5, Color
						.rgb(216, 124, 15),18.0F);
				//绘制奖励零件
				Tools.drawCutImage(fb, "car_qiandao_lingjian.png", pve_saidaoxinxi_X + 175,
						pve_saidaoxinxi_Y + 158, 0, 0, 255, false, null);
				if(starCount!=0)
				Tools.drawCutImage(fb,"car_xinnian_denglujiangli_tubiao_duigou.png", pve_saidaoxinxi_X + 180, pve_saidaoxinxi_Y+163, 0,
						0, 255, false, null);
				if(SelectedTrackId<=3){
					FontTexture.drawFont(
							fb, "X 5",pve_saidaoxinxi_X + 225,
							pve_saidaoxinxi_Y + 197, Color
							.rgb(216, 124, 15),15.0F);
				}else{
					FontTexture.drawFont(
							fb, "X 2",pve_saidaoxinxi_X + 225,
							pve_saidaoxinxi_Y + 197, Color
							.rgb(216, 124, 15),15.0F);
				}
				break;
			// This type uses fixed condition texts. It also uses a smaller 16pt font and starts
			// the text 3px further left than the other types, which keeps the longer strings
			// inside the panel.
			case 2:
				if(UserTrackManager.getInstance().getUserTrackById(SelectedTrackId)!=null){
					
					if(UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward()){
						starCount=UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar()-2;
					}else{
						starCount=UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar();
					}
				}else{
					starCount=0;
				}
				if(starCount==3){
					Tools.drawCutImage(fb, "car_PVE_star.png", pve_saidaoxinxi_X+18,
							pve_saidaoxinxi_Y+132-0, 0, 0, 255, false, null);
				}else{
									Tools.drawCutImage(fb, "car_PVE_star2.png", pve_saidaoxinxi_X+18,
											pve_saidaoxinxi_Y+132-0, 0, 0, 255, false, null);
				}
			FontTexture.drawFont(
					fb, "提前20秒完成比赛", pve_saidaoxinxi_X + 50, pve_saidaoxinxi_Y + 135, -1,
					16.0F);
			
			if(starCount==3||starCount==2){
				Tools.drawCutImage(fb, "car_PVE_star.png", pve_saidaoxinxi_X+18,
						pve_saidaoxinxi_Y+132+30, 0, 0, 255, false, null);
			}else{
								Tools.drawCutImage(fb, "car_PVE_star2.png", pve_saidaoxinxi_X+18,
										pve_saidaoxinxi_Y+132+30, 0, 0, 255, false, null);
			}
		FontTexture.drawFont(
				fb, "提前10秒完成比赛", pve_saidaoxinxi_X + 50, pve_saidaoxinxi_Y + 135+30, -1,
				16.0F);
		
			if(starCount==3||starCount==2||starCount==1){
				Tools.drawCutImage(fb, "car_PVE_star.png", pve_saidaoxinxi_X+18,
						pve_saidaoxinxi_Y+132+60, 0, 0, 255, false, null);
			}else{
								Tools.drawCutImage(fb, "car_PVE_star2.png", pve_saidaoxinxi_X+18,
										pve_saidaoxinxi_Y+132+60, 0, 0, 255, false, null);
			}
		FontTexture.drawFont(
				fb, "击败赛道首领", pve_saidaoxinxi_X + 50, pve_saidaoxinxi_Y + 135+60, -1,
				16.0F);
		
			//奖励框
				Tools.drawCutImage(fb, "car_zhunbei_jiangli_kuang.png", pve_saidaoxinxi_X + 167,
						pve_saidaoxinxi_Y + 134, 0, 0, 255, false, null);
				FontTexture.drawFont(
						fb, "过关奖励", pve_saidaoxinxi_X + 180, pve_saidaoxinxi_Y + 134+5, Color
						.rgb(216, 124, 15),18.0F);
				//绘制奖励零件
				Tools.drawCutImage(fb, "car_qiandao_lingjian.png", pve_saidaoxinxi_X + 175,
						pve_saidaoxinxi_Y + 158, 0, 0, 255, false, null);
				if(starCount!=0)
				Tools.drawCutImage(fb,"car_xinnian_denglujiangli_tubiao_duigou.png", pve_saidaoxinxi_X + 180, pve_saidaoxinxi_Y+163, 0,
						0, 255, false, null);
				if(SelectedTrackId<=3){
					FontTexture.drawFont(
							fb, "X 5",pve_saidaoxinxi_X + 225,
							pve_saidaoxinxi_Y + 197, Color
							.rgb(216, 124, 15),15.0F);
				}else{
					FontTexture.drawFont(
							fb, "X 2",pve_saidaoxinxi_X + 225,
							pve_saidaoxinxi_Y + 197, Color
							.rgb(216, 124, 15),15.0F);
				}
				break;
			case 3:
				
				int ranknum=TrackManager.getInstance().getTrackById(SelectedTrackId).getRankCond();
				if(UserTrackManager.getInstance().getUserTrackById(SelectedTrackId)!=null){
					System.out.println("UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar():"+UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar());
					System.out.println("UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward():"+UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward());
					if(UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward()){
						starCount=UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar()-2;
					}else{
						starCount=UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar();
					}
				}else{
					starCount=0;
				}
				if(starCount==3){
					Tools.drawCutImage(fb, "car_PVE_star.png", pve_saidaoxinxi_X+18,
							pve_saidaoxinxi_Y+132-0, 0, 0, 255, false, null);
				}else{
									Tools.drawCutImage(fb, "car_PVE_star2.png", pve_saidaoxinxi_X+18,
											pve_saidaoxinxi_Y+132-0, 0, 0, 255, false, null);
				}
			// The rank counts also truncate. With a rank condition of 10 the rows read 13, 11 and
			// 10, because 10*115/100 is 11.5.
			FontTexture.drawFont(
					fb, "击败"+ranknum*13/10+"名对手", pve_saidaoxinxi_X + 53, pve_saidaoxinxi_Y + 135, -1,
					20.0F);
			
			if(starCount==3||starCount==2){
				Tools.drawCutImage(fb, "car_PVE_star.png", pve_saidaoxinxi_X+18,
						pve_saidaoxinxi_Y+132+30, 0, 0, 255, false, null);
			}else{
								Tools.drawCutImage(fb, "car_PVE_star2.png", pve_saidaoxinxi_X+18,
										pve_saidaoxinxi_Y+132+30, 0, 0, 255, false, null);
			}
		FontTexture.drawFont(
				fb, "击败"+ranknum*115/100+"名对手", pve_saidaoxinxi_X + 53, pve_saidaoxinxi_Y + 135+30, -1,
				20.0F);
		
			if(starCount==3||starCount==2||starCount==1){
				Tools.drawCutImage(fb, "car_PVE_star.png", pve_saidaoxinxi_X+18,
						pve_saidaoxinxi_Y+132+60, 0, 0, 255, false, null);
			}else{
								Tools.drawCutImage(fb, "car_PVE_star2.png", pve_saidaoxinxi_X+18,
										pve_saidaoxinxi_Y+132+60, 0, 0, 255, false, null);
			}
		FontTexture.drawFont(
				fb, "击败"+ranknum+"名对手", pve_saidaoxinxi_X + 53, pve_saidaoxinxi_Y + 135+60, -1,
				20.0F);
		
			//奖励框
				Tools.drawCutImage(fb, "car_zhunbei_jiangli_kuang.png", pve_saidaoxinxi_X + 167,
						pve_saidaoxinxi_Y + 134, 0, 0, 255, false, null);
				FontTexture.drawFont(
						fb, "过关奖励", pve_saidaoxinxi_X + 180, pve_saidaoxinxi_Y + 134+5, Color
						.rgb(216, 124, 15),18.0F);
				//绘制奖励零件
				Tools.drawCutImage(fb, "car_qiandao_lingjian.png", pve_saidaoxinxi_X + 175,
						pve_saidaoxinxi_Y + 158, 0, 0, 255, false, null);
				if(starCount!=0)
				Tools.drawCutImage(fb,"car_xinnian_denglujiangli_tubiao_duigou.png", pve_saidaoxinxi_X + 180, pve_saidaoxinxi_Y+163, 0,
						0, 255, false, null);
				if(SelectedTrackId<=3){
					FontTexture.drawFont(
							fb, "X 5",pve_saidaoxinxi_X + 225,
							pve_saidaoxinxi_Y + 197, Color
							.rgb(216, 124, 15),15.0F);
				}else{
					FontTexture.drawFont(
							fb, "X 2",pve_saidaoxinxi_X + 225,
							pve_saidaoxinxi_Y + 197, Color
							.rgb(216, 124, 15),15.0F);
				}
				break;
			}
		//奖励框
		Tools.drawCutImage(fb, "car_jianglikuang.png", pve_jianglikuang_X,
				pve_jianglikuang_Y, 0, 0, 255, false, null);
		Tools.drawCutImage(fb, "car_zhunbei_tubiao_tiaozhan.png", pve_jianglikuang_X+3,
				pve_jianglikuang_Y+3, 0, 0, 255, false, null);
		// The two stars in the lower reward frame, spaced 25px apart, are lit only while the user
		// track record exists and has its first reward flagged. A missing record shows both stars
		// grey.
		if(UserTrackManager.getInstance().getUserTrackById(SelectedTrackId)!=null){
			if(UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward()){
				
				Tools.drawCutImage(fb, "car_PVE_star.png", pve_jianglikuang_X+8,
						pve_jianglikuang_Y+51, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_PVE_star.png", pve_jianglikuang_X+8+25,
						pve_jianglikuang_Y+51, 0, 0, 255, false, null);
			}else{
				
				Tools.drawCutImage(fb, "car_PVE_star2.png", pve_jianglikuang_X+8,
						pve_jianglikuang_Y+51, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_PVE_star2.png", pve_jianglikuang_X+8+25,
						pve_jianglikuang_Y+51, 0, 0, 255, false, null);
			}
		}else{
			
			Tools.drawCutImage(fb, "car_PVE_star2.png", pve_jianglikuang_X+8,
					pve_jianglikuang_Y+51, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_PVE_star2.png", pve_jianglikuang_X+8+25,
					pve_jianglikuang_Y+51, 0, 0, 255, false, null);
		}
		// The reward name is taken straight from the track data and drawn next to the challenge
		// icon.
		String lubiao=TrackManager.getInstance().getTrackById(SelectedTrackId).getRewardName();
		FontTexture.drawFont(
				fb, lubiao, pve_jianglikuang_X+66, pve_jianglikuang_Y+55, -1,
				17.0F);

		}else{
			//奖励框
	Tools.drawCutImage(fb, "car_jianglikuang.png", pve_jianglikuang_X,
					pve_jianglikuang_Y, 0, 0, 255, false, null);
	Tools.drawCutImage(fb, "car_ziti_mubiao.png", pve_changjing_X+10,
			pve_changjing_Y+135, 0, 0, 255, false, null);
	Tools.drawCutImage(fb, "car_ziti_mubiao_6.png", pve_changjing_X+85,
			pve_changjing_Y+138, 0, 0, 255, false, null);
		}
		
	}
}
