package app.util;

import java.util.Map;

/** Test set-up: the settings store on key values kept in the given map (the database selects them by hidden names). */
public final class InMemorySettings {
    private InMemorySettings() {
    }

    public static SettingsStore over(Map<String, String> values) {
        return new SettingsStore(new KeyValueStore() {
            @Override
            public void createOrUpdateKeyValue(String key, String value) {
                values.put(key, value);
            }

            @Override
            public String readKeyValue(String key) {
                return values.get(key);
            }
        });
    }
}
