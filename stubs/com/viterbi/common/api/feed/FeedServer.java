// Stand-in for the wallpaper feed host (the server behind the feed URLs in WallpaperPresenterImpl),
// which can't be had. A small HTTP server on 127.0.0.1 (an ephemeral port) that serves the files
// under the app's assets folder "feed" at their paths (feed/moban/a.json at /moban/a.json). In the
// JSON it serves, the feed host's address is replaced by its own, so the image urls of the entries
// reach it too. Point the feed requests at it with ApiWrapper.BASE_URL_OVERRIDE = baseUrl().
package com.viterbi.common.api.feed;

import android.content.Context;
import android.content.res.AssetManager;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class FeedServer {
    /** The feed host that the code and the feed data name. */
    public static final String FEED_HOST = "http://s1.cdn.example";
    private static final String ROOT = "feed";

    private final Map<String, byte[]> files = new HashMap<>();
    private final HttpServer server;
    private final String baseUrl;

    private FeedServer(AssetManager assets) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        read(assets, ROOT);
        server.createContext("/", exchange -> {
            byte[] body = "GET".equals(exchange.getRequestMethod()) ? files.get(exchange.getRequestURI().getPath()) : null;
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                String path = exchange.getRequestURI().getPath();
                exchange.getResponseHeaders().set("Content-Type",
                        path.endsWith(".json") ? "application/json; charset=utf-8" : path.endsWith(".png") ? "image/png" : "application/octet-stream");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    /** Reads the feed files of the app's assets and starts serving them. */
    public static FeedServer start(Context context) throws IOException {
        return new FeedServer(context.getAssets());
    }

    /** The server's address, e.g. http://127.0.0.1:41234. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    private void read(AssetManager assets, String dir) throws IOException {
        for (String name : assets.list(dir)) {
            String path = dir + "/" + name;
            String[] children = assets.list(path);
            if (children != null && children.length > 0) {
                read(assets, path);
                continue;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = assets.open(path)) {
                in.transferTo(bytes);
            }
            byte[] body = bytes.toByteArray();
            if (name.endsWith(".json")) {
                body = new String(body, StandardCharsets.UTF_8).replace(FEED_HOST, baseUrl).getBytes(StandardCharsets.UTF_8);
            }
            files.put(path.substring(ROOT.length()), body);
        }
    }
}
