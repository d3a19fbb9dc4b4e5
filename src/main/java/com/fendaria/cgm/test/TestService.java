/*
 * Android Service that runs a loopback TCP test server and answers JSON test requests. Each
 * connection supplies one line, which is parsed with Gson into a TestRequest, passed to a lazily
 * built TestDispatcher, and answered with the JSON of the TestResponse. The lifecycle callbacks,
 * the broadcast receiver and SocketServer hand an integer op code to a private dispatch method,
 * and the branch that runs is chosen by the remainder of that code against a value derived from
 * SeedCipherState.key(). One branch registers the receiver and builds the server and its thread;
 * another starts the thread and waits for AppInitializationMonitor; a broadcast with a true
 * boolean extra stops the server. Log tags, actions and messages are assembled at runtime by codec
 * helpers instead of literals.
 */
package com.fendaria.cgm.test;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.SystemClock;

import com.fendaria.cgm.CgmApplication;
import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.AppInitializationMonitor;
import com.fendaria.cgm.model.GsonFactory;
import com.fendaria.cgm.test.api.TestApiConstants;
import com.fendaria.cgm.test.api.TestDispatcher;
import com.fendaria.cgm.test.api.TestRequest;
import com.fendaria.cgm.test.api.TestResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import app.util.SeedCipherState;
import app.util.BinaryUtils;
import app.util.BufferCodec;
import app.util.ByteCodec;
import app.util.CharCodec;
import app.util.CodecKt;
import app.util.MessageGateway;
import app.util.ApkSignatureUtils;
import app.util.SeedGenerator;
import app.util.NumberSource;
import app.util.Logger3;
import app.util.CgmServiceContext;
import app.util.CodePointIterator;
import app.util.KeyTable;
import app.util.ConstantPoolB;
import app.util.ConstantPoolF;
import app.util.CharTable;
import app.util.IntSourceB;
import app.util.ConstantPoolC;
import app.util.StringDecoderB;

public class TestService extends Service {

    /**
     * Runnable that owns the listening socket; the broadcast receiver calls stop() on it from a
     * thread other than the one running its accept loop.
     */
    public SocketServer m_socketRunnable;
    /**
     * Thread wrapping m_socketRunnable; a Java Thread can be started only once, so the start
     * branch builds a new Thread around the same runnable whenever this one is not alive.
     */
    public Thread m_thread;
    /**
     * Cached dispatcher, built on demand when null and set back to null by the start branch so the
     * next lookup rebuilds it from the application's current components.
     */
    public TestDispatcher m_dispatcher;

    @Override
    public IBinder onBind(Intent intent) {
        // The chosen branch must return an IBinder or null, otherwise this cast throws
        // ClassCastException.
        return (IBinder)runOperation(260244, intent);
    }

    @Override
    public void onCreate() {
        // The branch reached here must call super.onCreate(), as Service requires, before
        // registering the receiver and building the server.
        runOperation(361154);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int
        startId) {
        // The result is unboxed to int, so the branch reached must return a non-null Integer or
        // this line throws NullPointerException.
        return (Integer)runOperation(265557, intent, flags, startId);
    }

