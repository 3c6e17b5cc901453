/*
 * Stateless UiState singleton; every user shares the one INSTANCE.
 */
package unnamed;

import unnamed.internals.OtherNames.UiState;

public final class EmptyState extends UiState {
    public static final EmptyState INSTANCE;

    static {
        INSTANCE = new EmptyState();
    }
}
