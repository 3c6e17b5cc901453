/*
 * Callable reference to Measurable.minIntrinsicWidth, shared through a single INSTANCE. invoke
 * casts its first argument to Measurable and its second to Number, passes the int value as the
 * height, and returns the width boxed as an object.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;

public final class IntrinsicWidthReference extends FunctionReferenceBase implements BiSuspendFunction {
    /**
     * Arity 2 counts the Measurable receiver plus the int argument.
     */
    public static final IntrinsicWidthReference INSTANCE = new IntrinsicWidthReference(2, Measurable.class, "minIntrinsicWidth", "minIntrinsicWidth(I)I", 0);

    @Override
    public final Object invoke(Object var1, Object var2) {
        return ((Measurable) var1).minIntrinsicWidth(((Number) var2).intValue());
    }

    public IntrinsicWidthReference(int arity, Class oclass, String name, String signature, int flags) {
        super(arity, oclass, name, signature, flags);
    }
}
