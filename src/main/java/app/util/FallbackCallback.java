package app.util;

/**
 * The converter factory a platform with default methods adds after the ones it is given.
 */
final class FallbackCallback extends CallbackFactory {

    static final FallbackCallback INSTANCE = new FallbackCallback();

    private FallbackCallback() {
    }
}
