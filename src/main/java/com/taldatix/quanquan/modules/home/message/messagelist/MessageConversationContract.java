package com.taldatix.quanquan.modules.home.message.messagelist;

/**
 * 会话列表
 */
public interface MessageConversationContract {

    /**
     * The signed-in user's conversations (MessageConversationRepository).
     */
    interface Repository {
    }
}
