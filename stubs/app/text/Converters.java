// Stand-in for androidx.compose.ui.text.SaversKt (invented name app.text.Converters): payloadConverter is the AnnotatedString Saver (kept as its text), packedValueConverter the TextRange Saver (kept as [start, end]).
package app.text;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Converters {
    public static final c8.g_2 payloadConverter = new c8.g_2(
            (Function2<Object, Object, Object>) (scope, value) -> ((j2.f_2) value).I, 21,
            (Function1<Object, Object>) saved -> new j2.f_2((String) saved));

    public static final c8.g_2 packedValueConverter = new c8.g_2(
            (Function2<Object, Object, Object>) (scope, value) -> Arrays.asList(j2.h0_2.start(((j2.h0_2) value).a), j2.h0_2.end(((j2.h0_2) value).a)), 21,
            (Function1<Object, Object>) saved -> new j2.h0_2(ha.l_2.a((Integer) ((List<?>) saved).get(0), (Integer) ((List<?>) saved).get(1))));
}
