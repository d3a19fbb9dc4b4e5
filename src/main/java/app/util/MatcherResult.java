/*
 * Wraps one regex match, a Matcher and the input it scanned, behind the MatchSource interface. The
 * constructor null-checks both arguments and builds the groups view eagerly; groupValues is built
 * lazily. Every accessor sends a fixed id through dispatch, which picks the branch from the id
 * modulo a value derived from SeedCipherState.cipherKey(). next() starts a fresh matcher on the
 * same pattern and input, so this object's matcher state stays as it is.
 */
package app.util;

import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;

public final class MatcherResult implements MatchSource {
   public final CharSequence input;
   public final Matcher matcher;
   /**
    * Left null until getGroupValues first runs, then cached.
    */
   public List<String> groupValues;
   public final AssetLookup groups;

   public MatcherResult(Matcher matcher, CharSequence input) {
      int seed = NumberSource.numberValue();
      short offsetKey = (short)((seed | 0xffffe3a0) & (~seed | ~-7264));
      short subtractKey = (short)(NumberSource.numberValue() ^ 0xffff803d);
      int index = 0;
      int[] codes = new int[""
         .length()];

      for (CodePointIterator iterator = new CodePointIterator(""); iterator.hasNext(); index++) {
         int codePoint = iterator.nextCodePoint();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int value = codec.codeValue(codePoint);
         int offset = offsetKey;
         int carry = index;

         // carry-propagating addition: offset = offsetKey + index
         while (carry != 0) {
            int partial = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = partial;
         }

         // Each code point is reduced by offsetKey + index and then by subtractKey.
         codes[index] = codec.encode(value - offset - subtractKey);
      }

      // Null-checks happen before any field is assigned, so a null matcher or input fails
      // construction without a partial object.
      Intrinsics.checkNotNullParameter(matcher, new String(codes, 0, index));
      seed = SecureRandomSource2.nextInt();
      short startKey = (short)(~30788 & seed | ~seed & 0x7844);
      seed = SecureRandomSource2.nextInt();
      short endKey = (short)(~9726 & seed | ~seed & 0x25fe);
      index = 0;
      int[] inputCodes = new int[""
         .length()];

      // The step (index & 1) + (index | 1) equals index + 1.
      for (CodePointIterator inputIterator = new CodePointIterator(""); inputIterator.hasNext(); index = (index & 1) + (index | 1)) {
         int codePoint = inputIterator.nextCodePoint();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int value = codec.codeValue(codePoint);
         int sum = startKey;
         int carry = index;

         // sum = startKey + index + value + endKey, each by carry-propagating addition
         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }

         carry = value;

         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }

         carry = endKey;

         while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }

         inputCodes[index] = codec.encode(sum);
      }

      Intrinsics.checkNotNullParameter(input, new String(inputCodes, 0, index));
      this.matcher = matcher;
      this.input = input;
      // The groups view receives this object, so it reads the already-assigned matcher and input.
      this.groups = new RegexMatchGroups(this);
   }

   private Object dispatch(int id, Object... args) {
      switch (id % (0xc90034ea ^ SeedCipherState.cipherKey())) {
         case 1397:
            return new MatchDestructurer(this);
         case 1527:
            // Built on the first request and returned from the field on every later call.
            if (this.groupValues == null) {
               this.groupValues = new GroupValueList(this);
            }

            List<String> values = this.groupValues;
            Intrinsics.checkNotNull(values);
            return values;
         case 1529:
            return this.groups;
         case 1822:
            // The range is computed from the matcher's current match by MatchHelper.
            return MatchHelper.access$range(this.matcher);
         case 2046: {
            String value = this.matcher.group();
            int seed = NumberSource.numberValue();
            Intrinsics.checkNotNullExpressionValue(value, NameDecoder.decodeRaw("", (short)((seed | 0xffff9024) & (~seed | ~-28636))));
            return value;
         }
         case 2685: {
            // Search for the next match begins at this match's end.
            int end = this.matcher.end();
            boolean emptyMatch = false;
            if (this.matcher.end() == this.matcher.start()) {
               emptyMatch = true;
            }

            // skip one position after an empty match
            if (emptyMatch) {
               end++;
            }

            // Example: input length 5 and an empty match at 5 gives end 6, which exceeds the
            // length, so there is no next match and null is returned.
            if (end > this.input.length()) {
               return null;
            }

            // A new matcher over the stored input leaves this object's matcher on its current
            // match.
            Matcher nextMatcher = this.matcher.pattern().matcher(this.input);
            int seed = SeedGenerator.nextSeed();
            Intrinsics.checkNotNullExpressionValue(nextMatcher, CompatUtils.decode("", (short)(~-23873 & seed | ~seed & ~0x5d40), (short)(SeedGenerator.nextSeed() ^ 0xffffa068)));
            return MatchHelper.access$findNext(nextMatcher, end, this.input);
         }
         default:
            return null;
      }
   }

   public static Object dispatchStatic(int id, Object... args) {
      switch (id % (0xc90034ea ^ SeedCipherState.cipherKey())) {
         // Only remainder 2 is handled; it reads the wrapped matcher from the MatcherResult in
         // args[0].
         case 2:
            return ((MatcherResult)args[0]).matcher;
         default:
            return null;
      }
   }

   /**
    * Both static accessors use the same id and return the same Matcher; matchResult exposes it
    * through the MatchResult interface, which Matcher implements.
    */
   public static final Matcher getMatcher(MatcherResult result) {
      return (Matcher)dispatchStatic(15935, result);
   }

   public static final MatchResult matchResult(MatcherResult result) {
      return (MatchResult)dispatchStatic(15935, result);
   }

   @Override
   public MatchDestructurer getDestructured() {
      return (MatchDestructurer)this.dispatch(6708);
   }

   @Override
   public List<String> getGroupValues() {
      return (List)this.dispatch(107747);
   }

   @Override
   public AssetLookup getGroups() {
      return (AssetLookup)this.dispatch(330811);
   }

   @Override
   public Delimiter getRange() {
      return (Delimiter)this.dispatch(177085);
   }

   @Override
   public String getValue() {
      return (String)this.dispatch(156065);
   }

   @Override
   public MatchSource next() {
      return (MatchSource)this.dispatch(321345);
   }

   @Override
   public Object callDispatch(int id, Object... args) {
      return this.dispatch(id, args);
   }
}
