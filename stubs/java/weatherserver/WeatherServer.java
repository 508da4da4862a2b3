/*
 * Stand-in for the app's weather data server (the server behind app.data.api, 203.0.113.10:50001 in the
 * app), which can't be reached here. A small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) that
 * answers the URLs app.data.api.UrlFactory builds, doing the lookups over the CSV data set in stubs/data:
 * nearest grid point forecasts, county index stations and their living indexes, automatic-station
 * observations, warning signals, text products (filtered by code and date, paged), the update check,
 * and the placeholder images and package file those rows point at.
 *
 * Standalone: java stubs/java/weatherserver/WeatherServer.java [port=50001] [latestVersionCode=1]
 * (or java -cp target/classes weatherserver.WeatherServer ...); data from -Dweather.data, else the
 * first stubs/data found from the working directory upwards.
 */
package weatherserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Loads nine CSV tables into memory when the server object is built, then answers each request
 * through handle, which dispatches on the path to a builder that copies table rows, often adding
 * times computed from the request or the current clock. Most builders wrap rows as Name and Rows,
 * and the recursive json writer emits map entries in iteration order, here insertion order. A
 * RuntimeException while answering gives a 400 reply, unmatched paths a 404, and image and package
 * paths get bytes generated per request. ensureRunning starts at most one server; the update check
 * reads the shared latestVersion.
 */
