// Stand-in for androidx.compose.ui.text.AnnotatedString.Range under the invented name text.StyledRange (the class made is j2.d_2).
package text;

public final class StyledRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public StyledRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}
