/*
 * Turns chart axis values into text labels by using the value as an index into a list of strings.
 * Every branch of the switch, whatever formatterType holds, performs the same lookup, so the
 * output does not depend on the type. Out-of-range indices produce an empty label instead of
 * throwing.
 */
package app.privacy;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ChartLabelFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    public final int formatterType;
    /**
     * Indexed by the truncated axis value; entries are cast to String, so each must be a non-null
     * String.
     */
    public final ArrayList labels;

    public ChartLabelFormatter(ArrayList labels, int formatterType) {
        this.formatterType = formatterType;
        this.labels = labels;
    }

    @Override
    public final String getFormattedValue(float f) {
        String str;
        int type = this.formatterType;
        ArrayList labels = this.labels;
        switch (type) {
            case 0:
                // The cast truncates toward zero: 2.9 gives index 2 and -0.5 gives 0, so small
                // negative values still show the first label, while -1.0 gives -1 and an empty
                // string.
                int i2 = (int) f;
                // Checking both bounds keeps labels.get from throwing IndexOutOfBoundsException;
                // with three labels, index 3 returns an empty string.
                if (i2 < 0 || i2 >= labels.size()) {
                    str = "";
                } else {
                    Object label = labels.get(i2);
                    // Throws NullPointerException if the list holds null at this index.
                    Intrinsics.checkNotNullExpressionValue(label, "get(...)");
                    str = (String) label;
                }
                return str;
            case 1:
                int i3 = (int) f;
                if (i3 < 0 || i3 >= labels.size()) {
                    str = "";
                } else {
                    Object label2 = labels.get(i3);
                    Intrinsics.checkNotNullExpressionValue(label2, "get(...)");
                    str = (String) label2;
                }
                return str;
            case 2:
                int i4 = (int) f;
                if (i4 < 0 || i4 >= labels.size()) {
                    str = "";
                } else {
                    Object label3 = labels.get(i4);
                    Intrinsics.checkNotNullExpressionValue(label3, "get(...)");
                    str = (String) label3;
                }
                return str;
            case 3:
                int i5 = (int) f;
                if (i5 < 0 || i5 >= labels.size()) {
                    str = "";
                } else {
                    Object label4 = labels.get(i5);
                    Intrinsics.checkNotNullExpressionValue(label4, "get(...)");
                    str = (String) label4;
                }
                return str;
            default:
                int i6 = (int) f;
                if (i6 < 0 || i6 >= labels.size()) {
                    str = "";
                } else {
                    Object label5 = labels.get(i6);
                    Intrinsics.checkNotNullExpressionValue(label5, "get(...)");
                    str = (String) label5;
                }
                return str;
        }
    }
}
