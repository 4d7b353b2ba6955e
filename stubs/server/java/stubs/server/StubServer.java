// Part of the server stand-in: starts the in-memory app server on 127.0.0.1.
package stubs.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;

/**
 * The app's server, answering the {@code api/v2/...} routes from state kept in memory. Each
 * {@link #start()} loads fresh state from {@code server-seed.json} on the class path.
 */
public final class StubServer {
    private final Store store = new Store("/server-seed.json");
    private final Auth auth = new Auth(store);
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        Router router = new Router();
        AuthRoutes.register(router, this);
        FileRoutes.register(router, this);
        FeedbackRoutes.register(router, this);
        StartRoutes.register(router, this);
        MessageRoutes.register(router, this);
        MineRoutes.register(router, this);
        JobRoutes.register(router, this);
        ApplyRoutes.register(router, this);
        SpecialRoutes.register(router, this);
        SignRoutes.register(router, this);
        AvatarRoutes.register(router, this);
        FeedRoutes.register(router, this);
        LinkRoutes.register(router, this);
        ResumePageRoutes.register(router, this);
        RegisterRoutes.register(router, this);
        CircleRoutes.register(router, this);
        WalletRoutes.register(router, this);
        AccountRoutes.register(router, this);
        ResumeRoutes.register(router, this);
        ChatRoutes.register(router, this);
        QaRoutes.register(router, this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", router);
        http.start();
    }

    /**
     * Starts a server on a free port.
     */
    public static StubServer start() {
        return start(0);
    }

    private static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The address to give Retrofit, with its trailing slash.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public Store store() {
        return store;
    }

    public Auth auth() {
        return auth;
    }

    /**
     * Starts a server on the port given as the first argument (a free one without) and prints its address.
     */
    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }
}
