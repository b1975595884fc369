package com.jallatro.glsurface;
import com.threed.jpct.FrameBuffer;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;

public class Render_Menu extends MyRender {

	/**
	 * Shared frame buffer used by every draw call in this class. It must be set before
	 * drawChunjieLogin runs.
	 */
	public static FrameBuffer fb = null;
	/**
	 * 春节登陆了多少天了。
	 */
	public static int DayIndex = 0;
	/**
	 * 当天春节登陆领取是否已完成。
	 */
	public static boolean Is_ChunjieLingquDone = false;

	private int panelX = 69;
	private int panelY = 35;

	/**
	 * 第一行天数，起始坐标。
	 */
	private int dayRowX1 = panelX + 150;
	/**
	 * Field initializers run in textual order, so these offsets depend on panelX and panelY being
	 * declared above them. Changing panelX or panelY later at runtime does not move the day rows,
	 * because the rows were fixed when the object was built.
	 */
	private int dayRowY1 = panelY + 130;
	/**
	 * 第二行天数，起始坐标。
	 */
	private int dayRowX2 = panelX + 150;
	/**
	 * The second row sits 93 px below the first, at panelY + 223 versus panelY + 130.
	 */
	private int dayRowY2 = panelY + 223;

	private boolean isStartA = false;
	private boolean isStartB = false;
	
