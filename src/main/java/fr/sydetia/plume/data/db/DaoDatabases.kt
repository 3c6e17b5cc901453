package fr.sydetia.plume.data.db

import androidx.room.RoomDatabase

// The database that runs a DAO's queries: the code's `dao.db`, the generated implementation's `__db`.

val AttachmentDao.db: RoomDatabase get() = (this as AttachmentDao_Impl).__db

val FolderDao.db: RoomDatabase get() = (this as FolderDao_Impl).__db

val TemplateDao.db: RoomDatabase get() = (this as TemplateDao_Impl).__db
