package unnamed;

import fr.sydetia.plume.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The search screen's condition chips: any note, the pinned ones, the journal entries (a note with a journal day),
 * the locked ones. ANY, the first, is the default. FilterSheetContent reads the static field entries.
 */
public enum ConditionFilter {
    ANY(R.string.search_condition_any),
    PINNED(R.string.search_condition_pinned),
    JOURNAL(R.string.search_condition_journal),
    LOCKED(R.string.search_condition_locked);

    public static final List entries = Collections.unmodifiableList(Arrays.asList(values()));

    /** The chip's label. */
    public final int label;

    ConditionFilter(int label) {
        this.label = label;
    }
}
