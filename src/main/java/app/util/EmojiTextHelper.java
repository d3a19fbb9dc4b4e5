/*
 * Exposes emoji text settings and wrappers for input filters and transformation methods; each
 * public method sends a fixed code and its argument to one dispatcher. Every numbered case there
 * ends in throw null, which Java turns into a NullPointerException. A call therefore returns only
 * when its code reduces to an unlisted value, and then it returns null.
 */
package app.util;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

public class EmojiTextHelper {
   EmojiTextHelper() {
   }

   // Requests are picked by their code reduced modulo a key from SeedCipherState.
   private Object dispatchImpl(int method, Object... objects) {
      switch (method % (0xc90034ea ^ SeedCipherState.key())) {
         case 1: {
            InputFilter[] filters = (InputFilter[]) objects[0];
            throw null;
         }
         case 2:
            throw null;
         case 3: {
            ((Boolean) objects[0]).booleanValue();
            throw null;
         }
         case 4: {
            ((Boolean) objects[0]).booleanValue();
            throw null;
         }
         case 5:
            throw null;
         case 6: {
            TransformationMethod transformationMethod = (TransformationMethod) objects[0];
            throw null;
         }
         default:
            return null;
      }
   }

   public void init() {
      this.dispatchImpl(122158);
   }

   public boolean isEnabled() {
      // The result is cast to Boolean and unboxed, so a null from dispatchImpl raises
      // NullPointerException here.
      return (Boolean) this.dispatchImpl(26557);
   }

   public void setEnabledOverride(boolean enabled) {
      this.dispatchImpl(79668, enabled);
   }

   public void setEnabled(boolean enabled) {
      this.dispatchImpl(63736, enabled);
   }

   public InputFilter[] wrapInputFilters(InputFilter[] filters) {
      // The array is wrapped in its own Object array so it arrives as objects[0], rather than
      // being spread out as the varargs array itself.
      return (InputFilter[]) this.dispatchImpl(100910, new Object[]{filters});
   }

   public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
      return (TransformationMethod) this.dispatchImpl(456752, transformationMethod);
   }

   public Object dispatch(int method, Object... objects) {
      return this.dispatchImpl(method, objects);
   }
}
