// Stand-in for the shop's server (https://www.shop.example/: api/buyer/*, files) and WeChat's user-info address (/sns/userinfo).
package com.soltenix.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * In-memory shop server: POST /api/buyer/&lt;method&gt; (form fields, query "token") answers
 * {"code":"200","msg":..,"data":..}; "902" for an unknown token, "400" with a message for bad input.
 * Order status: 0 cancelled, 1 to pay, 2 paid (to ship), 3 shipped, 4 refund requested, 5 received (to evaluate), 6 done.
 * Group order: 1 in progress, 2 succeeded (N members, all paid), 3 failed (closed); member: -1 left, 0 to pay, 1 paid.
 */
public class ShopServer {
    private static final Gson GSON = new Gson();
    private static final String UP = "upload/";
    private static final long PAY_WINDOW = 30 * 60 * 1000L, GROUP_TIME = 24 * 3600 * 1000L;

    private HttpServer http;
    private ExecutorService pool;
    private JsonObject seed;
    private int seq;
    private final Map<String, JsonObject> products = new LinkedHashMap<>(), specs = new HashMap<>(), groupProducts = new LinkedHashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>(), tokens = new HashMap<>(), wxTokens = new HashMap<>();
    private final Map<String, JsonObject> express = new HashMap<>(), uploads = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<JsonObject> seckill = new ArrayList<>(), addresses = new ArrayList<>(), carts = new ArrayList<>(),
            orders = new ArrayList<>(), lines = new ArrayList<>(), groups = new ArrayList<>(), members = new ArrayList<>(),
            evaluations = new ArrayList<>(), advices = new ArrayList<>();
    private final Set<String> seen = new HashSet<>();

    static class Bad extends RuntimeException {
        final String code;

