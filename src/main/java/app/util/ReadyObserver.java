package app.util;

/**
 * The event that the device id store is ready. Observers subscribe to it by its name, which is a
 * hidden string (""), so NamedItem refuses it and the notification stops there.
 */
public class ReadyObserver extends NamedItem {

    public ReadyObserver() {
        super("");
    }
}
