/*
 * Draws one draft-box row per bean and wires the row's more menu to a DraftItemEvent. The recycler
 * adapter calls isForViewType to pick a delegate for a bean, and that call goes to the subclass's
 * accepts. convert then fills the title and time from the subclass's getters, lets
 * bindDraftContent decide the content, and attaches the menu. A menu choice reaches the listener
 * given to setDraftItemEvent, so that listener must be set before taps do more than close the
 * menu.
 */
package com.taldatix.quanquan.modules.draftbox.adapter;

import android.app.Activity;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.BaseDraftBean;
import com.taldatix.quanquan.widget.ChooseBindPopupWindow;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A row of the draft box: the draft's title and time, its content when the kind has one, and a
 * "more" menu to edit or delete it. Each kind of draft is a subclass that accepts its own beans.
 */
public abstract class BaseDraftItem implements ItemViewDelegate<BaseDraftBean> {

    protected Activity activity;
    /**
     * Replaced on every showMoreMenu call; the item listener hides whichever window was built
     * last.
     */
    protected ChooseBindPopupWindow popupWindow;
    protected DraftItemEvent listener;

    public BaseDraftItem(Activity activity) {
        this.activity = activity;
    }

    public void setDraftItemEvent(DraftItemEvent listener) {
        this.listener = listener;
    }

    /**
     * The adapter uses this as isForViewType to choose among the delegates, so it should be true
     * only for the beans this kind draws.
     */
    public abstract boolean accepts(BaseDraftBean baseDraftBean, int position);

    protected abstract String getEditActionText();

    protected abstract String getDraftTime(BaseDraftBean baseDraftBean);

    protected abstract String getDraftTitle(BaseDraftBean baseDraftBean);

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_draft_box;
    }

    @Override
    public boolean isForViewType(BaseDraftBean item, int position) {
        return accepts(item, position);
    }

    @Override
    public void convert(ViewHolder holder, BaseDraftBean baseDraftBean, BaseDraftBean lastT, int position, int itemCounts) {
        holder.setText(R.id.tv_draft_title, getDraftTitle(baseDraftBean));
        holder.setText(R.id.tv_draft_time, getDraftTime(baseDraftBean));
        bindDraftContent(holder, baseDraftBean);
        // The click listener captures this bean, so a recycled holder's button acts on the bean it
        // was last bound to.
        holder.getView(R.id.tv_draft_more).setOnClickListener(v -> showMoreMenu(v, baseDraftBean));
    }

    /**
     * Kinds without content show none.
     */
    protected void bindDraftContent(ViewHolder holder, BaseDraftBean baseDraftBean) {
        holder.setVisible(R.id.tv_draft_content, View.GONE);
    }

    /**
     * The menu: the kind's edit action, and delete.
     */
    protected void showMoreMenu(final View view, final BaseDraftBean data) {
        popupWindow = ChooseBindPopupWindow.Builder()
                .with(activity)
                .alpha(0.8f)
                .itemlStr(getEditActionText())
                .item2Str(activity.getString(R.string.info_delete))
                .isOutsideTouch(true)
                .itemListener(position -> {
                    if (listener != null) {
                        // Position 0 is the first item, the kind's edit text; any other position
                        // is delete, the second item.
                        if (position == 0) {
                            listener.editDraft(data);
                        } else {
                            listener.deleteDraft(data);
                        }
                    }
                    // Runs even when no listener is set, so the menu closes on every choice.
                    popupWindow.hide();
                })
                .build();
        popupWindow.showAsDropDown(view);
    }

    /**
     * What the draft box does for a row's menu.
     */
    public interface DraftItemEvent {
        void editDraft(BaseDraftBean draft);

        void deleteDraft(BaseDraftBean draft);

        void toQuestionDetail(BaseDraftBean draft);
    }
}
