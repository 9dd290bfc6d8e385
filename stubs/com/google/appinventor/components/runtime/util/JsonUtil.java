// Replacement for the builder's component runtime: values to and from JSON text (lists as YailList).
package com.google.appinventor.components.runtime.util;

import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

public class JsonUtil {
  // Text that is not JSON is returned as it is.
  public static Object decode(String json) {
    try {
      return value(new JSONTokener(json).nextValue());
    } catch (JSONException e) {
      return json;
    }
  }

  private static Object value(Object v) throws JSONException {
    if (v instanceof JSONArray) {
      JSONArray a = (JSONArray) v;
      YailList list = new YailList();
      for (int i = 0; i < a.length(); i++) {
        list.add(value(a.get(i)));
      }
      return list;
    }
    return v;
  }

  public static String encode(Object value) {
    String t = new JSONArray().put(json(value)).toString();
    return t.substring(1, t.length() - 1);
  }

  private static Object json(Object v) {
    if (v instanceof List) {
      JSONArray a = new JSONArray();
      for (Object item : (List<?>) v) {
        a.put(json(item));
      }
      return a;
    }
    return v;
  }
}
