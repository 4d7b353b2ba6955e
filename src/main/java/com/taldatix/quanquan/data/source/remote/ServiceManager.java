package com.taldatix.quanquan.data.source.remote;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Hands out the Retrofit clients of the app's server; one for the app, made by AppModule.
 */
@Singleton
public class ServiceManager {

    private final LoginClient loginClient;
    private final CommonClient commonClient;
    private final UserInfoClient userInfoClient;
    private final DynamicClient dynamicClient;
    private final CollectClient collectClient;
    private final FollowFansClient followFansClient;
    private final InterpolateClient interpolateClient;
    private final SpecialClient specialClient;
    private final JobNTClient jobNTClient;
    private final QAClient qaClient;
    private final ReportClient reportClient;
    private final RegisterClient registerClient;
    private final CircleClient circleClient;
    private final ChatClient chatClient;
    private final PasswordClient passwordClient;
    private final ResumeClient resumeClient;

    @Inject
    public ServiceManager(Retrofit retrofit) {
        loginClient = retrofit.create(LoginClient.class);
        commonClient = retrofit.create(CommonClient.class);
        userInfoClient = retrofit.create(UserInfoClient.class);
        dynamicClient = retrofit.create(DynamicClient.class);
        collectClient = retrofit.create(CollectClient.class);
        followFansClient = retrofit.create(FollowFansClient.class);
        interpolateClient = retrofit.create(InterpolateClient.class);
        specialClient = retrofit.create(SpecialClient.class);
        jobNTClient = retrofit.create(JobNTClient.class);
        qaClient = retrofit.create(QAClient.class);
        reportClient = retrofit.create(ReportClient.class);
        registerClient = retrofit.create(RegisterClient.class);
        circleClient = retrofit.create(CircleClient.class);
        chatClient = retrofit.create(ChatClient.class);
        passwordClient = retrofit.create(PasswordClient.class);
        resumeClient = retrofit.create(ResumeClient.class);
    }

    public LoginClient getLoginClient() {
        return loginClient;
    }

    public CommonClient getCommonClient() {
        return commonClient;
    }

    public UserInfoClient getUserInfoClient() {
        return userInfoClient;
    }

    public DynamicClient getDynamicClient() {
        return dynamicClient;
    }

    public CollectClient getCollectClient() {
        return collectClient;
    }

    public FollowFansClient getFollowFansClient() {
        return followFansClient;
    }

    public InterpolateClient getInterpolateClient() {
        return interpolateClient;
    }

    public SpecialClient getSpecialClient() {
        return specialClient;
    }

    public JobNTClient getJobNTClient() {
        return jobNTClient;
    }

    public QAClient getQAClient() {
        return qaClient;
    }

    public ReportClient getReportClient() {
        return reportClient;
    }

    public RegisterClient getRegisterClient() {
        return registerClient;
    }

    public CircleClient getCircleClient() {
        return circleClient;
    }

    public ChatClient getChatClient() {
        return chatClient;
    }

    public PasswordClient getPasswordClient() {
        return passwordClient;
    }

    public ResumeClient getResumeClient() {
        return resumeClient;
    }
}
