package com.jallatro.glsurface;

import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.UserPropsManager;
import com.nortetra.manager.UserTrackManager;
import com.nortetra.manager.game.TrackManager;
import com.nortetra.pojo.track.Track;
import com.threed.jpct.FrameBuffer;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.mypay.MyPayInterface;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;
import com.jallatro.ui.Party_Dialog;

public class Render_Menu extends MyRender {
	public static FrameBuffer fb = null;

	static Party_Dialog partyDialog;

	public static boolean[] Is_BuyToolsBtn;

	public static boolean Is_UnlockAll = false;
	public int NewStage_BgTopX = 0;
	public int NewStage_BgTopY = 60;
	public int TournamentItemX = NewStage_BgTopX + 22;

	public int TournamentItemY = NewStage_BgTopY + 340;

	public int touchDownSaishiId = -5;
	public boolean Is_ConfirmYBack = false;
	public static int Index_StageType = 0;
	public static Track trackInfo;
	static int num = 0;
	boolean isMoving = false;

	boolean aniDown = false;

	String countdownText = "";

	long countdownMillis = 0L;

	long currentDay = 0L;
	int blinkCounter = 12;

	float lotteryScale = 1.0F;
	boolean isLotteryRunning = false;

	/**
	 * Spends 200 diamonds for 3 bounty tickets and then logs the purchase. With fewer than 200
	 * diamonds, nothing is credited and the payment flow is asked for only the shortfall, for
	 * example 150 diamonds leads to a request for 50.
	 */
	private void buyBountyTickets() {
		int remainingDiamonds = GameClient.getInstance().getUser().getDiamond();
		if (remainingDiamonds >= 200) {
			CarClientManager.getInstance().addTickets(3);

			CarClientManager.getInstance().addDiamond(-200);
			// Tells the menu that the purchase was confirmed.
			Is_ConfirmYBack = true;

			WritePoint.WritePoint_Server("4", WritePoint.st_pvebuyShangjinling, "", "0");

		} else {
			MyPayInterface.GetIntance().Pay_Common(200 - remainingDiamonds);
		}
	}

	/**
	 * Sets trackInfo for the current stage type. Only type 2 (bounty) looks up a track by the
	 * bounty match id; every other type uses track 0. The return value is 0 unless the type is 2.
	 */
	private static int selectStageTrack() {
		int bountyMatchId = 0;
		switch (Index_StageType) {

		case 0:
			trackInfo = TrackManager.getInstance().getTrackById(0);
			break;
		case 1:
			trackInfo = TrackManager.getInstance().getTrackById(0);
			break;

		case 2:
			bountyMatchId = CarClientManager.getInstance().getBountyMatchId();
			trackInfo = TrackManager.getInstance().getTrackById(bountyMatchId);
			System.out.println("trackInfo" + "" + trackInfo);
			break;
		case 3:
			trackInfo = TrackManager.getInstance().getTrackById(0);
			break;
		}
		return bountyMatchId;
	}

	/**
	 * Splits a millisecond span into hours, minutes and seconds, each padded to two digits, for
	 * example 3723000 gives "01:02:03". Hours are not wrapped at 24, and the remaining
	 * milliseconds are dropped.
	 */
	private static String formatCountdown(long millis) {
		long hours = millis / 3600000L;
		long minutes = (millis - (hours * 3600L * 1000L)) / 60000L;
		long seconds = (millis - (hours * 3600L * 1000L) - (minutes * 60L * 1000L)) / 1000L;
		String hoursText = "" + hours;
		String minutesText = "" + minutes;
		String secondsText = "" + seconds;
		// Padding is added only below 10, so 100 or more hours prints three digits.
		return (hours < 10L ? ("0" + hours) : hoursText) + ":" + (minutes < 10L ? "0" + minutes : minutesText) + ":"
				+ (seconds < 10L ? "0" + seconds : secondsText);
	}

