package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The app's server stand-in: a local HTTP server on 127.0.0.1 whose state lives in memory, seeded
 * from the route files routes/&lt;part&gt;.json on the class path. One routing table maps a path to a
 * store operation (get, list, add, update, remove) or to a rule written in code (see {@link Rules}).
 * Every answer is the app's envelope {"errno": 1, "err": "", "data": result}.
 */
public final class Server {
  /** The parts whose route files are read, in this order; a missing file is skipped. */
  static final String[] PARTS = {"start", "common", "main", "shop", "login", "user", "report",
      "ancestry", "explore", "community", "circle", "unscramble", "video"};
  private static final Gson GSON = new GsonBuilder().serializeNulls().create();
  private static volatile Server current;
  static boolean verbose = Boolean.getBoolean("start.print");

  private final Map<String, JsonElement> state = new HashMap<>();
  private final List<JsonObject> routes = new ArrayList<>();
  private final List<String> log = Collections.synchronizedList(new ArrayList<>());
  private HttpServer http;

  /**
   * Starts a server with fresh state and returns its base URL, http://127.0.0.1:&lt;port&gt;/. A server
   * started before by this class is stopped first and its port is taken again, because the app
   * reads the base URL only once.
   */
  public static synchronized String start() throws IOException {
    int port = 0;
    Server before = current;
    if (before != null) {
      port = current.http.getAddress().getPort();
      current.http.stop(0);
    } else if (System.getProperty("telririo.baseUrl", "").startsWith("http://127.0.0.1:")) {
      port = URI.create(System.getProperty("telririo.baseUrl")).getPort();
    }
    Server server = new Server();
    for (String part : PARTS) {
      server.load(part);
    }
    try {
      server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    } catch (BindException e) {
      if (before != null) {
        throw e;
      }
      // The port of the property is taken (another sandbox of this run holds it): a new one.
      server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    }
    server.http.createContext("/", server::handle);
    // Handlers run on their own threads, so stopping this server never waits on a request in flight.
    server.http.setExecutor(Executors.newCachedThreadPool(r -> {
      Thread thread = new Thread(r, "stub-server");
      thread.setDaemon(true);
      return thread;
    }));
    server.http.start();
    current = server;
    return "http://127.0.0.1:" + server.http.getAddress().getPort() + "/";
  }

  /** The value the running server holds at key (a copy), for tests that check what was stored. */
  public static JsonElement state(String key) {
    Server server = current;
    synchronized (server) {
      JsonElement value = server.state.get(key);
      return value == null ? JsonNull.INSTANCE : value.deepCopy();
    }
  }

  /** The lines the running server has logged (requests and the codes it would send by SMS or mail). */
  public static List<String> log() {
    return new ArrayList<>(current.log);
  }

  /** The start command's server: runs until the process is stopped. */
  public static void main(String[] args) throws IOException {
    verbose = true;
    System.out.println("server at " + start());
  }

  private void load(String part) throws IOException {
    try (InputStream in = Server.class.getClassLoader().getResourceAsStream("routes/" + part + ".json")) {
      if (in == null) {
        return;
      }
      JsonObject file = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
      if (file.has("seed")) {
        for (Map.Entry<String, JsonElement> e : file.getAsJsonObject("seed").entrySet()) {
          state.put(e.getKey(), e.getValue());
        }
      }
      if (file.has("routes")) {
        for (JsonElement route : file.getAsJsonArray("routes")) {
          routes.add(route.getAsJsonObject());
        }
      }
    }
  }

  void log(String line) {
    log.add(line);
    if (verbose || line.startsWith("code ")) {
      System.out.println("[server] " + line);
    }
  }

