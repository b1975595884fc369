package com.jallatro.glsurface;

import com.nortetra.GameClient;
import com.nortetra.manager.UserCarManager;
import com.threed.jpct.FrameBuffer;
import com.jallatro.models.carInfo;
import com.jallatro.preference.ServerManager;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;
import com.jallatro.ui.CustomProgressDialog;
import java.util.List;

public class Render_Menu extends MyRender {

	public static FrameBuffer fb = null;

	public static int Car_Index = 0;

	static float animOffsetH = 0;
	static float animAlpha = 0;
	static float animOffsetJ = 0;
	static boolean animEnabled = false;
	public static CustomProgressDialog pop;
	public static int state = 0;
	public static int wonCount;

	public int MotoMain_CarInfo_X = 90;
	public int MotoMain_CarInfo_Y = 365;
	public int MotoMain_CarShuxing_X = 146;
	public int MotoMain_CarShuxing_Y = 413;
	public int MotoMain_JJCBack_X = 418;
	public int MotoMain_JJCBack_Y = 392;
	public int MotoMain_BackLight_X = 200;
	public int MotoMain_BackLight_Y = 70;
	/**
	 * Backlight alpha ranges 1 to 10, changed by drawBacklights.
	 */
	private int backlightAlpha = 10;
	int pveMenuHeight = 78;
	int pveMenuWidth = 65;
	/**
	 * Starting VS position is 83 px right of and 1 px above the JJC back image. drawVsText later
	 * resets it to slightly different values.
	 */
	int jjcMenuX = MotoMain_JJCBack_X + 73 + 10;
	int jjcMenuY = MotoMain_JJCBack_Y - 9 + 10;
	int jjcMenuGap = 11;

	boolean backlightFading = false;
	/**
	 * One flag per animal button (0 to 10). When true, the button is on its diagonal return leg.
	 */
	public boolean[] point_flag = new boolean[11];
	int btnLimitX = 790;
	int btnBaseY = 394;
	int btnMaxY = 456;
	int btnMaxX = 612;

	int animalBtn0X = 640;
	int animalBtn0Y = 394;

	int animalBtn1X = animalBtn0X + 3;
	int animalBtn1Y = 394;

	int animalBtn2X = animalBtn0X + 6;
	int animalBtn2Y = 394;

	int animalBtn3X = animalBtn0X + 9;
	int animalBtn3Y = 394;

	int animalBtn4X = animalBtn0X + 12;
	int animalBtn4Y = 394;

	int animalBtn5X = animalBtn0X + 15;
	int animalBtn5Y = 394;

	int animalBtn6X = animalBtn0X + 18;
	int animalBtn6Y = 394;

	int animalBtn7X = animalBtn0X + 21;
	int animalBtn7Y = 394;

	int animalBtn8X = animalBtn0X + 24;
	int animalBtn8Y = 394;

	int animalBtn9X = animalBtn0X + 27;
	int animalBtn9Y = 394;

	int animalBtn10X = animalBtn0X + 30;
	int animalBtn10Y = 394;

	// 服务器返回后保存 PVP 数据并切换状态
	public static void GotopvpuiByserver(int gallantNum, int speedNum,
			int streak, List lDJ) {
		System.out.println("gotopvpbyServergallantNum" + gallantNum + "speedNum"
				+ speedNum + "streak" + streak);
		// Server data is stored before the dialog closes and the state changes, so state 22 reads
		// the new values.
		ServerManager.getInstance().setGiftList(lDJ);
		// wonCount is set before setAllGiftList because that call takes it as its argument.
		wonCount = streak;
		ServerManager.getInstance().setGallantNum(gallantNum);
		ServerManager.getInstance().setSpeedNum(speedNum);
		ServerManager.getInstance().setAllGiftList(wonCount);
		// pop must be non-null here.
		pop.closepop();
		// Switching to state 22 is the last step, after all PVP data is stored.
		setStates(22);
	}

