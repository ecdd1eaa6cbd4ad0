// Stand-in for the Unity engine's player view: an empty FrameLayout.
package com.unity3d.player;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
  public UnityPlayer(Context context) {
    // Unlike Unity, this starts no engine.
    super(context);
    setFocusableInTouchMode(true);
  }

  public View getView() {
    return this;
  }
}
