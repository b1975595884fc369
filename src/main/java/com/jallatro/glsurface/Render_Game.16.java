package com.jallatro.glsurface;

import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.Object3D;
import com.jallatro.Prop.PropManage;
import com.jallatro.gametools.TrackInfo;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.models.CarSpeedLineEffect;
import com.jallatro.models.M_object3D;
import com.jallatro.models.RoadGoldManager;
import com.jallatro.models.SpeedLineEffect;
import com.jallatro.models.TailSmorkEffect;
import com.jallatro.tools.Commons;
import com.jallatro.tools.Function;
import com.jallatro.tools.Tools;
import java.util.ArrayList;
import java.util.List;

public class Render_Game extends MyRender{
	private static float turnAngle;
	public static float driftCnt;
	public static M_object3D[] npc;
	public static M_object3D player;
	public static boolean touchturn;
	public static int uiMoveSign = 0;
	public static int defeatNumNPC = 0;
	public static int states = 0;
	public static int attackLimit = 0;
	public static boolean hitLeft = false;
	public static boolean hitRight = false;
	public static float playerSpeed = 0.0F;
	static int currentRank = 8;
	static int rankTemp = 8;
	public static int MODE_PVE = 1;
	public static int MODE_PVP = 2;
	public static Npccollision npccollsion = null;
	public static PropManage propmanage = null;
	public static boolean isCanTalkAbout = true;
	public static Long talkAboutPicT = 0L;
	public static Long talkAboutTime = 3000L;
	public static int talkAboutType = 0;
	public static int eventTimes = 0;
	public static int talkAboutTypeTemp = 0;
	static Long hitElapsedTime = 0L;
	public static Long gameCrashTimeE = 0L;
	static boolean isAnimating = false;
	public static boolean speedAniState = false;
	public static boolean isSlowlyFeature = false;
	public static boolean isDrift = false;
	public static RoadGoldManager roadGoldManager = null;
	public static boolean onAIAnima = false;
	public static boolean onBossAnima = false;
	public static boolean onBossAIFlee = false;
	public static Long minResetTime = -1L;
	public static Long maxResetTime = -1L;
	public static int bossAttackNum = 0;
	private Object3D[] sceneObjects;
	public float[] npcSpeed;
	public boolean upFrame;
	public int compareCount = 0;
	public int motoRank = 8;
	public int oldMotoRank = 8;
	public int hitSecond = 0;
	public TailSmorkEffect tailSmorkEffect = null;
	private SpeedLineEffect speedLineEffect = null;
	public CarSpeedLineEffect carSpeedEffect = null;

