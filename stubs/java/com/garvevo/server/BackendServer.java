// Stands in for the MYL backend (云上通 app.do / ystapp, the mylm pages login.do and addIntegralByShare.do, the image
// upload ystresource/img_upload_json.jsp), which can't be had here. A JDK com.sun.net.httpserver server on the host and
// port of R.string.api_url. Every method http.HttpRequest sends is answered by Engine from stubs/backend/data.json
// (tables whose records use the response beans' field names, and the per-method table "methods"), kept in memory:
// lists filter and page by the request, adds, updates and deletes change the data, login checks the password.
// Replies are what http.HttpUtils decodes: {"result":"success","data": base64(gzip(json))} for app.do, the plain
// {"RESULT":..,"MESSAGE":..,"RESULT_MAP":{..}} for the mylm pages, {"error":"0","url":..} objects for uploads.
// GET serves the uploads, and under umeng/icon/ a picture: the avatar of a third-party sign-in (UMShareAPI's iconurl).
package com.garvevo.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import javax.imageio.ImageIO;

public class BackendServer {

    private static final String DEFAULT_URL = "http://127.0.0.1:8089/";
    private static BackendServer running;

    private final HttpServer server;
    private final Engine engine;
    private final Map<String, byte[]> files = new HashMap<>();
    private int uploads;

    private BackendServer(URI url, File data) throws IOException {
        engine = new Engine(JsonParser.parseString(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8)).getAsJsonObject());
        server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext("/", this::handle);
        // StepGold
        server.createContext("/stepgold/", new StepGoldHandler());
        server.start();
    }

    /** 在 R.string.api_url 的地址上启动（已启动则不变） */
    public static synchronized void start() throws IOException {
        start(apiUrl());
    }

    public static synchronized void start(String apiUrl) throws IOException {
        if (running == null) running = new BackendServer(URI.create(apiUrl), new File(System.getProperty("myl.backend.data", "stubs/backend/data.json")));
    }

    public static synchronized void stop() {
        if (running != null) running.server.stop(0);
        running = null;
    }

    /** 替身“发出”的最后一条短信验证码（sendCode 生成，或 inputSms 收到的内容） */
    public static synchronized String lastSms(String phone) {
        return running == null ? null : running.engine.smsCode(phone);
    }

    /** 替身某张表（如分享积分 score）现有的记录数：测试由此看到后台存下了什么 */
    public static synchronized int rows(String table) {
        return running == null ? 0 : running.engine.rows(table);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? args[0] : apiUrl());
        System.out.println("MYL backend stand-in on " + (args.length > 0 ? args[0] : apiUrl()));
    }

    /** api_url of src/main/res/values/strings.xml */
    private static String apiUrl() {
        try {
            Matcher m = Pattern.compile("name=\"api_url\">([^<]+)<").matcher(new String(Files.readAllBytes(new File("src/main/res/values/strings.xml").toPath()), StandardCharsets.UTF_8));
            return m.find() ? m.group(1).trim() : DEFAULT_URL;
        } catch (IOException e) {
            return DEFAULT_URL;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = read(ex.getRequestBody());
        try {
            if (ex.getRequestMethod().equals("GET")) get(ex, path);
            else if (path.endsWith("img_upload_json.jsp")) upload(ex, body);
            else {
                JsonObject req = body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                if (path.endsWith("app.do")) {
                    JsonObject reply = engine.call(Engine.s(req, "service") + "." + Engine.s(req, "method"), req);
                    JsonObject out = new JsonObject();
                    out.addProperty("result", "success");
                    out.addProperty("data", Base64.getEncoder().encodeToString(gzip(reply.toString().getBytes(StandardCharsets.UTF_8))));
                    send(ex, 200, out.toString());
                } else {
                    String page = path.substring(path.lastIndexOf('/') + 1).replace(".do", "");
                    send(ex, 200, engine.call(page + (req.has("method") ? "." + Engine.s(req, "method") : ""), req).toString());
                }
            }
        } catch (RuntimeException e) {
            send(ex, 500, Engine.fail(String.valueOf(e)).toString());
        }
    }

    /** 上传的图片、第三方登录的平台头像（umeng/icon/），以及 …FromApp.do：返回对应页面的地址 */
    private void get(HttpExchange ex, String path) throws IOException {
        byte[] file;
        synchronized (files) {
            file = files.get(path);
        }
        // Any path under /umeng/icon/ that has no upload gets a newly drawn blank 64×64 PNG in
        // this stub. A sign-in platform's avatar link returns that user's own picture instead.
        if (file == null && path.startsWith("/umeng/icon/")) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", png);
            file = png.toByteArray();
        }
        if (file != null) {
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(file);
            }
        } else if (path.endsWith("FromApp.do")) {
            String query = ex.getRequestURI().getRawQuery();
            send(ex, 200, "http://" + ex.getRequestHeaders().getFirst("Host") + path.replace("FromApp.do", ".do") + (query == null ? "" : "?" + query));
        } else {
            send(ex, 404, "");
        }
    }

    /** multipart 中的每个文件存到 /ystresource/upload/<dirtype>/ 下 */
    private void upload(HttpExchange ex, byte[] body) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String query = ex.getRequestURI().getRawQuery();
        String dir = query == null ? "img" : URLDecoder.decode(query.replaceFirst(".*dirtype=([^&]*).*", "$1"), "UTF-8");
        StringBuilder out = new StringBuilder();
        if (type != null && type.contains("boundary=")) {
            byte[] sep = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, sep, 0);
            while (at >= 0) {
                int next = indexOf(body, sep, at + sep.length);
                if (next < 0) break;
                int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
                String headers = new String(body, at, Math.max(0, head - at), StandardCharsets.UTF_8);
                Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                if (head > 0 && head < next && m.find()) {
                    byte[] content = new byte[next - 2 - (head + 4)];
                    System.arraycopy(body, head + 4, content, 0, content.length);
                    String url;
                    synchronized (files) {
                        url = "/ystresource/upload/" + dir + "/" + (++uploads) + "_" + m.group(1).replaceAll("[^A-Za-z0-9._-]", "");
                        files.put(url, content);
                    }
                    out.append("{\"error\":\"0\",\"url\":\"").append(url).append("\"}\n");
                }
                at = next;
            }
        }
        send(ex, 200, out.length() == 0 ? "{\"error\":\"1\",\"message\":\"没有上传的文件\"}" : out.toString());
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] gzip(byte[] data) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (GZIPOutputStream g = new GZIPOutputStream(b)) {
            g.write(data);
        }
        return b.toByteArray();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }
}
