package com.jallatro.glsurface;

import android.graphics.Color;
import android.widget.Toast;
import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.game.CarManager;
import com.nortetra.pojo.LotteryGift;
import com.nortetra.pojo.car.Car;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.FrameBuffer;
import com.jallatro.core.PubUtil;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.models.M_object3D_Factory;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.mypay.DopayListener;
import com.jallatro.mypay.MyPayCommons;
import com.jallatro.mypay.MyPayInterface;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;
import com.jallatro.ui.CustomProgressDialog;
import java.util.List;

public class Render_Menu extends MyRender {
    static int counterV = 0;
    public static boolean Is_DrawLock = false;
    public static CustomProgressDialog pop;
    /** 是否绘制光芒 */
    public static boolean Is_showBeam = false;
    public static FrameBuffer fb = null;

    boolean isDialogShown = false;

    /** 抽奖页面布局坐标 */

    public int lottery_kuang_X = 8;
    public int lottery_kuang_Y = 55;
    public int lottery_kuang1_X = lottery_kuang_X + 4;
    public int lottery_kuang1_Y = lottery_kuang_Y + 52;
    public int lottery_btn_back_X = lottery_kuang_X + 784 - 70;
    public int lottery_btn_back_Y = lottery_kuang_Y;

    public int lottery_jinbikuang_X = lottery_kuang_X + 10;
    public int lottery_jinbikuang_Y = lottery_kuang_Y + 5;

    public int lottery_item1_X = lottery_kuang1_X;
    public int lottery_item1_Y = lottery_kuang1_Y;

    public int lottery_btn_history_X = lottery_kuang_X + 670;
    public int lottery_btn_history_Y = lottery_kuang_Y + 95;

    public int lottery_arrowLeft_X = lottery_kuang_X + 10;
    public int lottery_arrowLeft_Y = lottery_kuang_Y + 175;

    public int lottery_arrowRight_X = lottery_kuang_X + 736;
    public int lottery_arrowRight_Y = lottery_kuang_Y + 175;

    public int lottery_btn_free_X = lottery_kuang_X + 77;
    public int lottery_btn_free_Y = lottery_kuang_Y + 308;

    public int lottery_btn_useTicket_X = lottery_kuang_X + 323;
    public int lottery_btn_useTicket_Y = lottery_kuang_Y + 308;

    public int lottery_btn_severalLottery_X = lottery_kuang_X + 585;
    public int lottery_btn_severalLottery_Y = lottery_kuang_Y + 308;

    public int lottery_btn_goonLottery_X = lottery_kuang_X + 323;
    public int lottery_btn_goonLottery_Y = lottery_kuang_Y + 308;

    /**
     * Pressed flags, one per lottery button. Only indices 0 to 5 are read while drawing.
     */
    public boolean Is_lotteryBtnsPre[] = new boolean[8];

    /**
     * 0 shows the prize pages and draw buttons. 1 plays the card animation and shows the result.
     */
    static int lotteryState = 0;                  //0：介绍  1：抽奖结果

    int animalFrame = 12;
    int animFrameCounter = 0;
    boolean isBeamPlaying = false;

    int arrowOffset = 0;                          //箭头左右偏移量

    float glowScale = 0.1F;                       //光芒缩放比例
    boolean isGiftShown = false;                  //奖品是否已经显示在屏幕上
    /**
     * 2 selects the six-card result layout. Any other value shows a single prize.
     */
    int giftCount = 0;                            //抽奖次数标识：2为多次抽奖(显示6张)，否则为单次

    /**
     * Current prize page. The arrows keep it within 0 to 3, and any other value draws no prizes.
     */
    static int lantuCount = 0;             //奖品翻页页码(0-3)

    static String goldText;

    int cardX1 = lottery_kuang_X + 58;    //6个卡片分布位置坐标
    int cardX2 = lottery_kuang_X + 58 + 112;
    int cardX3 = lottery_kuang_X + 58 + 224;
    int cardX4 = lottery_kuang_X + 58 + 336;
    int cardX5 = lottery_kuang_X + 58 + 448;
    int cardX6 = lottery_kuang_X + 58 + 560;

