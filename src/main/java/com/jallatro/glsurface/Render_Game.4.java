package com.jallatro.glsurface;

import com.nortetra.CarClientManager;
import com.nortetra.manager.UserPropsManager;
import com.threed.jpct.SimpleVector;
import com.jallatro.Prop.PropManage;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.models.M_object3D;
import com.jallatro.moto3d2.WritePoint;

public class Render_Game extends MyRender {
	private static float				turnAngle;
	static String						lastPicName;
	public static float					driftCnt;
	public static M_object3D[]			npc;
	public static M_object3D			player;
	public static int					defeatNumNPC				= 0;
	public static int					castDefeatNPCNum			= 0;
	public static int					perfectMissileHit			= 0;
	public static int					canThrewNPCID				= 100;
	public static boolean				brickAniStart				= false;
	public static boolean				missileAniStart				= false;
	public static boolean				attackAniHalf				= false;
	public static float					fpssAVG						= 0.0F;
	public static Npccollision			npccollsion					= null;
	public static PropManage			propmanage					= null;
	public static Long					warningTime					= 1000L;
	static Long							boostEndTime				= 0L;
	public static boolean				isCanTalkAbout				= true;
	public static Long					talkAboutPicT				= 0L;
	public static Long					talkAboutTime				= 3000L;
	public static int					talkAboutType				= 0;
	public static int					item_skill_num				= 0;
	public static boolean				speedAniState				= false;
	public static boolean				redSpeedAniState			= false;
	public static boolean				isAttackOk					= true;

