/*
 * Declares a completion callback that exposes an Intent and an opcode dispatch entry.
 */
package app.util;

import android.content.Intent;

public interface IntentCompletion {
    void complete();
    Intent getIntent();
    Object dispatch(int n, Object... objects);
}
