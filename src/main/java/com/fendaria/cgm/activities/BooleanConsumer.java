/*
 * Delivers a Boolean from an Rx stream to either the foreground-state handler of an Activity or
 * the graph update of a TrendGraphFragment, chosen by the action code. accept and dispatch both go
 * through handle, which acts only when its code's remainder matches the single case.
 */
package com.fendaria.cgm.activities;

import android.app.Activity;

import io.reactivex.functions.Consumer;

import app.util.SeedCipherState;

public final class BooleanConsumer implements Consumer {
    public final int action;
    public final Object target ;

    public BooleanConsumer( Object target, int action ) {
        this.action = action;
        this.target = target;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0xC90034EA ^ SeedCipherState.key())) {
            case 364:
                Object o = args[0];
                // Action 0 needs an Activity target; any other value needs a TrendGraphFragment,
                // or the cast fails.
                switch ( action ) {
                    case 0:
                        ForegroundLifecycleCallbacks.onForegroundStateResult( (Activity) target, (Boolean) o );
                        break;
                    default:
                        TrendGraphFragment.updateGraph( (TrendGraphFragment) target, (Boolean) o );
                        break;
                }
                break;
        }
        return null;
    }

    @Override
    public final void accept(Object o) {
        handle(95962, o);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

}
