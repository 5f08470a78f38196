// Stand-in for the wheel view library's text adapter (com.wx.wheelview ArrayWheelAdapter), which no reachable
// registry serves: each row shows its item's text.
package wheeladapter;

import android.content.Context;

public class WheelTextAdapter {
    public final Context context;

    public WheelTextAdapter(Context context) {
        this.context = context;
    }

    public String textOf(Object item) {
        return String.valueOf(item);
    }
}
