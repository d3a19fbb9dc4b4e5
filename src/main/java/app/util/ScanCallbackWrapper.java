/*
 * Wraps a barcode result callback so that results and candidate points pass through one
 * selector-based handler before reaching the wrapped callback. Candidate points are also drawn
 * onto the decorated view first.
 */
package app.util;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.List;

public class ScanCallbackWrapper implements ResultCallback5 {
    /**
     * Not final, so the forwarding target can be replaced after construction.
     */
    public ResultCallback5 callback;
    public final DecoratedBarcodeView view;

    public ScanCallbackWrapper(DecoratedBarcodeView view, ResultCallback5 callback) {
        this.view = view;
        this.callback = callback;
    }

    private Object handleScan(int i, Object... objArr) {
        // The divisor comes from ConstantsHolder.value() at run time; unmatched selectors are
        // ignored and return null.
        switch (i % (0xc90034ea ^ ConstantsHolder.value())) {
            case 570:
                this.callback.barcodeResult((ScanResult) objArr[0]);
                return null;
            case 3314:
                // Mark each possible point on the view, then pass the list on.
                for (ResultPoint resultPoint : (List<ResultPoint>) objArr[0]) {
                    DecoratedBarcodeView.access$000(this.view).addPossibleResultPoint(resultPoint);
                }
                // The same list that was just drawn is then handed to the callback.
                this.callback.possibleResultPoints((List) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void barcodeResult(ScanResult barcodeResult) {
        handleScan(462627, barcodeResult);
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> list) {
        handleScan(295419, list);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Exposes the handler directly, so callers must pass arguments that match the case their
        // selector picks.
        return handleScan(i, objArr);
    }
}
