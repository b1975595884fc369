package com.jallatro.glsurface;
import android.os.Handler;

import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.MotoBhRewardManager;
import com.nortetra.manager.UserCarManager;
import com.nortetra.pojo.MotoBhReward;
import com.nortetra.pojo.reward.TrackFinishInfo;
import com.nortetra.pojo.track.Track;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.World;
import com.jallatro.media.MyMusic;
import com.jallatro.models.M_object3D;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.tools.Commons;
import com.jallatro.tools.Tools;
import java.util.Random;

/*
 * PVE游戏赛场的渲染类
 */
public class Render_Game extends MyRender {

	public static int MODE_PVE = 1;// PVE游戏模式

	public static FrameBuffer fb = null;
	public static World world = null;

	public static M_object3D player = null; // 自己的车
	public static M_object3D[] npc = null; // 对手的车
	public static TrackFinishInfo trackFinishInfo = null; // PVE结算数据

	int playerIndex = 0; // 存储自己车在NPC里面的位置

	public static boolean IsXuanguanPre = false;
	public static boolean IsNextguanPre = false;
	public static boolean IsChongwanPre = false;
	public static boolean isRefitPre = false;

	public static boolean Is_ShowpackAge = false;
	public static boolean Is_vLuxuryPackage = false;
	public static int Media_x = 180;
	public static int Media_y = 10;
	public static int Controlmode_x = 600;
	public static int Controlmode_y = 10;
	public static boolean isLottery = false;

	private static float turnAngle;

	public static Handler handlerts;

	/* ----------------游戏结算画面按钮变量--------------------------- */
	public static boolean Is_JiesuanSuccess = false;

	protected static int buttonBaseY = 379;
	protected static int buttonBaseX = 132;

	private static MotoBhReward motoBhReward;

	/**
	 * 根据类型返回摩托索引
	 *
	 * @param levelType
	 * @return
	 */
	public static int GetMotoIndex(int levelType) {
		int mIndex = 2;
		switch (levelType) {
		case 1:
			mIndex = 6;
			break;
		case 2:
			mIndex = 7;
			break;
		case 3:
			mIndex = 10;
			break;
		}
		;
		return mIndex;
	}

	/** 开始进入教学赛 */
	public static void GotoGameTeach3() {
		Render_Menu.Player_Speed = 5;
		Render_Menu.PalelSpeed = 167;

		Render_Menu.Player_Accspeed = 0.08;

		if (Render_Menu.MapLevel < 9)
			Render_Menu.MapLevel += 1;

		// 在赛道信息列表找MAPID的信息
		Commons.sdInfoSelect = Commons.sdInfo.getSd(((Track) Commons.sdBase
				.get((Render_Menu.MapID * 10) + Render_Menu.MapLevel))
				.getMapId());
		Commons.techMode = GameClient.getInstance().getUser()
				.getTeachState();

		// 尝试去加载3D游戏
		Render_Menu.goGame(MODE_PVE);
	}

	/** 开始下一关的游戏 */
	public static void GotoNextLevelGame() {
		// 先在场景列表获取地图
		Commons.sdInfoSelect = Commons.sdInfo.getSd(((Track) Commons.sdBase
				.get(Render_Menu.trackInfo.getMapId())).getMapId());
		// 清空3d列表
		world.removeAll();
		Car4GLSurfaceView.setState(0);
		if (CarClientManager.getInstance().getUserGuide(4)
				|| (Render_Menu.trackInfo.getTrackId() % 14) == 0) {
			Render_Menu.setStates(34);
		} else {
			Render_Menu.SelectedTrackId = Render_Menu.getUserStageNum(); // 要玩的关卡ID
			Render_Menu.setStates(35);
		}
		MyMusic.Play_soundbg("menu4.ogg");
		MyMusic.getMediaPlayer().setVolume(1.0f, 1.0f);
	}

	/**
	 * 重新开始当前关卡
	 */
	public static void GotoRestartGame() {
		// 先在场景列表获取地图
		Commons.sdInfoSelect = Commons.sdInfo.getSd(
				Render_Menu.trackInfo.getMapId());
		// 发起开始关卡请求
		Render_Menu.updateTrackStart(Render_Menu.SelectedTrackId);
	}

	/**
	 * PVE结算成功
	 */
	public static void SetJiesuanPVE(boolean isSucess, TrackFinishInfo info) {
		System.out.println("pve结算成功！ ");
		Is_JiesuanSuccess = isSucess;
		trackFinishInfo = info;
		handlerts.sendEmptyMessage(5);
		System.out.println(info.toString());
	}

