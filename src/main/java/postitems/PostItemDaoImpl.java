package postitems;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import xyz.dravanix.likecounter.room.PostItemEntity;

public final class PostItemDaoImpl implements PostItemDao {
    public final RoomDatabase database;
    public final PostItemInsertAdapter insertAdapter;
    public final DeleteByIdAdapter deleteByIdAdapter;

    @Override
    public Object getAll(Continuation<? super List<PostItemEntity>> continuation) {
        // Newest posts first; the query has no arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from post_item_table ORDER BY createdAt DESC", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        final PostItemQueryCallable callable = new PostItemQueryCallable(this, _statement);
        final RoomDatabase db = database;
        Object result;
        // Inside an open transaction the query runs right here on the caller's thread so it sees
        // that transaction; otherwise it runs as a job and the caller may suspend.
        if (db.isOpen() && db.inTransaction()) {
            result = callable.call();
        } else {
            // The caller's continuation is wrapped so that cancelling the caller can reach the
            // running query: cancelling the caller triggers the CancellationSignal and the job.
            // COROUTINE_SUSPENDED means the list arrives later through the continuation.
            result = CoroutinesRoom.execute(db, false, _cancellationSignal, callable, continuation);
        }
        return result;
    }

    public PostItemDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new PostItemInsertAdapter(__db);
        new DeleteAllAdapter(__db);
        this.deleteByIdAdapter = new DeleteByIdAdapter(__db);
    }

    @Override
    public Object insert(final PostItemEntity postItem, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // endTransaction in finally rolls the insert back unless setTransactionSuccessful
                // was reached.
                database.beginTransaction();
                try {
                    insertAdapter.insert(postItem);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteById(final String id, Continuation<? super Unit> continuation) {

        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteByIdAdapter.acquire();
                // A null id binds SQL NULL. "id = NULL" matches no row in SQL, so nothing is
                // deleted.
                if (id == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, id);
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // The statement goes back to the adapter after the transaction ends, even when
                    // the delete throws.
                    deleteByIdAdapter.release(_stmt);
                }
            }
        }, continuation);
    }
}
