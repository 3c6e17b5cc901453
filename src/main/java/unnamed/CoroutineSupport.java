package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** The Unsafe instance of AppComposeUtilsKt's withContext copy (the library uses atomic field updaters instead). */
public final class CoroutineSupport {
    public static final Unsafe unsafe = load();

    private CoroutineSupport() {
    }

    private static Unsafe load() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
