package com.evrevo.apps.railway_enquiry;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.RailwayApiServer;

/**
 * Test helper: a front for the stand-in server that answers HTTP 503 to every path under the
 * prefixes that are down (e.g. "/api/v1/" for indianrailapi) and passes the rest on, so that one
 * service errs while the others answer. asked lists every request's path and query in order.
 * close() points the app back at the stand-in server.
 */
public final class Outage implements AutoCloseable {

    private final String target = RailwayApiServer.start();
    private final Set<String> down = ConcurrentHashMap.newKeySet();
    public final List<String> asked = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public Outage(String... prefixes) throws IOException {
        down.addAll(Arrays.asList(prefixes));
        // Port 0 lets the system pick a free port, which is read back after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Every request is recorded with its query, whether it is answered 503 or passed on.
            asked.add(exchange.getRequestURI().toString());
            int status = 503;
            byte[] body = new byte[0];
            // A path is down when it starts with any listed prefix, so "/" takes every service
            // down. An empty prefix list passes everything on.
            if (down.stream().noneMatch(path::startsWith)) {
                HttpURLConnection connection = (HttpURLConnection) new URL(target + exchange.getRequestURI()).openConnection();
                status = connection.getResponseCode();
                // Statuses from 400 up carry their body on the error stream, so the server's own
                // error status and body are relayed unchanged.
                try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    body = in.readAllBytes();
                }
            }
            // HttpServer reads -1 as "no body" and 0 as "chunked", so an empty answer must send
            // -1.
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Set only after start, so the app's next request reaches this front. close() puts the
        // server's own address back.
        System.setProperty("railway.api.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Brings the services under these prefixes back. */
    public void restore(String... prefixes) {
        down.removeAll(Arrays.asList(prefixes));
    }

    @Override
    public void close() {
        System.setProperty("railway.api.url", target);
        server.stop(0);
    }
}
