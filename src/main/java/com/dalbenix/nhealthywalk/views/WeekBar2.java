/*
 * Adds seven centred TextViews, Monday first. Each has width 0 and weight 1, so they share the
 * bar's width equally.
 */
package com.dalbenix.nhealthywalk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The week-day header above the itinerary calendar, Monday first like the calendar's pages. */
public final class WeekBar2 extends LinearLayout {
    public WeekBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (String day : new String[]{"一", "二", "三", "四", "五", "六", "日"}) {
            TextView text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setText(day);
            // The weights split the width only while the orientation is horizontal, which is
            // LinearLayout's default.
            addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