	// 绘制车辆属性条（基础值加上强化等级）
	private void drawCarStats() {
		int TempTronics;
		int TempWheel;
		int TempTrans;
		int TempPanoply;

		Tools.drawCutImage(fb, "car_qianghuatiao.png", MotoMain_CarInfo_X, MotoMain_CarInfo_Y, 0,
								0, 255, false, null);
		Tools.drawCutImage(fb, "car_qianghuatiao1.png", MotoMain_CarInfo_X + 623/2, MotoMain_CarInfo_Y + 100, 0, 0, 255, false, null);
		FontTexture.drawFont(fb, "引擎", MotoMain_CarInfo_X + 54/2, MotoMain_CarShuxing_Y, -1, 14);
		FontTexture.drawFont(fb, "车轮", MotoMain_CarInfo_X + 54/2+ 155, MotoMain_CarShuxing_Y, -1, 14);
		FontTexture.drawFont(fb, "传动", MotoMain_CarInfo_X + 34/2, MotoMain_CarShuxing_Y + 29, -1, 14);
		FontTexture.drawFont(fb, "武装", MotoMain_CarInfo_X + 34/2+ 155, MotoMain_CarShuxing_Y + 29, -1, 14);
		// Car_Index must be a valid index into the carInfo tables. A car the user does not own
		// (null) shows only the base values. An owned car adds its four upgrade levels.
		if (UserCarManager.getInstance().getUserCar(Car_Index) == null) {
			TempTronics = carInfo.CarYinqing[Car_Index];
			TempWheel = carInfo.CarChelun[Car_Index];
			TempTrans = carInfo.CarChuandong[Car_Index];
			TempPanoply = carInfo.CarWuzhuang[Car_Index];
		} else {
			TempTronics = carInfo.CarYinqing[Car_Index]
					+ UserCarManager.getInstance().getUserCar(Car_Index).getSpeedLevel();
			TempWheel = carInfo.CarChelun[Car_Index]
					+ UserCarManager.getInstance().getUserCar(Car_Index).getAcceLevel();
			TempTrans = carInfo.CarChuandong[Car_Index]
					+ UserCarManager.getInstance().getUserCar(Car_Index).getManipLevel();
			TempPanoply = carInfo.CarWuzhuang[Car_Index]
					+ UserCarManager.getInstance().getUserCar(Car_Index).getEqLevel();
		}

		// One block per point, each 9 px to the right. Block k uses image k+1, so the image set
		// must have at least as many files as the highest stat value.
		for (int k = 0; k < TempTronics; k++) {
			Tools.drawCutImage(
					fb,
					"moto_qianghua_kuai" + (k + 1) + ".png",
					MotoMain_CarShuxing_X +  k * 9,
					MotoMain_CarShuxing_Y,
					0, 0, 255, false, null);

		}

		for (int k = 0; k < TempWheel; k++) {
			Tools.drawCutImage(
					fb,
					"moto_qianghua_kuai" + (k + 1) + ".png",
					MotoMain_CarShuxing_X + 155
							+ k * 9,
					MotoMain_CarShuxing_Y,
					0, 0, 255, false, null);

		}

		// The second row is shifted 10 px left and 29 px down from the first. Wheel and armament
		// columns sit 155 px right of engine and transmission.
		for (int k = 0; k < TempTrans; k++) {
			Tools.drawCutImage(
					fb,
					"moto_qianghua_kuai" + (k + 1) + ".png",
					MotoMain_CarShuxing_X - 10
							+ k * 9,
					MotoMain_CarShuxing_Y + 29,
					0, 0, 255, false, null);

		}

		for (int k = 0; k < TempPanoply; k++) {
			Tools.drawCutImage(
					fb,
					"moto_qianghua_kuai" + (k + 1) + ".png",
					MotoMain_CarShuxing_X - 10
							+ 155 + k * 9,
					MotoMain_CarShuxing_Y + 29,
					0, 0, 255, false, null);

		}
		int state = Render_Menu.state;
	}

