/*
 * Renders one notification row in a RecyclerView list. For each bean it looks up the row's text
 * views, shortens the creation time and, depending on the channel, fills the title, the body and
 * up to two tappable link labels. Group notices are rendered as HTML. The other channels pull
 * hidden input values out as ids and anchor texts out as label texts, then show the leftover text
 * as the body. Taps become throttled Rx click streams that call the presenter, open another screen
 * or notify the GoToHomeClick listener.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_inform.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.taldatix.quanquan.data.beans.NotiftcationBean;
import com.taldatix.quanquan.modules.chance.all_position_search.search_result.PositionResultActivity;
import com.taldatix.quanquan.modules.chance.interpolate_record.InterpolateRecordActivity;
import com.taldatix.quanquan.modules.home.message.msg.receive_inform.ReceiveInformContract;
import com.jakewharton.rxbinding.view.RxView;
import com.zhiyicx.appupdate.R;
import com.zhiyicx.common.utils.log.LogUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NotiftcationAdapter extends CommonAdapter<NotiftcationBean> {

    /**
     * Must be set through setGoToHomeListener before a default-channel link is tapped, because
     * that click handler calls it without a null check.
     */
    private GoToHomeClick goToHomeListener;
    private ReceiveInformContract.Presenter presenter;
    /**
     * These fields hold the views of whichever row is being bound. findViews overwrites them on
     * every bind, so they only refer to the right row during bindData.
     */
    private TextView timeView;
    private TextView contentView;
    private TextView contentTitleView;
    private TextView contentGoView;
    private TextView titleView;

    /**
     * The click handlers read the presenter field when tapped, not when bound, so a later
     * setPresenter call also applies to rows that were bound earlier.
     */
    public NotiftcationAdapter(Context context, int layoutId, List<NotiftcationBean> datas, ReceiveInformContract.Presenter presenter) {
        super(context, layoutId, datas);
        this.presenter = presenter;
    }



    @Override
    protected void convert(ViewHolder holder, NotiftcationBean bean, int position) {
        bind(holder, bean, position);
    }

    /**
     * findViews must run before bindData, because bindData writes through the view fields that
     * findViews has just pointed at this holder.
     */
    protected void bind(ViewHolder holder, NotiftcationBean bean, int position) {
        findViews(holder);
        bindData(bean);
    }

    /**
     * 初始化 findViews
     *
     * @param holder
     */
    private void findViews(ViewHolder holder) {
        titleView = holder.getTextView(R.id.tvTitle);
        contentView = holder.getTextView(com.taldatix.quanquan.R.id.tvContent);
        timeView = holder.getTextView(com.taldatix.quanquan.R.id.tvTime);
        contentTitleView = holder.getTextView(com.taldatix.quanquan.R.id.tvContentTitle);
        contentGoView = holder.getTextView(com.taldatix.quanquan.R.id.tvContentGo);
    }

    /**
     * 绑定数据
     *
     * @param bean
     */
    private void bindData(NotiftcationBean bean) {
        // Drops the first five characters and the last three. For a value shaped like yyyy-MM-dd
        // HH:mm:ss (19 characters) this is substring(5, 16), leaving MM-dd HH:mm. A value shorter
        // than 8 characters makes substring throw.
        timeView.setText(bean.getCreated_at().substring(5, bean.getCreated_at().length() - 3));
        //  匹配
        String input = bean.getData().getContent(); // 通知内容

        // A null channel throws NullPointerException in the string switch, and any channel not
        // listed falls through to default.
        switch (bean.getData().getChannel()) {
            //    圈子公告
            case "group:notification":

                titleView.setText("圈子公告");

                // From API 24 the overload with a mode flag is used; older releases only offer the
                // one-argument fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    contentView.setText(Html.fromHtml(input, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    contentView.setText(Html.fromHtml(input));
                }
                // LinkMovementMethod lets the link spans produced by fromHtml respond to taps
                // inside the body text.
                contentView.setMovementMethod(LinkMovementMethod.getInstance());

                // Row views are recycled, so both labels are hidden here; otherwise a label shown
                // for an earlier item would stay visible.
                contentTitleView.setVisibility(View.GONE);
                contentGoView.setVisibility(View.GONE);

                break;
            //    投递成功
            case "position:apply":

                titleView.setText("职位投递成功");

                contentTitleView.setVisibility(View.GONE);
                contentGoView.setVisibility(View.GONE);

                String value1;

                // New lists are made on each bind, and the click lambdas capture them, so each
                // subscription sees the ids from its own item's content.
                List<String> ids = new ArrayList<>();
                List<String> contentTitles = new ArrayList<>();

                // 取posotion的id
                Pattern p1 = Pattern.compile("<input[^/>]* value=\"(.*?)\"[^/>]*/>");
                // A match needs a space before value and a self-closing tag. For example, <input
                // type="hidden" value="123"/> yields 123, while <input value="123"> matches
                // nothing. Ids are collected in document order.
                Matcher mA2 = p1.matcher(input);
                // This only logs the raw input and never calls find(), so the matcher starts at
                // the beginning and needs no reset.
                LogUtils.d("mA2.find()", input);

                while (mA2.find()) {
                    ids.add(mA2.group(1));
                }

                // Matcher.replaceAll resets the matcher before replacing, so every input tag is
                // removed even though the find loop has already reached the end.
                value1 = mA2.replaceAll("");
                // 转义a标签样式
                Pattern p = Pattern.compile("<a\\b[^>]+\\bhref=\"([^\"]*)\"[^>]*>([\\s\\S]*?)</a>");
                // Anchors are searched in the text with inputs already removed. Group 2 is the
                // link text, so <a href="x">View</a> gives View; the href in group 1 is not used.
                Matcher mA = p.matcher(value1);
                while (mA.find()) {
                    contentTitles.add(mA.group(2));
                }

                // The body keeps only the text outside inputs and anchors, and it is set as a
                // plain string, so any other tags appear literally.
                String value = mA.replaceAll("");

                // The first link text goes on the title label and the second on the go label. A
                // third or later link is collected but not shown.
                if (contentTitles.size() > 0) {
                    contentTitleView.setText(contentTitles.get(0));
                    contentTitleView.setVisibility(View.VISIBLE);

                    // throttleFirst lets one click through and drops the others for one second, so
                    // a quick double tap calls checkApply only once.
                    RxView.clicks(contentTitleView)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(v -> {
                                // Content can contain an anchor but no input, leaving the label
                                // shown with an empty id list; the tap then does nothing.
                                if (ids.size() > 0) {
                                    presenter.checkApply("0", ids.get(0), true);
                                }
                            });
                }

                if (contentTitles.size() > 1) {
                    contentGoView.setText(contentTitles.get(1));
                    contentGoView.setVisibility(View.VISIBLE);

                    RxView.clicks(contentGoView)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(v -> {
                                // In this channel the second label opens PositionResultActivity
                                // and passes no id.
                                mContext.startActivity(new Intent(mContext, PositionResultActivity.class));
                            });
                }

                contentView.setText(value);


                break;
            //    内推小提示
            case "nt:notice":

                titleView.setText("内推小提示");

                contentTitleView.setVisibility(View.GONE);
                contentGoView.setVisibility(View.GONE);

                String value2;

                List<String> ids2 = new ArrayList<>();
                List<String> contentTitles2 = new ArrayList<>();

                // 取posotion的id
                Pattern p2 = Pattern.compile("<input[^/>]* value=\"(.*?)\"[^/>]*/>");
                // Same id extraction as for position:apply; the log call below prints the raw
                // input and does not move the matcher.
                Matcher mB2 = p2.matcher(input);
                LogUtils.d("mB2.find()", input);

                while (mB2.find()) {
                    LogUtils.d("input第一个", mB2.group(1));
                    ids2.add(mB2.group(1));
                }

                value2 = mB2.replaceAll("");

                // 转义a标签样式
                Pattern p3 = Pattern.compile("<a\\b[^>]+\\bhref=\"([^\"]*)\"[^>]*>([\\s\\S]*?)</a>");
                Matcher mB = p3.matcher(value2);
                while (mB.find()) {
                    contentTitles2.add(mB.group(2));
                }

                String value22 = mB.replaceAll("");

                if (contentTitles2.size() > 0) {
                    contentTitleView.setText(contentTitles2.get(0));
                    contentTitleView.setVisibility(View.VISIBLE);

                    RxView.clicks(contentTitleView)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(v -> {
                                if (ids2.size() > 0) {
                                    presenter.checkApply("0", ids2.get(0), true);
                                }
                            });
                }

                if (contentTitles2.size() > 1) {
                    contentGoView.setText(contentTitles2.get(1));
                    contentGoView.setVisibility(View.VISIBLE);

                    RxView.clicks(contentGoView)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(v -> {
                                // The second label needs at least two ids. It passes the second
                                // id, then the first, with false, whereas the first label passes
                                // "0", the first id and true.
                                if (ids2.size() > 1) {
                                    presenter.checkApply(ids2.get(1), ids2.get(0), false);
                                }
                            });
                }

                contentView.setText(value22);

                break;
            //    内推直通卡
            case "nt:nonstop":

                titleView.setText("内推直通卡");

                contentTitleView.setVisibility(View.GONE);
                contentGoView.setVisibility(View.GONE);

                String value3;

                List<String> ids3 = new ArrayList<>();
                List<String> contentTitles3 = new ArrayList<>();

                // 取posotion的id
                Pattern p4 = Pattern.compile("<input[^/>]* value=\"(.*?)\"[^/>]*/>");
                Matcher mC2 = p4.matcher(input);
                // The logged value is the boolean returned by this find() call, which already
                // moves the matcher past the first tag.
                LogUtils.d("mC2.find()", mC2.find());
                // 日志中的 find() 已消耗第一个匹配，从头重新匹配
                mC2.reset();

                while (mC2.find()) {
                    ids3.add(mC2.group(1));
                }

                value3 = mC2.replaceAll("");

                // 转义a标签样式
                Pattern p5 = Pattern.compile("<a\\b[^>]+\\bhref=\"([^\"]*)\"[^>]*>([\\s\\S]*?)</a>");
                Matcher mC = p5.matcher(value3);
                while (mC.find()) {
                    contentTitles3.add(mC.group(2));
                }

                String value33 = mC.replaceAll("");

                if (contentTitles3.size() > 0) {
                    contentTitleView.setText(contentTitles3.get(0));
                    contentTitleView.setVisibility(View.VISIBLE);

                    RxView.clicks(contentTitleView)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(v -> {
                                // As in the other parsing branches, the first label checks the
                                // first id with "0" and true.
                                if (ids3.size() > 0) {
                                    presenter.checkApply("0", ids3.get(0), true);
                                }
                            });
                }

                if (contentTitles3.size() > 1) {
                    contentGoView.setText(contentTitles3.get(1));
                    contentGoView.setVisibility(View.VISIBLE);

                    RxView.clicks(contentGoView)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(v -> {

                                // The go label here passes 4 to InterpolateRecordActivity.start
                                // and does not use the extracted ids.
                                InterpolateRecordActivity.start(mContext, 4);

                            });
                }

                contentView.setText(value33);

                break;
            //    内推结果通知
            case "position:result":

                titleView.setText("内推结果通知");

                contentTitleView.setVisibility(View.GONE);
                contentGoView.setVisibility(View.GONE);

                String value4;

                List<String> ids4 = new ArrayList<>();
                List<String> contentTitles4 = new ArrayList<>();

                // 取posotion的id
                Pattern p6 = Pattern.compile("<input[^/>]* value=\"(.*?)\"[^/>]*/>");
                Matcher mD2 = p6.matcher(input);
                // Same consumed-find logging as in nt:nonstop, which is why reset() follows.
                LogUtils.d("mD2.find()", mD2.find());
                // 日志中的 find() 已消耗第一个匹配，从头重新匹配
                mD2.reset();
                while (mD2.find()) {
                    ids4.add(mD2.group(1));
                }

                value4 = mD2.replaceAll("");


                // 转义a标签样式
                Pattern p7 = Pattern.compile("<a\\b[^>]+\\bhref=\"([^\"]*)\"[^>]*>([\\s\\S]*?)</a>");
                Matcher mD = p7.matcher(value4);
                while (mD.find()) {
                    contentTitles4.add(mD.group(2));
                }

                String value44 = mD.replaceAll("");


                if (contentTitles4.size() > 0) {
                    contentTitleView.setText(contentTitles4.get(0));
                    contentTitleView.setVisibility(View.VISIBLE);

                    RxView.clicks(contentTitleView)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(v -> {
                                if (ids4.size() > 0) {
                                    presenter.checkApply("0", ids4.get(0), true);
                                }
                            });
                }

                if (contentTitles4.size() > 1) {
                    contentGoView.setText(contentTitles4.get(1));
                    contentGoView.setVisibility(View.VISIBLE);

                    RxView.clicks(contentGoView)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(v -> {

                                // position:result reuses position:apply's handlers: the first
                                // label checks the first id, and the second opens
                                // PositionResultActivity.
                                mContext.startActivity(new Intent(mContext,
                                        PositionResultActivity.class));

                            });
                }

                contentView.setText(value44);

                break;
            //    其他消息
            default:
                // Default rows hide both labels first and can only show the go label. Input tags
                // are not stripped in this branch, so they remain in the body text.
                contentTitleView.setVisibility(View.GONE);
                contentGoView.setVisibility(View.GONE);
                titleView.setText("公告");

                // 转义a标签样式
                Pattern pA = Pattern.compile("<a\\b[^>]+\\bhref=\"([^\"]*)\"[^>]*>([\\s\\S]*?)</a>");
                Matcher m = pA.matcher(input);
                // Each match overwrites the go label's text, so with two links the second one's
                // text is shown, and one click subscription is added per link.
                while (m.find()) {
                    String contentA = m.group(2);
                    contentGoView.setText(contentA);
                    contentGoView.setVisibility(View.VISIBLE);

                    RxView.clicks(contentGoView)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(v -> {

                                // Throws NullPointerException on tap if setGoToHomeListener was
                                // never called.
                                goToHomeListener.goToHomeClickListener();

                            });
                }
                String value0 = m.replaceAll("");
                contentView.setText(value0);
                break;
        }

    }


    public void setGoToHomeListener(GoToHomeClick goToHomeListener) {
        this.goToHomeListener = goToHomeListener;
    }

    /**
     * Replaces the presenter used by later taps on every row, including rows already bound.
     */
    public void setPresenter(ReceiveInformContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Callback for the link in default-channel rows; no row data is passed to it.
     */
    public interface GoToHomeClick {
        void goToHomeClickListener();
    }

}