  private void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
    String method = exchange.getRequestMethod();
    JsonObject params = new JsonObject();
    JsonObject route = null;
    for (JsonObject r : routes) {
      if (r.get("method").getAsString().equalsIgnoreCase(method) && match(r.get("path").getAsString(), path, params)) {
        route = r;
        break;
      }
    }
    byte[] body = exchange.getRequestBody().readAllBytes();
    readParams(exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders().getFirst("Content-Type"), body, params);
    log(method + " " + path + " " + params);
    int status = 200;
    JsonObject answer;
    if (route == null) {
      status = 404;
      answer = new JsonObject();
      answer.addProperty("errno", 0);
      answer.addProperty("err", "no route for " + method + " " + path);
      log("no route for " + method + " " + path);
    } else {
      Call call = new Call(this, route, params, exchange.getRequestHeaders().getFirst("TELRIRIO"));
      try {
        JsonElement result;
        synchronized (this) {
          result = operate(call);
        }
        answer = envelope(call, result);
      } catch (RuntimeException e) {
        status = 500;
        answer = envelope(call, call.fail(0, String.valueOf(e)));
        log("failed " + method + " " + path + ": " + e);
      }
    }
    byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  /** A route path matches when its segments do; {x} takes one segment and adds it as parameter x. */
  private static boolean match(String pattern, String path, JsonObject params) {
    String[] want = pattern.replaceAll("^/+|/+$", "").split("/");
    String[] got = path.split("/");
    if (want.length != got.length) {
      return false;
    }
    JsonObject found = new JsonObject();
    for (int i = 0; i < want.length; i++) {
      if (want[i].startsWith("{") && want[i].endsWith("}")) {
        found.addProperty(want[i].substring(1, want[i].length() - 1), decode(got[i]));
      } else if (!want[i].equals(got[i])) {
        return false;
      }
    }
    found.entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
    return true;
  }

