// Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory; hands on to the platform's android.content.res.FontScaleConverterFactory (null when scaling is linear).
package androidx.compose.ui.unit.fontscaling;

public final class FontScaleConverterFactory {
    public static final FontScaleConverterFactory INSTANCE = new FontScaleConverterFactory();

    public FontScaleConverter forScale(float fontScale) {
        // Compose's factory looks up its own bundled tables; this stub asks the platform factory
        // instead.
        final android.content.res.FontScaleConverter platform =
                android.content.res.FontScaleConverterFactory.forScale(fontScale);
        if (platform == null) {
            return null;
        }
        return new FontScaleConverter() {
            @Override
            public float convertSpToDp(float sp) {
                return platform.convertSpToDp(sp);
            }

            @Override
            public float convertDpToSp(float dp) {
                return platform.convertDpToSp(dp);
            }
        };
    }
}
