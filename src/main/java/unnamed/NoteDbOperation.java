/*
 * Wraps a selector and one long into a one-argument function whose invoke switches over seventeen
 * branches. Branches 0, 4 and 5 work on a Compose draw cache scope, a frame awaiter and a
 * semantics receiver. Every other branch treats its input as a SQLite connection and runs one
 * statement on the attachments, folders, notes, note_tags, tags or templates table, binding the
 * long as the sole parameter. Deletes return Unit, multi-row reads a List, single-row reads an
 * entity or null. The input must have the type the selector expects, or the cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import fr.sydetia.plume.data.db.Attachment;
import fr.sydetia.plume.data.db.Folder;
import fr.sydetia.plume.data.db.Note;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import unnamed.internals.NoteDbOperationNames.AndroidSelectionHandles_androidKt;
import unnamed.internals.NoteDbOperationNames.BlendModeColorFilter;
import unnamed.internals.NoteDbOperationNames.CacheDrawScope;
import unnamed.internals.NoteDbOperationNames.DrawCursorHandleLambda;
import unnamed.internals.NoteDbOperationNames.FrameAwaiter;
import unnamed.internals.NoteDbOperationNames.SelectionHandleInfo;

/**
 * Both fields are final and invoke changes neither, so one instance can be invoked many times and
 * always runs the same branch with the same argument.
 */
public final class NoteDbOperation implements Function1 {
    /**
     * Picks the branch in invoke: 0 to 15 map to the numbered cases, and any other value, negative
     * ones included, falls through to the templates delete.
     */
    public final int selector;
    /**
     * The one value each branch uses: a row id, a note or folder id, a journal day, a trash
     * cutoff, or the long handed to the drawing, frame or semantics code, depending on selector.
     */
    public final long argument;

