/*
 * Reacts to rotation changes of a CameraPreview by posting a CameraPreviewRunnable with a 250 ms
 * delay to the handler that CameraPreview.access$600 returns for that preview.
 */
package app.util;

import com.journeyapps.barcodescanner.CameraPreview;

public class CameraRotationListener implements RotationListener {
    public final CameraPreview preview;

    public CameraRotationListener(CameraPreview preview) {
        this.preview = preview;
    }

    /**
     * The only case unboxes the rotation and posts; a stage that reduces to any other value
     * returns null without posting.
     */
    private Object dispatch(int stage, Object[] args) { switch (stage % (0xC90034EA ^ ConstantsHolder.selector())) { case 3077: ((Integer) args[0]).intValue(); CameraPreview.access$600(preview).postDelayed(new CameraPreviewRunnable(this), 250L); return null; } return null; }

    @Override
    public void onRotationChanged(int rotation) {
        dispatch(300493, new Object[] { Integer.valueOf(rotation) });
    }

    @Override
    public Object route(int stage, Object... args) { return dispatch(stage, args); }
}
