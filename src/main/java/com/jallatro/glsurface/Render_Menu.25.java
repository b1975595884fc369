package com.jallatro.glsurface;

import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.UserTrackManager;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.SimpleVector;
import com.jallatro.core.PubUtil;
import com.jallatro.mypay.MyPayInterface;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;
import com.jallatro.ui.Party_Dialog;

/**
 * Class-level statics (fb, Is_TournamentLock, TournamentIndex, ConfirmDisYAdd, Teach_One) are
 * shared by every instance, so changing them here affects any other user of this class.
 */
public class Render_Menu extends MyRender {
    public int NewStage_BgTopX = 0;

    public static FrameBuffer fb = null;

    public boolean Is_BtnBackPre = false;

    public static boolean[] Is_TournamentLock;

    public static int TournamentIndex;

    public static int ConfirmDisYAdd;

    public static int Teach_One;

    static int arrowX;

    static int arrowY;

    static Party_Dialog partyDialog;

    SimpleVector firstVector = null;

    SimpleVector secondVector = null;

    SimpleVector thirdVector = null;

    float[] firstPoint = {0.0F, 0.0F};

    float[] secondPoint = {0.0F, 0.0F};

    float[] thirdPoint = {0.0F, 0.0F};

    // Maps the item index to a pay code; telecom users get their own code table.
    private static void payForItem(int item) {
        int type = 2;
        int betCode = 0;
        if (PubUtil.getPhoneNumberType(MainActivity.mcontext) == 3 && MainActivity.isOpenTelecommunicationNeed) {
            // Items with no case here, such as 4, keep betCode 0.
            switch (item) {
                case 0:
                    betCode = 2;
                    break;
                case 1:
                    betCode = 4;
                    break;
                case 2:
                    betCode = 1;
                    break;
                case 3:
                    betCode = 3;
                    break;
                case 5:
                    betCode = 16;
                    break;
                case 6:
                    betCode = 17;
                    break;
                case 7:
                    betCode = 18;
                    break;
            }
            // Telecom items 0-4 go through Pay; 5 and above go through Pay_ForAlipay.
            if (item < 5) {
                MyPayInterface.GetIntance().Pay("", betCode);
            } else {
                MyPayInterface.GetIntance().Pay_ForAlipay("", betCode);
            }
        } else {
            // Item 1 keeps the initial type of 2. Items outside 0-8 get 0.
            switch (item) {
                case 0:
                    type = 5;
                    break;
                case 2:
                    type = 4;
                    break;
                case 4:
                    type = 3;
                    break;
                case 3:
                    type = 1;
                    break;
                case 5:
                    type = 0;
                    break;
                case 6:
                    type = 16;
                    break;
                case 7:
                    type = 17;
                    break;
                case 8:
                    type = 18;
                    break;
                case 1:
                    break;
                default:
                    type = 0;
                    break;
            }
            // This cutoff is 6, not 5, so item 5 (type 0) still uses Pay here.
            if (item < 6) {
                MyPayInterface.GetIntance().Pay("", type);
            } else {
                MyPayInterface.GetIntance().Pay_ForAlipay("", type);
            }
        }
    }

    public int MotoMain_BtnBack_X = 734;

    public int MotoMain_BtnBack_Y = 12;

    public int MotoMain_PVEBack_X = 612;

    public int MotoMain_PVEBack_Y = 392;

    private boolean isPveBackPressed = false;

