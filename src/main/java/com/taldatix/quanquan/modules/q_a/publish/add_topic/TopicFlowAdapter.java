/*
 * Turns each QATopicBean in the list into a tag view for a FlowLayout. Each tag is a TextView from
 * the item layout showing the topic name, with a delete icon drawn at its end.
 */
package com.taldatix.quanquan.modules.q_a.publish.add_topic;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.qa.QATopicBean;
import com.zhiyicx.common.utils.UIUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TopicFlowAdapter extends TagAdapter<QATopicBean> {
    private final LayoutInflater inflater;

    public TopicFlowAdapter(List<QATopicBean> datas, Context context) {
        super(datas);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, QATopicBean s) {
        TextView tv = (TextView) getTopicView(parent, position, s);
        return tv;
    }

    /**
     * Inflates against the parent so its layout params apply, but with attachToRoot false so the
     * FlowLayout adds the view itself. The layout's root must be a TextView or the cast throws
     * ClassCastException.
     */
    public View getTopicView(FlowLayout parent, int position, QATopicBean s) {
        TextView tv = (TextView) inflater.inflate(R.layout.item_publish_question_topics,
                parent, false);
        // On API 17 and later the icon goes in the end slot, which moves to the left in
        // right-to-left layouts. Older versions only get the right slot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            tv.setCompoundDrawablesRelative(null, null, UIUtils.getCompoundDrawables(parent.getContext(), R.mipmap.topic_icon_delete), null);
        } else {
            tv.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(parent.getContext(), R.mipmap.topic_icon_delete), null);
        }
        tv.setText(s.getName());
        return tv;
    }
}