	/**
	 * Draws the 7 tournament slots, 86 px apart. The selected slot gets a frame plus its pressed
	 * image, offset 7 px up and left. Any other slot under a touch gets a lighter frame drawn
	 * beneath its normal image.
	 */
	private void drawTournamentBar(int selectedIndex) {
		Tools.drawCutImage(fb, "car_PVE_bg_tiao2.png", this.NewStage_BgTopX, this.NewStage_BgTopY + 318, 0, 0, 255,
				false, null);

		for (int i = 0; i < 7; i++) {
			if (i == selectedIndex) {
				Tools.drawCutImage(fb, "car_PVE_saishi_xuankuang.png",
						this.TournamentItemX + i * 86 - 7 - 4,
						this.TournamentItemY - 7 - 10, 0, 0, 255, false, null);
				Tools.drawCutImage(fb, "car_PVE_saishi_press_" + (i + 1) + ".png",
						this.TournamentItemX + i * 86 - 7,
						this.TournamentItemY - 7, 0, 0, 255, false, null);
			} else {
				// touchDownSaishiId starts at -5, which matches no slot, so no slot is highlighted
				// until a touch sets it.
				if (i == this.touchDownSaishiId) {
					Tools.drawCutImage(fb, "car_PVE_saishi_xuankuang1.png",
							this.TournamentItemX + i * 86 - 7 - 4,
							this.TournamentItemY - 7 - 10, 0, 0, 255, false, null);
				}
				Tools.drawCutImage(fb, "car_PVE_saishi_nomal_" + (i + 1) + ".png",
						this.TournamentItemX + i * 86, this.TournamentItemY, 0, 0, 255, false, null);
			}
		}
	}

	/**
	 * Moves the scale by 0.001 per call, back and forth between 1.0 and 1.2, so one full pulse
	 * takes about 400 calls. Because this is called once per frame, the speed depends on the frame
	 * rate.
	 */
	private void drawPulseIcon(int positionX, int positionY) {
		if (!this.isLotteryRunning) {
			this.lotteryScale += 0.001f;
			if (this.lotteryScale >= 1.2f)
				this.isLotteryRunning = true;
		} else {
			this.lotteryScale -= 0.001f;
			if (this.lotteryScale <= 1.0f)
				this.isLotteryRunning = false;
		}
		Tools.drawImageScale(fb, "car_PVE_jiahao.png", positionX + 47, positionY - 8, 0, 0, 255,
				false, null, this.lotteryScale);
	}

