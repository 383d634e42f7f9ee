// Stand-in for the absent reader engine's book settings (epub.BookOptions), written from its caller
// EpubBookContainer: which rendition to open and how to show non-linear spine items.
package epub;

public class BookOptions {
    public int renditionIndex;
    public EpubBook.SpineItemMode spineItemMode = EpubBook.SpineItemMode.SHOWN_AS_NORMAL_PAGES;
}
