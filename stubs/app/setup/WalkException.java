// Stand-in for kotlin.io.FileSystemException (invented name app.setup.WalkException); hands on to the real class.
package app.setup;

import java.io.File;

public class WalkException extends kotlin.io.FileSystemException {
    public WalkException(File file, File other, String reason) {
        super(file, other, reason);
    }
}
