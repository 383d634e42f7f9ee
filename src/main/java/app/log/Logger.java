/*
 * Writes log lines under one fixed tag. Each line is prefixed with the current thread id and the
 * first caller outside this class, shown as SimpleName.method(line).
 */
package app.log;

import text.TextBuilders;

import android.util.Log;

public final class Logger {

    public static final int LOG_LEVEL;

    static {
        LOG_LEVEL = 0;
        Log.isLoggable("Ramen", 2);
    }

    public static void logError(String format, Object... args) {
        logWithCaller(Log.ERROR, String.format(format, args));
    }

    public static void logWithCaller(int priority, String message) {
        final StringBuilder format = new StringBuilder();
        String tag = "<unknown>";
        StackTraceElement[] elements = new Throwable().fillInStackTrace().getStackTrace();
        // Frames that belong to Logger are skipped, so a call made through logError still names
        // its real caller. If no frame qualifies, the tag stays <unknown>.
        for (int i = 2; i < elements.length; i++) {
            String name = elements[i].getClassName();
            if (!name.equals(Logger.class.getName())) {
                name = name.substring(name.lastIndexOf('.') + 1);
                // Keeps only the simple class name, and for nested classes only the part after the
                // last $, so a.b.Outer$Inner becomes Inner.
                name = name.substring(name.lastIndexOf('$') + 1);
                tag = TextBuilders.concat(name, ".").append(elements[i].getMethodName()).append("(").append(elements[i].getLineNumber()).append(")").toString();
                break;
            }
        }

        Log.println(priority, "Ramen", format.append("[").append(Thread.currentThread().getId()).append("] ").append(tag).append(": ").append(message).toString());
    }

}
