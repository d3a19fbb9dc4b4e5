/*
 * TimeoutBase subclass for one Socket: when the timeout fires it closes the socket, and it builds
 * the SocketTimeoutException reported for a timeout. Both overrides forward to dispatchTimeout,
 * where remainder 19 closes the socket and 16 creates the exception; other remainders go to
 * TimeoutBase's dispatch. Message text is decoded at run time with keys from NumberSource,
 * SeedCipherState and KeyTable.
 */
package app.util;

import android.support.v4.media.a;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeoutHandler extends  TimeoutBase {
    public final Socket socket;

    public SocketTimeoutHandler(  Socket socket) {
        super();
       int d = ((int) SecureRandomSource3.nextSeed() ^ 8321);
        // The decoded string is the name passed to checkNotNullParameter, which rejects a null
        // socket.
        String s = KeyTable.decodeStringC("",(short)d );
        Intrinsics.checkNotNullParameter(socket, s);
        this.socket = socket;
    }

    @Override
    protected void timedOut() {
        dispatchTimeout(175282);
    }

    @Override
    protected IOException newTimeoutException(  IOException cause) {
        return (IOException) dispatchTimeout(111547, cause);
    }

    private Object dispatchTimeout(int i, Object... args) {
        int d = i % (0xc90034ea ^ SeedCipherState.seedValue());

        switch (d){
            case 16:
            {
             IOException cause = (IOException)args[0];

                short key4 = (short) (NumberSource.nextNumber() ^ 0xffffe41c);
                int seed = NumberSource.nextNumber();
                short key5 = (short) (seed ^ 0xffffe437);
                int[] codePoints = new int["".length()];
                CodePointIterator itr2 = new CodePointIterator("");
                int j = 0;
                while (itr2.hasNext()) {
                    int cp = itr2.next();
                    CharCodec codec = CharCodec.of(cp);
                    int codePoint = codec.value(cp);
                    // Each code point is offset by its index times key5, XORed with key4.
                    int c2 = (j * key5) ^ key4;
                    codePoints[j] = codec.toChar(c2 + codePoint);
                    j++;
                }
                String s1 = new String(codePoints, 0, j);

                SocketTimeoutException e = new SocketTimeoutException(s1);
                // The cause is attached only when given, so a null cause leaves getCause null.
                if(cause != null){
                    e.initCause(cause);
                }
                return e;
            }



            case 19:
            {

              short key1 = (short) (SeedCipherState.seedValue() ^ 0x52a4);
               int[] codePoints = new int["".length()];
               CodePointIterator itr2 = new CodePointIterator("");
               int j = 0;
               while (itr2.hasNext()) {
                   int cp = itr2.next();
                   CharCodec codec = CharCodec.of(cp);
                   int codePoint = codec.value(cp);
                   short[] table = KeyTable.table;
                   // The table is cycled through with j modulo its length.
                   short key3 = table[j % table.length];
                   int c2 = key1 + j;
                   codePoints[j] = codec.toChar(codePoint - (c2 ^ key3));
                   j++;
               }
               String msg = new String(codePoints, 0, j);
                // A failure on close is logged at WARNING, with the decoded message followed by
                // the socket, instead of being thrown.
                try {
                    socket.close();
                } catch (Exception e) {
                    LoggerHolder.getLogger().log(Level.WARNING, a.w(msg).append(socket).toString(), e);
                } catch (AssertionError e) {
                    // An AssertionError is logged only when AndroidSocketHelper recognises it as
                    // the getsockname error; any other is rethrown.
                    if (AndroidSocketHelper.isAndroidGetsocknameError(e))
                        LoggerHolder.getLogger().log(Level.WARNING, a.w(msg).append(socket).toString(), e);
                    else
                        throw e;
                }
                return null;
            }
        }
        // The remainder d, not i, goes to the parent dispatcher.
        return super.dispatch(d, args);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchTimeout(i, args);
    }
}
