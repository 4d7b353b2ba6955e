/*
 * Exercises shared widgets directly on a bare AppCompatActivity, with no sign-in or server flow:
 * the options picker, the share panel, the ellipsizing span text view, date formatting and the
 * flow layout manager. Each test builds its widget, reaches into the dialog, popup or view tree it
 * shows, and clicks there as a user would. It then checks what the callback received or where
 * views were laid out, mostly locating views through the recursive find helper, which matches
 * visible text.
 */
package com.taldatix.quanquan.widget;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.library.flowlayout.FlowLayoutManager;
import com.taldatix.quanquan.utils.ToolsUtils;
import com.zhiyicx.baseproject.impl.share.UmengSharePolicyImpl;
import com.zhiyicx.baseproject.widget.textview.SpanTextViewWithEllipsize;
import com.zhiyicx.common.thridmanager.share.OnShareCallbackListener;
import com.zhiyicx.common.thridmanager.share.Share;
import com.zhiyicx.common.thridmanager.share.ShareContent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shared UI kit and its library stand-ins, as the screens use them.
 */
@RunWith(HostRunner.class)
public class UiKitTest {
    private AppCompatActivity activity;

    @Before
    public void startAScreen() {
        // Each test gets a fresh activity, which gives its widgets a context and a window; the
        // flow layout test also replaces its content view.
        activity = Robolectric.setupActivity(AppCompatActivity.class);
    }

    @Test
    public void thePickerReportsTheOptionsTappedInEachList() {
        // The callback copies the three selected indices here so they can be checked after
        // returnData.
        int[] picked = new int[3];
        OptionsPickerView<String> picker = new OptionsPickerView.Builder(activity, (o1, o2, o3, v) -> {
            picked[0] = o1;
            picked[1] = o2;
            picked[2] = o3;
        }).setSelectOptions(0).build();
        picker.setPicker(Arrays.asList("北京", "上海"),
                Arrays.asList(Arrays.asList("东城", "西城"), Arrays.asList("黄浦", "浦东", "徐汇")), null);
        picker.show();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();

        // 上海 is index 1 of the first list, and 浦东 appears only in 上海's districts, at index 1.
        // Finding 浦东 therefore depends on the first click having switched the second list; the
        // missing third list reports 0.
        find(dialog, "上海").performClick();
        find(dialog, "浦东").performClick();
        picker.returnData();

        assertEquals(1, picked[0]);
        assertEquals(1, picked[1]);
        assertEquals(0, picked[2]);
    }

    @Test
    public void aShareFromThePanelIsReportedAsDone() {
        List<Share> done = new ArrayList<>();
        // Built with both flags false, the panel must lack the 转发到动态 entry that the one-argument
        // constructor in the next test shows.
        UmengSharePolicyImpl policy = new UmengSharePolicyImpl(activity, false, false);
        policy.setOnShareCallbackListener(new OnShareCallbackListener() {
            @Override
            public void onStart(Share share) {
            }

            @Override
            public void onSuccess(Share share) {
                done.add(share);
            }

            @Override
            public void onError(Share share, Throwable throwable) {
            }

            @Override
            public void onCancel(Share share) {
            }
        });
        ShareContent content = new ShareContent();
        content.setTitle("圈圈");
        content.setContent("产品经理");
        content.setUrl("http://m.share.example/chanpin_1");
        policy.setShareContent(content);

        policy.showShare(activity);
        // The panel is a PopupWindow outside the activity's view tree, so it is taken from the
        // application's shadow.
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        assertEquals(null, find(panel.getContentView(), "转发到动态"));
        find(panel.getContentView(), "朋友圈").performClick();
        // Runs pending main-looper tasks, so that a success posted after the click reaches the
        // listener before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // A single WEIXIN_CIRCLE entry shows that the 朋友圈 item maps to that platform and succeeds
        // exactly once.
        assertEquals(Arrays.asList(Share.WEIXIN_CIRCLE), done);
    }

