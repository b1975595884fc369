package com.jallatro.glsurface;
import android.graphics.Color;
import com.nortetra.CarClientManager;
import com.nortetra.pojo.box.Gift;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.FrameBuffer;
import com.jallatro.preference.ServerManager;
import com.jallatro.tools.DuobeiPay;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;
import com.jallatro.ui.CustomProgressDialog;
import com.jallatro.ui.Party_Dialog;
import java.util.List;

public class Render_Menu extends MyRender {
	public static CustomProgressDialog pop;
	/**
	 * This frame buffer is static and shared by all the static draw helpers, so it must be set
	 * before any of them run.
	 */
	public static FrameBuffer fb = null; // 框架

	public int MotoMain_PVEBack_X = 612;
	public int MotoMain_PVEBack_Y = 392;

	// {最大值，当前值，缩放步长，预设的最小值，预设的最大值}
	public float[] x_img_scale_ani = { 0.8f, 1f, 0.0015f, 0.8f, 1f };

	static Party_Dialog partyDialog;
	int carQuality = 0;

	// 横幅动画的尺寸、位置和透明度
	int animWidth = 80;
	int animHeight = 74;
	/**
	 * Instance fields initialise in the order they are written, so MotoMain_PVEBack_X and
	 * MotoMain_PVEBack_Y must stay declared above this line. The reset in animateBanner repeats
	 * these same formulas, so the two must be kept in step.
	 */
	int animX2 = MotoMain_PVEBack_X + 70 + 10;
	int animY2 = MotoMain_PVEBack_Y + 10;
	int animAlpha2 = 11;

	static int rowHeight;

	static boolean isLoadingData;

