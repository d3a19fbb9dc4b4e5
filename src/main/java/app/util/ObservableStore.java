/*
 * Keeps a key/value map plus per-key listener lists, guarded by the store's own monitor. Every
 * public method passes a selector to dispatchInternal, whose reduced value picks one operation:
 * read, add listener, set, remove listener, clear listeners, equality test or notification.
 * Setting compares the new value with the stored one. Only on a change does it store or remove the
 * value and then notify that key's listeners, all inside the same lock.
 */
package app.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Data store with value observers
 */
public class ObservableStore {

    /**
     * Setting null removes the key, so the store never keeps a null value through setValue.
     */
    public Map<String, Object> values = new HashMap<>();

    /**
     * A listener added twice for a key is stored twice and is notified twice per change.
     */
    public Map<String, List<ValueListener>> listeners = new HashMap<>();

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    private Object dispatchInternal(int i, Object... objArr) {
        Object obj = null;
        List list;
        Iterator it;
        ValueListener valueListener;
        // The modulus is computed at runtime from SeedCipherState. Reduced values with no matching
        // case return null.
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            case 1:
                String str = (String) objArr[0];
                synchronized (this) {
                    obj = this.values.get(str);
                }
                return obj;
            case 2:
                String str2 = (String) objArr[0];
                ValueListener valueListener2 = (ValueListener) objArr[1];
                synchronized (this) {
                    // A null or empty key, or a null listener, is ignored without error.
                    if (!TextUtils.isEmpty(str2)) {
                        if (valueListener2 != null) {
                            list = (List) this.listeners.get(str2);
                            // The list is created on first use for a key; put is repeated even
                            // when the list already exists.
                            if (list == null) {
                                list = new LinkedList();
                            }
                            list.add(valueListener2);
                            this.listeners.put(str2, list);
                        }
                    }
                }
                return null;
            case 3:
                String str3 = (String) objArr[0];
                Object obj2 = objArr[1];
                synchronized (this) {
                    if (!TextUtils.isEmpty(str3)) {
                        // An equal value causes no write and no notification. For example, setting
                        // "a" to 1 when it already holds 1 does nothing, and setting an absent key
                        // to null also does nothing, because null matches the null that get
                        // returns.
                        if (!isEqual(obj2, this.values.get(str3))) {
                            if (obj2 == null) {
                                this.values.remove(str3);
                            } else {
                                this.values.put(str3, obj2);
                            }
                            // Listeners run synchronously on the setter's thread while the lock is
                            // held. Other threads' store calls wait until every listener returns.
                            notifyListeners(str3, obj2);
                        }
                    }
                }
                return null;
            case 4:
                String str4 = (String) objArr[0];
                ValueListener valueListener3 = (ValueListener) objArr[1];
                obj = Boolean.FALSE;
                synchronized (this) {
                    if (!(TextUtils.isEmpty(str4) || valueListener3 == null)) {
                        list = (List) this.listeners.get(str4);
                        if (list != null) {
                            // List.remove drops only the first occurrence, so a listener added
                            // twice needs two removals. The result is true only if one was found.
                            obj = Boolean.valueOf(list.remove(valueListener3));
                        }
                    }
                }
                return obj;
            case 5:
                synchronized (this) {
                    // Only listeners are removed; stored values stay.
                    this.listeners.clear();
                }
                return null;
            case 8:
                Object obj3 = objArr[0];
                Object obj4 = objArr[1];
                // Null-aware equality: two nulls or the same reference are equal; otherwise the
                // first value's equals decides.
                return Boolean.valueOf(obj3 == obj4 || (obj3 != null && obj3.equals(obj4)));
            case 9:
                String str5 = (String) objArr[0];
                Object obj5 = objArr[1];
                // This case takes no lock itself; the set case calls it while already holding the
                // monitor.
                if (this.listeners.get(str5) != null) {
                    // Iterating over a copy lets a listener add or remove listeners during its
                    // callback without disturbing this loop.
                    it = new LinkedList((List) this.listeners.get(str5)).iterator();
                    while (it.hasNext()) {
                        valueListener = (ValueListener) it.next();
                        valueListener.onValueChanged(str5, obj5);
                    }
                    break;
                }
                return null;
            default:
                return null;
        }
        return null;
    }

    /**
     * Returns the value of the passed key, null if not found
     */
    public Object getValue(String key) {
        return dispatchInternal(265551, key);
    }

    /**
     * Sets the value for the passed key and notifies listeners if it changed
     */
    public void setValue(String key, Object value) {
        dispatchInternal(371773, key, value);
    }

    /**
     * Adds a listener for specific key
     */
    public void addListener(String key, ValueListener listener) {
        dispatchInternal(265552, key, listener);
    }

    /**
     * Removes listener from key
     */
    public boolean removeListener(String key, ValueListener listener) {
        // Boolean.TRUE.equals turns a null result into false.
        return Boolean.TRUE.equals(dispatchInternal(185889, key, listener));
    }

    /**
     * Remove all listeners
     */
    public void clear() {
        dispatchInternal(207134, new Object[0]);
    }

    private boolean isEqual(Object obj, Object obj2) {
        return Boolean.TRUE.equals(dispatchInternal(462065, obj, obj2));
    }

    private void notifyListeners(String str, Object obj) {
        dispatchInternal(90296, str, obj);
    }
}
