/*
 * Value object of three ints identifying a creative. Equality, hashing and the text form are all
 * defined over the three ints, so instances work as map keys or set elements.
 */
package ad.model;

public final class CreativeId {
    public final int campaignId;
    public final int campaignVersion;
    public final int creativeId;

    public CreativeId(
            int campaignId,
            int campaignVersion,
            int creativeId) {
        this.campaignId = campaignId;
        this.campaignVersion = campaignVersion;
        this.creativeId = creativeId;
    }

    @Override
    public final boolean equals(Object other) {
        // Uses an exact class comparison rather than instanceof; because the class is final, the
        // two behave the same here.
        if (this == other) {
            return true;
        } else if (other == null || CreativeId.class != other.getClass()) {
            return false;
        }
        CreativeId that = ((CreativeId) other);
        if (this.campaignId != that.campaignId) {
            return false;
        } else if (this.campaignVersion != that.campaignVersion) {
            return false;
        } else if (this.creativeId != that.creativeId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination. Example: (1, 2, 3) gives (1*31+2)*31+3 = 1026.
        // Overflow wraps silently, which does no harm for a hash.
        int result = this.campaignId;
        result = 31 * result + this.campaignVersion;
        result = 31 * result + this.creativeId;
        return result;
    }

    @Override
    public final String toString() {
        // Output looks like CcId{campaignId=1, campaignVersion=2, creativeId=3}.
        StringBuilder sb = new StringBuilder();
        sb.append("CcId{");
        sb.append("campaignId=").append(this.campaignId);
        sb.append(", campaignVersion=").append(this.campaignVersion);
        sb.append(", creativeId=").append(this.creativeId);
        sb.append('}');
        return sb.toString();
    }
}
