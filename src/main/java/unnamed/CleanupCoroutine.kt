/*
 * Runs one of five suspending jobs, picked by kind, for an owner that must be the type the chosen
 * branch casts it to, or the cast throws. Kind 0 deletes the attachment files that a query
 * returns. Kind 1 streams an attachments query into the editor model. Kind 2 animates an offset,
 * and kind 3 runs a template query. Any other kind waits and then posts a tick. timeMillis is read
 * as a time, an id, a packed offset or a delay, depending on kind.
 */
package unnamed

import fr.sydetia.plume.data.db.Attachment as AttachmentRecord
import fr.sydetia.plume.data.db.db
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.delay
import unnamed.NoteDbOperation as DaoQuery
import unnamed.suspendlambda.AnimatedOffset
import unnamed.suspendlambda.EventEnvelope
import unnamed.suspendlambda.EventTicker
import unnamed.suspendlambda.MotionSpecs
import unnamed.suspendlambda.PackedOffset
import unnamed.suspendlambda.QueryFlows
import unnamed.suspendlambda.TickEvent
import java.io.File

// Background work chosen by kind, using the owner object and a time or id value.
class CleanupCoroutine(val owner: Any?, val timeMillis: Long, val kind: Int) : suspend (TaskScope) -> Unit {

    /**
     * Kind 4 falls into the else branch, so this job waits timeMillis and then posts a tick to the
     * ticker.
     */
    constructor(timeMillis: Long, ticker: EventTicker) : this(ticker, timeMillis, 4)

    override suspend fun invoke(scope: TaskScope) {
        when (kind) {
            0 -> {
                val store = owner as AttachmentStore
                val dao = store.database.attachmentDao()
                val records = StateFactory.performQuery(DaoQuery(2, timeMillis), dao.db, true, false)
                for (record in records as Iterable<AttachmentRecord>) {
                    // Each file named by a returned record is removed from the store's directory.
                    // A file that is already gone only makes delete return false.
                    File(store.directory, record.storedName).delete()
                }
            }

            1 -> {
                val model = owner as NoteEditorViewModel
                val flow = QueryFlows.observe(
                    model.repository.database.attachmentDao().db,
                    arrayOf("attachments"),
                    DaoQuery(3, timeMillis)
                )
                // collect suspends for as long as the flow lives, so this job runs until it is
                // cancelled; the editor cancels and replaces it through refreshJob.
                flow.collect(FlowSink(2, model))
            }

            2 -> {
                val animated = owner as AnimatedOffset
                animated.animateTo(PackedOffset(timeMillis), MotionSpecs.standard)
            }

            3 -> {
                val repository = (owner as EntryListViewModel).repository
                StateFactory.performQuery(DaoQuery(16, timeMillis), repository.database.templateDao().db, false, true)
            }

            else -> {
                // The wait is split into timeMillis minus 8 ms, then 8 ms; for 100 that is 92 ms,
                // then 8 ms. A negative first delay returns at once.
                delay(timeMillis - 8L)
                delay(8L)
                val events = (owner as EventTicker).events
                // With no events channel the tick is dropped. trySend never suspends, and a full
                // or closed channel only fails the send.
                if (events != null) {
                    events.trySend(EventEnvelope(TickEvent(timeMillis)))
                }
            }
        }
    }
}
