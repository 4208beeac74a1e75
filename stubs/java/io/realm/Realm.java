// In-memory stand-in for Realm's Java API: a handle on the shared in-memory store. Transactions run
// synchronously and roll back (restore a snapshot) on error; async transactions run at once and post
// their callbacks to the caller's looper.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class Realm extends BaseRealm {
    private static RealmConfiguration defaultConfiguration;

    Realm(RealmConfiguration configuration) {
        super(configuration, open(configuration));
    }

    public static synchronized void init(Context context) {
        useDirectory(context.getFilesDir().getAbsolutePath());
        if (defaultConfiguration == null)
            defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /** Drops the configuration's store; the next open starts an empty one at the configured version. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return drop(configuration.name);
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null)
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        // Builds a new handle on every call, without the per-thread caching and reference counting
        // Realm does.
        return new Realm(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        store.checkWrite();
        return store.copyIn(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        for (E object : objects)
            managed.add(copyToRealm(object));
        return managed;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        store.checkWrite();
        return store.copyIn(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        for (E object : objects)
            managed.add(copyToRealmOrUpdate(object));
        return managed;
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        synchronized (store) {
            return store.copyOut(object, new IdentityHashMap<>());
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        synchronized (store) {
            IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
            for (E object : objects)
                copies.add(store.copyOut(object, done));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.checkWrite();
        for (Object o : new ArrayList<>(store.table(clazz)))
            store.delete(o);
    }

    public void deleteAll() {
        store.checkWrite();
        for (Class<?> type : new ArrayList<>(store.tables.keySet()))
            for (Object o : new ArrayList<>(store.table(type)))
                store.delete(o);
    }

    /** Runs the transaction; on any error the store is restored and the error rethrown. */
    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            if (store.writer != null)
                throw new IllegalStateException("The Realm is already in a write transaction.");
            Object[] snapshot = store.snapshot();
            store.writer = Thread.currentThread();
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                store.restore(snapshot);
                throw e;
            } finally {
                store.writer = null;
            }
        }
    }

    /**
     * Returns nothing here, where Realm returns a RealmAsyncTask that can cancel the transaction.
     */
    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    /** Without onError a failure is rethrown to the caller. */
    public void executeTransactionAsync(Transaction transaction, final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        Runnable callback;
        try {
            executeTransaction(transaction);
            callback = onSuccess == null ? null : onSuccess::onSuccess;
        } catch (RuntimeException | Error e) {
            if (onError == null)
                throw e;
            callback = () -> onError.onError(e);
        }
        if (callback == null)
            return;
        // On a thread without a Looper the callback runs at once, where Realm throws
        // IllegalStateException when a callback is given on such a thread.
        Looper looper = Looper.myLooper();
        if (looper != null)
            new Handler(looper).post(callback);
        else
            callback.run();
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
