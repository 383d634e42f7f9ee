/*
 * Filters font files by name alone; the directory argument is ignored.
 */
package jp.welvimex.android.mars.core;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/**
 * フォントファイル用のファイルフィルタ
 */
public final class FontFileFilter implements FilenameFilter {
    public final Pattern fontFilePattern;

    public FontFileFilter() {
        // The whole name must end in .ttf, .ttc or .otf in any case, optionally followed by .enc:
        // Serif.TTF and a.otf.enc match, a.ttf.bak does not.
        fontFilePattern = Pattern.compile("^.*\\.(tt[fc]|otf)(\\.enc)?$", Pattern.CASE_INSENSITIVE);
    }

    @Override
    public final boolean accept(File dir, String name) {
        return fontFilePattern.matcher(name).matches();
    }
}
