// Stand-in for the wheel view library's style (com.wx.wheelview WheelView.WheelViewStyle), which no reachable
// registry serves: the text sizes (sp) and colours of the rows and of the selected row; 0 means unset.
package wheel;

public class WheelStyle {
    public int textSize;
    public int selectedTextSize;
    public int textColor;
    public int selectedColor;
    public int backgroundColor;
}
