/*
 * Click listener that captures a MenuActivity, a target class, an int and a Bundle at construction
 * and forwards all four, with the clicked view, to MenuActivity.b on each click.
 */
package com.fendaria.cgm.activities;

import android.os.Bundle;
import android.view.View;

public final class MenuItemClickListener implements android.view.View.OnClickListener {
    /**
     * The values are stored as given with no null checks, so whatever is passed here reaches
     * MenuActivity.b unchanged.
     */
    public MenuItemClickListener(MenuActivity activity, Class class1, int i, Bundle bundle) {
        this.activity = activity;
        targetClass = class1;
        requestCode = i;
        extras = bundle;
    }

    public final MenuActivity activity;
    public final Class targetClass;
    public final int requestCode;
    public final Bundle extras;

    @Override
    public final void onClick(View view) {
        MenuActivity.b(activity, targetClass, requestCode, extras, view);
    }
}
