/*
 * Wraps an inflated magnifier layout: a FrameLayout root holding a MagGlassCompass, an
 * AutoFitTextView and a TextView. The inflate overloads build the view tree from the layout
 * resource and pass it to bind. bind looks up each child by id, then either returns the holder or
 * throws naming the first missing id. The two dispatch methods reach the same members through
 * numeric codes.
 */
package com.fendaria.cgm.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fendaria.cgm.activities.MagGlassCompass;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.controls.AutoFitTextView;

import app.util.SeedCipherState;
import app.util.ViewBindings;
import app.util.ViewBinding;
import app.util.SeedGenerator;
import app.util.StringDecryptor;

public final class MagglassViewgroupContentsBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final MagGlassCompass magGlassCompassView;

  /**
   * Holds the same object as rootView, because bind stores the root under both fields.
   */
  public final FrameLayout magGlassView;

  public final AutoFitTextView textViewEGV;

  public final TextView textViewEGVUnits;

  private MagglassViewgroupContentsBinding(FrameLayout rootView,
      MagGlassCompass magGlassCompassView, FrameLayout magGlassView,
      AutoFitTextView textViewEGV, TextView textViewEGVUnits) {
    this.rootView = rootView;
    this.magGlassCompassView = magGlassCompassView;
    this.magGlassView = magGlassView;
    this.textViewEGV = textViewEGV;
    this.textViewEGVUnits = textViewEGVUnits;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  // Routes an encoded call code to the matching instance member.
  @Override
  public Object dispatch(int code, Object... args) {
    // Codes 1 and 1843 both yield the root view. Any other remainder returns null rather than
    // throwing.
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
    // Arguments are cast by position, so a short or mistyped args array throws. For code 5, a null
    // third argument fails when it is unboxed.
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

  public static MagglassViewgroupContentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MagglassViewgroupContentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets its layout params, but attaches it separately below. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.magglass_viewgroup_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MagglassViewgroupContentsBinding bind(View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.magGlassCompassView;
      MagGlassCompass magGlassCompassView = (MagGlassCompass) ViewBindings.findChildViewById(rootView, id);
      if (magGlassCompassView == null) {
        break missingId;
      }

      // This is the root itself, so a root that is not a FrameLayout fails with ClassCastException
      // here, after the compass lookup has succeeded.
      FrameLayout magGlassView = (FrameLayout) rootView;

      id = R.id.textViewEGV;
      AutoFitTextView textViewEGV = (AutoFitTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewEGV == null) {
        break missingId;
      }

      id = R.id.textViewEGVUnits;
      TextView textViewEGVUnits = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewEGVUnits == null) {
        break missingId;
      }

      return new MagglassViewgroupContentsBinding((FrameLayout) rootView, magGlassCompassView,
          magGlassView, textViewEGV, textViewEGVUnits);
    }
    // id still holds the lookup that failed, so the message names the first missing view. For
    // example, a missing textViewEGV is reported even if textViewEGVUnits is also absent, because
    // the lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decodeStringC("",
        (short) (SeedGenerator.generate() ^ -16696))
        .concat(missingId));
  }
}
