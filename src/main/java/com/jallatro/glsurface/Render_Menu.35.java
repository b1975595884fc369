package com.jallatro.glsurface;
import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.threed.jpct.Camera;
import com.threed.jpct.SimpleVector;
import com.jallatro.models.M_object3D_Factory;
import java.util.List;

public class Render_Menu extends MyRender {
	public static float[] Angle_Car = new float[] { 0, 0,0,0 ,0 ,0,0,0,0,0,0};//车的角度
    public static int Car_Index=0;//选中的摩托车
    public static boolean Is_xuanzezuanshiPre=false;
	public static boolean Is_xuanzejinbiPre=false;
	public static boolean Is_xuanzelingjianPre=false;
	public static int Confirm_Index;//弹出确定界面
	public static int confirm_BackX,confirm_BackY;
	public static boolean isViewLastConfirm;//是否查看上一个确认
	public static boolean Is_RotateCar;//判断是否旋转车辆
	public static int Teach_One;
	public static boolean isCameraMoveRight = false;//摄像机转动
	public static boolean isCameraMoveLeft = false;//摄像机转动

	public static Camera camera;
	public boolean[] Is_Shop_BuyGold ;
    public boolean[] Is_Shop_BuyDim ;
    public boolean[] Is_Shop_BuyPart;
    public boolean Is_LotteryList_GoUp=false;
    public boolean Is_LotteryList_GoDown=false;
    public  int Shop_kuang_X = 0;
    public  int Shop_kuang_Y = 123;
    public  int Shop_jinbikuang_X = 6;
    public int StageItemY = NewStage_BgTopY + 25;

	public static List motoPointList;
	private static int baseY;//此坐标对应赛车的头部
	private static int listScrollY;//运动点
	private static int listScrollMode;//  0 管道  1 基地

	private int listX = basePosX + 6;

	float lastTouchX = 0;
	float lastTouchY = 0;
	
