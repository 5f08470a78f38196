package com.dalbenix.nhealthywalk.entity;

/** A food tip row: its number (the tip page's "index"), title, subtitle and picture. */
public final class FoodBean {
    private final int id;
    private final String title;
    private final String content;
    private final int icon;

    /**
     * All four fields are final, so a row never changes after it is built; make a new FoodBean to
     * alter one.
     */
    public FoodBean(int id, String title, String content, int icon) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getIcon() {
        return icon;
    }
}
