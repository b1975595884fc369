/*
 * Builds outgoing chat message items locally from user input, with one factory for main posts and
 * one for replies. Each public method fills an Auto_MessageContent with zeroed counters, the
 * sender, the group, type 2001 and the send time. It then passes that content to a private factory
 * that wraps it in an Auto_MessageItem. The content is turned into JSON inside that factory, so
 * every field must be set before the call. Main and reply items differ in which serial numbers
 * they carry and where those land in the item.
 */
package com.LorvoVia.sdk.helper.http.discussion;

import android.content.Context;

import com.LorvoVia.sdk.bean.discussion.Auto_MessageContent;
import com.LorvoVia.sdk.bean.discussion.Auto_MessageItem;
import com.LorvoVia.sdk.helper.Auto_PhoneHelper;
import com.LorvoVia.sdk.helper.Auto_ServerTimeHelper;

public class Auto_MessageCreateDataHelper {
    
    /**
     * <p>
     * 根据用户输入以及其他的信息创建一个主消息Item
     * </P>
     */
    public static Auto_MessageItem factoryCreateMainMsg(Context context,String input_text,
            String[] listImageUrls , String myUserId,
             String currentGroupId , long myServerTime) {
        Auto_MessageContent mMessageContent = new Auto_MessageContent();
        mMessageContent.setB_is_my_message(true);
        mMessageContent.setM_nums_boo(0);
        mMessageContent.setM_nums_goo(0);
        mMessageContent.setM_nums_reply(0);
        mMessageContent.setSend_user_id(myUserId);
        mMessageContent.setRecived_group_id(currentGroupId);
        mMessageContent.setMessage_type(2001);
        mMessageContent.setB_send_data_ok(true);
        mMessageContent.setMessage_reply_sn("0");
        
        String picLinkString = "";
        
        // Each image URL is followed by a comma, so {"a","b"} becomes "a,b,", and a null array
        // leaves an empty string.
        if(listImageUrls != null){
            for (String url : listImageUrls) {
                picLinkString += url + "," ;
            }
        }
        
        mMessageContent.setMlist_message_pic(picLinkString);
        mMessageContent.setMessage_svr_sn("0");
        // A main message gets a fresh UUID as its main serial, while its reply serial and server
        // serial both stay "0".
        mMessageContent.setMessage_main_sn(Auto_PhoneHelper.uuidCreate());
        mMessageContent.setMessage_uuid("1");
        mMessageContent.setMessage_text(input_text);
        // The caller-supplied server time sets both the raw millisecond value and its chat-format
        // text.
        mMessageContent.setMessage_svr_send_time_long(myServerTime);
        mMessageContent.setMessage_svr_send_time(Auto_ServerTimeHelper.changeChatTime(myServerTime));
        mMessageContent.setB_send_data_ok(true);
        
        //创建一个主消息item
        Auto_MessageItem mMessageItem = factoryMainMsgItem(context,mMessageContent);
        return mMessageItem;
    }
    
    /**
     * <p>
     * 根据用户输入以及其他的信息创建一个回复消息Item
     * </P>
     */
    public static Auto_MessageItem factoryCreateReplyMsg(Context context,String input_text,String[] listImageUrls ,String myUserId,
            String currentGroupId ,String current_main_m_sn, long myServerTime){
        Auto_MessageContent mMessageContent = new Auto_MessageContent();
        mMessageContent.setB_is_my_message(true);
        mMessageContent.setM_nums_boo(0);
        mMessageContent.setM_nums_goo(0);
        mMessageContent.setM_nums_reply(0);
        mMessageContent.setSend_user_id(myUserId);
        mMessageContent.setRecived_group_id(currentGroupId);
        mMessageContent.setMessage_type(2001);
        mMessageContent.setB_send_data_ok(true);
        mMessageContent.setMessage_text(input_text);
        mMessageContent.setMessage_svr_send_time_long(myServerTime);
        mMessageContent.setMessage_svr_send_time(Auto_ServerTimeHelper.changeChatTime(myServerTime));
        mMessageContent.setMlist_message_pic("");
        // A reply points at its parent through the parent's main serial and gets its own fresh
        // UUID as its reply serial. It carries no picture list.
        mMessageContent.setMessage_main_sn(current_main_m_sn);
        mMessageContent.setMessage_svr_sn("0");
        mMessageContent.setMessage_reply_sn(Auto_PhoneHelper.uuidCreate());
        mMessageContent.setMessage_uuid("-2");
        //创建一个回复消息item
        Auto_MessageItem mMessageItem = factoryReplyMsgItem(context,mMessageContent);
        return mMessageItem;
    }
    
    private static Auto_MessageItem factoryMainMsgItem(Context mContext, Auto_MessageContent mMessageContent) {
        Auto_MessageItem mMessageItem = new Auto_MessageItem ();
        mMessageItem.setUser_send_id(mMessageContent.getSend_user_id());
        mMessageItem.setUser_receive_id(mMessageContent.getRecived_group_id());
        // The JSON string is taken from the content as it stands at this moment, so later changes
        // to the content object do not reach this string.
        mMessageItem.setMessage(Auto_MessageContent.toJsonString(mMessageContent));
        mMessageItem.setMessage_session_uuid(mMessageContent.getMessage_uuid());
        mMessageItem.setMessage_type(mMessageContent.getMessage_type()+"");
        mMessageItem.setMessage_sn_ex(mMessageContent.getMessage_main_sn());//这里先将主sn填入
        // The item index comes from the server time helper's clock at creation, not from the time
        // passed in by the caller.
        mMessageItem.setIdx_ex(Auto_ServerTimeHelper.getInstance(mContext).getServerTimeInMillis());
        mMessageItem.setMessage_md5_ex("0");//这里先填0
        mMessageItem.setmMessageContent(mMessageContent);
        return mMessageItem;
    }
    
    private static Auto_MessageItem factoryReplyMsgItem(Context mContext, Auto_MessageContent mMessageContent) {
        Auto_MessageItem mMessageItem = new Auto_MessageItem ();
        mMessageItem.setUser_send_id(mMessageContent.getSend_user_id());
        mMessageItem.setUser_receive_id(mMessageContent.getRecived_group_id());
        mMessageItem.setMessage(Auto_MessageContent.toJsonString(mMessageContent));
        mMessageItem.setMessage_session_uuid(mMessageContent.getMessage_uuid());
        mMessageItem.setMessage_type(mMessageContent.getMessage_type()+"");
        // For replies, the item's serial slot holds the reply serial and the md5 slot holds the
        // main serial, which ties the reply to its parent. A main item uses the main serial and
        // "0" in those slots instead.
        mMessageItem.setMessage_sn_ex(mMessageContent.getMessage_reply_sn());//因为这是回复消息，所以先填入回复消息的sn
        mMessageItem.setIdx_ex(Auto_ServerTimeHelper.getInstance(mContext).getServerTimeInMillis());
        mMessageItem.setMessage_md5_ex(mMessageContent.getMessage_main_sn());//这里主sn同样也是回复消息的MD5
        mMessageItem.setmMessageContent(mMessageContent);
        return mMessageItem;
    }
    
}