	/**
	 * Handles a drag for whichever screen getStates() reports. Nothing moves while
	 * isViewLastConfirm is set. lastTouchX/lastTouchY only update inside each screen's drag area,
	 * so every delta is measured from the last point that landed in such an area.
	 */
	public void doTouchMove(float touchX ,float touchY){
		   System.out.println("doTouchMove+RenderMove");
			
               if(!isViewLastConfirm){
			   if (getStates()==33){//升级界面上下左右移动
				   if (touchX>85&&touchY>90&&touchX<695&&touchY<386){//车辆的移动
			        	Is_RotateCar = true;
						float touchXMove = touchX - lastTouchX;
						lastTouchX = touchX;
						float touchYMove = touchY - lastTouchY;
						lastTouchY = touchY;
						//摩托车的旋转
						if(touchXMove>2) {
							// 0.008726646 is pi/360, so each pixel of drag turns the model half a
							// degree. That matches the 0.5 factor Angle_Car[0] uses, which keeps
							// the stored angle and the model in step.
							M_object3D_Factory.GetIntance().GetMain_Scene().rotateY(0.008726646f*-touchXMove);
							
							// Angle_Car[0] is kept in [0, 360). Dragging right lowers it and wraps
							// below zero; dragging left raises it and wraps at 360.
							Angle_Car[0] -= touchXMove*0.5f;
							if(Angle_Car[0]<0){
								 Angle_Car[0]+=360;
							}
						}
						else if(touchXMove<-2){
							Angle_Car[0] -= touchXMove*0.5f;
							if(Angle_Car[0]>=360){
								 Angle_Car[0]-=360;
							}
							M_object3D_Factory.GetIntance().GetMain_Scene().rotateY(-touchXMove*0.008726646f);
						}
						
						//摄像机的y轴运动
						if(touchYMove>2){
							
							// The camera height is limited to the range -22 to -6. A drag that
							// would push it further past the limit it has already reached does
							// nothing.
							if(camera.getPosition().y < -22){
								
							}
							else{
								
								camera.moveCamera(4, touchYMove/10);
							    SimpleVector p = camera.getPosition();
							    // After a move, z is capped at 30 and y is clamped back to its
							    // limit. The lookAt below then re-aims at the same fixed point, so
							    // the view stays on the model.
							    if(p.z>30){
							    	if(p.y  < -22){
							    		camera.setPosition(p.x, -22, 30);
							    	}
							    	else{
							    		camera.setPosition(p.x, p.y, 30);
							    	}
							    }
							}
						    camera.lookAt(new SimpleVector(0.13f,-3.489f,-0.25f));
							
						}
						else if(touchYMove < -2){
			
							if(camera.getPosition().y > -6){
								
							}
							else{
								camera.moveCamera(4, touchYMove/10);
								SimpleVector p = camera.getPosition();
								if(p.z>30){
									 if(p.y  > -6){
								    		camera.setPosition(p.x, -6, 30);
								    }
									 else{
								    	camera.setPosition(p.x, p.y, 30);
								    }

								}
							}
							camera.lookAt(new SimpleVector(0.13f,-3.489f,-0.25f));
							
						}
						
				}
			}
			if (getStates() == 6){
				if (GameClient.getInstance().getUser().getTeachState()!=0){
					if (touchX>85&&touchY>90&&touchX<695&&touchY<386){
						float touchXMove = touchX - lastTouchX;
						lastTouchX = touchX;
						// A swipe only counts past 20 pixels. Car_Index stays within 0..10, which
						// matches the 11 entries of Angle_Car.
						if(touchXMove>20){
							if(Car_Index==0){
								return;
							}
							// While either camera-move flag is set, further swipes are dropped, so
							// only one car change runs at a time.
							if(isCameraMoveRight||isCameraMoveLeft){
								return;
							}
							isCameraMoveRight = true;
							Car_Index--;
							ChangeCar(Car_Index);
							ChangeUserCar(Car_Index);
						}
						else if(touchXMove<-20){
							if(Car_Index>=10){
								return;
							}
							if(isCameraMoveRight||isCameraMoveLeft){
								return;
							}
							isCameraMoveLeft = true;
							Car_Index++;
							ChangeCar(Car_Index);
							ChangeUserCar(Car_Index);
						}
						
						
	
					}
					
				}
				else{
					// During tutorial steps 10 to 12, swiping between cars is blocked.
					if(Teach_One==10 || Teach_One == 11 || Teach_One == 12){
						return;
					}
					
					if (touchX>85&&touchY>90&&touchX<695&&touchY<386){
					float touchXMove = touchX - lastTouchX;
					lastTouchX = touchX;
					if(touchXMove>20){
						if(Car_Index==0){
							return;
						}
						if(isCameraMoveRight||isCameraMoveLeft){
							return;
						}
						isCameraMoveRight = true;
						Car_Index--;
						ChangeCar(Car_Index);
						ChangeUserCar(Car_Index);
					}
					else if(touchXMove<-20){
						if(Car_Index>=10){
							return;
						}
						if(isCameraMoveRight||isCameraMoveLeft){
							return;
						}
						isCameraMoveLeft = true;
						Car_Index++;
						ChangeCar(Car_Index);
						ChangeUserCar(Car_Index);
						}
					}		
				}
			}
			else if (getStates()==34)//升级界面的上下移动
			{
				if (GameClient.getInstance().getUser().getTeachState()!=0){
					// Scrolling is skipped while guide 4 is active in teach state 1.
					if(GameClient.getInstance().getUser().getTeachState()==1&&CarClientManager.getInstance().getUserGuide(4)){
					}else{
					if (touchX>0&&touchY>96&&touchX<0+800&&touchY<96+190){//stageItem的转动
						float touchYMove = touchY - lastTouchY;
						lastTouchY = touchY;
						if(touchYMove>1||touchYMove<-1){
							StageItemY+=touchYMove;
						}
						// StageItemY is clamped between -298 and 110 (135-25).
						if(StageItemY>=135-25){
							  StageItemY=135-25;
							}
							else if(StageItemY<=-298){
								StageItemY=-298;
							}
						System.out.println("xidi_a_doTouchMove_MoveY ="+touchYMove);
						System.out.println("xidi_a_doTouchMove_StageItemY ="+StageItemY);
					}
				}
				}
			}else if (getStates()==18){//抽奖列表
				// The lottery list only raises direction flags here, and only while confirm popup
				// 10 is open. The scrolling itself happens wherever those flags are read.
				if(Confirm_Index==10&&touchX>confirm_BackX+0&&touchY>confirm_BackY+51&&touchX<confirm_BackX+160*3&&touchY<confirm_BackY+51+220){
					float touchYMove = touchY - lastTouchY;
					lastTouchY = touchY;
					if(touchYMove>1){
						Is_LotteryList_GoDown=true;
					}
					else if(touchYMove<-1){
						Is_LotteryList_GoUp=true;
					}
				}
				
			}
			else if (getStates()==32){//摩托车升级
			 if (touchX>listX&&touchY>150&&touchX<listX+264&&touchY<442) {
					float touchYMove = touchY - lastTouchY;
					lastTouchY = touchY;
					if(touchYMove>1||touchYMove<-1){
					listScrollY+=touchYMove;
					}
					
					// Each row is 49 pixels high and six rows are visible. The scroll stops at
					// baseY+115 at the top. At the bottom it stops so the last row is showing. For
					// example, with 10 points the limit is baseY+115-196. With six or fewer points
					// the list stays pinned at the top. Mode 1 uses a fixed range of 1372 pixels.
					if(listScrollY>=baseY+115){
						listScrollY=baseY+115;
					}
					else if(listScrollY<=baseY+115-(motoPointList.size()-6)*49 && listScrollMode==0){
						if((motoPointList.size()-6)>0){
							listScrollY=baseY+115-(motoPointList.size()-6)*49;
						}
						else{
							listScrollY=baseY+115;
						}
					}
					else if(listScrollY<=baseY+115-1372 && listScrollMode==1){
						listScrollY=baseY+115-1372;
					}
					System.out.println("grp_ItemInfo_Y:"+listScrollY);
				}
	        }else if(getStates()==1){
				if(touchX>Shop_kuang_X&&touchY>Shop_kuang_Y&&touchX<Shop_kuang_X+190*3&&touchY<Shop_kuang_Y+96*3){
					if(Is_xuanzejinbiPre){    
						float touchXMove = touchX - lastTouchX;
						lastTouchX = touchX;
						if(touchXMove>2||touchXMove<-2){
							Shop_jinbikuang_X+=touchXMove;
						}
						// Cards are 158 pixels apart and three are shown at once. The offset runs
						// from 50 down to 56-(n-3)*158. For example, with n=6 the lower limit is
						// -418. When n is 3 or less, the first check wins and the offset stays at
						// 50.
						if(Shop_jinbikuang_X>=50+0*158)Shop_jinbikuang_X=50+0*158;
						else if(Shop_jinbikuang_X<=56-(Is_Shop_BuyGold.length-3)*158)
						{
							
							Shop_jinbikuang_X=56-(Is_Shop_BuyGold.length-3)*158;
						}
					}else if(Is_xuanzezuanshiPre){
						
						
						
						float touchXMove = touchX - lastTouchX;
						lastTouchX = touchX;
						if(touchXMove>2||touchXMove<-2){
							Shop_jinbikuang_X+=touchXMove;
						}
						if(Shop_jinbikuang_X>=50+0*158)Shop_jinbikuang_X=50+0*158;
						else if(Shop_jinbikuang_X<=56-(Is_Shop_BuyDim.length-3)*158)
						{
							Shop_jinbikuang_X=56-(Is_Shop_BuyDim.length-3)*158;
						}
						
						
					}else if(Is_xuanzelingjianPre){
						float touchXMove = touchX - lastTouchX;
						lastTouchX = touchX;
						if(touchXMove>2||touchXMove<-2){
							Shop_jinbikuang_X+=touchXMove;
						}
						if(Shop_jinbikuang_X>=50+0*158)Shop_jinbikuang_X=50+0*158;
						else if(Shop_jinbikuang_X<=56-(Is_Shop_BuyPart.length-3)*158)
						{
							Shop_jinbikuang_X=56-(Is_Shop_BuyPart.length-3)*158;
						}
					}
				}
				
			}
			else {
				getStates();
			}
               
			
		}
	}
	
}
