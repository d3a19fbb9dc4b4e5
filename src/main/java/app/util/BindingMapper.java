/*
 * Maps layout IDs, tags and binding IDs for view binding. Every public method passes a fixed code
 * and its arguments to runMapper. There, the code is reduced by a runtime key to choose a case,
 * and unmatched codes fall through to the parent's dispatch.
 */
package app.util;

import android.util.SparseIntArray;
import android.view.View;

import com.fendaria.cgm.activities.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.List;

public class BindingMapper extends DataBinderMapper
{
  @Override
  public List<DataBinderMapper> collectDependencies()
  {
    return (((List<DataBinderMapper>) runMapper(185888)));
  }
  private Object runMapper(final int code, final Object... args)
  {
    int reduced = code % (0xc90034ea ^ SeedCipherState.getKey());
    switch (reduced)
    {
      case 5:
      {
        // Both getDataBinder overloads pass chain, views and layoutId in that order, so index 0 is
        // the chain and is not read here.
        View view = (View) args[1];
        int layoutId = (Integer) args[2];
        // SparseIntArray.get returns 0 for an absent key. A layout ID missing from the table
        // therefore fails the test and yields null instead of throwing.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null)
        {
          // Decodes an obfuscated string.
          short key = (short) (MaskSeed.value() ^ 0xffff8224);
          int[] decoded = new int["".length()];
          CodePointCursor cursor = new CodePointCursor("");
          int length = 0;
          while (cursor.hasNext())
          {
            int codePoint = cursor.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            decoded[length] = codec.fromOffset(codec.toOffset(codePoint) - (key + key + key + length));
            length++;
          }
          // A registered layout whose view has no tag aborts with an exception, carrying the
          // message built by the loop above.
          throw new RuntimeException(new String(decoded, 0, length));
        }
        return null;
      }
      case 7:
      {
        // A null tag or a tag absent from the cache yields 0 rather than null, so getLayoutId's
        // unboxing always has a value.
        if (args[0] != null)
        {
          Integer result = ValueCache.values.get((String) args[0]);
          if (result != null)
          {
            return (((result))).intValue();
          }
        }
        return (0);
      }
      case 6:
      {
        View[] views = (View[]) args[1];
        int layoutId = (Integer) args[2];
        // The array form needs a non-empty array and checks only the first view's tag. A null or
        // empty array returns null without throwing.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
          && views[0].getTag() == null)
        {
          int seed = AltMaskSeed.value();
          String message = StringDecoder.decode("",
            (short) ~(seed ^ 0x6991), (short) (AltMaskSeed.value() ^ 0xffffa5ce));
          throw new RuntimeException(message);
        }
        return null;
      }
      case 4:
      {
        int brId = (Integer) args[0];
        // The cast result is whatever BrIdLookup.keys holds for that ID, returned unchanged.
        return (((String) BrIdLookup.keys.get(brId)));
      }
      case 0x3:
      {
        // The list is sized for exactly the two mappers added below, in a fixed order.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new LayoutDataBinderMapper());
        result.add(new DataBinderMapperImpl());
        return (((result)));
      }
      default:
        return super.dispatch(reduced, args);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(Marker4 chain, View[] arr, int layoutId)
  {
    return ((((ViewDataBinding) runMapper(143403, chain, arr, Integer.valueOf(layoutId)))));
  }

  @Override
  public String convertBrIdToString(int internalId)
  {
    return ((((String) runMapper(286798, Integer.valueOf(internalId)))));
  }

  @Override
  public int getLayoutId(String tag)
  {
    return ((((Integer) runMapper(207136, tag))));
  }

  @Override
  public ViewDataBinding getDataBinder(Marker4 chain, View view, int layoutId)
  {
    return ((((ViewDataBinding) runMapper(403641, chain, view, Integer.valueOf(layoutId)))));
  }
  @Override
  public Object dispatch(final int code, final Object... args)
  {
    return runMapper(code, args);
  }

  /**
   * The table starts with capacity zero, and lookups of IDs never put into it return 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
}
