// Stand-in for the wheel view library's skins (com.wx.wheelview WheelView.Skin), which no reachable registry serves.
package wheel;

public enum WheelSkin {
    Common, Holo, None
}
