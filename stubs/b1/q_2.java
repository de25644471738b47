// Stand-in for androidx.compose.ui.Modifier (under the shortened name b1.q_2).
package b1;

public interface q_2 extends androidx.compose.ui.Modifier {

    /** CombinedModifier: an outer and an inner modifier. */
    final class Chain implements b1.Modifier {
        public final androidx.compose.ui.Modifier outer;
        public final androidx.compose.ui.Modifier inner;

        Chain(androidx.compose.ui.Modifier outer, androidx.compose.ui.Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        public static b1.Modifier of(androidx.compose.ui.Modifier outer, androidx.compose.ui.Modifier inner) {
            if (inner == n_2.a && outer instanceof b1.Modifier) return (b1.Modifier) outer;
            if (outer == n_2.a && inner instanceof b1.Modifier) return (b1.Modifier) inner;
            return new Chain(outer, inner);
        }
    }

    /** One modifier element: its kind and the values it was made with (layout and drawing do nothing with them). */
    final class Element implements b1.Modifier {
        public final String kind;
        public final Object[] values;

        public Element(String kind, Object... values) {
            this.kind = kind;
            this.values = values;
        }

        public static b1.Modifier on(androidx.compose.ui.Modifier modifier, String kind, Object... values) {
            return modifier.i(new Element(kind, values));
        }
    }
}