	/**
	 * 飞车竞技PVP结算成功
	 */
	public static void SetJiesuanPvpChallengeOver(int Result) {
		if (Result == 1) {
			WritePoint.WritePoint_Server("4",
					WritePoint.st_pvpfeiche_over_success, "", "0");
		}
		System.out.println("new pvp飞车竞技结算成功！ ");
		handlerts.sendEmptyMessage(5);
		Is_JiesuanSuccess = true;

	}

	/**
	 * PVP结算成功
	 */
	public static void SetJiesuanPvpGallantOver() {
		System.out.println("new pvp结算成功！ ");
		// 结算跳转
		handlerts.sendEmptyMessage(5);
		Is_JiesuanSuccess = true;

	}

	/** 更新任务进度 */
	public static void UpdateUserTask(int taskId, int pro) {
		System.out.println(taskId + "TaskID");
		CarClientManager.getInstance()
				.updateTimesUserTask(taskId, pro);
	}

	/** 根据速度表计算NPC的速度 */
	private float calcNpcSpeed(int playerIndex, int index, int gameMode) {
		float rate = 0.f;
		float[][] cur;// 当前模式对应的速度表

		// 游戏类型为2时使用另一张速度表
		if (Render_Game.getGameType() == 2) {
			cur = this.npcSpeedTableMode2;
		} else {
			cur = npcSpeedTable;
		}

		if (playerIndex == this.playerIndex) {
			rate = cur[Math.abs(index - 6)][0];
		} else {
			rate = cur[Math.abs(index - 6)][1];
		}
		npc[index].setSpeedActMin((int) (cur[Math.abs(index - 6)][2]));
		npc[index].setSpeedActMax((int) (cur[Math.abs(index - 6)][3]));

		float speed = 0.f;
		float speedRef = 0;

		if (playerIndex == this.playerIndex) {
			// 按双方最大速度差计算修正值，限制在0到0.2之间
			speedRef = (0.80f - (player.getSpeedMaxDefdef() - npc[index]
					.getSpeedMaxDefdef()) / npc[index].getSpeedMaxDefdef()) / 4;
			speedRef = (speedRef < 0) ? 0 : ((speedRef > 0.2f) ? 0.2f
					: speedRef);

			speed = player.getSpeedMaxDefdef() * (rate + speedRef);// 自己的最大发挥
																	// 乘以
																	// 速度系数
																	// 再加上修正
			speed = (speed > npc[index].getSpeedMaxDefdef()) ? speed : npc[index]
					.getSpeedMaxDefdef();// 不大于
											// NPC的最大速度的时候要赋为原始值.
		} else {
			speed = player.getSpeedMaxDefdef() * rate;
			speed = (speed < npc[index].getSpeedMaxDefdef()) ? speed : npc[index]
					.getSpeedMaxDefdef();// 不小于
											// NPC最大速度的时候，NPCspeed只能是npc的原始发挥
		}
		return speed;
	}

	/*
	 * 绘制音乐开关和操控模式按钮
	 */
	protected static void drawMusicAndControlButtons() {
		if (Commons.musicOn || Commons.soundOn) {
			Tools.drawCutImage(fb,
					"car_bisai_button_music_on.png", Media_x, Media_y, 0, 0, 255, false, null);
		} else {
			Tools.drawCutImage(fb,
					"car_bisai_button_music_off.png", Media_x, Media_y, 0, 0, 255, false, null);
		}

		if (Commons.Control_Mode == 0) {
			Tools.drawCutImage(fb,
					"car_bisai_button_chuping.png", Controlmode_x, Controlmode_y, 0, 0, 255, false, null);
		} else {
			Tools.drawCutImage(fb,
					"car_libao_jinbi.png", Controlmode_x, Controlmode_y, 0, 0, 255, false, null);
		}
	}

