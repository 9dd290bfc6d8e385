// Replacement for the CameraViewer extension: a stand-in for the camera device, a plain preview view.
package co.com.dendritas.CameraViewer;

import android.view.View;
import android.view.ViewGroup;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;

public class CameraViewer implements Component {
  private final ComponentContainer container;
  private int cameraId;
  public View preview;
  public int createCalls, stopCalls;
  public boolean started;

  public CameraViewer(ComponentContainer container) {
    this.container = container;
  }

  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }

  public void CameraID(int id) {
    cameraId = id;
  }

  public int CameraID() {
    return cameraId;
  }

  // A new preview in the arrangement, in place of the old one.
  public void Create(HorizontalArrangement arrangement) {
    if (preview != null) {
      ((ViewGroup) preview.getParent()).removeView(preview);
    }
    preview = new View(container.$form());
    ((ViewGroup) arrangement.getView()).addView(preview);
    createCalls++;
  }

  public void Start() {
    started = true;
  }

  public void Stop() {
    started = false;
    stopCalls++;
  }
}
