/*
 * Loads the jPCT models for the motos, their rider, the race items and the menu scene from app
 * assets, and keeps each loaded model once in this object's fields. It then builds copies from
 * those cached models. buildMainScene fills the menu world with one display copy per moto. The
 * three makeCar_* methods assemble a race bike with its rider, wheels, shade and effect objects
 * and add them to a caller's World. The cache must be filled first, through LoadModel_Main or
 * LoadGameModel, because the builders read moto, moto_qianlun, moto_houlun, MotoMan, shade, Item
 * and Beam without checking them. The whole program shares one instance obtained through
 * GetIntance.
 */
package com.jallatro.models;

import android.content.res.Resources;

import com.nortetra.manager.game.CarManager;
import com.threed.jpct.Loader;
import com.threed.jpct.Object3D;
import com.threed.jpct.Primitives;
import com.threed.jpct.RGBColor;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.World;
import com.threed.jpct.util.MemoryHelper;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.moto3d2.sdInfo;
import com.jallatro.tools.Commons;
import com.jallatro.tools.Function;
import com.jallatro.tools.LoadFile;
import com.jallatro.tools.RoadInfo;
import com.jallatro.tools.Tools;

import java.io.IOException;

/**
 * Holds one set of source models. Every builder method clones from that set rather than loading
 * again, so a change to a cached model (texture, scale, translation) reaches every later copy made
 * from it.
 */
public class M_object3D_Factory
{

    // Builds the menu scene and places one display copy of every moto in it.
    private void buildMainScene()
    {
        // The ground and backdrop models come from LoadModel_Main; calling this before that method
        // has run leaves mainScene null and the addObject below fails.
        mainScene = sceneGround;
        World world = Render_Menu.world;
        world.addObject(mainScene);
        // The backdrop is also published through the static scene2 field, so other classes can
        // reach it without a factory reference.
        scene2 = sceneBackdrop;
        mainScene.addChild(scene2);
        Object3D object3d = scene2;
        Render_Menu.world.addObject(object3d);
        // This turns the whole menu scene a quarter turn (-PI/2 radians, -90 degrees) about Y;
        // because the motos are added as children below, they inherit this orientation.
        mainScene.rotateY(-(float)Math.PI / 2f);
        // The axis is sampled after the rotation, so sceneInitXAxis holds the rotated X axis and
        // can serve as the scene's starting orientation.
        sceneInitXAxis = mainScene.getXAxis();
        Render_Menu.world.addObject(mainScene);
        // The array has 11 slots, matching the 11 models LoadModel_Main fills, so indexes 0 to 10
        // line up with moto, moto_qianlun and moto_houlun.
        Main_Moto = new M_object3D[11];
        Tools.SystoutMem("Main_Moto = new M_object3D[11]");
        for(int i = 0; i < Main_Moto.length; i++)
        {
            // am_object3d is only an alias of Main_Moto; the store through it below fills
            // Main_Moto[i] before Main_Moto[i] is read.
            M_object3D am_object3d[] = Main_Moto;
            // currentCar is an instance field shared with the makeCar_* methods, so building the
            // menu scene overwrites whatever car those methods last left there.
            currentCar = null;
            // Each display bike and each of its two wheel parts is a clone of the cached model at
            // the same index, so the cached originals stay out of the menu world.
            currentCar = new M_object3D(moto[i].cloneObject());
            currentCar.setMoto_qianlun(new M_object3D(moto_qianlun[i].cloneObject()));
            currentCar.setMoto_houlun(new M_object3D(moto_houlun[i].cloneObject()));
            currentCar.AddChild(currentCar.getMoto_qianlun());
            currentCar.AddChild(currentCar.getMoto_houlun());
            currentCar.coms();
            currentCar.getMoto_houlun().coms();
            currentCar.getMoto_qianlun().coms();
            currentCar.getMoto_qianlun().InitSimpleModelToWorld(Render_Menu.world);
            currentCar.getMoto_houlun().InitSimpleModelToWorld(Render_Menu.world);
            currentCar.InitSimpleModelToWorld(Render_Menu.world);
            // Every display bike is wrapped around the same shade plane object, textured, made a
            // child of the bike and given the same two quarter-turn rotations that the race
            // builders use.
            currentCar.setShade(new M_object3D(shade, Commons.OBJ_NONE, "Shade"));
            currentCar.getShade().setTexture("car3d_yinying");
            currentCar.addChild(currentCar.getShade());
            // The shade is given transparency 255 before it is added to the world.
            currentCar.getShade().setTransparency(255);
            currentCar.getShade().coms();
            Render_Menu.world.addObject(currentCar.getShade());
            currentCar.getShade().rotateX(Function.getRoat(90F));
            currentCar.getShade().rotateY(Function.getRoat(90F));
            am_object3d[i] = currentCar;
            // Each bike is hidden at once; the menu code is left to make the chosen one visible.
            Main_Moto[i].SetAll_DisVisable();
            // per-model height adjustment
            switch(i)
            {
            // Indexes outside 0 to 10 cannot reach here because the loop stops at 11; default only
            // keeps the switch complete.
            default:
                break;

            case 0:
                Main_Moto[i].Translate(0.0F, -1.15F, 0.0F);
                break;

            case 1:
                Main_Moto[i].Translate(0.0F, -0F, 0.0F);
                break;

            case 2:
                Main_Moto[i].Translate(0.0F, -0.55F, -0F);
                break;

            case 3:
                Main_Moto[i].Translate(0.0F, -1.1F, 0.0F);
                break;

            case 4:
                Main_Moto[i].Translate(0.0F, 0.2F, 0.0F);
                break;

            case 5:
                Main_Moto[i].Translate(0.0F, -1.2F, 0.0F);
                break;

            case 6:
                Main_Moto[i].Translate(0.0F, 0.2F, 0.0F);
                break;

            case 7:
                Main_Moto[i].Translate(0.0F, -0F, 0.0F);
                break;

            case 8:
                Main_Moto[i].Translate(0.0F, -0.3F, 0.0F);
                break;

            case 9:
                Main_Moto[i].Translate(0.0F, -0.3F, 0.0F);
                break;

            case 10:
                Main_Moto[i].Translate(0.0F, -0.2F, 0.0F);
                break;
            }
            // The shared -2.4 is added on top of the per-model value from the switch, so for
            // example bike 0 ends at -1.15 + -2.4 = -3.55 on Y and bike 4 at 0.2 + -2.4 = -2.2.
            Main_Moto[i].Translate(0.0F, -2.4F, 0.0F);
            // The shade gets a further -0.1 on Y relative to its bike.
            Main_Moto[i].getShade().Translate(0.0F, -0.1F, 0.0F);
            // Attaching each bike as a child of mainScene means it follows the quarter turn
            // applied to the scene above.
            mainScene.addChild(Main_Moto[i]);
        }

        // Main_Beam wraps the cached Beam model directly rather than a clone, so there is only one
        // beam in the menu world.
        Main_Beam = new M_object3D(Beam);
        Main_Beam.coms();
        // The low transparency value together with disabled culling lets both faces of the beam
        // show through.
        Main_Beam.setTransparency(10);
        Main_Beam.setCulling(false);
        // The translation is applied before the scale of 2.5; both act on the wrapped Beam object
        // itself.
        Main_Beam.translate(0.0F, 3F, 2.0F);
        Main_Beam.scale(2.5F);
        Main_Beam.InitSimpleModelToWorld(Render_Menu.world);
        // The beam starts hidden; other code reaches it through getBeam to show it.
        Main_Beam.setVisibility(false);
        Tools.SystoutMem("Main_Beam.setVisibility(false)");
    }

