// Stand-in for a flexmark options holder of data keys (shortened name v7.n_2): the keys RenderOptions aliases.
package v7;

import com.vladsch.flexmark.util.data.NullableDataKey;

public final class n_2 {
    public static final NullableDataKey<Object> a = new NullableDataKey<>("OPTIONS");
    public static final NullableDataKey<Object> k = new NullableDataKey<>("HARD_BREAK");
    public static final NullableDataKey<Object> l = new NullableDataKey<>("EMPHASIS");
    public static final NullableDataKey<Object> m = new NullableDataKey<>("STRONG");
    public static final NullableDataKey<Object> n = new NullableDataKey<>("CODE");
    public static final NullableDataKey<Object> o = new NullableDataKey<>("LINK");
    public static final NullableDataKey<Object> p = new NullableDataKey<>("IMAGE");
    public static final NullableDataKey<Object> q = new NullableDataKey<>("HEADING");
    public static final NullableDataKey<Object> r = new NullableDataKey<>("LIST");
    public static final NullableDataKey<Object> s = new NullableDataKey<>("TABLE");
}
