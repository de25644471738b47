/*
 * Compares two File objects by their paths relative to one base directory, written with '/'
 * separators, and hands both strings to qa.b_2.k for the result.
 */
package app.agent;

import java.io.File;
import java.util.Comparator;

public final class FileComparator implements Comparator {
    public final int mode;
    public final File baseDir;

    public FileComparator(File file, int i) {
        this.mode = i;
        this.baseDir = file;
    }

    // Orders files by their path relative to baseDir; every mode compares the same way.
    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Example: with baseDir /data/skills, the file /data/skills/a/b.md becomes
                // "a/b.md" before comparison; relativeTo throws IllegalArgumentException when a
                // file and baseDir have different roots.
                return qa.b_2.k(kotlin.io.FilesKt.getInvariantSeparatorsPath(kotlin.io.FilesKt.relativeTo((File) obj, this.baseDir)), kotlin.io.FilesKt.getInvariantSeparatorsPath(kotlin.io.FilesKt.relativeTo((File) obj2, this.baseDir)));
            default:
                return qa.b_2.k(kotlin.io.FilesKt.getInvariantSeparatorsPath(kotlin.io.FilesKt.relativeTo((File) obj, this.baseDir)), kotlin.io.FilesKt.getInvariantSeparatorsPath(kotlin.io.FilesKt.relativeTo((File) obj2, this.baseDir)));
        }
    }
}
