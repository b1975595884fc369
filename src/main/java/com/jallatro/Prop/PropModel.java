/*
 * Wraps a base model in a new M_object3D, makes it visible and adds it to the world at
 * construction, and keeps the prop's type with it. The other methods pass visibility, scale,
 * rotation, translation and animation calls on to that model.
 */
package com.jallatro.Prop;

import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.TextureManager;
import com.threed.jpct.World;
import com.jallatro.models.M_object3D;
import com.jallatro.tools.Commons;

 /* 道具  参数                               */
 final class PropModel{
	 final Prop owner;
	M_object3D model=null;
	int type=-1;//道具类型
	PropModel(Prop aThis, World world,Object3D base_model,int mtype,String texture){
		owner=aThis;
		Object3D tModel = base_model;
		model=new M_object3D(tModel,Commons.OBJ_NONE,"");
		type=mtype;
		TextureManager tureManager = TextureManager.getInstance();
		// The boolean result is not used, so a missing texture does not stop construction.
		tureManager.containsTexture(texture);
		model.setVisibility(true);
		world.addObject(model);
	}
	/**
	 *  返回模型对象
	 * ***/
	public final Object3D getObject(){
		return model;
	}
	
	public final int getType(){
		
		return type;
	}
	public final boolean IsLook(){
		return model.getVisibility();
	}
	public final void setvistble(boolean vis){
		model.setVisibility(vis);
	}
	public final void setcale(float caleing){
		model.setScale(caleing);
	}

	/**
	 * The previous rotation is cleared first, so the angle is absolute rather than added to the
	 * last one.
	 */
	public final void setRote(float rote){
		model.clearRotation();
		model.rotateY(rote);
	}
	public final void tranlation(SimpleVector trslti){
		
		model.translate(trslti);
		// Each move also resets the additional colour to white.
		model.setAdditionalColor(255, 255, 255);//默认恢复颜色
		
	}
	public final void playanimate(){
		model.PlayAnimation(0.01f, 100000, 1);
	}
}
