/*
 * Immutable pair of a key and a value, each stored beside a ClassDescriptor for its type; no
 * argument is checked for null.
 */
package app.util;

public class KeyValueHolder<K, V> {
  public final ClassDescriptor keyClass;
  public final K key;
  public final ClassDescriptor valueClass;
  public final V value;

  public KeyValueHolder(ClassDescriptor keyDescriptor, K k, ClassDescriptor valueDescriptor, V v) {
    this.keyClass = keyDescriptor;
    this.key = k;
    this.valueClass = valueDescriptor;
    this.value = v;
  }
}