	/**
	 * Draws one row of the prop purchase list for index 0 to 3; any other index draws only the
	 * background bar. Rows 0 to 2 show how many of each prop the user owns, and the prop ids do
	 * not follow the row order (2, 0, 1). Is_BuyToolsBtn must have at least 4 entries before this
	 * is called.
	 */
	private static void drawToolItem(int index, int baseX, int baseY) {
		Tools.drawCutImage(fb, "car_zhunbei_daoju_tiao.png", baseX, baseY, 0, 0, 255, false, null);

		switch (index) {
		case 0:
			Tools.drawCutImage(fb, "car_goumai_daojv1.png", baseX + 15, baseY + 2, 0, 0, 255, false,
					null);
			FontTexture.drawFont(fb, "冲刺", baseX + 111, baseY + 11, -1, 20.0f);

			FontTexture.drawFont(fb, "瞬间提高赛车速度", baseX + 99, baseY + 49, -16777216, 18f);
			Tools.drawCutImage(fb, "car_zhunbei_daoju_tiao2.png", baseX + 232, baseY + 11, 0, 0,
					255, false, null);

			FontTexture.drawFont(fb, ("" + UserPropsManager.getInstance().getPropsNum(2)),
					baseX + 315, baseY + 12, -1, 18.0f);
			if (Is_BuyToolsBtn[index]) {
				Tools.drawImageScale(fb, "car_zhunbei_daoju_button_2.png", baseX + 366, baseY + 2, 0, 0, 255,
						false, null, 0.9f);
			} else {
				Tools.drawCutImage(fb, "car_zhunbei_daoju_button_2.png", baseX + 366, baseY + 2, 0, 0, 255,
						false, null);
			}
			break;

		case 1:
			Tools.drawCutImage(fb, "car_goumai_daojv2.png", baseX + 15, baseY + 2, 0, 0, 255, false,
					null);

			FontTexture.drawFont(fb, "火箭弹", baseX + 111, baseY + 11, -1, 20.0f);

			FontTexture.drawFont(fb, "精确打击前方赛车", baseX + 99, baseY + 49, -16777216, 18f);
			Tools.drawCutImage(fb, "car_zhunbei_daoju_tiao2.png", baseX + 232, baseY + 11, 0, 0,
					255, false, null);

			FontTexture.drawFont(fb, ("" + UserPropsManager.getInstance().getPropsNum(0)),
					baseX + 315, baseY + 12, -1, 18.0f);
			if (Is_BuyToolsBtn[index]) {
				Tools.drawImageScale(fb, "car_zhunbei_daoju_button_2.png", baseX + 366, baseY + 2, 0, 0, 255,
						false, null, 0.9f);
			} else {
				Tools.drawCutImage(fb, "car_zhunbei_daoju_button_2.png", baseX + 366, baseY + 2, 0, 0, 255,
						false, null);
			}
			break;

		case 2:
			Tools.drawCutImage(fb, "car_goumai_daojv3.png", baseX + 2, baseY + 2, 0, 0, 255, false,
					null);

			FontTexture.drawFont(fb, "车载武装", baseX + 111, baseY + 11, -1, 20.0f);

			FontTexture.drawFont(fb, "砸人技术哪家强？", baseX + 99, baseY + 49, -16777216, 18f);
			Tools.drawCutImage(fb, "car_zhunbei_daoju_tiao2.png", baseX + 232, baseY + 11, 0, 0,
					255, false, null);

			FontTexture.drawFont(fb, ("" + UserPropsManager.getInstance().getPropsNum(1)),
					baseX + 315, baseY + 12, -1, 18.0f);
			if (Is_BuyToolsBtn[index]) {
				Tools.drawImageScale(fb, "car_zhunbei_daoju_button_2.png", baseX + 366, baseY + 2, 0, 0, 255,
						false, null, 0.9f);
			} else {
				Tools.drawCutImage(fb, "car_zhunbei_daoju_button_2.png", baseX + 366, baseY + 2, 0, 0, 255,
						false, null);
			}
			break;

		case 3:
			Tools.drawCutImage(fb, "car_zhunbei_daoju_chezai.png", baseX + 15, baseY + 2, 0, 0,
					255, false, null);
			FontTexture.drawFont(fb, "引擎调校", baseX + 111, baseY + 11, -1, 20.0f);

			FontTexture.drawFont(fb, "提高赛车速度与加速度", baseX + 99, baseY + 49, -16777216, 18f);
			FontTexture.drawFont(fb, "单局有效", baseX + 232, baseY + 12, -16777216, 18f);
			// Row 3 has no count, and its button switches between two images instead of being
			// scaled like the others.
			if (Is_BuyToolsBtn[3]) {
				Tools.drawCutImage(fb, "car_zhunbei_daoju_button_4.png", baseX + 366, baseY + 2, 0, 0, 255,
						false, null);
			} else {
				Tools.drawCutImage(fb, "car_zhunbei_daoju_button_1.png", baseX + 366, baseY + 2, 0, 0, 255,
						false, null);
			}

			break;
		}
	}

	/**
	 * Draws one mode tab. progress scales the rings and slides the icon down by 10 px as it goes
	 * from 0 to 1. The highlight uses blinkCounter as its alpha and is drawn only for the tab that
	 * is currently selected.
	 */
	private void drawModeTab(int index, int drawX, int drawY, float progress) {
		if (Index_StageType == index) {
			Tools.drawCutImage(fb, "car_liangdian.png", drawX + 13, drawY + 68, 0, 0,
					this.blinkCounter, false, null);
		}
		Tools.drawCutImage(fb, "car_kuang.png", drawX + 30, drawY + 47, 0, 0, 255, false, null);

		switch (index) {
		case 0:
			Tools.drawImageScale(fb, "car_waiyuan.png", drawX - 19, drawY + 50, 0, 0, 255, false, null,
					progress);
			Tools.drawImageScale(fb, "car_neiyuan.png", drawX - 1, drawY + 60, 0, 0, 255,
					false, null, progress);

			FontTexture.drawFont(fb, "练习赛", drawX + 60, drawY + 52, -1, 18.0f);
			Tools.drawCutImage(fb, "car_lianxi.png", drawX, (int) (drawY - 10 + 10.0F * progress), 0, 0, 255,
					false, null);
			break;
		case 1:
			Tools.drawImageScale(fb, "car_waiyuan.png", drawX - 19, drawY + 50, 0, 0, 255, false, null,
					progress);
			Tools.drawImageScale(fb, "car_neiyuan.png", drawX - 1, drawY + 60, 0, 0, 255,
					false, null, progress);

			FontTexture.drawFont(fb, "主线任务", drawX + 55, drawY + 52, -1, 18.0f);
			Tools.drawCutImage(fb, "car_zhuxian2.png", drawX, (int) (drawY - 10 + 10.0F * progress), 0, 0, 255,
					false, null);
			break;
		case 2:
			Tools.drawImageScale(fb, "car_waiyuan.png", drawX - 19, drawY + 50, 0, 0, 255, false, null,
					progress);
			Tools.drawImageScale(fb, "car_neiyuan.png", drawX - 1, drawY + 60, 0, 0, 255,
					false, null, progress);

			FontTexture.drawFont(fb, "赏金任务", drawX + 55, drawY + 52, -1, 18.0f);
			Tools.drawCutImage(fb, "car_renwu.png", drawX, (int) (drawY - 10 + 10.0F * progress), 0, 0, 255,
					false, null);
			break;
		case 3:
			Tools.drawImageScale(fb, "car_waiyuan.png", drawX - 19, drawY + 50, 0, 0, 255, false, null,
					progress);
			Tools.drawImageScale(fb, "car_neiyuan.png", drawX - 1, drawY + 60, 0, 0, 255,
					false, null, progress);

			FontTexture.drawFont(fb, "获取蓝图", drawX + 55, drawY + 52, -1, 18.0f);
			Tools.drawCutImage(fb, "car_jinhua_lantu.png", drawX, (int) (drawY - 10 + 10.0F * progress), 0, 0, 255,
					false, null);
			break;
		default:
			break;
		}
	}

