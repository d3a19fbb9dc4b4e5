/*
 * Runs TestService's socket server on a daemon thread and waits until it has opened its server
 * socket. The tests check the socket's bind address and that stop ends the thread.
 */
package com.fendaria.cgm.test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fendaria.cgm.test.api.TestApiConstants;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The test server's socket: it listens for test requests on this device only, until it is stopped.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestServiceTest {

    @Test
    public void socketServerListensOnLoopbackOnly() throws InterruptedException {
        // SocketServer is an inner class, so it needs an enclosing TestService instance.
        TestService.SocketServer server = new TestService().new SocketServer(TestApiConstants.TEST_PORT);
        Thread thread = startListening(server);
        // run sets serverSocket; startListening has already waited for it to appear.
        ServerSocket socket = server.serverSocket;
        assertNotNull(socket);
        // The socket must be bound to a loopback address, so only this device can reach it.
        assertTrue(socket.getInetAddress().isLoopbackAddress());
        server.stop();
        // Waits at most five seconds, so the test cannot hang if the thread does not end.
        thread.join(5000);
    }

    @Test
    public void socketServerEndsWhenStopped() throws InterruptedException {
        TestService.SocketServer server = new TestService().new SocketServer(TestApiConstants.TEST_PORT);
        Thread thread = startListening(server);
        assertNotNull(server.serverSocket);
        server.stop();
        thread.join(5000);
        // After stop and the join, the listening thread must have finished.
        assertFalse(thread.isAlive());
    }

    /**
     * The thread is a daemon, so one left running cannot keep the JVM alive. It polls up to 500
     * times, 10 ms apart, for about five seconds, and returns even if the socket is still null;
     * the caller's assertNotNull then fails.
     */
    private static Thread startListening(TestService.SocketServer server) throws InterruptedException {
        Thread thread = new Thread(server);
        thread.setDaemon(true);
        thread.start();
        for (int i = 0; i < 500 && server.serverSocket == null; i++) {
            Thread.sleep(10);
        }
        return thread;
    }
}
