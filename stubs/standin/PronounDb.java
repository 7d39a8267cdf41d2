// Stand-in for PronounDB: an HTTP server on 127.0.0.1 that answers lookups with the key it was given for each player UUID.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PronounDb {
    public final Map<String, String> keys = new ConcurrentHashMap<>();
    public final String address;

    public PronounDb() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // GET /api/v1/lookup?platform=minecraft&id=<uuid> answers {"pronouns":"<key>"}, "unspecified" for an unknown UUID.
        server.createContext("/api/v1/lookup", exchange -> {
            String id = "";
            for (String parameter : exchange.getRequestURI().getQuery().split("&")) {
                if (parameter.startsWith("id=")) {
                    id = parameter.substring(3);
                }
            }
            byte[] body = "{\"pronouns\":\"%s\"}".formatted(keys.getOrDefault(id, "unspecified")).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        address = "http://127.0.0.1:" + server.getAddress().getPort();
    }
}
