/*
 * Static pass-through returning the extras Bundle of a ViewStructure.
 */
package app.util;

import android.os.Bundle;
import android.view.ViewStructure;

public class StructureExtras {
    public static Bundle getExtras(ViewStructure structure) {
        return structure.getExtras();
    }
}
