package app.setup;

import java.io.File;

/**
 * Thrown when a walk error handler answers TERMINATE for a file.
 */
public final class WalkTerminateException extends WalkException {
    public WalkTerminateException(File file, File file2, String str) {
        super(file, file2, str);
    }
}
