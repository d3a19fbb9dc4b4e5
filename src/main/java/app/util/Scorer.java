package app.util;

import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.camera.PreviewScalingStrategy;

/**
 * How the barcode scanner fits a camera preview of one size into a view of another: the served
 * library's strategy, taking the app's indexed calls too.
 */
public abstract class Scorer extends PreviewScalingStrategy {

    @Override
    protected float getScore(Size preview, Size view) {
        return super.getScore(preview, view);
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
