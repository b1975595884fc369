/*
 * Shows a list of avatar choices and moves a single selection mark between them as the user taps.
 * The layout id is looked up by name in the second constructor. convert loads each avatar image
 * with rounded-rect options, sets the view's selected look from the bean's flag and hands taps to
 * updateCurAvatar. updateCurAvatar clears the previous bean and view, marks the tapped ones and
 * stores both. GetHeadAvatar reads the stored bean.
 */
package com.LorvoVia.sdk.adapter;

import android.content.Context;
import android.view.View;

import com.LorvoVia.sdk.activity.Auto_CommonViewHolder;
import com.LorvoVia.sdk.bean.userinfo.Auto_HeadAvatarBean;
import com.LorvoVia.sdk.helper.Auto_CharHelper;
import com.LorvoVia.sdk.helper.Auto_ImageLoaderHelper;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.LorvoVia.sdk.view.Auto_SelectAvatarView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Auto_UserAvatarSelectAdapter extends Auto_CommonAdapter<Auto_HeadAvatarBean> {
    /**
     * View that last showed the selected look, so a tap elsewhere can clear it without rebinding
     * the list.
     */
    private Auto_SelectAvatarView old_image;
    /**
     * Selected bean, compared by identity rather than equals. It starts as the bean passed to the
     * second constructor, or null with the first.
     */
    private Auto_HeadAvatarBean mCurAvatar;
    private Context mContext;

    public Auto_UserAvatarSelectAdapter(Context context, List<Auto_HeadAvatarBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.mContext = context;
    }

    public Auto_UserAvatarSelectAdapter(Context context, List<Auto_HeadAvatarBean> datas, Auto_HeadAvatarBean selectAvatarBean) {
        super(context, datas, Auto_ResourceUtils.getLayoutResId(context, "auto_selectedavatar"));
        this.mContext = context;
        this.mCurAvatar = selectAvatarBean;
    }

    /**
     * Moves the selection to avatar. Example: A is selected and B is tapped. A's flag becomes
     * unselected and its view shows "0" if still bound. B's view shows "1" and its flag becomes
     * selected. Then mCurAvatar is B and old_image is B's view.
     */
    private void updateCurAvatar(Auto_SelectAvatarView image, Auto_HeadAvatarBean avatar) {
        if (mCurAvatar != null) {
            // Tapping the bean that is already current does nothing, so a selection can never be
            // cleared by tapping it again.
            if (avatar != mCurAvatar) {
                if (mCurAvatar.getSelect() == Auto_HeadAvatarBean.AVATAR_SELECTED) {
                    // old_image is only set in convert or here, and is null when the current
                    // avatar's view is not bound.
                    if (old_image != null) {
                        old_image.setOnSelectedStatus("0");
                    }
                    mCurAvatar.setSelect(Auto_HeadAvatarBean.AVATAR_UNSELECTED);
                }

                if (avatar.getSelect() == Auto_HeadAvatarBean.AVATAR_UNSELECTED) {
                    image.setOnSelectedStatus("1");
                    avatar.setSelect(Auto_HeadAvatarBean.AVATAR_SELECTED);
                }
                mCurAvatar = avatar;
                old_image = image;
            }
        } else {
            if (avatar.getSelect() == Auto_HeadAvatarBean.AVATAR_UNSELECTED) {
                image.setOnSelectedStatus("1");
                avatar.setSelect(Auto_HeadAvatarBean.AVATAR_SELECTED);
            }
            mCurAvatar = avatar;
            old_image = image;
        }

    }

    /**
     * Returns null until an avatar is tapped, unless one was passed to the constructor.
     */
    public Auto_HeadAvatarBean GetHeadAvatar() {
        return mCurAvatar;
    }


    @Override
    public void convert(Auto_CommonViewHolder holder, final Auto_HeadAvatarBean headAvatar, int position) {
        // The id is looked up through mContext, which both constructors set.
        final Auto_SelectAvatarView v_image = (Auto_SelectAvatarView) holder.getView(Auto_ResourceUtils.getIdsResId(mContext, "id_avatar_image"));
        String url = Auto_CharHelper.AvatarUrl(mContext, headAvatar.getPicName());
        ImageLoader.getInstance().displayImage(url, v_image, Auto_ImageLoaderHelper.getInstance().getOptions(Auto_ImageLoaderHelper.TYPE_ROUNDRECT));

        // Remembers the view of the selected item so a later tap can clear it. With recycled views
        // this is the last selected view that was bound, and it is forgotten once rebound to another row.
        if (headAvatar.getSelect() == Auto_HeadAvatarBean.AVATAR_SELECTED) {
            v_image.setOnSelectedStatus("1");
            old_image = v_image;
        } else {
            v_image.setOnSelectedStatus("0");
            if (old_image == v_image) {
                old_image = null;
            }
        }

        v_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateCurAvatar(v_image, headAvatar);
            }
        });
    }
}
