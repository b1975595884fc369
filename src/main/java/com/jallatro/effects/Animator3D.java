/*
 * Runs time-based tweens of position, scale and rotation. move, zoom and rotate each record their
 * targets and set animType, so update advances only the kind started most recently. Each channel's
 * elapsed time is -1 when idle and 0 or more while running. Callers call update with the time
 * step, then read getPos, getScale or getRotation. Once no channel runs, clearAnimation resets the
 * state but keeps the last values.
 */
package com.jallatro.effects;

import com.threed.jpct.SimpleVector;
import com.jallatro.tools.Function;

public class Animator3D
{
    /**
     * 1 means move, 2 zoom, 4 rotate and 0 none.
     */
    private int animType;

    private SimpleVector pos;
    private float rotation;
    private float scale;
    /**
     * -1 from the five-argument zoom; otherwise the axis given to zoom, kept for callers to read.
     */
    private int scaleAxis;

    private float moveElapsed;
    private float moveDuration;
    private int moveEase;
    private int moveWrap;
    private SimpleVector moveFrom;
    private SimpleVector moveTo;
    /**
     * In Ease_Iterative only x is read, as a rate multiplied by the elapsed time.
     */
    private SimpleVector moveCenter;
    private float moveDelay;

    private float rotateElapsed;
    private float rotateDuration;
    private int rotateEase;
    private int rotateWrap;
    private float rotateFrom, rotateTo;
    private float rotateParam;
    private float rotateDelay;

    private float zoomElapsed;
    private float zoomDuration;
    private int zoomEase;
    private int zoomWrap;
    private float zoomFrom, zoomTo;
    private float zoomParam;
    private float zoomDelay;
    private int zoomRepeat;

    /**
     * Wrap modes sit in the high byte so zoom can carry a repeat count in the low byte of the same
     * argument.
     */
    public final static int Wrap_Default = 0x0000;
    public final static int Wrap_Once = 0x0100;
    public final static int Wrap_Loop = 0x0200;
    public final static int Wrap_ClampForever = 0x0300;

    /**
     * Ease codes are passed to Function.interpolate; 7 and 8 are also tested directly in update.
     */
    public final static int Ease_Linear = 0;
    public final static int Ease_SlowDown = 1;

    public final static int Ease_Elastic = 3;
    public final static int Ease_Bounce = 4;
    public final static int Ease_Back = 5;
    public final static int Ease_Back_In = 6;

    public final static int Ease_BackAndForth = 7;
    public final static int Ease_Iterative = 8;

    public Animator3D()
    {
        animType = 0;
        pos = new SimpleVector();
        rotation = 0.0f;
        scale = 1.0f;
        moveElapsed = -1.0f;
        rotateElapsed = -1.0f;
        scaleAxis = -1;
        zoomElapsed = -1.0f;
    }

    /**
     * pos, rotation and scale are kept, so a finished animation leaves the object at its last
     * values.
     */
    public void clearAnimation()
    {
        animType = 0;

        moveElapsed = -1.0f;
        moveDuration = 0.0f;
        moveDelay = 0.0f;

        zoomElapsed = -1.0f;
        zoomDuration = 0.0f;
        zoomDelay = 0.0f;

        rotateElapsed = -1.0f;
        rotateDuration = 0.0f;
        rotateDelay = 0.0f;
    }

    public SimpleVector getPos()
    {
        return pos;
    }

    public float getRotation()
    {
        return rotation;
    }

    public float getScale()
    {
        return scale;
    }

    public int getScaleAxis()
    {
        return scaleAxis;
    }

    public boolean isAnimating()
    {
        return (moveElapsed >= 0.0f || zoomElapsed >= 0.0f || rotateElapsed >= 0.0f);
    }

    public boolean isMoving()
    {
        return (moveElapsed >= 0.0f);
    }

    public boolean isRotating()
    {
        return (rotateElapsed >= 0.0f);
    }