    @Test
    public void sharingInsideTheAppHandsOnWhatIsShared() {
        Object[] shared = new Object[3];
        UmengSharePolicyImpl policy = new UmengSharePolicyImpl(activity);
        ShareContent content = new ShareContent();
        policy.setShareContent(content);
        policy.setShareParentId(12L);
        policy.setShareType("feeds");
        policy.setShareDynamicListener((c, id, type) -> {
            shared[0] = c;
            shared[1] = id;
            shared[2] = type;
        });

        policy.showShare(activity);
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        find(panel.getContentView(), "转发到动态").performClick();

        assertEquals(content, shared[0]);
        assertEquals(12L, shared[1]);
        assertEquals("feeds", shared[2]);
        // The listener's values are checked without idling the looper, so they and the closed
        // panel must already result from the click itself.
        assertTrue(!panel.isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLongTextIsCutWithALinkToTheWhole() {
        // NATIVE graphics mode has Robolectric measure text with real rendering, which decides
        // where the two-line cut falls.
        SpanTextViewWithEllipsize text = new SpanTextViewWithEllipsize(activity);
        text.setMaxLines(2);
        text.setNeedMoreLook(true);
        text.setLookMore("查看全文");
        boolean[] opened = new boolean[1];
        text.setmOnLookMoreClick(() -> opened[0] = true);
        // Forty numbered sentences run far past two lines at a width of 300, so the text is sure
        // to be cut.
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            body.append("专题介绍第").append(i).append("段。");
        }
        text.setText(body);

        // Re-cuts the current text for a width of 300. The result must be shorter than the body
        // and end with the ellipsis followed by 查看全文.
        text.updateForRecyclerView(text.getText(), 300);

        String shown = text.getText().toString();
        assertTrue(shown, shown.endsWith("…查看全文"));
        assertTrue(shown.length() < body.length());
        // Exactly one ClickableSpan must exist, and clicking it must reach the look-more listener
        // set above.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, shown.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(text);
        assertTrue(opened[0]);
    }

    @Test
    public void datesAreShownAsYearAndMonth() {
        // Dashed year-month-day, dashed year-month and six bare digits all come out as year.month.
        // 至今 passes through unchanged, and null gives an empty string.
        assertEquals("2018.09", ToolsUtils.converTimeFormat("2018-09-01"));
        assertEquals("2018.09", ToolsUtils.converTimeFormat("2018-09"));
        assertEquals("2018.09", ToolsUtils.converTimeFormat("201809"));
        assertEquals("至今", ToolsUtils.converTimeFormat("至今"));
        assertEquals("", ToolsUtils.converTimeFormat(null));
    }

    @Test
    public void tagsFlowIntoRows() {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new FlowLayoutManager());
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View tag = new View(parent.getContext());
                // Every tag is 100 by 40, so two fit across the 250-wide list. Items 0 and 1 sit
                // at top 0, items 2 and 3 at top 40, and item 4 alone at top 80, which gives a
                // height of 120.
                tag.setLayoutParams(new RecyclerView.LayoutParams(100, 40));
                return new RecyclerView.ViewHolder(tag) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        FrameLayout root = new FrameLayout(activity);
        root.addView(list, new FrameLayout.LayoutParams(250, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);
        // Measures with an exact width and unspecified height and lays out by hand, so the flow
        // manager alone decides the height and places children without waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 250, list.getMeasuredHeight());

        assertEquals(5, list.getChildCount());
        int[] tops = new int[5];
        int[] lefts = new int[5];
        for (int i = 0; i < 5; i++) {
            tops[i] = list.getChildAt(i).getTop();
            lefts[i] = list.getChildAt(i).getLeft();
        }
        assertEquals(Arrays.toString(new int[]{0, 0, 40, 40, 80}), Arrays.toString(tops));
        assertEquals(Arrays.toString(new int[]{0, 100, 0, 100, 0}), Arrays.toString(lefts));
        assertEquals(120, list.getMeasuredHeight());
    }

    /**
     * Searches depth-first, with children in index order. It returns the first TextView whose
     * whole text equals text and which is itself VISIBLE, or null. Only the match's own visibility
     * is checked, not its parents'.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.getVisibility() == View.VISIBLE) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
