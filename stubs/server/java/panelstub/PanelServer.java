/*
 * Stand-in for the panel backend API (the server behind the app's PrivateLorvitecApi and
 * PublicLorvitecApi), which can't be had here. A plain JDK HTTP server on 127.0.0.1 that answers
 * every endpoint of survey/endpoints.tsv under /kyld/, keeping its state in memory (see Panel).
 *
 * Seed: the JSON file named by the system property panel.seed, default stubs/server/seed.json
 * relative to the working directory; every start() reads it afresh.
 * Start: java -cp <classes>:<gson.jar> [-Dpanel.port=8089] [-Dpanel.seed=...] panelstub.PanelServer
 *
 * Session: login answers Set-Cookie "JSESSIONID=<v>; Path=/kyld; Secure" and
 * "AWSELB=<v>;PATH=/kyld;SECURE", the two forms LocalDataStore strips. The app sends each stored
 * value back whole in its own Cookie header; JSESSIONID names the session, AWSELB is not checked.
 * A private call without a live session answers 401, which makes the app's authenticator log in.
 */
package panelstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PanelServer {

  private static final String BASE = "/kyld/";
  private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
  private static final SecureRandom RANDOM = new SecureRandom();

  /** Who may call a route: anyone, any session, or the session whose panelist is path argument 1. */
  private enum Access { OPEN, SESSION, OWNER }

  private interface Handler {
    JsonElement handle(Call c);
  }

  /** A handler whose answer is 204 with no body. */
  private static Handler done(Consumer<Call> action) {
    return c -> {
      action.accept(c);
      return null;
    };
  }

  private record Route(String method, Pattern path, Access access, Handler handler) {}

  private final Panel panel;
  private final HttpServer http;
  private final ExecutorService pool = Executors.newCachedThreadPool();
  private final List<Route> routes = new ArrayList<>();

  private PanelServer(Panel panel, int port) throws IOException {
    this.panel = panel;
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext(BASE, this::exchange);
    http.setExecutor(pool);

    route("POST", "3/mobile/auth/login", Access.OPEN, this::login);
    route("GET", "1/shops", Access.OPEN, c -> panel.shops());
    route("GET", "1/incentives/([^/]+)/feedback", Access.OPEN,
        c -> panel.feedback(c.arg(1), c.number("page", 0), c.number("size", 10), c.query("shop")));
    route("GET", "1/incentives/([^/]+)/feedback-stats", Access.OPEN,
        c -> panel.feedbackStats(c.arg(1), c.query("shop")));
    route("POST", "1/mobile/logging/log", Access.OPEN, done(c -> System.out.println("app log: " + c.body())));

    route("POST", "1/mobile/auth/logout", Access.SESSION,
        done(c -> panel.logout(c.member, c.session, c.body())));
    route("PUT", "1/auth/panelists/([^/]+)/actions/updatePassword", Access.OWNER,
        done(c -> panel.changePassword(c.member, c.body())));
    route("PUT", "1/mobile/panelists/([^/]+)/device/installationId/renew", Access.OWNER,
        done(c -> panel.registerDevice(c.member, c.body(), "newInstallationId")));
    route("PUT", "1/mobile/panelists/([^/]+)/maid", Access.OWNER,
        done(c -> panel.registerDevice(c.member, c.body(), "installationId")));
    route("POST", "1/support", Access.SESSION, done(c -> panel.support(c.member, c.body())));

    route("GET", "1/panelists/([^/]+)", Access.OWNER, c -> panel.panelist(c.member));
    route("GET", "1/panelists/([^/]+)/pii", Access.OWNER, c -> panel.pii(c.member));
    route("PUT", "1/panelists/([^/]+)/pii", Access.OWNER, c -> panel.updatePii(c.member, c.body()));
    route("PUT", "1/panelists/([^/]+)/actions/situations/isosanction", Access.OWNER,
        c -> panel.isoSanction(c.member, c.body()));
    route("PUT", "1/panelists/([^/]+)/actions/situations/frozen/unfreeze", Access.OWNER,
        c -> panel.unfreeze(c.member));
    route("GET", "1/panelists/([^/]+)/consents", Access.OWNER, c -> panel.consents(c.member));
    route("PUT", "1/panelists/([^/]+)/consents", Access.OWNER, c -> panel.updateConsents(c.member, c.body()));
    route("GET", "2/panelists/([^/]+)/history", Access.OWNER, c -> panel.history(c.member));
    route("GET", "1/panelists/([^/]+)/invitations", Access.OWNER, c -> panel.invitations(c.member));

    route("GET", "1/categories", Access.SESSION, c -> panel.categories(c.shop()));
    route("GET", "1/categories/([^/]+)/incentives", Access.SESSION,
        c -> panel.categoryItems(c.arg(1), c.shop()));
    route("GET", "1/incentives/", Access.SESSION, c -> panel.search(c.query("query"), c.shop()));
    route("GET", "1/recommendations", Access.SESSION, c -> panel.featured(c.shop()));
    route("GET", "2/incentives/([^/]+)", Access.SESSION, c -> panel.detail(c.member, c.arg(1), c.shop()));
    route("GET", "1/notifications/seasonal", Access.SESSION, c -> panel.seasonal(c.shop()));

    route("POST", "3/panelists/([^/]+)/redeems", Access.OWNER, c -> panel.redeem(c.member, c.body()));
    route("GET", "3/panelists/([^/]+)/redeems/confirmation", Access.OWNER,
        c -> panel.confirm(c.member, c.query("token")));
    route("GET", "1/panelists/([^/]+)/redeems/([^/]+)", Access.OWNER, c -> panel.getRedeem(c.member, c.arg(2)));

    route("GET", "1/panelists/([^/]+)/shippingcontacts", Access.OWNER, c -> panel.contacts(c.member));
    route("POST", "1/panelists/([^/]+)/shippingcontacts", Access.OWNER,
        c -> panel.saveContact(c.member, null, c.body()));
    route("PUT", "1/panelists/([^/]+)/shippingcontacts/([^/]+)", Access.OWNER,
        c -> panel.saveContact(c.member, c.arg(2), c.body()));
    route("GET", "1/countries/([^/]+)/regions/top", Access.SESSION, c -> panel.topRegions(c.arg(1)));
    route("GET", "1/countries/([^/]+)/regions/schema", Access.SESSION, c -> panel.schema(c.arg(1)));
    route("GET", "1/countries/([^/]+)/regions/([^/]+)/subregions", Access.SESSION,
        c -> panel.subRegions(c.arg(1), c.arg(2), c.query("parentLevel")));

    route("GET", "2/loyalty/nicestats/panelists/([^/]+)/status", Access.OWNER, c -> panel.premium(c.member));
    route("PUT", "1/loyalty/nicestats/panelists/([^/]+)/actions/accept", Access.OWNER,
        c -> panel.acceptPremium(c.member));
    route("GET", "1/panelists/([^/]+)/geoloc", Access.OWNER, c -> panel.atlas(c.member));
    route("PUT", "1/panelists/([^/]+)/geoloc", Access.OWNER, c -> panel.changeAtlas(c.member, c.body()));
  }

  /** Starts on 127.0.0.1; port 0 picks a free one. */
  public static PanelServer start(int port) {
    try {
      Path seed = Path.of(System.getProperty("panel.seed", "stubs/server/seed.json"));
      JsonObject data = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
      PanelServer server = new PanelServer(new Panel(data), port);
      server.http.start();
      return server;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public int port() {
    return http.getAddress().getPort();
  }

  public void stop() {
    http.stop(0);
    pool.shutdownNow();
  }

  public static void main(String[] args) {
    PanelServer server = start(Integer.getInteger("panel.port", 8089));
    System.out.println("Panel stand-in listening at http://127.0.0.1:" + server.port() + BASE);
  }

  private void route(String method, String path, Access access, Handler handler) {
    routes.add(new Route(method, Pattern.compile(Pattern.quote(BASE) + path), access, handler));
  }

  private JsonElement login(Call c) {
    String session = token(16);
    JsonObject answer = panel.login(c.body(), session);
    c.exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + session + "; Path=/kyld; Secure");
    c.exchange.getResponseHeaders().add("Set-Cookie", "AWSELB=" + token(40) + ";PATH=/kyld;SECURE");
    return answer;
  }

  private static String token(int bytes) {
    byte[] b = new byte[bytes];
    RANDOM.nextBytes(b);
    return HexFormat.of().withUpperCase().formatHex(b);
  }

  private void exchange(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getRawPath();
    int status;
    JsonElement out = null;
    String note = "";
    try {
      Call call = null;
      Route route = null;
      boolean pathKnown = false;
      for (Route r : routes) {
        Matcher m = r.path.matcher(path);
        if (m.matches()) {
          pathKnown = true;
          if (r.method.equals(ex.getRequestMethod())) {
            route = r;
            call = new Call(ex, m);
            break;
          }
        }
      }
      if (route == null) {
        throw Panel.fail(pathKnown ? 405 : 404, "no such endpoint");
      }
      synchronized (panel) {
        if (route.access != Access.OPEN) {
          call.session = sessionCookie(ex);
          call.member = call.session == null ? null : panel.sessionMember(call.session);
          if (call.member == null) {
            throw Panel.fail(401, "no live session");
          }
          if (route.access == Access.OWNER && !call.arg(1).equals(Panel.id(call.member))) {
            throw Panel.fail(403, "session belongs to another panelist");
          }
        }
        out = route.handler.handle(call);
      }
      status = out == null ? 204 : 200;
    } catch (Panel.Failure f) {
      status = f.status;
      out = f.type == null ? null : Panel.obj("type", f.type);
      note = " (" + f.getMessage() + ")";
    } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException
        | ClassCastException | NullPointerException e) {
      status = 400;
      note = " (malformed request: " + e + ")";
    } catch (RuntimeException e) {
      status = 500;
      note = " (" + e + ")";
      e.printStackTrace();
    }
    byte[] bytes = out == null ? null : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
    if (bytes != null) {
      ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    }
    ex.sendResponseHeaders(status, bytes == null ? -1 : bytes.length);
    if (bytes != null) {
      try (OutputStream os = ex.getResponseBody()) {
        os.write(bytes);
      }
    }
    ex.close();
    System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status + note);
  }

  /**
   * The JSESSIONID value from any Cookie header; each header may hold one stored Set-Cookie value
   * with its attributes, or several name=value pairs.
   */
  private static String sessionCookie(HttpExchange ex) {
    for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
      for (String part : header.split(";")) {
        if (part.trim().startsWith("JSESSIONID=")) {
          return part.trim().substring("JSESSIONID=".length());
        }
      }
    }
    return null;
  }

  /** One request: its path arguments, query, JSON body and, for private routes, its member. */
  private static final class Call {
    final HttpExchange exchange;
    final Matcher args;
    final Map<String, String> query = new HashMap<>();
    String session;
    JsonObject member;
    private JsonObject body;

    Call(HttpExchange exchange, Matcher args) {
      this.exchange = exchange;
      this.args = args;
      String raw = exchange.getRequestURI().getRawQuery();
      for (String pair : raw == null ? new String[0] : raw.split("&")) {
        int eq = pair.indexOf('=');
        query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
      }
    }

    String arg(int i) {
      return decode(args.group(i));
    }

    String query(String key) {
      return query.get(key);
    }

    int number(String key, int fallback) {
      return query.containsKey(key) ? Integer.parseInt(query.get(key)) : fallback;
    }

    /** The shop query value, else the member's shop. */
    String shop() {
      String shop = query.get("shop");
      return shop != null && !shop.isBlank() ? shop : Panel.str(member.getAsJsonObject("panelist"), "shop");
    }

    /** The JSON body; an empty body reads as {}. */
    JsonObject body() {
      if (body == null) {
        try {
          String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
          body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
          throw new UncheckedIOException(e);
        }
      }
      return body;
    }

    private static String decode(String s) {
      return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
  }
}
