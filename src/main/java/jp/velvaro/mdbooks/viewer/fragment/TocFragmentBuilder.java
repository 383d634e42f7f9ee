/*
 * Packs a table-of-contents list into a Bundle under "toc" and builds a TocFragment with it. The
 * key matches the one TocFragment.onCreate checks for.
 */
package jp.velvaro.mdbooks.viewer.fragment;

import android.os.Bundle;

import java.util.ArrayList;

import jp.velvaro.mdbooks.viewer.model.PageLocator;

public final class TocFragmentBuilder
{
    public final Bundle mArguments = new Bundle();
    public TocFragmentBuilder(ArrayList<? extends PageLocator> toc)
    {
        mArguments.putSerializable("toc", toc);
    }

    public TocFragment build() {
        TocFragment fragment = new TocFragment();
        // Every fragment built from one builder receives the same Bundle instance.
        fragment.setArguments(mArguments);
        return fragment;
    }
}