    /**
     * Lazily builds the menu scene on first call and afterwards returns the same object, so
     * buildMainScene runs at most once while mainScene stays non-null.
     */
    public Object3D GetMain_Scene()
    {
        if(mainScene == null)
            buildMainScene();
        return mainScene;
    }

    /**
     * Lazily creates the single shared factory on first call; every later call returns that same
     * instance from the static field.
     */
    public static M_object3D_Factory GetIntance()
    {
        if(inStance == null)
            inStance = new M_object3D_Factory();
        return inStance;
    }

    /**
     * Fills the cache in steps, each guarded by a null check, so calling this again reloads only
     * the parts still missing. A null Resources skips everything, including the cache clearing at
     * the end.
     */
    public void LoadGameModel(Resources resources)
    {
        try
        {
	        if (resources != null)
	        {
	            // moto is the first array LoadModel_Main assigns, so once it is non-null that
	            // method is not called again here, even if it stopped partway.
	            if (moto == null)
	                LoadModel_Main(resources);
	            if (avec == null)
	                avec = Loader.loadSerializedObject(LoadFile.loadf("models/item/jiasudai.ser"));
	            if (shade == null)
	                shade = Primitives.getPlane(1, 3.6F);
	            if (driftMark == null)
	            {
	                // The drift-mark plane gets its texture and transparency 5 here, once; later
	                // callers share this one object unless setDriftMark replaces it.
	                driftMark = Primitives.getPlane(1, 4F);
	                driftMark.setTexture("drift_mark");
	                driftMark.setTransparency(5);
	            }
	            if (Item == null)
	            {
	                // The array is assigned before any file is opened. If an IOException stops
	                // loading partway, Item stays non-null with null slots left, and this block is
	                // not run again on a later call.
	                Item = new Object3D[14];
	                // Each Item slot is loaded, given its texture, scale, offset and culling, and
	                // built; the makeCar_* methods later clone these by index (0 boost, 1 missile,
	                // 2 and 3 collision sparks, 4 hurt, 5 to 7 brick, 9 dizzy, 10 and 11 launcher,
	                // 12 knock bomb).
	                Item[0] = Loader.loadSerializedObject(resources.getAssets().open("models/item/penqi.ser"));
	                Item[0].scale(0.65F);
	                Item[0].setTexture("penqi2");
	                Item[0].setTransparency(255);
	                Item[0].setCulling(true);
	                Item[0].setAdditionalColor(255, 255, 255);
	                Item[0].translate(0F, -0.55F, -0.5F);
	                Item[0].build();
	
	                Item[1] = Loader.loadSerializedObject(resources.getAssets().open("models/item/daodan.ser"));
	                Item[1].setTexture("DAODAN.PNG");
	                Item[1].setTransparency(255);
	                Item[1].setAdditionalColor(255, 255, 255);
	                // The translate is applied to the cached missile before cloning, so every
	                // missile clone starts from this offset.
	                Item[1].translate(0F, -2.9F, 12F);
	                Item[1].calcNormals();
	                Item[1].calcBoundingBox();
	                Item[1].build();
	
	                // Slots 2 and 3 use the same file and scale; only the X offset (+0.3 or -0.3)
	                // and the Y rotation angle (10 or -10) differ, so the two copies are mirror
	                // images placed either side.
	                Item[2] = Loader.loadSerializedObject(resources.getAssets().open("models/item/huohua.ser"));
	                Item[2].setTexture("HUOHUA.PNG");
	                Item[2].scale(0.15384616F);
	                Item[2].setTransparency(255);
	                Item[2].setAdditionalColor(255, 255, 255);
	                // Additive transparency mode makes the spark model brighten what lies behind
	                // it instead of covering it.
	                Item[2].setTransparencyMode(Object3D.TRANSPARENCY_MODE_ADD);
	                Item[2].translate(0.3F, 3F, -4F);
	                Item[2].rotateY(Function.getRoat(10F));
	                Item[2].setCulling(false);
	                Item[2].calcNormals();
	                Item[2].calcBoundingBox();
	                Item[2].build();
	
	                Item[3] = Loader.loadSerializedObject(resources.getAssets().open("models/item/huohua.ser"));
	                Item[3].setTexture("HUOHUA.PNG");
	                Item[3].scale(0.15384616F);
	                Item[3].setTransparency(255);
	                Item[3].setAdditionalColor(255, 255, 255);
	                Item[3].setTransparencyMode(Object3D.TRANSPARENCY_MODE_ADD);
	                Item[3].translate(-0.3F, 3F, -4F);
	                Item[3].rotateY(Function.getRoat(-10F));
	                Item[3].setCulling(false);
	                Item[3].calcNormals();
	                Item[3].calcBoundingBox();
	                Item[3].build();
	
	                Item[4] = Loader.loadSerializedObject(resources.getAssets().open("models/item/bomb_test.ser"));
	                Item[4].setTexture("car_bomb0");
	                Item[4].scale(0.6666667F);
	                Item[4].translate(0F, -1.5F, 2.0F);
	                Item[4].setTransparency(255);
	                Item[4].setAdditionalColor(255, 255, 255);
	                // The bomb model is turned by the value Function.getRoat returns for 180 about
	                // X before it is built.
	                Item[4].rotateX(Function.getRoat(180F));
	                Item[4].setCulling(false);
	                Item[4].build();
	
	                Item[5] = Loader.loadSerializedObject(resources.getAssets().open("models/item/beer_bottle.ser"));
	                Item[5].setTexture("beer_bottle");
	                Item[5].scale(4.0F);
	                Item[5].setTransparency(255);
	                Item[5].setAdditionalColor(255, 255, 255);
	                Item[5].build();
	
	                Item[6] = Loader.loadSerializedObject(resources.getAssets().open("models/item/bat.ser"));
	                Item[6].setTexture("bat");
	                Item[6].scale(2.0F);
	                Item[6].setTransparency(255);
	                Item[6].setAdditionalColor(255, 255, 255);
	                Item[6].build();
	
	                Item[7] = Loader.loadSerializedObject(resources.getAssets().open("models/item/grenade.ser"));
	                Item[7].setTexture("grenade");
	                Item[7].scale(2.0F);
	                Item[7].setTransparency(255);
	                Item[7].setAdditionalColor(255, 255, 255);
	                Item[7].build();
	
	                Item[8] = Loader.loadSerializedObject(resources.getAssets().open("models/item/naozhong03.ser"));
	                Item[8].setTexture("zt_r");
	                Item[8].setAdditionalColor(255, 255, 255);
	                Item[8].setCulling(false);
	                Item[8].build();
	                // ShowLoadingTime is called after some of the loads; its labels are free text
	                // passed to the menu renderer.
	                Render_Menu.ShowLoadingTime("naozhongmd2");
	
	                Item[9] = Loader.loadSerializedObject(resources.getAssets().open("models/item/dizzy.ser"));
	                Item[9].scale(3.0F);
	                Item[9].setTexture("dizzy");
	                Item[9].setTransparency(255);
	                Item[9].setCulling(false);
	                Item[9].setAdditionalColor(255, 255, 255);
	                Item[9].build();
	                Render_Menu.ShowLoadingTime("dizzy.ser");
	
	                Item[10] = Loader.loadSerializedObject(resources.getAssets().open("models/item/huojiantong.ser"));
	                Item[10].setTexture("huojt");
	                Item[10].setTransparency(255);
	                Item[10].setCulling(false);
	                Item[10].setAdditionalColor(255, 255, 255);
	                Item[10].build();
	                Render_Menu.ShowLoadingTime("huojiantong");
	
	                Item[11] = Loader.loadSerializedObject(resources.getAssets().open("models/item/huojiantonfire.ser"));
	                Item[11].setTexture("rocket_launcher_fire");
	                Item[11].setTransparency(255);
	                Item[11].setCulling(true);
	                Item[11].setAdditionalColor(255, 255, 255);
	                Item[11].build();
	                Render_Menu.ShowLoadingTime("huojiantonfire");
	
	                Item[12] = Loader.loadSerializedObject(resources.getAssets().open("models/item/baozha.ser"));
	                Item[12].setTexture("knock_bomb");
	                Item[12].scale(0.7F);
	                Item[12].setTransparency(255);
	                Item[12].setCulling(true);
	                Item[12].setAdditionalColor(255, 255, 255);
	                Item[12].build();
	
	                // load3DS returns an array of objects from the file; only its first entry is
	                // kept as slot 13.
	                Item[13] = Loader.load3DS(resources.getAssets().open("models/item/dl.3ds"), 1F)[0];
	                Item[13].setTexture("landmine");
	                Item[13].setTransparency(255);
	                Item[13].setCulling(true);
	                Item[13].setAdditionalColor(255, 255, 255);
	                Item[13].build();
	                Render_Menu.ShowLoadingTime("baozha.SER");
	
	                // This second pass names each loaded item ("Item0" to "Item13"), compresses
	                // its mesh, rebuilds it and strips it.
	                for (int i = 0; i < Item.length; i++)
	                {
	                    // The null check skips slots that were never filled, which matters only
	                    // when the array was replaced through setItem.
	                    if (Item[i] != null)
	                    {
	                        Item[i].setName("Item" + i);
	                        Item[i].getMesh().compress();
	                        Item[i].build();
	                        Item[i].strip();
	                    }
	                }
	            }
	            // After loading, the loader's cache is cleared and jPCT's MemoryHelper is asked to
	            // compact memory, to release buffers used while reading the files.
	            Loader.clearCache();
	            MemoryHelper.compact();
	        }
        }
        catch(IOException e)
        {
            // An IOException from any file is only printed; objects already loaded stay cached and
            // the method returns normally.
            e.printStackTrace();
        }
    }

