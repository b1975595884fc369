/*
 * Manages the props placed along a race track and the cars tested against them. DoAnimate advances
 * prop animations by prop type. PropRun compares each car registered with addnpcPro against every
 * prop whose waypoint index is within 15 of the car's, and applies pickups, boost rings, boost
 * strips and landmines. Props are built at waypoints of roadInfo, set a little below the waypoint,
 * added to the world and appended to proplist. Much of the effect goes to shared static state on
 * Render_Game and M_object3D.
 */
package com.jallatro.Prop;

import android.util.Log;

import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.World;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.gameJishi;
import com.jallatro.log.MyLog;
import com.jallatro.models.M_object3D;
import com.jallatro.models.M_object3D_Factory;
import com.jallatro.tools.Function;
import com.jallatro.tools.RoadInfo;
import com.jallatro.tools.WayPoint;

import java.util.ArrayList;

public class PropManage {
	
	/**
	 * Raw list of Prop objects, cast on every read; PropRun removes an entry when a time or item
	 * pickup is taken.
	 */
	public ArrayList proplist=null;
	ArrayList npcList=null;
	World world=null;
	public RoadInfo roadInfo=null;
	
	/**
	 * roadInfo is copied from the factory's static field once here, so the factory must hold the
	 * road before a PropManage is built.
	 */
	public PropManage(World _world) {
		world=_world;
		proplist=new ArrayList();
		npcList=new ArrayList();
		roadInfo=M_object3D_Factory.roadInfo;
	}
	
	/**
	 * Type 7 and 8 props use Doanimate, type 10 playAnimate and type 9 playAllAnimate; props of
	 * any other type are not animated here.
	 */
	public void DoAnimate(){
		 for (int i = 0; i < proplist.size(); i++) {
			 int type=((Prop)proplist.get(i)).getproptype();
			 if (type==7||type==8) {
				 ((Prop)proplist.get(i)).Doanimate();
			}
			 if (type==10) {
				((Prop)proplist.get(i)).playAnimate();
			}
			 if (type==9) {
				 ((Prop)proplist.get(i)).playAllAnimate();
			}
		}
		 
	}
	
