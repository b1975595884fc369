package com.jallatro.glsurface;
import android.os.Handler;

import com.nortetra.CarClientManager;
import com.nortetra.manager.UserPropsManager;
import com.threed.jpct.FrameBuffer;
import com.jallatro.models.M_object3D;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.mypay.DopayListener;
import com.jallatro.mypay.MyPayCommons;
import com.jallatro.mypay.MyPayInterface;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;

public class Render_Game extends MyRender
{
  public static FrameBuffer fb;
  public static int uiMoveY = -480;
  public static int uiMoveSign = 0;
  public static boolean IsRevenge = false;
  public static int states = 0;
  public static int item_guard_num = 0;
  public static int item_skill_num = 0;
  public static int item_boost_num = 0;
  public static int BuyItem_Index = 0;
  public static int IsExchangeGold = 0;
  public static boolean isShowWindow = false;
  public static int confirm_BackX = 160;
  public static int confirm_BackY = 120;
  public static int Distance_confirm_Y = 60;
  public static int Distance_confirm_X = 480;
  public static int Confirm_BtnOK_X = 0;
  public static int Confirm_BtnOK_Y = 0;
  public static int Confirm_BtnCancle_X = 0;
  public static int Confirm_BtnCancle_Y = 0;
  public static boolean Is_Confirmok_Pre = false;
  public static boolean Is_Confirmcancle_Pre = false;
  public static Handler handlerts;
  private float animOffset = 0.0F;

