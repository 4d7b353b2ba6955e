package com.taldatix.quanquan.modules.circle.category.adapter;

import com.library.flowlayout.FlowLayoutManager;

/**
 * The layout of tag lists (categories, position tags): the tags flow in rows, a new row where the
 * next tag does not fit.
 */
public class MyLayoutManager extends FlowLayoutManager {
}
