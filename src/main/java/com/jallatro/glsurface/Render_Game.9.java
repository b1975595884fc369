package com.jallatro.glsurface;

import android.graphics.Color;

import com.threed.jpct.FrameBuffer;
import com.jallatro.tools.FontTexture;
import com.jallatro.tools.Tools;

public class Render_Game extends MyRender
{
    /**
     * Must be assigned before drawExitConfirm runs; every draw call here targets it.
     */
    public static FrameBuffer fb;

    /**
     * Dialog origin in an 800x480 screen space, matching the full-screen mask drawn first.
     */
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

    /**
     * Draw order matters: the mask comes first, then the frame, title, text and buttons, so later
     * layers paint over earlier ones.
     */
    public static void drawExitConfirm()
    {
        // Every frame resets the layout statics before drawing, so values written elsewhere never
        // last into this dialog. The button positions below are republished each call for touch
        // handling to read.
        confirm_BackX = 160;
        confirm_BackY = 120;
        int height_Top = 51; //上边框高度
        int height_Bottom = 51; //下边框高度
        Distance_confirm_Y = 100; //中间部分Y轴像素长度
        Distance_confirm_X = 480; //中间部分X轴像素长度
        //绘制黑色背景实现遮罩效果 800,480
        Tools.drawCutImage(
                fb,
                "black_bg.png",
                0,
                0,
                800,
                480,
                255,
                false,
                null
        );
        //绘制弹窗的上边框
        Tools.drawCutImage(
                fb,
                "car_tongyongtanchuang_kuang_up.png",
                confirm_BackX,
                confirm_BackY,
                Distance_confirm_X,
                height_Top,
                255,
                false,
                null
        );
        //绘制弹窗的中间框
        Tools.drawCutImage(
                fb,
                "car_tongyongtanchuang_kuang1.jpg",
                confirm_BackX,
                confirm_BackY + height_Top,
                Distance_confirm_X,
                Distance_confirm_Y,
                255,
                false,
                null
        );
        //绘制弹窗的下边框
        Tools.drawCutImage(
                fb,
                "car_tongyongtanchuang_kuang_down.png",
                confirm_BackX,
                confirm_BackY + height_Top + Distance_confirm_Y,
                Distance_confirm_X,
                height_Bottom,
                255,
                false,
                null
        );
        //绘制弹窗的标题
        Tools.drawCutImage(
                fb,
                "car_tongyongtanchuang_ziti_tishi.png",
                confirm_BackX + Distance_confirm_X / 2 - 50,
                confirm_BackY + 10,
                0,
                0,
                255,
                false,
                null
        );
        //底部 确认和取消形式的弹窗
        int btnConfirm_Width = 30;
        // Fixed X rather than derived from the box, so it must be moved by hand if confirm_BackX
        // or Distance_confirm_X change.
        Confirm_BtnOK_X = 342;
        // Placed below the box: 120 + 100 + 51 + 5 = 276, just under the bottom border. The top
        // border height is not added, so this depends on it equalling the bottom one (both 51).
        Confirm_BtnOK_Y = confirm_BackY + Distance_confirm_Y + height_Bottom + 5;
        // Right-aligned to the box: 160 + 480 - 30 = 610, so the cancel "X" sits in the top-right
        // corner at y = 125, overlapping the top border.
        Confirm_BtnCancle_X = confirm_BackX + Distance_confirm_X - btnConfirm_Width;
        Confirm_BtnCancle_Y = confirm_BackY + 5;

        //弹窗中间的文字
        String confirm_FontStr1 = "放弃本局比赛并退出";
        String confirm_FontStr2 = "您确定吗？";
        int confirm_FontSize = 25;
        // Text offsets are hand-tuned against the 480-wide box and size 25. The second line (y =
        // 231) starts further right because it is shorter.
        FontTexture.drawFont(fb, confirm_FontStr1, confirm_BackX + 50 + 95, confirm_BackY + height_Top + 20, Color.BLACK, confirm_FontSize);
        FontTexture.drawFont(fb, confirm_FontStr2, confirm_BackX + 50 + 140, confirm_BackY + height_Top + 30 + 30, Color.BLACK, confirm_FontSize);
        //左边为确定按钮
        if (Is_Confirmok_Pre)
        {
            // The pressed OK state reuses the normal image at 0.9 scale, while cancel swaps to a
            // separate pressed image.
            Tools.drawImageScale(
                    fb,
                    "car_tongyongtanchuang_button_queding.png",
                    Confirm_BtnOK_X,
                    Confirm_BtnOK_Y,
                    0,
                    0,
                    255,
                    false,
                    null,
                    0.9f
            );
        }
        else
        {
            Tools.drawCutImage(
                    fb,
                    "car_tongyongtanchuang_button_queding.png",
                    Confirm_BtnOK_X,
                    Confirm_BtnOK_Y,
                    0,
                    0,
                    255,
                    false,
                    null
            );
        }
        //右边为取消按钮
        if (Is_Confirmcancle_Pre)
        {
            Tools.drawCutImage(
                    fb,
                    "car_tongyongtanchuang_button_cha_press.png",
                    Confirm_BtnCancle_X,
                    Confirm_BtnCancle_Y,
                    0,
                    0,
                    255,
                    false,
                    null
            );
        }
        else
        {
            Tools.drawCutImage(
                    fb,
                    "car_tongyongtanchuang_button_cha_normal.png",
                    Confirm_BtnCancle_X,
                    Confirm_BtnCancle_Y,
                    0,
                    0,
                    255,
                    false,
                    null
            );
        }
    }

}
