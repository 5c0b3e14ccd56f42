/*
 * Stand-in for the app's backend (the server behind DalnoRelService): a small working HTTP server
 * on the JDK's com.sun.net.httpserver with Gson, state in memory, seeded from stubs/backend/data.json.
 * It accepts any Api-Key header, reads the fields the app sends and answers with the JSON keys the
 * app's models read. Run alone: see README.md; tests start it in-process on a free loopback port.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Backend {
    /** Answers one request: the path's segments after the endpoint name, the parsed request. */
    interface Handler {
        JsonObject handle(Request request);
    }

    /** One request as the handlers see it. */
    static class Request {
        final List<String> params;
        final String contentType;
        final byte[] body;
        final JsonObject json;

        Request(List<String> params, String contentType, byte[] body) {
            this.params = params;
            this.contentType = contentType == null ? "" : contentType;
            this.body = body;
            JsonObject parsed = new JsonObject();
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                parsed = new JsonParser().parse(text).getAsJsonObject();
            }
            this.json = parsed;
        }

        String param(int index) {
            return index < params.size() ? params.get(index) : "";
        }

        /** A request field as a string, "" when it is missing. */
        String field(String name) {
            JsonElement element = json.get(name);
            return element == null || element.isJsonNull() ? "" : element.getAsString();
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;
    final JsonObject data;
    private int nextId = 1000;

    private Backend(int port, JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        AuthApi.register(this);
        MainApi.register(this);
        OrderApi.register(this);
        ItemApi.register(this);
        GalleryApi.register(this);
        ShopApi.register(this);
    }

    /** Starts the stand-in on the loopback address; port 0 takes a free port. */
    public static Backend start(int port) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/backend/data.json"), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        Backend backend = new Backend(port, data);
        backend.resolve(data);
        backend.server.start();
        backend.log("backend stand-in listening on " + backend.baseUrl());
        return backend;
    }

    /**
     * The data file names days relative to today as "@day(+N)" / "@day(-N)" and this server's own
     * address as "@base/": both are filled in here.
     */
    private void resolve(JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                if (array.get(i).isJsonPrimitive()) {
                    array.set(i, new JsonPrimitive(resolve(array.get(i).getAsString())));
                } else {
                    resolve(array.get(i));
                }
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (entry.getValue().isJsonPrimitive()) {
                    entry.setValue(new JsonPrimitive(resolve(entry.getValue().getAsString())));
                } else {
                    resolve(entry.getValue());
                }
            }
        }
    }

    private String resolve(String value) {
        if (value.startsWith("@day(")) {
            return day(Integer.parseInt(value.substring(5, value.length() - 1).replace("+", "")));
        }
        return value.startsWith("@base/") ? baseUrl() + value.substring(6) : value;
    }

    /** Today plus this many days, as yyyy-MM-dd. */
    static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080));
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** What the stand-in has logged so far (one line each, OTPs among them). */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    void route(String method, String name, Handler handler) {
        routes.put(method + " " + name, handler);
    }

    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** Keeps an uploaded file and answers the URL that serves it. */
    synchronized String storeFile(String id, byte[] content) {
        files.put(id, content);
        return baseUrl() + "files/" + id;
    }

    /** The URL that serves the stored file with this id, or null when there is none. */
    synchronized String fileUrl(String id) {
        return files.containsKey(id) ? baseUrl() + "files/" + id : null;
    }

    static JsonObject success() {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        return answer;
    }

    static JsonObject fail(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "fail");
        answer.addProperty("message", message);
        return answer;
    }

    /** The seeded or stored list under this key of the data, made when missing. */
    JsonArray list(String key) {
        if (!data.has(key)) {
            data.add(key, new JsonArray());
        }
        return data.getAsJsonArray(key);
    }

    /** The first object of a list whose key has this value, or null. */
    JsonObject find(String list, String key, String value) {
        List<JsonObject> found = all(list, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Every object of a list whose key has this value, in the list's order. */
    List<JsonObject> all(String list, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : list(list)) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(key) && object.get(key).getAsString().equals(value)) {
                found.add(object);
            }
        }
        return found;
    }

    static JsonArray array(List<JsonObject> objects) {
        JsonArray array = new JsonArray();
        objects.forEach(array::add);
        return array;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().replaceFirst("^/+", "").split("/");
        List<String> params = new ArrayList<>();
        for (int i = 1; i < parts.length; i++) {
            params.add(parts[i]);
        }
        byte[] body = readAll(exchange.getRequestBody());
        String method = exchange.getRequestMethod();
        if ("files".equals(parts[0]) && params.size() == 1) {
            byte[] file;
            synchronized (this) {
                file = files.get(params.get(0));
            }
            if (file == null) {
                // the seed data's pictures: one plain placeholder for each kind (shop, cloth, ...)
                Path seeded = Paths.get("stubs/backend/files", params.get(0).replaceAll("[-0-9].*$", "") + ".png");
                file = Files.isRegularFile(seeded) ? Files.readAllBytes(seeded) : null;
            }
            respond(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file, "image/jpeg");
            return;
        }
        Handler handler = routes.get(method + " " + parts[0]);
        if (handler == null) {
            respond(exchange, 404, "{\"status\":\"fail\",\"message\":\"Unknown endpoint\"}".getBytes(StandardCharsets.UTF_8), "application/json");
            return;
        }
        JsonObject answer;
        synchronized (this) {
            answer = handler.handle(new Request(params, exchange.getRequestHeaders().getFirst("Content-Type"), body));
        }
        respond(exchange, 200, new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private static void respond(HttpExchange exchange, int code, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
