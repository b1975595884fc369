/*
 * Handles the start of a race. It first resolves the track, and bounty mode forces track 401. If
 * the track is missing, it replies with state 0 and the not-found text. Otherwise it reads the
 * car's stats: from the player's upgraded UserCar when owned, or else from the catalog Car. When
 * the player is weaker than the track, it raises the track's competitive force. For game types 0
 * and 2 it derives the AI speed and acceleration from that force. Every result is written into the
 * message and sent through TrackStartMessageAction. getAIValue and getAcceSpeed build separate
 * seven-entry lists and are not called from doAction.
 */
package com.nortetra.server.action;

import com.nortetra.action.track.TrackStartMessageAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.game.CarManager;
import com.nortetra.manager.game.TrackManager;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.track.TrackStartMessage;
import com.nortetra.pojo.car.Car;
import com.nortetra.pojo.car.UserCar;
import com.nortetra.pojo.track.Track;
import com.nortetra.server.AbstractServerAction;
import com.nortetra.server.common.CarConstants;
import com.nortetra.server.common.Constants;
import com.nortetra.server.db.UserDB;
import com.nortetra.util.MathExtend;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛道开始
 * 
 */
public class TrackStartAction extends AbstractServerAction {
	private static TrackStartAction instance = new TrackStartAction();

