package schoolserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the school's server, which is not here. It answers GET /api/accessCode/index?userId=…
 * from the roster in stubs/school-server/roster.tsv: a known user gets a pass with a fresh code,
 * valid from now for one day (epoch milliseconds); any other user id gets meta.success "false".
 * Run it from the project root: java stubs/school-server/schoolserver/SchoolServer.java [port]
 */
public final class SchoolServer {

    private static final long DAY = 24L * 60 * 60 * 1000;

    private final Map<String, String[]> roster = new HashMap<>();
    private final HttpServer server;

    public SchoolServer(int port) throws IOException {
        for (String line : Files.readAllLines(Paths.get("stubs/school-server/roster.tsv"), StandardCharsets.UTF_8)) {
            String[] user = line.split("\t");
            if (!line.startsWith("#") && user.length == 4) roster.put(user[0], user);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/accessCode/index", this::index);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void index(HttpExchange exchange) throws IOException {
        String[] user = roster.get(queryParameter(exchange.getRequestURI().getRawQuery(), "userId"));
        String body;
        if (user == null) {
            body = "{\"meta\":" + object("success", "false", "statusCode", "1", "message", "未找到该用户的出入证") + "}";
        } else {
            String now = String.valueOf(System.currentTimeMillis());
            body = "{\"meta\":" + object("success", "true", "statusCode", "0", "message", "成功")
                    + ",\"info\":" + object("userName", user[1], "userId", user[0], "code", UUID.randomUUID().toString(),
                    "organization", user[2], "identificationNo", user[3])
                    + ",\"data\":" + object("createDate", now, "startTime", now,
                    "endTime", String.valueOf(Long.parseLong(now) + DAY)) + "}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String queryParameter(String query, String name) {
        if (query == null) return "";
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    /** A JSON object of the given key and value strings. */
    private static String object(String... keysAndValues) {
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (i > 0) json.append(',');
            json.append(quote(keysAndValues[i])).append(':').append(quote(keysAndValues[i + 1]));
        }
        return json.append('}').toString();
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        System.out.println("School server stand-in on http://127.0.0.1:" + new SchoolServer(port).port() + "/");
    }
}
