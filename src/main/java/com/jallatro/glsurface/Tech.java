/*
 * Tutorial race built on Render_Game that draws the HUD for the teaching levels and interprets
 * taps on it. drawUI runs every frame and reveals HUD parts as teachUiStep passes thresholds. In
 * game states 2 and 3 it overlays a lose or win result screen. touchUp tests the same screen
 * positions: its continue box contains the dialog button drawUI draws at step 126, and its result
 * box matches the continue button. Commons.techMode chooses the flow: mode 0 follows
 * Render_Menu.Teach_State, and mode 1 steps through countdownSeconds values.
 */
package com.jallatro.glsurface;

import android.content.Context;
import android.util.Log;

import com.nortetra.GameClient;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.util.MemoryHelper;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.tools.Commons;
import com.jallatro.tools.Tools;

public class Tech extends Render_Game
{
	// 教学界面显示到第几步；结算画面的帧数、阶段和是否输了
	static int teachUiStep, resultFrameCount, resultState;
	static boolean isLose;

	public Tech(Context context, Car4GLSurfaceView sView)
	{
		super(context, sView);
	}

	public static void drawUI()
	{
		int sudu = 0;

		// 加速条背景
		Tools.drawImage(fb, "jiasu_back", 2, 4, 0, 0, 255, false, null);
		Tools.drawImage(fb, "meinv_head_"
				+ GameClient.getInstance().getUser().getAvatarImg(), 2, 4, 0, 0,
				255, false, null);
		// 加速条
		for (int i = 0; i < 10; i++)
		{
			// Segment i is drawn when speed is at least i tenths of the maximum. At half speed,
			// segments 0 to 5 show, and segment 0 shows even at speed 0.
			if (player.getSpeed() >= (player.getSpeedMax() / (float) 10) * i)
			{
				Tools.drawImage(fb, "jiasu_" + i, 2, 4, 0, 0, 255,
						false, null);
			}
		}
		Tools.drawImage(fb, "sudu_text_back", 114, 86, 0, 0, 255,
				false, null);
		// 比赛用时

		String pz = gameMinutes + ":" + gameSeconds + ":" + gameTenths % 10;

		// Only the last digit of gameTenths is kept and no field is zero-padded, so 1 minute, 5
		// seconds and 23 tenths reads 1:5:3.
		Tools.drawImgNum(fb, pz, 134, 94, "game_quan_num", 12);

		Tools.drawImage(fb, "sudu_text_back", 80, 120, 0, 0, 255,
				false, null);
		if (player.getSpeed() > player.getSpeedMax())
		{
			System.out.println("player.getSpeed()" + player.getSpeed());
		}
		// PalelSpeed is scaled by the fraction of the current max speed, then by the current max
		// over its default. With the max equal to the default and the bike at half speed, a
		// PalelSpeed of 200 reads 100.
		sudu = (int) (Render_Menu.PalelSpeed * (player.getSpeed() / (float) player
				.getSpeedMax()) * (player.getSpeedMax() / player
				.getSpeedMaxDef()));
		if (sudu <= 0)
		{
			sudu = 0;
		}
		Tools.drawImgNum(fb, sudu + "", 112, 129, "game_quan_num", 12);
		Tools.drawImage(fb, "game_km", 152, 129, 0, 0, 255, false,
				null);
		Tools.drawImage(fb, "quanshu", 635, 0, 0, 0, 255, false, null);
		// Clamping to totalLaps keeps a 3-lap race from reading 4/3 once the third lap is done.
		Tools.drawImgNum(
				fb,
				Math.min(player.getLaps() + 1, totalLaps) + "/"
						+ totalLaps, 715, 15, "game_quan_num", 16);

		Tools.drawImage(fb, "mini_map_" + sdInfo_2.getSdCjId(),
				sdInfo_2.Map_Position[sdInfo_2.getSdCjId()][0],
				sdInfo_2.Map_Position[sdInfo_2.getSdCjId()][1],
				sdInfo_2.Map_Size[sdInfo_2.getSdCjId()][0],
				sdInfo_2.Map_Size[sdInfo_2.getSdCjId()][1], 255, false, null);

		SimpleVector npcpos1 = startLine.getTransformedCenter();

		// The start marker moves one minimap pixel per 40 world units. x is subtracted, so x = 400
		// shifts it 10 pixels left; z is added directly.
		Tools.drawImage(
				fb,
				"start_dot",
				65
						+ sdInfo_2.Mapred_Position[sdInfo_2.getSdCjId()][0]
						+ 0 - (int) (npcpos1.x / 40),
				45 + sdInfo_2.Mapred_Position[sdInfo_2.getSdCjId()][1]
						+ (int) (npcpos1.z / 40), 0, 0, 255, false, null);

		// Control hints appear from step 15 on. The sound icon appears only after step 116. The
		// control mode 0 icon already shows at step 116, while the other mode's icon waits until
		// after 116.
		if (teachUiStep >= 15)
		{
			if (teachUiStep > 116)
			{
				if (Commons.musicOn)
				{
					Tools.drawImage(fb, "shengyin_kai", 300, 0, 0, 0,
							255, false, null);
				} else
				{
					Tools.drawImage(fb, "shengyin_guan", 300, 0, 0, 0,
							255, false, null);
				}
			}
			if (Commons.Control_Mode == 0)
			{
				if (teachUiStep >= 116)
				{
					Tools.drawImage(fb, "caokong_chuping", 405, 0, 0,
							0, 255, false, null);
				}
				Tools.drawImage(fb, "turn_left", 50, 350, 0, 0, 255,
						false, null);
				Tools.drawImage(fb, "turn_right", 600, 350, 0, 0, 255,
						false, null);
			} else
			{
				if (teachUiStep > 116)
				{
					Tools.drawImage(fb, "caokong_zhongli", 405, 0, 0,
							0, 255, false, null);
				}
			}

		}

		// The right-hand skill slot appears after step 113 and the left-hand one after step 122.
		if (teachUiStep > 113)
		{

			Tools.drawImage(fb, "jineng_kuang_g1", 691, 272, 0, 0,
					255, false, null);
			Tools.drawImage(fb, "jineng_chongci", 700, 280, 0, 0, 255,
					false, null);
		}

		if (teachUiStep > 122)
		{
			Tools.drawImage(fb, "jineng_kuang_g1", 6, 262, 0, 0, 255,
					false, null);
			Tools.drawImage(fb, "jineng_shandian", 22, 280, 0, 0, 255,
					false, null);
		}

		if (getStates() == 2 || getStates() == 3)
		{
			// gameOverHandled makes the finish-time capture and the result sound happen once
			// rather than every frame; ranks below 4 get the win sound.
			if (!gameOverHandled)
			{
				finishTime = gameTime;

				System.out.println("pos" + currentRank);
				if (currentRank < 4)
				{
					MyMusic.Play_soundeffect(AddMusic.SOUND_WIN);
				} else
				{
					MyMusic.Play_soundeffect(AddMusic.SOUND_LOSE);
				}
				gameOverHandled = true;
			}
			Tools.drawImage(fb, "black_bg", 0, 0, 800, 480, 255,
					false, null);
			if (getStates() == 2)
			{
				Tools.drawImage(fb, "new_lost", 220, 15, 0, 0, 255,
						false, null);
				isLose = true;
			} else
			{
				Tools.drawImage(fb, "new_win_back", 255, 15, 0, 0, 255,
						false, null);

				Tools.drawImage(fb, "new_win_1", 142, 35, 0, 0, 255,
						false, null);

			}
			Tools.drawImage(fb, "xinshoujiangli", 150, 170, 0, 0, 255,
					false, null);
			// resultFrameCount grows by one for each frame the result screen is drawn.
			resultFrameCount++;
			resultState = 1;
			Tools.drawImage(fb, "btn_jixu_jjsh_1", 337, 405, 0, 0,
					255, false, null);

		}

		// At step 126 a dimmed dialog covers the screen. Its continue button at 415,300 lies
		// inside the 410..529 by 290..340 box that touchUp treats as continue.
		if (teachUiStep == 126)
		{
			Tools.drawImage(fb, "black_bg", 0, 0, 800, 480, 255,
					false, null);
			Tools.drawImage(fb, "duihua_bg", 125, 160, 0, 0, 255,
					false, null);
			Tools.drawImage(fb, "duihua_jixu", 415, 300, 0, 0, 255,
					false, null);
		}

	}

