// Stand-in for kotlin.io.FilesKt, the file extension functions (under the shortened name a9.m_2).
package a9;

import java.io.File;
import java.nio.charset.Charset;
import kotlin.io.FilesKt;

public final class m_2 {
    private m_2() {
    }

    /** deleteRecursively */
    public static boolean l0(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /** invariantSeparatorsPath */
    public static String m0(File file) {
        return FilesKt.getInvariantSeparatorsPath(file);
    }

    /** relativeTo */
    public static File q0(File file, File base) {
        return FilesKt.relativeTo(file, base);
    }

    /** resolve(relative) */
    public static File r0(File file, String relative) {
        return FilesKt.resolve(file, relative);
    }

    /** writeText */
    public static void u0(File file, String text, Charset charset) {
        FilesKt.writeText(file, text, charset);
    }
}
