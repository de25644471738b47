// Stand-in for kotlin.enums.EnumEntriesList, the list behind an enum's entries (under the shortened name w8.b_2).
package w8;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class b_2 extends kotlin.collections.AbstractList implements EnumEntries {
    private final EnumEntries entries;

    public b_2(Enum[] values) {
        this.entries = EnumEntriesKt.enumEntries(values);
    }

    @Override
    public int getSize() {
        return entries.size();
    }

    @Override
    public Object get(int index) {
        return entries.get(index);
    }
}
