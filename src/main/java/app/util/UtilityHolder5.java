package app.util;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UtilityHolder5 extends UtilityBase {

  /** Prevents instantiation. */
  private UtilityHolder5() {
  }

  /** A map of the given pairs, in their order; a later pair's value wins for an equal key. */
  @SafeVarargs
  public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
    Map<K, V> map = new LinkedHashMap<>(pairs.length * 4 / 3 + 1);
    for (Pair<? extends K, ? extends V> pair : pairs) {
      map.put(pair.getFirst(), pair.getSecond());
    }
    return map;
  }
}
