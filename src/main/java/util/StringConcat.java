package util;

/**
 * String concatenation as the compiled message code calls it: the value, then the text it follows.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}
