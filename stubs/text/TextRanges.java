// Stand-in for androidx.compose.ui.text.TextRange's members on the packed long (invented name text.TextRanges; also read as ranges.TextRanges); the class made is j2.h0_2.
package text;

public final class TextRanges {
    public static boolean isCollapsed(long range) {
        return j2.h0_2.b(range);
    }

    public static int maxOf(long range) {
        return j2.h0_2.d(range);
    }
}