    /**
     * Loads the eleven bike models with their two wheel-part models, the rider, the menu beam and
     * the two menu scene pieces, then the shade plane. Every array and field is assigned fresh, so
     * a second call replaces all cached objects.
     */
    public void LoadModel_Main(Resources resource)
    {
    	
        // Any exception stops loading at that point and is swallowed silently, leaving later
        // entries and fields null while moto is already non-null.
        try
        {
	        if (resource != null){
	            Tools.SystoutMem("LoadModel_Main");
	            // The three arrays are kept parallel: index i of each holds the body and two wheel
	            // parts of bike i, and every builder indexes all three with the same id.
	            moto = new Object3D[11];
	            moto_qianlun = new Object3D[11];
	            moto_houlun = new Object3D[11];
	            Tools.SystoutMem("LoadModel_MainMOTO");
	                            
	            int i = 0;
	            // The loop counter is used directly in each path, so the asset tree must have one
	            // folder per index, e.g. i = 4 reads models/car/moto4/moto4.ser, moto4_qianlun.ser
	            // and moto4_houlun.ser, and all three parts use the texture "moto4".
	            for(; i < moto.length; i++)
	            {
	                moto[i] = Loader.loadSerializedObject(resource.getAssets().open("models/car/moto" + i + "/moto" + i + ".ser"));
	                // The virtualizer is set before compile, build and strip, so it is in place
	                // when the object is prepared.
	                moto[i].setVirtualizer(Commons.mVirtualizer);
	                moto[i].setTexture("moto" + i);
	                moto[i].getMesh().compress();
	                // The order is compress, compile, build, strip; strip comes last because it
	                // drops data the earlier steps still use.
	                moto[i].compile();
	                moto[i].build();
	                moto[i].strip();
	                moto_qianlun[i] = Loader.loadSerializedObject(resource.getAssets().open("models/car/moto" + i + "/moto" + i + "_qianlun.ser"));
	                moto_qianlun[i].setVirtualizer(Commons.mVirtualizer);
	                moto_qianlun[i].setTexture("moto" + i);
	                moto_qianlun[i].getMesh().compress();
	                moto_qianlun[i].compile();
	                moto_qianlun[i].build();
	                moto_qianlun[i].strip();
	                moto_houlun[i] = Loader.loadSerializedObject(resource.getAssets().open("models/car/moto" + i + "/moto" + i + "_houlun.ser"));
	                moto_houlun[i].setVirtualizer(Commons.mVirtualizer);
	                moto_houlun[i].setTexture("moto" + i);
	                moto_houlun[i].getMesh().compress();
	                moto_houlun[i].compile();
	                moto_houlun[i].build();
	                moto_houlun[i].strip();
	            }
	              Tools.SystoutMem("motoaLL");
	            // The rider model gets no compile step, unlike the bike parts, and is drawn with
	            // culling off so both faces show.
	            MotoMan = Loader.loadSerializedObject(resource.getAssets().open("models/car/motoman/motuorenwu14.ser"));
	            MotoMan.setVirtualizer(Commons.mVirtualizer);
	            MotoMan.setTexture("motoman0");
	            MotoMan.setCulling(false);
	            MotoMan.setAdditionalColor(255, 255, 255);
	            MotoMan.getMesh().compress();
	            MotoMan.build();
	            MotoMan.strip();

	            Tools.SystoutMem("MotoMan");
	            // Beam is loaded here but only wrapped into Main_Beam when buildMainScene runs.
	            Beam = Loader.loadSerializedObject(resource.getAssets().open("models/turntable/saiche.ser"));
	            Beam.setTexture("trail37");
	            Beam.getMesh().compress();
	            Beam.build();
	            Beam.strip();

	            Tools.SystoutMem("Beam");
	            // Ground and backdrop are both drawn with culling off and with additional color
	            // 255, 255, 255; on the ground, the additional color and virtualizer are set after
	            // or between the build steps rather than before them.
	            sceneGround = Loader.loadSerializedObject(resource.getAssets().open("models/scene/atmzs_0.ser"));
	            sceneGround.setCulling(false);
	            sceneGround.setTexture("atmzs");
	            sceneGround.getMesh().compress();
	            sceneGround.setVirtualizer(Commons.mVirtualizer);
	            sceneGround.build();
	            sceneGround.strip();
	            sceneGround.setAdditionalColor(255, 255, 255);
	            sceneBackdrop = Loader.loadSerializedObject(resource.getAssets().open("models/scene/atmzs_1.ser"));
	            sceneBackdrop.setTexture("atmzsbj");
	            sceneBackdrop.getMesh().compress();
	            sceneBackdrop.setVirtualizer(Commons.mVirtualizer);
	            sceneBackdrop.setAdditionalColor(255, 255, 255);
	            sceneBackdrop.build();
	            sceneBackdrop.strip();
	            sceneBackdrop.setCulling(false);

	            // The plane is created with one quad and scale 3.6; the same object is later
	            // wrapped as every car's shade.
	            shade = Primitives.getPlane(1, 3.6F);
	        }
       	
        }
        catch (Exception e) {	}
    }

