package app.util;

/**
 * The callback that stands first among a platform's defaults: it takes the outcome of a call on
 * the thread that delivers it and has nothing more to do with it.
 */
final class ImmediateCallback implements Callback {

    static final ImmediateCallback INSTANCE = new ImmediateCallback();

    private ImmediateCallback() {
    }

    @Override
    public void onResponse(Call call, ApiCall response) {
    }

    @Override
    public void onFailure(Call call, Throwable t) {
    }
}
