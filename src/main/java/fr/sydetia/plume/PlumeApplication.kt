package fr.sydetia.plume

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import unnamed.CheckStatus
import unnamed.IdleTimer
import unnamed.NoteDataStore
import unnamed.StatusChecker

/** Starts Koin with the app's services; MainActivity and the screens fetch them from it. */
class PlumeApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@PlumeApplication)
            modules(appModule)
        }
    }
}

val appModule = module {
    single { NoteDataStore(get()) }
    single { IdleTimer() }
    single { StatusChecker(get(), { CheckStatus.OK }, {}) }
}
