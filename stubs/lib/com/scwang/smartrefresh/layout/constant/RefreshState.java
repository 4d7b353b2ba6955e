// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): the state of a refresh layout.
package com.scwang.smartrefresh.layout.constant;

/**
 * Only three states here, while the library also has pulling, releasing and finishing states.
 */
public enum RefreshState {
    None(false),
    Refreshing(true),
    Loading(true);

    /**
     * True while a refresh or a load-more is running.
     */
    public final boolean isOpening;

    RefreshState(boolean isOpening) {
        this.isOpening = isOpening;
    }
}
