// Stand-in for androidx.compose.foundation.layout.Arrangement (under the invented name layout.Arrangements): start.
package layout;

public final class Arrangements {
    public static final HorizontalArrangement start = new HorizontalArrangement() {
    };
}
