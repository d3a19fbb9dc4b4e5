/*
 * Wraps the what's-new popup layout, whose only bound view is its RelativeLayout root. inflate
 * builds the view from the layout resource and passes it to bind. bind requires a non-null root
 * and casts it, with no child lookups. dispatch and dispatchStatic reach these members through
 * numeric codes.
 */
package com.fendaria.cgm.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fendaria.cgm.activities.R;

import java.util.Objects;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.NumberSource;
import app.util.SeedCipherState;
import app.util.ViewBinding;

public final class WhatsNewPopupBinding implements ViewBinding {
  public final RelativeLayout rootView;

  private WhatsNewPopupBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  // Routes an encoded call code to the matching instance member.
  @Override
  public Object dispatch(int code, Object... args) {
    // Both handled codes return the same root view, and unmatched codes return null.
    switch (code % (0xc90034ea ^ SeedCipherState.value())) {
      case 1:
        return rootView;
      case 1843:
        return getRoot();
      default:
        return null;
    }
  }

  // Routes an encoded call code to the matching static member.
  public static Object dispatchStatic(int code, Object... args) {
    switch (code % (0xc90034ea ^ SeedCipherState.value())) {
      case 3:
        return bind((View) args[0]);
      case 4:
        return inflate((LayoutInflater) args[0]);
      case 5:
        return inflate((LayoutInflater) args[0], (ViewGroup) args[1], (Boolean) args[2]);
      default:
        return null;
    }
  }

  public static WhatsNewPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WhatsNewPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, a non-null parent is
    // required for addView.
    View root = inflater.inflate(R.layout.whats_new_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WhatsNewPopupBinding bind(View rootView) {
    // Decodes the obfuscated message text before the null check.
    short shift = (short) ~(NumberSource.next() ^ 0x2874);
    // Both NumberSource.next() calls and the text building run on every bind, even when rootView
    // is valid and the message is never used.
    short offset = (short) (NumberSource.next() ^ -6365);
    int[] codePoints = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharCodec codec = CharCodec.of(codePoint);
      int value = codec.toValue(codePoint);
      // Each code point becomes a value, is moved by shift plus its position minus offset, and is
      // mapped back through the same codec.
      codePoints[index] = codec.fromValue(shift + index + value - offset);
      index++;
    }
    // Throws NullPointerException carrying the built text when rootView is null. A root that is
    // not a RelativeLayout fails at the cast below.
    Objects.requireNonNull(rootView, new String(codePoints, 0, index));
    return new WhatsNewPopupBinding((RelativeLayout) rootView);
  }
}
