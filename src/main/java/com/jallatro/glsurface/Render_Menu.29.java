package com.jallatro.glsurface;

import android.content.Context;
import android.graphics.Color;
import com.nortetra.CarClientManager;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.UserFightingManager;
import com.nortetra.pojo.speedChallenge.SpeedRecord;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.SimpleVector;
import com.jallatro.core.PubUtil;
import com.jallatro.mypay.MyPayCommons;
import com.jallatro.mypay.MyPayInterface;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;
import com.jallatro.ui.Party_Dialog;

public class Render_Menu extends MyRender
{
  public static FrameBuffer fb = null;
  public static int giftCarId = -1;
  public static String giftTxt = "";
  private static boolean isDetailConfirmPending = false;
  private static int goldPackIndex = 0;
  public static int IsExchangeGold = 0;
  public static boolean Is_xuanzejinbiPre;
  public static boolean Is_xuanzelingjianPre;
  private static int buyItemType;
  public static int Confirm_Index;
  public static int confirm_BackX;
  public static int confirm_BackY;
  public static int Distance_confirm_Y;
  public static int Distance_confirm_X;
  public static int Confirm_BtnOK_X;
  public static int Confirm_BtnOK_Y;
  public static int Confirm_BtnCancle_X;
  public static int Confirm_BtnCancle_Y;
  public static boolean is_MSD;
  public static int moreSpecialDealX;
  public static int moreSpecialDealY;
  public static int CS_confirm_X;
  public static int CS_Confirm_y;
  public static boolean is_CS_Confirm_Pre;
  public static String ChunjieHuodongGoumai;
  public static int SelctIconIndex;
  static int checkInDay;
  static int checkInPage;
  public static int ConfirmDisYAdd;
  public static int confirm_Get_X;
  public static int confirm_Get_Y;
  static float animScaleX;
  static float animOffsetH;
  static float animAlpha;
  static float animOffsetJ;
  static boolean blinkFlagL;
  static boolean flagM;
  static boolean flagN;
  static int animIndex;
  public static float apertureAni3;
  static boolean flagS;
  static int counterV;
  static int lantuCount;
  public static int Dia_goumai;
  public static int Coin_goumai;
  public static int moto2CarId;
  public int LotteryLog_Index = 0;
  public boolean Is_LotteryList_GoUp = false;
  public boolean Is_LotteryList_GoDown = false;
  /**
   * Both values are computed once, from the static frame origin at construction time. Later
   * changes to confirm_BackX or confirm_BackY do not move the log.
   */
  public int LotteryLog_LogX = confirm_BackX + 160;
  public int LotteryLog_LogY = confirm_BackY + 120;
  public int LotteryLog_Distance_Y = 20;
  public int toolsIndex = 0;
  public boolean Is_ResultBtnQueding = false;
  public boolean Is_Confirmcancle_Pre = false;
  public boolean Is_Confirmok_Pre = false;
  int animFrame2 = 0;

  int frameLimit = 50;
  SimpleVector cameraTarget2 = null;
  float[] carPosition = { 0.0F, 0.0F };

  float[] dragPos = { 0.0F, 0.0F };
  float congratsScale = 0.0F;
  float aniTime = 0.0F;
  float scale = 1.0F;

  public int ConfIconX = 114;
  public int ConfIconY = 370;
  public int ConfIconDisX = 200;
  public boolean[] ConIcon = { false, false, false };

  int carImageWidth = 188;
  int carImageHeight = 166;
  static Party_Dialog partyDialog;
  int cardIndex = 0;

  static Context context;
  private int countB = 0;

