/*
 * An OptionValue option that passes false to its BaseOption constructor.
 */
package app.util;

public final class DisabledOption extends BaseOption<OptionValue> {
    public DisabledOption() {
        super(false);
    }
}
