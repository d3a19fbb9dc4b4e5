package com.fendaria.cgm.test;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fendaria.cgm.test.api.TestApiConstants;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The test server's socket: it listens for test requests on this device only.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestServiceTest {

    @Test
    public void socketServerListensOnLoopbackOnly() throws InterruptedException {
        TestService.SocketServer server = new TestService().new SocketServer(TestApiConstants.TEST_PORT);
        Thread thread = new Thread(server);
        thread.setDaemon(true);
        thread.start();
        for (int i = 0; i < 500 && server.serverSocket == null; i++) {
            Thread.sleep(10);
        }
        ServerSocket socket = server.serverSocket;
        assertNotNull(socket);
        assertTrue(socket.getInetAddress().isLoopbackAddress());
    }
}
