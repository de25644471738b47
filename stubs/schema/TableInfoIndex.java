// Stand-in for androidx.room.util.TableInfo.Index (invented name schema.TableInfoIndex).
package schema;

import java.util.List;
import java.util.Objects;

public final class TableInfoIndex {
    public final String name;
    public final boolean unique;
    public final List columns;
    public final List orders;

    public TableInfoIndex(String name, boolean unique, List columns, List orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TableInfoIndex)) return false;
        TableInfoIndex o = (TableInfoIndex) other;
        // Names must match exactly here, where Room treats any two names that both start with
        // index_ as equal.
        return name.equals(o.name) && unique == o.unique && columns.equals(o.columns) && orders.equals(o.orders);
    }

    @Override
    public int hashCode() { return Objects.hash(name, unique, columns, orders); }

    @Override
    public String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "}";
    }
}
