/*
 * Makes a list fragment use the viewer theme. It wraps the base context with MDBViewerTheme the
 * first time a context is requested and returns that same wrapper on later calls.
 */
package jp.velvaro.mdbooks.viewer.fragment;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.ListFragment;
import com.lorvibex.R;

public class ThemeListFragment extends ListFragment {

	public ContextThemeWrapper themeContext;

	@Nullable
	@Override
	public Context getContext() {
		if (themeContext == null) {
			themeContext = new ContextThemeWrapper(super.getContext(), R.style.MDBViewerTheme);
		}
		return themeContext;
	}
}
