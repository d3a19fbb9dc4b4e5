/*
 * Shows text on a single line in upper case, using a locale taken from the context's
 * configuration. getTransformation and dispatch both go through route, which reduces the selector
 * modulo a divisor from SeedCipherState.
 */
package app.util;

import android.content.Context;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import java.util.Locale;

public class AllCapsTransformationMethod extends SingleLineTransformationMethod {
    public Locale locale;

    public AllCapsTransformationMethod(Context context) {
        // The locale is read once here, so a later configuration change does not reach this
        // instance.
        this.locale = context.getResources().getConfiguration().locale;
    }

    private Object route(int selector, Object... args) {
        switch (selector % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 1984: {
                CharSequence transformation = super.getTransformation((CharSequence) args[0], (View) args[1]);
                return transformation != null ? transformation.toString().toUpperCase(locale) : null;
            }
            default:
                return null;
        }
    }

    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        return (CharSequence) route(118826, charSequence, view);
    }

    public Object dispatch(int index, Object... args) {
        return route(index, args);
    }

}
