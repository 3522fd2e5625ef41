// Stand-in for the forum's API server, which can't be had here. It answers from a data folder:
// getWeather15Day with weather/<city>.json, faceResult with face.json, each wrapped as
// {"ret":0,"text":"","data":...}; a missing file gets ret 1 and a text.
// Run: java stubs/apiserver/ApiServer.java <data folder> <port>
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class ApiServer {

    public static HttpServer start(Path data, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/weather/15day", exchange ->
                answer(exchange, data.resolve("weather").resolve(query(exchange, "city") + ".json")));
        server.createContext("/user/face-result", exchange -> answer(exchange, data.resolve("face.json")));
        server.start();
        return server;
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts[0].equals(name) && parts.length == 2) {
                return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static void answer(HttpExchange exchange, Path file) throws IOException {
        String body = Files.isRegularFile(file)
                ? "{\"ret\":0,\"text\":\"\",\"data\":" + Files.readString(file) + "}"
                : "{\"ret\":1,\"text\":\"no data: " + file.getFileName() + "\",\"data\":null}";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        start(Path.of(args[0]), Integer.parseInt(args[1]));
        System.out.println("API server on http://127.0.0.1:" + args[1] + "/");
    }
}
