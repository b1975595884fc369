package com.jallatro.glsurface;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.LorvoVia.sdk.sdk_interface.LORVOVIA;
import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.UserFightingManager;
import com.nortetra.manager.UserTaskManager;
import com.nortetra.manager.UserTrackManager;
import com.nortetra.manager.game.CarManager;
import com.nortetra.manager.game.TrackManager;
import com.nortetra.pojo.car.Car;
import com.nortetra.pojo.speedChallenge.SpeedRecord;
import com.nortetra.pojo.task.UserTask;
import com.nortetra.pojo.track.Track;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.jallatro.client.MessageManager;
import com.jallatro.core.PubUtil;
import com.jallatro.gametools.ExchangeTools;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.moto3d2.sdInfo;
import com.jallatro.mypay.DopayListener;
import com.jallatro.mypay.MyPayCommons;
import com.jallatro.mypay.MyPayInterface;
import com.jallatro.preference.InfosTool;
import com.jallatro.preference.UserInfo;
import com.jallatro.tools.Commons;
import com.jallatro.ui.CustomProgressDialog;
import com.jallatro.ui.KefuPhoneConfirm;
import java.util.Calendar;
import java.util.List;

public class Render_Menu extends MyRender {
    static Context context;
    public static int doPayID;
    public static int payIndex;
    public static int payType;
    public static CustomProgressDialog pop;
    public static Track trackInfo;
    static float alpha = 0.0F;
    static int menuCounter = 0;
    private static boolean isDetailConfirmPending = false;
    private static int goldPackIndex = 0;
    private static int diamondShortfall = 0;
    public static boolean isOnSPActivityOnServer = false;
    public static boolean pvpStItem1 = false;
    public static boolean pvpStItem2 = false;
    public static boolean pveStItem2 = false;
    public static int IsExchangeGold = 0;
    private static boolean isCsShowing = false;
    public static int qianghua_main_X = -317;
    public static int Car_Index = 0;
    public static int NeedMoney = 0;
    public static boolean Is_ZhongliPre;
    public static boolean Is_ZhendongPre;
    public static boolean Is_xuanzezuanshiPre;
    public static boolean Is_xuanzejinbiPre;
    public static boolean Is_xuanzelingjianPre;
    private static int buyItemType;
    private static int lastTouchY2;
    public static List listGift;
    public static int Confirm_Index;
    public static int confirm_BackX;
    public static int confirm_BackY;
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
    public static boolean is_View_CS_Confirm;
    public static int SelctIconIndex;
    public static int BuyStrongIndex;
    public static int DuihuanBack_STATE;
    public static int BuyStrongs_STATE;
    public static boolean isLastConfirmCloseBtn;
    public static int lastConfirmCloseBtnX;
    public static int lastConfirmCloseBtnY;
    public static boolean isLastConfirmOkBtn;
    public static int lastConfirmOkBtnX;
    public static int lastConfirmOkBtnY;
    public static boolean isViewLastConfirm;
    public static DopayListener dopayListener;
    public static boolean[] Is_BuyToolsBtn;
    public static boolean[] Is_TournamentLock;
    /**
     * 进入第几个锦标赛
     */
    public static int TournamentIndex;
    /**
     * 当前正在执行的竞赛关卡ID
     */
    public static int SelectedTrackId;
    /**
     * 所有锦标赛关卡是否解锁
     */
    public static boolean Is_UnlockAll;
    public static boolean Is_RotateCar;
    public static boolean Is_ScanBack;
    public static boolean Is_ScanCar;
    public static int DayIndex;
    public static boolean Is_ChunjieLingquDone;
    public static boolean Is_BuyDone1;
    public static boolean Is_BuyDone2;
    static int checkInDay;
    static boolean checkInSigned;
    public static boolean isSendMsg;
    static int checkInPage;
    public static int ConfirmDisYAdd;
    public static int confirm_Get_X;
    public static int confirm_Get_Y;
    static int animFrame;
    static boolean hasUnclaimedReward;
    static boolean flagS;
    static boolean goldGameFlag;
    static boolean isMatching;
    public static int pvpModeIndex;
    public static boolean Is_TouchClose;
    public static boolean Is_DrawLock;
    public static int Teach_One;
    static int cameraAniIndex;
    static boolean hasLantuStage;
    public static Long time_daojishi;
    public static boolean isCameraMoveRight;
    public static boolean isCameraMoveLeft;
    static boolean isRenwuRewardPending;
    public static int Index_StageType;
    public static boolean IsShowChangeCar;
    public static boolean Is_OpenGoldGameActivity;
    public static int GoldTrackType;
    private static int baseY;
    private static int listScrollY;
    public static int bhCount;
    private static int listScrollMode;
    public static int Teach_Three;
    public static int lantuIndex;
    static int lotteryState;
    static int lantuCount;
    public static int state;
    public static int Dia_goumai;
    static int buyCount;
    static boolean canClaimTaskReward;
    public static Runnable Menu_UpdateRenWuLingqu;
    public static Handler handlerts;
    public static int moto2CarId;
    /**
     * 联网消息
     */
    public static Handler handlerts_Server;
    public static boolean Is_ShowDialog_1;
    public static int wonCount;
    public static boolean isFirstReturnPVPInterface;
    public boolean[] Is_Shop_BuyDim;
    public boolean[] Is_Shop_BuyGold;
    public boolean[] Is_Shop_BuyPart;
    Long installFinishTime;
    boolean isDialogShown = false;
    public int lottery_kuang_X = 8;
    public int lottery_kuang_Y = 55;
    public int lottery_btn_back_X = lottery_kuang_X + 784 - 70;
    public int lottery_btn_back_Y = lottery_kuang_Y;
    public int lottery_btn_history_X = lottery_kuang_X + 670;
    public int lottery_btn_history_Y = lottery_kuang_Y + 95;
    public int lottery_arrowLeft_X = lottery_kuang_X + 10;
    public int lottery_arrowLeft_Y = lottery_kuang_Y + 175;
    public int lottery_arrowRight_X = lottery_kuang_X + 736;
    public int lottery_arrowRight_Y = lottery_kuang_Y + 175;
    public int lottery_btn_free_X = lottery_kuang_X + 77;
    public int lottery_btn_free_Y = lottery_kuang_Y + 308;
    public int MotoMain_Add0_X = 346;