	public static void touchUp(float x, float y)
	{
		// Computed once per tap; only the mode 1 steps below read it.
		boolean isClickConfirm = false;
		// 对话框“继续”按钮
		if (x >= 410 && x <= 529
				&& y >= 290 && y <= 340)
		{
			isClickConfirm = true;
		}
		if (Commons.techMode == 0)
		{
			if (Render_Menu.Teach_State == 20)
			{
				// Each tutorial state reacts only to taps on its own target, and Is_Confirmok_Pre
				// is cleared whether or not the tap hit. In states 24 and 26 the icon box reaches
				// 20 px above and left of the icon and 90 px right and below it.
				if (x >= Confirm_BtnOK_X
						&& x <= Confirm_BtnOK_X + 140
						&& y >= Confirm_BtnOK_Y
						&& y <= Confirm_BtnOK_Y + 60)
				{
					teachMoveSign0 = -1;
					Is_Confirmok_Pre = false;
				} else
				{
					Is_Confirmok_Pre = false;
				}
			} else if (Render_Menu.Teach_State == 24)
			{
				if (x >= chongci_x - 20 && x <= chongci_x + 90
						&& y >= chongci_y - 20 && y <= chongci_y + 90)
				{
					teachMoveSign4 = -1;
					Is_Confirmok_Pre = false;
				} else
				{
					Is_Confirmok_Pre = false;
				}
			} else if (Render_Menu.Teach_State == 26)
			{
				if (x >= daodan_x - 20 && x <= daodan_x + 90
						&& y >= daodan_y - 20 && y <= daodan_y + 90)
				{

					teachMoveSign6 = -1;
				}
				Is_Confirmok_Pre = false;
			}

			// In mode 0, tapping the result continue button turns loading off, empties the world
			// and calls GotoGameTeach3.
			if (getStates() == 3 || getStates() == 2)
			{
				if (y >= 405 && y <= 460 && x >= 338 && x <= 480)
				{
					loading = false;
					Log.w("-------", "下一关");
					world.removeAll();
					GotoGameTeach3();
				}
			}
		} else if (Commons.techMode == 1)
		{
			// In mode 1, countdownSeconds works as a step number. Steps 31, 34 and 35 ignore taps
			// here, 33, 316 and 317 advance on any tap, and the others need the continue box.
			if (countdownSeconds == 31)
			{
			} else if (countdownSeconds == 32)
			{
				if (isClickConfirm)
				{
					countdownSeconds = 33;
				}
			} else if (countdownSeconds == 33)
			{
				countdownSeconds = 34;
				setStates(1);
			} else if (countdownSeconds == 34)
			{
			} else if (countdownSeconds == 35)
			{
			} else if (countdownSeconds == 36)
			{
				if (isClickConfirm)
				{
					countdownSeconds = 37;
					npc[6].setVisib(true);
					nitroStartTime = System.currentTimeMillis();
				}
			} else if (countdownSeconds == 37)
			{
				if (isClickConfirm)
				{
					nitroStartTime = System.currentTimeMillis();
					countdownSeconds = 38;
				}
			} else if (countdownSeconds == 38)
			{
				// The elapsed whole seconds must exceed 1, so this step waits at least 2000 ms:
				// 1999 ms gives 1 and stays, 2000 ms gives 2 and advances.
				if ((System.currentTimeMillis() - nitroStartTime) / 1000 > 1)
				{
					countdownSeconds = 39;
				}
			} else if (x >= 10 && x <= 85 && y >= 165 && y <= 245
					&& countdownSeconds == 39 && getStates() == 5)
			{
				// Reached only when countdownSeconds is none of 31 to 38. At step 39 in game state
				// 5, a tap in the left box resumes play, uses item 4 with 20000 and moves to step
				// 310.
				setStates(1);
				player.useItem(4, 20000);
				nitroStartTime = System.currentTimeMillis();
				countdownSeconds = 310;
			} else if (countdownSeconds == 315)
			{
				if (isClickConfirm)
				{

					countdownSeconds = 316;
				}
			} else if (countdownSeconds == 316)
			{
				countdownSeconds = 317;
			} else if (countdownSeconds == 317)
			{
				countdownSeconds = 318;
				setStates(1);
			}
			// In mode 1, the result continue button loads the menu, empties the world, compacts
			// memory with jPCT's MemoryHelper and switches the view to state 0.
			if (getStates() == 3 || getStates() == 2)
			{
				if (y >= 405 && y <= 460 && x >= 338 && x <= 480)
				{
					loadMenu();
					world.removeAll();
					MemoryHelper.compact();
					Car4GLSurfaceView.setState(0);
				}
			}
		}
	}
}
