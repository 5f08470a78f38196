package com.dalbenix.nhealthywalk.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A health tip of the target page: title, text, and whether its row is open. */
public final class HealthTipBean {
    private final String title;
    private final String content;
    private boolean selected;

    public HealthTipBean(String title, String content, boolean selected) {
        this.title = title;
        this.content = content;
        this.selected = selected;
    }

    /** The form with selected left to its default (bit 4 of mask): closed. */
    public HealthTipBean(String title, String content, boolean selected, int mask, DefaultConstructorMarker marker) {
        // Bit 4 set means the caller left selected out, so the passed flag is ignored and the row
        // starts closed; mask 4 with true gives false.
        this(title, content, (mask & 4) == 0 && selected);
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
