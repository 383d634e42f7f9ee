// Stand-in for the absent reader engine's fit mode of a centered page (app.pdf.layout.EdgeMode),
// written from its callers (PageSpec, PublicationContainer).
package app.pdf.layout;

public enum EdgeMode { NONE, HORIZONTAL, VERTICAL, BOTH }
