/*
 * Completes a SettableFuture<Unit> from a status callback. onSuccess sets Unit.INSTANCE. onError
 * checks the ErrorStatus for null, converts it with HealthErrorMapper and sets the result as the
 * future's exception. The constructor requires a non-null future, and codes that match no case go
 * to the parent's dispatch.
 */
package app.util;

import androidx.health.platform.client.error.ErrorStatus;

import com.google.common.util.concurrent.SettableFuture;

public final class StatusCallback extends FutureCallbackBase
{
  @Override
  public void onSuccess()
  {
    handleCallback(374910);
  }
  private Object handleCallback(final int code, final Object... args)
  {
    int reduced = code % (0xc90034ea ^ SeedCipherState.getKey());
    switch (reduced)
    {
      case 2893:
      {
        // The cast accepts null; the null check below is what rejects it.
        ErrorStatus errorStatus = (ErrorStatus) args[0];
        // Decodes an obfuscated string.
        short key = (short) (MaskSeed.value() ^ 0xffff8560);
        int[] decoded = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext())
        {
          int codePoint = cursor.next();
          GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
          decoded[length] = codec.fromOffset((length ^ key) + codec.toOffset(codePoint));
          length++;
        }
        // A null ErrorStatus throws here, before the future is touched, so the future stays
        // incomplete in that case.
        Intrinsics.checkNotNullParameter(errorStatus, new String(decoded, 0, length));
        // SettableFuture accepts only the first completion, so an error arriving after success, or
        // a second error, leaves the stored result unchanged.
        resultFuture.setException(HealthErrorMapper.toException(errorStatus));
        break;
      }
      case 3140:
        // The success path carries no payload; callers waiting on the future only learn that the
        // call finished.
        resultFuture.set(Unit.INSTANCE);
        break;
      default:
        return super.dispatch(reduced, args);
    }
    return null;
  }

  public StatusCallback(SettableFuture<Unit> resultFuture)
  {
    super();
    // Decodes an obfuscated string.
    short first = (short) (MaskSeed.value() ^ 0xffffec80);
    short second = (short) (MaskSeed.value() ^ 0xffffca91);
    int[] decoded = new int["".length()];
    CodePointCursor cursor = new CodePointCursor("");
    int length = 0;
    while (cursor.hasNext())
    {
      int codePoint = cursor.next();
      GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
      decoded[length] = codec.fromOffset(first + length + codec.toOffset(codePoint) + second);
      length++;
    }
    // The null check runs before the assignment, so a constructed callback always has a future to
    // complete.
    Intrinsics.checkNotNullParameter(resultFuture, new String(decoded, 0, length));
    this.resultFuture = resultFuture;
  }

  @Override
  public void onError(ErrorStatus errorStatus)
  {
    handleCallback(156912, errorStatus);
  }
  @Override
  public Object dispatch(final int code, final Object... args)
  {
    return handleCallback(code, args);
  }


  public final SettableFuture<Unit> resultFuture;
}