	// 绘制 VS 文字的缩放动画
	private void drawVsText() {

		Tools.drawCutImage(fb, "main_text_vs.png", jjcMenuX, jjcMenuY, pveMenuHeight,
				pveMenuWidth, jjcMenuGap, false, null);
		
		// The animation advances once every 5 frames of ScreenRender.continueTimes.
		if (ScreenRender.continueTimes % 5 == 0) {
			pveMenuHeight += 2;
			pveMenuWidth += 2;
			jjcMenuX--;
			jjcMenuY--;
			jjcMenuGap--;
			// Size grows by 2 from 78, so 98 is reached after 10 steps (50 frames) while the gap
			// falls from 11 to 1. The reset values 80 and 67 keep the same parity, so 98 is still
			// hit exactly. An odd reset would never equal 98 and growth would never stop.
			if (pveMenuHeight == 98) {
				pveMenuHeight = 80;
				pveMenuWidth = 67;
				// The reset position is MotoMain_JJCBack + 82 / +0, not the starting +83 / +1.
				// Later cycles therefore start one pixel up-left of the first one.
				jjcMenuX = MotoMain_JJCBack_X + (int)(82);
				jjcMenuY = MotoMain_JJCBack_Y;
				jjcMenuGap = 11;
			}
		}

	}

	// 钻石是否足够
	public static boolean IsEnoughBuyDia(int needdiamond) {
		// Equal counts as enough.
		return GameClient.getInstance().getUser().getDiamond()>=needdiamond ? true : false;
	}

	/**
	 * Returns 0 if gold covers needgold, 1 if only diamonds converted at 100 each cover it, and 2
	 * if neither does.
	 */
	public static int IsEnoughGold(int needgold) {
		if (GameClient.getInstance().getUser().getGold() >= needgold) // 钱够
			return 0;
		else {
			// 是否钻石够
			return GameClient.getInstance().getUser().getDiamond() * 100 >= needgold ? 1
					: 2; // 1 钻石足够兑换 2 钻石也不够
		}
	}

	

	private void drawBacklights() {
		// 背光1 背光2

		if (ScreenRender.continueTimes % 10 == 0) {
			// When alpha hits 0, the flag flips and the next block raises it back to 1 in the same
			// tick, so 0 is never drawn. Alpha cycles 1..10 and changes only every 10th frame.
			if (backlightFading == false) {
				backlightAlpha--;
				if (backlightAlpha == 0) {
					backlightFading = true;
				}
			}
			// Not an else: this must also run in the tick the flag was just set.
			if (backlightFading == true) {
				backlightAlpha++;

				if (backlightAlpha == 10) {
					backlightFading = false;
				}
			}
		}

		Tools.drawCutImage(
				fb,
				"main_backlight0.png",
				MotoMain_BackLight_X
						,
				MotoMain_BackLight_Y,
				0, 0, backlightAlpha, false, null);
		
		Tools.drawCutImage(
				fb,
				"main_backlight1.png",
				MotoMain_BackLight_X + 40,
				MotoMain_BackLight_Y + 40,
				0, 0, backlightAlpha, false, null);

		Tools.drawCutImage(
				fb,
				"main_backlight0.png",
				MotoMain_BackLight_X + 400,
				MotoMain_BackLight_Y,
				0, 0, backlightAlpha, false, null);
		
		Tools.drawCutImage(
				fb,
				"main_backlight1.png",
				MotoMain_BackLight_X + 360,
				MotoMain_BackLight_Y + 40,
				0, 0, backlightAlpha, false, null);
	}

