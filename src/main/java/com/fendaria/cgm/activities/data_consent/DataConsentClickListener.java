/*
 * Sends view clicks to one of four DataConsentActivity handlers chosen by index: 0 goes to
 * onClickFirst, 1 to onClickSecond, 2 to onClickThird, and any other value to onClickOther.
 * onClick and invoke both go through handle, which picks its case from the method id reduced
 * modulo a value derived from SeedCipherState.seedValue().
 */
package com.fendaria.cgm.activities.data_consent;

import android.view.View;

import app.util.SeedCipherState;

public final class DataConsentClickListener implements View.OnClickListener {

    public final int index;
    public final DataConsentActivity activity;


    public DataConsentClickListener(DataConsentActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    private Object handle(int methodId, Object... args) {
        switch (methodId % (0xc90034ea ^ SeedCipherState.seedValue())) {

            // DataConsentClickListener.onClick
            case 2813: {
                View view = (View) args[0];

                // Every index outside 0 to 2, negative ones included, falls to onClickOther.
                switch (index) {
                    case 0:
                        DataConsentActivity.onClickFirst(activity, view);
                        break;
                    case 1:
                        DataConsentActivity.onClickSecond(activity, view);
                        break;
                    case 2:
                        DataConsentActivity.onClickThird(activity, view);
                        break;
                    default:
                        DataConsentActivity.onClickOther(activity, view);
                }
            }
            return null;

        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        handle(8124, view);
    }

    /**
     * Exposes handle directly; an id that reduces to no case returns null and calls no handler.
     */
    public Object invoke(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
