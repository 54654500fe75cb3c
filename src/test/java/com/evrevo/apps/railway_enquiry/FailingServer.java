package com.evrevo.apps.railway_enquiry;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

import standin.RailwayApiServer;

/**
 * Test helper: a service that is down. A local server in front of the stand-in server answers
 * HTTP 500 to every path that begins with the given prefix and redirects the other requests to the
 * stand-in; the app is pointed at it until close().
 */
public final class FailingServer implements AutoCloseable {

    private final HttpServer server;

    public FailingServer(String failingPrefix) throws IOException {
        String standIn = RailwayApiServer.start();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().startsWith(failingPrefix)) {
                exchange.sendResponseHeaders(500, -1);
            } else {
                exchange.getResponseHeaders().set("Location", standIn + exchange.getRequestURI());
                exchange.sendResponseHeaders(307, -1);
            }
            exchange.close();
        });
        server.start();
        System.setProperty("railway.api.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @Override
    public void close() {
        server.stop(0);
        RailwayApiServer.start();
    }
}
