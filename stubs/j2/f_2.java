// Stand-in for androidx.compose.ui.text.AnnotatedString (shortened name j2.f_2): I is the text; spans, paragraphs and annotations are ranges over it.
package j2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class f_2 implements CharSequence {
    public final String I;
    public final String text;
    public final List<d_2> spanStyles;
    public final List<d_2> paragraphStyles;
    public final List<d_2> annotations;

    /**
     * Nothing checks the paragraph ranges here, whereas Compose's AnnotatedString rejects
     * overlapping paragraph styles.
     */
    public f_2(String text, List<d_2> spanStyles, List<d_2> paragraphStyles, List<d_2> annotations) {
        this.I = text;
        this.text = text;
        this.spanStyles = spanStyles;
        this.paragraphStyles = paragraphStyles;
        this.annotations = annotations;
    }

    // AnnotatedString(text, spanStyles) with the Kotlin default mask: bit 1 defaults the span styles to none.
    public f_2(String text, List<d_2> spanStyles, int mask) {
        this(text, (mask & 2) != 0 ? Collections.<d_2>emptyList() : spanStyles, Collections.<d_2>emptyList(),
                Collections.<d_2>emptyList());
    }

    public f_2(String text) {
        this(text, null, 6);
    }

    // getStringAnnotations(tag, start, end): the String annotations with this tag that meet [start, end].
    public List<d_2> f(int start, String tag, int end) {
        List<d_2> found = new ArrayList<>();
        for (d_2 range : annotations) {
            if (range.a instanceof String && tag.equals(range.d) && intersect(start, end, range.b, range.c)) {
                found.add(range);
            }
        }
        return found;
    }

    static boolean intersect(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd) || contains(lStart, lEnd, rStart, rEnd)
                || contains(rStart, rEnd, lStart, lEnd);
    }

    private static boolean contains(int baseStart, int baseEnd, int targetStart, int targetEnd) {
        return baseStart <= targetStart && targetEnd <= baseEnd
                && (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd));
    }

    @Override
    public int length() {
        return I.length();
    }

    @Override
    public char charAt(int index) {
        return I.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // This returns a plain slice of the text and drops all styles and annotations, whereas
        // Compose's subSequence returns an AnnotatedString with its ranges cut to the slice.
        return I.subSequence(start, end);
    }

    @Override
    public String toString() {
        return I;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof f_2)) {
            return false;
        }
        f_2 string = (f_2) other;
        return I.equals(string.I) && spanStyles.equals(string.spanStyles)
                && paragraphStyles.equals(string.paragraphStyles) && annotations.equals(string.annotations);
    }

    @Override
    public int hashCode() {
        return Objects.hash(I, spanStyles, paragraphStyles, annotations);
    }
}
