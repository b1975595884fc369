package com.jallatro.glsurface;

import com.threed.jpct.FrameBuffer;
import com.jallatro.tools.Tools;
import com.jallatro.ui.Party_Dialog;

/**
 * Draws the daily check-in panel: seven reward tiles and, once today's check-in is signed, a
 * confirmation popup for that day's reward.
 */
public class Render_Menu extends MyRender {

	// 帧缓冲器
	public static FrameBuffer fb = null;

	/**
	 * Vertical offset added to every popup piece, so the glow, icon, title and number all move
	 * together.
	 */
	public static int ConfirmDisYAdd;

	/**
	 * Origin of the check-in frame; every tile and popup position below is relative to it.
	 */
	public int CheckIn_Kuang_X = 90;
	public int CheckIn_Kuang_Y = 24;
	/**
	 * Top row anchor, days one to four, at (112, 160) with the defaults. Tiles sit 105 px apart,
	 * so day four is at x = 112 + 315 = 427.
	 */
	public int CheckIn_Paizi1_X = CheckIn_Kuang_X + 22;
	public int CheckIn_Paizi1_Y = CheckIn_Kuang_Y + 136;
	/**
	 * Bottom row anchor, days five to seven, at (163, 305). Tiles sit 105 px apart, so day seven
	 * is at x = 163 + 210 = 373.
	 */
	public int CheckIn_Paizi5_X = CheckIn_Kuang_X + 73;
	public int CheckIn_Paizi5_Y = CheckIn_Kuang_Y + 281;

	/**
	 * Index of the current day in the seven-day cycle. Values 0 to 6 map to the matching case. Any
	 * other value, negative ones included, falls through to the default branch.
	 */
	static int checkInDay = 0;// 连续签到的天数
	/**
	 * Whether today's check-in is already done. When true, the popup is drawn and today's tile
	 * loses its highlight.
	 */
	static boolean checkInSigned = false;

	// 每天签到奖励的数量
	String checkInDays2[] = { "300", "100", "2000", "20", "3", "5000", "1", "5" };

	static Party_Dialog party_Dialog;

