/*
 * Wraps one delegate that is cast to TextWatcher or SpanWatcher on every callback, so a delegate
 * lacking either interface fails with ClassCastException at the first event of that kind. Callers
 * bracket edits with beginSuppress and endSuppress. While the shared depth counter is above zero,
 * only span callbacks whose span is an EditSpan are dropped. Text-change callbacks always pass
 * through.
 */
package app.util;

import android.text.Editable;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.text.TextWatcher;

import java.util.concurrent.atomic.AtomicInteger;

// Forwards text and span events to the delegate; span events for EditSpan are skipped while
// suppressed.
public class GuardedTextWatcher implements TextWatcher, SpanWatcher {

  public final Object delegate;

  public GuardedTextWatcher(Object delegate) {
    this.delegate = delegate;
  }

  /**
   * Nesting depth that any thread touching this wrapper may change; the AtomicInteger keeps
   * concurrent increments and decrements from being lost.
   */
  public final AtomicInteger suppressCount = new AtomicInteger(0);

  /**
   * Increments the suppress depth.
   */
  public final void beginSuppress() {
    // Counts nest, so two begin calls need two end calls before EditSpan events reach the delegate
    // again.
    suppressCount.incrementAndGet();
  }

  /**
   * Decrements the suppress depth.
   */
  public final void endSuppress() {
    // The count is not clamped here; the span callbacks below only test whether it is above zero.
    suppressCount.decrementAndGet();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    ((TextWatcher) delegate).beforeTextChanged(s, start, count, after);
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    ((TextWatcher) delegate).onTextChanged(s, start, before, count);
  }

  @Override
  public void afterTextChanged(Editable s) {
    ((TextWatcher) delegate).afterTextChanged(s);
  }

  @Override
  public void onSpanAdded(Spannable text, Object what, int start, int end) {
    // Both conditions must hold: an EditSpan at depth zero, or any other span at any depth, is
    // forwarded.
    if (suppressCount.get() > 0 && what instanceof EditSpan) {
      return;
    }
    ((SpanWatcher) delegate).onSpanAdded(text, what, start, end);
  }

  @Override
  public void onSpanRemoved(Spannable text, Object what, int start, int end) {
    if (suppressCount.get() > 0 && what instanceof EditSpan) {
      return;
    }
    ((SpanWatcher) delegate).onSpanRemoved(text, what, start, end);
  }

  @Override
  public void onSpanChanged(Spannable text, Object what, int ostart, int oend, int nstart,
      int nend) {
    if (suppressCount.get() > 0 && what instanceof EditSpan) {
      return;
    }
    ((SpanWatcher) delegate).onSpanChanged(text, what, ostart, oend, nstart, nend);
  }

  public Object invoke(int i, Object... objects) {
    // The selector is reduced modulo a value computed at run time, so the case a given code
    // reaches depends on ConstantsHolder.constant(); every path returns null.
    switch (i % (0xc90034ea ^ ConstantsHolder.constant())) {
      case 1:
        beginSuppress();
        break;
      case 2:
        endSuppress();
        break;
      case 487:
        afterTextChanged((Editable) objects[0]);
        break;
      case 573:
        // The Integer arguments are unboxed here, so a null element throws NullPointerException.
        beforeTextChanged((CharSequence) objects[0], (Integer) objects[1], (Integer) objects[2],
            (Integer) objects[3]);
        break;
      case 3123:
        onSpanAdded((Spannable) objects[0], objects[1], (Integer) objects[2],
            (Integer) objects[3]);
        break;
      case 3124:
        onSpanChanged((Spannable) objects[0], objects[1], (Integer) objects[2],
            (Integer) objects[3], (Integer) objects[4], (Integer) objects[5]);
        break;
      case 3125:
        onSpanRemoved((Spannable) objects[0], objects[1], (Integer) objects[2],
            (Integer) objects[3]);
        break;
      case 3166:
        onTextChanged((CharSequence) objects[0], (Integer) objects[1], (Integer) objects[2],
            (Integer) objects[3]);
        break;
      default:
        return null;
    }
    return null;
  }
}
