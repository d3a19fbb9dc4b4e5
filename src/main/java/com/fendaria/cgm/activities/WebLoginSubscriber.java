/*
 * Connects an RxJava Single subscription to WebLoginActivity.subscribeWebLogin, passing on the
 * stored activity, the flag and the emitter. subscribe forwards the emitter as args[0] under a
 * fixed key. The call happens only when that key modulo a seed-derived divisor is 4322; otherwise
 * this class does nothing with the emitter.
 */
package com.fendaria.cgm.activities;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.util.SeedCipherState;

public final class WebLoginSubscriber implements SingleOnSubscribe {
    public final WebLoginActivity  activity;
    public final boolean           flag;

    public WebLoginSubscriber(WebLoginActivity activity, boolean flag) {

        this.activity = activity;
        this.flag = flag;
    }

    private Object handle(int key, Object... args) {
        switch (key % (0xc90034ea ^ SeedCipherState.seed())) {
            case 4322:
                // A dispatch call that reaches this branch must supply a SingleEmitter as its
                // first argument; with no args, reading args[0] throws
                // ArrayIndexOutOfBoundsException.
                SingleEmitter emitter = (SingleEmitter) args[0];
                WebLoginActivity.subscribeWebLogin(this.activity, this.flag, emitter);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        this.handle(147719, emitter);
    }

    public Object dispatch(int key, Object... args) {
        return this.handle(key, args);
    }
}
