// Stand-in for the absent reader engine's mixed-content book (book.CompositeBook), written from its
// caller app.viewer.ContentPathNavigator, which only tests for it. The stand-in engine makes none.
package book;

public class CompositeBook {
}
