package app.storage

import app.convert.ValueConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * SQL-backed [ItemStore] for a single table. Reads go through [reader], writes through
 * [writeSession]; both run on [Dispatchers.IO].
 */
class TableStore<T : Any>(
    private val tableName: String,
    private val sqlite: SqliteDb,
    private val container: Schema,
    private val clazz: Class<T>,
    private val converter: ValueConverter,
    private val keyOf: (T) -> String,
    private val groupOf: (T) -> String,
    private val searchStrategy: SearchStrategy
) : ItemStore<T> {

    /**
     * The lambda reads readableDatabase each time it is invoked, not once at construction.
     */
    private val reader = ReadOperations<T>(tableName, clazz, converter, searchStrategy) { sqlite.readableDatabase }

    private val writeSession = SqlCache<T>(tableName, converter, keyOf, groupOf, searchStrategy) { sqlite.writableDatabase }

    /**
     * runBlocking makes the constructor wait until the table exists, so no read or write can reach
     * it earlier. The constructing thread stays blocked until then.
     */
    init {
        // Create the table (and the search strategy's index objects) before the store is used.
        runBlocking {
            // Table and index creation share one transaction, so the index setup always sees the
            // table.
            sqlite.transact {
                execSQL(SqlStatements.createTableSql(tableName))
                // Let the search strategy set up its own index objects for this table.
                searchStrategy.createIndex(tableName, this)
            }
        }
    }

    override suspend fun addAll(items: Collection<T>?, folder: String?) = runWrite {
        // Inside the lambda, the innermost implicit receiver is the WriteScope, so this calls its
        // insertAll.
        insertAll(items, folder)
    }

    override suspend fun remove(id: String?) = runWrite {
        deleteById(id)
    }

    override suspend fun get(id: String): T? = runRead {
        get(id)
    }

    override suspend fun add(item: T, folder: String?) = runWrite {
        insert(item, folder)
    }

    override suspend fun list(folder: String?): List<T> = runRead {
        list(folder)
    }

    /** Runs [block] against [reader] inside [sqlite]'s read guard, on [Dispatchers.IO]. */
    private suspend fun <A> runRead(block: suspend ReadScope<T>.() -> A): A = withContext(Dispatchers.IO) {
        sqlite.read {
            block(reader)
        }
    }

    /**
     * Runs [block] against [writeSession] inside [sqlite]'s write guard, on [Dispatchers.IO];
     * the container is told about this table through the write's callback.
     */
    private suspend fun runWrite(block: suspend WriteScope<T>.() -> Unit) {
        withContext(Dispatchers.IO) {
            sqlite.write({ container.ensureSchema(tableName) }) {
                writeSession.block()
            }
        }
    }
}
