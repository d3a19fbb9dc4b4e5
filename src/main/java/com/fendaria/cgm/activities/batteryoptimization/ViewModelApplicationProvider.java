/*
 * Supplies the AndroidViewModelFactory that the activity's lazy view-model delegate uses to build
 * its view model. invoke forwards to invokeTyped, which returns the process-wide factory for the
 * owner's Application, or throws IllegalArgumentException with a message built at runtime when the
 * owner has no Application yet.
 */
package com.fendaria.cgm.activities.batteryoptimization;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.SharedKeys;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelApplicationProvider extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public ViewModelApplicationProvider(ComponentActivity activity) {
        super(0);
        this.owner = activity;
    }

    @Override
    public Object invoke() {
        return invokeTyped();
    }

    public final AndroidViewModelFactory invokeTyped() {
        Application application = this.owner.getApplication();
        // getApplication returns null until the activity has been attached to its Application.
        if (application != null) {
            return AndroidViewModelFactory.getInstance(application);
        }
        // The exception message is stored encoded
        int key = SharedKeys.current();
        // The shift and the step come from the current shared key.
        short shift = (short) (~-9172 & key | ~key & ~0x23d3);
        short step = (short) (SharedKeys.current() ^ 0xffff8215);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // Each code point is offset by its index times step, XORed with shift, and then
            // re-encoded.
            chars[length] = codec.encode((length * step ^ shift) + decoded);
            length++;
        }
        // The failure is thrown instead of returning a null factory.
        throw new IllegalArgumentException(new String(chars, 0, length));
    }
}
