/*
 * Walks the entries of an ObservableList by position, and the iterator object itself stands for
 * the current entry. The advancing case returns this, so key, value, hash, equality and text are
 * all read back from the list at the current index. The state is shared across calls: index,
 * lastIndex and hasCurrent. An advance must come before any entry access, setValue or remove, and
 * a removal clears hasCurrent until the next advance.
 */
package app.util;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class MapEntryIterator
  implements Iterator, Map.Entry
{
  public final ObservableList map;
  /**
   * True only between an advance and the next removal; guards every per-entry case.
   */
  public boolean hasCurrent;
  public int index;
  /**
   * Captured from size() at construction and lowered only by this object's own removals.
   */
  public int lastIndex;
  
  public MapEntryIterator(ObservableList paramObservableList)
  {
    map = paramObservableList;
    hasCurrent = false;
    // An empty list gives lastIndex -1, so -1 < -1 is false and no advance succeeds; size 3 gives
    // lastIndex 2 and three advances (index 0, 1, 2).
    lastIndex = (paramObservableList.size() - 1);
    index = -1;
  }
  
  // Every public method routes through here with its own key.
  private Object dispatch(int skid, Object... args)
  {
    // The key's remainder by a divisor computed at run time picks the case; remainders with no
    // case fall to default.
    switch (skid % (0xc90034ea ^ SeedGenerator.get()))
    {
    case 4422: 
      return getKey() + StringDecoderB.decodeText("", (short)(ConstantPoolE.get() ^ 0xffffc59e)) + getValue();
    case 4201: 
    {
      Object value = args[0];
      if (hasCurrent) {
        // Returns whatever setValueAt returns at the current position.
        return map.setValueAt(index, value);
      }
      // Without a current entry, builds an exception message code point by code point and throws.
      short offset = (short)(ConstantPoolE.get() ^ 0xffffae6d);
      short shift = (short)(ConstantPoolE.get() ^ 0xb1ac);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasMore()) {
        int codePoint = reader.nextCodePoint();
        CharMapper mapper = CharMapper.of(codePoint);
        int shifted = offset + count + mapper.toIndex(codePoint);
        codePoints[count] = mapper.fromIndex(shifted + shift);
        count += 1;
      }
      throw new IllegalStateException(new String(codePoints, 0, count));
    }
    case 3591: 
      if (!hasCurrent) throw new IllegalStateException();
      // Stepping both counters back keeps the next advance on the element that slid into the
      // removed slot: removing at index 1 leaves index 0, and the next advance reads position 1,
      // the former third element.
      map.removeAt(index);
      index -= 1;
      lastIndex -= 1;
      hasCurrent = false;
      return null;
    case 2684: 
      if (!hasNext()) {
        throw new NoSuchElementException();
      }
      index += 1;
      hasCurrent = true;
      return this;
    case 2223: 
    {
      if (!hasCurrent) {
        throw new IllegalStateException(ExceptionReporter.decodeLookupString("", (short)(ConstantPoolF.get() ^ 0x7850), (short)(ConstantPoolF.get() ^ 0x6735)));
      }
      Object key = map.entryComponent(index, 0);
      Object value = map.entryComponent(index, 1);
      // Follows the Map.Entry hash rule, key hash XOR value hash with null as 0; hashes 5 and 3
      // give 6.
      int j = key == null ? 0 : key.hashCode();
      int k = value == null ? 0 : value.hashCode();
      return Integer.valueOf(j ^ k);
    }
    case 2176: 
      // With lastIndex 2, index 1 still has a next entry; index 2 does not.
      return Boolean.valueOf(index < lastIndex);
    case 2044: 
      if (!hasCurrent) {
        throw new IllegalStateException(StringDecoderC2.decode("", (short)(IntProvider.get() ^ 0x9071), (short)(IntProvider.get() ^ 0xc947)));
      }
      // Component 1 is read as the value and component 0 as the key throughout.
      return map.entryComponent(index, 1);
    case 1585: 
      if (!hasCurrent)
      {
        throw new IllegalStateException(StringDecoderB.decode("", (short)(ConstantPoolC.get() ^ 0xba18)));
      }
      return map.entryComponent(index, 0);
    case 993: 
    {
      Object other = args[0];
      if (hasCurrent)
      {
        // Matches any Map.Entry whose key and value compare equal through ObjectUtils.areEqual.
        return Boolean.valueOf((other instanceof Map.Entry) && 
          (ObjectUtils.areEqual(((Map.Entry)other).getKey(), map.entryComponent(index, 0))) && (ObjectUtils.areEqual(((Map.Entry)other).getValue(), map.entryComponent(index, 1))));
      }
      short base = (short)(SeedGenerator.get() ^ 0x336a);
      short step = (short)(SeedGenerator.get() ^ 0x43d2);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasMore()) {
        int codePoint = reader.nextCodePoint();
        CharMapper mapper = CharMapper.of(codePoint);
        int mapped = mapper.toIndex(codePoint);
        short[] key = KeyTable.VALUES;
        codePoints[count] = mapper.fromIndex(mapped - (key[count % key.length] ^ count * step + base));
        count += 1;
      }
      throw new IllegalStateException(new String(codePoints, 0, count));
    }
    default: 
      return null;
    }
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    return ((Boolean)dispatch(245299, new Object[] { paramObject })).booleanValue();
  }
  
  @Override
  public Object getKey()
  {
    return dispatch(70628, new Object[0]);
  }
  
  @Override
  public Object getValue()
  {
    return dispatch(156063, new Object[0]);
  }
  
  @Override
  public boolean hasNext()
  {
    return ((Boolean)dispatch(379257, new Object[0])).booleanValue();
  }
  
  @Override
  public int hashCode()
  {
    return ((Integer)dispatch(310261, new Object[0])).intValue();
  }
  
  @Override
  public Object next()
  {
    return dispatch(501918, new Object[0]);
  }
  
  @Override
  public void remove()
  {
    dispatch(51390, new Object[0]);
  }
  
  @Override
  public Object setValue(Object paramObject)
  {
    return dispatch(423770, new Object[] { paramObject });
  }
  
  @Override
  public String toString()
  {
    return (String)dispatch(126575, new Object[0]);
  }
  
  public Object invoke(int paramInt, Object... paramVarArgs)
  {
    // Passes the caller's key straight to dispatch, so any case is reachable from outside.
    return dispatch(paramInt, paramVarArgs);
  }
}
