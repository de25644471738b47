/*
 * Marker for a markdown table cell that records only whether it is a header cell.
 */
package app.chat;

/** Markdown table cell. */
public final class TableCell implements Marker {
    public final boolean isHeader;

    public TableCell(boolean z) {
        this.isHeader = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TableCell)) {
                return false;
            }
            // Two cells are equal exactly when both are header cells or both are not. hashCode
            // agrees, since Boolean.hashCode yields 1231 for true and 1237 for false.
            if (this.isHeader != ((TableCell) obj).isHeader) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isHeader);
    }

    @Override
    public final String toString() {
        return "TableCell(isHeader=" + this.isHeader + ")";
    }
}
