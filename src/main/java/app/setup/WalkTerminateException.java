/*
 * Thrown by SetupComposables kind 0 when an error handler answers TERMINATE.
 */
package app.setup;

import java.io.File;

import kotlin.io.FileSystemException;

public final class WalkTerminateException extends FileSystemException {
    public WalkTerminateException(File file, File file2, String str) {
        super(file, file2, str);
    }
}
