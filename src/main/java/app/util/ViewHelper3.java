/*
 * Reads and writes a View's CharSequence value through ViewHelper's pane-title calls and compares
 * values with TextUtils.equals. Any code with no local case, including 1, 4 and 5, goes to the
 * parent's invoke.
 */
package app.util;

import android.text.TextUtils;
import android.view.View;

public class ViewHelper3 extends ViewTagProperty {
   public ViewHelper3(int tagKey, Class valueType, int changeType, int minSdk) {
      super(tagKey, valueType, changeType, minSdk);
   }

   // Each operation is picked by its code modulo a key known only at run time.
   private Object dispatch(int opcode, Object... args) {
      opcode %= 0xc90034ea ^ ConstantsHolder.value();
      Object result = null;
      Object value = null;
      switch(opcode) {
      case 1:
      case 4:
      case 5:
      default:
         // The parent receives the reduced code, not the one the caller passed.
         result = super.invoke(opcode, args);
         return result;
      case 2:
         View view = (View)args[0];
         result = ViewHelper.getAccessibilityPaneTitle(view);
         return result;
      case 3:
         View target = (View)args[0];
         Object argument = args[1];
         CharSequence text = (CharSequence)argument;
         ViewHelper.setAccessibilityPaneTitle2(target, text);
         // Always null, since the setter yields no value.
         return value;
      case 6:
         Object first = args[0];
         Object second = args[1];
         CharSequence firstText = (CharSequence)first;
         CharSequence secondText = (CharSequence)second;
         // True when the texts differ; TextUtils.equals treats two nulls as equal, so that pair
         // yields false.
         value = Boolean.valueOf(!TextUtils.equals(firstText, secondText));
         return value;
      }
   }

   @Override
   public Object invoke(int opcode, Object... args) {
      return this.dispatch(opcode, args);
   }

   @Override
   Object readValue(View view) {
      return this.dispatch(286796, view);
   }

   @Override
   void writeValue(View view, Object value) {
      this.dispatch(313352, view, value);
   }

   @Override
   boolean valuesEqual(Object first, Object second) {
      Object result = this.dispatch(212446, first, second);
      return ((Boolean)result).booleanValue();
   }
}
