// Stand-in for the absent reader engine's scroll direction (reader.ScrollOrientation), written from
// its callers: the values the app uses.
package reader;

public enum ScrollOrientation { HORIZONTAL, VERTICAL }
