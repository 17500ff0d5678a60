package com.lorletro.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView with pull to refresh; layouts declare this view and code reaches the list through
 * getRefreshableView.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The layout's attributes stay on this view, so its id and padding are not copied to the list.
     */
    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context);
        // A fixed id lets the list save and restore its own state, such as the scroll position,
        // when the view hierarchy is recreated.
        listView.setId(android.R.id.list);
        return listView;
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    /**
     * At the top when the list is empty or its first row, header views included, shows whole.
     */
    @Override
    protected boolean isReadyForPull() {
        ListView listView = getRefreshableView();
        // An empty list has no first child to measure, so it counts as being at the top.
        if (listView.getChildCount() == 0) {
            return true;
        }
        // Any first position past 0 means rows are scrolled off above.
        if (listView.getFirstVisiblePosition() > 0) {
            return false;
        }
        View firstChild = listView.getChildAt(0);
        // A first row that is partly scrolled up has its top above the top padding.
        return firstChild.getTop() >= listView.getPaddingTop();
    }
}
