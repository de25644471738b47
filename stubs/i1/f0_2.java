// Stand-in for androidx.compose.ui.graphics.LinearGradient, a brush of colours (boxed i1.x_2), optional stops and packed start and end offsets (shortened name i1.f0_2).
package i1;

import java.util.List;

public final class f0_2 {
    public final List e;
    public final List f;
    public final long g;
    public final long h;

    public f0_2(List colors, List stops, long start, long end) {
        this.e = colors;
        this.f = stops;
        this.g = start;
        this.h = end;
    }
}
