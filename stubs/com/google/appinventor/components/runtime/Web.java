// Replacement for the builder's Web component: HTTP GET with GotText.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Web implements Component {
  private final ComponentContainer container;
  private String url = "";

  public Web(ComponentContainer container) {
    this.container = container;
  }

  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }

  public void Url(String url) {
    this.url = url;
  }

  public String Url() {
    return url;
  }

  // GET on a background thread; GotText on the main thread (responseCode 0 when no connection).
  public void Get() {
    final String u = url;
    new Thread(() -> {
      int code = 0;
      String type = "", content = "";
      // A failed connection gives GotText with response code 0 here, while App Inventor's Web
      // component reports it through the screen's ErrorOccurred event instead.
      try {
        HttpURLConnection c = (HttpURLConnection) new URL(u).openConnection();
        code = c.getResponseCode();
        if (c.getContentType() != null) type = c.getContentType();
        InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
        if (in != null) content = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        c.disconnect();
      } catch (Exception e) {
        // no connection: code stays 0
      }
      final int responseCode = code;
      final String responseType = type, responseContent = content;
      new Handler(Looper.getMainLooper()).post(() -> GotText(u, responseCode, responseType, responseContent));
    }).start();
  }

  public void GotText(String url, int responseCode, String responseType, String responseContent) {
    EventDispatcher.dispatchEvent(this, "GotText", url, responseCode, responseType, responseContent);
  }
}
