/*
 * Forwards content to the friends chosen in SelectFriendsFragment. One new message per friend is
 * built from the arguments and sent through the Hyphenate chat manager, then the screen closes.
 */
package com.taldatix.quanquan.modules.chat.location.tofriends;

import android.os.Bundle;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.modules.chat.select.SelectFriendsFragment;

import java.util.List;

/**
 * 转发给好友：把带来的消息（"message"）或位置（"latitude"、"longitude"、"address"、"title"、
 * "image"）发到每个选中好友的会话里
 */
public class ToFriendsFragment extends SelectFriendsFragment {

    public static ToFriendsFragment newInstance(Bundle bundle) {
        ToFriendsFragment fragment = new ToFriendsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.chat_to_friends);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.chat_send);
    }

    @Override
    protected void onFriendsSelected(List<UserInfoBean> friends) {
        for (UserInfoBean friend : friends) {
            // The friend's user id, as a string, is the recipient. Each friend gets a separate
            // message object.
            EMClient.getInstance().chatManager().sendMessage(createMessage(String.valueOf(friend.getUser_id())));
        }
        // Runs once after the loop, even when friends is empty.
        showMessage(getString(R.string.chat_sent));
        mActivity.finish();
    }

    private EMMessage createMessage(String to) {
        Bundle args = getArguments();
        EMMessage message = args.getParcelable("message");
        // With no "message" argument, the location comes from string arguments. A missing latitude
        // or longitude throws NullPointerException, and text that is not a number throws
        // NumberFormatException.
        if (message == null) {
            EMMessage location = EMMessage.createLocationSendMessage(Double.parseDouble(args.getString("latitude")),
                    Double.parseDouble(args.getString("longitude")), args.getString("address"), to);
            location.setAttribute("title", args.getString("title"));
            location.setAttribute("image", args.getString("image"));
            location.setAttribute("chat", args.getString("chat"));
            return location;
        }
        // A forwarded location keeps only its coordinates and address; the original message's
        // attributes are not copied.
        if (message.getType() == EMMessage.Type.LOCATION) {
            EMLocationMessageBody body = (EMLocationMessageBody) message.getBody();
            return EMMessage.createLocationSendMessage(body.getLatitude(), body.getLongitude(), body.getAddress(), to);
        }
        // Every other type is treated as text, so a body that is not text throws
        // ClassCastException here.
        return EMMessage.createTxtSendMessage(((EMTextMessageBody) message.getBody()).getMessage(), to);
    }
}
