/*
 * Item-click listener for a list dialog. Each click passes the clicked position and the dialog's
 * interface to params.mOnClickListener. The dialog is then dismissed unless params marks it as
 * single-choice, so a single-choice list stays open for more picks.
 */
package app.util;

import android.view.View;
import android.widget.AdapterView;

public class DialogItemClickListener implements AdapterView.OnItemClickListener {
	public final ListDialogParams params;
	public final ListLayoutHolder dialog;

	public DialogItemClickListener(ListDialogParams params, ListLayoutHolder dialog) {
		this.params = params;
		this.dialog = dialog;
	}

	private Object dispatch(int i, Object... p) {
		switch (i % (0xc90034ea ^ ConstantsHolder.value())) {
			case 2936: {
				// Arguments arrive in onItemClick's order: parent, view, position, id. Only
				// position is used.
				AdapterView<?> parent = (AdapterView<?>) p[0];
				View view = (View) p[1];
				int position = (Integer) p[2];
				long id = (Long) p[3];
				params.mOnClickListener.onClick(dialog.dialogInterface, position);
				if (!params.mIsSingleChoice) {
					dialog.dialogInterface.dismiss();
				}
				return null;
			}
			default: return null;
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
dispatch(284419, parent, view, position, id);
	}
	public Object invoke(int i, Object... p) { return dispatch(i, p); }
}