	/**
	 * Per-frame update of one bike's effects: item triggers, collision and hurt animations, boost
	 * expiry, missile flight, thrown-brick homing and hit resolution, and restoring speed after a
	 * slowdown.
	 */
	private void updateAnimations(M_object3D moto) {

		//判断人是否要跑动
		RunManAni();

		if (brickAniStart) {
			player.useItem(12, player.getAtSkill());
			// The brick flag is cleared once it has been handled, so the use and the count change
			// happen once per trigger.
			item_skill_num--;
			MyMusic.Play_soundeffect(AddMusic.RENGDAOJU);
			UserPropsManager.getInstance()
					.getPropsNum(1);
			CarClientManager.getInstance().useProps(
					1);
			brickAniStart = false;
		}
		if (missileAniStart) {
			player.getRocketLauncherFire().setVisibility(true);
			player.useItem(8, player.getAtSkill());
			missileAniStart = false;
		}
		if (attackAniHalf) {
			MyMusic.Play_soundeffect(AddMusic.TIREN);// 音效
			attackAniHalf = false;
		}

		propmanage.DoAnimate();

		if (moto.getCollLeftAni().getVisibility()) {

			moto.getCollLeftAni().PlayAnimation(0.2F, 1, 1);
		} else if (moto.getCollRightAni().getVisibility()) {
			moto.getCollRightAni().PlayAnimation(0.2F, 1, 1);
		}

		if (moto.getHurtAni().getVisibility()) {//碰撞爆炸动画播放
			// Once the hurt animation's end time has passed it is hidden; until then the bike is
			// held at 20% of its default top speed unless boosting.
			if (moto.getHurtAni().getEtime() <= gameTime) {
				moto.getHurtAni().setVisibility(false);
			} else {
				if (!moto.getBoostAni().getVisibility()) {
					moto.setSpeed(moto.getSpeedMaxDef() * 0.2f);// slow your speed
																//since you had bumped
				}
				moto.getHurtAni().setTexture(
						"car_bomb" + (System.currentTimeMillis() / 90) % 7);
			}
		}

		// A negative end time keeps this branch from running, so boost expiry handling is skipped.
		if (moto.getBoostAni().getEtime() <= gameTime
				&& moto.getBoostAni().getEtime() >= 0) { //加速雷达的播放，加速动画的播放
			if (moto.getIsBoost()) {
				moto.setSpeedMax(moto.getSpeedMaxDef());
				moto.setSpeedAccAcc(player.getSpeedAccAccDef());
				moto.getBoostAni().setVisibility(false);
				moto.setIsBoost(false);
				if (moto.getSpeedLine() != null) {
					moto.getSpeedLine().stop();
				}
				if (!moto.isFly)
					player.camTarPos = new float[] { player.camPos[0][0],
							player.camPos[0][1], player.camPos[0][2],
							player.camPos[0][3] };
			}
			if(speedAniState){
				speedAniState = false;
				if (!moto.isFly)
					player.camTarPos = new float[] { player.camPos[0][0],
							player.camPos[0][1], player.camPos[0][2],
							player.camPos[0][3] };
			}
			
			if(redSpeedAniState){
				redSpeedAniState = false;
				if (!moto.isFly)
					player.camTarPos = new float[] { player.camPos[0][0],
							player.camPos[0][1], player.camPos[0][2],
							player.camPos[0][3] };
			}

			moto.GetMotoMan().isRunAnimal = true;
		} else {
			if (moto.getIsBoost()) {
				// Drift amounts beyond 20 either way hide the boost effect while boost stays
				// active.
				if (Math.abs(driftCnt) > 20) {
					moto.getBoostAni().setVisibility(false);
				} else
					moto.getBoostAni().setVisibility(true);
			}
			moto.getBoostAni().PlayAnimation(0.02f, 100, 1);
		}

		if (moto.getMissile().getSpeed() > 0) {
			if (moto.getHitCar() == null || !moto.getHitCar().getVisibility()) {
				moto.getMissile().npcUpdate(moto.getMissile().speed,
						moto.missleOffset);

				if (moto.getMissile().getEtime() <= gameTime) {
					moto.getMissile().setSpeed(0);
					moto.getMissile().setVisibility(false);
					// Moving the expired missile 50 units down keeps it out of view.
					moto.getMissile().Translate(0, -50, 0);
				}
			}
			// A missile at exactly 0.01 is raised to full speed 5; a missile that has expired was
			// set to 0 above, so it skips this.
			if (moto.getMissile().getSpeed() == 0.01F)
				moto.getMissile().setSpeed(5F);
		}

		if (moto.getBrick().getSpeed() > 0) {//扔砖头
			// 100 means no brick target; any other value indexes npc, so it must stay in range
			// while a brick is in flight.
			if (canThrewNPCID != 100) {//砸中赛车手
				// A hit counts only once the brick's transformed center comes within 2.0 units of
				// the target; until then the brick keeps homing every frame.
				if (npc[canThrewNPCID].Distance(moto.getBrick()
						.getTransformedCenter()) < 2.0f) {
					isAttackOk = true;
					moto.getBrick().setSpeed(0.0F);
					
					//随上碰撞音效
					switch(moto.GetBrickId()){
					case 1:
						MyMusic.Play_soundeffect(AddMusic.RENGPIJIUPING);
						break;
					case 2:
						MyMusic.Play_soundeffect(AddMusic.RENGPIJIUPING);
						break;
					case 3:
						MyMusic.Play_soundeffect(AddMusic.RENGBANGZI);
						break;
					case 4:
						MyMusic.Play_soundeffect(AddMusic.RENGBANGZI);
						break;
					case 5:
						MyMusic.Play_soundeffect(AddMusic.RENGSHOULEI);
						break;
					}

					// Game type 2 subtracts health for every brick; other types blow the target up
					// at once with brick 5 and subtract health for the rest.
					if (getGameType() == 2) {
						npc[canThrewNPCID]
								.setBloodVolume(npc[canThrewNPCID]
										.getBloodVolume() - player.aggressivity);
						npc[canThrewNPCID].getHurtDizzy().setAniSpeed(0);
						npc[canThrewNPCID]
								.getHurtDizzy().setEtime(gameTime+ 2000);
						npc[canThrewNPCID].getHurtDizzy().setVisibility(true);
						if (npc[canThrewNPCID].getBloodVolume() <= 0) {
							npc[canThrewNPCID].kickedAniTime = 100;

							npc[canThrewNPCID].isThrowAttack = true;
							castDefeatNPCNum++;
							defeatNumNPC++;
							ChaseBoss.rank++;
							UpdateUserTask(
									106,
									1);
							boostEndTime = gameTime + warningTime;
							lastPicName = "hudong_wanmeijizhong.png";

							// Only one talk prompt is queued until isCanTalkAbout is set again:
							// type 1 after a kill, type 5 after a hit that leaves the target
							// alive.
							if (isCanTalkAbout) {
								talkAboutPicT = gameTime
										+ talkAboutTime;
								talkAboutType = 1;
								isCanTalkAbout = false;
							}
						} else {
							//被砖头砸中后，减速，并进入硬直状态
							npc[canThrewNPCID].isHited = true;
							npc[canThrewNPCID].viewBloodTiem = 100; 
							
							if (isCanTalkAbout) {
								talkAboutPicT = gameTime
										+ talkAboutTime;
								talkAboutType = 5;
								isCanTalkAbout = false;
							}
							// Each surviving hit cuts top speed by a quarter, for example 40
							// becomes 30; the three-second timer is restored below.
							npc[canThrewNPCID].setSpeedMax(npc[canThrewNPCID].getSpeedMax()*0.75F);
							npc[canThrewNPCID].bossAISlowDownTime = gameTime + 3000;
						}

					} else { // 碰撞的逻辑
						if (player.GetBrickId() == 5) {
							npccollsion.goBomb(npc[canThrewNPCID]);
							castDefeatNPCNum++;

							gamePengZhuang.setPengZhuangNum(gamePengZhuang
									.getPengZhuangNum() + 1);
							UpdateUserTask(106,1);
						} else {
							npc[canThrewNPCID]
									.setBloodVolume(npc[canThrewNPCID]
											.getBloodVolume()
											- player.aggressivity);
							npc[canThrewNPCID].getHurtDizzy().setAniSpeed(0);
							npc[canThrewNPCID]
									.getHurtDizzy().setEtime(gameTime + 2000);
							npc[canThrewNPCID].getHurtDizzy().setVisibility(true);
							if (npc[canThrewNPCID].getBloodVolume() <= 0) {
								npc[canThrewNPCID].kickedAniTime = 100;

								castDefeatNPCNum++;
								defeatNumNPC++;
								gamePengZhuang.setPengZhuangNum(gamePengZhuang
										.getPengZhuangNum() + 1);
								UpdateUserTask(
										106, 1);
								boostEndTime = gameTime + warningTime;
								lastPicName = "hudong_wanmeijizhong.png";

								if (isCanTalkAbout) {
									talkAboutPicT = gameTime
											+ talkAboutTime;
									talkAboutType = 1;
									isCanTalkAbout = false;
								}
							} else {
								npc[canThrewNPCID].isHited = true;
                                npc[canThrewNPCID].viewBloodTiem = 100; 
								if (isCanTalkAbout) {
									talkAboutPicT = gameTime
											+ talkAboutTime;
									talkAboutType = 5;
									isCanTalkAbout = false;
								}
							}
						}
					}
					moto.getBrick().setVisibility(false);
					moto.getBrick().Translate(0, -50, 0);
					// Reset to 100 so the next frame doesn't resolve the same hit again.
					canThrewNPCID = 100;
					perfectMissileHit++;
					WritePoint.WritePoint_Server("4",
							WritePoint.st_pve_mill_coin, "", "0");
					UpdateUserTask(104, 1);
				} else {
					// 砖头朝目标飞行
					SimpleVector targetVector = npc[canThrewNPCID]
							.getTransformedCenter()
							.calcSub(new SimpleVector(0F, 1F, 0F))
							.calcSub(moto.getBrick().getTransformedCenter())
							.normalize();
					// Speed eases toward getSpeedMax: the gain shrinks as speed rises, so with acc
					// 1 and max 10, speed 0 becomes 1, then 1.9, and never passes max.
					moto.getBrick()
							.setSpeed(
									moto.getBrick().getSpeed()
											+ moto.getBrick().getSpeedAcc()
											* (1 - moto.getBrick().getSpeed()
													/ moto.getBrick()
															.getSpeedMax()));
					// Scaling by fpssAVG ties the distance moved per frame to the average frame
					// rate.
					targetVector.scalarMul(moto.getBrick().getSpeed()
							* fpssAVG);
					moto.getBrick().translate(targetVector);
					moto.getBrick().rotateX(0.2F);
					moto.getBrick().rotateY(0.1F);
					moto.getBrick().rotateZ(0.3F);
				}
			} else {
				isAttackOk = true;
			}
		} else {
			if (moto.isPlayer) {
				isAttackOk = true;
			}
		}
		// A value of -1 marks the slowdown as finished so the default top speed is restored only
		// once.
		if (moto.bossAISlowDownTime > 0L && moto.bossAISlowDownTime < gameTime) {
			moto.setSpeedMax(moto.getSpeedMaxDef());
			moto.bossAISlowDownTime = -1L;
		}
		if (moto.getMissile().getVisibility())
			moto.getMissile().PlayAnimation(0.04f, 50, 1);

	}

}
