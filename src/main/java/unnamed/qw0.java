package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * kotlin's Function1 under the name NoteDbOperation uses, whose invoke the code names j. Room's
 * performSuspending and createFlow call invoke, which hands over to j; FrameAwaiter's callback (xq.b)
 * is read under this type too.
 */
public interface qw0 extends Function1 {
    Object j(Object p0);

    @Override
    default Object invoke(Object p0) {
        return j(p0);
    }
}
