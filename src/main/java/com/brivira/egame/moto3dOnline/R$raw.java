/*
 * Lists the IDs of raw resource files, read as byte streams through Resources.openRawResource;
 * values run 0x7f050000 to 0x7f050005.
 */
package com.brivira.egame.moto3dOnline;

/** 资源文件 */
public final class R$raw {
    public static final int effect_pick_card_a=0x7f050000;
    public static final int effect_pick_card_b=0x7f050001;
    public static final int effect_pick_gold_a=0x7f050002;
    public static final int effect_pick_gold_b=0x7f050003;
    public static final int opening_sound=0x7f050004;
    public static final int pattern=0x7f050005;
}
