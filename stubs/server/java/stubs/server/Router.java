// Part of the server stand-in: matches method and path to a route and writes its answer.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes are written like {@code api/v2/users/{id}}: a {@code {name}} segment matches any one
 * segment.
 */
final class Router implements HttpHandler {
    interface Handler {
        Response handle(Request request);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || segments.length != path.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    void add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Response response;
        try {
            response = dispatch(exchange);
        } catch (HttpError e) {
            response = Response.json(e.status, e.toJson());
        } catch (RuntimeException e) {
            e.printStackTrace();
            response = Response.json(500, new HttpError(500, "服务器错误").toJson());
        }
        response.send(exchange);
    }

    private Response dispatch(HttpExchange exchange) throws IOException {
        String[] path = split(exchange.getRequestURI().getPath());
        for (Route route : routes) {
            Map<String, String> params = route.match(exchange.getRequestMethod(), path);
            if (params != null) {
                return route.handler.handle(new Request(exchange, params));
            }
        }
        throw new HttpError(404, "Not Found");
    }

    private static String[] split(String path) {
        return path.replaceAll("^/+|/+$", "").split("/");
    }
}
