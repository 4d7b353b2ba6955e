package com.taldatix.quanquan.data.source.repository.i;

import com.taldatix.quanquan.data.beans.InterpolateRecordBean;
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.taldatix.quanquan.data.beans.special.ChanceSpecialBean;
import com.taldatix.quanquan.data.beans.special.CompanyListBean;
import com.taldatix.quanquan.data.beans.special.MySubscriptionBean;
import com.taldatix.quanquan.data.beans.special.PositionSearchBean;
import com.taldatix.quanquan.data.beans.special.SpecialCityListBean;
import com.taldatix.quanquan.data.beans.special.SpecialDetailBean;

import java.util.List;

import rx.Observable;

/**
 * Data contract for the special-position feature, covering advertising, city and position lookups,
 * subscriptions and records. Every call returns an RxJava 1 Observable, so nothing runs until a
 * subscriber attaches. The paging methods take a page number and emit a single list for that page.
 * The type codes, such as advert type 1 to 8 and subscription type -1 to 3, are passed through as
 * plain ints. Nothing in this interface checks that they fall in those ranges. Position ids are
 * Strings here, while getSpecialDetail takes an int id.
 */
public interface ISpecialRepository {

    /**
     * 获取广告栏目
     *
     * @param type 页面类型  1首页 2猜你喜欢页  3秋招栏目 4校招栏目 5 ，6，7，8特职栏目
     * @return 广告对象
     */
    Observable<List<AdvertisingBean>> getAdvertising(int type);


    /**
     * 获取特职详情列表
     *
     * @param position 特职id
     * @return 特职对象
     */
    Observable<ChanceSpecialBean> getChanceSpecial(String position);

    /**
     * 获取地理位置列表
     *
     * @return 返回地理位置List
     */

    Observable<List<String>> getAllCity();

    /**
     * 根据城市编号获取特职列表
     *
     * @param id 城市编号
     * @return 特职列表
     */
    Observable<SpecialCityListBean> getSpecialList(String id);


    /**
     * 获取单个特职详情
     *
     * @param specialId 特职id
     * @return 特职详情
     */
    Observable<SpecialDetailBean> getSpecialDetail(int specialId);


    /**
     * 获取企业搜索参数
     *
     * @return 搜索参数列表
     */
    Observable<PositionSearchBean> getPositionSearchParameter();

    /**
     * 根据职位编号，订阅特职/取消订阅
     *
     * @param positionId      职位编号
     * @param iamNotePosition 是否订阅职位
     * @param isSubscribe     是否订阅
     */
    Observable<Object> doSubscription(String positionId, int iamNotePosition, boolean isSubscribe);

    /**
     * 获取拔尖记录列表
     *
     * @return 返回拔尖记录列表
     */
    Observable<List<InterpolateRecordBean>> getNtRecord(int page);


    /**
     * 分页获取订阅内容列表
     *
     * @param user_id 用户编号
     * @param page    当前页
     * @param type    类型，0是关注的公司，1是关注的职位、2 是投递的特职、3 是投递的考试 -1：转化中心
     * @return 我订阅的清单
     */
    Observable<List<MySubscriptionBean>> getMySubscription(String user_id, int page, int type);

    /**
     * 分页获取订阅公司列表
     *
     * @param user_id 用户编号
     * @param page    当前页
     * @param type    类型，0是关注的公司，1是关注的职位、2 是投递的特职、3 是投递的考试
     * @return 我订阅的清单
     */
    Observable<List<CompanyListBean>> getMySubscriptionCompany(String user_id, int page, int type);

    /**
     * 分页获取订阅职位列表
     *
     * @param user_id 用户编号
     * @param page    当前页
     * @param type    类型，0是关注的公司，1是关注的职位、2 是投递的特职、3 是投递的考试
     * @return 我订阅的清单
     */
    Observable<List<HomeFirstBean>> getMySubscriptionPosition(String user_id, int page, int type, String hash);
}
