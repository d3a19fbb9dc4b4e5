/*
 * Answers data-binding lookups by sending each overridden call, with a fixed selector, into one
 * private router. The router's switch takes the selector's remainder against a value computed at
 * run time to choose a case. Cases read shared static tables for BR names and layout ids. The
 * binder lookups throw when a layout listed in the internal table meets a view with no tag, and
 * otherwise return null.
 */
package app.util;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LayoutDataBinderMapper extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for an absent key, so only layout ids stored here with a positive
   * value make the binder cases check tags.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  // Routes each public call to its implementation by selector; unknown selectors go to the superclass.
  private Object route(final int selector, final Object... args) {
    // Every selector passed in is positive, so Java's % yields a non-negative index whenever the
    // divisor is non-zero.
    int caseIndex = selector % (0xc90034ea ^ SeedCipherState.nextValue());
    Object result;
    switch (caseIndex) {
      case 3:
        result = new ArrayList<>(0);
        break;
      case 4: {
        int brId = (Integer) args[0];
        result = (String) BrIdLookup.keys.get(brId);
        break;
      }
      case 5: {
        BindingComponent marker4 = (BindingComponent) args[0];
        View view = (View) args[1];
        int layoutId = (Integer) args[2];
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
          int firstKey = ShortKeyState.currentKey();
          int secondKey = ShortKeyState.currentKey();
          String message = StringDecoder.decode("",
              (short) (~-31036 & firstKey | ~firstKey & ~0x793b),
              (short) ((secondKey | 0xffffe546) & (~secondKey | ~-6842)));
          throw new RuntimeException(message);
        }
        result = null;
        break;
      }
      case 6: {
        BindingComponent marker4 = (BindingComponent) args[0];
        View[] viewArr = (View[]) args[1];
        int layoutId = (Integer) args[2];
        result = null;
        // A null or empty array returns null before any check, and only the first view's tag is
        // inspected.
        if (viewArr != null && viewArr.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
            && viewArr[0].getTag() == null) {
          short base = (short) (ShortKeyState.currentKey() ^ 0xffffc8bf);
          int seed = ShortKeyState.currentKey();
          short key = (short) ((seed | 0xffffbd99) & (~seed | ~-16999));
          // Decodes the exception message one code point at a time.
          int[] codePoints = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasMore()) {
            int codePoint = cursor.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            // (base & index) + (base | index) equals base + index; for base 3 and index 2 that is
            // 2 + 3 = 5.
            int shift = (base & index) + (base | index);
            int sum = (shift & offset) + (shift | offset);
            int carry = key;
            // Adds key to sum without using +: XOR gives the carry-free sum and AND shifted left
            // gives the carry, repeating until no carry is left; sum 5 with key 1 ends at 6.
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            codePoints[index] = mapper.fromOffset(sum);
            index++;
          }
          String message = new String(codePoints, 0, index);
          throw new RuntimeException(message);
        }
        break;
      }
      case 7: {
        String str = (String) args[0];
        // The result stays 0 for a null or unmapped name.
        int layoutId = 0;
        if (str != null) {
          Integer found = ValueCache.cache.get(str);
          if (found != null) {
            layoutId = found;
          }
        }
        result = layoutId;
        break;
      }
      default:
        // The superclass receives the reduced case index, not the original selector.
        return super.dispatch(caseIndex, args);
    }
    return result;
  }

  @Override
  public Object dispatch(final int selector, final Object... args) {
    return route(selector, args);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return (List) route(260242, new Object[0]);
  }

  @Override
  public String convertBrIdToString(int i) {
    return (String) route(84980, Integer.valueOf(i));
  }

  @Override
  public ViewDataBinding getDataBinder(BindingComponent marker4, View view, int i) {
    return (ViewDataBinding) route(414263, marker4, view, Integer.valueOf(i));
  }

  @Override
  public ViewDataBinding getDataBinder(BindingComponent marker4, View[] viewArr, int i) {
    return (ViewDataBinding) route(334599, marker4, viewArr, Integer.valueOf(i));
  }

  @Override
  public int getLayoutId(String str) {
    // Unboxing assumes the routed case yields an Integer; a null would throw NullPointerException.
    return ((Integer) route(509863, str)).intValue();
  }
}
