// Stands in for the platform host: serves the web APIs over HTTP on localhost (system property
// gateway.port, default 8080) and answers their results as JSON.
package gateway;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import kd.scm.srm.webapi.api.SrmGetNotices;

import net.sf.json.JSONObject;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiGateway {
    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.getInteger("gateway.port", 8080)), 0);
        server.createContext("/", ApiGateway::handle);
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
        String path = exchange.getRequestURI().getPath();
        Object result = null;
        int status = 404;
        try {
            result = path.equals("/webapi/SrmGetNotices") ? new SrmGetNotices().service(query)
                    : path.equals("/webapi/SrmGetNotices/testMethod") ? new SrmGetNotices().testMethod(query) : null;
            status = result == null ? 404 : 200;
        } catch (RuntimeException e) {
            status = 500;
            e.printStackTrace();
        }
        byte[] body = result == null ? new byte[0] : JSONObject.fromObject(result).toString().getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
