// Stand-in for the absent reader engine's scroll direction of a publication
// (com.talbeza.bookreader.container.CoverInfo), written from its callers (EpubPackageParser,
// JsonBookContainer, OpfContainer, JsonContainer): set only for "ttb".
package com.talbeza.bookreader.container;

public enum CoverInfo { TOP_TO_BOTTOM }
