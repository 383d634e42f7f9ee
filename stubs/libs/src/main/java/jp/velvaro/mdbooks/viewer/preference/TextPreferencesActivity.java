// Stand-in for the absent MDBooks viewer engine's text settings screen (jp.velvaro.mdbooks.viewer.preference.TextPreferencesActivity),
// written from its caller ViewerFragment, which starts it for reflowable text only (the text button):
// the stand-in engine shows no text content, so it is an empty activity.
package jp.velvaro.mdbooks.viewer.preference;

import android.app.Activity;

public class TextPreferencesActivity extends Activity {
}
