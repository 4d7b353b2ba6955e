// Stand-in for the IM SDK's chat manager (com.hyphenate.chat.EMChatManager): messages are sent into
// the conversation of their receiver, kept in memory on this device.
package com.hyphenate.chat;

import java.util.LinkedHashMap;
import java.util.Map;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();

    /**
     * Adds the message to the conversation with its receiver (a user or a group) and marks it sent.
     */
    public synchronized void sendMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.getTo(), EMConversation.typeOf(message.getChatType()), true);
        // The message is marked SUCCESS at once and never leaves the device. The SDK sends it to
        // the server and sets the status once that finishes.
        message.setStatus(EMMessage.Status.SUCCESS);
        conversation.appendMessage(message);
    }

    public synchronized EMConversation getConversation(String id) {
        return conversations.get(id);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id, type);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }
}
