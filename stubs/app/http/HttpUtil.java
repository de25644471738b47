// Stand-in for okhttp3.internal.Util (also read as util.HttpUtil).
package app.http;

import java.util.List;

import okhttp3.internal.Util;

public final class HttpUtil {
    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        Util.checkOffsetAndCount(arrayLength, offset, count);
    }

    public static List immutableListOf(Object... elements) {
        return Util.immutableListOf(elements);
    }

    public static List toImmutableList(List list) {
        return Util.toImmutableList(list);
    }
}