    public boolean isZooming()
    {
        return (zoomElapsed >= 0.0f);
    }

    public void move(SimpleVector from, SimpleVector to, float duration, int easing, int wrap)
    {
        move(from, to, duration, easing, wrap, SimpleVector.ORIGIN, 0.0f);
    }

    public void move(SimpleVector from, SimpleVector to, float duration, int easing, int wrap,
                     SimpleVector param, float delay)
    {

        moveFrom = from;
        moveTo = to;
        moveDuration = duration;
        moveEase = easing;
        moveWrap = wrap;

        moveCenter = param;

        moveDelay = delay;

        animType = 1;
        moveElapsed = 0.0f;
        // pos is set from moveFrom, not bound to it, so later moves of pos leave moveFrom as it
        // was.
        pos.set(moveFrom);
    }

    public void rotate(float from, float to, float duration, int easing,
                       int wrap)
    {
        rotate(from, to, duration, easing, wrap, 0, 0);
    }

    public void rotate(float from, float to, float duration, int easing,
                       int wrap, float param, float delay)
    {
        rotateFrom = from;
        rotateTo = to;
        rotateDuration = duration;
        rotateEase = easing;
        rotateWrap = wrap;
        rotateParam = param;

        rotateDelay = delay;

        animType = 4;
        rotateElapsed = 0.0f;
        rotation = rotateFrom;
    }

