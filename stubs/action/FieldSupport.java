// Stand-in for Compose text-layout helpers (invented name action.FieldSupport): placeholder placeables to place, and Key equality of a native key event.
package action;

import android.view.KeyEvent;

import core.AnalyticsParam;
import placement.Placeable;
import text.LayoutResult;

import java.util.ArrayList;
import java.util.List;

public final class FieldSupport {
    // Every measured placeable with no position block (placed at 0); null before a layout exists.
    public static ArrayList collectPlacements(List placeables, LayoutResult layoutResult) {
        if (layoutResult == null) {
            return null;
        }
        ArrayList result = new ArrayList(placeables.size());
        for (Object placeable : placeables) {
            result.add(new AnalyticsParam((Placeable) placeable, null));
        }
        return result;
    }

    public static boolean matchesKey(int keyCode, KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }
}
