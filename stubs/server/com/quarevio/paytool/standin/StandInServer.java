// Stand-in of the app's own server, which can't be had: a small HTTP server on 127.0.0.1 for the
// tests and the start. It keeps its state in memory (Store, seeded from seed.json) and answers each
// endpoint from that state and the request. Each area adds its routes in a *Routes class listed in areas().
package com.quarevio.paytool.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StandInServer {

    /** Answers one request; may return null to let the next handler on the same path answer. */
    public interface Handler {
        Reply handle(Request r) throws Exception;
    }

    /** One area's endpoints: registers its handlers with the server. */
    public interface Routes {
        void register(StandInServer server);
    }

    /** Every area's routes: adding an area is one line here. */
    private List<Routes> areas() {
        List<Routes> areas = new ArrayList<>();
        areas.add(account);
        areas.add(new MineRoutes());
        areas.add(new HomeRoutes());
        areas.add(new MallRoutes());
        areas.add(new WalletRoutes());
        areas.add(new PerformanceRoutes());
        areas.add(new WorkRoutes());
        areas.add(new MerchantRoutes());
        return areas;
    }

    private record Route(String code, Handler handler) {
    }

    private final Store store = Store.fromResource("seed.json");
    private final AccountRoutes account = new AccountRoutes();
    private final Map<String, List<Route>> routes = new LinkedHashMap<>();
    private HttpServer http;

    public StandInServer() {
        for (Routes area : areas()) {
            area.register(this);
        }
    }

    /** Answers every request to this path (after slash normalising); a path ending in "*" is a prefix. */
    public void on(String path, Handler handler) {
        on(path, null, handler);
    }

    /** Answers only requests to this path whose parameter "code" equals code (e.g. app/activityAuth). */
    public void on(String path, String code, Handler handler) {
        routes.computeIfAbsent(Request.normalise(path), k -> new ArrayList<>()).add(new Route(code, handler));
    }

    /** Starts on 127.0.0.1 at this port (0 = a free one). */
    public StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::dispatch);
        http.start();
        System.out.println("[stand-in] listening on " + base());
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:port", to which this server's own links point. */
    public String base() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    /** The last SMS code this server sent to the phone (any type), or null. */
    public String lastCode(String phone) {
        return account.lastCode(phone);
    }

    private void dispatch(HttpExchange ex) throws IOException {
        Reply reply;
        Request r = null;
        try {
            r = new Request(ex, base());
            synchronized (store) {   // a test reads the store while the server changes it
                reply = answer(r);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.bytes(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes("UTF-8"));
        }
        String request = r == null ? String.valueOf(ex.getRequestURI()) : (r.path + " " + r.summary()).trim();
        System.out.println("[stand-in] " + ex.getRequestMethod() + " " + request + " -> " + reply.status + " " + reply.summary());
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.getResponseHeaders().set("X-Reqid", "standin" + System.nanoTime());
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply answer(Request r) throws Exception {
        List<Route> list = routes.get(r.path);
        if (list == null) {
            String best = null;
            for (String p : routes.keySet()) {
                if (p.endsWith("*") && r.path.startsWith(p.substring(0, p.length() - 1))
                        && (best == null || p.length() > best.length())) {
                    best = p;
                }
            }
            list = best == null ? List.of() : routes.get(best);
        }
        for (Route route : list) {
            if (route.code == null || route.code.equals(r.param("code"))) {
                Reply reply = route.handler.handle(r);
                if (reply != null) {
                    return reply;
                }
            }
        }
        return Reply.bytes(404, "text/plain; charset=utf-8", ("no stand-in route for " + r.path).getBytes("UTF-8"));
    }

    /** Starts on args[0] (default 8889) and blocks. */
    public static void main(String[] args) throws Exception {
        new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8889);
        Thread.currentThread().join();
    }
}