  /**
   * Draws the modal dialog selected by Confirm_Index over the screen it belongs to. Every case
   * follows the same order: redraw the underlying screen, dim it with the full 800x480 black_bg,
   * then draw the frame, text and buttons. Reordering these steps would hide the dialog under the
   * screen or leave the screen undimmed. ConfirmDisYAdd offsets every dialog element vertically
   * for the slide-in animation.
   */
  private void drawConfirmDialog() {
    switch (Confirm_Index) {
    case 0:
      drawMainMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_ziti_tuichu.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);
      // This case tests >= 0, not == 0 like the others, so the text also shows while the offset is
      // still positive. The text y does not include the offset.
      if (ConfirmDisYAdd >= 0)
        FontTexture.drawFont(fb, "真的想要退出吗？", confirm_BackX + 50 + 90, confirm_BackY + 51 + 30 + 1, Color.rgb(157, 10, 2), 30.0F);
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X - 115, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X - 115, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_quxiao.png", Confirm_BtnOK_X + 115, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_quxiao.png", Confirm_BtnOK_X + 115, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 1:
      drawMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_ziti_tishi.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);
      // Text is drawn only when the dialog is at rest. Its coordinates leave out ConfirmDisYAdd,
      // so during the slide it would float apart from the frame.
      if (ConfirmDisYAdd == 0) {
        FontTexture.drawFont(fb, "您还未拥有该赛车哦！", confirm_BackX + 130, confirm_BackY + 51 + 26, Color.rgb(157, 10, 2), 25.0F);
        FontTexture.drawFont(fb, "现在就去驾驶它驰骋赛场吧！", confirm_BackX + 110, confirm_BackY + 51 + 61, Color.rgb(157, 10, 2), 25.0F);
      }
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 2:
      // Only buyItemType 21, 35, 23 and 24 redraw a screen behind this dialog. Any other value
      // leaves just the dimmed previous frame contents.
      switch (buyItemType) {
      case 21:
        drawMapScreen();
        break;
      case 35:
        drawTrackMenu();
        break;
      case 23:
        drawJingdianPanel();
        break;
      case 24:
        drawMenu2();
      }

      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_ziti_daoju.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (ConfirmDisYAdd == 0) {
        // IsExchangeGold 1 offers a diamond-for-gold exchange, 2 offers buying diamonds first, and
        // any other value shows the plain item purchase.
        if (IsExchangeGold == 1) {
          FontTexture.drawFont(fb, "您当前金币不足", confirm_BackX + 115 + 50, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
          // toolsIndex 4 and 5 are quoted at 100 diamonds; every other index is quoted at 200.
          if (toolsIndex == 4 || toolsIndex == 5) {
            FontTexture.drawFont(fb, "是否花费100钻石进行兑换？", confirm_BackX + 50 + 65, confirm_BackY + 51 + 30 + 41, Color.rgb(157, 10, 2), 25.0F);
          } else {
            FontTexture.drawFont(fb, "是否花费200钻石进行兑换？", confirm_BackX + 50 + 65, confirm_BackY + 51 + 30 + 41, Color.rgb(157, 10, 2), 25.0F);
          }
        } else if (IsExchangeGold == 2) {
          FontTexture.drawFont(fb, "您当前金币和钻石不足", confirm_BackX + 115 + 15, confirm_BackY + 51 + 25, Color.rgb(157, 10, 2), 25.0F);
          FontTexture.drawFont(fb,
                  "是否花费" + MyPayCommons.rmb[MyPayInterface.GetMoney(200)] / 100 + "元购买" + MyPayCommons.Dialmmod[MyPayInterface.GetMoney(200)] + "钻石然后兑换为金币？",
                  confirm_BackX + 20,
                  confirm_BackY + 51 + 25 + 40,
                  Color.rgb(157, 10, 2),
                  25.0F);
        } else {
          FontTexture.drawFont(fb, "购买", confirm_BackX + 50 + 50, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
          // toolsIndex 1 to 5 each draw their own icon and price. Any other value shows only the
          // trailing question.
          if (toolsIndex == 1) {
            Tools.drawImageScale(fb, "car_goumai_daojv1.png", confirm_BackX + 50 + 50 + 50 - 30, confirm_BackY + 51, 0, 0, 255, false, null, 0.4F);
            FontTexture.drawFont(fb, "X 10, 需要", confirm_BackX + 50 + 100 + 70 - 40, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
            Tools.drawCutImage(fb, "main_icon_dia.png", confirm_BackX + 50 + 100 + 50 + 50 + (100 / 4), confirm_BackY + 51 + 25, 0, 0, 255, false, null);
            FontTexture.drawFont(fb, " X 200", confirm_BackX + 50 + 100 + 50 + 30 + 50 + 30, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
          } else if (toolsIndex == 2) {
            Tools.drawImageScale(fb, "car_goumai_daojv2.png", confirm_BackX + 50 + 50 + 50 - 25, confirm_BackY + 51, 0, 0, 255, false, null, 0.4F);
            FontTexture.drawFont(fb, "X 10, 需要", confirm_BackX + 50 + 100 + 70 - 40, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
            Tools.drawCutImage(fb, "main_icon_dia.png", confirm_BackX + 50 + 100 + 50 + 50 + (100 / 4), confirm_BackY + 51 + 25, 0, 0, 255, false, null);
            FontTexture.drawFont(fb, " X 200", confirm_BackX + 50 + 100 + 50 + 30 + 50 + 30, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
          } else if (toolsIndex == 3) {
            Tools.drawImageScale(fb, "car_goumai_daojv3.png", confirm_BackX + 50 + 50 + 50 - 40, confirm_BackY + 51, 0, 0, 255, false, null, 0.4F);
            FontTexture.drawFont(fb, "X 10, 需要", confirm_BackX + 50 + 100 + 70 - 40, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
            Tools.drawCutImage(fb, "main_icon_dia.png", confirm_BackX + 50 + 100 + 50 + 50 + (100 / 4), confirm_BackY + 51 + 25, 0, 0, 255, false, null);
            FontTexture.drawFont(fb, " X 200", confirm_BackX + 50 + 100 + 50 + 30 + 50 + 30, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
          } else if (toolsIndex == 4) {
            Tools.drawImageScale(fb, "car_goumaidaoju_tubiao_chaojiqidong.png", confirm_BackX + 50 + 50 + 30, confirm_BackY + 51 + 10, 0, 0, 255, false, null, 0.8F);
            FontTexture.drawFont(fb, "X 1, 需要", confirm_BackX + 50 + 100 + 70 - 40, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
            Tools.drawCutImage(fb, "main_icon_gold.png", confirm_BackX + 50 + 100 + 50 + 50 + (100 / 4), confirm_BackY + 51 + 25, 0, 0, 255, false, null);
            FontTexture.drawFont(fb, " X 10000", confirm_BackX + 50 + 100 + 50 + 30 + 50 + 30, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
          } else if (toolsIndex == 5) {
            Tools.drawImageScale(fb, "car_goumaidaoju_tubiao_yinqing.png", confirm_BackX + 50 + 50 + 40, confirm_BackY + 51 + 10, 0, 0, 255, false, null, 0.8F);
            FontTexture.drawFont(fb, "X 1, 需要", confirm_BackX + 50 + 100 + 70 - 40, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
            Tools.drawCutImage(fb, "main_icon_gold.png", confirm_BackX + 50 + 100 + 50 + 50 + (100 / 4), confirm_BackY + 51 + 25, 0, 0, 255, false, null);
            FontTexture.drawFont(fb, " X 10000", confirm_BackX + 50 + 100 + 50 + 30 + 50 + 30, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
          }
          FontTexture.drawFont(fb, "是否购买？", confirm_BackX + 50 + 140, confirm_BackY + 51 + 30 + 41, Color.rgb(157, 10, 2), 25.0F);
        }
      }
      // The button art depends on MainActivity.IsMobileMM; pressed buttons are drawn at 0.9 scale
      // as feedback.
      if (Is_Confirmok_Pre) {
        if (MainActivity.IsMobileMM)
          Tools.drawImageScale(fb, "car_goumaitili_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
        else
          Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      }
      else if (MainActivity.IsMobileMM)
        Tools.drawCutImage(fb, "car_goumaitili_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);

      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 3:
      // Picks which screen to redraw behind the gold exchange panel from buyItemType. Unlisted
      // values draw nothing underneath.
      switch (buyItemType) {
      case 1:
        drawShop();
        break;
      case 19:
        drawLottery();
        break;
      case 22:
        drawPvpPanel();
        break;
      case 23:
        drawJingdianPanel();
        break;
      case 24:
        drawMenu2();
        break;
      case 21:
        drawMapScreen();
        break;
      case 16:
        drawMyInfo();
        break;
      case 20:
        drawCarLights();
        drawUpgradePanel();
        break;
      case 27:
        drawEvolutionPanel();
        break;
      case 28:
        drawInstallPanel();
        break;
      case 6:
        drawCarLights();
        drawMenu();
        break;
      case 26:
        drawTaskPanel();
      }

      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_jinbiduihuan_bg.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_jinbiduihuan_ziti4.png", confirm_BackX + 40, confirm_BackY + 9 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_jinbiduihuan_jinbi.png", confirm_BackX + 35, confirm_BackY + 118 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_jinbiduihuan_ziti3.png", confirm_BackX + 222, confirm_BackY + 93 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_jinbiduihuan_tubiao.png", confirm_BackX + 8, confirm_BackY + 55 + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (MainActivity.IsMobileMM) {
        if (Is_Confirmok_Pre)
          Tools.drawImageScale(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
        else
          Tools.drawCutImage(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      }
      else {
        if (Is_Confirmok_Pre)
          Tools.drawImageScale(fb, "car_libao_button_huoqu.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
        else
          Tools.drawCutImage(fb, "car_libao_button_huoqu.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      }
      if (Is_Confirmcancle_Pre)
        Tools.drawImageScale(fb, "car_jinbiduihuan_biaoti_close.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_jinbiduihuan_biaoti_close.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    }

    // 钻石不足时的购买提示，优先于其余对话框
    if (isDetailConfirmPending && MainActivity.isDetailConfirm) {
      // The button positions are overwritten every frame while the prompt shows. Touch handling
      // that reads these fields then hits this prompt's buttons, not those of the dialog
      // underneath.
      Confirm_BtnOK_X = 342;
      Confirm_BtnOK_Y = confirm_BackY + Distance_confirm_Y + 51 + 5;
      Confirm_BtnCancle_X = confirm_BackX + Distance_confirm_X - 30;
      Confirm_BtnCancle_Y = confirm_BackY + 5;
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_ziti_tishi.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);
      // Uses goldPackIndex directly, unlike the other pack prompts, which look up
      // MyPayInterface.GetMoney(200). goldPackIndex must be a valid index into both Dialmmod and
      // rmb.
      FontTexture.drawFont(fb, "您的钻石不够了，购买" + MyPayCommons.Dialmmod[goldPackIndex] + "钻石，需要" + MyPayCommons.rmb[goldPackIndex] / 100 + "元", confirm_BackX + 30, confirm_BackY + 70, Color.rgb(157, 10, 2), 25.0F);
      FontTexture.drawFont(fb, "是否购买？", confirm_BackX + 50 + 140, confirm_BackY + 40 + 28 + 50, Color.rgb(157, 10, 2), 25.0F);
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_goumaitili_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_goumaitili_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null);
      // Ends the whole method, not just this block.
      return;
    }

    switch (Confirm_Index) {
    case 4:
      switch (buyItemType) {
      case 1:
        drawShop();
        break;
      case 22:
        drawPvpPanel();
        break;
      case 23:
        drawJingdianPanel();
        break;
      case 24:
        drawMenu2();
        break;
      case 21:
        drawMapScreen();
        break;
      case 16:
        drawMyInfo();
        break;
      case 20:
        drawCarLights();
        drawUpgradePanel();
        break;
      case 27:
        drawEvolutionPanel();
        break;
      case 28:
        drawInstallPanel();
        break;
      case 6:
        drawCarLights();
        drawMenu();
        break;
      case 26:
        drawTaskPanel();
      }

      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_jinbiduihuan_bg.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_jinbiduihuan_ziti2.png", confirm_BackX + 40, confirm_BackY + 9 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_jinbiduihuan_lingjian.png", confirm_BackX + 45, confirm_BackY + 98 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_jinbiduihuan_ziti1.png", confirm_BackX + 222, confirm_BackY + 93 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_jinbiduihuan_tubiao.png", confirm_BackX + 8, confirm_BackY + 55 + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (MainActivity.IsMobileMM) {
        if (Is_Confirmok_Pre)
          Tools.drawImageScale(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
        else
          Tools.drawCutImage(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      }
      else {
        if (Is_Confirmok_Pre)
          Tools.drawImageScale(fb, "car_libao_button_huoqu.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
        else
          Tools.drawCutImage(fb, "car_libao_button_huoqu.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      }
      // The special-deal button is placed relative to the OK button, 215 px to the right and 5 px
      // lower, so moving OK moves it too. Case 27 uses 225 instead.
      moreSpecialDealX = Confirm_BtnOK_X + 215;
      moreSpecialDealY = Confirm_BtnOK_Y + 5;
      if (is_MSD)
        Tools.drawImageScale(fb, "car_qianghualibiao_button_tehui.png", moreSpecialDealX, moreSpecialDealY + ConfirmDisYAdd, 0, 0, 255, false, null, 0.7F);
      else
        Tools.drawImageScale(fb, "car_qianghualibiao_button_tehui.png", moreSpecialDealX, moreSpecialDealY + ConfirmDisYAdd, 0, 0, 255, false, null, 0.8F);

      if (Is_Confirmcancle_Pre)
        Tools.drawImageScale(fb, "car_jinbiduihuan_biaoti_close.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_jinbiduihuan_biaoti_close.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 5:
      switch (buyItemType) {
      case 28:
        drawInstallPanel();
        break;
      case 6:
        drawCarLights();
        drawMenu();
      }

      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_jinhua_ziti_jiasuzhuangpei.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);

      // Draws the shadowed question only once the slide offset is 0.
      if (ConfirmDisYAdd == 0) {
        FontTexture.drawFont(fb, "是否开启提前进化？", confirm_BackX + 50, confirm_BackY + 51 + 31, Color.rgb(230, 230, 230), 25.0F);
        FontTexture.drawFont(fb, "是否开启提前进化？", confirm_BackX + 50, confirm_BackY + 51 + 30, Color.rgb(50, 50, 50), 25.0F);
      }

      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 6:
      drawMenu();

      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);

      Tools.drawCutImage(fb, "car_genghuantouxiang_ziti_touxiang.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);
      // Four avatar choices, 110 px apart: icon i is at confirm_BackX + 33 + 110*i. The one
      // matching SelctIconIndex uses the _press image.
      for (int i = 0; i < 4; i++)
        if (i == SelctIconIndex)
          Tools.drawCutImage(fb, "car_genghuantouxiang_touxiang" + (i + 1) + "_press.png", confirm_BackX + 33 + i * 110, confirm_BackY + 75 + ConfirmDisYAdd, 0, 0, 255, false, null);
        else
          Tools.drawCutImage(fb, "car_genghuantouxiang_touxiang" + (i + 1) + "_normal.png", confirm_BackX + 33 + i * 110, confirm_BackY + 75 + ConfirmDisYAdd, 0, 0, 255, false, null);

      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 7:
      switch (buyItemType) {
      case 6:
        drawMenu();
        break;
      case 1:
        drawShop();
      }

      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_ziti_tishi.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (ConfirmDisYAdd == 0) {
        FontTexture.drawFont(fb, "今日月卡已赠送", confirm_BackX + 150, confirm_BackY + 51 + 31, Color.rgb(230, 230, 230), 25.0F);
        FontTexture.drawFont(fb, "今日月卡已赠送", confirm_BackX + 150, confirm_BackY + 51 + 30, Color.rgb(50, 50, 50), 25.0F);

        Tools.drawCutImage(fb, "main_icon_dia.png", confirm_BackX + 150 + 1 + 30, confirm_BackY + 88 + 25, 0, 0, 255, false, null);
        FontTexture.drawFont(fb, "X200！", confirm_BackX + 150 + 60, confirm_BackY + 88 + 31, Color.rgb(230, 230, 230), 25.0F);
        FontTexture.drawFont(fb, "X200！", confirm_BackX + 150 + 60, confirm_BackY + 88 + 30, Color.rgb(50, 50, 50), 25.0F);
      }

      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 8:
      drawMainMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      // The width and middle height are fixed at 624 and 322, while the bottom edge still follows
      // Distance_confirm_Y.
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY, 624, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51, 624, 322, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y, 624, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_guanyu_ziti_1.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10, 0, 0, 255, false, null);

      FontTexture.drawFont(fb, "发 行 商  ：星辰示例娱乐", confirm_BackX + 50, confirm_BackY + 70, Color.rgb(100, 24, 0), 20.0F);
      FontTexture.drawFont(fb, "游戏名称：3D暴力摩托", confirm_BackX + 50, confirm_BackY + 70 + 30, Color.rgb(100, 24, 0), 20.0F);
      FontTexture.drawFont(fb, "游戏类型：竞速类", confirm_BackX + 50, confirm_BackY + 70 + 60, Color.rgb(100, 24, 0), 20.0F);
      // Calls MainActivity.getInstance() and the static context every frame while this dialog is
      // open.
      FontTexture.drawFont(fb, "版 本 号 ：v " + PubUtil.getVersionName(context, MainActivity.getInstance().getPackageName()), confirm_BackX + 50, confirm_BackY + 70 + 90, Color.rgb(100, 24, 0), 20.0F);
      FontTexture.drawFont(fb, "免责声明：本游戏的版权归星辰示例娱乐所有,游戏", confirm_BackX + 50, confirm_BackY + 70 + 120, Color.rgb(100, 24, 0), 20.0F);
      // IsShowMore selects the longer disclaimer, which takes two lines at +150 and +180.
      // Otherwise a single line is drawn at +210.
      if (MainActivity.IsShowMore) {
        FontTexture.drawFont(fb, "中的文字,图片等内容均为游戏版权所有者的个人态度立场,中国", confirm_BackX + 50, confirm_BackY + 70 + 150, Color.rgb(100, 24, 0), 20.0F);
        FontTexture.drawFont(fb, "电信对此不承担任何法律责任.", confirm_BackX + 50, confirm_BackY + 70 + 180, Color.rgb(100, 24, 0), 20.0F);
      }
      else {
        FontTexture.drawFont(fb, "中的文字,图片等内容均为游戏版权所有者的个人态度立场.", confirm_BackX + 50, confirm_BackY + 70 + 210, Color.rgb(100, 24, 0), 20.0F);
      }

      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
      break;
    case 9:
      drawMainMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51, Distance_confirm_X, 322, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_bangzhu_ziti_1.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10, 0, 0, 255, false, null);
      FontTexture.drawFont(fb, "操控指引:", confirm_BackX + 50, confirm_BackY + 70, Color.rgb(100, 24, 0), 20.0F);
      FontTexture.drawFont(fb, "您可以使用重力或按键两种方式对赛车进行操作.", confirm_BackX + 50, confirm_BackY + 70 + 30, Color.rgb(100, 24, 0), 20.0F);
      FontTexture.drawFont(fb, "在屏幕上方能够切换操作方式.", confirm_BackX + 50, confirm_BackY + 70 + 60, Color.rgb(100, 24, 0), 20.0F);
      FontTexture.drawFont(fb, "点击屏幕两侧的图标能够使用相应的道具.", confirm_BackX + 50, confirm_BackY + 70 + 90, Color.rgb(100, 24, 0), 20.0F);
      FontTexture.drawFont(fb, "游戏玩法:\t", confirm_BackX + 50, confirm_BackY + 70 + 120, Color.rgb(100, 24, 0), 20.0F);
      FontTexture.drawFont(fb, "在【职业生涯】中推进主线剧情,还可以在其他比赛中积累资金", confirm_BackX + 50, confirm_BackY + 70 + 150, Color.rgb(100, 24, 0), 20.0F);
      FontTexture.drawFont(fb, "想要获得丰厚奖励？去【竞技场】中碰碰运气吧！", confirm_BackX + 50, confirm_BackY + 70 + 180, Color.rgb(100, 24, 0), 20.0F);
      FontTexture.drawFont(fb, "增强实力:", confirm_BackX + 50, confirm_BackY + 70 + 210, Color.rgb(100, 24, 0), 20.0F);
      FontTexture.drawFont(fb, "购买赛车能显著增强您的实力.在比赛中别忘了使用道具！", confirm_BackX + 50, confirm_BackY + 70 + 240, Color.rgb(100, 24, 0), 20.0F);
      FontTexture.drawFont(fb, "用金币可强化赛车.完全强化后,可使用零件将其进化为下一阶赛车！", confirm_BackX + 50, confirm_BackY + 70 + 270, Color.rgb(100, 24, 0), 20.0F);
      if (Is_Confirmok_Pre) {
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9F); // 确定按钮
      } else {
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
      }
      break;
    case 10:
      drawLottery();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_ziti_choujiangjilu.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10, 0, 0, 255, false, null);
      if (Is_Confirmok_Pre) {
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9F);
      } else {
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
      }
      if (Is_Confirmcancle_Pre) {
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null);
      } else {
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null);
      }
      // At most 10 log rows are drawn, starting at LotteryLog_Index, each 20 px lower: row 3 sits
      // at LotteryLog_LogY + 60. Both branches clear the scroll flags and draw the same way.
      if (CarClientManager.getInstance().getLotteryLogList().size() < 10) {
        Is_LotteryList_GoUp = false;
        Is_LotteryList_GoDown = false;
        for (int i = 0; i < 10; i++) {
          // When the list runs out, this return leaves the whole method. The buttons drawn before
          // the loop are then the only ones shown this frame.
          if (CarClientManager.getInstance().getLotteryLogList().size() <= LotteryLog_Index + i) {
            return;
          }
          // A light copy 1 px lower is drawn first, then the dark copy on top, to give a shadowed
          // look. The same pattern is used for other two-colour text in this method.
          FontTexture.drawFont(fb, "恭喜获得：" + (String) CarClientManager.getInstance().getLotteryLogList().get(LotteryLog_Index + i), LotteryLog_LogX, LotteryLog_LogY + LotteryLog_Distance_Y * i + 1, Color.rgb(230, 230, 230), 20.0F);
          FontTexture.drawFont(fb, "恭喜获得：" + (String) CarClientManager.getInstance().getLotteryLogList().get(LotteryLog_Index + i), LotteryLog_LogX, LotteryLog_LogY + LotteryLog_Distance_Y * i, Color.rgb(50, 50, 50), 20.0F);
        }
      } else if (CarClientManager.getInstance().getLotteryLogList().size() >= 10) {
        Is_LotteryList_GoUp = false;
        Is_LotteryList_GoDown = false;
        for (int i = 0; i < 10; i++) {
          if (CarClientManager.getInstance().getLotteryLogList().size() <= LotteryLog_Index + i) {
            return;
          }
          FontTexture.drawFont(fb, "恭喜获得：" + (String) CarClientManager.getInstance().getLotteryLogList().get(LotteryLog_Index + i), LotteryLog_LogX, LotteryLog_LogY + LotteryLog_Distance_Y * i + 1, Color.rgb(230, 230, 230), 20.0F);
          FontTexture.drawFont(fb, "恭喜获得：" + (String) CarClientManager.getInstance().getLotteryLogList().get(LotteryLog_Index + i), LotteryLog_LogX, LotteryLog_LogY + LotteryLog_Distance_Y * i, Color.rgb(50, 50, 50), 20.0F);
        }
      }
      if (Is_Confirmok_Pre) {
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9F);
      } else {
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
      }
      if (Is_Confirmcancle_Pre) {
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null);
      } else {
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null);
      }
      break;
    case 11:
      drawMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_ziti_tishi.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10, 0, 0, 255, false, null);
      FontTexture.drawFont(fb, "是否现在去设置网络？", confirm_BackX + 50, confirm_BackY + 51 + 31, Color.rgb(230, 230, 230), 30.0F);
      FontTexture.drawFont(fb, "是否现在去设置网络？", confirm_BackX + 50, confirm_BackY + 51 + 30, Color.rgb(50, 50, 50), 30.0F);
      if (Is_Confirmok_Pre) {
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9F);
      } else {
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
      }
      if (Is_Confirmcancle_Pre) {
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null);
      } else {
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y, 0, 0, 255, false, null);
      }
      break;
    case 12:
      switch (buyItemType) {
      case 22:
        drawPvpPanel();
        break;
      case 23:
        drawJingdianPanel();
        break;
      case 24:
        drawMenu2();
      }
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_goumaitili_ziti_1.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (ConfirmDisYAdd == 0) {
        FontTexture.drawFont(fb, "购买", confirm_BackX + 50 + 50, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
        Tools.drawCutImage(fb, "car_jingdian_xin1.png", confirm_BackX + 50 + 50 + 50, confirm_BackY + 78, 0, 0, 255, false, null);
        FontTexture.drawFont(fb, "X 5, 需要", confirm_BackX + 50 + 100 + 35, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
        Tools.drawCutImage(fb, "main_icon_dia.png", confirm_BackX + 50 + 100 + 50 + 50 + 30, confirm_BackY + 51 + 26, 0, 0, 255, false, null);
        FontTexture.drawFont(fb, "  X 200", confirm_BackX + 50 + 100 + 50 + 30 + 50 + 32, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
        FontTexture.drawFont(fb, "是否购买？", confirm_BackX + 50 + 140, confirm_BackY + 51 + 30 + 51, Color.rgb(157, 10, 2), 25.0F);
        // The extra price line appears only on IsMobileMM when IsEnoughGold(20000) returns 2.
        if ((MainActivity.IsMobileMM) && (IsEnoughGold(20000) == 2))
          FontTexture.drawFont(fb, "您的钻石不足，购买" + MyPayCommons.Dialmmod[MyPayInterface.GetMoney(200)] + "钻石，需要" + MyPayCommons.rmb[MyPayInterface.GetMoney(200)] / 100 + "元", confirm_BackX + 50, confirm_BackY + 51 + 30 + 51 + 40, Color.rgb(157, 10, 2), 25.0F);
      }
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_goumaitili_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_goumaitili_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 13:
      drawPvePanel();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_shangjinling_ziti_1.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (ConfirmDisYAdd == 0) {
        FontTexture.drawFont(fb, "购买", confirm_BackX + 50 + 50, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
        Tools.drawImageScale(fb, "car_PVE_shangjinling_tubiao.png", confirm_BackX + 50 + 50 + 43, confirm_BackY + 70, 0, 0, 255, false, null, 0.8F);
        FontTexture.drawFont(fb, "X 3, 需要", confirm_BackX + 50 + 100 + 30, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
        Tools.drawCutImage(fb, "main_icon_dia.png", confirm_BackX + 50 + 100 + 50 + 50 + 25, confirm_BackY + 51 + 25, 0, 0, 255, false, null);
        FontTexture.drawFont(fb, " X 200", confirm_BackX + 50 + 100 + 50 + 30 + 50 + 30, confirm_BackY + 51 + 31, Color.rgb(157, 10, 2), 25.0F);
        FontTexture.drawFont(fb, "是否购买？", confirm_BackX + 50 + 140, confirm_BackY + 51 + 30 + 41, Color.rgb(157, 10, 2), 25.0F);
        if ((MainActivity.IsMobileMM) && (IsEnoughGold(20000) == 2))
          FontTexture.drawFont(fb, "您的钻石不足，购买" + MyPayCommons.Dialmmod[MyPayInterface.GetMoney(200)] + "钻石，需要" + MyPayCommons.rmb[MyPayInterface.GetMoney(200)] / 100 + "元", confirm_BackX + 50, confirm_BackY + 51 + 30 + 51 + 40, Color.rgb(157, 10, 2), 25.0F);
      }
      if (Is_Confirmok_Pre) {
        if (MainActivity.IsMobileMM)
          Tools.drawImageScale(fb, "car_goumaitili_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
        else
          Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      }
      else if (MainActivity.IsMobileMM)
        Tools.drawCutImage(fb, "car_goumaitili_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 14: {
      drawFightingPanel();
      updateConfirmBack();
      // countB must be a valid index into the fighting list, or the get calls throw. The same
      // record is read five times per frame.
      int userPoint = ((SpeedRecord) UserFightingManager.getInstance().getFigthingList().get(countB)).getUserPoint();
      int rivalPoint = ((SpeedRecord) UserFightingManager.getInstance().getFigthingList().get(countB)).getRivalPoint();
      int rivalAvaImg = ((SpeedRecord) UserFightingManager.getInstance().getFigthingList().get(countB)).getRivalAvaImg();
      String rivalName = ((SpeedRecord) UserFightingManager.getInstance().getFigthingList().get(countB)).getRivalName();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "car_PVP_qi_left.png", 239, ConfirmDisYAdd + 138, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_PVP_qi_right.png", 440, ConfirmDisYAdd + 138, 0, 0, 255, false, null);
      if (((SpeedRecord) UserFightingManager.getInstance().getFigthingList().get(countB)).getIsWin() == 1) {
        // The cast makes this a float division, so a rivalPoint of 0 gives Infinity (or NaN when
        // both points are 0) instead of throwing. For example, 110 against 100 gives 1.1f, which
        // is slightly above the double 1.1, so it counts as the wider win image.
        if ((float) userPoint / rivalPoint >= 1.1)
          Tools.drawCutImage(fb, "car_PVP_jiesuan_ziti_wansheng.png", 480, ConfirmDisYAdd + 70, 0, 0, 255, false, null);
        else
          Tools.drawCutImage(fb, "car_PVP_jiesuan_ziti_xiansheng.png", 480, ConfirmDisYAdd + 70, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_PVP_jiesuan_ziti_shibai.png", 620, ConfirmDisYAdd + 156, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "carr_PVP_jiesuan_shengli_yuan.png", 310, ConfirmDisYAdd + 70, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_PVP_jiesuan_wansheng_jiangbei.png", 330, ConfirmDisYAdd + 79, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "carr_PVP_jiesuan_shengli_texiao_star_left.png", 285, ConfirmDisYAdd + 175, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "carr_PVP_jiesuan_shengli_texiao_star_front.png", 330, ConfirmDisYAdd + 138, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "carr_PVP_jiesuan_shengli_texiao_star_front.png", 435, ConfirmDisYAdd + 184, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "carr_PVP_jiesuan_shengli_texiao_star_right.png", 495, ConfirmDisYAdd + 172, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_PVP_jiesuan_shengli_piaodai.png", 208, ConfirmDisYAdd + 205, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_PVP_jiesuan_score_kuang_shengli.png", 275, ConfirmDisYAdd + 194, 0, 0, 255, false, null);
        Tools.drawCutImgNum(fb, "" + userPoint, 345, ConfirmDisYAdd + 220, 0, 0, "car_PVP_score_shengli_", 25);
        Tools.drawCutImage(fb, "car_PVP_jiesuan_touxiangkuang_shibai.png", 620, ConfirmDisYAdd + 205, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_xinxi_touxiang" + (rivalAvaImg + 1) + ".png", 628, ConfirmDisYAdd + 212, 0, 0, 255, false, null);
        // Text and the reward line are drawn only once the slide has settled at 0, because
        // FontTexture positions here ignore ConfirmDisYAdd.
        if (ConfirmDisYAdd == 0) {
          FontTexture.drawFont(fb, rivalName, 625, 285, -1, 20.0F);
          FontTexture.drawFont(fb, "" + rivalPoint, 625, 310, -16776961, 20.0F);
          Tools.drawCutImage(fb, "car_jingdian_zuanshi.png", 338, 314, 0, 0, 255, false, null);
          FontTexture.drawFont(fb, "x300", 398, 323, -1, 30.0F);
        }
      } else {
        Tools.drawCutImage(fb, "car_PVP_jiesuan_ziti_xibai.png", 480, ConfirmDisYAdd + 70, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_PVP_jiesuan_ziti_shengli.png", 630, ConfirmDisYAdd + 156, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "carr_PVP_jiesuan_shibai_yuan.png", 310, ConfirmDisYAdd + 70, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "carr_PVP_jiesuan_shibai_chahao.png", 355, ConfirmDisYAdd + 100, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_PVP_jiesuan_shibai_piaodai.png", 208, ConfirmDisYAdd + 205, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_PVP_jiesuan_score_kuang_shibai.png", 275, ConfirmDisYAdd + 194, 0, 0, 255, false, null);
        Tools.drawCutImgNum(fb, "" + userPoint, 345, ConfirmDisYAdd + 220, 0, 0, "car_PVP_score_shibai_", 25);
        Tools.drawCutImage(fb, "car_PVP_jiesuan_touxiangkuang_shengli.png", 630, ConfirmDisYAdd + 210, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_xinxi_touxiang" + (rivalAvaImg + 1) + ".png", 638, ConfirmDisYAdd + 218, 0, 0, 255, false, null);
        if (ConfirmDisYAdd == 0) {
          FontTexture.drawFont(fb, rivalName, 625, 285, -1, 20.0F);
          FontTexture.drawFont(fb, "" + rivalPoint, 625, 310, -16776961, 20.0F);
          Tools.drawCutImage(fb, "car_jingdian_jinbi.png", 338, 314, 0, 0, 255, false, null);
          FontTexture.drawFont(fb, "x3000", 398, 323, -1, 30.0F);
        }
      }
      if (Is_ResultBtnQueding)
        Tools.drawImageScale(fb, "car_button_queding.png", 340, ConfirmDisYAdd + 395, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_button_queding.png", 340, ConfirmDisYAdd + 395, 0, 0, 255, false, null);
      break;
    }
    case 15:
      drawShop();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_ziti_tishi.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (ConfirmDisYAdd == 0) {
        if (Is_xuanzejinbiPre) {
          FontTexture.drawFont(fb, "使用" + Dia_goumai + "钻石兑换" + Coin_goumai + "金币", confirm_BackX + 100, confirm_BackY + 50 + 31, Color.rgb(157, 10, 2), 25.0F);
          FontTexture.drawFont(fb, "您确定吗？", confirm_BackX + 190, confirm_BackY + 90 + 31, Color.rgb(157, 10, 2), 25.0F);
        } else if (Is_xuanzelingjianPre) {
          FontTexture.drawFont(fb, "使用" + Dia_goumai + "钻石兑换该零件礼包", confirm_BackX + 100, confirm_BackY + 50 + 31, Color.rgb(157, 10, 2), 25.0F);
          FontTexture.drawFont(fb, "您确定吗？", confirm_BackX + 190, confirm_BackY + 90 + 31, Color.rgb(157, 10, 2), 25.0F);
        }
      }
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 17:
      switch (buyItemType) {
      case 1:
        drawShop();
        break;
      case 6:
        drawMenu();
      }
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_ziti_tishi.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (ConfirmDisYAdd == 0) {
        FontTexture.drawFont(fb, "您获得了月卡返现和今日奖励 ", confirm_BackX + 110, confirm_BackY + 51 + 31, Color.rgb(230, 230, 230), 25.0F);
        FontTexture.drawFont(fb, "您获得了月卡返现和今日奖励 ", confirm_BackX + 110, confirm_BackY + 51 + 30, Color.rgb(50, 50, 50), 25.0F);
        Tools.drawCutImage(fb, "main_icon_dia.png", confirm_BackX + 151 + 30, confirm_BackY + 88 + 25, 0, 0, 255, false, null);
        FontTexture.drawFont(fb, "X2200！", confirm_BackX + 210, confirm_BackY + 88 + 31, Color.rgb(230, 230, 230), 25.0F);
        FontTexture.drawFont(fb, "X2200！", confirm_BackX + 210, confirm_BackY + 88 + 30, Color.rgb(50, 50, 50), 25.0F);
      }
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 18:
      drawJingdianPanel();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_ziti_tishi.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (ConfirmDisYAdd == 0) {
        FontTexture.drawFont(fb, "领取奖励并退出本次连胜", confirm_BackX + 50 + 65, confirm_BackY + 51 + 31, Color.rgb(230, 230, 230), 25.0F);
        FontTexture.drawFont(fb, "领取奖励并退出本次连胜", confirm_BackX + 50 + 65, confirm_BackY + 51 + 30, Color.rgb(50, 50, 50), 25.0F);
        FontTexture.drawFont(fb, "您确定吗？", confirm_BackX + 50 + 140, confirm_BackY + 51 + 30 + 41, Color.rgb(230, 230, 230), 25.0F);
        FontTexture.drawFont(fb, "您确定吗？", confirm_BackX + 50 + 140, confirm_BackY + 51 + 30 + 40, Color.rgb(50, 50, 50), 25.0F);
      }
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 19:
      drawLottery();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_duobao_daoju_kuang.png", carImageWidth, carImageHeight + ConfirmDisYAdd, 0, 0, 255, false, null);
      // Item details are drawn only at rest. The frame and button still slide with ConfirmDisYAdd.
      if (ConfirmDisYAdd == 0)
        drawTreasureItem(lantuCount, cardIndex, carImageWidth, carImageHeight);
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", carImageWidth + 149, carImageHeight + 159 + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", carImageWidth + 149, carImageHeight + 159 + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 20:
      drawMenu();
      updateStarAnimation();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      // The star scales come from the animation fields updated by updateStarAnimation() just
      // above, so that call must come first.
      Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star1.png", 324, confirm_BackY - 69 + ConfirmDisYAdd, 0, 0, 255, false, null, animScaleX);
      Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star3.png", 444, confirm_BackY - 72 + ConfirmDisYAdd, 0, 0, 255, false, null, animOffsetH);
      Tools.drawCutImage(fb, "car_jiesuan_beijing_guangquan.png", confirm_BackX + 118, confirm_BackY - 90 + ConfirmDisYAdd, 0, 0, 255, false, null);
      // The aperture frame is the integer part of apertureAni3 + 1: for example, 2.7 selects
      // game_finish_aperture_3.png.
      Tools.drawCutImage(fb, "game_finish_aperture_" + (int) (apertureAni3 + 1.0F) + ".png", confirm_BackX + 118, confirm_BackY - 90 + ConfirmDisYAdd, 244, 244, 255, false, null);
      Tools.drawCutImage(fb, "libao_kuang_4.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "libao_toubu.png", confirm_BackX + 104, confirm_BackY - 80 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star3.png", 304, confirm_BackY - 42 + ConfirmDisYAdd, 0, 0, 255, false, null, animAlpha);
      Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star2.png", 470, confirm_BackY - 43 + ConfirmDisYAdd, 0, 0, 255, false, null, animOffsetJ);
      Tools.drawCutImage(fb, "libao_ziti_daoqi.png", confirm_BackX + 204, confirm_BackY + 65 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "libao_29A_che.png", confirm_BackX + 263, confirm_BackY + 55 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "libao_tubiao_zeng.png", confirm_BackX + 77, confirm_BackY + 57 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "libao_daoju.png", confirm_BackX + 18, confirm_BackY + 190 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "libao_jinbi.png", confirm_BackX + 228, confirm_BackY + 198 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_libao_jiage_29.png", confirm_BackX + 503, confirm_BackY + 51 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "libao_wenzi_1.png", confirm_BackX + 177, confirm_BackY + 238 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      // The Get and close button positions are recomputed from the frame each frame, before the
      // buttons that use them are drawn.
      confirm_Get_X = 290;
      confirm_Get_Y = confirm_BackY + Distance_confirm_Y + 51;
      Confirm_BtnCancle_X = confirm_BackX + Distance_confirm_X - 30;
      Confirm_BtnCancle_Y = confirm_BackY + 15;
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_libao_button_goumai.png", confirm_Get_X, confirm_Get_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_libao_button_goumai.png", confirm_Get_X, confirm_Get_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (MainActivity.IsMobileMM) {
        int unusedOffset = ConfirmDisYAdd;
      }
      if (Is_Confirmcancle_Pre)
        Tools.drawImageScale(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (is_CS_Confirm_Pre)
        Tools.drawImageScale(fb, "car_zhujiemian_button_kefu_nomal.png", CS_confirm_X, CS_Confirm_y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_zhujiemian_button_kefu_nomal.png", CS_confirm_X, CS_Confirm_y + ConfirmDisYAdd, 0, 0, 255, false, null);
      // Unlike most cases, updateConfirmBack() runs after drawing here. The frame values it
      // changes take effect on the next frame.
      updateConfirmBack();
      break;
    case 21:
      drawMenu();
      updateStarAnimation();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star1.png", 324, confirm_BackY - 69 + ConfirmDisYAdd, 0, 0, 255, false, null, animScaleX);
      Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star3.png", 444, confirm_BackY - 72 + ConfirmDisYAdd, 0, 0, 255, false, null, animOffsetH);
      Tools.drawCutImage(fb, "car_jiesuan_beijing_guangquan.png", confirm_BackX + 118, confirm_BackY - 90 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "game_finish_aperture_" + (int) (apertureAni3 + 1.0F) + ".png", confirm_BackX + 118, confirm_BackY - 90 + ConfirmDisYAdd, 244, 244, 255, false, null);
      Tools.drawCutImage(fb, "libao_kuang_4.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "libao_toubu.png", confirm_BackX + 104, confirm_BackY - 80 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star3.png", 304, confirm_BackY - 42 + ConfirmDisYAdd, 0, 0, 255, false, null, animAlpha);
      Tools.drawImageScale(fb, "jiesuan_shengli_texiao_star2.png", 470, confirm_BackY - 43 + ConfirmDisYAdd, 0, 0, 255, false, null, animOffsetJ);
      Tools.drawCutImage(fb, "libao_ziti_dukadi.png", confirm_BackX + 204, confirm_BackY + 65 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "libao_29B_che.png", confirm_BackX + 265, confirm_BackY + 65 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "libao_tubiao_zeng.png", confirm_BackX + 77, confirm_BackY + 57 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "libao_daoju.png", confirm_BackX + 18, confirm_BackY + 190 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "libao_jinbi.png", confirm_BackX + 228, confirm_BackY + 198 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_libao_jiage_29.png", confirm_BackX + 503, confirm_BackY + 51 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "libao_wenzi_6.png", confirm_BackX + 177, confirm_BackY + 238 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "libao_wenzi_5.png", confirm_BackX + 395, confirm_BackY + 168 + ConfirmDisYAdd, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      confirm_Get_X = 290;
      confirm_Get_Y = confirm_BackY + Distance_confirm_Y + 51;
      Confirm_BtnCancle_X = confirm_BackX + Distance_confirm_X - 30;
      Confirm_BtnCancle_Y = confirm_BackY + 15;
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_libao_button_goumai.png", confirm_Get_X, confirm_Get_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_libao_button_goumai.png", confirm_Get_X, confirm_Get_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (MainActivity.IsMobileMM) {
        int unusedOffset = ConfirmDisYAdd;
      }
      if (Is_Confirmcancle_Pre)
        Tools.drawImageScale(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (is_CS_Confirm_Pre)
        Tools.drawImageScale(fb, "car_zhujiemian_button_kefu_nomal.png", CS_confirm_X, CS_Confirm_y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_zhujiemian_button_kefu_nomal.png", CS_confirm_X, CS_Confirm_y + ConfirmDisYAdd, 0, 0, 255, false, null);
      updateConfirmBack();
      break;
    case 22:
      drawMenu();
      // Case 22 fixes the frame at 105,80 with a size of 600x310 before updateConfirmBack(),
      // overriding any earlier layout.
      confirm_BackX = 105;
      confirm_BackY = 80;
      Distance_confirm_X = 600;
      Distance_confirm_Y = 310;
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_jingdian_kuang.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y + 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_xinnian_huodong_bg.png", confirm_BackX, confirm_BackY - 5 + ConfirmDisYAdd, 600, 344, 255, false, null);
      // One button per ConIcon entry, spaced ConfIconDisX apart. All of them use the single image
      // named by ChunjieHuodongGoumai, which must be set before this case shows.
      for (int i = 0; i < ConIcon.length; i++) {
        if (ConIcon[i])
          Tools.drawImageScale(fb, ChunjieHuodongGoumai, ConfIconX + ConfIconDisX * i, ConfIconY + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
        else
          Tools.drawCutImage(fb, ChunjieHuodongGoumai, ConfIconX + ConfIconDisX * i, ConfIconY + ConfirmDisYAdd, 0, 0, 255, false, null);
      }
      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 23:
      switch (buyItemType) {
      case 1:
        drawShop();
        break;
      case 24:
        drawMenu2();
      }
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_ziti_tishi.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (ConfirmDisYAdd == 0) {
        FontTexture.drawFont(fb, "您的钻石不够了，购买" + MyPayCommons.Dialmmod[goldPackIndex] + "钻石，需要" + MyPayCommons.rmb[goldPackIndex] / 100 + "元", confirm_BackX + 35, confirm_BackY + 80 + 31, Color.rgb(157, 10, 2), 25.0F);
        FontTexture.drawFont(fb, "是否购买？", confirm_BackX + 50 + 140, confirm_BackY + 80 + 18 + 51, Color.rgb(157, 10, 2), 25.0F);
      }
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_goumaitili_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_goumaitili_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 24:
      drawMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "Bomb_box_bg.png", 96, ConfirmDisYAdd + 47, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "Bomb_box_biaoti.png", 243, ConfirmDisYAdd + 55, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "Bomb_box_beijing2.png", 235, ConfirmDisYAdd + 103, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "Bomb_box_zi1.png", 251, ConfirmDisYAdd + 123, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "Bomb_box_zi2.png", 237, ConfirmDisYAdd + 150, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "Bomb_box_lanbojini.png", 103, ConfirmDisYAdd + 169, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "Bomb_box_dukadi.png", 248, ConfirmDisYAdd + 200, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "Bomb_box_halei.png", 512, ConfirmDisYAdd + 169, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "Bomb_box_zi3.png", 249, ConfirmDisYAdd + 392, 0, 0, 255, false, null);
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawImageScale(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      updateConfirmBack();
      break;
    case 25:
      drawMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box1_bj.png", 199, ConfirmDisYAdd + 106, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box1_biaotizi.png", 412, ConfirmDisYAdd + 124, 0, 0, 255, false, null);
      // Only giftCarId 9 and 10 have artwork. Any other id shows the box with no car.
      if (giftCarId == 9) {
        Tools.drawCutImage(fb, "bomb_box1_haleizi.png", 234, ConfirmDisYAdd + 149, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "Bomb_box_halei.png", 318, ConfirmDisYAdd + 203, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_cheji_A.png", 516, ConfirmDisYAdd + 163, 0, 0, 255, false, null);
      } else if (giftCarId == 10) {
        Tools.drawCutImage(fb, "libao_ziti_dukadi.png", 234, ConfirmDisYAdd + 149, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "Bomb_box_dukadi.png", 288, ConfirmDisYAdd + 187, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_cheji_S.png", 516, ConfirmDisYAdd + 163, 0, 0, 255, false, null);
      }
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.8F);
      else
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      updateConfirmBack();
      break;
    case 26:
      drawMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "Bomb_box_bg.png", 96, ConfirmDisYAdd + 47, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "biaotizi.png", 190, ConfirmDisYAdd + 55, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "zi1.png", 246, ConfirmDisYAdd + 115, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "Bomb_box_beijing2.png", 125, ConfirmDisYAdd + 162, 561, 146, 255, false, null);
      Tools.drawCutImage(fb, "zi.png", 200, ConfirmDisYAdd + 173, 0, 0, 255, false, null);
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawImageScale(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      updateConfirmBack();
      break;
    case 27:
      switch (buyItemType) {
      case 6:
        drawMenu();
        break;
      case 20:
        drawUpgradePanel();
      }
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      updateConfirmBack();
      Tools.drawCutImage(fb, "car_kaiju_daoju_bg.png", 107, ConfirmDisYAdd + 81, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_kaiju_saiche_tubiao.png", 129, ConfirmDisYAdd + 151, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_kaiju_saiche_ziti2.png", 146, ConfirmDisYAdd + 90, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_kaiju_saiche_ziti.png", 365, ConfirmDisYAdd + 180, 0, 0, 255, false, null);
      if (MainActivity.IsMobileMM) {
        if (Is_Confirmok_Pre)
          Tools.drawImageScale(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
        else
          Tools.drawCutImage(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      }
      else if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_libao_button_huoqu.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_libao_button_huoqu.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      moreSpecialDealX = Confirm_BtnOK_X + 225;
      moreSpecialDealY = Confirm_BtnOK_Y + 5;
      if (is_MSD)
        Tools.drawImageScale(fb, "car_qianghualibiao_button_tehui.png", moreSpecialDealX, moreSpecialDealY + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_qianghualibiao_button_tehui.png", moreSpecialDealX, moreSpecialDealY + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawCutImage(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      else
        Tools.drawCutImage(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      break;
    case 28: {
      drawMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box3_jiemian.png", 258, ConfirmDisYAdd + 52, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box3_biaotizi.png", 220, ConfirmDisYAdd + 55, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box3_jiemianguang.png", 265, ConfirmDisYAdd + 95, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box3_baoxiang.png", 290, ConfirmDisYAdd + 94, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box3_jinxu.png", 260, ConfirmDisYAdd + 92, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box3_jiemianzi1.png", 313, ConfirmDisYAdd + 213, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box3_jiemianzi2.png", 310, ConfirmDisYAdd + 310, 0, 0, 255, false, null);
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.8F);
      else
        Tools.drawImageScale(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      // The cancel button is always drawn unpressed here, whatever Is_Confirmcancle_Pre holds.
      boolean cancelPressed = Is_Confirmcancle_Pre;
      Tools.drawCutImage(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      updateConfirmBack();
      break;
    }
    case 29:
      drawMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box2_beijing.png", 95, ConfirmDisYAdd + 48, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box2_tejia.png", 153, ConfirmDisYAdd + 105, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box2_jinbi.png", 120, ConfirmDisYAdd + 128, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box2_zuanshi.png", 213, ConfirmDisYAdd + 128, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box2_huojian.png", 120, ConfirmDisYAdd + 228, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box2_chongci.png", 213, ConfirmDisYAdd + 228, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box2_tebie.png", 95, ConfirmDisYAdd + 324, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "bomb_box2_lingjian.png", 227, ConfirmDisYAdd + 350, 0, 0, 255, false, null);
      // Features the first of cars 2 to 5 the user does not own yet. If all four are owned, the
      // general gift pack art is shown.
      if (UserCarManager.getInstance().getUserCar(2) == null) {
        Tools.drawCutImage(fb, "bomb_box2_beinalizi.png", 331, ConfirmDisYAdd + 141, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "bomb_box2_beinali.png", 413, ConfirmDisYAdd + 177, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_cheji_C.png", 616, ConfirmDisYAdd + 154, 0, 0, 255, false, null);
      } else if (UserCarManager.getInstance().getUserCar(3) == null) {
        Tools.drawCutImage(fb, "bomb_box2_lingmuzi.png", 331, ConfirmDisYAdd + 141, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "bomb_box2_lingmu.png", 413, ConfirmDisYAdd + 177, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_cheji_C.png", 616, ConfirmDisYAdd + 154, 0, 0, 255, false, null);
      } else if (UserCarManager.getInstance().getUserCar(4) == null) {
        Tools.drawCutImage(fb, "bomb_box2_yamahazi.png", 331, ConfirmDisYAdd + 141, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "bomb_box2_yamaha.png", 413, ConfirmDisYAdd + 177, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_cheji_B.png", 616, ConfirmDisYAdd + 154, 0, 0, 255, false, null);
      } else if (UserCarManager.getInstance().getUserCar(5) == null) {
        Tools.drawCutImage(fb, "bomb_box2_falalizi.png", 331, ConfirmDisYAdd + 141, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "bomb_box2_falali.png", 413, ConfirmDisYAdd + 177, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_cheji_B.png", 616, ConfirmDisYAdd + 154, 0, 0, 255, false, null);
      } else {
        Tools.drawCutImage(fb, "bomb_box2_jingxi.png", 331, ConfirmDisYAdd + 141, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "bomb_box2_dalibao.png", 413, ConfirmDisYAdd + 177, 0, 0, 255, false, null);
      }
      if (MainActivity.IsMobileMM) {
        if (Is_Confirmok_Pre)
          Tools.drawImageScale(fb, "car_libao_button_goumai1.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
        else
          Tools.drawCutImage(fb, "car_libao_button_goumai1.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
        // The price label is drawn only at rest, on top of the IsMobileMM button art.
        if (ConfirmDisYAdd == 0)
          FontTexture.drawFont(fb, "19元", Confirm_BtnOK_X + 50, Confirm_BtnOK_Y + 13 + ConfirmDisYAdd, Color.rgb(97, 6, 12), 30.0F);
      }
      else if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_libao_button_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawImageScale(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      updateConfirmBack();
      break;
    case 30:
      drawMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", confirm_BackX, confirm_BackY + 51 + ConfirmDisYAdd, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + ConfirmDisYAdd, Distance_confirm_X, 51, 255, false, null);
      Tools.drawCutImage(fb, "car_tongyongtanchuang_ziti_tishi.png", confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + ConfirmDisYAdd, 0, 0, 255, false, null);
      // giftTxt is drawn as-is. An empty string leaves the body blank.
      if (ConfirmDisYAdd == 0)
        FontTexture.drawFont(fb, giftTxt, confirm_BackX + 110, confirm_BackY + 51 + 61, -16776961, 25.0F);
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      updateConfirmBack();
      break;
    case 31:
      switch (buyItemType) {
      case 1:
        drawShop();
        break;
      case 2:
        drawMainMenu();
        break;
      case 6:
        drawMenu();
      }
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "car_kefu_bg.png", confirm_BackX, confirm_BackY + ConfirmDisYAdd, 0, 0, 255, false, null);
      // The contact lines are hidden for appID "7870" and while the dialog is sliding.
      if (ConfirmDisYAdd == 0 && !MainActivity.appID.equals("7870")) {
        FontTexture.drawFont(fb, "客服QQ：100000001", 308, 358, -256, 18.0F);
        FontTexture.drawFont(fb, "玩家交流QQ群：100000002", 308, 380, -256, 18.0F);
      }
      Tools.drawCutImage(fb, "car_kefu_ziti1.png", confirm_BackX + 170, confirm_BackY + 218 + ConfirmDisYAdd + 10, 0, 0, 255, false, null);
      // The close button is pinned to 643,100 each frame. Its pressed look follows
      // Is_Confirmok_Pre, since this dialog has only the one button.
      Confirm_BtnCancle_X = 643;
      Confirm_BtnCancle_Y = 100;
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "libao_button_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      updateConfirmBack();
      break;
    case 32:
      drawMainMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "car_kaiju_daoju_bg.png", 107, 81, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_tishi_bg.png", confirm_BackX - 21, confirm_BackY + 58, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_tishi_biaoti_tishi.png", confirm_BackX, confirm_BackY + 10, 0, 0, 255, false, null);
      // The OK position is forced here each frame, so values set elsewhere for this case are
      // overwritten.
      Confirm_BtnOK_X = 265;
      Confirm_BtnOK_Y = 335;
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tishi_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tishi_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
      break;
    case 33:
      drawMainMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "car_kaiju_daoju_bg.png", 107, 81, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_tishi_ziti_1.png", confirm_BackX + 210, confirm_BackY + 80, 0, 0, 255, false, null);
      Tools.drawCutImage(fb, "car_tishi_biaoti_tishi.png", confirm_BackX, confirm_BackY + 10, 0, 0, 255, false, null);
      // Only moto2CarId 2, 3 and 4 have artwork. Other ids show just the frame and the OK button.
      switch (moto2CarId) {
      case 2:
        Tools.drawCutImage(fb, "car_duobao_ziti_che_beinali.png", confirm_BackX + 65, confirm_BackY + 230, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_duobao_chejie_C.png", confirm_BackX + 30, confirm_BackY + 80, 0, 0, 255, false, null);
        Tools.drawImageScale(fb, "car_duobao_che8.png", confirm_BackX + 40, confirm_BackY + 130, 0, 0, 255, false, null, 1.5F);
        break;
      case 3:
        Tools.drawCutImage(fb, "car_qiandao_ziti_lingmu.png", confirm_BackX + 75, confirm_BackY + 220, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_duobao_chejie_C.png", confirm_BackX + 20, confirm_BackY + 80, 0, 0, 255, false, null);
        Tools.drawImageScale(fb, "car_qiandao_lingmoche.png", confirm_BackX + 40, confirm_BackY + 130, 0, 0, 255, false, null, 1.5F);
        break;
      case 4:
        Tools.drawCutImage(fb, "car_duobao_ziti_che_yamaha.png", confirm_BackX + 65, confirm_BackY + 235, 0, 0, 255, false, null);
        Tools.drawCutImage(fb, "car_duobao_chejie_S.png", confirm_BackX + 30, confirm_BackY + 90, 0, 0, 255, false, null);
        Tools.drawImageScale(fb, "car_duobao_che2.png", confirm_BackX + 40, confirm_BackY + 130, 0, 0, 255, false, null, 1.5F);
        break;
      default:
        break;
      }
      Confirm_BtnOK_X = 354;
      Confirm_BtnOK_Y = 320;
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "car_tishi_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "car_tishi_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y, 0, 0, 255, false, null);
      updateConfirmBack();
      break;
    case 34:
      drawMenu();
      Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
      Tools.drawCutImage(fb, "moto_new_bg1.png", 104, ConfirmDisYAdd + 60, 0, 0, 255, false, null);
      if (is_CS_Confirm_Pre)
        Tools.drawImageScale(fb, "moto_new_kefu.png", CS_confirm_X, CS_Confirm_y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "moto_new_kefu.png", CS_confirm_X, CS_Confirm_y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmok_Pre)
        Tools.drawImageScale(fb, "moto_new_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "moto_new_goumai.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      if (Is_Confirmcancle_Pre)
        Tools.drawImageScale(fb, "moto_new_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null, 0.9F);
      else
        Tools.drawCutImage(fb, "moto_new_cha.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + ConfirmDisYAdd, 0, 0, 255, false, null);
      updateConfirmBack();
      break;
    default:
      break;
    }
  }

}
