package app.util;

import android.os.Build;

public final class ModuleEntry {
    public final Class<? extends Module> moduleClass;
    public final int minSdk;

    /**
     * @param moduleClass Concrete {@link Module} implementation to instantiate.
     * @param minSdk      Minimum Android API level required to instantiate the module.
     */
    public ModuleEntry(Class<? extends Module> moduleClass, int minSdk) {
        this.moduleClass = moduleClass;
        this.minSdk = minSdk;
    }

    public Class<? extends Module> getModuleClass() {
        return moduleClass;
    }

    /**
     * Returns {@code true} when the {@link #moduleClass} is defined and when the current platform version is able to support it
     */
    public boolean isSupported() {
        return (Boolean) dispatchInternal(116844);
    }

    // Selects the operation by the remainder of the given code.
    private Object dispatchInternal(int i, Object... os) {
        switch (i % (0xc90034ea ^ ConstantsHolder.value())) {
            case 2:
                return moduleClass != null && Build.VERSION.SDK_INT >= minSdk;

            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... os) {
        return dispatchInternal(i, os);
    }
}