        Bad(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    // ---------------------------------------------------------------- start / test API

    public static ShopServer start(int port) {
        ShopServer s = new ShopServer();
        s.reset();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.http.createContext("/", s::handle);
        s.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.start();
        return s;
    }

    public static void main(String[] args) {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        System.out.println("Shop server stand-in on http://127.0.0.1:" + s.port());
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Reloads the seed and forgets users, tokens, carts, addresses, orders, groups, uploads, advice. */
    public synchronized void reset() {
        for (Map<?, ?> m : Arrays.asList(products, specs, groupProducts, users, tokens, wxTokens, express, uploads, files)) m.clear();
        for (List<?> l : Arrays.asList(seckill, addresses, carts, orders, lines, groups, members, evaluations, advices)) l.clear();
        seen.clear();
        seq = 1000;
        seed = JsonParser.parseReader(new InputStreamReader(ShopServer.class.getResourceAsStream("seed.json"), UTF_8)).getAsJsonObject();
        String now = time(0);
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject sp = e.getAsJsonObject();
            List<String> imgs = new ArrayList<>();
            sp.getAsJsonArray("imgs").forEach(x -> imgs.add(x.getAsString()));
            String names = String.join(",", imgs), paths = String.join(",", Collections.nCopies(imgs.size(), UP)), id = s(sp, "id");
            JsonObject g = o("id", sp.get("id"), "name", sp.get("name"), "description", sp.get("description"), "category_id", sp.get("category_id"),
                    "product_area", sp.get("product_area"), "mobile", seed.get("mobile"), "loop_save_names", names, "loop_file_paths", paths);
            double min = Double.MAX_VALUE;
            for (JsonElement x : sp.getAsJsonArray("specs")) {
                JsonObject s = x.getAsJsonObject();
                min = Math.min(min, d(s, "price"));
                specs.put(s(s, "id"), o("id", s.get("id"), "spec", s.get("spec"), "price", s.get("price"), "postage_price", 0,
                        "file_path", UP, "file_save_name", imgs.get(0), "product_id", id, "product_name", sp.get("name")));
            }
            put(g, "min_price", min);
            products.put(id, g);
        }
        for (JsonElement e : seed.getAsJsonArray("seckill")) {
            JsonObject k = e.getAsJsonObject(), s = specs.get(s(k, "spec")), p = activity(s, "seckill");
            put(s, "seckill_price", k.get("seckill_price"));
            seckill.add(o("product_id", p.get("id"), "product_name", p.get("name"), "file_path", UP, "file_save_name", s.get("file_save_name"),
                    "seckill_price", k.get("seckill_price"), "end_time", time(i(k, "hours") * 3600_000L)));
        }
        for (JsonElement e : seed.getAsJsonArray("group_products")) {
            JsonObject k = e.getAsJsonObject(), s = specs.get(s(k, "spec")), p = activity(s, "tuan");
            put(s, "tuan_price", k.get("group_price"));
            put(s, "group_product_id", s(k, "id"));
            groupProducts.put(s(k, "id"), o("id", k.get("id"), "group_price", k.get("group_price"), "people_num", k.get("people_num"),
                    "product", p, "product_id", p.get("id"), "product_name", p.get("name"), "product_spec_id", s.get("id"),
                    "product_spec_name", s.get("spec")));
        }
        for (JsonElement e : seed.getAsJsonArray("messages")) put(e.getAsJsonObject(), "create_time", now);
        for (JsonElement e : seed.getAsJsonArray("evaluations")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            put(v, "file_paths", UP);
            evaluations.add(v);
        }
    }

    /** Test-only: the only way an order gets paid (1 -> 2); a group member becomes paid and a full, all-paid group succeeds. */
    public synchronized void markPaid(String orderno) {
        JsonObject o = first(orders, x -> eq(x, "order_no", orderno), null);
        if (o == null) throw new IllegalArgumentException("no order " + orderno);
        if (i(o, "order_status") != 1) throw new IllegalStateException("order " + orderno + " is not waiting for payment");
        status(o, 2);
        for (JsonObject m : members) {
            if (!eq(m, "order_no", orderno)) continue;
            put(m, "group_personal_order_status", 1);
            JsonObject g = first(groups, x -> eq(x, "id", s(m, "group_order_id")), null);
            List<JsonObject> in = active(g);
            if (i(g, "group_order_status") == 1 && in.size() >= i(g, "need_buyer_num") && in.stream().allMatch(x -> i(x, "group_personal_order_status") == 1))
                put(g, "group_order_status", 2);
        }
    }

    /** Test-only: a paid order is shipped (2 -> 3) by the seed's carrier, with traces ending at the order's address. */
    public synchronized void ship(String orderno) {
        JsonObject o = first(orders, x -> eq(x, "order_no", orderno), null);
        if (o == null) throw new IllegalArgumentException("no order " + orderno);
        if (i(o, "order_status") != 2) throw new IllegalStateException("order " + orderno + " is not paid / waiting for shipping");
        String id = "" + (++seq), company = s(seed, "express_company");
        JsonArray traces = new JsonArray();
        String[] steps = {company + "已揽收", "运输中", "正在派送至 " + s(o, "receive_address")};
        for (int k = 0; k < steps.length; k++) traces.add(o("AcceptTime", time((k - 3) * 3600_000L), "AcceptStation", steps[k]));
        express.put(id, o("id", id, "express_company", company, "express_no", "E" + (1300000000L + seq), "buyer_id", o.get("buyer_id"),
                "express_details", o("Traces", traces)));
        status(o, 3);
        for (JsonObject l : linesOf(o)) put(l, "express_info_id", id);
    }

    /** Test-only view of the stored advice (addAdvice). */
    public synchronized List<JsonObject> advices() { return advices.stream().map(JsonObject::deepCopy).collect(Collectors.toList()); }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            Map<String, String> p = params(ex);
            if (path.startsWith("/api/buyer/")) {
                Object data = api(path.substring("/api/buyer/".length()), p);
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(o("code", "200", "msg", "成功", "data", data)).getBytes(UTF_8));
            } else if (path.equals("/sns/userinfo")) {
                // Only access_token is checked and these tokens never expire, while WeChat's
                // sns/userinfo also takes an openid and its tokens expire after 7200 seconds;
                // headimgurl here points at this server's upload files.
                JsonObject w = wx(p.get("access_token"));
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(w == null ? o("errcode", 40001, "errmsg", "invalid credential")
                        : o("openid", w.get("openid"), "nickname", w.get("nickname"), "headimgurl",
                        "http://" + ex.getRequestHeaders().getFirst("Host") + "/" + UP + s(w, "img"))).getBytes(UTF_8));
            } else {
                byte[] b = file(path.substring(1));
                send(ex, b == null ? 404 : 200, "application/octet-stream", b == null ? new byte[0] : b);
            }
        } catch (Bad b) {
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(o("code", b.code, "msg", b.getMessage())).getBytes(UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(o("code", "500", "msg", String.valueOf(e))).getBytes(UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (!ct.startsWith("multipart/")) {
            form(new String(body, UTF_8), p);
            return p;
        }
        // parts kept as ISO-8859-1 text so file bytes survive; a file part is stored under its name (+ ".filename")
        String boundary = ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
            if (!n.find()) continue;
            String head = part.substring(0, h), val = part.substring(h + 4);
            if (val.endsWith("\r\n")) val = val.substring(0, val.length() - 2);
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (f.find()) p.put(n.group(1) + ".filename", f.group(1));
            p.put(n.group(1), f.find(0) ? val : new String(val.getBytes(ISO_8859_1), UTF_8));
        }
        return p;
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) p.put(URLDecoder.decode(kv.substring(0, e), UTF_8), URLDecoder.decode(kv.substring(e + 1), UTF_8));
        }
    }

    private synchronized JsonObject wx(String accessToken) { return accessToken == null ? null : wxTokens.get(accessToken); }

    /** Seed files (resources files/&lt;name&gt;) under upload/, uploads; "zip_" names fall back to the plain file. */
    private synchronized byte[] file(String key) throws IOException {
        if (files.containsKey(key)) return files.get(key);
        int slash = key.lastIndexOf('/');
        String dir = key.substring(0, slash + 1), name = key.substring(slash + 1);
        if (name.startsWith("zip_")) return file(dir + name.substring(4));
        InputStream in = UP.equals(dir) ? ShopServer.class.getResourceAsStream("files/" + name) : null;
        if (in == null) return null;
        try (InputStream i = in) { return i.readAllBytes(); }
    }

    // ---------------------------------------------------------------- API

    private synchronized Object api(String m, Map<String, String> p) {
        sweep();
        JsonObject u = tokens.get(p.get("token"));
        if (u == null && !m.equals("loginBuyer") && !m.equals("getWXCode")) throw new Bad("902", "登录已失效，请重新登录");
        switch (m) {
            // login
            case "getWXCode": return getWXCode(p);
            case "loginBuyer": return loginBuyer(p);
            // home
            case "getNewAppNotice": return seed.get("notice");
            case "listAppLoopImg": return seed.get("loop_imgs");
            case "listSecKillProduct": return o("rows", arr(seckill));
            case "listAllAppArea": return arr(all(seed.getAsJsonArray("areas")).stream().map(a -> o("id", a.get("id"))).collect(Collectors.toList()));
            case "listAppAreaProduct": return page(areaProducts(p), p);
            case "getNoSeeMsgNum": return all(seed.getAsJsonArray("messages")).stream().filter(x -> !seen.contains(s(u, "id") + ":" + s(x, "id"))).count();
            case "listSysMessage": return listSysMessage(u, p);
            // goods
            case "getAllSecondCatagery": return seed.get("categories");
            case "searchProductByCategory": return searchProductByCategory(p);
            case "searchProductByKeywords": return searchProductByKeywords(p);
            case "productDetails": return productDetails(p);
            case "listProductEvaluate": return listProductEvaluate(p);
            case "addProductEvaluate": return addProductEvaluate(u, p);
            // cart
            case "addShoppingCart": return addShoppingCart(u, p);
            case "listShoppingCart": return page(mine(carts, "buy_user_id", u), p);
            case "editShoppingCart": return editShoppingCart(u, p);
            case "deleteShoppingCart": carts.remove(cart(u, p.get("product_spec_id"))); return "删除成功";
            // addresses
            case "listAddress": return o("rows", arr(mine(addresses, "buyer_user_id", u)));
            case "addAddress": return saveAddress(u, p, null);
            case "updateAddress": return saveAddress(u, p, address(u, p.get("id")));
            case "deleteAddress": addresses.remove(address(u, p.get("id"))); return "删除成功";
            // orders
            case "calculateOrder": return calc(u, p, false);
            case "calculateGroupOrder": return calc(u, p, true);
            case "submitOrder": return o("order_nos", newOrder(u, p, calc(u, p, false), "1").get("order_no"));
            case "submitGroupOrder": return submitGroupOrder(u, p);
            case "prePayOrder": return prePayOrder(u, p);
            case "listOrder": return page(filter(reversed(mine(orders, "buyer_id", u)), p.get("order_status")), p);
            case "listNotEvaluate": return page(filter(reversed(mine(orders, "buyer_id", u)), "5"), p);
            case "listOrderDetails": return arr(linesOf(first(mine(orders, "buyer_id", u), x -> eq(x, "id", p.get("orderinfo_id")), "订单不存在")));
            case "cancleOrder": return cancleOrder(u, p);
            case "confirmReceipt": return confirmReceipt(u, p);
            case "afterSaleConsult": return afterSaleConsult(u, p);
            case "searchOrderStatusNum": return searchOrderStatusNum(u);
            // logistics
            case "listExpressInfo": return listExpressInfo(u, p);
            case "getExpressInfo": return first(new ArrayList<>(express.values()), x -> eq(x, "id", p.get("express_info_id")) && eq(x, "buyer_id", s(u, "id")), "物流信息不存在");
            // group buy
            case "listGroupProduct": return page(new ArrayList<>(groupProducts.values()), p);
            case "listGroupPersonalOrder": return listGroupPersonalOrder(u, p);
            case "getGroupDetails": return groupDetails(u, first(groups, x -> eq(x, "group_invite_code", p.get("invite_code")), "拼团不存在"));
            // common
            case "addAdvice": return addAdvice(u, p);
            case "getNewAppVersion": return seed.get("version");
            case "uploadImg": return uploadImg(p);
            default: throw new Bad("404", "接口不存在: " + m);
        }
    }

    /** Time rules, applied lazily: unpaid orders cancel after 30 minutes; open groups fail at close_time. */
    private void sweep() {
        long now = System.currentTimeMillis();
        for (JsonObject o : orders) if (i(o, "order_status") == 1 && ms(s(o, "trading_time")) + PAY_WINDOW < now) cancel(o);
        for (JsonObject g : groups) if (i(g, "group_order_status") == 1 && ms(s(g, "close_time")) < now) put(g, "group_order_status", 3);
    }

    private Object getWXCode(Map<String, String> p) {
        String code = req(p, "code", "微信授权失败");
        JsonObject known = seed.getAsJsonObject("wx_users").getAsJsonObject(code);
        // Any code is accepted, may be reused, and yields an openid built from the code itself;
        // WeChat's OAuth exchange takes each code once and returns the user's fixed openid.
        String token = "wxat-" + UUID.randomUUID();
        JsonObject w = o("openid", "openid-" + code, "nickname", known != null ? s(known, "nickname") : "微信用户" + code,
                "img", known != null ? s(known, "img") : "goods.png");
        wxTokens.put(token, w);
        return o("access_token", token, "openid", w.get("openid"));
    }

    private Object loginBuyer(Map<String, String> p) {
        String openid = req(p, "openid", "缺少openid");
        JsonObject u = users.computeIfAbsent(openid, k -> o("id", ++seq, "openid", k));
        if (p.get("nick_name") != null) put(u, "nick_name", p.get("nick_name"));
        if (p.get("head_img") != null) put(u, "head_img", p.get("head_img"));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return o("token", token);
    }

    private List<JsonObject> areaProducts(Map<String, String> p) {
        JsonObject a = first(all(seed.getAsJsonArray("areas")), x -> eq(x, "id", p.get("area_id")), "专区不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : a.getAsJsonArray("products")) {
            JsonObject g = products.get(e.getAsString());
            String img = s(g, "loop_save_names").split(",")[0];
            rows.add(o("product_id", g.get("id"), "product_name", g.get("name"), "product_price", g.get("min_price"),
                    "show_img", arr(Collections.singletonList(o("file_path", UP, "file_save_name", img)))));
        }
        return rows;
    }

    private Object listSysMessage(JsonObject u, Map<String, String> p) {
        JsonObject page = page(all(seed.getAsJsonArray("messages")), p);
        page.getAsJsonArray("rows").forEach(x -> seen.add(s(u, "id") + ":" + s(x.getAsJsonObject(), "id")));
        return page;
    }

    private Object searchProductByCategory(Map<String, String> p) {
        String id = first(all(seed.getAsJsonArray("categories")), x -> eq(x, "id", p.get("id")), "分类不存在").get("id").getAsString();
        return page(products.values().stream().filter(x -> eq(x, "category_id", id)).collect(Collectors.toList()), p);
    }

    private Object searchProductByKeywords(Map<String, String> p) {
        String k = req(p, "keywords", "搜索内容不能为空").trim().toLowerCase();
        return page(products.values().stream().filter(x -> (s(x, "name") + " " + s(x, "description")).toLowerCase().contains(k)).collect(Collectors.toList()), p);
    }

    private Object productDetails(Map<String, String> p) {
        JsonObject g = product(p.get("product_id")).deepCopy();
        List<JsonObject> loop = new ArrayList<>(), sp = new ArrayList<>();
        for (String n : s(g, "loop_save_names").split(","))
            loop.add(o("file_path", UP, "file_save_name", n));
        for (JsonObject s : specs.values()) if (eq(s, "product_id", s(g, "id"))) sp.add(s);
        sp.sort((a, b) -> i(a, "id") - i(b, "id"));
        g.add("loop_files", arr(loop));
        g.add("details_files", arr(loop));
        g.add("spec_list", arr(sp));
        return g;
    }

    private Object listProductEvaluate(Map<String, String> p) {
        String id = s(product(p.get("product_id")), "id");
        return page(reversed(evaluations.stream().filter(x -> eq(x, "product_id", id)).collect(Collectors.toList())), p);
    }

    private Object addProductEvaluate(JsonObject u, Map<String, String> p) {
        JsonObject l = line(u, p.get("order_info_details_id"));
        String content = p.get("evaluate_content");
        int level = num(p, "evaluate_level", 0);
        if (content == null || content.trim().isEmpty() || level < 1 || level > 5) throw bad("请填写完整评价");
        if (i(l, "order_details_status") != 5 || i(l, "have_evaluate") == 1) throw bad("该商品当前不能评价");
        List<String> paths = new ArrayList<>(), names = new ArrayList<>();
        for (String id : String.valueOf(p.get("evaluate_imgs")).split(",")) {
            if (id.trim().isEmpty() || id.equals("null")) continue;
            JsonObject f = uploads.get(id.trim());
            if (f == null) throw bad("图片不存在");
            paths.add(s(f, "file_path"));
            names.add(s(f, "file_save_name"));
        }
        evaluations.add(o("nick_name", u.get("nick_name"), "evaluate_content", content, "evaluate_level", level, "file_paths", String.join(",", paths),
                "save_names", String.join(",", names), "product_id", l.get("product_id"), "spec", l.get("product_spec_name")));
        put(l, "have_evaluate", 1);
        put(l, "order_details_status", 6);
        JsonObject o = first(orders, x -> eq(x, "id", s(l, "order_info_id")), null);
        if (linesOf(o).stream().allMatch(x -> i(x, "have_evaluate") == 1)) put(o, "order_status", 6);
        return "评价成功";
    }

    private Object addShoppingCart(JsonObject u, Map<String, String> p) {
        JsonObject s = spec(p.get("product_spec_id"));
        int n = num(p, "buy_num", 0);
        if (n < 1) throw bad("数量至少为1");
        JsonObject c = first(mine(carts, "buy_user_id", u), x -> eq(x, "product_spec_id", s(s, "id")), null);
        if (c != null) {
            put(c, "product_num", i(c, "product_num") + n);
            return "添加成功";
        }
        carts.add(o("id", ++seq, "buy_user_id", u.get("id"), "product_id", s.get("product_id"), "product_name", s.get("product_name"), "product_spec_id", s.get("id"),
                "product_spec_name", s.get("spec"), "product_num", n, "put_price", unit(s), "file_path", UP, "file_save_name", s.get("file_save_name")));
        return "添加成功";
    }

    private Object editShoppingCart(JsonObject u, Map<String, String> p) {
        JsonObject c = cart(u, p.get("product_spec_id"));
        int n = i(c, "product_num") + num(p, "buy_num", 0);
        if (n < 1) throw bad("数量至少为1");
        put(c, "product_num", n);
        return "修改成功";
    }

    private Object saveAddress(JsonObject u, Map<String, String> p, JsonObject a) {
        String[] keys = {"receive_username", "receive_userphone", "province", "city", "area", "details_address"};
        // an add needs every field; an update refuses a field sent blank and keeps one not sent
        for (String k : keys) if (a == null || p.containsKey(k)) req(p, k, "请填写完整的收货信息");
        if (a == null) {
            a = o("id", ++seq, "buyer_user_id", u.get("id"), "has_default", 0);
            addresses.add(a);
        }
        for (String k : keys) if (p.get(k) != null) put(a, k, p.get(k));
        if (p.get("has_default") != null) {
            int def = num(p, "has_default", 0);
            if (def == 1) for (JsonObject x : mine(addresses, "buyer_user_id", u)) put(x, "has_default", 0);
            put(a, "has_default", def == 1 ? 1 : 0);
        }
        return "保存成功";
    }

    /** CalculateOrderListBean: spec price (seckill price for a seckill spec) or group price, times quantities. */
    private JsonObject calc(JsonObject u, Map<String, String> p, boolean group) {
        address(u, p.get("address_id"));
        List<JsonObject> rows = new ArrayList<>();
        if (group) {
            JsonObject gp = groupProducts.get(String.valueOf(p.get("group_product_id")));
            if (gp == null) throw bad("拼团商品不存在");
            rows.add(row(specs.get(s(gp, "product_spec_id")), num(p, "buy_num", 0), d(gp, "group_price")));
        } else {
            JsonArray items;
            try {
                items = JsonParser.parseString(p.get("order_infos_json")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw bad("请选择要购买的商品");
            }
            if (items.size() == 0) throw bad("请选择要购买的商品");
            for (JsonElement e : items) {
                JsonObject s = spec(s(e.getAsJsonObject(), "product_spec_id"));
                rows.add(row(s, i(e.getAsJsonObject(), "buy_num"), unit(s)));
            }
        }
        BigDecimal all = BigDecimal.ZERO;
        int count = 0, post = 0;
        for (JsonObject r : rows) {
            all = all.add(new BigDecimal(s(r, "show_product_spec_price")).multiply(BigDecimal.valueOf(i(r, "buy_count"))));
            count += i(r, "buy_count");
            post = Math.max(post, i(specs.get(s(r, "product_spec_id")), "postage_price"));
        }
        return o("all_price", all.doubleValue(), "discount_price", 0, "product_item_count", count, "post_price", post,
                "actual_pay_price", all.add(BigDecimal.valueOf(post)).doubleValue(), "product_spec_map", arr(rows));
    }

    private JsonObject row(JsonObject s, int n, double price) {
        if (n < 1) throw bad("购买数量至少为1");
        return o("product_spec_id", s.get("id"), "product_name", s.get("product_name"), "product_spec_name", s.get("spec"), "file_path", UP,
                "file_save_name", s.get("file_save_name"), "buy_count", n, "show_product_spec_price", BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    private JsonObject newOrder(JsonObject u, Map<String, String> p, JsonObject c, String prefix) {
        JsonObject a = address(u, p.get("address_id"));
        String no = prefix + new SimpleDateFormat("yyMMddHHmmss").format(new Date()) + (++seq);
        List<String> paths = new ArrayList<>(), names = new ArrayList<>();
        JsonObject o = o("id", ++seq, "order_no", no, "order_status", 1, "actual_pay_price", c.get("actual_pay_price"), "product_item_count", c.get("product_item_count"),
                "receive_address", s(a, "province") + s(a, "city") + s(a, "area") + s(a, "details_address"), "trading_time", time(0), "buyer_id", u.get("id"));
        for (JsonElement e : c.getAsJsonArray("product_spec_map")) {
            JsonObject r = e.getAsJsonObject(), s = specs.get(s(r, "product_spec_id"));
            paths.add(UP);
            names.add(s(s, "file_save_name"));
            lines.add(o("id", ++seq, "order_info_id", o.get("id"), "product_id", s.get("product_id"),
                    "product_name", s.get("product_name"), "product_spec_name", s.get("spec"), "file_path", UP, "file_save_name", s.get("file_save_name"),
                    "buy_count", r.get("buy_count"), "product_price", Double.parseDouble(s(r, "show_product_spec_price")), "order_details_status", 1,
                    "have_aftersale", 0, "have_evaluate", 0));
        }
        put(o, "file_paths", String.join(",", paths));
        put(o, "save_names", String.join(",", names));
        orders.add(o);
        return o;
    }

    /** Launches a group (no invite_code) or joins the open group with that invite code; the order number starts with 5. */
    private Object submitGroupOrder(JsonObject u, Map<String, String> p) {
        JsonObject c = calc(u, p, true), g;
        String code = p.get("invite_code");
        if (code != null && !code.isEmpty()) {
            g = first(groups, x -> eq(x, "group_invite_code", code), "拼团不存在");
            if (i(g, "group_order_status") != 1) throw bad("该拼团已结束");
            if (active(g).stream().anyMatch(x -> eq(x, "buyer_id", s(u, "id")))) throw bad("您已参加该拼团");
            if (active(g).size() >= i(g, "need_buyer_num")) throw bad("该拼团人数已满");
        } else {
            JsonObject gp = groupProducts.get(p.get("group_product_id"));
            String invite = UUID.randomUUID().toString().substring(0, 8).toUpperCase();
            g = o("id", ++seq, "group_invite_code", invite, "close_time", time(GROUP_TIME), "group_order_status", 1,
                    "need_buyer_num", gp.get("people_num"), "launch_buyer_id", u.get("id"),
                    "buy_num", num(p, "buy_num", 1), "group_product_id", gp.get("id"));
            groups.add(g);
        }
        String no = s(newOrder(u, p, c, "5"), "order_no");
        members.add(o("id", ++seq, "group_order_id", g.get("id"), "buyer_id", u.get("id"), "buyer_name", u.get("nick_name"), "head_img", u.get("head_img"),
                "group_personal_order_status", 0, "has_launch", eq(g, "launch_buyer_id", s(u, "id")) ? 1 : 0, "invite_code", g.get("group_invite_code"),
                "order_no", no));
        return o("group_order_no", no, "order_nos", no, "invite_code", g.get("group_invite_code"));
    }

    private Object prePayOrder(JsonObject u, Map<String, String> p) {
        String no = p.get("order_no") != null ? p.get("order_no") : p.get("order_nos");
        JsonObject o = first(mine(orders, "buyer_id", u), x -> eq(x, "order_no", no), "订单不存在");
        if (i(o, "order_status") != 1) throw bad("订单不是待付款状态");
        Map<String, String> pay = new TreeMap<>();
        pay.put("appid", s(seed, "wx_appid"));
        pay.put("partnerid", s(seed, "wx_partnerid"));
        // The prepay id is made up here, while in WeChat Pay it is returned by the unified-order
        // request; an order only becomes paid here through markPaid.
        pay.put("prepayid", "wx" + new SimpleDateFormat("ddHHmmss").format(new Date()) + (++seq));
        pay.put("package", "Sign=WXPay");
        pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        pay.put("timestamp", "" + System.currentTimeMillis() / 1000);
        String text = pay.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&")) + "&key=" + s(seed, "wx_key");
        try {
            StringBuilder sign = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(UTF_8))) sign.append(String.format("%02X", b));
            pay.put("sign", sign.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return pay;
    }

    /** Status 1: cancel; status 2: refund request (refused for group orders, numbers starting with 5). */
    private Object cancleOrder(JsonObject u, Map<String, String> p) {
        JsonObject o = first(mine(orders, "buyer_id", u), x -> eq(x, "order_no", p.get("order_no")), "订单不存在");
        if (i(o, "order_status") == 1) {
            cancel(o);
            return "取消成功";
        }
        if (i(o, "order_status") != 2) throw bad("当前订单状态不能取消");
        if (s(o, "order_no").startsWith("5")) throw bad("拼团订单不支持退款");
        put(o, "order_status", 4);
        return "申请成功，请等待审核";
    }

    private Object confirmReceipt(JsonObject u, Map<String, String> p) {
        List<JsonObject> ls = new ArrayList<>();
        for (String id : req(p, "order_details_ids", "请选择商品").split(",")) ls.add(line(u, id.trim()));
        for (JsonObject l : ls) if (i(l, "order_details_status") != 3) throw bad("该商品未发货或已收货");
        for (JsonObject l : ls) {
            put(l, "order_details_status", 5);
            JsonObject o = first(orders, x -> eq(x, "id", s(l, "order_info_id")), null);
            if (linesOf(o).stream().allMatch(x -> i(x, "order_details_status") >= 5)) put(o, "order_status", 5);
        }
        return "收货成功";
    }

    private Object afterSaleConsult(JsonObject u, Map<String, String> p) {
        JsonObject l = line(u, p.get("order_details_id"));
        req(p, "content", "请填写问题描述");
        put(l, "have_aftersale", 1);
        return "提交成功";
    }

    private Object searchOrderStatusNum(JsonObject u) {
        List<JsonObject> mine = mine(orders, "buyer_id", u), rows = new ArrayList<>();
        for (int st : new int[]{1, 2, 3, 5, 6})
            rows.add(o("order_status", st, "order_num", mine.stream().filter(x -> i(x, "order_status") == st).count()));
        return arr(rows);
    }

    private Object listExpressInfo(JsonObject u, Map<String, String> p) {
        JsonObject o = first(mine(orders, "buyer_id", u), x -> eq(x, "id", p.get("orderinfo_id")), "订单不存在");
        List<JsonObject> rows = linesOf(o).stream().filter(x -> s(x, "express_info_id") != null)
                .map(x -> o("product_name", x.get("product_name"), "express_info_id", x.get("express_info_id"))).collect(Collectors.toList());
        if (rows.isEmpty()) throw bad("该订单还未发货");
        return arr(rows);
    }

    private Object listGroupPersonalOrder(JsonObject u, Map<String, String> p) {
        int st = num(p, "group_order_status", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : reversed(mine(members, "buyer_id", u))) {
            JsonObject g = first(groups, x -> eq(x, "id", s(m, "group_order_id")), null), gp = groupProducts.get(s(g, "group_product_id"));
            JsonObject s = specs.get(s(gp, "product_spec_id")), o = first(orders, x -> eq(x, "order_no", s(m, "order_no")), null);
            if (st != 0 && i(g, "group_order_status") != st) continue;
            JsonObject r = m.deepCopy();
            for (Map.Entry<String, JsonElement> e : o("buy_count", o.get("product_item_count"), "product_name", gp.get("product_name"),
                    "product_spec_name", gp.get("product_spec_name"), "product_price", gp.get("group_price"),
                    "file_path", UP, "file_save_name", s.get("file_save_name"),
                    "need_buyer_num", g.get("need_buyer_num"), "close_time", g.get("close_time"), "actual_group_people_num", active(g).size()).entrySet())
                r.add(e.getKey(), e.getValue());
            rows.add(r);
        }
        return page(rows, p);
    }

    private Object groupDetails(JsonObject u, JsonObject g) {
        JsonObject gp = groupProducts.get(s(g, "group_product_id")), d = g.deepCopy(), s = specs.get(s(gp, "product_spec_id"));
        List<JsonObject> in = active(g);
        d.add("group_product", gp);
        d.add("product_spec", s);
        d.add("product", products.get(s(s, "product_id")));
        d.add("actual_group_people", arr(in));
        put(d, "actual_group_people_num", in.size());
        List<JsonObject> mine = reversed(members.stream().filter(x -> eq(x, "group_order_id", s(g, "id")) && eq(x, "buyer_id", s(u, "id"))).collect(Collectors.toList()));
        if (!mine.isEmpty()) d.add("my_group_order", mine.get(0));
        return d;
    }

    private Object addAdvice(JsonObject u, Map<String, String> p) {
        String content = req(p, "advice_content", "请填写反馈内容");
        advices.add(o("buyer_id", u.get("id"), "advice_content", content, "contact", p.get("contact"), "type", p.get("type")));
        return "提交成功";
    }

    private Object uploadImg(Map<String, String> p) {
        String name = null;
        for (String k : p.keySet()) if (k.endsWith(".filename")) name = k.substring(0, k.length() - 9);
        if (name == null || p.get(name).isEmpty()) throw bad("请选择图片");
        String fn = p.get(name + ".filename"), id = "" + (++seq);
        String save = "u" + id + (fn.lastIndexOf('.') >= 0 ? fn.substring(fn.lastIndexOf('.')) : ".png");
        files.put(UP + save, p.get(name).getBytes(ISO_8859_1));
        JsonObject f = o("id", id, "file_path", UP, "file_save_name", save);
        uploads.put(id, f);
        return f;
    }

    // ---------------------------------------------------------------- model helpers

    private void status(JsonObject o, int st) {
        put(o, "order_status", st);
        for (JsonObject l : linesOf(o)) put(l, "order_details_status", st);
    }

    private void cancel(JsonObject o) {
        status(o, 0);
        for (JsonObject m : members) if (eq(m, "order_no", s(o, "order_no"))) put(m, "group_personal_order_status", -1);
    }

    /** Adds an activity to the spec's list ("seckill", "tuan"); returns the spec's product. */
    private JsonObject activity(JsonObject spec, String act) {
        String now = s(spec, "product_activity");
        put(spec, "product_activity", now == null ? act : now + "," + act);
        return products.get(s(spec, "product_id"));
    }

    private static double unit(JsonObject spec) { return spec.has("seckill_price") ? d(spec, "seckill_price") : d(spec, "price"); }

    private List<JsonObject> active(JsonObject g) {
        return members.stream().filter(x -> eq(x, "group_order_id", s(g, "id")) && i(x, "group_personal_order_status") >= 0).collect(Collectors.toList());
    }

    private List<JsonObject> linesOf(JsonObject o) {
        return lines.stream().filter(x -> eq(x, "order_info_id", s(o, "id"))).collect(Collectors.toList());
    }

    private JsonObject line(JsonObject u, String id) {
        JsonObject l = first(lines, x -> eq(x, "id", id), "订单商品不存在");
        first(mine(orders, "buyer_id", u), x -> eq(x, "id", s(l, "order_info_id")), "订单商品不存在");
        return l;
    }

    private JsonObject product(String id) {
        JsonObject g = id == null ? null : products.get(id);
        if (g == null) throw bad("商品不存在");
        return g;
    }

    private JsonObject spec(String id) {
        JsonObject s = id == null ? null : specs.get(id);
        if (s == null) throw bad("商品规格不存在");
        return s;
    }

    private JsonObject cart(JsonObject u, String specId) {
        return first(mine(carts, "buy_user_id", u), x -> eq(x, "product_spec_id", specId), "购物车中没有该商品");
    }

    private JsonObject address(JsonObject u, String id) { return first(mine(addresses, "buyer_user_id", u), x -> eq(x, "id", id), "请选择收货地址"); }

    private static List<JsonObject> mine(List<JsonObject> l, String key, JsonObject u) {
        return l.stream().filter(x -> eq(x, key, s(u, "id"))).collect(Collectors.toList());
    }

    private static List<JsonObject> filter(List<JsonObject> l, String status) {
        return status == null || status.isEmpty() ? l : l.stream().filter(x -> eq(x, "order_status", status)).collect(Collectors.toList());
    }

    private static JsonObject page(List<JsonObject> l, Map<String, String> p) {
        int page = Math.max(1, num(p, "page", 1)), limit = Math.max(1, num(p, "limit", 10));
        List<JsonObject> rows = l.subList(Math.min(l.size(), (page - 1) * limit), Math.min(l.size(), page * limit));
        return o("rows", arr(rows));
    }

    // ---------------------------------------------------------------- JSON / parameter helpers

    private static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) put(j, (String) kv[k], kv[k + 1]);
        return j;
    }

    private static void put(JsonObject j, String k, Object v) { j.add(k, v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v)); }

    private static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    private static List<JsonObject> all(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private static List<JsonObject> reversed(List<JsonObject> l) {
        List<JsonObject> r = new ArrayList<>(l);
        Collections.reverse(r);
        return r;
    }

    /** First match; none: null if msg is null, else bad input with that message. */
    private static JsonObject first(List<JsonObject> l, Predicate<JsonObject> f, String msg) {
        for (JsonObject x : l) if (f.test(x)) return x;
        if (msg != null) throw bad(msg);
        return null;
    }

    private static boolean eq(JsonObject j, String k, String v) { return v != null && v.equals(s(j, k)); }

    private static String s(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int i(JsonObject j, String k) {
        String v = s(j, k);
        return v == null ? 0 : (int) Double.parseDouble(v);
    }

    private static double d(JsonObject j, String k) {
        String v = s(j, k);
        return v == null ? 0 : Double.parseDouble(v);
    }

    private static Bad bad(String msg) { return new Bad("400", msg); }

    private static String req(Map<String, String> p, String k, String msg) {
        String v = p.get(k);
        if (v == null || v.trim().isEmpty()) throw bad(msg);
        return v;
    }

    private static int num(Map<String, String> p, String k, int def) {
        String v = p.get(k);
        try {
            return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw bad("参数格式错误: " + k);
        }
    }

    private static String time(long offset) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + offset));
    }

    private static long ms(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            return Long.MAX_VALUE / 2;
        }
    }
}