public class WeatherServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String APK_PREFIX = "/files/wuhantrafficmetero-";

    private static volatile int latestVersion = 1;
    private static HttpServer running;

    private final Map<String, List<Map<String, Object>>> data = new HashMap<>();
    private final int port;

    private WeatherServer(Path dir, int port) throws IOException {
        this.port = port;
        for (String name : new String[]{"grid_points", "hourly", "daily", "index_stations", "index",
                "zdz", "warn", "products", "update"}) {
            data.put(name, readCsv(dir.resolve(name + ".csv")));
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 50001;
        if (args.length > 1) {
            setLatestVersion(Integer.parseInt(args[1]));
        }
        start(port);
        System.out.println("weather server stand-in on http://127.0.0.1:" + port + "/ (latest version "
                + latestVersion + ")");
    }

    /** Starts the server once per JVM on the port of -Dweather.server (default 127.0.0.1:50001). */
    public static synchronized void ensureRunning() {
        if (running != null) {
            return;
        }
        String address = System.getProperty("weather.server", "127.0.0.1:50001");
        try {
            start(Integer.parseInt(address.substring(address.lastIndexOf(':') + 1)));
        } catch (IOException e) {
            throw new UncheckedIOException("weather server stand-in can't start on " + address, e);
        }
    }

    /** The newest app version the update check knows of (versions come from update.csv). */
    public static void setLatestVersion(int versionCode) {
        latestVersion = versionCode;
    }

    private static synchronized void start(int port) throws IOException {
        WeatherServer handler = new WeatherServer(findDataDir(), port);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", handler::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "weather-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        running = server;
    }

    private static Path findDataDir() {
        String configured = System.getProperty("weather.data");
        if (configured != null) {
            return Paths.get(configured);
        }
        List<Path> starts = new ArrayList<>();
        starts.add(Paths.get("").toAbsolutePath());
        try {
            starts.add(Paths.get(WeatherServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception ignored) {
            // 单文件源码运行时没有类路径位置
        }
        for (Path start : starts) {
            for (Path dir = start; dir != null; dir = dir.getParent()) {
                if (Files.isRegularFile(dir.resolve("stubs/data/update.csv"))) {
                    return dir.resolve("stubs/data");
                }
            }
        }
        throw new IllegalStateException("stubs/data not found; run from the project or set -Dweather.data");
    }

    /** Header cells "NAME:i" are integers, "NAME:d" decimals, others strings; empty cells are left out. */
    private static List<Map<String, Object>> readCsv(Path file) throws IOException {
        List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        String[] header = lines.get(0).split(",");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            if (line.isEmpty()) {
                continue;
            }
            String[] cells = line.split(",", -1);
            Map<String, Object> row = new LinkedHashMap<>();
            for (int i = 0; i < header.length; i++) {
                String[] col = header[i].split(":");
                String cell = cells[i];
                if (cell.isEmpty()) {
                    continue;
                }
                Object value = col.length == 1 ? cell
                        : col[1].equals("i") ? (Object) Integer.valueOf(cell) : (Object) Double.valueOf(cell);
                row.put(col[0], value);
            }
            rows.add(row);
        }
        return rows;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port);
            Object body;
            switch (path) {
                case "/api/soft/update":
                    body = softUpdate(Integer.parseInt(need(q, "versionCode")), base);
                    break;
                case "/api/nwp/anypoint":
                    body = anyPoint(Integer.parseInt(need(q, "hours")), LocalDateTime.parse(need(q, "time"), TIME),
                            Double.parseDouble(need(q, "lon")), Double.parseDouble(need(q, "lat")));
                    break;
                case "/api/index/stations":
                    body = countyStations();
                    break;
                case "/api/index":
                    body = index(need(q, "stationCode"));
                    break;
                case "/api/zdz/multielement":
                    body = multiElement(LocalDateTime.parse(need(q, "time"), TIME));
                    break;
                case "/api/almt/warn":
                    body = warns();
                    break;
                case "/api/word/list":
                    body = products(need(q, "productCode"), need(q, "startDate"), need(q, "endDate"),
                            Integer.parseInt(q.getOrDefault("pageSize", "10")),
                            Integer.parseInt(q.getOrDefault("pageIndex", "0")), base);
                    break;
                default:
                    if (path.startsWith("/files/img/") && path.endsWith(".png")) {
                        send(ex, 200, "image/png", png(path));
                    } else if (path.startsWith(APK_PREFIX) && path.endsWith(".apk") && version(
                            path.substring(APK_PREFIX.length(), path.length() - 4)) != null) {
                        send(ex, 200, "application/vnd.android.package-archive",
                                apk(path.substring(APK_PREFIX.length(), path.length() - 4)));
                    } else {
                        send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                    }
                    return;
            }
            StringBuilder sb = new StringBuilder();
            json(sb, body);
            send(ex, 200, "application/json; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", ("bad request: " + e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    try {
                        q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }
            }
        }
        return q;
    }

    private static String need(Map<String, String> q, String name) {
        String value = q.get(name);
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("missing parameter " + name);
        }
        return value;
    }

    private static Map<String, Object> response(String name, List<Map<String, Object>> rows) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("Name", name);
        r.put("Rows", rows);
        return r;
    }

    // ---- 软件更新: 只有最新版本比客户端版本新时才返回一行
    private Map<String, Object> version(String name) {
        for (Map<String, Object> v : data.get("update")) {
            if (v.get("SOFTVERSION").equals(name)) {
                return v;
            }
        }
        return null;
    }

    private Object softUpdate(int clientVersion, String base) {
        Map<String, Object> latest = null;
        for (Map<String, Object> v : data.get("update")) {
            int code = (Integer) v.get("VERSIONCODE");
            if (code <= latestVersion && (latest == null || code > (Integer) latest.get("VERSIONCODE"))) {
                latest = v;
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        if (latest != null && (Integer) latest.get("VERSIONCODE") > clientVersion) {
            String name = (String) latest.get("SOFTVERSION");
            byte[] apk = apk(name);
            Map<String, Object> row = new LinkedHashMap<>(latest);
            row.remove("VERSIONCODE");
            row.put("SOFTGUID", UUID.nameUUIDFromBytes(("wuhantrafficmetero-" + name).getBytes(StandardCharsets.UTF_8)).toString());
            row.put("SOFTFILEPATH", base + APK_PREFIX + name + ".apk");
            row.put("SOFTFILESIZE", String.valueOf(apk.length));
            row.put("SOFTFILEMD5CHECKSUM", md5(apk));
            rows.add(row);
        }
        return response("SoftUpdate", rows);
    }

    private static byte[] apk(String version) {
        return ("weather server stand-in: placeholder package of wuhantrafficmetero " + version + "\n")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- 任意点预报: 最近格点, hours=1 逐小时24个, hours=24 逐日7个, 时次从起报时间算起
    private static double distance2(double lon1, double lat1, double lon2, double lat2) {
        double dx = (lon1 - lon2) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        double dy = lat1 - lat2;
        return dx * dx + dy * dy;
    }

    private Object anyPoint(int hours, LocalDateTime time, double lon, double lat) {
        Map<String, Object> point = Collections.min(data.get("grid_points"), Comparator.comparingDouble(
                p -> distance2(lon, lat, (Double) p.get("LON"), (Double) p.get("LAT"))));
        String id = (String) point.get("ID");
        List<Object> list = new ArrayList<>();
        if (hours == 1) {
            for (int i = 1; i <= 24; i++) {
                LocalDateTime t = time.plusHours(i);
                list.add(element(t, find("hourly", id, "HOUR", t.getHour())));
            }
        } else if (hours == 24) {
            for (int i = 0; i < 7; i++) {
                list.add(element(time.plusDays(i), find("daily", id, "DAY", i)));
            }
        } else {
            throw new IllegalArgumentException("hours must be 1 or 24");
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("lon", point.get("LON"));
        r.put("lat", point.get("LAT"));
        r.put("elementlist", list);
        return r;
    }

    private Map<String, Object> find(String table, String id, String key, int value) {
        for (Map<String, Object> row : data.get(table)) {
            if (row.get("ID").equals(id) && row.get(key).equals(value)) {
                return row;
            }
        }
        throw new IllegalStateException("no " + table + " row for " + id + " " + key + "=" + value);
    }

    private static Map<String, Object> element(LocalDateTime t, Map<String, Object> row) {
        List<String> names = new ArrayList<>(row.keySet()).subList(2, row.size());
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("timesession", TIME.format(t));
        e.put("elementname", names);
        e.put("elementvalue", names.stream().map(row::get).collect(Collectors.toList()));
        return e;
    }

    // ---- 县级指数站与生活指数
    private Object countyStations() {
        List<Map<String, Object>> rows = new ArrayList<>();
        int id = 1;
        for (Map<String, Object> s : data.get("index_stations")) {
            Map<String, Object> row = new LinkedHashMap<>(s);
            row.put("ID", String.valueOf(id++));
            row.put("STATIONCOLLECTIONCODE", s.get("STATIONCODE"));
            row.put("COUNTRY", "中国");
            row.put("PROVINCE", "湖北省");
            row.put("CITY", "武汉市");
            rows.add(row);
        }
        return rows;
    }

    private Object index(String stationCode) {
        String today = LocalDateTime.now().toLocalDate().toString();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> s : data.get("index")) {
            if (s.get("STATIONCODE").equals(stationCode)) {
                Map<String, Object> row = new LinkedHashMap<>(s);
                row.put("ID", rows.size() + 1);
                row.put("ISSUETIME", today + " 06:00:00");
                row.put("PREDICTIONTIME", today + " 00:00:00");
                row.put("ADDTIME", today + " 06:05:00");
                rows.add(row);
            }
        }
        return response("Index", rows);
    }

    // ---- 自动站实况: 所给时间所在整点的观测
    private Object multiElement(LocalDateTime time) {
        LocalDateTime hour = time.truncatedTo(ChronoUnit.HOURS);
        String happen = TIME.format(hour);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> s : data.get("zdz")) {
            Map<String, Object> row = new LinkedHashMap<>(s);
            row.put("COUNTRY", "中国");
            row.put("PROVINCE", "湖北省");
            row.put("PROVINCECODE", "420000");
            row.put("CITY", "武汉市");
            row.put("CITYCODE", "420100");
            row.put("STATIONTYPE", "自动站");
            row.put("HAPPENTIME", happen);
            row.put("AIRTEMP_CURRENT_HAPPENTIME", happen);
            row.put("RH_CURRENT_HAPPENTIME", happen);
            row.put("VISIBILITY_CURRENT_HAPPENTIME", happen);
            row.put("WIND_TENMINUTE_HAPPENTIME", happen);
            if (s.containsKey("RAIN_SUM_CURHOUR_VALUE")) {
                row.put("RAIN_SUM_CURHOUR_BEGINTIME", TIME.format(hour.minusHours(1)));
                row.put("RAIN_SUM_CURHOUR_ENDTIME", happen);
            }
            rows.add(row);
        }
        return response("MultiElement", rows);
    }

    // ---- 预警信号: 发布时间按数据集中的"几小时前"从当前时间推算
    private Object warns() {
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> w : data.get("warn")) {
            Map<String, Object> row = new LinkedHashMap<>(w);
            row.remove("AGEHOURS");
            row.put("SIGNAL", w.get("SIGNALTYPE").equals("无预警信号") ? ""
                    : (String) w.get("SIGNALTYPE") + w.get("SIGNALLEVEL"));
            row.put("ISSUETIME2", TIME.format(now.minusHours((Integer) w.get("AGEHOURS"))));
            rows.add(row);
        }
        return response("Warn", rows);
    }

    // ---- 文字产品: 按产品代码和日期范围(按天,含两端)过滤, 新的在前, pageIndex 从0起分页
    private Object products(String code, String startDate, String endDate, int pageSize, int pageIndex, String base) {
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS);
        String from = startDate.substring(0, 10);
        String to = endDate.substring(0, 10);
        List<Map<String, Object>> matched = new ArrayList<>();
        for (Map<String, Object> p : data.get("products")) {
            LocalDateTime issue = now.minusHours((Integer) p.get("AGEHOURS"));
            String day = issue.toLocalDate().toString();
            if (p.get("PRODUCTCODE").equals(code) && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("ID", p.get("ID"));
                row.put("TITLE", p.get("TITLE"));
                row.put("ISSUETIME", TIME.format(issue));
                row.put("PREDICTIONTIME", TIME.format(issue));
                row.put("ADDTIME", TIME.format(issue.plusMinutes(5)));
                List<String> images = new ArrayList<>();
                for (int i = 1; i <= (Integer) p.get("IMAGES"); i++) {
                    images.add(base + "/files/img/" + code + "_" + p.get("ID") + "_" + i + ".png");
                }
                row.put("JPGFILEPATH", String.join("|", images));
                matched.add(row);
            }
        }
        matched.sort(Comparator.comparing((Map<String, Object> r) -> (String) r.get("ISSUETIME")).reversed());
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = pageIndex * pageSize; i < Math.min(matched.size(), (pageIndex + 1) * pageSize); i++) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("RN", i + 1);
            row.putAll(matched.get(i));
            page.add(row);
        }
        return response("ProductData", page);
    }

    // ---- 占位图片: 颜色由文件名决定的条纹PNG
    private static byte[] png(String name) throws IOException {
        int w = 320, h = 180, rgb = name.hashCode() & 0x7f7f7f | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            int c = (y / 20) % 2 == 0 ? rgb : rgb | 0x808080;
            for (int x = 0; x < w; x++) {
                raw.write(c >> 16);
                raw.write(c >> 8);
                raw.write(c);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, body.length);
        out.write(t);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static void json(StringBuilder sb, Object v) {
        if (v == null) {
            sb.append("null");
        } else if (v instanceof String) {
            sb.append('"');
            for (char c : ((String) v).toCharArray()) {
                if (c == '"' || c == '\\') {
                    sb.append('\\').append(c);
                } else if (c < 0x20) {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            sb.append('"');
        } else if (v instanceof Map) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                sb.append(sep);
                json(sb, e.getKey().toString());
                sb.append(':');
                json(sb, e.getValue());
                sep = ",";
            }
            sb.append('}');
        } else if (v instanceof List) {
            sb.append('[');
            String sep = "";
            for (Object o : (List<?>) v) {
                sb.append(sep);
                json(sb, o);
                sep = ",";
            }
            sb.append(']');
        } else {
            sb.append(v);
        }
    }
}
