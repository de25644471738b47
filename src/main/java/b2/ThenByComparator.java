package b2;

import java.util.Comparator;

/** thenBy comparators: the wrapped comparator decides first; kind 6 breaks ties by Dimensions.getWidth (the fallback order). */
public final class ThenByComparator implements Comparator {
    public final int kind;
    public final Comparator first;

    public ThenByComparator(int kind, Comparator first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result = this.first.compare(a, b);
        if (result != 0 || this.kind != 6) {
            return result;
        }
        return qa.b_2.k(((app.chat.Dimensions) a).getWidth(), ((app.chat.Dimensions) b).getWidth());
    }
}
