/*
 * Declares the lookups a binding mapper must provide between layout ids, tag strings, binding ids
 * and binders. collectDependencies goes through a numeric dispatch whose only handled case yields
 * an empty list.
 */
package app.util;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps layout ids and tags to their data binders.
 */
public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        // Whatever case the code lands on, the result is either an immutable empty list or null.
        return (List<DataBinderMapper>)this.dispatchImpl(63735);
    }

    public abstract String convertBrIdToString(final int id);

    public abstract ViewDataBinding getDataBinder(final BindingComponent bindingComponent, final View[] views, final int layoutId);

    public abstract ViewDataBinding getDataBinder(final BindingComponent bindingComponent, final View view, final int layoutId);

    public abstract int getLayoutId(final String tag);

    private Object dispatchImpl(final int n, final Object... array) {
        switch (n % (0xc90034ea ^ ConstantsHolder.key())) {
            default: {
                return null;
            }
            case 3: {
                return Collections.emptyList();
            }
        }
    }

    public Object dispatch(final int n, final Object... array) {
        return this.dispatchImpl(n, array);
    }
}
