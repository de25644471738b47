package app.agent;

import java.util.Locale;

/**
 * Provider id rules used by the provider editor: the id shape, how a display name becomes an id,
 * and whether a type/key/URL/model combination can be saved.
 */
public final class ProviderIds {
    /** Lower-case letters, digits, '-' and '_', starting with a letter or digit, at most 64 chars. */
    public static final m9.g_2 ID_PATTERN = new m9.g_2("^[a-z0-9][a-z0-9_-]{0,63}$");

    private ProviderIds() {
    }

    /**
     * Lower-cases the name, turns every run of other characters into one '-', trims '-' from
     * both ends and cuts the result to 64 characters. A name with no usable characters gives "".
     */
    public static String normalize(String name) {
        String lower = name.trim().toLowerCase(Locale.ROOT);
        StringBuilder out = new StringBuilder();
        boolean dash = false;
        for (int i = 0; i < lower.length(); i++) {
            char c = lower.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '_') {
                if (dash && out.length() > 0) {
                    out.append('-');
                }
                dash = false;
                out.append(c);
            } else {
                dash = true;
            }
        }
        String id = out.length() > 64 ? out.substring(0, 64) : out.toString();
        while (id.endsWith("-")) {
            id = id.substring(0, id.length() - 1);
        }
        return id;
    }

    /**
     * Whether the model list needs an API key: the base URL (or the type's default when blank)
     * points at the type's own service host rather than a self-hosted or proxy endpoint.
     */
    public static boolean requiresApiKey(ProviderType type, String baseUrl) {
        String url = baseUrl == null || baseUrl.trim().isEmpty() ? type.defaultBaseUrl : baseUrl.trim();
        String host = android.net.Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(android.net.Uri.parse(type.defaultBaseUrl).getHost());
    }

    /**
     * The combination is usable when the base URL (or the type's default when blank) is an
     * http(s) URL and a model is given or the type has a default one. The key may be blank
     * (local servers need none).
     */
    public static boolean isValid(ProviderType type, String apiKey, String baseUrl, String model) {
        String url = baseUrl == null || baseUrl.trim().isEmpty() ? type.defaultBaseUrl : baseUrl.trim();
        if (url == null) {
            return false;
        }
        String lowerUrl = url.toLowerCase(Locale.ROOT);
        boolean httpUrl = (lowerUrl.startsWith("https://") && lowerUrl.length() > 8)
                || (lowerUrl.startsWith("http://") && lowerUrl.length() > 7);
        String effectiveModel = model == null || model.trim().isEmpty() ? type.defaultModel : model.trim();
        return httpUrl && effectiveModel != null && !effectiveModel.trim().isEmpty();
    }
}
