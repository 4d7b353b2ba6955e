/*
 * Opens the friend picker for forwarding either an existing chat message or a shared location,
 * reusing the selection screen of SelectFriendsActivity but swapping in a ToFriendsFragment. The
 * two static starters pack their payload into the launching Intent's extras, and whichever
 * fragment factory the base class calls hands those same extras to the new fragment, so the
 * fragment reads what the starter wrote under the same keys.
 */
package com.taldatix.quanquan.modules.chat.location.tofriends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.taldatix.quanquan.modules.chat.select.SelectFriendsActivity;
import com.taldatix.quanquan.modules.chat.select.SelectFriendsFragment;
import com.hyphenate.chat.EMMessage;

public class ToFriendsActivity extends SelectFriendsActivity {


    @Override
    protected SelectFriendsFragment createSelectFragment() {
        // Returns a fresh fragment on every call, so the select path and the container path never
        // share one instance.
        return createToFriendsFragment();
    }

    @Override
    protected Fragment getFragment() {
        return createToFriendsFragment();
    }

    /**
     * Passes the whole extras bundle, so keys written by either starter reach the fragment
     * unchanged; extras may be null if the activity is launched without them.
     */
    protected ToFriendsFragment createToFriendsFragment(){
        return  ToFriendsFragment.newInstance(getIntent().getExtras());
    }
    /**
     * Stores the message as a Parcelable under "message"; no location keys are set on this path.
     */
    public static void startForMessage(Context context, EMMessage message){
        Intent toFriendsActivity = new Intent(context, ToFriendsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("message",message);
        toFriendsActivity.putExtras(bundle);
        context.startActivity(toFriendsActivity);
    }
    /**
     * Each value is stored as a String under its own key, including the coordinates, so a null
     * argument simply yields a null entry.
     */
    public static void startForLocation(Context context,String imageurl, String latitude, String longitude, String address, String title, String chat){
        Intent toFriendsActivity = new Intent(context, ToFriendsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("image",imageurl);
        bundle.putString("latitude",latitude);
        bundle.putString("longitude",longitude);
        bundle.putString("address",address);
        bundle.putString("title",title);
        bundle.putString("chat",chat);
        toFriendsActivity.putExtras(bundle);
        context.startActivity(toFriendsActivity);
    }
}