    /**
     * Receiver whose onReceive forwards to handleReceive with an op code, using the same remainder
     * dispatch as the service.
     */
    public final BroadcastReceiver m_broadcastReceiver = new
        BroadcastReceiver() {
                private Object handleReceive(int
                    op, Object... args) {
                    // The divisor is recomputed from SeedCipherState.key() on every call; an op
                    // whose remainder matches no case returns null and does nothing.
                    switch (op % (0xc90034ea ^
                        SeedCipherState.key())) {
                        case 2: {
                            Context context =
                                (Context)args[0];
                            Intent intent =
                                (Intent)args[1];
                            // Only intents whose action equals the decoded string are acted on;
                            // all others fall through to the null return.
                            if
                                (intent.getAction().equals(StringDecoderB.decodeText("",
                                    (short)(CharTable.key()
                                        ^ 0x507c)))){
                                int firstKey = NumberSource.key();
                                int secondKey = NumberSource.key();
                                // The extra defaults to false when absent, so a matching intent
                                // without it takes the error-logging branch and leaves the server
                                // running.
                                boolean stopRequested =
                                    intent.getBooleanExtra(ByteCodec.decodeKey("",
                                        (short) ~(firstKey ^ 0x58ee),
                                        (short) ~(secondKey ^ 0x1b37)),
                                        false);
                                // Decodes the log tag
                                short tagSeed = (short)(SeedCipherState.key() ^ 0x42f7);
                                short tagOffset = (short)(SeedCipherState.key() ^ 0x66f3);
                                int[] tagChars = new int["".length()];
                                CodePointIterator tagIterator = new CodePointIterator("");
                                int tagLength = 0;
                                // Each code point is decoded by its CharCodec, shifted down by the
                                // seed plus its index and by the offset, then encoded again, so
                                // the shift grows by one per character.
                                while (tagIterator.hasNext()) {
                                    int codePoint = tagIterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    tagChars[tagLength] = codec.encode(codec.decode(codePoint)
                                        - (tagSeed + tagLength) - tagOffset);
                                    tagLength++;
                                }
                                String tag = new String(tagChars, 0, tagLength);
                                // A true extra logs at info level and stops the server; a false or
                                // missing extra logs an error and changes nothing.
                                if (stopRequested) {

                                    Logger3.i(tag,
                                        CodecKt.decodeString("",
                                        (short)(ConstantPoolF.value()
                                            ^ 0x75cf),
                                        (short)(ConstantPoolF.value()
                                            ^ 0x5137)));
                                    // stop() clears the running flag and closes the listening
                                    // socket, which makes a blocked accept() throw and ends the
                                    // accept loop.
                                    m_socketRunnable.stop();
                                } else {
                                    short messageSeed = (short)(ConstantPoolB.key() ^ 0xe81);
                                    int[] messageChars = new int["".length()];
                                    CodePointIterator messageIterator = new CodePointIterator("");
                                    int messageLength = 0;
                                    while (messageIterator.hasNext()) {
                                        int codePoint = messageIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        // Here each character is shifted by the seed XOR its index
                                        // rather than by a sum, so the shift does not grow evenly.
                                        messageChars[messageLength] = codec.encode((messageSeed ^ messageLength)
                                            + codec.decode(codePoint));
                                        messageLength++;
                                    }
                                    Logger3.e(tag, new String(messageChars, 0, messageLength));
                                }
                            }
                        }
                            break;
                        default:
                            break;
                    }
                    return null;
                }

                public Object invoke(int op,
                    Object... args) {
                    // Lets code outside the receiver reach the same branches by op code.
                    return handleReceive(op, args);
                }

            public void onReceive(Context context, Intent
                intent) {

                // The context and intent are passed as args[0] and args[1], the positions the
                // handling branch reads.
                handleReceive(398327, context, intent);
            }
        };