    /**
     * Handles a touch release on the menu screens: finds the button under the
     * release point and runs its action. A release that moved away from the
     * press point is treated as a release outside every button.
     */
    public void doTouchUp(float x, float y) {
        // The release point counts only if it lies within 10 pixels of the press point on both
        // axes, so a drag of 10 pixels or more is not taken as a tap on any button.
        if (!(x > moveSpeedX - 10.0F && x < moveSpeedX + 10.0F
                && y > moveSpeedY - 10.0F && y < moveSpeedY + 10.0F)) {
            // Moving the point to (-100, -100) puts it outside every hit box below, so each press
            // flag is still cleared but no button action runs.
            x = -100.0F;
            y = -100.0F;
        }

        // The pending payment confirmation sits above every screen, so while it is shown no other
        // screen's buttons react to the release.
        if (isViewLastConfirm) {
            if (x > lastConfirmCloseBtnX && y > lastConfirmCloseBtnY
                    && x < lastConfirmCloseBtnX + 35
                    && y < lastConfirmCloseBtnY + 35) {
                isViewLastConfirm = false;
            }

            isLastConfirmCloseBtn = false;
            if (x > lastConfirmOkBtnX && y > lastConfirmOkBtnY
                    && x < lastConfirmOkBtnX + 190
                    && y < lastConfirmOkBtnY + 60) {
                // payType picks which Pay overload is used: 1 pays payIndex alone, 2 also passes
                // dopayListener and doPayID. Any other value leaves the dialog open.
                if (payType == 1) {
                    MyPayInterface.GetIntance().Pay("", payIndex);
                    isViewLastConfirm = false;
                } else if (payType == 2) {
                    MyPayInterface.GetIntance().Pay("", payIndex, dopayListener, doPayID);
                    isViewLastConfirm = false;
                }

                isLastConfirmOkBtn = false;
            } else {
                isLastConfirmOkBtn = false;
            }
        } else if (Is_ShowDialog_1) {//防止点穿

        } else if (state == 2) {
            System.out.println("gl10");
            if (x > MotoMain_BtnHuodong_X && y > MotoMain_BtnHuodong_Y && x < MotoMain_BtnHuodong_X + 70 && y < MotoMain_BtnHuodong_Y + 45) {
                WritePoint.WritePoint_Server("1", WritePoint.Page_activity, "", "0");
                handlerts.sendEmptyMessage(12);
                Commons.activity = false;
            }
            MotoMain_Sys_Btn2_Pre = false;

            if (x > Index_QianDao_X && y > Index_QianDao_Y && x < Index_QianDao_X + 70 && y < Index_QianDao_Y + 45) {
                if (GameClient.getInstance().checkNet()) {

                    // A checkInDay of -1 means the check-in data has not been loaded yet. The
                    // request is sent and the screen opens later, once the reply arrives.
                    if (checkInDay == -1) {
                        // isSendMsg keeps repeated taps from sending the request again while the
                        // first one is still waiting for a reply.
                        if (!isSendMsg) {
                            pop.showpop(MainActivity.mcontext, "连接中....");
                            CarClientManager.getInstance().signUpInfoMsg(PubUtil.getPhoneNumberType(context));
                            isSendMsg = true;
                        }
                    } else {
                        WritePoint.WritePoint_Server("1", WritePoint.Page_checkin, "", "0");
                        // The check-in screen is opened only when selectedIndex is 0.
                        if (selectedIndex == 0) {
                            setStates(29);
                        }
                    }

                } else {
                    // With no network the check-in request is not sent. Message 12 goes to the
                    // server handler instead.
                    handlerts_Server.sendEmptyMessage(12);
                }
                Is_QianDaoPre = false;

            } else {
                Is_QianDaoPre = false;
            }

            // The "more" button and the community button share the slot below the check-in button.
            // The "more" button wins when both flags are set.
            if (MainActivity.IsShowMore) {
                if (x > Index_QianDao_X && y > Index_DuiHuan_Y
                        && x < Index_QianDao_X + 70 && y < Index_DuiHuan_Y + 45) {
                    Uri uri = Uri.parse("http://wapgame.189.cn");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    MainActivity.mcontext.startActivity(it);
                    Is_MorePre = false;
                } else {
                    Is_MorePre = false;
                }
            } else if (MainActivity.isLorvoViaOpen) {
                // This hit box is 90 by 80 pixels, larger than the 70 by 45 box used for the
                // "more" button in the same slot.
                if (x > Index_QianDao_X && y > Index_DuiHuan_Y
                        && x < Index_QianDao_X + 90 && y < Index_DuiHuan_Y + 80) {

                    WritePoint.WritePoint_Server("1", WritePoint.Page_community, "", "0");
                    LORVOVIA.openLORVOVIA(MainActivity.instance);

                    // 第一次进入社区
                    if (MainActivity.isViewLorvoViaRedPoint) {
                        InfosTool.setValue("isViewLorvoViaRedPoint", false);
                        MainActivity.isViewLorvoViaRedPoint = false;
                    }
                    Is_MorePre = false;
                } else {
                    Is_MorePre = false;
                }
            }

            if (x > Index_DuiHuan_X && y > Index_DuiHuan_Y
                    && x < Index_DuiHuan_X + 70 && y < Index_DuiHuan_Y + 45) {

                WritePoint.WritePoint_Server("1", WritePoint.Page_exchange, "", "0");
                handlerts.sendEmptyMessage(8);

            }
            Is_DuiHuanPre = false;

            if (x >= Index_Exit_X && x <= Index_Exit_X + 85 && y >= Index_Exit_Y && y <= Index_Exit_Y + 55) {

                if (MainActivity.IsShowMore) {
                    // The exit call runs only when IsShowMore is set. Otherwise the release just
                    // clears the press flag.
                    MyPayInterface.egameExit();
                }
                Is_MainBtnPre[0] = false;
            } else {
                Is_MainBtnPre[0] = false;
            }

            if (x >= Index_Set_X + 15 && x <= Index_Set_X + 85 && y >= Index_Set_Y && y <= Index_Set_Y + 60) {
                setStates(3);
            }
            Is_MainBtnPre[1] = false;

            if (x >= Index_Help_X + 15 && x <= Index_Help_X + 85 && y >= Index_Help_Y && y <= Index_Help_Y + 60) {
                // This branch runs only in the test build, where the help button also adds
                // diamonds. Any exception from that call is ignored so the help dialog still
                // opens.
                if (MainActivity.isTestVersion) {
                    try {
                        CarClientManager.getInstance().addDiamond(1000);
                    } catch (Exception e) {

                    }
                }
                Confirm_Index = 9;
                setStates(18);
                WritePoint.WritePoint_Server("1", WritePoint.Page_help, "", "0");
            }
            Is_MainBtnPre[2] = false;

            if (Commons.huodongOpen) {

                if (x >= 700 && x <= 700 + 65 && y >= 25 && y <= 25 + 70) {

                    Is_MainBtnPre[5] = false;

                    handlerts.sendEmptyMessage(12);
                } else {
                    Is_MainBtnPre[5] = false;
                }

            }

            if (x >= Index_About_X + 15 && x <= Index_About_X + 85 && y >= Index_About_Y && y <= Index_About_Y + 60) {

                Confirm_Index = 8;
                setStates(18);
            }
            Is_MainBtnPre[3] = false;

            if (x >= CS_index_X + 15 && x <= CS_index_X + 85 && y >= CS_index_y && y <= CS_index_y + 60) {

                Confirm_Index = 31;
                setStates(18);
            }
            Is_MainBtnPre[6] = false;

            if (x >= Index_Start_X && x <= Index_Start_X + 270 && y >= Index_Start_Y && y <= Index_Start_Y + 120) {
                // Login is allowed at most once per 500 ms. This stops a fast double tap from
                // starting two login sequences.
                if ((System.currentTimeMillis() - coolingTime) > 500) {
                    coolingTime = System.currentTimeMillis();
                    pop.showpop(MainActivity.instance, "登录中.....");
                    ShowLoadingTime("login_befoer");
                    // The 10 ms delay lets the progress dialog appear before refreshTask starts
                    // the login work.
                    uiHandler.postDelayed(refreshTask, 10);
                    WritePoint.WritePoint_Server("1", WritePoint.Page_start, "", "0");
                }

                Is_MainBtnPre[4] = false;
            } else {
                Is_MainBtnPre[4] = false;
            }

        } else if (getStates() == 32) {

            // The two tabs of the list share one row at panelY22. Either tab resets the scroll to
            // baseY + 115, so the new list starts at the top.
            if (x > 83 && y > panelY22 && x < 206 && y < panelY22 + 42) {
                listScrollY = baseY + 115;
                listScrollMode = 0;
            }

            if (x > 211 && y > panelY22 && x < 335 && y < panelY22 + 42) {
                listScrollY = baseY + 115;
                listScrollMode = 1;
                isPanelClosing = true;
            }

            if (x > panelX2 && y > panelY2 && x < panelX2 + 212 && y < panelY2 + 48) {
                // getShJinJq decides whether the bounty run costs a ticket. When it is false, the
                // first run is started for free and recorded by day.
                if (CarClientManager.getInstance().getShJinJq()) {
                    if (CarClientManager.getInstance().getUserBountyTickets() > 0) {
                        isPveBackPressed = false;
                        if (Commons.sdInfo == null)
                            Commons.sdInfo = new sdInfo();
                        // selectStageTrack has to run before trackInfo is read on the next line,
                        // since the map id comes from the track it selects.
                        selectStageTrack();

                        Commons.sdInfoSelect = Commons.sdInfo
                                .getSd(trackInfo.getMapId());
                        // GoldTrackType records what paid for the run: 0 is a ticket, 2 is a
                        // bhCount use, and 1 is the free run.
                        GoldTrackType = 0;
                        updateTrackStart(401);

                        // The ticket is taken away only after the track start has been requested.
                        CarClientManager.getInstance().addTickets(-1);
                        WritePoint.WritePoint_Server(
                                "2",
                                WritePoint.b_pvegomoney,
                                "",
                                "0");
                    } else {
                        if (bhCount > 0) {
                            isPveBackPressed = false;
                            if (Commons.sdInfo == null)
                                Commons.sdInfo = new sdInfo();
                            selectStageTrack();

                            Commons.sdInfoSelect = Commons.sdInfo
                                    .getSd(trackInfo.getMapId());
                            GoldTrackType = 2;
                            updateTrackStart(401);
                        } else {
                            Confirm_Index = 13;
                            setStates(18);
                            WritePoint.WritePoint_Server(
                                    "2",
                                    WritePoint.b_pvebuyShangjinling,
                                    "",
                                    "0");
                        }
                    }
                } else {
                    // The timestamp is stored as whole days since the epoch, e.g.
                    // 1,700,000,000,000 ms / 86,400,000 = 19675, so the free run is tied to a
                    // calendar day in UTC.
                    CarClientManager.getInstance().putBhunterTime(System.currentTimeMillis() / (1000 * 3600 * 24));
                    CarClientManager.getInstance().updateShangJin(true);
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvegomoney, "", "0");
                    isPveBackPressed = false;
                    if (Commons.sdInfo == null)
                        Commons.sdInfo = new sdInfo();
                    selectStageTrack();
                    Commons.sdInfoSelect = Commons.sdInfo
                            .getSd(trackInfo.getMapId());
                    // The free branch sets GoldTrackType but does not call updateTrackStart here.
                    GoldTrackType = 1;
                }
                isBountyStartPre = false;
            } else {
                isBountyStartPre = false;
            }

        } else if (getStates() == 31) {
            // Once the festival reward has been claimed, only the close button is live. Until then
            // the day tiles and the claim button are live.
            if (!Is_ChunjieLingquDone) {
                // Days 0 to 5 lie on the first row and day 6 onward on the second. Each tile is 80
                // pixels wide with a 75-pixel hit box, so day 7 starts at dayRowX2 + 80.
                if (DayIndex < 6) {
                    if (x > dayRowX1 + DayIndex * 80 && y > dayRowY1 && x < dayRowX1 + 75 + DayIndex * 80 && y < dayRowY1 + 86) {
                        // Setting Is_ChunjieLingquDone before the request means that further taps
                        // on the same release or a later one do not claim again.
                        Is_ChunjieLingquDone = true;
                        CarClientManager.getInstance().getFestivalReward(DayIndex);
                    }
                } else {
                    if (x > dayRowX2 + (DayIndex - 6) * 80 && y > dayRowY2 && x < dayRowX2 + 75 + (DayIndex - 6) * 80 && y < dayRowY2 + 86) {
                        Is_ChunjieLingquDone = true;
                        CarClientManager.getInstance().getFestivalReward(DayIndex);
                    }
                }

                // The claim button does the same thing as tapping today's tile.
                if (x > panelX + 245 && y > panelY + 334 && x < panelX + 245 + 259 && y < panelY + 334 + 48) {
                    isFestivalRewardPre = false;
                    Is_ChunjieLingquDone = true;
                    CarClientManager.getInstance().getFestivalReward(DayIndex);
                } else {
                    isFestivalRewardPre = false;
                }
            } else {
                if (x > panelX + 418 && y > panelY + 364 && x < panelX + 418 + 126 && y < panelY + 364 + 34) {
                    isFestivalClosePre = false;
                    setStates(6);
                } else {
                    isFestivalClosePre = false;
                }
            }
        } else if (getStates() == 29) {

            if (checkInPage == 0) {
                if (x > CheckIn_btn_back_X && y > CheckIn_btn_back_Y && x < CheckIn_btn_back_X + 50 && y < CheckIn_btn_back_Y + 45) {
                    Is_ConfirmYBack = true;
                }
                Is_CheckInBtnPre[0] = false;

                if (x > CheckIn_btn_lingqujiangli_X && y > CheckIn_btn_lingqujiangli_Y
                        && x < CheckIn_btn_lingqujiangli_X + 124 && y < CheckIn_btn_lingqujiangli_Y + 47) {
                    if (!checkInSigned) {
                        // The 500 ms cooldown keeps a double tap from sending two sign-up
                        // requests.
                        if ((System.currentTimeMillis() - coolingTime) > 500) {
                            coolingTime = System.currentTimeMillis();
                            pop.showpop(MainActivity.mcontext, "签到中....");
                            CarClientManager.getInstance().signUp();

                            // The tracking label is the 1-based day, e.g. checkInDay 2 is sent as
                            // "3". Day 7 and later all share label "8".
                            if (checkInDay < 7) {
                                WritePoint.WritePoint_Server(
                                        "2",
                                        WritePoint.b_checkin_get,
                                        (checkInDay + 1) + "",
                                        "0");
                            } else {
                                WritePoint.WritePoint_Server(
                                        "2",
                                        WritePoint.b_checkin_get,
                                        "8",
                                        "0");
                            }
                        }
                    }
                    Is_CheckInBtnPre[8] = false;
                } else {
                    Is_CheckInBtnPre[8] = false;
                }
                // The first page shows four plates for days 0 to 3. After day 3 the second row
                // shows three plates, so i == 3 stops the loop.
                for (int i = 0; i < 4; i++) {

                    if (checkInDay < 4) {
                        if (x > CheckIn_Paizi1_X + i * 105 && y > CheckIn_Paizi1_Y
                                && x < CheckIn_Paizi1_X + i * 105 + 90 && y < CheckIn_Paizi1_Y + 95) {
                            if (!checkInSigned) {
                                // Only the plate for today signs in. Tapping any other plate does
                                // nothing.
                                if (i == checkInDay) {
                                    pop.showpop(MainActivity.mcontext, "签到中....");
                                    CarClientManager.getInstance().signUp();
                                    if (checkInDay < 7) {
                                        WritePoint.WritePoint_Server(
                                                "2",
                                                WritePoint.b_checkin_get,
                                                (checkInDay + 1) + "",
                                                "0");
                                    } else {
                                        WritePoint.WritePoint_Server(
                                                "2",
                                                WritePoint.b_checkin_get,
                                                "8",
                                                "0");
                                    }
                                }
                            }
                        }
                    } else {
                        if (i == 3) {
                            break;
                        }
                        if (x > CheckIn_Paizi5_X + i * 105 && y > CheckIn_Paizi5_Y
                                && x < CheckIn_Paizi5_X + i * 105 + 90 && y < CheckIn_Paizi5_Y + 95) {
                            if (!checkInSigned) {
                                // Second-row plate i stands for day i + 4. From day 7 on the last
                                // plate (i == 2) stays the active one.
                                if ((i + 4) == checkInDay || (checkInDay > 6 && i == 2)) {
                                    pop.showpop(MainActivity.mcontext, "签到中....");
                                    CarClientManager.getInstance().signUp();
                                    WritePoint.WritePoint_Server(
                                            "2",
                                            WritePoint.b_checkin_get,
                                            "",
                                            "0");
                                }
                            }
                        }
                    }

                }

            } else if (checkInPage == 1) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116 && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 43) {
                    checkInPage = 0;
                    // buyItemType holds the screen to return to when this page is closed.
                    setStates(buyItemType);
                    Is_Confirmok_Pre = false;
                } else {
                    Is_Confirmok_Pre = false;
                }
            }
        } else if (getStates() == 5 || getStates() == 4) {
            if (x >= Set_Exit_X && x <= Set_Exit_X + 50 && y >= Set_Exit_Y && y <= Set_Exit_Y + 50) {
                setStates(2);
            }
        } else if (getStates() == 3) {

            // 音乐开关切换
            if (x > Shezhi_Music_X && y > Shezhi_Music_Y && x < Shezhi_Music_X + 104 && y < Shezhi_Music_Y + 38) {
                toggleMusic();
            }

            // 音效开关
            if (x > Shezhi_Sound_X && y > Shezhi_Sound_Y && x < Shezhi_Sound_X + 104 && y < Shezhi_Sound_Y + 38) {
                // The sound flag is flipped and saved at once, so it lasts across restarts.
                if (Commons.soundOn) {
                    Commons.soundOn = false;
                } else {
                    Commons.soundOn = true;
                }
                saveSoundOn();
            }

            // 震动开关
            if (x > Shezhi_Shake_X && y > Shezhi_Shake_Y && x < Shezhi_Shake_X + 104 && y < Shezhi_Shake_Y + 38) {
                changeVibrate();
                // changeVibrate updates Is_ZhendongPre, and the new value is saved under a key
                // with the same name.
                InfosTool.setValue("Is_ZhendongPre", Is_ZhendongPre);
            }

            // 操作模式切换
            if (x > Shezhi_Control_X && y > Shezhi_Control_Y && x < Shezhi_Control_X + 104 && y < Shezhi_Control_Y + 38) {
                // Is_ZhongliPre and Control_Mode are switched together. Mode 1 goes with the flag
                // set and mode 0 with it cleared.
                if (Is_ZhongliPre) {
                    Commons.Control_Mode = 0;
                    Is_ZhongliPre = false;
                } else {
                    Commons.Control_Mode = 1;
                    Is_ZhongliPre = true;
                }
            }
            // 确定按钮
            if (x > Shezhi_Queding_X && y > Shezhi_Queding_Y && x < Shezhi_Queding_X + 136 && y < Shezhi_Queding_Y + 59) {
                // The confirm button only asks the screen to close by setting Is_ConfirmYBack. The
                // music, sound and vibration settings were already saved when they were toggled.
                Is_ConfirmYBack = true;
                Is_Shezhi_QuedingPre = false;
            } else {
                Is_Shezhi_QuedingPre = false;
            }

        } else if (getStates() == 33) {

            if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {
                Is_ScanCar = false;
                Is_RotateCar = false;
                Is_ScanBack = true;
                // moveCount is reset so the next visit to the car view starts without the rotation
                // left over from the last drag.
                moveCount = 0;
            }
            Is_BtnBackPre = false;

            // This box covers the whole screen, so any release stops the car rotating.
            if (x > -800 && y > -480 && x < 800 && y < 480) {
                Is_RotateCar = false;
            }
        } else if (getStates() == 6) {
            // A teach state of 0 means the tutorial is still running, and the else branch below
            // only allows the tutorial's steps.
            if (GameClient.getInstance().getUser().getTeachState() != 0) {
                if (!CarClientManager.getInstance().getUserGuide(3) && MainActivity.IsOpenGameOverGuide) {
                    // The offer dialog depends on the best car owned: car ids below 7 get offer
                    // 20, ids 7 to 9 get offer 21, and 10 or more get no offer. The return stops
                    // the same tap from also reaching buttons below the offer icon.
                    if (UserCarManager.getInstance().getMaxForeCar().getCarId() < 7) {
                        if (x > animX && y > animY && x < animX + 127 && y < animY + 108) {
                            Confirm_Index = 20;
                            setStates(18);
                            return;
                        }
                    } else if (UserCarManager.getInstance().getMaxForeCar().getCarId() >= 7
                            && UserCarManager.getInstance().getMaxForeCar().getCarId() < 10) {
                        if (x > animX && y > animY && x < animX + 127 && y < animY + 108) {
                            Confirm_Index = 21;
                            setStates(18);
                            return;
                        }
                    }
                }
                // A tap in the car area opens the full view unless it lands on the lock icon of a
                // car that is not owned, since that tap means buying the car.
                if (x > 136 && y > 90 && x < 695 && y < 386
                        && (UserInfo.getInstance().getIsHadCar()[Car_Index]
                        || !(x > MotoMain_CarLock_X
                        && y > MotoMain_CarLock_Y
                        && x < MotoMain_CarLock_X + 105
                        && y < MotoMain_CarLock_Y + 105))) {
                    // This rectangle lies inside the car area but belongs to another button, so a
                    // tap there does not open the car view.
                    if (x > 614 && y > 147 && x < 772 && y < 204) {
                        return;
                    }
                    carTouchUpX = (int) x;
                    // The car view opens only when the release x equals the press x exactly, so
                    // any horizontal drag counts as rotating the car, not tapping it.
                    if (carTouchDownX == carTouchUpX) {
                        Is_ScanCar = true;
                        setStates(33);
                    }
                }

                if (x > MotoMain_PlayerIcon_X && y > MotoMain_PlayerIcon_Y && x < MotoMain_PlayerIcon_X + 56 && y < MotoMain_PlayerIcon_Y + 53) {
                    Confirm_Index = 6;
                    setStates(18);

                }

                if (x > 61 && y > 31 && x < 174 && y < 62) {
                    handlerts.sendEmptyMessage(6);
                }

                if (x > 204 && y > 10 && x < 382 && y < 52) {

                    Is_xuanzezuanshiPre = false;
                    Is_xuanzejinbiPre = true;
                    Is_xuanzelingjianPre = false;
                    // The current screen is saved in lastTouchY2 so the shop's back button returns
                    // here.
                    lastTouchY2 = state;
                    setStates(1);
                }
                Is_btn_add0 = false;

                if (x > 391 && y > 10 && x < 569 && y < 52) {

                    Is_xuanzezuanshiPre = true;
                    Is_xuanzejinbiPre = false;
                    Is_xuanzelingjianPre = false;
                    lastTouchY2 = state;
                    setStates(1);
                }
                Is_btn_add1 = false;
                // The hit box for the third currency button is 340 pixels to the right of
                // MotoMain_Add0_X.
                if (x > MotoMain_Add0_X + 340 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 340 + 33 && y < MotoMain_Add0_Y + 34) {
                    Is_xuanzezuanshiPre = false;
                    Is_xuanzejinbiPre = false;
                    Is_xuanzelingjianPre = true;
                    lastTouchY2 = state;
                    setStates(1);
                }
                Is_btn_add2 = false;

                if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {
                    setStates(2);
                }
                Is_BtnBackPre = false;

                //购车按钮
                if (!UserInfo.getInstance().getIsHadCar()[Car_Index]) {
                    if (x > MotoMain_CarLock_X && y > MotoMain_CarLock_Y && x < MotoMain_CarLock_X + 105 && y < MotoMain_CarLock_Y + 105) {
                        lockTouchUpX = (int) x;
                        // As with the car area, the buy action needs the release x to equal the
                        // press x.
                        if (lockTouchDownX == lockTouchUpX) {
                            UpdateBuyCar(Car_Index);
                        }
                    }
                }

                // Both arrows do nothing while a camera move is still running, so Car_Index cannot
                // jump two steps before the animation ends. The index range is 0 to 10.
                if (x > MotoMain_MotoRight_X - 50 && y > MotoMain_MotoRight_Y && x < MotoMain_MotoRight_X + 50 && y < MotoMain_MotoRight_Y + 50) {
                    if (Car_Index != 0 && !isCameraMoveRight && !isCameraMoveLeft) {
                        isCameraMoveRight = true;
                        ChangeCar(--Car_Index);
                        ChangeUserCar(Car_Index);
                    }
                }
                if (x > MotoMain_MotoLeft_X && y > MotoMain_MotoLeft_Y && x < MotoMain_MotoLeft_X + 50 && y < MotoMain_MotoLeft_Y + 50) {
                    if (Car_Index < 10 && !isCameraMoveRight && !isCameraMoveLeft) {
                        isCameraMoveLeft = true;
                        ChangeCar(++Car_Index);
                        ChangeUserCar(Car_Index);
                    }
                }

                if (x > MotoMain_JJCBack_X && y > MotoMain_JJCBack_Y && x < MotoMain_JJCBack_X + 170 && y < MotoMain_JJCBack_Y + 65) {
                    // A car that is not owned cannot enter a race. If the car before it is still
                    // being installed, the player is offered a way to speed that up. Otherwise the
                    // buy dialog opens.
                    if (UserCarManager.getInstance().getUserCar(Car_Index) == null) {
                        if (UserCarManager.getInstance().getUserCar(Car_Index - 1) != null) {
                            if (UserCarManager.getInstance().getUserCar(Car_Index - 1).getIsInstalling() == 1) {
                                MyPayInterface
                                        .GetIntance()
                                        .PayCommon_ItemGift(
                                                19,
                                                DopayListener.GetInstance(),
                                                25);
                            } else {
                                Confirm_Index = 1;
                                setStates(18);
                                hasDialogOpen = false;
                            }
                        } else {
                            Confirm_Index = 1;
                            setStates(18);
                            hasDialogOpen = false;
                        }
                        // The return skips the PvE button and the rest of the buttons on this same
                        // release.
                        return;
                    } else {
                        if (GameClient.getInstance().checkNet()) {
                            startPvpLogin();
                        } else {
                            showToast("请检查您的网络");
                            Confirm_Index = 11;
                            setStates(18);
                        }
                        hasDialogOpen = false;
                    }

                } else {
                    hasDialogOpen = false;
                }

                if (x > MotoMain_PVEBack_X && y > MotoMain_PVEBack_Y && x < MotoMain_PVEBack_X + 170 && y < MotoMain_PVEBack_Y + 68) {
                    if (UserCarManager.getInstance().getUserCar(Car_Index) == null) {
                        if (UserCarManager.getInstance().getUserCar(Car_Index - 1) != null) {
                            if (UserCarManager.getInstance().getUserCar(Car_Index - 1).getIsInstalling() == 1) {
                                MyPayInterface
                                        .GetIntance()
                                        .PayCommon_ItemGift(
                                                10,
                                                DopayListener.GetInstance(),
                                                25);
                            } else {
                                Confirm_Index = 1;
                                setStates(18);
                                isPveBackPressed = false;
                            }
                        } else {
                            Confirm_Index = 1;
                            setStates(18);
                            isPveBackPressed = false;
                        }
                        return;
                    } else {
                        isPveBackPressed = false;
                        Index_StageType = 1;
                        setStates(34);
                    }
                } else {
                    isPveBackPressed = false;
                }

                // The novice pack button exists only while the party is open and the first gift
                // has not been taken.
                if (Commons.partyOpen
                        && CarClientManager.getInstance()
                        .getIsFirstGift()) {
                    if (x > btnNovicePacksX + 45
                            && y > btnNovicePacksY + 30
                            && x < btnNovicePacksX + 185
                            && y < btnNovicePacksY + 123) {

                        Is_ShowDialog_1 = true;
                        // The short delay lets the blocking flag above take effect before the
                        // dialog is shown.
                        handlerts.sendEmptyMessageDelayed(15, 100);

                    }
                }
                // During the festival these two buttons use larger icons, so their hit boxes are
                // larger too.
                if (MainActivity.isDragonBoatFestival) {
                    if (x > MotoMain_BtnDuobao_X
                            && y > MotoMain_BtnDuobao_Y
                            && x < MotoMain_BtnDuobao_X + 84
                            && y < MotoMain_BtnDuobao_Y + 92) {
                        setStates(19);
                    }
                    isDuobaoBtnPre = false;
                    if (x > MotoMain_BtnRenwu_X && y > MotoMain_BtnRenwu_Y
                            && x < MotoMain_BtnRenwu_X + 84
                            && y < MotoMain_BtnRenwu_Y + 78) {

                        setStates(26);
                    }
                    isRenwuBtnPre = false;
                } else {
                    if (x > MotoMain_BtnDuobao_X && y > MotoMain_BtnDuobao_Y
                            && x < MotoMain_BtnDuobao_X + 110
                            && y < MotoMain_BtnDuobao_Y + 45) {

                        setStates(19);
                    }
                    isDuobaoBtnPre = false;
                    if (x > MotoMain_BtnRenwu_X && y > MotoMain_BtnRenwu_Y
                            && x < MotoMain_BtnRenwu_X + 68
                            && y < MotoMain_BtnRenwu_Y + 47) {

                        setStates(26);
                    }
                    isRenwuBtnPre = false;
                }
                // 是否显示新年车辆优惠
                if (MainActivity.newYearDiscountCar) {
                    // The discount button is hidden while car 8 is already selected or already
                    // owned.
                    if (Car_Index != 8
                            && !(UserInfo.getInstance().getIsHadCar()[8])) {
                        if (x > newYearDiscountCar_x
                                && y > newYearDiscountCar_y
                                && x < newYearDiscountCar_x + 158
                                && y < newYearDiscountCar_y + 57) {
                            Car_Index = 8;
                            ChangeCar(Car_Index);
                            ChangeUserCar(Car_Index);

                        }
                        isBtnNewYearDiscountCar = false;
                    }
                }
                if (x > CS_main_X && y > CS_main_Y && x < CS_main_X + 116
                        && y < CS_main_Y + 56) {
                    Confirm_Index = 31;// 客服
                    setStates(18);
                }
                isCsMainBtnPre = false;
                // 升级按钮

                if (UserInfo.getInstance().getIsHadCar()[Car_Index] == true) {
                    if (x > MotoMain_UpdateCar_X
                            && y > MotoMain_UpdateCar_Y
                            && x < MotoMain_UpdateCar_X + 80
                            && y < MotoMain_UpdateCar_Y + 50) {
                        Is_TouchClose = false;
                        WritePoint.WritePoint_Server("2",
                                WritePoint.b_updatecar, "", "0");
                        setStates(20);

                    }
                    isUpdateCarBtnPressed = false;
                } else {

                    if (Car_Index == 0) {
                        if (x > MotoMain_UpdateCar_X
                                && y > MotoMain_UpdateCar_Y
                                && x < MotoMain_UpdateCar_X + 80
                                && y < MotoMain_UpdateCar_Y + 50) {
                            UpdateBuyCar(Car_Index);

                        }
                        isUpdateCarBtnPressed = false;
                    } else {
                        if (!UserInfo.getInstance().getIsHadCar()[Car_Index - 1]) {
                            if (x > MotoMain_UpdateCar_X
                                    && y > MotoMain_UpdateCar_Y
                                    && x < MotoMain_UpdateCar_X + 80
                                    && y < MotoMain_UpdateCar_Y + 50) {
                                UpdateBuyCar(Car_Index);
                            }
                            isUpdateCarBtnPressed = false;
                        } else {
                            if (UserCarManager.getInstance()
                                    .getUserCar(Car_Index - 1).getIsInstalling() == 1) {
                                if (x > MotoMain_UpdateCar_X
                                        && y > MotoMain_UpdateCar_Y
                                        && x < MotoMain_UpdateCar_X + 80
                                        && y < MotoMain_UpdateCar_Y + 50) {
                                    // The selection steps back to the car that is installing, so
                                    // the screen that opens next shows that car.
                                    --Car_Index;
                                    ChangeCar(Car_Index);

                                    ChangeUserCar(Car_Index);
                                    setStates(28);
                                }
                                Is_jiasuzhuangpeiPre = false;
                            } else {

                                if (x > MotoMain_UpdateCar_X
                                        && y > MotoMain_UpdateCar_Y
                                        && x < MotoMain_UpdateCar_X + 80
                                        && y < MotoMain_UpdateCar_Y + 50) {
                                    UpdateBuyCar(Car_Index);
                                }
                                isUpdateCarBtnPressed = false;
                            }
                        }
                    }

                }

            } else {


                // 教学第一阶段
                if (Teach_One == 10)// 第一次购车教学
                {
                    if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116 && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 43) {
                        if (CarClientManager.getInstance().getUserGuide(8)) {
                            CarClientManager.getInstance().addDiamond(300);
                            CarClientManager.getInstance().updateUserGuide(8);
                        }
                        Is_ConfirmYBack = true;
                        Is_TeachBuyCarBack = true;
                        Is_Confirmok_Pre = false;
                    } else {
                        Is_Confirmok_Pre = false;
                    }

                } else if (Teach_One == 11) {

                    // In step 11 only buying car 0 moves the tutorial to step 12.
                    if (x > MotoMain_UpdateCar_X && y > MotoMain_UpdateCar_Y && x < MotoMain_UpdateCar_X + 80 && y < MotoMain_UpdateCar_Y + 50) {

                        if (Car_Index == 0) {
                            UpdateBuyCar(Car_Index);
                            Teach_One = 12;
                        }
                        isUpdateCarBtnPressed = false;
                    } else {
                        isUpdateCarBtnPressed = false;
                    }

                } else if (Teach_One == 12) {
                    if (x > MotoMain_PVEBack_X && y > MotoMain_PVEBack_Y && x < MotoMain_PVEBack_X + 170 && y < MotoMain_PVEBack_Y + 68) {
                        if (UserCarManager.getInstance().getUserCar(Car_Index) == null) {
                            if (UserCarManager.getInstance().getUserCar(Car_Index - 1) != null) {
                                if (UserCarManager.getInstance().getUserCar(Car_Index - 1).getIsInstalling() == 1) {
                                    MyPayInterface
                                            .GetIntance()
                                            .PayCommon_ItemGift(
                                                    10,
                                                    DopayListener.GetInstance(),
                                                    25);
                                } else {
                                    Confirm_Index = 1;
                                    setStates(18);
                                    isPveBackPressed = false;
                                }
                            } else {
                                Confirm_Index = 1;
                                setStates(18);
                                isPveBackPressed = false;
                            }
                        } else {
                            // In step 12 entering PvE with a car the player owns moves the
                            // tutorial to step 13.
                            Teach_One = 13;
                            Index_StageType = 1;
                            setStates(34);
                            isPveBackPressed = false;
                        }
                    } else {
                        isPveBackPressed = false;
                    }
                } else {
                    if (x > MotoMain_PlayerIcon_X && y > MotoMain_PlayerIcon_Y && x < MotoMain_PlayerIcon_X + 56 && y < MotoMain_PlayerIcon_Y + 53) {
                        Confirm_Index = 6;
                        setStates(18);
                    }

                    if (x > 121 && y > 12 && x < 160 && y < 37) {
                        handlerts.sendEmptyMessage(6);
                    }

                    if (x > MotoMain_Add0_X && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 33 && y < MotoMain_Add0_Y + 34) {
                        Is_xuanzezuanshiPre = false;
                        Is_xuanzejinbiPre = true;
                        Is_xuanzelingjianPre = false;
                        lastTouchY2 = state;
                        setStates(1);
                    }
                    Is_btn_add0 = false;

                    if (x > MotoMain_Add0_X + 185 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 185 + 33 && y < MotoMain_Add0_Y + 34) {
                        Is_xuanzezuanshiPre = true;
                        Is_xuanzejinbiPre = false;
                        Is_xuanzelingjianPre = false;
                        lastTouchY2 = state;
                        setStates(1);
                    }
                    Is_btn_add1 = false;
                    if (x > MotoMain_Lingjian_X && y > 10 && x < MotoMain_Lingjian_X + 120 && y < 52) {
                        Is_xuanzezuanshiPre = false;
                        Is_xuanzejinbiPre = false;
                        Is_xuanzelingjianPre = true;
                        lastTouchY2 = state;
                        setStates(1);
                    }
                    Is_btn_add2 = false;

                    if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {
                        setStates(2);
                    }
                    Is_BtnBackPre = false;

                    if (x > MotoMain_MotoRight_X - 50 && y > MotoMain_MotoRight_Y && x < MotoMain_MotoRight_X + 50 && y < MotoMain_MotoRight_Y + 50) {
                        if (Car_Index != 0 && !isCameraMoveRight && !isCameraMoveLeft) {
                            isCameraMoveRight = true;
                            ChangeCar(--Car_Index);
                            ChangeUserCar(Car_Index);
                        }
                    }
                    if (x > MotoMain_MotoLeft_X && y > MotoMain_MotoLeft_Y && x < MotoMain_MotoLeft_X + 50 && y < MotoMain_MotoLeft_Y + 50) {
                        if (Car_Index < 10 && !isCameraMoveRight && !isCameraMoveLeft) {
                            isCameraMoveLeft = true;
                            ChangeCar(++Car_Index);
                            ChangeUserCar(Car_Index);
                        }
                    }

                    if (x > MotoMain_JJCBack_X && y > MotoMain_JJCBack_Y && x < MotoMain_JJCBack_X + 170 && y < MotoMain_JJCBack_Y + 65) {
                        if (UserCarManager.getInstance().getUserCar(Car_Index) == null) {
                            if (UserCarManager.getInstance().getUserCar(Car_Index - 1) != null) {
                                if (UserCarManager.getInstance().getUserCar(Car_Index - 1).getIsInstalling() == 1) {
                                    MyPayInterface
                                            .GetIntance()
                                            .PayCommon_ItemGift(
                                                    19,
                                                    DopayListener.GetInstance(),
                                                    25);
                                } else {
                                    Confirm_Index = 1;
                                    setStates(18);
                                    hasDialogOpen = false;
                                }
                            } else {
                                Confirm_Index = 1;
                                setStates(18);
                                hasDialogOpen = false;
                            }
                            return;
                        } else {
                            if (GameClient.getInstance().checkNet()) {
                                startPvpLogin();
                            } else {
                                showToast("请检查您的网络");
                                Confirm_Index = 11;
                                setStates(18);
                            }
                            hasDialogOpen = false;
                        }
                    } else {
                        hasDialogOpen = false;
                    }

                    if (x > MotoMain_PVEBack_X && y > MotoMain_PVEBack_Y && x < MotoMain_PVEBack_X + 170 && y < MotoMain_PVEBack_Y + 68) {
                        if (UserCarManager.getInstance().getUserCar(Car_Index) == null) {
                            if (UserCarManager.getInstance().getUserCar(Car_Index - 1) != null) {
                                if (UserCarManager.getInstance().getUserCar(Car_Index - 1).getIsInstalling() == 1) {
                                    MyPayInterface
                                            .GetIntance()
                                            .PayCommon_ItemGift(
                                                    10,
                                                    DopayListener.GetInstance(),
                                                    25);
                                } else {
                                    Confirm_Index = 1;
                                    setStates(18);
                                    isPveBackPressed = false;
                                }
                            } else {
                                Confirm_Index = 1;
                                setStates(18);
                                isPveBackPressed = false;
                            }
                            return;
                        } else {

                            isPveBackPressed = false;
                            Index_StageType = 1;
                            setStates(34);
                        }
                    } else {
                        isPveBackPressed = false;
                    }

                    // 升级按钮
                    if (UserInfo.getInstance().getIsHadCar()[Car_Index] == true) {
                        if (x > MotoMain_UpdateCar_X && y > MotoMain_UpdateCar_Y && x < MotoMain_UpdateCar_X + 80 && y < MotoMain_UpdateCar_Y + 50) {
                            WritePoint.WritePoint_Server(
                                    "2",
                                    WritePoint.b_updatecar,
                                    "",
                                    "0");
                            setStates(20);

                        }
                        isUpdateCarBtnPressed = false;
                    } else {
                        if (Car_Index == 0) {

                            if (x > MotoMain_UpdateCar_X && y > MotoMain_UpdateCar_Y && x < MotoMain_UpdateCar_X + 80 && y < MotoMain_UpdateCar_Y + 50) {
                                UpdateBuyCar(Car_Index);
                            }
                            isUpdateCarBtnPressed = false;
                        } else {
                            if (!UserInfo.getInstance().getIsHadCar()[Car_Index - 1]) {
                                if (x > MotoMain_UpdateCar_X
                                        && y > MotoMain_UpdateCar_Y
                                        && x < MotoMain_UpdateCar_X + 80
                                        && y < MotoMain_UpdateCar_Y + 50) {
                                    UpdateBuyCar(Car_Index);
                                }
                                isUpdateCarBtnPressed = false;
                            } else {
                                if (UserCarManager.getInstance()
                                        .getUserCar(Car_Index - 1)
                                        .getIsInstalling() == 1) {
                                    if (x > MotoMain_UpdateCar_X
                                            && y > MotoMain_UpdateCar_Y &&
                                            x < MotoMain_UpdateCar_X + 80
                                            && y < MotoMain_UpdateCar_Y + 50) {
                                        // In this branch the upgrade slot pays for the speed-up at
                                        // once and does not move the selection back.
                                        payForItemGift();
                                    }
                                    Is_jiasuzhuangpeiPre = false;
                                } else {
                                    if (x > MotoMain_UpdateCar_X
                                            && y > MotoMain_UpdateCar_Y
                                            && x < MotoMain_UpdateCar_X + 80
                                            && y < MotoMain_UpdateCar_Y + 50) {
                                        UpdateBuyCar(Car_Index);
                                    }
                                    isUpdateCarBtnPressed = false;
                                }
                            }
                        }

                    }
                }

            }
        } else if (getStates() == 35) {
            if (GameClient.getInstance().getUser().getTeachState() == 0) {
                if (x > MotoMain_PVEBack_X && y > MotoMain_PVEBack_Y
                        && x < MotoMain_PVEBack_X + 170
                        && y < MotoMain_PVEBack_Y + 68) {
                    isPveBackPressed = false;
                    updateTrackStart(SelectedTrackId);
                } else {
                    isPveBackPressed = false;
                }

            } else {
                // At the first guided race (track 2) only the start button works. Guide 5 is
                // marked done before the race starts.
                if (GameClient.getInstance().getUser().getTeachState() == 1
                        && CarClientManager.getInstance().getUserGuide(5)
                        && SelectedTrackId == 2) {

                    if (x > MotoMain_PVEBack_X
                            && y > MotoMain_PVEBack_Y
                            && x < MotoMain_PVEBack_X + 170
                            && y < MotoMain_PVEBack_Y + 68) {

                        CarClientManager.getInstance()
                                .updateUserGuide(5);
                        isPveBackPressed = false;
                        updateTrackStart(SelectedTrackId);
                    } else {
                        isPveBackPressed = false;
                    }
                    return;
                }

                // The change-car prompt is modal. OK races anyway, while the other button buys car
                // 8 for 3900 diamonds or charges for the missing amount.
                if (IsShowChangeCar) {
                    if (x >= Confirm_BtnOK_X
                            && x <= Confirm_BtnOK_X + 148
                            && y >= Confirm_BtnOK_Y
                            && y <= Confirm_BtnOK_Y + 56) {
                        if (Commons.sdInfo == null)
                            Commons.sdInfo = new sdInfo();

                        updateTrackStart(SelectedTrackId);
                        IsShowChangeCar = false;
                    }
                    Is_Confirmok_Pre = false;

                    if (x >= Confirm_BtnCancle_X
                            && x <= Confirm_BtnCancle_X + 148
                            && y >= Confirm_BtnCancle_Y
                            && y <= Confirm_BtnCancle_Y + 56) {

                        int BuyCar = 3900;
                        if (IsEnoughBuyDia(BuyCar)) {
                            pop.showpop(MainActivity.mcontext, "加载中");
                            CarClientManager.getInstance().buyCar(8);
                            showToast("购车成功！");
                            Is_DrawLock = true;
                            WritePoint.WritePoint_Server(
                                    "4",
                                    "st_buycarsuccess_" + Car_Index,
                                    "",
                                    "0");
                            Car_Index = 8;
                            IsShowChangeCar = false;
                        } else {

                            // The charge covers only the shortfall, e.g. owning 1000 diamonds
                            // charges 3900 - 1000 = 2900.
                            int leftDia = BuyCar
                                    - (GameClient.getInstance()
                                    .getUser()
                                    .getDiamond());
                            MyPayInterface.GetIntance().Pay_Common(leftDia,
                                    DopayListener.GetInstance(),
                                    38);
                        }
                    }
                    Is_Confirmcancle_Pre = false;
                    return;
                }
                if (x > 204 && y > 10 && x < 382 && y < 52) {
                    Is_xuanzezuanshiPre = false;
                    Is_xuanzejinbiPre = true;
                    Is_xuanzelingjianPre = false;
                    lastTouchY2 = state;
                    setStates(1);
                }
                Is_btn_add0 = false;

                if (x > 391 && y > 10 && x < 569 && y < 52) {
                    Is_xuanzezuanshiPre = true;
                    Is_xuanzejinbiPre = false;
                    Is_xuanzelingjianPre = false;
                    lastTouchY2 = state;
                    setStates(1);

                }
                Is_btn_add1 = false;
                if (x > MotoMain_Add0_X + 340 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 340 + 33 && y < MotoMain_Add0_Y + 34) {
                    Is_xuanzezuanshiPre = false;
                    Is_xuanzejinbiPre = false;
                    Is_xuanzelingjianPre = true;
                    lastTouchY2 = state;
                    setStates(1);
                }
                Is_btn_add2 = false;
                if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y &&
                        x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {
                    setStates(34);
                }
                Is_BtnBackPre = false;
                // isCsShowing stops a second item dialog from opening while one is already
                // pending.
                if (!isCsShowing) {
                    // Item rows are 80 pixels apart starting at y = 136. Rows 0 to 2 map to
                    // toolsIndex 1 to 3.
                    for (int i = 0; i < 3; i++) {
                        if (x > 387 && y > i * 80 + 136
                                && x < 512
                                && y < i * 80 + 136 + 72) {
                            switch (i) {
                                case 0:
                                    isCsShowing = true;
                                    Confirm_Index = 2;
                                    toolsIndex = 1;
                                    setStates(18);
                                    break;
                                case 1:
                                    isCsShowing = true;
                                    Confirm_Index = 2;
                                    toolsIndex = 2;
                                    setStates(18);
                                    break;
                                case 2:
                                    isCsShowing = true;
                                    Confirm_Index = 2;
                                    toolsIndex = 3;
                                    setStates(18);
                                    break;
                                default:
                                    break;
                            }
                            Is_BuyToolsBtn[i] = false;
                        } else {
                            Is_BuyToolsBtn[i] = false;
                        }
                    }
                    // The fourth slot (toolsIndex 5) can be tapped only while pveStItem2 is not
                    // yet bought.
                    if (x > 387 && y > 376
                            && x < 512
                            && y < 448 && !pveStItem2) {
                        isCsShowing = true;
                        Confirm_Index = 2;
                        setStates(18);
                        toolsIndex = 5;
                    }
                }

                if (x > MotoMain_PVEBack_X && y > MotoMain_PVEBack_Y
                        && x < MotoMain_PVEBack_X + 170
                        && y < MotoMain_PVEBack_Y + 68) {
                    // Track 401 is the bounty track and follows the same ticket rules as above.
                    // With tickets required and none left, the tap does nothing here.
                    if (SelectedTrackId == 401) {
                        if (CarClientManager.getInstance().getShJinJq()) {

                            if (CarClientManager.getInstance().getUserBountyTickets() > 0) {
                                isPveBackPressed = false;
                                updateTrackStart(SelectedTrackId);
                                CarClientManager.getInstance().addTickets(-1);
                                WritePoint.WritePoint_Server("2", WritePoint.b_pvegomoney, "", "0");
                            }
                        } else {
                            CarClientManager.getInstance().putBhunterTime(
                                    System.currentTimeMillis() / (1000 * 3600 * 24));
                            CarClientManager.getInstance().updateShangJin(true);
                            WritePoint.WritePoint_Server("2", WritePoint.b_pvegomoney, "", "0");
                            isPveBackPressed = false;
                            updateTrackStart(SelectedTrackId);
                        }

                    } else {
                        isPveBackPressed = false;
                        updateTrackStart(SelectedTrackId);
                    }

                } else
                    isPveBackPressed = false;
            }

        } else if (getStates() == 34) {
            // In tutorial state 0 only the first stage tile works, and it always picks track 1.
            if (GameClient.getInstance().getUser().getTeachState() == 0) {

                if (x > StageItemX && y > StageItemY && x < StageItemX + 249 &&
                        y < StageItemY + 131) {
                    if (Commons.sdInfo == null) {
                        Commons.sdInfo = new sdInfo();
                    }

                    SelectedTrackId = 1;
                    setStates(35);
                }
            } else if (GameClient.getInstance().getUser().getTeachState() == 1
                    && CarClientManager.getInstance().getUserGuide(4)) {
                // During the bounty guide only the second tile works, and it always picks track
                // 401.
                if (x > StageItemX + 254 && y > StageItemY && x < StageItemX + 249 + 254 &&
                        y < StageItemY + 131) {
                    if (Commons.sdInfo == null)
                        Commons.sdInfo = new sdInfo();
                    CarClientManager.getInstance().updateUserGuide(4);
                    SelectedTrackId = 401;
                    setStates(35);
                }
            } else {
                // The release y is stored so it can be compared with the press y, which tells a
                // scroll apart from a tap.
                stageTouchUpY = (int) y;
                if (x > 204 && y > 10 && x < 382 && y < 52) {
                    Is_xuanzezuanshiPre = false;
                    Is_xuanzejinbiPre = true;
                    Is_xuanzelingjianPre = false;
                    lastTouchY2 = state;
                    setStates(1);
                }
                Is_btn_add0 = false;

                if (x > 391 && y > 10 && x < 569 && y < 52) {
                    Is_xuanzezuanshiPre = true;
                    Is_xuanzejinbiPre = false;
                    Is_xuanzelingjianPre = false;
                    lastTouchY2 = state;
                    setStates(1);
                }
                Is_btn_add1 = false;
                if (x > MotoMain_Add0_X + 340 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 340 + 33 && y < MotoMain_Add0_Y + 34) {
                    Is_xuanzezuanshiPre = false;
                    Is_xuanzejinbiPre = false;
                    Is_xuanzelingjianPre = true;
                    lastTouchY2 = state;
                    setStates(1);
                }
                Is_btn_add2 = false;
                if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {

                    // While the selected tournament is unlocked, back returns to tournament 0 and
                    // resets the scroll. On a locked tournament back leaves the stage screen.
                    if (!Is_TournamentLock[TournamentIndex]) {
                        TournamentIndex = 0;
                        StageItemY = NewStage_BgTopY + 25;
                    } else {
                        setStates(6);
                        Is_BtnBackPre = false;
                    }

                } else {
                    Is_BtnBackPre = false;
                }
                for (int i = 0; i < 7; i++) {
                    // There are seven tournament tabs, 86 pixels apart.
                    if (x > TournamentItemX + i * 86
                            && y > TournamentItemY
                            && x < TournamentItemX + 95 + i * 86
                            && y < TournamentItemY + 82) {
                        TournamentIndex = i;
                        StageItemY = NewStage_BgTopY + 25;
                    }
                }
                // -5 clears the pressed stage marker so no tile stays highlighted after the
                // release.
                touchDownSaishiId = -5;
                // While the selected tournament is unlocked, only the unlock-all button for 3000
                // diamonds is handled. The return blocks the stage tiles.
                if (!Is_TournamentLock[TournamentIndex]) {
                    if (x > NewStage_BgTopX + 362
                            && y > NewStage_BgTopY + 268
                            && x < NewStage_BgTopX + 362 + 50
                            && y < NewStage_BgTopY + 268 + 40) {
                        int needMoney = 3000;
                        if (IsEnoughBuyDia(needMoney)) {
                            CarClientManager.getInstance().addDiamond(
                                    -needMoney);
                            CarClientManager.getInstance()
                                    .unlockAllTrack();
                            ChangeStageStates();
                        } else
                            MyPayInterface.GetIntance().Pay_Common(
                                    needMoney,
                                    DopayListener.GetInstance(),
                                    29);
                    }
                    return;
                }
                if (x > 0 && y > 95 && x < 800 && y < 378) {
                    if (Commons.sdInfo == null)
                        Commons.sdInfo = new sdInfo();

                    // a drag of more than 3 pixels is a scroll, not a tap
                    if (Math.abs(stageTouchDownY - stageTouchUpY) <= 3) {
                        // The stage grid is 5 rows by 3 columns with 254 by 136 pixel spacing.
                        for (int j = 0; j < 5; j++) {
                            for (int i = 0; i < 3; i++) {
                                if (x > StageItemX + i * 254
                                        && y > StageItemY + j * 136
                                        && x < StageItemX + i * 254 + 249
                                        && y < StageItemY + j * 136 + 131) {
                                    // The first row is special: the middle tile is the bounty
                                    // track 401, and the side tiles are tracks 1 and 2 of the
                                    // tournament.
                                    if (j == 0) {
                                        if (i == 0) {
                                            SelectedTrackId = TournamentIndex * 14 + 1;
                                        } else if (i == 1) {
                                            SelectedTrackId = 401;
                                        } else if (i == 2) {
                                            SelectedTrackId = TournamentIndex * 14 + 2;
                                        }
                                        if (SelectedTrackId == 401) {
                                            if (CarClientManager.getInstance().getShJinJq()) {

                                                if (CarClientManager.getInstance().getUserBountyTickets() > 0) {
                                                    setStates(35);
                                                    WritePoint.WritePoint_Server(
                                                            "2",
                                                            WritePoint.b_pvegomoney,
                                                            "",
                                                            "0");
                                                } else {
                                                    Confirm_Index = 13;
                                                    setStates(18);
                                                    WritePoint.WritePoint_Server(
                                                            "2",
                                                            WritePoint.b_pvebuyShangjinling,
                                                            "",
                                                            "0");
                                                }
                                            } else {
                                                if (UserTrackManager.getInstance()
                                                        .getTrackStatus(SelectedTrackId) != 2 || Is_UnlockAll || SelectedTrackId == 401) {
                                                    setStates(35);
                                                }
                                            }
                                        } else {
                                            if (UserTrackManager.getInstance()
                                                    .getTrackStatus(SelectedTrackId) != 2 || Is_UnlockAll || SelectedTrackId == 401) {
                                                setStates(35);
                                                System.out.println("xidi_m_getCompetitiveForce=" + TrackManager
                                                        .getInstance()
                                                        .getTrackById(
                                                                SelectedTrackId)
                                                        .getCompetitiveForce());
                                                System.out
                                                        .println("xidi_m_getCarCompetitiveForce="
                                                                + UserCarManager
                                                                .getInstance()
                                                                .getUserCar(
                                                                        Car_Index)
                                                                .getCarCompetitiveForce());

                                                // The change-car prompt appears when the track's
                                                // force is more than 1.1 times the car's force, e.g.
                                                // a track of 120 against a car of 100 gives 120 -
                                                // 110 > 0. It is never shown once car 8 is owned.
                                                if (TrackManager
                                                        .getInstance()
                                                        .getTrackById(
                                                                SelectedTrackId)
                                                        .getCompetitiveForce()
                                                        - (UserCarManager
                                                        .getInstance()
                                                        .getUserCar(
                                                                Car_Index)
                                                        .getCarCompetitiveForce() * 1.1f) > 0) {
                                                    if (!(UserInfo.getInstance()
                                                            .getIsHadCar()[8])) {

                                                        IsShowChangeCar = true;
                                                    }

                                                }

                                            }
                                        }

                                    } else {
                                        // Each tournament holds 14 tracks, so row j and column i
                                        // of tournament t give track t * 14 + j * 3 + i. For
                                        // example, t = 1, j = 2, i = 1 gives track 21.
                                        SelectedTrackId = TournamentIndex * 14 + (j * 3 + i);
                                        if (UserTrackManager.getInstance()
                                                .getTrackStatus(SelectedTrackId) == 2 && !Is_UnlockAll) {
                                            showToast("请先通关上一赛道！！");
                                        } else {
                                            setStates(35);
                                            System.out.println("xidi_m_getCompetitiveForce=" + TrackManager
                                                    .getInstance()
                                                    .getTrackById(
                                                            SelectedTrackId)
                                                    .getCompetitiveForce());
                                            System.out
                                                    .println("xidi_m_getCarCompetitiveForce="
                                                            + UserCarManager
                                                            .getInstance()
                                                            .getUserCar(
                                                                    Car_Index)
                                                            .getCarCompetitiveForce());

                                            if (TrackManager
                                                    .getInstance()
                                                    .getTrackById(
                                                            SelectedTrackId)
                                                    .getCompetitiveForce()
                                                    - (UserCarManager
                                                    .getInstance()
                                                    .getUserCar(
                                                            Car_Index)
                                                    .getCarCompetitiveForce() * 1.1f) > 0) {
                                                if (!(UserInfo.getInstance()
                                                        .getIsHadCar()[8])) {

                                                    IsShowChangeCar = true;
                                                }

                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }

                if (x > MotoMain_PVEBack_X && y > MotoMain_PVEBack_Y && x < MotoMain_PVEBack_X + 170 && y < MotoMain_PVEBack_Y + 68) {
                    if (Commons.sdInfo == null)
                        Commons.sdInfo = new sdInfo();
                    isPveBackPressed = false;
                    // The PvE start button skips the grid and goes to the player's current stage.
                    SelectedTrackId = getUserStageNum();
                    setStates(35);
                } else {
                    isPveBackPressed = false;
                }
            }
        } else if (getStates() == 30) {
            if (x > BuyTools_Btn_Start_X
                    && y > BuyTools_Btn_Start_Y
                    && x < BuyTools_Btn_Start_X + 126
                    && y < BuyTools_Btn_Start_Y + 49) {
                if (Commons.sdInfo == null)
                    Commons.sdInfo = new sdInfo();

                // Mode 1 starts the arena. Any other mode starts speed-challenge matchmaking.
                if (pvpModeIndex == 1) {
                    startPvpGallant();
                } else {
                    setStates(25);
                    flagS = false;
                    goldGameFlag = false;
                    isMatching = true;
                    CarClientManager.getInstance()
                            .pvpSpeedChallengeStart();
                }

                Is_BuyToolsBtnsPre[0] = false;
            } else {
                Is_BuyToolsBtnsPre[0] = false;
            }
            for (int i = 0; i < 2; i++) {
                // This loop only clears the press flags. The two purchases are handled separately
                // below.
                if (x > BuyTools_item1_X + 250
                        && y > BuyTools_item1_Y + (i * 58) + 5
                        && x < BuyTools_item1_X + 70 + 250) {
                    int m = BuyTools_item1_Y;
                }
                Is_BuyToolsBtnsPre[i + 1] = false;
            }
            if (x > BuyTools_item1_X + 250 && y > BuyTools_item1_Y + 5
                    && x < BuyTools_item1_X + 70 + 250
                    && y < BuyTools_item1_Y + 43 + 5) {
                // Each of the two start items can be bought once per session, and Is_BuyDone1 and
                // Is_BuyDone2 record that.
                if (!Is_BuyDone1) {
                    pvpStItem1 = true;
                    Is_BuyDone1 = true;
                }
            }
            Is_BuyToolsBtnsPre[1] = false;
            if (x > BuyTools_item1_X + 250 && y > BuyTools_item1_Y + 5 + 58
                    && x < BuyTools_item1_X + 70 + 250
                    && y < BuyTools_item1_Y + 43 + 58 + 5) {
                if (!Is_BuyDone2) {
                    pvpStItem2 = true;
                    Is_BuyDone2 = true;

                }
            }
            Is_BuyToolsBtnsPre[2] = false;

            if (x > BuyTools_Btn_tools1_X && y > BuyTools_Btn_tools1_Y
                    && x < BuyTools_Btn_tools1_X + 63
                    && y < BuyTools_Btn_tools1_Y + 63) {
                Confirm_Index = 2;
                setStates(18);
                toolsIndex = 1;
            }
            Is_daojv0Pre = false;

            if (x > BuyTools_Btn_tools1_X + 96 && y > BuyTools_Btn_tools1_Y
                    && x < BuyTools_Btn_tools1_X + 96 + 63
                    && y < BuyTools_Btn_tools1_Y + 63) {
                Confirm_Index = 2;
                setStates(18);
                toolsIndex = 2;
            }
            Is_daojv1Pre = false;

            if (x > BuyTools_Btn_tools1_X + 192 && y > BuyTools_Btn_tools1_Y
                    && x < BuyTools_Btn_tools1_X + 192 + 63
                    && y < BuyTools_Btn_tools1_Y + 63) {
                Confirm_Index = 2;
                setStates(18);
                toolsIndex = 3;
            }
            Is_daojv2Pre = false;
        } else if (getStates() == 1) {

            if (x > MotoMain_Add0_X && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add0 = false;

            if (x > MotoMain_Add0_X + 185 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 185 + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add1 = false;
            if (x > MotoMain_Add0_X + 340 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 340 + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add2 = false;

            if (x > Shop_ziti_zuanshi_X && y > Shop_ziti_zuanshi_Y && x < Shop_ziti_zuanshi_X + 200 && y < Shop_ziti_zuanshi_Y + 41) {

                Shop_jinbikuang_X = 6;

                Is_xuanzezuanshiPre = true;
                Is_xuanzejinbiPre = false;
                Is_xuanzelingjianPre = false;

            }

            if (x > Shop_ziti_jinbi_X && y > Shop_ziti_jinbi_Y && x < Shop_ziti_jinbi_X + 200 && y < Shop_ziti_jinbi_Y + 41) {

                Shop_jinbikuang_X = 6;

                Is_xuanzejinbiPre = true;
                Is_xuanzezuanshiPre = false;
                Is_xuanzelingjianPre = false;
            }


            if (x > Shop_ziti_lingjian_X && y > Shop_ziti_jinbi_Y && x < Shop_ziti_lingjian_X + 200 && y < Shop_ziti_jinbi_Y + 41) {
                Shop_jinbikuang_X = 6;

                Is_xuanzejinbiPre = false;
                Is_xuanzezuanshiPre = false;
                Is_xuanzelingjianPre = true;
            }


            if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {
                setStates(lastTouchY2);
            }
            Is_BtnBackPre = false;

            if (x > Shop_btn_chongzhi_X && y > Shop_btn_chongzhi_Y && x < Shop_btn_chongzhi_X + 124 && y < Shop_btn_chongzhi_Y + 49) {
                payDefault();
                WritePoint.WritePoint_Server("2", WritePoint.b_shop_vip, "", "0");
            }
            Is_chongzhiPre = false;

            if (x > CS_shop_X && y > CS_shop_Y && x < CS_shop_X + 221 && y < CS_shop_Y + 61) {
                Confirm_Index = 31;// 客服
                setStates(18);
            }
            is_CS_shop_Pre = false;

            // Shop cards are 158 pixels apart. A card opens only when its tap column matches the
            // press column exactly, so a horizontal swipe through the list is not a purchase.
            for (int i = 0; i < Is_Shop_BuyDim.length; i++) {
                if (x > Shop_kuang_X && y > Shop_kuang_Y && x < Shop_kuang_X + 550 && y < Shop_kuang_Y + 288) {
                    if (x > Shop_jinbikuang_X + i * 158 && y > Shop_jinbikuang_Y && x < Shop_jinbikuang_X + i * 158 + 153 && y < Shop_jinbikuang_Y + 212) {
                        Shop_TouchUPX = Shop_jinbikuang_X + i * 158;
                        if (Shop_TouchUPX == Shop_TouchDwonX) {
                            if (Is_xuanzejinbiPre) {
                                // The gold and part lists can be shorter than the diamond list
                                // that sets the loop bound. The break stops before the array ends.
                                if (i == Is_Shop_BuyGold.length) {
                                    break;
                                }
                                Is_Shop_BuyGold[i] = false;
                                buyDiamondPack(0, i);

                                buyShopCoins(i);
                            } else if (Is_xuanzezuanshiPre) {
                                payForItem(i);
                                Is_Shop_BuyDim[i] = false;
                                writeShopPoint(i);
                            } else if (Is_xuanzelingjianPre) {
                                if (i >= Is_Shop_BuyPart.length) {
                                    break;
                                }
                                Is_Shop_BuyPart[i] = false;
                                buyDiamondPack(1, i);
                            }
                        }

                    } else {
                        if (Is_xuanzejinbiPre) {
                            if (i == Is_Shop_BuyGold.length) {
                                break;
                            }
                            Is_Shop_BuyGold[i] = false;
                        } else if (Is_xuanzezuanshiPre) {
                            Is_Shop_BuyDim[i] = false;
                        } else if (Is_xuanzelingjianPre) {
                            if (i >= Is_Shop_BuyPart.length) {
                                break;
                            }
                            Is_Shop_BuyPart[i] = false;
                        }
                    }
                }
            }

        } else if (getStates() == 26) {
            if (x > MotoMain_Add0_X && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add0 = false;

            if (x > MotoMain_Add0_X + 185 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 185 + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add1 = false;
            if (x > MotoMain_Add0_X + 340 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 340 + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add2 = false;

            if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {
                setStates(6);
            }
            Is_BtnBackPre = false;
            // A task's claim button works only when its finish count has reached the goal and the
            // reward is still unclaimed. Rows are 65 pixels apart.
            if (!UserTaskManager.getInstance().getUserTaskList().isEmpty()) {
                for (int i = 0; i < UserTaskManager.getInstance().getUserTaskList().size(); i++) {
                    if (((UserTask) UserTaskManager.getInstance().getUserTaskList().get(i)).getFinishTimes()
                            >= ((UserTask) UserTaskManager.getInstance().getUserTaskList().get(i)).getTask().getNum()) {
                        if (x > renwu_beijingkuang_X + 20 + 485 && y > renwu_beijingkuang_Y + 48 + i * 65 && x < renwu_beijingkuang_X + 20 + 485 + 100 && y < renwu_beijingkuang_Y + 48 + i * 65 + 50) {
                            if (((UserTask) UserTaskManager.getInstance().getUserTaskList().get(i)).getIsGetReward() == 0) {
                                popupGap = 30;
                                // canClaimTaskReward stays false until the delayed runnable
                                // finishes, so only one claim can be queued at a time.
                                if (canClaimTaskReward) {
                                    canClaimTaskReward = false;
                                    isRenwuRewardPending = true;
                                    buyCount = i;
                                    handlerts.postDelayed(Menu_UpdateRenWuLingqu, 800);
                                    WritePoint.WritePoint_Server("2", WritePoint.b_maintask_get, "", "0");
                                }
                            }
                            shopBtnPressed[i] = false;
                        } else {
                            shopBtnPressed[i] = false;
                        }
                    }
                }
            }
        } else if (getStates() == 22) {

            if (x > MotoMain_Add0_X && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add0 = false;

            if (x > MotoMain_Add0_X + 185 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 185 + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add1 = false;
            if (x > MotoMain_Add0_X + 340 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 340 + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add2 = false;

            if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {

                // A wonCount of 6 means the arena streak is finished, so the reward is settled
                // before leaving.
                if (wonCount == 6) {
                    CarClientManager.getInstance().pvpRewardLeave();
                }

                // Car 8 is preselected only on the first return, and only while the best car owned
                // is below id 8.
                if (isFirstReturnPVPInterface && MainActivity.newYearDiscountCar &&
                        UserCarManager.getInstance().getMaxForeCar().getCarId() < 8) {
                    Car_Index = 8;
                    isFirstReturnPVPInterface = false;
                }
                setStates(6);
            }
            Is_BtnBackPre = false;

            if (x > pvp_btn_duizhan_X && y > pvp_btn_duizhan_Y && x < pvp_btn_duizhan_X + 123 && y < pvp_btn_duizhan_Y + 45) {
                if (GameClient.getInstance().checkNet()) {
                    setStates(23);
                } else {
                    showToast("没联网呦！");
                    Confirm_Index = 11;
                    setStates(18);
                }
                Is_duizhanPre = false;
            } else {
                Is_duizhanPre = false;
            }

            if (x > pvp_btn_tiaozhan_X && y > pvp_btn_tiaozhan_Y && x < pvp_btn_tiaozhan_X + 123 && y < pvp_btn_tiaozhan_Y + 45) {
                // The first record still holding an unclaimed reward is remembered, and its dialog
                // is shown before the challenge list.
                for (int i = 0; i < UserFightingManager.getInstance().getFigthingList().size(); i++) {
                    if (((SpeedRecord) UserFightingManager.getInstance().getFigthingList().get(i)).getIsReward() == 0) {
                        hasUnclaimedReward = true;
                        rewardRecordIndex = i;
                        break;
                    }
                }
                if (hasUnclaimedReward) {
                    Confirm_Index = 14;
                    setStates(18);
                } else {
                    setStates(24);
                }
                Is_tiaozhanPre = false;
            } else {
                Is_tiaozhanPre = false;
            }

        } else if (getStates() == 23) {
            if (x > 204 && y > 10 && x < 382 && y < 52) {
                Is_xuanzezuanshiPre = false;
                Is_xuanzejinbiPre = true;
                Is_xuanzelingjianPre = false;
                lastTouchY2 = state;
                setStates(1);//进入商店
            }
            Is_btn_add0 = false;

            if (x > 391 && y > 10 && x < 569 && y < 52) {
                Is_xuanzezuanshiPre = true;
                Is_xuanzejinbiPre = false;
                Is_xuanzelingjianPre = false;
                lastTouchY2 = state;
                setStates(1);//进入商店
            }
            Is_btn_add1 = false;
            if (x > MotoMain_Lingjian_X && y > 10 && x < MotoMain_Lingjian_X + 120 && y < 52) {
                Is_xuanzezuanshiPre = false;
                Is_xuanzejinbiPre = false;
                Is_xuanzelingjianPre = true;
                lastTouchY2 = state;
                setStates(1);//进入商店
            }
            Is_btn_add2 = false;

            if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {
                isPageBuyPROPS = false;
                // With a streak in progress, leaving asks for confirmation through dialog 18,
                // which settles the reward.
                if (wonCount != 0) {
                    Confirm_Index = 18;
                    setStates(18);
                } else {
                    setStates(22);
                }
                Is_BtnBackPre = false;
            } else {
                Is_BtnBackPre = false;
            }

            if (isPageBuyPROPS) {
                if (x > BuyTools_item1_X + 220 && y > BuyTools_item1_Y + 5 && x < BuyTools_item1_X + 70 + 220 && y < BuyTools_item1_Y + 43 + 5) {
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvp_buymill + "e", "", "0");
                    Render_Game.buyItemSource = "e";
                    Confirm_Index = 2;
                    setStates(18);
                    toolsIndex = 2;
                }
                Is_BuyToolsBtnsPre[0] = false;

                if (x > BuyTools_item1_X + 220 && y > BuyTools_item1_Y + 5 + 65 && x < BuyTools_item1_X + 70 + 220 && y < BuyTools_item1_Y + 43 + 5
                        + 65) {
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvp_buyboost + "e", "", "0");
                    Render_Game.buyItemSource = "e";
                    Confirm_Index = 2;
                    setStates(18);
                    toolsIndex = 1;
                }
                Is_BuyToolsBtnsPre[1] = false;

                if (x > BuyTools_item1_X + 220 && y > BuyTools_item1_Y + 5 + 130 && x < BuyTools_item1_X + 70 + 220 && y < BuyTools_item1_Y + 43 + 5
                        + 130) {
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvp_buyattack + "e", "", "0");
                    Confirm_Index = 2;
                    setStates(18);
                    toolsIndex = 3;
                }
                Is_BuyToolsBtnsPre[2] = false;
                if (x > BuyTools_item1_X + 220 && y > BuyTools_item1_Y + 5 + 195
                        && x < BuyTools_item1_X + 70 + 220
                        && y < BuyTools_item1_Y + 43 + 5 + 195) {

                    if (!Is_BuyDone1) {
                        Confirm_Index = 2;
                        setStates(18);
                        toolsIndex = 4;

                        WritePoint.WritePoint_Server(
                                "2",
                                WritePoint.b_pvp_chaojiqidong,
                                "a",
                                "0");
                    }
                }
                Is_BuyToolsBtnsPre[3] = false;

                if (x > BuyTools_item1_X + 220 && y > BuyTools_item1_Y + 5 + 260
                        && x < BuyTools_item1_X + 70 + 220
                        && y < BuyTools_item1_Y + 43 + 5 + 260) {
                    if (!Is_BuyDone2) {
                        Confirm_Index = 2;
                        setStates(18);
                        toolsIndex = 5;

                        WritePoint.WritePoint_Server(
                                "2",
                                WritePoint.b_pvp_yinqingtiaoxiao,
                                "a",
                                "0");
                    }
                }
                Is_BuyToolsBtnsPre[4] = false;
            }

            if (x > pvp_jingdian_btn_lingjiang_X && y > pvp_jingdian_btn_lingjiang_Y
                    && x < pvp_jingdian_btn_lingjiang_X + 126
                    && y < pvp_jingdian_btn_lingjiang_Y + 49) {
                if (!isPageBuyPROPS) {
                    if (wonCount != 0) {
                        Confirm_Index = 18;
                        setStates(18);
                    }
                }
                Is_jingdian_lingjiangPre = false;
            } else {
                Is_jingdian_lingjiangPre = false;
            }

            if (x > pvp_jingdian_btn_kaishi_X && y > pvp_jingdian_btn_kaishi_Y
                    && x < pvp_jingdian_btn_kaishi_X + 126
                    && y < pvp_jingdian_btn_kaishi_Y + 49) {

                // No new arena round starts after six wins. The first tap opens the item page, and
                // the second tap on the same button starts the round.
                if (wonCount != 6) {
                    if (GameClient.getInstance().getUser().getStrength() > 0) {
                        if (Commons.sdInfo == null) {
                            Commons.sdInfo = new sdInfo();
                        }
                        if (!isPageBuyPROPS) {
                            if (wonCount != 6) {
                                pvpModeIndex = 1;
                                isPageBuyPROPS = true;
                                bt_item1_x_add = -370;

                                WritePoint.WritePoint_Server(
                                        "1",
                                        WritePoint.Page_pvpleiitem,
                                        "",
                                        "0");
                            }
                        } else {
                            startPvpGallant();
                            isPageBuyPROPS = false;

                            WritePoint.WritePoint_Server(
                                    "2",
                                    WritePoint.b_pvpstartleitai,
                                    wonCount + "",
                                    "0");
                        }
                    } else {
                        BuyStrongs_STATE = 13;
                        Confirm_Index = 12;
                        setStates(18);
                        showToast("体力不足");
                    }
                }

                Is_jingdian_kaishiPre = false;
            } else {
                Is_jingdian_kaishiPre = false;
            }

        } else if (getStates() == 21) {
            if (GameClient.getInstance().getUser().getTeachState() == 0) {
                if (x > pve_zhuxian_X - 23 && y > pve_zhuxian_Y && x < pve_zhuxian_X - 23 + 103
                        && y < pve_zhuxian_Y + 114) {
                    Index_StageType = 1;
                }
                if (x > MotoMain_PVEBack_X && y > MotoMain_PVEBack_Y && x < MotoMain_PVEBack_X + 170
                        && y < MotoMain_PVEBack_Y + 68) {
                    isPveBackPressed = false;
                    if (Commons.sdInfo == null) {
                        Commons.sdInfo = new sdInfo();
                    }
                    // The map id is read from sdBase by the track id returned here.
                    int trackId = selectStageTrack();
                    Commons.sdInfoSelect = Commons.sdInfo.getSd(((Track) Commons.sdBase.get(trackId))
                            .getMapId());
                    updateTrackStart(trackId);
                    if (Teach_One == 13) {
                        Teach_Three = 31;
                    }
                } else {
                    isPveBackPressed = false;
                }
            } else if (GameClient.getInstance().getUser().getTeachState() == 1
                    && CarClientManager.getInstance().getUserGuide(4)) {
                if (x > MotoMain_Add0_X && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 33 && y < MotoMain_Add0_Y + 34) {

                }
                Is_btn_add0 = false;

                if (x > MotoMain_Add0_X + 185 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 185 + 33 && y < MotoMain_Add0_Y + 34) {

                }
                Is_btn_add1 = false;
                if (x > MotoMain_Add0_X + 340 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 340 + 33 && y < MotoMain_Add0_Y + 34) {

                }
                Is_btn_add2 = false;
                if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50
                        && y < MotoMain_BtnBack_Y + 45) {
                    setStates(6);
                    ConfirmDisYAdd = -400;
                }
                Is_BtnBackPre = false;
                if (x > pve_zhuxian_X - 23 && y > pve_zhuxian_Y && x < pve_zhuxian_X - 23 + 103
                        && y < pve_zhuxian_Y + 114) {
                    MyMusic.Play_soundeffect(AddMusic.SELECT_PVEMODE);
                    Index_StageType = 1;
                }
                if (x > pve_renwu_X - 23 && y > pve_renwu_Y && x < pve_renwu_X - 23 + 103
                        && y < pve_renwu_Y + 114) {
                    MyMusic.Play_soundeffect(AddMusic.SELECT_PVEMODE);
                    Teach_Three = 32;
                    ConfirmDisYAdd = -400;
                    Index_StageType = 2;
                }
                if (x > pve_daoju_X && y > pve_daoju_Y && x < pve_daoju_X + 63
                        && y < pve_daoju_Y + 63) {
                    Confirm_Index = 2;
                    setStates(18);
                    toolsIndex = 1;
                }
                Is_daojv0Pre = false;
                if (x > pve_daoju_X + 100 && y > pve_daoju_Y && x < pve_daoju_X + 100 + 63
                        && y < pve_daoju_Y + 63) {
                    Confirm_Index = 2;
                    setStates(18);
                    toolsIndex = 2;
                }
                Is_daojv1Pre = false;
                if (x > pve_daoju_X + 200 && y > pve_daoju_Y && x < pve_daoju_X + 200 + 63
                        && y < pve_daoju_Y + 63) {
                    Confirm_Index = 2;
                    setStates(18);
                    toolsIndex = 3;
                }
                Is_daojv2Pre = false;
                if (x > MotoMain_PVEBack_X && y > MotoMain_PVEBack_Y && x < MotoMain_PVEBack_X + 170
                        && y < MotoMain_PVEBack_Y + 68) {
                    if (Index_StageType == 2) {
                        if (CarClientManager.getInstance().getShJinJq()) {
                            if (CarClientManager.getInstance().getUserBountyTickets() > 0) {
                                isPveBackPressed = false;
                                if (Commons.sdInfo == null) {
                                    Commons.sdInfo = new sdInfo();
                                }
                                int trackId = selectStageTrack();
                                Commons.sdInfoSelect = Commons.sdInfo.getSd(((Track) Commons.sdBase.get(trackId))
                                        .getMapId());
                                updateTrackStart(trackId);
                                CarClientManager.getInstance().addTickets(-1);
                                // The tutorial bounty run spends one ticket and returns at once,
                                // so the tracking code below is skipped.
                                return;
                            }
                            Confirm_Index = 13;
                            setStates(18);
                            return;
                        }
                        CarClientManager.getInstance()
                                .putBhunterTime(System.currentTimeMillis() / (1000 * 3600 * 24));
                        CarClientManager.getInstance().updateShangJin(true);
                        CarClientManager.getInstance().updateUserGuide(4);
                        Teach_Three = 33;
                        isPveBackPressed = false;
                        if (Commons.sdInfo == null) {
                            Commons.sdInfo = new sdInfo();
                        }
                        int trackId = selectStageTrack();
                        Commons.sdInfoSelect = Commons.sdInfo.getSd(trackInfo.getMapId());
                        updateTrackStart(trackId);
                        return;
                    }
                    isPveBackPressed = false;
                    if (Commons.sdInfo == null) {
                        Commons.sdInfo = new sdInfo();
                    }
                    int trackId = selectStageTrack();
                    // Starting track 3 also closes guide 4.
                    if (trackId == 3) {
                        CarClientManager.getInstance().updateUserGuide(4);
                    }
                    Commons.sdInfoSelect = Commons.sdInfo.getSd(trackInfo.getMapId());
                    updateTrackStart(trackId);
                } else {
                    isPveBackPressed = false;
                }
            } else if (IsShowChangeCar) {
                if (x >= Confirm_BtnOK_X
                        && x <= Confirm_BtnOK_X + 148
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 56) {
                    if (Commons.sdInfo == null)
                        Commons.sdInfo = new sdInfo();
                    int trackId = selectStageTrack();
                    Commons.sdInfoSelect = Commons.sdInfo.getSd(trackInfo.getMapId());
                    updateTrackStart(trackId);
                    IsShowChangeCar = false;
                }
                Is_Confirmok_Pre = false;

                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 148
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 56) {

                    int BuyCar = 3900;
                    if (IsEnoughBuyDia(BuyCar)) {
                        pop.showpop(MainActivity.mcontext, "加载中");
                        CarClientManager.getInstance().buyCar(8);
                        showToast("购车成功！");
                        Is_DrawLock = true;
                        WritePoint.WritePoint_Server(
                                "4",
                                "st_buycarsuccess_" + Car_Index,
                                "",
                                "0");
                        Car_Index = 8;
                        IsShowChangeCar = false;
                    } else {

                        int leftDia = BuyCar
                                - (GameClient.getInstance()
                                .getUser()
                                .getDiamond());
                        MyPayInterface.GetIntance().Pay_Common(leftDia,
                                DopayListener.GetInstance(),
                                38);
                    }
                }
                Is_Confirmcancle_Pre = false;
            } else {
                if (x > 204 && y > 10 && x < 382 && y < 52) {
                    Is_xuanzezuanshiPre = false;
                    Is_xuanzejinbiPre = true;
                    Is_xuanzelingjianPre = false;
                    lastTouchY2 = state;
                    setStates(1);
                }
                Is_btn_add0 = false;

                if (x > 391 && y > 10 && x < 569 && y < 52) {
                    Is_xuanzezuanshiPre = true;
                    Is_xuanzejinbiPre = false;
                    Is_xuanzelingjianPre = false;
                    lastTouchY2 = state;
                    setStates(1);
                }
                Is_btn_add1 = false;
                if (x > MotoMain_Lingjian_X && y > 10 && x < MotoMain_Lingjian_X + 120 && y < 52) {
                    Is_xuanzezuanshiPre = false;
                    Is_xuanzejinbiPre = false;
                    Is_xuanzelingjianPre = true;
                    lastTouchY2 = state;
                    setStates(1);
                }
                Is_btn_add2 = false;
                if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50
                        && y < MotoMain_BtnBack_Y + 45) {
                    setStates(6);
                }
                Is_BtnBackPre = false;
                if (x > pve_zhuxian_X - 23 && y > pve_zhuxian_Y && x < pve_zhuxian_X - 23 + 103
                        && y < pve_zhuxian_Y + 114) {
                    MyMusic.Play_soundeffect(AddMusic.SELECT_PVEMODE);
                    Index_StageType = 1;
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvemain, "", "0");
                }
                if (x > pve_renwu_X - 23 && y > pve_renwu_Y && x < pve_renwu_X - 23 + 103
                        && y < pve_renwu_Y + 114) {
                    MyMusic.Play_soundeffect(AddMusic.SELECT_PVEMODE);
                    Index_StageType = 2;
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvemoney, "", "0");
                }
                if (hasLantuStage && x > pve_lantuMode_X - 23 && y > pve_lantuMode_Y
                        && x < pve_lantuMode_X - 23 + 103 && y < pve_lantuMode_Y + 114) {
                    MyMusic.Play_soundeffect(AddMusic.SELECT_PVEMODE);
                    Index_StageType = 3;
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvebluemap, "", "0");
                }
                if (x > pve_daoju_X && y > pve_daoju_Y && x < pve_daoju_X + 63 && y < pve_daoju_Y + 63) {
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvebuyboost, "", "0");
                    Confirm_Index = 2;
                    setStates(18);
                    toolsIndex = 1;
                }
                Is_daojv0Pre = false;
                if (x > pve_daoju_X + 100 && y > pve_daoju_Y && x < pve_daoju_X + 100 + 63
                        && y < pve_daoju_Y + 63) {
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvebuymill, "", "0");
                    Render_Game.buyItemSource = "d";
                    Confirm_Index = 2;
                    setStates(18);
                    toolsIndex = 2;
                }
                Is_daojv1Pre = false;
                if (x > pve_daoju_X + 200 && y > pve_daoju_Y && x < pve_daoju_X + 200 + 63
                        && y < pve_daoju_Y + 63) {
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvebuyattack, "", "0");
                    Render_Game.buyItemSource = "d";
                    Confirm_Index = 2;
                    setStates(18);
                    toolsIndex = 3;
                }
                Is_daojv2Pre = false;
                if (x > MotoMain_PVEBack_X && y > MotoMain_PVEBack_Y && x < MotoMain_PVEBack_X + 170
                        && y < MotoMain_PVEBack_Y + 68) {
                    if (Index_StageType == 2) {
                        // When the gold event is active, the bounty button starts the server
                        // activity instead of the local run.
                        if (Is_OpenGoldGameActivity) {
                            if (GameClient.getInstance().checkNet()) {
                                pop.showpop(MainActivity.mcontext, "加载中....");
                                CarClientManager.getInstance().motoBhActivityStart();
                                return;
                            }
                            showToast("请检查网络");
                            return;
                        }
                        if (CarClientManager.getInstance().getShJinJq()) {
                            if (CarClientManager.getInstance().getUserBountyTickets() > 0) {
                                isPveBackPressed = false;
                                if (Commons.sdInfo == null) {
                                    Commons.sdInfo = new sdInfo();
                                }
                                int trackId = selectStageTrack();
                                Commons.sdInfoSelect = Commons.sdInfo.getSd(trackInfo.getMapId());
                                updateTrackStart(trackId);
                                CarClientManager.getInstance().addTickets(-1);
                                WritePoint.WritePoint_Server("2", WritePoint.b_pvegomoney, "", "0");
                                return;
                            }
                            Confirm_Index = 13;
                            setStates(18);
                            WritePoint.WritePoint_Server("2", WritePoint.b_pvebuyShangjinling, "", "0");
                            return;
                        }
                        CarClientManager.getInstance()
                                .putBhunterTime(System.currentTimeMillis() / (1000 * 3600 * 24));
                        CarClientManager.getInstance().updateShangJin(true);
                        WritePoint.WritePoint_Server("2", WritePoint.b_pvegomoney, "", "0");
                        isPveBackPressed = false;
                        if (Commons.sdInfo == null) {
                            Commons.sdInfo = new sdInfo();
                        }
                        int trackId = selectStageTrack();
                        Commons.sdInfoSelect = Commons.sdInfo.getSd(trackInfo.getMapId());
                        updateTrackStart(trackId);
                        return;
                    }
                    isPveBackPressed = false;
                    if (Index_StageType == 1) {
                        // The buy-car prompt appears at most once per track. IsAlreadyShowBuyCar
                        // is indexed by track id.
                        if (currentTrack().getCompetitiveForce() - UserCarManager.getInstance().getUserCar(Car_Index)
                                .getCarCompetitiveForce() > 0
                                && !Commons.IsAlreadyShowBuyCar[currentTrack().getTrackId()]) {
                            Commons.IsAlreadyShowBuyCar[currentTrack().getTrackId()] = true;
                            IsShowChangeCar = true;
                        } else {
                            if (Commons.sdInfo == null) {
                                Commons.sdInfo = new sdInfo();
                            }
                            int trackId = selectStageTrack();
                            Commons.sdInfoSelect = Commons.sdInfo.getSd(trackInfo.getMapId());
                            updateTrackStart(trackId);
                        }
                    } else {
                        if (Commons.sdInfo == null) {
                            Commons.sdInfo = new sdInfo();
                        }
                        int trackId = selectStageTrack();
                        Commons.sdInfoSelect = Commons.sdInfo.getSd(trackInfo.getMapId());
                        updateTrackStart(trackId);
                    }
                    // The level label is zero-padded to three digits, e.g. 7 becomes "007" and 42
                    // becomes "042".
                    if (selectStageTrack() < 10) {
                        WritePoint.WritePoint_Server("2", WritePoint.b_pvemain_level, "00" + selectStageTrack(), "0");
                    } else if (selectStageTrack() >= 10 && selectStageTrack() < 100) {
                        WritePoint.WritePoint_Server("2", WritePoint.b_pvemain_level, "0" + selectStageTrack(), "0");
                    } else if (selectStageTrack() >= 100) {
                        WritePoint.WritePoint_Server("2", WritePoint.b_pvemain_level, "" + selectStageTrack(), "0");
                    }
                    if (Index_StageType == 3) {
                        WritePoint.WritePoint_Server("2", WritePoint.b_pvegobluemap, "" + lantuIndex, "0");
                    }
                } else {
                    isPveBackPressed = false;
                }
            }
        } else if (getStates() == 24) {
            if (x > 204 && y > 10 && x < 382 && y < 52) {
                Is_xuanzezuanshiPre = false;
                Is_xuanzejinbiPre = true;
                lastTouchY2 = state;
                setStates(1);//进入商店
            }
            Is_btn_add0 = false;

            if (x > 391 && y > 10 && x < 569 && y < 52) {
                Is_xuanzezuanshiPre = true;
                Is_xuanzejinbiPre = false;
                lastTouchY2 = state;
                setStates(1);//进入商店
            }
            Is_btn_add1 = false;
            if (x > MotoMain_Lingjian_X && y > 10 && x < MotoMain_Lingjian_X + 120 && y < 52) {
                Is_xuanzezuanshiPre = false;
                Is_xuanzejinbiPre = false;
                Is_xuanzelingjianPre = true;
                lastTouchY2 = state;
                setStates(1);//进入商店
            }
            Is_btn_add2 = false;

            if (isPageBuyPROPS) {
                if (x > BuyTools_item1_X + 220 && y > BuyTools_item1_Y + 5 && x < BuyTools_item1_X + 70 + 220 && y < BuyTools_item1_Y + 43 + 5) {
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvp_buymill + "f", "", "0");
                    Render_Game.buyItemSource = "f";
                    Confirm_Index = 2;
                    setStates(18);
                    toolsIndex = 2;
                }
                Is_BuyToolsBtnsPre[0] = false;

                if (x > BuyTools_item1_X + 220 && y > BuyTools_item1_Y + 5 + 65 && x < BuyTools_item1_X + 70 + 220 && y < BuyTools_item1_Y + 43 + 5
                        + 65) {
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvp_buyboost + "f", "", "0");
                    Render_Game.buyItemSource = "f";
                    Confirm_Index = 2;
                    setStates(18);
                    toolsIndex = 1;
                }
                Is_BuyToolsBtnsPre[1] = false;

                if (x > BuyTools_item1_X + 220 && y > BuyTools_item1_Y + 5 + 130 && x < BuyTools_item1_X + 70 + 220 && y < BuyTools_item1_Y + 43 + 5
                        + 130) {
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvp_buyattack + "f", "", "0");
                    Confirm_Index = 2;
                    setStates(18);
                    toolsIndex = 3;
                }
                Is_BuyToolsBtnsPre[2] = false;
                if (x > BuyTools_item1_X + 220 && y > BuyTools_item1_Y + 5 + 195
                        && x < BuyTools_item1_X + 70 + 220
                        && y < BuyTools_item1_Y + 43 + 5 + 195) {

                    if (!Is_BuyDone1) {
                        Confirm_Index = 2;
                        setStates(18);
                        toolsIndex = 4;

                        WritePoint.WritePoint_Server(
                                "2",
                                WritePoint.b_pvp_chaojiqidong,
                                "b",
                                "0");
                    }
                }
                Is_BuyToolsBtnsPre[3] = false;

                if (x > BuyTools_item1_X + 220 && y > BuyTools_item1_Y + 5 + 260
                        && x < BuyTools_item1_X + 70 + 220
                        && y < BuyTools_item1_Y + 43 + 5 + 260) {
                    if (!Is_BuyDone2) {
                        Confirm_Index = 2;
                        setStates(18);
                        toolsIndex = 5;

                        WritePoint.WritePoint_Server(
                                "2",
                                WritePoint.b_pvp_yinqingtiaoxiao,
                                "b",
                                "0");
                    }
                }
                Is_BuyToolsBtnsPre[4] = false;
            }

            if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {
                setStates(22);
                isPageBuyPROPS = false;
            }
            Is_BtnBackPre = false;

            if (x > pvp_jingdian_btn_kaishi_X && y > pvp_jingdian_btn_kaishi_Y
                    && x < pvp_jingdian_btn_kaishi_X + 126
                    && y < pvp_jingdian_btn_kaishi_Y + 49) {
                if (Commons.sdInfo == null) {
                    Commons.sdInfo = new sdInfo();
                }

                if (!isPageBuyPROPS) {
                    pvpModeIndex = 2;

                    isPageBuyPROPS = true;
                    bt_item1_x_add = -370;
                    WritePoint.WritePoint_Server("1", WritePoint.Page_pvpfeiitem, "", "0");
                } else if (CarClientManager.getInstance().getIsVipUser()) {
                    if (GameClient.getInstance().getUser().getDiamond() >= 170) {
                        WritePoint.WritePoint_Server("2", WritePoint.b_pvpstartfeiche, "", "0");
                        setStates(25);
                        flagS = false;
                        goldGameFlag = false;
                        isMatching = true;
                        CarClientManager.getInstance().pvpSpeedChallengeStart();
                        isPageBuyPROPS = false;
                        CarClientManager.getInstance().addDiamond(-170);
                    } else if (MainActivity.IsMobileMM) {
                        // On the MM channel the shortfall is shown in dialog 23 before payment,
                        // e.g. 188 - 50 = 138 diamonds.
                        diamondShortfall = 170 - GameClient.getInstance().getUser().getDiamond();
                        MyPayInterface.GetIntance();
                        goldPackIndex = MyPayInterface.GetMoney(diamondShortfall);
                        Confirm_Index = 23;
                        setStates(18);
                    } else {
                        WritePoint.WritePoint_Server("2", WritePoint.b_pvpstartfeiche, "", "1");
                        int leftDia = 170 - (GameClient.getInstance().getUser().getDiamond());
                        MyPayInterface.GetIntance().Pay_Common(leftDia);
                    }
                } else if (GameClient.getInstance().getUser().getDiamond() >= 188) {
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvpstartfeiche, "", "0");
                    setStates(25);
                    flagS = false;
                    goldGameFlag = false;
                    isMatching = true;
                    CarClientManager.getInstance().pvpSpeedChallengeStart();
                    isPageBuyPROPS = false;
                    CarClientManager.getInstance().addDiamond(-188);
                } else if (MainActivity.IsMobileMM) {
                    diamondShortfall = 188 - GameClient.getInstance().getUser().getDiamond();
                    MyPayInterface.GetIntance();
                    goldPackIndex = MyPayInterface.GetMoney(diamondShortfall);
                    Confirm_Index = 23;
                    setStates(18);
                } else {
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvpstartfeiche, "", "1");
                    int leftDia = 188 - (GameClient.getInstance().getUser().getDiamond());
                    MyPayInterface.GetIntance().Pay_Common(leftDia);
                }
                Is_jingdian_kaishiPre = false;
            } else {
                Is_jingdian_kaishiPre = false;
            }

        } else if (getStates() == 25) {

            if (x > MotoMain_Add0_X && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add0 = false;

            if (x > MotoMain_Add0_X + 185 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 185 + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add1 = false;
            if (x > MotoMain_Add0_X + 340 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 340 + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add2 = false;

            if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {
                setStates(6);
            }
            Is_BtnBackPre = false;

            if (x > pvp_pipei_btn_X && y > pvp_pipei_btn_Y && x < pvp_pipei_btn_X + 123 && y < pvp_pipei_btn_Y + 46 && flagS) {
                setStates(24);
            }

            isMatchBtnPre = false;
            if (x > pvp_pipei_btn_X && y > pvp_pipei_btn_Y && x < pvp_pipei_btn_X + 123 && y < pvp_pipei_btn_Y + 46 && isMatching) {
                setStates(24);
                isMatchingBtnPre = false;
            } else {
                isMatchingBtnPre = false;
            }

        } else if (getStates() == 16) {

        } else if (getStates() == 18) {
            if (Confirm_Index == 0)// 退出游戏
            {
                // The exit dialog puts OK 115 pixels left and cancel 115 pixels right of
                // Confirm_BtnOK_X.
                if (x >= Confirm_BtnOK_X - 115 && x <= Confirm_BtnOK_X - 115 + 116 && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 43) {
                    Is_Confirmok_Pre = false;
                    MessageManager.getInstance().postMsg("tuichu", "");
                    MainActivity.exit_All();
                } else {
                    Is_Confirmok_Pre = false;
                }
                if (x >= Confirm_BtnOK_X + 115 && x <= Confirm_BtnOK_X + 115 + 116 && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 43) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 1) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116 && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 43) {
                    if (!MainActivity.IsMobileMM) {
                        UpdateBuyCar(Car_Index);
                    }
                    Is_ConfirmYBack = true;
                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }

            } else if (Confirm_Index == 2) { //道具
                // Once the dialog has started closing, further taps are ignored.
                if (!Is_ConfirmYBack) {

                    if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116
                            && y >= Confirm_BtnOK_Y && y <= Confirm_BtnOK_Y + 43) {

                        // IsExchangeGold 1 first exchanges gold, 100 for toolsIndex 4 and 5 and
                        // 200 for the rest, then buys the item. It is cleared before the purchase.
                        if (IsExchangeGold == 1) {
                            if (toolsIndex != 4 && toolsIndex != 5) {
                                CarClientManager.getInstance().exchangeGold(200);
                            } else {
                                CarClientManager.getInstance().exchangeGold(100);
                            }
                            IsExchangeGold = 0;
                            buyItem(toolsIndex);
                        } else if (IsExchangeGold == 2) {
                            buyMileagePack(toolsIndex);
                        } else {
                            buyItem(toolsIndex);
                        }
                        Is_Confirmok_Pre = false;
                    } else {
                        Is_Confirmok_Pre = false;
                    }
                    if (x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X + 30 && y >= Confirm_BtnCancle_Y && y <= Confirm_BtnCancle_Y + 30) {
                        if (IsExchangeGold != 0) {
                            IsExchangeGold = 0;
                        }
                        Is_ConfirmYBack = true;
                        Is_Confirmcancle_Pre = false;
                    } else {
                        Is_Confirmcancle_Pre = false;
                    }
                }
            } else if (Confirm_Index == 3) {
                if (x >= Confirm_BtnOK_X
                        && x <= Confirm_BtnOK_X + 265
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 50) {
                    if (IsEnoughBuyDia(3600)) {
                        ExchangeTools.GetInstance().ExchangeGold(3600);
                        Is_ConfirmYBack = true;
                        WritePoint.WritePoint_Server(
                                "4",
                                WritePoint.st_usedimbuycoin,
                                (NeedMoney / 100) + "",
                                "0");
                    } else {
                        diamondShortfall = GetDiammod(NeedMoney)
                                - GameClient.getInstance().getUser()
                                .getDiamond();
                        MyPayInterface.GetIntance();
                        goldPackIndex = MyPayInterface.GetMoney(diamondShortfall);

                        if (MainActivity.isDetailConfirm) {
                            // the first tap only arms the purchase, the second one pays
                            if (isDetailConfirmPending) {
                                // Shortfalls up to the sixth Dialmmod tier use the common payment.
                                // Larger ones use the other payment path.
                                if (diamondShortfall <= MyPayCommons.Dialmmod[5]) {
                                    MyPayInterface.GetIntance().Pay_Common(diamondShortfall);
                                } else {
                                    MyPayInterface.GetIntance().PayCommons_ForAlipy(diamondShortfall,
                                            null, 0);
                                }
                            }
                            isDetailConfirmPending = true;
                        } else {
                            if (diamondShortfall <= MyPayCommons.Dialmmod[5]) {
                                MyPayInterface.GetIntance().Pay_Common(diamondShortfall);
                            } else {
                                MyPayInterface.GetIntance().PayCommons_ForAlipy(
                                        diamondShortfall, null, 0);
                            }
                        }
                    }
                    Is_Confirmok_Pre = false;
                } else {
                    Is_Confirmok_Pre = false;
                }
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    isDetailConfirmPending = false;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 4) {
                if (x >= Confirm_BtnOK_X
                        && x <= Confirm_BtnOK_X + 212
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 50) {
                    if (componentToBuy == 390) {
                        if (CarClientManager.getInstance().getUser()
                                .getDiamond() >= 3600) {
                            ExchangeTools.GetInstance().ExchangeComent(3600);
                            Is_ConfirmYBack = true;
                        } else {
                            MyPayInterface.GetIntance().Pay_Common(3600);
                        }
                    }
                    WritePoint.WritePoint_Server(
                            "4",
                            WritePoint.st_usedimbuylingjian,
                            (componentToBuy * 10) + "",
                            "0");
                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                }
                Is_Confirmcancle_Pre = false;
                if (x >= moreSpecialDealX
                        && x <= moreSpecialDealX + 102
                        && y >= moreSpecialDealY
                        && y <= moreSpecialDealY + 39) {

                    Is_xuanzezuanshiPre = false;
                    Is_xuanzejinbiPre = false;
                    Is_xuanzelingjianPre = true;
                    lastTouchY2 = buyItemType;
                    setStates(1);
                    is_MSD = false;
                } else {
                    is_MSD = false;
                }
            } else if (Confirm_Index == 5) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {

                    Is_ConfirmYBack = true;

                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }

            } else if (Confirm_Index == 6)// 头像
            {
                for (int i = 0; i < 4; i++) {
                    if (x > confirm_BackX + 33 + i * 110
                            && y > confirm_BackY + 75 && x < confirm_BackX + 33 + i * 110 + 91
                            && y < confirm_BackY + 75 + 91) {
                        SelctIconIndex = i;
                    }
                }
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {
                    uploadAvatar();

                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 7) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {

                    Is_ConfirmYBack = true;

                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }

            } else if (Confirm_Index == 8) {
                if (x >= Confirm_BtnOK_X
                        && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {
                    setStates(buyItemType);
                    Is_Confirmok_Pre = false;
                } else {
                    Is_Confirmok_Pre = false;
                }
            } else if (Confirm_Index == 9) {
                if (x >= Confirm_BtnOK_X
                        && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {
                    setStates(buyItemType);
                    Is_Confirmok_Pre = false;
                } else {
                    Is_Confirmok_Pre = false;
                }
            } else if (Confirm_Index == 10) {
                if (x >= Confirm_BtnOK_X
                        && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {
                    setStates(buyItemType);
                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    setStates(buyItemType);
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 11) {

                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {

                    Intent intent = new Intent("android.settings.AIRPLANE_MODE_SETTINGS");
                    MainActivity.mcontext.startActivity(intent);
                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    setStates(buyItemType);
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 12) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {
                    WritePoint.WritePoint_Server("2", WritePoint.b_pvp_buytili, "", "0");
                    BuyStrongs(BuyStrongIndex);
                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 13) {
                if (x >= Confirm_BtnOK_X
                        && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {
                    buyBountyTickets();
                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }

            } else if (Confirm_Index == 14) {
                if (x > 340 && y > 395 && x < 475 && y < 455) {
                    hasUnclaimedReward = false;
                    CarClientManager.getInstance().pvpSpeedChallengeReward();
                    Is_ConfirmYBack = true;
                    Is_ResultBtnQueding = false;
                } else {
                    Is_ResultBtnQueding = false;
                }
            } else if (Confirm_Index == 15) {
                if (x >= Confirm_BtnOK_X
                        && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {
                    Is_ConfirmYBack = true;
                    if (Is_xuanzejinbiPre) {
                        ExchangeTools
                                .GetInstance()
                                .ExchangeGold(
                                        Dia_goumai);
                        WritePoint.WritePoint_Server(
                                "4",
                                WritePoint.st_shopc,
                                Dia_goumai + "",
                                "0");
                    } else if (Is_xuanzelingjianPre) {
                        ExchangeTools
                                .GetInstance()
                                .ExchangeComentPack(
                                        Dia_goumai);
                        WritePoint.WritePoint_Server(
                                "4",
                                WritePoint.st_shopcom,
                                Dia_goumai + "",
                                "0");
                    }
                    Is_Confirmok_Pre = false;
                } else {
                    Is_Confirmok_Pre = false;
                }
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }

            } else if (Confirm_Index == 16) {
                if (x >= Confirm_BtnOK_X
                        && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {
                    setStates(buyItemType);
                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    setStates(buyItemType);
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 17) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {

                    Is_ConfirmYBack = true;

                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 18) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {
                    CarClientManager.getInstance().pvpRewardLeave();
                    setStates(6);
                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 19) {
                if (x >= lotteryDialogX + 159 && x <= lotteryDialogX + 159 + 116 && y >= lotteryDialogY + 159
                        && y <= lotteryDialogY + 159 + 43) {
                    Is_ConfirmYBack = true;
                    Is_Confirmok_Pre = false;
                } else {
                    Is_Confirmok_Pre = false;
                }
            } else if (Confirm_Index == 20)// 礼包
            {
                if (x >= confirm_Get_X && x <= confirm_Get_X + 260 && y >= confirm_Get_Y && y <= confirm_Get_Y + 48) {
                    MyPayInterface.GetIntance().PayCommon_ItemGift(9, DopayListener.GetInstance(), 27);
                    Is_Confirmok_Pre = false;
                    setStates(buyItemType);
                } else {
                    Is_Confirmok_Pre = false;
                }
                if (x >= Confirm_BtnCancle_X && x <= Confirm_BtnCancle_X + 30 && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_Confirmcancle_Pre = false;
                    Is_ConfirmYBack = true;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
                if (x >= CS_confirm_X && x <= CS_confirm_X + 116 && y >= CS_Confirm_y && y <= CS_Confirm_y + 56) {
                    is_View_CS_Confirm = true;
                    Is_ConfirmYBack = true;
                    is_CS_Confirm_Pre = false;
                } else {
                    is_CS_Confirm_Pre = false;
                }
            } else if (Confirm_Index == 21)// 活动礼包
            {
                if (x >= confirm_Get_X && x <= confirm_Get_X + 260 && y >= confirm_Get_Y && y <= confirm_Get_Y + 48) {
                    WritePoint.WritePoint_Server("2", WritePoint.b_gameover_29bgift, "", "0");
                    if (GameClient.getInstance().getUser().getDiamond() >= 7600) {
                        CarClientManager.getInstance().addDiamond(-7600);
                        CarClientManager.getInstance().getDiscountCar(10);
                        Car_Index = 10;
                        UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
                        ChangeUserCar(Car_Index);
                        CarClientManager.getInstance().addGold(99000);
                        CarClientManager.getInstance().addChongCiProps(20);
                    } else {
                        MyPayInterface.GetIntance().PayCommon_ItemGift(5, DopayListener.GetInstance(), 28);
                    }
                    Is_Confirmok_Pre = false;
                    setStates(buyItemType);
                } else {
                    Is_Confirmok_Pre = false;
                }

                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_Confirmcancle_Pre = false;
                    Is_ConfirmYBack = true;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
                if (x >= CS_confirm_X && x <= CS_confirm_X + 116
                        && y >= CS_Confirm_y && y <= CS_Confirm_y + 56) {
                    is_View_CS_Confirm = true;
                    Is_ConfirmYBack = true;
                    is_CS_Confirm_Pre = false;
                } else {
                    is_CS_Confirm_Pre = false;
                }
            } else if (Confirm_Index == 22) {
                // Each product can be bought from its button or from the card area 220 pixels
                // above it.
                for (int i = 0; i < ConIcon.length; i++) {
                    if (x >= ConfIconX + ConfIconDisX * i
                            && x <= ConfIconX + ConfIconDisX * i + 180
                            && y >= ConfIconY && y <= ConfIconY + 40) {
                        payProduct(i);
                    }
                    ConIcon[i] = false;

                    if (x >= ConfIconX + ConfIconDisX * i
                            && x <= ConfIconX + ConfIconDisX * i + 180
                            && y >= ConfIconY - 220
                            && y <= ConfIconY - 220 + 206) {
                        payProduct(i);
                    }
                }
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 23) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {
                    if (diamondShortfall <= MyPayCommons.Dialmmod[5]) {
                        MyPayInterface.GetIntance().Pay_Common(
                                diamondShortfall);
                    } else {
                        MyPayInterface.GetIntance().PayCommons_ForAlipy(
                                diamondShortfall, null, 0);
                    }
                    Is_Confirmok_Pre = false;
                } else {
                    Is_Confirmok_Pre = false;
                }
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 24) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 250
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 50) {
                    MyPayInterface.GetIntance().PayCommon_ItemGift(5, DopayListener.GetInstance(), 32);
                    setStates(buyItemType);
                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 25) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 43) {
                    Is_ConfirmYBack = true;
                    Is_Confirmok_Pre = false;
                } else {
                    Is_Confirmok_Pre = false;
                }
            } else if (Confirm_Index == 26) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 250
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 50) {
                    MyPayInterface.GetIntance().PayCommon_ItemGift(5, DopayListener.GetInstance(), 33);
                    setStates(buyItemType);
                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 27) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 212
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 50) {
                    MyPayInterface.GetIntance().PayCommon_ItemGift(8, DopayListener.GetInstance(), 31);
                    setStates(buyItemType);
                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                }
                Is_Confirmcancle_Pre = false;
                if (x >= moreSpecialDealX
                        && x <= moreSpecialDealX + 102
                        && y >= moreSpecialDealY
                        && y <= moreSpecialDealY + 39) {

                    Is_xuanzezuanshiPre = false;
                    Is_xuanzejinbiPre = false;
                    Is_xuanzelingjianPre = true;
                    lastTouchY2 = buyItemType;
                    setStates(1);
                    is_MSD = false;
                } else {
                    is_MSD = false;
                }
            } else if (Confirm_Index == 28) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 250
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 50) {
                    payDefault();
                    setStates(buyItemType);
                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 29) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 250
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 50) {
                    MyPayInterface.GetIntance().PayCommon_ItemGift(8, DopayListener.GetInstance(), 34);
                    setStates(buyItemType);
                }
                Is_Confirmok_Pre = false;
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    Is_Confirmcancle_Pre = false;
                } else {
                    Is_Confirmcancle_Pre = false;
                }
            } else if (Confirm_Index == 30) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 116
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 50) {
                    Is_ConfirmYBack = true;
                    Is_Confirmok_Pre = false;
                } else {
                    Is_Confirmok_Pre = false;
                }
            } else if (Confirm_Index == 31) {
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 30
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 30) {
                    Is_ConfirmYBack = true;
                    is_View_CS_Confirm = false;
                }
                Is_Confirmcancle_Pre = false;

                // The phone row moves with ConfirmDisYAdd, so this hit box has to use the same
                // offset as the drawing.
                if (x >= confirm_BackX + 170
                        && x <= confirm_BackX + 170 + 300
                        && y >= confirm_BackY + 218 + ConfirmDisYAdd + 10
                        && y <= confirm_BackY + 218 + ConfirmDisYAdd + 10 + 50) {

                    KefuPhoneConfirm.callConfirm();
                }

            } else if (Confirm_Index == 32) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 259
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 48) {
                    Is_Confirmok_Pre = false;
                    // After dialog 32, cars 2, 3 and 4 get the follow-up dialog 33 before the
                    // player returns to the main menu.
                    if (moto2CarId != 2 && moto2CarId != 3 && moto2CarId != 4) {
                        setStates(2);
                    } else {
                        Confirm_Index = 33;
                    }
                } else {
                    Is_Confirmok_Pre = false;
                }
            } else if (Confirm_Index == 33) {
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 259
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 48) {
                    Is_Confirmok_Pre = false;
                    setStates(2);
                } else {
                    Is_Confirmok_Pre = false;
                }
            } else if (Confirm_Index == 34) {
                if (x >= Confirm_BtnCancle_X
                        && x <= Confirm_BtnCancle_X + 50
                        && y >= Confirm_BtnCancle_Y
                        && y <= Confirm_BtnCancle_Y + 50) {
                    Is_ConfirmYBack = true;
                }
                Is_Confirmcancle_Pre = false;
                if (x >= Confirm_BtnOK_X && x <= Confirm_BtnOK_X + 148
                        && y >= Confirm_BtnOK_Y
                        && y <= Confirm_BtnOK_Y + 56) {
                    MyPayInterface.GetIntance().PayCommon_ItemGift(7, DopayListener.GetInstance(), 37);
                    setStates(buyItemType);
                }
                Is_Confirmok_Pre = false;
                if (x >= CS_confirm_X && x <= CS_confirm_X + 100
                        && y >= CS_Confirm_y && y <= CS_Confirm_y + 42) {
                    is_View_CS_Confirm = true;
                    Is_ConfirmYBack = true;
                    is_CS_Confirm_Pre = false;
                } else {
                    is_CS_Confirm_Pre = false;
                }
            }

        } else if (getStates() == 19) {
            if (lotteryState == 0) {
                if (x > lottery_btn_history_X && y > lottery_btn_history_Y && x < lottery_btn_history_X + 89
                        && y < lottery_btn_history_Y + 27) {
                    Confirm_Index = 10;
                    setStates(18);
                    WritePoint.WritePoint_Server("2", WritePoint.b_lottery_info, "", "0");
                }
                Is_lotteryBtnsPre[1] = false;
                if (x > lottery_btn_back_X && y > lottery_btn_back_Y && x < lottery_btn_back_X + 72
                        && y < lottery_btn_back_Y + 45) {
                    setStates(6);
                }
                Is_lotteryBtnsPre[0] = false;

                // Six cards, 112 pixels apart. A tap opens the detail of the card on the current
                // blueprint page.
                for (int i = 0; i < 6; i++) {
                    if (x > lottery_kuang_X + 58 + i * 112
                            && y > lottery_kuang_Y + 124
                            && x < lottery_kuang_X + 58 + i * 112 + 110
                            && y < lottery_kuang_Y + 124 + 120) {
                        cardIndex = i;
                        animFrame = lantuCount;
                        Confirm_Index = 19;
                        setStates(18);
                    }

                }
                if (x > lottery_arrowLeft_X && y > lottery_arrowLeft_Y && x < lottery_arrowLeft_X + 39
                        && y < lottery_arrowLeft_Y + 58) {
                    // The blueprint page index is kept between 0 and 3.
                    if (lantuCount > 0) {
                        lantuCount--;
                        MyMusic.Play_soundeffect(AddMusic.SOUND_BUTTON2);
                    }
                    Is_lotteryBtnsPre[6] = false;
                } else {
                    Is_lotteryBtnsPre[6] = false;
                }

                if (x > lottery_arrowRight_X && y > lottery_arrowRight_Y && x < lottery_arrowRight_X + 39
                        && y < lottery_arrowRight_Y + 58) {
                    if (lantuCount < 3) {
                        lantuCount++;
                        MyMusic.Play_soundeffect(AddMusic.SOUND_BUTTON2);
                    }
                    Is_lotteryBtnsPre[7] = false;
                } else {
                    Is_lotteryBtnsPre[7] = false;
                }

                if (CarClientManager.getInstance().isCanFreeLottery()) {
                    if (x > lottery_btn_free_X && y > lottery_btn_free_Y && x < lottery_btn_free_X + 124
                            && y < lottery_btn_free_Y + 53) {
                        lotteryState = 1;
                        giftCount = 0;
                        lantuCount = 0;
                        listGift = CarClientManager.getInstance().lottery(1);
                        CarClientManager.getInstance().updateFreeLottery();
                        MyMusic.Play_soundeffect(AddMusic.OVER_SHUJU);
                        WritePoint.WritePoint_Server("2", WritePoint.b_lottery_free, "", "0");
                    }
                    Is_lotteryBtnsPre[2] = false;
                }

                if (x > lottery_btn_useTicket_X && y > lottery_btn_useTicket_Y && x < lottery_btn_useTicket_X + 124
                        && y < lottery_btn_useTicket_Y + 53) {
                    // One draw costs 2000 gold and six draws cost 10000. Without enough gold,
                    // exchange dialog 3 opens and returns to the lottery.
                    if (GameClient.getInstance().getUser().getGold() >= 2000) {
                        CarClientManager.getInstance().addGold(-2000);
                        listGift = CarClientManager.getInstance().lottery(1);
                        UserInfo.getInstance().SetUserCarInfo(
                                UserCarManager.getInstance()
                                        .getUserCarList());
                        lotteryState = 1;
                        giftCount = 1;
                        lantuCount = 0;

                        MyMusic.Play_soundeffect(AddMusic.OVER_SHUJU);

                        WritePoint.WritePoint_Server(
                                "2",
                                WritePoint.b_lottery_one,
                                "",
                                "0");
                    } else {

                        WritePoint.WritePoint_Server(
                                "2",
                                WritePoint.b_lottery_one,
                                "",
                                "1");
                        DuihuanBack_STATE = 19;
                        NeedMoney = ExchangeTools.GetInstance().Coin3600;
                        Confirm_Index = 3;
                        setStates(18);
                    }
                    Is_lotteryBtnsPre[3] = false;
                } else {
                    Is_lotteryBtnsPre[3] = false;
                }
                if (x > lottery_btn_severalLottery_X && y > lottery_btn_severalLottery_Y && x < lottery_btn_severalLottery_X + 124
                        && y < lottery_btn_severalLottery_Y + 53) {
                    if (GameClient.getInstance().getUser().getGold() >= 10000) {
                        CarClientManager.getInstance().addGold(-10000);
                        listGift = CarClientManager.getInstance().lottery(6);
                        UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
                        lotteryState = 1;
                        giftCount = 2;
                        lantuCount = 0;
                        WritePoint.WritePoint_Server("2", WritePoint.b_lottery_six, "", "0");
                        MyMusic.Play_soundeffect(AddMusic.OVER_SHUJU);
                    } else {
                        WritePoint.WritePoint_Server("2", WritePoint.b_lottery_six, "", "1");
                        DuihuanBack_STATE = 19;
                        NeedMoney = ExchangeTools.GetInstance().Coin3600;
                        Confirm_Index = 3;
                        setStates(18);
                    }

                    Is_lotteryBtnsPre[4] = false;
                } else {
                    Is_lotteryBtnsPre[4] = false;
                }

            } else if (lotteryState == 1) {
                // The result buttons work only after the gifts are shown. The card positions,
                // scales and list are reset so the next draw starts from the idle layout.
                if (x > lottery_btn_back_X && y > lottery_btn_back_Y && x < lottery_btn_back_X + 72
                        && y < lottery_btn_back_Y + 45 && isGiftShown) {
                    setStates(6);
                    lotteryState = 0;
                    isCardsRevealed = false;
                    cardX1 = lottery_kuang_X + 58;
                    cardX2 = lottery_kuang_X + 58 + 112;
                    cardX3 = lottery_kuang_X + 58 + 112 * 2;
                    cardX4 = lottery_kuang_X + 58 + 112 * 3;
                    cardX5 = lottery_kuang_X + 58 + 112 * 4;
                    cardX6 = lottery_kuang_X + 58 + 112 * 5;
                    cardScale = 1f;
                    glowScale = 0.1f;
                    lantuCount = 0;
                    isGiftShown = false;
                    Is_BeginLottery = false;
                    listGift.clear();
                }
                Is_lotteryBtnsPre[0] = false;
                if (x > lottery_btn_goonLottery_X && y > lottery_btn_goonLottery_Y && x < lottery_btn_goonLottery_X + 124
                        && y < lottery_btn_goonLottery_Y + 53 && isGiftShown) {
                    lotteryState = 0;
                    isCardsRevealed = false;
                    cardX1 = lottery_kuang_X + 58;
                    cardX2 = lottery_kuang_X + 58 + 112;
                    cardX3 = lottery_kuang_X + 58 + 112 * 2;
                    cardX4 = lottery_kuang_X + 58 + 112 * 3;
                    cardX5 = lottery_kuang_X + 58 + 112 * 4;
                    cardX6 = lottery_kuang_X + 58 + 112 * 5;
                    cardScale = 1f;
                    glowScale = 0.1f;
                    lantuCount = 0;
                    isGiftShown = false;
                    Is_BeginLottery = false;
                    listGift.clear();
                    Is_lotteryBtnsPre[5] = false;
                    return;
                }
                Is_lotteryBtnsPre[5] = false;
            }

        } else if (getStates() == 20) {

            // On a fully upgraded car, a tap outside the panel closes the hint and marks guide 7.
            if (UserCarManager.getInstance().getUserCar(Car_Index).isAllMaxLv()) {
                if (x < 164 || y < 216 || x > 639 || y > 377) {
                    Is_TouchClose = false;
                    ConfirmDisYAdd = -400;
                    CarClientManager.getInstance().updateUserGuide(7);
                }
            }

            if (x > MotoMain_Add0_X && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 33 && y < MotoMain_Add0_Y + 34) {
                Is_xuanzezuanshiPre = false;
                Is_xuanzejinbiPre = true;
                Is_xuanzelingjianPre = false;
                lastTouchY2 = state;
                setStates(1);//进入商店
            }
            Is_btn_add0 = false;

            if (x > MotoMain_Add0_X + 185 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 185 + 33 && y < MotoMain_Add0_Y + 34) {
                Is_xuanzezuanshiPre = true;
                Is_xuanzejinbiPre = false;
                Is_xuanzelingjianPre = false;
                lastTouchY2 = state;
                setStates(1);//进入商店
            }
            Is_btn_add1 = false;
            if (x > MotoMain_Lingjian_X && y > 10 && x < MotoMain_Lingjian_X + 120 && y < 52) {
                Is_xuanzezuanshiPre = false;
                Is_xuanzejinbiPre = false;
                Is_xuanzelingjianPre = true;
                lastTouchY2 = state;
                setStates(1);//进入商店
            }
            Is_btn_add2 = false;

            if (x > StrengthenPacksX && y > StrengthenPacksY && x < StrengthenPacksX + 101 && y < StrengthenPacksY + 89
                    && isOnSPActivityOnServer) {
                Confirm_Index = 27;
                setStates(18);
            }
            isTouchSTP = false;

            if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {

                if (cameraAniIndex == 1) {
                    cameraAniIndex = 2;
                }
                Is_BtnBackPre = false;
            } else {
                Is_BtnBackPre = false;
            }

            // The four stat rows are 65 pixels apart: speed, acceleration, handling, equipment.
            // The tracking label is the level read after the purchase request.
            if (x > qianghua_main_X + 233 && y > qianghua_main_Y + 44 && x < qianghua_main_X + 233 + 77 && y < qianghua_main_Y + 44 + 50) {
                if (!UserCarManager.getInstance().getUserCar(Car_Index).isMaxSpeedLevel()) {
                    buyUpgrade(0, UserCarManager.getInstance().getUserCar(Car_Index).getUpGoldSpeed());
                }
                beamSlot = 0;
                resetAnimation();
                WritePoint.WritePoint_Server(
                        "2",
                        "b_car" + Car_Index + "_update1",
                        getUserCarInfo(Car_Index).getSpeedLevel() + "",
                        "0");
            }
            Is_qianghuaGoumai0 = false;

            if (x > qianghua_main_X + 233 && y > qianghua_main_Y + 44 + 65
                    && x < qianghua_main_X + 233 + 77
                    && y < qianghua_main_Y + 44 + 65 + 50) {
                if (!UserCarManager.getInstance().getUserCar(Car_Index).isMaxAcceLevel()) {
                    buyUpgrade(
                            1,
                            UserCarManager.getInstance()
                                    .getUserCar(Car_Index).getUpGoldAcce());
                }
                beamSlot = 1;
                resetAnimation();
                WritePoint.WritePoint_Server(
                        "2",
                        "b_car" + Car_Index + "_update2",
                        getUserCarInfo(Car_Index).getAcceLevel() + "",
                        "0");
            }
            Is_qianghuaGoumai1 = false;

            if (x > qianghua_main_X + 233 && y > qianghua_main_Y + 44 + 130
                    && x < qianghua_main_X + 233 + 77
                    && y < qianghua_main_Y + 44 + 130 + 50) {
                if (!UserCarManager.getInstance().getUserCar(Car_Index).isMaxManipLevel()) {
                    buyUpgrade(
                            2,
                            UserCarManager.getInstance()
                                    .getUserCar(Car_Index).getUpGoldManip());
                }
                beamSlot = 2;
                resetAnimation();
                WritePoint.WritePoint_Server(
                        "2",
                        "b_car" + Car_Index + "_update3",
                        getUserCarInfo(Car_Index).getManipLevel() + "",
                        "0");
            }
            Is_qianghuaGoumai2 = false;

            if (x > qianghua_main_X + 233 && y > qianghua_main_Y + 44 + 195
                    && x < qianghua_main_X + 233 + 77
                    && y < qianghua_main_Y + 44 + 195 + 50) {
                if (!UserCarManager.getInstance().getUserCar(Car_Index).isMaxEqLevel()) {
                    buyUpgrade(
                            3,
                            UserCarManager.getInstance()
                                    .getUserCar(Car_Index).getUpGoldEq());
                }
                beamSlot = 3;
                resetAnimation();
                WritePoint.WritePoint_Server(
                        "2",
                        "b_car" + Car_Index + "_update4",
                        getUserCarInfo(Car_Index).getEqLevel() + "",
                        "0");
            }
            Is_qianghuaGoumai3 = false;

            // The evolve button appears only when the car is fully upgraded, is not the last car
            // (10), and the next car is not owned yet. Otherwise the slot is the one-key upgrade
            // for 10000.
            if (UserCarManager.getInstance().getUserCar(Car_Index).isAllMaxLv() && Car_Index < 10) {
                if (UserCarManager.getInstance().getUserCar(Car_Index + 1) == null) {
                    if (x > qianghua_all_X && y > qianghua_all_Y && x < qianghua_all_X + 80 && y < qianghua_all_Y + 50) {
                        if (UserCarManager.getInstance().getUserCar(
                                Car_Index).getIsInstalling() == 1) {
                            setStates(28);
                        } else {
                            setStates(27);
                            WritePoint.WritePoint_Server(
                                    "2",
                                    WritePoint.b_jinhua,
                                    Car_Index + "",
                                    "0");
                        }
                        isEvolveBtnPre = false;
                    } else {
                        isEvolveBtnPre = false;
                    }
                } else if (Car_Index == 10
                        || UserCarManager.getInstance().getUserCar(Car_Index + 1) != null) {
                    if (x > qianghua_all_X && y > qianghua_all_Y && x < qianghua_all_X + 80 && y < qianghua_all_Y + 50) {
                        isEvolveBtnPre = false;
                    } else {
                        isEvolveBtnPre = false;
                    }
                }

            } else {
                if (x > qianghua_all_X && y > qianghua_all_Y && x < qianghua_all_X + 80 && y < qianghua_all_Y + 50) {
                    if (!UserCarManager.getInstance().getUserCar(Car_Index).isAllMaxLv()) {
                        buyUpgrade(4, 10000);
                    }
                    WritePoint.WritePoint_Server("2", WritePoint.b_onekey, "", "0");
                }
                isOneKeyBtnPre = false;
            }

            if (x > MotoMain_JJCBack_X && y > MotoMain_JJCBack_Y && x < MotoMain_JJCBack_X + 170 && y < MotoMain_JJCBack_Y + 65) {
                if (GameClient.getInstance().checkNet()) {
                    startPvpLogin();
                } else {
                    showToast("没联网呦！");
                    Confirm_Index = 11;
                    setStates(18);
                }
                hasDialogOpen = false;
            } else {
                hasDialogOpen = false;
            }

            if (x > MotoMain_PVEBack_X && y > MotoMain_PVEBack_Y && x < MotoMain_PVEBack_X + 170 && y < MotoMain_PVEBack_Y + 68) {
                isPveBackPressed = false;
                setStates(34);
            } else {
                isPveBackPressed = false;
            }
        } else if (getStates() == 27)// 进化
        {
            if (x > MotoMain_Add0_X && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add0 = false;

            if (x > MotoMain_Add0_X + 185 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 185 + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add1 = false;
            if (x > MotoMain_Add0_X + 340 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 340 + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add2 = false;

            if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {
                setStates(6);
            }
            Is_BtnBackPre = false;
            // Evolving needs enough parts for the next car. If short, the part purchase opens. The
            // install start time is written only when no install is already running.
            if (isBlueprintReady) {
                ownedComponent = GameClient.getInstance().getUser().getComponent();
                neededComponent = ((Car) CarManager.getInstance().getCarList().get(Car_Index + 1)).getComponent();
                if (ownedComponent - neededComponent < 0) {// 此处 需要购买零件
                    if (x > btn_buyComponent_X && y > btn_buyComponent_Y && x < btn_buyComponent_X + 105 && y < btn_buyComponent_Y + 37) {
                        componentToBuy = neededComponent - ownedComponent;
                        componentToBuy = 390;

                        Confirm_Index = 4;
                        setStates(18);

                        WritePoint.WritePoint_Server(
                                "2",
                                WritePoint.b_jiahua_getlingjian,
                                Car_Index + "",
                                "0");
                    }

                    Is_buyComponentPre = false;
                } else {
                    if (x > btn_kaishiJinjie_X && y > btn_kaishiJinjie_Y && x < btn_kaishiJinjie_X + 105 && y < btn_kaishiJinjie_Y + 37) {
                        if (UserCarManager.getInstance().getUserCar(Car_Index).getIsInstalling() == 0) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.add(Calendar.SECOND, CarManager.getInstance().getCarById(Car_Index + 1).getEqTime());
                            installFinishTime = calendar.getTimeInMillis();
                            CarClientManager.getInstance().installStart(Car_Index, installFinishTime);
                        }
                        WritePoint.WritePoint_Server(
                                "2",
                                WritePoint.b_startjinjie,
                                Car_Index + "",
                                "0");

                        // The parts are taken whether or not a new install was started.
                        CarClientManager.getInstance().addComponent(-neededComponent);
                        setStates(28);
                    }

                    Is_kaishiJinjiePre = false;
                }

            } else {
                if (x > btn_kaishiJinjie_X && y > btn_gotoSaidao_Y && x < btn_kaishiJinjie_X + 105 && y < btn_gotoSaidao_Y + 37) {
                    // Blueprint tracks need a teach state above 1.
                    if (GameClient.getInstance().getUser().getTeachState() > 1) {
                        hasLantuStage = true;
                        Index_StageType = 3;
                        setStates(21);
                        WritePoint.WritePoint_Server(
                                "2",
                                WritePoint.b_getbluemap,
                                Car_Index + "",
                                "0");
                    } else {
                        showToast("该赛道将在主线任务至第4关时开启！");
                    }
                }
                Is_gotoSaidaoPre = false;
            }
        } else if (getStates() == 28)// 加速装配
        {

            if (x > MotoMain_Add0_X && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add0 = false;

            if (x > MotoMain_Add0_X + 185 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 185 + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add1 = false;
            if (x > MotoMain_Add0_X + 340 && y > MotoMain_Add0_Y && x < MotoMain_Add0_X + 340 + 33 && y < MotoMain_Add0_Y + 34) {

            }
            Is_btn_add2 = false;

            if (x > MotoMain_BtnBack_X && y > MotoMain_BtnBack_Y && x < MotoMain_BtnBack_X + 50 && y < MotoMain_BtnBack_Y + 45) {
                setStates(6);
            }
            Is_BtnBackPre = false;
            // Once the countdown has reached zero there is nothing left to speed up, so the
            // speed-up button is ignored.
            if (time_daojishi <= 0) {
                return;
            }
            if (x > btn_kaishiJinjie_X && y > btn_kaishiJinjie_Y && x < btn_kaishiJinjie_X + 105 && y < btn_kaishiJinjie_Y + 37) {
                payForItemGift();
                WritePoint.WritePoint_Server(
                        "2",
                        WritePoint.b_jinhua_jiasu,
                        "",
                        "0");
            }
            Is_jiasuzhuangpeiPre = false;

        }
    }


}
