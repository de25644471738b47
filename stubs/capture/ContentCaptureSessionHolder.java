// Stand-in for androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat (invented name capture.ContentCaptureSessionHolder): a view's content capture session.
package capture;

public final class ContentCaptureSessionHolder {
    public final Object session;
    public final android.view.View view;

    public ContentCaptureSessionHolder(Object session, int apiLevel, android.view.View view) {
        this.session = session;
        this.view = view;
    }
}
