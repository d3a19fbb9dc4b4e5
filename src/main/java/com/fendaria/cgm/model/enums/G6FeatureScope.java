package com.fendaria.cgm.model.enums;

/**
 * Where a feature of the feature configuration is enabled: everywhere, or in the regions it lists.
 */
public enum G6FeatureScope {
    EnabledAll,
    EnabledRegional
}
