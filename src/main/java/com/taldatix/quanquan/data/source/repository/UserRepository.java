/*
 * Its one field, userInfoRepository, is set by injection after the constructor returns and stays
 * null until then.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * The user repository the base presenters are given; it reaches users through its UserInfoRepository.
 */
public class UserRepository {

    @Inject
    UserInfoRepository userInfoRepository;

    @Inject
    public UserRepository(ServiceManager serviceManager) {
    }
}
