/*
 * Fills user rows with avatar, nickname, level and popularity, and adds friend controls chosen by
 * bits in the inherited showType field. makeView builds and caches a ViewHolder the first time,
 * applying the bit-based visibility, padding and long-press wiring once per inflated row. It then
 * rebinds the row's data and friend state on every call. Add-friend taps and long-press deletes go
 * from the ViewHolder to Auto_AccountHttphelper with an AttentHttpCallback. On success the
 * callback stores the returned relation on the bean, saves it, refreshes the list and sends a
 * local broadcast.
 */
package com.LorvoVia.sdk.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.LorvoVia.sdk.bean.Auto_BeanHttpError;
import com.LorvoVia.sdk.bean.friend.Auto_BeanFriend;
import com.LorvoVia.sdk.bean.userinfo.Auto_BeanUserInfoOneItem;
import com.LorvoVia.sdk.callback.Auto_HttpSimpleAsyncCallback;
import com.LorvoVia.sdk.db.dao.Auto_FriendDao;
import com.LorvoVia.sdk.dialog.Auto_CustomDialog;
import com.LorvoVia.sdk.helper.Auto_CacheUserInfoListHelper;
import com.LorvoVia.sdk.helper.Auto_CharHelper;
import com.LorvoVia.sdk.helper.Auto_ImageLoaderHelper;
import com.LorvoVia.sdk.helper.Auto_UserHelper;
import com.LorvoVia.sdk.helper.Auto_WindowHelper;
import com.LorvoVia.sdk.helper.http.account.Auto_AccountHttphelper;
import com.LorvoVia.sdk.utils.AUTODEBUG;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 用户信息的公共配置，包括：
 * 1、显示用户的头像，等级，昵称，人气等基本信息
 * 2、显示好友的状态
 */
public class Auto_UserInfoAdapter extends Auto_UserAdapter {

    /**
     * 进入聊天页
     */
    public final static int ENTRY_CHAT = 1;
    /**
     * 进入好友页
     */
    public final static int ENTRY_FRIENDS = 2;

    /**
     * 推荐好友
     */
    public final static int TYPE_RECOMMEND = 1;
    /**
     * 置顶好友
     */
    public final static int TYPE_TOP_FRIENDS = 2;
    /**
     * 艾特好友
     */
    public final static int TYPE_AT = 3;

    private static final String TAG = Auto_UserInfoAdapter.class.getSimpleName();

    /**
     * Whole-row tap target, given the adapter position. While it is null, row taps do nothing.
     */
    private ItemOnClickLister itemOnClickListener = null;

    private Context mContext;

    public Auto_UserInfoAdapter(Context context, List<? extends Auto_BeanUserInfoOneItem> friends, int resLayoutId) {
        super(context, friends, resLayoutId);

        this.mContext = context;
    }