	private void drawAnimalButtons() {

		// 动物按钮沿固定路线循环移动
		Tools.drawCutImage(fb, "main_btn_animal.png", animalBtn0X, animalBtn0Y, 8, 8, 1,
				false, null);

		// Path per button: right along Y 394 to X 790, down to Y 456, left to X 612, then
		// diagonally up-right back to Y 394. Each leg needs exact equality with the next corner,
		// so starting X must stay at or below btnLimitX and all steps must stay at 1.
		if (animalBtn0X <= btnLimitX
				&& animalBtn0Y == btnBaseY
				&& point_flag[0] == false) {
			animalBtn0X++;
		}

		// This runs in the same frame X first equals btnLimitX, so the turn down costs no idle
		// frame.
		if (animalBtn0Y <= btnMaxY
				&& animalBtn0X == btnLimitX
				&& point_flag[0] == false) {
			animalBtn0Y++;
		}

		// Once Y reaches btnMaxY here, X is still 790, so this leg starts in the same frame the
		// down leg ends.
		if (animalBtn0X >= btnMaxX
				&& animalBtn0Y == btnMaxY
				&& point_flag[0] == false) {
			animalBtn0X--;
			if (animalBtn0X == btnMaxX && animalBtn0Y == btnMaxY) {
				// Fires only on the exact frame X comes back to btnMaxX on the bottom edge; the
				// return leg below then starts in that same frame.
				point_flag[0] = true;
			}
		}

		if (point_flag[0] == true) {
			animalBtn0X++;
			// Y climbs 2 per frame, so it lands exactly on btnBaseY only because btnMaxY -
			// btnBaseY (456 - 394 = 62) is even. An odd gap would skip past it and the button
			// would drift right forever. 62 / 2 = 31 frames, so button 0 ends near X 612 + 31 =
			// 643, close to its start.
			animalBtn0Y -= 2;

			if (animalBtn0Y == btnBaseY) {
				point_flag[0] = false;
			}
		}

		// Buttons 1 to 10 repeat button 0's path with their own point_flag slot. Their start X is
		// 3 px further apart each, so they trail in a line. The fifth draw argument counts 1 to
		// 11, one value per button.
		Tools.drawCutImage(fb, "main_btn_animal.png", animalBtn1X, animalBtn1Y, 8, 8, 2,
				false, null);
		if (animalBtn1X <= btnLimitX
				&& animalBtn1Y == btnBaseY
				&& point_flag[1] == false) {
			animalBtn1X++;
		}

		if (animalBtn1Y <= btnMaxY
				&& animalBtn1X == btnLimitX
				&& point_flag[1] == false) {
			animalBtn1Y++;
		}

		if (animalBtn1X >= btnMaxX
				&& animalBtn1Y == btnMaxY && point_flag[1] == false) {

			animalBtn1X--;

			if (animalBtn1X == btnMaxX
					&& animalBtn1Y == btnMaxY) {
				point_flag[1] = true;
			}

		}

		if (point_flag[1] == true) {
			animalBtn1X++;
			animalBtn1Y -= 2;

			if (animalBtn1Y == btnBaseY) {
				point_flag[1] = false;
			}
		}

		Tools.drawCutImage(fb, "main_btn_animal.png", animalBtn2X, animalBtn2Y, 8, 8, 3,
				false, null);
		if (animalBtn2X <= btnLimitX
				&& animalBtn2Y == btnBaseY
				&& point_flag[2] == false) {
			animalBtn2X++;
		}

		if (animalBtn2Y <= btnMaxY
				&& animalBtn2X == btnLimitX
				&& point_flag[2] == false) {
			animalBtn2Y++;
		}
		if (animalBtn2X >= btnMaxX
				&& animalBtn2Y == btnMaxY
				&& point_flag[2] == false) {
			animalBtn2X--;

			if (animalBtn2X == btnMaxX
					&& animalBtn2Y == btnMaxY) {
				point_flag[2] = true;
			}
		}

		if (point_flag[2] == true) {
			animalBtn2X++;
			animalBtn2Y -= 2;

			if (animalBtn2Y == btnBaseY) {
				point_flag[2] = false;
			}
		}

		Tools.drawCutImage(fb, "main_btn_animal.png", animalBtn3X, animalBtn3Y, 8, 8, 4,
				false, null);
		if (animalBtn3X <= btnLimitX
				&& animalBtn3Y == btnBaseY
				&& point_flag[3] == false) {
			animalBtn3X++;
		}

		if (animalBtn3Y <= btnMaxY
				&& animalBtn3X == btnLimitX
				&& point_flag[3] == false) {
			animalBtn3Y++;
		}
		if (animalBtn3X >= btnMaxX
				&& animalBtn3Y == btnMaxY
				&& point_flag[3] == false) {
			animalBtn3X--;

			if (animalBtn3X == btnMaxX
					&& animalBtn3Y == btnMaxY) {
				point_flag[3] = true;
			}
		}
		if (point_flag[3] == true) {
			animalBtn3X++;
			animalBtn3Y -= 2;

			if (animalBtn3Y == btnBaseY) {
				point_flag[3] = false;
			}
		}

		Tools.drawCutImage(fb, "main_btn_animal.png", animalBtn4X, animalBtn4Y, 8, 8, 5,
				false, null);
		if (animalBtn4X <= btnLimitX
				&& animalBtn4Y == btnBaseY
				&& point_flag[4] == false) {
			animalBtn4X++;
		}

		if (animalBtn4Y <= btnMaxY
				&& animalBtn4X == btnLimitX
				&& point_flag[4] == false) {
			animalBtn4Y++;
		}
		if (animalBtn4X >= btnMaxX
				&& animalBtn4Y == btnMaxY
				&& point_flag[4] == false) {
			animalBtn4X--;

			if (animalBtn4X == btnMaxX
					&& animalBtn4Y == btnMaxY) {
				point_flag[4] = true;
			}
		}
		if (point_flag[4] == true) {
			animalBtn4X++;
			animalBtn4Y -= 2;

			if (animalBtn4Y == btnBaseY) {
				point_flag[4] = false;
			}
		}

		Tools.drawCutImage(fb, "main_btn_animal.png", animalBtn5X, animalBtn5Y, 8, 8, 6,
				false, null);
		if (animalBtn5X <= btnLimitX
				&& animalBtn5Y == btnBaseY
				&& point_flag[5] == false) {
			animalBtn5X++;
		}

		if (animalBtn5Y <= btnMaxY
				&& animalBtn5X == btnLimitX
				&& point_flag[5] == false) {
			animalBtn5Y++;
		}
		if (animalBtn5X >= btnMaxX
				&& animalBtn5Y == btnMaxY
				&& point_flag[5] == false) {
			animalBtn5X--;

			if (animalBtn5X == btnMaxX
					&& animalBtn5Y == btnMaxY) {
				point_flag[5] = true;
			}
		}
		if (point_flag[5] == true) {
			animalBtn5X++;
			animalBtn5Y -= 2;

			if (animalBtn5Y == btnBaseY) {
				point_flag[5] = false;
			}
		}

		Tools.drawCutImage(fb, "main_btn_animal.png", animalBtn6X, animalBtn6Y, 8, 8, 7,
				false, null);
		if (animalBtn6X <= btnLimitX
				&& animalBtn6Y == btnBaseY
				&& point_flag[6] == false) {
			animalBtn6X++;
		}

		if (animalBtn6Y <= btnMaxY
				&& animalBtn6X == btnLimitX
				&& point_flag[6] == false) {
			animalBtn6Y++;
		}

		if (animalBtn6X >= btnMaxX
				&& animalBtn6Y == btnMaxY
				&& point_flag[6] == false) {
			animalBtn6X--;

			if (animalBtn6X == btnMaxX
					&& animalBtn6Y == btnMaxY) {
				point_flag[6] = true;
			}
		}
		if (point_flag[6] == true) {
			animalBtn6X++;
			animalBtn6Y -= 2;

			if (animalBtn6Y == btnBaseY) {
				point_flag[6] = false;
			}
		}

		Tools.drawCutImage(fb, "main_btn_animal.png", animalBtn7X, animalBtn7Y, 8, 8, 8,
				false, null);
		if (animalBtn7X <= btnLimitX
				&& animalBtn7Y == btnBaseY
				&& point_flag[7] == false) {
			animalBtn7X++;
		}
		if (animalBtn7Y <= btnMaxY
				&& animalBtn7X == btnLimitX
				&& point_flag[7] == false) {
			animalBtn7Y++;
		}
		if (animalBtn7X >= btnMaxX
				&& animalBtn7Y == btnMaxY
				&& point_flag[7] == false) {
			animalBtn7X--;

			if (animalBtn7X == btnMaxX
					&& animalBtn7Y == btnMaxY) {
				point_flag[7] = true;
			}
		}
		if (point_flag[7] == true) {
			animalBtn7X++;
			animalBtn7Y -= 2;

			if (animalBtn7Y == btnBaseY) {
				point_flag[7] = false;
			}
		}

		Tools.drawCutImage(fb, "main_btn_animal.png", animalBtn8X, animalBtn8Y, 8, 8, 9,
				false, null);
		if (animalBtn8X <= btnLimitX
				&& animalBtn8Y == btnBaseY
				&& point_flag[8] == false) {
			animalBtn8X++;
		}
		if (animalBtn8Y <= btnMaxY
				&& animalBtn8X == btnLimitX
				&& point_flag[8] == false) {
			animalBtn8Y++;
		}
		if (animalBtn8X >= btnMaxX
				&& animalBtn8Y == btnMaxY
				&& point_flag[8] == false) {
			animalBtn8X--;

			if (animalBtn8X == btnMaxX
					&& animalBtn8Y == btnMaxY) {
				point_flag[8] = true;
			}
		}
		if (point_flag[8] == true) {
			animalBtn8X++;
			animalBtn8Y -= 2;

			if (animalBtn8Y == btnBaseY) {
				point_flag[8] = false;
			}
		}

		Tools.drawCutImage(fb, "main_btn_animal.png", animalBtn9X, animalBtn9Y, 8, 8, 10,
				false, null);
		if (animalBtn9X <= btnLimitX
				&& animalBtn9Y == btnBaseY
				&& point_flag[9] == false) {
			animalBtn9X++;
		}
		if (animalBtn9Y <= btnMaxY
				&& animalBtn9X == btnLimitX
				&& point_flag[9] == false) {
			animalBtn9Y++;
		}
		if (animalBtn9X >= btnMaxX
				&& animalBtn9Y == btnMaxY
				&& point_flag[9] == false) {
			animalBtn9X--;

			if (animalBtn9X == btnMaxX
					&& animalBtn9Y == btnMaxY) {
				point_flag[9] = true;
			}
		}

		if (point_flag[9] == true) {
			animalBtn9X++;
			animalBtn9Y -= 2;

			if (animalBtn9Y == btnBaseY) {
				point_flag[9] = false;
			}
		}

		Tools.drawCutImage(fb, "main_btn_animal.png", animalBtn10X, animalBtn10Y, 8, 8,
				11, false, null);
		if (animalBtn10X <= btnLimitX
				&& animalBtn10Y == btnBaseY
				&& point_flag[10] == false) {
			animalBtn10X++;
		}
		if (animalBtn10Y <= btnMaxY
				&& animalBtn10X == btnLimitX
				&& point_flag[10] == false) {
			animalBtn10Y++;
		}
		if (animalBtn10X >= btnMaxX
				&& animalBtn10Y == btnMaxY
				&& point_flag[10] == false) {
			animalBtn10X--;

			if (animalBtn10X == btnMaxX
					&& animalBtn10Y == btnMaxY) {
				point_flag[10] = true;
			}
		}
		if (point_flag[10] == true) {
			animalBtn10X++;
			animalBtn10Y -= 2;

			if (animalBtn10Y == btnBaseY) {
				point_flag[10] = false;
			}
		}
	}

}
