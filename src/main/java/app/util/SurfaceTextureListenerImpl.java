/*
 * Feeds TextureView surface events into a barcode CameraPreview. Availability and size changes
 * both pass the new width and height, wrapped in a ScoredItem, to the preview through access$002,
 * then call access$100. Destruction and per-frame updates do nothing.
 */
package app.util;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.journeyapps.barcodescanner.CameraPreview;

public class SurfaceTextureListenerImpl implements TextureView.SurfaceTextureListener {
    public final CameraPreview preview;

    public SurfaceTextureListenerImpl(CameraPreview cameraPreview) {
        this.preview = cameraPreview;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        // The size is handed over before access$100 runs, so that step sees the current
        // dimensions.
        CameraPreview.access$002(this.preview, new ScoredItem(i, i2));
        CameraPreview.access$100(this.preview);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning false tells the TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        CameraPreview.access$002(this.preview, new ScoredItem(i, i2));
        CameraPreview.access$100(this.preview);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
