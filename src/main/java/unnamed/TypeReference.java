/*
 * Records the Type that a response is parsed into. The constructor resolves it from the runtime
 * subclass; when that finds nothing, capture later resolves it from the callback class. resolve
 * walks up the superclasses, checking each class's generic superclass and then its interfaces, and
 * takes the first type argument that is not a variable.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * The type a response is parsed into. An anonymous subclass captures its own type argument; a
 * plain {@code new TypeReference<>()} gets it from the callback it is handed to.
 */
public class TypeReference<T> {

    private Type mType;

    public TypeReference() {
        // For a plain new TypeReference<>() the class is TypeReference itself, whose superclass
        // Object has no type argument, so mType starts null.
        mType = resolve(getClass());
    }

    /** Takes the type argument of the callback class, unless one was captured already. */
    void capture(Class<?> callbackClass) {
        // A type captured by an anonymous subclass wins over the callback's.
        if (mType == null) {
            mType = resolve(callbackClass);
        }
    }

    public Type getType() {
        return mType;
    }

    /**
     * The first concrete type argument found walking up from clazz, e.g. HttpData&lt;String&gt;
     * for an anonymous HttpCallback&lt;HttpData&lt;String&gt;&gt;; null if there is none.
     */
    static Type resolve(Class<?> clazz) {
        while (clazz != null && clazz != Object.class) {
            Type found = concreteArgument(clazz.getGenericSuperclass());
            for (Type type : clazz.getGenericInterfaces()) {
                // The generic superclass is preferred over the interfaces, and among the
                // interfaces the first concrete one is kept.
                if (found == null) {
                    found = concreteArgument(type);
                }
            }
            if (found != null) {
                return found;
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }

    private static Type concreteArgument(Type type) {
        if (type instanceof ParameterizedType) {
            // Only the first type argument is examined. A TypeVariable such as T counts as not
            // concrete, so the walk goes on to the next superclass.
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (!(argument instanceof TypeVariable)) {
                return argument;
            }
        }
        return null;
    }
}
