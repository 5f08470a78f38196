// Stand-in for sticky-headers-recyclerview's touch listener (the library is built on the old support library): a
// tap on a drawn header goes to the header listener, if one is set, instead of the row under it.
package com.timehop.stickyheadersrecyclerview;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StickyRecyclerHeadersTouchListener implements RecyclerView.OnItemTouchListener {
    public interface OnHeaderClickListener {
        void onHeaderClick(View header, int position, long headerId);
    }

    private final RecyclerView recyclerView;
    private final StickyRecyclerHeadersDecoration decoration;
    private OnHeaderClickListener listener;

    public StickyRecyclerHeadersTouchListener(RecyclerView recyclerView, StickyRecyclerHeadersDecoration decoration) {
        this.recyclerView = recyclerView;
        this.decoration = decoration;
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (listener == null || e.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        int position = decoration.findHeaderPositionUnder((int) e.getX(), (int) e.getY());
        if (position < 0) {
            return false;
        }
        // The list, not the header view, is passed as the header here, whereas the library passes
        // the tapped header's view.
        listener.onHeaderClick(recyclerView, position, ((StickyRecyclerHeadersAdapter) recyclerView.getAdapter()).getHeaderId(position));
        return true;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
