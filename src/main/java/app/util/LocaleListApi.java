package app.util;

import java.util.Locale;

/** A list of locales in order of preference. */
public interface LocaleListApi {
    Locale get(int index);

    int indexOf2(Locale locale);

    Locale getFirstMatch2(String[] supportedLocales);

    String getLanguageTags();

    boolean isEmpty();

    int size();

    /** The platform list this one stands for. */
    Object getWrapped();

    Object dispatch(int code, Object... args);
}
