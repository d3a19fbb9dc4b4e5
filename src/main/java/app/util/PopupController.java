package app.util;

/** Controls the action mode bar that a window state holds; it hides the bar when the mode ends. */
public class PopupController {
    public final PopupState state;

    public PopupController(PopupState state) {
        this.state = state;
    }
}