    /**
     * Attaches every entry of aobject3d except index 0 to object3d, then gives transparency 255 to
     * the entries whose indexes sdInfo.sdSceneAId[i] lists. i must be a valid row of sdSceneAId,
     * and each index in that row must fall inside aobject3d.
     */
    public void LoadSd_Obj(Object3D object3d, int i, Object3D aobject3d[])
    {
        // In jPCT a transparency of -1 switches transparency off, so the parent object draws
        // opaque.
        object3d.setTransparency(-1);
        // The loop starts at 1, so entry 0 is neither attached nor given the virtualizer or
        // culling change.
        for(int j = 1; j < aobject3d.length; j++)
        {
            // The hasChild check makes repeat calls with the same objects leave them in place: the
            // -1.3 Y offset and the sort offset 10000 are applied only when an entry is first
            // attached, not on every call.
            if(!object3d.hasChild(aobject3d[j]))
            {
                aobject3d[j].setSortOffset(10000F);
                aobject3d[j].translate(0.0F, -1.3F, 0.0F);
                object3d.addChild(aobject3d[j]);
            }
            // Unlike the attach step, the virtualizer and culling settings are applied on every
            // call to every entry from index 1 up.
            aobject3d[j].setVirtualizer(Commons.mVirtualizer);
            aobject3d[j].setCulling(false);
        }

        // Only the listed entries become transparent; for row [2, 5], entries 2 and 5 get
        // transparency 255 and the rest keep their earlier setting.
        for(int k = 0; k < sdInfo.sdSceneAId[i].length; k++)
            aobject3d[sdInfo.sdSceneAId[i][k]].setTransparency(255);

    }

    /**
     * Returns null until buildMainScene has run, since only that method assigns Main_Beam.
     */
    public M_object3D getBeam()
    {
        return Main_Beam;
    }

    public Object3D getDriftMark()
    {
        return driftMark;
    }

    /**
     * Returns the live cached array, not a copy; changes through it reach the source models the
     * builders clone.
     */
    public Object3D[] getItem()
    {
        return Item;
    }

    /**
     * Builds the menu scene on first use, so callers get the filled array instead of null.
     */
    public M_object3D[] getMain_Moto()
    {
        if(Main_Moto == null)
            buildMainScene();
        return Main_Moto;
    }

    /**
     * Unlike getMain_Moto, this never triggers the build and returns null until the menu scene
     * exists.
     */
    public M_object3D[] getRealMain_Moto()
    {
        return Main_Moto;
    }

    /**
     * Loads i numbered serialized models that share one base name into a new array and also keeps
     * it in the object field. For fileName "a" and i = 3 it reads a_0.ser, a_1.ser and a_2.ser; i
     * = 0 gives an empty array.
     */
    public Object3D[] load3ds2erAll(String fileName, int i)
    {
        // Each call replaces the array held in object, so an earlier result survives only through
        // the reference the caller kept.
        object = new Object3D[i];
        int j = 0;
        for(; j < object.length; j++)
        {
            object[j] = Loader.loadSerializedObject(LoadFile.loadf(fileName + "_" + j + ".ser"));
            // Each model is named "path" plus its index plus "--", e.g. "path2--", so it can be
            // found by name later.
            object[j].setName("path" + j + "--");
            object[j].getMesh().compress();
            object[j].setVirtualizer(Commons.mVirtualizer);
            object[j].build();
            object[j].strip();
        }

        return object;
    }

