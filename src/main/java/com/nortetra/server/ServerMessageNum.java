/*
 * Maps each protocol number a client can send to the action that handles it. Each constant pairs
 * an id with the shared action instance that the action's getInstance returns, and that instance
 * is fetched once, when the enum is loaded. The declaration order does not follow the ids: 70 and
 * 71 come after 75, and 82 comes last.
 */
package com.nortetra.server;

import com.nortetra.server.action.BuyCarAction;
import com.nortetra.server.action.ChangeCarAction;
import com.nortetra.server.action.CopmpleteInfoAction;
import com.nortetra.server.action.DiamondBuyAction;
import com.nortetra.server.action.ReloadGameInfoAction;
import com.nortetra.server.action.ServerLoginAction;
import com.nortetra.server.action.TipsAction;
import com.nortetra.server.action.TrackFinishAction;
import com.nortetra.server.action.TrackStartAction;
import com.nortetra.server.action.UpdateTeachAction;
import com.nortetra.server.action.UsePropsAction;

/**
 * 客户端发过来的协议号
 * 
 */
public enum ServerMessageNum {

	// 登陆协议
	Message_Login(2, ServerLoginAction.getInstance()),
	// 完善各种信息
	Message_Complete_Info(5, CopmpleteInfoAction.getInstance()),
	// 购买赛车
	Message_BUY_CAR(64, BuyCarAction.getInstance()),
	// 选车换车
	Message_CHANGE_CARSTAT(75, ChangeCarAction.getInstance()),
	// 赛道开始
	Message_TRACK_START(70, TrackStartAction.getInstance()),
	// 赛道结束
	Message_TRACK_FINISH(71, TrackFinishAction.getInstance()),
	// 重置游戏信息
	Message_Game_Info(44, ReloadGameInfoAction.getInstance()),
	// 使用道具
	Message_USE_PROPS(81, UsePropsAction.getInstance()),
	// 钻石购买
	Message_DIAMOND_BUY(83, DiamondBuyAction.getInstance()),
	// 赛车4提示
	Message_CAR4_TIPS(84, TipsAction.getInstance()),
	// 升级引导数据
	Message_UPDATE_TEACH(82, UpdateTeachAction.getInstance());
	/**
	 * Number sent by the client for this request. The eleven values declared here are all
	 * distinct, so one id picks exactly one constant.
	 */
	private int messageId;
	/**
	 * The same action object serves every incoming message with this id, because getInstance
	 * returns a static instance.
	 */
	private AbstractServerAction action;

	private ServerMessageNum(int messageId, AbstractServerAction action) {
		this.messageId = messageId;
		this.action = action;
	}

	/**
	 * @return the action
	 */
	public final AbstractServerAction getAction() {
		// Callers pass a message to this action's doAction, which casts it to the concrete message
		// type that action expects.
		return action;
	}

	/**
	 * @return the message id
	 */
	public final int getMessageId() {
		return messageId;
	}
}
