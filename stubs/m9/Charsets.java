// Stand-in for kotlin.text.Charsets (under the name m9.Charsets).
package m9;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
}
