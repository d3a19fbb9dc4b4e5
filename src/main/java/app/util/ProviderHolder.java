/*
 * Wraps one ValueProvider in a final field set by the package-private constructor.
 */
package app.util;

public class ProviderHolder {
    public final ValueProvider provider;

    ProviderHolder(ValueProvider provider) {
        this.provider = provider;
    }
}
