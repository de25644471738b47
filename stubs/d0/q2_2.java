// Stand-in for androidx.compose.foundation.text.TextLayoutResultProxy (shortened name d0.q2_2): a is the layout result (its input's text a.a, b the cursor rect at an offset; nothing is laid out here, so rects are empty).
package d0;

public class q2_2 {
    public final Layout a;

    public q2_2(j2.f_2 text) {
        this.a = new Layout(new Input(text));
    }

    public static final class Input {
        public final j2.f_2 a;

        public Input(j2.f_2 text) {
            this.a = text;
        }
    }

    public static final class Layout {
        public final Input a;

        public Layout(Input input) {
            this.a = input;
        }

        public h1.d_2 b(int offset) {
            return new h1.d_2(0.0f, 0.0f, 0.0f, 0.0f);
        }
    }
}
