/*
 * Gives filter queries equality, hashing and a text form, none of which read instance state, so
 * any two instances are equal, each hashes to 0 and all print one fixed string.
 */
package twitter4j.v1;

import java.io.Serializable;
import java.util.Arrays;

public final class FilterQuery implements Serializable {

    public enum FilterLevel {
        NONE,
        LOW,
        MEDIUM;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required; because the class is final, only null fails this
        // check.
        if (o == null || getClass() != o.getClass()) return false;

        FilterQuery that = (FilterQuery) o;

        // Each comparison passes null on both sides, which Arrays.equals counts as equal, so none
        // of these three returns false.
        if (!Arrays.equals((long[]) null, (long[]) null)) return false;
        if (!Arrays.equals((Object[]) null, (Object[]) null)) return false;
        if (!Arrays.equals((Object[]) null, (Object[]) null)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        return result;
    }

    @Override
    public String toString() {
        // Count prints as 0 and the other fields as null; Arrays.toString on a null array gives
        // the text null.
        return "FilterQuery{" +
            "count=" + 0 +
            ", follow=" + Arrays.toString((long[]) null) +
            ", track=" + null +
            ", locations=" + null +
            ", language=" + null +
            ", filter_level=" + null +
            '}';
    }
}
