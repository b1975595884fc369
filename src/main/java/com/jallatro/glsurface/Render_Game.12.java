package com.jallatro.glsurface;
import com.nortetra.manager.RandomCarsRewardManager;
import com.nortetra.pojo.RandomCardReward;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.FrameBuffer;
import com.jallatro.models.SpeedLineEffect;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;
import java.util.ArrayList;
import java.util.List;

public class Render_Game extends MyRender {
	
	public static FrameBuffer fb;
	
	private SpeedLineEffect speedLineEffect=null;
	
	/**
	 * Pixels per frame that aniMoveY climbs toward 0.
	 */
	public static int uiMoveAdd = 30;
	/**
	 * Vertical offset of the sliding dialog. It is zero or negative, and 0 means fully in place.
	 */
	public static int aniMoveY = 0;
	
	/**
	 * Slides the second-confirm dialog into place. A caller sets aniMoveY negative, and each frame
	 * it moves uiMoveAdd pixels closer to 0. For example, -120 reaches 0 after 4 frames at 30 per
	 * frame.
	 */
	public static void drawGameOverSecondConfirm() {
		//动画
		if (Render_Game.aniMoveY < 0) {
			Render_Game.aniMoveY += Render_Game.uiMoveAdd;
		} else {
			// Clamping to 0 stops the last step from overshooting. Starting values that are not a
			// multiple of uiMoveAdd would otherwise leave the dialog lower than its rest position.
			Render_Game.aniMoveY = 0;
		}
		
		//背景
		Tools.drawCutImage(fb,"black_bg.png", 0, 0, 800, 480, 255, false, null);
		// Every element except the full-screen backdrop is shifted by aniMoveY, so the whole
		// dialog slides as one.
		Tools.drawCutImage(fb,"car_kaiju_daoju_bg.png",  107, 81+aniMoveY, 0,0, 255, false, null);
		Tools.drawCutImage(fb,"car_kaiju_saiche_tubiao.png",  129, 151+aniMoveY, 0,0, 255, false, null);
		Tools.drawCutImage(fb,"car_kaiju_saiche_ziti2.png",  146, 90+aniMoveY, 0,0, 255, false, null);
		Tools.drawCutImage(fb,"car_kaiju_saiche_ziti.png",  365, 180+aniMoveY, 0,0, 255, false, null);
		
		
		//按钮
		if (MainActivity.IsMobileMM) {
			//mm购买
			if (Render_Game.isPauseOk) {
				// The pressed state is drawn at 0.9 scale; the normal state is drawn unscaled.
				Tools.drawImageScale(fb,"car_libao_button_goumai.png", Render_Game.pauseOk_x, Render_Game.pauseOk_y+aniMoveY, 0,0, 255, false,null,  0.9f);
			} else {
				Tools.drawCutImage(fb,"car_libao_button_goumai.png", Render_Game.pauseOk_x, Render_Game.pauseOk_y+aniMoveY, 0,0, 255, false, null);
			}
		} else {
			//领取
			if (Render_Game.isPauseOk) {
				Tools.drawImageScale(fb,"car_libao_button_huoqu.png", Render_Game.pauseOk_x, Render_Game.pauseOk_y+aniMoveY, 0,0, 255, false, null,  0.9f);
			} else {
				Tools.drawCutImage(fb,"car_libao_button_huoqu.png", Render_Game.pauseOk_x, Render_Game.pauseOk_y+aniMoveY, 0,0, 255, false, null);
			}
		}


		//关闭按钮
		Tools.drawCutImage(fb,"libao_button_cha.png", Render_Game.pauseClose_x, Render_Game.pauseClose_y+aniMoveY, 0,0, 255, false, null);
		
		
	}
	public static boolean isPauseOk;
	public static int pauseOk_x;
	public static int pauseOk_y;
	public static boolean isPauseClose;
	public static int pauseClose_x;
	public static int pauseClose_y;
	
