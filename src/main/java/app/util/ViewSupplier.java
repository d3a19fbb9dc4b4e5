package app.util;

import android.view.View;

public abstract class ViewSupplier {
    public abstract View getViewForPositionAndType(RecycleBin cache, int position, int type);

    public abstract Object dispatch(int i, Object... objArr);
}
