/*
 * Represents one gold pickup on the road. activate sizes it by type and sets its hit box, hit
 * radius and score, and clears picked. The two isHit overloads test a box overlap in distance and
 * lateral position, or the center distance to the car. Once picked is true, update pulls the
 * cloned model toward the car.
 */
package com.jallatro.models;

import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;
import com.jallatro.tools.Function;

public class RoadGoldManager$RoadItemGold
{
    private static final float[] scales = {
        1.5F, 2.2F, 3F, 4F
    };
    static final float[] yOffsets = {
        -0.2F, -0.7F, -1.0F, -1.5F
    };
    private static final int[] scoreValues = {
        100, 1000, 10000
    };
    private static final int[] scoreSteps = {
        10, 100, 1000
    };
    /**
     * Has only three entries, so activate accepts type 0 to 2 even though scales and yOffsets have
     * four.
     */
    private static final float[] hitRadii = {
        3F, 3F, 3.5F
    };
    float distance;
    private float hitRadius;
    private float hitWidth;
    private float lateralPos;
    float scale;
    int score;
    private float hitHeight;
    private float yOffset;
    boolean picked;
    private float magnetProgress;
    private final float magnetStart = 0.2F;
    private final float magnetStep = 0.15F;
    private final float magnetMax = 0.8F;
	SimpleVector translation;
	Object3D model;
    private RoadGoldManager manager;

    /**
     * Clones the template so each item owns its own model, then activates it as type 0 at distance
     * 0 and lateral 0.
     */
    private RoadGoldManager$RoadItemGold(RoadGoldManager gm, Object3D template, float dist, float aside, int type, int gameMode)
    {
        picked = false;
        magnetProgress = 0.2F;
        translation = new SimpleVector();
        manager = gm;
        model = template.cloneObject();
        activate(0, 0, 0, gameMode);
    }

    RoadGoldManager$RoadItemGold(RoadGoldManager gm, Object3D template, float dist, float aside, int type, int gameMode, ModelPlaceholder placeholder) {

        this(gm, template, 0, 0, 0, gameMode);

    }

    final void activate(float dist, float aside, int type, int gameMode)
    {
        distance = dist;
        lateralPos = aside;
        yOffset = yOffsets[type];
        scale = scales[type];
        // Example: type 1 gives scale 2.2, so the hit box is 13.2 tall and 2.2 wide.
        hitHeight = 6F * scale;
        hitWidth = 1.0F * scale;
        score = 0;
        // Type 0 scores 1, type 1 scores 10 and type 2 keeps 0.
        if(type == 0)
        {
            score = 1;
        } else
        if(type == 1)
        {
            score = 10;
        }
        hitRadius = hitRadii[type];
        picked = false;
        magnetProgress = 0.2F;
    }

    public boolean isHit(float aheadDistance, float behindDistance, float heightLeft, float heightRight)
    {
        // Each axis compares the center gap to the sum of half sizes; with hitWidth 2.2 and
        // heightRight 1, distance may differ by up to 1.6.
        return Math.abs(distance - aheadDistance) <= hitWidth * 0.5F + heightRight * 0.5F && Math.abs(lateralPos - behindDistance) <= hitHeight * 0.5F + heightLeft * 0.5F;
    }

    public boolean isHit(M_object3D car)
    {
        return model.getTransformedCenter().distance(car.getTransformedCenter()) <= hitRadius;
    }

    public void update(float deltaTime, M_object3D car)
    {
        if(picked)
        {
            // Progress advances a fixed step per call, not per deltaTime: 0.35, 0.5, 0.65, then it
            // stays at 0.8.
            magnetProgress += 0.15F;
            magnetProgress = Math.min(magnetProgress, 0.8F);
            SimpleVector lerped = Function.lerp(model.getTransformedCenter(), car.getTransformedCenter(), magnetProgress);
            lerped.y = 0.75F + car.getTransformedCenter().y;
            // Clearing first makes translate place the model at the lerped point instead of adding
            // to its previous offset.
            model.clearTranslation();
            model.setScale(scale);
            model.translate(lerped);
        }
    }

}
