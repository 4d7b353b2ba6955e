/*
 * Sends channel subscription requests through the info client taken from ServiceManager;
 * doSubscribe returns the client's Observable, while handleSubscribe subscribes to it itself and
 * discards the result.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.InfoMainClient;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.modules.information.infochannel.InfoChannelConstract;
import com.zhiyicx.common.base.BaseJsonV2;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

public class InfoChannelRepository implements InfoChannelConstract.Reppsitory {
  private InfoMainClient client;

  @Inject
  public InfoChannelRepository(ServiceManager manager) {
    // The client is fetched once here and reused for every request.
    client = manager.getInfoMainClient();
  }

  @Override
  public Observable<BaseJsonV2<Object>> doSubscribe(String follows) {
    Map<String, Object> map = new HashMap<>();
    // The follows string goes in whole as one value under a single key; it is not split or
    // checked, so null or empty is passed on as given.
    map.put("follows", follows);
    return client.doSubscribe(map);
  }

  @Override
  public void handleSubscribe(String appendTags) {
    // Sent on the io scheduler without the screen's subscriptions, so leaving the screen does not
    // cancel it.
    doSubscribe(appendTags).subscribeOn(Schedulers.io()).subscribe(data -> { }, Throwable::printStackTrace);
  }
}
