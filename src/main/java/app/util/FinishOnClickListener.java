/*
 * Click listener that ends an action mode: onClick routes through dispatchClick, whose only acting
 * case calls finish on the stored ActionModeHandle.
 */
package app.util;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

public class FinishOnClickListener
  implements View.OnClickListener
{
  public final ActionModeHandle handle;
  
  public FinishOnClickListener(ActionBarContextView paramActionBarContextView, ActionModeHandle paramActionModeHandle)
  {
    this.handle = paramActionModeHandle;
  }
  
  private Object dispatchClick(int paramInt, Object... paramVarArgs)
  {
    // Uses the same run-time modulus as the other dispatchers, and unmatched remainders return
    // null without finishing anything.
    switch (paramInt % (0xC90034EA ^ SeedCipherState.loadIntValue()))
    {
    case 2813: 
    {
      View localView = (View)paramVarArgs[0];
      this.handle.finish();
      return null;
    }
    default: 
      return null;
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    dispatchClick(146210, new Object[] { paramView });
  }
  
  public Object dispatch(int paramInt, Object... paramVarArgs)
  {
    return dispatchClick(paramInt, paramVarArgs);
  }
}
