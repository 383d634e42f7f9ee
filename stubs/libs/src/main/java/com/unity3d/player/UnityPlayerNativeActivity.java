// Stand-in for the Unity player activity (com.unity3d.player; not served by any registry here) with only the
// members the app calls: the app's reward activity only extends it, so it is a plain Activity.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerNativeActivity extends Activity {
}