	/**
	 * 画结算UI
	 *
	 * @param type
	 *            0为PVE结算，其它为PVP结算
	 */
	protected static void drawSettleButtons(int type) {
		if (type == 0) { // PVE模式
			if (isLottery) {
				if (Render_Menu.Index_StageType == 1) {
					buttonBaseX = 132;

					if (IsXuanguanPre) {
						Tools.drawImageScale(fb,
								"car_button_return_hall.png", buttonBaseX,
								buttonBaseY, 0, 0, 255, false, null, 0.9f);
					} else {
						Tools.drawCutImage(fb,
								"car_button_return_hall.png", buttonBaseX,
								buttonBaseY, 0, 0, 255, false, null);
					}

					if (Commons.techMode == 0) {
						if (Render_Menu.Teach_State == 27) {
							if (IsNextguanPre) {
								Tools.drawImageScale(fb,
										"jiesuan_button_jixu.png",
										buttonBaseX + 407, buttonBaseY, 0,
										0, 255, false, null, 0.9f);
							} else {
								Tools.drawCutImage(fb,
										"jiesuan_button_jixu.png",
										buttonBaseX + 407, buttonBaseY, 0,
										0, 255, false, null);
							}
						}
					} else if (getStates() == 3) {
						if (Render_Menu.trackInfo.getTrackId() != 99) {
							if (IsNextguanPre) {
								Tools.drawImageScale(fb,
										"car_jiesuan_button_xiayiguan.png",
										buttonBaseX + 407, buttonBaseY,
										0, 0, 255, false, null, 0.9f);
							} else {
								Tools.drawCutImage(fb,
										"car_jiesuan_button_xiayiguan.png",
										buttonBaseX + 407, buttonBaseY,
										0, 0, 255, false, null);
							}
						}
					} else {
						if (Is_ShowpackAge) {
							if (Is_vLuxuryPackage) {
								Tools.drawImage(fb, "luxury_package2_lite",
										buttonBaseX + 222, buttonBaseY, 0, 0,
										255, false, null);
							} else {
								Tools.drawImage(fb, "luxury_package_lite",
										buttonBaseX + 222, buttonBaseY, 0, 0,
										255, false, null);
							}
						}

						// 有更好的车时显示更换按钮，否则显示改装按钮
						if (UserCarManager.getInstance().getMaxForeCar()
								.getCarId() > player.carId) {
							if (isRefitPre) {
								Tools.drawImageScale(fb,
										"jiesuan_button_change.png",
										buttonBaseX + 203, buttonBaseY, 0, 0,
										255, false, null, 0.9f);
							} else {
								Tools.drawCutImage(fb,
										"jiesuan_button_change.png",
										buttonBaseX + 203, buttonBaseY, 0, 0,
										255, false, null);
							}
							Tools.drawCutImage(fb,
									"jiesuan_genghuan_tishi.png",
									buttonBaseX + 203 - 70, buttonBaseY + 50,
									0, 0, 255, false, null);
						} else if (isRefitPre) {
							Tools.drawImageScale(fb,
									"car_jiesuan_button_gaizhuang.png",
									buttonBaseX + 203, buttonBaseY, 0, 0, 255,
									false, null, 0.9f);
						} else {
							Tools.drawCutImage(fb,
									"car_jiesuan_button_gaizhuang.png",
									buttonBaseX + 203, buttonBaseY, 0, 0, 255,
									false, null);
						}

						if (IsChongwanPre) {
							Tools.drawImageScale(fb,
									"car_jiesuan_button_zailaiyici.png",
									buttonBaseX + 407, buttonBaseY, 0,
									0, 255, false, null, 0.9f);
						} else {
							Tools.drawCutImage(fb,
									"car_jiesuan_button_zailaiyici.png",
									buttonBaseX + 407, buttonBaseY, 0,
									0, 255, false, null);
						}
					}
				} else {
					buttonBaseX = 322;
					if (IsXuanguanPre) {
						Tools.drawImageScale(fb,
								"car_button_return_hall.png", buttonBaseX,
								buttonBaseY, 0, 0, 255, false, null, 0.9f);
					} else {
						Tools.drawCutImage(fb,
								"car_button_return_hall.png", buttonBaseX,
								buttonBaseY, 0, 0, 255, false, null);
					}
				}
			} else {
				if (Commons.techMode == 0) {

					buttonBaseX = 132;
					if (IsXuanguanPre) {
						Tools.drawImageScale(fb,
								"car_button_return_hall.png", buttonBaseX,
								buttonBaseY, 0, 0, 255, false, null, 0.9f);
					} else {
						Tools.drawCutImage(fb,
								"car_button_return_hall.png", buttonBaseX,
								buttonBaseY, 0, 0, 255, false, null);
					}

					if (IsNextguanPre) {
						Tools.drawImageScale(fb,
								"jiesuan_button_jixu.png", buttonBaseX + 407,
								buttonBaseY, 0, 0, 255, false, null, 0.9f);
					} else {
						Tools.drawCutImage(fb,
								"jiesuan_button_jixu.png", buttonBaseX + 407,
								buttonBaseY, 0, 0, 255, false, null);
					}
				} else {

					if (getStates() == 3) {
						buttonBaseX = 322;
						if (IsXuanguanPre) {
							Tools.drawImageScale(fb,
									"jiesuan_button_jixu.png", buttonBaseX,
									buttonBaseY, 0, 0, 255, false, null, 0.9f);
						} else {
							Tools.drawCutImage(fb,
									"jiesuan_button_jixu.png", buttonBaseX,
									buttonBaseY, 0, 0, 255, false, null);
						}
					} else {
						buttonBaseX = 132;
						if (IsXuanguanPre) {
							Tools.drawImageScale(fb,
									"car_button_return_hall.png", buttonBaseX,
									buttonBaseY, 0, 0, 255, false, null, 0.9f);
						} else {
							Tools.drawCutImage(fb,
									"car_button_return_hall.png", buttonBaseX,
									buttonBaseY, 0, 0, 255, false, null);
						}

						if (UserCarManager.getInstance().getMaxForeCar()
								.getCarId() > player.carId) {
							if (isRefitPre) {
								Tools.drawImageScale(fb,
										"jiesuan_button_change.png",
										buttonBaseX + 203, buttonBaseY, 0, 0,
										255, false, null, 0.9f);
							} else {
								Tools.drawCutImage(fb,
										"jiesuan_button_change.png",
										buttonBaseX + 203, buttonBaseY, 0, 0,
										255, false, null);
							}
							Tools.drawCutImage(fb,
									"jiesuan_genghuan_tishi.png",
									buttonBaseX + 203 - 70, buttonBaseY + 50,
									0, 0, 255, false, null);
						} else if (isRefitPre) {
							Tools.drawImageScale(fb,
									"car_jiesuan_button_gaizhuang.png",
									buttonBaseX + 203, buttonBaseY, 0, 0, 255,
									false, null, 0.9f);
						} else {
							Tools.drawCutImage(fb,
									"car_jiesuan_button_gaizhuang.png",
									buttonBaseX + 203, buttonBaseY, 0, 0, 255,
									false, null);
						}

						if (IsChongwanPre) {
							Tools.drawImageScale(fb,
									"car_jiesuan_button_zailaiyici.png",
									buttonBaseX + 407, buttonBaseY, 0,
									0, 255, false, null, 0.9f);
						} else {
							Tools.drawCutImage(fb,
									"car_jiesuan_button_zailaiyici.png",
									buttonBaseX + 407, buttonBaseY, 0,
									0, 255, false, null);
						}

					}
				}
			}

		} else { // PVP模式
			buttonBaseX = 322;
			if (IsXuanguanPre) {
				Tools.drawImageScale(fb,
						"car_button_return_hall.png", buttonBaseX,
						buttonBaseY, 0, 0, 255, false, null, 0.9f);
			} else {
				Tools.drawCutImage(fb,
						"car_button_return_hall.png", buttonBaseX,
						buttonBaseY, 0, 0, 255, false, null);
			}
		}
	}