	public void PropRun(){
		long T=System.currentTimeMillis();
		// A prop is tested only when the car's waypoint index minus the prop's index lies strictly
		// between -15 and 15; a prop at index 100 is tested for cars at 86 to 114.
		int proplenght=15;
		for (int j = 0; j < npcList.size(); j++) {
			for (int i = 0; i < proplist.size(); i++) {
				int sub=((M_object3D)npcList.get(j)).wpIndex-((Prop)proplist.get(i)).getindex();
				if (sub>-proplenght&&sub<proplenght) {
					// These pickup tests use the centre of the first registered car, not car j.
					int myp=((Prop)proplist.get(i)).getCollLightn(((M_object3D)npcList.get(0)).getTransformedCenter());
					int tmpColl = ((Prop)proplist.get(i)).Getcoll(((M_object3D)npcList.get(0)).getTransformedCenter());
					if (tmpColl>0) {
						// A time pickup is removed from the world and the list. Returning ends the
						// whole pass, so the loop never runs on with shifted indices after the
						// removal.
						if (9 ==tmpColl) {
							((Prop)proplist.get(i)).removeTT(world);
							proplist.remove(i);
							if (Render_Game.getGameType()==1) {
								gameJishi.addTime(gameJishi.addScore_1* Render_Game.f2t);
							}
							MyLog.LogW("item", "踩着时间了");
							return ;
						}
						if (10==tmpColl) {
							((Prop)proplist.get(i)).removeTT(world);
							proplist.remove(i);
							int num=Function.getRanNum(0, 2);
							MyLog.LogW("item", "踩着道具了");
							return ;
						}
					}
					if (myp>0) {
						// A heart adds 4 to the player's SpeedNl.
						if (7==myp) {//碰到心形
							Render_Game.player.setSpeedNl(Render_Game.player.getSpeedNl()+4);
							MyLog.LogW("item", "踩着心形了");
						}
						else if (8==myp) {//碰到闪电
							// If the player's skill animation is 8, it is raised to 9 before the
							// item is used.
							if (Render_Game.player.getSkillAniId()==8||Render_Game.player.getSkillAniId()==9) {
								Render_Game.player.setSkillAniId(9);
							}
							// With pvpStItem2 set, item 11 is used for 5000 if the skill is
							// already 11, otherwise for 3000; without it the current skill is used
							// with getAtSkill. Either way the cooldown ends at gameTime plus
							// getCdSkill.
							boolean isSkill11=Render_Game.pvpStItem2&&Render_Game.player.getSkillAniId()==11;
							if (Render_Game.pvpStItem2) {
								if (isSkill11) {
									Render_Game.player.useItem(11, 5000);
								}else {
									Render_Game.player.useItem(11, 3000);
								}
							}else {
								Render_Game.player.useItem(Render_Game.player.getSkillAniId(), Render_Game.player.getAtSkill());
							}
							Render_Game.player.setCdSkillE(Render_Game.gameTime+Render_Game.player.getCdSkill());
							MyLog.LogW("item", "踩着闪电了");
						}
					}
					// Landmines go off only in game type 2, only for the player, only when it is
					// not boosting, only on type 99 props, and not while IsFlay is set.
					if (Render_Game.getGameType()==2) {
						if (!((M_object3D)npcList.get(j)).getIsBoost()) {
							if (((M_object3D)npcList.get(j)).isPlayer&&((Prop)proplist.get(i)).getproptype()==99) {
								if (((Prop)proplist.get(i)).getCollisionForLandmine(((M_object3D)npcList.get(j)).getTransformedCenter())) {
									if (!M_object3D.IsFlay) {
										goBomb(((M_object3D)npcList.get(j)));
									}
								}
							}
						}
					}
					// A ring boosts any car that is not boosting (useItem 2 for 650); the player
					// also counts a speed-up, updates task 112 and gains 40 SpeedNl.
					if (((Prop)proplist.get(i)).getcollisionQuan(((M_object3D)npcList.get(j)).getTransformedCenter())) {
						if (!((M_object3D)npcList.get(j)).getIsBoost()) {
							if (((M_object3D)npcList.get(j)).isPlayer) {
								Render_Game.meetSpeedUpNum++;
								Render_Game.UpdateUserTask(112, 1);
								Render_Game.player.setSpeedNl(Render_Game.player.getSpeedNl()+40);
							}
							((M_object3D)npcList.get(j)).useItem(2, 650);
						}
					}
					// A strip does what a ring does, skips type 99 props, and raises the speed to
					// at least 4. For the player it also aims the camera at camPos[2] and sets the
					// static IsFlay, which then blocks goBomb.
					if (((Prop)proplist.get(i)).getcollision(((M_object3D)npcList.get(j)).getTransformedCenter())) {
						if (((Prop)proplist.get(i)).getproptype()!=99) {
							if (!((M_object3D)npcList.get(j)).getIsBoost()) {
								if (((M_object3D)npcList.get(j)).isPlayer) {
									Render_Game.meetSpeedUpNum++;
									Render_Game.UpdateUserTask(112, 1);
									Render_Game.player.setSpeedNl(Render_Game.player.getSpeedNl()+40);
									((M_object3D)npcList.get(j)).camTarPos = new float[]{((M_object3D)npcList.get(j)).camPos[2][0],((M_object3D)npcList.get(j)).camPos[2][1],((M_object3D)npcList.get(j)).camPos[2][2],((M_object3D)npcList.get(j)).camPos[2][3]};
									M_object3D.IsFlay= true;
								}
								((M_object3D)npcList.get(j)).useItem(2, 650);
								if (((M_object3D)npcList.get(j)).getSpeed()<4) {
									((M_object3D)npcList.get(j)).setSpeed(4);
								}
							}
						}
					}
				}
			}
		}
		T=System.currentTimeMillis();
	}
	