	/**
	 * Maps each mode tab and slot (0 to 5) to the id of the shop item to draw. Ids repeat across
	 * tabs, and tab 3 uses id 1 for slots 3 through 5.
	 */
	private static void chooseStageIcon(int tabIndex, int slotIndex, int startX, int startY) {
		switch (tabIndex) {
		case 0:
			switch (slotIndex) {
			case 0:
				drawShopItemInfo(7, startX, startY);
				break;
			case 1:
				drawShopItemInfo(8, startX, startY);
				break;
			case 2:
				drawShopItemInfo(9, startX, startY);
				break;
			case 3:
				drawShopItemInfo(10, startX, startY);
				break;
			case 4:
				drawShopItemInfo(0, startX, startY);
				break;
			case 5:
				drawShopItemInfo(2, startX, startY);
				break;
			default:
				break;
			}
			break;

		case 1:
			switch (slotIndex) {
			case 0:
				drawShopItemInfo(4, startX, startY);
				break;
			case 1:
				drawShopItemInfo(6, startX, startY);
				break;
			case 2:
				drawShopItemInfo(5, startX, startY);
				break;
			case 3:
				drawShopItemInfo(0, startX, startY);
				break;
			case 4:
				drawShopItemInfo(2, startX, startY);
				break;
			case 5:
				drawShopItemInfo(1, startX, startY);
				break;
			default:
				break;
			}
			break;

		case 2:
			switch (slotIndex) {
			case 0:
				drawShopItemInfo(4, startX, startY);
				break;
			case 1:
				drawShopItemInfo(6, startX, startY);
				break;
			case 2:
				drawShopItemInfo(5, startX, startY);
				break;
			case 3:
				drawShopItemInfo(0, startX, startY);
				break;
			case 4:
				drawShopItemInfo(2, startX, startY);
				break;
			case 5:
				drawShopItemInfo(3, startX, startY);
				break;
			default:
				break;
			}
			break;

		case 3:
			switch (slotIndex) {
			case 0:
				drawShopItemInfo(6, startX, startY);
				break;
			case 1:
				drawShopItemInfo(0, startX, startY);
				break;
			case 2:
				drawShopItemInfo(2, startX, startY);
				break;
			case 3:
				drawShopItemInfo(1, startX, startY);
				break;
			case 4:
				drawShopItemInfo(1, startX, startY);
				break;
			case 5:
				drawShopItemInfo(1, startX, startY);
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * For tab 0, draws a stage card for track pageIndex*14 + cardIndex. That track must exist in
	 * TrackManager, because getMapId is called on it with no null check. For tab 1, draws the
	 * bounty card.
	 */
	private void drawStageCard(int cardX, int cardY, int tabType, int pageIndex, int cardIndex) {
		if (tabType == 0) {

			int trackID = pageIndex * 14 + cardIndex;
			int medalID = TrackManager.getInstance().getTrackById(trackID).getMapId();
			// Track 1 is always drawn as unlocked. Any other track is drawn locked only when its
			// status is 2 and Is_UnlockAll is false.
			if (trackID == 1 || UserTrackManager.getInstance().getTrackStatus(trackID) != 2
					|| Is_UnlockAll) {
				Tools.drawCutImage(fb, "car_changjing_color" + (medalID + 1) + ".png", cardX,cardY, 0, 0, 255,
						false, null);

				Tools.drawCutImgNum(fb, "" + trackID, cardX + 74 + 18, cardY + 15, 0, 0, "pve_shuzi_", 9);
				FontTexture.drawFont(fb, "STAGE ", cardX + 20, cardY + 15, -1, 20.0f);
				switch (TrackManager.getInstance().getTrackById(trackID).getGameType()) {
				case 0:
					Tools.drawCutImage(fb, "car_PVE_tubiao_paiwei.png", cardX + 12, cardY + 85, 0, 0, 255,false, null);
					Tools.drawCutImage(fb, "car_PVE_ziti_moshi_paiwei.png",	cardX + 57, cardY + 100, 0, 0, 255, false, null);
					break;
				case 1:
					Tools.drawCutImage(fb, "car_PVE_tubiao_jishi.png", cardX + 12, cardY + 85, 0, 0, 255,  false, null);
					Tools.drawCutImage(fb, "car_PVE_ziti_moshi_jishi.png",	cardX + 57, cardY + 100, 0, 0, 255, false, null);
					break;
				case 2:
					Tools.drawCutImage(fb, "car_PVE_tubiao_zuizu.png", cardX + 12, cardY + 85, 0, 0, 255, false, null);
					Tools.drawCutImage(fb, "car_PVE_ziti_moshi_zuizu.png",	cardX + 55, cardY + 100, 0, 0, 255, false, null);
					break;

				case 3:
					Tools.drawCutImage(fb, "car_PVE_tubiao_pohuai.png", cardX + 12, cardY + 85, 0, 0, 255,false, null);
					Tools.drawCutImage(fb, "car_PVE_ziti_moshi_pohuai.png",	cardX + 57, cardY + 100, 0, 0, 255, false, null);
					break;

				}

				for (int i = 0; i < 5; i++) {
					Tools.drawCutImage(fb, "car_PVE_star2.png", cardX + 101 + i * 26, cardY + 87, 0, 0, 255,false, null);
				}

				// Filled stars are drawn over the 5 empty ones only when a user record exists, up
				// to that record's best star count.
				if (UserTrackManager.getInstance().getUserTrackById(trackID) != null) {
					Tools.drawCutImage(fb, "car_PVE_xuanguo.png", cardX + 186, cardY + 3, 0, 0, 255,false, null);
					int starCount = UserTrackManager.getInstance().getUserTrackById(trackID).getMaxStar();
					for (int i = 0; i < starCount; i++) {
						Tools.drawCutImage(fb, "car_PVE_star.png", cardX + 101 + i * 26, cardY + 87, 0, 0, 255,false, null);
					}

				}
			} else {
				Tools.drawCutImage(fb, "car_changjing_grey" + (medalID + 1) + ".png", cardX,cardY, 0, 0, 255,false, null);

				Tools.drawCutImgNum(fb, "" + trackID, cardX + 74 + 18, cardY + 8,
						0, 0, "car_tongyong_shuzi_grey_", 8, 0.6f);

				FontTexture.drawFont(fb, "STAGE ", cardX + 20, cardY + 15, -1, 20.0f);
				Tools.drawCutImage(fb, "car_PVE_suo.png", cardX + 186, cardY + 3, 0, 0, 255, false, null);
				switch (TrackManager.getInstance().getTrackById(trackID).getGameType()) {
				case 0:
					Tools.drawCutImage(fb, "car_PVE_tubiao_paiwei.png", cardX + 12, cardY + 85, 0, 0, 255,false, null);
					Tools.drawCutImage(fb, "car_PVE_ziti_moshi_paiwei.png", cardX + 55, cardY + 100, 0, 0, 255, false,null);
					break;
				case 1:
					Tools.drawCutImage(fb, "car_PVE_tubiao_jishi.png", cardX + 12, cardY + 85, 0, 0, 255,false, null);
					Tools.drawCutImage(fb, "car_PVE_ziti_moshi_jishi.png", cardX + 55, cardY + 100, 0, 0, 255,false, null);
					break;
				case 2:
					Tools.drawCutImage(fb, "car_PVE_tubiao_zuizu.png", cardX + 12, cardY + 85, 0, 0, 255,false, null);
					Tools.drawCutImage(fb, "car_PVE_ziti_moshi_zuizu.png", cardX + 55, cardY + 100, 0, 0, 255,false, null);
					break;

				case 3:
					Tools.drawCutImage(fb, "car_PVE_tubiao_pohuai.png", cardX + 12, cardY + 85, 0, 0, 255,false, null);
					Tools.drawCutImage(fb, "car_PVE_ziti_moshi_pohuai.png",	cardX + 55, cardY + 100, 0, 0, 255, false,null);
					break;
				}

				for (int i = 0; i < 5; i++) {
					Tools.drawCutImage(fb, "car_PVE_star2.png", cardX + 101 + i * 26,cardY + 87, 0, 0, 255, false,null);
				}
				Tools.drawCutImage(fb, "car_PVE_ziti_locked.png", cardX + 55, cardY + 40, 0, 0, 255, false,null);

			}
		} else if (tabType == 1) {
			Tools.drawCutImage(fb, "car_changjing6.png", cardX, cardY, 0, 0, 255, false, null);
			Tools.drawCutImage(fb, "car_PVE_ziti_shangjin.png", cardX + 17, cardY + 12, 0, 0, 255,false, null);

			Tools.drawCutImage(fb, "car_PVE_tubiao_shangjin.png", cardX + 15, cardY + 85, 0, 0,
					255, false, null);
			// When getShJinJq is true, the card shows the ticket count if any tickets are left;
			// otherwise it shows a countdown to the daily reset.
			if (CarClientManager.getInstance().getShJinJq()) {
				if (CarClientManager.getInstance().getUserBountyTickets() > 0) {

					Tools.drawImageScale(fb, "car_PVE_shangjinling_tubiao.png", cardX + 80, cardY + 95, 0, 0, 255,
							false, null, 0.5f);

					Tools.drawImageScale(fb, "car_tongyong_shuzi_x.png", cardX + 80 + 30, cardY + 98, 0, 0, 255,
							false, null, 0.6f);

					Tools.drawCutImgNum(fb, "" + (CarClientManager.getInstance().getUserBountyTickets()),
							cardX + 80 + 45, cardY + 98, 0, 0, "car_tongyong_shuzi_", 10, 0.6f);
				} else {
					try {

						// Whole days since the epoch in UTC, with no offset, so this day count can
						// roll over at a different moment than the countdown above reaches zero.
						currentDay = System.currentTimeMillis() / 86400000L;
						// Milliseconds left until the next midnight in UTC+8: the 28800000 ms (8
						// h) offset shifts the epoch time to that zone before taking the remainder
						// of a day. Example: at 15:30:00 local time, 86400000 - 55800000 =
						// 30600000 ms, shown as "08:30:00".
						countdownMillis = 86400000L - (System.currentTimeMillis() + 28800000L) % 86400000L;

						countdownText = formatCountdown(countdownMillis);

						// Once the stored day is at least one day behind the current day, the
						// bounty state is reset through updateShangJin(false).
						if (currentDay - CarClientManager.getInstance().getBhunterTime() >= 1L) {

							CarClientManager.getInstance().updateShangJin(false);
						}

						// This second reset fires only on a frame drawn while the text reads
						// exactly one second left, so a slow frame that skips that second leaves
						// the reset to the day-count check above.
						if (this.countdownText.equals("00:00:01")) {

							CarClientManager.getInstance().updateShangJin(false);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					// Colons become 'm' because drawCutImgNum takes its image for each character
					// from the "car_tongyong_shuzi_yellow_" prefix plus that character.
					Tools.drawCutImgNum(fb, countdownText.replace(':', 'm'), cardX + 75, cardY + 95, 0, 0, "car_tongyong_shuzi_yellow_", 6,
							0.4f);

					Tools.drawCutImage(fb, "car_PVE_ziti_shangjin_houmianfei.png", cardX + 135, cardY + 102,0, 0, 255, false, null);
				}
			} else {
				Tools.drawCutImage(fb, "car_PVE_ziti_shangjin_mianfei.png", cardX + 100, cardY + 100, 0, 0, 255,
						false, null);
			}
		}
	}
}
