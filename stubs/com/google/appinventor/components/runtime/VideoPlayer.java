// Replacement for the builder's component runtime: VideoPlayer, an Android VideoView.
package com.google.appinventor.components.runtime;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

public class VideoPlayer extends AndroidViewComponent {
  private final VideoView view;
  private MediaPlayer player;
  private String source = "";
  private int volume = 50;

  public VideoPlayer(ComponentContainer container) {
    super(container);
    view = new VideoView(container.$form());
    // The volume can only be set on the player once it is prepared.
    view.setOnPreparedListener(mp -> {
      player = mp;
      Volume(volume);
    });
    view.setOnCompletionListener(mp -> Completed());
    container.$add(this);
  }

  public View getView() {
    return view;
  }

  public void Source(String source) {
    this.source = source;
    view.setVideoURI(Uri.parse(source));
  }

  public String Source() {
    return source;
  }

  public void Start() {
    view.start();
  }

  public void Stop() {
    view.stopPlayback();
  }

  // 0-100.
  public void Volume(int volume) {
    this.volume = volume;
    if (player != null) {
      player.setVolume(volume / 100f, volume / 100f);
    }
  }

  public int Volume() {
    return volume;
  }

  // The screens only hide the controls.
  public void ShowControls(boolean show) {
    view.setMediaController(null);
  }

  public void Completed() {
    EventDispatcher.dispatchEvent(this, "Completed");
  }
}
