package unnamed.keywrapper;

import androidx.glance.appwidget.EmittableIgnoreResult;
import kotlin.jvm.functions.Function0;

/** Glance IgnoreResult's remembered node factory (Kotlin callers outside Glance cannot name the node class). */
public final class NodeFactories {
    public static final Function0<Object> emptyNode = EmittableIgnoreResult::new;

    private NodeFactories() {
    }
}
