/*
 * Groups four fixed int identifiers for card view styles as static constants, and the private
 * constructor prevents instances.
 */
package app.util;

public final class CardViewStyles {

    public static final int Base_CardView = 2131886091;
    public static final int CardView = 2131886280;
    public static final int CardView_Dark = 2131886281;
    public static final int CardView_Light = 2131886282;

    //region Constructors

    private CardViewStyles() {
    }

    //endregion
}
