// Stand-in for MPAndroidChart's X axis (JitPack only, not on Maven Central). C is the position as the callers
// set it (2 = bottom, as they use it); setPosition maps the enum to the same codes.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public int C;

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public XAxisPosition getPosition() {
        // Positions other than BOTTOM read back as TOP.
        return C == 2 ? XAxisPosition.BOTTOM : XAxisPosition.TOP;
    }

    public void setPosition(XAxisPosition position) {
        C = position == XAxisPosition.BOTTOM ? 2 : 0;
    }
}
