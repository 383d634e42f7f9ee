/*
 * Builds a GlideModule2 from a class name by reflection, using the no-argument constructor, and
 * turns each failure into an unchecked exception carrying the cause.
 */
package glide.module;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {
    public static GlideModule2 instantiateModule(String name) {
        Class<?> clazz;
        try {
            // Class.forName loads and initializes the class. A missing class becomes an
            // IllegalArgumentException.
            clazz = Class.forName(name);
        } catch (ClassNotFoundException exception) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", exception);
        }
        Object o;
        try {
            o = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException exception) {
            // throwInstantiationError always throws, so these return statements are never reached;
            // they only let o count as assigned.
            throwInstantiationError(clazz, exception);
            return null;
        } catch (IllegalAccessException exception) {
            throwInstantiationError(clazz, exception);
            return null;
        } catch (NoSuchMethodException exception) {
            throwInstantiationError(clazz, exception);
            return null;
        } catch (InvocationTargetException exception) {
            throwInstantiationError(clazz, exception);
            return null;
        }
        // A class that loads but does not implement GlideModule2 is rejected, with the object's
        // toString in the message.
        if (!(o instanceof GlideModule2)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + o);
        }
        return (GlideModule2) o;
    }

    public static void throwInstantiationError(Class clazz, ReflectiveOperationException exception) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, exception);
    }
}
