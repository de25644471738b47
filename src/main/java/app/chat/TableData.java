/*
 * Value holder for a table: a header list and a list of rows. Equality, hashing and the text form
 * are all built from both.
 */
package app.chat;

import java.util.ArrayList;
import java.util.List;

public final class TableData implements DiagramSpec {
    public final List headers;
    public final ArrayList rows;

    public TableData(List list, ArrayList arrayList) {
        this.headers = list;
        this.rows = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TableData) {
                TableData tableData = (TableData) obj;
                if (this.headers.equals(tableData.headers) && this.rows.equals(tableData.rows)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This matches equals, so equal headers and rows give equal hashes; header hash 2 and row
        // hash 5 give 67. A null list throws NullPointerException here and in equals.
        return this.rows.hashCode() + (this.headers.hashCode() * 31);
    }

    public final String toString() {
        return "Table(headers=" + this.headers + ", rows=" + this.rows + ")";
    }
}
