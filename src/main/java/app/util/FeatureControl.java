/*
 * Contract for reading and setting G6Feature flags, with an integer-coded dispatch entry point.
 */
package app.util;

import com.fendaria.cgm.model.enums.G6Feature;

public interface FeatureControl
{
    boolean isFeatureEnabled(G6Feature feature);

    void setFeature(G6Feature g6Feature, boolean enabled);

    Object dispatch(int i, Object... args);
}
