/*
 * Singleton property-reference function that takes a ValueIterable receiver and returns its
 * iterator. The constructor gives PropertyReference1Impl arity 1, ValueIterable.class and two
 * strings built by decodeFirst and decodeSecond. invoke sends the receiver through a selector
 * switch, which null-checks it using a message decoded with a seed-based shift before calling
 * iterator().
 */
package app.util;

public final class IterableFunction extends PropertyReference1Impl
   implements Function1 {
   /**
    * Created when the class initializes, so both decode helpers run once at that point.
    */
   public static final IterableFunction INSTANCE = new IterableFunction();

   IterableFunction() {
      super(1, ValueIterable.class, decodeFirst(), decodeSecond(), 0);
   }

   // Selectors are reduced modulo a runtime key; unknown ones go to the superclass.
   private Object dispatchInvoke(int selector, Object ... args){
     int reduced = selector%(0xC90034EA^SeedCipherState.value());
     switch(reduced){
       case 2325:{
        ValueIterable value = (ValueIterable)args[0];
        // mask and step come from the runtime seed, so the decoded message depends on that seed
        // value.
        short mask = (short)(SeedCipherState.value() ^ 0x2cac);
        short step = (short)(SeedCipherState.value() ^ 0x65d7);
        // The buffer can be sized from the source length because each input character yields
        // exactly one code.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          int ch = cursor.next();
          CharCodec codec = CharCodec.forChar(ch);
          int code = codec.toCode(ch);
          // Each code is raised by mask XOR (index * step). For example, at index 2 the added
          // amount is mask ^ (2 * step).
          codes[count] = codec.fromCode((mask ^ (count * step)) + code);
          count++;
        }
        // A null receiver fails here, before iterator() is ever called.
        Intrinsics.checkNotNullParameter(value, new String(codes, 0, count));
        return value.iterator();
      }
      default:
      return super.dispatch(reduced,args);
    }
}

   @Override
   public Object invoke(Object receiver) {
     return dispatchInvoke(0x4E5D9,receiver);
   }
   private static String decodeFirst() {
      // The key comes from NumberSource, and each code is lowered by the key plus its index. For
      // example, index 3 subtracts key + 3.
      short key = (short)(NumberSource.value() ^ 0xffffb28d);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int count = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         codes[count] = codec.fromCode(code - (key + count));
         count++;
      }
      return new String(codes, 0, count);
   }


   private static String decodeSecond() {
      // Uses the same scheme as decodeFirst but takes its key from IntSourceB and triples it. For
      // example, index 1 subtracts 3 * key + 1.
      short key = (short)(IntSourceB.value() ^ 0xffffb059);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int count = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         codes[count] = codec.fromCode(code - (3 * key + count));
         count++;
      }
      return new String(codes, 0, count);
   }

@Override
public Object dispatch(int selector, Object ... args){
  return dispatchInvoke(selector,args);
}
}
