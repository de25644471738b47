// Stand-in for androidx.compose.ui.text.AnnotatedString.Builder (shortened name j2.c_2): c append, h pushStringAnnotation, i pushStyle, d pop, e pop(index), k toAnnotatedString.
package j2;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    private static final class Open {
        final Object item;
        final int start;
        final String tag;
        int end = Integer.MIN_VALUE;

        Open(Object item, int start, String tag) {
            this.item = item;
            this.start = start;
            this.tag = tag;
        }
    }

    private final StringBuilder text = new StringBuilder(16);
    private final List<Open> spans = new ArrayList<>();
    private final List<Open> annotations = new ArrayList<>();
    private final List<Open> stack = new ArrayList<>();

    public void c(String value) {
        text.append(value);
    }

    public int h(String tag, String annotation) {
        Open range = new Open(annotation, text.length(), tag);
        stack.add(range);
        annotations.add(range);
        return stack.size() - 1;
    }

    // addStyle(style, start, end)
    public void apply(text.TextStyleSpec style, int start, int end) {
        // A range added this way gets a null tag, whereas Compose's addStyle gives the empty tag
        // that pushStyle also uses.
        Open open = new Open(style.span, start, null);
        open.end = end;
        spans.add(open);
    }

    public int i(b0_2 style) {
        Open range = new Open(style, text.length(), "");
        stack.add(range);
        spans.add(range);
        return stack.size() - 1;
    }

    public void d() {
        if (stack.isEmpty()) {
            throw new IllegalStateException("Nothing to pop.");
        }
        stack.remove(stack.size() - 1).end = text.length();
    }

    public void e(int index) {
        if (index >= stack.size()) {
            throw new IllegalStateException(index + " should be less than " + stack.size());
        }
        while (stack.size() - 1 >= index) {
            d();
        }
    }

    public f_2 k() {
        String value = text.toString();
        // The paragraph styles always come back empty, since this builder records none.
        return new f_2(value, close(spans, value.length()), new ArrayList<d_2>(), close(annotations, value.length()));
    }

    private static List<d_2> close(List<Open> ranges, int length) {
        List<d_2> closed = new ArrayList<>(ranges.size());
        for (Open range : ranges) {
            closed.add(new d_2(range.item, range.start, range.end == Integer.MIN_VALUE ? length : range.end, range.tag));
        }
        return closed;
    }
}
