/*
 * Gives search queries equality, hashing and a text form without reading any instance state, so
 * any two instances are equal, all share one hash and all print the same string.
 */
package twitter4j.v1;

import java.io.Serializable;
import java.util.Objects;

public final class Query implements Serializable {

    public enum ResultType {
        popular,
        mixed,
        recent
    }

    public enum Unit {
        mi,
        km
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Query query = (Query) o;

        return true;
    }

    @Override
    public int hashCode() {
        // Objects.hash over fixed nulls and zeros yields one constant for every instance, which
        // keeps hashing consistent with equals.
        return Objects.hash(null, null, null, 0L, 0, null, 0L, null, null, null, null);
    }

    @Override
    public String toString() {
        // Quoted fields print as null inside quotes, numeric fields as 0 and resultType as bare
        // null.
        return "Query{" +
            "query='" + null + '\'' +
            ", lang='" + null + '\'' +
            ", locale='" + null + '\'' +
            ", maxId=" + 0 +
            ", count=" + 0 +
            ", since='" + null + '\'' +
            ", sinceId=" + 0 +
            ", geocode='" + null + '\'' +
            ", until='" + null + '\'' +
            ", resultType=" + null +
            ", nextPageQuery='" + null + '\'' +
            '}';
    }
}
