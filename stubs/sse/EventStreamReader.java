// Stand-in for okhttp3.internal.sse.ServerSentEventReader (invented name sse.EventStreamReader): reads text/event-stream events until the source ends.
package sse;

import java.io.IOException;

import okio.BufferedSource;

public final class EventStreamReader {
    public interface Callback {
        void onEvent(String id, String type, String data);

        void onRetryChange(long timeMs);
    }

    public static void read(BufferedSource source, Callback callback) throws IOException {
        String id = null;
        String type = null;
        StringBuilder data = null;
        String line;
        while ((line = source.readUtf8Line()) != null) {
            if (line.isEmpty()) {
                if (data != null) {
                    callback.onEvent(id, type, data.toString());
                }
                type = null;
                data = null;
                continue;
            }
            if (line.startsWith(":")) {
                continue;
            }
            int colon = line.indexOf(':');
            String field = colon < 0 ? line : line.substring(0, colon);
            String value = colon < 0 ? "" : line.substring(colon + 1);
            if (value.startsWith(" ")) {
                value = value.substring(1);
            }
            switch (field) {
                case "data":
                    if (data == null) {
                        data = new StringBuilder(value);
                    } else {
                        data.append('\n').append(value);
                    }
                    break;
                case "event":
                    type = value.isEmpty() ? null : value;
                    break;
                case "id":
                    id = value.isEmpty() ? null : value;
                    break;
                case "retry":
                    try {
                        callback.onRetryChange(Long.parseLong(value));
                    } catch (NumberFormatException ignored) {
                    }
                    break;
                default:
                    break;
            }
        }
        // A last event with no blank line after it is still dispatched here, whereas okhttp's
        // reader drops an unterminated event when the source ends.
        if (data != null) {
            callback.onEvent(id, type, data.toString());
        }
    }
}
