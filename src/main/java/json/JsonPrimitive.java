/*
 * Wraps one non-null Boolean, Number or String, since each constructor rejects null, and converts
 * between these kinds on request. Equality is loose for numbers: integral types compare as longs
 * and other numbers as doubles. So Integer 1 equals Long 1 and Double 1.0, while the String "1"
 * equals neither.
 */
package json;

import support.LazyNumber;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

/**
 * This class represents a JSON primitive value. A primitive value can be a string, a number or a boolean.
 */
public final class JsonPrimitive extends JsonElement {

    public final Serializable value; // can be Boolean, String, Number

    public static boolean isIntegral(final JsonPrimitive primitive) {
        final Serializable value = primitive.value;
        if (value instanceof Number) {
            final Number n = (Number) value;
            // Only these five types count as integral. Float, Double and LazyNumber do not, even
            // when they hold a whole value.
            return n instanceof BigInteger || n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
        }
        return false;
    }

    public JsonPrimitive(final Boolean bool) {
        Objects.requireNonNull(bool);
        this.value = bool;
    }

    public JsonPrimitive(final Number number) {
        Objects.requireNonNull(number);
        this.value = number;
    }

    public JsonPrimitive(final String string) {
        Objects.requireNonNull(string);
        this.value = string;
    }

    @Override
    public final int getAsInt() {
        // Numbers truncate through intValue, so 2.7 gives 2. Strings are parsed, so "abc" or "2.7"
        // throws NumberFormatException. A Boolean goes through its text "true" or "false", so it
        // throws too.
        return this.value instanceof Number ? this.getAsNumber().intValue() : Integer.parseInt(getAsString());
    }

    @Override
    public final String getAsString() {
        final Serializable value = this.value;
        if (value instanceof String) {
            return (String) value;
        } else if (value instanceof Number) {
            return getAsNumber().toString();
        } else if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        }
        throw new AssertionError("Unexpected value type: " + value.getClass());
    }

    public final boolean getAsBoolean() {
        final Serializable value = this.value;
        // For a non-Boolean value, only the text "true" in any letter case gives true. The number
        // 1 reads as "1" and so gives false.
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(getAsString());
    }

    public final Number getAsNumber() {
        final Serializable value = this.value;
        if (value instanceof Number) {
            return (Number) value;
        } else if (value instanceof String) {
            // A string comes back wrapped in a LazyNumber and is not parsed here. A Boolean
            // reaches the exception below.
            return new LazyNumber((String) value);
        }
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final JsonPrimitive other = (JsonPrimitive) obj;
        final Serializable otherValue = other.value;
        if (this.value == null) {
            return otherValue == null;
        }
        // Integral pairs compare as longs, so Integer 5 equals Long 5. Mixed or fractional numbers
        // fall through to doubles, where two NaNs count as equal even though NaN != NaN in Java.
        if (isIntegral(this) && isIntegral(other)) {
            return getAsNumber().longValue() == other.getAsNumber().longValue();
        }
        if (this.value instanceof Number && otherValue instanceof Number) {
            final double a = getAsNumber().doubleValue(), b = other.getAsNumber().doubleValue();
            return a == b || (Double.isNaN(a) && Double.isNaN(b));
        }
        // Strings and Booleans compare through the value's own equals, so a String never equals a
        // Number or a Boolean.
        return this.value.equals(otherValue);
    }

    @Override
    public final int hashCode() {
        if (value == null) {
            return 31;
        }
        final long value;
        // Every number hashes by its double bits, since equals can match an integral value with
        // another number (Integer 1 with Double 1.0); adding 0.0 turns -0.0 into 0.0, which equals
        // also matches. The rest hash by value.
        if (this.value instanceof Number) {
            value = Double.doubleToLongBits(getAsNumber().doubleValue() + 0.0);
        } else {
            return this.value.hashCode();
        }
        return (int) (value ^ (value >>> 32));
    }
}
