/*
 * Immutable pairing of a URL string with an integer size.
 */
package ad.model;

public final class UrlSize
{
    public final String url;
    public final int size;
    
    public UrlSize(final String url, final int size) {
        this.url = url;
        this.size = size;
    }
}
