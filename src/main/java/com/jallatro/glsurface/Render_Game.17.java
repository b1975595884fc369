package com.jallatro.glsurface;
import com.nortetra.pojo.box.Gift;
import com.nortetra.pojo.reward.TrackFinishInfo;
import com.threed.jpct.FrameBuffer;
import com.jallatro.models.SpeedLineEffect;
import com.jallatro.tools.Tools;

public class Render_Game extends MyRender
{
	public static int goldNumber = 0;
	public static int componentNumber = 0;
	public static TrackFinishInfo trackFinishInfo = null;
	public static int states = 0;
	public static int eatGoldScore = 0;
	
	public static boolean[] isCompleteAni;
	public static boolean isViewPauseInterface;
	private SpeedLineEffect speedLineEffect = null;
	
	public static FrameBuffer fb;
	
	/**
	 * 通关后结算界面里获得的奖品;
	 */
	static boolean hasGoldGift = false;
	static boolean hasComponentGift = false;
	static int confirmIndexA = -1;
	static int componentGiftIndex = -1;
	static int confirmPosY = 285;
	static boolean flagV = false;
	static float popScale;
	static int giftCount;
	static int effectLevel;
	static int sideCount ;
	static float[] revealProgress;
	
	private static void drawRewardGifts(){
		// 通关获得的奖品
		if(!flagV){
			
			hasGoldGift = false;
			hasComponentGift = false;
			confirmIndexA = -1;
			componentGiftIndex = -1;
			popScale = 0.01f;
			// 是否有金币奖品、零件奖品
			for(int i=0; i< trackFinishInfo.getTrackGift().size(); i++){
				// One-time setup that runs only while flagV is false. It adds goldNumber and
				// componentNumber into the trackFinishInfo gift list, so running it again would
				// add them a second time. flagV stays true afterwards, so every later frame only
				// animates.
				if(((Gift) trackFinishInfo.getTrackGift().get(i)).getId() == 3){
					hasGoldGift = true;
					confirmIndexA = i;
				}
				if(((Gift) trackFinishInfo.getTrackGift().get(i)).getId() == 6){
					hasComponentGift = true;
					componentGiftIndex = i;
				}
			}
			// 有金币奖品就加上,没有则添加一条新的奖励
			if(goldNumber > 0){
				if(hasGoldGift){
					((Gift) trackFinishInfo.getTrackGift().get(confirmIndexA)).setValue(((Gift) trackFinishInfo.getTrackGift().get(confirmIndexA)).getValue()+goldNumber);
				}else{
					Gift gift = new Gift();
					gift.setId(3);
					gift.setValue(goldNumber);
					trackFinishInfo.getTrackGift().add(gift);
				}
			}
			// 有零件奖品就加上,没有则添加一条新的奖励
			if(componentNumber > 0){
				if(hasComponentGift){
					((Gift) trackFinishInfo.getTrackGift().get(componentGiftIndex)).setValue(((Gift) trackFinishInfo.getTrackGift().get(componentGiftIndex)).getValue()+componentNumber);
				}else{
					Gift gift = new Gift();
					gift.setId(6);
					gift.setValue(componentNumber);
					trackFinishInfo.getTrackGift().add(gift);
				}
			}
			// 两个奖品列表的总数，每个奖品的间距为500/总数
			giftCount = trackFinishInfo.getTrackGift().size()+trackFinishInfo.getGiftList().size(); 
			// With no gifts, effectLevel, sideCount and revealProgress are left as they were, and
			// the drawing branch below is skipped.
			if(giftCount!=0){
				// Slot width in pixels. For example, with 4 gifts effectLevel = 500 / 4 = 125,
				// sideCount = (125 - 90) / 2 + 150 = 167, and gift i is drawn at x = 167 + 125 *
				// i.
				effectLevel = 500 / giftCount; 
				sideCount = (effectLevel-(90))/2 + (320-170);
				revealProgress = new float[giftCount]; 
				for(int i=0; i<giftCount;i++){
					revealProgress[i] = 0.01f;
				}
			} 
			flagV = true;
		} 
		 
		if(giftCount ==0){
		}else{
			// The title grows from 0.01 by 0.05 per frame. After 20 frames it reaches about 1.01,
			// and the next frame clamps it to exactly 1.0f.
			if(popScale < 1.0f){
				popScale +=0.05f;
			}else{
				popScale = 1.0f;
			}
			Tools.drawImageScale(fb, "jiesuan_ziti_huodejiangli.png", 320+1, 222, 0, 0, 255,false,null,popScale);
			
			// Exact comparison: the gifts start only once popScale has been clamped to 1.0f, never
			// during the grow phase.
			if(popScale ==1.0f){
				for(int i=0; i< trackFinishInfo.getTrackGift().size(); i++){
					//  revealProgress 每个奖品 获取的进度
					if(i==0){ 
						if(revealProgress[i] < 1.0f){
							revealProgress[i] += 0.05f;
						}else{
							revealProgress[i] = 1.0f;
						} 
					}else{
						// Gifts reveal one after another. Each one grows only after the previous
						// slot has been clamped to exactly 1.0f, so the clamp branch must stay or
						// the chain stalls.
						if(revealProgress[i-1]==1.0f){
							if(revealProgress[i] < 1.0f){
								revealProgress[i] += 0.05f;
							}else{
								revealProgress[i] = 1.0f;
							}
						}  
					}  
					switch(((Gift) trackFinishInfo.getTrackGift().get(i)).getId()){
					case 1: // 蓝图
						Tools.drawImageScale(fb, "jiesuan_jiangli_lantu.png", (sideCount + effectLevel * i ),confirmPosY ,0,0,255,false,null, revealProgress[i]);
						// The count under each icon is drawn 20 px right of the icon and 55 px
						// lower, at half the icon's current scale.
						Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getTrackGift().get(i)).getValue() ,(sideCount+20 + effectLevel * i ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[i]/2);
						break;
					case 3: // 金币
						Tools.drawImageScale(fb, "car_jiesuan_shengli_jiangli_jinbi.png", (sideCount + effectLevel * i ),confirmPosY ,0,0,255,false,null, revealProgress[i]);
						Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getTrackGift().get(i)).getValue() ,(sideCount+20 + effectLevel * i ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[i]/2);
						break;
					case 4: // 钻石
						Tools.drawImageScale(fb, "car_jiesuan_shengli_jiangli_zuanshi.png",(sideCount + effectLevel * i ),confirmPosY ,0,0,255,false,null, revealProgress[i]);
						Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getTrackGift().get(i)).getValue() ,(sideCount+20 + effectLevel * i ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[i]/2);
						break;
					case 8: // 门票道具
						Tools.drawImageScale(fb, "jiesuan_jiangli_menpiao.png",(sideCount + effectLevel * i ),confirmPosY ,0,0,255,false,null, revealProgress[i]);
						Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getTrackGift().get(i)).getValue() ,(sideCount+20 + effectLevel * i ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[i]/2);
						break;
					case 6: // 零件
						Tools.drawImageScale(fb, "car_qiandao_lingjian.png",(sideCount + effectLevel * i ),confirmPosY ,0,0,255,false,null, revealProgress[i]);
						Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getTrackGift().get(i)).getValue() ,(sideCount+20 + effectLevel * i ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[i]/2);
						break;
					case 9: // 道具
						// Item gifts pick their icon by getTypeId(). Unknown ids at either level
						// draw nothing, but their slot still advances the reveal chain.
						switch (((Gift) trackFinishInfo.getTrackGift().get(i)).getTypeId()) {
						case 0:// 炮弹
							Tools.drawImageScale(fb, "car_daoju_paodan.png",(sideCount + effectLevel * i ),confirmPosY ,0,0,255,false,null, revealProgress[i]);
							Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getTrackGift().get(i)).getValue() ,(sideCount+20 + effectLevel * i ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[i]/2);
							break;
						case 1:// 攻击
							Tools.drawImageScale(fb, "bisai_gongji.png", (sideCount + effectLevel * i ),confirmPosY ,0,0,255,false,null, revealProgress[i]);
							Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getTrackGift().get(i)).getValue() ,( sideCount+20 + effectLevel * i ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[i]/2);
							break;
						case 2:// 冲刺
							Tools.drawImageScale(fb, "car_daoju_chongci.png",(sideCount + effectLevel * i ),confirmPosY ,0,0,255,false,null, revealProgress[i]);
							Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getTrackGift().get(i)).getValue() ,(sideCount+20 + effectLevel * i ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[i]/2);
							break;
						default:
							break;
						}
						break;
					default:
							break;
					}
					
				}
				//正式获得的奖品列表
				for(int i=0;i < trackFinishInfo.getGiftList().size();i++){
					// This slot is 0 only when there are no track gifts. Otherwise the first extra
					// gift waits for the last track gift, continuing the same chain.
					if(trackFinishInfo.getTrackGift().size()+i==0){ 
						if(revealProgress[trackFinishInfo.getTrackGift().size()+i] < 1.0f){
							revealProgress[trackFinishInfo.getTrackGift().size()+i] += 0.05f;
						}else{
							revealProgress[trackFinishInfo.getTrackGift().size()+i] = 1.0f;
						} 
					}else{
						if(revealProgress[trackFinishInfo.getTrackGift().size()+i-1]==1.0f){
							if(revealProgress[trackFinishInfo.getTrackGift().size()+i] < 1.0f){
								revealProgress[trackFinishInfo.getTrackGift().size()+i] += 0.05f;
							}else{
								revealProgress[trackFinishInfo.getTrackGift().size()+i] = 1.0f;
							}
						}  
					}
					
					switch(((Gift) trackFinishInfo.getGiftList().get(i)).getId()){
					case 1: // 蓝图
						// The x offset adds getTrackGift().size() slots, so extra gifts continue
						// the row after the track gifts.
						Tools.drawImageScale(fb, "jiesuan_jiangli_lantu.png", (sideCount + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY ,0,0,255,false,null, revealProgress[trackFinishInfo.getTrackGift().size()+i]);
						Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getGiftList().get(i)).getValue() ,(sideCount+20 + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[trackFinishInfo.getTrackGift().size()+i]/2);
						break; 
					case 3: // 金币
						Tools.drawImageScale(fb, "car_jiesuan_shengli_jiangli_jinbi.png",(sideCount + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY ,0,0,255,false,null, revealProgress[trackFinishInfo.getTrackGift().size()+i]);
						Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getGiftList().get(i)).getValue() ,(sideCount+20 + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[trackFinishInfo.getTrackGift().size()+i]/2);
						break;
					case 4: // 钻石
						Tools.drawImageScale(fb, "car_jiesuan_shengli_jiangli_zuanshi.png",(sideCount + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY ,0,0,255,false,null, revealProgress[trackFinishInfo.getTrackGift().size()+i]);
						Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getGiftList().get(i)).getValue() ,(sideCount+20 + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[trackFinishInfo.getTrackGift().size()+i]/2);
						break;
					case 8: // 门票道具
						Tools.drawImageScale(fb, "jiesuan_jiangli_menpiao.png",(sideCount + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY ,0,0,255,false,null, revealProgress[trackFinishInfo.getTrackGift().size()+i]);
						Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getGiftList().get(i)).getValue() ,(sideCount+20 + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[trackFinishInfo.getTrackGift().size()+i]/2);
						break;
					case 6: // 零件
						Tools.drawImageScale(fb, "car_qiandao_lingjian.png",(sideCount + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY ,0,0,255,false,null, revealProgress[trackFinishInfo.getTrackGift().size()+i]);
						Tools.drawCutImgNum(fb,"x"+((Gift) trackFinishInfo.getGiftList().get(i)).getValue(),(sideCount+20+effectLevel*i+trackFinishInfo.getTrackGift().size()*effectLevel),confirmPosY+55,0, 0, "car_tongyong_shuzi_",10, revealProgress[trackFinishInfo.getTrackGift().size()+i]/2);
						break;
					case 9: // 道具
						switch (((Gift) trackFinishInfo.getGiftList().get(i)).getTypeId()) {
						case 0:// 炮弹
							Tools.drawImageScale(fb, "car_daoju_paodan.png",(sideCount + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY,0, 0, 255,false,null, revealProgress[trackFinishInfo.getTrackGift().size()+i]);
							Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getGiftList().get(i)).getValue() ,(sideCount+20 + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[trackFinishInfo.getTrackGift().size()+i]/2);
							break;
						case 1:// 攻击
							Tools.drawImageScale(fb, "bisai_gongji.png",(sideCount + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY,0, 0, 255,false,null, revealProgress[trackFinishInfo.getTrackGift().size()+i]);
							Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getGiftList().get(i)).getValue() ,(sideCount+20 + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[trackFinishInfo.getTrackGift().size()+i]/2);
							break;
						case 2:// 冲刺
							Tools.drawImageScale(fb, "car_daoju_chongci.png",(sideCount + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY,0, 0, 255,false,null, revealProgress[trackFinishInfo.getTrackGift().size()+i]);
							Tools.drawCutImgNum(fb, "x"+((Gift) trackFinishInfo.getGiftList().get(i)).getValue() ,(sideCount+20 + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY+55, 0, 0, "car_tongyong_shuzi_", 10,revealProgress[trackFinishInfo.getTrackGift().size()+i]/2);
							break;
						default:
							break;
						}
						break;
					default:
						break;
					}
					// 额外奖励的标记
					Tools.drawImageScale(fb, "jiesuan_jiangli_ewai.png", (sideCount + effectLevel * i+trackFinishInfo.getTrackGift().size()*effectLevel ),confirmPosY+30,0,0,255,false,null, revealProgress[trackFinishInfo.getTrackGift().size()+i]);
				
				}
			}
		}
	}
	
	public static int miniStarNum = 10;//每次绘制小星星的数量
	public static float[] miniStarAni_x2 = new float[10];//小星星动画
	public static float[] miniStarAni_y2 = new float[miniStarNum];//小星星动画
	
	public static float[] miniStarAni_x1 = new float[miniStarNum];//小星星动画
	public static float[] miniStarAni_y1 = new float[miniStarNum];//小星星动画
	
	/**
	 * isCompleteAni and miniStarParameter need at least miniStarNum entries before updateMiniStars
	 * runs, or indexing fails.
	 */
	public static float[][] miniStarParameter;//小星星参数：0小星星的x坐标，1小星星的最大y坐标，2星星的类型(大中小)，3星星的大小，4左右喷射方向，5星星消亡的y坐标，6消亡动画
	private static void updateMiniStars()
	{
		//小星星消失并生成新位置
		for(int i=0; i < miniStarNum; i++)
		{
		
			if(isCompleteAni[i])
			{
			
				// Respawn values: x in 328..467, start y in 100..149, and image variant 1 to 3.
				// Other values are size 0.3 to 1.0, direction 1 or 2, end y in 160..309, and a
				// countdown of 0 to 99 frames.
				miniStarParameter[i] =
				
					new float[]
						
							{
								(int)(Math.random() * 140) + 328,
								(int)(Math.random() * 50) + 100,
								(Math.random() < 0.33f)? 1 : (Math.random() >= 0.33f && Math.random() < 0.66f)? 2 : 3,
								(float)Math.random() * 0.7f + 0.3f,
								(Math.random() < 0.5)? 1 : 2,
								(float)(Math.random() * 150) + 160,
								(float)(Math.random() * 100),
							};
				
				// Only the x offsets are reset here. The y offsets are recomputed from x before
				// they are used.
				miniStarAni_x1[i] = 0;
				miniStarAni_x2[i] = 0;
				
				isCompleteAni[i] = false;
			}
		}
		
		//小星星运动
		for (int i = 0; i < miniStarNum; i++)
		{
			
			if(!isCompleteAni[i])
			{
			
				// The countdown decrements every frame. Motion and drawing begin only once it
				// drops below 10, which staggers the stars.
				miniStarParameter[i][6]--;
				
				if(miniStarParameter[i][6] < 10)
				{
					
					miniStarAni_x1[i]+=5;
					// A parabola over x offsets. At x = 0, y = 0; at x = 100, y = -80 (the top of
					// the arc); at x = 200, y = 0 again, then the star falls below its start. The
					// x2/y2 path mirrors this to the left.
					miniStarAni_y1[i] = ((miniStarAni_x1[i] - 100) * (miniStarAni_x1[i] - 100) * 80 / (100 * 100) - 80);
					miniStarAni_x2[i]-=5;
					miniStarAni_y2[i] = ((miniStarAni_x2[i] + 100) * (miniStarAni_x2[i] + 100) * 80 / (100 * 100) - 80);

					// A star is drawn while its screen y is above its end y. Once it passes, it is
					// marked complete and respawns on the next update.
					if(miniStarParameter[i][1] + miniStarAni_y1[i] < miniStarParameter[i][5])
					{
	
						// Fade factor. It is 1 - y / endY, so for y = 150 and endY = 300 it is
						// 0.5, passed as 5 after scaling by 10.
						float toption = (1 - ((miniStarParameter[i][1] + miniStarAni_y1[i]) / miniStarParameter[i][5]));
						
						// Direction 1 follows the rightward arc; any other value follows the
						// mirrored leftward arc.
						if(miniStarParameter[i][4] == 1)
						{
							
							Tools.drawCutImage(
									fb,
									"jiesuan_shengli_texiao_star" + (int)miniStarParameter[i][2] + ".png",
									
									(int)(miniStarParameter[i][0] + miniStarAni_x1[i]),
									(int)(miniStarParameter[i][1] + miniStarAni_y1[i]),
									(int)(44 * miniStarParameter[i][3]),
									(int)(44 * miniStarParameter[i][3]),
									(int)(toption * 10),
									false,
									null);
							
						}
						else
						{
						
							Tools.drawCutImage(
									fb,
									"jiesuan_shengli_texiao_star" + (int)miniStarParameter[i][2] + ".png",
									
									(int)(miniStarParameter[i][0] + miniStarAni_x2[i]),
									(int)(miniStarParameter[i][1] + miniStarAni_y2[i]),
									(int)(44 * miniStarParameter[i][3]),
									(int)(44 * miniStarParameter[i][3]),
									(int)(toption * 10),
									false,
									null);
							
						}
						
					}
					else
					{
						isCompleteAni[i] = true;
					}
					
				}
				
			}
		}
	}
	
	/**
	 * 暂停游戏，记录暂停开始的时间并显示暂停界面
	 */
	public static void onPause()
	{
		// Pausing applies only from state 1 and switches to state 5, which shows the pause screen.
		if (getStates() == 1)
		{
			states = 5;
			// pauseStartMillis < 0 means no pause is recorded, so the start time is taken only
			// once per pause.
			if (getStates() == 5 && pauseStartMillis < 0)
			{
				pauseStartMillis = System.currentTimeMillis();
			}
			else if (getStates() == 1 && pauseStartMillis > 0)
			{
				// Shifting gameStartMillis forward by the paused span keeps the elapsed race time
				// from counting the pause.
				gameStartMillis += System.currentTimeMillis() - pauseStartMillis;
				pauseStartMillis = -1;
			}
			states = 5;
			isViewPauseInterface = true;
		}
	}
	
	/**
	 * 玩家拾取金币时累加得分
	 */
	public static void onPlayerPickGold(int totalScore)
	{
		// Accumulates without limit or reset here; callers pass the score for one pickup.
		eatGoldScore += totalScore;
	}
	
}
