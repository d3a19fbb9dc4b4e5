package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

// A store of values that tells each listener of a key when its value changes.
public class ObservableStoreTest {

    // a listener may stop listening from within its own callback; the others are still told
    @Test
    public void listenerRemovingItselfWhenToldLeavesOthersTold() {
        ObservableStore store = new ObservableStore();
        List<Object> told = new ArrayList<>();
        store.addListener("mode", new ValueListener() {
            public void put(String key, Object value) {
                store.removeListener(key, this);
            }
        });
        store.addListener("mode", (key, value) -> told.add(value));

        store.setValue("mode", 2);

        assertEquals(List.of(2), told);
    }
}
