package model;

/**
 * One row of an exercise guide page: type 0 text, 1 text on a tinted band, 2 a blank spacer of the given height.
 * The last constructor argument is the compiler's default mask: bit n set means argument n (from 0) takes its
 * default (none for the type; null text; zero numbers; false flags).
 */
public final class DetailItem {
    public final int type;
    public final String text;
    public final int textColor;
    public final float textSize;
    public final int marginStart;
    public final int marginEnd;
    public final boolean bold;
    public final int lineColor;
    public final boolean showLine;
    public final int height;
    public final int backgroundColor;

    public DetailItem(int type, String text, int textColor, float textSize, int marginStart, int marginEnd,
            boolean bold, int lineColor, boolean showLine, int height, int backgroundColor, int mask) {
        // Bit 0 is never checked, so the type is always taken as given.
        this.type = type;
        // For example, a mask of 6 (bits 1 and 2) gives a null text and a textColor of 0, whatever
        // was passed.
        this.text = (mask & (1 << 1)) != 0 ? null : text;
        this.textColor = (mask & (1 << 2)) != 0 ? 0 : textColor;
        this.textSize = (mask & (1 << 3)) != 0 ? 0f : textSize;
        this.marginStart = (mask & (1 << 4)) != 0 ? 0 : marginStart;
        this.marginEnd = (mask & (1 << 5)) != 0 ? 0 : marginEnd;
        // A set bit forces the flag to false; otherwise the passed value stands.
        this.bold = (mask & (1 << 6)) == 0 && bold;
        this.lineColor = (mask & (1 << 7)) != 0 ? 0 : lineColor;
        this.showLine = (mask & (1 << 8)) == 0 && showLine;
        this.height = (mask & (1 << 9)) != 0 ? 0 : height;
        this.backgroundColor = (mask & (1 << 10)) != 0 ? 0 : backgroundColor;
    }
}
