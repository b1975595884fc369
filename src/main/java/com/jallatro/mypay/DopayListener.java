/*
 * Applies the in-game effects of a finished payment. The payment layer calls DoPayListener with a
 * pay ID, and a switch maps that ID to grants or deductions made through CarClientManager, log
 * points sent through WritePoint, and UI changes on the static fields of Render_Game and
 * Render_Menu. One shared instance is kept in Instance and handed to the payment layer, including
 * when this listener starts a new payment itself. Whenever a car is granted, the owned-car list is
 * written back through UserInfo.SetUserCarInfo before the menu switches cars, so later reads see
 * the new car. No branch reads PayErr.
 */
package com.jallatro.mypay;

import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.RandomCarsRewardManager;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.UserPropsManager;
import com.nortetra.manager.game.CarManager;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.preference.InfosTool;
import com.jallatro.preference.UserInfo;

/**
 * The constants below are the values that arrive as PayID. There is no constant for 2 or 14. CAR_0
 * has no case of its own, so it reaches default and does nothing.
 */
public class DopayListener implements PaySuccessListener {
    /**
     * Public and non-final. GetInstance fills it on first use and returns the same object while it
     * stays set.
     */
    public static DopayListener Instance = null;
    public static final int ITEM_JIASU_OVERGAME = 0;		//加速
    public static final int ITEM_JIASU_GAME = 1;
    /**
     * Car pay IDs run from 3 to 13, so PayID - 3 gives a car index from 0 to 10. For example,
     * CAR_1 (4) gives 1.
     */
    public static final int CAR_0 = 3;
    public static final int CAR_1 = 4;
    public static final int CAR_2 = 5;
    public static final int CAR_3 = 6;
    public static final int CAR_4 = 7;
    public static final int CAR_5 = 8;
    public static final int CAR_6 = 9;
    public static final int CAR_7 = 10;
    public static final int CAR_8 = 11;
    public static final int CAR_9 = 12;
    public static final int CAR_10 = 13;
    public static final int ITEM_DAODAN_OVERGAME = 15;
    public static final int ITEM_DAODAN_GAME = 16;
    public static final int ITEM_CHEZAI_OVERGAME = 17;
    public static final int ITEM_CHEZAI_GAME = 18;
    /**
     * IDs 19 to 38 cover gifts and one-off purchases. Several come in game-over and main-menu
     * pairs that share a case and branch on PayID.
     */
    public static final int GIFT_19_GAMEOVER = 19;
    public static final int GIFT_29A_GAMEOVER= 20;
    public static final int GIFT_29B_GAMEOVER= 21;
    public static final int GIFT_ITEM2_GAMEOVER= 22;
    public static final int GIFT_REVIVE2= 23;
    public static final int PAY_RAPID_CAR6_JINHUA= 24;
    public static final int PAY_RAPID_CAR6_MAIN= 25;
    public static final int GIFT_SALE19= 26;
    public static final int GIFT_29A_MAIN= 27;
    public static final int GIFT_29B_MAIN= 28;
    public static final int ALLUNLOCKTRACK = 29;//所有赛道钻石解锁
    public static final int BEGINPACKAGE = 30;//新手礼包
    public static final int UPGRADEPACKAGE = 31;//升级礼包
    public static final int CONFIRM_THREE = 32;//三次弹框
    public static final int CHARGE_MONEY_GIFT_VIP_29 = 33;//充值送vip
    public static final int TODAY_GIFT_3_19 = 34;//每日免费礼包
    public static final int GAMEOVERLOTTERY19= 35;//结束游戏出现的19元抽牌
    public static final int GAMEOVERLOTTERY29= 36;//结束游戏出现的29元抽牌
    public static final int GIFT_15_NWEYEAR= 37;//新年15元礼包
    public static final int COMPETITIVE_POWER_SHORTAGE_BUY_CAR= 38;//战斗力不足，直接购买赛车
    /**
     * Creates the instance lazily on the first call and afterwards returns the stored one.
     */
    public static DopayListener GetInstance() {
        if (Instance == null) Instance = new DopayListener();
        return Instance;
    }

