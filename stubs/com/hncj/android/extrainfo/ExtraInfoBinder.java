// Stand-in for the maker's extra-info library (see ExtraInfoLayout): binds loaded entries to the layout.
package com.hncj.android.extrainfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ExtraInfoBinder {
    private final ExtraInfoLayout layout;

    public ExtraInfoBinder(ExtraInfoLayout layout) {
        this.layout = layout;
    }

    public void bind(List<ExtraInfoLayout.ExtraInfo> items, Function1<ExtraInfoLayout.ExtraInfo, Unit> onClick) {
        layout.show(items, onClick);
    }
}
