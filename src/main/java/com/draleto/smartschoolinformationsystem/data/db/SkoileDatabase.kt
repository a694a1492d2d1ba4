package com.draleto.smartschoolinformationsystem.data.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.draleto.smartschoolinformationsystem.data.model.HomeworkData
import com.draleto.smartschoolinformationsystem.data.model.StudentEvents
import com.draleto.smartschoolinformationsystem.data.model.StudentNotice
import com.draleto.smartschoolinformationsystem.data.model.User

@Database(
    entities = [User.Student::class,StudentEvents::class,HomeworkData::class,StudentNotice::class],
    version = 2
)

abstract class SkoileDatabase : RoomDatabase() {

    abstract fun getUserDao(): UserDao


    companion object {
        /**
         * Volatile so a fully built instance written under the lock is visible to threads reading
         * outside it.
         */
        @Volatile var instance: SkoileDatabase? = null
        private val LOCK = Any()
        /**
         * Double-checked locking: the unsynchronized read is the fast path, and the second null
         * check inside the lock stops two threads from each building a database.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK){
            instance ?: buildDatabase(context).also { instance = it}

        }
        /**
         * Uses the application context so the singleton does not keep an Activity alive. The tables
         * only cache what the server sends, so a database left by an older schema is rebuilt.
         */
        private fun buildDatabase(context: Context) = Room.databaseBuilder(
            context.applicationContext,
            SkoileDatabase::class.java,
            "skoileDatabase.db"
        ).fallbackToDestructiveMigration().build()
    }

}
