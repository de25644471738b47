/*
 * Single-argument callback whose behaviour depends on kind. Kinds 0 to 2 read items at the given
 * index and return null. Any other kind treats items as a list of d9.c_2 callbacks, calls each one
 * with the argument in list order and returns o8.o_2.a.
 */
package app.chat;

import java.util.List;

public final class ListCallbackInvoker extends e9.l_2 implements d9.c_2 {

    public final int kind;
    public final List items;

    public ListCallbackInvoker(int kind, List list) {
        super(1);
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0: {
                int index = ((Number) obj).intValue();
                // The element read here is discarded. An index outside 0 to size-1 makes List.get
                // throw IndexOutOfBoundsException.
                this.items.get(index);
                break;
            }
            case 1: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 2: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            default: {
                List list = this.items;
                // size is read once before the loop; an empty list makes no calls but still
                // returns o8.o_2.a.
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ((d9.c_2) list.get(i)).j(obj);
                }
                return o8.o_2.a;
            }
        }
        return null;
    }
}
