/*
 * Serves the friends list required by IBaseFriendsRepository through the chat client taken from
 * the ServiceManager. Three package-access fields are filled by field injection only after the
 * constructor runs. Subclasses inherit both the client and those fields.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.data.source.model.ChatDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.remote.ChatClient;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.modules.home.mine.friends.IBaseFriendsRepository;
import com.zhiyicx.baseproject.base.TSListFragment;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base of the chat repositories (friends, groups): the chat client, plus the sources a
 * MembersInjector sets after construction. Requests run on the IO scheduler and deliver on the
 * Android main thread.
 */
public class BaseRepository implements IBaseFriendsRepository {

    /**
     * These fields are null until injection, so neither the constructor nor anything it calls may
     * use them.
     */
    @Inject
    ChapterRepositoryFactory friendLocalSource;
    @Inject
    LocalDataSource localStore;
    @Inject
    ChatDataSource preferenceStore;

    protected final ChatClient chatClient;

    @Inject
    public BaseRepository(ServiceManager serviceManager) {
        // The chat client is read once here and kept for the repository's lifetime.
        this.chatClient = serviceManager.getChatClient();
    }

    @Override
    public Observable<List<UserInfoBean>> getUserFriendsList(long offset, String keyword) {
        // keyword is sent to the server as given. Paging is by offset, with the shared default
        // page size as the limit.
        return chatClient.getUserFriendsList(offset, keyword, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
