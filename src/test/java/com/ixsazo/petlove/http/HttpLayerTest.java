/*
 * Tests HttpUtils against a real loopback HTTP server that is started before each test and stopped
 * after it. The server records each request's token header and form body, and it answers every
 * request with the same JSON list of two version entries. The tests check several behaviours. Only
 * the token-sending post methods carry the token stored under KEY_TOKEN. Repeated list parameters
 * become one pair per element. Typed callbacks receive a parsed BaseBean on the main thread. A
 * refused connection runs onStart, onFailed and onFinished in that order. A cancelled tag gets no
 * callback. A download from a path the server has no context for fails.
 */
package com.ixsazo.petlove.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixsazo.petlove.AppTest;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.DownCallBack;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.main.ui.AppversionBean;
import com.ixsazo.petlove.utils.SPUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The HTTP layer as BaseApp registers it: form posts, the token header, typed parsing, failures. */
public class HttpLayerTest extends AppTest {
    /**
     * Recreated for each test on a port the OS picks, and stopped in stop().
     */
    private HttpServer server;
    private String url;
    /**
     * One entry per handled request, as token|body. A missing header is recorded as the text null,
     * because concatenating a null reference yields "null".
     */
    private final List<String> received = new ArrayList<>();

    @Before
    public void startEchoServer() throws Exception {
        // Port 0 lets the OS choose a free port, and a backlog of 0 means the system default is
        // used.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/echo", exchange -> {
            String token = exchange.getRequestHeaders().getFirst("token");
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            received.add(token + "|" + body);
            // The reply is the same for every request. The first entry has an empty
            // versionUpdateId and the second has the string "7", which the typed test reads back
            // as 0 and 7.
            byte[] out = ("{\"code\":200,\"msg\":\"ok\",\"data\":[{\"versionNumber\":\"1.5\",\"versionUpdateId\":\"\"},"
                    + "{\"versionNumber\":\"2.0\",\"versionUpdateId\":\"7\"}]}").getBytes(StandardCharsets.UTF_8);
            // The declared length must equal the bytes written. Closing the body stream in the
            // try-with-resources ends the exchange.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // The URL is built from the port the OS actually assigned.
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/echo";
        // This is the value the token-sending methods put in the header, so two of the recorded
        // entries expect tok-1.
        SPUtils.getInstance().putString("KEY_TOKEN", "tok-1");
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void typedCallbackGetsParsedListAndTokenGoesOnlyWithDoPostWithToken() throws Exception {
        AtomicReference<BaseBean<List<AppversionBean>>> plain = new AtomicReference<>();
        AtomicReference<BaseBean<List<AppversionBean>>> withToken = new AtomicReference<>();
        Map<String, String> params = new HashMap<>();
        params.put("model", "APP");
        // Each request waits for its callback before the next one starts. This keeps received in
        // call order, so the index asserts below line up.
        HttpUtils.getInstance().doPost(url, params, this, callback(plain));
        waitFor(() -> plain.get() != null);
        HttpUtils.getInstance().doPostWithToken(url, params, this, callback(withToken));
        waitFor(() -> withToken.get() != null);
        // The list parameter should become one petTags pair per element, after the plain
        // parameters. Its callback result is not checked; the test waits for the third recorded
        // request instead.
        HttpUtils.getInstance().doPostWithToken1(url, params,
                Collections.singletonMap("petTags", java.util.Arrays.asList("a", "b")), this, callback(new AtomicReference<>()));
        waitFor(() -> received.size() == 3);

        // Plain doPost sends no token header.
        assertEquals("null|model=APP", received.get(0));
        assertEquals("tok-1|model=APP", received.get(1));
        assertEquals("tok-1|model=APP&petTags=a&petTags=b", received.get(2));
        List<AppversionBean> list = plain.get().getData();
        assertEquals(200, plain.get().getCode());
        assertEquals(2, list.size());
        assertEquals("2.0", list.get(1).getVersionNumber());
        // IntegerDefault0Adapter: an empty number reads as 0, a numeric string as its value
        assertEquals(0, list.get(0).getVersionUpdateId());
        assertEquals(7, list.get(1).getVersionUpdateId());
    }

    @Test
    public void refusedConnectionReachesOnFailedThenOnFinished() throws Exception {
        // With the server stopped, nothing listens on its port, so the connection is refused.
        server.stop(0);
        List<String> events = new ArrayList<>();
        HttpUtils.getInstance().doPost(url, new HashMap<>(), this, new JsonCallBack1<BaseBean>() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onSuccess(BaseBean result) {
                events.add("success");
            }

            @Override
            public void onFailed(Exception e) {
                events.add("failed");
            }

            @Override
            public void onFinished() {
                events.add("finished");
            }
        });
        waitFor(() -> events.contains("finished"));
        // onSuccess must never run, and onFinished must come after onFailed.
        assertEquals(java.util.Arrays.asList("start", "failed", "finished"), events);
    }

    @Test
    public void cancelledRequestGetsNoCallback() throws Exception {
        AtomicReference<BaseBean<List<AppversionBean>>> result = new AtomicReference<>();
        Object tag = new Object();
        HttpUtils.getInstance().doPost(url, new HashMap<>(), tag, callback(result));
        // Cancelling uses the same tag object that was passed to doPost.
        HttpUtils.getInstance().cancel(tag);
        // The sleep gives the request time to finish off the main thread. Idling the main looper
        // then runs any callback posted there, so a null result means none was delivered.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, result.get());
    }

    @Test
    public void downloadAnsweredWithNotFoundFails() throws Exception {
        AtomicReference<String> outcome = new AtomicReference<>();
        // Only /echo has a context on this server, so this path gets a not-found answer and the
        // download must report failure.
        HttpUtils.getInstance().download(url.replace("/echo", "/petlove-9.9.apk"), this, new DownCallBack() {
            @Override
            public void onDownloadSuccess(File file) {
                outcome.set("success");
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed(Exception e) {
                outcome.set("failed");
            }
        });
        waitFor(() -> outcome.get() != null);
        assertEquals("failed", outcome.get());
    }

    /**
     * Shared typed callback that stores the parsed result for the waiting test.
     */
    private static JsonCallBack1<BaseBean<List<AppversionBean>>> callback(AtomicReference<BaseBean<List<AppversionBean>>> into) {
        return new JsonCallBack1<BaseBean<List<AppversionBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<AppversionBean>> result) {
                // Checks that the result reaches the callback on the main thread and not on a
                // network thread.
                assertTrue(HttpUtils.isMainThread());
                into.set(result);
            }
        };
    }
}
