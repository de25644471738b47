/*
 * A Callable that reads a process's standard output as UTF-8 text and returns it as a String. The
 * reader is closed on both the normal path and the error path.
 */
package app.chat;

import kotlin.io.CloseableKt;
import e9.Intrinsics;
import helpers.CollectionHelpersKt;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.Callable;
import kotlin.text.Charsets;

public final class ProcessOutputReader implements Callable {
    public final Process process;

    public ProcessOutputReader(Process process) {
        this.process = process;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        // Only standard output is read; the error stream is left alone here.
        InputStream inputStream = this.process.getInputStream();
        Intrinsics.checkNotNullExpressionValue("getInputStream(...)", inputStream);
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
        // Buffered with 8192 chars.
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
        String readText;
        try {
            readText = CollectionHelpersKt.readText(bufferedReader);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(bufferedReader, th);
            }
        }
        // The normal path closes the reader itself before returning the text.
        bufferedReader.close();
        return readText;
    }
}