    /**
     * The two tutorial conditions must match the ones in drawTeachScreen. Otherwise the teach
     * screen would be entered without its matching overlay branch.
     */
    private void drawTournament() {
        if (GameClient.getInstance().getUser().getTeachState() == 0 && Teach_One == 13) {
            drawTeachScreen();
        } else if (GameClient.getInstance().getUser().getTeachState() == 1
                && CarClientManager.getInstance().getUserGuide(4)) {
            drawTeachScreen();
        } else {
            drawStageItems();
            Tools.drawCutImage(fb, "car_PVE_bg_tiao_up.png", 0, 0, 0, 0, 255, false, null);
            drawPlayerInfo();
            // The festival leaves are drawn before the panels, and the pillar after them, so the
            // pillar layers on top.
            if (MainActivity.isDragonBoatFestival) {
                Tools.drawCutImage(fb, "car_zhujiemian_yezi2.png", 0, 62, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "car_zhujiemian_yezi1.png", 123, 49, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "car_zhujiemian_yezi1.png", 745, 49, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "car_zhujiemian_yezi2.png", 676, 60, 0, 0, 255, false, null);
            }

            // The locked panel is drawn when the entry for this tournament is false.
            // TournamentIndex must be a valid index into Is_TournamentLock.
            if (!Is_TournamentLock[TournamentIndex]) {
                drawLockedPanel();
            }
            Tools.drawCutImage(fb, "car_PVE_bg_tiao.png", NewStage_BgTopX, NewStage_BgTopY, 0, 0, 255, false, null);

            String str_StageGrade = "";
            // Indexes outside 0-6 leave an empty grade, and only the "赛季" prefix is shown.
            switch (TournamentIndex) {
                case 0:
                    str_StageGrade = "一：预热";
                    break;
                case 1:
                    str_StageGrade = "二：对抗";
                    break;
                case 2:
                    str_StageGrade = "三：扩散";
                    break;
                case 3:
                    str_StageGrade = "四：暴怒";
                    break;
                case 4:
                    str_StageGrade = "五：临界";
                    break;
                case 5:
                    str_StageGrade = "六：极限";
                    break;
                case 6:
                    str_StageGrade = "七：过载";
                    break;
            }
            FontTexture.drawFont(fb, "赛季" + str_StageGrade, NewStage_BgTopX + 339, NewStage_BgTopY + 5, -1, 20);
            Tools.drawCutImage(fb, "car_PVE_star.png", NewStage_BgTopX + 703, NewStage_BgTopY + 5, 0, 0, 255, false,
                    null);
            // Each season shows a fixed total of 70 stars.
            FontTexture.drawFont(fb, UserTrackManager.getInstance().getUserSeasonStar(TournamentIndex) + "/70",
                    NewStage_BgTopX + 703 + 50, NewStage_BgTopY + 10, -1, 20);
            drawTournamentBar(TournamentIndex);

            if (Is_TournamentLock[TournamentIndex]) {
                // The pressed state draws 5 px up and left, with an explicit 200x86 size.
                if (isPveBackPressed) {
                    Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X - 5, MotoMain_PVEBack_Y - 5, 200,
                            86, 255, false, null);
                } else {
                    Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X, MotoMain_PVEBack_Y, 0, 0, 255,
                            false, null);
                }
                Tools.drawCutImage(fb, "main_btn_pvecircle.png", MotoMain_PVEBack_X + 70 + 10, MotoMain_PVEBack_Y + 10,
                        80, 74, 255, false, null);
                animateBanner("main_btn_pvecircle.png");
                Tools.drawCutImage(fb, "car_PVE_ziti_bisai.png", MotoMain_PVEBack_X + 42, MotoMain_PVEBack_Y + 22, 0, 0,
                        255, false, null);
            }
            if (MainActivity.isDragonBoatFestival) {
                Tools.drawCutImage(fb, "car_zhujiemian_yezi3.png", 0, 273, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "car_xuanguan_zhuzi.png", 0, 349, 0, 0, 255, false, null);
            }

        }
    }

    /**
     * NewStage_BgTopY must stay declared above StageItemY. Java field initializers run in textual
     * order, and a forward reference in an initializer does not compile.
     */
    public int NewStage_BgTopY = 60;

    /**
     * NewStage_BgTopX is 0 at this point, so StageItemX starts at 24 and StageItemY at 85. Later
     * changes to the top values do not move these.
     */
    public int StageItemX = NewStage_BgTopX + 24;

    public int StageItemY = NewStage_BgTopY + 25;

    float scale = 1.0f;

    int arrowAlpha = 1;

    boolean arrowReverse = false;

    /**
     * This is the tutorial version of drawTournament, always fixed on season 0. It then dims the
     * screen and redraws only the card the player is meant to tap.
     */
    private void drawTeachScreen() {
        drawStageItems();
        Tools.drawCutImage(fb, "car_PVE_bg_tiao_up.png", 0, 0, 0, 0, 255, false, null);
        drawPlayerInfo();
        if (!Is_TournamentLock[0]) {
            drawLockedPanel();
        }

        Tools.drawCutImage(fb, "car_PVE_bg_tiao.png", NewStage_BgTopX, NewStage_BgTopY, 0, 0, 255, false, null);

        FontTexture.drawFont(fb, "赛季" + "一：预热", NewStage_BgTopX + 339, NewStage_BgTopY + 5, -1, 20);
        Tools.drawCutImage(fb, "car_PVE_star.png", NewStage_BgTopX + 703, NewStage_BgTopY + 5, 0, 0, 255, false, null);
        FontTexture.drawFont(fb, UserTrackManager.getInstance().getUserSeasonStar(0) + "/70",
                NewStage_BgTopX + 703 + 50, NewStage_BgTopY + 10, -1, 20);
        drawTournamentBar(0);
        if (isPveBackPressed) {
            Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X - 5, MotoMain_PVEBack_Y - 5, 200, 86,
                    255, false, null);
        } else {
            Tools.drawCutImage(fb, "main_btn_pveback.png", MotoMain_PVEBack_X, MotoMain_PVEBack_Y, 0, 0, 255, false,
                    null);
        }
        Tools.drawCutImage(fb, "main_btn_pvecircle.png", MotoMain_PVEBack_X + 70 + 10, MotoMain_PVEBack_Y + 10, 80, 74,
                255, false, null);
        animateBanner("main_btn_pvecircle.png");
        if (Is_TournamentLock[0]) {
            Tools.drawCutImage(fb, "car_PVE_ziti_bisai.png", MotoMain_PVEBack_X + 42, MotoMain_PVEBack_Y + 22, 0, 0,
                    255, false, null);
        } else {
            Tools.drawCutImage(fb, "car_PVE_ziti_jiesuo.png", MotoMain_PVEBack_X + 42, MotoMain_PVEBack_Y + 22, 0, 0,
                    255, false, null);
        }
        // Pulse the guide arrow back and forth between 19 and 100
        if (arrowReverse) {
            // The alpha starts at 1 and steps by 3. Going up, it reaches exactly 100 after 33
            // steps. Going down, it reaches exactly 19 after 27 steps. Changing the step or the
            // bounds changes where it turns.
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
        // ConfirmDisYAdd is updated before the hint box is drawn, so the box slides using this
        // frame's offset.
        updateConfirmBack();
        if (GameClient.getInstance().getUser().getTeachState() == 0 && Teach_One == 13) {
            Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
            Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
            // The highlighted card is redrawn after the black layers so it stays visible above the
            // dimming. Its position must match card 1 in drawStageItems.
            drawStageCard(StageItemX, StageItemY, 0, 0, 1);
            arrowX = 284;
            arrowY = 130;

            // Dividing arrowAlpha by 10 gives 1-10. This is used both as the alpha argument and to
            // shift the arrow left by up to 10 px, so it bobs as it pulses.
            Tools.drawCutImage1(fb, "newcar_jiaoxue_jiantou2.png", arrowX + 10 - arrowAlpha / 10, arrowY, 0, 0,
                    arrowAlpha / 10, false, null);
            Tools.drawCutImage(fb, "car_jiaoxue_fudongkuang.png", 154, ConfirmDisYAdd + 261, 426, 92, 255, false, null);
            Tools.drawCutImage(fb, "car_jiaoxue_meinv2.png", 390, ConfirmDisYAdd + 210, 0, 0, 255, false, null);
            // The hint text appears only once the box has settled at offset 0.
            if (ConfirmDisYAdd == 0) {

                FontTexture.drawFont(fb, "请选择第一个赛道", 173, 300, -1, 20);
            }
        } else if (GameClient.getInstance().getUser().getTeachState() == 1
                && CarClientManager.getInstance().getUserGuide(4)) {
            Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
            Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
            // This is the second column (x + 254), matching column 1 of the first row in
            // drawStageItems.
            drawStageCard(StageItemX + 254, StageItemY, 1, 0, 2);
            arrowX = 529;
            arrowY = 132;
            Tools.drawCutImage1(fb, "newcar_jiaoxue_jiantou2.png", arrowX + 10 - arrowAlpha / 10, arrowY, 0, 0,
                    arrowAlpha / 10, false, null);
            Tools.drawCutImage(fb, "car_jiaoxue_fudongkuang.png", 157, ConfirmDisYAdd + 304, 426, 92, 255, false, null);
            Tools.drawCutImage(fb, "car_jiaoxue_meinv2.png", 393, ConfirmDisYAdd + 253, 0, 0, 255, false, null);
            if (ConfirmDisYAdd == 0) {

                {
                    FontTexture.drawFont(fb, "去赏金赛道上击败那些飞车党", 175, 329, -1, 20);
                }
                {
                    FontTexture.drawFont(fb, "你能得到相当丰厚的奖励哦！", 175, 354, -1, 20);
                }
            }

        }
    }

    private void drawLockedPanel() {
        Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
        Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
        if (Is_BtnBackPre) {
            Tools.drawCutImage(fb, "car_button_fanhui.png", MotoMain_BtnBack_X + 3, MotoMain_BtnBack_Y + 3, 47, 33,
                    255, false, null);
        } else {
            Tools.drawCutImage(fb, "car_button_fanhui.png", MotoMain_BtnBack_X, MotoMain_BtnBack_Y, 0, 0, 255, false,
                    null);
        }
        FontTexture.drawFont(fb, "需要：", NewStage_BgTopX + 260, NewStage_BgTopY + 42, -1, 25);

        Tools.drawCutImage(fb, "car_PVE_star.png", NewStage_BgTopX + 260 + 60, NewStage_BgTopY + 40, 0, 0, 255, false,
                null);
        // The requirement shown is the star count of the previous season (TournamentIndex - 1).
        FontTexture.drawFont(fb, UserTrackManager.getInstance().getSeasonStar(TournamentIndex - 1) + " 您已获得",
                NewStage_BgTopX + 260 + 60 + 30, NewStage_BgTopY + 42, -1, 25.0f);

        Tools.drawCutImage(fb, "car_PVE_star.png", NewStage_BgTopX + 260 + 60 + 40 + 120, NewStage_BgTopY + 40, 0, 0,
                255, false, null);
        FontTexture.drawFont(fb, UserTrackManager.getInstance().getCountStar() + "",
                NewStage_BgTopX + 260 + 60 + 40 + 120 + 25, NewStage_BgTopY + 45, -1, 25.0f);

        FontTexture.drawFont(fb, "或者使用 “赛季解锁” 立即解锁！", NewStage_BgTopX + 262, NewStage_BgTopY + 81, -1, 22);

        Tools.drawCutImage(fb, "main_car_lock.png", NewStage_BgTopX + 346, NewStage_BgTopY + 117, 0, 0, 255, false,
                null);
        FontTexture.drawFont(fb, "花费3000钻石，立即购买“赛季解锁”！", NewStage_BgTopX + 210,
                NewStage_BgTopY + 234, 0xFFFFFF00, 25);
        Tools.drawCutImage(fb, "car_goumaidaoju_button_goumai.png", NewStage_BgTopX + 362, NewStage_BgTopY + 268, 0, 0,
                255, false, null);

    }

    /**
     * Draws a grid of 5 rows by 3 columns, spaced 254 px across and 136 px down.
     */
    private void drawStageItems() {
        for (int j = 0; j < 5; j++) {
            for (int i = 0; i < 3; i++) {
                // The first row uses the card order 1, 0, 2, and only its middle card gets 1 as
                // the third argument.
                if (j == 0) {
                    if (i == 0) {
                        drawStageCard(StageItemX + i * 254, StageItemY + j * 136, 0, TournamentIndex, 1);
                    } else if (i == 1) {
                        drawStageCard(StageItemX + i * 254, StageItemY + j * 136, 1, TournamentIndex, 0);
                    } else if (i == 2) {
                        drawStageCard(StageItemX + i * 254, StageItemY + j * 136, 0, TournamentIndex, 2);
                    }
                } else {
                    // Later rows number cards as j * 3 + i. For example, row 1, column 2 is card
                    // 5, and the last card is 14.
                    drawStageCard(StageItemX + i * 254, StageItemY + j * 136, 0, TournamentIndex, j * 3 + i);
                }
            }
        }
    }

    /**
     * Returns a value chosen by type. 0 maps motoID to a tier: 4105 or below gives 0, 4106-4107
     * gives 2, 4108-4109 gives 3, above 4109 gives 4. 1 clamps laEndPercent into 0..10000. 2
     * scales Money in three linked pieces. Any other type gives 0. The passed laEndPercent is only
     * read for type 1.
     */
    public static int motoConpensate(int motoID, int laEndPercent, int Money, int type) {
        if (type == 0) {
            if (motoID > 4109) {
                laEndPercent = 4;
            } else if (motoID > 4107) {
                laEndPercent = 3;
            } else if (motoID > 4105) {
                laEndPercent = 2;
            } else {
                laEndPercent = 0;
            }

        } else if (type == 1) {
            if (laEndPercent > 10000) {
                laEndPercent = 10000;
            } else if (laEndPercent <= 10000 && laEndPercent >= 0) {
                laEndPercent = laEndPercent;
            } else {
                laEndPercent = 0;
            }
        } else if (type == 2) {
            if (Money <= 1000000 && Money >= 0) {
                // Up to 1,000,000 the rate is 1%, so 1,000,000 yields 10000.
                laEndPercent = (int) (Money * 0.01);

            } else if (Money > 1000000 && Money <= 10000000) {
                // The middle piece starts at 10000, so the curve has no jump. For example,
                // 10,000,000 yields 10000 + 9,000,000 * 0.002 = 28000.
                laEndPercent = (int) (10000.0 + (Money - 1000000) * 0.002);
            } else if (Money > 10000000) {
                // The top piece starts at 28000 at 10,000,000. For example, 20,000,000 yields
                // 28000 + 10,000,000 * 0.0002 = 30000.
                laEndPercent = (int) (28000.0 + (Money - 10000000) * 0.0002);
            } else {
                // Negative Money falls through every range and gives 0.
                laEndPercent = 0;
            }
        } else {
            laEndPercent = 0;
        }
        return laEndPercent;
    }

}
