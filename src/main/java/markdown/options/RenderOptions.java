package markdown.options;

import com.vladsch.flexmark.util.data.NullableDataKey;
import com.vladsch.flexmark.util.sequence.LineAppendable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import v7.n_2;

/** Default markdown renderer options */
public abstract class RenderOptions {

    /**
     * softBreak is set in its declaration, before the static block runs, because Java runs static
     * initializers in text order.
     */
    public static final NullableDataKey<Object> softBreak = new NullableDataKey<>("SOFT_BREAK", "\n");
    public static final NullableDataKey<Object> hardBreak;
    public static final NullableDataKey<Object> emphasis;
    public static final NullableDataKey<Object> strong;
    public static final NullableDataKey<Object> code;
    public static final NullableDataKey<Object> link;
    public static final NullableDataKey<Object> image;
    public static final NullableDataKey<Object> heading;
    public static final NullableDataKey<Object> list;
    public static final NullableDataKey<Object> table;
    public static final NullableDataKey<Object> obfuscateEmail;

    static {
        NullableDataKey<Object> sharedKey = n_2.a;
        Boolean disabled = Boolean.FALSE;
        new NullableDataKey<>("ESCAPE_HTML", disabled);
        new NullableDataKey<>("SUPPRESS_HTML", disabled);
        // These fields hold the very key objects from n_2, not new keys with the same names, so
        // both references name one option.
        hardBreak = n_2.k;
        emphasis = n_2.l;
        strong = n_2.m;
        code = n_2.n;
        link = n_2.o;
        image = n_2.p;
        heading = n_2.q;
        list = n_2.r;
        table = n_2.s;
        new HashMap<>();
        new ArrayList<>();
        obfuscateEmail = new NullableDataKey<>("OBFUSCATE_EMAIL", disabled);
        int sequenceConstant = LineAppendable.F_FORMAT_ALL;
        List emptyList = Collections.EMPTY_LIST;
    }
}