    /**
     * Every card is clamped to this point. With lottery_kuang_X = 8 it is 344. Card 1 starts at 66
     * and, at 5 px a frame, reaches it after 56 frames.
     */
    int cardCenterX = lottery_kuang_X + 336;                  //卡片中心X坐标
    /**
     * Step distances used by the gather animation. With lottery_kuang_X = 8 they are 270, 158, 46,
     * 66, 178 and 290. Each frame moves a card by its distance / 50 in integer maths, which gives
     * 5, 3, 0, 1, 3 and 5 pixels.
     */
    int cardOffset1 = lottery_kuang_X + 328 - (lottery_kuang_X + 58);         //卡片偏移距离
    int cardOffset2 = lottery_kuang_X + 328 - (lottery_kuang_X + 58 + 112);
    int cardOffset3 = lottery_kuang_X + 328 - (lottery_kuang_X + 58 + 224);
    int cardOffset4 = lottery_kuang_X + 58 + 336 - (lottery_kuang_X + 328);
    int cardOffset5 = lottery_kuang_X + 58 + 448 - (lottery_kuang_X + 328);
    int cardOffset6 = lottery_kuang_X + 58 + 560 - (lottery_kuang_X + 328);

    /**
     * The card fields below change every frame while state 1 is shown. They are not reset in
     * resetAnimation, so starting a new draw needs them reinitialised.
     */
    boolean isCardsRevealed = false;              //卡牌是否已聚拢到中心
    float cardScale = 1.0F;                     //卡片被重现时的缩放比例
    int animTimer = 0;
    float animProgress2 = 0.0F;
    public static List listGift;   //lottery时用到

