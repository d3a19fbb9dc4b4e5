package app.util;

import com.fendaria.cgm.model.enums.G6Feature;

import java.util.EnumSet;
import java.util.List;

/**
 * The app's feature switches (CgmServiceContext's feature manager): the features the service
 * configuration was given start enabled; setFeature switches one on or off.
 */
public class FeatureManager implements FeatureControl {
    public final EnumSet<G6Feature> m_enabledFeatures;

    public FeatureManager(List<G6Feature> features) {
        m_enabledFeatures = EnumSet.noneOf(G6Feature.class);
        if (features != null) {
            m_enabledFeatures.addAll(features);
        }
    }

    @Override
    public synchronized boolean isFeatureEnabled(G6Feature feature) {
        return m_enabledFeatures.contains(feature);
    }

    @Override
    public synchronized void setFeature(G6Feature g6Feature, boolean enabled) {
        if (enabled) {
            m_enabledFeatures.add(g6Feature);
        } else {
            m_enabledFeatures.remove(g6Feature);
        }
    }

    // Nothing is routed through the feature manager by code
    @Override
    public Object dispatch(int i, Object... args) {
        return null;
    }
}