    @Override
    public View makeView(Context context, final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(Auto_ResourceUtils.getLayoutResId(mContext, "auto_user_item"), null);
            holder = new ViewHolder();

            holder.friendAlphaLayout = convertView.findViewById(Auto_ResourceUtils.getIdsResId(context, "auto_contact_alpha_layout"));
            holder.friendLine = convertView.findViewById(Auto_ResourceUtils.getIdsResId(context, "auto_contact_item_line"));
            holder.friendAlphaTex = (TextView) convertView.findViewById(Auto_ResourceUtils.getIdsResId(context, "auto_contact_alpha_tex"));
            holder.friendItemLayout = (RelativeLayout) convertView.findViewById(Auto_ResourceUtils.getIdsResId(context, "auto_contact_item_layout"));
            holder.friendStatuImg = (ImageView) convertView.findViewById(Auto_ResourceUtils.getIdsResId(context, "auto_contact_attent_type_img"));
            holder.headImg = (ImageView) convertView.findViewById(Auto_ResourceUtils.getIdsResId(context, "auto_user_head_img"));
            holder.nicknameTex = (TextView) convertView.findViewById(Auto_ResourceUtils.getIdsResId(context, "auto_user_nickname_tex"));
            holder.extra1 = (TextView) convertView.findViewById(Auto_ResourceUtils.getIdsResId(context, "auto_user_extra1"));
            holder.extra2 = (TextView) convertView.findViewById(Auto_ResourceUtils.getIdsResId(context, "auto_user_extra2"));
            holder.stateTex = (TextView) convertView.findViewById(Auto_ResourceUtils.getIdsResId(context, "auto_online_status_tex"));
            holder.attentLayout = convertView.findViewById(Auto_ResourceUtils.getIdsResId(context, "auto_user_attent_layout"));
            holder.attentTex = (TextView) convertView.findViewById(Auto_ResourceUtils.getIdsResId(context, "auto_user_attent_tex"));

            // The holder handles its own button clicks and reads holder.position, which is
            // refreshed on every bind, so a recycled row acts on the item it now shows.
            holder.attentLayout.setOnClickListener(holder);

            // Bit 0x10 enables the add-friend button. For example, showType 0x14 keeps it and the
            // status text, but hides the extras.
            if ((showType & 0x10) <= 0) {
                holder.attentLayout.setVisibility(View.GONE);
            }

            // Bit 4 keeps the online status text.
            if ((showType & 4) <= 0) {
                holder.stateTex.setVisibility(View.GONE);
            }

            // Bit 8 keeps the level and popularity lines.
            if ((showType & 8) <= 0) {
                holder.extra1.setVisibility(View.GONE);
                holder.extra2.setVisibility(View.GONE);
            }

            // Bit 0x80 is the contact-list layout. It widens the right padding by the index bar's
            // width, sets a background and enables long-press delete. Without the bit, the letter
            // header, bottom line and status icon are hidden.
            if ((showType & 0x80) > 0) {
                holder.friendItemLayout.setPadding(holder.friendItemLayout.getPaddingLeft(), holder.friendItemLayout.getPaddingTop(),
                        holder.friendItemLayout.getPaddingRight() + convertView.getResources().getDimensionPixelSize(Auto_ResourceUtils.getDimensResId(mContext, "auto_contact_right_index_view_width")), holder.friendItemLayout.getPaddingBottom());
                holder.friendItemLayout.setBackgroundResource(Auto_ResourceUtils.getColorResId(mContext, "auto_inner_color"));
                holder.friendItemLayout.setOnLongClickListener(holder);

            } else {
                holder.friendItemLayout.setOnLongClickListener(null);
                holder.friendAlphaLayout.setVisibility(View.GONE);
                holder.friendLine.setVisibility(View.GONE);
                holder.friendStatuImg.setVisibility(View.GONE);
            }

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Set again on every bind so the listener captures this call's position, not the one the
        // row was first built for.
        holder.friendItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnClickListener != null) {
                    itemOnClickListener.onItemOnClick(position);
                }
            }
        });

        Auto_BeanUserInfoOneItem item = getItem(position);
        holder.position = position;
        // A cached record for the same user id wins over the list item, so newer avatar or
        // nickname data shows. The item itself is used when there is no cache entry.
        Auto_BeanUserInfoOneItem cacheUser = Auto_CacheUserInfoListHelper.getInstance().getUserInfo(context, item.getUserid());
        updateUserInfo(holder, cacheUser == null ? item : cacheUser);

        // The button is made visible here again on each bind for friend items. Its label depends
        // only on whether the relation is RELATION_FRIEND.
        if ((showType & 0x10) > 0 && item instanceof Auto_BeanFriend) {
            holder.attentLayout.setVisibility(View.VISIBLE);
            if (((Auto_BeanFriend) item).getRelationFlag() == Auto_BeanFriend.RELATION_FRIEND) {
                holder.attentLayout.setBackgroundResource(Auto_ResourceUtils.getDrawableResId(mContext, "auto_contact_disable_bg"));
                holder.attentTex.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(Auto_ResourceUtils.getDimensResId(mContext, "autoFontSizeSecond")));
                holder.attentTex.setText("已添加");
            } else {
                holder.attentLayout.setBackgroundResource(Auto_ResourceUtils.getDrawableResId(mContext, "auto_window_comm_btn_shape"));
                holder.attentTex.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(Auto_ResourceUtils.getDimensResId(mContext, "autoFontSizeSecond")));
                holder.attentTex.setText("加好友");
            }
            int color = context.getResources().getColor(Auto_ResourceUtils.getColorResId(mContext, "auto_default_text_color"));
            holder.attentTex.setTextColor(color);
        }

        // Letter headers: a header shows only when this friend's letter differs from the previous
        // row's. Example: letters A, A, B give row 0 "A" (compared with " "), hide row 1's header
        // and give row 2 "B". The previous item must also be an Auto_BeanFriend for the cast to
        // succeed.
        if ((showType & 0x80) > 0 && item instanceof Auto_BeanFriend) {
            Auto_BeanFriend friend = (Auto_BeanFriend) item;

            String alpha = friend.getAlpha();
            String preAlpha = " ";
            if (position - 1 >= 0) {
                preAlpha = ((Auto_BeanFriend) getItem(position - 1)).getAlpha();
            }

            if (!preAlpha.equals(alpha)) {
                holder.friendAlphaLayout.setVisibility(View.VISIBLE);
                holder.friendAlphaTex.setText(alpha);
            } else {
                holder.friendAlphaLayout.setVisibility(View.GONE);
            }

            // Only the last row shows the bottom divider.
            if (position == getCount() - 1) {
                holder.friendLine.setVisibility(View.VISIBLE);
            } else {
                holder.friendLine.setVisibility(View.GONE);
            }

            // Relation 3 picks the mutual icon and 2 the one-way icon. For other values the image
            // is left as the row last showed it.
            if (friend.getRelationFlag() == 3) {
                holder.friendStatuImg.setImageResource(Auto_ResourceUtils.getDrawableResId(mContext, "auto_focus_on_each_other"));
            } else if (friend.getRelationFlag() == 2) {
                holder.friendStatuImg.setImageResource(Auto_ResourceUtils.getDrawableResId(mContext, "auto_friend_attent_status"));

            }
        }

        return convertView;
    }

    /**
     * 删除好友确认框
     */
    private void showCancelAttentDialog(final Auto_BeanFriend friend) {
        // Title and confirm button share one string resource. Only the confirm button sends the
        // delete request.
        Auto_CustomDialog.Builder builder = new Auto_CustomDialog.Builder(context);

        int idTitle = Auto_ResourceUtils.getStringResId(mContext, "auto_str_user_info_space_dialog_title");
        int idMessage = Auto_ResourceUtils.getStringResId(mContext, "auto_str_user_info_space_tips_content");
        int idPositive = Auto_ResourceUtils.getStringResId(mContext, "auto_str_user_info_space_dialog_title");

        builder.setTitle(idTitle);
        builder.setMessage(idMessage)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(idPositive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // isCancel true makes a failure show the delete-failed message.
                        Auto_AccountHttphelper.DelFriend(context, Auto_UserHelper.getUserid(context), friend.getUserid(), new AttentHttpCallback(context, true, true, friend));
                    }
                }).create().show();
    }

    public void setItemOnClickListener(ItemOnClickLister itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickLister {

        public void onItemOnClick(int position);

    }

    @Override
    protected void updateUserInfo(UserViewHolder userViewHolder, Auto_BeanUserInfoOneItem userInfo) {
        if (userInfo != null && userViewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) userViewHolder;
            String headurl = Auto_CharHelper.AvatarUrl(context, userInfo.getPicforuseravatar());
            if (headurl != null && !headurl.equals(holder.headImg.getTag())) {
                holder.headImg.setTag(headurl);
                ImageLoader.getInstance().displayImage(headurl, holder.headImg, Auto_ImageLoaderHelper.getInstance().getOptions(Auto_ImageLoaderHelper.TYPE_RIDIUS));
            }

            String nickname = userInfo.getNickname();
            holder.nicknameTex.setText(Auto_CharHelper.convertSymbol(nickname));
            // Labels read "level" and "popularity", followed by the user's values.
            holder.extra1.setText("等级：" + userInfo.getGamelevel());
            holder.extra2.setText("人气：" + userInfo.getPopularity());
        }
    }

    private class ViewHolder extends UserViewHolder implements View.OnClickListener, View.OnLongClickListener {
        View attentLayout;
        TextView attentTex;

        View friendAlphaLayout;
        TextView friendAlphaTex;

        RelativeLayout friendItemLayout;

        View friendLine;

        ImageView friendStatuImg;

        ImageView headImg;
        TextView nicknameTex;
        TextView extra1;
        TextView extra2;
        TextView stateTex;

        /**
         * Adapter index of the item this row currently shows, written in makeView before the data
         * is bound.
         */
        int position;

        @Override
        public void onClick(View v) {
            AUTODEBUG.i("Auto_UserInfoAdapter", "CLASS_NAME:" + position);
            if (getItem(position) instanceof Auto_BeanFriend) {
                final Auto_BeanFriend friend = (Auto_BeanFriend) getItem(position);
                if (friend.getRelationFlag() == Auto_BeanFriend.RELATION_NO) {
                    Auto_AccountHttphelper.addFriends(context, Auto_UserHelper.getUserid(context), friend.getUserid(), new AttentHttpCallback(context, true, false, friend));
                } else {
                    Auto_WindowHelper.showTips(context, "已是好友");
                }
            }

        }

        @Override
        public boolean onLongClick(View v) {
            showCancelAttentDialog((Auto_BeanFriend) getItem(position));
            return true;
        }
    }

    /**
     * Handles the result of an add or delete request for one friend. isCancel only chooses which
     * failure message to show.
     */
    public class AttentHttpCallback extends Auto_HttpSimpleAsyncCallback {
        private boolean isCancel;
        private Auto_BeanFriend friend;

        public AttentHttpCallback(Context context, boolean showLoading, boolean isCancel, Auto_BeanFriend friend) {
            super(context, showLoading);
            this.isCancel = isCancel;
            this.friend = friend;
        }

        @Override
        public void onFailure(Object[] bizdata) {
            super.onFailure(bizdata);
            if (bizdata[0] instanceof Auto_BeanHttpError) {
                Auto_WindowHelper.showTips(Auto_UserInfoAdapter.this.context, ((Auto_BeanHttpError) bizdata[0]).description);
            } else {
                if (isCancel) {
                    Auto_WindowHelper.showTips(Auto_UserInfoAdapter.this.context, "删除好友失败");
                } else {
                    Auto_WindowHelper.showTips(Auto_UserInfoAdapter.this.context, "添加好友失败");
                }
            }

        }

        @Override
        public void onSuccess(Object[] bizdata) {
            super.onSuccess(bizdata);
            int status = (Integer) bizdata[0];

            friend.setRelationFlag(status);
            Auto_FriendDao.saveToDB(Auto_UserInfoAdapter.this.context, Auto_UserHelper.getUserid(Auto_UserInfoAdapter.this.context), friend);
            notifyDataSetChanged();

            LocalBroadcastManager.getInstance(Auto_UserInfoAdapter.this.context)
                    .sendBroadcast(new Intent("LORVOVIA_FRIEND_UPDATE").putExtra("userid", friend.getUserid())
                            .putExtra("relation", friend.getRelationFlag()));
        }
    }
}
