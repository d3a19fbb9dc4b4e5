/*
 * Declares state saving into a Bundle plus key-based dispatch.
 */
package app.util;

import android.os.Bundle;

public interface Saveable {
    Bundle saveState();
    Object dispatch(int key, Object... args);
}
