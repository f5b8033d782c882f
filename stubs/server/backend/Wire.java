// Wire helpers of the replacement backend server (ReplacementServer): request parsing (query, urlencoded and
// multipart bodies), responses, and the placeholder media it serves.
package backend;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Wire {
    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern FILENAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern PART_TYPE = Pattern.compile("content-type:\\s*([^\\r\\n]+)", Pattern.CASE_INSENSITIVE);

    private Wire() {
    }

    /** An uploaded file part. */
    static final class Part {
        final String filename, type;
        final byte[] bytes;

        Part(String filename, String type, byte[] bytes) {
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: the route (path up to the first '?' or '&'), text parameters (names trimmed) and files. */
    static final class Request {
        final String method, route;
        final Headers headers;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Part> files = new LinkedHashMap<>();

        Request(String method, String route, Headers headers) {
            this.method = method;
            this.route = route;
            this.headers = headers;
        }

        /** The trimmed value, "" when absent. */
        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        boolean has(String name) {
            return params.containsKey(name);
        }
    }

    /** What goes back: a content type and the body. */
    record Out(String type, byte[] body) {
    }

    static Request parse(HttpExchange ex) throws IOException {
        URI u = ex.getRequestURI();
        String full = u.getRawPath() + (u.getRawQuery() == null ? "" : "?" + u.getRawQuery());
        int cut = full.length();
        for (char c : new char[]{'?', '&'}) {
            int i = full.indexOf(c);
            if (i >= 0 && i < cut) cut = i;
        }
        String path = ("/" + decode(full.substring(0, cut))).replaceAll("/{2,}", "/");
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        Request r = new Request(ex.getRequestMethod(), path, ex.getRequestHeaders());
        if (cut < full.length()) form(r, full.substring(cut + 1));
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            multipart(r, body, boundary(type));
        } else if (body.length > 0) {
            form(r, new String(body, StandardCharsets.UTF_8));
        }
        return r;
    }

    private static void form(Request r, String s) {
        for (String pair : s.split("[&?]")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            put(r, name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static void put(Request r, String name, String value) {
        name = name.trim();
        if (!name.isEmpty()) r.params.put(name, value);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static String boundary(String type) {
        for (String piece : type.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase(Locale.ROOT).startsWith("boundary=")) return piece.substring(9).replace("\"", "");
        }
        return "";
    }

    private static void multipart(Request r, byte[] body, String boundary) {
        byte[] first = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, first, 0);
        while (pos >= 0) {
            int start = pos + first.length;
            if (start + 1 >= body.length || body[start] == '-' && body[start + 1] == '-') return;
            start += 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) return;
            int end = indexOf(body, next, headEnd + 4);
            if (end < 0) return;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, end);
            Matcher name = NAME.matcher(head), file = FILENAME.matcher(head), type = PART_TYPE.matcher(head);
            String n = name.find() ? name.group(1).trim() : "";
            if (file.find()) {
                if (!n.isEmpty()) r.files.put(n, new Part(file.group(1), type.find() ? type.group(1).trim() : "", content));
            } else {
                put(r, n, new String(content, StandardCharsets.UTF_8));
            }
            pos = end + 2;
        }
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    static void send(HttpExchange ex, Out out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", out.type());
        boolean empty = "HEAD".equalsIgnoreCase(ex.getRequestMethod()) || out.body().length == 0;
        ex.sendResponseHeaders(200, empty ? -1 : out.body().length);
        if (!empty) try (OutputStream o = ex.getResponseBody()) {
            o.write(out.body());
        }
        ex.close();
    }

    /** A small solid-colour PNG; the colour follows the path so different images differ. */
    static byte[] png(String path) {
        BufferedImage img = new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | path.hashCode() & 0xbfbfbf;
        for (int y = 0; y < 40; y++) for (int x = 0; x < 60; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return b.toByteArray();
    }

    /** A few bytes shaped like the start of an MP4 file (ftyp box, then padding). */
    static byte[] mp4() {
        ByteBuffer b = ByteBuffer.allocate(24 + 1024);
        b.putInt(24).put("ftypisom".getBytes(StandardCharsets.ISO_8859_1)).putInt(512)
                .put("isommp41".getBytes(StandardCharsets.ISO_8859_1));
        b.putInt(1024).put("free".getBytes(StandardCharsets.ISO_8859_1));
        return b.array();
    }
}
