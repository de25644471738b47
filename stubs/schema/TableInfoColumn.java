// Stand-in for androidx.room.util.TableInfo.Column (invented name schema.TableInfoColumn).
package schema;

import java.util.Objects;

public final class TableInfoColumn {
    public final int primaryKeyPosition;
    public final int createdFrom;
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean notNull;

    public TableInfoColumn(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.createdFrom = createdFrom;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TableInfoColumn)) return false;
        TableInfoColumn o = (TableInfoColumn) other;
        // Declared types are compared as text ignoring case and default values are left out, where
        // Room compares type affinity and, in some cases, default values.
        return primaryKeyPosition == o.primaryKeyPosition && notNull == o.notNull && name.equals(o.name) && String.valueOf(type).equalsIgnoreCase(String.valueOf(o.type));
    }

    @Override
    public int hashCode() { return Objects.hash(name, notNull, primaryKeyPosition); }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}
