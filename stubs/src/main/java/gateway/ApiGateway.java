// Stands in for the platform host: serves the web APIs over HTTP on localhost (system property
// gateway.port, default 8080) and answers their results as JSON.
package gateway;

import java.io.IOException;
import java.lang.reflect.*;
import java.net.*;
import java.util.*;

import com.sun.net.httpserver.*;

import kd.bos.openapi.common.custom.annotation.*;
import kd.scm.srm.webapi.api.SrmGetNotices;
import kd.scm.srm.webapi.controller.SrmPortalGetConstantController;

import net.sf.json.JSONObject;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiGateway {
    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.getInteger("gateway.port", 8080)), 0);
        server.createContext("/", ApiGateway::handle);
        server.start();
    }

    public static Object call(String path, String rawQuery) throws Exception {
        Map<String, Object> query = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
        if (path.equals("/webapi/SrmGetNotices")) return new SrmGetNotices().service(query);
        if (path.equals("/webapi/SrmGetNotices/testMethod")) return new SrmGetNotices().testMethod(query);
        Class<?> type = SrmPortalGetConstantController.class;
        for (Method method : type.getMethods()) {
            ApiGetMapping mapping = method.getAnnotation(ApiGetMapping.class);
            if (mapping != null && path.equals("/" + type.getAnnotation(ApiController.class).value() + "/" + mapping.value())) {
                return method.invoke(type.getDeclaredConstructor().newInstance(), Arrays.stream(method.getParameters()).map(p -> {
                    String value = (String) query.get(p.getAnnotation(ApiParam.class).value());
                    return value == null ? null : p.getType() == Integer.class ? Integer.valueOf(value)
                            : p.getType() == List.class ? Arrays.asList(value.split(",")) : value;
                }).toArray());
            }
        }
        return null;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 404;
        byte[] body = {};
        try {
            Object result = call(exchange.getRequestURI().getPath(), exchange.getRequestURI().getRawQuery());
            if (result != null) {
                status = 200;
                body = JSONObject.fromObject(result).toString().getBytes(UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            e.printStackTrace();
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
