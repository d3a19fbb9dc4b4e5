package app.util;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * {@link Handler} that forwards dialog button clicks to the listener in the
 * message and dismisses dialogs on request.
 * <p>
 * The dialog is held through a weak reference.
 */
public final class DialogHandler extends Handler
{
  public WeakReference<DialogInterface> dialogRef;

  public DialogHandler(DialogInterface dialog)
  {
    super();
    this.dialogRef = new WeakReference<DialogInterface>(dialog);
  }

  @Override
  public void handleMessage(Message msg)
  {
    int what = msg.what;
    // -3, -2 and -1 are the neutral, negative and positive button ids
    if (what == -3 || what == -2 || what == -1) {
      ((DialogInterface.OnClickListener) msg.obj).onClick(this.dialogRef.get(), msg.what);
      return;
    }
    if (what != 1) {
      return;
    }
    ((DialogInterface) msg.obj).dismiss();
  }
}
