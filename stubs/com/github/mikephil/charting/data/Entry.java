// Stand-in for MPAndroidChart's Entry (JitPack only, not on Maven Central), with the library's short field names
// the callers use: c = x, a = y.
package com.github.mikephil.charting.data;

public class Entry {
    public float c;
    public float a;
}
