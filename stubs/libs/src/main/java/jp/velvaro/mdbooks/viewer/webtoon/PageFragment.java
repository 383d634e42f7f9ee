// Stand-in for the absent MDBooks viewer engine's webtoon page viewer (jp.velvaro.mdbooks.viewer.webtoon.PageFragment),
// written from its caller ViewerFragment, which only tests whether its page viewer is one. The stand-in
// engine makes none.
package jp.velvaro.mdbooks.viewer.webtoon;

import jp.velvaro.mdbooks.viewer.fragment.PageViewerFragment;

public abstract class PageFragment extends PageViewerFragment {
}
