/*
 * Loads and unloads the textures used by the game's scenes through the shared jPCT TextureManager.
 * AddTexture is the path for single images: it reads a file under the assets folder textures/,
 * registers it under a lookup key unless that key already exists, and then virtualizes and
 * compresses. The scene loaders call it in fixed lists for in-game items, the menu and each LoadSd
 * set. Some loaders also hand packed PKM files to JNITools or initialise music. RemoveTexture and
 * the removeSd methods drop the same keys again and unload them from the game's frame buffer.
 */
package com.jallatro.models;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.Texture;
import com.threed.jpct.TextureManager;
import com.jallatro.glsurface.Car4GLSurfaceView;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.jni.JNITools;
import com.jallatro.log.MyLog;
import com.jallatro.media.AddMusic;
import com.jallatro.preference.InfosTool;
import com.jallatro.tools.Commons;
import com.jallatro.tools.Tools;
import com.jallatro.unbag.PaintManage;

import java.io.IOException;
import java.io.InputStream;

public class TexturesPackage {
	/**
	 * jPCT texture singleton; every key added or removed here lives in it and can be found by any
	 * other code that looks it up by name.
	 */
	public static TextureManager tm = TextureManager.getInstance();
	/**
	 * Set by the constructor; the static loaders shown here read resources from their arguments or
	 * context, not from this field.
	 */
	public static Resources res = null;
	/**
	 * Holds the texture most recently created by AddTexture and keeps that value across calls,
	 * including calls that skip loading because their key already exists.
	 */
	public static Texture tt;
	public static PaintManage paintManage;

	public TexturesPackage(Context context) {
		res = context.getResources();
		Tools.Mtexture = M_texture.getInstance();
	}

