// Stand-in for the Unity engine's activity: holds the player and passes the command line on.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
  protected UnityPlayer mUnityPlayer;

  protected String updateUnityCommandLineArguments(String cmdLine) {
    return cmdLine;
  }
}
