// Stand-in for androidx.core.view.ViewCompat.Api30Impl (invented name compat.ContentCaptureApi30).
package compat;

public final class ContentCaptureApi30 {
    public static void setImportantForContentCapture(android.view.View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
}