	/**
	 * The third argument to drawCheckInReward sets each tile's state. 2 marks a day already
	 * signed, 1 the day to sign now (only that tile gets a label), and 0 a day not yet reached.
	 * The first argument picks the tile's icon type and repeats across days, e.g. 0 for days one,
	 * three and six.
	 */
	private void refreshCheckInPanel() {
		// Every case draws all seven tiles. Only the tile for checkInDay, and the popup, depend on
		// checkInSigned.
		switch (checkInDay) {
		// On day one nothing has been signed, so no popup is drawn here even if checkInSigned is
		// set.
		case 0:
			drawCheckInReward(0, CheckIn_Paizi1_X, CheckIn_Paizi1_Y, 1,
					checkInDays2[0], "第一天");// unreach
			drawCheckInReward(1, CheckIn_Paizi1_X + 105,
					CheckIn_Paizi1_Y, 0, checkInDays2[1], "");// unreach
			drawCheckInReward(0, CheckIn_Paizi1_X + 210,
					CheckIn_Paizi1_Y, 0, checkInDays2[2], "");// unreach
			drawCheckInReward(2, CheckIn_Paizi1_X + 315,
					CheckIn_Paizi1_Y, 0, checkInDays2[3], "");// unreach
			drawCheckInReward(3, CheckIn_Paizi5_X, CheckIn_Paizi5_Y, 0,
					checkInDays2[4], "");// unreach
			drawCheckInReward(0, CheckIn_Paizi5_X + 105,
					CheckIn_Paizi5_Y, 0, checkInDays2[5], "");// unreach
			drawCheckInReward(4, CheckIn_Paizi5_X + 210,
					CheckIn_Paizi5_Y, 0, checkInDays2[6], "");// unreach
			break;
		case 1:
			// The popup always follows the same order: glow, reward icon, title, then the amount
			// of today's reward, drawn in digit images 15 px apart from the checkin number
			// sprites.
			if (checkInSigned) {// 完成第二天的签到
				Tools.drawCutImage(fb, "car_qiandao_guang.png", CheckIn_Kuang_X
						+ 440, CheckIn_Kuang_Y + 143
						+ ConfirmDisYAdd, 0, 0, 255, false, null);
				// Some icons pass 85 x 75 as cut size. The others pass 0, 0, as the glow and title
				// do.
				Tools.drawCutImage(fb, "car_qiandao_zuanshi.png",
						CheckIn_Kuang_X + 481, CheckIn_Kuang_Y
								+ 201 + ConfirmDisYAdd, 85, 75, 255, false, null);
				Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X
						+ 503, CheckIn_Kuang_Y + 312
						+ ConfirmDisYAdd, 0, 0, 255, false, null);

				Tools.drawCutImgNum(fb, checkInDays2[1], CheckIn_Kuang_X
						+ 516, CheckIn_Kuang_Y + 309
						+ ConfirmDisYAdd, 0, 0, "car_shengli_shuzi_",
						15);

				// Once signed, today's tile (day two) drops back to state 0 while the popup shows
				// its reward.
				drawCheckInReward(0, CheckIn_Paizi1_X, CheckIn_Paizi1_Y, 2,
						checkInDays2[0], "");// reach
				drawCheckInReward(1, CheckIn_Paizi1_X + 105,
						CheckIn_Paizi1_Y, 0, checkInDays2[1], "");// unreach
				drawCheckInReward(0, CheckIn_Paizi1_X + 210,
						CheckIn_Paizi1_Y, 0, checkInDays2[2], "");// unreach
				drawCheckInReward(2, CheckIn_Paizi1_X + 315,
						CheckIn_Paizi1_Y, 0, checkInDays2[3], "");// unreach
				drawCheckInReward(3, CheckIn_Paizi5_X, CheckIn_Paizi5_Y, 0,
						checkInDays2[4], "");// unreach
				drawCheckInReward(0, CheckIn_Paizi5_X + 105,
						CheckIn_Paizi5_Y, 0, checkInDays2[5], "");// unreach
				drawCheckInReward(4, CheckIn_Paizi5_X + 210,
						CheckIn_Paizi5_Y, 0, checkInDays2[6], "");// unreach
			} else {
				drawCheckInReward(0, CheckIn_Paizi1_X, CheckIn_Paizi1_Y, 2,
						checkInDays2[0], "");// reach
				drawCheckInReward(1, CheckIn_Paizi1_X + 105,
						CheckIn_Paizi1_Y, 1, checkInDays2[1], "第二天");// unreach
				drawCheckInReward(0, CheckIn_Paizi1_X + 210,
						CheckIn_Paizi1_Y, 0, checkInDays2[2], "");// unreach
				drawCheckInReward(2, CheckIn_Paizi1_X + 315,
						CheckIn_Paizi1_Y, 0, checkInDays2[3], "");// unreach
				drawCheckInReward(3, CheckIn_Paizi5_X, CheckIn_Paizi5_Y, 0,
						checkInDays2[4], "");// unreach
				drawCheckInReward(0, CheckIn_Paizi5_X + 105,
						CheckIn_Paizi5_Y, 0, checkInDays2[5], "");// unreach
				drawCheckInReward(4, CheckIn_Paizi5_X + 210,
						CheckIn_Paizi5_Y, 0, checkInDays2[6], "");// unreach
			}

			break;
		case 2:
			if (checkInSigned) {// 完成第三天的签到
				Tools.drawCutImage(fb, "car_qiandao_guang.png", CheckIn_Kuang_X
						+ 440, CheckIn_Kuang_Y + 143
						+ ConfirmDisYAdd, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "checkin_jinbi3.png", CheckIn_Kuang_X
						+ 481, CheckIn_Kuang_Y + 201
						+ ConfirmDisYAdd, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X
						+ 503, CheckIn_Kuang_Y + 312
						+ ConfirmDisYAdd, 0, 0, 255, false, null);

				Tools.drawCutImgNum(fb, checkInDays2[2], CheckIn_Kuang_X
						+ 516, CheckIn_Kuang_Y + 309
						+ ConfirmDisYAdd, 0, 0, "car_shengli_shuzi_",
						15);

				drawCheckInReward(0, CheckIn_Paizi1_X, CheckIn_Paizi1_Y, 2,
						checkInDays2[0], "");// reach
				drawCheckInReward(1, CheckIn_Paizi1_X + 105,
						CheckIn_Paizi1_Y, 2, checkInDays2[1], "");// reach
				drawCheckInReward(0, CheckIn_Paizi1_X + 210,
						CheckIn_Paizi1_Y, 0, checkInDays2[2], "");// unreach
				drawCheckInReward(2, CheckIn_Paizi1_X + 315,
						CheckIn_Paizi1_Y, 0, checkInDays2[3], "");// unreach
				drawCheckInReward(3, CheckIn_Paizi5_X, CheckIn_Paizi5_Y, 0,
						checkInDays2[4], "");// unreach
				drawCheckInReward(0, CheckIn_Paizi5_X + 105,
						CheckIn_Paizi5_Y, 0, checkInDays2[5], "");// unreach
				drawCheckInReward(4, CheckIn_Paizi5_X + 210,
						CheckIn_Paizi5_Y, 0, checkInDays2[6], "");// unreach
			} else {
				drawCheckInReward(0, CheckIn_Paizi1_X, CheckIn_Paizi1_Y, 2,
						checkInDays2[0], "");// reach
				drawCheckInReward(1, CheckIn_Paizi1_X + 105,
						CheckIn_Paizi1_Y, 2, checkInDays2[1], "");// reach
				drawCheckInReward(0, CheckIn_Paizi1_X + 210,
						CheckIn_Paizi1_Y, 1, checkInDays2[2], "第三天");// unreach
				drawCheckInReward(2, CheckIn_Paizi1_X + 315,
						CheckIn_Paizi1_Y, 0, checkInDays2[3], "");// unreach
				drawCheckInReward(3, CheckIn_Paizi5_X, CheckIn_Paizi5_Y, 0,
						checkInDays2[4], "");// unreach
				drawCheckInReward(0, CheckIn_Paizi5_X + 105,
						CheckIn_Paizi5_Y, 0, checkInDays2[5], "");// unreach
				drawCheckInReward(4, CheckIn_Paizi5_X + 210,
						CheckIn_Paizi5_Y, 0, checkInDays2[6], "");// unreach
			}

			break;
		case 3:
			// From day four on, the earlier days are drawn before the branch because they are the
			// same whether or not today is signed.
			drawCheckInReward(0, CheckIn_Paizi1_X, CheckIn_Paizi1_Y, 2,
					checkInDays2[0], "");// reach
			drawCheckInReward(1, CheckIn_Paizi1_X + 105,
					CheckIn_Paizi1_Y, 2, checkInDays2[1], "");// reach
			drawCheckInReward(0, CheckIn_Paizi1_X + 210,
					CheckIn_Paizi1_Y, 2, checkInDays2[2], "");// reach
			if (checkInSigned) {// 完成第四天的签到
				Tools.drawCutImage(fb, "car_qiandao_guang.png", CheckIn_Kuang_X
						+ 440, CheckIn_Kuang_Y + 143
						+ ConfirmDisYAdd, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_qiandao_lingjian.png",
						CheckIn_Kuang_X + 481, CheckIn_Kuang_Y
								+ 201 + ConfirmDisYAdd, 85, 75, 255, false, null);
				Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X
						+ 503, CheckIn_Kuang_Y + 312
						+ ConfirmDisYAdd, 0, 0, 255, false, null);

				Tools.drawCutImgNum(fb, checkInDays2[3], CheckIn_Kuang_X
						+ 516, CheckIn_Kuang_Y + 309
						+ ConfirmDisYAdd, 0, 0, "car_shengli_shuzi_",
						15);

				drawCheckInReward(2, CheckIn_Paizi1_X + 315,
						CheckIn_Paizi1_Y, 0, checkInDays2[3], "");// unreach
			} else {
				drawCheckInReward(2, CheckIn_Paizi1_X + 315,
						CheckIn_Paizi1_Y, 1, checkInDays2[3], "第四天");// unreach
			}
			drawCheckInReward(3, CheckIn_Paizi5_X, CheckIn_Paizi5_Y, 0,
					checkInDays2[4], "");// unreach
			drawCheckInReward(0, CheckIn_Paizi5_X + 105,
					CheckIn_Paizi5_Y, 0, checkInDays2[5], "");// unreach
			drawCheckInReward(4, CheckIn_Paizi5_X + 210,
					CheckIn_Paizi5_Y, 0, checkInDays2[6], "");// unreach

