/*
 * Passes the ServiceManager to BaseRepository2 at construction and adds nothing else; its other
 * dependencies arrive afterwards through MessageConversationMembersInjector.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.modules.home.message.messagelist.MessageConversationContract;

import javax.inject.Inject;

public class MessageConversationRepository extends BaseRepository2 implements MessageConversationContract.Repository {

    @Inject
    public MessageConversationRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }
}
