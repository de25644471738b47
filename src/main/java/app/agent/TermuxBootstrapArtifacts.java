/*
 * Pairs a bootstrap zip file with its symlink manifest file, and compares and hashes by both.
 */
package app.agent;

import java.io.File;
import e9.Intrinsics;

public final class TermuxBootstrapArtifacts {
    public final File zip;
    public final File symlinkManifest;

    public TermuxBootstrapArtifacts(File zip, File symlinkManifest) {
        this.zip = zip;
        this.symlinkManifest = symlinkManifest;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TermuxBootstrapArtifacts)) {
            return false;
        }
        TermuxBootstrapArtifacts termuxBootstrapArtifacts = (TermuxBootstrapArtifacts) obj;
        if (!Intrinsics.areEqual(this.zip, termuxBootstrapArtifacts.zip)) {
            return false;
        }
        if (Intrinsics.areEqual(this.symlinkManifest, termuxBootstrapArtifacts.symlinkManifest)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Needs both files to be non-null, since the constructor does not check them. For example,
        // zip hash 1 and manifest hash 2 give 1 times 31 plus 2 = 33.
        return this.symlinkManifest.hashCode() + (this.zip.hashCode() * 31);
    }

    public final String toString() {
        // String concatenation prints a null field as null rather than throwing.
        return "TermuxBootstrapArtifacts(zip=" + this.zip + ", symlinkManifest=" + this.symlinkManifest + ")";
    }
}
