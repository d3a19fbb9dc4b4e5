/*
 * Ends a barcode scan for its activity. returnResult sets RESULT_OK with the intent that
 * CaptureManager builds from the result, and returnResultTimeout sets RESULT_CANCELED with a scan
 * intent flagged as timed out. Both then finish the activity. displayFrameworkBugMessageAndExit
 * shows an alert whose OK button goes to a DialogClickListener and whose cancel finishes the
 * activity. The static accessors hand other classes the view, the beeper, the handler and the
 * finish step.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;

import com.google.zxing.client.android.BeepManager;
import com.google.zxing.client.android.Intents;
import com.google.zxing.client.android.R;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Runs a barcode capture in its activity: beeps on a result, answers a timeout, and on a camera
 * error shows the framework bug message and closes the activity.
 */
public class CameraController {
    private final Activity activity;
    private final DecoratedBarcodeView barcodeView;
    private final BeepManager beepManager;
    private final Handler handler;

    public CameraController(Activity activity, DecoratedBarcodeView barcodeView) {
        this.activity = activity;
        this.barcodeView = barcodeView;
        this.beepManager = new BeepManager(activity);
        // The no-argument Handler binds to the current thread's Looper, so the controller must be
        // built on a thread that has one, such as the main thread.
        this.handler = new Handler();
    }

    public static DecoratedBarcodeView getCaptureManager(CameraController controller) {
        return controller.barcodeView;
    }

    public static BeepManager getBeepManager(CameraController controller) {
        return controller.beepManager;
    }

    public static Handler getHandler(CameraController controller) {
        return controller.handler;
    }

    public static void access$400(CameraController controller) {
        controller.finish();
    }

    public void returnResult(BarcodeResult rawResult) {
        this.activity.setResult(Activity.RESULT_OK, CaptureManager.resultIntent(rawResult, null));
        finish();
    }

    public void returnResultTimeout() {
        Intent intent = new Intent(Intents.Scan.ACTION);
        intent.putExtra(Intents.Scan.TIMEOUT, true);
        this.activity.setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    public void displayFrameworkBugMessageAndExit() {
        // An activity that is already finishing gets no dialog, because it is closing anyway.
        if (this.activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this.activity)
                .setTitle(this.activity.getString(R.string.zxing_app_name))
                .setMessage(this.activity.getString(R.string.zxing_msg_camera_framework_bug))
                .setPositiveButton(R.string.zxing_button_ok, new DialogClickListener(this))
                .setOnCancelListener(dialog -> finish())
                .show();
    }

    private void finish() {
        this.activity.finish();
    }
}
