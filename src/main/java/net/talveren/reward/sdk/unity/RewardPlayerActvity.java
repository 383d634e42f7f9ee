/*
 * Extends the Unity native player activity with no added members, inheriting all of its behaviour.
 */
package net.talveren.reward.sdk.unity;

import com.unity3d.player.UnityPlayerNativeActivity;

public class RewardPlayerActvity extends UnityPlayerNativeActivity {
}
