// Stand-in for the app's backend, which can't be had here. An HTTP server on 127.0.0.1 (a free port)
// that serves every endpoint of app.api.ApiService, and the reverse geocoding the map asks for, under
// /api/. It keeps an in-memory store, seeded with a few records of each kind, computes each answer
// from the request and the store, and changes the store on each write. Its JSON follows the field
// names of com.evmebex.bioot.models. Errors come as ErrorModel JSON: 422 for wrong credentials, a
// missing field or a refused value, 404 for an unknown id, 401 without a valid Bearer token.
// Start it with BackendServer.start() (or its main) and give the URL it returns to the app through
// the "bioot.baseUrl" system property.

package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public final class BackendServer {
    private static BackendServer running;

    private final Gson gson = new Gson();
    /**
     * Every record lives only in this map, so writes last for the process alone, unlike a backend
     * with a database. start builds one server per process, so code sharing the process sees each
     * other's changes.
     */
    private final Map<String, List<JsonObject>> db = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final String base;

    /**
     * Starts the server once per process and returns its base URL, "http://127.0.0.1:PORT/api/".
     */
    public static synchronized String start() throws IOException {
        if (running == null) {
            running = new BackendServer();
        }
        return running.base;
    }

    /**
     * The start command: prints the base URL and serves until the process is stopped.
     */
    public static void main(String[] args) throws IOException {
        System.out.println(start());
    }

    private BackendServer() throws IOException {
        // Listens on the loopback address only, so only the same machine can reach it.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/api/", this::handle);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
        seed();
    }

    // ---- the store ----

    private void seed() {
        String day = LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE);
        add("countries", o("id", 1, "title", "Egypt"));
        add("countries", o("id", 2, "title", "United Arab Emirates"));
        Object[][] cities = {{"Cairo", 1, 30.0444, 31.2357}, {"Giza", 1, 30.0131, 31.2089}, {"Dubai", 2, 25.2048, 55.2708},
                {"Abu Dhabi", 2, 24.4539, 54.3773}};
        for (Object[] c : cities) {
            add("cities", o("title", c[0], "image", media(c[0] + ".jpg"), "_country", c[1], "_lat", c[2], "_lng", c[3]));
        }
        for (String t : List.of("Swimming pool", "Gym", "Parking", "Security")) add("facilities", o("title", t));
        for (String t : List.of("Apartment", "Villa", "Office")) add("types", o("title", t, "icon", media(t + ".png")));
        for (String t : List.of("Sea view", "Garden view", "City view")) add("views", o("title", t));
        for (String t : List.of("Technical", "Billing", "Other")) add("categories", o("title", t));
        for (String t : List.of("Spam", "Inappropriate behaviour", "Wrong information")) add("reasons", o("title", t));
        user("Client One", "client@example.com", "01000000001", "password1", "Client", null);
        user("Client Two", "client2@example.com", "01000000002", "password2", "Client", null);
        String[] devs = {"Nile Developments", "Desert Homes", "Gulf Estates"};
        for (int d = 1; d <= 3; d++) {
            JsonObject agent = user("Agent " + d, "agent" + d + "@example.com", "0110000000" + d, "password1", "Agent", d);
            agent.addProperty("agent_status", d == 3 ? 0 : 1);
            add("developers", o("title", devs[d - 1], "logo", media("developer" + d + ".png"), "is_verified", d == 1 ? 1 : 0,
                    "_agent", i(agent, "id"), "_rates", new JsonObject()));
        }
        Object[][] projects = {{"Nile Towers", 1, 1, List.of(1, 2, 3)}, {"Pyramid Gardens", 1, 2, List.of(2, 3, 4)},
                {"Marina Heights", 2, 3, List.of(1, 4)}, {"Capital Residence", 3, 4, List.of(3)}};
        for (Object[] p : projects) {
            add("projects", o("title", p[0], "logo", media(p[0] + ".png"), "description", p[0] + " by " + devs[(int) p[1] - 1],
                    "_developer", p[1], "_city", p[2], "_facilities", p[3]));
        }
        int[] projectOf = {1, 1, 1, 1, 1, 1, 1, 2, 2, 3, 3, 3, 4, 4};
        for (int n = 1; n <= projectOf.length; n++) {
            JsonObject project = get("projects", projectOf[n - 1]);
            int price = 1_000_000 + n * 250_000;
            add("properties", o("name", "Unit " + n + " in " + s(project, "title"), "availability", 1, "down_payment_percentage",
                    10 + n % 3 * 5, "price_from", price, "price_to", price + 500_000,
                    "lat", 30.0 + n / 100.0, "lng", 31.2 + n / 100.0, "delivery_date", (2025 + n % 3) + "-06-30", "description",
                            "A " + (n + 1) + "-room unit.", "is_cash", n % 2, "is_installment", 1,
                    "installment_up_to", 5 + n % 4, "project_id", projectOf[n - 1], "address",
                            "Street " + n + ", " + s(get("cities", i(project, "_city")), "title"), "_city", i(project, "_city"),
                    "_type", n % 3 + 1, "_views", List.of(n % 3 + 1), "_images", List.of(media("property" + n + "a.jpg"),
                            media("property" + n + "b.jpg")), "_bedrooms", 1 + n % 4, "_bathrooms", 1 + n % 2, "_area",
                            80 + n * 10));
        }
        add("ads", o("title", "Featured unit", "description", "Now selling", "photo", media("ad1.jpg"), "target", "property",
                "link", null, "_kind", "slider", "_ref", 1));
        add("ads", o("title", "Marina Heights", "description", "New phase", "photo", media("ad2.jpg"), "target", "project",
                "link", null, "_kind", "slider", "_ref", 3));
        add("ads", o("title", "Desert Homes", "description", "Meet the developer", "photo", media("ad3.jpg"), "target",
                "developer", "link", null, "_kind", "slider", "_ref", 2));
        add("ads", o("title", "Nile Towers", "description", "Last units", "photo", media("ad4.jpg"), "target", "project", "link",
                null, "_kind", "popup", "_city", 1, "_ref", 1));
        add("ads", o("title", "Dubai offer", "description", "10% down", "photo", media("ad5.jpg"), "target", "property", "link",
                null, "_kind", "popup", "_city", 3, "_ref", 10));
        add("ads", o("title", "Our website", "description", "Read more", "photo", media("ad6.jpg"), "target", "link", "link",
                "https://www.example.com/", "_kind", "bottom", "_ref", 0));
        JsonObject chat = chat(1, 3, "project", 1);
        message(chat, 1, "Is Unit 1 still available?", "2024-05-01 10:00", 1);
        message(chat, 3, "Yes, it is.", "2024-05-01 10:05", 0);
        message(chat(1, 4, "developer", 2), 1, "Hello", "2024-05-02 12:00", 1);
        add("calls", o("duration", "03:20", "call_type", "audio", "client_rate", 4, "agent_rate", 5, "call_status", "answered",
                "date", "2024-05-01", "time", "11:00", "unique_name", "room-1", "_client", 1, "_agent", 3, "_project", 1,
                "_property", 1));
        add("calls", o("duration", "00:00", "call_type", "video", "client_rate", 0, "agent_rate", 0, "call_status", "missed",
                "date", "2024-05-03", "time", "16:30", "unique_name", "room-2", "_client", 1, "_agent", 4, "_project", 3,
                "_property", null));
        add("calls", o("duration", "01:10", "call_type", "audio", "client_rate", 0, "agent_rate", 0, "call_status", "answered",
                "date", day, "time", "09:15", "unique_name", "room-3", "_client", 2, "_agent", 3, "_project", 2, "_property", 8));
        String[][] notes = {{"Property", "2", "A new unit is on sale"}, {"Project", "3", "Marina Heights opened a new phase"},
                {"Developer", "1", "Nile Developments is verified"}, {"Ticket", "1", "Your ticket got a reply"}};
        for (String[] n : notes) {
            add("notifications", o("message", n[2], "notify_type", n[0], "target", n[0], "target_link", null, "target_id", n[1],
                    "image", media("notification.png"), "created_at", "2024-05-04 09:00", "read_at",
                    n[0].equals("Developer") ? "2024-05-04 10:00" : null, "_user", 1));
        }
        for (JsonObject n : all("notifications")) n.addProperty("notify_id", i(n, "id"));
        JsonObject ticket = add("tickets", o("subject", "App crashes", "description", "The app closes when I open a project.",
                "status", "waiting for user reply", "last_reply_date", "2024-05-05", "_user", 1, "_category", 1, "_attachments",
                List.of(media("crash.png")), "_replies", new JsonArray()));
        reply(ticket, 0, "Which phone do you use?", null);
        add("tickets", o("subject", "Invoice", "description", "Please send the invoice.", "status", "closed by admin",
                "last_reply_date", "2024-04-20", "_user", 1, "_category", 2, "_attachments", List.of(), "_replies",
                new JsonArray()));
    }

    private JsonObject user(String name, String email, String phone, String password, String type, Integer developer) {
        return add("users", o("name", name, "email", email, "phone", phone, "image", null, "type", type, "is_social_login",
                false, "agent_status", 0, "_password", password, "_developer", developer,
                "_favorites", new JsonArray(), "_history", new JsonArray(), "_blocked", new JsonArray()));
    }

    private JsonObject chat(int client, int agent, String type, Object related) {
        return add("chats", o("muted_by_client", 0, "muted_by_agent", 0, "client_rate", -1, "is_blocked_by_agent", false,
                "is_blocked_by_client", false,
                "_client", client, "_agent", agent, "_type", type, "_related", related, "_status", "open", "_messages",
                        new JsonArray()));
    }

    private JsonObject message(JsonObject chat, int sender, String text, String at, int read) {
        JsonArray messages = chat.getAsJsonArray("_messages");
        JsonObject m = o("id", messages.size() + 1, "chat_id", i(chat, "id"), "message", text, "sender_type", type(get("users",
                sender)), "status", "sent", "is_readed", read,
                "created_at", at, "updated_at", at, "date", day(at), "time", at.substring(11), "_sender", sender);
        messages.add(m);
        chat.addProperty("_hidden_client", false);
        chat.addProperty("_hidden_agent", false);
        return m;
    }

    private void reply(JsonObject ticket, int user, String text, String attachment) {
        JsonArray replies = ticket.getAsJsonArray("_replies");
        replies.add(o("id", replies.size() + 1, "reply", text, "attachment", attachment, "date", now().substring(0, 10), "_user",
                user));
        ticket.addProperty("last_reply_date", now().substring(0, 10));
    }

    private List<JsonObject> all(String kind) {
        return db.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    private JsonObject get(String kind, Object id) {
        return all(kind).stream().filter(r -> Objects.equals(String.valueOf(id), s(r, "id"))).findFirst().orElse(null);
    }

    private JsonObject must(String kind, Object id) {
        JsonObject r = get(kind, id);
        if (r == null) {
            throw new Fail(404, o("success", false, "message", "Not found: " + kind + " " + id + "."));
        }
        return r;
    }

    private JsonObject add(String kind, JsonObject r) {
        if (!r.has("id")) {
            r.addProperty("id", all(kind).stream().mapToInt(x -> i(x, "id")).max().orElse(0) + 1);
        }
        all(kind).add(r);
        return r;
    }

    /**
     * Media links point under /media/ on this server, but a handler exists only for /api/, so they
     * fetch nothing, where a real backend serves the files it links.
     */
    private String media(String name) {
        return base.replace("/api/", "/media/") + name.replace(' ', '_');
    }

    // ---- HTTP ----

    private static final class Fail extends RuntimeException {
        final int code;
        final JsonObject body;

        Fail(int code, JsonObject body) {
            super(null, null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    private final class Req {
        final String method;
        final String path;
        final Map<String, String> args = new HashMap<>();
        final Map<String, List<String>> files = new HashMap<>();
        JsonObject json = new JsonObject();
        final JsonObject user;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath().substring("/api/".length());
            form(ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = ex.getRequestBody().readAllBytes();
            if (type.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("application/json") && body.length > 0) {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            } else if (type.startsWith("multipart/")) {
                String text = new String(body, StandardCharsets.ISO_8859_1);
                for (String part : text.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
                    int split = part.indexOf("\r\n\r\n");
                    Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(part);
                    if (split < 0 || !name.find() || name.start() > split) continue;
                    Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
                    String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                    if (file.find()) {
                        // The uploaded bytes are discarded; each file becomes a made-up /media/
                        // URL built from the clock and its file name, and nothing is stored.
                        files.computeIfAbsent(name.group(1),
                                k -> new ArrayList<>()).add(media(System.nanoTime() + "-" + file.group(1)));
                    } else {
                        args.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                    }
                }
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            Integer id = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", ""));
            user = id == null ? null : get("users", id);
        }

        private void form(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                args.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1],
                        StandardCharsets.UTF_8) : "");
            }
        }

        String opt(String name) {
            String v = args.get(name);
            return v == null || v.isBlank() || v.equals("null") ? null : v.trim();
        }

        int num(String name, int fallback) {
            String v = opt(name);
            return v == null ? fallback : Integer.parseInt(v);
        }

        String need(String name) {
            String v = opt(name);
            if (v == null) {
                throw invalid(name, "The " + name.replace('_', ' ') + " field is required.", true);
            }
            return v;
        }

        JsonObject me() {
            if (user == null) {
                throw new Fail(401, o("success", false, "message", "Unauthenticated."));
            }
            return user;
        }

        /**
         * The trailing id of the path, as in Ticket/show/7 or Property/addToFavorite/7,images360.
         */
        String id() {
            return path.replaceAll("^.*/(\\d+)[^/]*$", "$1");
        }
    }

    private static Fail invalid(String field, String message, boolean list) {
        JsonElement value = list ? el(List.of(message)) : new JsonPrimitive(message);
        return new Fail(422, o("success", false, "message", message, "errors", o(field, value)));
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonObject body;
        try {
            body = route(new Req(ex));
        } catch (Fail f) {
            code = f.code;
            body = f.body;
        } catch (RuntimeException e) {
            code = 500;
            body = o("success", false, "message", String.valueOf(e));
        }
        byte[] out = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject route(Req q) {
        String route = q.path.replaceAll("/\\d+[^/]*$", "/{id}");
        switch (q.method + " " + route) {
            // users
            case "POST User/login": {
                String email = q.need("email");
                String password = q.need("password");
                JsonObject u = byEmail(email);
                if (u == null || !password.equals(s(u, "_password"))) {
                    throw invalid("login", "These credentials do not match our records.", false);
                }
                return signIn(u, q);
            }
            case "POST User/socialLogin": {
                String providerId = q.need("provider") + ":" + q.need("provider_id");
                JsonObject u = all("users").stream().filter(x -> providerId.equals(s(x,
                        "_provider"))).findFirst().orElse(q.opt("email") == null ? null : byEmail(q.opt("email")));
                if (u == null) {
                    u = user(q.need("name"), q.opt("email"), null, UUID.randomUUID().toString(), "Client", null);
                    u.addProperty("image", q.opt("image"));
                }
                u.addProperty("is_social_login", true);
                u.addProperty("_provider", providerId);
                return signIn(u, q);
            }
            case "POST User/register": {
                String email = q.need("email");
                String name = q.need("name");
                String password = q.need("password");
                String phone = q.need("phone");
                if (byEmail(email) != null) throw invalid("email", "The email has already been taken.", true);
                if (all("users").stream().anyMatch(x -> phone.equals(s(x, "phone")))) throw invalid("phone",
                        "The phone has already been taken.", true);
                if (!password.equals(q.opt("confirmation_password"))) throw invalid("password",
                        "The password confirmation does not match.", true);
                return signIn(user(name, email, phone, password, "Client", null), q);
            }
            case "POST User/forgotPassword": {
                JsonObject u = q.opt("email") == null ? null : byEmail(q.opt("email"));
                if (u == null) throw invalid("forgot_password", "We can't find a user with that email address.", false);
                u.addProperty("_reset_sent", now());
                return done();
            }
            case "POST User/changePassword": {
                JsonObject u = q.me();
                if (!q.need("old_password").equals(s(u, "_password"))) throw invalid("old_password",
                        "The old password is incorrect.", false);
                if (!q.need("password").equals(q.opt("confirmation_password"))) throw invalid("password",
                        "The password confirmation does not match.", true);
                u.addProperty("_password", q.need("password"));
                return done();
            }
            case "POST User/updateLang":
                q.me().addProperty("_lang", q.need("lang"));
                return done();
            case "POST User/logout":
                tokens.values().removeIf(id -> id == i(q.me(), "id"));
                return done();
            case "POST User/updateProfile": {
                JsonObject u = q.me();
                String email = q.opt("email");
                if (email != null && byEmail(email) != null && byEmail(email) != u) throw invalid("email",
                        "The email has already been taken.", true);
                for (String field : List.of("email", "name", "phone")) {
                    if (q.opt(field) != null) u.addProperty(field, q.opt(field));
                }
                if (q.files.containsKey("image")) u.addProperty("image", q.files.get("image").get(0));
                return ok(o("data", pub(u)));
            }
            case "POST User/removeImage":
                q.me().add("image", JsonNull.INSTANCE);
                return done();
            case "POST User/deleteAccount": {
                JsonObject u = q.me();
                tokens.values().removeIf(id -> id == i(u, "id"));
                all("users").remove(u);
                return done();
            }
            // catalogue
            case "GET Developer":
                return ok(o("data", all("developers").stream().map(d -> developer(d, q.user, true))));
            case "GET Project":
                return ok(o("data", all("projects").stream().filter(p -> q.opt("developer_id") == null || ids(q.opt("developer_id")).contains(i(p, "_developer"))).map(p -> project(p, q.user))));
            case "GET PropertyType":
                return ok(o("data", all("types").stream().map(this::pub)));
            case "GET Property/minAndMaxPrice":
                return o("data", o("min", all("properties").stream().mapToInt(p -> i(p, "price_from")).min().orElse(0), "max",
                        all("properties").stream().mapToInt(p -> i(p, "price_to")).max().orElse(0)));
            case "GET Facility":
                return ok(o("data", all("facilities").stream().map(this::pub)));
            case "GET City":
                return ok(o("data", all("cities").stream().filter(c -> q.opt("country_id") == null || ids(q.opt("country_id")).contains(i(c, "_country"))).map(this::pub)));
            case "GET City/top":
                return ok(o("data", all("cities").stream().filter(c -> all("properties").stream().anyMatch(p -> i(p,
                        "_city") == i(c, "id"))).map(this::pub)));
            case "GET Country":
                return ok(o("data", all("countries").stream().map(this::pub)));
            case "GET View":
                return ok(o("data", all("views").stream().map(this::pub)));
            case "GET Report/reasons":
                return ok(o("data", all("reasons").stream().map(this::pub)));
            case "GET Ticket/categories":
                return ok(o("data", all("categories").stream().map(this::pub)));
            // properties, projects and search
            case "GET Property/addToFavorite/{id}": {
                int id = i(must("properties", q.id()), "id");
                JsonArray favorites = q.me().getAsJsonArray("_favorites");
                if (!favorites.remove(new JsonPrimitive(id))) favorites.add(id);
                return done();
            }
            case "GET Property/favorite":
                return ok(page(all("properties").stream().filter(p -> favorites(q.me()).contains(i(p,
                        "id"))).map(p -> property(p, q.user)).toList(), q, 10));
            case "POST Property/search": {
                List<JsonObject> found = search(q);
                JsonObject reply = ok(page(found.stream().map(p -> property(p, q.user)).toList(), q, 5));
                reply.addProperty("data", found.size());
                return reply;
            }
            case "GET Property/search_history": {
                List<JsonElement> history = q.me().getAsJsonArray("_history").asList();
                return ok(o("data", IntStream.range(0, history.size()).mapToObj(n -> o("search_keyword",
                        history.get(history.size() - 1 - n)))));
            }
            case "POST Property/clear_history":
                q.me().add("_history", new JsonArray());
                return done();
            case "POST Property/ResetCount":
                q.me().addProperty("_search_count", 0);
                return done();
            case "GET Project/byDeveloperId/{id}": {
                int developer = i(must("developers", q.id()), "id");
                return ok(page(all("projects").stream().filter(p -> i(p, "_developer") == developer).map(p -> project(p,
                        q.user)).toList(), q, 10));
            }
            case "GET Property/byProjectId/{id}": {
                int project = i(must("projects", q.id()), "id");
                return ok(page(sorted(all("properties").stream().filter(p -> i(p, "project_id") == project),
                        q.opt("filter")).map(p -> property(p, q.user)).toList(), q, 5));
            }
            case "GET Ads/slider":
                return ok(o("data", all("ads").stream().filter(a -> "slider".equals(s(a, "_kind"))).limit(q.num("per_page",
                        10)).map(a -> ad(a, q.user))));
            case "GET Ads/popup":
            case "GET Ads/bottom": {
                String kind = q.path.substring(4);
                // City 0 is the home screen's popup, which is not tied to a city: the first popup.
                JsonObject ad = all("ads").stream().filter(a -> kind.equals(s(a,
                        "_kind")) && (kind.equals("bottom") || q.num("city_id", 0) == 0 || q.num("city_id", 0) == i(a, "_city"))).findFirst()
                        .orElseThrow(() -> new Fail(404, o("success", false, "message", "No advert here.")));
                return ok(o("data", ad(ad, q.user)));
            }
            case "GET Property/AskExpert": {
                JsonObject expert = all("users").stream().filter(u -> "Agent".equals(s(u,
                        "type"))).max(Comparator.comparingInt(u -> i(u, "agent_status"))).orElseThrow();
                return ok(o("data", agent(expert, q.user)));
            }
            case "GET reverse": {
                double lat = Double.parseDouble(q.need("lat"));
                double lon = Double.parseDouble(q.need("lon"));
                // Reverse geocoding here uses no map data: it takes whichever seeded city lies
                // nearest in plain degree distance and echoes the query point. A reverse geocoder
                // would describe the place at the point itself.
                JsonObject city = all("cities").stream().min(Comparator.comparingDouble(c -> Math.hypot(d(c, "_lat") - lat, d(c,
                        "_lng") - lon))).orElseThrow();
                JsonObject country = get("countries", i(city, "_country"));
                // The licence text is fixed. City and state both get the city's title, and the
                // bounding box is 0.01 degrees each way around the query point rather than the
                // place's own extent.
                return o("place_id", i(city, "id"), "licence", "Stand-in data", "osm_type", "node", "osm_id", i(city, "id"),
                        "lat", q.need("lat"), "lon", q.need("lon"),
                        "display_name", s(city, "title") + ", " + s(country, "title"), "address", o("city", s(city, "title"),
                                "state", s(city, "title"), "country", s(country, "title")),
                        "boundingbox", List.of(String.valueOf(lat - 0.01), String.valueOf(lat + 0.01),
                                String.valueOf(lon - 0.01), String.valueOf(lon + 0.01)));
            }
            // reports, ratings, block lists
            case "POST Report/add": {
                JsonObject u = q.me();
                q.need("reported_id");
                q.need("reported_type");
                if (get("reasons", q.need("report_reason_id")) == null) throw invalid("report_reason_id",
                        "The selected report reason is invalid.", true);
                add("reports", o("reported_id", q.num("reported_id", 0), "reported_type", q.opt("reported_type"),
                        "report_reason_id", q.num("report_reason_id", 0), "report", q.opt("report"), "_user", i(u, "id")));
                return done();
            }
            case "POST Developer/rate":
                must("developers", q.need("developer_id")).getAsJsonObject("_rates").addProperty(s(q.me(), "id"), rate(q));
                return done();
            case "POST BlackList/add":
            case "POST BlackList/remove": {
                JsonObject entry = o("type", q.need("type"), "id", q.num("id", 0));
                JsonArray blocked = q.me().getAsJsonArray("_blocked");
                blocked.remove(entry);
                if (q.path.endsWith("add")) {
                    blocked.add(entry);
                } else if ("Agent".equals(q.opt("type"))) {
                    chats(q.me()).stream().filter(c -> i(c, "_agent") == q.num("id",
                            0)).forEach(c -> c.addProperty("is_blocked_by_client", false));
                    // An agent listed for a blocked developer: unblocking it lifts its developer's block.
                    JsonObject agent = get("users", q.num("id", 0));
                    if (agent != null) blocked.remove(o("type", "Developer", "id", i(agent, "_developer")));
                }
                return done();
            }
            case "GET Chat/getBlocked": {
                JsonObject u = q.me();
                Set<Integer> agents = chats(u).stream().filter(c -> b(c, "is_blocked_by_client")).map(c -> i(c,
                        "_agent")).collect(Collectors.toSet());
                u.getAsJsonArray("_blocked").asList().stream().map(JsonElement::getAsJsonObject).filter(e -> "Agent".equals(s(e,
                        "type"))).forEach(e -> agents.add(i(e, "id")));
                // A client blocks a developer from its profile; the list shows that developer's agents.
                u.getAsJsonArray("_blocked").asList().stream().map(JsonElement::getAsJsonObject).filter(e -> "Developer".equals(s(e,
                        "type"))).forEach(e -> all("users").stream().filter(a -> "Agent".equals(s(a, "type")) && i(a,
                        "_developer") == i(e, "id")).forEach(a -> agents.add(i(a, "id"))));
                return ok(page(agents.stream().sorted().map(id -> get("users", id)).filter(Objects::nonNull).map(a -> agent(a,
                        u)).toList(), q, 10));
            }
            case "GET Agent/getBlockedClients":
                return ok(o("data", chats(q.me()).stream().filter(c -> b(c, "is_blocked_by_agent")).map(c -> get("users", i(c,
                        "_client"))).filter(Objects::nonNull).map(this::pub)));
            case "POST Agent/unBlockByClientId":
                chats(q.me()).stream().filter(c -> i(c, "_client") == q.num("client_id",
                        0)).forEach(c -> c.addProperty("is_blocked_by_agent", false));
                return done();
            // chats and messages
            case "POST Chat": {
                JsonObject u = q.me();
                String name = q.opt("name") == null ? "" : q.opt("name").toLowerCase();
                return ok(o("data", chats(u).stream().filter(c -> !b(c, hidden(u))).filter(c -> s(get("users", i(c,
                        client(u) ? "_agent" : "_client")), "name").toLowerCase().contains(name)).map(c -> chat(c, u))));
            }
            case "GET Chat/unreadedChatsCount":
                return ok(o("data", o("unreaded_chats", chats(q.me()).stream().filter(c -> unread(c, q.user) > 0).count())));
            case "POST Chat/markAsRead": {
                JsonObject c = myChat(q);
                c.getAsJsonArray("_messages").forEach(m -> {
                    if (i(m.getAsJsonObject(), "_sender") != i(q.user, "id")) m.getAsJsonObject().addProperty("is_readed", 1);
                });
                return done();
            }
            case "POST Chat/block_unblock":
                return toggle(myChat(q), "is_blocked_by_" + (client(q.user) ? "client" : "agent"));
            case "POST Chat/mute_unmute":
                return toggle(myChat(q), "muted_by_" + (client(q.user) ? "client" : "agent"));
            case "POST Chat/delete":
                myChat(q).addProperty(hidden(q.user), true);
                return done();
            case "POST Chat/close":
                myChat(q).addProperty("_status", "closed");
                return done();
            case "POST Chat/rate":
                myChat(q).addProperty("client_rate", rate(q));
                return done();
            case "POST Chat/open": {
                JsonObject u = q.me();
                JsonObject expert = all("users").stream().filter(x -> "Agent".equals(s(x,
                        "type"))).max(Comparator.comparingInt(x -> i(x, "agent_status"))).orElseThrow();
                if (chatWith(u, i(expert, "id")) == null) chat(i(u, "id"), i(expert, "id"), "chat", null);
                return done();
            }
            case "GET Message/messageByType":
                return ok(o("data", agent(agentFor(q), q.user)));
            case "POST Message/send": {
                JsonObject u = q.me();
                JsonObject other = must("users", q.need("reciever_id"));
                JsonObject c = chatWith(u, i(other, "id"));
                if (c == null) c = client(u) ? chat(i(u, "id"), i(other, "id"), q.opt("type"),
                        q.opt("related_id")) : chat(i(other, "id"), i(u, "id"), q.opt("type"), q.opt("related_id"));
                if (b(c, "is_blocked_by_agent") || b(c, "is_blocked_by_client") || "closed".equals(s(c, "_status"))) {
                    return o("success", false, "message", "fail", "response", List.of("You can't send messages in this chat."));
                }
                // The chat screen sends its file as the "files" part.
                List<String> files = q.files.getOrDefault("files", List.of());
                message(c, i(u, "id"), q.opt("message") == null ? "" : q.opt("message"), now(), 0);
                // A message without a file has no file list, as the chat screen expects.
                return ok(o("data", o("type", q.opt("attachment_type"), "files", files.isEmpty() ? null : files)));
            }
            // notifications
            case "GET Notifications":
                return ok(page(mine("notifications", q.me()).stream().sorted(Comparator.comparingInt((JsonObject n) -> i(n,
                        "id")).reversed()).map(this::pub).toList(), q, 10));
            case "POST Notifications/markNotifyAsRead":
                myNotification(q, q.need("id")).addProperty("read_at", now());
                return done();
            case "GET Notifications/unreadedNotificationsCount":
                return ok(o("data", o("unreaded_chats", mine("notifications", q.me()).stream().filter(n -> s(n,
                        "read_at") == null).count())));
            case "GET Notifications/show/{id}": {
                JsonObject n = myNotification(q, q.id());
                String target = s(n, "target_id");
                switch (s(n, "notify_type")) {
                    case "Property": return ok(o("data", property(must("properties", target), q.user)));
                    case "Project": return ok(o("data", project(must("projects", target), q.user)));
                    case "Developer": return ok(wrap(must("developers", target), q.user, true));
                    default: throw new Fail(404, o("success", false, "message", "Nothing to show for this notification."));
                }
            }
            // tickets
            case "GET Ticket/myTickets":
                return ok(page(mine("tickets", q.me()).stream().sorted(Comparator.comparingInt((JsonObject t) -> i(t,
                        "id")).reversed()).map(this::pub).toList(), q, 10));
            case "GET Ticket/show/{id}":
                return ok(o("data", ticket(myTicket(q, q.id()))));
            case "POST Ticket/add": {
                JsonObject u = q.me();
                String subject = q.need("subject");
                if (get("categories", q.need("category_id")) == null) throw invalid("category_id",
                        "The selected category is invalid.", true);
                add("tickets", o("subject", subject, "description", q.need("description"), "status", "new", "last_reply_date",
                        now().substring(0, 10), "_user", i(u, "id"),
                        "_category", q.num("category_id", 0), "_attachments", q.files.getOrDefault("attachment[]", List.of()),
                                "_replies", new JsonArray()));
                return done();
            }
            case "POST Ticket/reply": {
                JsonObject t = myTicket(q, q.need("ticket_id"));
                if (s(t, "status").startsWith("closed")) throw invalid("reply", "This ticket is closed.", true);
                List<String> files = q.files.getOrDefault("attachment", List.of());
                reply(t, i(q.user, "id"), q.need("reply"), files.isEmpty() ? null : files.get(0));
                t.addProperty("status", "waiting for admin reply");
                return done();
            }
            case "POST Ticket/close/{id}":
                myTicket(q, q.id()).addProperty("status", "closed by user");
                return done();
            // calls
            case "POST Call/callByType": {
                JsonObject u = q.me();
                JsonObject agent = agentFor(q);
                JsonObject c = chatWith(u, i(agent, "id"));
                if (c != null && (b(c, "is_blocked_by_agent") || b(c, "is_blocked_by_client"))) {
                    return ok(o("original", o("success", false, "message", "fail", "response",
                            List.of("This chat is blocked, so calls are not possible."))));
                }
                JsonObject related = "project".equals(q.opt("type")) ? get("projects", q.opt("related_id")) : null;
                JsonObject call = add("calls", o("duration", "00:00", "call_type", q.need("call_type"), "client_rate", 0,
                        "agent_rate", 0, "call_status", "ongoing", "date", now().substring(0, 10), "time", now().substring(11),
                        "_client", i(u, "id"), "_agent", i(agent, "id"), "_project", related == null ? null : i(related, "id"),
                                "_property", "property".equals(q.opt("type")) ? q.num("related_id", 0) : null));
                call.addProperty("unique_name", "room-" + i(call, "id"));
                JsonObject developer = get("developers", i(agent, "_developer"));
                return ok(o("call_id", i(call, "id"), "sid", "RM" + i(call, "id"), "unique_name", s(call, "unique_name"),
                        "call_type", s(call, "call_type"), "token", "token-" + i(u, "id") + "-" + s(call, "unique_name"),
                        "sender", agent(u, null), "action", "call", "agent_name", s(agent, "name"), "developer_logo",
                                developer == null ? null : s(developer, "logo")));
            }
            case "POST Call/action": {
                String name = q.need("unique_name");
                JsonObject call = all("calls").stream().filter(c -> name.equals(s(c, "unique_name"))).findFirst()
                        .orElseThrow(() -> new Fail(404, o("success", false, "message", "No call named " + name + ".")));
                String action = q.need("action");
                call.addProperty("call_status", Map.of("accept", "ongoing", "reject", "declined", "canceled", "canceled",
                        "missed", "missed").getOrDefault(action, "answered"));
                return done();
            }
            case "POST Call/list": {
                JsonObject u = q.me();
                String name = q.opt("name") == null ? "" : q.opt("name").toLowerCase();
                return ok(o("data", mineCalls(u).filter(c -> s(get("users", i(c, client(u) ? "_agent" : "_client")),
                        "name").toLowerCase().contains(name)).limit(q.num("limit", 30)).map(c -> call(c, u))));
            }
            case "GET Call/show/{id}": {
                JsonObject u = q.me();
                JsonObject call = mineCalls(u).filter(c -> s(c, "id").equals(q.id())).findFirst().orElseThrow(() -> new Fail(404,
                        o("success", false, "message", "No call with id " + q.id() + ".")));
                return ok(o("data", call(call, u)));
            }
            case "POST Call/rate": {
                JsonObject u = q.me();
                JsonObject call = mineCalls(u).filter(c -> s(c,
                        "id").equals(q.need("call_id"))).findFirst().orElseThrow(() -> new Fail(404, o("success", false,
                        "message", "No such call.")));
                call.addProperty(client(u) ? "client_rate" : "agent_rate", rate(q));
                return done();
            }
            // agents
            case "GET Agent/companies":
                return ok(o("data", all("developers").stream().filter(d -> i(d, "id") == i(q.me(),
                        "_developer")).map(d -> wrap(d, q.user, true))));
            case "POST Agent/updateStatus":
                q.me().addProperty("agent_status", q.num("status", 0));
                return done();
            case "GET Agent/getMostActiveHours": {
                Map<Integer, Long> hours = mineCalls(q.me()).collect(Collectors.groupingBy(c -> Integer.parseInt(s(c,
                        "time").substring(0, 2)), Collectors.counting()));
                return ok(o("data", hours.keySet().stream().sorted().map(h -> o("count", hours.get(h), "hour", h, "time",
                        String.format("%02d:00", h), "date", now().substring(0, 10), "created_at", now()))));
            }
            case "GET Agent/getTodaysCalls":
                return ok(o("data", mineCalls(q.me()).filter(c -> now().startsWith(s(c, "date"))).limit(q.num("limit",
                        3)).map(c -> call(c, q.user))));
            case "GET Agent/getTodaysChats":
                return ok(o("data", chats(q.me()).stream().filter(c -> c.getAsJsonArray("_messages").asList().stream().anyMatch(m -> day(now()).equals(s(m.getAsJsonObject(), "date")))).limit(q.num("limit", 3)).map(c -> chat(c, q.user))));
            default:
                throw new Fail(404, o("success", false, "message", "No endpoint " + q.method + " " + q.path + "."));
        }
    }

    // ---- answers computed from the store ----

    private JsonObject signIn(JsonObject u, Req q) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, i(u, "id"));
        u.addProperty("_fcm", q.opt("fcm"));
        if (q.opt("lang") != null) u.addProperty("_lang", q.opt("lang"));
        return o("token", o("access_token", token), "user", pub(u));
    }

    private List<JsonObject> search(Req q) {
        JsonObject f = q.json;
        String text = q.opt("q") == null ? "" : q.opt("q").toLowerCase();
        if (!text.isEmpty() && q.user != null) {
            JsonArray history = q.user.getAsJsonArray("_history");
            history.remove(new JsonPrimitive(q.opt("q")));
            history.add(q.opt("q"));
        }
        Predicate<JsonObject> match = p -> (s(p, "name") + " " + s(p, "description") + " " + s(p,
                "address")).toLowerCase().contains(text);
        match = match.and(in(f, "cities", p -> i(p, "_city"))).and(in(f, "country", p -> i(get("cities", i(p, "_city")),
                "_country")))
                .and(in(f, "project", p -> i(p, "project_id"))).and(in(f, "developer", p -> i(get("projects", i(p,
                        "project_id")), "_developer")))
                .and(in(f, "propertyType", p -> i(p, "_type"))).and(in(f, "bedRooms", p -> i(p, "_bedrooms"))).and(in(f,
                        "bathRooms", p -> i(p, "_bathrooms")));
        match = match.and(p -> has(f, "propertyViews") == null || has(f,
                "propertyViews").stream().anyMatch(v -> p.getAsJsonArray("_views").contains(new JsonPrimitive(v))));
        match = match.and(p -> has(f, "facilities") == null || get("projects", i(p,
                "project_id")).getAsJsonArray("_facilities").asList().stream().anyMatch(x -> has(f,
                "facilities").contains(x.getAsInt())));
        match = match.and(p -> bound(f, "min") == null || i(p, "price_to") >= bound(f, "min")).and(p -> bound(f,
                "max") == null || i(p, "price_from") <= bound(f, "max"));
        match = match.and(p -> bound(f, "minSize") == null || i(p, "_area") >= bound(f, "minSize")).and(p -> bound(f,
                "maxSize") == null || i(p, "_area") <= bound(f, "maxSize"));
        match = match.and(p -> !"1".equals(str(f, "cash")) || i(p, "is_cash") == 1).and(p -> !"1".equals(str(f,
                "installment")) || i(p, "is_installment") == 1);
        return sorted(all("properties").stream().filter(match), q.opt("filter")).toList();
    }

    private Stream<JsonObject> sorted(Stream<JsonObject> properties, String order) {
        if ("recently_added".equals(order)) {
            return properties.sorted(Comparator.comparingInt((JsonObject p) -> i(p, "id")).reversed());
        }
        if ("most_popular".equals(order)) {
            return properties.sorted(Comparator.comparingLong((JsonObject p) -> all("users").stream().filter(u -> favorites(u).contains(i(p, "id"))).count()).reversed());
        }
        return properties;
    }

    private Predicate<JsonObject> in(JsonObject filter, String key, java.util.function.ToIntFunction<JsonObject> value) {
        List<Integer> wanted = has(filter, key);
        return p -> wanted == null || wanted.contains(value.applyAsInt(p));
    }

    /**
     * The ids a filter value names, whether it came as a JSON array, a number or a text such as
     * "[1, 2]"; null when the filter is absent or empty.
     */
    private static List<Integer> has(JsonObject filter, String key) {
        String v = str(filter, key);
        List<Integer> ids = v == null ? List.of() : ids(v);
        return ids.isEmpty() ? null : ids;
    }

    private static List<Integer> ids(String text) {
        return Pattern.compile("\\d+").matcher(text).results().map(m -> Integer.parseInt(m.group())).toList();
    }

    private static Integer bound(JsonObject filter, String key) {
        String v = str(filter, key);
        return v == null || v.replaceAll("\\D", "").isEmpty() ? null : Integer.parseInt(v.replaceAll("\\D", ""));
    }

    private static String str(JsonObject filter, String key) {
        JsonElement e = filter.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private JsonObject page(List<JsonObject> items, Req q, int perPage) {
        int per = q.num("count", 0) > 0 ? q.num("count", 0) : perPage;
        int page = Math.max(1, q.num("page", 1));
        return o("data", items.stream().skip((long) (page - 1) * per).limit(per).toList(), "meta", o("pagination", o("total",
                items.size())));
    }

    private JsonObject property(JsonObject p, JsonObject viewer) {
        JsonObject j = pub(p);
        int id = i(p, "id");
        j.addProperty("is_favorite", viewer != null && favorites(viewer).contains(id) ? 1 : 0);
        j.addProperty("type", s(get("types", i(p, "_type")), "title"));
        j.add("property_images", o("data", p.getAsJsonArray("_images").asList().stream().map(path -> o("path", path))));
        // Feature icons are FontAwesome 4.5 names (Iconify draws "{icon}"); 4.5 has no bath, so a drop.
        j.add("features", o("data", List.of(o("id", 1, "feature_id", 1, "property_id", id, "title", "Bedrooms", "value", s(p,
                "_bedrooms"), "icon", "fa-bed"),
                o("id", 2, "feature_id", 2, "property_id", id, "title", "Bathrooms", "value", s(p, "_bathrooms"), "icon",
                        "fa-tint"),
                o("id", 3, "feature_id", 3, "property_id", id, "title", "Area", "value", s(p, "_area") + " m²", "icon",
                        "fa-expand"))));
        j.add("views", o("data", p.getAsJsonArray("_views").asList().stream().map(v -> pub(get("views", v.getAsInt())))));
        JsonObject project = get("projects", i(p, "project_id"));
        j.add("facilities", o("data", facilities(project)));
        j.add("project", o("data", project(project, viewer)));
        j.add("property_videos", o("data", List.of()));
        // The media the property screen and its gallery show: its images.
        j.add("attachments", el(p.getAsJsonArray("_images").asList().stream().map(path -> o("path", path, "type", "image"))));
        return j;
    }

    private JsonObject project(JsonObject p, JsonObject viewer) {
        JsonObject j = pub(p);
        JsonObject developer = get("developers", i(p, "_developer"));
        j.addProperty("property_counts", all("properties").stream().filter(x -> i(x, "project_id") == i(p, "id")).count());
        j.add("developer", wrap(developer, viewer, true));
        j.add("facilities", o("data", facilities(p)));
        j.add("agent", o("data", agent(get("users", i(developer, "_agent")), viewer)));
        return j;
    }

    private Stream<JsonObject> facilities(JsonObject project) {
        return project.getAsJsonArray("_facilities").asList().stream().map(f -> pub(get("facilities", f.getAsInt())));
    }

    private JsonObject developer(JsonObject d, JsonObject viewer, boolean withAgent) {
        JsonObject j = pub(d);
        JsonObject rates = d.getAsJsonObject("_rates");
        j.addProperty("rate", (float) rates.asMap().values().stream().mapToInt(JsonElement::getAsInt).average().orElse(0));
        j.addProperty("client_rate", viewer != null && rates.has(s(viewer, "id")) ? rates.get(s(viewer, "id")).getAsFloat() : 0f);
        j.addProperty("property_counts", all("properties").stream().filter(p -> i(get("projects", i(p, "project_id")),
                "_developer") == i(d, "id")).count());
        if (withAgent) j.add("agent", o("data", agent(get("users", i(d, "_agent")), viewer)));
        return j;
    }

    /**
     * The Developer shape: the developer's fields, and the same again under "data".
     */
    private JsonObject wrap(JsonObject d, JsonObject viewer, boolean withAgent) {
        JsonObject j = developer(d, viewer, false);
        j.add("data", developer(d, viewer, withAgent));
        return j;
    }

    private JsonObject agent(JsonObject u, JsonObject viewer) {
        JsonObject j = pub(u);
        JsonObject c = viewer == null ? null : chatWith(viewer, i(u, "id"));
        j.addProperty("status", c == null ? "new" : s(c, "_status"));
        j.addProperty("agent_id", i(u, "id"));
        j.add("client_id", viewer != null && client(viewer) ? new JsonPrimitive(i(viewer, "id")) : JsonNull.INSTANCE);
        // -1: no chat yet, as the chat screen reads it.
        j.addProperty("chat_id", c == null ? -1 : i(c, "id"));
        j.addProperty("is_blocked", c != null && (b(c, "is_blocked_by_agent") || b(c, "is_blocked_by_client")));
        JsonObject developer = get("developers", u.get("_developer").isJsonNull() ? 0 : i(u, "_developer"));
        if (developer != null) j.add("developer", wrap(developer, null, false));
        if (c != null) {
            JsonObject data = chat(c, viewer);
            data.remove("other");
            data.addProperty("chat_id", i(c, "id"));
            j.add("chat", o("data", data));
        }
        return j;
    }

    private JsonObject agentFor(Req q) {
        String related = q.need("related_id");
        JsonObject developer;
        switch (q.need("type")) {
            case "project": developer = get("developers", i(must("projects", related), "_developer")); break;
            case "developer": developer = must("developers", related); break;
            case "property": developer = get("developers", i(get("projects", i(must("properties", related), "project_id")),
                    "_developer")); break;
            case "call": return get("users", i(must("calls", related), "_agent"));
            default: throw invalid("type", "The selected type is invalid.", true);
        }
        JsonObject agent = get("users", i(developer, "_agent"));
        if (agent == null || i(agent, "agent_status") == 0) {
            throw new Fail(404, o("success", false, "message", "No available agents."));
        }
        return agent;
    }

    private JsonObject chat(JsonObject c, JsonObject viewer) {
        JsonObject j = pub(c);
        JsonArray messages = c.getAsJsonArray("_messages");
        JsonObject other = agent(get("users", i(c, client(viewer) ? "_agent" : "_client")), null);
        // The other party as seen in this chat: its status and id.
        other.addProperty("status", s(c, "_status"));
        other.addProperty("chat_id", i(c, "id"));
        j.add("other", o("data", other));
        j.add("last_message", messages.isEmpty() ? JsonNull.INSTANCE : pub(messages.get(messages.size() - 1).getAsJsonObject()));
        j.addProperty("is_blocked", b(c, "is_blocked_by_agent") || b(c, "is_blocked_by_client"));
        j.addProperty("unread_messages_count", unread(c, viewer));
        return j;
    }

    private JsonObject call(JsonObject c, JsonObject viewer) {
        JsonObject j = pub(c);
        j.add("other", o("data", agent(get("users", i(c, client(viewer) ? "_agent" : "_client")), viewer)));
        JsonObject project = c.get("_project").isJsonNull() ? null : get("projects", i(c, "_project"));
        JsonObject property = c.get("_property").isJsonNull() ? null : get("properties", i(c, "_property"));
        j.add("discussed_project", o("data", project == null ? null : project(project, viewer)));
        j.add("discussed_property", o("data", property == null ? null : property(property, viewer)));
        JsonObject chat = get("users", i(c, "_client")) == null ? null : chatWith(get("users", i(c, "_client")), i(c, "_agent"));
        j.addProperty("is_blocked_by_agent", chat != null && b(chat, "is_blocked_by_agent"));
        j.addProperty("is_blocked_by_client", chat != null && b(chat, "is_blocked_by_client"));
        return j;
    }

    private JsonObject ad(JsonObject a, JsonObject viewer) {
        JsonObject j = pub(a);
        String target = s(a, "target");
        j.add("property", o("data", "property".equals(target) ? property(get("properties", i(a, "_ref")), viewer) : null));
        j.add("project", o("data", "project".equals(target) ? project(get("projects", i(a, "_ref")), viewer) : null));
        j.add("developer", "developer".equals(target) ? wrap(get("developers", i(a, "_ref")), viewer, true) : JsonNull.INSTANCE);
        return j;
    }

    private JsonObject ticket(JsonObject t) {
        JsonObject j = pub(t);
        j.add("attachments", o("data", t.getAsJsonArray("_attachments").asList().stream().map(a -> o("attachment", a))));
        j.add("replies", o("data", t.getAsJsonArray("_replies").asList().stream().map(JsonElement::getAsJsonObject)
                .map(r -> { JsonObject x = pub(r); JsonObject u = get("users", i(r, "_user")); x.add("user", o("data",
                        u == null ? o("id", 0, "name", "Support", "type", "admin") : pub(u))); return x; })));
        return j;
    }

    private JsonObject myChat(Req q) {
        String id = q.need("chat_id");
        return chats(q.me()).stream().filter(c -> s(c, "id").equals(id)).findFirst().orElseThrow(() -> new Fail(404, o("success",
                false, "message", "No chat with id " + id + ".")));
    }

    private JsonObject myNotification(Req q, String id) {
        return mine("notifications", q.me()).stream().filter(n -> s(n,
                "id").equals(id)).findFirst().orElseThrow(() -> new Fail(404, o("success", false, "message",
                "No notification with id " + id + ".")));
    }

    private JsonObject myTicket(Req q, String id) {
        return mine("tickets", q.me()).stream().filter(t -> s(t, "id").equals(id)).findFirst().orElseThrow(() -> new Fail(404,
                o("success", false, "message", "No ticket with id " + id + ".")));
    }

    private List<JsonObject> mine(String kind, JsonObject u) {
        return all(kind).stream().filter(r -> i(r, "_user") == i(u, "id")).toList();
    }

    private Stream<JsonObject> mineCalls(JsonObject u) {
        return all("calls").stream().filter(c -> i(c, client(u) ? "_client" : "_agent") == i(u,
                "id")).sorted(Comparator.comparingInt((JsonObject c) -> i(c, "id")).reversed());
    }

    private List<JsonObject> chats(JsonObject u) {
        return all("chats").stream().filter(c -> i(c, client(u) ? "_client" : "_agent") == i(u, "id")).toList();
    }

    private JsonObject chatWith(JsonObject u, int other) {
        return chats(u).stream().filter(c -> i(c, client(u) ? "_agent" : "_client") == other).findFirst().orElse(null);
    }

    private long unread(JsonObject c, JsonObject viewer) {
        return c.getAsJsonArray("_messages").asList().stream().map(JsonElement::getAsJsonObject).filter(m -> i(m,
                "_sender") != i(viewer, "id") && i(m, "is_readed") == 0).count();
    }

    private JsonObject toggle(JsonObject r, String field) {
        JsonElement v = r.get(field);
        if (v.getAsJsonPrimitive().isBoolean()) r.addProperty(field, !v.getAsBoolean()); else r.addProperty(field,
                1 - v.getAsInt());
        return done();
    }

    private static int rate(Req q) {
        int rate = Integer.parseInt(q.need("rate"));
        if (rate < 1 || rate > 5) throw invalid("rate", "The rate must be between 1 and 5.", true);
        return rate;
    }

    private JsonObject byEmail(String email) {
        return all("users").stream().filter(u -> email.equalsIgnoreCase(s(u, "email"))).findFirst().orElse(null);
    }

    private static List<Integer> favorites(JsonObject u) {
        return u.getAsJsonArray("_favorites").asList().stream().map(JsonElement::getAsInt).toList();
    }

    private static boolean client(JsonObject u) {
        return u != null && "Client".equals(s(u, "type"));
    }

    private static String type(JsonObject u) {
        return client(u) ? "client" : "agent";
    }

    private static String hidden(JsonObject u) {
        return "_hidden_" + type(u);
    }

    private static JsonObject ok(Object response) {
        return o("success", true, "message", "success", "response", response);
    }

    private static JsonObject done() {
        return o("success", true, "message", "success");
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    /**
     * A message's day as the chat list parses it: dd-MM-yyyy.
     */
    private static String day(String at) {
        return LocalDate.parse(at.substring(0, 10)).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    // ---- JSON helpers; keys starting with "_" stay in the store and never go out ----

    private JsonObject pub(JsonObject r) {
        JsonObject j = new JsonObject();
        r.entrySet().stream().filter(e -> !e.getKey().startsWith("_")).forEach(e -> j.add(e.getKey(), e.getValue().deepCopy()));
        return j;
    }

    private static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) j.add((String) kv[n], el(kv[n + 1]));
        return j;
    }

    private static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Stream<?> s) return el(s.toList());
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            c.forEach(x -> a.add(el(x)));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    private static String s(JsonObject r, String k) {
        JsonElement e = r == null ? null : r.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int i(JsonObject r, String k) {
        String v = s(r, k);
        return v == null ? 0 : Integer.parseInt(v);
    }

    private static double d(JsonObject r, String k) {
        return r.get(k).getAsDouble();
    }

    private static boolean b(JsonObject r, String k) {
        return r.has(k) && !r.get(k).isJsonNull() && r.get(k).getAsBoolean();
    }
}