	/**
	 * 车辆及奖励绘制
	 * 
	 * @param VY_1
	 *            车id 1~8，或奖励类型 0、9~14
	 * @param X
	 *            图片X位置
	 * @param Y
	 *            图片Y位置
	 * @param Lvl
	 *            等级或数量显示
	 * **/
	private static void drawCarIcon(int VY_1, int X, int Y, String Lvl) {
		// The card background is drawn first so the icons and numbers in each case sit on top of
		// it.
		Tools.drawCutImage(fb, "car_duobao_kapei1.png", X, Y, 0, 0,
				255, false, null);

		switch (VY_1) {
		case 1:
			// For cars 1~8 Lvl is put into the frame file name, so it must match one of the
			// car_duobao_chejie_ images.
			Tools.drawCutImage(fb, "car_duobao_chejie_" + Lvl + ".png", X + 6,
					Y + 8, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_duobao_che1.png", X + 8, Y + 27, 0, 0,
					255, false, null);
			Tools.drawCutImage(fb, "car_duobao_ziti_che_chuanqi.png", X + 30,
					Y + 127, 0, 0, 255, false, null);
			break;
		case 2:
			Tools.drawCutImage(fb, "car_duobao_chejie_" + Lvl + ".png", X + 6,
					Y + 8, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_duobao_che2.png", X + 8, Y + 27, 0, 0,
					255, false, null);
			Tools.drawCutImage(fb, "car_duobao_ziti_che_yamaha.png", X + 19,
					Y + 127, 0, 0, 255, false, null);
			break;

		case 3:
			Tools.drawCutImage(fb, "car_duobao_chejie_" + Lvl + ".png", X + 6,
					Y + 8, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_duobao_che3.png", X + 8, Y + 27, 0, 0,
					255, false, null);
			Tools.drawCutImage(fb, "car_duobao_ziti_che_daoqi.png", X + 30,
					Y + 127, 0, 0, 255, false, null);
			break;

		case 4:
			Tools.drawCutImage(fb, "car_duobao_chejie_" + Lvl + ".png", X + 6,
					Y + 8, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_duobao_che4.png", X + 8, Y + 27, 0, 0,
					255, false, null);
			Tools.drawCutImage(fb, "car_duobao_ziti_che_dukadi.png", X + 19,
					Y + 127, 0, 0, 255, false, null);
			break;

		case 5:
			Tools.drawCutImage(fb, "car_duobao_chejie_" + Lvl + ".png", X + 6,
					Y + 8, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_duobao_che5.png", X + 8, Y + 27, 0, 0,
					255, false, null);
			Tools.drawCutImage(fb, "car_duobao_ziti_che_falali.png", X + 19,
					Y + 127, 0, 0, 255, false, null);
			break;
		case 6:
			Tools.drawCutImage(fb, "car_duobao_chejie_" + Lvl + ".png", X + 6,
					Y + 8, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_duobao_che6.png", X + 8, Y + 27, 0, 0,
					255, false, null);
			Tools.drawCutImage(fb, "car_duobao_ziti_che_kulou.png", X + 30,
					Y + 127, 0, 0, 255, false, null);
			break;
		case 7:
			Tools.drawCutImage(fb, "car_duobao_chejie_" + Lvl + ".png", X + 6,
					Y + 8, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_duobao_che7.png", X + 8, Y + 27, 0, 0,
					255, false, null);
			Tools.drawCutImage(fb, "car_duobao_ziti_che_lanbojini.png", X + 30,
					Y + 127, 0, 0, 255, false, null);
			break;
		case 8:
			Tools.drawCutImage(fb, "car_duobao_chejie_" + Lvl + ".png", X + 6,
					Y + 8, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_duobao_che8.png", X + 11, Y + 31, 0, 0,
					255, false, null);
			Tools.drawCutImage(fb, "car_duobao_ziti_che_beinali.png", X + 22,
					Y + 126, 0, 0, 255, false, null);
			break;
		case 0:// 金钱
			Tools.drawCutImage(fb, "car_shangcheng_jinbi3.png", X + 15, Y + 29,
					0, 0, 255, false, null);
			// Lvl is parsed as an int here and in cases 9 and 10. Text that is not a number throws
			// NumberFormatException. Five or more digits shift the number 5px left, from +25 to
			// +20.
			if (Integer.parseInt(Lvl) > 9999) {
				Tools.drawCutImgNum(fb, Lvl, X + 20, Y + 127, 0, 0, "car_shengli_shuzi_", 15);// 统一一个大小的数字
			} else {
				Tools.drawCutImgNum(fb, Lvl, X + 25, Y + 127, 0, 0, "car_shengli_shuzi_", 15);// 统一一个大小的数字
			}
			break;
		case 9:// 钻石
			Tools.drawCutImage(fb, "car_shangcheng_zuanshi3.png", X + 17, Y + 30, 0,
					0, 255, false, null);
			// The x offset depends on the number of digits so the number stays roughly centred:
			// one digit at +45, two at +40, three at +30, four or more at +27.
			if ((Integer.parseInt(Lvl) < 100) && (Integer.parseInt(Lvl) > 9)) {// 两位数
				Tools.drawCutImgNum(fb, Lvl, X + 40, Y + 127, 0, 0, "car_shengli_shuzi_", 15);// 统一一个大小的数字
			} else if (Integer.parseInt(Lvl) > 999) {// 四位数
				Tools.drawCutImgNum(fb, Lvl, X + 27, Y + 127, 0, 0, "car_shengli_shuzi_", 15);// 统一一个大小的数字
			} else if (Integer.parseInt(Lvl) < 10) {// 一位数
				Tools.drawCutImgNum(fb, Lvl, X + 45, Y + 127, 0, 0, "car_shengli_shuzi_", 15);// 统一一个大小的数字
			} else if ((Integer.parseInt(Lvl) > 99)
					&& (Integer.parseInt(Lvl) < 1000)) {// 三位数
				Tools.drawCutImgNum(fb, Lvl, X + 30, Y + 127, 0, 0, "car_shengli_shuzi_", 15);// 统一一个大小的数字
			}
			break;

		case 10:// 零件
			Tools.drawCutImage(fb, "car_qiandao_lingjian.png", X + 20, Y + 30,
					65, 65, 255, false, null);
			if ((Integer.parseInt(Lvl) < 100) && (Integer.parseInt(Lvl) > 9)) {// 两位数
				Tools.drawCutImgNum(fb, Lvl, X + 40, Y + 127, 0, 0, "car_shengli_shuzi_", 15);// 统一一个大小的数字
			} else if (Integer.parseInt(Lvl) > 99) {// 三位数
				Tools.drawCutImgNum(fb, Lvl, X + 30, Y + 127, 0, 0, "car_shengli_shuzi_", 15);// 统一一个大小的数字
			} else if (Integer.parseInt(Lvl) < 10) {// 一位数
				Tools.drawCutImgNum(fb, Lvl, X + 45, Y + 127, 0, 0, "car_shengli_shuzi_", 15);// 统一一个大小的数字
			}
			break;

		case 11:// 炮弹
			Tools.drawCutImage(fb, "car_goumai_daojv1.png", X + 15, Y + 29, 0,
					0, 255, false, null);
			Tools.drawCutImgNum(fb, Lvl, X + 45, Y + 127, 0, 0, "car_shengli_shuzi_", 15);
			break;

		case 12:// 攻击令
			Tools.drawCutImage(fb, "car_goumai_daojv2.png", X + 15, Y + 29, 0,
					0, 255, false, null);
			Tools.drawCutImgNum(fb, Lvl, X + 45, Y + 127, 0, 0, "car_shengli_shuzi_", 15);
			break;

		case 13:// 冲刺
			Tools.drawCutImage(fb, "car_goumai_daojv3.png", X + 8, Y + 28, 0,
					0, 255, false, null);
			Tools.drawCutImgNum(fb, Lvl, X + 45, Y + 127, 0, 0, "car_shengli_shuzi_", 15);
			break;

		case 14:// 赏金令
			Tools.drawCutImage(fb, "car_PVE_shangjinling_tubiao.png", X + 20,
					Y + 35, 60, 60, 255, false, null);
			Tools.drawCutImgNum(fb, Lvl, X + 45, Y + 127, 0, 0, "car_shengli_shuzi_", 15);
			break;

		// Any other VY_1 draws only the card background from above.
		default:
			break;
		}
	}

