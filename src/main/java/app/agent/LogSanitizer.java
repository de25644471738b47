package app.agent;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Masks secrets in text that is written out (the crash report, the diagnostic events): bearer tokens, provider API keys
 * and the values of key, token, secret and password fields. Each pattern's first group is kept and
 * the secret after it becomes "***".
 */
public final class LogSanitizer {
    public static final List<Pattern> patterns = List.of(
            Pattern.compile("(?i)(bearer\\s+)[A-Za-z0-9._~+/=-]+"),
            Pattern.compile("(?i)(\\b(?:x-)?(?:api[_-]?key|key|access[_-]?token|token|secret|password)[\"']?\\s*[:=]\\s*[\"']?)[^\\s\"',;&]+"),
            Pattern.compile("(\\b(?:sk-(?:ant-)?|tvly-|AIza))[A-Za-z0-9_-]{8,}"));

    private LogSanitizer() {
    }

    public static String sanitize(String text) {
        String result = text;
        for (Pattern pattern : patterns) {
            result = pattern.matcher(result).replaceAll("$1***");
        }
        return result;
    }
}
