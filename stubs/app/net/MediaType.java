// Stand-in for okhttp3.MediaType (also read as z9.MediaType); wraps the real media type.
package app.net;

import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

public final class MediaType {
    /** MediaType's type/subtype pattern; c is the same pattern under its shortened name. */
    public static final Pattern TYPE_REGEX = typeSubtype();
    public static final Pattern c = TYPE_REGEX;

    public final okhttp3.MediaType real;

    public MediaType(okhttp3.MediaType real) {
        this.real = real;
    }

    public Charset charset(Charset defaultValue) {
        return real.charset(defaultValue);
    }

    @Override
    public String toString() {
        return real.toString();
    }

    private static Pattern typeSubtype() {
        try {
            Field field = okhttp3.MediaType.class.getDeclaredField("TYPE_SUBTYPE");
            field.setAccessible(true);
            return (Pattern) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
