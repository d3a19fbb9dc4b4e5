/*
 * Callback contract for committed content, plus an integer-selected dispatch entry.
 */
package app.util;

import android.os.Bundle;

public interface ContentCommitListener {
    boolean onCommitContent(ContentPayload payload, int flags, Bundle opts);

    Object dispatch(int i, Object... objArr);
}
