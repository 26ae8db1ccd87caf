// Stand-in for the park's export server (one CSV per category, plus KML files), used by the tests and by the README's start command.
package exportserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves files from one data directory, on the loopback address only:
 *
 * <pre>
 *   GET /app/export.php?qry=CODE  -> DATA/CODE.csv  (text/csv; charset=utf-8), "{server}" replaced
 *                                    by "http://" + the request's Host header
 *   GET /app/NAME.kml             -> DATA/NAME.kml  (application/vnd.google-earth.kml+xml)
 * </pre>
 *
 * CODE and NAME must match [A-Za-z0-9_-]+; anything else, or a missing file, gets 404.
 *
 * Plain JDK only, and Java 8 compatible (the pom compiles this directory with release 8).
 *
 * Compile and run: javac -d /tmp/es ExportServer.java && java -cp /tmp/es exportserver.ExportServer DATA_DIR PORT
 */
public final class ExportServer {

    private static final Pattern SIMPLE_NAME = Pattern.compile("[A-Za-z0-9_-]+");
    private static final Pattern KML_PATH = Pattern.compile("/app/([A-Za-z0-9_-]+)\\.kml");
    private static final String EXPORT_PATH = "/app/export.php";
    private static final String SERVER_TOKEN = "{server}";

    private final File dataDir;
    private final HttpServer server;
    private final ExecutorService executor;

    private ExportServer(File dataDir, HttpServer server, ExecutorService executor) {
        this.dataDir = dataDir;
        this.server = server;
        this.executor = executor;
    }

    /** Starts serving dataDir on 127.0.0.1:port (0 = any free port). */
    public static ExportServer start(File dataDir, int port) {
        if (!dataDir.isDirectory()) {
            throw new IllegalArgumentException("not a directory: " + dataDir);
        }
        HttpServer httpServer;
        try {
            httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "export-server");
            t.setDaemon(true);
            return t;
        });
        ExportServer exportServer = new ExportServer(dataDir, httpServer, executor);
        httpServer.createContext("/", exportServer::handle);
        httpServer.setExecutor(executor);
        httpServer.start();
        return exportServer;
    }

    /** For example "http://localhost:8080". */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Arguments: DATA_DIR PORT. Runs until the process is killed. */
    public static void main(String[] args) throws InterruptedException {
        if (args.length != 2) {
            System.err.println("usage: java exportserver.ExportServer DATA_DIR PORT");
            System.exit(2);
        }
        ExportServer exportServer = start(new File(args[0]), Integer.parseInt(args[1]));
        Runtime.getRuntime().addShutdownHook(new Thread(exportServer::stop));
        System.out.println("Export server serving " + new File(args[0]).getAbsolutePath()
                + " at " + exportServer.baseUrl());
        new CountDownLatch(1).await();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (EXPORT_PATH.equals(path)) {
                String code = queryParameter(exchange.getRequestURI().getRawQuery(), "qry");
                File csv = dataFile(code, ".csv");
                if (csv == null) {
                    send(exchange, 404, "text/plain; charset=utf-8", "unknown category\n");
                    return;
                }
                String body = new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8)
                        .replace(SERVER_TOKEN, "http://" + exchange.getRequestHeaders().getFirst("Host"));
                send(exchange, 200, "text/csv; charset=utf-8", body);
                return;
            }
            Matcher kml = KML_PATH.matcher(path);
            File kmlFile = kml.matches() ? dataFile(kml.group(1), ".kml") : null;
            if (kmlFile == null) {
                send(exchange, 404, "text/plain; charset=utf-8", "not found\n");
                return;
            }
            send(exchange, 200, "application/vnd.google-earth.kml+xml",
                    Files.readAllBytes(kmlFile.toPath()));
        } finally {
            exchange.close();
        }
    }

    /** The file dataDir/name+suffix, or null when name is not a simple name or no such file exists. */
    private File dataFile(String name, String suffix) {
        if (name == null || !SIMPLE_NAME.matcher(name).matches()) {
            return null;
        }
        File file = new File(dataDir, name + suffix);
        return file.isFile() ? file : null;
    }

    private static String queryParameter(String rawQuery, String name) throws IOException {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (URLDecoder.decode(key, "UTF-8").equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body)
            throws IOException {
        send(exchange, status, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
