// Replacement for the builder's component runtime: the list type of the blocks.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A plain list here, without the leading *list* header that App Inventor's YailList keeps as its
 * first element.
 */
public class YailList extends ArrayList<Object> {
  public YailList() {
  }

  public YailList(Collection<?> items) {
    super(items);
  }
}