	/**
	 * 画春节登陆奖励界面；
	 */
	private void drawChunjieLogin() {
		System.out.println("Draw_ChunjieLogin");
		// The frame is drawn first and the header strip over it, so later images draw on top of
		// both.
		Tools.drawCutImage(fb, "car_jingdian_kuang.png",
				panelX + 0, panelY + 0, 659, 413, 0xff, false, null);
		Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png",
				panelX + 0, panelY + 0, 659,  41, 0xff, false, null);
		Tools.drawCutImage(fb, "car_xinnian_denglujiangli_kuang.jpg",
				panelX + 12, panelY + 49, 0, 0, 0xff, false, null);
		// Each earlier day gets a check mark. Indices 0 to 5 go on the first row and 6 onward on
		// the second row, 80 px apart. For example, i = 7 lands at dayRowX2 + 10 + 80 = 309,
		// dayRowY2 + 24 = 282. No upper bound on DayIndex is checked here, so a large value keeps
		// stepping right past the panel edge.
		for (int i = 0; i < DayIndex; i++) {
			if (i < 6) {
				Tools.drawCutImage(fb, "car_xinnian_denglujiangli_tubiao_duigou.png",
						dayRowX1 + 10 + i * 80, dayRowY1 + 24, 0, 0, 0xff,
						false, null);
			} else {
				Tools.drawCutImage(fb, "car_xinnian_denglujiangli_tubiao_duigou.png",
						dayRowX2 + 10 + (i - 6) * 80, dayRowY2 + 24, 0, 0,
						0xff, false, null);
			}
		}
		if (!Is_ChunjieLingquDone) {// 未领取；
			// While the claim button is held, it is drawn at 0.9 scale to show the press.
			// Otherwise it is drawn at its normal size.
			if (isStartA) {// 按下；
				Tools.drawImageScale(fb, "car_xinnian_denglujiangli_button_lingqu.png",
						panelX + 245, panelY + 334, 0, 0, 0xff, false, null,
						0.9f);
			} else {// 未按下；
				Tools.drawCutCutImage(fb, "car_xinnian_denglujiangli_button_lingqu.png",
						panelX + 245, panelY + 334, 0, 0, 0xff, false, null);
			}
		} else {// 已领取；
			// Once today's reward is claimed, today's own slot, at index DayIndex, also gets a
			// check mark. It uses the same row split as the loop above, so the count of marks is
			// DayIndex + 1.
			if (DayIndex < 6) {
				Tools.drawCutImage(fb, "car_xinnian_denglujiangli_tubiao_duigou.png",
						dayRowX1 + 10 + DayIndex * 80, dayRowY1 + 24, 0, 0,
						0xff, false, null);
			} else {
				Tools.drawCutImage(fb, "car_xinnian_denglujiangli_tubiao_duigou.png",
						dayRowX2 + 10 + (DayIndex - 6) * 80, dayRowY2 + 24, 0,
						0, 0xff, false, null);
			}
			// The congratulation line shares its row with the reward icons, which start further
			// right at panelX + 322.
			FontTexture.drawFont(fb, "恭喜您获得：", panelX + 214, panelY + 334,
					-1, 20.0F);

			// The reward shown depends on DayIndex, starting at 0. Indices 0 to 11 have a layout.
			// Any other value falls to default and draws only the surrounding text and button,
			// with no reward icons.
			switch (DayIndex) {
			case 0:
				// Reward items sit on one line starting at panelX + 322. Each icon has its count
				// text 30 px to its right, and items are spaced about 60 to 80 px apart.
				Tools.drawCutImage(fb, "main_icon_gold.png", panelX + 322,
						panelY + 327, 0, 0, 0xff, false, null);// 1
				FontTexture.drawFont(fb, " X5000", panelX + 322 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv2.png", panelX + 322
						+ 80, panelY + 327, 30, 30, 0xff, false, null);// 1-1
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv1.png", panelX + 322
						+ 80 + 60, panelY + 327, 30, 30, 0xff, false, null);// 1-2
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 90,
						panelY + 327 + 10, -1, 20.0F);
				break;
			case 1:
				Tools.drawCutImage(fb, "main_icon_gold.png", panelX + 322,
						panelY + 327, 0, 0, 0xff, false, null);// 2
				FontTexture.drawFont(fb, " X5000", panelX + 322 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv3.png", panelX + 322
						+ 80, panelY + 327, 30, 30, 0xff, false, null);// 2-1
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv1.png", panelX + 322
						+ 80 + 60, panelY + 327, 30, 30, 0xff, false, null);// 2-2
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 90,
						panelY + 327 + 10, -1, 20.0F);
				break;
			case 2:
				Tools.drawCutImage(fb, "main_icon_gold.png", panelX + 322,
						panelY + 327, 0, 0, 0xff, false, null);// 3
				FontTexture.drawFont(fb, " X5000", panelX + 322 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv2.png", panelX + 322
						+ 80, panelY + 327, 30, 30, 0xff, false, null);// 3-1
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv1.png", panelX + 322
						+ 80 + 60, panelY + 327, 30, 30, 0xff, false, null);// 3-2
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 90,
						panelY + 327 + 10, -1, 20.0F);
				break;
			case 3:
				Tools.drawCutImage(fb, "main_icon_gold.png", panelX + 322,
						panelY + 327, 0, 0, 0xff, false, null);// 4
				FontTexture.drawFont(fb, " X5000", panelX + 322 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv3.png", panelX + 322
						+ 80, panelY + 327, 30, 30, 0xff, false, null);// 4-1
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv1.png", panelX + 322
						+ 80 + 60, panelY + 327, 30, 30, 0xff, false, null);// 4-2
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 90,
						panelY + 327 + 10, -1, 20.0F);
				break;
			case 4:
				// Indices 4 to 6 show a single item, so nothing is drawn in the second and third
				// item positions.
				Tools.drawCutImage(fb, "main_icon_dia.png", panelX + 322,
						panelY + 327, 0, 0, 0xff, false, null);// 5
				FontTexture.drawFont(fb, " X100", panelX + 322 + 30,
						panelY + 327 + 10, -1, 20.0F);
				break;
			case 5:
				Tools.drawCutImage(fb, "main_icon_dia.png", panelX + 322,
						panelY + 327, 0, 0, 0xff, false, null);// 6
				FontTexture.drawFont(fb, " X100", panelX + 322 + 30,
						panelY + 327 + 10, -1, 20.0F);
				break;
			case 6:
				Tools.drawCutImage(fb, "main_icon_dia.png", panelX + 322,
						panelY + 327, 0, 0, 0xff, false, null);// 7
				FontTexture.drawFont(fb, " X100", panelX + 322 + 30,
						panelY + 327 + 10, -1, 20.0F);
				break;
			case 7:
				Tools.drawCutImage(fb, "main_icon_gold.png", panelX + 322,
						panelY + 327, 0, 0, 0xff, false, null);// 8
				FontTexture.drawFont(fb, " X5000", panelX + 322 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "main_icon_lingjian.png", panelX + 322
						+ 80, panelY + 327, 0, 0, 0xff, false, null);// 8-1
				FontTexture.drawFont(fb, " X20", panelX + 322 + 80 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv1.png", panelX + 322
						+ 80 + 60, panelY + 327, 30, 30, 0xff, false, null);// 8-2
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 90,
						panelY + 327 + 10, -1, 20.0F);
				break;
			case 8:
				Tools.drawCutImage(fb, "main_icon_gold.png", panelX + 322,
						panelY + 327, 0, 0, 0xff, false, null);// 9
				FontTexture.drawFont(fb, " X5000", panelX + 322 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "main_icon_lingjian.png", panelX + 322
						+ 80, panelY + 327, 0, 0, 0xff, false, null);// 9-1
				FontTexture.drawFont(fb, " X20", panelX + 322 + 80 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv1.png", panelX + 322
						+ 80 + 60, panelY + 327, 30, 30, 0xff, false, null);// 9-2
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 90,
						panelY + 327 + 10, -1, 20.0F);
				break;
			case 9:
				Tools.drawCutImage(fb, "main_icon_gold.png", panelX + 322,
						panelY + 327, 0, 0, 0xff, false, null);// 10
				FontTexture.drawFont(fb, " X5000", panelX + 322 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "main_icon_lingjian.png", panelX + 322
						+ 80, panelY + 327, 0, 0, 0xff, false, null);// 10-1
				FontTexture.drawFont(fb, " X20", panelX + 322 + 80 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv1.png", panelX + 322
						+ 80 + 60, panelY + 327, 30, 30, 0xff, false, null);// 10-2
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 90,
						panelY + 327 + 10, -1, 20.0F);
				break;
			case 10:
				Tools.drawCutImage(fb, "main_icon_gold.png", panelX + 322,
						panelY + 327, 0, 0, 0xff, false, null);// 11
				FontTexture.drawFont(fb, " X5000", panelX + 322 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv2.png", panelX + 322
						+ 80, panelY + 327, 30, 30, 0xff, false, null);// 11-1
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv1.png", panelX + 322
						+ 80 + 60, panelY + 327, 30, 30, 0xff, false, null);// 11-2
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 90,
						panelY + 327 + 10, -1, 20.0F);
				break;
			case 11:
				Tools.drawCutImage(fb, "main_icon_gold.png", panelX + 322,
						panelY + 327, 0, 0, 0xff, false, null);// 12
				FontTexture.drawFont(fb, " X5000", panelX + 322 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv3.png", panelX + 322
						+ 80, panelY + 327, 30, 30, 0xff, false, null);// 12-1
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 30,
						panelY + 327 + 10, -1, 20.0F);
				Tools.drawCutImage(fb, "car_goumai_daojv1.png", panelX + 322
						+ 80 + 60, panelY + 327, 30, 30, 0xff, false, null);// 12-2
				FontTexture.drawFont(fb, " X1", panelX + 322 + 80 + 90,
						panelY + 327 + 10, -1, 20.0F);
				break;
			default:
				break;
			}
			FontTexture.drawFont(fb, "明天也别忘再来玩哦！", panelX + 214, panelY + 366,
					-1, 20.0F);
			// The leave button uses the same pressed-state scaling as the claim button, driven by
			// isStartB.
			if (isStartB) {
				Tools.drawImageScale(fb, "car_xinnian_denglujiangli_button_likai.png",
						panelX + 418, panelY + 364, 0, 0, 0xff, false, null,
						0.9f);
			} else {
				Tools.drawCutImage(fb, "car_xinnian_denglujiangli_button_likai.png",
						panelX + 418, panelY + 364, 0, 0, 0xff, false, null);
			}
		}
	}

}
