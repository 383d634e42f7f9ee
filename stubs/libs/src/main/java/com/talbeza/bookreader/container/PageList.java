// Stand-in for the absent reader engine's page progression direction
// (com.talbeza.bookreader.container.PageList), written from its callers (the EPUB/JSON parsers and
// BrideVel): the two directions they set and compare.
package com.talbeza.bookreader.container;

public enum PageList { LEFT_TO_RIGHT, RIGHT_TO_LEFT }
