// Stand-in for MPAndroidChart's Y axis (JitPack only, not on Maven Central); the stand-in chart draws no Y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
