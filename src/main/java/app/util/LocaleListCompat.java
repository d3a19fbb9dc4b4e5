package app.util;

import android.os.LocaleList;

/** A list of locales, kept in the platform's locale list. */
public final class LocaleListCompat {
    private final LocaleListApi impl;

    private LocaleListCompat(LocaleListApi impl) {
        this.impl = impl;
    }

    public static LocaleListCompat forLanguageTags(String languageTags) {
        return new LocaleListCompat(new LocaleListWrapper(LocaleList.forLanguageTags(languageTags)));
    }

    public String toLanguageTags() {
        return impl.getLanguageTags();
    }
}
