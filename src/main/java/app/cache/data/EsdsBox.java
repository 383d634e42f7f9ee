/*
 * Container box that carries a raw byte array, null until assigned.
 */
package app.cache.data;

public final class EsdsBox extends ContainerBox {
	public byte[] data;

	public EsdsBox() {
		data = null;
	}
}
