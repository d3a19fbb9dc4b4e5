/*
 * Turns a throwable from a failed web-service call into one of three application exceptions.
 * throwApiException passes the cause to handle with a fixed key. handle reduces that key modulo a
 * value derived from SeedCipherState.current() and runs the conversion branch when the remainder
 * is 2. In that branch an HTTP 503 becomes ServiceUnavailableWSException, and other HTTP errors
 * with a body become ProtoException carrying either the parsed code and message or the raw body.
 * Plain IOExceptions become LegalException, and any other throwable becomes ProtoException with
 * the cause's message. The branch returns normally, with null, only for an HTTP error that has no
 * response or no error body.
 */
package app.util;

import android.support.v4.media.a;

import com.fendaria.cgm.share.webservice_exceptions.ServiceUnavailableWSException;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ApiErrorHandler {
    /**
     * This can return without throwing whenever handle returns null, for example for an HTTP error
     * lacking a response or error body. Callers cannot assume it always throws.
     */
    public static void throwApiException(Throwable cause) throws ServiceUnavailableWSException, ProtoException, LegalException {
        handle(398327, cause);
    }

    // Converts a failed API call into the matching application exception.
    public static Object handle(int i, Object... objArr) throws ServiceUnavailableWSException, ProtoException, LegalException {
        // A key whose remainder matches no case yields null, and nothing is thrown.
        switch (i % (0xc90034ea ^ SeedCipherState.current())) {
            case 2: {
                Throwable cause = (Throwable) objArr[0];
                if (cause instanceof HttpException) {
                    HttpException httpError = (HttpException) cause;
                    ApiCall resp = httpError.response();
                    if (resp != null) {
                        // The 503 check comes before the body is read, so an unavailable service
                        // is reported whatever its error body holds.
                        if (resp.code() == 503) {
                            throw new ServiceUnavailableWSException();
                        }
                        ResponseBody errBody = resp.errorBody();
                        if (errBody != null) {
                            // body is declared outside the try so that the JSON catch below can
                            // put the text that failed to parse into its message.
                            String body = "";
                            try {
                                // string() consumes the body, which can be read only once. An
                                // IOException here goes to the last catch.
                                body = errBody.string();
                                ErrorBody response = new Gson().fromJson(body, ErrorBody.class);
                                // A parsed object missing either the code or the message falls
                                // through to the raw-body message below.
                                if (response != null && response.getCode() != null && response.getMessage() != null) {
                                    StringBuilder sb2 = new StringBuilder().append(response.getCode());
                                    int seed2 = SeedGenerator.generate();
                                    final short c7 = (short) ((seed2 | 0xffff9de3) & (~seed2 | ~-25117));
                                    final short c8 = (short) (SeedGenerator.generate() ^ 0xffffff8a);
                                    // Each code point of the source text is shifted back by c7
                                    // plus its index plus c8 and re-encoded by its CharCodec. The
                                    // result is placed between the code and the server's message.
                                    final int[] shifted1 = new int["".length()];
                                    final CodePointIterator iter1 = new CodePointIterator("");
                                    int length12 = 0;
                                    while (iter1.hasNext()) {
                                        final int codepoint1 = iter1.nextCodePoint();
                                        final CharCodec codec1 = CharCodec.of(codepoint1);
                                        int shift1 = codec1.offset(codepoint1);
                                        shift1 -= c7 + length12;
                                        shift1 -= c8;
                                        shifted1[length12++] = codec1.transform(shift1);
                                    }
                                    sb2.append(new String(shifted1, 0, length12));
                                    sb2.append(response.getMessage());
                                    throw new ProtoException(sb2.toString());
                                }
                                // Reached when the body parsed but lacked a code or a message. The
                                // raw body follows a decoded prefix.
                                StringBuilder sb3 = new StringBuilder();
                                int seed5 = MaskSource.next();
                                final String prefix = TextDecoder.decode("",
                                        (short) (~-7190 & seed5 | ~seed5 & ~0x1c15),
                                        (short) (MaskSource.next() ^ 0xffffc9f5));
                                sb3.append(prefix).append(body);
                                throw new ProtoException(sb3.toString());
                            } catch (JsonSyntaxException | IllegalStateException e) {
                                final short c13 = (short) (ConstantSourceF.next() ^ 0x5633);
                                int seed7 = ConstantSourceF.next();
                                throw new ProtoException(a.o(CompatUtils.decode("",
                                        c13, (short) (~7434 & seed7 | ~seed7 & 0x1d0a)), body));
                            } catch (IOException e) {
                                int seed3 = SeedSource.next();
                                final short c10 = (short) (~-16787 & seed3 | ~seed3 & ~0x4192);
                                final int[] shifted5 = new int["".length()];
                                final CodePointIterator iter4 = new CodePointIterator("");
                                int index4 = 0;
                                while (iter4.hasNext()) {
                                    final int codepoint2 = iter4.nextCodePoint();
                                    final CharCodec codec4 = CharCodec.of(codepoint2);
                                    int shift2 = codec4.offset(codepoint2);
                                    // The expression is index4 XOR c10, so each code point is
                                    // shifted forward by that amount. For example, index 3 with
                                    // c10 = 5 shifts by 6.
                                    shift2 += (~index4 & c10 | ~c10 & index4);
                                    shifted5[index4++] = codec4.transform(shift2);
                                }
                                throw new ProtoException(a.w(new String(shifted5, 0, index4)).append(e.getMessage()).toString());
                            }
                        }
                    }
                    // An HTTP error with no response or no error body is not converted, and null
                    // is returned.
                    return null;
                }
                // Non-HTTP I/O failures are reported as LegalException rather than ProtoException.
                if (cause instanceof IOException) {
                    throw new LegalException();
                }
                // Any other throwable becomes ProtoException ending with the cause's message. The
                // loop shifts each code point back by its index XOR s10.
                final short s10 = (short) (OffsetSource.next() ^ 0xffffd4eb);
                final int[] shifted11 = new int["".length()];
                final CodePointIterator iter13 = new CodePointIterator("");
                int index11 = 0;
                while (iter13.hasNext()) {
                    final int codepoint = iter13.nextCodePoint();
                    final CharCodec codec11 = CharCodec.of(codepoint);
                    int shift = codec11.offset(codepoint);
                    shift -= (~index11 & s10 | ~s10 & index11);
                    shifted11[index11++] = codec11.transform(shift);
                }
                throw new ProtoException(a.w(new String(shifted11, 0, index11)).append(cause.getMessage()).toString());
            }
            default:
                return null;
        }
    }
}
