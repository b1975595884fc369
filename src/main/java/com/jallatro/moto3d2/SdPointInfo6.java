/*
 * Holds an array of float rows, empty until set. The getter returns the stored array itself.
 */
package com.jallatro.moto3d2;

public class SdPointInfo6 {

    float[][] pointPos6 = new float[0][];

    public float[][] getPointPos6() {
        return pointPos6;
    }

    public void setPointPos6(float[][] pointPos) {
        pointPos6 = pointPos;
    }


}
