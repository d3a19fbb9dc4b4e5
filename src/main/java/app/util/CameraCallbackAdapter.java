/*
 * Adapts CameraCallback events to a CameraController: each callback, and the generic dispatch,
 * passes a selector number to the private execute switch. That switch reduces the selector modulo
 * a value derived from SeedCipherState and runs the matching branch. The only branch with an
 * effect calls displayFrameworkBugMessageAndExit on the controller, and every branch returns null.
 */
package app.util;

/**
 * A CameraCallbackAdapter hands camera errors to its CameraController,
 * which shows the framework bug message and exits. Preview events are
 * ignored.
 *
 *@see CameraCallback
 *@see CameraController
 */

public class CameraCallbackAdapter
    implements CameraCallback {

    public final CameraController cameraController;

    CameraCallbackAdapter(CameraController cameraController) {
        this.cameraController = cameraController;
    }

    private Object execute(int i, Object... arguments) {
        switch(i % (0xc90034ea ^ SeedCipherState.value())) {
            case 3330:
                return null;
            case 3329:
                return null;
            case 3331:
                return null;
            // This branch casts arguments[0] to Exception, so a call that lands here with an empty
            // array throws ArrayIndexOutOfBoundsException, and one carrying a non-Exception throws
            // ClassCastException.
            case 615:
                Exception error = (Exception) arguments[0];
                this.cameraController.displayFrameworkBugMessageAndExit();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void cameraError(Exception error) {
        this.execute(383007, error);
    }

    @Override
    public void previewSized() {
        this.execute(40506);
    }

    @Override
    public void previewStopped() {
        this.execute(359168);
    }

    @Override
    public void previewStarted() {
        this.execute(35196);
    }

    /**
     * Passes an external selector and argument array straight to execute, so it reaches the same
     * branches as the typed callbacks.
     */
    @Override
    public Object dispatch(int arg0, Object... arg1) {
        return this.execute(arg0, arg1);
    }
}
