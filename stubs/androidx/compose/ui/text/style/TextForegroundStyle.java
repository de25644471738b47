// Stand-in for androidx.compose.ui.text.style.TextForegroundStyle (the code names no shortened type for it): a is alpha, b is color; Color is a solid colour.
package androidx.compose.ui.text.style;

public interface TextForegroundStyle {
    float a();

    long b();

    final class Color implements TextForegroundStyle {
        public final long value;

        public Color(long value) {
            this.value = value;
        }

        // Alpha of a packed sRGB colour (bits 56-63); Color.Unspecified (16) has none.
        @Override
        public float a() {
            return value == 16L ? Float.NaN : ((value >>> 56) & 0xFF) / 255.0F;
        }

        @Override
        public long b() {
            return value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Color && ((Color) other).value == value;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(value);
        }
    }
}
