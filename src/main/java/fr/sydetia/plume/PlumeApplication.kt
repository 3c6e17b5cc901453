package fr.sydetia.plume

import android.app.Application
import androidx.room.Room
import androidx.work.Configuration
import fr.sydetia.plume.data.db.AppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import unnamed.AttachmentStore
import unnamed.CheckStatus
import unnamed.DatabaseFiles
import unnamed.IdleTimer
import unnamed.NoteDataStore
import unnamed.NoteEditorViewModel
import unnamed.NoteRepository
import unnamed.ReminderScheduler
import unnamed.StatusChecker
import unnamed.StatusSource
import unnamed.VaultStore
import java.io.File

/**
 * Starts Koin with the app's services; MainActivity and the screens fetch them from it. The build
 * merges no library manifests, so WorkManager (which runs the widget's Glance sessions) starts on
 * demand from this configuration rather than from its startup provider.
 */
class PlumeApplication : Application(), Configuration.Provider {
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@PlumeApplication)
            modules(appModule)
        }
    }
}

val appModule = module {
    single { Room.databaseBuilder(androidContext(), AppDatabase::class.java, "plume.db").build() }
    single { DatabaseFiles(androidContext().getDatabasePath("plume.db"), File(androidContext().noBackupFilesDir, "plume_db.key")) }
    single { VaultStore(androidContext()) }
    single { AttachmentStore(File(androidContext().filesDir, "attachments"), get(), androidContext()) }
    single { NoteRepository(get(), get(), get()) }
    single { NoteDataStore(androidContext()) }
    single { IdleTimer() }
    single { ReminderScheduler(androidContext(), get()) }
    // The editor's parameters: the note id (0 = new), the journal day (-1 = none) and the folder (0 = none).
    viewModel { (noteId: Long, day: Long, folderId: Long) -> NoteEditorViewModel(noteId, day, folderId, get(), get(), get()) }
    // The start-up check opens the database (creating or validating its schema) off the main thread.
    single {
        val database = get<AppDatabase>()
        StatusChecker(androidContext(), StatusSource {
            if (runCatching { database.openHelper.writableDatabase }.isSuccess) CheckStatus.OK else CheckStatus.UNAVAILABLE
        }, {})
    }
}
