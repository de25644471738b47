package app.chat;

/**
 * Click handler that hands either a ChatAttachment's id or the item itself to onSelect. The type is
 * fixed at construction.
 */
public final class ItemClickAction implements d9.a_2 {
    public final int type;
    public final d9.c_2 onSelect;
    public final ChatAttachment item;

    public ItemClickAction(d9.c_2 onSelect, ChatAttachment item, int type) {
        this.type = type;
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public final Object a() {
        // Types 0 and 1 pass the item's id, all others the item itself.
        switch (this.type) {
            // Types 0 and 1 are identical. Types 2 to 5 and every other value, including negative
            // ones, fall to the same item-passing call.
            case 0:
                {
                    String id = this.item.id;
                    // The id is passed as read, so a null id reaches onSelect unchanged.
                    this.onSelect.j(id);
                    break;
                }
            case 1:
                {
                    String id = this.item.id;
                    this.onSelect.j(id);
                    break;
                }
            case 2:
                {
                    this.onSelect.j(this.item);
                    break;
                }
            case 3:
                {
                    this.onSelect.j(this.item);
                    break;
                }
            case 4:
                {
                    this.onSelect.j(this.item);
                    break;
                }
            case 5:
                {
                    this.onSelect.j(this.item);
                    break;
                }
            default:
                {
                    this.onSelect.j(this.item);
                    break;
                }
        }
        return o8.o_2.a;
    }
}