	/**
	 * Draws one shop tile. type 0 and type 2 end with the shared diamond price line at the bottom.
	 * type 1 draws its own price in yuan and returns early. Any other type draws only the tile
	 * frame.
	 */
	private void drawShopItem(int type, int x, int y, String text,
			String jinbizhi, String shuoming, boolean isPress) {

		if (isPress) {
			Tools.drawCutImage(fb, "car_shangcheng_jinbikuang_press.png", x, y,
					0, 0, 255, false, null);
		} else {
			Tools.drawCutImage(fb, "car_shangcheng_jinbikuang.png", x, y, 0, 0,
					255, false, null);
		}
		if (type == 0) {
			if ("".equals(shuoming)) {
				Tools.drawCutImage(fb, "car_shangcheng_ziti_yuanjia.png",
						x + 53, y + 12, 0, 0, 255, false, null);
			} else {
				Tools.drawCutImage(fb, "car_shangcheng_ziti_duosong.png",
						x + 27, y + 12, 0, 0, 255, false, null);
				Tools.drawCutImgNum(fb, shuoming, x + 27 + 45, y + 9, 0, 0,
						"car_tongyong_shuzi_yellow_", 13, 0.7f);
			}
			// jinbizhi must hold an integer. It is parsed again in each branch, and larger amounts
			// choose a bigger coin pile image.
			if (Integer.parseInt(jinbizhi) < 500) {
				Tools.drawCutImage(fb, "car_shangcheng_jinbi3.png", x + 30,
						y + 50, 0, 0, 255, false, null);
			} else if (Integer.parseInt(jinbizhi) >= 500
					&& Integer.parseInt(jinbizhi) < 5000) {
				Tools.drawCutImage(fb, "car_shangcheng_jinbi2.png", x + 15,
						y + 50, 0, 0, 255, false, null);
			} else if (Integer.parseInt(jinbizhi) >= 5000) {
				Tools.drawCutImage(fb, "car_shangcheng_jinbi1.png", x + 25,
						y + 44, 0, 0, 255, false, null);
			}
			Tools.drawCutImage(fb, "car_shengli_shuzi_chenghao.png", x + 25,
					y + 131, 0, 0, 255, false, null);
			Tools.drawCutImgNum(fb, text, x + 25 + 15, y + 127, 0, 0,
					"car_shengli_shuzi_", 15);
		} else if (type == 1) {
			// The scale animation moves one step on each call, so its speed depends on how often
			// this tile is drawn.
			x_img_scale_ani = scaleAni(x_img_scale_ani); // UI缩放效果

			if (CarClientManager.getInstance().isFirstPunch() == false
					&& DuobeiPay.GetInstance().GetisIsOpenDuobei() == false) {// 是否首次充值
				Tools.drawCutImage(fb, "car_shangcheng_x_bg.png", x + 102, y,
						0, 0, 255, false, null);
				Tools.drawImageScale(fb, "car_shangcheng_x2.png", x + 119,
						y + 3, 0, 0, 255, false, null,
						x_img_scale_ani[0]);
			} else if (DuobeiPay.GetInstance().GetisIsOpenDuobei() == true) {
				// The multiplier badge matches the price text exactly, so "29", "19" and "10" must
				// not be padded or formatted differently.
				if (jinbizhi.equals("29")) {
					Tools.drawCutImage(fb, "car_shangcheng_x_bg.png", x + 102,
							y, 0, 0, 255, false, null);
					Tools.drawImageScale(fb, "car_shangcheng_x3.png", x + 119,
							y + 3, 0, 0, 255, false, null,
							x_img_scale_ani[0]);
				} else if (jinbizhi.equals("19")) {
					Tools.drawCutImage(fb, "car_shangcheng_x_bg.png", x + 102,
							y, 0, 0, 255, false, null);
					Tools.drawImageScale(fb, "car_shangcheng_x2.5.png",
							x + 119, y + 3, 0, 0, 255, false,
							null, x_img_scale_ani[0]);
				} else if (jinbizhi.equals("10")) {
					Tools.drawCutImage(fb, "car_shangcheng_x_bg.png", x + 102,
							y, 0, 0, 255, false, null);
					Tools.drawImageScale(fb, "car_shangcheng_x2.png", x + 119,
							y + 3, 0, 0, 255, false, null,
							x_img_scale_ani[0]);
				}
			}

			if ("".equals(shuoming)) {

			} else {

			}
			// The diamond pile image is picked by price: under 10, from 10 to 49, or 50 and up.
			if (Integer.parseInt(jinbizhi) < 10) {
				Tools.drawCutImage(fb, "car_shangcheng_zuanshi3.png", x + 35,
						y + 55, 0, 0, 255, false, null);
			} else if (Integer.parseInt(jinbizhi) >= 10
					&& Integer.parseInt(jinbizhi) < 50) {
				Tools.drawCutImage(fb, "car_shangcheng_zuanshi2.png", x + 20,
						y + 55, 0, 0, 255, false, null);
			} else if (Integer.parseInt(jinbizhi) >= 50) {
				Tools.drawCutImage(fb, "car_shangcheng_zuanshi1.png", x + 25,
						y + 44, 0, 0, 255, false, null);
			}
			Tools.drawCutImage(fb, "car_shengli_shuzi_chenghao.png", x + 40,
					y + 131, 0, 0, 255, false, null);
			Tools.drawCutImgNum(fb, text, x + 40 + 15, y + 127, 0, 0,
					"car_shengli_shuzi_", 15);
			Tools.drawCutImage(fb, "car_shangcheng_ziti_yuan.png", x + 40 + 75,
					y + 170, 0, 0, 255, false, null); // 元

			// The buy label is only drawn when MainActivity.IsMobileMM is set.
			if (MainActivity.IsMobileMM) {
				Tools.drawCutImage(fb, "car_shangcheng_goumai.png", x + 86,
						y + 90, 0, 0, 255, false, null); // 购买
			}

			Tools.drawCutImage(fb, "car_shangcheng_fuhao.png", x + 27, y + 167,
					0, 0, 255, false, null);
			Tools.drawCutImgNum(fb, jinbizhi, x + 20 + 43, y + 168, 0, 0,
					"car_tongyong_shuzi_", 15, 0.8f); // 价格

			// Returning here skips the shared diamond price footer, which type 1 must not show.
			return;
		} else if (type == 2) {
			if ("".equals(shuoming)) {
				if ("1".equals(text)) {
					Tools.drawCutImage(fb,
							"car_qianghualibiao_ziti3.png", x + 27, y + 12,
							0, 0, 255, false, null);
				} else if ("2".equals(text)) {
					Tools.drawCutImage(fb,
							"car_qianghualibiao_ziti2.png", x + 27, y + 12,
							0, 0, 255, false, null);
				} else if ("3".equals(text)) {
					Tools.drawCutImage(fb,
							"car_qianghualibiao_ziti1.png", x + 27, y + 12,
							0, 0, 255, false, null);
				}
			} else {
				Tools.drawCutImage(fb, "car_shangcheng_ziti_duosong.png",
						x + 27, y + 12, 0, 0, 255, false, null);
				Tools.drawCutImgNum(fb, shuoming, x + 27 + 45, y + 9, 0, 0,
						"car_tongyong_shuzi_yellow_", 13, 0.7f);// 统一一个大小的数字
			}
			// text must be numeric. Values under 10 choose one of four fixed icons (1~4) and skip
			// the count line. Larger values are shown as a quantity next to a parts icon.
			if (Integer.parseInt(text) < 10) {
				if ("1".equals(text)) {
					Tools.drawCutImage(fb,
							"car_qianghualibiao_tubiao4.png", x + 8, y + 33,
							0, 0, 255, false, null);
				} else if ("2".equals(text)) {
					Tools.drawCutImage(fb,
							"car_qianghualibiao_tubiao3.png", x + 8, y + 30,
							0, 0, 255, false, null);
				} else if ("3".equals(text)) {
					Tools.drawCutImage(fb,
							"car_qianghualibiao_tubiao2.png", x + 8, y + 30,
							0, 0, 255, false, null);
				} else if ("4".equals(text)) {
					Tools.drawCutImage(fb,
							"car_qianghualibiao_tubiao5.png", x + 8, y + 33,
							0, 0, 255, false, null);
				}
			} else {
				if (Integer.parseInt(jinbizhi) < 3000) {
					Tools.drawCutImage(fb, "car_shangcheng_lingjian3.png",
							x + 35, y + 50, 0, 0, 255, false,
							null);
				} else if (Integer.parseInt(jinbizhi) > 3000
						&& Integer.parseInt(jinbizhi) < 6000) {
					Tools.drawCutImage(fb, "car_shangcheng_lingjian2.png",
							x + 30, y + 50, 0, 0, 255, false,
							null);
				} else if (Integer.parseInt(jinbizhi) > 4000) {
					Tools.drawCutImage(fb, "car_shangcheng_lingjian1.png",
							x + 30, y + 44, 0, 0, 255, false,
							null);
				}
				Tools.drawCutImage(fb, "car_shengli_shuzi_chenghao.png", x + 40,
						y + 131, 0, 0, 255, false, null);
				Tools.drawCutImgNum(fb, text, x + 40 + 15, y + 127, 0, 0,
						"car_shengli_shuzi_", 15);
			}
		} else {
			return;
		}

		// The footer is drawn for types 0 and 2 only, with the price read from jinbizhi.
		Tools.drawCutImage(fb, "car_shangcheng_zuanshi3.png", x + 27, y + 169,
				36, 30, 255, false, null);
		Tools.drawCutImgNum(fb, jinbizhi, x + 20 + 48, y + 168, 0, 0,
				"car_tongyong_shuzi_", 15, 0.8f);// 钻石
	}

