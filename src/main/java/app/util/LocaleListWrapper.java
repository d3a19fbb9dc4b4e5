/*
 * Adapts an Android LocaleList to the LocaleListApi interface. Each public method passes a method
 * code and its arguments to dispatchLocales. dispatchLocales reduces the code by a seed-derived
 * divisor, runs the matching LocaleList call and boxes primitive results so the caller can unbox
 * them. getWrapped exposes the underlying list, and equals uses it to compare two wrappers.
 */
package app.util;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListApi {
    
    public final LocaleList list;
    
    LocaleListWrapper(Object wrapped) {
        // A non-LocaleList argument fails here with ClassCastException rather than at a later
        // call.
        this.list = (LocaleList) wrapped;
    }

    @Override
    public Locale get(int index) {
        return (Locale) dispatchLocales(229495, index);
    }

    private Object dispatchLocales(int n, Object... objArr) {
        Object result;
        // An unmatched remainder returns null. Callers that unbox an Integer or Boolean would then
        // throw NullPointerException, so each code must stay paired with its case.
        switch (n % (0xc90034ea ^ DispatchSeed.getValue())) {
            case 352:
                result = this.list.indexOf((Locale) objArr[0]);
                break;
            case 567:
                result = this.list.toLanguageTags();
                break;
            case 597:
                result = this.list;
                break;
            case 816:
                result = this.list.getFirstMatch((String[]) objArr[0]);
                break;
            case 993:
                // Equal only when the other object implements LocaleListApi and its wrapped list
                // equals this list; null or any other type gives false through the instanceof
                // test.
                result = objArr[0] instanceof LocaleListApi && this.list.equals(((LocaleListApi) objArr[0]).getWrapped());
                break;
            case 1122:
                result = this.list.get(((Integer) objArr[0]).intValue());
                break;
            case 2223:
                result = this.list.hashCode();
                break;
            case 2411:
                result = this.list.isEmpty();
                break;
            case 4248:
                result = this.list.size();
                break;
            case 4422:
                result = this.list.toString();
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public int indexOf2(Locale locale) {
        return ((Integer) dispatchLocales(483653, locale)).intValue();
    }

    @Override
    public Locale getFirstMatch2(String[] supportedLocales) {
        // The array goes inside its own Object array so that varargs does not spread the String[]
        // into separate arguments; objArr[0] is then the whole array.
        return (Locale) dispatchLocales(393830, new Object[]{supportedLocales});
    }

    @Override
    public boolean equals(Object other) {
        return ((Boolean) dispatchLocales(128457, other)).booleanValue();
    }

    @Override
    public int hashCode() {
        // Hashing the wrapped list keeps hashCode consistent with equals, which also compares the
        // wrapped lists.
        return ((Integer) dispatchLocales(209352)).intValue();
    }

    @Override
    public String getLanguageTags() {
        return (String) dispatchLocales(48366);
    }

    @Override
    public boolean isEmpty() {
        return ((Boolean) dispatchLocales(379492)).booleanValue();
    }

    @Override
    public int size() {
        return ((Integer) dispatchLocales(152956)).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatchLocales(291216);
    }

    @Override
    public Object getWrapped() {
        return dispatchLocales(398922);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchLocales(i, objArr);
    }
}
