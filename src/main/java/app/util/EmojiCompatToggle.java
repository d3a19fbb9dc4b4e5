/*
 * Declares a readable and writable emoji-compat flag plus a generic id-based dispatch entry.
 */
package app.util;

public interface EmojiCompatToggle {

    boolean isEmojiCompatEnabled();

    void setEmojiCompatEnabled(boolean enabled);

    Object dispatch(int id, Object... params);
}
