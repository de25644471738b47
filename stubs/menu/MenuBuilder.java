// Stand-in for Compose's text context-menu builder (invented name menu.MenuBuilder): addItem records the item, its enabled flag and its action.
package menu;

import action.ItemId;

import java.util.ArrayList;
import java.util.List;

public final class MenuBuilder {
    public final List<Object[]> items = new ArrayList<>();

    public static void addItem(MenuBuilder builder, ItemId id, boolean enabled, d9.a_2 onClick) {
        builder.items.add(new Object[]{id, enabled, onClick});
    }
}
