/*
 * An immutable snapshot of the note editor with value-based equals, hashCode and toString over all
 * twenty fields. The bit-mask constructor and the static copy helper use the same bit position per
 * field, from 1 for loaded to 0x80000 for offerTemplates. In that scheme attachments is 0x4000 and
 * preview is 0x20000. The two masks mean opposite things: in the constructor a set bit means use
 * the default, and in copy a set bit means keep the source value.
 */
package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

/**
 * Everything the editor screen needs to draw, in one value object.
 */
public final class NoteEditorState {
    public final boolean loaded;
    public final boolean needsUnlock;
    public final long id;
    public final String title;
    public final TextFieldValue body;
    /**
     * Nullable, and null is its default.
     */
    public final Long folderId;
    public final int color;
    public final boolean pinned;
    public final boolean locked;
    public final int mood;
    public final String weather;
    public final String place;
    /**
     * Nullable. The bit-mask constructor defaults it to null, and copy always carries it over
     * unchanged.
     */
    public final Long journalDay;
    public final List<String> tags;
    /**
     * A raw List, while tags is List<String>. Both default to EmptyItemList.INSTANCE.
     */
    public final List attachments;
    public final boolean archived;
    public final boolean trashed;
    /**
     * The bit-mask constructor always sets this to false. Only copy and the full constructor can
     * make it true.
     */
    public final boolean preview;
    public final long savedAt;
    /**
     * copy resets this to false unless bit 0x80000 keeps the source value.
     */
    public final boolean offerTemplates;

    /** The initial state of the editor: every field at its default, not loaded and not awaiting an unlock. */
    public NoteEditorState() {
        // Delegates to the full constructor with needsUnlock false, whereas the bit-mask
        // constructor sets it to true unless bit 2 is set.
        this(false, false, 0L, "", TextFieldValues.EMPTY, null, 0, false, false, 0, "", "", null, EmptyItemList.INSTANCE,
                EmptyItemList.INSTANCE, false, false, false, 0L, false);
    }

    /**
     * Creates a state; every field whose bit is set in {@code defaults} gets its default value.
     * {@code needsUnlock} has no parameter and is true unless its bit is set; attachments always start empty.
     */
    public NoteEditorState(boolean loaded, long id, String title, TextFieldValue body, Long folderId, int color, boolean pinned,
            boolean locked, int mood, String weather, String place, Long journalDay, List tags, boolean archived,
            boolean trashed, long savedAt, boolean offerTemplates, int defaults) {
        // Example: defaults = 0x9 sets bits 1 and 8, so loaded becomes false and title becomes
        // empty while the other arguments pass through. needsUnlock is true because bit 2 is
        // clear. Bits 0x4000 and 0x20000 are never read here, because attachments and preview have
        // no parameter.
        this((defaults & 1) != 0 ? false : loaded,
                (defaults & 2) == 0,
                (defaults & 4) != 0 ? 0L : id,
                (defaults & 8) != 0 ? "" : title,
                (defaults & 0x10) != 0 ? TextFieldValues.EMPTY : body,
                (defaults & 0x20) != 0 ? null : folderId,
                (defaults & 0x40) != 0 ? 0 : color,
                (defaults & 0x80) != 0 ? false : pinned,
                (defaults & 0x100) != 0 ? false : locked,
                (defaults & 0x200) != 0 ? 0 : mood,
                (defaults & 0x400) != 0 ? "" : weather,
                (defaults & 0x800) == 0 ? place : "",
                (defaults & 0x1000) == 0 ? journalDay : null,
                (defaults & 0x2000) != 0 ? EmptyItemList.INSTANCE : tags,
                EmptyItemList.INSTANCE,
                (defaults & 0x8000) != 0 ? false : archived,
                (defaults & 0x10000) != 0 ? false : trashed,
                false,
                (defaults & 0x40000) != 0 ? 0L : savedAt,
                (defaults & 0x80000) != 0 ? false : offerTemplates);
    }

    /**
     * Returns a copy of {@code state}; every field whose bit is set in {@code keep} keeps the value of
     * {@code state}. {@code loaded}, {@code journalDay}, {@code archived} and {@code trashed} are always kept.
     */
    public static NoteEditorState copy(NoteEditorState state, long id, String title, TextFieldValue body, Long folderId,
            int color, boolean pinned, boolean locked, int mood, String weather, String place, List tags,
            List attachments, boolean preview, long savedAt, int keep) {
        boolean loaded = state.loaded;
        // needsUnlock has no parameter; with bit 2 clear it becomes true instead of taking an
        // argument.
        boolean needsUnlock = (keep & 2) != 0 ? state.needsUnlock : true;
        if ((keep & 4) != 0) {
            id = state.id;
        }
        if ((keep & 8) != 0) {
            title = state.title;
        }
        if ((keep & 0x10) != 0) {
            body = state.body;
        }
        if ((keep & 0x20) != 0) {
            folderId = state.folderId;
        }
        if ((keep & 0x40) != 0) {
            color = state.color;
        }
        if ((keep & 0x80) != 0) {
            pinned = state.pinned;
        }
        if ((keep & 0x100) != 0) {
            locked = state.locked;
        }
        if ((keep & 0x200) != 0) {
            mood = state.mood;
        }
        if ((keep & 0x400) != 0) {
            weather = state.weather;
        }
        if ((keep & 0x800) != 0) {
            place = state.place;
        }
        // Bit 0x1000 is never read here, and neither are bits 0x8000 and 0x10000 for archived and
        // trashed, nor bit 1 for loaded.
        Long journalDay = state.journalDay;
        if ((keep & 0x2000) != 0) {
            tags = state.tags;
        }
        if ((keep & 0x4000) != 0) {
            attachments = state.attachments;
        }
        boolean archived = state.archived;
        boolean trashed = state.trashed;
        if ((keep & 0x20000) != 0) {
            preview = state.preview;
        }
        if ((keep & 0x40000) != 0) {
            savedAt = state.savedAt;
        }
        // offerTemplates has no parameter either. Example: keep = 0x4 | 0x80000 keeps id and
        // offerTemplates from the source, takes every other parameter as passed, and sets
        // needsUnlock to true.
        boolean offerTemplates = (keep & 0x80000) != 0 ? state.offerTemplates : false;
        return new NoteEditorState(loaded, needsUnlock, id, title, body, folderId, color, pinned, locked, mood,
                weather, place, journalDay, tags, attachments, archived, trashed, preview, savedAt, offerTemplates);
    }

