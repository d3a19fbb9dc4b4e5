/*
 * Mutable record that pairs an id and an owner with a current lifecycle state and a cap on it. No
 * constructor sets depth, index, level or flags, so these start at zero.
 */
package app.util;

public final class StateRecord
{
  public int depth;
  public int index;
  public int level;
  public int flags;
  public int id;
  public _u1ac9u86a owner;
  public LifecycleState maxState;
  public LifecycleState state;

  public StateRecord()
  {
  }

  public StateRecord(int paramInt, _u1ac9u86a paramOwner)
  {
    this.id = paramInt;
    this.owner = paramOwner;
    // Both the state and its cap start at RESUMED, sharing one enum constant.
    LifecycleState localLifecycleState = LifecycleState.RESUMED;
    this.maxState = localLifecycleState;
    this.state = localLifecycleState;
  }

  public StateRecord(int paramInt, _u1ac9u86a paramOwner, LifecycleState paramLifecycleState)
  {
    this.id = paramInt;
    this.owner = paramOwner;
    // The cap is read from the owner's mMaxState at construction, so later changes on the owner do
    // not show here. A null owner throws NullPointerException.
    this.maxState = paramOwner.mMaxState;
    this.state = paramLifecycleState;
  }
}
