/*
 * Links a TextureView's surface lifecycle to mutable state objects. When the texture becomes
 * available, it passes the surface state, the config and another state to
 * SurfaceScreens.attachSurface. When the texture is destroyed, it clears the stored Surface, hands
 * it to the callback held in $this_panelHeader, and then releases it. Size changes set the buffer
 * size from the SurfaceConfig rather than from the new view size.
 */
package app.chat;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import app.agent.SurfaceConfig;
import d9.c_2;
import e9.k;
import p0.v0_2;

public final class SurfaceListener implements TextureView.SurfaceTextureListener {
    public final v0_2 $this_linkableText;
    public final SurfaceConfig $title;
    public final v0_2 $this_ToolPanelRemote;
    public final v0_2 $this_panelHeader;

    public SurfaceListener(v0_2 mutableState, SurfaceConfig surfaceConfig, v0_2 mutableState2, v0_2 mutableState3) {
        this.$this_linkableText = mutableState;
        this.$title = surfaceConfig;
        this.$this_ToolPanelRemote = mutableState2;
        this.$this_panelHeader = mutableState3;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        k.e("surfaceTexture", surfaceTexture);
        SurfaceScreens.attachSurface(this.$this_linkableText, this.$title, this.$this_ToolPanelRemote, surfaceTexture);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        k.e("surfaceTexture", surfaceTexture);
        // Order matters here: the state is emptied first, then the callback receives the old
        // Surface, and only after that is the Surface released, so the callback gets it before
        // release. If no Surface is stored, none of these steps run.
        v0_2 mutableState = this.$this_linkableText;
        Surface surface = (Surface) mutableState.getValue();
        if (surface != null) {
            mutableState.setValue(null);
            ((c_2) this.$this_panelHeader.getValue()).j(surface);
            surface.release();
        }
        // Returning true tells TextureView it may release the SurfaceTexture itself after this
        // call.
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        k.e("surfaceTexture", surfaceTexture);
        // Width and height each have a floor of 1; for example, a config of 0 x 720 gives a 1 x
        // 720 buffer.
        int i3 = this.$title.width;
        if (i3 < 1) {
            i3 = 1;
        }
        int i4 = this.$title.height;
        surfaceTexture.setDefaultBufferSize(i3, i4 >= 1 ? i4 : 1);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        k.e("surfaceTexture", surfaceTexture);
    }
}
