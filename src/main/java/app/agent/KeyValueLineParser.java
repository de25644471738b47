package app.agent;

import kotlin.jvm.functions.Function1;

/**
 * Line parser used with mapNotNull. Kind 16 reads "Key: value" header lines and "KEY=value"
 * environment lines into McpKeyValue, splitting at the first ':' or '=' and trimming both sides;
 * a line without a separator or with a blank key gives null.
 */
public final class KeyValueLineParser implements Function1<Object, Object> {
    public final int kind;

    public KeyValueLineParser(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        String line = ((String) value).trim();
        int colon = line.indexOf(':');
        int equals = line.indexOf('=');
        int split = colon < 0 ? equals : (equals < 0 ? colon : Math.min(colon, equals));
        if (split <= 0) {
            return null;
        }
        String key = line.substring(0, split).trim();
        if (key.isEmpty()) {
            return null;
        }
        return new McpKeyValue(key, line.substring(split + 1).trim());
    }
}
