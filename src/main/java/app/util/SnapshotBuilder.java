/*
 * Edits a Snapshot message that holds two time fields with presence checks and a string-keyed map
 * of Value entries. Every accessor hands a code and its arguments to handle. Cases that read use
 * the builder's current instance directly. Cases that change something call copyOnWrite first and
 * then mutate the instance through Snapshot's static access methods.
 */
package app.util;

import java.util.Map;

/**
 * Builder for Snapshot. Every accessor forwards a fixed call code to handle, so each code must
 * reduce to the case that implements that accessor.
 */
public final class SnapshotBuilder
    extends GeneratedBuilder<Snapshot, SnapshotBuilder> implements AlertRangeOrBuilder {
  /**
   * The access argument is ignored; construction always goes through the private constructor.
   */
  public SnapshotBuilder(ConstructorAccess access) {
    this();
  }

  private SnapshotBuilder() {
    super(Snapshot.access$4400());
  }


  @Override public boolean        hasStartTimeMillis() { return (boolean)      handle(443017); }
  @Override public long           getStartTimeMillis() { return (long)         handle(272782); }
  /**
   * The long argument is boxed into the varargs array, which the handler unboxes as a Long.
   */
  public SnapshotBuilder setStartTimeMillis(long arg0) { return (SnapshotBuilder) handle(217759, arg0); }
  public SnapshotBuilder clearStartTimeMillis() { return (SnapshotBuilder) handle(281485); }

  @Override public boolean        hasEndTimeMillis() { return (boolean)      handle(113679); }
  @Override public long           getEndTimeMillis() { return (long)         handle(245742); }
  public SnapshotBuilder setEndTimeMillis(long arg0) { return (SnapshotBuilder) handle(217758, arg0); }
  public SnapshotBuilder clearEndTimeMillis() { return (SnapshotBuilder) handle(21245); }

  @Override public int               getValuesCount() { return (int)                 handle(166698); }
  @Override public boolean           containsValues(String arg0) { return (boolean)  handle(37924, arg0); }
  @Override @Deprecated public java.util.Map<String, Value> getValues() { return (java.util.Map<String, Value>) handle(299470); }
  @Override public java.util.Map<String, Value> getValuesMap() { return (java.util.Map<String, Value>) handle(373829); }
  @Override public Value             getValuesOrDefault(String arg0, Value arg1) { return (Value)    handle(389763, arg0, arg1); }
  @Override public Value             getValuesOrThrow(String arg0) { return (Value)                  handle(166702, arg0); }
  public SnapshotBuilder putValues(String arg0, Value arg1) { return (SnapshotBuilder)  handle(154024, arg0, arg1); }
  public SnapshotBuilder putAllValues(java.util.Map<String, Value> arg0) { return (SnapshotBuilder)  handle(31870, arg0); }
  public SnapshotBuilder removeValues(String arg0) { return (SnapshotBuilder)  handle(483307, arg0); }
  public SnapshotBuilder clearValues() { return (SnapshotBuilder)  handle(371773); }

// Call codes are reduced by a runtime key before being matched.
private Object handle(int p, Object... args) {
    int index = p % (0xc90034ea ^ SeedCipherState.key());
    switch(index) {

        case 2204: { // 0x89c
            // Reads take instance as it stands, without copyOnWrite, since nothing is changed.
            Snapshot _this = (Snapshot) instance;
            return _this.hasStartTimeMillis();
        }

        case 1921: { // 0x781
            Snapshot _this = (Snapshot) instance;
            return _this.getStartTimeMillis();
        }

        case 8: {
            // The typed setters always pass a boxed primitive here, never null, so unboxing cannot
            // fail on their calls.
            long value = (Long) args[0];
            // copyOnWrite runs before instance is read, so the change lands on whatever object
            // copyOnWrite leaves in the field; every mutating case keeps this order.
            copyOnWrite();
            Snapshot.access$4600((Snapshot) instance, value);
            return this;
        }

        case 2: {
            copyOnWrite();
            Snapshot _this = (Snapshot) instance;
            Snapshot.access$4700(_this);
            return this;
        }

        case 2148: { // 0x864
            Snapshot _this = (Snapshot) instance;
            return _this.hasEndTimeMillis();
        }

        case 1436: { // 0x59c
            Snapshot _this = (Snapshot) instance;
            return _this.getEndTimeMillis();
        }

        case 7: {
            long value = (Long) args[0];
            copyOnWrite();
            Snapshot.access$4800((Snapshot) instance, value);
            return this;
        }

        case 1: {
            copyOnWrite();
            Snapshot _this = (Snapshot) instance;
            Snapshot.access$4900(_this);
            return this;
        }

        case 2057: { // 0x809
            Snapshot _this = (Snapshot) instance;
            // The count is the size of the same map getValuesMap exposes, so the two always agree.
            return _this.getValuesMap().size();
        }

        case 747: { // 0x2eb
            // This local shadows the instance field, which is why the message below is reached
            // through this.instance.
            Object instance = (Object) args[0];
            String key = (String) instance;

            // A null key is rejected with NullPointerException rather than answered with false.
            if (key == null) {
                throw new NullPointerException();
            }
            Snapshot _this = (Snapshot) this.instance;
            return _this.getValuesMap().containsKey(key);
        }
        case 2054: { // 0x806
            // The deprecated getter returns exactly what getValuesMap returns, by calling it
            // through its own code.
            return this.getValuesMap();
        }

        case 2059: { // 0x80b
            Snapshot _this = (Snapshot) instance;
            // The unmodifiable wrapper stops callers from editing the values through the returned
            // map; changes must go through put, putAll, remove or clear.
            return java.util.Collections.unmodifiableMap(
                    _this.getValuesMap());
        }

        case 2060: { // 0x80c
            Object instance = (Object) args[0];
            Object instance2 = (Object) args[1];
            String key = (String) instance;
            Value defaultValue = (Value) instance2;
            if (key == null) {
                throw new NullPointerException();
            }

            Snapshot _this = (Snapshot) this.instance;
            Map<String, Value> map = _this.getValuesMap();
            // Example: with entries {a=v1}, key a yields v1 and key b yields the given default,
            // which is returned unchecked even if null.
            return map.containsKey(key) ? (Value)map.get(key) : defaultValue;
        }

        case 2061: { // 0x80d
            Object instance = (Object) args[0];
            String key = (String) instance;

            if (key == null) { throw new NullPointerException(); }
            Snapshot _this = (Snapshot) this.instance;
            Map<String, Value> map = _this.getValuesMap();
            if (map.containsKey(key)) {
                return (Value)map.get(key);
            }
            // A missing key is reported as IllegalArgumentException with no message, unlike the
            // default-taking lookup.
            throw new IllegalArgumentException();
        }

        case 3: {
            copyOnWrite();
            Snapshot _this = (Snapshot) instance;
            // Mutations go through the map access$4500 returns, while reads use getValuesMap.
            Snapshot.access$4500(_this).clear();
            return this;
        }

        case 4: {
            Object instance = (Object) args[0];
            java.util.Map<String, Value> values = ( java.util.Map<String, Value> ) instance;
            copyOnWrite();
            Snapshot _this = (Snapshot) this.instance;
            // Entries from the argument replace any existing values stored under the same keys.
            Snapshot.access$4500(_this).putAll(values);
            return this;
        }

        case 5: {
            Object instance = (Object) args[0];
            Object instance2 = (Object) args[1];
            String key = (String) instance;
            Value value = (Value) instance2;

            // Both null checks come before copyOnWrite, so a rejected key or value leaves the
            // builder unchanged.
            if (key == null) {
                throw new NullPointerException();
            }
            if (value == null) {
                throw new NullPointerException();
            }

            copyOnWrite();
            Snapshot.access$4500((Snapshot)this.instance)
                    .put(key, value);
            return this;
        }

        case 6: {
            Object instance = (Object) args[0];
            String key = (String) instance;

            if (key == null) {
                throw new NullPointerException();
            }

            copyOnWrite();
            Snapshot.access$4500((Snapshot)this.instance)
                    .remove(key);
            return this;
        }
        // Unmatched indices go to the parent already reduced, not as the original code.
        default: return super.dispatchCall(index, args);
    }
}

@Override
public Object dispatchCall(int p, Object... args) {
    // Codes arriving from outside are matched by the same switch as the local accessors.
    return handle(p, args);
}
}