			break;
		case 4:
			drawCheckInReward(0, CheckIn_Paizi1_X, CheckIn_Paizi1_Y, 2,
					checkInDays2[0], "");// reach
			drawCheckInReward(1, CheckIn_Paizi1_X + 105,
					CheckIn_Paizi1_Y, 2, checkInDays2[1], "");// reach
			drawCheckInReward(0, CheckIn_Paizi1_X + 210,
					CheckIn_Paizi1_Y, 2, checkInDays2[2], "");// reach
			drawCheckInReward(2, CheckIn_Paizi1_X + 315,
					CheckIn_Paizi1_Y, 2, checkInDays2[3], "");// reach
			if (checkInSigned) {// 完成第五天的签到
				Tools.drawCutImage(fb, "car_qiandao_guang.png", CheckIn_Kuang_X
						+ 440, CheckIn_Kuang_Y + 143
						+ ConfirmDisYAdd, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_qiandao_chongci.png",
						CheckIn_Kuang_X + 481, CheckIn_Kuang_Y
								+ 201 + ConfirmDisYAdd, 85, 75, 255, false, null);
				Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X
						+ 503, CheckIn_Kuang_Y + 312
						+ ConfirmDisYAdd, 0, 0, 255, false, null);

				Tools.drawCutImgNum(fb, checkInDays2[4], CheckIn_Kuang_X
						+ 516, CheckIn_Kuang_Y + 309
						+ ConfirmDisYAdd, 0, 0, "car_shengli_shuzi_",
						15);

