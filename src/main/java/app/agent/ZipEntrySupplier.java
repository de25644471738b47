/*
 * A supplier that moves the wrapped ZipInputStream to its next entry and returns it. It returns
 * null once the stream has no more entries. Both mode values do the same thing. A checked
 * IOException from getNextEntry leaves a() unchecked, through sneakyThrow.
 */
package app.agent;

import java.util.zip.ZipInputStream;

public final class ZipEntrySupplier implements d9.a_2 {

    public final int mode;
    public final ZipInputStream zipStream;

    public ZipEntrySupplier(ZipInputStream zipStream, int mode) {
        this.mode = mode;
        this.zipStream = zipStream;
    }

    @Override
    public final Object a() {
        try {
            switch (mode) {
                case 0:
                    return this.zipStream.getNextEntry();
                default:
                    return this.zipStream.getNextEntry();
            }
        } catch (Throwable error) {
            // sneakyThrow always throws itself, so this throw of its return value never runs; it
            // only ends the branch.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
