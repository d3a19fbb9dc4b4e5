package app.util;

import java.nio.file.LinkOption;

/**
 * The link options of a file operation that follows symbolic links or not.
 */
public final class LinkOptionMapper {
    public static final LinkOptionMapper INSTANCE = new LinkOptionMapper();

    private static final LinkOption[] FOLLOW = new LinkOption[0];
    private static final LinkOption[] NO_FOLLOW = new LinkOption[]{LinkOption.NOFOLLOW_LINKS};

    private LinkOptionMapper() {
    }

    public LinkOption[] toLinkOptions(boolean followLinks) {
        return followLinks ? FOLLOW.clone() : NO_FOLLOW.clone();
    }
}