    // Operations are selected by the remainder of the op code
    private Object runOperation(int op, Object... args) {
        Object result;
        // Java's % keeps the sign of the dividend, so a negative op gives a negative remainder
        // that matches no case and yields null; every op passed in this class is a positive
        // literal.
        switch (op % (0xc90034ea ^ SeedCipherState.key()))
        {
            // Lazy construction: on the first lookup after a reset, five components are fetched
            // from CgmApplication and wrapped in a NumberPickerBinder; later lookups return the
            // cached object until the start branch clears it.
            case 4: {
                if (m_dispatcher == null) {
                    ActivitiesConnections.instance().getCGMProvider();
                    // getApplication() is cast to CgmApplication, so the app must run with that
                    // Application class or this throws ClassCastException.
                    CgmApplication cgmApplication = ((CgmApplication)getApplication());
                    CgmServiceContext service = cgmApplication.getComponent(CgmServiceContext.class);
                    SimulatorConnection simulatorConnection = cgmApplication.getComponent(SimulatorConnection.class);
                    ShareWSInterceptor shareWebService = cgmApplication.getComponent(ShareWSInterceptor.class);
                    TestBulkDataProxy calibrationBulkDataProxy = cgmApplication.getComponent(TestBulkDataProxy.class);
                    MessageGateway gateway = cgmApplication.getComponent(MessageGateway.class);
                    m_dispatcher = new NumberPickerBinder(service, simulatorConnection, shareWebService, calibrationBulkDataProxy, gateway);
                }

                result = m_dispatcher;
            }
            break;
            case 5: {
                Intent intent = (Intent)args[0];
                result = null;
            }
            break;
            case 6: {
                // The receiver is registered for one decoded action before the server exists, and
                // the thread is created but not started here; starting it is left to the
                // start-command branch.
                super.onCreate();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(StringDecoderB.decodeText("",
                    (short)(ConstantPoolF.value() ^ 0x4fbc)));
                registerReceiver(m_broadcastReceiver, intentFilter);
                m_socketRunnable = new SocketServer(TestApiConstants.TEST_PORT);
                m_thread = new Thread(m_socketRunnable);
                result = null;
            }
            break;
            case 7: {
                Intent intent = (Intent)args[0];
                int flags = (Integer)args[1];
                int startId = (Integer)args[2];
                // Starts the accept loop only if it is not already running, so repeated start
                // commands reuse one server instead of binding the port twice.
                if (!m_thread.isAlive()) {
                    m_thread = new Thread(m_socketRunnable);
                    m_thread.start();
                }
                // Polls every millisecond until app initialization is complete, blocking the
                // thread that delivered the start command; an interruption is turned into a
                // RuntimeException instead of being swallowed.
                while (!AppInitializationMonitor.instance().isComplete()) {
                    try {
                        Thread.sleep(1);
                    }
                    catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }

                // Dropping the cache makes the next getTestDispatcher() build a dispatcher from
                // components that exist now that initialization has finished.
                m_dispatcher = null;

                // START_REDELIVER_INTENT asks Android to restart the service and deliver the last
                // intent again if the process is killed.
                result = Service.START_REDELIVER_INTENT;
            }
            break;
            default: {
                result = null;
            }
            break;
        }
        return result;
    }

    public Object invoke(int op, Object... args) {
        return runOperation(op, args);
    }

