/*
 * Wraps Measurable.maxIntrinsicHeight as a two-argument function object shared through INSTANCE.
 * invoke casts the first argument to Measurable and the second to Number, passes the int value and
 * returns the result boxed as an Integer.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;

public final class MaxIntrinsicHeightRef extends FunctionReference implements CoroutineFunction {
    public static final MaxIntrinsicHeightRef INSTANCE = new MaxIntrinsicHeightRef(2, Measurable.class, "maxIntrinsicHeight", "maxIntrinsicHeight(I)I", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(((Measurable) obj).maxIntrinsicHeight(((Number) obj2).intValue()));
    }

    public MaxIntrinsicHeightRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
