// Stand-in for a text context-menu item id (invented name action.ItemId; Compose's TextContextMenuItems: 1 cut, 2 copy, 3 paste, 4 select all).
package action;

public final class ItemId {
    public final int id;

    public ItemId(int id) {
        this.id = id;
    }
}
