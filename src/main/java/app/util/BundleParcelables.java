/*
 * Static helpers that read Parcelables from a Bundle through the Bundle getters that take a Class
 * argument, so each result comes back typed as the requested element class.
 */
package app.util;

import android.os.Bundle;
import android.util.SparseArray;

import java.util.ArrayList;

class BundleParcelables {
        static <T> T getParcelable(Bundle bundle, String str, Class<T> cls) {
            return bundle.getParcelable(str, cls);
        }

        static <T> T[] getParcelableArray(Bundle bundle, String str, Class<T> cls) {
            return bundle.getParcelableArray(str, cls);
        }

        /**
         * The `? extends T` bound lets a subclass token fill a list or sparse array typed by its
         * supertype.
         */
        static <T> ArrayList<T> getParcelableArrayList(Bundle bundle, String str, Class<? extends T> cls) {
            return bundle.getParcelableArrayList(str, cls);
        }

        static <T> SparseArray<T> getSparseParcelableArray(Bundle bundle, String str, Class<? extends T> cls) {
            return bundle.getSparseParcelableArray(str, cls);
        }
    }
