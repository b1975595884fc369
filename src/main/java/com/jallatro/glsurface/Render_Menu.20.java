package com.jallatro.glsurface;
import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.UserTrackManager;
import com.nortetra.manager.game.TrackManager;
import com.threed.jpct.Camera;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Interact2D;
import com.threed.jpct.PolygonManager;
import com.threed.jpct.RGBColor;
import com.threed.jpct.SimpleVector;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.mypay.DopayListener;
import com.jallatro.mypay.MyPayInterface;
import com.jallatro.preference.UserInfo;
import com.jallatro.tools.Commons;
import com.jallatro.tools.Tools;
import com.jallatro.ui.Party_Dialog;

public class Render_Menu extends MyRender {
	
	/*画布*/
	public static FrameBuffer fb = null;
    public static Camera camera;                  // 摄像头对象
    public static PolygonManager polygonManager;  // 多边形对象管理
	
    public static float[] Angle_Car=new float[]{0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f};//车子的各个动画角度
	static float alpha=0;
	public static int[] FaceInfo=new int[]{0,0,0,0};
	//当前车辆
	public static int Car_Index = 0;//当前车的索引
	
	public static boolean IsShowChangeCar = false;//是否显示换车对话框
	static Party_Dialog partyDialog;//对话框对象
	public static int Confirm_BtnOK_X;
	public static int Confirm_BtnOK_Y;
	public static int Confirm_BtnCancle_X;
	public static int Confirm_BtnCancle_Y;
	public boolean Is_Confirmcancle_Pre = false;
	public boolean Is_Confirmok_Pre = false;
	
	public static int SelectedTrackId;//选择的关卡
	public static int Teach_One = 0;
	
	/*道具*/
	public int  ToosConfirmX = 35-14;
	public int  ToosConfirmY = 81+6;
	public int  ToolsItemX = ToosConfirmX;
	public int  ToolsItemY = ToosConfirmY+49;
	
	/*PVE选择模式相关信息*/
	public int MotoMain_PVEBack_X = 612;
	public int MotoMain_PVEBack_Y = 392;
	public int pve_saidaoxinxi_X = 530;//关卡的信息
	public int pve_saidaoxinxi_Y = 62;
	private boolean isPveBackPressed = false;
	
	/*车灯相关*/
	int animFrame2 = 0;//尾灯帧
	int frameLimit = 50;//前灯帧
	SimpleVector cameraTarget = null;
	SimpleVector cameraLook = null;
	SimpleVector cameraTarget2 = null;
	SimpleVector cameraPos = null;
	float[] frontLeftLight = {0f, 0f};
	float[] frontRightLight = {0f, 0f};
	float[] carPosition = {0f, 0f};
	float[] dragPos = {0f, 0f};
	
	float scale = 1;
	
	/**
	 * 获得用户关卡信息
	 */
	public static int getUserStageNum(){
		// Returns the stage the player may play next. With no track list it returns 1. Otherwise
		// it returns the highest track id, or that id plus 1 once its goal is passed; id 98 is
		// never advanced past.
		int stageNum = 0;
		if(UserTrackManager.getInstance().getUserTrackList()==null){//没有关卡信息
			return 1;
		}else{
			int goalid = UserTrackManager.getInstance().getMaxTrackId();//获得最大关卡终点信息
			if(UserTrackManager.getInstance().isPassGoal(goalid)&&goalid!=98){
				// Example: max id 12 with its goal passed gives 13; with the goal not passed it
				// gives 12.
				stageNum = UserTrackManager.getInstance().getMaxTrackId()+1;
			}else{
				stageNum = UserTrackManager.getInstance().getMaxTrackId();
			}
			return stageNum;
		}
	}
	
	/**
	 * 进入游戏
	 */
	public static void goGame(int gameMode){
		// Order matters: set the mode before switching the surface state to 1, so the game
		// renderer sees the right mode on its first frame.
		ShowLoadingTime("goGame");
		
		Render_Game.setGameMode(gameMode);
		Car4GLSurfaceView.setState(1);
		Render_Game.loading = false;
	}