    /**
     * New values are built in pos2, scale2 and rotation2 and written back only for a channel that
     * advanced this call. The result tells whether any channel still runs.
     */
    public boolean update(float timeElapsed)
    {
        SimpleVector pos2 = new SimpleVector(pos);
        float scale2 = 0.0f;
        float rotation2 = 0.0f;
        boolean posChange = false;
        boolean scaleChange = false;
        boolean rotChange = false;

        if (isAnimating()) {
            pos2 = new SimpleVector(pos);
            scale2 = scale;
            rotation2 = rotation;

            if (animType == 1) {

                float t;
                if (moveDuration > 0) {
                    // The delay blocks progress but drops by the time step on every call. With
                    // delay 0.5 and steps of 0.2, the first three calls wait and the fourth
                    // advances.
                    if (moveDelay <= 0) {
                        moveElapsed += timeElapsed;
                        // t is the fraction done; with duration 2 and elapsed 0.5 it is 0.25.
                        t = moveElapsed / moveDuration;
                        // At t of 1 or more a looping move restarts, which resets elapsed to 0;
                        // any other move ends.
                        if (t >= 1.0f) {
                            // A looping move restarts through move, which sets elapsed back to 0
                            // and pos back to moveFrom.
                            if (moveWrap == Wrap_Loop) {
                                pos2.set(moveFrom);
                                move(moveFrom, moveTo, moveDuration,
                                        moveEase, moveWrap, moveCenter, moveDelay);
                            }
                            if (moveWrap == Wrap_ClampForever) {
                                pos2.set(moveTo);
                            }
                            if (moveEase == Ease_BackAndForth) {
                                pos2.set(moveFrom);
                            }

                            // A finished move without looping sets elapsed to -1, so isMoving
                            // turns false.
                            if (moveWrap != Wrap_Loop) {
                                moveElapsed = -1.0f;
                                moveDuration = 0.0f;
                            }
                        }

                        if (moveEase == Ease_Iterative) {
                            pos2 = Function.lerp(pos, moveTo, moveElapsed
                                    * moveCenter.x);
                        }

                        pos2.x = Function.lerp(moveFrom.x, moveTo.x,
                                Function.interpolate(t, moveEase,
                                        0.0f));
                        pos2.y = Function.lerp(moveFrom.y, moveTo.y,
                                Function.interpolate(t, moveEase,
                                        0.0f));
                        pos2.z = Function.lerp(moveFrom.z, moveTo.z,
                                Function.interpolate(t, moveEase,
                                        0.0f));
                        posChange = true;
                    }
                    moveDelay -= timeElapsed;
                }
            } else if (animType == 2) {
                if (zoomDuration > 0.0f) {
                    if (zoomDelay <= 0.0f) {
                        zoomElapsed += timeElapsed;
                        float t = zoomElapsed / zoomDuration;
                        if (t >= 1.0f) {
                            if (zoomWrap == Wrap_Loop) {
                                float from = zoomFrom;
                                // With repeats left, the count is lowered and passed back in the
                                // low byte of the wrap argument.
                                if (zoomRepeat > 0) {
                                    zoomRepeat--;
                                    zoom(scaleAxis, zoomFrom,
                                            zoomTo, zoomDuration, zoomEase, zoomWrap
                                            | zoomRepeat, zoomParam, zoomDelay);
                                }
                                zoom(scaleAxis, zoomFrom, zoomTo,
                                        zoomDuration, zoomEase, zoomWrap, zoomParam,
                                        zoomDelay);
                            }

                            if (zoomWrap == Wrap_ClampForever) {
                                float to = zoomTo;
                            }

                            if (zoomEase == Ease_BackAndForth) {
                                float from = zoomFrom;
                            }

                            if (zoomWrap != Wrap_Loop) {
                                zoomElapsed = -1.0f;
                                zoomDuration = 0.0f;
                            }
                        }
                        // Scale uses the raw t; zoomEase is not applied to it.
                        scale2 = Function.lerp(zoomFrom, zoomTo, t);
                        scaleChange = true;
                    }
                    zoomDelay -= timeElapsed;
                }
            } else if (animType == 4) {
                if (rotateDuration > 0) {
                    if (rotateDelay <= 0) {
                        rotateElapsed += timeElapsed;
                        float t = rotateElapsed / rotateDuration;
                        if (t >= 1.0f) {
                            if (rotateWrap == Wrap_Loop) {
                                float from = rotateFrom;
                                rotate(rotateFrom, rotateTo,
                                        rotateDuration, rotateEase, rotateWrap,
                                        rotateParam, rotateDelay);
                            }

                            if (rotateWrap == Wrap_ClampForever) {
                                float to = rotateTo;
                            }

                            if (rotateEase == Ease_BackAndForth) {
                                float from = rotateFrom;
                            }
                            if (rotateWrap != Wrap_Loop) {
                                rotateElapsed = -1.0f;
                                rotateDuration = 0.0f;
                            }
                        }
                        // Unlike move, rotation passes rotateParam to the easing function.
                        rotation2 = Function.lerp(rotateFrom, rotateTo,
                                Function.interpolate(t, rotateEase, rotateParam));
                        rotChange = true;
                    }
                    rotateDelay -= timeElapsed;
                }
            }
        }

        if (posChange) {
            pos.set(pos2);
        }
        if (scaleChange) {
            scale = scale2;
        }
        if (rotChange) {
            rotation = rotation2;
        }

        // When no channel is running, durations, delays and animType are reset for the next start.
        if (!isAnimating()) {
            clearAnimation();
        }

        return isAnimating();
    }

    public void zoom(float from, float to, float duration, int easing, int wrap)
    {
        zoom(-1, from, to, duration, easing, wrap, 0.0f, 0.0f);
    }

    public void zoom(int axis, float from, float to, float duration, int easing,
                     int wrap, float param, float delay)
    {
        scaleAxis = axis;
        zoomFrom = from;
        zoomTo = to;
        zoomDuration = duration;
        zoomEase = easing;
        // high byte holds the wrap mode, low byte the remaining repeat count
        zoomWrap = 0xFF00 & wrap;
        zoomRepeat = 0x00FF & wrap;
        zoomParam = param;
        zoomDelay = delay;

        animType = 2;
        zoomElapsed = 0.0f;
        scale = zoomFrom;
    }
}
