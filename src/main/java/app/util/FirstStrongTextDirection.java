/*
 * Scans a character range for the first character with a strong direction. It returns the state
 * BidiUtil assigns to that character, or 2 if none decides. The constructor is private, so callers
 * share INSTANCE.
 */
package app.util;

class FirstStrongTextDirection implements CharSearcher
{
  @Override
  public int search(CharSequence text, int start, int endPosition)
  {
    return (((Integer) runSearch(26524, text, start, endPosition)));
  }
  private Object runSearch(final int code, final Object... args)
  {
    switch (code % (0xc90034ea ^ SeedCipherState.getKey()))
    {
      case 5280:
        CharSequence text = ((CharSequence) args[0]);
        int cp = ((Integer) args[1]);
        int endPosition = ((Integer) args[2]);
        // State 2 means "undecided": the loop keeps scanning only while every character so far
        // maps to 2.
        int state = 2;
        int position = cp;
        // The third argument counts characters, not an end index: start 3 with count 4 scans
        // indices 3 through 6. A count of 0 returns 2 at once.
        int end = endPosition + cp;
        while (position < end &&
          state == 2)
        {
          state = BidiUtil.isRtlTextOrFormat(Character.getDirectionality(text.charAt(position)));
          position = position + 1;
        }
        return (state);
    }
    return null;
  }

  private FirstStrongTextDirection()
  {
  }
  @Override
  public Object dispatch(final int code, final Object... args)
  {
    return runSearch(code, args);
  }

  static final FirstStrongTextDirection INSTANCE = new FirstStrongTextDirection();
}
