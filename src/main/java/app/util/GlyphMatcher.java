package app.util;

import java.util.Arrays;

/**
 * Walks the emoji trie one code point at a time to find the emoji sequences in a text. check
 * answers 1 (the code point starts no emoji: move on), 2 (it continues one: take the next) or
 * 3 (an emoji ended before it: replace it, then look at this code point again).
 */
public final class GlyphMatcher {

    /** A node of the emoji trie: the child for a code point, and the emoji that ends here. */
    public interface Node {

        Node get(int codePoint);

        GlyphInfo getData();
    }

    private static final int STATE_DEFAULT = 1;
    private static final int STATE_WALKING = 2;

    private final Node rootNode;
    private final boolean useEmojiAsDefaultStyle;
    private final int[] emojiAsDefaultStyleExceptions;
    private int state = STATE_DEFAULT;
    private Node currentNode;
    private Node flushNode;
    private int lastCodepoint;
    private int currentDepth;

    public GlyphMatcher(Node rootNode, boolean useEmojiAsDefaultStyle, int[] emojiAsDefaultStyleExceptions) {
        this.rootNode = rootNode;
        this.currentNode = rootNode;
        this.useEmojiAsDefaultStyle = useEmojiAsDefaultStyle;
        this.emojiAsDefaultStyleExceptions = emojiAsDefaultStyleExceptions;
    }

    public int check(int codePoint) {
        int action;
        Node node = currentNode.get(codePoint);
        if (state == STATE_WALKING) {
            if (node != null) {
                currentNode = node;
                currentDepth += 1;
                action = 2;
            } else if (isTextStyle(codePoint)) {
                action = reset();
            } else if (isEmojiStyle(codePoint)) {
                action = 2;
            } else if (currentNode.getData() != null) {
                if (currentDepth == 1 && !shouldUseEmojiPresentationStyleForSingleCodepoint()) {
                    action = reset();
                } else {
                    flushNode = currentNode;
                    action = 3;
                    reset();
                }
            } else {
                action = reset();
            }
        } else if (node == null) {
            action = reset();
        } else {
            state = STATE_WALKING;
            currentNode = node;
            currentDepth = 1;
            action = 2;
        }
        lastCodepoint = codePoint;
        return action;
    }

    private int reset() {
        state = STATE_DEFAULT;
        currentNode = rootNode;
        currentDepth = 0;
        return 1;
    }

    public GlyphInfo getFlushGlyph() {
        return flushNode.getData();
    }

    public GlyphInfo getCurrentGlyph() {
        return currentNode.getData();
    }

    // Whether the code points read so far end an emoji that should be replaced.
    public boolean isFlushable() {
        return state == STATE_WALKING && currentNode.getData() != null
                && (currentDepth > 1 || shouldUseEmojiPresentationStyleForSingleCodepoint());
    }

    private boolean shouldUseEmojiPresentationStyleForSingleCodepoint() {
        if (currentNode.getData().isDefaultEmoji() || isEmojiStyle(lastCodepoint)) {
            return true;
        }
        if (useEmojiAsDefaultStyle) {
            if (emojiAsDefaultStyleExceptions == null) {
                return true;
            }
            int codepoint = currentNode.getData().getCodepointAt(0);
            return Arrays.binarySearch(emojiAsDefaultStyleExceptions, codepoint) < 0;
        }
        return false;
    }

    private static boolean isEmojiStyle(int codePoint) {
        return codePoint == 0xFE0F;
    }

    private static boolean isTextStyle(int codePoint) {
        return codePoint == 0xFE0E;
    }
}
