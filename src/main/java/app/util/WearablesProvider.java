/*
 * Supplies the list of wearable accessories, plus a code-based dispatch.
 */
package app.util;

import com.fendaria.cgm.model.Accessory;

import java.util.List;

public interface WearablesProvider {
    List<Accessory> getWearables();

    Object dispatch(int i, Object... args);
}