	/**
	 * 添加要检测碰撞的item
	 * ***/
	public void addnpcPro(M_object3D MT){
		// The list has no duplicate check, so a car added twice is tested twice per pass.
		npcList.add(MT);
	}
	/**
	 * 创建挑战赛的加速带
	 * ***/
	public void creatAvae(int points,int prop){
		// Strips are spread evenly. With 600 waypoints and 5 strips, itemVag is 100 and strip k
		// lands near (k+1)*100+50 plus ran, modulo 600; the last one lands near 550.
		int road=roadInfo.wpCount;
		int itemVag=road/(prop+1);
		MyLog.LogW("YAN", "一共多少个点"+road+"几个加速带:"+prop);
		MyLog.LogW("YAN", "平均多少个点"+itemVag);
		int item=0;
		int pointIndex=0;
		while (item<prop) {
			int ran = Function.getRanNum(0, 5);
			pointIndex=((item+1)*itemVag+(ran-10)+60)%road;
			if (!creatprop(pointIndex)) {
				MyLog.LogW("YAN", "加速带生成失败了："+pointIndex);
				// On failure the decrement cancels the increment so the same slot is tried again;
				// creatprop(int) as shown returns true, so the loop runs exactly prop times.
				item--;
			}
			item++;
			MyLog.LogW("YAN", "生成的点为："+pointIndex);
		}
	}
	/**
	 * 创建双加速带
	 * ***/
	public void creatAvae(int pointIndex,int prop,boolean sing){
		
		// prop is used here as the number of strips placed side by side at pointIndex.
		if (!creatprop(pointIndex,prop)) {
			MyLog.LogW("YAN", "加速带生成失败了："+pointIndex);
		}
		MyLog.LogW("YAN", "生成的点为："+pointIndex);
	}
	/**
	 * 创建闪电道具
	 * ***/
	public void creatLightnAvae(int points,int prop,Object3D model,String Name){

	}
	/**
	 * 创建减速心形道具
	 * ***/
	public void creatHeartAvae(int points,int prop,Object3D model,String Name){
		
	}
	/**
	 * 创建地雷，从预先建好的地雷列表中取出
	 * ***/
	public boolean creatLandmine(int index){
		// Takes the next prebuilt landmine from Render_Game.landmineList, advances the shared
		// index, and places it 0.3 below the waypoint. It is not added to proplist or the world
		// here.
		WayPoint pWayPoint=(WayPoint) roadInfo.get(index);
		SimpleVector transVector2=pWayPoint.pos;
		Prop landmine=(Prop) Render_Game.landmineList.get(Render_Game.landmineListId);
		Render_Game.landmineListIdAdd();
		landmine.setindex(index);
		landmine.setoriginrote(pWayPoint);
		landmine.translationForLandmine(new SimpleVector(transVector2.x, transVector2.y-0.3f, transVector2.z));
		return true;
	}
	/**
	 * 创建赛道要调用的道具
	 * ***/
	public boolean creatprop(int index,Object3D model,String Name,int type){
		return true;
	}
	/**
	 * 创建赛道要调用的道具
	 * ***/
	public boolean creatprop(int index,Object3D modelA,String NameA,Object3D modelB,String NameB){
		return true;
	}
	
	/***
	 * 创建剩余时间的道具
	 * ***/
	public boolean creatpropTime(int index,int time,int type,Object3D model){
		
		return true;
	}
	
	public boolean creatprop(int index){
		// A single strip records its waypoint index for the distance window in PropRun and is set
		// 0.2 below the waypoint's y.
		WayPoint pWayPoint=(WayPoint) roadInfo.get(index);
		Prop newProp=new Prop();
		newProp.setindex(index);
		newProp.setoriginrote(pWayPoint);
		SimpleVector transVector2=pWayPoint.pos;
		transVector2.y=transVector2.y-0.2f;
		newProp.translation(transVector2);
		newProp.addworld(world);
		proplist.add(newProp);
		return true;
	}
	
	/**
	 * 创建双加速带
	 * ***/
	public boolean creatprop(int index,int stripCount){
		WayPoint pWayPoint=(WayPoint) roadInfo.get(index);
		SimpleVector transVector2=pWayPoint.pos;
		transVector2.y=transVector2.y-0.2f;
		// stripCount is the number of strips placed side by side at one waypoint; zero or less adds
		// none.
		for (int i = 0; i < stripCount; i++) {
			Prop strip=new Prop(false);
			strip.setindex(index);
			strip.setoriginrote(pWayPoint);
			// The slot number i is passed to translation with the position, so each strip gets its
			// own place at the same waypoint.
			strip.translation(transVector2,i);
			strip.addworld(world);
			proplist.add(strip);
		}
		return true;
	}
	
	public boolean creatpropTeach(int index,int type){
		
		return true;
	}
	
	public void createPropTeach(int index,int roadType,int ItemKind){
	}
	
	/**
	 * Starts hurt animation 2 at speed 0, visible until 1000 after the current gameTime.
	 */
	public void goBomb(M_object3D  npc){
		//将爆炸动画设置,爆炸效果
		
		npc.getHurtAni().setHurt(2);//爆炸
		npc.getHurtAni().setAniSpeed(0);//动画速度
		npc.getHurtAni().setEtime(Render_Game.gameTime+1000L);//结束时间
		npc.getHurtAni().setVisibility(true);//显示
	}
	public void resetVisble(){
		Log.w("reset", "!!!!!!!!!!!!!!!!!");
		// Only props whose heartParts is set are made visible again.
		for (int j = 0; j < proplist.size(); j++) {
			if (((Prop)proplist.get(j)).heartParts!=null) {
				((Prop)proplist.get(j)).setvisble();
			}
		}
	}
}
