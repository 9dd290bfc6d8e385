// Replacement for the builder's Spreadsheet component: reads a column from the table service over HTTP.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import com.google.appinventor.components.runtime.util.YailList;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONObject;

public class Spreadsheet implements Component {
  private final ComponentContainer container;
  private String apiKey = "", baseId = "", tableName = "";

  public Spreadsheet(ComponentContainer container) {
    this.container = container;
  }

  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }

  public void ApiKey(String apiKey) {
    this.apiKey = apiKey;
  }

  public void BaseId(String baseId) {
    this.baseId = baseId;
  }

  public void TableName(String tableName) {
    this.tableName = tableName;
  }

  private static String enc(String s) {
    return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
  }

  // GET {endpoint}/v0/{BaseId}/{TableName}?fields[]={column} on a background thread. Runs point
  // -Dspreadsheet.endpoint at the loopback replacement (tableservice.TableService).
  public void GetColumn(String column) {
    final String u = System.getProperty("spreadsheet.endpoint", "https://api.airtable.com")
        + "/v0/" + enc(baseId) + "/" + enc(tableName) + "?" + enc("fields[]") + "=" + enc(column);
    final String key = apiKey;
    new Thread(() -> {
      int code = 0;
      YailList values = new YailList(), ids = new YailList(), times = new YailList();
      try {
        HttpURLConnection c = (HttpURLConnection) new URL(u).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + key);
        code = c.getResponseCode();
        if (code == 200) {
          JSONArray rs = new JSONObject(new String(c.getInputStream().readAllBytes(),
              StandardCharsets.UTF_8)).getJSONArray("records");
          for (int i = 0; i < rs.length(); i++) {
            JSONObject r = rs.getJSONObject(i);
            values.add(r.getJSONObject("fields").optString(column));
            ids.add(r.getString("id"));
            times.add(r.optString("createdTime"));
          }
        }
        c.disconnect();
      } catch (Exception e) {
        // no connection: code stays 0
      }
      final int responseCode = code;
      new Handler(Looper.getMainLooper()).post(() -> GotColumn(responseCode, values, ids, times));
    }).start();
  }

  public void GotColumn(int responseCode, YailList values, YailList rowIds, YailList createdTimes) {
    EventDispatcher.dispatchEvent(this, "GotColumn", responseCode, values, rowIds, createdTimes);
  }
}
