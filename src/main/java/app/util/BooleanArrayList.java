/*
 * Exposes a boolean array as a read-only, random-access list. Each public method sends a fixed
 * code through dispatchAccess. There the remainder under a runtime key picks a case: boxed-Object
 * overloads check the type and defer to the primitive ones, and those read the array directly or
 * call BooleanArrays.
 */
package app.util;

import java.util.RandomAccess;

public final class BooleanArrayList extends ReadOnlyList implements RandomAccess
{
  @Override
  public final int indexOf(Object obj)
  {
    return (((Integer) dispatchAccess(7572, obj))).intValue();
  }

  @Override
  public final int lastIndexOf(Object obj)
  {
    return (((Integer) dispatchAccess(199047, obj))).intValue();
  }

  public boolean contains(boolean element)
  {
    return ((((Boolean) dispatchAccess(100911, Boolean.valueOf(element))))).booleanValue();
  }
  private Object dispatchAccess(final int code, final Object... args)
  {
    int reduced = code % (0xc90034ea ^ SeedCipherState.getKey());
    switch (reduced)
    {
      case 1111:
        return getBoolean((((Integer) args[0])));
      case 734:
      {
        Object obj = args[0];
        // An argument that is not a Boolean, including null, gives false instead of throwing, as
        // List.contains expects.
        return ((((Boolean) (obj instanceof Boolean ? contains(((Boolean) obj).booleanValue()) : (((Object) (false)))))));
      }
      case 2261:
      {
        Object obj = args[0];
        // Non-Boolean arguments give -1, the list convention for "not found"; lastIndexOf below
        // follows the same rule.
        return ((((Integer) (obj instanceof Boolean ? indexOf(((Boolean) obj).booleanValue()) : (((Object) (-1))))))).intValue();
      }
      case 0x2:
        return ((((Boolean) BooleanArrays.contains(array, ((Boolean) args[0])))).booleanValue());
      case 2411:
        // The list is empty exactly when the wrapped array has length zero.
        return ((array.length == (0)));
      case 2540:
      {
        Object obj = args[0];
        return ((((Integer) (obj instanceof Boolean ? lastIndexOf(((Boolean) obj).booleanValue()) : (((Object) (-1))))))).intValue();
      }
      case 0x1:
        return (((array.length)));
      case 0x3:
        // An index outside 0 to length-1 throws ArrayIndexOutOfBoundsException from the array
        // access itself.
        return ((array[((Integer) args[0])]));
      case 0x4:
        // The boxed Boolean in args is passed on to BooleanArrays, which does the search; index
        // and lastIndexOf differ only in which helper they call.
        return ((((Integer) BooleanArrays.indexOf(array, ((Boolean) args[0])))).intValue());
      case 0x5:
        return ((((Integer) BooleanArrays.lastIndexOf(array, ((Boolean) args[0])))).intValue());
      default:
        return super.dispatch(reduced, args);
    }
  }

  public BooleanArrayList(boolean[] array)
  {
    super();
    this.array = array;
  }

  public Boolean getBoolean(int index)
  {
    return ((((Boolean) dispatchAccess(0x3, Integer.valueOf(index)))));
  }

  public int indexOf(boolean element)
  {
    return ((((Integer) dispatchAccess(281487, Boolean.valueOf(element))))).intValue();
  }

  @Override
  public int getSize()
  {
    return ((((Integer) dispatchAccess(238996))));
  }

  @Override
  public boolean isEmpty()
  {
    return ((((Boolean) dispatchAccess(485712)))).booleanValue();
  }

  public int lastIndexOf(boolean element)
  {
    // The primitive argument is autoboxed into the varargs array, unlike the other methods, which
    // box it explicitly.
    return ((((Integer) dispatchAccess(180579, element))));
  }
  @Override
  public Object dispatch(final int code, final Object... args)
  {
    return dispatchAccess(code, args);
  }

  @Override
  public Object get(int index)
  {
    return ((dispatchAccess(186996, Integer.valueOf(index))));
  }

  @Override
  public final boolean contains(Object obj)
  {
    return ((((Boolean) dispatchAccess(345949, obj))));
  }

  /**
   * The constructor stores the caller's array as given, so later writes to that array show through
   * this list.
   */
  public final boolean[] array;
}
