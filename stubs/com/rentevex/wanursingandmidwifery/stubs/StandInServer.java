/*
 * Stand-in for the servers the app talks to, which cannot be had here: the three form mailers
 * (postappmembershipmailer.php, postcontactus.php, postregisterinterestmailer.php) and the live
 * jobs feed. It runs on 127.0.0.1 at a free port; routeIon points the app's requests at it.
 */
package com.rentevex.wanursingandmidwifery.stubs;

import android.content.Context;
import android.net.Uri;

import com.koushikdutta.async.http.AsyncHttpRequest;
import com.koushikdutta.async.http.Headers;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.loader.AsyncHttpRequestFactory;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StandInServer {

    public static final String FEED_PATH = "/nursingjobsfeed.php";
    public static final String MISSING_FIELDS = "{\"Response\": \"Error\",\"Message\": \"Missing Mandatory Fields\"}";
    public static final String SUBMITTED = "{\"Response\": \"Success\",\"Message\": \"Form Submitted\"}";

    // The starred fields of each form.
    private static final Map<String, List<String>> MANDATORY = Map.of(
            "/postappmembershipmailer.php", List.of("First_Name", "Surname", "Email", "My_Interest_Is"),
            "/postcontactus.php", List.of("Name", "Email", "Mobile", "Comment"),
            "/postregisterinterestmailer.php", List.of("First_Name", "Surname", "Preferred_Phone", "Email",
                    "Permission", "I_am_a", "RegisteredWithNBMA", "What_is_your_gender"));

    private final HttpServer mServer;
    private final Map<String, Map<String, String>> mSubmissions = new ConcurrentHashMap<>();
    private volatile String mJobsJson = "[]";

    public StandInServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    /** The jobs the feed serves, as a JSON array. */
    public void setJobs(String jobsJson) {
        mJobsJson = jobsJson;
    }

    /** The fields of the last accepted submission to a form's path, or null. */
    public Map<String, String> submission(String path) {
        return mSubmissions.get(path);
    }

    public void stop() {
        mServer.stop(0);
    }

    /** Sends every request Ion makes to this server: same path, method and headers. */
    public void routeIon(Context context) {
        final String authority = "127.0.0.1:" + port();
        Ion.getDefault(context).configure().setAsyncHttpRequestFactory(new AsyncHttpRequestFactory() {
            @Override
            public AsyncHttpRequest createAsyncHttpRequest(Uri uri, String method, Headers headers) {
                Uri local = uri.buildUpon().scheme("http").encodedAuthority(authority).build();
                return new AsyncHttpRequest(local, method, headers);
            }
        });
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if (method.equals("GET") && path.equals(FEED_PATH)) {
            reply(exchange, 200, mJobsJson);
        } else if (method.equals("POST") && MANDATORY.containsKey(path)) {
            Map<String, String> fields = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            for (String key : MANDATORY.get(path)) {
                String value = fields.get(key);
                if (value == null || value.isEmpty()) {
                    reply(exchange, 200, MISSING_FIELDS);
                    return;
                }
            }
            mSubmissions.put(path, fields);
            reply(exchange, 200, SUBMITTED);
        } else {
            reply(exchange, 404, "Not Found");
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