	/**
	 * 绘制连胜列表
	 * 
	 * @param winningNum
	 *            连胜场次数
	 * @param rewardType
	 *            所送奖励类型
	 * @param count
	 *            奖励数量
	 * @param isCritical
	 *            暴击
	 */
	private static void drawConsecutiveWin(int winningNum, int rewardType,
			String count, int isCriticalCanvasX1, int isCriticalCanvasY1,
			boolean isCritical) {
		// A normal row shows the streak number, the label, and the reward icon with its count.
		// rewardType 3 is coins, 4 is diamonds, 6 is parts and 9 is an item from the gift list.
		if (!isCritical) {
			Tools.drawCutImage(fb, "car_jingdian_liansheng_kuang.png",
					isCriticalCanvasX1, isCriticalCanvasY1, 0, 0,
					255, false, null);
			Tools.drawCutImage(fb, "car_liansheng_ziti_" + winningNum + ".png",
					isCriticalCanvasX1 + 5, isCriticalCanvasY1 + 2, 0, 0,
					255, false, null);
			Tools.drawCutImage(fb, "car_ziti_liansheng.png",
					isCriticalCanvasX1 + 50, isCriticalCanvasY1 + 11, 0, 0,
					255, false, null);
			Tools.drawCutImage(fb, "car_ziti_huode.png", isCriticalCanvasX1
					+ 138, isCriticalCanvasY1 + 26, 0, 0, 255,
					false, null);
			// 所送奖励
			if (rewardType == 3) {
				Tools.drawImageScale(fb, "car_jingdian_jinbi.png",
						isCriticalCanvasX1 + 172, isCriticalCanvasY1 + 5, 0, 0,
						255, false, null, 0.90f);
			} else if (rewardType == 4) {
				Tools.drawImageScale(fb, "car_jingdian_zuanshi.png",
						isCriticalCanvasX1 + 173, isCriticalCanvasY1 + 5, 0, 0,
						255, false, null, 0.90f);
			} else if (rewardType == 6) {
				Tools.drawCutImage(fb, "main_icon_lingjian.png",
						isCriticalCanvasX1 + 173, isCriticalCanvasY1 + 10, 40,
						40, 255, false, null);
			} else if (rewardType == 9) {
				// The gift list is read at index winningNum - 1, so winningNum counts from 1. The
				// list needs at least winningNum entries, or get throws.
				if (((Gift) ServerManager.getInstance().getGiftList()
						.get(winningNum - 1)).getTypeId() == 0) {
					Tools.drawCutImage(fb, "car_daoju_paodan.png",
							isCriticalCanvasX1 + 173, isCriticalCanvasY1 + 5,
							45, 45, 255, false, null);
				} else if (((Gift) ServerManager.getInstance().getGiftList()
						.get(winningNum - 1)).getTypeId() == 1) {
					Tools.drawCutImage(fb, "bisai_gongji.png",
							isCriticalCanvasX1 + 173, isCriticalCanvasY1 + 5,
							45, 45, 255, false, null);
				} else if (((Gift) ServerManager.getInstance().getGiftList()
						.get(winningNum - 1)).getTypeId() == 2) {
					Tools.drawCutImage(fb, "car_daoju_chongci.png",
							isCriticalCanvasX1 + 173, isCriticalCanvasY1 + 5,
							45, 45, 255, false, null);
				}
			}

			Tools.drawCutImage(fb, "car_shengli_shuzi_chenghao.png",
					isCriticalCanvasX1 + 216, isCriticalCanvasY1 + 25, 0, 0,
					255, false, null);
			Tools.drawCutImgNum(fb, count, isCriticalCanvasX1 + 231,
					isCriticalCanvasY1 + 20, 0, 0, "car_shengli_shuzi_", 15);
		} else {
			Tools.drawCutImage(fb, "car_jingdian_liansheng_kuang2.png",
					isCriticalCanvasX1, isCriticalCanvasY1, 0, 0,
					255, false, null);
			Tools.drawCutImage(fb, "car_liansheng_ziti_" + winningNum + ".png",
					isCriticalCanvasX1 + 97, isCriticalCanvasY1 + 5, 0, 0,
					255, false, null);
			Tools.drawCutImage(fb, "car_ziti_liansheng.png",
					isCriticalCanvasX1 + 138, isCriticalCanvasY1 + 15, 0, 0,
					255, false, null);
		}
	}

