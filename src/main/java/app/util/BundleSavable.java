package app.util;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Interface implemented by a {@link Serializable} object
 * that can save its state to an Android {@link Bundle} object.
 */
public interface BundleSavable extends Serializable {
    Bundle toBundle();
}
