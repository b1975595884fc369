/*
 * Starts a speed-challenge round for the player's current car: it reads the round state and
 * opponent point from the message and turns the car's stats into the values the challenge logic
 * needs. Per-car constant tables from CarConstants, indexed by the car id, adjust those values.
 * The opponent's hp is rescaled against the car before everything is handed to the ISpeedChallenge
 * callback. setiDoBack must be called before any message arrives.
 */
package com.nortetra.action.motopvp;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.motopvp.ISpeedChallenge;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.UserCarManager;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.motopvp.SpeedChallengeStartMessage;
import com.nortetra.pojo.car.UserCar;
import com.nortetra.pojo.speedChallenge.SpeedPoint;
import com.nortetra.server.common.CarConstants;

/**
 * 玩家开始炫技的消息
 */
public class SpeedChallengeStartMessageAction extends AbstractAction {

    /**
     * Eagerly built shared instance; the callback installed through setiDoBack lives on it, so
     * callers must use getInstance rather than constructing their own.
     */
    private static SpeedChallengeStartMessageAction instance = new SpeedChallengeStartMessageAction();

    private ISpeedChallenge speedChallenge;

    public static SpeedChallengeStartMessageAction getInstance() {
        return instance;
    }

    @Override
    public void doAction(AbstractMessage message) throws NoInitDoActionException {
        doAction((SpeedChallengeStartMessage) message);
    }

    public void doAction(SpeedChallengeStartMessage mes) throws NoInitDoActionException {
        // Without a callback there is nowhere to send the results, so the message is rejected
        // instead of being dropped silently.
        if (speedChallenge == null) {
            throw new NoInitDoActionException(ISpeedChallenge.class);
        }
        int state = mes.getState();
        System.out.println("-----leitai-" + "--" + state);
        UserCar car = UserCarManager.getInstance().getCurUserCar();
        SpeedPoint speedPoint = mes.getSpeeder();
        double paoding = car.getMaxSpeed(); // 最高速度
        double paodingVal = CarConstants.getMotoRealValue(paoding);
        // For example, manip level 3 with a table entry of 0.1 gives 1 + 3 × 0.1 = 1.3; getCarId
        // must be a valid index into all three tables.
        double quanliang = 1 + car.getManipLevel() * CarConstants.CAR_SHIJI_CAOKONG_TISHENG[car.getCarId()];
        double jiansu = CarConstants.CAR_SHIJI_JIANSHAO[car.getCarId()]
                + car.getAcceLevel()
                * CarConstants.CAR_SHIJI_JIANSHAO_TISHENG[car.getCarId()];
        double qd = car.getEarthquake();
        double hp = mes.getHp();
        // The message hp is scaled by the car's earthquake value and truncated toward zero, e.g.
        // earthquake 200 and hp 0.5 give 100.
        int speederHp = (int) (car.getEarthquake() * hp);
        System.out.println("---百分比----" + hp + "---对手hp-----"
                + speederHp);
        speedPoint.setHp(speederHp);
        System.out.println("-----飞车竞技对手-------" + speedPoint.toString());

        speedChallenge.doSpeedChallenge(state, paodingVal, paoding, jiansu, quanliang, qd, speedPoint);
    }

    public void setiDoBack(ISpeedChallenge iDoBack) {
        this.speedChallenge = iDoBack;
    }
}
