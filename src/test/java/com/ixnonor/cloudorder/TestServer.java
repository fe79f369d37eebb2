package com.ixnonor.cloudorder;

import java.io.IOException;

import server.StubServer;

/**
 * One server stand-in for the whole run: API reads its base URL once, when it is first loaded, so
 * every test class that calls the server gets it here, before anything touches API.
 */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    /** A server holding the seed's data, on the port the app is pointed at. */
    public static synchronized StubServer fresh() throws IOException {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("cloudorder.service_ip", server.url());
        } else {
            int port = server.port();
            server.stop();
            server = StubServer.start(port);
        }
        return server;
    }
}
