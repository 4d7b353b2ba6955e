/*
 * Binds the views of the send-dynamic layout to fields of the target fragment and clears them
 * again on unbind. The constructor looks up each view by resource id under the given root view and
 * assigns it to the matching field; a missing view, or one of the wrong type, fails at once with
 * an exception that names the field. unbind sets every bound field and the stored target to null
 * so the views are no longer held, and it may run only once per binding.
 */
package com.taldatix.quanquan.modules.dynamic.send;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.widget.QuestionDetailContent;
import com.taldatix.quanquan.widget.UserInfoInroduceInputView;
import com.zhiyicx.baseproject.widget.button.CombinationButton;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The target is kept from construction until unbind, because unbind needs it to clear the same
 * fields the constructor filled.
 */
public class SendDynamicFragment_ViewBinding<T extends SendDynamicFragment> implements Unbinder {
    protected T target;

    @UiThread
    public SendDynamicFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup searches the whole source hierarchy, so source must be the root that
        // contains every listed id, header views included; the quoted field text is used only in
        // the failure message.
        target.mRvPhotoList = Utils.findRequiredViewAsType(source, R.id.rv_photo_list, "field 'mRvPhotoList'", RecyclerView.class);
        target.mRvTopicList = Utils.findRequiredViewAsType(source, R.id.rv_topic_list, "field 'mRvTopicList'", TagFlowLayout.class);
        // Plain findRequiredView is used where the field is a bare View, so no type check is
        // needed.
        target.mLineTopicBottom = Utils.findRequiredView(source, R.id.line_toipic_bottom, "field 'mLineTopicBottom'");
        // This id comes from another library's R class, so the layout must contain a view carrying
        // that library's id or binding fails here.
        target.mTitle = Utils.findRequiredViewAsType(source, com.zhiyicx.appupdate.R.id.tvTitle, "field 'mTitle'", TextView.class);
        // Title and content are both bound as the custom input view, not as EditText, so the
        // fields must be declared with that type.
        target.mEtDynamicTitle = Utils.findRequiredViewAsType(source, R.id.et_dynamic_title, "field 'mEtDynamicTitle'", UserInfoInroduceInputView.class);
        target.mView = Utils.findRequiredView(source, R.id.vLine, "field 'mView'");
        target.mEtDynamicContent = Utils.findRequiredViewAsType(source, R.id.et_dynamic_content, "field 'mEtDynamicContent'", UserInfoInroduceInputView.class);
        target.mTvToll = Utils.findRequiredViewAsType(source, R.id.tv_toll, "field 'mTvToll'", CombinationButton.class);
        target.mLLToll = Utils.findRequiredViewAsType(source, R.id.send_dynamic_ll_toll, "field 'mLLToll'", LinearLayout.class);
        target.mLlSendDynamic = Utils.findRequiredViewAsType(source, R.id.ll_send_dynamic, "field 'mLlSendDynamic'", LinearLayout.class);
        target.mTvChooseTip = Utils.findRequiredViewAsType(source, R.id.tv_choose_tip, "field 'mTvChooseTip'", TextView.class);
        target.mTvWordsLimit = Utils.findRequiredViewAsType(source, R.id.tv_word_limit, "field 'mTvWordsLimit'", TextView.class);
        target.mRbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'mRbOne'", RadioButton.class);
        target.mRbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
        target.mRbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'mRbThree'", RadioButton.class);
        target.mRbDaysGroup = Utils.findRequiredViewAsType(source, R.id.rb_days_group, "field 'mRbDaysGroup'", RadioGroup.class);
        target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
        target.mSlSendDynamic = Utils.findRequiredViewAsType(source, R.id.sl_send_dynamic, "field 'mSlSendDynamic'", ScrollView.class);
        target.mTollLine = Utils.findRequiredView(source, R.id.v_line_toll, "field 'mTollLine'");
        target.mTitleUnderLine = Utils.findRequiredView(source, R.id.v_horizontal_line, "field 'mTitleUnderLine'");
        target.mCustomMoney = Utils.findRequiredViewAsType(source, R.id.tv_custom_money, "field 'mCustomMoney'", TextView.class);
        target.mTvAddTopic = Utils.findRequiredViewAsType(source, R.id.tv_add_topic, "field 'mTvAddTopic'", CombinationButton.class);
        target.mllChooseCircle = Utils.findRequiredViewAsType(source, R.id.llChooseCircle, "field 'mllChooseCircle'", LinearLayout.class);
        target.mCircleName = Utils.findRequiredViewAsType(source, R.id.tvCircleName, "field 'mCircleName'", TextView.class);
        target.mCbName = Utils.findRequiredViewAsType(source, R.id.cbName, "field 'mCbName'", CheckBox.class);

        target.ivLinkDelYes = Utils.findRequiredViewAsType(source,R.id.iv_link_del_yes,"field 'ivLinkDelYes'", ImageView.class);
        target.ivLinkDelNo = Utils.findRequiredViewAsType(source, R.id.iv_link_del_no, "field 'ivLinkDelNo'", ImageView.class);

        // The back button and commit text are looked up in the same source as the form, so they
        // must be inside the inflated layout and not in a separate toolbar outside it.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.ib_menu_back, "field 'mBack'", ImageButton.class);
        target.mCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'mCommit'", TextView.class);
        target.mLlTextFeed = Utils.findRequiredViewAsType(source, R.id.llTextFeed, "field 'mLlTextFeed'", LinearLayout.class);
        // The markdown area is bound as a QuestionDetailContent, and that type must match the view
        // declared in the layout.
        target.mMDText = Utils.findRequiredViewAsType(source, R.id.qdcMarkDown, "field 'mMDText'", QuestionDetailContent.class);
        target.mTvHit = Utils.findRequiredViewAsType(source, R.id.tvTextHit, "field 'mTvHit'", TextView.class);
        target.mTvUpdateText = Utils.findRequiredViewAsType(source, R.id.tvUpdateText, "field 'mTvUpdateText'", TextView.class);
        target.mTvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'mTvLimit'", TextView.class);
    }

    /**
     * Subclasses that override this must call it, or the fields bound here stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is null only after an earlier unbind, so a second call fails instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRvPhotoList = null;
        target.mRvTopicList = null;
        target.mLineTopicBottom = null;
        target.mTitle = null;
        target.mEtDynamicTitle = null;
        target.mView = null;
        target.mEtDynamicContent = null;
        target.mTvToll = null;
        target.mLLToll = null;
        target.mLlSendDynamic = null;
        target.mTvChooseTip = null;
        target.mTvWordsLimit = null;
        target.mRbOne = null;
        target.mRbTwo = null;
        target.mRbThree = null;
        target.mRbDaysGroup = null;
        target.mEtInput = null;
        target.mSlSendDynamic = null;
        target.mTollLine = null;
        target.mTitleUnderLine = null;
        target.mCustomMoney = null;
        target.mTvAddTopic = null;
        target.mllChooseCircle = null;
        target.mCircleName = null;
        target.mCbName = null;
        target.ivLinkDelYes = null;
        target.ivLinkDelNo = null;
        target.mBack = null;
        target.mCommit = null;
        target.mLlTextFeed = null;
        target.mMDText = null;
        target.mTvHit = null;
        target.mTvUpdateText = null;
        target.mTvLimit = null;
        // Dropping the target last marks the binding as cleared and lets the check above reject
        // any later call.
        this.target = null;
    }
}