  /** Query, form fields and the fields of a JSON body, merged in that order. */
  private static void readParams(String query, String contentType, byte[] body, JsonObject params) {
    readForm(query, params);
    String text = new String(body, StandardCharsets.UTF_8).trim();
    if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
      readForm(text, params);
    } else if (text.startsWith("{")) {
      JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
    }
  }

  private static void readForm(String form, JsonObject params) {
    if (form == null || form.isEmpty()) {
      return;
    }
    for (String pair : form.split("&")) {
      int eq = pair.indexOf('=');
      String name = decode(eq < 0 ? pair : pair.substring(0, eq));
      params.addProperty(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
    }
  }

  private static String decode(String s) {
    return URLDecoder.decode(s, StandardCharsets.UTF_8);
  }

  private JsonElement operate(Call call) {
    JsonObject route = call.route;
    String op = route.get("op").getAsString();
    if (op.equals("rule")) {
      return rule(route.get("rule").getAsString(), call);
    }
    String key = route.get("key").getAsString();
    JsonElement value = state.get(key);
    String idParam = route.has("idParam") ? route.get("idParam").getAsString() : "id";
    switch (op) {
      case "get":
        return value == null ? JsonNull.INSTANCE : value;
      case "list":
        return page(filter(value == null ? new JsonArray() : value.getAsJsonArray(), route, call.params), route, call.params);
      case "add":
        JsonArray items = value == null ? new JsonArray() : value.getAsJsonArray();
        JsonObject item = call.params.deepCopy();
        item.addProperty("id", nextId(items));
        item.addProperty("create_time", System.currentTimeMillis() / 1000);
        items.add(item);
        state.put(key, items);
        return item;
      case "update":
        boolean inArray = value != null && value.isJsonArray();
        JsonObject target = inArray ? find(value.getAsJsonArray(), call.param(idParam))
            : value != null ? value.getAsJsonObject() : null;
        if (target == null) {
          if (value != null) {
            return call.fail(0, "not found");
          }
          target = new JsonObject();
          state.put(key, target);
        }
        for (Map.Entry<String, JsonElement> e : call.params.entrySet()) {
          if (!inArray || !e.getKey().equals(idParam)) {
            target.add(e.getKey(), e.getValue());
          }
        }
        return target;
      case "remove":
        JsonObject gone = value == null ? null : find(value.getAsJsonArray(), call.param(idParam));
        if (gone == null) {
          return call.fail(0, "not found");
        }
        value.getAsJsonArray().remove(gone);
        return gone;
      default:
        throw new IllegalArgumentException("unknown op " + op);
    }
  }

  /** A rule (see {@link Rules}): its result as JSON. */
  private static JsonElement rule(String name, Call call) {
    Object result = Rules.call(name, call);
    return result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result);
  }

  private static JsonArray filter(JsonArray items, JsonObject route, JsonObject params) {
    if (!route.has("filter")) {
      return items;
    }
    JsonArray kept = new JsonArray();
    for (JsonElement item : items) {
      boolean keep = true;
      for (JsonElement f : route.getAsJsonArray("filter")) {
        String field = f.getAsString();
        if (params.has(field) && !text(params.get(field)).equals(text(item.getAsJsonObject().get(field)))) {
          keep = false;
        }
      }
      if (keep) {
        kept.add(item);
      }
    }
    return kept;
  }

  /** Pages are counted from 1 (0 also gives the first page); no page, size or offset gives all items. */
  private static JsonArray page(JsonArray items, JsonObject route, JsonObject params) {
    String page = first(params, route, "pageParam", "page", "page_num", "pageNum");
    String size = first(params, route, "sizeParam", "size", "page_size", "pageSize", "limit");
    String offset = first(params, null, null, "offset");
    if (page == null && size == null && offset == null) {
      return items;
    }
    int n = size == null ? 20 : Integer.parseInt(size);
    int from = offset != null ? Integer.parseInt(offset) : Math.max(0, (page == null ? 1 : Integer.parseInt(page)) - 1) * n;
    JsonArray result = new JsonArray();
    for (int i = from; i < Math.min(items.size(), from + n); i++) {
      result.add(items.get(i));
    }
    return result;
  }

  private static String first(JsonObject params, JsonObject route, String routeField, String... names) {
    if (route != null && route.has(routeField)) {
      names = new String[] {route.get(routeField).getAsString()};
    }
    for (String name : names) {
      if (params.has(name) && !text(params.get(name)).isEmpty()) {
        return text(params.get(name));
      }
    }
    return null;
  }

  private static JsonObject find(JsonArray items, String id) {
    for (JsonElement item : items) {
      if (item.isJsonObject() && text(item.getAsJsonObject().get("id")).equals(id)) {
        return item.getAsJsonObject();
      }
    }
    return null;
  }

  private static long nextId(JsonArray items) {
    long max = 0;
    for (JsonElement item : items) {
      try {
        max = Math.max(max, Long.parseLong(text(item.getAsJsonObject().get("id"))));
      } catch (NumberFormatException ignored) {
        // an id that is not a number takes no part in the count
      }
    }
    return max + 1;
  }

  static String text(JsonElement e) {
    return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  /** "wrap": "" merges an object result into the envelope; "wrap": "a.b" puts it at field a, then b. */
  private static JsonObject envelope(Call call, JsonElement result) {
    JsonObject answer = new JsonObject();
    answer.addProperty("errno", call.errno);
    answer.addProperty("err", call.err);
    String wrap = call.route.has("wrap") ? call.route.get("wrap").getAsString() : "data";
    if (wrap.isEmpty()) {
      if (result != null && result.isJsonObject()) {
        result.getAsJsonObject().entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
      }
      return answer;
    }
    JsonObject at = answer;
    String[] fields = wrap.split("\\.");
    for (int i = 0; i < fields.length - 1; i++) {
      JsonObject inner = new JsonObject();
      at.add(fields[i], inner);
      at = inner;
    }
    at.add(fields[fields.length - 1], result == null ? JsonNull.INSTANCE : result);
    return answer;
  }

  /** One request as a rule sees it: the route entry, the merged parameters and the store. */
  public static final class Call {
    public final JsonObject route;
    public final JsonObject params;
    public final Map<String, JsonElement> state;
    /** The app's TELRIRIO header: the logged-in user's token, or "". */
    public final String token;
    private final Server server;
    int errno = 1;
    String err = "";

    Call(Server server, JsonObject route, JsonObject params, String token) {
      this.server = server;
      this.token = token == null ? "" : token;
      this.route = route;
      this.params = params;
      this.state = server.state;
    }

    /** The first of the named parameters that is given and not empty, else "". */
    public String param(String... names) {
      for (String name : names) {
        if (!text(params.get(name)).isEmpty()) {
          return text(params.get(name));
        }
      }
      return "";
    }

    /** Answers errno (not 1) with the text err; returns null so a rule can return it. */
    public JsonElement fail(int errno, String err) {
      this.errno = errno;
      this.err = err;
      return null;
    }

    /** Writes a line to the server's log (a code the real server would send by SMS goes here). */
    public void log(String line) {
      server.log(line);
    }
  }
}