	public static TrackStartAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message)
			throws NoInitDoActionException {
		doAction((TrackStartMessage) message);
	}

	public void doAction(TrackStartMessage message)
			throws NoInitDoActionException {
		int carId = message.getCarId();
		int mode = message.getMode();
		// This is the player's stored competitive force. It is replaced by the catalog car's force
		// when the car is not owned.
		int myCompetitive = UserDB.getInstance().getMyCompetitive();
		int trackId = message.getTrackId();
		// 赏金模式使用固定赛道
		if (mode == CarConstants.THE_MAIN_PLOT_MODE) {
			// Main-plot mode, and any mode other than bounty, keeps the track id the client sent.
			trackId = message.getTrackId();
		} else if (mode == CarConstants.THE_BOUNTY_MATCH_MODE) {
			trackId = 401;
		}
		System.out.println("-----剧情模式-1主;2练习;3蓝图;4赏金----:" + mode
				+ "---;trackId----" + trackId);
		Track track = TrackManager.getInstance().getTrackById(trackId);
		// An unknown track ends here. Only the state and alert text are filled, and no speed
		// values are set.
		if (track == null) {
			message.setState(0);
			message.setAlertMsg(Constants.NOT_TRACK.getMsg());
			TrackStartMessageAction.getInstance().doAction(message);
		} else {
			int trackValue = track.getCompetitiveForce();
			System.out.println("------赛道竞技力-------trackId----" + trackId
					+ "----trackValue--:" + trackValue);
			message.setState(1);
			double panelSpeed = 0; // 仪表盘速度
			double accelerateSpeed = 0; // 加速时间
			double carSj = 1; // 操控系数
			int wuzhuang = 0;
			// 用于计算AI加速度的竞技力
			int foduration = 1;
			// A null result means the player does not own this car. In that case the catalog
			// values are used with no upgrade levels, and carId indexes CAR_SHIJI_JIANSHAO
			// directly.
			UserCar usercar = UserCarManager.getInstance().getUserCar(carId);
			if (usercar == null) {
				Car car = CarManager.getInstance().getCarById(carId);
				myCompetitive = car.getCompetitiveForce();
				panelSpeed = car.getMaxSpeed();
				carSj = 1; // 操控系数
				accelerateSpeed = CarConstants.CAR_SHIJI_JIANSHAO[carId];
				wuzhuang = car.getEarthquake();
				foduration = car.getCompetitiveForce();
				System.out.println("--null-start--" + carId);
			} else {
				panelSpeed = usercar.getMaxSpeed();
				// Handling grows linearly with the upgrade level. For example, level 3 with a
				// per-car step of 0.05 gives 1 + 3 × 0.05 = 1.15.
				carSj = 1 + usercar.getManipLevel()
						* CarConstants.CAR_SHIJI_CAOKONG_TISHENG[usercar
								.getCarId()]; // 操控随等级提升
				// Acceleration is the car's base value plus the level times the per-car step. All
				// three tables are indexed by the user car's own car id.
				accelerateSpeed = CarConstants.CAR_SHIJI_JIANSHAO[usercar
						.getCarId()]
						+ usercar.getAcceLevel()
						* CarConstants.CAR_SHIJI_JIANSHAO_TISHENG[usercar
								.getCarId()]; // 加速时间有加强
				wuzhuang = usercar.getEarthquake();
				foduration = usercar.getTotalCompetitiveForce();
				System.out.println("-not-null-start--" + carId);
			}
			double racerSpeed = CarConstants.getMotoRealValue(panelSpeed);
			// The boost applies only when the player is weaker. For example, a track of 100
			// against a player of 84 gives 16^1.45 ≈ 55.7, which truncates to 55, so the track
			// value becomes 155. An equal or higher player value leaves it unchanged.
			if (myCompetitive < trackValue) {
				// 如果车子的竞技力少于赛道，那么NPC要根据公式加强
				trackValue = (int) Math.pow(trackValue - myCompetitive, 1.45)
						+ trackValue;
			}
			// Game types other than 0 and 2 keep this default AI speed and the fixed acceleration
			// of 0.024.
			double aiSpeed = CarConstants.getMotoAISpeed();
			double aiAccel = 0.024;
			int gameType = track.getGameType();
			if (gameType == 0 || gameType == 2) {
				aiAccel = CarConstants.getMotoAiAccel(foduration); // ai加速度
				aiSpeed = CarConstants.getMotoNPCPanelValue(trackValue);
			}
			System.out.println("-----剧情模式--ai速度--" + aiSpeed);
			// The panel speed is rounded to whole units for display. racerSpeed was derived from
			// the unrounded value.
			message.setPanelSpeed(MathExtend.getDoubleRoundNum(panelSpeed, 0)); // 仪表盘速度
			message.setRacerSpeed(racerSpeed); // 实际速度
			message.setCaoKongR(carSj); // 操控系数
			// The client receives twice the computed acceleration time.
			message.setJiaSuDu(2 * accelerateSpeed);// 加速时间
			message.setWuZhuang(wuzhuang);
			message.setAiSpeed(aiSpeed);
			message.setAiAccel(aiAccel);
			TrackStartMessageAction.getInstance().doAction(message);
		}
	}

	/**
	 * @param speed 仪表盘的最大速度
	 * @return NPC车速7个跑位
	 */
	public List getAIValue(double speed) {
		List list = new ArrayList();
		// Counting down from 6 means list index 0 holds position 6 and index 6 holds position 0.
		for (int i = 6; i >= 0; i--) {
			// 仪表盘速度*对应跑位系数换算为实际速度
			list.add(MathExtend.getDoubleRoundNum(CarConstants
					.getRealValue(CarConstants.getPanelValue(speed)
							* CarConstants.getPveSpeed(i)), 6));
		}
		return list;
	}

	/** 7个跑位或车位加速时间 **/
	public List getAcceSpeed(double speed) {
		List list = new ArrayList();
		for (int i = 6; i >= 0; i--) {
			// 最大速度*跑位系数
			double sd = CarConstants.getAccelerateSpeed(CarConstants
					.getPveSpeed(i)
					* speed);
			// 跑位大于2时按跑位递减加速时间
			if (i > 2) {
				// Only positions 3 to 6 are trimmed. For example, position 6 loses 6 × 0.0001 =
				// 0.0006 before rounding to six decimals.
				sd -= i * 0.0001;
			}
			list.add(MathExtend.getDoubleRoundNum(sd, 6));
		}
		return list;
	}
}
