// Stands for the app's backend server: a JDK HttpServer that answers
// the app's calls from an in-memory store seeded from backend/seed.json, and serves placeholder images and
// video files. Started in-process by tests, or on its own: java backend.ReplacementServer [port] (default 8866).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class ReplacementServer {
    static final Gson GSON = new Gson();
    static final int PAGE_SIZE = 10;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Routes the app also calls while logged out; every other route answers 403 without a valid token. */
    static final Set<String> OPEN = Set.of("/wycheck", "/sms/send", "/signin", "/creator/info", "/category", "/video",
            "/video/view", "/video/addHistory", "/video/play", "/setting", "/version", "/shop/banner", "/shop/category",
            "/shop/goods", "/shop/goodsInfo");
    /** Routes the app reads with asResponseList: their failures carry an empty list, so the app's parser reaches the msg. */
    static final Set<String> LISTS = Set.of("/user/update", "/user/updateBackground", "/signout", "/user/destroy",
            "/user/follows", "/user/view_history", "/user/favers", "/user/praises", "/category", "/video",
            "/video/addHistory", "/video/play", "/shop/category", "/shop/address", "/shop/area", "/shop/createAddress",
            "/shop/delAddress", "/shop/orderList", "/shop/delOrder", "/task/finish", "/task/log", "/report");

    public static class User {
        public int id, integral, consume, vip;
        public String mobile, nickname, avatar, background, sign = "", sex = "0", birthday = "", openid = "";
        public final Set<Integer> follows = new LinkedHashSet<>();
        /** Videos liked through /video/praise; reported as is_faver/favers (the app's crossed fields). */
        public final Set<Integer> praised = new LinkedHashSet<>();
        /** Videos favourited through /video/faver; reported as is_praise/praises. */
        public final Set<Integer> favered = new LinkedHashSet<>();
        public final List<History> history = new ArrayList<>();
        public final List<Address> addresses = new ArrayList<>();
        public final List<Order> orders = new ArrayList<>();
        public final List<LogEntry> log = new ArrayList<>();
        public final Set<LocalDate> signDays = new HashSet<>(), shareDays = new HashSet<>();
    }

    public static class Category {
        public int id;
        public String name;
    }

    public static class Creator {
        public int id, fans;
        public String name, avatar, slogan;
    }

    public static class Video {
        public int id, category_id, creator, duration, views, favers, praises, shares, comments;
        public String title, desc, cover, url, share_id, time;
        public boolean overdue;
    }

    public static class Goods {
        public int id, category, price, stock, sale, type;
        public String name, spec, brand, info, old_price, link, cover, intro;
    }

    public static class Address {
        public int id, tolerant;
        public String name, phone, content, province, city, county, province_name, city_name, county_name;
    }

    public static class Order {
        public int id, status, goods_id, goods_type, goods_category;
        public String number, price, phone, create_time, express_name = "", express_num = "";
        public String goods_name, goods_cover, goods_intro, goods_spec, goods_price, goods_brand, goods_info, goods_link;
        public String address, address_name, address_phone;

        /** An order of these goods at their price, with the goods' details copied in. */
        public static Order of(Goods g) {
            Order o = new Order();
            o.price = o.goods_price = String.valueOf(g.price);
            o.goods_id = g.id;
            o.goods_type = g.type;
            o.goods_category = g.category;
            o.goods_name = g.name;
            o.goods_cover = g.cover;
            o.goods_intro = g.intro;
            o.goods_spec = g.spec;
            o.goods_brand = g.brand;
            o.goods_info = g.info;
            o.goods_link = g.link;
            return o;
        }
    }

    public static class LogEntry {
        public int id, type, offect;
        public String score, create_time;
        public transient long at;
    }

    public static class History {
        public int video;
        public long duration;
        public String time;
    }

    public static class Play {
        public int video;
        public String mobile, time;
    }

    public static class Feedback {
        public String mobile, content, phone, time;
    }

    public static class Report {
        public String mobile, type, title, video_id, time;
        public List<String> files;
    }

    /** A failed call: its code and message go into the envelope. */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A successful call with its own message. */
    record Done(String msg, Object data) {
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> tokens = new HashMap<>();
    public final Set<String> signedOut = new HashSet<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    public final List<Category> categories;
    public final List<Creator> creators;
    public final List<Video> videos;
    public final List<Goods> goods;
    public final JsonArray mallCategories, shopBanner, areas;
    public final JsonObject settings, version, tasks;
    /** Exchange code -> points, and code -> mobile of the user who redeemed it. */
    public final Map<String, Integer> codes;
    public final Map<String, String> redeemed = new HashMap<>();
    public final List<Play> plays = new ArrayList<>();
    public final List<Feedback> feedback = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();
    /** Stored uploads by path (e.g. upload/head/1.jpg); served back on GET. */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    public volatile Clock clock = Clock.systemDefaultZone();

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    private ReplacementServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        JsonObject seed;
        try (InputStream in = ReplacementServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IOException("backend/seed.json not on the classpath");
            seed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base))
                    .getAsJsonObject();
        }
        categories = list(seed, "categories", Category.class);
        creators = list(seed, "creators", Creator.class);
        videos = list(seed, "videos", Video.class);
        goods = list(seed, "goods", Goods.class);
        mallCategories = seed.getAsJsonArray("mall_categories");
        shopBanner = seed.getAsJsonArray("shop_banner");
        areas = seed.getAsJsonArray("areas");
        settings = seed.getAsJsonObject("settings");
        version = seed.getAsJsonObject("version");
        tasks = seed.getAsJsonObject("tasks");
        codes = GSON.fromJson(seed.get("codes"), new TypeToken<LinkedHashMap<String, Integer>>() {
        }.getType());
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        http.start();
    }

    private static <T> List<T> list(JsonObject seed, String key, Class<T> type) {
        return new ArrayList<>(GSON.<List<T>>fromJson(seed.get(key), TypeToken.getParameterized(List.class, type).getType()));
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static ReplacementServer start(int port) {
        try {
            return new ReplacementServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8866).baseUrl());
    }

    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized User user(String phone) {
        return users.get(phone);
    }

    /** Logs the phone in as /signin would (creating the user if new) and returns the token. */
    public synchronized String tokenFor(String phone) {
        users.computeIfAbsent(phone, this::newUser);
        String token = String.format("%032x", new java.math.BigInteger(128, random));
        tokens.put(token, phone);
        return token;
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            Wire.Request r = Wire.parse(ex);
            Wire.Out out;
            synchronized (this) {
                out = media(r.route.substring(1));
                if (out == null) out = new Wire.Out("application/json; charset=utf-8",
                        api(r).toString().getBytes(StandardCharsets.UTF_8));
            }
            Wire.send(ex, out);
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            ex.close();
        }
    }

    private Wire.Out media(String path) {
        path = path.replaceFirst("/\\d+x\\d+$", "");
        String lower = path.toLowerCase(Locale.ROOT);
        if (lower.matches(".*\\.(mp4|m3u8|mov)")) return new Wire.Out("video/mp4", Wire.mp4());
        if (lower.endsWith(".html")) return new Wire.Out("text/html; charset=utf-8",
                ("<html><body><p>" + path + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        if (!lower.matches(".*\\.(png|jpe?g|gif|webp|bmp)") && !lower.startsWith("upload/")) return null;
        byte[] stored = uploads.get(path);
        if (stored == null) return new Wire.Out("image/png", Wire.png(path));
        String type = URLConnection.guessContentTypeFromName(path);
        return new Wire.Out(type == null ? "application/octet-stream" : type, stored);
    }

    private JsonObject api(Wire.Request r) {
        JsonObject env = new JsonObject();
        int code = 0;
        String msg = "成功";
        Object data;
        try {
            User u = userOf(r, r.route.equals("/user/destroy"));
            if (u == null && !OPEN.contains(r.route)) throw new Fail(403, "请先登录");
            data = call(r, u);
            if (data instanceof Done d) {
                msg = d.msg();
                data = d.data();
            }
        } catch (Fail f) {
            code = f.code;
            msg = f.getMessage();
            data = null;
        } catch (RuntimeException e) {
            System.err.println(r.route + ": " + e);
            code = 1;
            msg = "请求有误";
            data = null;
        }
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        env.addProperty("message", msg);
        JsonElement d = data != null ? GSON.toJsonTree(data) : LISTS.contains(r.route) ? new JsonArray() : new JsonObject();
        env.add("data", d);
        if (r.route.equals("/user/info") && code == 0) env.add("vip", d.getAsJsonObject().get("vip"));
        return env;
    }

    private Object call(Wire.Request r, User u) {
        return switch (r.route) {
            case "/sms/send" -> smsSend(r);
            case "/signin" -> signin(r);
            case "/wycheck" -> wycheck(r);
            case "/user/info" -> userInfo(u);
            case "/user/update" -> userUpdate(r, u);
            case "/user/updateBackground" -> {
                u.background = store(need(r.files.get("background"), "请选择背景图片"), "background");
                yield List.of();
            }
            case "/signout" -> {
                signedOut.add(tokenOf(r));
                yield List.of();
            }
            case "/user/destroy" -> {
                users.remove(u.mobile);
                tokens.values().removeIf(u.mobile::equals);
                yield List.of();
            }
            case "/creator/info" -> creatorInfo(creator(r.p("id")), u);
            case "/user/follow" -> follow(creator(r.p("id")), u);
            case "/user/follows" -> page(newestFirst(u.follows), r).stream().map(id -> {
                Creator c = creator(String.valueOf(id));
                JsonObject o = GSON.toJsonTree(c).getAsJsonObject();
                o.addProperty("is_fans", "1");
                return o;
            }).toList();
            case "/user/view_history" -> videoRows(u.history.stream().map(h -> h.video).toList(), r, u);
            case "/user/favers" -> videoRows(newestFirst(u.favered), r, u);
            case "/user/praises" -> videoRows(newestFirst(u.praised), r, u);
            case "/category" -> categories;
            case "/video" -> videoList(r, u);
            case "/video/view" -> {
                Video v = video(r.p("id"));
                v.views++;
                yield videoJson(v, u);
            }
            case "/video/praise" -> {
                Video v = video(r.p("id"));
                v.favers += toggle(u.praised, v.id) ? 1 : -1;
                yield new JsonObject();
            }
            case "/video/faver" -> {
                Video v = video(r.p("id"));
                v.praises += toggle(u.favered, v.id) ? 1 : -1;
                yield new JsonObject();
            }
            case "/video/addHistory" -> addHistory(r, u);
            case "/video/play" -> {
                Play p = new Play();
                p.video = video(r.p("id")).id;
                p.mobile = u == null ? null : u.mobile;
                p.time = now();
                plays.add(p);
                yield List.of();
            }
            case "/setting" -> settings.deepCopy();
            case "/version" -> version.deepCopy();
            case "/shop/banner" -> {
                JsonObject o = new JsonObject();
                o.add("shop_banner", shopBanner.deepCopy());
                yield o;
            }
            case "/shop/category" -> mallCategories.deepCopy();
            case "/shop/goods" -> goodsList(r);
            case "/shop/goodsInfo" -> goodsJson(goods(r.p("id")));
            case "/shop/area" -> areas.deepCopy();
            case "/shop/address" -> u.addresses;
            case "/shop/createAddress" -> saveAddress(r, u);
            case "/shop/delAddress" -> {
                u.addresses.remove(address(u, r.p("id")));
                yield List.of();
            }
            case "/shop/order" -> order(r, u);
            case "/shop/orderList" -> page(u.orders.stream()
                    .filter(o -> !r.has("status") || String.valueOf(o.status).equals(r.p("status"))).toList(), r);
            case "/shop/orderInfo" -> order(u, r.p("order_id"));
            case "/shop/delOrder" -> {
                Order o = order(u, r.p("id"));
                if (o.status != 1 && o.status != 2) throw new Fail(1, "只能删除已完成或已失效的订单");
                u.orders.remove(o);
                yield List.of();
            }
            case "/task/list" -> taskList(u);
            case "/task/finish" -> finishTask(r, u);
            case "/task/log" -> taskLog(r, u);
            case "/convert" -> convert(r, u);
            case "/feedback/create" -> {
                Feedback f = new Feedback();
                f.mobile = u.mobile;
                f.content = required(r, "content", "请填写反馈内容");
                f.phone = required(r, "phone", "请填写手机号");
                f.time = now();
                feedback.add(f);
                yield new JsonObject();
            }
            case "/upload" -> {
                JsonObject o = new JsonObject();
                o.addProperty("file", store(need(r.files.get("file"), "请选择图片"), "report"));
                yield o;
            }
            case "/report" -> report(r, u);
            default -> throw new Fail(404, "接口不存在");
        };
    }

    // ---- users and login

    private User newUser(String mobile) {
        User u = new User();
        u.id = nextId++;
        u.mobile = mobile;
        u.nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        u.avatar = "upload/head/default.png";
        u.background = "upload/background/default.png";
        return u;
    }

    private String tokenOf(Wire.Request r) {
        String h = r.headers.getFirst("Authorization");
        if (h != null && h.regionMatches(true, 0, "bearer ", 0, 7)) return h.substring(7).trim();
        if (h != null && !h.isBlank()) return h.trim();
        h = r.headers.getFirst("token");
        return h != null ? h.trim() : r.params.get("token");
    }

    private User userOf(Wire.Request r, boolean signedOutToo) {
        String t = tokenOf(r);
        if (t == null || !signedOutToo && signedOut.contains(t)) return null;
        String mobile = tokens.get(t);
        return mobile == null ? null : users.get(mobile);
    }

    private Object smsSend(Wire.Request r) {
        String mobile = r.p("mobile").replace(" ", "");
        if (!mobile.matches("1\\d{10}")) throw new Fail(-1, "手机号不正确");
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
        return new Done("验证码已发送", new JsonObject());
    }

    private Object signin(Wire.Request r) {
        String mobile = r.p("mobile").replace(" ", "");
        String code = smsCodes.get(mobile);
        if (code == null || !code.equals(r.p("smscode"))) throw new Fail(1, "验证码错误");
        smsCodes.remove(mobile);
        return tokenData(mobile);
    }

    private Object wycheck(Wire.Request r) {
        String t = r.p("token");
        String mobile = t.startsWith("quicklogin:") ? t.substring(11).trim() : "";
        if (!mobile.matches("1\\d{10}")) throw new Fail(1, "一键登录失败");
        return tokenData(mobile);
    }

    private JsonObject tokenData(String mobile) {
        JsonObject o = new JsonObject();
        o.addProperty("token", tokenFor(mobile));
        return o;
    }

    private JsonObject userInfo(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("openid", u.openid);
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", u.avatar);
        o.addProperty("background", u.background);
        o.addProperty("mobile", u.mobile);
        o.addProperty("sign", u.sign);
        o.addProperty("sex", u.sex);
        o.addProperty("birthday", u.birthday);
        o.addProperty("follow", u.follows.size());
        o.addProperty("like", u.praised.size());
        o.addProperty("fav", u.favered.size());
        o.addProperty("integral", u.integral);
        o.addProperty("consume", String.valueOf(u.consume));
        o.addProperty("vip", u.vip);
        LocalDate monday = today().with(DayOfWeek.MONDAY);
        o.addProperty("signTask", u.signDays.stream().filter(d -> !d.isBefore(monday) && d.isBefore(monday.plusDays(7))).count());
        return o;
    }

    private Object userUpdate(Wire.Request r, User u) {
        Wire.Part avatar = r.files.get("avatar");
        if (!r.has("nickname") && !r.has("sign") && avatar == null) throw new Fail(1, "没有要修改的内容");
        if (r.has("nickname")) u.nickname = required(r, "nickname", "昵称不能为空");
        if (r.has("sign")) u.sign = r.p("sign");
        if (avatar != null) u.avatar = store(avatar, "head");
        return List.of();
    }

    private String store(Wire.Part part, String dir) {
        String name = part.filename == null ? "" : part.filename;
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 && dot < name.length() - 1 ? name.substring(dot + 1).toLowerCase(Locale.ROOT) : "jpg";
        String path = "upload/" + dir + "/u" + (uploads.size() + 1) + "." + ext;
        uploads.put(path, part.bytes);
        return path;
    }

    // ---- creators and videos

    private Creator creator(String id) {
        return creators.stream().filter(c -> String.valueOf(c.id).equals(id)).findFirst()
                .orElseThrow(() -> new Fail(1, "作者不存在"));
    }

    private Video video(String id) {
        return videos.stream().filter(v -> String.valueOf(v.id).equals(id)).findFirst()
                .orElseThrow(() -> new Fail(1, "视频不存在"));
    }

    private JsonObject creatorInfo(Creator c, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("avatar", c.avatar);
        o.addProperty("name", c.name);
        o.addProperty("slogan", c.slogan);
        o.addProperty("praises", videos.stream().filter(v -> v.creator == c.id).mapToInt(v -> v.favers).sum());
        o.addProperty("fans", c.fans);
        o.addProperty("videos", videos.stream().filter(v -> v.creator == c.id).count());
        o.addProperty("is_follow", u != null && u.follows.contains(c.id) ? 1 : 0);
        return o;
    }

    private Object follow(Creator c, User u) {
        c.fans += toggle(u.follows, c.id) ? 1 : -1;
        return new JsonObject();
    }

    /** Adds or removes; true when added. */
    private static boolean toggle(Set<Integer> set, int id) {
        if (set.remove(id)) return false;
        set.add(id);
        return true;
    }

    private JsonObject videoJson(Video v, User u) {
        JsonObject o = GSON.toJsonTree(v).getAsJsonObject();
        o.addProperty("id", String.valueOf(v.id));
        o.remove("category_id");
        o.addProperty("category", categories.stream().filter(c -> c.id == v.category_id).map(c -> c.name).findFirst().orElse(""));
        o.addProperty("is_faver", u != null && u.praised.contains(v.id) ? 1 : 0);
        o.addProperty("is_praise", u != null && u.favered.contains(v.id) ? 1 : 0);
        Creator c = creator(String.valueOf(v.creator));
        JsonObject co = new JsonObject();
        co.addProperty("id", c.id);
        co.addProperty("name", c.name);
        co.addProperty("avatar", c.avatar);
        co.addProperty("fans", c.fans);
        co.addProperty("is_follow", u != null && u.follows.contains(c.id) ? 1 : 0);
        o.add("creator", co);
        return o;
    }

    private List<JsonObject> videoRows(List<Integer> ids, Wire.Request r, User u) {
        return page(ids, r).stream().map(id -> videoJson(video(String.valueOf(id)), u)).toList();
    }

    private List<JsonObject> videoList(Wire.Request r, User u) {
        String cid = r.p("category_id"), cname = r.p("category"), creator = r.p("creator");
        int category = !cid.isEmpty() ? Integer.parseInt(cid) : cname.isEmpty() ? 0
                : categories.stream().filter(c -> c.name.equals(cname)).map(c -> c.id).findFirst().orElse(-1);
        String key = (r.p("keyword").isEmpty() ? r.p("key") : r.p("keyword")).toLowerCase(Locale.ROOT);
        List<Video> found = videos.stream()
                .filter(v -> category == 0 || v.category_id == category)
                .filter(v -> creator.isEmpty() || creator.equals("0") || String.valueOf(v.creator).equals(creator))
                .filter(v -> key.isEmpty() || v.title.toLowerCase(Locale.ROOT).contains(key)
                        || creator(String.valueOf(v.creator)).name.toLowerCase(Locale.ROOT).contains(key))
                .toList();
        return page(found, r).stream().map(v -> videoJson(v, u)).toList();
    }

    private Object addHistory(Wire.Request r, User u) {
        Video v = video(r.p("id"));
        if (u != null) {
            u.history.removeIf(h -> h.video == v.id);
            History h = new History();
            h.video = v.id;
            h.duration = r.p("duration").isEmpty() ? 0 : Long.parseLong(r.p("duration"));
            h.time = now();
            u.history.add(0, h);
        }
        return List.of();
    }

    // ---- mall, addresses, orders

    private Goods goods(String id) {
        return goods.stream().filter(g -> String.valueOf(g.id).equals(id)).findFirst()
                .orElseThrow(() -> new Fail(1, "商品不存在"));
    }

    private JsonObject goodsJson(Goods g) {
        JsonObject o = GSON.toJsonTree(g).getAsJsonObject();
        o.addProperty("price", String.valueOf(g.price));
        for (JsonElement c : mallCategories) {
            if (c.getAsJsonObject().get("id").getAsInt() == g.category) o.addProperty("category", c.getAsJsonObject().get("name").getAsString());
        }
        return o;
    }

    private JsonObject goodsList(Wire.Request r) {
        String category = r.p("category"), name = r.p("name").toLowerCase(Locale.ROOT);
        List<Goods> found = new ArrayList<>(goods.stream()
                .filter(g -> category.isEmpty() || String.valueOf(g.category).equals(category))
                .filter(g -> name.isEmpty() || g.name.toLowerCase(Locale.ROOT).contains(name)).toList());
        if (r.p("order").equals("sale")) found.sort(Comparator.comparingInt((Goods g) -> g.sale).reversed());
        if (r.p("order").equals("price")) {
            Comparator<Goods> byPrice = Comparator.comparingInt(g -> g.price);
            found.sort(r.p("sort").equals("2") ? byPrice.reversed() : byPrice);
        }
        List<Goods> page = page(found, r);
        JsonObject o = new JsonObject();
        o.add("data", page.isEmpty() ? JsonNull.INSTANCE : GSON.toJsonTree(page.stream().map(this::goodsJson).toList()));
        o.addProperty("totalPage", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return o;
    }

    private Address address(User u, String id) {
        return u.addresses.stream().filter(a -> String.valueOf(a.id).equals(id)).findFirst()
                .orElseThrow(() -> new Fail(1, "地址不存在"));
    }

    /** The child of the area-tree level with this area_code. */
    private static JsonObject area(JsonArray level, String code, String what) {
        if (level != null) for (JsonElement e : level) {
            if (e.getAsJsonObject().get("area_code").getAsString().equals(code)) return e.getAsJsonObject();
        }
        throw new Fail(1, "请选择" + what);
    }

    private Object saveAddress(Wire.Request r, User u) {
        JsonObject province = area(areas, r.p("province"), "省份");
        JsonObject city = area(province.getAsJsonArray("cityList"), r.p("city"), "城市");
        JsonObject county = area(city.getAsJsonArray("areaList"), r.p("county"), "区县");
        String name = required(r, "name", "请填写收货人"), phone = required(r, "phone", "请填写手机号");
        String content = required(r, "content", "请填写详细地址");
        Address a = r.has("id") ? address(u, r.p("id")) : new Address();
        if (!r.has("id")) {
            a.id = nextId++;
            u.addresses.add(a);
        }
        a.name = name;
        a.phone = phone;
        a.content = content;
        a.province = r.p("province");
        a.city = r.p("city");
        a.county = r.p("county");
        a.province_name = province.get("name").getAsString();
        a.city_name = city.get("name").getAsString();
        a.county_name = county.get("name").getAsString();
        a.tolerant = r.p("tolerant").equals("1") ? 1 : 2;
        if (a.tolerant == 1) for (Address other : u.addresses) if (other != a) other.tolerant = 2;
        return List.of();
    }

    private Object order(Wire.Request r, User u) {
        Goods g = goods(r.p("goods_id"));
        if (g.type == 3) throw new Fail(1, "该商品不能下单");
        Address a = address(u, r.p("address_id"));
        String phone = r.p("phone");
        if (g.type == 2 && phone.isEmpty()) throw new Fail(1, "请填写充值账号");
        if (g.stock <= 0) throw new Fail(1, "已售罄");
        if (u.integral < g.price) throw new Fail(1, "积分不足");
        u.integral -= g.price;
        u.consume += g.price;
        g.stock--;
        g.sale++;
        log(u, 4, 2, g.price);
        Order o = Order.of(g);
        o.id = nextId++;
        o.status = 3;
        o.create_time = now();
        o.number = LocalDateTime.now(clock).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.id;
        o.phone = phone.isEmpty() ? a.phone : phone;
        o.address = a.province_name + a.city_name + a.county_name + a.content;
        o.address_name = a.name;
        o.address_phone = a.phone;
        u.orders.add(0, o);
        JsonObject d = new JsonObject();
        d.addProperty("id", o.id);
        d.addProperty("price", o.price);
        d.addProperty("number", o.number);
        d.addProperty("create_time", o.create_time);
        return new Done("下单成功", d);
    }

    private Order order(User u, String id) {
        return u.orders.stream().filter(o -> String.valueOf(o.id).equals(id)).findFirst()
                .orElseThrow(() -> new Fail(1, "订单不存在"));
    }

    // ---- tasks, points, codes

    /** The check-in grid and the seeded tasks' states from the user's records (task type 1 check-in, 2 share, 3 first code). */
    private JsonObject taskList(User u) {
        LocalDate today = today(), monday = today.with(DayOfWeek.MONDAY);
        JsonArray sign = new JsonArray();
        JsonArray points = tasks.getAsJsonArray("sign");
        for (int d = 1; d <= 7; d++) {
            JsonObject s = new JsonObject();
            s.addProperty("id", d);
            s.addProperty("name", "day " + d);
            s.addProperty("integral", points.get(d - 1).getAsInt());
            s.addProperty("day", d);
            s.addProperty("use", u.signDays.contains(monday.plusDays(d - 1)) ? 1 : 2);
            sign.add(s);
        }
        JsonObject o = new JsonObject();
        o.add("sign", sign);
        JsonArray day = tasks.getAsJsonArray("day").deepCopy(), active = tasks.getAsJsonArray("active").deepCopy();
        for (JsonElement e : day) {
            int type = e.getAsJsonObject().get("type").getAsInt();
            e.getAsJsonObject().addProperty("use", (type == 1 ? u.signDays : type == 2 ? u.shareDays : Set.of()).contains(today) ? 1 : 2);
        }
        for (JsonElement e : active) {
            int type = e.getAsJsonObject().get("type").getAsInt();
            e.getAsJsonObject().addProperty("use", type == 3 && redeemed.containsValue(u.mobile) ? 1 : 2);
        }
        o.add("day", day);
        o.add("active", active);
        return o;
    }

    private Object finishTask(Wire.Request r, User u) {
        LocalDate today = today();
        switch (r.p("type")) {
            case "1" -> {
                if (!u.signDays.add(today)) throw new Fail(1, "今天已签到");
                credit(u, 1, tasks.getAsJsonArray("sign").get(today.getDayOfWeek().getValue() - 1).getAsInt());
            }
            case "2" -> {
                if (u.shareDays.add(today)) for (JsonElement e : tasks.getAsJsonArray("day")) {
                    JsonObject t = e.getAsJsonObject();
                    if (t.get("type").getAsInt() == 2) credit(u, 2, Integer.parseInt(t.get("score").getAsString()));
                }
            }
            default -> throw new Fail(1, "任务不存在");
        }
        return List.of();
    }

    private void credit(User u, int type, int points) {
        u.integral += points;
        log(u, type, 1, points);
    }

    private void log(User u, int type, int offect, int points) {
        LogEntry e = new LogEntry();
        e.id = nextId++;
        e.type = type;
        e.offect = offect;
        e.score = String.valueOf(points);
        e.at = clock.millis();
        e.create_time = now();
        u.log.add(0, e);
    }

    private List<LogEntry> taskLog(Wire.Request r, User u) {
        YearMonth month = month(r.p("date"));
        Predicate<LogEntry> kind = switch (r.p("type")) {
            case "1" -> e -> e.offect == 1;
            case "2" -> e -> e.offect != 1;
            default -> e -> true;
        };
        return page(u.log.stream().filter(kind)
                .filter(e -> month == null || YearMonth.from(Instant.ofEpochMilli(e.at).atZone(clock.getZone())).equals(month))
                .toList(), r);
    }

    /** The month a date string names: "2024-05", "202405", "2024-05-01" or epoch seconds/millis. */
    private YearMonth month(String s) {
        String[] n = s.replaceAll("\\D+", " ").trim().split(" ");
        try {
            if (n.length == 1 && n[0].length() >= 9) {
                long t = Long.parseLong(n[0]);
                return YearMonth.from(Instant.ofEpochSecond(n[0].length() > 11 ? t / 1000 : t).atZone(clock.getZone()));
            }
            if (n.length == 1 && n[0].length() == 6) {
                return YearMonth.of(Integer.parseInt(n[0].substring(0, 4)), Integer.parseInt(n[0].substring(4)));
            }
            return n.length >= 2 ? YearMonth.of(Integer.parseInt(n[0]), Integer.parseInt(n[1])) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Object convert(Wire.Request r, User u) {
        String key = r.p("key");
        Integer points = codes.get(key);
        if (points == null) throw new Fail(1, "兑换码无效");
        if (redeemed.containsKey(key)) throw new Fail(1, "兑换码已被使用");
        boolean first = !redeemed.containsValue(u.mobile);
        redeemed.put(key, u.mobile);
        credit(u, 4, points);
        if (first) for (JsonElement e : tasks.getAsJsonArray("active")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("type").getAsInt() == 3) credit(u, 3, Integer.parseInt(t.get("score").getAsString()));
        }
        return new Done("兑换成功，获得" + points + "积分", new JsonObject());
    }

    // ---- reports and helpers

    private Object report(Wire.Request r, User u) {
        String type = r.p("type");
        boolean known = false;
        for (JsonElement e : settings.getAsJsonArray("report")) known |= e.getAsJsonObject().get("tag").getAsString().equals(type);
        if (!known) throw new Fail(1, "请选择举报原因");
        Report rep = new Report();
        rep.mobile = u.mobile;
        rep.type = type;
        rep.title = required(r, "title", "请描述问题");
        rep.video_id = String.valueOf(video(r.p("video_id")).id);
        rep.files = Arrays.stream(r.p("file").split(",")).map(String::trim).filter(f -> !f.isEmpty()).collect(Collectors.toList());
        for (String f : rep.files) if (!uploads.containsKey(f)) throw new Fail(1, "图片不存在");
        rep.time = now();
        reports.add(rep);
        return List.of();
    }

    private static String required(Wire.Request r, String name, String msg) {
        if (r.p(name).isEmpty()) throw new Fail(1, msg);
        return r.p(name);
    }

    private static <T> T need(T value, String msg) {
        if (value == null) throw new Fail(1, msg);
        return value;
    }

    private static <T> List<T> page(List<T> all, Wire.Request r) {
        int page = r.p("page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(r.p("page")));
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    private static List<Integer> newestFirst(Set<Integer> ids) {
        List<Integer> list = new ArrayList<>(ids);
        Collections.reverse(list);
        return list;
    }

    private LocalDate today() {
        return LocalDate.now(clock);
    }

    private String now() {
        return LocalDateTime.now(clock).format(TIME);
    }
}
