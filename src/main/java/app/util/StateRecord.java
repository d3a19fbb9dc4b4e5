package app.util;

public final class StateRecord
{
  public int depth;
  public int index;
  public int level;
  public int flags;
  public int id;
  public _u1ac9u86a owner;
  public _u1ad6_2 maxState;
  public _u1ad6_2 state;

  public StateRecord()
  {
  }

  public StateRecord(int paramInt, _u1ac9u86a paramOwner)
  {
    this.id = paramInt;
    this.owner = paramOwner;
    _u1ad6_2 localLifecycleState = _u1ad6_2.RESUMED;
    this.maxState = localLifecycleState;
    this.state = localLifecycleState;
  }

  public StateRecord(int paramInt, _u1ac9u86a paramOwner, _u1ad6_2 paramLifecycleState)
  {
    this.id = paramInt;
    this.owner = paramOwner;
    this.maxState = paramOwner.mMaxState;
    this.state = paramLifecycleState;
  }
}
