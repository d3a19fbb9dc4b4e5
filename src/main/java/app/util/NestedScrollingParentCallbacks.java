/*
 * Declares the callbacks a parent view implements to take part in nested scrolling with a child
 * View. Each inherited callback is redeclared, and most also get an overload with a trailing int
 * parameter. Starting, accepting, pre-scrolling, scrolling and stopping then come in both forms.
 * An integer-keyed invoke is also required.
 */
package app.util;

import android.view.View;

public abstract interface NestedScrollingParentCallbacks
  extends NestedScrollingParentBase
{
  @Override
  public abstract int getNestedScrollAxes();
  
  @Override
  public abstract boolean onNestedFling(View paramView, float paramFloat1, float paramFloat2, boolean paramBoolean);
  
  @Override
  public abstract boolean onNestedPreFling(View paramView, float paramFloat1, float paramFloat2);
  
  @Override
  public abstract void onNestedPreScroll(View paramView, int paramInt1, int paramInt2, int[] paramArrayOfInt);
  
  public abstract void onNestedPreScroll(View paramView, int paramInt1, int paramInt2, int[] paramArrayOfInt, int paramInt3);
  
  @Override
  public abstract void onNestedScroll(View paramView, int paramInt1, int paramInt2, int paramInt3, int paramInt4);
  
  public abstract void onNestedScroll(View paramView, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5);
  
  @Override
  public abstract void onNestedScrollAccepted(View paramView1, View paramView2, int paramInt);
  
  public abstract void onNestedScrollAccepted(View paramView1, View paramView2, int paramInt1, int paramInt2);
  
  @Override
  public abstract boolean onStartNestedScroll(View paramView1, View paramView2, int paramInt);
  
  public abstract boolean onStartNestedScroll(View paramView1, View paramView2, int paramInt1, int paramInt2);
  
  @Override
  public abstract void onStopNestedScroll(View paramView);
  
  public abstract void onStopNestedScroll(View paramView, int paramInt);
  
  @Override
  public abstract Object invoke(int paramInt, Object... paramVarArgs);
}