    /**
     * Static access to an instance given in args[0]: one branch returns its SocketServer and
     * another its dispatcher; any other remainder returns null.
     */
    public static Object invokeStatic(int op, Object... args) {
        Object result;
        switch (op % (0xc90034ea ^ SeedCipherState.key())) {
            case 2:
                result = ((TestService)args[0]).m_socketRunnable;
                break;
            case 3:
                result = ((TestService)args[0]).getTestDispatcher();
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Accept loop that serves one client at a time on the loopback interface; handleRequest,
     * logConnection, stop and run all pass through perform.
     */
    public class SocketServer implements Runnable {
        /**
         * Holds the open listening socket while the loop waits in accept(), so stop() on another
         * thread can close it; it is null between iterations.
         */
        public ServerSocket serverSocket;
        /**
         * volatile so that a false written by stop() on the receiver's thread is seen by the loop
         * thread at its next check.
         */
        private volatile boolean running;

        public SocketServer(int port) {

        }

        /**
         * Returns the JSON text of the response for one request line, or lets a TestException
         * propagate.
         */
        private String handleRequest(String data) {

            return (String)perform(175266, data);
        }

        private Object perform(int op, Object... args) {
            
            String result;
            switch (op % (0xc90034ea ^ SeedCipherState.key())) {
                case 1: {
                    // The flag is cleared before the socket is closed, so when the blocked
                    // accept() fails the loop sees false and exits; an IOException from close is
                    // ignored because the loop is ending anyway.
                    running = false;
                    try {
                        if (serverSocket != null) {
                            
                            serverSocket.close();
                        }
                    } catch (IOException e) {
                        
                        // Ignore
                    }
                    result = null;
                }
                break;
                case 3: {
                    // Parses and dispatches one request line; any failure except TestException is
                    // turned into a failure response instead of propagating.
                    String data = (String)args[0];
                    TestResponse response;

                    short tagSeed = (short)(SeedGenerator.key() ^ 0xffffd6ab);
                    int[] tagChars = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        short key = KeyTable.keys[tagLength % KeyTable.keys.length];
                        tagChars[tagLength] = codec.encode((key ^ (tagSeed + tagSeed + tagLength))
                            + codec.decode(codePoint));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    try {
                        StringBuilder builder = new StringBuilder();
                        short prefixSeed = (short)(ConstantPoolC.value() ^ 0xffffc1f6);
                        int[] prefixChars = new int["".length()];
                        CodePointIterator prefixIterator = new CodePointIterator("");
                        int prefixLength = 0;
                        while (prefixIterator.hasNext()) {
                            int codePoint = prefixIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            prefixChars[prefixLength] = codec.encode(codec.decode(codePoint)
                                - (prefixSeed + prefixLength));
                            prefixLength++;
                        }
                        String prefix = new String(prefixChars, 0, prefixLength);

                        // Logs the raw request at debug level, after a decoded prefix, before
                        // parsing.
                        Logger3.d(tag, builder.append(prefix).append(data).toString());
                        
                        // Gson returns null for empty input, which the next check turns into an
                        // error instead of letting it cause a NullPointerException later.
                        TestRequest testRequest =
                            GsonFactory.get().fromJson(data,
                            TestRequest.class);
                        // Three checks in order: the whole request, then its request field, then
                        // its payload; each throws IllegalArgumentException, which the Throwable
                        // catch below turns into a failure response.
                        if (testRequest == null) {
                            short messageSeed = (short)(IntSourceB.key() ^ 0xffff8297);
                            int[] messageChars = new int["".length()];
                            CodePointIterator messageIterator = new CodePointIterator("");
                            int messageLength = 0;
                            while (messageIterator.hasNext()) {
                                int codePoint = messageIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                short key = KeyTable.keys[messageLength % KeyTable.keys.length];
                                messageChars[messageLength] = codec.encode(codec.decode(codePoint)
                                    - ((messageSeed + messageLength) ^ key));
                                messageLength++;
                            }
                            throw new IllegalArgumentException(new String(messageChars, 0, messageLength));
                        }
                        if (testRequest.getRequest() ==
                            null) {
                            
                            throw new IllegalArgumentException(BinaryUtils.decode("",
                                (short)(ConstantPoolC.value() ^ 0xfffff2e8),
                                (short)(ConstantPoolC.value() ^ 0xfffffcb2)));
                        }
                        if (testRequest.getPayload() ==
                            null) {
                            
                            throw new IllegalArgumentException(KeyTable.decodeStringC("",
                                (short)(SeedGenerator.key() ^ 0xffffcfdb)));
                        }
                        // Only a request with both fields present reaches the dispatcher.
                        response =
                            getTestDispatcher().dispatch(testRequest);
                    }
                    catch (TestException e) {
                        // A TestException escapes unchanged through rethrow, skipping the
                        // catch-all below, so the caller receives it instead of a failure
                        // response.
                        throw rethrow(e);
                    }
                    catch (Throwable e) {
                        
                        // Any other throwable, including the IllegalArgumentExceptions above,
                        // becomes TestResponse.failure whose message is a decoded label followed
                        // by the exception's own message, with the throwable attached.
                        response =
                            TestResponse.failure(android.support.v4.media.a.w(StringDecoderB.decodeLabel("",
                                (short)(IntSourceB.key() ^ 0xffff8a7e)))
                                .append(e.getMessage()).toString(), e);
                    }
                    // Success and failure responses are both serialized with the same Gson
                    // instance, so a client always gets a JSON response on this path.
                    result = GsonFactory.get().toJson(response);
                }
                break;
                case 4: {
                    // Serves one accepted client: it reads one line, writes one response line and
                    // logs how long that took.
                    Socket client = (Socket)args[0];

                    short elapsedSeed = (short)(CharTable.key() ^ 0x47cf);
                    short elapsedOffset = (short)(CharTable.key() ^ 0x6a83);
                    int[] elapsedChars = new int["".length()];
                    CodePointIterator elapsedIterator = new CodePointIterator("");
                    int elapsedLength = 0;
                    while (elapsedIterator.hasNext()) {
                        int codePoint = elapsedIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        elapsedChars[elapsedLength] = codec.encode(elapsedSeed + elapsedLength
                            + codec.decode(codePoint) - elapsedOffset);
                        elapsedLength++;
                    }
                    String elapsedPrefix = new String(elapsedChars, 0, elapsedLength);

                    short timingSeed = (short)(ConstantPoolC.value() ^ 0xffffa972);
                    int[] timingChars = new int["".length()];
                    CodePointIterator timingIterator = new CodePointIterator("");
                    int timingLength = 0;
                    while (timingIterator.hasNext()) {
                        int codePoint = timingIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        timingChars[timingLength] = codec.encode(codec.decode(codePoint)
                            - (timingSeed + timingSeed + timingLength));
                        timingLength++;
                    }
                    String timingTag = new String(timingChars, 0, timingLength);

                    short tagSeed = (short)(ConstantPoolB.key() ^ 0x6d62);
                    short tagStep = (short)(ConstantPoolB.key() ^ 0x1689);
                    int[] tagChars = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        short key = KeyTable.keys[tagLength % KeyTable.keys.length];
                        tagChars[tagLength] = codec.encode(((tagSeed + tagSeed + tagLength * tagStep) ^ key)
                            + codec.decode(codePoint));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);

                    // PrintWriter is created with autoflush, so println pushes the response out at
                    // once; try-with-resources closes the writer and reader, and with them the
                    // socket streams, when this block ends.
                    try (PrintWriter writer = new PrintWriter(client.getOutputStream(),
                            true);
                        BufferedReader reader =
                            new BufferedReader(new
                            InputStreamReader(client.getInputStream(),
                            StandardCharsets.UTF_8))) {
                        short serviceSeed = (short)(ConstantPoolF.value() ^ 0x168a);
                        int[] serviceChars = new int["".length()];
                        CodePointIterator serviceIterator = new CodePointIterator("");
                        int serviceLength = 0;
                        while (serviceIterator.hasNext()) {
                            int codePoint = serviceIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            serviceChars[serviceLength] = codec.encode(serviceSeed + serviceLength
                                + codec.decode(codePoint));
                            serviceLength++;
                        }
                        // The PowerManager is looked up by a decoded service name, and a partial
                        // wake lock, which keeps the CPU running while the screen may turn off, is
                        // created with a decoded tag.
                        PowerManager powerManager =
                            (PowerManager)getSystemService(new String(serviceChars, 0, serviceLength));
                        PowerManager.WakeLock wakeLock =
                            powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                            ApkSignatureUtils.decryptString("",
                            (short)(SeedCipherState.key() ^ 0x22ad),
                            (short)(SeedCipherState.key() ^ 0x4771)));
                        // A single request line is handled per connection
                        String request = reader.readLine();
                        // A null line means the client closed without sending anything; then no
                        // wake lock is taken and nothing is written.
                        if (request != null) {
                            // elapsedRealtime keeps counting during deep sleep, so the logged
                            // duration covers any time the device slept; for example, a start at
                            // 1000 and an end at 1250 logs 250 ms.
                            long time = SystemClock.elapsedRealtime();
                            // TimeUnit.MINUTES.toMillis(1) is 60000, so the system drops the lock
                            // after one minute even if the release below never runs.
                            wakeLock.acquire(TimeUnit.MINUTES.toMillis(1));
                            try {
                                String response = handleRequest(request);
                                Logger3.i(tag,
                                    StringDecoderB.decodeText("",
                                    (short) ~(ConstantPoolC.value() ^ 0xc89)) +
                                        response);
                                writer.println(response);
                            } finally {
                                // Runs whether the request succeeded or threw, so every handled
                                // line logs its elapsed milliseconds.
                                Logger3.i(timingTag, elapsedPrefix +
                                        (SystemClock.elapsedRealtime() - time));
                                // A timed lock may already have expired, and releasing a wake lock
                                // that is not held throws a RuntimeException, hence the isHeld
                                // check.
                                if (wakeLock.isHeld()) {

                                    wakeLock.release();
                                }
                            }
                        }
                    }
                    catch (IOException e) {
                        // I/O errors are logged and swallowed, so one broken client does not stop
                        // the accept loop.
                        Logger3.e(tag, e.getMessage(), e);
                    }
                    result = null;
                }
                break;
                case 3724: {
                    running = true;
                    while (running) {
                        short tagSeed = (short)(NumberSource.key() ^ 0xffffe2e4);
                        short tagOffset = (short) ~(NumberSource.key() ^ 0x500a);
                        int[] tagChars = new int["".length()];
                        CodePointIterator tagIterator = new CodePointIterator("");
                        int tagLength = 0;
                        while (tagIterator.hasNext()) {
                            int codePoint = tagIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            tagChars[tagLength] = codec.encode(codec.decode(codePoint)
                                - (tagSeed + tagLength) + tagOffset);
                            tagLength++;
                        }
                        String tag = new String(tagChars, 0, tagLength);
                        
                        Logger3.i(tag,
                            BufferCodec.decodeLookupString("",
                            (short)(IntSourceB.key() ^ 0xffffbfa5),
                            (short)(IntSourceB.key() ^ 0xffffaeaa)));
                        try (ServerSocket serverSocket = new
                                ServerSocket(TestApiConstants.TEST_PORT, 0,
                                InetAddress.getByAddress(new byte[] {127, 0, 0, 1}))) {
                            
                            // Publishing the socket here is what lets stop() close it from the
                            // receiver's thread while accept() blocks.
                            this.serverSocket = serverSocket;
                            // accept() blocks until a client connects or the socket is closed; one
                            // client is fully handled before the socket closes and the loop binds
                            // again.
                            try (Socket client =
                                    serverSocket.accept()) {
                                StringBuilder builder = new StringBuilder();
                                builder.append(CodecKt.decodeString("",
                                        (short)(CharTable.key() ^ 0x354f),
                                        (short)(CharTable.key() ^ 0x1f72)))
                                    .append(client.getLocalAddress().getHostAddress());
                                short portSeed = (short)(NumberSource.key() ^ 0xffffc617);
                                int[] portChars = new int["".length()];
                                CodePointIterator portIterator = new CodePointIterator("");
                                int portLength = 0;
                                while (portIterator.hasNext()) {
                                    int codePoint = portIterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    portChars[portLength] = codec.encode((portSeed ^ portLength)
                                        + codec.decode(codePoint));
                                    portLength++;
                                }
                                Logger3.i(tag, builder.append(new String(portChars, 0, portLength))
                                    .append(TestApiConstants.TEST_PORT).toString());
                                // The connection branch does the actual read, dispatch and reply
                                // for this client.
                                logConnection(client);
                            }
                            
                            // The field is cleared before try-with-resources closes the socket, so
                            // a later stop() does not close a socket that is already closed.
                            this.serverSocket = null;
                        }
                        catch (IOException e) {
                            // This also catches the exception accept() throws when stop() closes
                            // the socket; after logging, the loop rechecks running.
                            Logger3.e(tag, e.getMessage(), e);
                        }
                    }
                }
                default: {
                    result = null;
                }
                break;
            }
            return result;
        }

        /**
         * Hands the accepted client to the branch that reads and answers it.
         */
        private void logConnection(Socket client) {
            
            perform(148712, client);
        }

        /**
         * Called from the broadcast receiver; it is safe to call again once the socket is gone
         * because of the null check.
         */
        public void stop() {
            
            perform(10623);
        }

        /**
         * Thread entry point; it runs the accept loop until stop() clears the flag.
         */
        public void run() {
            
            perform(481714);
        }

        public Object invoke(int op, Object... args) {
            
            return perform(op, args);
        }

        // Rethrows the given throwable unchanged, checked or not
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is erased at runtime, so this cast does no check and a checked exception escapes
            // without being declared; the RuntimeException return type lets callers write throw
            // rethrow(e), which tells the compiler the branch ends.
            throw (T) thrown;
        }

    }

    /**
     * Returns the cached dispatcher, building it on first use after a reset; it runs on the socket
     * thread when called from request handling.
     */
    private TestDispatcher getTestDispatcher() {
        
        return (TestDispatcher)runOperation(419573);
    }

}
