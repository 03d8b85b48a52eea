package disposables;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import exceptions.MultipleErrorsException;

import runtime.RuntimeSupport;

import util.LinearProbingSet;
import util.ThrowableWrapper;

/**
 * A {@link Disposable} container that allows adding, removing, and disposing of {@link Disposable}s atomically.
 * <p>
 * Once {@link #dispose()} is called, any disposable added to this container via {@link #add(Disposable)} returns
 * false and such disposable is not added, just disposed. Errors thrown while disposing the contained
 * disposables are collected and rethrown at the end of {@link #dispose()}.
 * <p>
 * Calling {@link #remove(Disposable)} will not dispose of the disposable, while {@link #delete(Disposable)} will do so.
 * <p>
 * {@code CompositeDisposable} is thread-safe.
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {

    /**
     * The backing data structure, guarded by {@code this}. {@code null} until the first add.
     */
    public LinearProbingSet<Disposable> disposables;

    /** Indicates this container is already disposed 'forever'. */
    public volatile boolean disposed;

    /**
     * Disposes every contained item once and marks the container disposed for good; later adds
     * dispose their argument instead of storing it.
     */
    @Override
    public final void dispose() {
        // The volatile flag lets repeat calls return without taking the lock.
        if (disposed) {
            return;
        }

        LinearProbingSet<Disposable> dispose;

        synchronized (this) {
            // Checked again under the lock so exactly one caller sets the flag and takes the set.
            if (disposed) {
                return;
            }
            disposed = true;
            dispose = disposables;
            disposables = null;
        }

        // Items are disposed after the lock is released, so their dispose code never runs while
        // this container is locked.
        if (dispose != null) {
            List<Throwable> errors = null;
            // Empty slots in keys are null and fail the instanceof check, so only stored items are
            // disposed.
            for (Object p : dispose.keys) {
                if (p instanceof Disposable) {
                    try {
                        ((Disposable) p).dispose();
                    } catch (Throwable ex) {
                        RuntimeSupport.throwIfFatal(ex);
                        // Errors are collected and the loop goes on, so one failing item does not
                        // stop the rest from being disposed.
                        if (errors == null) {
                            errors = new ArrayList<>();
                        }
                        errors.add(ex);
                    }
                }
            }
            if (errors != null) {
                // A single error is rethrown through wrapOrThrow; two or more are bundled so none
                // is lost.
                if (errors.size() == 1) {
                    throw ThrowableWrapper.wrapOrThrow(errors.get(0));
                }
                throw new MultipleErrorsException(errors);
            }
        }
    }

    @Override
    public final boolean remove(Disposable d) {
        Objects.requireNonNull(d, "disposable is null");
        // Once disposed the set has been dropped, so there is nothing left to remove.
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }
            LinearProbingSet<Disposable> set = disposables;
            if (set == null) {
                return false;
            }

            Object[] keys = set.keys;
            int mask = set.mask;
            // Fibonacci hashing followed by linear probing
            int hash = d.hashCode() * -1640531527;
            // XOR the high half into the low bits before masking, since the mask keeps only the
            // low bits.
            int pos = (hash ^ hash >>> 16) & mask;
            Object current = keys[pos];
            if (current == null) {
                return false;
            }
            // Probe forward, wrapping at the mask; reaching an empty slot ends the run, meaning
            // the item is not in the set.
            while (!current.equals(d)) {
                pos = pos + 1 & mask;
                current = keys[pos];
                if (current == null) {
                    return false;
                }
            }
            set.removeEntry(pos, mask, keys);

            return true;
        }
    }

    @Override
    public final boolean delete(Disposable d) {
        // Only an item that was actually contained is disposed; anything else is left alone and
        // false is returned.
        if (remove(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public final boolean add(Disposable d) {
        if (!disposed) {
            synchronized (this) {
                // Same double check as in dispose: a dispose racing with this add either sees the
                // item in the set or makes this add dispose it.
                if (!disposed) {
                    LinearProbingSet<Disposable> set = disposables;
                    if (set == null) {
                        // The set is created lazily on the first add.
                        set = new LinearProbingSet<>();
                        disposables = set;
                    }

                    set.add(d);
                    return true;
                }
            }
        }
        // Reached only after disposal: the item is disposed at once instead of being kept, and
        // false is returned.
        d.dispose();
        return false;
    }

}
