package com.jallatro.glsurface;

import android.graphics.Color;
import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.UserTrackManager;
import com.nortetra.manager.game.TrackManager;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.SimpleVector;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;
import com.jallatro.ui.Party_Dialog;

public class Render_Menu extends MyRender {

	static Party_Dialog partyDialog;

	/**
	 * This frame buffer is static and shared by every draw call in this class. It must be set
	 * before drawPveMenu runs.
	 */
	public static FrameBuffer fb = null;

	/** 选择的赛道ID */
	public static int SelectedTrackId;

	public static int ConfirmDisYAdd;

	static int arrowX;
	static int arrowY;

	public int MotoMain_PVEBack_X = 612;
	public int MotoMain_PVEBack_Y = 392;

	public int pve_saidaoxinxi_X = 530;
	public int pve_saidaoxinxi_Y = 62;

	/**
	 * These positions are offsets from the info panel's origin. The scene sits at (535, 117) and
	 * the reward box at (545, 302), so moving pve_saidaoxinxi moves both.
	 */
	public int pve_changjing_X = pve_saidaoxinxi_X + 5;
	public int pve_changjing_Y = pve_saidaoxinxi_Y + 55;

	public int pve_jianglikuang_X = pve_saidaoxinxi_X + 15;
	public int pve_jianglikuang_Y = pve_saidaoxinxi_Y + 240;

	private boolean isPveBackPressed = false;

	SimpleVector cameraTarget = null;
	SimpleVector cameraLook = null;

	public int ToosConfirmX = 21;
	public int ToosConfirmY = 87;

	/** 道具列表X */
	public int ToolsItemX = ToosConfirmX;
	/** 道具列表Y */
	public int ToolsItemY = ToosConfirmY + 49;

	int starCount = 0;

	float scaleFactor = 1.0F;

	/** 教学箭头浮动值 */
	int arrowAlpha = 1;
	/** 箭头浮动方向，true为递减 */
	boolean arrowReverse = false;

