package app.compat;

import android.widget.PopupWindow;

/**
 * These are static pass-throughs to PopupWindow, with no version checks of their own.
 */
public abstract class PopupWindowCompat {
    public static boolean getOverlapAnchor(PopupWindow popupWindow) {
        return popupWindow.getOverlapAnchor();
    }

    public static int getWindowLayoutType(PopupWindow popupWindow) {
        return popupWindow.getWindowLayoutType();
    }

    public static void setOverlapAnchor(PopupWindow popupWindow, boolean flag) {
        popupWindow.setOverlapAnchor(flag);
    }

    public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
        popupWindow.setWindowLayoutType(layoutType);
    }
}
