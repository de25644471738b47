package markdown.options;

import com.vladsch.flexmark.util.sequence.k;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import v7.c_2;
import v7.n_2;

/** Default markdown renderer options */
public abstract class RenderOptions {

    /**
     * Soft breaks render as a single newline by default.
     */
    public static final c_2 softBreak = new c_2("SOFT_BREAK", "\n");
    public static final c_2 hardBreak;
    public static final c_2 emphasis;
    public static final c_2 strong;
    public static final c_2 code;
    public static final c_2 link;
    public static final c_2 image;
    public static final c_2 heading;
    public static final c_2 list;
    public static final c_2 table;
    public static final c_2 obfuscateEmail;

    static {
        c_2 sharedKey = n_2.a;
        // Default for the boolean keys built below: off.
        Boolean disabled = Boolean.FALSE;
        new c_2("ESCAPE_HTML", disabled);
        new c_2("SUPPRESS_HTML", disabled);
        // These fields alias n_2's keys rather than creating new ones, so both names refer to the
        // same key objects.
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
        obfuscateEmail = new c_2("OBFUSCATE_EMAIL", disabled);
        int sequenceConstant = k.p;
        List emptyList = Collections.EMPTY_LIST;
    }
}
