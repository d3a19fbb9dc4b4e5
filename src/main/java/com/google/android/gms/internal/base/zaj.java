/*
 * Cache of drawables keyed by any object, created with a capacity of ten entries.
 */
package com.google.android.gms.internal.base;

import android.graphics.drawable.Drawable;

import app.util.BoundedCache;

public final class zaj extends BoundedCache<Object, Drawable> {
    public zaj() {
        super(10);
    }
}
