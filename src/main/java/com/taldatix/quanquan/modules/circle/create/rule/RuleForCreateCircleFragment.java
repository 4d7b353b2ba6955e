/*
 * Rules page for creating a circle: it shares the create contract, asks for the rule on load and
 * renders the returned markdown; it never submits a circle.
 */
package com.taldatix.quanquan.modules.circle.create.rule;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.CircleInfo;
import com.taldatix.quanquan.modules.circle.create.CreateCircleContract;
import com.zhiyicx.baseproject.base.TSFragment;

import br.tiagohm.markdownview.MarkdownView;

/**
 * 创建圈子规则: the rules for creating a circle, rendered from markdown.
 */
public class RuleForCreateCircleFragment extends TSFragment<CreateCircleContract.Presenter>
        implements CreateCircleContract.View {

    ScrollView mScrollView;
    MarkdownView mMarkdownView;
    TextView mTvContent;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_rule_for_create_circle;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.circle_create_rule_title);
    }

    @Override
    protected void initView(View rootView) {
    }

    @Override
    protected void initData() {
        // The presenter answers at once from a string resource, so setCircleRule runs before this
        // call returns.
        mPresenter.getCircleRule();
    }

    @Override
    public void setCircleRule(String rule) {
        mMarkdownView.loadMarkdown(rule);
        mTvContent.setText(R.string.circle_create_rule_title);
    }

    /**
     * Left empty because this page never submits a circle; the shared view interface requires the
     * method.
     */
    @Override
    public void createCircleSuccess(CircleInfo circleInfo) {
    }
}
