/*
 * Value object for a resource URL with an optional alternate URL and a pixel size. A resource
 * counts as permanent exactly when an alternate URL is given.
 */
package ad.model;

import java.util.Objects;

public final class Resource {
    public final String url;
    public final String alternateUrl;
    public final boolean permanent;
    public final int width;
    public final int height;

    public Resource(String url, String alternate, int w, int h) {
        this.url = url;
        this.alternateUrl = alternate;
        this.permanent = alternate != null;
        this.width = w;
        this.height = h;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof Resource)) {
            return false;
        }
        Resource other = (Resource) o;
        // url is dereferenced directly, so equals and hashCode need a non-null url; alternateUrl
        // may be null.
        return this.url.equals(other.url)
                && Objects.equals(this.alternateUrl, other.alternateUrl)
                && this.permanent == other.permanent
                && this.width == other.width
                && this.height == other.height;
    }

    @Override
    public final int hashCode() {
        // Folds url, alternateUrl (null counts as 0), permanent (1 or 0), width and height with
        // multiplier 31, over the same fields equals compares.
        int result = (this.url.hashCode() + 31) * 31;
        String alt = this.alternateUrl;
        int hash = (alt == null ? 0 : alt.hashCode());
        int i = (31 * (hash + result) + (this.permanent ? 1 : 0));
        int w = (31 * i + this.width);
        return 31 * w + this.height;
    }

    @Override
    public final String toString() {
        // alternateUrl is not printed, and the first field gets a leading comma, e.g. Resource{,
        // url='a', isPermanent=false, width=1, height=2}.
        StringBuilder sb = new StringBuilder("Resource{");
        sb.append(", url='").append(url).append("'");
        sb.append(", isPermanent=").append(permanent);
        sb.append(", width=").append(width);
        sb.append(", height=");
        return sb.append(height).append('}').toString();
    }
}
