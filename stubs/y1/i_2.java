// Stand-in for androidx.compose.ui.layout.ContentScale.Companion (shortened name y1.i_2): a is Crop, b is Fit (the values of its twin measure.ContentScales).
package y1;

public final class i_2 {
    private i_2() {
    }

    public static final Object a = measure.ContentScales.crop;
    public static final Object b = measure.ContentScales.fit;
}
