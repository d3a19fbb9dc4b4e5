/*
 * Wraps a symbol string and sends toString, unbox and invoke through one private method keyed by a
 * selector, which either renders the symbol between angle brackets or passes an argument through,
 * turning this instance itself into null.
 */
package app.util;

import android.support.v4.media.a;

public final class AngleBracketSymbol {
    public final String symbol;

    public AngleBracketSymbol(final String symbol) {
        this.symbol = symbol;
    }

    // routes the call by its selector: 1 unboxes the argument (this symbol itself yields null), 4422 renders the symbol
    private Object computeValue(int perm0, Object... parms0) {
        switch (perm0 % (0xc90034ea ^ SwitchSeed.get())) {
            case 1:
                return parms0[0] == this ? null : parms0[0];
            case 4422:
                return a.u('<').append(this.symbol).append('>').toString();
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return (String) computeValue(445235);
    }

    /**
     * The cast to T is unchecked, so a wrong T fails with ClassCastException where the caller uses
     * the value.
     */
    public final <T> T unbox(Object p0) {
        return (T) computeValue(42489, p0);
    }

    public Object invoke(int perm0, Object... parms0) {
        return computeValue(perm0, parms0);
    }
}
