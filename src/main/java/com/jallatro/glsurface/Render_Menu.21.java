package com.jallatro.glsurface;

import android.os.Handler;
import com.nortetra.pojo.speedChallenge.Gallanter;
import com.nortetra.pojo.track.Track;
import com.nortetra.server.common.CarConstants;
import com.jallatro.gametools.TrackInfo;
import com.jallatro.ui.CustomProgressDialog;
import java.util.List;

public class Render_Menu extends MyRender{
	public static int SelectedTrackId;
	public static int Index_StageType; 
	 
	public static String GotoTrack_Msg;
	public static Double Player_Speed,Player_Accspeed;
	public static Double playerAccAcc;
	public static Double PalelSpeed;
	public static int attackVigor;
	public static List NPC_PVE_speed;
	public static List NPC_PVE_Accspeed;
	
	public static boolean pveStItem2=false;
	public static boolean pvpStItem2=false;
	public static Track trackInfo; //已选赛道
	public static boolean Is_BuyDone2;
	public static boolean[] Is_BuyToolsBtn;
	public static CustomProgressDialog pop;
	
	public static Handler handlerts_Server ;
	
	
	public static void gotoPveGame_byServer(int gametype, //1：进入游戏，否则显示提示信息
			String TrackMsg, //提示信息
			Double playerSpeed, //玩家车速度
			double PalelSpeed_, //玩家拍子
			double AiSpeed,  //NPC车速度
			double playerAccAcc_,
			double playerAccSpeed,
			int attackVigor,
			double NpcAccSpeed) //NPC车加速度
	{
		ShowLoadingTime("gotoPveGame_byServer");
		
		// Both NPC lists are cleared first because they are static and would otherwise grow by
		// seven entries on every call.
		NPC_PVE_speed.clear();
	
		NPC_PVE_Accspeed.clear();
		
		
		  System.out.println("Player_Speed---------------------"+playerSpeed); 
		  System.out.println("Aispeed---------------------"+AiSpeed);
		
	
		if(gametype==1){
				
			if(trackInfo.getGameType() == 0)
			{
				// Seven NPCs are filled in reverse order of getPaiAllSpeed, so NPC 0 takes entry
				// 6, each scaled by AiSpeed.
				for(int i=0;i<7;i++){
					NPC_PVE_speed.add(TrackInfo.GetInstance().getPaiAllSpeed()[6-i]*AiSpeed); 
				}
				
				
				for(int i=0;i<7;i++){
					NPC_PVE_Accspeed.add(NpcAccSpeed); 
				}
				//道具2：速度和加速度提升10%
				if(pveStItem2)
				{
					// The 10% boost is applied to the paddle value PalelSpeed_, not to
					// playerSpeed; PalelSpeed keeps the boosted paddle value and Player_Speed is
					// then converted from it, e.g. paddle 100 gives PalelSpeed 110.
					Player_Accspeed = playerAccSpeed*(1+0.1f);
					Player_Speed = PalelSpeed_*(1+0.1f);
					PalelSpeed = Player_Speed;
					Player_Speed = CarConstants.getMotoRealValue(Player_Speed);
					Is_BuyToolsBtn[3]=false;
					// Clearing the flag makes the item count for one race only; leaving it set
					// would boost every later race.
					pveStItem2 = false;//必须得重新设置否则会一直生效!!!!!!
				}
				else
				{
					Player_Speed = playerSpeed;
					PalelSpeed = PalelSpeed_;
					Player_Accspeed = playerAccSpeed;
				}
				
				playerAccAcc = playerAccAcc_;
				Render_Menu.attackVigor = attackVigor; 
			}
			else if(trackInfo.getGameType() == 2)
			{
				// Game type 2 gives every NPC the same AiSpeed with no per-position factor.
				for(int i=0;i<7;i++){
					NPC_PVE_speed.add(AiSpeed); 
				}
				
				for(int i=0;i<7;i++){
					NPC_PVE_Accspeed.add(NpcAccSpeed); 
				}
				
				if(pveStItem2)
				{
					Player_Accspeed = playerAccSpeed*(1+0.1f);
					Player_Speed = PalelSpeed_*(1+0.1f);
					PalelSpeed = Player_Speed;
					Player_Speed = CarConstants.getMotoRealValue(Player_Speed);
					Is_BuyToolsBtn[3]=false;
					pveStItem2 = false;//必须得重新设置否则会一直生效!!!!!!
				}
				else
				{
					Player_Speed = playerSpeed;
					PalelSpeed = PalelSpeed_;
					Player_Accspeed = playerAccSpeed;
				}
				playerAccAcc = playerAccAcc_;
				Render_Menu.attackVigor = attackVigor; 
			} 
			else
			{
				
				// Any other game type scales one shared crash-NPC speed by AiSpeed for all seven
				// NPCs.
				for(int i=0;i<7;i++){
					NPC_PVE_speed.add(TrackInfo.GetInstance().getCrachNpcSpeed()*AiSpeed); 
				}
				
				
				for(int i=0;i<7;i++){
					NPC_PVE_Accspeed.add(NpcAccSpeed); 
				}
				
				if(pveStItem2)
				{
					Player_Accspeed = playerAccSpeed*(1+0.1f);
					Player_Speed = PalelSpeed_*(1+0.1f);
					PalelSpeed = Player_Speed;
					Player_Speed = CarConstants.getMotoRealValue(Player_Speed);
					Is_BuyToolsBtn[3]=false;
					pveStItem2 = false;//必须得重新设置否则会一直生效!!!!!!
				}
				else
				{
					Player_Speed = playerSpeed;
					PalelSpeed = PalelSpeed_;
					Player_Accspeed = playerAccSpeed;
				}
				
				playerAccAcc = playerAccAcc_;
				
				Render_Menu.attackVigor = attackVigor; 
			}
			
			// 赛道401使用关卡类型2
			if(SelectedTrackId==401)
			{
				Index_StageType=2;
				 
			}
			else
			{
				Index_StageType=1;
			
			} 
			goGame(Render_Game.MODE_PVE);
		}
		else{
			GotoTrack_Msg = TrackMsg;
			// Message 11 tells the handler to show GotoTrack_Msg, so that field must be set before
			// sending.
			handlerts_Server.sendEmptyMessage(11);
		} 

	}
	
	 
	//----------for PvpGame
	public static void gotoPvpGameByserver(int gametype,//1：进入游戏，否则显示提示信息
						double playerSpeed,// 玩家车速度
						double palelSpeed,//玩家拍子
						double playerAccSpeed,//玩家车加速
						double playerAccAcc_,
						double playerAim,
						String trackMsg,//提示信息
						Gallanter gallanter
						) {
		// The loading dialog is closed before branching, so it closes whether or not the game
		// starts.
		pop.closepop();
		if(gametype==1){
			
			Car4GLSurfaceView.render_game.setLadderchallenge(gallanter);
			if(pvpStItem2)
			{
				Player_Accspeed = playerAccSpeed*(1+0.1f);
				Player_Speed = palelSpeed*1.1;
				PalelSpeed = Player_Speed;
				Player_Speed = CarConstants.getMotoRealValue(Player_Speed);
				Is_BuyDone2 = false;
				pvpStItem2 = false;
			}
			else
			{
				Player_Speed = playerSpeed;
				PalelSpeed = palelSpeed;
				Player_Accspeed = playerAccSpeed;
			}
			
			playerAccAcc = playerAccAcc_;
			// playerAim is truncated toward zero to fit the int field, e.g. 3.9 becomes 3.
			attackVigor = (int) playerAim;
			// These lists are not cleared here, so entries from an earlier race stay ahead of the
			// seven added now; the NPC speeds scale with the player's own speed.
			for(int i=0;i<7;i++){
				NPC_PVE_speed.add(TrackInfo.GetInstance().getPaiAllSpeed()[6-i]*playerSpeed); 
			}
			
			
			for(int i=0;i<7;i++){
				NPC_PVE_Accspeed.add(0.12); 
			}
			
			
			System.out.println("rival"+gallanter.toString());
			System.out.println("Player_Speed"+Player_Speed);
			System.out.println("Player_Accspeed"+Player_Accspeed);
			System.out.println("PalelSpeed"+PalelSpeed);
			goGame(Render_Game.MODE_PVP);
			 
		}
		else{
			GotoTrack_Msg = trackMsg;
			handlerts_Server.sendEmptyMessage(11);
		} 
		
		
	}
}
