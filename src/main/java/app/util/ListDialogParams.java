package app.util;

import android.content.DialogInterface;
import android.view.LayoutInflater;

/** What a list dialog is built from: its items' check state and columns, and the click listener. */
public class ListDialogParams {
    public LayoutInflater mInflater;
    public boolean[] mCheckedItems;
    public String mLabelColumn;
    public String mIsCheckedColumn;
    public boolean mIsSingleChoice;
    public DialogInterface.OnClickListener mOnClickListener;

    public ListDialogParams(LayoutInflater inflater) {
        this.mInflater = inflater;
    }
}
