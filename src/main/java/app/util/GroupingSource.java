/*
 * Pairs a CharSequence with a key selector for grouping. sourceIterator walks the characters
 * through CharIterators. Both keyOf overloads go through runSource, which hands the character to
 * the selector.
 */
package app.util;

import java.util.Iterator;

public final class GroupingSource implements KeyedSource
{
  @Override
  public Iterator<Character> sourceIterator()
  {
    return ((((Iterator<Character>) runSource(52065))));
  }
  @Override
  public Object dispatch(final int code, final Object... args)
  {
    return runSource(code, args);
  }

  private Object runSource(final int code, final Object... args)
  {
    switch (code % (0xc90034ea ^ SeedCipherState.getKey()))
    {
      case 2530:
        // The Object argument is cast to Character, so anything else throws ClassCastException; a
        // Character is unboxed and sent to the char overload.
        return keyOf(((Character) args[0]).charValue());
      case 1:
      {
        char element = (Character) args[0];
        // The char is reboxed to reach Function1.invoke, and the selector's result is returned
        // unchanged.
        return (((keySelector.invoke(element))));
      }
      case 4266:
        return (((CharIterators.iterator(source))));
    }
    // A code whose remainder matches no case returns null.
    return null;
  }

  public Object keyOf(char element)
  {
    return runSource(31867, element);
  }

  @Override
  public Object keyOf(Object element)
  {
    return runSource(225592, element);
  }

  public GroupingSource(CharSequence source, Function1 keySelector)
  {
    this.source = source;
    this.keySelector = keySelector;
  }

  public final CharSequence source;
  public final Function1 keySelector;
}
