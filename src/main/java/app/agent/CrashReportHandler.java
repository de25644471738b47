/*
 * Records a crash and then hands it to the handler that was in place before. It builds a JSON
 * report with the time, thread name, exception type, sanitized message and sanitized stack trace,
 * and writes it to the logger's crash file while holding the logger's lock. It then sends a crash
 * event through AnalyticsLogger and finally calls the wrapped default handler if there is one.
 */
package app.agent;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public final AnalyticsLogger logger;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportHandler(AnalyticsLogger logger, Thread.UncaughtExceptionHandler defaultHandler) {
        e9.k.e("logger", logger);
        this.logger = logger;
        // defaultHandler may be null; in that case handling stops after the report and the event.
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // A Throwable from building the report or logging the event is rethrown unchecked through
        // sneakyThrow, so the steps after it, including the default handler, are skipped.
        try {
            e9.k.e("thread", thread);
            e9.k.e("throwable", throwable);
            AnalyticsLogger logger = this.logger;
            JSONObject report = new JSONObject();
            // The two timestamp keys each read the clock on their own, so the formatted value and
            // the millisecond value can differ slightly.
            report.put("timestamp", g9.a_2.O(System.currentTimeMillis()));
            report.put("timestampMillis", System.currentTimeMillis());
            report.put("thread", thread.getName());
            report.put("exceptionType", throwable.getClass().getName());
            List patterns = LogSanitizer.patterns;
            String message = throwable.getMessage();
            // A null message becomes the empty string before sanitizing, so the message key is
            // always written.
            report.put("message", LogSanitizer.sanitize(message == null ? "" : message));
            report.put("stackTrace", m9.i_2.K0(LogSanitizer.sanitize(ha.l_2.L(throwable)), 5000));
            // Locking logger.lock keeps this write in order with other code that locks the same
            // object. The parent folders are created first so writeText can create the file, and
            // writeText replaces the content, so the file keeps only the latest report.
            synchronized (logger.lock) {
                try {
                    File crashFile = logger.crashFile;
                    if (crashFile != null) {
                        File parentFile = crashFile.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                    }
                    File target = logger.crashFile;
                    if (target != null) {
                        String text = report.toString(2);
                        kotlin.io.FilesKt.writeText(target, text, kotlin.text.Charsets.UTF_8);
                    }
                } catch (Throwable writeError) {
                    s1.c_2.m(writeError);
                }
            }
            String threadName = thread.getName();
            o8.g_2 threadParam = new o8.g_2("thread", threadName);
            String exceptionType = throwable.getClass().getName();
            o8.g_2 typeParam = new o8.g_2("exception_type", exceptionType);
            String rawMessage = throwable.getMessage();
            String messageText = rawMessage == null ? "" : rawMessage;
            // In Kotlin's default-argument scheme, 56 is 8 + 16 + 32 and sets bits 3 to 5, which
            // match the three null arguments so those take their defaults. The message here comes
            // straight from getMessage, with null turned into an empty string.
            AnalyticsLogger.log$default(logger, "crash", "uncaught_exception", "error", null, null, null,
                    p8.x_2.W(threadParam, typeParam, new o8.g_2("message", messageText)), 56);
            // The previous handler is called last, after both the report and the event have been
            // recorded.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, throwable);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and the original
        // throwable propagates as it is. The declared RuntimeException return type lets the caller
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