	/**
	 * This method draws the PVE preparation screen for SelectedTrackId: player info, the tool
	 * list, track details, and the start button. On top of that it adds the tutorial overlay that
	 * matches the user's teach state. It is called once per frame and also advances the arrow
	 * animation each time.
	 */
	private void drawPveMenu() {
		drawPlayerInfo();// 玩家信息

		/***************************** 背景框 *************************/
		Tools.drawCutImage(fb, "car_zhunbei_daoju_bg.png", ToosConfirmX,
				ToosConfirmY, 0, 0, 255, false, null);

		/** 道具信息 */
		for (int i = 0; i < 4; i++) {
			// Four tool rows are stacked 80 pixels apart from ToolsItemY (136), at y = 136, 216,
			// 296 and 376.
			drawToolItem(i, ToolsItemX, ToolsItemY + i * 80);
		}

		/***************************** 赛道信息 *************************/
		Tools.drawCutImage(fb, "car_saidaoxinxi.png", pve_saidaoxinxi_X,
				pve_saidaoxinxi_Y, 272, 512, 255, false, null);

		// The scene image is chosen by the map id plus one, so map 0 loads "car_changjing1.png"
		// and map 2 loads "car_changjing3.png".
		Tools.drawCutImage(
				fb,
				"car_changjing"
						+ (TrackManager.getInstance().getTrackById(
								SelectedTrackId).getMapId() + 1) + ".png",
				pve_saidaoxinxi_X, pve_saidaoxinxi_Y, 0, 0, 255, false, null);

		// The lookup is repeated for each use and the result is never checked, so SelectedTrackId
		// must name a track that TrackManager knows, or this method throws. Game types other than
		// 0 to 3 draw no mode icon.
		switch (TrackManager.getInstance().getTrackById(SelectedTrackId)
				.getGameType()) {
		case 0:// 排行赛
			Tools.drawCutImage(fb, "car_PVE_tubiao_paiwei.png",
					pve_saidaoxinxi_X + 125, pve_saidaoxinxi_Y + 91, 0, 0, 255,
					false, null);
			Tools.drawCutImage(fb, "car_PVE_ziti_moshi_paiwei.png",
					pve_saidaoxinxi_X + 182, pve_saidaoxinxi_Y + 100, 0, 0,
					255, false, null);
			break;

		case 1:// 计时赛
			Tools.drawCutImage(fb, "car_PVE_tubiao_jishi.png",
					pve_saidaoxinxi_X + 125, pve_saidaoxinxi_Y + 91, 0, 0, 255,
					false, null);
			Tools.drawCutImage(fb, "car_PVE_ziti_moshi_jishi.png",
					pve_saidaoxinxi_X + 182, pve_saidaoxinxi_Y + 100, 0, 0,
					255, false, null);
			break;

		case 2:
			Tools.drawCutImage(fb, "car_PVE_tubiao_zuizu.png",
					pve_saidaoxinxi_X + 125, pve_saidaoxinxi_Y + 91, 0, 0, 255,
					false, null);
			Tools.drawCutImage(fb, "car_PVE_ziti_moshi_zuizu.png",
					pve_saidaoxinxi_X + 182, pve_saidaoxinxi_Y + 100, 0, 0,
					255, false, null);
			break;

		case 3:// 破坏赛
			Tools.drawCutImage(fb, "car_PVE_tubiao_pohuai.png",
					pve_saidaoxinxi_X + 125, pve_saidaoxinxi_Y + 91, 0, 0, 255,
					false, null);
			Tools.drawCutImage(fb, "car_PVE_ziti_moshi_pohuai.png",
					pve_saidaoxinxi_X + 182, pve_saidaoxinxi_Y + 100, 0, 0,
					255, false, null);
			break;
		}

		/** 绘制赛道介绍 */
		drawTrackInfo();

		/******************* 开始按钮 *********************/
		if (isPveBackPressed) {
			Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X - 5,
					MotoMain_PVEBack_Y - 5, 200, 86, 255, false, null);
		} else {
			Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X,
					MotoMain_PVEBack_Y, 0, 0, 255, false, null);
		}
		// The ring is drawn before animateBanner is called and before the label, so the label
		// "car_kaishi.png" always sits on top of it.
		Tools.drawCutImage(fb, "main_btn_pvecircle.png", MotoMain_PVEBack_X
				+ 70 + 10, MotoMain_PVEBack_Y + 10, 80, 74, 255, false, null);
		animateBanner("main_btn_pvecircle.png");
		Tools.drawCutImage(fb, "car_kaishi.png", MotoMain_PVEBack_X + 42,
				MotoMain_PVEBack_Y + 22, 0, 0, 255, false, null);

		/********* 教学箭头上下浮动 **********/
		if (arrowReverse) {
			arrowAlpha -= 3;
			if (arrowAlpha <= 19) {
				arrowReverse = false;
			}
		} else {
			arrowAlpha += 3;
			if (arrowAlpha >= 100) {
				arrowReverse = true;
			}
		}
		// The confirm state is updated before the tutorial layer is drawn, so this frame's
		// ConfirmDisYAdd already places the hint box and text.
		updateConfirmBack();
		// A teach state of 0 means the first tutorial step. Everything drawn before this point is
		// dimmed by the overlay, and only the start button is redrawn on top.
		if (GameClient.getInstance().getUser().getTeachState() == 0) {
			// The black layer is drawn twice so the dimming stacks and looks darker than a single
			// pass.
			Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false,
					null);
			Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false,
					null);

			arrowX = 670;
			arrowY = 310;

			// The arrow's vertical offset and its alpha both come from arrowAlpha / 10, so it
			// fades in as it moves down.
			Tools.drawCutImage1(fb, "newcar_jiaoxue_jiantou.png", arrowX,
					(arrowY - 10 + arrowAlpha / 10), 0, 0, arrowAlpha / 10,
					false, null);

			Tools.drawCutImage(fb, "car_jiaoxue_fudongkuang.png", 154,
					ConfirmDisYAdd + 261, 426, 92, 255, false, null);

			Tools.drawCutImage(fb, "car_jiaoxue_meinv2.png", 390,
					ConfirmDisYAdd + 210, 0, 0, 255, false, null);

			// The hint text is drawn only when ConfirmDisYAdd is 0, so it never appears at a
			// shifted position while the box is sliding.
			if (ConfirmDisYAdd == 0) {
				int startX = 173;
				FontTexture.drawFont(fb, "点击开始游戏即可进入赛道", startX, 285, -1,
						20);
				FontTexture.drawFont(fb, "赶紧开始您的第一场比赛吧!", startX, 310,
						-1, 20);
			}
			// The start button is drawn again above the dark layer so it stays bright and remains
			// the only control the tutorial points at.
			if (isPveBackPressed) {
				Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X - 5,
						MotoMain_PVEBack_Y - 5, 200, 86, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X,
						MotoMain_PVEBack_Y, 0, 0, 255, false, null);
			}
			Tools.drawCutImage(fb, "main_btn_pvecircle.png", MotoMain_PVEBack_X
					+ 70 + 10, MotoMain_PVEBack_Y + 10, 80, 74, 255, false,
					null);
			animateBanner("main_btn_pvecircle.png");
			Tools.drawCutImage(fb, "car_kaishi.png", MotoMain_PVEBack_X + 42,
					MotoMain_PVEBack_Y + 22, 0, 0, 255, false, null);
		} else if (GameClient.getInstance().getUser().getTeachState() == 1) {
			// The second tutorial step runs only when user guide 5 is flagged and track 2 is
			// selected. Otherwise this frame gets no overlay.
			if (CarClientManager.getInstance().getUserGuide(5)
					&& SelectedTrackId == 2) {
				// The screen is darkened in this step as well, and the goals panel drawn next sits
				// above the dark layer.
				Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255,
						false, null);
				Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255,
						false, null);

				if (SelectedTrackId != 401) {
					switch (TrackManager.getInstance()
							.getTrackById(SelectedTrackId).getGameType()) {
					case 0:// 排行赛
						if (UserTrackManager.getInstance().getUserTrackById(
								SelectedTrackId) != null) {
							System.out
									.println("UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar():"
											+ UserTrackManager
													.getInstance()
													.getUserTrackById(
															SelectedTrackId)
													.getMaxStar());
							System.out
									.println("UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward():"
											+ UserTrackManager
													.getInstance()
													.getUserTrackById(
															SelectedTrackId)
													.isFirstReward());
							if (UserTrackManager.getInstance()
									.getUserTrackById(SelectedTrackId)
									.isFirstReward()) {
								// A track whose first reward is flagged shows two stars fewer than
								// its stored maximum. For example, a stored maximum of 5 shows 3.
								// The rows below expect a result from 0 to 3.
								starCount = UserTrackManager.getInstance()
										.getUserTrackById(SelectedTrackId)
										.getMaxStar() - 2;
							} else {
								starCount = UserTrackManager.getInstance()
										.getUserTrackById(SelectedTrackId)
										.getMaxStar();
							}
						} else {
							starCount = 0;
						}
						// The three rows light from the bottom up. A count of 3 lights every row,
						// 2 lights the lower two, and 1 lights only the bottom row. A count of 0,
						// or any value outside 0 to 3, leaves every row dim.
						if (starCount == 3) {
							Tools.drawCutImage(fb, "car_PVE_star.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132, 0, 0, 255, false,
									null);
						} else {
							Tools.drawCutImage(fb, "car_PVE_star2.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132, 0, 0, 255, false,
									null);
						}
						FontTexture.drawFont(fb, "获得比赛冠军",
								pve_saidaoxinxi_X + 53,
								pve_saidaoxinxi_Y + 135, -1, 20);
						if (starCount == 3 || starCount == 2) {
							Tools.drawCutImage(fb, "car_PVE_star.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 30, 0, 0, 255,
									false, null);
						} else {
							Tools.drawCutImage(fb, "car_PVE_star2.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 30, 0, 0, 255,
									false, null);
						}
						FontTexture.drawFont(fb, "获得比赛亚军",
								pve_saidaoxinxi_X + 53,
								pve_saidaoxinxi_Y + 135 + 30, -1, 20);
						if (starCount == 3 || starCount == 2 || starCount == 1) {
							Tools.drawCutImage(fb, "car_PVE_star.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 60, 0, 0, 255,
									false, null);
						} else {
							Tools.drawCutImage(fb, "car_PVE_star2.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 60, 0, 0, 255,
									false, null);
						}
						FontTexture.drawFont(fb, "获得比赛季军",
								pve_saidaoxinxi_X + 53,
								pve_saidaoxinxi_Y + 135 + 60, -1, 20);
						Tools.drawCutImage(fb, "car_zhunbei_jiangli_kuang.png",
								pve_saidaoxinxi_X + 167,
								pve_saidaoxinxi_Y + 134, 0, 0, 255, false, null);
						FontTexture.drawFont(fb, "过关奖励",
								pve_saidaoxinxi_X + 180,
								pve_saidaoxinxi_Y + 134 + 5,
								Color.rgb(0xd8, 0x7c, 0x0f), 18);
						Tools.drawCutImage(fb, "car_qiandao_lingjian.png",
								pve_saidaoxinxi_X + 175,
								pve_saidaoxinxi_Y + 158, 0, 0, 255, false, null);
						// The check mark shows for any nonzero count, including values outside 0
						// to 3, so it can appear while all three star rows are dim.
						if (starCount != 0) {
							Tools.drawCutImage(fb,
									"car_xinnian_denglujiangli_tubiao_duigou.png",
									pve_saidaoxinxi_X + 180,
									pve_saidaoxinxi_Y + 163, 0, 0, 255, false,
									null);
						}
						// Tracks with id 3 or lower show a reward count of 5, and every other
						// track shows 2.
						if (SelectedTrackId <= 3) {
							FontTexture.drawFont(fb, "X 5",
									pve_saidaoxinxi_X + 225,
									pve_saidaoxinxi_Y + 197,
									Color.rgb(0xd8, 0x7c, 0x0f), 15);
						} else {
							FontTexture.drawFont(fb, "X 2",
									pve_saidaoxinxi_X + 225,
									pve_saidaoxinxi_Y + 197,
									Color.rgb(0xd8, 0x7c, 0x0f), 15);
						}
						break;

					case 1:// 计时赛
						// The time targets are 70%, 85% and 100% of the track's initial time, from
						// the top row down. Integer division truncates them, so an initTime of 95
						// shows 66, 80 and 95 seconds.
						int initTime = TrackManager.getInstance()
								.getTrackById(SelectedTrackId).getInitTime();
						if (UserTrackManager.getInstance().getUserTrackById(
								SelectedTrackId) != null) {
							System.out
									.println("UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar():"
											+ UserTrackManager
													.getInstance()
													.getUserTrackById(
															SelectedTrackId)
													.getMaxStar());
							System.out
									.println("UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward():"
											+ UserTrackManager
													.getInstance()
													.getUserTrackById(
															SelectedTrackId)
													.isFirstReward());
							if (UserTrackManager.getInstance()
									.getUserTrackById(SelectedTrackId)
									.isFirstReward()) {
								starCount = UserTrackManager.getInstance()
										.getUserTrackById(SelectedTrackId)
										.getMaxStar() - 2;
							} else {
								starCount = UserTrackManager.getInstance()
										.getUserTrackById(SelectedTrackId)
										.getMaxStar();
							}
						} else {
							starCount = 0;
						}
						if (starCount == 3) {
							Tools.drawCutImage(fb, "car_PVE_star.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132, 0, 0, 255, false,
									null);
						} else {
							Tools.drawCutImage(fb, "car_PVE_star2.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132, 0, 0, 255, false,
									null);
						}
						FontTexture.drawFont(fb, (initTime * 7 / 10) + "秒完成比赛",
								pve_saidaoxinxi_X + 53,
								pve_saidaoxinxi_Y + 135, -1, 20);
						if (starCount == 3 || starCount == 2) {
							Tools.drawCutImage(fb, "car_PVE_star.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 30, 0, 0, 255,
									false, null);
						} else {
							Tools.drawCutImage(fb, "car_PVE_star2.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 30, 0, 0, 255,
									false, null);
						}
						FontTexture.drawFont(fb,
								(initTime * 85 / 100) + "秒完成比赛",
								pve_saidaoxinxi_X + 53,
								pve_saidaoxinxi_Y + 135 + 30, -1, 20);
						if (starCount == 3 || starCount == 2 || starCount == 1) {
							Tools.drawCutImage(fb, "car_PVE_star.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 60, 0, 0, 255,
									false, null);
						} else {
							Tools.drawCutImage(fb, "car_PVE_star2.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 60, 0, 0, 255,
									false, null);
						}
						FontTexture
								.drawFont(fb, initTime + "秒完成比赛",
										pve_saidaoxinxi_X + 53,
										pve_saidaoxinxi_Y + 135 + 60, -1, 20);
						Tools.drawCutImage(fb, "car_zhunbei_jiangli_kuang.png",
								pve_saidaoxinxi_X + 167,
								pve_saidaoxinxi_Y + 134, 0, 0, 255, false, null);
						FontTexture.drawFont(fb, "过关奖励",
								pve_saidaoxinxi_X + 180,
								pve_saidaoxinxi_Y + 134 + 5,
								Color.rgb(0xd8, 0x7c, 0x0f), 18);
						Tools.drawCutImage(fb, "car_qiandao_lingjian.png",
								pve_saidaoxinxi_X + 175,
								pve_saidaoxinxi_Y + 158, 0, 0, 255, false, null);
						if (starCount != 0) {
							Tools.drawCutImage(fb,
									"car_xinnian_denglujiangli_tubiao_duigou.png",
									pve_saidaoxinxi_X + 180,
									pve_saidaoxinxi_Y + 163, 0, 0, 255, false,
									null);
						}
						if (SelectedTrackId <= 3) {
							FontTexture.drawFont(fb, "X 5",
									pve_saidaoxinxi_X + 225,
									pve_saidaoxinxi_Y + 197,
									Color.rgb(0xd8, 0x7c, 0x0f), 15);
						} else {
							FontTexture.drawFont(fb, "X 2",
									pve_saidaoxinxi_X + 225,
									pve_saidaoxinxi_Y + 197,
									Color.rgb(0xd8, 0x7c, 0x0f), 15);
						}
						break;

					case 2:
						// This branch reads the same star count as the others, but it skips the
						// debug printing.
						if (UserTrackManager.getInstance().getUserTrackById(
								SelectedTrackId) != null) {
							if (UserTrackManager.getInstance()
									.getUserTrackById(SelectedTrackId)
									.isFirstReward()) {
								starCount = UserTrackManager.getInstance()
										.getUserTrackById(SelectedTrackId)
										.getMaxStar() - 2;
							} else {
								starCount = UserTrackManager.getInstance()
										.getUserTrackById(SelectedTrackId)
										.getMaxStar();
							}
						} else {
							starCount = 0;
						}
						if (starCount == 3) {
							Tools.drawCutImage(fb, "car_PVE_star.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132, 0, 0, 255, false,
									null);
						} else {
							Tools.drawCutImage(fb, "car_PVE_star2.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132, 0, 0, 255, false,
									null);
						}
						FontTexture.drawFont(fb, "提前20秒完成比赛",
								pve_saidaoxinxi_X + 50,
								pve_saidaoxinxi_Y + 135, -1, 16);
						if (starCount == 3 || starCount == 2) {
							Tools.drawCutImage(fb, "car_PVE_star.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 30, 0, 0, 255,
									false, null);
						} else {
							Tools.drawCutImage(fb, "car_PVE_star2.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 30, 0, 0, 255,
									false, null);
						}
						FontTexture.drawFont(fb, "提前10秒完成比赛",
								pve_saidaoxinxi_X + 50,
								pve_saidaoxinxi_Y + 135 + 30, -1, 16);
						if (starCount == 3 || starCount == 2 || starCount == 1) {
							Tools.drawCutImage(fb, "car_PVE_star.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 60, 0, 0, 255,
									false, null);
						} else {
							Tools.drawCutImage(fb, "car_PVE_star2.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 60, 0, 0, 255,
									false, null);
						}
						FontTexture
								.drawFont(fb, "击败赛道首领",
										pve_saidaoxinxi_X + 50,
										pve_saidaoxinxi_Y + 135 + 60, -1, 16);
						Tools.drawCutImage(fb, "car_zhunbei_jiangli_kuang.png",
								pve_saidaoxinxi_X + 167,
								pve_saidaoxinxi_Y + 134, 0, 0, 255, false, null);
						FontTexture.drawFont(fb, "过关奖励",
								pve_saidaoxinxi_X + 180,
								pve_saidaoxinxi_Y + 134 + 5,
								Color.rgb(0xd8, 0x7c, 0x0f), 18);
						Tools.drawCutImage(fb, "car_qiandao_lingjian.png",
								pve_saidaoxinxi_X + 175,
								pve_saidaoxinxi_Y + 158, 0, 0, 255, false, null);
						if (starCount != 0) {
							Tools.drawCutImage(fb,
									"car_xinnian_denglujiangli_tubiao_duigou.png",
									pve_saidaoxinxi_X + 180,
									pve_saidaoxinxi_Y + 163, 0, 0, 255, false,
									null);
						}
						if (SelectedTrackId <= 3) {
							FontTexture.drawFont(fb, "X 5",
									pve_saidaoxinxi_X + 225,
									pve_saidaoxinxi_Y + 197,
									Color.rgb(0xd8, 0x7c, 0x0f), 15);
						} else {
							FontTexture.drawFont(fb, "X 2",
									pve_saidaoxinxi_X + 225,
									pve_saidaoxinxi_Y + 197,
									Color.rgb(0xd8, 0x7c, 0x0f), 15);
						}
						break;

					case 3:// 破坏赛
						// The opponent targets are 130%, 115% and 100% of rankCond, from the top
						// row down. Integer division truncates them, so a rankCond of 10 shows 13,
						// 11 and 10. A small rankCond such as 3 gives 3 on every row.
						int rankCond = TrackManager.getInstance()
								.getTrackById(SelectedTrackId).getRankCond();
						if (UserTrackManager.getInstance().getUserTrackById(
								SelectedTrackId) != null) {
							System.out
									.println("UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).getMaxStar():"
											+ UserTrackManager
													.getInstance()
													.getUserTrackById(
															SelectedTrackId)
													.getMaxStar());
							System.out
									.println("UserTrackManager.getInstance().getUserTrackById(SelectedTrackId).isFirstReward():"
											+ UserTrackManager
													.getInstance()
													.getUserTrackById(
															SelectedTrackId)
													.isFirstReward());
							if (UserTrackManager.getInstance()
									.getUserTrackById(SelectedTrackId)
									.isFirstReward()) {
								starCount = UserTrackManager.getInstance()
										.getUserTrackById(SelectedTrackId)
										.getMaxStar() - 2;
							} else {
								starCount = UserTrackManager.getInstance()
										.getUserTrackById(SelectedTrackId)
										.getMaxStar();
							}
						} else {
							starCount = 0;
						}
						if (starCount == 3) {
							Tools.drawCutImage(fb, "car_PVE_star.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132, 0, 0, 255, false,
									null);
						} else {
							Tools.drawCutImage(fb, "car_PVE_star2.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132, 0, 0, 255, false,
									null);
						}
						FontTexture.drawFont(fb, "击败"
								+ (rankCond * 13 / 10 + "名对手"),
								pve_saidaoxinxi_X + 53,
								pve_saidaoxinxi_Y + 135, -1, 20);
						if (starCount == 3 || starCount == 2) {
							Tools.drawCutImage(fb, "car_PVE_star.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 30, 0, 0, 255,
									false, null);
						} else {
							Tools.drawCutImage(fb, "car_PVE_star2.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 30, 0, 0, 255,
									false, null);
						}
						FontTexture.drawFont(fb, "击败"
								+ (rankCond * 115 / 100 + "名对手"),
								pve_saidaoxinxi_X + 53,
								pve_saidaoxinxi_Y + 135 + 30, -1, 20);
						if (starCount == 3 || starCount == 2 || starCount == 1) {
							Tools.drawCutImage(fb, "car_PVE_star.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 60, 0, 0, 255,
									false, null);
						} else {
							Tools.drawCutImage(fb, "car_PVE_star2.png",
									pve_saidaoxinxi_X + 18,
									pve_saidaoxinxi_Y + 132 + 60, 0, 0, 255,
									false, null);
						}
						FontTexture.drawFont(fb, "击败" + (rankCond + "名对手"),
								pve_saidaoxinxi_X + 53,
								pve_saidaoxinxi_Y + 135 + 60, -1, 20);
						Tools.drawCutImage(fb, "car_zhunbei_jiangli_kuang.png",
								pve_saidaoxinxi_X + 167,
								pve_saidaoxinxi_Y + 134, 0, 0, 255, false, null);
						FontTexture.drawFont(fb, "过关奖励",
								pve_saidaoxinxi_X + 180,
								pve_saidaoxinxi_Y + 134 + 5,
								Color.rgb(0xd8, 0x7c, 0x0f), 18);
						Tools.drawCutImage(fb, "car_qiandao_lingjian.png",
								pve_saidaoxinxi_X + 175,
								pve_saidaoxinxi_Y + 158, 0, 0, 255, false, null);
						if (starCount != 0) {
							Tools.drawCutImage(fb,
									"car_xinnian_denglujiangli_tubiao_duigou.png",
									pve_saidaoxinxi_X + 180,
									pve_saidaoxinxi_Y + 163, 0, 0, 255, false,
									null);
						}
						if (SelectedTrackId <= 3) {
							FontTexture.drawFont(fb, "X 5",
									pve_saidaoxinxi_X + 225,
									pve_saidaoxinxi_Y + 197,
									Color.rgb(0xd8, 0x7c, 0x0f), 15);
						} else {
							FontTexture.drawFont(fb, "X 2",
									pve_saidaoxinxi_X + 225,
									pve_saidaoxinxi_Y + 197,
									Color.rgb(0xd8, 0x7c, 0x0f), 15);
						}
						break;
					}
				} else {
					Tools.drawCutImage(fb, "car_jianglikuang.png",
							pve_jianglikuang_X, pve_jianglikuang_Y, 0, 0, 255,
							false, null);
					Tools.drawCutImage(fb, "car_ziti_mubiao.png",
							pve_changjing_X + 10, pve_changjing_Y + 135, 0, 0,
							255, false, null);
					Tools.drawCutImage(fb, "car_ziti_mubiao_6.png",
							pve_changjing_X + 85, pve_changjing_Y + 138, 0, 0,
							255, false, null);
				}

				// The arrow is moved up to the track goal panel for this step, and it shares the
				// same bounce counter as the first step.
				arrowX = 620;
				arrowY = 120;
				Tools.drawCutImage1(fb, "newcar_jiaoxue_jiantou.png", arrowX,
						(arrowY - 10 + arrowAlpha / 10), 0, 0, arrowAlpha / 10,
						false, null);
				Tools.drawCutImage(fb, "car_jiaoxue_fudongkuang.png", 104,
						ConfirmDisYAdd + 261, 426, 92, 255, false, null);
				Tools.drawCutImage(fb, "car_jiaoxue_meinv2.png", 380,
						ConfirmDisYAdd + 210, 0, 0, 255, false, null);

				if (ConfirmDisYAdd == 0) {
					int startX = 123;
					FontTexture.drawFont(fb, "您可以在比赛开始前确认关卡目标", startX,
							285, -1, 20);
					FontTexture.drawFont(fb, "完成任意目标就能解锁下一赛道！", startX,
							310, -1, 20);
				}
				// The start button is redrawn last so it sits above both the dark layer and the
				// hint box.
				if (isPveBackPressed) {
					Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X - 5,
							MotoMain_PVEBack_Y - 5, 200, 86, 255, false, null);
				} else {
					Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X,
							MotoMain_PVEBack_Y, 0, 0, 255, false, null);
				}
				Tools.drawCutImage(fb, "main_btn_pvecircle.png",
						MotoMain_PVEBack_X + 70 + 10, MotoMain_PVEBack_Y + 10,
						80, 74, 255, false, null);
				animateBanner("main_btn_pvecircle.png");
				Tools.drawCutImage(fb, "car_kaishi.png", MotoMain_PVEBack_X
						+ 42, MotoMain_PVEBack_Y + 22, 0, 0, 255, false, null);
			}
		}
	}
}
