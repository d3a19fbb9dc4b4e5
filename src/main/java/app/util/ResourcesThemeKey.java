/*
 * Value key pairing a Resources object with a Theme, so that equal pairs can find the same entry
 * in hashed collections. equals and hashCode both route through dispatchCall. Two keys are equal
 * only when they have exactly this class, equal resources, and themes that ObjectUtilsKt.equals
 * matches. The hash is built from both fields through ObjectUtilsKt.hash.
 */
package app.util;

import android.content.res.Resources;

public final class ResourcesThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesThemeKey(Resources resources,
                      final Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    private Object dispatchCall(int id, Object... args) {
        Object result;
        int caseId = id % (0xc90034ea ^ SeedCipherState.value());
        switch (caseId) {
            case 993:
              Object key = (Object) args[0];
              boolean equal = true;
              // The same reference is equal at once. Otherwise null or any other runtime class
              // makes the result false before any field is read.
              if (this != key) {
                  equal = key != null &&
                  ResourcesThemeKey.class == key.getClass();
                if (equal)
                {
                  ResourcesThemeKey that = (ResourcesThemeKey) key;
                  // resources.equals is called on this key's own field, so a key holding null
                  // resources throws NullPointerException here.
                  equal = resources.equals(that.resources) && ObjectUtilsKt.equals(theme, that.theme);
                }
              }
              result = equal;
              break;
            case 2223:
              result = ObjectUtilsKt.hash(resources, theme);
              break;
            default:
              result = null;
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatchCall(117835, other);
    }
    @Override
    public int hashCode() {
      return (Integer) dispatchCall(283706);
    }

    public Object dispatch(int id, Object... args) {
      return dispatchCall(id, args);
    }
}
