/*
 * Wraps SQLiteOpenHelper with a use count. read and write run their block between acquire and
 * release on a DelayedCloser, which closes the helper after the idle delay. transact runs its work
 * in one transaction that commits only when the block returns normally. onCreate and onUpgrade do
 * nothing, so a version bump leaves existing tables unchanged.
 */
package app.storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The database file behind the stores, or an in-memory database when [name] is null. Reads and
 * writes hold it open; it is closed once it has been idle for [CLOSE_DELAY_MS].
 */
class SqliteDb(context: Context, name: String?, version: Int) :
    SQLiteOpenHelper(context, name, null, version) {

    private val closer = DelayedCloser(CLOSE_DELAY_MS, debugging = false) { close() }

    // Each store creates its own table, so a new or upgraded file needs no work here.
    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Runs [block] on the writable database in one transaction. */
    fun transact(block: SQLiteDatabase.() -> Unit) {
        val db = writableDatabase
        db.beginTransaction()
        try {
            db.block()
            // Reached only when block returns without throwing, so endTransaction rolls back after
            // any exception.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    suspend fun <A> read(block: suspend () -> A): A = guarded(block)

    /** Calls [prepare] before [block], both while the database is held open. */
    suspend fun write(prepare: () -> Unit, block: suspend () -> Unit) = guarded {
        prepare()
        block()
    }

    private suspend fun <A> guarded(block: suspend () -> A): A {
        // acquire is outside the try, so a failing acquire never reaches release.
        closer.acquire()
        try {
            return block()
        } finally {
            closer.release { readableDatabase.isOpen }
        }
    }

    private companion object {
        /**
         * Ten seconds of idleness before the database is closed.
         */
        const val CLOSE_DELAY_MS = 10_000L
    }
}