    public NoteDbOperation(int i, long j) {
        this.selector = i;
        this.argument = j;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.selector) {
            case 0:
                CacheDrawScope capturedContent = (CacheDrawScope) p0;
                // A Compose Size keeps the width's float bits in the upper 32 bits of its packed
                // long, so shifting right by 32 and reinterpreting the bits gives the width, which
                // is then halved; a cache area 48 pixels wide gives no1 = 24.0.
                float no1 = Float.intBitsToFloat((int) (capturedContent.cacheParams.getSize() >> 32)) / 2.0f;
                // The image is built from the same half width that the draw lambda captures, so
                // both work from one value.
                ImageBitmap nativeCanvas = AndroidSelectionHandles_androidKt.createHandleImage(capturedContent, no1);
                // The lambda captures no1, the image and a filter built from 5 and argument;
                // whatever onDrawWithContent returns is what invoke returns for this branch.
                return capturedContent.onDrawWithContent(new DrawCursorHandleLambda(no1, nativeCanvas, new BlendModeColorFilter(5, this.argument)));
            case 1:
                SQLiteConnection connection = (SQLiteConnection) p0;
                // Calling getClass on a null connection throws NullPointerException here, before
                // any SQL is prepared; every database branch opens this way.
                connection.getClass();
                String str = "DELETE FROM attachments WHERE id = ?";
                // The id never enters the SQL text; it is supplied through bindLong on the
                // prepared statement.
                SQLiteStatement stmt = connection.prepare(str);
                try {
                    // SQLite numbers parameters from 1, so index 1 fills the single ? placeholder.
                    stmt.bindLong(1, this.argument);
                    // A DELETE yields no rows, so one step runs it to completion; the return value
                    // is ignored, and an id with no matching row simply removes nothing.
                    stmt.step();
                } finally {
                    // Closing in finally releases the statement even when bindLong or step throws;
                    // the exception still reaches the caller.
                    stmt.close();
                }
                // Write branches return Unit rather than an affected-row count, so callers cannot
                // tell from the result whether a row was removed.
                return Unit.INSTANCE;
            case 2:
                SQLiteConnection connection2 = (SQLiteConnection) p0;
                connection2.getClass();
                String str2 = "SELECT * FROM attachments WHERE noteId = ? ORDER BY id";
                SQLiteStatement stmt2 = connection2.prepare(str2);
                try {
                    stmt2.bindLong(1, this.argument);
                    // Column positions are looked up by name once, before the loop, so the mapping
                    // holds whatever order SELECT * yields; a missing column throws before any row
                    // is read.
                    int idx1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt2, "id");
                    int labelIdx1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt2, "noteId");
                    int labelIdx2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt2, "storedName");
                    int labelIdx3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt2, "displayName");
                    int labelIdx4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt2, "mime");
                    int labelIdx5 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt2, "size");
                    // A note with no attachments gives an empty list, never null.
                    List list = new ArrayList();
                    // step returns true while another row is available, so each row becomes one
                    // Attachment, in ascending id order because of ORDER BY id.
                    while (stmt2.step()) {
                        long j = stmt2.getLong(idx1);
                        long j2 = stmt2.getLong(labelIdx1);
                        String str3 = stmt2.getText(labelIdx2);
                        String str4 = stmt2.getText(labelIdx3);
                        String str5 = stmt2.getText(labelIdx4);
                        // size is kept as a full long, unlike the int-cast columns in the folder
                        // and note branches.
                        long j3 = stmt2.getLong(labelIdx5);
                        list.add(new Attachment(j, j2, str3, str4, str5, j3));
                    }
                    // Returning inside try still runs the finally block, so the statement is
                    // closed before the list reaches the caller.
                    return list;
                } finally {
                    stmt2.close();
                }
            case 3:
                SQLiteConnection attachmentConnection = (SQLiteConnection) p0;
                attachmentConnection.getClass();
                // Runs the same query and the same row mapping as branch 2, filtered by noteId and
                // ordered by id.
                String str4 = "SELECT * FROM attachments WHERE noteId = ? ORDER BY id";
                SQLiteStatement stmt3 = attachmentConnection.prepare(str4);
                try {
                    stmt3.bindLong(1, this.argument);
                    int idx2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt3, "id");
                    int labelIdx7 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt3, "noteId");
                    int labelIdx8 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt3, "storedName");
                    int labelIdx9 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt3, "displayName");
                    int labelIdx10 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt3, "mime");
                    int labelIdx11 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt3, "size");
                    List list2 = new ArrayList();
                    while (stmt3.step()) {
                        long j4 = stmt3.getLong(idx2);
                        long j5 = stmt3.getLong(labelIdx7);
                        String str5 = stmt3.getText(labelIdx8);
                        String str6 = stmt3.getText(labelIdx9);
                        String str7 = stmt3.getText(labelIdx10);
                        long j6 = stmt3.getLong(labelIdx11);
                        list2.add(new Attachment(j4, j5, str5, str6, str7, j6));
                    }
                    return list2;
                } finally {
                    stmt3.close();
                }
            case 4:
                FrameAwaiter awaiter = (FrameAwaiter) p0;
                Function1 callback = awaiter.onFrame;
                // The callback runs only when both onFrame and continuation are set. Otherwise nothing is called
                // and the case just returns.
                if (callback != null) {
                    Continuation task = awaiter.continuation;
                    if (task != null) {
                        Object result;
                        try {
                            // argument is boxed to a Long for the callback; on success its return
                            // value is passed on unchanged as the result.
                            result = callback.invoke(this.argument);
                        } catch (Throwable e1) {
                            // A throwing callback does not propagate. Its Throwable is wrapped in
                            // a Result failure and handed to task.resumeWith like a normal result.
                            result = ResultKt.createFailure(e1);
                        }
                        // resumeWith receives either the callback's plain value or the failure
                        // wrapper, and it is called once per invoke when both fields are set.
                        task.resumeWith(result);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                // Unlike the database branches, this one takes a semantics receiver, writes one
                // property and returns Unit.
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) p0;
                SemanticsPropertyKey key = SelectionHandlesKt.getSelectionHandleInfoKey();
                semantics.set(key, new SelectionHandleInfo(Handle.Cursor, this.argument, SelectionHandleAnchor.Middle, true));
                return Unit.INSTANCE;
            case 6:
                SQLiteConnection connection3 = (SQLiteConnection) p0;
                connection3.getClass();
                // The filter is on id, so only the first step is taken and at most one Folder is
                // built.
                String str8 = "SELECT * FROM folders WHERE id = ?";
                SQLiteStatement stmt4 = connection3.prepare(str8);
                try {
                    stmt4.bindLong(1, this.argument);
                    int idx3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt4, "id");
                    int labelIdx13 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt4, "name");
                    int labelIdx14 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt4, "color");
                    int labelIdx15 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt4, "locked");
                    int labelIdx16 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt4, "sortOrder");
                    // Stays null when no folder has this id, so callers of this branch must handle
                    // a null result.
                    Folder folderRecord = null;
                    if (stmt4.step()) {
                        long j7 = stmt4.getLong(idx3);
                        String str9 = stmt4.getText(labelIdx13);
                        // color is read as a long and cast to int, so any stored value beyond int
                        // range would keep only its low 32 bits; sortOrder below is narrowed the
                        // same way.
                        int n1 = (int) stmt4.getLong(labelIdx14);
                        int n2 = (int) stmt4.getLong(labelIdx15);
                        // locked is stored as an integer where any nonzero value means true: 1
                        // gives true, 0 gives false.
                        boolean z1 = n2 != 0;
                        int n3 = (int) stmt4.getLong(labelIdx16);
                        folderRecord = new Folder(j7, str9, n1, z1, n3);
                    }
                    return folderRecord;
                } finally {
                    stmt4.close();
                }
            case 7:
                SQLiteConnection connection4 = (SQLiteConnection) p0;
                connection4.getClass();
                // Same bind, step and close sequence as the attachment delete, applied to one
                // folders row by id.
                String str10 = "DELETE FROM folders WHERE id = ?";
                SQLiteStatement stmt5 = connection4.prepare(str10);
                try {
                    stmt5.bindLong(1, this.argument);
                    stmt5.step();
                } finally {
                    stmt5.close();
                }
                return Unit.INSTANCE;
            case 8:
                SQLiteConnection purgeConnection = (SQLiteConnection) p0;
                purgeConnection.getClass();
                // Collects ids of notes trashed before the cutoff: with argument 1000, trashedAt
                // 999 matches, while 1000 does not because the comparison is strict, and rows with
                // NULL trashedAt are excluded.
                String str11 = "SELECT id FROM notes WHERE trashedAt IS NOT NULL AND trashedAt < ?";
                SQLiteStatement stmt6 = purgeConnection.prepare(str11);
                try {
                    stmt6.bindLong(1, this.argument);
                    List list3 = new ArrayList();
                    while (stmt6.step()) {
                        // The query selects only id, so it is read by position 0 without a name
                        // lookup.
                        long j8 = stmt6.getLong(0);
                        // Each id is boxed to Long; the list keeps the order SQLite returns, since
                        // the query has no ORDER BY.
                        list3.add(Long.valueOf(j8));
                    }
                    return list3;
                } finally {
                    stmt6.close();
                }
            case 9:
                SQLiteConnection connection5 = (SQLiteConnection) p0;
                connection5.getClass();
                // Removes the note row whose id equals argument and returns Unit whether or not a
                // row matched.
                String str12 = "DELETE FROM notes WHERE id = ?";
                SQLiteStatement stmt7 = connection5.prepare(str12);
                try {
                    stmt7.bindLong(1, this.argument);
                    stmt7.step();
                } finally {
                    stmt7.close();
                }
                return Unit.INSTANCE;
            case 10:
                SQLiteConnection folderNotesConnection = (SQLiteConnection) p0;
                folderNotesConnection.getClass();
                // folderId = ? is never true for a NULL folderId, so notes without a folder never
                // appear in this list.
                String str13 = "SELECT * FROM notes WHERE folderId = ?";
                SQLiteStatement stmt8 = folderNotesConnection.prepare(str13);
                try {
                    stmt8.bindLong(1, this.argument);
                    // Seventeen column indices are resolved up front; branches 11 and 12 use the
                    // same names and the same row mapping.
                    int idx4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt8, "id");
                    int labelIdx18 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt8, "title");
                    int labelIdx19 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt8, "body");
                    int labelIdx20 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt8, "folderId");
                    int labelIdx21 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt8, "color");
                    int labelIdx22 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt8, "pinned");
                    int labelIdx23 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt8, "archived");
                    int labelIdx24 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt8, "trashedAt");
                    int labelIdx25 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt8, "locked");
                    int labelIdx26 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt8, "cipher");
                    int labelIdx27 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt8, "createdAt");
                    int labelIdx28 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt8, "updatedAt");
                    int labelIdx29 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt8, "journalDay");
                    int labelIdx30 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt8, "mood");
                    int labelIdx31 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt8, "weather");
                    int labelIdx32 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt8, "place");
                    int labelIdx33 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt8, "wordCount");
                    List list4 = new ArrayList();
                    while (stmt8.step()) {
                        long id = stmt8.getLong(idx4);
                        String title = stmt8.getText(labelIdx18);
                        String body = stmt8.getText(labelIdx19);
                        // Nullable columns are tested with isNull first, because getLong on a NULL
                        // returns 0 and would make a note with no folder look like folder 0;
                        // trashedAt and journalDay are read the same way.
                        Long l1 = stmt8.isNull(labelIdx20) ? null : Long.valueOf(stmt8.getLong(labelIdx20));
                        int n4 = (int) stmt8.getLong(labelIdx21);
                        int n5 = (int) stmt8.getLong(labelIdx22);
                        // pinned and archived are integers where any nonzero value counts as true.
                        boolean z2 = n5 != 0;
                        int n6 = (int) stmt8.getLong(labelIdx23);
                        boolean z3 = n6 != 0;
                        Long l2 = stmt8.isNull(labelIdx24) ? null : Long.valueOf(stmt8.getLong(labelIdx24));
                        int n7 = (int) stmt8.getLong(labelIdx25);
                        boolean z4 = n7 != 0;
                        // cipher is a nullable blob; a NULL column gives the Note null rather than
                        // an empty array.
                        byte[] cipher = stmt8.isNull(labelIdx26) ? null : stmt8.getBlob(labelIdx26);
                        long j9 = stmt8.getLong(labelIdx27);
                        long j10 = stmt8.getLong(labelIdx28);
                        Long l3 = stmt8.isNull(labelIdx29) ? null : Long.valueOf(stmt8.getLong(labelIdx29));
                        // mood and wordCount are narrowed from long to int, while weather and
                        // place are read as text.
                        int n8 = (int) stmt8.getLong(labelIdx30);
                        String str14 = stmt8.getText(labelIdx31);
                        String str15 = stmt8.getText(labelIdx32);
                        int n9 = (int) stmt8.getLong(labelIdx33);
                        // Argument order must match the Note constructor, which follows the column
                        // list. Among the first nine, the three flags are interleaved with the
                        // nullable trashedAt.
                        list4.add(new Note(id, title, body, l1, n4, z2, z3, l2, z4, cipher, j9, j10, l3, n8, str14, str15, n9));
                    }
                    // An empty folder gives an empty list, and rows arrive in no set order since
                    // the query has no ORDER BY.
                    return list4;
                } finally {
                    stmt8.close();
                }
            case 11:
                SQLiteConnection noteConnection = (SQLiteConnection) p0;
                noteConnection.getClass();
                // Looks up a single note by its id.
                String str16 = "SELECT * FROM notes WHERE id = ?";
                SQLiteStatement stmt9 = noteConnection.prepare(str16);
                try {
                    stmt9.bindLong(1, this.argument);
                    int idx5 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt9, "id");
                    int labelIdx35 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt9, "title");
                    int labelIdx36 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt9, "body");
                    int labelIdx37 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt9, "folderId");
                    int labelIdx38 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt9, "color");
                    int labelIdx39 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt9, "pinned");
                    int labelIdx40 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt9, "archived");
                    int labelIdx41 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt9, "trashedAt");
                    int labelIdx42 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt9, "locked");
                    int labelIdx43 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt9, "cipher");
                    int labelIdx44 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt9, "createdAt");
                    int labelIdx45 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt9, "updatedAt");
                    int labelIdx46 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt9, "journalDay");
                    int labelIdx47 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt9, "mood");
                    int labelIdx48 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt9, "weather");
                    int labelIdx49 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt9, "place");
                    int labelIdx50 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt9, "wordCount");
                    // Remains null when no note has this id.
                    Note journalEntry = null;
                    // Only one step is taken, so at most one Note is built from the result.
                    if (stmt9.step()) {
                        long id2 = stmt9.getLong(idx5);
                        String title2 = stmt9.getText(labelIdx35);
                        String body2 = stmt9.getText(labelIdx36);
                        Long l4 = stmt9.isNull(labelIdx37) ? null : Long.valueOf(stmt9.getLong(labelIdx37));
                        int n10 = (int) stmt9.getLong(labelIdx38);
                        int n11 = (int) stmt9.getLong(labelIdx39);
                        boolean z5 = n11 != 0;
                        int n12 = (int) stmt9.getLong(labelIdx40);
                        boolean z6 = n12 != 0;
                        Long l5 = stmt9.isNull(labelIdx41) ? null : Long.valueOf(stmt9.getLong(labelIdx41));
                        int n13 = (int) stmt9.getLong(labelIdx42);
                        boolean z7 = n13 != 0;
                        byte[] cipher2 = stmt9.isNull(labelIdx43) ? null : stmt9.getBlob(labelIdx43);
                        long j11 = stmt9.getLong(labelIdx44);
                        long j12 = stmt9.getLong(labelIdx45);
                        Long l6 = stmt9.isNull(labelIdx46) ? null : Long.valueOf(stmt9.getLong(labelIdx46));
                        int n14 = (int) stmt9.getLong(labelIdx47);
                        String str17 = stmt9.getText(labelIdx48);
                        String str18 = stmt9.getText(labelIdx49);
                        int n15 = (int) stmt9.getLong(labelIdx50);
                        // Arguments follow the same constructor order as in branch 10.
                        journalEntry = new Note(id2, title2, body2, l4, n10, z5, z6, l5, z7, cipher2, j11, j12, l6, n14, str17, str18, n15);
                    }
                    return journalEntry;
                } finally {
                    stmt9.close();
                }
            case 12:
                SQLiteConnection journalConnection = (SQLiteConnection) p0;
                journalConnection.getClass();
                // Several notes may share a journalDay, but only the first row returned is mapped
                // and any others are ignored.
                String str19 = "SELECT * FROM notes WHERE journalDay = ?";
                SQLiteStatement stmt10 = journalConnection.prepare(str19);
                try {
                    stmt10.bindLong(1, this.argument);
                    int idx6 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "id");
                    int labelIdx52 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "title");
                    int labelIdx53 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "body");
                    int labelIdx54 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "folderId");
                    int labelIdx55 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "color");
                    int labelIdx56 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "pinned");
                    int labelIdx57 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "archived");
                    int labelIdx58 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "trashedAt");
                    int labelIdx59 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "locked");
                    int labelIdx60 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "cipher");
                    int labelIdx61 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "createdAt");
                    int labelIdx62 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "updatedAt");
                    int labelIdx63 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "journalDay");
                    int labelIdx64 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "mood");
                    int labelIdx65 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "weather");
                    int labelIdx66 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "place");
                    int labelIdx67 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "wordCount");
                    // Null when no note is stored for that day.
                    Note journalEntry2 = null;
                    if (stmt10.step()) {
                        long id3 = stmt10.getLong(idx6);
                        String title3 = stmt10.getText(labelIdx52);
                        String body3 = stmt10.getText(labelIdx53);
                        Long l7 = stmt10.isNull(labelIdx54) ? null : Long.valueOf(stmt10.getLong(labelIdx54));
                        int n16 = (int) stmt10.getLong(labelIdx55);
                        int n17 = (int) stmt10.getLong(labelIdx56);
                        boolean z8 = n17 != 0;
                        int n18 = (int) stmt10.getLong(labelIdx57);
                        boolean z9 = n18 != 0;
                        Long l8 = stmt10.isNull(labelIdx58) ? null : Long.valueOf(stmt10.getLong(labelIdx58));
                        int n19 = (int) stmt10.getLong(labelIdx59);
                        boolean z10 = n19 != 0;
                        byte[] cipher3 = stmt10.isNull(labelIdx60) ? null : stmt10.getBlob(labelIdx60);
                        long j13 = stmt10.getLong(labelIdx61);
                        long j14 = stmt10.getLong(labelIdx62);
                        // journalDay is read with the nullable pattern, yet any row found here
                        // matched the bound non-null value, so it is always non-null in this
                        // branch.
                        Long l9 = stmt10.isNull(labelIdx63) ? null : Long.valueOf(stmt10.getLong(labelIdx63));
                        int n20 = (int) stmt10.getLong(labelIdx64);
                        String str20 = stmt10.getText(labelIdx65);
                        String str21 = stmt10.getText(labelIdx66);
                        int n21 = (int) stmt10.getLong(labelIdx67);
                        journalEntry2 = new Note(id3, title3, body3, l7, n16, z8, z9, l8, z10, cipher3, j13, j14, l9, n20, str20, str21, n21);
                    }
                    return journalEntry2;
                } finally {
                    stmt10.close();
                }
            case 13:
                SQLiteConnection tagConnection = (SQLiteConnection) p0;
                tagConnection.getClass();
                // Returns the tag ids linked to a note, one Long per link row, empty when the note
                // has no tags.
                String str22 = "SELECT tagId FROM note_tags WHERE noteId = ?";
                SQLiteStatement stmt11 = tagConnection.prepare(str22);
                try {
                    stmt11.bindLong(1, this.argument);
                    List list5 = new ArrayList();
                    while (stmt11.step()) {
                        // tagId is the only selected column, so it is read by position 0.
                        long j15 = stmt11.getLong(0);
                        list5.add(Long.valueOf(j15));
                    }
                    return list5;
                } finally {
                    stmt11.close();
                }
            case 14:
                SQLiteConnection clearConnection = (SQLiteConnection) p0;
                clearConnection.getClass();
                // Removes every tag link of the note in one statement; a note with no links leaves
                // the table unchanged and still returns Unit.
                String str23 = "DELETE FROM note_tags WHERE noteId = ?";
                SQLiteStatement stmt12 = clearConnection.prepare(str23);
                try {
                    stmt12.bindLong(1, this.argument);
                    stmt12.step();
                } finally {
                    stmt12.close();
                }
                return Unit.INSTANCE;
            case 15:
                SQLiteConnection tagDeleteConnection = (SQLiteConnection) p0;
                tagDeleteConnection.getClass();
                // Deletes one tag row by id with the same bind, step and close sequence as the
                // other deletes.
                String str24 = "DELETE FROM tags WHERE id = ?";
                SQLiteStatement stmt13 = tagDeleteConnection.prepare(str24);
                try {
                    stmt13.bindLong(1, this.argument);
                    stmt13.step();
                } finally {
                    stmt13.close();
                }
                return Unit.INSTANCE;
            // Any selector other than 0 to 15 ends up here, so an out-of-range value runs this
            // delete instead of failing.
            default:
                SQLiteConnection connection6 = (SQLiteConnection) p0;
                connection6.getClass();
                // Deletes one template by id; like the other write branches it returns Unit
                // whether or not a row matched.
                String str25 = "DELETE FROM templates WHERE id = ?";
                SQLiteStatement stmt14 = connection6.prepare(str25);
                try {
                    stmt14.bindLong(1, this.argument);
                    stmt14.step();
                } finally {
                    stmt14.close();
                }
                return Unit.INSTANCE;
        }
    }
}
