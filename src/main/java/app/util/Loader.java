/*
 * Loads with a LoadCallback and exposes the command-number dispatch used across this package.
 */
package app.util;

public interface Loader {
    void load(LoadCallback config);

    Object dispatch(int cmd, Object... args);
}
