/*
 * Holds one binding configuration in a public final field set once at construction.
 */
package app.util;

public final class ConfigHolder2 {
    public final BindingConfig config;

    public ConfigHolder2(BindingConfig bindingConfig) {
        this.config = bindingConfig;
    }
}
