/*
 * Empty marker interface with no methods; implementers gain only the type.
 */
package app.ads3;

public interface AdMarker {}
