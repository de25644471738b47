// Stand-in for androidx.core.view.ViewCompat.Api29Impl (invented name compat.ContentCaptureApi29).
package compat;

public final class ContentCaptureApi29 {
    public static android.view.contentcapture.ContentCaptureSession getContentCaptureSession(android.view.View view) {
        return view.getContentCaptureSession();
    }
}