	/**
	 * 改为购买车成功后调用
	 */
	public static void gotoBuyCarSuccess(){
		// The user car list is saved first so that ChangeUserCar reloads the current Car_Index
		// from the updated ownership.
		UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
		ChangeUserCar(Car_Index);//更换车子
	}
	
	private void drawCarLights(){
		// Car 2 returns here, so its case in the switch below is never reached.
		if (Car_Index == 2) {
			return;
		}
		// FaceInfo holds four polygon ids of the current car model. Vertex 2 of each polygon is
		// taken as an anchor: front-left light, front-right light, tail light, and a second tail
		// anchor used only by car 5.
		cameraTarget2 = polygonManager.getTransformedVertex(FaceInfo[0], 2);
		cameraPos = polygonManager.getTransformedVertex(FaceInfo[1], 2);
		
		cameraLook = polygonManager.getTransformedVertex(FaceInfo[2], 2);
		cameraTarget = polygonManager.getTransformedVertex(FaceInfo[3], 2);
		
		// getTransformedVertex can give null, for example when an id is not in the model. Bail out
		// before projecting, otherwise the project3D2D calls below get a null vector.
		if (cameraTarget2 == null || cameraPos == null || cameraLook == null
				|| cameraTarget == null) {
			return;
		}

		// project3D2D turns world points into framebuffer pixels. The draw code then divides by
		// Commons.Radio_X/Y to get back to the 800x480 layout space that the image offsets are
		// written in.
		cameraTarget = Interact2D.project3D2D(camera, fb, cameraTarget);
		cameraLook = Interact2D.project3D2D(camera, fb, cameraLook);
		cameraTarget2 = Interact2D.project3D2D(camera, fb, cameraTarget2);
		cameraPos = Interact2D.project3D2D(camera, fb, cameraPos);
		
		frontLeftLight[0] = cameraTarget2.x;
		frontLeftLight[1] = cameraTarget2.y;
		
		frontRightLight[0] = cameraPos.x;
		frontRightLight[1] = cameraPos.y;
		
		carPosition[0] = cameraLook.x;
		carPosition[1] = cameraLook.y;
		
		dragPos[0] = cameraTarget.x;
		dragPos[1] = cameraTarget.y;
		
		// Only the first entry of Angle_Car steers the light frames; it is treated as a body angle
		// in degrees, from 0 to 360.
		alpha=Angle_Car[0];

		//按车身角度决定前灯帧，小于180度时不画前灯
		if (alpha < 180) {
			frameLimit = 0;
		}
		if (alpha >= 180 && alpha < 189) {
			frameLimit = 5;
		}
		if (alpha >= 189 && alpha < 198) {
			frameLimit = 6;

		}
		if (alpha >= 198 && alpha <= 207) {
			frameLimit = 7;
		}
		if (alpha >= 207 && alpha <= 216) {
			frameLimit = 8;
		}
		if (alpha >= 216 && alpha <= 225) {
			frameLimit = 9;
		}
		if (alpha >= 225 && alpha <= 234) {
			frameLimit = 9;
		}
		if (alpha >= 234 && alpha <= 243) {
			frameLimit = 9;
		}
		if (alpha >= 243 && alpha <= 252) {
			frameLimit = 9;
		}
		if (alpha >= 252 && alpha <= 261) {
			frameLimit = 9;
		}
		if (alpha >= 261 && alpha <= 270) {
			frameLimit = 9;
		}
		if (alpha >= 270 && alpha <= 279) {
			frameLimit = 9;
		}
		if (alpha >= 279 && alpha <= 288) {
			frameLimit = 9;
		}
		if (alpha >= 288 && alpha <= 297) {
			frameLimit = 9;
		}
		if (alpha >= 297 && alpha <= 306) {
			frameLimit = 9;
		}
		if (alpha >= 306 && alpha <= 315) {
			frameLimit = 9;
		}
		if (alpha >= 315 && alpha <= 324) {
			frameLimit = 9;
		}
		if (alpha >= 324 && alpha <= 333) {
			frameLimit = 8;
		}
		if (alpha >= 333 && alpha <= 342) {
			frameLimit = 7;
		}
		if (alpha >= 342 && alpha <= 351) {
			frameLimit = 6;
		}
		if (alpha >= 351 && alpha <= 360) {
			frameLimit = 5;
		}

		//按车身角度决定尾灯帧，大于180度时不画尾灯
		if (alpha > 180) {
			animFrame2 = 0;
		}

		// Angles below 0 match no band, so animFrame2 keeps whatever value it had on the previous
		// frame. The same applies to frameLimit for angles above 360.
		if (alpha >= 0 && alpha < 9) {
			animFrame2 = 1;
		}
		if (alpha >= 9 && alpha < 18) {
			animFrame2 = 2;
		}
		if (alpha >= 18 && alpha <= 27) {
			animFrame2 = 3;
		}
		if (alpha >= 27 && alpha <= 36) {
			animFrame2 = 4;
		}
		if (alpha >= 36 && alpha <= 45) {
			animFrame2 = 5;
		}
		if (alpha >= 45 && alpha <= 54) {
			animFrame2 = 6;
		}
		if (alpha >= 54 && alpha <= 63) {
			animFrame2 = 7;
		}
		if (alpha >= 63 && alpha <= 72) {
			animFrame2 = 8;
		}
		if (alpha >= 72 && alpha <= 81) {
			animFrame2 = 9;
		}
		if (alpha >= 81 && alpha <= 90) {
			animFrame2 = 10;
		}

		if (alpha >= 90 && alpha <= 99) {
			animFrame2 = 10;
		}
		if (alpha >= 99 && alpha <= 108) {
			animFrame2 = 9;
		}
		if (alpha >= 108 && alpha <= 117) {
			animFrame2 = 8;
		}
		if (alpha >= 117 && alpha <= 126) {
			animFrame2 = 7;
		}
		if (alpha >= 126 && alpha <= 135) {
			animFrame2 = 6;
		}
		if (alpha >= 135 && alpha <= 144) {
			animFrame2 = 5;
		}
		if (alpha >= 144 && alpha <= 153) {
			animFrame2 = 4;
		}
		if (alpha >= 153 && alpha <= 162) {
			animFrame2 = 3;
		}
		if (alpha >= 162 && alpha <= 171) {
			animFrame2 = 2;
		}
		if (alpha >= 171 && alpha <= 180) {
			animFrame2 = 1;
		}

		// Each car has its own offsets and sprite sizes to center the glow on its lamp. Cars 6 and
		// above 10 draw no lights. Car 0 starts from frame frameLimit-3, so it uses frames 2..6
		// where the other cars use 5..9.
		switch (Car_Index) {
		case 0:
			if (frameLimit != 0) {
				// Offset -40/-50 with an 80x80 cut centers the sprite slightly above the projected
				// vertex.
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontLeftLight[0] / Commons.Radio_X) - 40), (int)((frontLeftLight[1] / Commons.Radio_Y) - 50), 80, 80, frameLimit - 3, true, RGBColor.WHITE);
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontRightLight[0] / Commons.Radio_X) - 40), (int)((frontRightLight[1] / Commons.Radio_Y) - 50), 80, 80, frameLimit - 3, true, RGBColor.WHITE);
			}
			break;
		case 1:
			if (frameLimit != 0) {
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontLeftLight[0] / Commons.Radio_X) - 64), (int)((frontLeftLight[1] / Commons.Radio_Y) - 80), 0, 0, frameLimit, true, RGBColor.WHITE);
			}
			if (animFrame2 != 0) {
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((carPosition[0] / Commons.Radio_X) - 50), (int)((carPosition[1] / Commons.Radio_Y) - 80), 0, 0, animFrame2, true, RGBColor.RED);
			}
			break;
		case 2:
			if (frameLimit != 0) {
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontLeftLight[0] / Commons.Radio_X) - 64), (int)((frontLeftLight[1] / Commons.Radio_Y) - 65), 0, 0, frameLimit, true, RGBColor.WHITE);
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontRightLight[0] / Commons.Radio_X) - 48), (int)((frontRightLight[1] / Commons.Radio_Y) - 56), 0, 0, frameLimit, true, RGBColor.WHITE);
			}
			break;
		case 3:
			if (frameLimit != 0) {
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontLeftLight[0] / Commons.Radio_X) - 64), (int)((frontLeftLight[1] / Commons.Radio_Y) - 64), 0, 0, frameLimit, true, RGBColor.WHITE);
			}
			if (animFrame2 != 0) {
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((carPosition[0] / Commons.Radio_X) - 64), (int)((carPosition[1] / Commons.Radio_Y) - 64), 0, 0, animFrame2, true, RGBColor.RED);
			}
			break;
		case 4:
			if (animFrame2 != 0) {
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((carPosition[0] / Commons.Radio_X) - 64), (int)((carPosition[1] / Commons.Radio_Y) - 64), 0, 0, animFrame2, true, RGBColor.RED);
			}
			break;
		case 5:
			if (frameLimit != 0) {
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontLeftLight[0] / Commons.Radio_X) - 64), (int)((frontLeftLight[1] / Commons.Radio_Y) - 64), 0, 0, frameLimit, true, RGBColor.WHITE);
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontRightLight[0] / Commons.Radio_X) - 64), (int)((frontRightLight[1] / Commons.Radio_Y) - 64), 0, 0, frameLimit, true, RGBColor.WHITE);
			}
			if (animFrame2 != 0) {
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((carPosition[0] / Commons.Radio_X) - 64), (int)((carPosition[1] / Commons.Radio_Y) - 64), 0, 0, animFrame2, true, RGBColor.RED);
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((dragPos[0] / Commons.Radio_X) - 64), (int)((dragPos[1] / Commons.Radio_Y) - 64), 0, 0, animFrame2, true, RGBColor.RED);
			}
			break;
		case 7:
			if (frameLimit != 0) {
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontLeftLight[0] / Commons.Radio_X) - 40), (int)((frontLeftLight[1] / Commons.Radio_Y) - 40), 80, 80, frameLimit, true, RGBColor.RED);
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontRightLight[0] / Commons.Radio_X) - 40), (int)((frontRightLight[1] / Commons.Radio_Y) - 40), 80, 80, frameLimit, true, RGBColor.RED);
			}
			break;
		case 8:
			if (frameLimit != 0) {
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontLeftLight[0] / Commons.Radio_X) - 64), (int)((frontLeftLight[1] / Commons.Radio_Y) - 80), 0, 0, frameLimit, true, RGBColor.WHITE);
			}
			break;
		case 9:
			if (frameLimit != 0){
				
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontLeftLight[0] / Commons.Radio_X) - 40), (int)((frontLeftLight[1] / Commons.Radio_Y) - 40), 80, 80, frameLimit, true, RGBColor.RED);
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontRightLight[0] / Commons.Radio_X) - 40), (int)((frontRightLight[1] / Commons.Radio_Y) - 40), 80, 80, frameLimit, true, RGBColor.RED);
				
				// Car 9 layers a 40x40 white core over the 80x80 red glow on each light. The red
				// glow must be drawn first for the core to sit on top.
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontLeftLight[0] / Commons.Radio_X) - 20), (int)((frontLeftLight[1] / Commons.Radio_Y) - 20), 40, 40, frameLimit, true, RGBColor.WHITE);
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontRightLight[0] / Commons.Radio_X) - 20), (int)((frontRightLight[1] / Commons.Radio_Y) - 20), 40, 40, frameLimit, true, RGBColor.WHITE);
				
			}
			break;
		case 10:
			if (frameLimit != 0) {
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontLeftLight[0] / Commons.Radio_X) - 25), (int)((frontLeftLight[1] / Commons.Radio_Y) - 20), 50, 50, frameLimit, true, RGBColor.WHITE);
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((frontRightLight[0] / Commons.Radio_X) - 25), (int)((frontRightLight[1] / Commons.Radio_Y) - 20), 50, 50, frameLimit, true, RGBColor.WHITE);
			}
			if (animFrame2 != 0) {
				Tools.drawCutImage1(fb, "cars_light.jpg", (int)((carPosition[0] / Commons.Radio_X) - 64), (int)((carPosition[1] / Commons.Radio_Y) - 40), 0, 0, animFrame2, true, RGBColor.RED);
			}
			break;
		}
	}
	
	/**
	 * 绘制出关卡菜单
	 */
	private void drawTrackMenu(){

		// During the tutorial, both checks send the player to the mode select screen instead of
		// the track screen: teach state 0 at step 13, or teach state 1 with guide 5 on track 2.
		if (GameClient.getInstance().getUser().getTeachState() == 0 && Teach_One == 13) {
			drawPveMenu();//绘制模式选择菜单
			return ;
		} else if (GameClient.getInstance().getUser().getTeachState() == 1 && CarClientManager.getInstance().getUserGuide(5)
				&& SelectedTrackId == 2) {
			drawPveMenu();//绘制模式选择菜单
			return;
		}
		
		drawPlayerInfo();//绘制玩家信息
		
		/*道具区*/
		
		//道具边框
		Tools.drawCutImage(fb, "car_zhunbei_daoju_bg.png", ToosConfirmX, ToosConfirmY, 0, 0, 255, false, null);
		//绘制道具项
		for(int i=0;i<4;i++){
			// The four tool slots are stacked 80 px apart, starting 49 px below the tool frame.
			drawToolItem(i, ToolsItemX,ToolsItemY+i*80);
		}
		
		//关卡信息图片
		Tools.drawCutImage(fb, "car_saidaoxinxi.png", pve_saidaoxinxi_X, pve_saidaoxinxi_Y, 272, 512, 255, false, null);
		
		//绘制地图关卡图片
		int mapId = TrackManager.getInstance().getTrackById(SelectedTrackId).getMapId()+1;
		
		Tools.drawCutImage(fb, "car_changjing"+mapId+".png", pve_saidaoxinxi_X+5, pve_saidaoxinxi_Y, 0, 0, 255, false, null);
	
		// Track 401 shows no number badge.
		if(SelectedTrackId != 401){
			//关卡ID
			Tools.drawCutImgNum(fb, ""+SelectedTrackId, pve_saidaoxinxi_X+12, pve_saidaoxinxi_Y+9, 0, 0, "pve_shuzi_", 9);
		}
		
		//游戏模式
		switch (TrackManager.getInstance().getTrackById(SelectedTrackId).getGameType()){
			case 0:
				//绘制游戏模式图片
				Tools.drawCutImage(fb, "car_PVE_tubiao_paiwei.png", pve_saidaoxinxi_X+125, pve_saidaoxinxi_Y+91, 0, 0, 255, false, null);
				//绘制文字图片
				Tools.drawImageScale(fb, "car_PVE_ziti_moshi_paiwei.png", pve_saidaoxinxi_X+182, pve_saidaoxinxi_Y+100, 0, 0, 255, false, null,1.2f);
				break;
			case 1:
				Tools.drawCutImage(fb, "car_PVE_tubiao_jishi.png", pve_saidaoxinxi_X+125, pve_saidaoxinxi_Y+91, 0, 0, 255, false, null);
				Tools.drawImageScale(fb, "car_PVE_ziti_moshi_jishi.png", pve_saidaoxinxi_X+182, pve_saidaoxinxi_Y+100, 0, 0, 255, false, null,1.2f);
				break;
			case 2:
				Tools.drawCutImage(fb, "car_PVE_tubiao_zuizu.png", pve_saidaoxinxi_X+125, pve_saidaoxinxi_Y+91, 0, 0, 255, false, null);
				Tools.drawImageScale(fb, "car_PVE_ziti_moshi_zuizu.png", pve_saidaoxinxi_X+182, pve_saidaoxinxi_Y+100, 0, 0, 255, false, null,1.2f);
				break;
			case 3:
				Tools.drawCutImage(fb, "car_PVE_tubiao_pohuai.png", pve_saidaoxinxi_X+125, pve_saidaoxinxi_Y+91, 0, 0, 255, false, null);
				Tools.drawImageScale(fb, "car_PVE_ziti_moshi_pohuai.png", pve_saidaoxinxi_X+182, pve_saidaoxinxi_Y+100, 0, 0, 255, false, null,1.2f);
				break;
		}
		
		//关卡信息
		drawTrackInfo();
	
		/*--------------------------------------------------------------------------------------------------------*/
		if(isPveBackPressed){
			Tools.drawCutImage(fb, "main_btn_pveback.png",MotoMain_PVEBack_X - 5, MotoMain_PVEBack_Y - 5, 200, 86, 255, false, null);
		}else {
			Tools.drawCutImage(fb, "main_btn_pveback.png",MotoMain_PVEBack_X, MotoMain_PVEBack_Y, 0, 0, 255, false, null);
		}									
		/*绘制开始按钮*/
		
		Tools.drawCutImage(fb, "main_btn_pvecircle.png", MotoMain_PVEBack_X + 70  + 10, MotoMain_PVEBack_Y + 10, 80, 74, 255, false, null);
		animateBanner("main_btn_pvecircle.png");
		Tools.drawCutImage(fb, "car_kaishi.png", MotoMain_PVEBack_X + 42, MotoMain_PVEBack_Y + 22, 0, 0, 255, false, null);
	
		// 如果进入换车对话框
		if(IsShowChangeCar == true) {
			Confirm_BtnOK_X = 480;
			Confirm_BtnOK_Y = 356;
		 	Confirm_BtnCancle_X = 167;
			Confirm_BtnCancle_Y = 356;
			Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
			Tools.drawCutImage(fb, "moto_new_bg2.png", 83, 72, 0, 0, 255, false, null);
			if (Is_Confirmok_Pre) {
				// A pressed button is drawn at 0.9 scale as press feedback.
				Tools.drawImageScale(fb, "moto_new_jixu.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9f);
			}else {
				Tools.drawCutImage(fb, "moto_new_jixu.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
			}
			if (Is_Confirmcancle_Pre) {
				Tools.drawImageScale(fb, "moto_new_genghuan.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null, 0.9f);
			}else {
				Tools.drawCutImage(fb, "moto_new_genghuan.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null);
			}
		}
	}
		
	/**
	 * 购买金币打点
	 * @param index
	 */
	private static void buyShopCoins(int index) {
		// Only logs a coin-purchase point for pack index 0..7; no payment happens here. Other
		// indexes log nothing.
		switch (index) {
		case 0:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopc_100, "", "0");
			break;
		case 1:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopc_200, "", "0");
			break;
		case 2:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopc_500, "", "0");
			break;
		case 3:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopc_1000, "", "0");
			break;
		case 4:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopc_2000, "", "0");
			break;
		case 5:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopc_5000, "", "0");
			break;
		case 6:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopc_10000, "", "0");
			break;
		case 7:
			WritePoint.WritePoint_Server("2", WritePoint.b_shopc_20000, "", "0");
			break;
		}
	}

	/**
	 * 购买里程
	 * @param index
	 */
	private static void buyMileagePack(int index) {
		switch (index) {
		// Indexes 2 and 3 start paid purchases 15 and 17 with the shared listener, and only index
		// 2 logs a point first. Indexes 4 and 5 both call Pay_Common(100). Any other index does
		// nothing.
		case 2:
			WritePoint.WritePoint_Server("2", WritePoint.b_buymil, "", "0");
			MyPayInterface.GetIntance().Pay_Common(2, DopayListener.GetInstance(), 15);
			break;
		case 3:
			MyPayInterface.GetIntance().Pay_Common(2, DopayListener.GetInstance(), 17);
			break;
		case 4:
			MyPayInterface.GetIntance().Pay_Common(100);
			break;
		case 5 :
			MyPayInterface.GetIntance().Pay_Common(100);
			break;
		}
	}
}