				drawCheckInReward(3, CheckIn_Paizi5_X, CheckIn_Paizi5_Y, 0,
						checkInDays2[4], "");// unreach
			} else {
				drawCheckInReward(3, CheckIn_Paizi5_X, CheckIn_Paizi5_Y, 1,
						checkInDays2[4], "第五天");// unreach
			}
			drawCheckInReward(0, CheckIn_Paizi5_X + 105,
					CheckIn_Paizi5_Y, 0, checkInDays2[5], "");// unreach
			drawCheckInReward(4, CheckIn_Paizi5_X + 210,
					CheckIn_Paizi5_Y, 0, checkInDays2[6], "");// unreach

			break;
		case 5:
			drawCheckInReward(0, CheckIn_Paizi1_X, CheckIn_Paizi1_Y, 2,
					checkInDays2[0], "");// reach
			drawCheckInReward(1, CheckIn_Paizi1_X + 105,
					CheckIn_Paizi1_Y, 2, checkInDays2[1], "");// reach
			drawCheckInReward(0, CheckIn_Paizi1_X + 210,
					CheckIn_Paizi1_Y, 2, checkInDays2[2], "");// reach
			drawCheckInReward(2, CheckIn_Paizi1_X + 315,
					CheckIn_Paizi1_Y, 2, checkInDays2[3], "");// reach
			drawCheckInReward(3, CheckIn_Paizi5_X, CheckIn_Paizi5_Y, 2,
					checkInDays2[4], "");// reach
			if (checkInSigned) {// 完成第六天的签到
				Tools.drawCutImage(fb, "car_qiandao_guang.png", CheckIn_Kuang_X
						+ 440, CheckIn_Kuang_Y + 143
						+ ConfirmDisYAdd, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "checkin_jinbi3.png", CheckIn_Kuang_X
						+ 481, CheckIn_Kuang_Y + 201
						+ ConfirmDisYAdd, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "checkin_chenghao.png", CheckIn_Kuang_X
						+ 503, CheckIn_Kuang_Y + 312
						+ ConfirmDisYAdd, 0, 0, 255, false, null);

				Tools.drawCutImgNum(fb, checkInDays2[5], CheckIn_Kuang_X
						+ 516, CheckIn_Kuang_Y + 309
						+ ConfirmDisYAdd, 0, 0, "car_shengli_shuzi_",
						15);

				drawCheckInReward(0, CheckIn_Paizi5_X + 105,
						CheckIn_Paizi5_Y, 0, checkInDays2[5], "");// unreach
			} else {
				drawCheckInReward(0, CheckIn_Paizi5_X + 105,
						CheckIn_Paizi5_Y, 1, checkInDays2[5], "第六天");// unreach
			}
			drawCheckInReward(4, CheckIn_Paizi5_X + 210,
					CheckIn_Paizi5_Y, 0, checkInDays2[6], "");// unreach

			break;
		case 6:
			drawCheckInReward(0, CheckIn_Paizi1_X, CheckIn_Paizi1_Y, 2,
					checkInDays2[0], "");// reach
			drawCheckInReward(1, CheckIn_Paizi1_X + 105,
					CheckIn_Paizi1_Y, 2, checkInDays2[1], "");// reach
			drawCheckInReward(0, CheckIn_Paizi1_X + 210,
					CheckIn_Paizi1_Y, 2, checkInDays2[2], "");// reach
			drawCheckInReward(2, CheckIn_Paizi1_X + 315,
					CheckIn_Paizi1_Y, 2, checkInDays2[3], "");// reach
			drawCheckInReward(3, CheckIn_Paizi5_X, CheckIn_Paizi5_Y, 2,
					checkInDays2[4], "");// reach
			drawCheckInReward(0, CheckIn_Paizi5_X + 105,
					CheckIn_Paizi5_Y, 2, checkInDays2[5], "");// reach
			if (checkInSigned) {// 完成第七天的签到
				Tools.drawCutImage(fb, "car_qiandao_guang.png", CheckIn_Kuang_X
						+ 440, CheckIn_Kuang_Y + 143
						+ ConfirmDisYAdd, 0, 0, 255, false, null);
				// Day seven's popup has no title and no amount, unlike the other days.
				Tools.drawCutImage(fb, "car_qiandao_lingmoche.png",
						CheckIn_Kuang_X + 481, CheckIn_Kuang_Y
								+ 201 + ConfirmDisYAdd, 85, 75, 255, false, null);

				drawCheckInReward(4, CheckIn_Paizi5_X + 210,
						CheckIn_Paizi5_Y, 0, checkInDays2[6], "");// unreach
			} else {
				drawCheckInReward(4, CheckIn_Paizi5_X + 210,
						CheckIn_Paizi5_Y, 1, checkInDays2[6], "第七天");// unreach
			}

			break;
		// Past the seventh day the six earlier tiles stay marked as reached. The last slot is then
		// reused for the repeating reward at index 7, with a label built from the day number.
		default:
			drawCheckInReward(0, CheckIn_Paizi1_X, CheckIn_Paizi1_Y, 2,
					checkInDays2[0], "");// reach
			drawCheckInReward(1, CheckIn_Paizi1_X + 105,
					CheckIn_Paizi1_Y, 2, checkInDays2[1], "");// reach
			drawCheckInReward(0, CheckIn_Paizi1_X + 210,
					CheckIn_Paizi1_Y, 2, checkInDays2[2], "");// reach
			drawCheckInReward(2, CheckIn_Paizi1_X + 315,
					CheckIn_Paizi1_Y, 2, checkInDays2[3], "");// reach
			drawCheckInReward(3, CheckIn_Paizi5_X, CheckIn_Paizi5_Y, 2,
					checkInDays2[4], "");// reach
			drawCheckInReward(0, CheckIn_Paizi5_X + 105,
					CheckIn_Paizi5_Y, 2, checkInDays2[5], "");// reach
			if (checkInSigned) {// 完成第几天的签到
				// Only a day count above seven draws the last slot with icon type 2, the index-7
				// reward and a "day N" label. A count of exactly seven keeps icon type 4 and the
				// index-6 amount on the tile, while the popup shows the index-7 amount.
				if (checkInDay > 7) {
					Tools.drawCutImage(fb, "car_qiandao_guang.png",
							CheckIn_Kuang_X + 440, CheckIn_Kuang_Y
									+ 143 + ConfirmDisYAdd, 0, 0,
							255, false, null);
					Tools.drawCutImage(fb, "car_qiandao_lingjian.png",
							CheckIn_Kuang_X + 481, CheckIn_Kuang_Y
									+ 201 + ConfirmDisYAdd, 85, 75, 255, false,
							null);
					Tools.drawCutImage(fb, "checkin_chenghao.png",
							CheckIn_Kuang_X + 503, CheckIn_Kuang_Y
									+ 312 + ConfirmDisYAdd, 0, 0,
							255, false, null);

					Tools.drawCutImgNum(fb, checkInDays2[7], CheckIn_Kuang_X
							+ 516, CheckIn_Kuang_Y
							+ 309 + ConfirmDisYAdd, 0, 0,
							"car_shengli_shuzi_", 15);

					drawCheckInReward(2, CheckIn_Paizi5_X + 210,
							CheckIn_Paizi5_Y, 2, checkInDays2[7], "第"
									+ checkInDay + "天");// reach
				} else {
					Tools.drawCutImage(fb, "car_qiandao_guang.png",
							CheckIn_Kuang_X + 440, CheckIn_Kuang_Y
									+ 143 + ConfirmDisYAdd, 0, 0,
							255, false, null);
					Tools.drawCutImage(fb, "car_qiandao_lingjian.png",
							CheckIn_Kuang_X + 481, CheckIn_Kuang_Y
									+ 201 + ConfirmDisYAdd, 85, 75, 255, false,
							null);
					Tools.drawCutImage(fb, "checkin_chenghao.png",
							CheckIn_Kuang_X + 503, CheckIn_Kuang_Y
									+ 312 + ConfirmDisYAdd, 0, 0,
							255, false, null);

					Tools.drawCutImgNum(fb, checkInDays2[7], CheckIn_Kuang_X
							+ 516, CheckIn_Kuang_Y
							+ 309 + ConfirmDisYAdd, 0, 0,
							"car_shengli_shuzi_", 15);

					drawCheckInReward(4, CheckIn_Paizi5_X + 210,
							CheckIn_Paizi5_Y, 2, checkInDays2[6], "");// reach
				}

			} else {
				// Before signing, the label names the next day, e.g. checkInDay 9 gives "第10天".
				drawCheckInReward(2, CheckIn_Paizi5_X + 210,
						CheckIn_Paizi5_Y, 1, checkInDays2[7], "第"
								+ (checkInDay + 1) + "天");// unreach
			}
			break;
		}
	}

}
