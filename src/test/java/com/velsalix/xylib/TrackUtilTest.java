/*
 * Runs a loopback HTTP server at the tracking path and checks the query strings TrackUtil sends
 * there. It checks the fields, the MD5 sign appended at the end, and that each event goes out at
 * most once per process. The server's handler runs on the server's own thread, so it puts each raw
 * query into a blocking queue that the tests poll with a timeout.
 */
package com.velsalix.xylib;

import com.sun.net.httpserver.HttpServer;
import com.velsalix.xylib.info.TrackType;
import com.xy.fusion.AppHost;
import com.xy.fusion.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class TrackUtilTest {
    private final BlockingQueue<String> queries = new LinkedBlockingQueue<>();
    private HttpServer server;

    @Before
    public void listen() throws Exception {
        // Port 0 lets the system pick a free port, and the trackUrl property below carries that
        // port.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/common/open/buriedPoint", exchange -> {
            queries.add(exchange.getRequestURI().getRawQuery());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("trackUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/common/open/buriedPoint");
        ((Map<?, ?>) AppHost.getStatic(TrackUtil.class, "mTracked")).clear();
    }

    @After
    public void stop() {
        System.clearProperty("trackUrl");
        server.stop(0);
    }

    private static String md5(String text) throws Exception {
        byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // %032x keeps leading zeros, so a hash whose first byte is below 0x10 still gives 32 hex
        // digits.
        return String.format("%032x", new BigInteger(1, hash));
    }

    @Test
    public void startEventArrivesSigned() throws Exception {
        MainActivity activity = AppHost.launch();
        // Fields come in alphabetical order; the launch alone must send SDK_INIT as index 0, with
        // userID 0.
        String query = "channel=49&index=0&mobileId=" + activity.getDeviceID() + "&platformId=5&type=2&userID=0";

        // The sign is the MD5 of the unsigned query followed by the salt, appended as the last
        // parameter.
        assertEquals(query + "&sign=" + md5(query + "YOUR_SIGN_SALT"), queries.poll(10, TimeUnit.SECONDS));
    }

    @Test
    public void eachEventIsSentOncePerProcess() throws Exception {
        // Two launches plus an explicit SDK_INIT still give one request for it, and the repeated
        // failure gives no third request within a second.
        AppHost.launch();
        AppHost.launch();
        TrackUtil.track(TrackType.SDK_INIT);
        TrackUtil.track(TrackType.SDK_LOGIN_FAILURE);
        TrackUtil.track(TrackType.SDK_LOGIN_FAILURE);

        assertEquals("0", index(queries.poll(10, TimeUnit.SECONDS)));
        assertEquals("2", index(queries.poll(10, TimeUnit.SECONDS)));
        assertNull(queries.poll(1, TimeUnit.SECONDS));
    }

    private static String index(String query) {
        // Keeps the digits between "&index=" and the next "&", so "channel=49&index=2&mobileId=x"
        // gives "2".
        return query.replaceAll(".*&index=(\\d+)&.*", "$1");
    }
}
