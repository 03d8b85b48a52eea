/*
 * Reads and writes post item rows through one Database. insert and deleteById each wrap their
 * statement work in a transaction inside a Callable, which is handed to a shared helper together
 * with the caller's continuation. getAll reads every row newest first. It runs the query at once
 * when the database is already in a transaction; otherwise it starts a job for the query task,
 * ties cancellation to that job, and returns either the result or a suspended marker.
 */
package postitems;

import android.os.CancellationSignal;

import androidx.activity.p_2;

import java.util.concurrent.Callable;

import app.support.AndroidUtils;

import checks.Checks;

import core.UnitValue;

import coroutines.EmptyExecutionContext;
import coroutines.ExecutionContext;
import coroutines.Interceptor;
import coroutines.ResumeCallback;

import jobs.CancellableResume;
import jobs.ContextBuilder;
import jobs.DispatcherRegistry;
import jobs.LazyStandaloneJob;
import jobs.StandaloneJob;

import runtime.RuntimeSupport;

import sqlite.Statement;

import storage.CallableTask;
import storage.CancellationHandler;
import storage.Database;
import storage.SqlQuery;
import storage.TransactionElement;

import suspension.SuspendResult;

import xyz.dravanix.likecounter.room.PostItemEntity;

public final class PostItemDaoImpl implements PostItemDao {
    public final Database database;
    public final PostItemInsertAdapter insertAdapter;
    public final DeleteByIdAdapter deleteByIdAdapter;

    @Override
    public Object getAll(QueryContinuation continuation) {
        final SqlQuery _statement = SqlQuery.acquire("SELECT * from post_item_table ORDER BY createdAt DESC", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        final PostItemQueryCallable callable = new PostItemQueryCallable(this, _statement);
        final Database db = database;
        Object result;
        // When the database is open and already in a transaction, the query runs synchronously and
        // its list is returned directly, with no job started.
        if (db.isOpen() && db.inTransaction()) {
            result = callable.call();
        } else {
            ExecutionContext callerContext = continuation.context;
            Checks.requireNotNull(callerContext);
            callerContext.get(TransactionElement.KEY);
            ExecutionContext queryContext = p_2.A(db);
            // Wraps the intercepted continuation so the task can complete it; cancellability is
            // set up before the task is built and the cancellation handler is registered.
            CancellableResume<Object> cancellable = new CancellableResume<>(1, RuntimeSupport.intercepted(continuation));
            cancellable.initCancellability();
            CallableTask task = new CallableTask(callable, cancellable, null);
            EmptyExecutionContext empty = EmptyExecutionContext.INSTANCE;
            // (2 & 1) is 0, so the query context is kept rather than replaced by the empty
            // context.
            if ((2 & 1) != 0) {
                queryContext = empty;
            }
            // start mode: 1 runs the job at once, 2 starts it lazily
            int start;
            // (2 & 2) is 2, so start is 1 and the eager StandaloneJob branch below is the one
            // taken.
            if ((2 & 2) != 0) {
                start = 1;
            } else {
                start = 0;
            }
            ExecutionContext context = ContextBuilder.newContext(empty, queryContext, true);
            kotlinx.coroutines.scheduling.c_2 defaultDispatcher = DispatcherRegistry.DEFAULT;
            // A context with no interceptor of its own gets the default dispatcher added, so the
            // job has a place to run.
            if (context != defaultDispatcher && context.get(Interceptor.Key.INSTANCE) == null) {
                context = context.plus(defaultDispatcher);
            }
            StandaloneJob job;
            if (start == 2) {
                job = new LazyStandaloneJob(context, task);
            } else {
                job = new StandaloneJob(context, true);
            }
            job.start(start, job, task);
            cancellable.invokeOnCancellation(new CancellationHandler(_cancellationSignal, job));
            // Either the query result, when the task has already finished, or the suspended
            // marker, in which case the caller is resumed later.
            result = cancellable.getResult();
            if (result == SuspendResult.COROUTINE_SUSPENDED) {
                AndroidUtils.probeCoroutineSuspended(continuation);
            }
        }
        return result;
    }

    public PostItemDaoImpl(Database __db) {
        this.database = __db;
        this.insertAdapter = new PostItemInsertAdapter(__db);
        new DeleteAllAdapter(__db);
        this.deleteByIdAdapter = new DeleteByIdAdapter(__db);
    }

    @Override
    public Object insert(final PostItemEntity postItem, ResumeCallback<? super UnitValue> continuation) {
        return androidx.compose.ui.platform.p_2.f(database, new Callable<UnitValue>() {
            @Override
            public UnitValue call() throws Exception {
                // setTransactionSuccessful is reached only when insert did not throw;
                // endTransaction runs in either case.
                database.beginTransaction();
                try {
                    insertAdapter.insert(postItem);
                    database.setTransactionSuccessful();
                    return UnitValue.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteById(final String id, ResumeCallback<? super UnitValue> continuation) {

        return androidx.compose.ui.platform.p_2.f(database, new Callable<UnitValue>() {
            @Override
            public UnitValue call() throws Exception {
                // The statement is bound before the transaction begins and released after the
                // transaction ends, in finally, so it goes back to the adapter even when the
                // delete throws.
                final Statement _stmt = deleteByIdAdapter.acquire();
                // A null id binds SQL NULL, and NULL never compares equal in the WHERE clause, so
                // no row is deleted.
                if (id == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(id, 1);
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return UnitValue.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteByIdAdapter.release(_stmt);
                }
            }
        }, continuation);
    }
}