    /**
     * Compares all twenty fields. Primitives use ==, and reference fields go through
     * KtUtils.areEqual; any field added to the class must be compared here and mixed into
     * hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoteEditorState)) {
            return false;
        }
        NoteEditorState other = (NoteEditorState) o;
        if (loaded != other.loaded) {
            return false;
        }
        if (needsUnlock != other.needsUnlock) {
            return false;
        }
        if (id != other.id) {
            return false;
        }
        if (!KtUtils.areEqual(title, other.title)) {
            return false;
        }
        if (!KtUtils.areEqual(body, other.body)) {
            return false;
        }
        if (!KtUtils.areEqual(folderId, other.folderId)) {
            return false;
        }
        if (color != other.color) {
            return false;
        }
        if (pinned != other.pinned) {
            return false;
        }
        if (locked != other.locked) {
            return false;
        }
        if (mood != other.mood) {
            return false;
        }
        if (!KtUtils.areEqual(weather, other.weather)) {
            return false;
        }
        if (!KtUtils.areEqual(place, other.place)) {
            return false;
        }
        if (!KtUtils.areEqual(journalDay, other.journalDay)) {
            return false;
        }
        if (!KtUtils.areEqual(tags, other.tags)) {
            return false;
        }
        if (!KtUtils.areEqual(attachments, other.attachments)) {
            return false;
        }
        if (archived != other.archived) {
            return false;
        }
        if (trashed != other.trashed) {
            return false;
        }
        if (preview != other.preview) {
            return false;
        }
        if (savedAt != other.savedAt) {
            return false;
        }
        return offerTemplates == other.offerTemplates;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 through the HashMix and
        // IntHashMix helpers. folderId and journalDay add 0 when null, but body, tags and
        // attachments are dereferenced directly and must be non-null.
        int result = HashMix.mixBoolean(Boolean.hashCode(loaded) * 31, 31, needsUnlock);
        result = HashMix.mixLong(id, result, 31);
        result = HashMix.mixString(title, result, 31);
        result = (body.hashCode() + result) * 31;
        result = (result + (folderId == null ? 0 : folderId.hashCode())) * 31;
        result = HashMix.mixBoolean(HashMix.mixBoolean(IntHashMix.mixInt(color, result, 31), 31, pinned), 31, locked);
        result = IntHashMix.mixInt(mood, result, 31);
        result = HashMix.mixString(weather, result, 31);
        result = HashMix.mixString(place, result, 31);
        result = (result + (journalDay != null ? journalDay.hashCode() : 0)) * 31;
        result = (tags.hashCode() + result) * 31;
        result = HashMix.mixBoolean(HashMix.mixBoolean(HashMix.mixBoolean((attachments.hashCode() + result) * 31, 31,
                archived), 31, trashed), 31, preview);
        result = HashMix.mixLong(savedAt, result, 31);
        return Boolean.hashCode(offerTemplates) + result;
    }

    @Override
    public final String toString() {
        // The printed prefix is EditorState, not the class name.
        return "EditorState(loaded=" + loaded + ", needsUnlock=" + needsUnlock + ", id=" + id + ", title=" + title
                + ", body=" + body + ", folderId=" + folderId + ", color=" + color + ", pinned=" + pinned
                + ", locked=" + locked + ", mood=" + mood + ", weather=" + weather + ", place=" + place
                + ", journalDay=" + journalDay + ", tags=" + tags + ", attachments=" + attachments + ", archived="
                + archived + ", trashed=" + trashed + ", preview=" + preview + ", savedAt=" + savedAt
                + ", offerTemplates=" + offerTemplates + ")";
    }

    /**
     * Stores every argument as given, without copying the lists and without null checks.
     */
    public NoteEditorState(boolean loaded, boolean needsUnlock, long id, String title, TextFieldValue body, Long folderId,
            int color, boolean pinned, boolean locked, int mood, String weather, String place, Long journalDay,
            List tags, List attachments, boolean archived, boolean trashed, boolean preview, long savedAt,
            boolean offerTemplates) {
        this.loaded = loaded;
        this.needsUnlock = needsUnlock;
        this.id = id;
        this.title = title;
        this.body = body;
        this.folderId = folderId;
        this.color = color;
        this.pinned = pinned;
        this.locked = locked;
        this.mood = mood;
        this.weather = weather;
        this.place = place;
        this.journalDay = journalDay;
        this.tags = tags;
        this.attachments = attachments;
        this.archived = archived;
        this.trashed = trashed;
        this.preview = preview;
        this.savedAt = savedAt;
        this.offerTemplates = offerTemplates;
    }
}
