/*
 * Holds the zan, cai and reply counts for one main message, plus whether the current user has
 * given zan or cai. A caller passes fresh values to hasChanged to see whether they differ from the
 * stored ones, then stores them through the setters. The class is Serializable with a fixed
 * serialVersionUID, so stored forms stay tied to this field layout.
 */
package com.LorvoVia.sdk.bean.discussion;

import java.io.Serializable;

public class Auto_BeanZanCaiReply implements Serializable {
    private static final long serialVersionUID = -1379695919536992021L;
    private int main_msg_id = 0;
    private int zan_nums = 0;
    private int cai_nums = 0;
    private int reply_nums = 0;
    private boolean me_had_zan = false;
    private boolean me_had_cai = false;

    public Auto_BeanZanCaiReply() {
    }

    /**
     * Leaves main_msg_id at 0, so it has to be set afterwards with setMain_msg_id.
     */
    public Auto_BeanZanCaiReply(int zan_nums, int cai_nums, int reply_nums,
                                boolean me_had_zan, boolean me_had_cai) {
        this.zan_nums = zan_nums;
        this.cai_nums = cai_nums;
        this.reply_nums = reply_nums;
        this.me_had_zan = me_had_zan;
        this.me_had_cai = me_had_cai;
    }

    public int getCai_nums() {
        return cai_nums;
    }

    public int getMain_msg_id() {
        return main_msg_id;
    }

    public boolean getMe_had_cai() {
        return me_had_cai;
    }

    public boolean getMe_had_zan() {
        return me_had_zan;
    }

    public int getReply_nums() {
        return reply_nums;
    }

    public int getZan_nums() {
        return zan_nums;
    }

    /**
     * Returns true as soon as any one of the five values differs from the stored one. main_msg_id
     * takes no part, so equal counts for a different message report no change. Example: stored
     * zan_nums 3, newZanNums 4 and every other value equal gives true; all five equal gives false.
     */
    public boolean hasChanged(int newZanNums, int newCaiNums, int newRepleyNums,
                              boolean newMeHadZan, boolean newMeHadCai) {
        if (zan_nums != newZanNums || cai_nums != newCaiNums
                || reply_nums != newRepleyNums || me_had_zan != newMeHadZan
                || me_had_cai != newMeHadCai) {
            return true;
        }
        return false;
    }

    public void setCai_nums(int cai_nums) {
        this.cai_nums = cai_nums;
    }

    public void setMain_msg_id(int main_msg_id) {
        this.main_msg_id = main_msg_id;
    }

    public void setMe_had_cai(boolean me_had_cai) {
        this.me_had_cai = me_had_cai;
    }

    public void setMe_had_zan(boolean me_had_zan) {
        this.me_had_zan = me_had_zan;
    }

    public void setReply_nums(int reply_nums) {
        this.reply_nums = reply_nums;
    }

    public void setZan_nums(int zan_nums) {
        this.zan_nums = zan_nums;
    }

}