    /**
     * Builds one complete race bike for model index nameId and adds it and all its parts to the
     * given world: rider, wheels, missile, brick, shade, boost, both collision sparks, hurt,
     * dizzy, rocket launcher and its fire, and knock bomb. nameId must be 0 to 10, and both
     * LoadModel_Main and LoadGameModel must have filled their caches.
     */
    public M_object3D makeCar_All(int nameId,World world)
    {
    	
       // currentCar and Main_MotoMan are shared fields, so each call overwrites the previous
       // bike's references; callers must keep the returned object.
       currentCar = null;
        Main_MotoMan = null;
        currentCar = new M_object3D(moto[nameId].cloneObject(), Commons.OBJ_MILLION, (new StringBuilder("car")).append(nameId).toString());
        if(nameId >= 0)
        {
            Main_MotoMan = new M_object3D(MotoMan.cloneObject(), Commons.OBJ_MILLION, "motoman");
            currentCar.setMotoMan(Main_MotoMan);
            currentCar.carId = nameId;
            Main_MotoMan.coms();
            // The switch sets up the rider and the brick per model. Ids 0 to 3 clone Item[5] as
            // the brick, 4 to 9 clone Item[6] and 10 clones Item[7]. Id 2 uses rider sequence 13
            // instead of 1, and ids 2, 6 and 8 also shift the rider.
            switch(nameId)
            {
            default:
                break;

            case 0:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                currentCar.setBrick(new M_object3D(Item[5].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;

            // For id 1 the brick receives one less than the quality CarManager reports for that
            // car, e.g. quality 3 becomes 2; every other id passes the quality unchanged.
            case 1:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                currentCar.setBrick(new M_object3D(Item[5].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality() - 1);
                break;

            case 2:
                currentCar.setAniSeque_MotoMan(13);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                Main_MotoMan.translate(0.0F, -0.15F, -0.2F);
                currentCar.setBrick(new M_object3D(Item[5].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;

            case 3:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                currentCar.setBrick(new M_object3D(Item[5].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;

            case 4:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                currentCar.setBrick(new M_object3D(Item[6].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;

            case 5:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                currentCar.setBrick(new M_object3D(Item[6].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;

            case 6:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                Main_MotoMan.translate(0.0F, 0.1F, 0.0F);
                currentCar.setBrick(new M_object3D(Item[6].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;

            case 7:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                currentCar.setBrick(new M_object3D(Item[6].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;

            case 8:
                currentCar.setAniSeque_MotoMan(1);
                // For id 8 the same offset (0, 0.2, 1) is both recorded through setManDistanc and
                // applied to the rider, while the other ids record zero.
                currentCar.setManDistanc(0.0F, 0.2F, 1.0F);
                Main_MotoMan.translate(0.0F, 0.2F, 1.0F);
                currentCar.setBrick(new M_object3D(Item[6].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;

            case 9:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                currentCar.setBrick(new M_object3D(Item[6].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;

            case 10:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                currentCar.setBrick(new M_object3D(Item[7].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;
            }
            // The rider is made a child before the bike is added to the world, so it is already
            // attached when the bike first appears.
            currentCar.addChild(currentCar.GetMotoMan());
            world.addObject(currentCar.GetMotoMan());
            // Maximum speed and its default both come from carInfo.carSpeedMax at this id, and
            // current speed starts at zero.
            currentCar.setSpeedMax(carInfo.carSpeedMax[nameId]);
            currentCar.setSpeedMaxDef(carInfo.carSpeedMax[nameId]);
            currentCar.setSpeed(0.0F);
            currentCar.coms();
            world.addObject(currentCar);
            // Each wheel part is a fresh clone of the cached part at the same id, attached as a
            // child of the bike and tinted white.
            currentCar.setMoto_qianlun(new M_object3D(moto_qianlun[nameId].cloneObject(), Commons.OBJ_NONE, "Dipan()"));
            currentCar.addChild(currentCar.getMoto_qianlun());
            currentCar.getMoto_qianlun().coms();
            currentCar.getMoto_qianlun().setColor(new RGBColor(255, 255, 255));
            currentCar.getMoto_qianlun().strip();
            world.addObject(currentCar.getMoto_qianlun());
            currentCar.setMoto_houlun(new M_object3D(moto_houlun[nameId].cloneObject(), Commons.OBJ_NONE, "Dipan()"));
            currentCar.addChild(currentCar.getMoto_houlun());
            currentCar.getMoto_houlun().coms();
            currentCar.getMoto_houlun().setColor(new RGBColor(255, 255, 255));
            currentCar.getMoto_qianlun().strip();
            world.addObject(currentCar.getMoto_houlun());
            // The missile is a hidden clone of Item[1] added to the world but not made a child of
            // the bike, so it can move apart from it.
            currentCar.setMissile(new M_object3D(Item[1].cloneObject(), Commons.OBJ_MILLION, Commons.O_NAME_MILLISON));
            currentCar.getMissile().isPlayer = false;
            currentCar.getMissile().setAdditionalColor(255, 255, 255);
            currentCar.getMissile().setVisibility(false);
            currentCar.getMissile().coms();
            world.addObject(currentCar.getMissile());
            // The brick set in the switch is prepared here; ids outside 0 to 10 would leave it
            // unset before this line.
            currentCar.getBrick().isPlayer = false;
            currentCar.getBrick().setAdditionalColor(255, 255, 255);
            currentCar.getBrick().setVisibility(false);
            currentCar.getBrick().coms();
            world.addObject(currentCar.getBrick());
            // The shade is turned a quarter turn twice as in the menu, then moved 0.61 along Y; in
            // jPCT positive Y points down, so it sits under the bike.
            currentCar.setShade(new M_object3D(shade, Commons.OBJ_NONE, "Shade"));
            currentCar.getShade().setTexture("car3d_yinying");
            currentCar.getShade().setTransparency(255);
            currentCar.getShade().coms();
            world.addObject(currentCar.getShade());
            currentCar.getShade().rotateX(Function.getRoat(90F));
            currentCar.getShade().rotateY(Function.getRoat(90F));
            currentCar.getShade().Translate(0.0F, 0.61F, 0.0F);
            // Boost, collision sparks, hurt, dizzy and launcher fire are cloned from their Item
            // slots, made children of the bike and hidden, so they follow it and only show when
            // game code turns them on.
            currentCar.setBoostAni(new M_object3D(Item[0].cloneObject(), Commons.OBJ_MILLION, "boosts"));
            currentCar.getBoostAni().setVisibility(false);
            currentCar.addChild(currentCar.getBoostAni());
            currentCar.getBoostAni().coms();
            world.addObject(currentCar.getBoostAni());
            // The left and right sparks come from Item[2] and Item[3], which were loaded as mirror
            // images of each other.
            currentCar.setCollLeftAni(new M_object3D(Item[2].cloneObject(), Commons.OBJ_NONE, "CollLeft"));
            currentCar.getCollLeftAni().setVisibility(false);
            currentCar.addChild(currentCar.getCollLeftAni());
            currentCar.getCollLeftAni().coms();
            world.addObject(currentCar.getCollLeftAni());
            currentCar.setCollRightAni(new M_object3D(Item[3].cloneObject(), Commons.OBJ_NONE, "CollRight"));
            currentCar.getCollRightAni().setVisibility(false);
            currentCar.addChild(currentCar.getCollRightAni());
            currentCar.getCollRightAni().coms();
            world.addObject(currentCar.getCollRightAni());
            // The hurt object is made a child and hidden like the others, but in this method it is
            // not passed to world.addObject.
            currentCar.setHurtAni(new M_object3D(Item[4].cloneObject(), Commons.OBJ_MILLION, "hurt"));
            currentCar.addChild(currentCar.getHurtAni());
            currentCar.getHurtAni().setTransparency(255);
            currentCar.getHurtAni().setVisibility(false);
            currentCar.getHurtAni().coms();
            currentCar.setHurtDizzy(new M_object3D(Item[9].cloneObject(), Commons.OBJ_MILLION, "hurtDizzy"));
            currentCar.addChild(currentCar.getHurtDizzy());
            currentCar.getHurtDizzy().setTransparency(255);
            currentCar.getHurtDizzy().setVisibility(false);
            currentCar.getHurtDizzy().coms();
            world.addObject(currentCar.getHurtDizzy());

            // The fire effect is moved (-0.3, -0.2, 0.5) from the bike and hidden, while the
            // launcher below it is left visible.
            currentCar.setRocketLauncherFire(new M_object3D(Item[11].cloneObject(), Commons.OBJ_NONE, "rocket_launcher_fire"));
            currentCar.getRocketLauncherFire().setVisibility(false);
            currentCar.getRocketLauncherFire().setTransparency(255);
            currentCar.getRocketLauncherFire().setCulling(false);
            currentCar.getRocketLauncherFire().Translate(-0.3F, -0.2F,0.5F);
            currentCar.addChild(currentCar.getRocketLauncherFire());
            currentCar.getRocketLauncherFire().coms();
            world.addObject(currentCar.getRocketLauncherFire());

            currentCar.setRocketLauncher(new M_object3D(Item[10].cloneObject(), Commons.OBJ_NONE, "rocket_launcher"));
            currentCar.addChild(currentCar.getRocketLauncher());
            currentCar.getRocketLauncher().setTransparency(255);
            currentCar.getRocketLauncher().setCulling(true);
            currentCar.getRocketLauncher().coms();
            world.addObject(currentCar.getRocketLauncher());
            
            // The knock bomb is added to the world but not made a child of the bike, so it stays
            // where game code places it.
            currentCar.setKnockBomb(new M_object3D(Item[12].cloneObject(), Commons.OBJ_NONE, "knock_bomb"));
            currentCar.getKnockBomb().setVisibility(false);
            currentCar.getKnockBomb().setTransparency(255);
            currentCar.getKnockBomb().setCulling(false);
            currentCar.getKnockBomb().Translate(0.0F, -0.5F, 0.0F);
            currentCar.getKnockBomb().coms();
            world.addObject(currentCar.getKnockBomb());
        }

        return currentCar;
    }

    /**
     * Builds a computer-driven bike the same way as makeCar_All, but with a smaller part set: it
     * adds no missile, no brick to the world, no collision sparks and no rocket launcher, and it
     * ends by setting isAi.
     */
    public M_object3D makeCar_Npc(int nameId,World world)
    {
        currentCar = null;
        Main_MotoMan = null;
        currentCar = new M_object3D(moto[nameId].cloneObject(), Commons.OBJ_MILLION, (new StringBuilder("car")).append(nameId).toString());
        if(nameId >= 0)
        {
            Main_MotoMan = new M_object3D(MotoMan.cloneObject(), Commons.OBJ_MILLION, "motoman");
            currentCar.setMotoMan(Main_MotoMan);
            currentCar.carId = nameId;
            Main_MotoMan.coms();
            // The per-id rider setup and brick choice match makeCar_All case for case, so a change
            // to one table must be made in all three builders.
            switch(nameId)
            {
            default:
                break;

            case 0:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                currentCar.setBrick(new M_object3D(Item[5].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;

            case 1:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                currentCar.setBrick(new M_object3D(Item[5].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality() - 1);
                break;

            case 2:
                currentCar.setAniSeque_MotoMan(13);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                Main_MotoMan.translate(0.0F, -0.15F, -0.2F);
                currentCar.setBrick(new M_object3D(Item[5].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;

            case 3:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                currentCar.setBrick(new M_object3D(Item[5].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;

            case 4:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                currentCar.setBrick(new M_object3D(Item[6].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;

            case 5:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                currentCar.setBrick(new M_object3D(Item[6].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;

            case 6:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                Main_MotoMan.translate(0.0F, 0.1F, 0.0F);
                currentCar.setBrick(new M_object3D(Item[6].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;

            case 7:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                currentCar.setBrick(new M_object3D(Item[6].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;

            case 8:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.2F, 1.0F);
                Main_MotoMan.translate(0.0F, 0.2F, 1.0F);
                currentCar.setBrick(new M_object3D(Item[6].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;

            case 9:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                currentCar.setBrick(new M_object3D(Item[6].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;

            case 10:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                currentCar.setBrick(new M_object3D(Item[7].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;
            }
            currentCar.addChild(currentCar.GetMotoMan());
            world.addObject(currentCar.GetMotoMan());
            currentCar.setSpeedMax(carInfo.carSpeedMax[nameId]);
            currentCar.setSpeedMaxDef(carInfo.carSpeedMax[nameId]);
            currentCar.setSpeed(0.0F);
            currentCar.coms();
            world.addObject(currentCar);
            currentCar.setMoto_qianlun(new M_object3D(moto_qianlun[nameId].cloneObject(), Commons.OBJ_NONE, "Dipan()"));
            currentCar.addChild(currentCar.getMoto_qianlun());
            currentCar.getMoto_qianlun().coms();
            currentCar.getMoto_qianlun().setColor(new RGBColor(255, 255, 255));
            currentCar.getMoto_qianlun().strip();
            world.addObject(currentCar.getMoto_qianlun());
            currentCar.setMoto_houlun(new M_object3D(moto_houlun[nameId].cloneObject(), Commons.OBJ_NONE, "Dipan()"));
            currentCar.addChild(currentCar.getMoto_houlun());
            currentCar.getMoto_houlun().coms();
            currentCar.getMoto_houlun().setColor(new RGBColor(255, 255, 255));
            currentCar.getMoto_qianlun().strip();
            world.addObject(currentCar.getMoto_houlun());
            // The shade gets the same quarter turns and 0.61 Y offset used for player bikes.
            currentCar.setShade(new M_object3D(shade, Commons.OBJ_NONE, "Shade"));
            currentCar.getShade().setTexture("car3d_yinying");
            currentCar.getShade().setTransparency(255);
            currentCar.getShade().coms();
            world.addObject(currentCar.getShade());
            currentCar.getShade().rotateX(Function.getRoat(90F));
            currentCar.getShade().rotateY(Function.getRoat(90F));
            currentCar.getShade().Translate(0.0F, 0.61F, 0.0F);
            currentCar.setBoostAni(new M_object3D(Item[0].cloneObject(), Commons.OBJ_MILLION, "boosts"));
            currentCar.getBoostAni().setVisibility(false);
            currentCar.addChild(currentCar.getBoostAni());
            currentCar.getBoostAni().coms();
            world.addObject(currentCar.getBoostAni());

            // Here the hurt object is added to the world, unlike in makeCar_All.
            currentCar.setHurtAni(new M_object3D(Item[4].cloneObject(), Commons.OBJ_MILLION, "hurt"));
            currentCar.addChild(currentCar.getHurtAni());
            currentCar.getHurtAni().setTransparency(255);
            currentCar.getHurtAni().setVisibility(false);
            currentCar.getHurtAni().coms();
            world.addObject(currentCar.getHurtAni());
            currentCar.setHurtDizzy(new M_object3D(Item[9].cloneObject(), Commons.OBJ_MILLION, "hurtDizzy"));
            currentCar.addChild(currentCar.getHurtDizzy());
            currentCar.getHurtDizzy().setTransparency(255);
            currentCar.getHurtDizzy().setVisibility(false);
            currentCar.getHurtDizzy().coms();
            world.addObject(currentCar.getHurtDizzy());
            
            // The knock bomb stays outside the bike's child list, as in makeCar_All.
            currentCar.setKnockBomb(new M_object3D(Item[12].cloneObject(), Commons.OBJ_NONE, "knock_bomb"));
            currentCar.getKnockBomb().setVisibility(false);
            currentCar.getKnockBomb().setTransparency(255);
            currentCar.getKnockBomb().setCulling(false);
            currentCar.getKnockBomb().Translate(0.0F, -0.5F, 0.0F);
            currentCar.getKnockBomb().coms();
            world.addObject(currentCar.getKnockBomb());
        }
        // isAi is set outside the id check, so it is set on every returned bike.
        currentCar.isAi = true;

        return currentCar;
    }

    /**
     * Builds the player's bike: the same rider, wheel, missile, brick, shade, boost, spark, hurt
     * and rocket launcher parts as makeCar_All, but without the dizzy and knock bomb objects, and
     * with isAi left unset.
     */
    public M_object3D makeCar_Player(int nameId,World world)
    {
        currentCar = null;
        Main_MotoMan = null;
        currentCar = new M_object3D(moto[nameId].cloneObject(), Commons.OBJ_MILLION, (new StringBuilder("car")).append(nameId).toString());
        if(nameId >= 0)
        {
            Main_MotoMan = new M_object3D(MotoMan.cloneObject(), Commons.OBJ_MILLION, "motoman");
            currentCar.setMotoMan(Main_MotoMan);
            currentCar.carId = nameId;
            Main_MotoMan.coms();
            // Same per-id table as the other two builders: brick item by id, quality minus one for
            // id 1, rider sequence 13 and rider offsets for ids 2, 6 and 8.
            switch(nameId)
            {
            default:
                break;

            case 0:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                currentCar.setBrick(new M_object3D(Item[5].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;

            case 1:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                currentCar.setBrick(new M_object3D(Item[5].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality() - 1);
                break;

            case 2:
                currentCar.setAniSeque_MotoMan(13);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                Main_MotoMan.translate(0.0F, -0.15F, -0.2F);
                currentCar.setBrick(new M_object3D(Item[5].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;

            case 3:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                currentCar.setBrick(new M_object3D(Item[5].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;

            case 4:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                currentCar.setBrick(new M_object3D(Item[6].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;

            case 5:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                currentCar.setBrick(new M_object3D(Item[6].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;

            case 6:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                Main_MotoMan.translate(0.0F, 0.1F, 0.0F);
                currentCar.setBrick(new M_object3D(Item[6].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;

            case 7:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                currentCar.setBrick(new M_object3D(Item[6].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;

            case 8:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.2F, 1.0F);
                Main_MotoMan.translate(0.0F, 0.2F, 1.0F);
                currentCar.setBrick(new M_object3D(Item[6].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;

            case 9:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                currentCar.setBrick(new M_object3D(Item[6].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;

            case 10:
                currentCar.setAniSeque_MotoMan(1);
                currentCar.setManDistanc(0.0F, 0.0F, 0.0F);
                currentCar.setBrick(new M_object3D(Item[7].cloneObject(), Commons.OBJ_BRICK, Commons.O_NAME_BRICK), CarManager.getInstance().getCarById(nameId).getQuality());
                break;
            }
            currentCar.addChild(currentCar.GetMotoMan());
            world.addObject(currentCar.GetMotoMan());
            currentCar.setSpeedMax(carInfo.carSpeedMax[nameId]);
            currentCar.setSpeedMaxDef(carInfo.carSpeedMax[nameId]);
            currentCar.setSpeed(0.0F);
            currentCar.coms();
            world.addObject(currentCar);

            currentCar.setMoto_qianlun(new M_object3D(moto_qianlun[nameId].cloneObject(), Commons.OBJ_NONE, "Dipan()"));
            currentCar.addChild(currentCar.getMoto_qianlun());
            currentCar.getMoto_qianlun().coms();
            currentCar.getMoto_qianlun().setColor(new RGBColor(255, 255, 255));
            currentCar.getMoto_qianlun().strip();
            world.addObject(currentCar.getMoto_qianlun());

            currentCar.setMoto_houlun(new M_object3D(moto_houlun[nameId].cloneObject(), Commons.OBJ_NONE, "Dipan()"));
            currentCar.addChild(currentCar.getMoto_houlun());
            currentCar.getMoto_houlun().coms();
            currentCar.getMoto_houlun().setColor(new RGBColor(255, 255, 255));
            currentCar.getMoto_qianlun().strip();
            world.addObject(currentCar.getMoto_houlun());
            // The missile and brick get isPlayer set to false here too, the same as in
            // makeCar_All.
            currentCar.setMissile(new M_object3D(Item[1].cloneObject(), Commons.OBJ_MILLION, Commons.O_NAME_MILLISON));
            currentCar.getMissile().isPlayer = false;
            currentCar.getMissile().setAdditionalColor(255, 255, 255);
            currentCar.getMissile().setVisibility(false);
            currentCar.getMissile().coms();
            world.addObject(currentCar.getMissile());

            currentCar.getBrick().isPlayer = false;
            currentCar.getBrick().setAdditionalColor(255, 255, 255);
            currentCar.getBrick().setVisibility(false);
            currentCar.getBrick().coms();
            world.addObject(currentCar.getBrick());
            currentCar.setShade(new M_object3D(shade, Commons.OBJ_NONE, "Shade"));
            currentCar.getShade().setTexture("car3d_yinying");
            currentCar.getShade().setTransparency(255);
            currentCar.getShade().coms();
            world.addObject(currentCar.getShade());
            currentCar.getShade().rotateX(Function.getRoat(90F));
            currentCar.getShade().rotateY(Function.getRoat(90F));
            currentCar.getShade().Translate(0.0F, 0.61F, 0.0F);
            currentCar.setBoostAni(new M_object3D(Item[0].cloneObject(), Commons.OBJ_MILLION, "boosts"));
            currentCar.getBoostAni().setVisibility(false);
            currentCar.addChild(currentCar.getBoostAni());
            currentCar.getBoostAni().coms();
            world.addObject(currentCar.getBoostAni());
            currentCar.setCollLeftAni(new M_object3D(Item[2].cloneObject(), Commons.OBJ_NONE, "CollLeft"));
            currentCar.getCollLeftAni().setVisibility(false);
            currentCar.addChild(currentCar.getCollLeftAni());
            currentCar.getCollLeftAni().coms();
            world.addObject(currentCar.getCollLeftAni());
            currentCar.setCollRightAni(new M_object3D(Item[3].cloneObject(), Commons.OBJ_NONE, "CollRight"));
            currentCar.getCollRightAni().setVisibility(false);
            currentCar.addChild(currentCar.getCollRightAni());
            currentCar.getCollRightAni().coms();
            world.addObject(currentCar.getCollRightAni());

            // The hurt object is added to the world here, as in makeCar_Npc.
            currentCar.setHurtAni(new M_object3D(Item[4].cloneObject(), Commons.OBJ_MILLION, "hurt"));
            currentCar.addChild(currentCar.getHurtAni());
            currentCar.getHurtAni().setTransparency(255);
            currentCar.getHurtAni().setVisibility(false);
            currentCar.getHurtAni().coms();
            world.addObject(currentCar.getHurtAni());
            
            // The launcher fire is placed and hidden exactly as in makeCar_All, and the launcher
            // itself is again left visible.
            currentCar.setRocketLauncherFire(new M_object3D(Item[11].cloneObject(), Commons.OBJ_NONE, "rocket_launcher_fire"));
            currentCar.getRocketLauncherFire().setVisibility(false);
            currentCar.getRocketLauncherFire().setTransparency(255);
            currentCar.getRocketLauncherFire().setCulling(false);
            currentCar.getRocketLauncherFire().Translate(-0.3F, -0.2F,0.5F);
            currentCar.addChild(currentCar.getRocketLauncherFire());
            currentCar.getRocketLauncherFire().coms();
            world.addObject(currentCar.getRocketLauncherFire());

            currentCar.setRocketLauncher(new M_object3D(Item[10].cloneObject(), Commons.OBJ_NONE, "rocket_launcher"));
            currentCar.addChild(currentCar.getRocketLauncher());
            currentCar.getRocketLauncher().setTransparency(255);
            currentCar.getRocketLauncher().setCulling(true);
            currentCar.getRocketLauncher().coms();
            world.addObject(currentCar.getRocketLauncher());
        }
        // The same object is also left in currentCar until the next builder call overwrites it.
        return currentCar;
    }


    /**
     * Replaces the drift-mark object that LoadGameModel only creates while the field is null.
     */
    public void setDriftMark(Object3D object3D)
    {
        driftMark = object3D;
    }

    /**
     * Replacing the array changes what every later makeCar_* call clones; the new array must still
     * hold the slots they read (0 to 7 and 9 to 12).
     */
    public void setItem(Object3D aobject3d[])
    {
        Item = aobject3d;
    }

    /**
     * Loads the way-point file for index i into the static roadInfo, e.g. i = 3 reads
     * wayPoint/wayPoint_3.txt, replacing any track loaded before for all users.
     */
    public void setWayPoint(int i)
    {
        roadInfo = new RoadInfo(LoadFile.loadf((new StringBuilder("wayPoint/wayPoint_")).append(i).append(".txt").toString()));
    }

    /**
     * Static and loaded through LoadFile.loadf by LoadGameModel only while it is null.
     */
    public static Object3D avec = null;
    /**
     * Source model for Main_Beam, loaded by LoadModel_Main.
     */
    public Object3D Beam;
    private Object3D sceneGround;
    /**
     * Static reference to the menu backdrop, set by buildMainScene.
     */
    public static Object3D scene2;
    /**
     * Root of the menu scene; its null state is what makes GetMain_Scene build it.
     */
    private Object3D mainScene;
    public M_object3D Main_Beam;
    /**
     * One display copy per bike model, indexed like moto; null until buildMainScene runs.
     */
    public M_object3D Main_Moto[];
    /**
     * Rider of the bike most recently built by a makeCar_* method; each call replaces it.
     */
    public M_object3D Main_MotoMan;
    public M_object3D Main_TurnTable;
    public static int Timeall;
    /**
     * Work field shared by buildMainScene and the makeCar_* methods; it holds only the object most
     * recently built.
     */
    M_object3D currentCar;
    /**
     * Shared drift-mark plane, created in LoadGameModel or set through setDriftMark.
     */
    public Object3D driftMark;
    /**
     * Result of the last load3ds2erAll call.
     */
    public Object3D object[];
    /**
     * Cached source bike bodies, indexes 0 to 10, filled in parallel with moto_qianlun and
     * moto_houlun and only ever cloned by the builders.
     */
    public Object3D[] moto;
    public Object3D[] moto_qianlun;
    public Object3D[] moto_houlun;
    /**
     * Cached rider model, cloned once per built bike.
     */
    public Object3D MotoMan;
    private Object3D sceneBackdrop;
    /**
     * Cached item models in fixed slots 0 to 13, whose indexes the builders rely on.
     */
    public Object3D Item[];
    /**
     * Plane wrapped by every bike's shade object.
     */
    public Object3D shade;
    /**
     * The single shared factory, created by GetIntance.
     */
    public static M_object3D_Factory inStance = null;
    /**
     * Menu scene X axis captured right after its quarter-turn rotation.
     */
    public SimpleVector sceneInitXAxis;
    /**
     * Static way-point data for the current track, replaced by each setWayPoint call.
     */
    public static RoadInfo roadInfo = null;

}
