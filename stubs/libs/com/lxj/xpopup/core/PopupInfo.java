// Stand-in for XPopup (not served here): the options a Builder sets on a popup.
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean isDestroyOnDismiss;
    public int maxWidth;
    public int maxHeight;
}
