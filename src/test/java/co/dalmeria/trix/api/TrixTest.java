/*
 * Runs a local HTTP server on a free loopback port before each test and drives Trix against it.
 * The login endpoint accepts only a POST with the form username=alice&password=secret. For each
 * accepted login it counts one and issues a new JSESSIONID cookie, session-N. The bookmarks
 * endpoint records each request's Cookie header and query. It answers 401 unless the cookie
 * matches the current session, and otherwise answers with ENVELOPE. Trix's asynchronous results
 * are collected by idling Robolectric's main looper until a callback fires.
 */
package co.dalmeria.trix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Drives Trix over HTTP against a local server: session login, an unwrapped ContentResponse, and
 * the login-and-retry after a 401.
 */
@RunWith(RobolectricTestRunner.class)
public class TrixTest {

    /**
     * One post wrapped under "content", which Trix is expected to unwrap. The date is epoch
     * milliseconds, and assertPost reads it back through Date.getTime.
     */
    private static final String ENVELOPE = "{\"content\":[{\"postId\":7,\"title\":\"Hello\",\"date\":1700000000000,\"tags\":[\"news\"]}]}";

    private HttpServer server;
    /**
     * Written by the server's handler threads and by the test thread. A test sets it to "ended" so
     * the cookie the client holds stops matching.
     */
    private volatile String validSession;
    private volatile int logins;
    /**
     * Handlers add to these lists on server threads while the test thread reads them, so each list
     * is synchronized.
     */
    private final List<String> bookmarkCookies = Collections.synchronizedList(new ArrayList<String>());
    private final List<String> bookmarkQueries = Collections.synchronizedList(new ArrayList<String>());

    @Before
    public void startServer() throws IOException {
        // Port 0 takes any free port, which the tests read back through getAddress. A backlog of 0
        // uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/persons/login", exchange -> {
            String form = read(exchange.getRequestBody());
            // Any other method or form gets 403 with no Set-Cookie header, and the login count
            // stays as it was.
            if (!"POST".equals(exchange.getRequestMethod()) || !form.equals("username=alice&password=secret")) {
                send(exchange, 403, "");
                return;
            }
            // Holds the increment and the new session name together: the first login gives
            // session-1, the second session-2.
            synchronized (this) {
                logins++;
                validSession = "session-" + logins;
            }
            exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + validSession + "; Path=/");
            send(exchange, 200, "");
        });
        server.createContext("/api/posts/search/bookmarks", exchange -> {
            String cookie = exchange.getRequestHeaders().getFirst("Cookie");
            bookmarkCookies.add(cookie);
            bookmarkQueries.add(exchange.getRequestURI().getRawQuery());
            // Once more than five logins have happened, every search gets 500. A client that keeps
            // logging in and retrying therefore ends with an error instead of cycling on 401s.
            if (logins > 5) {
                send(exchange, 500, "");
            } else if (cookie == null || !cookie.equals("JSESSIONID=" + validSession)) {
                send(exchange, 401, "");
            } else {
                send(exchange, 200, ENVELOPE);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void logsInUnwrapsAndRetriesAfter401() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        Trix trix = new Trix(context, new ConnectivityManagerImpl(context), context.getCacheDir(), 0,
                base, "alice", "secret", RestAdapter.LogLevel.NONE);
        PostDto dto = new PostDto();
        dto.id = 5;
        assertEquals(base + "/api/posts/5", trix.getSelf(dto));

        trix.login();
        assertEquals(1, logins);

        // The arguments 2 and 10 must become page=2&size=10 in the query, with the two null
        // arguments left out.
        List<PostView> posts = searchBookmarks(trix);
        assertEquals(Collections.singletonList("JSESSIONID=session-1"), bookmarkCookies);
        assertEquals("page=2&size=10", bookmarkQueries.get(0));
        assertPost(posts);

        // The session ends on the server: the next call gets a 401, logs in again and is retried.
        validSession = "ended";
        posts = searchBookmarks(trix);
        assertEquals(2, logins);
        // There are three requests: the first carries session-1, the rejected one also carries
        // session-1, and the retry at index 2 carries session-2.
        assertEquals(3, bookmarkCookies.size());
        assertEquals("JSESSIONID=session-2", bookmarkCookies.get(2));
        assertPost(posts);

        // This repeats the cycle through the synchronous overload. It causes a third login, and
        // the retry is the fifth request, at index 4.
        validSession = "ended";
        posts = trix.searchBookmarks(null, null, 2, 10);
        assertEquals(3, logins);
        assertEquals("JSESSIONID=session-3", bookmarkCookies.get(4));
        assertPost(posts);
    }

    @Test
    public void aRejectedLoginReportsThe401() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Trix trix = new Trix(context, new ConnectivityManagerImpl(context), context.getCacheDir(), 0,
                "http://127.0.0.1:" + server.getAddress().getPort(), "alice", "wrong", RestAdapter.LogLevel.NONE);

        Object result = bookmarks(trix);
        // The error handed to the callback must carry the bookmarks 401, not the 403 from the
        // rejected login.
        assertTrue("no 401: " + result, result instanceof RetrofitError && ((RetrofitError) result).getResponse().getStatus() == 401);
        assertEquals(2, bookmarkCookies.size());
    }

    private static List<PostView> searchBookmarks(Trix trix) throws InterruptedException {
        Object result = bookmarks(trix);
        assertTrue("no list: " + result, result instanceof List);
        @SuppressWarnings("unchecked")
        List<PostView> posts = (List<PostView>) result;
        return posts;
    }

    private static Object bookmarks(Trix trix) throws InterruptedException {
        final AtomicReference<Object> result = new AtomicReference<>();
        trix.searchBookmarks(null, null, 2, 10, new Callback<List<PostView>>() {
            @Override
            public void success(List<PostView> posts, Response response) {
                result.set(posts);
            }

            @Override
            public void failure(RetrofitError error) {
                result.set(error);
            }
        });
        // Retrofit delivers callbacks on the main looper, and Robolectric runs that looper only
        // when it is idled. The loop therefore idles it every 10 ms for up to 20 s. On a timeout
        // it returns null, which fails the callers' instanceof checks.
        long end = System.currentTimeMillis() + 20000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    private static void assertPost(List<PostView> posts) {
        assertEquals(1, posts.size());
        PostView post = posts.get(0);
        assertEquals(Integer.valueOf(7), post.postId);
        assertEquals("Hello", post.title);
        assertNotNull(post.date);
        assertEquals(1700000000000L, post.date.getTime());
        assertEquals(Collections.singletonList("news"), post.tags);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // Stops at the end of the stream, where read returns -1.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        // HttpServer reads a length of -1 as "no body". A length of 0 would mean a chunked body of
        // unknown size.
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        // Closing the body stream completes the exchange, even when nothing was written.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
