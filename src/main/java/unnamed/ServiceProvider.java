package unnamed;

import fr.sydetia.plume.MainActivity;

/**
 * Index 0 to 3 pick a fixed service type; any other index resolves AppController. Every call looks
 * the type up again in the activity's scope.
 */
public final class ServiceProvider implements Provider {
    public final int index;
    public final MainActivity activity;

    public ServiceProvider(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object provide() {
        // Unmatched indexes fall through to the AppController lookup, so an out-of-range index
        // never throws here.
        switch (this.index) {
            case 0:
                return ScopeLookup.scopeOf(this.activity).get(TypeRefs.of(AppService.class), null);
            case 1:
                return ScopeLookup.scopeOf(this.activity).get(TypeRefs.of(AppRepository.class), null);
            case 2:
                return ScopeLookup.scopeOf(this.activity).get(TypeRefs.of(AppManager.class), null);
            case 3:
                return ScopeLookup.scopeOf(this.activity).get(TypeRefs.of(NoteRepository.class), null);
            default:
                return ScopeLookup.scopeOf(this.activity).get(TypeRefs.of(AppController.class), null);
        }
    }
}
