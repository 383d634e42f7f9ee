/*
 * Gives fragment-based page viewers a shared base that stores one listener. It ignores requests to
 * change UI visibility and reports the UI as hidden unless a subclass overrides these methods.
 */
package jp.velvaro.mdbooks.viewer.fragment;

import androidx.fragment.app.Fragment;

import jp.velvaro.mdbooks.viewer.PageViewer;

/**
 * PageViewerの実装で必要なメソッドの共通部分のみを実装した抽象クラスです。
 */
public abstract class PageViewerFragment extends Fragment implements PageViewer {
	public Listener listener;

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public void setUiVisible(boolean visible) {
		// NOP
	}

	public boolean isUiVisible() {
		return false;
	}
}