	// Per-frame update of the player, the NPC cars, boss attacks, effects and the race ranking
	private void runGameFrame() {
		if (Render_Game.touchturn) {
			// Tutorial state 22 blocks steering.
			if (!(Commons.techMode == 0 && Render_Menu.Teach_State == 22)) {
				Render_Game.player.turn(Render_Game.turnAngle);
				Render_Game.driftCnt = Render_Game.driftCnt + 1.0F;
			}
		} else {
			// Without touch input, roll and rider animation speed ease toward 0 by 20% per frame.
			// The lean animation then plays forward (8) or reversed (9) by sign.
			Render_Game.player.zRot = Function.lerp(Render_Game.player.zRot, 0.0F, 0.2F);
			Render_Game.player.manAniSpeed = Function.lerp(Render_Game.player.manAniSpeed, 0.0F, 0.2F);
			if ((Render_Game.player.getAniStep_Man() == 1) || (Render_Game.player.getAniStep_Man() == 8)
					|| (Render_Game.player.getAniStep_Man() == 9)) {
				if (Render_Game.player.manAniSpeed >= 0.001F) {
					Render_Game.player.GetMotoMan().setAniSpeed(Render_Game.player.manAniSpeed);
					Render_Game.player.setAniStep_Man(8);
				} else if (Render_Game.player.manAniSpeed <= -0.001F) {
					Render_Game.player.GetMotoMan().setAniSpeed(-Render_Game.player.manAniSpeed);
					Render_Game.player.setAniStep_Man(9);
				}
			}
		}

		if (Render_Game.isDrift) {
			// Tail smoke appears only after more than 20 frames of turning. The drift sound plays
			// for any drift.
			if (Math.abs(Render_Game.driftCnt) > 20.0F) {
				Render_Game.this.tailSmorkEffect.startSmork();
			}
			MyMusic.Play_soundeffect(AddMusic.SOUND_DRIFT, 1.0F, 0, 50L);
		} else {
			Render_Game.this.tailSmorkEffect.missTailSmork();
		}
		boolean isTestVersion = MainActivity.isTestVersion;
		// In tutorial state 22 the player moves like an NPC along its offset, with heading held at
		// 0.
		if (Commons.techMode == 0 && Render_Menu.Teach_State == 22) {
			Render_Game.player.npcUpdate(Render_Game.player.speed, Render_Game.player.offset);
			Render_Game.player.theta = 0.0F;
		} else {
			Render_Game.player.update(Render_Game.player.speed, 0.0F);
		}
		updateAnimations(Render_Game.player);// 动画组赋值
		Render_Game.player.roatLunzi();
		if (gameStartMillis > 0L) {
			// 加速度
			if ((!Render_Game.player.isCollSd) && (Render_Game.player.collSdTime <= gameTime)) {
				// Once speed reaches zero, the game moves to state 5 and shows the add-time UI for
				// the current game type. Type 2 also forces rank 4.
				if (isAnimating) {
					if (Render_Game.player.getSpeed() > 0.0F) {
						Render_Game.player.setSpeed(Render_Game.player.getSpeed() - 0.01F);
					} else {
						Render_Game.player.setSpeed(0.0F);
						if (Render_Game.this.getGameType() == 3) {
							states = 5;
							Render_Game.gamePengZhuang.isViewAddTime = true;
							Render_Game.uiMoveSign = 1;
						} else if (Render_Game.this.getGameType() == 1) {
							states = 5;
							Render_Game.gameJishi.isAddTime = true;
							Render_Game.uiMoveSign = 1;
						} else if (Render_Game.this.getGameType() == 2) {
							states = 5;
							ChaseBoss.isViewAddTime = true;
							Render_Game.uiMoveSign = 1;
							Render_Game.currentRank = 4;
						}
					}
				} else {
					// Speed approaches getSpeedMax() and never overshoots it, because the gain
					// shrinks as speed nears the cap. For example, with acc 0.02, accAcc 1, speed
					// 0.5 and max 1.0, speed gains 0.01; at speed 1.0 it gains 0. speedMax must be
					// non-zero.
					Render_Game.player.setSpeed(Render_Game.player.getSpeed() + Render_Game.player.getSpeedAcc()
							* Render_Game.player.getSpeedAccAcc()
							* (1.0F - Render_Game.player.getSpeed() / Render_Game.player.getSpeedMax()));
				}
			} else {
				// During a collision slowdown, speed drops by one acceleration step per frame, but
				// not while airborne. It stops falling once speed is 0.6 or less.
				if ((Render_Game.player.isCollSd) && (Render_Game.player.getSpeed() > 0.6D)
						&& (!Render_Game.player.isFly)) {
					Render_Game.player.setSpeed(Render_Game.player.getSpeed() - Render_Game.player.getSpeedAcc());
				}
			}
		}

		Render_Game.player.getTransformedCenter();

		float v = Render_Game.player.getShade().getTransformedCenter().y;
		Render_Game.player.getShade().clearRotation();
		Render_Game.player.getShade().clearTranslation();
		Render_Game.player.getShade().rotateX(Function.getRoat(90.0F));
		Render_Game.player.getShade().rotateY(-Render_Game.player.iAngleH);
		// The shadow height is eased halfway toward 0.3 below the road point each frame.
		v = Function.lerp(v, Render_Game.player.roadPos.y - 0.3F, 0.5F);

		if (attackLimit > 0) {
			attackLimit--;
		}

		if (((Render_Game.player.isAttacked == 1) || (Render_Game.player.isAttacked == 2))
				&& ((!hitLeft) || (!hitRight))) {
			// Speeds are captured before slow motion scales them, so the same values can be
			// restored once hitSecond passes 80.
			for (int i = 0; i < npcSpeed.length; i++) {
				npcSpeed[i] = npc[i].getSpeed();
			}
			playerSpeed = Render_Game.player.getSpeed();
			int attackSide = Render_Game.player.isAttacked;
			Render_Game.player.isAttacked = 0;

			// This cooldown counts down one per frame at the top of the method. For example, carId
			// 3 gives 47 frames.
			attackLimit = 50 - Render_Game.player.carId;

			// The default of 1 means no finishing blow unless a boss NPC already has kickedAniTime
			// of 10 or more. Only then does the boss's remaining blood minus aggressivity decide.
			float aimBloodVolume = 1;
			if (getGameType() == 2) {
				for (int i = 0; i < npc.length; i++) {
					if (npc[i].kickedAniTime >= 10) {
						aimBloodVolume = npc[i].getBloodVolume() - Render_Game.player.aggressivity;
					}
				}
			}
			// Slow motion runs only in game type 0, or on a boss finishing blow in type 2.
			// defeatNumNPC still counts every hit.
			if ((getGameType() == 0) || ((getGameType() == 2) && (aimBloodVolume <= 0))) {
				hitSecond = 0;
				if (attackSide == 1) {
					hitLeft = true;
				} else {
					hitRight = true;
				}
				isSlowlyFeature = true;
				for (int i = 0; i < npc.length; i++) {
					if ((npc[i].kickedAniTime > 1) && (npc[i].kickedAniTime < 100)) {
						if (npc[i].slowActRate == 10) {
							npc[i].setSpeed(0.0F);
						} else {
							npc[i].setSpeed(playerSpeed * 0.1F);
						}
					} else {
						npc[i].setSpeed(npcSpeed[i] * 0.1F);
					}
				}
				Render_Game.player.setSpeed(playerSpeed * 0.1F);

				// The camera flips to the opposite side of camPos[6] depending on which side of
				// the road the player is on.
				if (Render_Game.player.offset >= 0.0F)
					Render_Game.player.camTarPos = new float[] { -Render_Game.player.camPos[6][0],
							Render_Game.player.camPos[6][1], Render_Game.player.camPos[6][2],
							Render_Game.player.camPos[6][3] };
				else {
					Render_Game.player.camTarPos = new float[] { Render_Game.player.camPos[6][0],
							Render_Game.player.camPos[6][1], Render_Game.player.camPos[6][2],
							Render_Game.player.camPos[6][3] };
				}
			}
			defeatNumNPC++;
		}

		// Every frame of slow motion keeps all speeds at 10% of the snapshot. Each frame also adds
		// 20 to both elapsed counters as a fixed per-frame time step.
		if ((hitLeft) || (hitRight)) {
			hitSecond++;
			hitElapsedTime = Long.valueOf(hitElapsedTime.longValue() + 20L);
			gameCrashTimeE = Long.valueOf(gameCrashTimeE.longValue() + 20L);
			for (int i = 0; i < npc.length; i++) {
				if ((npc[i].kickedAniTime > 1) && (npc[i].kickedAniTime < 100)) {
					if (npc[i].slowActRate == 10) {
						npc[i].setSpeed(0.0F);
					} else {
						npc[i].setSpeed(playerSpeed * 0.1F);
					}
				} else {
					npc[i].setSpeed(npcSpeed[i] * 0.1F);
				}
			}

			Render_Game.player.setSpeed(playerSpeed * 0.1F);

			// The camera returns to the default view after 60 frames. Normal speeds come back
			// after 80.
			if (hitSecond > 60)
				Render_Game.player.camTarPos = new float[] { Render_Game.player.camPos[0][0],
						Render_Game.player.camPos[0][1], Render_Game.player.camPos[0][2],
						Render_Game.player.camPos[0][3] };
			if (hitSecond > 80) {
				hitLeft = false;
				hitRight = false;
				hitSecond = 0;
				for (int i = 0; i < npcSpeed.length; i++) {
					npc[i].setSpeed(npcSpeed[i]);
				}
				Render_Game.player.setSpeed(playerSpeed);
			}
		}

		for (int i = 0; i < npc.length; i++) {
			if ((getGameMode() == MODE_PVE) && (getGameType() == 0)) {
				npc[i].getDistance();
				Render_Game.player.getDistance();
			}

			if ((getGameType() == 2) && (!onBossAIFlee)) {
				int npcDistance = npc[i].getDistance();
				int carerDistance = Render_Game.player.getDistance();
				if (onAIAnima) {
					if (npc[i].aiModeTime < gameTime) {
						if (npcDistance < carerDistance) {
							if (npcDistance - carerDistance <= npc[i].getSpeedActMin()) {
								npc[i].aiAnimaMode = 1;
								npc[i].setSpeedAcc(npc[i].getSpeedAccDef() * npc[i].accMulPercentage);
								npc[i].aiModeTime = (gameTime + npc[i].aiModeTimeAdd);
							} else {
								npc[i].aiAnimaMode = 0;
								npc[i].setSpeedAcc(npc[i].getSpeedAccDef());
							}
						} else {
							if (npcDistance - carerDistance >= npc[i].getSpeedActMax()) {
								npc[i].aiAnimaMode = 2;
								npc[i].setSpeedAcc(npc[i].getSpeedAccDef() * npc[i].accMulPercentage);
								npc[i].aiModeTime = (gameTime + npc[i].aiModeTimeAdd);
							} else {
								npc[i].aiAnimaMode = 0;
								npc[i].setSpeedAcc(npc[i].getSpeedAccDef());
							}
						}
					}
					if (npc[i].aiAnimaMode == 1)
						npc[i].setSpeedMax(npc[i].getSpeedClMaxDef());
					else if (npc[i].aiAnimaMode == 2)
						npc[i].setSpeedMax(npc[i].getSpeedClMinDef());
					else {
						npc[i].setSpeedMax(npc[i].getSpeedMaxDefdef());
					}
				}
			}
			if (getGameType() == 2) {
				int npcDistance = npc[i].getDistance();
				int carerDistance = Render_Game.player.getDistance();

				if (npcDistance < carerDistance) {
					// This is hysteresis. The boss starts fleeing at 1.5x its default max once the
					// player leads by 15 or more. It stops only when the boss leads by 35 or more,
					// so the state does not toggle every frame.
					if (carerDistance - npcDistance >= 15) {
						onBossAIFlee = true;
						npc[i].setSpeedMax(npc[i].getSpeedMaxDef() * 1.5F);
						npc[i].setSpeed(npc[i].getSpeedMaxDef() * 1.5F);
					}
				} else {
					if (npcDistance - carerDistance >= 35) {
						onBossAIFlee = false;
					}
				}
			}

			if ((getGameType() == 2) && (onBossAnima)) {
				// On entry the boss attacks at once and then every 5000 ms. The second attack of
				// the first round is skipped while ChaseBoss.rank is 0, but still counts. The
				// third attack starts a 10000 ms pause, and later rounds pause 12000 ms.
				if (maxResetTime < 0L) {
					if (minResetTime < 0L) {
						npc[i].bossAttack();
						propmanage.creatLandmine(npc[i].wpIndex);
						bossAttackNum++;
						minResetTime = (gameTime + 5000L);
					} else if (gameTime >= minResetTime) {
						if (bossAttackNum < 2) {
							if (ChaseBoss.rank != 0) {
								npc[i].bossAttack();
								propmanage.creatLandmine(npc[i].wpIndex);
							}
							bossAttackNum++;
							minResetTime = (gameTime + 5000L);
						} else if (bossAttackNum == 2) {
							npc[i].bossAttack();
							propmanage.creatLandmine(npc[i].wpIndex);
							bossAttackNum = 0;
							maxResetTime = (gameTime + 10000L);
						}
					}
				} else if ((gameTime >= maxResetTime) && (gameTime >= minResetTime)) {
					if (bossAttackNum < 2) {
						npc[i].bossAttack();
						propmanage.creatLandmine(npc[i].wpIndex);
						bossAttackNum++;
						minResetTime = (gameTime + 5000L);
					} else if (bossAttackNum == 2) {
						npc[i].bossAttack();
						propmanage.creatLandmine(npc[i].wpIndex);
						bossAttackNum = 0;
						maxResetTime = (gameTime + 12000L);
					}
				}
			}

			// A boss kick subtracts aggressivity from blood. A kill gets a short 10-frame fall and
			// raises ChaseBoss.rank. Otherwise the boss shows a 2000 ms dizzy effect and flees at
			// 1.5x the player's default max. Other game types start the knock-down timer at 130
			// for type 0, else 100.
			if (npc[i].isKicked == 1) {
				if (getGameType() == 2) {
					npc[i].setBloodVolume(npc[i].getBloodVolume() - Render_Game.player.aggressivity);
					if (npc[i].getBloodVolume() <= 0.0F) {
						npc[i].kickedAniTime = 10;
						npc[i].isLeftKicked = true;
						ChaseBoss.rank += 1;
					} else {
						npc[i].isHited = true;
						npc[i].viewBloodTiem = 100;
						npc[i].getHurtDizzy().setAniSpeed(0.0F);
						npc[i].getHurtDizzy().setEtime(gameTime + 2000L);
						npc[i].getHurtDizzy().setVisibility(true);
						onBossAIFlee = true;
						npc[i].setSpeedMax(Render_Game.player.getSpeedMaxDef() * 1.5F);
						npc[i].setSpeed(Render_Game.player.getSpeedMaxDef() * 1.5F);
					}
					npc[i].isKicked = 0;
				} else {
					if (getGameType() == 0) {
						npc[i].kickedAniTime = 130;
					} else {
						npc[i].kickedAniTime = 100;
					}
					npc[i].isKicked = 0;
					npc[i].isLeftKicked = true;
				}
			} else if (npc[i].isKicked == 2) {
				if (getGameType() == 2) {
					npc[i].setBloodVolume(npc[i].getBloodVolume() - Render_Game.player.aggressivity);
					if (npc[i].getBloodVolume() <= 0.0F) {
						npc[i].kickedAniTime = 10;
						npc[i].isLeftKicked = false;
						ChaseBoss.rank += 1;
					} else {
						npc[i].isHited = true;
						npc[i].viewBloodTiem = 100;
						npc[i].getHurtDizzy().setAniSpeed(0.0F);
						npc[i].getHurtDizzy().setEtime(gameTime + 2000L);
						npc[i].getHurtDizzy().setVisibility(true);
						onBossAIFlee = true;
						npc[i].setSpeedMax(Render_Game.player.getSpeedMaxDef() * 1.5F);
						npc[i].setSpeed(Render_Game.player.getSpeedMaxDef() * 1.5F);
					}
					npc[i].isKicked = 0;
				} else {
					if (getGameType() == 0) {
						npc[i].kickedAniTime = 130;
					} else {
						npc[i].kickedAniTime = 100;
					}
					npc[i].isKicked = 0;
					npc[i].isLeftKicked = false;
				}
			}
			// Values of 100 and above only count down, which delays the fall. A start of 130 waits
			// 31 frames, and a start of 100 waits 1 frame, before the 99..2 fall phase.
			if (npc[i].kickedAniTime >= 100) {
				npc[i].kickedAniTime -= 1;
			}
			if ((npc[i].kickedAniTime > 1) && (npc[i].kickedAniTime < 100)) {
				npc[i].kickedAniTime -= 1;
				if (!isSlowlyFeature)
					npc[i].slowActRate = 1;
				// The knock bomb effect appears once, 10 frames into the fall, at the NPC's
				// current centre.
				if (npc[i].kickedAniTime == 90) {
					npc[i].getKnockBomb().clearTranslation();
					npc[i].getKnockBomb().setVisibility(true);
					npc[i].getKnockBomb().Translate(npc[i].getTransformedCenter());
					npc[i].getKnockBomb().setEtime(gameTime + 1000L);
				}
				if (npc[i].isLeftKicked) {
					// Each frame tilts by pi/200 times slowActRate, clamped at pi/2. At rate 1 a
					// full fall takes 100 frames.
					if (npc[i].fallDownRotate < 1.5707963267948966D)
						npc[i].fallDownRotate = ((float) (npc[i].fallDownRotate + 0.015707963267948967D
								* npc[i].slowActRate));
					else {
						npc[i].fallDownRotate = 1.5707964F;
					}
					npc[i].rotateAxis(npc[i].getZAxis(), npc[i].fallDownRotate);

					npc[i].GetMotoMan().rotateX(0.03F * npc[i].slowActRate);
					npc[i].GetMotoMan().rotateY(0.03F * npc[i].slowActRate);
					npc[i].GetMotoMan().rotateZ(0.03F * npc[i].slowActRate);
					float offsetX = (float) (Math.random() - 0.5D) * 0.5F;
					Math.random();
					float offsetZ = (float) (Math.random() - 0.5D) * 0.5F;
					npc[i].GetMotoMan().Translate(offsetX, -0.03F, offsetZ);
				} else {
					if (npc[i].fallDownRotate > -1.5707963267948966D)
						npc[i].fallDownRotate = ((float) (npc[i].fallDownRotate - 0.015707963267948967D
								* npc[i].slowActRate));
					else {
						npc[i].fallDownRotate = -1.5707964F;
					}
					npc[i].rotateAxis(npc[i].getZAxis(), npc[i].fallDownRotate);

					npc[i].GetMotoMan().rotateX(0.03F * npc[i].slowActRate);
					npc[i].GetMotoMan().rotateY(0.03F * npc[i].slowActRate);
					npc[i].GetMotoMan().rotateZ(0.03F * npc[i].slowActRate);
					float offsetX = (float) (Math.random() - 0.5D) * 0.5F;
					Math.random();
					float offsetZ = (float) (Math.random() - 0.5D) * 0.5F;
					npc[i].GetMotoMan().Translate(offsetX, -0.03F, offsetZ);
				}
			} else if (npc[i].kickedAniTime == 1) {
				npc[i].slowActRate = 1;
				npc[i].fallDownRotate = 0.0F;
				npc[i].kickedAniTime = 0;
				npc[i].isThrowAttack = false;
				npc[i].yRot = 0.0F;
				npc[i].zRot = 0.0F;
				npc[i].turn = 0.0F;
				npc[i].setSpeed(0.0F);
				npc[i].GetMotoMan().clearTranslation();
				npc[i].GetMotoMan().clearRotation();
				npc[i].GetMotoMan()
						.translate(npc[i].getManDistanc()[0], npc[i].getManDistanc()[1], npc[i].getManDistanc()[2]);
				Function.resetRotation(npc[i]);
				npc[i].clearTranslation();
				if (getGameMode() == MODE_PVP) {
					if (getGameType() == 3)
						npc[i].setMaxBlood(Render_Menu.pvpJJrival.getHp());
					else
						npc[i].setMaxBlood(getLadderchallenge().getAiHp());
				} else {
					// The index 6 - i requires at most 7 NPCs, since larger i would go negative.
					npc[i].setMaxBlood(Render_Menu.trackInfo.getCarerHp() * TrackInfo.GetInstance().getPaiAllHp()[(6 - i)]);
				}
				npc[i].translate(npc[i].roadPos);
			}
			// In the tutorial, NPC 0 holds still until Teach_State passes 22, and NPCs 1-3 hold
			// still until it passes 26.
			if ((Commons.techMode != 0) || (Render_Menu.Teach_State > 22) || (i != 0)) {
				if ((Commons.techMode != 0) || (Render_Menu.Teach_State > 26) || ((i != 1) && (i != 2) && (i != 3))) {
					npc[i].setSpeed(npc[i].getSpeed() + npc[i].getSpeedAcc() * Render_Game.player.getSpeedAccAcc()
							* (1.0F - npc[i].getSpeed() / npc[i].getSpeedMax()));
				}
			}
			npc[i].npcUpdate(npc[i].speed, npc[i].offset);

			M_object3D obj = npc[i];

			RunManAniNpc(obj);
			if (obj.getHurtAni().getVisibility()) {
				if (obj.getHurtAni().getEtime() <= gameTime) {
					obj.getHurtAni().setVisibility(false);
				} else {
					obj.setSpeed(0.0F);
					// The texture cycles car_bomb0..car_bomb6, advancing every 90 ms of wall-clock
					// time.
					obj.getHurtAni().setTexture("car_bomb" + System.currentTimeMillis() / 90L % 7L);
				}
			}
			// A negative end time means no boost timer is set. The boost is undone only once its
			// end time has passed.
			if ((obj.getBoostAni().getEtime() <= gameTime) && (obj.getBoostAni().getEtime() >= 0L)) {
				if (obj.getIsBoost()) {
					obj.setSpeedMax(obj.getSpeedMaxDef());
					obj.setSpeedAccAcc(Render_Game.player.getSpeedAccAccDef());
					obj.getBoostAni().setVisibility(false);
					obj.setIsBoost(false);
				}
				if ((speedAniState) && (obj.isPlayer)) {
					speedAniState = false;
				}
			} else {
				if (obj.getIsBoost()) {
					// The boost flame is hidden while a drift has built up beyond 20 frames.
					if (Math.abs(driftCnt) > 20.0F)
						obj.getBoostAni().setVisibility(false);
					else {
						obj.getBoostAni().setVisibility(true);
					}
				}
				obj.getBoostAni().PlayAnimation(0.02F, 100, 1);
			}
			if ((obj.bossAISlowDownTime > 0L) && (obj.bossAISlowDownTime < gameTime)) {
				obj.setSpeedMax(obj.getSpeedMaxDef());
				obj.bossAISlowDownTime = -1L;
			}
			if (obj.getHurtDizzy().getVisibility()) {
				if (obj.getHurtDizzy().getEtime() <= gameTime)
					obj.getHurtDizzy().setVisibility(false);
				else {
					obj.getHurtDizzy().PlayAnimation(0.01F, 100, 1);
				}
			}

			if (obj.getKnockBomb().getVisibility()) {
				if (obj.getKnockBomb().getEtime() <= gameTime)
					obj.getKnockBomb().setVisibility(false);
				else {
					obj.getKnockBomb().PlayAniForKnockBomb(0.04F, 1, 0.9F);
				}
			}
			npc[i].roatLunzi();
		}

		npccollsion.collsionRun();

		propmanage.PropRun();

		propmanage.DoAnimate();

		if (roadGoldManager != null) {
			roadGoldManager.update(0.0F, Render_Game.player);
		}
		List npcDistanceLst = new ArrayList();
		for (int i = 0; i < npc.length; i++) {
			// NPCs that are still knocked down count as distance 0, so they rank behind the
			// player.
			if (npc[i].kickedAniTime == 0)
				npcDistanceLst.add(Integer.valueOf(npc[i].getDistance()));
			else {
				npcDistanceLst.add(Integer.valueOf(0));
			}
		}

		currentRank = Tools.GetMingci(Render_Game.player.getDistance(), npcDistanceLst);// 自己的名次
		rankTemp = currentRank;
		this.upFrame = true;

		List npcList = new ArrayList();
		this.compareCount += 1;
		// Rank changes are checked only every 70 frames. A lower rank number is better, so
		// oldMotoRank > motoRank means the player moved up.
		if (this.compareCount >= 70) {
			this.compareCount = 0;
			this.motoRank = currentRank;
			if (this.oldMotoRank > this.motoRank) {
				for (int i = 0; i < npc.length; i++) {
					npcList.addAll(npcDistanceLst);
					// remove(int) removes by index, dropping NPC i's own entry. That NPC is then
					// ranked against the others to find the one now holding the player's new
					// place.
					npcList.remove(i);
					if (Tools.GetMingci(npc[i].getDistance(), npcList) == this.motoRank) {
						// There is a 25% chance of a reaction to overtaking, with the rider
						// animation chosen by which side the overtaken NPC is on.
						if (Math.random() < 0.25D) {
							if (isCanTalkAbout) {
								eventTimes = 50;
								talkAboutTypeTemp = 3;
								isCanTalkAbout = false;
							}

							if (Npccollision.isLeftface(Render_Game.player, npc[i])) {
								if (Render_Game.player.getAniStep_Man() == Render_Game.player.getAniSeque_MotoMan()) {
									Render_Game.player.GetMotoMan().setAniSpeed(0.0F);
									Render_Game.player.setAniStep_Man(5);
								}
								break;
							}

							if (Render_Game.player.getAniStep_Man() == Render_Game.player.getAniSeque_MotoMan()) {
								Render_Game.player.GetMotoMan().setAniSpeed(0.0F);
								Render_Game.player.setAniStep_Man(4);
							}
						}
						break;
					}

					npcList.clear();
				}
			} else {
				// Being overtaken in type 0 triggers a taunt, always in PVP and 25% of the time in
				// PVE.
				if ((this.oldMotoRank < this.motoRank) && (getGameType() == 0)) {
					if (getGameMode() == MODE_PVE) {
						if ((Math.random() < 0.25D) &&
								(isCanTalkAbout)) {
							eventTimes = 50;
							talkAboutTypeTemp = 4;
							isCanTalkAbout = false;
						}
					} else {
						if (isCanTalkAbout) {
							eventTimes = 50;
							talkAboutTypeTemp = 4;
							isCanTalkAbout = false;
						}
					}
				}

			}

			this.oldMotoRank = this.motoRank;
		}

		// The event timer is set to 50 and counts down. At 1 the talk picture is shown for
		// talkAboutTime ms. It keeps counting to -1, then stops.
		if (eventTimes >= 0) {
			eventTimes -= 1;
			if (eventTimes == 1) {
				talkAboutPicT = Long.valueOf(gameTime + talkAboutTime.longValue());
				if (talkAboutTypeTemp == 4)
					talkAboutType = 4;
				else if (talkAboutTypeTemp == 3) {
					talkAboutType = 3;
				}
			}
		}

		if (this.tailSmorkEffect != null) {
			this.tailSmorkEffect.update();
		}

		if (carSpeedEffect != null) {
			carSpeedEffect.update(0.01F);
		}

		if (this.speedLineEffect != null) {
			this.speedLineEffect.update(1.0F);
		}
	}

}
