/*
 * Click listener that sits between a platform menu item and a wrapped listener. OnMenuItemClick
 * passes the item to handle, which asks the adapter for that item's wrapper and returns whatever
 * the wrapped listener returns for it.
 */
package app.util;

import android.view.MenuItem;

public class MenuItemClickWrapper implements android.view.MenuItem.OnMenuItemClickListener {
   public final MenuItemWrapper adapter;
   public final android.view.MenuItem.OnMenuItemClickListener listener;

   private Object handle(int selector, Object... args) {
      Object result = null;
      // There is no default branch, so any other reduced selector leaves the result null.
      switch (selector % (0xc90034ea ^ SeedCipherState.seedValue())) {
         case 2972:
            MenuItem item = (MenuItem)args[0];
            boolean handled = this.listener.onMenuItemClick(this.adapter.getMenuItemWrapper(item));
            result = handled;
      }

      return result;
   }

   @Override
   public boolean onMenuItemClick(android.view.MenuItem item) {
      return (boolean)(Boolean)this.handle(162302, new Object[]{item});
   }

   public MenuItemClickWrapper(MenuItemWrapper adapter, android.view.MenuItem.OnMenuItemClickListener listener) {
      this.adapter = adapter;
      this.listener = listener;
   }

   public Object dispatch(int selector, Object... args) {
      return this.handle(selector, args);
   }
}