	static int cardStartX=87;
	static int cardStartY=100;
	static int lotteryCardIndex=-1;
	public static int lotteryState=0;
	/**
	 * One entry per card in the 2x5 grid, indexed as row*5+column. Card scales run from 0
	 * (edge-on) to 1 (full size) during the flip animations.
	 */
	static float cardScales[]={1,1,1,1,1,1,1,1,1,1};
	/**
	 * Scale of the claim stamp on each card. It starts at 8 and shrinks by a factor of 0.8 per
	 * frame down to 1, so the stamp appears to drop onto the card.
	 */
	static float claimEffectScales[]={8,8,8,8,8,8,8,8,8,8};
	/**
	 * drawLotteryReward reads this list by card index, so it must hold at least 10 entries, one
	 * for each card.
	 */
	public static List cardRewardList=new ArrayList();
	public static int Confirm_BtnOK_X = 0;
	public static int Confirm_BtnOK_Y = 0;
	public static int Confirm_BtnCancle_X = 0;
	public static int Confirm_BtnCancle_Y = 0;
	public static boolean Is_Confirmok_Pre=false;
	public static boolean Is_Confirmcancle_Pre=false;
	/**
	 * Lottery tier. 0 is the free draw, and 19 and 29 choose their own title and button images.
	 * Any other value draws neither.
	 */
	static int lotteryCursor=0;
	/**
	 * 画抽奖窗口
	 */
	public static void drawLotteryWindow(){
		// Stages of lotteryState. 0: all cards face down. 1: the picked card shrinks. 2: it
		// regrows face up and gets its stamp. 3: the other cards shrink. 4: they regrow face up.
		// 5: the replay and cancel buttons appear. 6: every card gets a stamp and an OK button
		// appears. Each stage advances itself from inside this draw call, so the animation speed
		// depends on the frame rate.
		Tools.drawCutImage(fb,"black_bg.png", 0, 0, 800, 480, 255, false, null);
		Tools.drawCutImage(fb,"car_choujiang_bg.png", 67, 33, 0, 0, 255, false, null);
		if(lotteryCursor==0){
		}else if(lotteryCursor==19){
			Tools.drawCutImage(fb,"car_choujiang_title2.png", 338,40, 0, 0, 255, false, null);
		}else if(lotteryCursor==29){
			Tools.drawCutImage(fb,"car_choujiang_title1.png", 338,40, 0, 0, 255, false, null);
		}
		
		if(lotteryState==0){
			for(int i=0;i<2;i++){
				for(int j=0;j<5;j++){
					Tools.drawCutImage(fb,"car_choujiang_kapai1.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null);
				}
			}
		}else if(lotteryState==1){
			for(int i=0;i<2;i++){
				for(int j=0;j<5;j++){
					// The card's grid index is row*5+column. Its screen position is 128 px per
					// column and 134 px per row from (cardStartX, cardStartY).
					if(i*5+j==lotteryCardIndex){
						if(cardScales[lotteryCardIndex]>0){
							// At 0.05 per frame, a full flip half takes about 20 frames.
							cardScales[lotteryCardIndex]-=0.05f;
						}else{
							cardScales[lotteryCardIndex]=0;
							// The face side is only swapped in once the card is edge-on, which
							// hides the change of image.
							lotteryState=2;
						}
						Tools.drawImageScale(fb,"car_choujiang_kapai1.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,cardScales[lotteryCardIndex]);
					}else{
						Tools.drawCutImage(fb,"car_choujiang_kapai1.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null);
					}
				}
			}
		}else if(lotteryState==2){
			for(int i=0;i<2;i++){
				for(int j=0;j<5;j++){
					if(i*5+j==lotteryCardIndex){
						if(cardScales[lotteryCardIndex]<1){
							cardScales[lotteryCardIndex]+=0.05f;
						}else{
							cardScales[lotteryCardIndex]=1;
						}
						Tools.drawImageScale(fb,"car_choujiang_kapai2.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,cardScales[lotteryCardIndex]);
						drawLotteryReward(lotteryCardIndex,cardStartX+j*128+22,cardStartY+i*134+12,cardScales[lotteryCardIndex]);
						// This exact comparison only works because the branch above snaps the
						// scale to exactly 1. Floating-point sums of 0.05 alone would not reliably
						// land on 1.
						if(cardScales[lotteryCardIndex]==1){
							//领取效果
							if(claimEffectScales[lotteryCardIndex]>1){
								// Starting from 8, the stamp needs 10 frames to fall to 1 or below
								// (8*0.8^10 ≈ 0.86). The next frame snaps it to 1 and moves on to
								// stage 3.
								claimEffectScales[lotteryCardIndex]=claimEffectScales[lotteryCardIndex]*0.8f;
							}else{
								claimEffectScales[lotteryCardIndex]=1;
								lotteryState=3;
							}
							Tools.drawImageScale(fb,"car_choujiang_lingqu.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,claimEffectScales[lotteryCardIndex]);
						}
					}else{
						Tools.drawCutImage(fb,"car_choujiang_kapai1.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null);
					}
				}
			}
		}else if(lotteryState==3){
			for(int i=0;i<2;i++){
				for(int j=0;j<5;j++){
					if(i*5+j==lotteryCardIndex){
						Tools.drawImageScale(fb,"car_choujiang_kapai2.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,cardScales[lotteryCardIndex]);
						drawLotteryReward(lotteryCardIndex,cardStartX+j*128+22,cardStartY+i*134+12,cardScales[lotteryCardIndex]);
						Tools.drawImageScale(fb,"car_choujiang_lingqu.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,claimEffectScales[lotteryCardIndex]);
					}else{
						// All unpicked cards shrink in step, so the first one to reach 0 moves the
						// stage on for all of them.
						if(cardScales[i*5+j]>0){
							cardScales[i*5+j]-=0.05f;
						}else{
							cardScales[i*5+j]=0;
							lotteryState=4;
						}
						Tools.drawImageScale(fb,"car_choujiang_kapai1.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,cardScales[i*5+j]);
					}
				}
			}
		}else if(lotteryState==4){
			for(int i=0;i<2;i++){
				for(int j=0;j<5;j++){
					if(i*5+j==lotteryCardIndex){
						Tools.drawImageScale(fb,"car_choujiang_kapai2.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,cardScales[lotteryCardIndex]);
						drawLotteryReward(lotteryCardIndex,cardStartX+j*128+22,cardStartY+i*134+12,cardScales[lotteryCardIndex]);
						Tools.drawImageScale(fb,"car_choujiang_lingqu.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,claimEffectScales[lotteryCardIndex]);
					}else{
						// Each card's reward is only drawn once its face image is shown, from
						// stage 4 onward.
						if(cardScales[i*5+j]<1){
							cardScales[i*5+j]+=0.05f;
						}else{
							cardScales[i*5+j]=1;
							lotteryState=5;
						}
						Tools.drawImageScale(fb,"car_choujiang_kapai2.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,cardScales[i*5+j]);
						drawLotteryReward(i*5+j,cardStartX+j*128+22,cardStartY+i*134+12,cardScales[i*5+j]);
					}
				}
			}
		}else if(lotteryState==5){
			for(int i=0;i<2;i++){
				for(int j=0;j<5;j++){
					if(i*5+j==lotteryCardIndex){
						Tools.drawImageScale(fb,"car_choujiang_kapai2.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,cardScales[lotteryCardIndex]);
						drawLotteryReward(lotteryCardIndex,cardStartX+j*128+22,cardStartY+i*134+12,cardScales[lotteryCardIndex]);
						Tools.drawImageScale(fb,"car_choujiang_lingqu.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,claimEffectScales[lotteryCardIndex]);
					}else{
						Tools.drawImageScale(fb,"car_choujiang_kapai2.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,cardScales[i*5+j]);
						drawLotteryReward(i*5+j,cardStartX+j*128+22,cardStartY+i*134+12,cardScales[i*5+j]);
					}
				}
			}
			// The button positions are written every frame while this stage is shown. This keeps
			// them in the same place the touch handling reads, even though stage 6 moves the OK
			// button.
			Confirm_BtnOK_X = 456;
			Confirm_BtnOK_Y = 398;
			Confirm_BtnCancle_X = 203;
			Confirm_BtnCancle_Y = 398;
			// The total value is computed from the whole reward list every frame. The free tier
			// does not show it.
			float totalPrice=(float)RandomCarsRewardManager.getInstance().getRandomAddValue(cardRewardList);
			if(lotteryCursor!=0){
				FontTexture.drawFont(fb,"总价值高达"+totalPrice+"元！", 224,367);
			}
			// The OK button's image depends on the tier. With an unknown tier only the cancel
			// button is drawn.
			if (lotteryCursor == 0) {
				//免费抽一次
				if (Is_Confirmok_Pre) {
					Tools.drawImageScale(fb,"car_choujiang_button_mianfei_nomal.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9f);
				} else {
					Tools.drawCutImage(fb,"car_choujiang_button_mianfei_nomal.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
				}
			}else if(lotteryCursor==19){
				if (Is_Confirmok_Pre) {
					Tools.drawImageScale(fb,"car_choujiang_button_19_nomal.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9f);
				} else {
					Tools.drawCutImage(fb,"car_choujiang_button_19_nomal.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
				}
			}else if(lotteryCursor==29){
				if (Is_Confirmok_Pre) {
					Tools.drawImageScale(fb,"car_choujiang_button_29_nomal.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9f);
				} else {
					Tools.drawCutImage(fb,"car_choujiang_button_29_nomal.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
				}
			}
			
			//取消按钮
			if (Is_Confirmcancle_Pre) {
				Tools.drawImageScale(fb,"car_choujiang_button_quxiao_nomal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null, 0.9f);
			} else {
				Tools.drawCutImage(fb,"car_choujiang_button_quxiao_nomal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null);
			}
			
			
		}else if(lotteryState==6){
			for(int i=0;i<2;i++){
				for(int j=0;j<5;j++){
					if(i*5+j==lotteryCardIndex){
						Tools.drawImageScale(fb,"car_choujiang_kapai2.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,cardScales[lotteryCardIndex]);
						drawLotteryReward(lotteryCardIndex,cardStartX+j*128+22,cardStartY+i*134+12,cardScales[lotteryCardIndex]);
						Tools.drawImageScale(fb,"car_choujiang_lingqu.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,claimEffectScales[lotteryCardIndex]);
					}else{
						Tools.drawImageScale(fb,"car_choujiang_kapai2.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,cardScales[i*5+j]);
						drawLotteryReward(i*5+j,cardStartX+j*128+22,cardStartY+i*134+12,cardScales[i*5+j]);
						if(claimEffectScales[i*5+j]>1){
							claimEffectScales[i*5+j]=claimEffectScales[i*5+j]*0.8f;
						}else{
							claimEffectScales[i*5+j]=1;
						}
						Tools.drawImageScale(fb,"car_choujiang_lingqu.png", cardStartX+j*128, cardStartY+i*134, 0, 0, 255, false, null,claimEffectScales[i*5+j]);
					}
				}
			}
			// With the cancel button gone, the OK button moves to the middle of the row.
			Confirm_BtnOK_X = 329;
			Confirm_BtnOK_Y = 398;
			if (Is_Confirmok_Pre) {
				Tools.drawImageScale(fb,"car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9f);
			} else {
				Tools.drawCutImage(fb,"car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
			}
		}
	}
	/**
	 * 画抽奖奖励
	 * @param index 奖励在列表中的位置
	 * @param x
	 * @param y
	 * @param scaleMul 缩放系数
	 */
	public static void drawLotteryReward(int index,int x,int y,float scaleMul){
		// This throws if index is outside the list, and the cast fails if the list holds anything
		// other than RandomCardReward.
		RandomCardReward rewardBean=(RandomCardReward)cardRewardList.get(index);
		// Reward ids without a case draw nothing, which leaves the card face blank.
		switch (rewardBean.getId()) {
		case 3:
			//金币
			Tools.drawImageScale(fb,"car_shangcheng_jinbi2.png", x-28, y, 0,0, 255, false, null,0.8f*scaleMul);
			// Amounts of 10000 or more are shown in units of 10000 with a "w" suffix. Integer
			// division drops the remainder, so 25000 is shown as "x2w".
			if(rewardBean.getValue()>=10000){
				Tools.drawCutImgNum(fb,"x"+rewardBean.getValue()/10000+"w", x+8, y+60, "car_choujiang_shuzi_", 15,scaleMul);
			}else{
				Tools.drawCutImgNum(fb,"x"+rewardBean.getValue(), x+8, y+60, "car_choujiang_shuzi_", 15,scaleMul);
			}
			Tools.drawImageScale(fb,"car_choujiang_ziti2.png", x+4, y+90, 0,0, 255, false, null,scaleMul);
			break;
		case 4:
			//钻石
			Tools.drawImageScale(fb,"car_shangcheng_zuanshi2.png", x-15, y, 0,0, 255, false, null,0.8f*scaleMul);
			Tools.drawCutImgNum(fb,"x"+rewardBean.getValue(), x+18, y+60, "car_choujiang_shuzi_", 15,scaleMul);
			Tools.drawImageScale(fb,"car_choujiang_ziti3.png", x+4, y+90, 0,0, 255, false, null,scaleMul);
			break;
		case 9:
			//道具
			switch (rewardBean.getTypeId()) {
			case 0:
				Tools.drawImageScale(fb,"car_goumai_daojv2.png", x, y, 0,0, 255, false, null,0.8f*scaleMul);
				Tools.drawCutImgNum(fb,"x"+rewardBean.getValue(), x+20, y+60, "car_choujiang_shuzi_", 15,scaleMul);
				Tools.drawImageScale(fb,"car_choujiang_ziti7.png", x-2, y+90, 0,0, 255, false, null,scaleMul);
				break;
			case 1:
				Tools.drawImageScale(fb,"car_goumai_daojv3.png", x-8, y, 0,0, 255, false, null,0.8f*scaleMul);
				Tools.drawCutImgNum(fb,"x"+rewardBean.getValue(), x+20, y+60, "car_choujiang_shuzi_", 15,scaleMul);
				Tools.drawImageScale(fb,"car_choujiang_ziti15.png", x-8, y+90, 0,0, 255, false, null,scaleMul);
				break;
			case 2:
				Tools.drawImageScale(fb,"car_goumai_daojv1.png", x, y, 0,0, 255, false, null,0.8f*scaleMul);
				Tools.drawCutImgNum(fb,"x"+rewardBean.getValue(), x+20, y+60, "car_choujiang_shuzi_", 15,scaleMul);
				Tools.drawImageScale(fb,"car_choujiang_ziti5.png", x+6, y+90, 0,0, 255, false, null,scaleMul);

				break;
			}
			break;
		case 6:
			//零件
			Tools.drawImageScale(fb,"car_shangcheng_lingjian2.png", x-6, y, 0,0, 255, false, null,0.8f*scaleMul);
			Tools.drawCutImgNum(fb,"x"+rewardBean.getValue(), x+20, y+60, "car_choujiang_shuzi_", 15,scaleMul);
			Tools.drawImageScale(fb,"car_choujiang_ziti4.png", x+4, y+90, 0,0, 255, false, null,scaleMul);
			break;
		case 8:
			// This icon is drawn at 1.5x, unlike the 0.8x used for other icons, and is offset to
			// sit centred on the card.
			Tools.drawImageScale(fb,"car_PVE_shangjinling_tubiao.png", x+20, y+10, 0,0, 255, false, null,1.5f*scaleMul);
			
			Tools.drawCutImgNum(fb,"x"+rewardBean.getValue(), x+20, y+60, "car_choujiang_shuzi_", 15,scaleMul);
			Tools.drawImageScale(fb,"car_choujiang_ziti10.png", x, y+90, 0,0, 255, false, null,scaleMul);
			break;
		case 5:
			//赛车，按奖励值区分车型
			switch (rewardBean.getValue()) {
			// For car rewards, the value selects the car model rather than a count, so no number
			// is drawn. Values outside 2–10 draw nothing.
			case 2:
				Tools.drawImageScale(fb,"car_duobao_che8.png", x-5, y, 0,0, 255, false, null,1f*scaleMul);
				Tools.drawImageScale(fb,"car_choujiang_ziti11.png", x, y+90, 0,0, 255, false, null,scaleMul);
				break;
			case 3:
				Tools.drawImageScale(fb,"car_qiandao_lingmoche.png", x-5, y, 0,0, 255, false, null,1f*scaleMul);
				Tools.drawImageScale(fb,"car_choujiang_ziti11.png", x, y+90, 0,0, 255, false, null,scaleMul);
				break;
			case 4:
				Tools.drawImageScale(fb,"car_duobao_che2.png", x-5, y, 0,0, 255, false, null,1f*scaleMul);
				Tools.drawImageScale(fb,"car_choujiang_ziti12.png", x, y+90, 0,0, 255, false, null,scaleMul);
				break;
			case 5:
				Tools.drawImageScale(fb,"car_duobao_che5.png", x-5, y, 0,0, 255, false, null,1f*scaleMul);
				Tools.drawImageScale(fb,"car_choujiang_ziti13.png", x, y+90, 0,0, 255, false, null,scaleMul);
				break;
			case 6:
				Tools.drawImageScale(fb,"car_duobao_che1.png", x-5, y, 0,0, 255, false, null,1f*scaleMul);
				Tools.drawImageScale(fb,"car_choujiang_ziti8.png", x, y+90, 0,0, 255, false, null,scaleMul);
				break;
			case 7:
				Tools.drawImageScale(fb,"car_duobao_che3.png", x-5, y, 0,0, 255, false, null,1f*scaleMul);
				Tools.drawImageScale(fb,"car_choujiang_ziti16.png", x, y+90, 0,0, 255, false, null,scaleMul);
				break;
			case 8:
				Tools.drawImageScale(fb,"car_duobao_che7.png", x-5, y, 0,0, 255, false, null,1f*scaleMul);
				Tools.drawImageScale(fb,"car_choujiang_ziti17.png", x, y+90, 0,0, 255, false, null,scaleMul);
				break;
			case 9:
				Tools.drawImageScale(fb,"car_duobao_che6.png", x-5, y, 0,0, 255, false, null,1f*scaleMul);
				Tools.drawImageScale(fb,"car_choujiang_ziti9.png", x, y+90, 0,0, 255, false, null,scaleMul);
				break;
			case 10:
				Tools.drawImageScale(fb,"car_duobao_che4.png", x-5, y, 0,0, 255, false, null,1f*scaleMul);
				Tools.drawImageScale(fb,"car_choujiang_ziti14.png", x, y+90, 0,0, 255, false, null,scaleMul);
				break;
			}
			break;
		}
	}
}
