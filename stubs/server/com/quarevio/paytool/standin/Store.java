// Stand-in of the app's own server: its state, in memory. The seed (seed.json on the class path)
// gives one top-level key per collection (users, machineTypes, machines, merchants, messages, ...)
// as mutable Gson objects; uploaded files are kept as bytes by key, and each picture that the seed
// names (e.g. "/qn/product_1.png") is put there at seed from pictures/ beside it.
package com.quarevio.paytool.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class Store {

    /** The server's time stamps. */
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final JsonObject root;
    /** Uploaded and seeded files by key (fileKey of the path they are served at, e.g. /qn/<key>). */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public Store(JsonObject seed) {
        root = seed;
        addPictures(seed);
    }

    /** The file key of a served path: /qn/<key>, or the path without its first slash (/logo/x.png). */
    static String fileKey(String path) {
        return path.startsWith("/qn/") ? path.substring("/qn/".length()) : path.substring(1);
    }

    /** Puts each picture that the data names ("/.../name.png") into files, from pictures/name.png. */
    private void addPictures(JsonElement e) {
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(this::addPictures);
        } else if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(f -> addPictures(f.getValue()));
        } else if (e.isJsonPrimitive() && e.getAsString().matches("/.*\\.png")) {
            String path = e.getAsString();
            try (InputStream in = Store.class.getResourceAsStream("pictures/" + path.substring(path.lastIndexOf('/') + 1))) {
                files.put(fileKey(path), in.readAllBytes());
            } catch (Exception missing) {
                throw new IllegalStateException("stand-in seed picture " + path + " not in pictures/", missing);
            }
        }
    }

    static Store fromResource(String name) {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream(name), StandardCharsets.UTF_8)) {
            return new Store(new JsonParser().parse(in).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("stand-in seed " + name + " not on the class path", e);
        }
    }

    public JsonObject root() {
        return root;
    }

    /** A top-level object (settings, ...), made empty when absent. */
    public JsonObject object(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonObject());
        }
        return root.getAsJsonObject(name);
    }

    /** A top-level collection, made empty when absent. */
    public JsonArray list(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    public List<JsonObject> all(String list) {
        return filter(list, o -> true);
    }

    public synchronized List<JsonObject> filter(String list, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(list)) {
            if (p.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The first item whose field, as text, equals value; null if none (or value is empty). */
    public JsonObject findBy(String list, String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        List<JsonObject> found = filter(list, o -> value.equals(str(o, field)));
        return found.isEmpty() ? null : found.get(0);
    }

    public JsonObject find(String list, String id) {
        return findBy(list, "id", id);
    }

    /** The name of the brand (machine type) with this id; "" if none. */
    public String brandName(String id) {
        return str(find("machineTypes", id), "name");
    }

    /** One more than the largest numeric id in the collection. */
    public long nextId(String list) {
        long max = 0;
        for (JsonObject o : all(list)) {
            try {
                max = Math.max(max, Long.parseLong(str(o, "id")));
            } catch (NumberFormatException ignored) {
                // a non-numeric id takes no part
            }
        }
        return max + 1;
    }

    /** Adds the item, giving it the next id when it has none. */
    public JsonObject add(String list, JsonObject item) {
        if (str(item, "id").isEmpty()) {
            item.addProperty("id", nextId(list));
        }
        list(list).add(item);
        return item;
    }

    public boolean remove(String list, String id) {
        JsonObject o = find(list, id);
        return o != null && list(list).remove(o);
    }

    /** Now, as a time stamp. */
    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** The field as text; "" when absent or null. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static double num(JsonObject o, String field) {
        try {
            return Double.parseDouble(str(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Rounded to cents. */
    public static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** The date (the first 10 characters of the field) lies in from..to, both days included, an empty end meaning up to now. */
    public static boolean inRange(JsonObject o, String field, String from, String to) {
        String day = str(o, field);
        day = day.length() > 10 ? day.substring(0, 10) : day;
        return !day.isEmpty() && day.compareTo(from) >= 0 && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    public static double sum(List<JsonObject> items, String field) {
        double total = 0;
        for (JsonObject o : items) {
            total += num(o, field);
        }
        return total;
    }

    /** One page (pageNumber from 1) as {pageNumber, pageSize, totalNum, totalPage, dataList}. */
    public static JsonObject page(List<JsonObject> items, int pageNumber, int pageSize) {
        int size = Math.max(pageSize, 1);
        int number = Math.max(pageNumber, 1);
        JsonArray data = new JsonArray();
        for (int i = (number - 1) * size; i < Math.min(items.size(), number * size); i++) {
            data.add(items.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageNumber", number);
        page.addProperty("pageSize", size);
        page.addProperty("totalNum", items.size());
        page.addProperty("totalPage", (items.size() + size - 1) / size);
        page.add("dataList", data);
        return page;
    }
}
