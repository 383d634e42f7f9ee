// Stand-in for the absent reader engine's orientation a centered page is fitted in
// (app.pdf.layout.EdgeSides), written from its callers (PageSpec, PublicationContainer).
package app.pdf.layout;

public enum EdgeSides { BOTH, LANDSCAPE, PORTRAIT }
