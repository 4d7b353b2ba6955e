// Stand-in for the IM SDK's client (com.hyphenate.chat.EMClient): one client per process whose chat
// manager keeps the conversations and their messages in memory on this device.
package com.hyphenate.chat;

public class EMClient {
    /**
     * Needs no init here, unlike the SDK.
     */
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
