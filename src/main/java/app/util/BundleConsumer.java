/*
 * Callback contract with a single method that receives an Android Bundle.
 */
package app.util;

import android.os.Bundle;

public interface BundleConsumer {
   void accept(Bundle bundle);
}
