/*
 * Contract for a button whose tint color state list and PorterDuff tint blend mode can be read and
 * replaced.
 */
package app.util;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface SupportButtonTintable {
  ColorStateList getSupportButtonTintList();
  void setSupportButtonTintList(ColorStateList tint);
  PorterDuff.Mode getSupportButtonTintMode();
  void setSupportButtonTintMode(PorterDuff.Mode tintMode);
}
