// Replacement for the table service Spreadsheet reads: a loopback HTTP server answering from JSON files.
package tableservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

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

  // GET /v0/{base}/{table}?fields[]=col -> {table}.json records with only the asked fields;
  // any other path -> the file under the folder.
  private void handle(HttpExchange x) throws IOException {
    String path = x.getRequestURI().getPath();
    String[] p = path.split("/");
    int code = 404;
    String type = "application/json";
    byte[] body = "{\"error\":{\"type\":\"NOT_FOUND\"}}".getBytes(StandardCharsets.UTF_8);
    if (p.length == 4 && p[1].equals("v0")) {
      File f = new File(dir, p[3] + ".json");
      if (f.isFile()) {
        try {
          body = select(Files.readString(f.toPath()), x.getRequestURI().getRawQuery())
              .getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
          throw new IOException(e);
        }
        code = 200;
      }
    } else {
      File f = new File(dir, path);
      if (f.isFile()) {
        code = 200;
        body = Files.readAllBytes(f.toPath());
        type = URLConnection.guessContentTypeFromName(f.getName());
        if (type == null) type = "application/octet-stream";
      }
    }
    x.getResponseHeaders().set("Content-Type", type);
    x.sendResponseHeaders(code, body.length);
    try (OutputStream o = x.getResponseBody()) {
      o.write(body);
    }
  }

  // Keeps only the fields[] named in the query (all fields when none is named).
  private static String select(String table, String query) throws JSONException {
    Set<String> keep = new HashSet<>();
    for (String kv : query == null ? new String[0] : query.split("&")) {
      String[] a = kv.split("=", 2);
      if (a.length == 2 && URLDecoder.decode(a[0], StandardCharsets.UTF_8).equals("fields[]")) {
        keep.add(URLDecoder.decode(a[1], StandardCharsets.UTF_8));
      }
    }
    JSONObject t = new JSONObject(table);
    JSONArray rs = t.getJSONArray("records");
    for (int i = 0; i < rs.length() && !keep.isEmpty(); i++) {
      JSONObject r = rs.getJSONObject(i), fields = r.getJSONObject("fields"), kept = new JSONObject();
      for (String k : keep) {
        if (fields.has(k)) kept.put(k, fields.get(k));
      }
      r.put("fields", kept);
    }
    return t.toString();
  }

  // args: port, folder
  public static void main(String[] args) throws IOException {
    new TableService(Integer.parseInt(args[0]), new File(args[1])).start();
  }
}