  /**
   * Draws the purchase/exchange confirm box on an 800x480 frame and stores the button positions
   * that touch handling reads, so it must run before hits are tested each frame.
   */
  protected static void drawConfirmDialog()
  {
     Render_Game.confirm_BackX = 160;
    confirm_BackY = 120;
    // The box geometry is reset on every call, so changing these statics elsewhere has no lasting
    // effect. With these values the box spans y 120 to 322 (51 top + 100 middle + 51 bottom)
    // before uiMoveY is added.
    Distance_confirm_Y = 100;
    Distance_confirm_X = 480;
    Tools.drawCutImage(fb, "black_bg.png", 0, 0, 800, 480, 255, false, null);
    Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_up.png", Render_Game.confirm_BackX, confirm_BackY + uiMoveY, Distance_confirm_X, 51, 255, false, null);
    Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang1.jpg", Render_Game.confirm_BackX, confirm_BackY + 51 + uiMoveY, Distance_confirm_X, Distance_confirm_Y, 255, false, null);
    Tools.drawCutImage(fb, "car_tongyongtanchuang_kuang_down.png", Render_Game.confirm_BackX, confirm_BackY + 51 + Distance_confirm_Y + uiMoveY, Distance_confirm_X, 51, 255, false, null);
    Tools.drawCutImage(fb, "car_tongyongtanchuang_ziti_daoju.png", Render_Game.confirm_BackX + Distance_confirm_X / 2 - 50, confirm_BackY + 10 + uiMoveY, 0, 0, 255, false, null);
    // Button coordinates are stored without uiMoveY and the offset is added only when drawing.
    // Example: OK sits at y 120 + 100 + 51 + 5 = 276.
    Confirm_BtnOK_X = 342;
    Confirm_BtnOK_Y = confirm_BackY + Distance_confirm_Y + 51 + 5;
    // The close button lands at x 160 + 480 - 30 = 610, overlapping the right edge of the frame.
    Confirm_BtnCancle_X = Render_Game.confirm_BackX + Distance_confirm_X - 30;
    Confirm_BtnCancle_Y = confirm_BackY + 5;

    // Each text line is drawn twice: a white copy offset by one pixel, then the black text on top.
    if (uiMoveSign == 0)
    {
      // 1 shows the gold-for-diamonds exchange prompt, 2 the real-money prompt, and any other
      // value the item purchase prompt chosen by BuyItem_Index.
      if (IsExchangeGold == 1)
      {
        FontTexture.drawFont(fb, "您当前金币不足", Render_Game.confirm_BackX + 115 + 50, confirm_BackY + 51 + 26, -1, 25.0F);
        FontTexture.drawFont(fb, "您当前金币不足", Render_Game.confirm_BackX + 115 + 50, confirm_BackY + 51 + 25, -16777216, 25.0F);
        FontTexture.drawFont(fb, "是否花费200钻石进行兑换？", Render_Game.confirm_BackX + 50 + 65, confirm_BackY + 51 + 25 + 41, -1, 25.0F);
        FontTexture.drawFont(fb, "是否花费200钻石进行兑换？", Render_Game.confirm_BackX + 50 + 65, confirm_BackY + 51 + 25 + 40, -16777216, 25.0F);
      }
      else if (IsExchangeGold == 2)
      {
        FontTexture.drawFont(fb, "您当前金币和钻石不足", Render_Game.confirm_BackX + 115 + 15, confirm_BackY + 51 + 26, -1, 25.0F);
        FontTexture.drawFont(fb, "您当前金币和钻石不足", Render_Game.confirm_BackX + 115 + 15, confirm_BackY + 51 + 25, -16777216, 25.0F);
        // GetMoney(200) picks the index shared by the rmb and Dialmmod tables; rmb is divided by
        // 100 with integer division, so a fractional part is dropped.
        FontTexture.drawFont(fb, "是否花费" + MyPayCommons.rmb[MyPayInterface.GetMoney(200)] / 100 + "元购买" + MyPayCommons.Dialmmod[MyPayInterface.GetMoney(200)] + "钻石然后兑换为金币？", Render_Game.confirm_BackX + 20, confirm_BackY + 51 + 25 + 41, -1, 25.0F);
        FontTexture.drawFont(fb, "是否花费" + MyPayCommons.rmb[MyPayInterface.GetMoney(200)] / 100 + "元购买" + MyPayCommons.Dialmmod[MyPayInterface.GetMoney(200)] + "钻石然后兑换为金币？", Render_Game.confirm_BackX + 20, confirm_BackY + 51 + 25 + 40, -16777216, 25.0F);
      }
      else
      {
        FontTexture.drawFont(fb, "购买", Render_Game.confirm_BackX + 50 + 50, confirm_BackY + 51 + 31, -1, 25.0F);
        FontTexture.drawFont(fb, "购买", Render_Game.confirm_BackX + 50 + 50, confirm_BackY + 51 + 30, -16777216, 25.0F);

        // Indexes 0 to 2 pick the item image; any other index draws only the 购买 and 是否购买？ lines,
        // with no item or price.
        switch (BuyItem_Index)
        {
        case 0:
          Tools.drawImageScale(fb, "car_goumai_daojv2.png", Render_Game.confirm_BackX + 50 + 50 + 25, confirm_BackY + 51, 0, 0, 255, false, null, 0.4F);
          FontTexture.drawFont(fb, "X 10, 需要", Render_Game.confirm_BackX + 50 + 100 + 30, confirm_BackY + 51 + 31, -1, 25.0F);
          FontTexture.drawFont(fb, "X 10, 需要", Render_Game.confirm_BackX + 50 + 100 + 30, confirm_BackY + 51 + 30, -16777216, 25.0F);
          Tools.drawCutImage(fb, "main_icon_dia.png", Render_Game.confirm_BackX + 50 + 100 + 50 + 50 + 25, confirm_BackY + 51 + 25, 0, 0, 255, false, null);
          FontTexture.drawFont(fb, " X 200", Render_Game.confirm_BackX + 50 + 100 + 50 + 30 + 50 + 30, confirm_BackY + 51 + 31, -1, 25.0F);
          FontTexture.drawFont(fb, " X 200", Render_Game.confirm_BackX + 50 + 100 + 50 + 30 + 50 + 30, confirm_BackY + 51 + 30, -16777216, 25.0F);
          break;
        case 1:
          Tools.drawImageScale(fb, "car_goumai_daojv3.png", Render_Game.confirm_BackX + 50 + 50 + 10, confirm_BackY + 51, 0, 0, 255, false, null, 0.4F);
          FontTexture.drawFont(fb, "X 10, 需要", Render_Game.confirm_BackX + 50 + 100 + 30, confirm_BackY + 51 + 31, -1, 25.0F);
          FontTexture.drawFont(fb, "X 10, 需要", Render_Game.confirm_BackX + 50 + 100 + 30, confirm_BackY + 51 + 30, -16777216, 25.0F);
          Tools.drawCutImage(fb, "main_icon_dia.png", Render_Game.confirm_BackX + 50 + 100 + 50 + 50 + 25, confirm_BackY + 51 + 25, 0, 0, 255, false, null);
          FontTexture.drawFont(fb, " X 200", Render_Game.confirm_BackX + 50 + 100 + 50 + 30 + 50 + 30, confirm_BackY + 51 + 31, -1, 25.0F);
          FontTexture.drawFont(fb, " X 200", Render_Game.confirm_BackX + 50 + 100 + 50 + 30 + 50 + 30, confirm_BackY + 51 + 30, -16777216, 25.0F);
          break;
        case 2:
          Tools.drawImageScale(fb, "car_goumai_daojv1.png", Render_Game.confirm_BackX + 50 + 50 + 20, confirm_BackY + 51, 0, 0, 255, false, null, 0.4F);
          FontTexture.drawFont(fb, "X 10, 需要", Render_Game.confirm_BackX + 50 + 100 + 30, confirm_BackY + 51 + 31, -1, 25.0F);
          FontTexture.drawFont(fb, "X 10, 需要", Render_Game.confirm_BackX + 50 + 100 + 30, confirm_BackY + 51 + 30, -16777216, 25.0F);
          Tools.drawCutImage(fb, "main_icon_dia.png", Render_Game.confirm_BackX + 50 + 100 + 50 + 50 + 25, confirm_BackY + 51 + 25, 0, 0, 255, false, null);
          FontTexture.drawFont(fb, " X 200", Render_Game.confirm_BackX + 50 + 100 + 50 + 30 + 50 + 30, confirm_BackY + 51 + 31, -1, 25.0F);
          FontTexture.drawFont(fb, " X 200", Render_Game.confirm_BackX + 50 + 100 + 50 + 30 + 50 + 30, confirm_BackY + 51 + 30, -16777216, 25.0F);
        }

        FontTexture.drawFont(fb, "是否购买？", Render_Game.confirm_BackX + 50 + 140, confirm_BackY + 51 + 30 + 41, -1, 25.0F);
        FontTexture.drawFont(fb, "是否购买？", Render_Game.confirm_BackX + 50 + 140, confirm_BackY + 51 + 30 + 40, -16777216, 25.0F);
      }
    }

    // The pressed OK button is drawn scaled to 0.9 from the same top-left corner rather than using
    // a separate pressed image.
    if (Is_Confirmok_Pre)
      Tools.drawImageScale(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + uiMoveY, 0, 0, 255, false, null, 0.9F);
    else
      Tools.drawCutImage(fb, "car_tongyongtanchuang_button_queding.png", Confirm_BtnOK_X, Confirm_BtnOK_Y + uiMoveY, 0, 0, 255, false, null);

    if (Is_Confirmcancle_Pre)
      Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_press.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + uiMoveY, 0, 0, 255, false, null);
    else
      Tools.drawCutImage(fb, "car_tongyongtanchuang_button_cha_normal.png", Confirm_BtnCancle_X, Confirm_BtnCancle_Y + uiMoveY, 0, 0, 255, false, null);
  }

  protected static void finishPvpBattle(int result)
  {
    // The variable doubles as the task increment and as the value sent to pvpGallantFinish, so it
    // must stay 1 until the task updates have run.
    int i = 1;
    UpdateUserTask(105, i);
    UpdateUserTask(101, i);
    // Message 4 is sent before the win or loss is decided, so it goes out for every result.
    handlerts.sendEmptyMessage(4);

    // A result above 1 counts as a win; the server is then sent 0 instead of 1.
    if (result > i)
    {
      // From here on i is 0, so pvpGallantFinish receives 0 after a win and 1 otherwise.
      i = 0;
      WritePoint.WritePoint_Server("4", WritePoint.st_pvpleitai_over_success, "", "0");

      if (IsRevenge)
      {
        // The revenge point carries Render_Menu.wonCount as its value and is written in addition
        // to the plain success point, never instead of it.
        WritePoint.WritePoint_Server("4", WritePoint.st_pvpleitaifuchou_success, "" + Render_Menu.wonCount, "0");
      }
    }
    else
    {
      WritePoint.WritePoint_Server("4", WritePoint.st_pvpleitai_over_fail, "", "0");
    }

    System.out.println("开始pvp上传  结算！");
    
    CarClientManager.getInstance().pvpGallantFinish(i);
  }

  /**
   * Nulls every effect reference held by the car so none of them stay attached to it.
   */
  private static void clearObjectEffects(M_object3D car)
  {
	car.setMissile(null);
    car.setBoostAni(null);
    car.setBomb(null);
    car.setCarLight(null);
    car.setCollLeftAni(null);
    car.setCollRightAni(null);
    car.setHurtAni(null);
    car.setObjIce(null);
    car.setShade(null);
    car.setSkillAni(null);
  }

  /**
   * Deducts 500 diamonds and grants 10 of each of three props when the balance allows, otherwise
   * starts a 500 payment instead.
   */
  public static void buyBeginPackage()
  {
    if (Render_Menu.IsEnoughBuyDia(500))
    {
      CarClientManager.getInstance().addDaoDanProps(10);
      CarClientManager.getInstance().addShanDianProps(10);
      CarClientManager.getInstance().addChongCiProps(10);
      CarClientManager.getInstance().addDiamond(-500);
      // The counts are reread from UserPropsManager after the grants so the displayed numbers
      // include the 10 just added.
      item_guard_num =  UserPropsManager.getInstance().getPropsNum(0);
      item_skill_num = UserPropsManager.getInstance().getPropsNum(1);
      item_boost_num = UserPropsManager.getInstance().getPropsNum(2);
      isShowWindow = false;
      // The window closes and states becomes 1 only on the diamond path; the payment path leaves
      // both unchanged.
      states = 1;
      WritePoint.WritePoint_Server("3", WritePoint.ls_begin_package, "2900", "0");
    }
    else
    {
      MyPayInterface.GetIntance().Pay_Common(500, DopayListener.GetInstance(), 30);
    }
  }
}
