// Replacement for the builder's component runtime: a component needed a permission it lacks. Nothing here
// throws it; the screens catch it.
package com.google.appinventor.components.runtime.errors;

/**
 * permissionNeeded is never set in this stub, so it is always null; App Inventor's exception
 * carries the permission.
 */
public class PermissionException extends RuntimeException {
  private String permissionNeeded;

  public String getPermissionNeeded() {
    return permissionNeeded;
  }
}
