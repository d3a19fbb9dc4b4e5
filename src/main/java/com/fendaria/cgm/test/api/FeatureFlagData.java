/*
 * A named boolean flag that stays mutable: its name and enabled state can change through the
 * setters or directly through the public fields.
 */
package com.fendaria.cgm.test.api;

public class FeatureFlagData {
    public String featureName;
    public boolean enabled;

    /**
     * Nothing is validated, so a null or duplicate feature name is stored as given.
     */
    public FeatureFlagData(String featureName, boolean enabled) {
        this.featureName = featureName;
        this.enabled = enabled;
    }

    public String getFeatureName() {
        return featureName;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
