// Stand-in for the absent GL renderer's primitive type (app.render.PrimitiveMode): the GL renderer is outside
// code that the tree and the libraries lack; only the value app.render.TexturePainter uses.
package app.render;

public enum PrimitiveMode { TRIANGLE_STRIP }