	/*****************************************************************************************
	 * PVE比赛结束：更新任务进度，上传结算
	 *****************************************************************************************/
	protected static void finishPveGame(int isWin, int rank,
			boolean triggerTask) {
		UpdateUserTask(113, new Random().nextInt(4) + 5);
		UpdateUserTask(101, 1);
		if (rank > 0) {
			UpdateUserTask(102, 1);
		}
		if (triggerTask) {
			UpdateUserTask(103, 1);

			if (Render_Menu.Index_StageType == 1) {
				WritePoint
						.WritePoint_Server(
								"4",
								WritePoint.st_extratask,
								"" + Render_Menu.trackInfo.getTrackId(),
								"0");
			} else if (Render_Menu.Index_StageType == 0) {
				WritePoint.WritePoint_Server("4", WritePoint.st_extratask,
						"practise", "0");
			}

		}
		System.out.println("开始pve上传  结算！");
		handlerts.sendEmptyMessage(4);

		if (Render_Menu.trackInfo.getTrackId() != 401)
		{
			if (rank > 0) {
				WritePoint.WritePoint_Server("4",
						WritePoint.st_pvegamemain_over,
						"" + Render_Menu.trackInfo.getTrackId(), "0");
			}
			CarClientManager.getInstance()
					.pveMainPlotFinish(rank, triggerTask, false, Render_Menu.SelectedTrackId);
		} else {
			CarClientManager.getInstance()
					.pveBountyMatchFinish(rank, false, 30);
			WritePoint.WritePoint_Server("4",
					WritePoint.st_pvegamemain_over,
					"" + Render_Menu.trackInfo.getTrackId(), "0");

			// 上传分数并获取奖励
			if (Render_Menu.Is_OpenGoldGameActivity)
			{
				if (!Render_Menu.myRank.equals(""))
				{
					int score = Render_Menu.myScore
							+ gamePengZhuang.pengZhuangNum;
					CarClientManager.getInstance().motoBhSubmitPoint(score,
							Render_Menu.GoldTrackType);
					motoBhReward = MotoBhRewardManager
							.getInstance().addMotoReward(score);
					if (motoBhReward != null) {
						System.out.println("motoBhreward.getdes"
								+ motoBhReward.toString());
					}
				}
			}
		}

	}
}
