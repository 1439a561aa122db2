package app.library.common.tools.internal.impl.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An ordered constant of a class T whose constants are its public static final fields of type T.
 */
public abstract class TypedEnum<T extends TypedEnum<T>> {
    private static final Map<Class<?>, List<TypedEnum<?>>> REGISTRY = new ConcurrentHashMap<>();

    private int value;

    protected TypedEnum() {
    }

    protected TypedEnum(int value) {
        this.value = value;
    }

    /** Records the constants of type; call it after they are built. */
    public static void register(Class<?> type) {
        List<TypedEnum<?>> constants = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            int m = field.getModifiers();
            if (Modifier.isStatic(m) && Modifier.isPublic(m) && field.getType() == type) {
                try {
                    constants.add((TypedEnum<?>) field.get(null));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        REGISTRY.put(type, Collections.unmodifiableList(constants));
    }
}
