// Stand-in for the maker's extra-info library (com.hncj.android.extrainfo, not public): a list of the project's extra
// entries (title and optional link) that its server serves. Its server cannot be had: the stand-in's request loads no
// entries, so the layout stays empty.
package com.hncj.android.extrainfo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ExtraInfoLayout extends LinearLayout {
    public ExtraInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** One entry: its title and the page it links to, if any. */
    public static class ExtraInfo {
        public String title;
        public String link;

        public String getLink() {
            return link;
        }
    }

    void show(List<ExtraInfo> items, Function1<ExtraInfo, Unit> onClick) {
        removeAllViews();
        for (ExtraInfo item : items) {
            TextView row = new TextView(getContext());
            row.setText(item.title);
            row.setOnClickListener(v -> onClick.invoke(item));
            addView(row);
        }
    }
}
