/*
 * Stand-in for the TeleApi web service (api/TeleApi/...), which cannot be had here. It serves the
 * eight paths of group.find.telechannel.webservice.WebServiceGetCollection on this machine from
 * entries that it keeps in memory, loaded from a seed file (stubs/teleapi-seed.json).
 * Run alone: TeleApiServer [port] [seed file]; it prints its base URL.
 */
package teleapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

public class TeleApiServer {

    public static final String SEED = "stubs/teleapi-seed.json";
    private static final String API = "/api/TeleApi/";
    private static final int PAGE = 24;

    private final List<JsonObject> entries = new ArrayList<>();
    private final HttpServer server;

    public TeleApiServer(int port, Path seed) throws IOException {
        for (JsonElement entry : JsonParser.parseString(Files.readString(seed)).getAsJsonArray()) {
            entries.add(entry.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(API, this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        TeleApiServer server = new TeleApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                Paths.get(args.length > 1 ? args[1] : SEED));
        System.out.println("TeleApi stand-in at " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(API.length());
        JsonObject body = new JsonObject();
        if (exchange.getRequestMethod().equals("POST")) {
            body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        switch (path) {
            case "GetHomeProfile":
                JsonObject home = new JsonObject();
                home.add("Channel", homeItems(1));
                home.add("Group", homeItems(2));
                reply(exchange, 200, home.toString(), "application/json");
                break;
            case "GetTeleCollection":
                reply(exchange, 200, toArray(page(filter(body, -1), body)).toString(), "application/json");
                break;
            case "GetProfile2":
                int id = body.get("ProfileId").getAsInt();
                JsonArray profile = new JsonArray();
                JsonObject entry = find(id);
                if (entry != null) {
                    profile.add(entry);
                }
                JsonObject similar = new JsonObject();
                similar.add("Profile", profile);
                similar.add("Similar", toArray(page(filter(body, id), body)));
                reply(exchange, 200, similar.toString(), "application/json");
                break;
            case "GetLikeProfile":
                List<String> ids = Arrays.asList(text(body, "UserEmailId").split(","));
                List<JsonObject> liked = new ArrayList<>();
                for (JsonObject e : entries) {
                    if (ids.contains(e.get("Id").getAsString())) {
                        liked.add(e);
                    }
                }
                reply(exchange, 200, toArray(liked).toString(), "application/json");
                break;
            case "userLike":
                reply(exchange, 200, String.valueOf(count(body, "LikeTotal", 1)), "text/plain");
                break;
            case "userUnLike":
                reply(exchange, 200, String.valueOf(count(body, "LikeTotal", -1)), "text/plain");
                break;
            case "userReport":
                reply(exchange, 200, String.valueOf(count(body, "ReportTotal", 1)), "text/plain");
                break;
            case "addProfileNew":
                reply(exchange, 200, addProfile(body), "text/plain");
                break;
            default:
                reply(exchange, 404, "Not Found", "text/plain");
        }
    }

    private JsonArray homeItems(int typeInt) {
        JsonArray items = new JsonArray();
        for (JsonObject e : entries) {
            if (e.get("TypeInt").getAsInt() == typeInt) {
                JsonObject item = new JsonObject();
                item.add("ProfileId", e.get("Id"));
                for (String key : new String[]{"Name", "Type", "Members", "ImgPath", "Img"}) {
                    item.add(key, e.get(key));
                }
                items.add(item);
            }
        }
        return items;
    }

    /**
     * The entries of CollectionType; CategoryType "All" is any category, Lang 0 any language, and
     * Search a LIKE pattern on the name ("" for none). SortType 0 sorts by members, most first,
     * 1 by InsertDate, newest first. The entry with id except is left out.
     */
    private List<JsonObject> filter(JsonObject para, int except) {
        String category = text(para, "CategoryType");
        int lang = para.get("Lang").getAsInt();
        String search = text(para, "Search");
        Pattern like = Pattern.compile(Pattern.quote(search).replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q"),
                Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : entries) {
            if (e.get("TypeInt").getAsInt() == para.get("CollectionType").getAsInt()
                    && e.get("Id").getAsInt() != except
                    && (category.equals("All") || category.equalsIgnoreCase(text(e, "Category")))
                    && (lang == 0 || lang == e.get("LangInt").getAsInt())
                    && (search.isEmpty() || like.matcher(text(e, "Name")).matches())) {
                found.add(e);
            }
        }
        Comparator<JsonObject> order = para.get("SortType").getAsInt() == 1
                ? Comparator.comparing((JsonObject e) -> text(e, "InsertDate")).reversed()
                : Comparator.comparingInt((JsonObject e) -> e.get("Members").getAsInt()).reversed();
        found.sort(order);
        return found;
    }

    private static List<JsonObject> page(List<JsonObject> found, JsonObject para) {
        int from = Math.min(para.get("LastCount").getAsInt(), found.size());
        return found.subList(from, Math.min(from + PAGE, found.size()));
    }

    private boolean count(JsonObject para, String key, int step) {
        JsonObject entry = find(Integer.parseInt(text(para, "UserEmailId").trim()));
        if (entry == null) {
            return false;
        }
        entry.addProperty(key, entry.get(key).getAsInt() + step);
        return true;
    }

    private String addProfile(JsonObject para) {
        String handle = handle(text(para, "Link"));
        int id = 0;
        for (JsonObject e : entries) {
            if (handle(text(e, "Link")).equalsIgnoreCase(handle)) {
                return "Exist";
            }
            id = Math.max(id, e.get("Id").getAsInt());
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("Id", id + 1);
        entry.addProperty("Name", handle);
        for (String key : new String[]{"Link", "Type", "TypeInt", "Category", "Lang", "LangInt", "UserName"}) {
            entry.add(key, para.get(key));
        }
        entry.addProperty("About", "");
        entry.addProperty("ImgPath", "");
        entry.addProperty("Img", "");
        entry.addProperty("InsertDate", LocalDateTime.now().withNano(0).toString());
        for (String key : new String[]{"Members", "LikeTotal", "ReportTotal", "IsImg", "IsBoost", "IsAccept"}) {
            entry.addProperty(key, 0);
        }
        entry.addProperty("AppVersion", 1);
        entries.add(entry);
        return "true";
    }

    private JsonObject find(int id) {
        for (JsonObject e : entries) {
            if (e.get("Id").getAsInt() == id) {
                return e;
            }
        }
        return null;
    }

    private static String handle(String link) {
        return link.replace("https://t.me/", "").replace("https://telegram.me/", "");
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    private static void reply(HttpExchange exchange, int status, String text, String type) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
