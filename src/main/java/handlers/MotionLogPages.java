package handlers;

import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/** Picks one sport type's logs (0: all) and one page of them, as the log screens show them. */
public final class MotionLogPages {
    private MotionLogPages() {
    }

    public static ArrayList<MotionLogBeanItem> ofType(List<MotionLogBeanItem> logs, int motionType) {
        ArrayList<MotionLogBeanItem> picked = new ArrayList<>();
        for (MotionLogBeanItem log : logs) {
            // Type 0 keeps every log. Any other type keeps only logs with that motion id.
            if (motionType == 0 || log.getMotion_id() == motionType) {
                picked.add(log);
            }
        }
        return picked;
    }

    public static List<MotionLogBeanItem> page(List<MotionLogBeanItem> logs, int page, int pageSize) {
        // Pages count from 1. For example, page 3 with size 10 covers indices 20 to 29, and a page
        // past the end is empty.
        int from = Math.min(logs.size(), (page - 1) * pageSize);
        // The page is copied, so it stays valid when logs changes later.
        return new ArrayList<>(logs.subList(from, Math.min(logs.size(), from + pageSize)));
    }

    /** Ends the refresh or load-more that asked for the page; no more pages once a page comes back short. */
    public static void finish(RefreshLayout refreshLayout, int page, int shown, int pageSize) {
        if (refreshLayout == null) {
            return;
        }
        // Only page 1 comes from a refresh; later pages end a load-more.
        if (page == 1) {
            refreshLayout.finishRefresh();
        }
        // A short page, such as 7 of 10, ends loading. A full last page leaves load-more on, and
        // the next page comes back empty.
        if (shown < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }
}
