/*
 * Keeps a list of the observers it has added to a HostLifecycle so they can all be removed
 * together. register adds a listener to the source and records it. clear removes every recorded
 * listener from the source and then empties the list. Both go through one integer-keyed handle
 * dispatcher.
 */
package app.util;

import java.util.ArrayList;
import java.util.Iterator;

public class ObserverRegistry {
  /**
   * Holds only listeners added through this registry, so clear leaves alone any observer added to
   * the source directly.
   */
  public final ArrayList<StateChangeListener2> observers;
  public final HostLifecycle source;

  public ObserverRegistry(final HostLifecycle source) {
    this.source = source;
    observers = new ArrayList<>();
  }

  public void clear() {
    this.handle(462059);
  }
  public void register(final StateChangeListener2 observer) {
    this.handle(462058, observer);
  }
  private Object handle(int arg, Object... param) {
      switch (arg % (0xc90034ea ^ ConstantsHolder.value())) {


          case(2):
              final Iterator iterator = this.observers.iterator();

              while(iterator.hasNext()) {
                  StateChangeListener2 observer = (StateChangeListener2)iterator.next();
                  this.source.removeObserver(observer);
              }

              // The list is emptied only after the loop, so it is not changed while the iterator
              // is still walking it.
              this.observers.clear();
              return null;


          case(1):

              StateChangeListener2 listener = (StateChangeListener2)param[0];
              this.source.addObserver(listener);
              // A listener registered twice is recorded twice, so clear calls removeObserver once
              // for each recording.
              this.observers.add(listener);
              return null;


      }
      return null;
  }
    public Object invoke(int arg, Object... param) {
        return this.handle(arg, param);
    }
}
