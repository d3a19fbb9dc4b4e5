/*
 * Builds configs for a single feature with varying regions and scopes, and checks which ones
 * G6FeatureFilter keeps. The test takes the region from the filter's own applicationRegion field,
 * so it does not depend on which region the filter holds.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import com.fendaria.cgm.model.enums.G6Feature;
import com.fendaria.cgm.model.enums.G6FeatureScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

// The feature configuration: a feature is on when enabled everywhere, or enabled regionally with
// the application's region among its regions.
public class G6FeatureFilterTest {

    private static G6FeatureConfig config(List<String> regions, G6FeatureScope scope) {
        // Copies the regions into an ArrayList and keeps null as null, so a config with no region
        // list can be tested.
        return new G6FeatureConfig(regions == null ? null : new ArrayList<>(regions),
                G6Feature.whatsNewSettingsScreen, "", scope);
    }

    @Test
    public void featuresFollowScopeAndRegion() {
        G6FeatureFilter filter = new G6FeatureFilter("");
        String region = filter.applicationRegion;

        ArrayList<G6FeatureConfig> enabled = new ArrayList<>(Arrays.asList(
                config(null, G6FeatureScope.EnabledAll),
                config(Arrays.asList("elsewhere", region), G6FeatureScope.EnabledRegional)));
        // Both configs pass: the first is enabled everywhere with no region list, and the second
        // lists the application region among others.
        assertEquals(2, filter.getFeatures(enabled).size());

        ArrayList<G6FeatureConfig> disabled = new ArrayList<>(Arrays.asList(
                config(Collections.singletonList(region + "-other"), G6FeatureScope.EnabledRegional),
                config(null, G6FeatureScope.EnabledRegional)));
        // Neither config passes: a region that only begins with the application's region is no
        // match, and a regional config with no region list is left out rather than causing an
        // exception.
        assertEquals(Collections.emptyList(), filter.getFeatures(disabled));
    }
}
