/*
 * Stand-in for the panel backend API (the server behind the app's PrivateLorvitecApi and
 * PublicLorvitecApi), which can't be had here. This class is its in-memory state, seeded from
 * seed.json, and the rules that compute every answer from a request and that state. JSON objects
 * are kept in the exact shape (hyphenated or camelCase keys) the app's Gson classes read.
 */
package panelstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Pattern;

final class Panel {

  /** An answer other than 2xx; a type gives the JSON body {"type": ...} the app's view models read. */
  static final class Failure extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;
    final String type;

    Failure(int status, String type, String why) {
      super(why, null, false, false);
      this.status = status;
      this.type = type;
    }
  }

  private static final Set<String> SERVER_KEYS =
      Set.of("shop", "category", "subcategory", "stock", "featured", "feedback", "image-thumbnail");
  private static final Pattern NAME = Pattern.compile("\\p{L}[\\p{L} .'-]*");
  private static final Pattern PHONE = Pattern.compile("\\+?[0-9 ()-]{6,20}");

  private final JsonObject settings;
  private final JsonObject seasonal;
  private final JsonObject schemas;
  private final JsonObject regions;
  private final JsonArray shops;
  private final JsonArray categories;
  private final JsonArray incentives;
  private final JsonArray members;
  private final Map<String, Session> sessions = new HashMap<>();
  /** Installation id -> panelist id of the member whose device it is. */
  private final Map<String, String> installations = new HashMap<>();
  /** Source of new event ids, order numbers and redeem and contact ids. */
  private long serial;

  private static final class Session {
    final JsonObject member;
    long used = System.currentTimeMillis();

    Session(JsonObject member) {
      this.member = member;
    }
  }

  Panel(JsonObject seed) {
    settings = seed.getAsJsonObject("settings");
    seasonal = seed.getAsJsonObject("seasonal");
    schemas = seed.getAsJsonObject("schemas");
    regions = seed.getAsJsonObject("regions");
    shops = seed.getAsJsonArray("shops");
    categories = seed.getAsJsonArray("categories");
    incentives = seed.getAsJsonArray("incentives");
    members = seed.getAsJsonArray("members");
    for (JsonElement m : members) {
      for (JsonElement e : m.getAsJsonObject().getAsJsonArray("history")) {
        JsonObject event = e.getAsJsonObject();
        serial = Math.max(serial, event.get("id").getAsLong());
        if (event.has("redeem-data")) {
          serial = Math.max(serial, event.getAsJsonObject("redeem-data").get("order-number").getAsLong());
        }
      }
    }
  }

  static Failure bad(String type) {
    return new Failure(400, type, type);
  }

  static Failure fail(int status, String why) {
    return new Failure(status, null, why);
  }

  // ---- sessions and login ----

  /** The member of a live session, or null; a session idle too long is dropped. */
  JsonObject sessionMember(String sessionId) {
    Session s = sessions.get(sessionId);
    long now = System.currentTimeMillis();
    if (s == null || now - s.used > settings.get("session-idle-minutes").getAsLong() * 60_000) {
      sessions.remove(sessionId);
      return null;
    }
    s.used = now;
    return s.member;
  }

  JsonObject login(JsonObject body, String sessionId) {
    String login = str(body, "login");
    String password = str(body, "password");
    JsonObject m = null;
    for (JsonElement e : members) {
      JsonObject c = e.getAsJsonObject();
      if (login != null && c.get("email").getAsString().equalsIgnoreCase(login.trim())
          && c.get("password").getAsString().equals(password)) {
        m = c;
      }
    }
    if (m == null) {
      throw fail(401, "wrong email or password");
    }
    // Logging in lifts a freeze, and the app is told so once through updates.
    JsonArray updates = new JsonArray();
    if (situations(m).remove(new JsonPrimitive("FROZEN"))) {
      updates.add(obj("type", "UNFROZEN"));
    }
    // A device already registered to another member must take a new installation id.
    String status = "VALID";
    String installation = str(body, "installationId");
    if (!blank(installation)) {
      String owner = installations.putIfAbsent(installation, id(m));
      if (owner != null && !owner.equals(id(m))) {
        status = "RENEW";
      }
    }
    sessions.put(sessionId, new Session(m));
    JsonObject r = obj("panelistId", id(m));
    r.add("updates", updates);
    r.addProperty("installationIdStatus", status);
    return r;
  }

  void logout(JsonObject m, String sessionId, JsonObject body) {
    sessions.remove(sessionId);
    installations.remove(str(body, "installationId"), id(m));
  }

  /** Registers the device named by the body's key (maid call, installation id renewal) to the member. */
  void registerDevice(JsonObject m, JsonObject body, String key) {
    if (blank(str(body, key))) {
      throw fail(400, key + " missing");
    }
    installations.put(str(body, key), id(m));
  }

  void changePassword(JsonObject m, JsonObject body) {
    String next = str(body, "set-to");
    if (!m.get("password").getAsString().equals(str(body, "current"))) {
      throw fail(400, "current password is wrong");
    }
    if (blank(next) || !next.equals(str(body, "password"))) {
      throw fail(400, "new password empty or not repeated");
    }
    m.addProperty("password", next);
  }

  /** The panel has no inbox here, so a support message goes to the server's output. */
  void support(JsonObject m, JsonObject body) {
    if (blank(str(body, "subject")) || blank(str(body, "body"))) {
      throw fail(400, "subject and body are required");
    }
    System.out.println("support message from " + id(m) + ": " + str(body, "subject") + " / " + str(body, "body"));
  }

  // ---- panelist ----

  static String id(JsonObject m) {
    return m.getAsJsonObject("panelist").get("id").getAsString();
  }

  private static String shop(JsonObject m) {
    return m.getAsJsonObject("panelist").get("shop").getAsString();
  }

  private static int points(JsonObject m) {
    return m.get("points").getAsInt();
  }

  private static JsonArray situations(JsonObject m) {
    return m.getAsJsonObject("panelist").getAsJsonArray("situations");
  }

  JsonObject panelist(JsonObject m) {
    JsonObject p = m.getAsJsonObject("panelist").deepCopy();
    p.addProperty("points", String.valueOf(points(m)));
    p.addProperty("name", m.getAsJsonObject("pii").get("name").getAsString());
    int participations = 0;
    for (JsonElement e : m.getAsJsonArray("history")) {
      participations += "PARTICIPATION".equals(str(e.getAsJsonObject(), "type")) ? 1 : 0;
    }
    p.addProperty("number-participations", participations);
    return p;
  }

  JsonObject pii(JsonObject m) {
    return m.getAsJsonObject("pii");
  }

  JsonObject updatePii(JsonObject m, JsonObject body) {
    JsonObject pii = new JsonObject();
    pii.addProperty("name", text(body, "name", "MissingPanelistNameException", "FormatNameException"));
    pii.addProperty("surname1",
        text(body, "surname1", "MissingPanelistSurnameException", "FormatSurname1Exception"));
    pii.addProperty("surname2", text(body, "surname2", null, "FormatSurname2Exception"));
    String email = str(body, "email");
    pii.addProperty("email", blank(email) ? pii(m).get("email").getAsString() : email.trim());
    pii.add("region-levels", regionLevels(shop(m), array(body, "region-levels")));
    m.add("pii", pii);
    return pii;
  }

  JsonObject isoSanction(JsonObject m, JsonObject body) {
    String gender = str(body, "gender");
    if (blank(gender) || !body.has("birthDate")) {
      throw fail(400, "gender or birthDate missing");
    }
    LocalDate born = Instant.ofEpochMilli(body.get("birthDate").getAsLong()).atZone(ZoneOffset.UTC).toLocalDate();
    JsonArray situations = situations(m);
    situations.remove(new JsonPrimitive("ISO_SANCTIONED"));
    if (Period.between(born, LocalDate.now(ZoneOffset.UTC)).getYears() < 18) {
      if (!situations.contains(new JsonPrimitive("MINOR_VALIDATION_PENDING"))) {
        situations.add("MINOR_VALIDATION_PENDING");
      }
      throw bad("MinorPanelistException");
    }
    m.getAsJsonObject("panelist").addProperty("gender", gender);
    return panelist(m);
  }

  JsonObject unfreeze(JsonObject m) {
    situations(m).remove(new JsonPrimitive("FROZEN"));
    return panelist(m);
  }

  JsonObject invitations(JsonObject m) {
    return obj("invitations", m.getAsJsonArray("invitations"));
  }

  JsonObject history(JsonObject m) {
    return obj("events", m.getAsJsonArray("history"));
  }

  // ---- consents, premium, Atlas ----

  JsonObject consents(JsonObject m) {
    return m.getAsJsonObject("consents");
  }

  /** Sets the consents named in the body; lists the body leaves out stay as they are. */
  JsonObject updateConsents(JsonObject m, JsonObject body) {
    JsonObject consents = consents(m);
    for (String partner : List.of("facebook", "kantar", "torreno")) {
      for (JsonElement e : array(body, partner)) {
        JsonObject given = e.getAsJsonObject();
        JsonObject kept = find(consents.getAsJsonArray(partner), "name", str(given, "name"));
        if (kept == null || !given.has("accepted")) {
          throw fail(400, "unknown consent " + partner + "/" + str(given, "name"));
        }
        kept.addProperty("accepted", given.get("accepted").getAsBoolean());
      }
    }
    return consents;
  }

  JsonObject premium(JsonObject m) {
    if (!m.has("premium")) {
      throw fail(404, "not in the premium programme");
    }
    return m.getAsJsonObject("premium");
  }

  JsonObject acceptPremium(JsonObject m) {
    JsonObject p = m.has("premium") ? m.getAsJsonObject("premium") : null;
    if (p == null || !Set.of("PROPOSAL", "REMINDER").contains(p.get("status").getAsString())) {
      throw fail(409, "no open premium proposal");
    }
    p.addProperty("status", "ACCEPTED");
    p.addProperty("timestamp", System.currentTimeMillis());
    return obj("status", "ACCEPTED");
  }

  /** Null (answered as 204) when the member is not in Atlas. */
  JsonObject atlas(JsonObject m) {
    return m.has("atlas") ? m.getAsJsonObject("atlas") : null;
  }

  JsonObject changeAtlas(JsonObject m, JsonObject body) {
    String action = str(body, "action");
    if (!"accept".equals(action) && !"cancel".equals(action)) {
      throw fail(400, "action must be accept or cancel");
    }
    JsonObject atlas = atlas(m);
    String state = atlas == null ? "" : atlas.get("geolocState").getAsString();
    String next = null;
    if (action.equals("accept") && state.equals("INVITED")) {
      next = "ENABLED";
    } else if (action.equals("cancel") && (state.equals("INVITED") || state.equals("ENABLED"))) {
      next = "CANCELLED";
    }
    if (next == null) {
      throw fail(409, "cannot " + action + " from Atlas state '" + state + "'");
    }
    atlas.addProperty("geolocState", next);
    atlas.addProperty("geolocStateDate", LocalDate.now().toString());
    return obj("geolocState", next);
  }

  // ---- geography and shipping contacts ----

  JsonObject topRegions(String shop) {
    return regionList(regionTree(shop), 1, "");
  }

  JsonObject subRegions(String shop, String regionId, String parentLevel) {
    JsonObject node = findRegion(regionTree(shop), regionId);
    if (node == null) {
      throw fail(404, "no region " + regionId);
    }
    return regionList(array(node, "children"), Integer.parseInt(parentLevel) + 1, regionId);
  }

  JsonObject schema(String shop) {
    JsonArray out = new JsonArray();
    for (JsonElement e : schemaOf(shop)) {
      out.add(pick(e.getAsJsonObject(), "labelFallback", "mandatory", "input"));
    }
    return obj("schema", out);
  }

  JsonObject contacts(JsonObject m) {
    return obj("shipping-contacts", m.getAsJsonArray("shipping-contacts"));
  }

  /** Creates a contact (contactId null) or replaces the one with contactId. */
  JsonObject saveContact(JsonObject m, String contactId, JsonObject body) {
    JsonObject c = contact(shop(m), body);
    JsonArray list = m.getAsJsonArray("shipping-contacts");
    if (contactId == null) {
      c.addProperty("id", "sc-" + ++serial);
      list.add(c);
      return c;
    }
    for (int i = 0; i < list.size(); i++) {
      if (contactId.equals(str(list.get(i).getAsJsonObject(), "id"))) {
        c.addProperty("id", contactId);
        list.set(i, c);
        return c;
      }
    }
    throw fail(404, "no shipping contact " + contactId);
  }

  // ---- catalogue ----

  JsonObject shops() {
    return obj("shops", shops);
  }

  JsonArray seasonal(String shop) {
    return shop != null && seasonal.has(shop) ? seasonal.getAsJsonArray(shop) : new JsonArray();
  }

  JsonObject categories(String shop) {
    JsonArray out = new JsonArray();
    for (JsonElement e : categories) {
      JsonObject cat = e.getAsJsonObject();
      if (cat.get("shop").getAsString().equals(shop)) {
        JsonObject c = pick(cat, "id", "name", "icon", "category-type");
        JsonArray subs = new JsonArray();
        for (JsonElement s : cat.getAsJsonArray("subcategories")) {
          JsonObject sub = pick(s.getAsJsonObject(), "id", "name");
          sub.add("parent", pick(cat, "id", "name"));
          subs.add(sub);
        }
        c.add("subcategories", subs);
        out.add(c);
      }
    }
    return obj("categories", out);
  }

  JsonObject categoryItems(String categoryId, String shop) {
    if (find(categories, "id", categoryId) == null) {
      throw fail(404, "no category " + categoryId);
    }
    return items(shop, inc -> categoryId.equals(str(inc, "category")));
  }

  JsonObject search(String query, String shop) {
    String q = query == null ? "" : query.trim().toLowerCase();
    return items(shop, inc -> (str(inc, "name") + " " + str(inc, "brief-description")).toLowerCase().contains(q));
  }

  JsonObject featured(String shop) {
    return items(shop, inc -> inc.has("featured") && inc.get("featured").getAsBoolean());
  }

  JsonObject detail(JsonObject m, String incentiveId, String shop) {
    JsonObject inc = incentive(incentiveId, shop);
    JsonObject d = new JsonObject();
    for (Map.Entry<String, JsonElement> f : inc.entrySet()) {
      if (!SERVER_KEYS.contains(f.getKey())) {
        d.add(f.getKey(), f.getValue());
      }
    }
    d.addProperty("has-stock", hasStock(inc, 1));
    d.addProperty("redeem-limit-of-one-reached", onlyOnce(inc) && redeemed(m, incentiveId));
    d.add("links", links(inc));
    return d;
  }

  JsonObject feedback(String incentiveId, int page, int size, String shop) {
    JsonObject r = new JsonObject();
    for (String state : List.of("APPROVED", "PENDING")) {
      List<JsonObject> all = feedbackOf(incentiveId, shop, state);
      JsonArray pageItems = new JsonArray();
      all.stream().skip((long) page * size).limit(size).forEach(pageItems::add);
      r.add(state, pageItems);
    }
    return r;
  }

  JsonObject feedbackStats(String incentiveId, String shop) {
    int[] counts = new int[6];
    feedbackOf(incentiveId, shop, "APPROVED").forEach(f -> counts[f.get("score").getAsInt()]++);
    JsonObject histogram = new JsonObject();
    for (int score = 1; score <= 5; score++) {
      histogram.addProperty(String.valueOf(score), counts[score]);
    }
    JsonObject r = obj("incentiveId", incentiveId);
    r.add("histogram", histogram);
    return r;
  }

  // ---- redeems ----

  JsonObject redeem(JsonObject m, JsonObject raw) {
    JsonObject body = keys(raw, true).getAsJsonObject();
    JsonObject inc = incentive(str(body, "incentive"), shop(m));
    int units = body.has("units") ? body.get("units").getAsInt() : 1;
    JsonElement max = inc.getAsJsonObject("restrictions").get("max-units-redeem");
    if (units < 1 || (max != null && !max.isJsonNull() && units > max.getAsInt())) {
      throw fail(400, "units out of range");
    }
    if (onlyOnce(inc) && redeemed(m, str(inc, "id"))) {
      throw fail(400, "this reward can be redeemed only once");
    }
    if (!hasStock(inc, units)) {
      throw fail(400, "not enough stock");
    }
    JsonObject values =
        body.has("redeemOptionsValues") ? body.getAsJsonObject("redeemOptionsValues") : new JsonObject();
    for (String list : List.of("redeemSelector", "redeemCellphoneNumber")) {
      values.add(list, array(values, list));
    }
    for (JsonElement e : array(inc.getAsJsonObject("redeem-options"), "redeem-cellphone-number")) {
      JsonObject field = e.getAsJsonObject();
      JsonObject given = find(values.getAsJsonArray("redeemCellphoneNumber"), "id", str(field, "id"));
      String phone = given == null ? null : str(given, "value");
      if (blank(phone)) {
        if (field.get("mandatory").getAsBoolean()) {
          throw bad("MissingPhone1Exception");
        }
      } else if (!PHONE.matcher(phone.trim()).matches()) {
        throw bad("FormatPhoneException");
      }
    }
    JsonObject contact = null;
    if (body.has("shippingContact") && body.get("shippingContact").isJsonObject()) {
      contact = keys(contact(shop(m), body.getAsJsonObject("shippingContact")), true).getAsJsonObject();
    } else if (needsAddress(inc)) {
      throw bad("UbicacionFormatError");
    }
    if (points(m) < inc.get("points").getAsInt() * units) {
      throw fail(412, "not enough points");
    }
    int pending = 0;
    for (JsonElement e : m.getAsJsonArray("redeems")) {
      pending += pending(e.getAsJsonObject()) ? 1 : 0;
    }
    if (pending >= settings.get("max-pending-redeems").getAsInt()) {
      throw fail(423, "too many pending redeems");
    }
    JsonObject r = obj("id", "rd-" + ++serial);
    r.addProperty("incentive", str(inc, "id"));
    r.addProperty("units", units);
    r.add("redeemOptionsValues", values);
    r.addProperty("defaultAddress", "true".equalsIgnoreCase(str(body, "defaultAddress")));
    if (contact != null) {
      r.add("shippingContact", contact);
    }
    r.add("links", new JsonArray());
    r.addProperty("created", System.currentTimeMillis());
    if (m.get("confirm-redeems").getAsBoolean()) {
      // Held until the member follows the confirmation link (sent by e-mail by the real panel).
      String token = UUID.randomUUID().toString();
      r.addProperty("redeemStatus", "OUTSTANDING");
      r.addProperty("token", token);
      r.getAsJsonArray("links").add(link("/kyld/3/panelists/" + id(m) + "/redeems/confirmation?token=" + token,
          "confirmation", "GET", "Confirm this redeem"));
      System.out.println("redeem " + str(r, "id") + " of " + id(m) + " awaits confirmation, token " + token);
    } else {
      complete(m, r, inc);
    }
    m.getAsJsonArray("redeems").add(r);
    return wire(r);
  }

  JsonObject getRedeem(JsonObject m, String redeemId) {
    JsonObject r = find(m.getAsJsonArray("redeems"), "id", redeemId);
    if (r == null) {
      throw fail(404, "no redeem " + redeemId);
    }
    return wire(r);
  }

  JsonObject confirm(JsonObject m, String token) {
    JsonObject r = token == null ? null : find(m.getAsJsonArray("redeems"), "token", token);
    if (r == null) {
      throw fail(404, "no redeem with this token");
    }
    JsonObject inc = incentive(str(r, "incentive"), null);
    int units = r.get("units").getAsInt();
    String outcome;
    if ("REDEEM_SUCCESS".equals(str(r, "redeemStatus"))) {
      outcome = "ALREADY_CONFIRMED";
    } else if (!pending(r)) {
      r.addProperty("redeemStatus", "CONFIRMATION_EXPIRED");
      outcome = "CONFIRMATION_EXPIRED";
    } else if (!hasStock(inc, units)) {
      outcome = "STOCK_NOT_ENOUGH";
    } else if (points(m) < inc.get("points").getAsInt() * units) {
      outcome = "KORUS_NOT_ENOUGH";
    } else {
      complete(m, r, inc);
      outcome = "CONFIRMATION_SUCCESS";
    }
    JsonObject c = wire(r);
    c.addProperty("redeemStatus", outcome);
    c.addProperty("incentiveType", "DONATION".equals(str(inc, "class")) ? "DONATION"
        : needsAddress(inc) ? "PHYSICAL" : "DIGITAL");
    return c;
  }

  /** Takes the points and the stock, and writes the redeem into the history. */
  private void complete(JsonObject m, JsonObject r, JsonObject inc) {
    int units = r.get("units").getAsInt();
    int cost = inc.get("points").getAsInt() * units;
    m.addProperty("points", points(m) - cost);
    if (inc.has("stock")) {
      inc.addProperty("stock", inc.get("stock").getAsInt() - units);
    }
    JsonObject extra = inc.getAsJsonObject("extra-info");
    if (extra != null && extra.has("units-info")) {
      JsonObject info = extra.getAsJsonObject("units-info");
      info.addProperty("total-units", info.get("total-units").getAsInt() + units);
    }
    if (extra != null && extra.has("objective-info")) {
      JsonObject info = extra.getAsJsonObject("objective-info");
      info.addProperty("total-people", info.get("total-people").getAsInt() + 1);
    }
    r.addProperty("redeemStatus", "REDEEM_SUCCESS");
    JsonObject data = obj("id", str(r, "id"));
    data.addProperty("message", "You redeemed " + units + " x " + str(inc, "name"));
    JsonArray links = new JsonArray();
    links.add(link("/panelists/" + id(m) + "/redeems/" + str(r, "id"), "redeem", "GET", str(inc, "name")));
    data.add("links", links);
    data.addProperty("order-number", ++serial);
    JsonObject event = new JsonObject();
    event.addProperty("id", ++serial);
    event.addProperty("date", System.currentTimeMillis());
    event.addProperty("points", -cost);
    event.addProperty("type", "REDEEM");
    event.add("redeem-data", data);
    JsonArray history = new JsonArray();
    history.add(event);
    history.addAll(m.getAsJsonArray("history"));
    m.add("history", history);
  }

  private boolean pending(JsonObject r) {
    long age = System.currentTimeMillis() - r.get("created").getAsLong();
    return "OUTSTANDING".equals(str(r, "redeemStatus"))
        && age <= settings.get("confirmation-hours").getAsLong() * 3_600_000;
  }

  private static boolean redeemed(JsonObject m, String incentiveId) {
    for (JsonElement e : m.getAsJsonArray("redeems")) {
      JsonObject r = e.getAsJsonObject();
      if (incentiveId.equals(str(r, "incentive"))
          && Set.of("REDEEM_SUCCESS", "OUTSTANDING").contains(str(r, "redeemStatus"))) {
        return true;
      }
    }
    return false;
  }

  private static JsonObject wire(JsonObject r) {
    return pick(r, "id", "incentive", "units", "redeemStatus", "redeemOptionsValues", "defaultAddress",
        "shippingContact", "links");
  }

  // ---- catalogue helpers ----

  private JsonObject incentive(String incentiveId, String shop) {
    for (JsonElement e : incentives) {
      JsonObject inc = e.getAsJsonObject();
      if (str(inc, "id").equals(incentiveId) && (shop == null || shop.equals(str(inc, "shop")))) {
        return inc;
      }
    }
    throw fail(404, "no incentive " + incentiveId + " in shop " + shop);
  }

  private JsonObject items(String shop, Predicate<JsonObject> filter) {
    JsonArray out = new JsonArray();
    for (JsonElement e : incentives) {
      JsonObject inc = e.getAsJsonObject();
      if (str(inc, "shop").equals(shop) && filter.test(inc)) {
        JsonObject item = pick(inc, "id", "name", "points", "premium", "brief-description", "image-thumbnail");
        item.add("links", links(inc));
        out.add(item);
      }
    }
    return obj("incentives", out);
  }

  /** The app takes the category id from the third and the subcategory id from the fifth '/' part. */
  private static JsonArray links(JsonObject inc) {
    JsonArray links = new JsonArray();
    String category = "/categories/" + str(inc, "category");
    links.add(link(category, "category", null, null));
    if (inc.has("subcategory")) {
      links.add(link(category + "/subcategories/" + str(inc, "subcategory"), "subcategory", null, null));
    }
    links.add(link(str(inc, "image-thumbnail"), "detail-image", null, null));
    return links;
  }

  private static boolean hasStock(JsonObject inc, int units) {
    return !inc.has("stock") || inc.get("stock").getAsInt() >= units;
  }

  private static boolean onlyOnce(JsonObject inc) {
    return inc.getAsJsonObject("restrictions").get("only-once-redeem").getAsBoolean();
  }

  private static boolean needsAddress(JsonObject inc) {
    return "GIFT".equals(str(inc, "class")) && "TANGIBLE".equals(str(inc, "subclass"));
  }

  private List<JsonObject> feedbackOf(String incentiveId, String shop, String state) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : array(incentive(incentiveId, null), "feedback")) {
      JsonObject f = e.getAsJsonObject();
      if (state.equals(str(f, "state")) && (shop == null || shop.equals(str(f, "country")))) {
        JsonObject copy = f.deepCopy();
        copy.addProperty("incentiveId", incentiveId);
        out.add(copy);
      }
    }
    return out;
  }

  // ---- region helpers ----

  private JsonArray regionTree(String shop) {
    if (shop == null || !regions.has(shop)) {
      throw fail(404, "no regions for shop " + shop);
    }
    return regions.getAsJsonArray(shop);
  }

  private JsonArray schemaOf(String shop) {
    if (shop == null || !schemas.has(shop)) {
      throw fail(404, "no schema for shop " + shop);
    }
    return schemas.getAsJsonArray(shop);
  }

  private static JsonObject regionList(JsonArray nodes, int level, String parentId) {
    JsonArray out = new JsonArray();
    for (JsonElement e : nodes) {
      out.add(pick(e.getAsJsonObject(), "id", "label"));
    }
    JsonObject r = obj("regions", out);
    r.addProperty("level", level);
    r.addProperty("parentId", parentId);
    return r;
  }

  private static JsonObject findRegion(JsonArray nodes, String regionId) {
    for (JsonElement e : nodes) {
      JsonObject node = e.getAsJsonObject();
      JsonObject hit = regionId.equals(str(node, "id")) ? node : findRegion(array(node, "children"), regionId);
      if (hit != null) {
        return hit;
      }
    }
    return null;
  }

  /**
   * Checks hyphenated region levels against the shop's schema: level n is schema entry n-1, a
   * LIST value must be a region under the previous level's region, a FREE value must match the
   * entry's pattern. Answers every schema level, labelled, in order.
   */
  private JsonArray regionLevels(String shop, JsonArray given) {
    JsonArray schema = schemaOf(shop);
    Map<Integer, JsonObject> values = new HashMap<>();
    for (JsonElement e : given) {
      int level = e.getAsJsonObject().get("level").getAsInt();
      if (level < 1 || level > schema.size()) {
        throw bad("ExceptionRegionLevel_0");
      }
      values.put(level, e.getAsJsonObject().getAsJsonObject("region-value"));
    }
    JsonArray nodes = regionTree(shop);
    JsonArray out = new JsonArray();
    for (int level = 1; level <= schema.size(); level++) {
      JsonObject field = schema.get(level - 1).getAsJsonObject();
      JsonObject v = values.get(level);
      String value = v == null || str(v, "value") == null ? "" : str(v, "value").trim();
      String type = v == null || str(v, "value-type") == null ? "FREE" : str(v, "value-type");
      JsonArray children = new JsonArray();
      if (value.isEmpty()) {
        if (field.get("mandatory").getAsBoolean()) {
          throw bad("ExceptionRegionLevel_" + level);
        }
      } else if (type.equals("LIST")) {
        JsonObject node = find(nodes, "id", value);
        if (node == null) {
          throw bad("ExceptionRegionLevel_" + level);
        }
        children = array(node, "children");
      } else if (field.has("pattern") && !value.matches(field.get("pattern").getAsString())) {
        throw bad("ExceptionRegionLevel_" + level);
      }
      nodes = children;
      JsonObject regionValue = obj("value-type", type);
      regionValue.addProperty("value", value);
      JsonObject entry = new JsonObject();
      entry.addProperty("level", level);
      entry.addProperty("label", str(field, "labelFallback"));
      entry.add("region-value", regionValue);
      out.add(entry);
    }
    return out;
  }

  /** A checked shipping contact in the hyphenated form, from a body in either spelling. */
  private JsonObject contact(String shop, JsonObject raw) {
    JsonObject b = keys(raw, false).getAsJsonObject();
    JsonObject c = new JsonObject();
    if (str(b, "id") != null) {
      c.addProperty("id", str(b, "id"));
    }
    c.addProperty("name", text(b, "name", "MissingNameException", "FormatNameException"));
    c.addProperty("surname1", text(b, "surname1", "MissingSurnameException", "FormatSurname1Exception"));
    c.addProperty("surname2", text(b, "surname2", null, "FormatSurname2Exception"));
    c.add("region-levels", regionLevels(shop, array(b, "region-levels")));
    JsonArray phones = array(b, "phones");
    if (phones.size() == 0 || phones.get(0).getAsString().isBlank()) {
      throw bad("MissingPhone1Exception");
    }
    for (int i = 0; i < phones.size(); i++) {
      String phone = phones.get(i).getAsString().trim();
      if (!phone.isEmpty() && !PHONE.matcher(phone).matches()) {
        throw bad(i == 0 ? "FormatPhone1Exception" : "FormatPhone2Exception");
      }
    }
    c.add("phones", phones);
    JsonElement address = b.get("address");
    String street = address != null && address.isJsonObject() ? str(address.getAsJsonObject(), "street") : null;
    if (blank(street)) {
      throw bad("UbicacionFormatError");
    }
    c.add("address", obj("street", street.trim()));
    if (b.has("identity-document") && b.get("identity-document").isJsonObject()) {
      c.add("identity-document", b.get("identity-document"));
    }
    return c;
  }

  // ---- JSON helpers ----

  /** A trimmed name field: missing (when a missing type is given) or not a name answers 400. */
  private static String text(JsonObject o, String key, String missing, String format) {
    String v = str(o, key) == null ? "" : str(o, key).trim();
    if (v.isEmpty() && missing != null) {
      throw bad(missing);
    }
    if (!v.isEmpty() && !NAME.matcher(v).matches()) {
      throw bad(format);
    }
    return v;
  }

  static boolean blank(String s) {
    return s == null || s.isBlank();
  }

  static String str(JsonObject o, String key) {
    JsonElement e = o.get(key);
    return e == null || e.isJsonNull() ? null : e.getAsString();
  }

  private static JsonArray array(JsonObject o, String key) {
    JsonElement e = o.get(key);
    return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
  }

  static JsonObject obj(String key, JsonElement value) {
    JsonObject o = new JsonObject();
    o.add(key, value);
    return o;
  }

  static JsonObject obj(String key, String value) {
    return obj(key, new JsonPrimitive(value));
  }

  private static JsonObject pick(JsonObject o, String... keys) {
    JsonObject out = new JsonObject();
    for (String k : keys) {
      if (o.has(k)) {
        out.add(k, o.get(k));
      }
    }
    return out;
  }

  private static JsonObject find(JsonArray list, String key, String value) {
    for (JsonElement e : list) {
      if (value != null && value.equals(str(e.getAsJsonObject(), key))) {
        return e.getAsJsonObject();
      }
    }
    return null;
  }

  private static JsonObject link(String href, String rel, String type, String title) {
    JsonObject l = obj("href", href);
    l.addProperty("rel", rel);
    if (type != null) {
      l.addProperty("type", type);
      l.addProperty("title", title);
    }
    return l;
  }

  /** Renames keys at every depth: "region-value" <-> "regionValue". */
  static JsonElement keys(JsonElement e, boolean camel) {
    if (e.isJsonArray()) {
      JsonArray a = new JsonArray();
      e.getAsJsonArray().forEach(x -> a.add(keys(x, camel)));
      return a;
    }
    if (!e.isJsonObject()) {
      return e;
    }
    JsonObject o = new JsonObject();
    for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
      String k = camel
          ? Pattern.compile("-([a-z])").matcher(f.getKey()).replaceAll(r -> r.group(1).toUpperCase())
          : f.getKey().replaceAll("([A-Z])", "-$1").toLowerCase();
      o.add(k, keys(f.getValue(), camel));
    }
    return o;
  }
}
