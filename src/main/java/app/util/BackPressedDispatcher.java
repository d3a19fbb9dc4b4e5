package app.util;

/**
 * Hands the back button to the host's handling of it, through the fallback it was made with.
 */
public class BackPressedDispatcher {

    public final Runnable fallbackOnBackPressed;

    public BackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public void onBackPressed() {
        if (fallbackOnBackPressed != null) {
            fallbackOnBackPressed.run();
        }
    }
}
