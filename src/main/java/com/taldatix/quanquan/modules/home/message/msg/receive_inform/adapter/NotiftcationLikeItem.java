/*
 * Lets a multi-type RecyclerView list draw notification rows with the item_msg_system_list layout,
 * claiming every non-null NotiftcationBean. It parses content the same way NotiftcationAdapter
 * does: hidden input values become ids, anchor texts become up to two link labels, and the rest is
 * shown as the body. Taps use plain click listeners that open job detail, chat, record or result
 * screens directly, with no presenter involved. Default rows report taps to a GoToHomeClick
 * listener.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_inform.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.NotiftcationBean;
import com.taldatix.quanquan.modules.chance.all_position_search.search_result.PositionResultActivity;
import com.taldatix.quanquan.modules.chance.interpolate_record.InterpolateRecordActivity;
import com.taldatix.quanquan.modules.home_page.chat.ChatFragment;
import com.taldatix.quanquan.modules.home_page.jobdetail.JobDetailFragment;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NotiftcationLikeItem implements ItemViewDelegate {
    /**
     * These fields hold the views of the row currently being bound. findViews resets them each
     * time, so they are only meaningful during that bind.
     */
    private TextView timeView;
    private TextView titleView;
    private TextView contentView;
    private TextView contentGoView;
    private TextView contentTitleView;
    /**
     * Used to start activities from click handlers and kept for as long as the delegate lives.
     */
    private Context context;
    private GoToHomeClick goToHomeListener;


    public NotiftcationLikeItem(Context c) {
        this.context = c;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_msg_system_list;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        // The cast throws ClassCastException for any item that is not a NotiftcationBean, since no
        // type test comes before it.
        NotiftcationBean mData = (NotiftcationBean) item;
        return isValidBean(mData, position);
    }

    public boolean isValidBean(NotiftcationBean bean, int position) {
        // Any non-null bean matches and position is ignored, so this delegate takes every non-null
        // row regardless of channel.
        return bean != null;
    }

    @Override
    public void convert(ViewHolder viewHolder, Object item1, Object item2, int viewType, int position) {
        // Both items are cast; the second bean is passed to bind but not used there.
        NotiftcationBean bean1 = (NotiftcationBean) item1;
        NotiftcationBean bean2 = (NotiftcationBean) item2;
        bind(viewHolder, bean1, bean2, viewType, position);
    }

    public void bind(ViewHolder viewHolder, NotiftcationBean bean1, NotiftcationBean bean2, int viewType, int position) {
        // Order matters: bindData writes through the views that findViews has just fetched from
        // this holder.
        findViews(viewHolder);
        bindData(bean1);

    }

    /**
     * 初始化 findViews
     *
     * @param holder
     */
    private void findViews(ViewHolder holder) {
        titleView = holder.getTextView(com.zhiyicx.appupdate.R.id.tvTitle);
        contentView = holder.getTextView(R.id.tvContent);
        timeView = holder.getTextView(R.id.tvTime);
        contentTitleView = holder.getTextView(R.id.tvContentTitle);
        contentGoView = holder.getTextView(R.id.tvContentGo);
    }

    /**
     * 绑定数据
     *
     * @param bean
     */
    private void bindData(NotiftcationBean bean) {
        // With a value shaped like yyyy-MM-dd HH:mm:ss, cutting five characters from the front and
        // three from the end leaves MM-dd HH:mm. A value under 8 characters makes substring throw.
        timeView.setText(bean.getCreated_at().substring(5, bean.getCreated_at().length() - 3));

        //  匹配
        String input = bean.getData().getContent(); // 通知内容

        // The channel selects the title and link handling. A null channel throws
        // NullPointerException, and unmatched strings go to default.
        switch (bean.getData().getChannel()) {
            //    圈子公告
            case "group:notification":

                titleView.setText("圈子公告");

                // Uses the flagged fromHtml from API 24 onward and the one-argument form on older
                // releases.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    contentView.setText(Html.fromHtml(input, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    contentView.setText(Html.fromHtml(input));
                }
                contentView.setMovementMethod(LinkMovementMethod.getInstance());

                // Hiding both labels first clears whatever a reused row showed for its previous
                // item.
                contentTitleView.setVisibility(View.GONE);
                contentGoView.setVisibility(View.GONE);

                break;
            //    投递成功
            case "position:apply":

                titleView.setText("职位投递成功");

                contentTitleView.setVisibility(View.GONE);
                contentGoView.setVisibility(View.GONE);

                String value1;

                // The click lambdas capture these local lists, so a recycled view's new listener
                // sees only the current item's ids.
                List<String> ids = new ArrayList<>();
                List<String> contentTitles = new ArrayList<>();

                // 取posotion的id
                Pattern p1 = Pattern.compile("<input[^/>]* value=\"(.*?)\"[^/>]*/>");
                // Ids are the value attributes of self-closing input tags with a space before
                // value, kept in the order they appear.
                Matcher mA2 = p1.matcher(input);

                while (mA2.find()) {
                    ids.add(mA2.group(1));
                }

                // replaceAll starts over from the beginning of the input, so it removes all input
                // tags whatever state the loop above left.
                value1 = mA2.replaceAll("");
                // 转义a标签样式
                Pattern p = Pattern.compile("<a\\b[^>]+\\bhref=\"([^\"]*)\"[^>]*>([\\s\\S]*?)</a>");
                // Link texts come from group 2 of each anchor once the inputs are gone; two
                // anchors give two label texts, in order.
                Matcher mA = p.matcher(value1);
                while (mA.find()) {
                    contentTitles.add(mA.group(2));
                }

                String value = mA.replaceAll("");

                if (contentTitles.size() > 0) {
                    contentTitleView.setText(contentTitles.get(0));
                    contentTitleView.setVisibility(View.VISIBLE);


                    // setOnClickListener replaces any listener left on this reused view, so only
                    // this item's handler runs.
                    contentTitleView.setOnClickListener(view -> {
                        if (ids.size() > 0) {
                            // parseLong needs a decimal id that fits in a long; for example, 123
                            // becomes 123L. Any other text throws NumberFormatException at tap
                            // time.
                            JobDetailFragment.Companion.startJobDetailActivity(context, Long.parseLong(ids.get(0)));
                        }
                    });

                }

                if (contentTitles.size() > 1) {
                    contentGoView.setText(contentTitles.get(1));
                    contentGoView.setVisibility(View.VISIBLE);

                    contentGoView.setOnClickListener(view -> {
                        // The second link opens PositionResultActivity and uses no id.
                        context.startActivity(new Intent(context, PositionResultActivity.class));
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
                Matcher mB2 = p2.matcher(input);

                while (mB2.find()) {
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

                    contentTitleView.setOnClickListener(view -> {
                        if (ids2.size() > 0) {
                            // As in position:apply, the first id opens job detail and must parse
                            // as a long.
                            JobDetailFragment.Companion.startJobDetailActivity(context, Long.parseLong(ids2.get(0)));
                        }
                    });
                }

                if (contentTitles2.size() > 1) {
                    contentGoView.setText(contentTitles2.get(1));
                    contentGoView.setVisibility(View.VISIBLE);

                    contentGoView.setOnClickListener(view -> {
                        if (ids2.size() > 1) {
                            // Starts the chat with the second id as the first argument and the
                            // first id as the second. With fewer than two ids the tap does
                            // nothing.
                            ChatFragment.Companion.startChatActivity(context, ids2.get(1), ids2.get(0));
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

                    contentTitleView.setOnClickListener(view -> {
                        if (ids3.size() > 0) {
                            JobDetailFragment.Companion.startJobDetailActivity(context, Long.parseLong(ids3.get(0)));
                        }
                    });
                }

                if (contentTitles3.size() > 1) {
                    contentGoView.setText(contentTitles3.get(1));
                    contentGoView.setVisibility(View.VISIBLE);

                    contentGoView.setOnClickListener(view -> {
                        // Passes 4 to InterpolateRecordActivity.start; this label ignores the ids.
                        InterpolateRecordActivity.start(context, 4);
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

                    contentTitleView.setOnClickListener(view -> {
                        if (ids4.size() > 0) {
                            // position:result also opens job detail with the first id for its
                            // first label.
                            JobDetailFragment.Companion.startJobDetailActivity(context, Long.parseLong(ids4.get(0)));
                        }
                    });
                }

                if (contentTitles4.size() > 1) {
                    contentGoView.setText(contentTitles4.get(1));
                    contentGoView.setVisibility(View.VISIBLE);

                    contentGoView.setOnClickListener(view -> {

                        // The second label opens PositionResultActivity, as it does for
                        // position:apply.
                        context.startActivity(new Intent(context,
                                PositionResultActivity.class));

                    });
                }

                contentView.setText(value44);

                break;
            //    其他消息
            default:
                // Only anchors are stripped in default rows, so any input tags stay in the body
                // text.
                contentTitleView.setVisibility(View.GONE);
                contentGoView.setVisibility(View.GONE);
                titleView.setText("公告");

                // 转义a标签样式
                Pattern pA = Pattern.compile("<a\\b[^>]+\\bhref=\"([^\"]*)\"[^>]*>([\\s\\S]*?)</a>");
                Matcher m = pA.matcher(input);
                // Each match overwrites the go label, so the last link's text wins. Each pass
                // replaces the listener, so a single handler remains.
                while (m.find()) {
                    String contentA = m.group(2);
                    contentGoView.setText(contentA);
                    contentGoView.setVisibility(View.VISIBLE);
                    contentGoView.setOnClickListener(view -> {
                        // setGoToHomeListener must have been called before a tap, because the
                        // listener is invoked without a null check.
                        goToHomeListener.goToHomeClickListener();
                    });
                }
                String value0 = m.replaceAll("");
                contentView.setText(value0);
                break;

        }

    }

    /**
     * Can be set after rows are bound, because the handler reads this field when the label is
     * tapped.
     */
    public void setGoToHomeListener(GoToHomeClick goToHomeListener) {
        this.goToHomeListener = goToHomeListener;
    }

    /**
     * Callback for the link in default-channel rows; no row data is passed to it.
     */
    public interface GoToHomeClick {
        void goToHomeClickListener();
    }

}
