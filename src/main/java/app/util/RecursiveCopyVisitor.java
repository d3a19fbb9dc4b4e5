/*
 * Packages one step of a recursive path copy as a two-argument function object. The constructor
 * captures the copy action, the source and target roots and the error handler. Each call to invoke
 * passes a visited path and its attributes through invokeSwitch, which checks both for null and
 * hands everything to the Kotlin standard library's recursive-copy helper. Ids that do not select
 * the copy case go to the superclass dispatch.
 */
package app.util;

import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

public final class RecursiveCopyVisitor extends ReflectiveFunctionReference implements BinaryFunction {
   /**
    * Stored with exact type arguments; the constructor's unchecked casts accept wider wildcard
    * types, and generics are erased at run time, so no check happens at the cast.
    */
   public final RegistrationHandler<FileCopier, Path, Path, CopyResult> copyAction;
   public final Path source;
   public final Path target;
   public final RegistrationHandler<Path, Path, Exception, CopyErrorResult> onError;

   public RecursiveCopyVisitor(RegistrationHandler<? super FileCopier, ? super Path, ? super Path, ? extends CopyResult> copyAction, Path source, Path target, RegistrationHandler<? super Path, ? super Path, ? super Exception, ? extends CopyErrorResult> onError) {
      // The arity 2 matches the two arguments invoke takes; the name and signature strings come
      // from the two static decoders below.
      super(2, UtilityHolder4.class, decodeName(), decodeSignature(), 0);
      this.copyAction = (RegistrationHandler<FileCopier, Path, Path, CopyResult>) copyAction;
      this.source = source;
      this.target = target;
      this.onError = (RegistrationHandler<Path, Path, Exception, CopyErrorResult>) onError;
   }

   @Override
   public Object invoke(Object path, Object attributes) {
      // Routes every call through one fixed id; the case body reads args[0] as the Path and
      // args[1] as the attributes, so this argument order must hold.
      return this.invokeSwitch(480316, new Object[]{path, attributes});
   }

   @Override
   public Object dispatch(int id, Object... args) {
      // External dispatch shares invokeSwitch, so a caller-supplied id goes through the same
      // reduction.
      return this.invokeSwitch(id, args);
   }

   private Object invokeSwitch(int id, Object... args) {
      // The selector is the id's remainder modulo the XOR of a constant with a SeedCipherState
      // value, so which case runs depends on that value; Java's % keeps the sign of id, and a zero
      // divisor throws ArithmeticException.
      int selector = id % (0xc90034ea ^ SeedCipherState.nextSeed());
      switch (selector) {
      case 2326:
         Object pathArg = args[0];
         Object attributesArg = args[1];
         // These casts throw ClassCastException if the arguments are of other types.
         Path path = (Path) pathArg;
         BasicFileAttributes attributes = (BasicFileAttributes) attributesArg;
         int firstSeed = SecureRandomSource2.nextInt();
         int secondSeed = SecureRandomSource2.nextInt();
         // Kotlin's Intrinsics.checkNotNullParameter throws if path is null; each key is a seed
         // XOR a constant, since (a | b) & (~a | ~b) equals a ^ b, e.g. a = 6, b = 3 gives 7 & ~2
         // = 5.
         Intrinsics.checkNotNullParameter(path, ApkSignatureUtils.decryptString("",
                 (short) ((firstSeed | 0x4318) & (~firstSeed | ~17176)),
                 (short) (~28520 & secondSeed | ~secondSeed & 0x6f68)));
         Intrinsics.checkNotNullParameter(attributes, NameDecoder.decode("", (short) (SeedCipherState.nextSeed() ^ 0x1b10)));
         // Delegates the copy of this entry to the library helper with the captured state,
         // returning its result unchanged.
         return (Object) PathRecursiveFunctions.copyToRecursively$copy$PathsKt__PathRecursiveFunctionsKt(this.copyAction, this.source, this.target, this.onError, path, attributes);
      default:
         // Unhandled selectors reach the superclass with the reduced selector, not the original
         // id.
         return super.dispatch(selector, args);
      }
   }

   // Decodes the first string passed to the function reference.
   private static String decodeName() {
      int firstSeed = SecureRandomSource2.nextInt();
      // base and step are each a seed XOR a constant, by the same (a | b) & (~a | ~b) identity.
      short base = (short) ((firstSeed | 0x5984) & (~firstSeed | ~22916));
      int secondSeed = SecureRandomSource2.nextInt();
      short step = (short) ((secondSeed | 0x5fb7) & (~secondSeed | ~24503));
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;

      while (iterator.hasNext()) {
         int codePoint = iterator.nextCodePoint();
         CharCodec codec = CharCodec.of(codePoint);
         int offset = codec.offset(codePoint);
         short[] keys = StringDecryptor.keys;
         short key = keys[index % keys.length];
         int doubled = base + base;
         int scaled = index * step;
         // (x & y) + (x | y) equals x + y, so shift is 2 * base + index * step; for base 3, index
         // 2, step 5: (6 & 10) + (6 | 10) = 2 + 14 = 16.
         int shift = (doubled & scaled) + (doubled | scaled);
         // keyed is shift XOR the key cycled by index; the output code point is keyed + offset,
         // mapped back through the same codec.
         int keyed = ~shift & key | ~key & shift;
         codePoints[index] = codec.toChar((keyed & offset) + (keyed | offset));
         index++;
      }

      return new String(codePoints, 0, index);
   }

   // Decodes the second string passed to the function reference.
   private static String decodeSignature() {
      int seed = NumberSource.next();
      // shift is seed XOR a constant; each output code point is shift + index + offset.
      short shift = (short) ((seed | 0xffffc34d) & (~seed | ~-15539));
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;

      while (iterator.hasNext()) {
         int codePoint = iterator.nextCodePoint();
         CharCodec codec = CharCodec.of(codePoint);
         int offset = codec.offset(codePoint);
         int shifted = (shift & index) + (shift | index);
         codePoints[index] = codec.toChar((shifted & offset) + (shifted | offset));
         // Same sum identity: (i & 1) + (i | 1) is i + 1, e.g. 4 gives 0 + 5 = 5.
         index = (index & 1) + (index | 1);
      }

      return new String(codePoints, 0, index);
   }
}
