/*
 * Supplies the application, one ImageLoader, and one ServiceManager that wraps a Retrofit built on
 * ApiConfig.APP_DOMAIN. Each request passes through an OkHttp interceptor that first rewrites the
 * host and then adds the login header. The interceptor reads the current login at request time, so
 * signing in or out needs no new client.
 */
package com.taldatix.quanquan.base;

import android.app.Application;

import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.zhiyicx.baseproject.config.ApiConfig;
import com.zhiyicx.common.utils.imageloader.core.ImageLoader;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the application and the server connection: every request carries the login's token, and
 * requests to the app's other hosts (*.example) go to the server address of ApiConfig.
 */
@Module
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    Application provideApplication() {
        return application;
    }

    @Singleton
    @Provides
    ImageLoader provideImageLoader() {
        return new ImageLoader();
    }

    @Singleton
    @Provides
    ServiceManager provideServiceManager() {
        // Parsed once, when the singleton is first provided; its scheme, host and port feed both
        // the interceptor and Retrofit's base URL.
        HttpUrl server = HttpUrl.parse(ApiConfig.APP_DOMAIN);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder();
                    if (request.url().host().endsWith(".example")) {
                        // Only scheme, host and port change, so a request to img.example keeps its
                        // path and query and goes to the server's address.
                        builder.url(request.url().newBuilder()
                                .scheme(server.scheme()).host(server.host()).port(server.port()).build());
                    }
                    // A header the caller already set wins, and a guest's requests go out without
                    // one.
                    if (request.header("Authorization") == null && AppApplication.getmCurrentLoginAuth() != null) {
                        builder.header("Authorization", "Bearer " + AppApplication.getmCurrentLoginAuth().getToken());
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        // Gson turns response bodies into beans, and the RxJava adapter lets service methods
        // return Observables.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(server)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return new ServiceManager(retrofit);
    }
}