	public static void AddTexture(Resources resources, String path_key,
			String prt_path, boolean isBmpAlpha) {
		// A second call with an existing key loads nothing: both LoadGameTexture and LoadSd0 use
		// key ROAD.JPG, and whichever runs first decides which road.jpg file is stored. A null key
		// also skips loading.
		if (path_key != null && !tm.containsTexture(path_key)) {
			try {
				// 从assets中读取纹理
				AssetManager am = resources.getAssets();
				// prt_path is relative to textures/ in the assets, so models/item/bat.jpg opens
				// textures/models/item/bat.jpg.
				InputStream lis = am.open("textures/" + prt_path);
				// isBmpAlpha is passed to jPCT's Texture constructor as its alpha flag; model_coin
				// is the only key in this class loaded with false.
				tt = new Texture(lis, isBmpAlpha);
				// Compression here applies only while Car4GLSurfaceView.state is 1: a
				// 512-pixel-high image qualifies, but a 256-pixel-high one does not.
				if (Car4GLSurfaceView.state == 1
						&& tt.getHeight() >= 512) {
					tt.compress();
				}
				tm.addTexture(path_key, tt);
				MyLog.LogW("TextureName", Commons.Load_progress + "::" + path_key);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// These steps run on every call, even when loading was skipped, so virtualize receives
		// whatever tt currently holds.
		tm.setVirtualizer(Commons.mVirtualizer);
		tm.virtualize(tt);
		tm.compress();
	}

	public static void LoadGameTexture(Context context) {
		// 载入音乐
		Render_Menu.ShowLoadingTime("Render_Menu.ShowLoadingTime(LoadGameTexture);");



		// Clears the upgrade flag and stores NowVersion under saveVersion, so this step runs once
		// after an upgrade.
		if(MainActivity.IsUpVersion){
    		MainActivity.IsUpVersion = false;
    		InfosTool.setValue("saveVersion", MainActivity.NowVersion);
    		
    	}
    	
    	// Game music is initialised only on the first game load; the flag stops later loads from
    	// repeating it.
    	if (!Render_Game.IsLoadGameMusic) {
			AddMusic.GetInstance(null).init_Game();
			Render_Game.IsLoadGameMusic = true;
		}
		Render_Menu.ShowLoadingTime("IsLoadGameMusic");
		Tools.SystoutMem("init_Game");
		
		// 起跑线
		AddTexture(context.getResources(), "start_line",
				"models/sd/start_line.jpg", true);

		// Each call pairs a lookup key with an asset path under textures/. Keys and file names
		// need not match, as with it_jiasu_x and game/it_item.png.
		AddTexture(context.getResources(), "beer_bottle",
				"models/item/beer_bottle.jpg", true);
		Render_Menu.ShowLoadingTime("beer_bottle");
		AddTexture(context.getResources(), "bat", "models/item/bat.jpg", true);
		Render_Menu.ShowLoadingTime("bat");
		AddTexture(context.getResources(), "grenade",
				"models/item/grenade.jpg", true);
		AddTexture(context.getResources(), "huojt", "models/item/hjt.jpg",
				true);
		Render_Menu.ShowLoadingTime("huojt");
		AddTexture(context.getResources(), "rocket_launcher_fire",
				"models/item/rocket_launcher_fire.png", true);
		AddTexture(context.getResources(), "knock_bomb",
				"models/item/slr1.png", true);
		//地雷的贴图
		AddTexture(context.getResources(), "landmine",
				"models/item/dl.jpg", true);
		Render_Menu.ShowLoadingTime("knock_bomb");

		// 雪地
		AddTexture(context.getResources(), "ROAD_XUE.PNG",
				"sd/texture/road_xue.png", true);
		// 路
		AddTexture(context.getResources(), "ROAD.JPG", "sd/texture/road.jpg",
				true);
		Render_Menu.ShowLoadingTime("ROAD.JPG");

		// 加速带
		AddTexture(context.getResources(), "it_jiasu", "game/it_jiasu.png",
				true);
		AddTexture(context.getResources(), "it_jiasu_x", "game/it_item.png",
				true);
		Tools.SystoutMem("加速带");
		Render_Menu.ShowLoadingTime("it_jiasu_x");
		AddTexture(context.getResources(), "DAODAN.PNG",
				"models/item/dao_dan.png", true);
		AddTexture(context.getResources(), "penqi2", "models/item/weibu.png",
				true);
		AddTexture(context.getResources(), "zt_r", "models/item2/zt_r2.jpg",
				true);
		Render_Menu.ShowLoadingTime("zt_r");
		AddTexture(context.getResources(), "car_bomb0",
				"models/item2/bomb0.png", true);
		AddTexture(context.getResources(), "car_bomb1",
				"models/item2/bomb1.png", true);
		AddTexture(context.getResources(), "car_bomb2",
				"models/item2/bomb2.png", true);
		AddTexture(context.getResources(), "car_bomb3",
				"models/item2/bomb3.png", true);
		AddTexture(context.getResources(), "car_bomb4",
				"models/item2/bomb4.png", true);
		AddTexture(context.getResources(), "car_bomb5",
				"models/item2/bomb5.png", true);
		AddTexture(context.getResources(), "car_bomb6",
				"models/item2/bomb6.png", true);
		Render_Menu.ShowLoadingTime("car_bomb");
		AddTexture(context.getResources(), "HUOHUA.PNG",
				"models/item/huohua.png", true);
		Render_Menu.ShowLoadingTime("HUOHUA");
		AddTexture(context.getResources(), "drift_mark",
				"models/car_drift_mark.png", true);
		AddTexture(context.getResources(), "dizzy", "models/item/dizzy.png",
				true);
		Render_Menu.ShowLoadingTime("dizzy");
		AddTexture(context.getResources(), "car_speed_flow_front.png",
				"models/item2/car_speed_flow_front.png", true);
		AddTexture(context.getResources(), "car_speed_flow_inner.png",
				"models/item2/car_speed_flow_inner.png", true);
		AddTexture(context.getResources(), "car_speed_flow_outer.png",
				"models/item2/car_speed_flow_outer.png", true);
		
		//加速的贴图
		AddTexture(context.getResources(), "boost0", "models/item/boost0.png", true);
		AddTexture(context.getResources(), "boost1", "models/item/boost1.png", true);
		AddTexture(context.getResources(), "boost2", "models/item/boost2.png", true);
		AddTexture(context.getResources(), "boost3", "models/item/boost3.png", true);
		
		//金币
		AddTexture(context.getResources(), "model_coin", "models/item/road_item_gold.jpg", false);
		
		
	}

	/**
	 * 载入index界面要用的相关纹理资源
	 */
	public static void LoadIndexTexture(Context context) {

		Render_Menu.ShowLoadingTime("LoadIndexTexture1");
		// Each PKM pack is handed to JNITools with its asset path and a short name instead of
		// going through AddTexture.
		JNITools.loadPKM("textures/pkm/indexnew_pics.pkm","indexnew_pics.pkm");
		JNITools.loadPKM("textures/pkm/indexnew2_pics.pkm","indexnew2_pics.pkm");
		JNITools.loadPKM("textures/pkm/mainnew1_pics.pkm","mainnew1_pics.pkm");
		JNITools.loadPKM("textures/pkm/mainnew2_pics.pkm","mainnew2_pics.pkm");
		JNITools.loadPKM("textures/pkm/mainnew5_pics.pkm","mainnew5_pics.pkm");
		JNITools.loadPKM("textures/pkm/gamefinish_pkm.pkm","gamefinish_pkm.pkm");
		JNITools.loadPKM("textures/pkm/gamefinish_pics.pkm","gamefinish_pics.pkm");
		JNITools.loadPKM("textures/pkm/ingame_pkm.pkm","ingame_pkm.pkm");
		JNITools.loadPKM("textures/pkm/gameover_lottery.pkm","gameover_lottery.pkm");
		
		JNITools.loadPKM("textures/pkm/last_confirm_pics.pkm","last_confirm_pics.pkm");
		Render_Menu.ShowLoadingTime("LoadIndexTexture2");

		
		context.getResources();
		
		Render_Menu.ShowLoadingTime("LoadIndexTexture4");
	}

	public static void LoadMainTexture(Context context) {

		Resources resources = context.getResources();
		Tools.SystoutMem("Add_Main");
		// The menu loader mixes AddTexture images, native PKM packs and menu music initialisation,
		// in this order.
		AddTexture(resources, "transparent_img.png",
					"index/transparent_img.png", true);//透明点
			Tools.SystoutMem("transparent_img");
		JNITools.loadPKM("textures/pkm/mainnew3_pics.pkm","mainnew3_pics.pkm");
		JNITools.loadPKM("textures/pkm/mainnew4_pics.pkm","mainnew4_pics.pkm");
		Tools.SystoutMem("loadPKM");
		JNITools.loadPKM("textures/pkm/mainnew6_pics.pkm","mainnew6_pics.pkm");
		
		JNITools.loadPKM("textures/pkm/mainnew7_pics.pkm","mainnew7_pics.pkm");
		JNITools.loadPKM("textures/pkm/mainnew8_pics.pkm","mainnew8_pics.pkm");
		JNITools.loadPKM("textures/pkm/gameover_0.1_packs.pkm","gameover_0.1_packs.pkm");
		JNITools.loadPKM("textures/pkm/new_year_packs.pkm","new_year_packs.pkm");
		AddMusic.GetInstance(null).init_Main();
		Tools.SystoutMem("AddMusic");
			// 加载车的影子
		AddTexture(resources, "car3d_yinying", "game/car3d_yinying.png", true);

			AddTexture(resources, "atmzs", "models/turntable/atmzs.jpg", true);
			AddTexture(resources, "atmzsbj", "models/turntable/atmzsbj.jpg", true);
			AddTexture(resources, "trail37", "models/turntable/trail37.png", true);
			Tools.SystoutMem("trail37");
			// Eleven keys, moto0 to moto10. Indices 0, 1 and 4 to 7 read JPEG files and the rest
			// read PNG, so i = 3 loads moto/mototexture/motuo3.png under key moto3.
			for (int i = 0; i < 11; i++) {
				if (i == 0 || i == 1|| i == 4|| i == 5|| i == 6|| i == 7) {
					AddTexture(resources, "moto" + i, "moto/mototexture/motuo"+ i + ".jpg", true);
				}else{
					AddTexture(resources, "moto" + i, "moto/mototexture/motuo"+ i + ".png", true);
				}
			}
			Tools.SystoutMem("moto");
			AddTexture(resources, "motoman0", "moto/motoman/motoman.jpg", true);
			Tools.SystoutMem("motoman0");
			// 加载大转盘的特效
			AddTexture(resources, "effect_fengxian_01", "turntable/effect_fengxian_01.jpg", true);
			AddTexture(resources, "effect_fengxian_02", "turntable/effect_fengxian_02.jpg", true);
			AddTexture(resources, "effect_fengxian_03_1", "turntable/effect_fengxian_03_1.jpg", true);
			AddTexture(resources, "effect_fengxian_03_3", "turntable/effect_fengxian_03_3.jpg", true);
			AddTexture(resources, "effect_fengxian_04", "turntable/effect_fengxian_04.jpg", true);
			AddTexture(resources, "car_effect_speed_a", "turntable/car_effect_speed_a.png", true);
			AddTexture(resources, "car_effect_speed_b", "turntable/car_effect_speed_b.jpg", true);
			AddTexture(resources, "car_effect_speed_c", "turntable/car_effect_speed_c.png", true);
			AddTexture(resources, "car_effect_speed_d", "turntable/car_effect_speed_d.png", true);
			AddTexture(resources, "car_effect_speed_e", "turntable/car_effect_speed_e.png", true);
			AddTexture(resources, "car_effect_speed_f", "turntable/car_effect_speed_f.jpg", true);
			AddTexture(resources, "car_effect_speed_g", "turntable/car_effect_speed_g.jpg", true);
			AddTexture(resources, "car_effect_speed_h", "turntable/car_effect_speed_h.jpg", true);
			// This key matches the particle name that TailSmorkEffect gives its particles.
			AddTexture(resources, "particle_normalsmoke", "turntable/particle_normalsmoke.png", true);

	}

	/**
	 * Each LoadSd method registers one set of scene textures; for sets 0 to 2, removeSd0 to
	 * removeSd2 list the same keys.
	 */
	public static void LoadSd0(Context context) {
		AddTexture(context.getResources(), "DIMIAN.JPG",
				"sd/texture/sd0/dimian.jpg", true);
		AddTexture(context.getResources(), "DIMIAN1.JPG",
				"sd/texture/sd0/dimian1.jpg", true);
		AddTexture(context.getResources(), "FANGZI.JPG",
				"sd/texture/sd0/fangzi.jpg", true);
		AddTexture(context.getResources(), "HULAN5.PNG",
				"sd/texture/sd0/hulan5.png", true);
		AddTexture(context.getResources(), "ROAD.JPG",
				"sd/texture/sd0/road.jpg", true);
		AddTexture(context.getResources(), "SHANTI.JPG",
				"sd/texture/sd0/shanti.jpg", true);
		AddTexture(context.getResources(), "SHITOU.JPG",
				"sd/texture/sd0/shitou.jpg", true);
		AddTexture(context.getResources(), "SHU.PNG",
				"sd/texture/sd0/shu.png", true);
		AddTexture(context.getResources(), "SHU1.PNG",
				"sd/texture/sd0/shu1.png", true);
		AddTexture(context.getResources(), "SHU2.JPG",
				"sd/texture/sd0/shu2.jpg", true);
		AddTexture(context.getResources(), "SKY.JPG",
				"sd/texture/sd0/sky.jpg", true);
	}

	public static void LoadSd1(Context context) {
		AddTexture(context.getResources(), "MBACKG2.JPG",
				"sd/texture/sd1/mbackg2.jpg", true);
		AddTexture(context.getResources(), "MBUILD1.JPG",
				"sd/texture/sd1/mbuild1.jpg", true);
		// The key keeps the .PSD suffix while the file read is mbuild2.jpg; removeSd1 removes it
		// by that same key.
		AddTexture(context.getResources(), "MBUILD2.PSD",
				"sd/texture/sd1/mbuild2.jpg", true);
		AddTexture(context.getResources(), "MG2.JPG",
				"sd/texture/sd1/mg2.jpg", true);
		AddTexture(context.getResources(), "MR21.JPG",
				"sd/texture/sd1/mr21.jpg", true);
		AddTexture(context.getResources(), "MR22.JPG",
				"sd/texture/sd1/mr22.jpg", true);
		AddTexture(context.getResources(), "MSEA2.JPG",
				"sd/texture/sd1/msea2.jpg", true);
		AddTexture(context.getResources(), "MTR2.PNG",
				"sd/texture/sd1/mtr2.png", true);
	}

	public static void LoadSd2(Context context) {
		AddTexture(context.getResources(), "PY_LU.JPG",
				"sd/texture/sd2/py_lu.jpg", true);
		AddTexture(context.getResources(), "PY_A.JPG",
				"sd/texture/sd2/py_a.jpg", true);
		AddTexture(context.getResources(), "PY_DM.JPG",
				"sd/texture/sd2/py_dm.jpg", true);
		AddTexture(context.getResources(), "PY_FZ.JPG",
				"sd/texture/sd2/py_fz.jpg", true);
		// Key XY_GSS.JPG differs from its file py_gss.jpg, so lookups and removeSd2 must use the
		// key.
		AddTexture(context.getResources(), "XY_GSS.JPG",
				"sd/texture/sd2/py_gss.jpg", true);
		AddTexture(context.getResources(), "PY_SHU1.PNG",
				"sd/texture/sd2/py_shu1.png", true);
		AddTexture(context.getResources(), "PY_SKY.JPG",
				"sd/texture/sd2/py_sky.jpg", true);
	}

	public static void LoadSd3(Context context) {
		AddTexture(context.getResources(), "HM_LU.JPG",
				"sd/texture/sd3/hm_lu.jpg", true);
		AddTexture(context.getResources(), "HM_DM01.JPG",
				"sd/texture/sd3/hm_dm01.jpg", true);
		AddTexture(context.getResources(), "HM_DM02.JPG",
				"sd/texture/sd3/hm_dm02.jpg", true);
		AddTexture(context.getResources(), "HM_DM03.JPG",
				"sd/texture/sd3/hm_dm03.jpg", true);
		AddTexture(context.getResources(), "HM_JZ01.JPG",
				"sd/texture/sd3/hm_jz01.jpg", true);
		AddTexture(context.getResources(), "HM_JZ04.PNG",
				"sd/texture/sd3/hm_jz04.png", true);
		AddTexture(context.getResources(), "HM_JZ03.JPG",
				"sd/texture/sd3/hm_jz03.jpg", true);
		AddTexture(context.getResources(), "HM_JZ02.JPG",
				"sd/texture/sd3/hm_jz02.jpg", true);
		AddTexture(context.getResources(), "HM_S.JPG",
				"sd/texture/sd3/hm_s.jpg", true);
		AddTexture(context.getResources(), "HM_TK.JPG",
				"sd/texture/sd3/hm_tk.jpg", true);
		AddTexture(context.getResources(), "HM_ZW.PNG",
				"sd/texture/sd3/hm_zw.png", true);
	}

	public static void LoadSd4(Context context) {
		// Only logs memory use; no textures are loaded for this set.
		Tools.SystoutMem("新赛道sd4");
	}

	public static void RemoveTexture(String key) {
		// Null and unknown keys return without effect, so removing the same key twice does nothing
		// the second time.
		if (key == null)
			return;
		if (tm.containsTexture(key)) {
			// Removes the texture from the manager and also unloads it from the frame buffer held
			// in Render_Game.fb.
			tm.removeAndUnload(key, Render_Game.fb);
			System.out.println("xidi_remove_" + key);
		}
	}


	public static void initRes(Context context){
		// Each call creates a new PaintManage and runs PaintInit on it, replacing any earlier
		// instance in the static field.
		paintManage = new PaintManage();
		paintManage.PaintInit();
	};

	public static void removeSd0() {
		// Removes every key LoadSd0 registers, including ROAD.JPG, even when LoadGameTexture was
		// the call that loaded that key.
		RemoveTexture("DIMIAN.JPG");

		RemoveTexture("DIMIAN1.JPG");

		RemoveTexture("FANGZI.JPG");

		RemoveTexture("HULAN5.PNG");

		RemoveTexture("ROAD.JPG");

		RemoveTexture("SHANTI.JPG");

		RemoveTexture("SHITOU.JPG");

		RemoveTexture("SHU.PNG");

		RemoveTexture("SHU1.PNG");

		RemoveTexture("SHU2.JPG");

		RemoveTexture("SKY.JPG");
	}

	public static void removeSd1() {
		// Mirrors LoadSd1 key for key, including MBUILD2.PSD.
		RemoveTexture("MBACKG2.JPG");

		RemoveTexture("MBUILD1.JPG");

		RemoveTexture("MBUILD2.PSD");

		RemoveTexture("MG2.JPG");

		RemoveTexture("MR21.JPG");

		RemoveTexture("MR22.JPG");

		RemoveTexture("MSEA2.JPG");

		RemoveTexture("MTR2.PNG");
	}

	public static void removeSd2() {
		// Mirrors LoadSd2 key for key, including XY_GSS.JPG.
		RemoveTexture("PY_LU.JPG");

		RemoveTexture("PY_A.JPG");

		RemoveTexture("PY_DM.JPG");

		RemoveTexture("PY_FZ.JPG");

		RemoveTexture("XY_GSS.JPG");

		RemoveTexture("PY_SHU1.PNG");

		RemoveTexture("PY_SKY.JPG");
	}

}
