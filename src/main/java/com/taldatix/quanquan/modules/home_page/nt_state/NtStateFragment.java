/*
 * Static referral-explanation page: TSFragment gets its layout and toolbar title from here, and
 * initView fills the Butter Knife-bound TextViews with fixed strings. The three long texts go
 * through setParagraphText, which marks each line break and puts a blank, fixed-height image at
 * the start of every following paragraph to add vertical gap. The titles and step bodies are set
 * directly. No presenter or data loading is involved.
 */
package com.taldatix.quanquan.modules.home_page.nt_state;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.taldatix.quanquan.R;
import com.zhiyicx.baseproject.base.TSFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 内推说明页面
 */

public class NtStateFragment extends TSFragment {
    @BindView(R.id.tv_top)
    TextView mTvTop;
    @BindView(R.id.tv_bottom)
    TextView mTvBottom;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_text_title_one)
    TextView mTvTextTitleOne;
    @BindView(R.id.tv_text_title_two)
    TextView mTvTextTitleTwo;
    @BindView(R.id.tv_text_title_three)
    TextView mTvTextTitleThree;
    @BindView(R.id.tv_text_title_four)
    TextView mTvTextTitleFour;
    @BindView(R.id.tv_text_context_four)
    TextView mTvTextContextFour;
    @BindView(R.id.tv_text_title_five)
    TextView mTvTextTitleFive;
    @BindView(R.id.tv_text_context_five)
    TextView mTvTextContextFive;
    /**
     * Only topText, centerText and bottomText get paragraph spacing; the newlines in titleTwoText
     * and titleThreeText stay ordinary line breaks because those go straight to setText.
     */
    private String topText = "内推，企业在职员工帮求职者内部推荐入职。\n还在校园中的你可能对这种形式不算熟悉，但其实，内推在那些优秀的公司中，其实已经是一个非常稳定成熟的招聘渠道，对于“社畜”们来说，内推也往往是求职的首选方案。\n而对于学生来说，在没有很多职场经历的情况下，如果能找到合适的人帮你内推，无疑能够更好地展示你的个人能力，大幅提高获得面试机会的几率。毕竟，有人能帮你“走后门”的感觉，还是很不错的~\n我们提供的就是这样一个平台，让求职者能够直接找到内推官，获得更高效的求职体验；也能让企业的老鸟们能够挑选合适的求职者。\n为了让双方都有一个良好的沟通体验，我们将内推流程简化为以下环节，每个环节都要认真对待哦";

    private String centerText = "同时也请大家理解，当内推官同意内推并把你的简历发给 HR，并不意味着一定能获得面试机会，毕竟HR也有自己的招聘标准。\n我们能做到的，是通过内推官给你的简历加上 强力buff，并且保证 100%会被 HR 看到~\n所以，快去完善自己的简历吧，不管怎么说这都是最最最最最重要的第一步哦！";

    private String bottomText = "星途内推是职达网旗下的全新内推求职品牌，基于职达网庞大企业客户群体，及多年招聘经验沉淀，面向学生用户提供丰富的实习内推机会。\n我们汇聚了全网最多的知名企业，涵盖22个行业大类，数百名内推人，每天提供数百个最新内推职位。通过自我介绍、简历评估、内推官提问等流程，用户可以更加全面地展现自己的个人能力，通过内推官，将简历直接内推给企业 hr，大大提高入职几率。\n同时，基于大数据分析和机器学习，我们能精准为用户匹配并推荐合适的内推职位。除此之外，还有精心挑选的各类内推专题，让每一个挑剔且优秀的你，都能入职满意的公司。";

    private String titleOneText = "根据求职意向，有针对性地完善个人简历";
    private String titleTwoText = "找到感兴趣的职位，选择喜欢的内推官\n点击 [ 帮我内推 ] ";
    private String titleThreeText = "将内推职位发送给内推官，然后发送简历\n（ 完善度越高越好 ）";
    private String titleFourText = "等待内推人查看简历，并根据需要进行1至2轮提问";
    private String contentFourText = "部分带有 [ 极速反馈 ] 的内推官，0.5小时之内就会对你的简历进行评估，甚至会省略掉提问环节，可千万不要错过哦！";
    private String titleFiveText = "内推官根据你与职位的匹配程度，最终会决定是否给你发放内推直通卡";
    private String contentFiveText = "如果发放了，简历就会直接通过内推官提交给 HR评估，通过的话就会联系你啦！没有通过也不用气馁，还有更多优质的内推岗位等你，下一次肯定可以的";


    @Override
    protected int getBodyLayoutId() {
        return R.layout.activity_nt_state;
    }

    @Override
    protected String setCenterTitle() {
        return "内推说明";
    }

    @Override
    protected void initView(View rootView) {

        // The last argument is the fontSize term of the spacing formula, 3 here and 5 below, so
        // the top block gets a different paragraph gap from the centre and bottom blocks.
        setParagraphText(getContext(), mTvTop, topText, 10, 3);
        setParagraphText(getContext(), mTvCenter, centerText, 10, 5);
        setParagraphText(getContext(), mTvBottom, bottomText, 10, 5);
        mTvTitle.setText("一封关于内推的信");
        mTvTextTitleOne.setText(titleOneText);
        mTvTextTitleTwo.setText(titleTwoText);
        mTvTextTitleThree.setText(titleThreeText);
        mTvTextTitleFour.setText(titleFourText);
        mTvTextContextFour.setText(contentFourText);
        mTvTextTitleFive.setText(titleFiveText);
        mTvTextContextFive.setText(contentFiveText);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    /**
     * 设置段落文字，并在段落之间插入间距
     */
    public static void setParagraphText(Context context, TextView textView, String content, int verticalSpacing, int fontSize) {

        // 1. 将 content 内的所有段落位置一次性地放入有序列表
        if (!content.contains("\n")) {
            textView.setText(content);
        } else {
            // A "\r" is inserted after each "\n" so that each ImageSpan has a character of its own
            // to cover, leaving the visible text unchanged; "a\nb\nc" becomes "a\n\rb\n\rc".
            String newContent = content.replace("\n", "\n\r");

            int prePos = newContent.indexOf("\n\r");
            List<Integer> paragraphPositions = new ArrayList<>();
            paragraphPositions.add(prePos);

            while (prePos != -1) {
                // Step past the two-character marker before searching again, and end the loop when
                // indexOf returns -1, which is never added; for "a\n\rb\n\rc" the list ends as [1,
                // 4].
                prePos += 2;

                int nextPos = newContent.indexOf("\n\r", prePos);

                if (nextPos != -1) {
                    paragraphPositions.add(nextPos);
                }
                prePos = nextPos;
            }

            // 而后在段落之间插入间距
            float dpi = context.getResources().getDisplayMetrics().density;
            float tvLineHeight = textView.getLineHeight();

            SpannableString str = new SpannableString(newContent);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.paragraph_space);
            int width = 1;  // 占位宽度，单位为像素
            // fontSize and verticalSpacing are scaled by density, so they act as dp; at density 2
            // with a 40 px line, fontSize 5 and spacing 10 this gives (40 - 10) / 1.2 + 5 * 2 = 35
            // px.
            int height = (int) ((tvLineHeight - fontSize * dpi) / 1.2 + (verticalSpacing - fontSize) * dpi); // 段落间距高度，单位为像素

            // One drawable with these bounds is shared by every span, so all gaps in a text have
            // the same height.
            drawable.setBounds(0, 0, width, height);

            // 2. 在每个段落起始处插入间距
            for (int pos : paragraphPositions) {
                ImageSpan imgSpan = new ImageSpan(drawable);
                // The span covers pos + 1 to pos + 2, exactly the inserted "\r" ([2, 3) and [5, 6)
                // for [1, 4]), so the image sits first on the new paragraph's line and raises that
                // line's height.
                str.setSpan(imgSpan, pos + 1, pos + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            textView.setText(str);
        }
    }
}
