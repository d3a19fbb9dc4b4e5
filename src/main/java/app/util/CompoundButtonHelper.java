/*
 * Keeps the tint list and tint mode for a CompoundButton's check drawable and reapplies them to
 * that drawable. Each public method forwards to handle with its own operation code. handle reduces
 * that code to pick a case: reading styled attributes, storing a tint, returning a stored tint, or
 * tinting the current button drawable. The tint setters store their value, raise a flag and then
 * tint right away.
 */
package app.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class CompoundButtonHelper {
   public final CompoundButton mView;
   public ColorStateList mButtonTintList = null;
   public PorterDuff.Mode mButtonTintMode = null;
   /**
    * The flags separate "never set" from "set to null": a setter raises its flag even for a null
    * argument, so a null tint list or mode is still passed on when tinting.
    */
   public boolean mHasButtonTintList = false;
   public boolean mHasButtonTintMode = false;
   /**
    * Toggled by the refresh case so that only every other refresh call tints.
    */
   public boolean mSkipNextApply;

   public CompoundButtonHelper(CompoundButton view) {
      this.mView = view;
   }

   // Routes each operation code to its implementation.
   private Object handle(int code, Object... args) {
      Object result = null;
      // The caller's code is reduced modulo a value built from SeedCipherState.constant(), so the
      // case reached depends on that constant and not on the literal code.
      switch (code % (0xc90034ea ^ SeedCipherState.constant())) {
         case 1: {
            Drawable buttonDrawable = CompoundButtonSupport.getButtonDrawable(this.mView);
            // Nothing happens when the view has no button drawable or when neither tint value was
            // ever set.
            if (buttonDrawable != null && (this.mHasButtonTintList || this.mHasButtonTintMode)) {
               // mutate() gives the wrapped drawable its own state, so tinting it does not change
               // other users of the same drawable resource.
               Drawable drawable = DrawableTinting.wrap(buttonDrawable).mutate();
               if (this.mHasButtonTintList) {
                  DrawableTinting.setTintList(drawable, this.mButtonTintList);
               }

               if (this.mHasButtonTintMode) {
                  DrawableTinting.setTintMode(drawable, this.mButtonTintMode);
               }

               // A freshly wrapped drawable does not yet know the view's current state (checked,
               // pressed), so that state is copied before the drawable is installed.
               if (drawable.isStateful()) {
                  drawable.setState(this.mView.getDrawableState());
               }

               this.mView.setButtonDrawable(drawable);
            }
            break;
         }
         case 2:
            return this.mButtonTintList;
         case 3:
            return this.mButtonTintMode;
         case 4: {
            AttributeSet attrs = (AttributeSet) args[0];
            int defStyleAttr = (Integer) args[1];
            Context context = this.mView.getContext();
            int[] styleable = AttrIds2.CompoundButton;
            TintAttributeArray attributes = TintAttributeArray.obtainStyledAttributes(context, attrs, styleable, defStyleAttr, 0);
            CompoundButton view = this.mView;
            // Saves the resolved attribute data for the view before any value is read.
            ViewSupport.saveAttributeDataForStyleable(view, view.getContext(), styleable, attrs, attributes.getWrappedTypeArray(), defStyleAttr, 0);

            try {
               int index = AttrIds2.CompoundButton_buttonCompat;
               boolean buttonDrawableLoaded = false;
               // buttonCompat is tried first. A missing resource is swallowed, which leaves
               // buttonDrawableLoaded false so that android:button is used instead.
               if (attributes.hasValue(index)) {
                  int resourceId = attributes.getResourceId(index, 0);
                  if (resourceId != 0) {
                     try {
                        this.mView.setButtonDrawable(DrawableResources.getDrawable(this.mView.getContext(), resourceId));
                        buttonDrawableLoaded = true;
                     } catch (Resources.NotFoundException e) {
                        // Falls back to android:button below.
                     }
                  }
               }

               if (!buttonDrawableLoaded) {
                  index = AttrIds2.CompoundButton_android_button;
                  if (attributes.hasValue(index)) {
                     int resourceId = attributes.getResourceId(index, 0);
                     if (resourceId != 0) {
                        this.mView.setButtonDrawable(DrawableResources.getDrawable(this.mView.getContext(), resourceId));
                     }
                  }
               }

               index = AttrIds2.CompoundButton_buttonTint;
               if (attributes.hasValue(index)) {
                  CompoundButtonSupport.setButtonTintList(this.mView, attributes.getColorStateList(index));
               }

               index = AttrIds2.CompoundButton_buttonTintMode;
               if (attributes.hasValue(index)) {
                  // -1 is the default when the attribute has no int value, and null is the
                  // fallback mode passed to parseTintMode.
                  CompoundButtonSupport.setButtonTintMode(this.mView, TintModes.parseTintMode(attributes.getInt(index, -1), null));
               }
            } finally {
               // Runs even if a drawable lookup throws, so the attribute array is always released.
               attributes.recycle();
            }

            return null;
         }
         case 5:
            // Trace: a first call finds the flag false, sets it and tints. A second call only
            // clears it. A third call tints again.
            if (this.mSkipNextApply) {
               this.mSkipNextApply = false;
            } else {
               this.mSkipNextApply = true;
               this.applyButtonTint();
            }
            break;
         case 6:
            this.mButtonTintList = (ColorStateList) args[0];
            this.mHasButtonTintList = true;
            this.applyButtonTint();
            break;
         case 7:
            this.mButtonTintMode = (PorterDuff.Mode) args[0];
            this.mHasButtonTintMode = true;
            this.applyButtonTint();
            break;
         default:
            return null;
      }

      return result;
   }

   public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
      this.handle(249621, attrs, defStyleAttr);
   }

   public void setSupportButtonTintList(ColorStateList tintList) {
      this.handle(276178, tintList);
   }

   public ColorStateList getSupportButtonTintList() {
      return (ColorStateList) this.handle(334595);
   }

   public void setButtonTintMode(PorterDuff.Mode tintMode) {
      this.handle(79672, tintMode);
   }

   public PorterDuff.Mode getSupportButtonTintMode() {
      return (PorterDuff.Mode) this.handle(525792);
   }

   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }

   void applyButtonTint() {
      this.handle(435503);
   }

   public void refreshButtonTint() {
      this.handle(462062);
   }
}
