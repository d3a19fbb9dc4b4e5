/*
 * Applies a stored Typeface and style to a stored TextView when run, which makes it usable as a
 * deferred Runnable. run goes through handle, which switches on the code reduced by a
 * SeedCipherState-derived modulus. The FontRequestHandler given to the constructor is not kept.
 */
package app.util;

import android.graphics.Typeface;
import android.widget.TextView;

public class TypefaceApplier implements Runnable {
  public final TextView textView;
  public final Typeface typeface;
  public final int style;

  public TypefaceApplier(
      FontRequestHandler handler, TextView textView, Typeface typeface, int style) {
    this.textView = textView;
    this.typeface = typeface;
    this.style = style;
  }

  private Object handle(int code, Object[] args) {
    int index = code % (0xc90034ea ^ SeedCipherState.next());
    switch (index) {
      case 3724 /* run */:
        textView.setTypeface(typeface, style);
        break;
    }
    return null;
  }

  @Override
  public void run() {
    handle(497647, new Object[] {});
  }

  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }
}
