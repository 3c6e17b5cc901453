/*
 * Resolves one application service from the activity's Koin scope each time it is invoked. The
 * index field picks which type is looked up: note data store, vault store, idle timer or note
 * repository for indexes 0 to 3. Each lookup passes no qualifier and no parameters.
 */
package unnamed;

import fr.sydetia.plume.MainActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class ServiceProvider implements Function0<Object> {
    public final int index;
    public final MainActivity activity;

    public ServiceProvider(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(NoteDataStore.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(VaultStore.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(IdleTimer.class), null, null);
            case 3:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(NoteRepository.class), null, null);
            // Any index other than 0 to 3 resolves the status checker.
            default:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(StatusChecker.class), null, null);
        }
    }
}
