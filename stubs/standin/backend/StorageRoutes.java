// Stand-in for the cloud storage's object reads: the objects the COS stand-in keeps in its folder, served over HTTP.
package standin.backend;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

import com.tencent.cos.xml.CosXmlSimpleService;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.file.Files;

/**
 * GET /<bucket>/<key> answers the object's bytes (or the range asked for). One server for the process, as the COS stand-in's
 * folder is one; the COS stand-in's setting is pointed at it. Its answers name the length
 * "Content-Length" as the cloud's do (the JDK's own HTTP server would write "Content-length", which
 * the JDK's HttpURLConnection, unlike Android's, keeps apart).
 */
final class StorageRoutes {

    private static ServerSocket server;

    private StorageRoutes() {
    }

    static synchronized void register(Backend b) {
        if (server != null) {
            return;
        }
        try {
            server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Thread accept = new Thread(StorageRoutes::acceptAll, "standin-storage");
        accept.setDaemon(true);
        accept.start();
        System.setProperty(CosXmlSimpleService.SERVED_AT, "http://127.0.0.1:" + server.getLocalPort());
    }

    private static void acceptAll() {
        try {
            while (true) {
                Socket socket = server.accept();
                Thread reader = new Thread(() -> serve(socket), "standin-storage");
                reader.setDaemon(true);
                reader.start();
            }
        } catch (IOException e) {
            // the process ends
        }
    }

    /** One request a connection, answered with the object named by its path, or 404. */
    private static void serve(Socket socket) {
        try (socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), ISO_8859_1));
            String[] request = in.readLine().split(" ");
            String range = null;
            for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
                if (header.toLowerCase().startsWith("range: bytes=")) {
                    range = header.substring("range: bytes=".length()).trim();
                }
            }
            File object = new File(CosXmlSimpleService.ROOT, URI.create(request[1]).getPath());
            OutputStream out = socket.getOutputStream();
            if (!object.isFile()) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(ISO_8859_1));
                return;
            }
            byte[] bytes = Files.readAllBytes(object.toPath());
            // a range "from-to" (to left out: the end) gets that part, as the cloud answers it
            int from = 0;
            int to = bytes.length - 1;
            String status = "200 OK";
            String contentRange = "";
            // A suffix range such as bytes=-500 fails this match, so it gets the whole object with
            // 200. The cloud follows HTTP ranges here and would answer it with the object's last
            // 500 bytes.
            if (range != null && range.matches("\\d+-\\d*")) {
                from = Integer.parseInt(range.substring(0, range.indexOf('-')));
                if (!range.endsWith("-")) {
                    to = Math.min(to, Integer.parseInt(range.substring(range.indexOf('-') + 1)));
                }
                status = "206 Partial Content";
                contentRange = "Content-Range: bytes " + from + "-" + to + "/" + bytes.length + "\r\n";
            }
            int length = Math.max(0, to - from + 1);
            out.write(("HTTP/1.1 " + status + "\r\nContent-Type: application/octet-stream\r\nContent-Length: " + length
                    + "\r\n" + contentRange + "Accept-Ranges: bytes\r\nConnection: close\r\n\r\n").getBytes(ISO_8859_1));
            if ("GET".equals(request[0])) {
                out.write(bytes, from, length);
            }
        } catch (IOException | RuntimeException e) {
            // the client went away, or sent no request
        }
    }
}
