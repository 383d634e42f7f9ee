// Stand-in for the absent reader engine's page side (app.pdf.layout.PageAlignment), written from its
// callers (PageBuilder, PageSpec, PublicationContainer, SheetLayout): where a page sits in a spread.
package app.pdf.layout;

public enum PageAlignment { LEFT, RIGHT, CENTER }
