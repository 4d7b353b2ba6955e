/*
 * Concrete topic list: the title comes from topic_list_title and the list type is always "hot".
 */
package com.taldatix.quanquan.modules.topic.main;

import com.taldatix.quanquan.R;

/**
 * The topic list the topic screen shows: all topics, the most followed first.
 */
public class TopicListFragmentImpl extends TopicListFragment {

    /**
     * Returned as the type TopicListPresenter sends with each page request.
     */
    public static final String TOPIC_LIST_TYPE_HOT = "hot";

    @Override
    protected String setCenterTitle() {
        return getString(R.string.topic_list_title);
    }

    @Override
    public String getTopicListType() {
        return TOPIC_LIST_TYPE_HOT;
    }
}
