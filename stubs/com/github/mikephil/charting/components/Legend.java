// Stand-in for MPAndroidChart's legend (JitPack only, not on Maven Central); the stand-in chart draws none.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
