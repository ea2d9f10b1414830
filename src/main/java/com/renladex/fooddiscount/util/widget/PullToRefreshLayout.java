/*
 * Adds nothing to SwipeRefreshLayout; its two constructors let it be built in code and inflated
 * from layout XML.
 */
package com.renladex.fooddiscount.util.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新容器：pulling it down calls its OnRefreshListener.
 */
public class PullToRefreshLayout extends SwipeRefreshLayout {

    public PullToRefreshLayout(Context context) {
        super(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