    @Override
    public void DoPayListener(int PayID, int PayErr) {
        // Every callback is printed before dispatch, including IDs that match no case.
        System.out.println("PayID回调--------" + PayID);
        // Each case assumes the payment succeeded, because PayErr is never checked. An unknown ID
        // reaches default and changes nothing.
        switch (PayID) {
            // Grants car 9 if the user does not own it yet, otherwise car 10. giftCarId records
            // which car was chosen so the menu can show it.
            case CONFIRM_THREE:
            {
                int flag;
                if(UserCarManager.getInstance().getUserCar(9) == null){
                    flag = CarClientManager.getInstance().getDiscountCar(9);
                    Render_Menu.giftCarId = 9;
                }else{
                    flag = CarClientManager.getInstance().getDiscountCar(10);
                    Render_Menu.giftCarId = 10;
                }
                // Owned cars are saved whatever flag is. The confirm panel and the isMasterSteer
                // preference are set only when getDiscountCar returns 1.
                UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
                if(flag==1)
                {
                    // Confirm_Index 25 together with state 18 selects the confirm panel the menu
                    // shows.
                    Render_Menu.Confirm_Index = 25;
                    Render_Menu.setStates(18);
                    InfosTool.setValue("isMasterSteer", true);
                }
            }
            break;

            // In-race purchase. It logs with buyItemSource appended, adds 10 through
            // addChongCiProps, refreshes the HUD counter, closes the buy panel, resumes game state
            // 1 and charges 200 diamonds.
            case ITEM_JIASU_GAME:

                WritePoint.WritePoint_Server("3", WritePoint.ls_game_boost + Render_Game.buyItemSource, "200", "0" );

                CarClientManager.getInstance().addChongCiProps(10);  //冲刺道具+:10

                // The count is read back from UserPropsManager (prop 2) after the add. Reading it
                // first would show the old number.
                Render_Game.item_boost_num = UserPropsManager.getInstance().getPropsNum(2);
                Render_Game.Is_ShowBuyItem = false;
                Render_Game.setStates(1);

                // In this case the charge comes after the grant and the UI update. All four item
                // purchases in this switch charge 200.
                CarClientManager.getInstance().addDiamond(-200);
                break;

            // Same grant and 200-diamond charge as the in-race version, but with two log points
            // and no HUD or state change.
            case ITEM_JIASU_OVERGAME:	//加速道具购买
                WritePoint.WritePoint_Server("3", WritePoint.ls_pve_boost, "200", "0" );
                WritePoint.WritePoint_Server("3", WritePoint.ls_pvp_boost + Render_Game.buyItemSource, "200", "0" );

                CarClientManager.getInstance().addChongCiProps(10);  //冲刺道具+:10

                CarClientManager.getInstance().addDiamond(-200);

                break;

            // Passes PayID - 3 as the car index. For example, CAR_8 (11) passes 8 to UpdateBuyCar.
            case CAR_1:
            case CAR_2:
            case CAR_3:
            case CAR_4:
            case CAR_8:
            case CAR_9:
            case CAR_10:
                Render_Menu.UpdateBuyCar(PayID - 3);
                break;

            // These three IDs grant the car currently selected in the menu, looked up through
            // Car_Index, not a car derived from PayID. The case then locks drawing, plays a sound,
            // logs, saves and switches to that car.
            case CAR_5:
            case CAR_6:
            case CAR_7:
            {
                // 购买当前选中的赛车
                CarClientManager.getInstance().getDiscountCar(CarManager.getInstance().getCarById(Render_Menu.Car_Index).getCarId());
                Render_Menu.Is_DrawLock = true;
                MyMusic.Play_soundeffect(AddMusic.BUYCARSUCCESS);
                WritePoint.WritePoint_Server("4", "st_buycarsuccess_" + Render_Menu.Car_Index, "", "0");
                UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
                Render_Menu.ChangeUserCar(Render_Menu.Car_Index);
            }
            break;

            // Same pattern as ITEM_JIASU_GAME but with addShanDianProps and prop index 1. Here the
            // 200-diamond charge comes before the HUD refresh.
            case ITEM_CHEZAI_GAME:

                CarClientManager.getInstance().addShanDianProps(10);  //闪电道具+:10

                CarClientManager.getInstance().addDiamond(-200);

                Render_Game.item_skill_num = UserPropsManager.getInstance().getPropsNum(1);
                Render_Game.Is_ShowBuyItem = false;

                Render_Game.setStates(1);
                break;

            // Game-over version: grants 10, charges 200 and logs, with no HUD change.
            case ITEM_CHEZAI_OVERGAME:
                WritePoint.WritePoint_Server("2", WritePoint.b_buyattack_add, "", "0" );

                CarClientManager.getInstance().addShanDianProps(10);  //闪电道具+:10

                CarClientManager.getInstance().addDiamond(-200);

                break;
            // Same pattern with addDaoDanProps. Its HUD counter item_guard_num reads prop index 0.
            case ITEM_DAODAN_GAME:

                CarClientManager.getInstance().addDaoDanProps(10);  //导弹道具+:10

                CarClientManager.getInstance().addDiamond(-200);

                Render_Game.item_guard_num = UserPropsManager.getInstance().getPropsNum(0);
                Render_Game.Is_ShowBuyItem = false;
                Render_Game.setStates(1);
                break;

            // Game-over version of the DaoDan purchase: logs, grants 10 and charges 200.
            case ITEM_DAODAN_OVERGAME:

                WritePoint.WritePoint_Server("2", WritePoint.b_buymil_add, "", "0" );

                CarClientManager.getInstance().addDaoDanProps(10);  //导弹道具+:10

                CarClientManager.getInstance().addDiamond(-200);

                break;

            // Grants car 6, makes it selected and current, adds gold, components, 15 of each prop
            // kind and 10 tickets, then restarts the race.
            case GIFT_19_GAMEOVER:
            {
                WritePoint.WritePoint_Server("3", WritePoint.ls_gameover_19agift, "1900", "0" );

                CarClientManager.getInstance().getDiscountCar(6);
                Render_Menu.Car_Index = 6;
                UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
                Render_Menu.ChangeUserCar(Render_Menu.Car_Index);
                CarClientManager.getInstance().addGold(50000);
                CarClientManager.getInstance().addComponent(150);
                CarClientManager.getInstance().addChongCiProps(15);
                CarClientManager.getInstance().addShanDianProps(15);
                CarClientManager.getInstance().addDaoDanProps(15);
                CarClientManager.getInstance().addTickets(10);

                // loading is cleared before GotoRestartGame, as on every restart path in this
                // switch.
                Render_Game.loading = false;
                Render_Game.GotoRestartGame();
            }
            break;

            // Charges 500 diamonds and adds 10 of each prop kind. It then refreshes all three HUD
            // counters by prop index (0, 1, 2), closes the window and resumes state 1.
            case BEGINPACKAGE://新手礼包
            {
                CarClientManager.getInstance().addDiamond(-500);

                CarClientManager.getInstance().addChongCiProps(10);  //冲刺道具+
                CarClientManager.getInstance().addShanDianProps(10);  //闪电道具+
                CarClientManager.getInstance().addDaoDanProps(10);  //导弹道具+


                Render_Game.item_guard_num = UserPropsManager.getInstance().getPropsNum(0);
                Render_Game.item_skill_num = UserPropsManager.getInstance().getPropsNum(1);
                Render_Game.item_boost_num = UserPropsManager.getInstance().getPropsNum(2);
                Render_Game.isShowWindow = false;
                Render_Game.setStates(1);

                WritePoint.WritePoint_Server("3", WritePoint.ls_begin_package, "2900", "0" );
            }
            break;

            // Both lottery prices share one path. The client manager is told the lottery
            // succeeded, the cards in cardRewardList are granted, and lotteryState 6 moves the
            // lottery screen on. Owned cars are saved after the rewards are added.
            case GAMEOVERLOTTERY29://结束游戏抽牌
            case GAMEOVERLOTTERY19://结束游戏抽牌
            {
                CarClientManager.getInstance().updateSuccessLottery();
                RandomCarsRewardManager.getInstance().addReward(Render_Game.cardRewardList);
                Render_Game.lotteryState = 6;
                UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
            }
            break;
            // The fixed grants always come first. After that, at most one car is granted: the
            // first of 2, 3, 4, 5 the user does not own. The random reward happens only when all
            // four are owned.
            case TODAY_GIFT_3_19:
            {
                //今日免费礼包：赠送一辆未拥有的赛车，都已拥有则随机抽取一种奖励
                CarClientManager.getInstance().addGold(200000);
                CarClientManager.getInstance().addComponent(100);
                CarClientManager.getInstance().addDiamond(1000);
                CarClientManager.getInstance().addChongCiProps(10);  //冲刺道具+
                CarClientManager.getInstance().addDaoDanProps(10);  //导弹道具+
                if(UserCarManager.getInstance().getUserCar(2) == null){
                    // Cars are saved only when getDiscountCar reports 1. No panel is shown on any
                    // car branch.
                    int flag = CarClientManager.getInstance().getDiscountCar(2);
                    if (flag==1) {
                        UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
                    }
                }else if(UserCarManager.getInstance().getUserCar(3) == null){
                    int flag = CarClientManager.getInstance().getDiscountCar(3);
                    if (flag==1) {
                        UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
                    }
                }else if(UserCarManager.getInstance().getUserCar(4) == null){
                    int flag = CarClientManager.getInstance().getDiscountCar(4);
                    if (flag==1) {
                        UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
                    }
                }else if(UserCarManager.getInstance().getUserCar(5) == null){
                    int flag = CarClientManager.getInstance().getDiscountCar(5);
                    if (flag==1) {
                        UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
                    }
                }else{
                    //五种奖励各20%概率随机抽取一个，然后弹出领取成功的提示面板
                    float rand = (float) Math.random();

                    if(rand < 0.2f){
                        Render_Menu.giftTxt = "恭喜您：获得500钻石！";
                        Render_Menu.giftPropId = 1;
                        CarClientManager.getInstance().addDiamond(500);
                    }else if(rand >= 0.2f && rand < 0.4f){
                        Render_Menu.giftTxt = "恭喜您：获得50万金币！";
                        Render_Menu.giftPropId = 2;
                        CarClientManager.getInstance().addGold(500000);
                    }else if(rand >= 0.4f && rand < 0.6f){
                        Render_Menu.giftTxt = "恭喜您：获得50个零件！";
                        Render_Menu.giftPropId = 3;
                        CarClientManager.getInstance().addComponent(50);
                    }else if(rand >= 0.6f && rand < 0.8f){
                        Render_Menu.giftTxt = "恭喜您：获得冲刺X15！";
                        Render_Menu.giftPropId = 4;
                        CarClientManager.getInstance().addChongCiProps(15);
                    }else if(rand >= 0.8f){
                        Render_Menu.giftTxt = "恭喜您：获得火箭弹X15！";
                        Render_Menu.giftPropId = 5;
                        CarClientManager.getInstance().addDaoDanProps(15);
                    }
                    // Panel 30 shows giftTxt and giftPropId. It is reached only on the
                    // random-reward path.
                    Render_Menu.Confirm_Index = 30;
                    Render_Menu.setStates(18);
                }
            }
            break;
            // Charges 1000 diamonds, unlocks every track through the client manager, then
            // refreshes the menu's stage state.
            case ALLUNLOCKTRACK://钻石一键解锁所有赛道

                CarClientManager.getInstance().addDiamond(-1000);

                CarClientManager.getInstance().unlockAllTrack();
                Render_Menu.ChangeStageStates();
                break;

            // Adds components and gold, closes the game window and logs. No diamonds are charged.
            case UPGRADEPACKAGE://升级礼包
            {
                CarClientManager.getInstance().addComponent(150);
                CarClientManager.getInstance().addGold(150000);

                Render_Game.isShowWindow = false;

                WritePoint.WritePoint_Server("3", WritePoint.ls_gameover_second_package, "1900", "0" );
            }
            break;

            // Resets the countdown to 0 and finishes the install on the car at Car_Index, then
            // saves cars.
            case PAY_RAPID_CAR6_JINHUA: //进化界面快速改造

                Render_Menu.time_daojishi = 0L;
                CarClientManager.getInstance().installFinish(Render_Menu.Car_Index);

                UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
                break;

            // Passes Car_Index - 1 to installFinish, so Car_Index 6 finishes car 5. The countdown
            // is not touched on this path.
            case PAY_RAPID_CAR6_MAIN: //主界面快速改造

                CarClientManager.getInstance().installFinish(Render_Menu.Car_Index - 1);
                UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());

                break;
            // Hides the fail confirm and grants car 7, making it selected and current. It then
            // goes to the next level instead of restarting.
            case GIFT_SALE19:
            {
                Render_Game.Is_ShowFailConfirm = false;
                WritePoint.WritePoint_Server("3", WritePoint.ls_gameover_19gift_first, "1900", "0" );

                CarClientManager.getInstance().getDiscountCar(7);
                Render_Menu.Car_Index = 7;
                {
                    UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
                    Render_Menu.ChangeUserCar(Render_Menu.Car_Index);
                }

                Render_Game.loading = false;
                Render_Game.GotoNextLevelGame();
            }
            break;
            // Grants car 5 and also calls ChangeCar so the menu shows it. It then adds 100000 gold
            // and 10 of each prop kind.
            case  GIFT_15_NWEYEAR://新年礼包
            {
                WritePoint.WritePoint_Server("3", WritePoint.new_year_15gift, "1500", "0" );

                CarClientManager.getInstance().getDiscountCar(5);
                Render_Menu.Car_Index = 5;
                {
                    UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
                    Render_Menu.ChangeUserCar(Render_Menu.Car_Index);
                    Render_Menu.ChangeCar(Render_Menu.Car_Index);
                    CarClientManager.getInstance().addGold(100000);
                    CarClientManager.getInstance().addChongCiProps(10);
                    CarClientManager.getInstance().addDaoDanProps(10);
                    CarClientManager.getInstance().addShanDianProps(10);
                }
            }
            break;
            // Both 29A IDs grant car 7 and the same bundle as GIFT_19_GAMEOVER. Only the log key,
            // the ChangeCar call and the restart differ by source.
            case GIFT_29A_GAMEOVER:
            case GIFT_29A_MAIN:
            {
                if( PayID == GIFT_29A_GAMEOVER )
                {
                    Render_Game.Is_ShowFailConfirm = false;
                    // IsFirst29A decides which of two log keys records this game-over purchase.
                    if(Render_Game.IsFirst29A)
                        WritePoint.WritePoint_Server("3", WritePoint.ls_gameover_29agift_first, "2900", "0" );
                    else
                        WritePoint.WritePoint_Server("3", WritePoint.ls_gameover_29agift, "2900", "0" );

                }
                else
                {
                    WritePoint.WritePoint_Server("3", WritePoint.ls_main_29agift, "2900", "0" );
                }

                CarClientManager.getInstance().getDiscountCar(7);
                Render_Menu.Car_Index = 7;
                {
                    UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
                    Render_Menu.ChangeUserCar(Render_Menu.Car_Index);
                    // Only the main-menu source calls ChangeCar to show the car.
                    if( PayID == GIFT_29A_MAIN )
                    {
                        Render_Menu.ChangeCar(Render_Menu.Car_Index);
                    }
                    CarClientManager.getInstance().addGold(50000);
                    CarClientManager.getInstance().addComponent(150);
                    CarClientManager.getInstance().addChongCiProps(15);
                    CarClientManager.getInstance().addShanDianProps(15);
                    CarClientManager.getInstance().addDaoDanProps(15);
                    CarClientManager.getInstance().addTickets(10);
                }

                // Only the game-over source clears loading and restarts the race.
                if( PayID == GIFT_29A_GAMEOVER )
                {
                    Render_Game.loading = false;
                    Render_Game.GotoRestartGame();
                }
            }
            break;
            // The game-over version needs at least 7600 diamonds. With enough, it charges them,
            // grants car 10 and the bundle, restarts and returns. With fewer, it reaches the final
            // else, which starts a new PayDiaIndex29 payment with this listener and
            // GIFT_29B_GAMEOVER as its ID.
            case GIFT_29B_GAMEOVER:
            case GIFT_29B_MAIN:
                if( PayID == GIFT_29B_GAMEOVER )
                {
                    WritePoint.WritePoint_Server("3", WritePoint.ls_gameover_29bgift, "2900", "0" );

                    // Reads the balance from GameClient's user. For example, 8000 passes and
                    // leaves 400 after the charge, while 7599 goes on to the new payment.
                    if( GameClient.getInstance().getUser().getDiamond() >= 7600 )
                    {
                        Render_Game.Is_ShowFailConfirm = false;//失败界面弹出的弹框
                        //钻石足够

                        CarClientManager.getInstance().addDiamond(-7600);

                        CarClientManager.getInstance().getDiscountCar(10);
                        Render_Menu.Car_Index = 10;
                        {
                            UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
                            Render_Menu.ChangeUserCar(Render_Menu.Car_Index);
                            CarClientManager.getInstance().addGold(50000);
                            CarClientManager.getInstance().addComponent(150);
                            CarClientManager.getInstance().addChongCiProps(15);
                            CarClientManager.getInstance().addShanDianProps(15);
                            CarClientManager.getInstance().addDaoDanProps(15);
                            CarClientManager.getInstance().addTickets(10);
                        }

                        Render_Game.loading = false;
                        Render_Game.GotoRestartGame();
                        // The return skips the PayID test below, which would otherwise start the
                        // new payment.
                        return;
                    }
                }
                else
                {
                    WritePoint.WritePoint_Server("3", WritePoint.ls_main_29bgift, "2900", "0" );
                    WritePoint.WritePoint_Server("3", WritePoint.ls_main_29bgift, "2900", "0" );
                }

                // The main-menu version grants car 10 and the bundle without checking or charging
                // diamonds, and also calls ChangeCar.
                if( PayID == GIFT_29B_MAIN )
                {
                    CarClientManager.getInstance().getDiscountCar(10);
                    Render_Menu.Car_Index = 10;
                    {
                        UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
                        Render_Menu.ChangeUserCar(Render_Menu.Car_Index);
                        Render_Menu.ChangeCar(Render_Menu.Car_Index);
                        CarClientManager.getInstance().addGold(50000);
                        CarClientManager.getInstance().addComponent(150);
                        CarClientManager.getInstance().addChongCiProps(15);
                        CarClientManager.getInstance().addShanDianProps(15);
                        CarClientManager.getInstance().addDaoDanProps(15);
                        CarClientManager.getInstance().addTickets(10);
                    }
                }
                else
                {
                    //钻石不足，再次发起支付
                    MyPayInterface.GetIntance().PayCommon_ItemGift(MyPayCommons.PayDiaIndex29, GetInstance(), GIFT_29B_GAMEOVER);
                }
                break;
            // Hides the fail confirm and adds 5 of each prop kind. No diamonds are charged.
            case GIFT_ITEM2_GAMEOVER: //结束游戏道具礼包购买成功的回调
            {
                WritePoint.WritePoint_Server("3", WritePoint.ls_gameover_2gift, "200", "0" );

                Render_Game.Is_ShowFailConfirm = false;

                CarClientManager.getInstance().addChongCiProps(5);  //冲刺道具+
                CarClientManager.getInstance().addShanDianProps(5);  //闪电道具+
                CarClientManager.getInstance().addDaoDanProps(5);  //导弹道具+
            }
            break;

            // Logs, then lets the menu update its revenge match state.
            case GIFT_REVIVE2://复仇礼包
            {
                WritePoint.WritePoint_Server("3", WritePoint.ls_pvpgame_fuchou, "200", "0" );
                Render_Menu.updateRevengePVPgame();
            }
            break;
            // Only sets VIP through the client manager. No log point is written.
            case CHARGE_MONEY_GIFT_VIP_29:
                CarClientManager.getInstance().setUserVip();
                break;
            // Charges 3900 diamonds, logs under st_buycarsuccess_9 and grants car 8. It then makes
            // car 8 selected, current and shown, and hides the change-car panel.
            case COMPETITIVE_POWER_SHORTAGE_BUY_CAR://直接购买赛车

                //通知服务器钻石购买
                CarClientManager.getInstance().addDiamond(-3900);
                //打点
                WritePoint.WritePoint_Server("3", WritePoint.st_buycarsuccess_9, "3900", "0" );
                //直接购买车
                CarClientManager.getInstance().getDiscountCar(8);
                Render_Menu.Car_Index = 8;
                UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
                Render_Menu.ChangeUserCar(Render_Menu.Car_Index);
                Render_Menu.ChangeCar(Render_Menu.Car_Index);
                Render_Menu.IsShowChangeCar=false;
                break;
            default:
                break;
        }
    }
}
