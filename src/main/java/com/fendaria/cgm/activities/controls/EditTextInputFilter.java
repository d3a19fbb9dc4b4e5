/*
 * Single shared InputFilter that delegates all filtering to the static DexEditText.filter. filter
 * packs its six arguments, boxing the four ints, into one array for dispatch, which reduces the
 * key modulo a runtime divisor and returns the delegate's result for its one case, or null
 * otherwise; under the InputFilter contract a null result keeps the source text unchanged.
 */
package com.fendaria.cgm.activities.controls;

import android.text.InputFilter;
import android.text.Spanned;

import app.util.SeedCipherState;

public final class EditTextInputFilter implements InputFilter
{
    private EditTextInputFilter()
    {
    }


    private Object dispatch(int i, Object... args)
    {
        switch (i % (0xc90034ea ^ SeedCipherState.constant())) {
            default:
                break;

            case 1056:
                return DexEditText.filter((CharSequence) args[0], (int)args[1], (int)args[2], (Spanned) args[3], (int)args[4], (int)args[5]);
        }
        return null;
    }

    @Override
    public final CharSequence filter(CharSequence a_source, int a_start, int a_end, Spanned a_dest, int a_dstart, int a_dend)
    {
        return (CharSequence)dispatch(213496, new Object[]{a_source, Integer.valueOf(a_start), Integer.valueOf(a_end), a_dest, Integer.valueOf(a_dstart), Integer.valueOf(a_dend)});
    }

    public Object invoke(int i, Object... aobj)
    {
        return dispatch(i, aobj);
    }

    public static final EditTextInputFilter instance = new EditTextInputFilter();
}
