// Stand-in for androidx.room.util.TableInfo (invented name schema.TableInfo), read from a real connection's PRAGMAs.
package schema;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class TableInfo {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** TableInfo.read: the table's shape as the connection reports it. */
    public static TableInfo read(f5.a_2 connection, String table) {
        Map columns = new LinkedHashMap();
        f5.c_2 s = connection.f0("PRAGMA table_info(`" + table + "`)");
        try {
            while (s.W()) {
                String name = s.o(1);
                columns.put(name, new TableInfoColumn((int) s.getLong(5), 2, name, s.o(2), s.isNull(4) ? null : s.o(4), s.getLong(3) != 0));
            }
        } finally {
            s.close();
        }
        Map<Long, TableInfoForeignKey> keys = new TreeMap<>();
        s = connection.f0("PRAGMA foreign_key_list(`" + table + "`)");
        try {
            while (s.W()) {
                TableInfoForeignKey key = keys.get(s.getLong(0));
                if (key == null) {
                    key = new TableInfoForeignKey(s.o(2), s.o(6), s.o(5), new ArrayList(), new ArrayList());
                    keys.put(s.getLong(0), key);
                }
                key.columnNames.add(s.o(3));
                key.referenceColumnNames.add(s.o(4));
            }
        } finally {
            s.close();
        }
        List<String[]> indexNames = new ArrayList<>();
        s = connection.f0("PRAGMA index_list(`" + table + "`)");
        try {
            while (s.W()) {
                if ("c".equals(s.o(3))) indexNames.add(new String[]{s.o(1), String.valueOf(s.getLong(2))});
            }
        } finally {
            s.close();
        }
        Set indices = new LinkedHashSet();
        for (String[] index : indexNames) {
            List cols = new ArrayList();
            List orders = new ArrayList();
            s = connection.f0("PRAGMA index_xinfo(`" + index[0] + "`)");
            try {
                while (s.W()) {
                    if (s.getLong(1) < 0 || s.getLong(5) == 0) continue;
                    cols.add(s.o(2));
                    orders.add(s.getLong(3) != 0 ? "DESC" : "ASC");
                }
            } finally {
                s.close();
            }
            indices.add(new TableInfoIndex(index[0], !"0".equals(index[1]), cols, orders));
        }
        return new TableInfo(table, columns, new LinkedHashSet(keys.values()), indices);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TableInfo)) return false;
        TableInfo o = (TableInfo) other;
        // Objects.equals makes a null indices set differ from a non-null one, whereas Room skips
        // the index check when either side is null.
        return name.equals(o.name) && columns.equals(o.columns) && foreignKeys.equals(o.foreignKeys) && Objects.equals(indices, o.indices);
    }

    @Override
    public int hashCode() { return Objects.hash(name, columns, foreignKeys); }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }
}