    /**
     * Records the purchase attempt, then either routes cars 5 to 7 to a fixed item-gift payment or
     * buys with diamonds. The carId is used as a position in getCarList() and as an id in
     * getCarById(), so the two must line up. The payment calls always receive carId + 3 as their
     * last argument.
     */
    public static void UpdateBuyCar(int carId) {
        /***************************************************************************
         * 用户购车打点
         ***************************************************************************/
        WritePoint.WritePoint_Server("2", WritePoint.b_buycar, carId + "", "0");
        System.out.println("UpdateBuyCar+执行买车上传方法 ");
        // Diamond price of the car, read by list index. An index outside the car list throws
        // before any payment branch runs.
        int needDia = ((Car) CarManager.getInstance().getCarList().get(carId)).getMasonry();
        /***********************************************************************************************************
         * 电信用户且开启电信计费时
         ***********************************************************************************************************/
        if (PubUtil.getPhoneNumberType(MainActivity.mcontext) == 3 && MainActivity.isOpenTelecommunicationNeed) {
            if (carId == 5 || carId == 6) {
                if (carId == 5) {
                    MyPayInterface.GetIntance().PayCommon_ItemGift(7,
                            DopayListener.GetInstance(), carId + 3);
                } else if (carId == 6) {
                    MyPayInterface.GetIntance().PayCommon_ItemGift(8,
                            DopayListener.GetInstance(), carId + 3);
                } else if (carId == 7) {
                    MyPayInterface.GetIntance().PayCommon_ItemGift(9,
                            DopayListener.GetInstance(), carId + 3);
                }
            } else {
                if (IsEnoughBuyDia(needDia)) {
                    // pop is a static field that is not set in this class, so it has to be
                    // assigned before any purchase reaches this point.
                    pop.showpop(MainActivity.mcontext, "加载中");
                    CarClientManager.getInstance().buyCar(
                            CarManager.getInstance().getCarById(carId).getCarId());
                    System.out.println("Toast++++");
                    Toast.makeText(MainActivity.mcontext, "购车成功！", Toast.LENGTH_SHORT)
                            .show();
                    // Setting these flags makes the menu draw the lock state and the light beam.
                    // The beam object is also made visible right away, so both stay in step until
                    // resetAnimation hides it again.
                    Render_Menu.Is_DrawLock = true;
                    MyMusic.Play_soundeffect(AddMusic.BUYCARSUCCESS);
                    WritePoint.WritePoint_Server("4", "st_buycarsuccess_"
                            + carId, "", "0");
                    M_object3D_Factory.GetIntance().getBeam()
                            .setVisibility(true);
                    Render_Menu.Is_showBeam = true;
                } else {
                    // Shortfall that is passed to the payment flow. For example, a 300 diamond car
                    // with 120 on hand charges for 180.
                    int NeedDia = needDia
                            - GameClient.getInstance().getUser().getDiamond();
                    System.out.println("UpdateBuyCar+执行买车上传方法 NeedDia");
                    int[] z = MyPayCommons.Dialmmod;

                    MyPayInterface.GetIntance().Pay_Common(NeedDia,
                            DopayListener.GetInstance(), carId + 3);
                }
            }
        } else {
            // In every other network case, cars 5, 6 and 7 each map to item gift 7, 8 and 9.
            if (carId == 5 || carId == 6 || carId == 7) {
                if (carId == 5) {
                    MyPayInterface.GetIntance().PayCommon_ItemGift(7,
                            DopayListener.GetInstance(), carId + 3);
                } else if (carId == 6) {
                    MyPayInterface.GetIntance().PayCommon_ItemGift(8,
                            DopayListener.GetInstance(), carId + 3);
                } else if (carId == 7) {
                    MyPayInterface.GetIntance().PayCommon_ItemGift(9,
                            DopayListener.GetInstance(), carId + 3);
                }
            } else {
                if (IsEnoughBuyDia(needDia)) {
                    pop.showpop(MainActivity.mcontext, "加载中");
                    CarClientManager.getInstance().buyCar(
                            CarManager.getInstance().getCarById(carId).getCarId());
                    System.out.println("Toast++++");
                    Toast.makeText(MainActivity.mcontext, "购车成功！", Toast.LENGTH_SHORT)
                            .show();
                    Render_Menu.Is_DrawLock = true;
                    MyMusic.Play_soundeffect(AddMusic.BUYCARSUCCESS);
                    WritePoint.WritePoint_Server("4", "st_buycarsuccess_"
                            + carId, "", "0");
                    M_object3D_Factory.GetIntance().getBeam()
                            .setVisibility(true);
                    Render_Menu.Is_showBeam = true;
                } else {
                    // Same shortfall as in the telecom branch, for example 300 - 120 = 180.
                    int NeedDia = needDia
                            - GameClient.getInstance().getUser().getDiamond();
                    System.out.println("UpdateBuyCar+执行买车上传方法 NeedDia");
                    int[] z = MyPayCommons.Dialmmod;

                    MyPayInterface.GetIntance().Pay_Common(NeedDia,
                            DopayListener.GetInstance(), carId + 3);
                }
            }
        }
    }