	/**
	 * 动画2：图片每5帧放大并变淡，放大到100后复位
	 * 
	 * @param img1
	 *            图片名
	 */
	private void animateBanner(String img1) {
		Tools.drawCutImage(fb, img1, animX2, animY2, animWidth, animHeight,
				animAlpha2, false, null);
		// This fires on every fifth frame: width and height grow by 2 and the position moves
		// up-left by 1, so the image grows around its centre. Going from 80 to 100 takes 10 steps,
		// about 50 frames, and alpha drops from 11 to 1 in that time.
		if ((ScreenRender.continueTimes.longValue()) % 5 == 0) {
			animWidth += 2;
			animHeight += 2;
			animX2--;
			animY2--;
			animAlpha2--;
			// The reset needs an exact match, so it only works while the width starts at 80 and
			// steps by 2. With an odd start or step the width would pass 100 and never reset.
			if (animWidth == 100) {
				animWidth = 80;
				animHeight = 74;
				animX2 = MotoMain_PVEBack_X + 70 + 10;
				animY2 = MotoMain_PVEBack_Y + 10;
				animAlpha2 = 11;
			}
		}
	}

	private static void drawGiftList(List<Gift> giftList, int startX,
			int startY) {
		int startYDraw = 5 + startY;
		// Each row's y is rowHeight * i + startY + 5. Gifts whose id is not 3, 4, 6 or 9 draw
		// nothing but still take up their row slot, so gaps can appear. If rowHeight is still 0,
		// every row is drawn at the same spot.
		for (int i = 0; i < giftList.size(); i++) {
			switch (giftList.get(i).getId()) {
			case 3:
				Tools.drawImageScale(fb, "car_jingdian_jinbi.png", startX + 10,
						rowHeight * i + startYDraw + 5, 0, 0,
						255, false, null, 0.9f);
				FontTexture.drawFont(
						fb,
						" X" + giftList.get(i).getValue(),
						startX + 60,
						rowHeight * i + startYDraw + 15,
						Color.rgb(255, 151, 0), 22);
				break;
			case 4:
				Tools.drawImageScale(fb, "car_jingdian_zuanshi.png", startX
						+ 10, rowHeight * i + startYDraw,40,40, 255,
						false, null,0.9f);
				FontTexture.drawFont(
						fb,
						" X" + giftList.get(i).getValue(),
						startX + 60,
						rowHeight * i + startYDraw + 15,
						Color.rgb(255, 151, 0), 22);
				break;
			case 6:
				Tools.drawCutImage(fb, "main_icon_lingjian.png", startX + 10,
						rowHeight * i + startYDraw, 35, 35,
						255, false, null);
				FontTexture.drawFont(
						fb,
						" X" + giftList.get(i).getValue(),
						startX + 60,
						rowHeight * i + startYDraw + 15,
						Color.rgb(255, 151, 0), 22);

				break;
			case 9:
				switch (giftList.get(i).getTypeId()) {
				case 0:// 炮弹
					Tools.drawCutImage(fb, "car_daoju_paodan.png", startX + 5,
							rowHeight * i + startYDraw, 45, 45,
							255, false, null);
					break;
				case 1:// 攻击令
					Tools.drawCutImage(fb, "bisai_gongji.png", startX + 5,
							rowHeight * i + startYDraw, 45, 45,
							255, false, null);
					break;
				case 2:// 冲刺
					Tools.drawCutImage(fb, "car_daoju_chongci.png", startX + 5,
							rowHeight * i + startYDraw, 45, 45,
							255, false, null);
					break;
				default:
					break;
				}
				// The count is drawn even when typeId has no matching icon.
				FontTexture.drawFont(
						fb,
						" X" + giftList.get(i).getValue(),
						startX + 60,
						rowHeight * i + startYDraw + 15,
						Color.rgb(255, 151, 0), 22);
				break;
			default:
				break;
			}
		}
	}

	private static void startPvpLogin() {
		// The loading dialog goes up before the login call so it is visible while login runs. pop
		// must already be set, since it is static and not created here.
		pop.showpop(MainActivity.mcontext, "加载中...");
		CarClientManager.getInstance().motoPvpLogin();
	}
}
