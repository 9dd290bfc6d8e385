// Replacement for the table service Spreadsheet reads: a loopback HTTP server answering from JSON files.
package tableservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class TableService {
  private final HttpServer server;
  private final File dir;

  public TableService(int port, File tablesDir) throws IOException {
    dir = tablesDir;
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
  }

  public void start() {
    server.start();
  }

  public void stop() {
    server.stop(0);
  }

  public int port() {
    return server.getAddress().getPort();
  }

  // GET /v0/{base}/{table}?fields[]=col -> the records of {table}.json (the reader takes the asked
  // field from each); any other path -> the file under the folder.
  private void handle(HttpExchange x) throws IOException {
    String path = x.getRequestURI().getPath();
    String[] p = path.split("/");
    File f = p.length == 4 && p[1].equals("v0") ? new File(dir, p[3] + ".json") : new File(dir, path);
    int code = 404;
    byte[] body = "{\"error\":{\"type\":\"NOT_FOUND\"}}".getBytes(StandardCharsets.UTF_8);
    if (f.isFile()) {
      code = 200;
      body = Files.readAllBytes(f.toPath());
    }
    x.sendResponseHeaders(code, body.length);
    try (OutputStream o = x.getResponseBody()) {
      o.write(body);
    }
  }

  // args: port, folder
  public static void main(String[] args) throws IOException {
    new TableService(Integer.parseInt(args[0]), new File(args[1])).start();
  }
}