    /* car lottery */
    private void drawLottery() {
        /** 背景、边框 */

        Tools.drawCutImage(fb, "car_jingdian_kuang.png", lottery_kuang_X, lottery_kuang_Y, 784, 377, 255, false, null);

        Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", lottery_kuang_X, lottery_kuang_Y, 784, 41, 255, false, null);    // 顶部标题栏
        Tools.drawCutImage(fb, "car_duobao_button_fanhuikuang.png", lottery_btn_back_X, lottery_btn_back_Y, 70, 40, 255, false, null);    // 返回按钮框

        // A pressed button is drawn at 0.9 scale. Slots 0 to 5 are back, history, free, ticket,
        // multi-draw and continue.
        if (Is_lotteryBtnsPre[0] == true) {
            Tools.drawImageScale(fb, "car_button_fanhui.png", lottery_btn_back_X + 6, lottery_btn_back_Y + 3, 0, 0, 255, false, null, 0.9f);
        } else {
            Tools.drawCutImage(fb, "car_button_fanhui.png", lottery_btn_back_X + 6, lottery_btn_back_Y + 3, 0, 0, 255, false, null);
        }

        Tools.drawCutImage(fb, "car_duobao_ziti_saiche.png", lottery_kuang_X + 355, lottery_kuang_Y + 12, 0, 0, 255, false, null);    //赛车夺宝

        Tools.drawCutImage(fb, "car_duobao_jinbitiao.png", lottery_jinbikuang_X, lottery_jinbikuang_Y, 0, 0, 255, false, null);    //金币条
        Tools.drawCutImage(fb, "main_icon_gold.png", lottery_jinbikuang_X + 1, lottery_jinbikuang_Y + 2, 0, 0, 255, false, null);    //金币图标

        Tools.drawCutImage(fb, "car_duobao_kuang2.png", lottery_kuang1_X, lottery_kuang1_Y, 776, 249, 255, false, null);// 奖品展示盒子
        Tools.drawCutImage(fb, "car_duobao_ziti_jinbi.png", lottery_item1_X, lottery_item1_Y, 0, 0, 255, false, null);//道具展示示例
        FontTexture.drawFont(fb, "敬请期待", lottery_kuang_X + 355, lottery_kuang_Y + 64, Color.rgb(130, 130, 130), 25);
        FontTexture.drawFont(fb, "敬请期待", lottery_kuang_X + 606, lottery_kuang_Y + 64, Color.rgb(130, 130, 130), 25);
        if (lotteryState == 0) {
            /** 抽奖介绍部分 */
            /** 按钮 */
            if (Is_lotteryBtnsPre[1] == true) {
                Tools.drawImageScale(fb, "car_duobao_button_jilu.png", lottery_btn_history_X, lottery_btn_history_Y, 0, 0, 255, false, null, 0.9f);
            } else {
                Tools.drawCutImage(fb, "car_duobao_button_jilu.png", lottery_btn_history_X, lottery_btn_history_Y, 0, 0, 255, false, null);
            }

            /** 金币text，记得减去width/2 */
            FontTexture.drawFont(fb, goldText, lottery_jinbikuang_X + 150 - goldText.length() * 15, lottery_jinbikuang_Y + 8, Color.WHITE, 25);

            /** 字体、箭头 */
            FontTexture.drawFont(fb, "点击翻页查看更多奖励", lottery_kuang_X + 23, lottery_kuang_Y + 101 - 1, Color.rgb(240, 240, 240), 20);
            FontTexture.drawFont(fb, "点击翻页查看更多奖励", lottery_kuang_X + 23, lottery_kuang_Y + 100 - 1, Color.rgb(50, 50, 50), 20);
            // 箭头位移
            if (ScreenRender.continueTimes.longValue() % 10L == 0L) {
                arrowOffset++;
                if (arrowOffset == 5)
                    arrowOffset = 0;
            }
            // Page 0 has no left arrow and page 3 has no right arrow, so paging stays within 0 to
            // 3.
            if (lantuCount != 0) {
                Tools.drawCutImage(fb, "car_duobao_jiantou_left.png", lottery_arrowLeft_X - arrowOffset, lottery_arrowLeft_Y, 0, 0, 255, false, null);
            }
            if (lantuCount != 3) {
                Tools.drawCutImage(fb, "car_duobao_jiantou_right.png", lottery_arrowRight_X + arrowOffset, lottery_arrowRight_Y, 0, 0, 255, false, null);
            }
            /** 当前页的6个奖品 */
            switch (lantuCount) {
                case 0:
                    showShopItem(0, lottery_kuang_X + 58, lottery_kuang_Y + 124);
                    showShopItem(1, lottery_kuang_X + 58 + 112, lottery_kuang_Y + 124);
                    showShopItem(2, lottery_kuang_X + 58 + 224, lottery_kuang_Y + 124);
                    showShopItem(3, lottery_kuang_X + 58 + 336, lottery_kuang_Y + 124);
                    showShopItem(4, lottery_kuang_X + 58 + 448, lottery_kuang_Y + 124);
                    showShopItem(5, lottery_kuang_X + 58 + 560, lottery_kuang_Y + 124);
                    break;
                case 1:
                    showShopItem(6, lottery_kuang_X + 58, lottery_kuang_Y + 124);
                    showShopItem(7, lottery_kuang_X + 58 + 112, lottery_kuang_Y + 124);
                    showShopItem(8, lottery_kuang_X + 58 + 224, lottery_kuang_Y + 124);
                    showShopItem(9, lottery_kuang_X + 58 + 336, lottery_kuang_Y + 124);
                    showShopItem(10, lottery_kuang_X + 58 + 448, lottery_kuang_Y + 124);
                    showShopItem(11, lottery_kuang_X + 58 + 560, lottery_kuang_Y + 124);

                    break;
                case 2:
                    showShopItem(12, lottery_kuang_X + 58, lottery_kuang_Y + 124);
                    showShopItem(13, lottery_kuang_X + 58 + 112, lottery_kuang_Y + 124);
                    showShopItem(14, lottery_kuang_X + 58 + 224, lottery_kuang_Y + 124);
                    showShopItem(15, lottery_kuang_X + 58 + 336, lottery_kuang_Y + 124);
                    showShopItem(16, lottery_kuang_X + 58 + 448, lottery_kuang_Y + 124);
                    showShopItem(17, lottery_kuang_X + 58 + 560, lottery_kuang_Y + 124);

                    break;
                case 3:
                    showShopItem(18, lottery_kuang_X + 58, lottery_kuang_Y + 124);
                    showShopItem(19, lottery_kuang_X + 58 + 112, lottery_kuang_Y + 124);
                    showShopItem(20, lottery_kuang_X + 58 + 224, lottery_kuang_Y + 124);
                    showShopItem(21, lottery_kuang_X + 58 + 336, lottery_kuang_Y + 124);
                    showShopItem(22, lottery_kuang_X + 58 + 448, lottery_kuang_Y + 124);
                    showShopItem(23, lottery_kuang_X + 58 + 560, lottery_kuang_Y + 124);
                    break;
                default:
                    break;
            }
            /** 底部按钮，根据免费次数来定 */
            if (CarClientManager.getInstance().isCanFreeLottery()) {
                if (Is_lotteryBtnsPre[2] == true) {
                    Tools.drawImageScale(fb, "car_duobao_button_mianfei.png", lottery_btn_free_X, lottery_btn_free_Y, 0, 0, 255, false, null, 0.9f);
                    if (CarClientManager.getInstance().isCanFreeLottery()) {
                        Tools.drawCutImage(fb, "main_meg_tuisongpoint.png", lottery_btn_free_X + 95, lottery_btn_free_Y + 1, 0, 0, 255, false, null);
                    }
                } else {
                    Tools.drawCutImage(fb, "car_duobao_button_mianfei.png", lottery_btn_free_X, lottery_btn_free_Y, 0, 0, 255, false, null);
                    if (CarClientManager.getInstance().isCanFreeLottery()) {
                        Tools.drawCutImage(fb, "main_meg_tuisongpoint.png", lottery_btn_free_X + 97, lottery_btn_free_Y - 2, 0, 0, 255, false, null);
                    }
                }
            } else {
                Tools.drawCutImage(fb, "car_duobao_button_mianfei_1.png", lottery_btn_free_X, lottery_btn_free_Y, 0, 0, 255, false, null);
            }
            if (Is_lotteryBtnsPre[3] == true) {
                Tools.drawImageScale(fb, "car_duobao_button_choujiangquan.png", lottery_btn_useTicket_X, lottery_btn_useTicket_Y, 0, 0, 255, false, null, 0.9f);
                // The pressed state moves the icon and price 1 to 2 px so they stay on the scaled
                // button.
                Tools.drawCutImage(fb, "main_icon_gold.png", lottery_btn_useTicket_X + 19, lottery_btn_useTicket_Y + 24, 20, 20, 255, false, null);
                FontTexture.drawFont(fb, "2000", lottery_btn_useTicket_X + 49, lottery_btn_useTicket_Y + 28, Color.WHITE, 20);
            } else {
                Tools.drawCutImage(fb, "car_duobao_button_choujiangquan.png", lottery_btn_useTicket_X, lottery_btn_useTicket_Y, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "main_icon_gold.png", lottery_btn_useTicket_X + 18, lottery_btn_useTicket_Y + 26, 20, 20, 255, false, null);
                FontTexture.drawFont(fb, "2000", lottery_btn_useTicket_X + 48, lottery_btn_useTicket_Y + 30, Color.WHITE, 20);
            }
            if (Is_lotteryBtnsPre[4] == true) {
                Tools.drawImageScale(fb, "car_duobao_button_4ci.png", lottery_btn_severalLottery_X, lottery_btn_severalLottery_Y, 0, 0, 255, false, null, 0.9f);
                Tools.drawCutImage(fb, "main_icon_gold.png", lottery_btn_severalLottery_X + 19, lottery_btn_severalLottery_Y + 24, 20, 20, 255, false, null);
                FontTexture.drawFont(fb, "10000", lottery_btn_severalLottery_X + 49, lottery_btn_severalLottery_Y + 28, Color.WHITE, 20);
            } else {
                Tools.drawCutImage(fb, "car_duobao_button_4ci.png", lottery_btn_severalLottery_X, lottery_btn_severalLottery_Y, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "main_icon_gold.png", lottery_btn_severalLottery_X + 18, lottery_btn_severalLottery_Y + 26, 20, 20, 255, false, null);
                FontTexture.drawFont(fb, "10000", lottery_btn_severalLottery_X + 48, lottery_btn_severalLottery_Y + 30, Color.WHITE, 20);
            }

        } else if (lotteryState == 1) {
            /** 抽奖展示部分 */
            /** 金币text */
            FontTexture.drawFont(fb, goldText, lottery_jinbikuang_X + 150 - goldText.length() * 15, lottery_jinbikuang_Y + 8, Color.WHITE, 25);
            /** 提示文字 */
            FontTexture.drawFont(fb, "恭喜您获得", lottery_kuang_X + 23, lottery_kuang_Y + 101 - 1, Color.rgb(240, 240, 240), 20);
            FontTexture.drawFont(fb, "恭喜您获得", lottery_kuang_X + 23, lottery_kuang_Y + 100 - 1, Color.rgb(50, 50, 50), 20);
            /** 卡牌随机过程 */
            if (isCardsRevealed == false) {
                Tools.drawCutImage(fb, "car_duobao_kapei2.png", cardX1, lottery_kuang_Y + 124, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "car_duobao_kapei2.png", cardX2, lottery_kuang_Y + 124, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "car_duobao_kapei2.png", cardX3, lottery_kuang_Y + 124, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "car_duobao_kapei2.png", cardX4, lottery_kuang_Y + 124, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "car_duobao_kapei2.png", cardX5, lottery_kuang_Y + 124, 0, 0, 255, false, null);
                Tools.drawCutImage(fb, "car_duobao_kapei2.png", cardX6, lottery_kuang_Y + 124, 0, 0, 255, false, null);
                // Cards left of centre move right and cards right of centre move left. Each one is
                // clamped on arrival so that the equality check on cardX1 below can become true.
                if (cardX1 < cardCenterX) {
                    cardX1 += cardOffset1 / 50;    //如果卡片未到达中心位置
                    if (cardX1 >= cardCenterX) {
                        cardX1 = cardCenterX;
                    }    //如果卡片超过位置，立马校正坐标
                }
                if (cardX2 < cardCenterX) {
                    cardX2 += cardOffset2 / 50;
                    if (cardX2 >= cardCenterX) {
                        cardX2 = cardCenterX;
                    }
                }
                if (cardX3 < cardCenterX) {
                    cardX3 += cardOffset3 / 50;
                    // cardOffset3 / 50 is 46 / 50 = 0 in integer maths. Without this extra pixel
                    // the third card would never move.
                    if (cardOffset3 / 50 <= 0) {
                        cardX3 += 1;   //步长为0时每帧至少移动1
                    }
                    if (cardX3 >= cardCenterX) {
                        cardX3 = cardCenterX;
                    }
                }

                if (cardX4 > cardCenterX) {
                    cardX4 -= cardOffset4 / 50;    //如果卡片未到达中心位置
                    if (cardX4 <= cardCenterX) {
                        cardX4 = cardCenterX;
                    }
                }
                if (cardX5 > cardCenterX) {
                    cardX5 -= cardOffset5 / 50;    //同理
                    if (cardX5 <= cardCenterX) {
                        cardX5 = cardCenterX;
                    }
                }
                if (cardX6 > cardCenterX) {
                    cardX6 -= cardOffset6 / 50;
                    if (cardX6 <= cardCenterX) {
                        cardX6 = cardCenterX;
                    }
                }
            } else {
                Tools.drawImageScale(fb, "car_duobao_kapei2.png", cardX1, lottery_kuang_Y + 124, 0, 0, 255, false, null, cardScale);  // 随机到的卡片
                // Shrinks by 0.05 a frame from 1.0. It stops once below 0.1, roughly 19 frames,
                // and that is the trigger for the glow stage below.
                if (cardX1 == cardCenterX) {
                    if (cardScale >= 0.1f)
                        cardScale -= 0.05f;    //此时卡片缩小
                }
            }

            // The reveal is keyed only on card 1, which has the longest path on the left side. The
            // other cards may not have settled yet when the scale-down begins.
            if (cardX1 == cardCenterX) {
                isCardsRevealed = true;        //如果卡片动画已经结束
            }
            //当卡片完全缩小为零，光晕放大，
            if (cardScale < 0.1) {
                if (glowScale < 1) {
                    glowScale += 0.1;
                    Tools.drawImageScale(fb, "car_duobao_kapei_guang.png", lottery_kuang_X + 198, lottery_kuang_Y + 50, 377, 283, 255, false, null, glowScale);
                    Tools.drawImageScale(fb, "car_duobao_kapei1.png", lottery_kuang_X + 328, lottery_kuang_Y + 125, 0, 0, 255, false, null, glowScale);    //礼品图片
                } else if (glowScale >= 1) {

                    //金币刷新
                    goldText = Long.toString(GameClient.getInstance().getUser().getGold());
                    Tools.drawCutImage(fb, "car_duobao_kapei_guang.png", lottery_kuang_X + 198, lottery_kuang_Y + 50, 377, 283, 255, false, null);    //光效
                    isGiftShown = true;
                    // When giftCount is 2, the first six entries of listGift are shown across the
                    // row at 112 px spacing. In that case listGift must hold at least 6 gifts.
                    // Otherwise it must hold at least one.
                    if (giftCount == 2) {
                        for (int i = 0; i < 6; i++) {
                            showShopItem(((LotteryGift) (listGift.get(i))).getGridId(), lottery_kuang_X + 58 + i * 112, lottery_kuang_Y + 124);//礼品图片
                        }
                    } else {
                        showShopItem(((LotteryGift) (listGift.get(0))).getGridId(), lottery_kuang_X + 328, lottery_kuang_Y + 124);    //礼品图片
                    }

                }
            }

            /** 继续按钮 */
            if (Is_lotteryBtnsPre[5] == true) {
                Tools.drawImageScale(fb, "car_duobao_button_jixu.png", lottery_btn_goonLottery_X, lottery_btn_goonLottery_Y, 0, 0, 255, false, null, 0.9f);
            } else {
                Tools.drawCutImage(fb, "car_duobao_button_jixu.png", lottery_btn_goonLottery_X, lottery_btn_goonLottery_Y, 0, 0, 255, false, null);
            }
        }
    }

    /** 重置动画相关变量 */
    private void resetAnimation() {
        // Resets the beam timers and hides the beam object that UpdateBuyCar shows after a
        // purchase.
        animProgress2 = 0.0f;

        animTimer = 0;
        isBeamPlaying = false;                                                //光柱动画是否在播放
        M_object3D_Factory.GetIntance().getBeam().setVisibility(false);    // 隐藏光柱
    }

    /**
     * Starts payment for item gift 19 with the fixed argument 24, sharing the listener used by car
     * purchases.
     */
    private static void payForItemGift() {
        MyPayInterface.GetIntance().PayCommon_ItemGift(19,
                DopayListener.GetInstance(), 24);
    }
}
