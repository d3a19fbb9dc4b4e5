/*
 * Writes every entry of a map-valued parameter through a MapWriter, turning each value into a
 * String with the held converter. write passes the writer and map to handle, which checks each
 * entry in turn: a null map, null key, null value or null converted value each abort with an
 * exception from Utils.createException, labelled with the stored method and parameter index.
 * Entries are written in the map's iteration order, so entries before a failing one have already
 * been written when the exception is thrown. The encoded flag reaches every write unchanged.
 */
package app.util;

import android.support.v4.media.a;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public final class QueryParameterHandler<T> extends ResultCallback {
   
   public final Method method;
   /**
    * Position of the parameter in the method; in this class it is used only to label errors.
    */
   public final int index;
   public final Converter<T, String> converter;
   /**
    * Forwarded as is to MapWriter.write for each entry; this class does no encoding itself.
    */
   public final boolean encoded;
   /**
    * The branch is chosen by the key modulo a seed-derived divisor; the map branch expects oArr[0]
    * to be the MapWriter and oArr[1] the map, and any other case returns null.
    */
   private Object handle(int i, Object... oArr) {
		switch (i % (0xC90034EA ^ SeedCipherState.mixSeed())) {
		case 1: {
			  MapWriter writer = (MapWriter) oArr[0];
			  Map map = (Map) oArr[1];
		      // A null map is rejected before anything is written, with a message built one code
		      // point at a time from a reader.
		      if (map == null) {
		        // message text is decoded at runtime
		        short messageKey = (short) (ShiftSeed.seed() ^ 0xffffdd49);
		        int[] messageChars = new int["".length()];
		        CodePointReader messageReader = new CodePointReader("");
		        int messageLength = 0;
		        while (messageReader.hasNext()) {
		          int codePoint = messageReader.next();
		          CharCodec codec = CharCodec.of(codePoint);
		          int decoded = codec.decode(codePoint);
		          messageChars[messageLength] = codec.encode(messageKey + messageLength + decoded);
		          messageLength++;
		        }
		        throw Utils.createException(
		            method,
		            index,
		            new String(messageChars, 0, messageLength),
		            new Object[0]);
		    } else {
		      // The entry set is raw, so each key and value is cast per entry; a key that is not a
		      // String throws ClassCastException here.
		      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
		        String key = (String) entry.getKey();
		        // A null key stops the whole write, even if earlier entries were already written.
		        if (key == null) {
		          short messageBase = (short) (KeySeed.seed() ^ 0x1089);
		          short messageStep = (short) (KeySeed.seed() ^ 0x253);
		          int[] messageChars = new int["".length()];
		          CodePointReader messageReader = new CodePointReader("");
		          int messageLength = 0;
		          while (messageReader.hasNext()) {
		            int codePoint = messageReader.next();
		            CharCodec codec = CharCodec.of(codePoint);
		            int decoded = codec.decode(codePoint);
		            short[] table = StringDecryptor.keyTable;
		            short mask = table[messageLength % table.length];
		            int shift = (messageBase + messageBase + messageLength * messageStep) ^ mask;
		            messageChars[messageLength] = codec.encode(shift + decoded);
		            messageLength++;
		          }
		          throw Utils.createException(
		              method,
		              index,
		              new String(messageChars, 0, messageLength),
		              new Object[0]);
		        }
		
		        // The cast is unchecked under erasure, so a value of the wrong type is not caught
		        // at this line.
		        T value = (T) entry.getValue();

		        // text appended after the key in both messages below
		        short suffixKey = (short) (KeySeed.seed() ^ 0x5551);
		        short suffixStep = (short) (KeySeed.seed() ^ 0x4A1B);
		        int[] suffixChars = new int["".length()];
		        CodePointReader suffixReader = new CodePointReader("");
		        int suffixLength = 0;
		        while (suffixReader.hasNext()) {
		          int codePoint = suffixReader.next();
		          CharCodec codec = CharCodec.of(codePoint);
		          int decoded = codec.decode(codePoint);
		          int shift = suffixLength * suffixStep;
		          suffixChars[suffixLength] = codec.encode((suffixKey ^ shift) + decoded);
		          suffixLength++;
		        }
		        String suffix = new String(suffixChars, 0, suffixLength);

		        // A null value is reported, with the key and suffix joined by a.p, before the
		        // converter is ever called.
		        if (value == null) {
		          throw Utils.createException(
		              method,
		              index,
		              a.p(StringDecryptor.decodeStringA("",
	        		  (short) (SeedCipherState.mixSeed() ^ 0x3D28)), key, suffix), new Object[0]);
		        }
		
		        String entryValue;
		        try {
		          // An IOException from the converter is thrown on through rethrow, whose inferred
		          // type lets a checked exception leave without a throws clause.
		          entryValue = converter.convert(value);
		        } catch (java.io.IOException e) {
		          // the converter's failure goes to the caller as it is
		          throw QueryParameterHandler.<RuntimeException>rethrow(e);
		        }
		        // A converter that returns null is treated as an error; the message names the
		        // value, the converter's class name and the key.
		        if (entryValue == null) {
		          StringBuilder builder = new StringBuilder()
		              .append(TextDecoder.decode("", (short) ~(MaskSeed.seed() ^ 0x41DB)))
		              .append(value);

		          short separatorKey = (short) (ShiftSeed.seed() ^ 0xffffe14c);
		          int[] separatorChars = new int["".length()];
		          CodePointReader separatorReader = new CodePointReader("");
		          int separatorLength = 0;
		          while (separatorReader.hasNext()) {
		            int codePoint = separatorReader.next();
		            CharCodec codec = CharCodec.of(codePoint);
		            int decoded = codec.decode(codePoint);
		            separatorChars[separatorLength] = codec.encode(separatorKey + separatorKey + separatorLength + decoded);
		            separatorLength++;
		          }
		          builder.append(new String(separatorChars, 0, separatorLength))
		              .append(converter.getClass().getName());

		          short tailKey = (short) (KeySeed.seed() ^ 0x419e);
		          short tailOffset = (short) (KeySeed.seed() ^ 0x5571);
		          int[] tailChars = new int["".length()];
		          CodePointReader tailReader = new CodePointReader("");
		          int tailLength = 0;
		          while (tailReader.hasNext()) {
		            int codePoint = tailReader.next();
		            CharCodec codec = CharCodec.of(codePoint);
		            int decoded = codec.decode(codePoint);
		            tailChars[tailLength] = codec.encode(tailKey + tailLength + decoded - tailOffset);
		            tailLength++;
		          }
		          throw Utils.createException(
		              method,
		              index,
				      builder.append(new String(tailChars, 0, tailLength))
				          .append(key)
				          .append(suffix)
				          .toString(), new Object[0]);
				}
				// Reached only once the key, the value and the converted value are all non-null.
				writer.write(key, entryValue, encoded);
		      }
		    }
	        return null;
		}
	    default : {
	            return null;
	        }
		}
	}

	@Override
	public Object dispatch(int key, Object... objs) {
			return handle(key, objs);
	}


  QueryParameterHandler(Method method, int parameterIndex, Converter<T, String> converter, boolean encoded) {
    this.method = method;
    this.index = parameterIndex;
    this.converter = converter;
    this.encoded = encoded;
  }

   @Override
   public void write(MapWriter writer, @Nullable Object value){
		// Passes the writer and the map on to handle as its two arguments.
		handle(201819, writer, value);
  }

  /**
   * Throws the given throwable as type E; since E is inferred as RuntimeException at the call
   * site, a checked exception passes without a declaration. It never returns normally, so callers
   * write throw rethrow(e) only so the compiler sees the branch end.
   */
  private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
    throw (E) thrown;
  }
}
