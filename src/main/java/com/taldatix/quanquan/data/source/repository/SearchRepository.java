/*
 * Holds the InfoMainClient taken from the ServiceManager once, at construction, so each instance
 * keeps the client it got then.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.InfoMainClient;
import com.taldatix.quanquan.data.source.remote.ServiceManager;

/**
 * 资讯搜索 through the InfoMainClient.
 */
public class SearchRepository {
    private final InfoMainClient mInfoMainClient;

    public SearchRepository(ServiceManager serviceManager) {
        mInfoMainClient = serviceManager.getInfoMainClient();
    }
}
