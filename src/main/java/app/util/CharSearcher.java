/*
 * A contract for searching a character sequence between a start and an end index, with a generic
 * selector-based dispatch entry.
 */
package app.util;

public interface CharSearcher {
        public int search(
                CharSequence charSequence,
                int startIndex, int endIndex);

        public Object dispatch(int paramInt, Object ... paramVarArgs);
}
