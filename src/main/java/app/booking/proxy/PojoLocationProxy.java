/*
 * Binds the PojoLocation model to a database row keyed by timeTrack, with lat and lon as required
 * doubles. PojoLocationColumnInfo looks up the three column indices once, and each accessor uses
 * the row held by proxyState, which initProxy fills from the thread-local context. copyOrUpdate
 * either finds an existing row by key and overwrites its coordinates through update, or falls back
 * to copy, which creates a row with the key. insert does the same find-or-create through native
 * table calls without building a proxy, and createDetachedCopy builds a plain object with depth
 * tracked in a cache.
 */
package app.booking.proxy;

import id.paket.paketfordriver.pojo.PojoLocation;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.booking.proxy.internal.ColumnInfo;
import app.booking.proxy.internal.RealmObjectProxy;
import app.booking.proxy.internal.Row;

@SuppressWarnings("all")
public class PojoLocationProxy extends PojoLocation
    implements RealmObjectProxy, PojoLocationAccessors {

    /**
     * Holds the column indices resolved by name from the "PojoLocation" object schema. The
     * accessors and insert address row cells by these indices.
     */
    public static final class PojoLocationColumnInfo extends ColumnInfo {
        public long timeTrackIndex;
        public long latIndex;
        public long lonIndex;

        public PojoLocationColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoLocation");
            this.timeTrackIndex = addColumnDetails("timeTrack", objectSchemaInfo);
            this.latIndex = addColumnDetails("lat", objectSchemaInfo);
            this.lonIndex = addColumnDetails("lon", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo source, ColumnInfo target) {
            final PojoLocationColumnInfo src = (PojoLocationColumnInfo) source;
            final PojoLocationColumnInfo dst = (PojoLocationColumnInfo) target;
            dst.timeTrackIndex = src.timeTrackIndex;
            dst.latIndex = src.latIndex;
            dst.lonIndex = src.lonIndex;
        }
    }

    public static final OsObjectSchemaInfo SCHEMA_INFO = buildSchema();
    public PojoLocationColumnInfo columnInfo;
    /**
     * These fields stay null until initProxy runs, and the accessors dereference them without a
     * check.
     */
    public ProxyState<PojoLocation> proxyState;

    public PojoLocationProxy() {
        proxyState.setConstructionFinished();
    }

    public static PojoLocationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PojoLocationColumnInfo(schemaInfo);
    }

    @Override
    public void initProxy() {
        // A second call keeps the first binding. The context must be prepared beforehand:
        // copyOrUpdate fills it with contextEntry.init and clears it in a finally block.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.ContextEntry context = BaseRealm.LOCAL_CONTEXT.get();
        columnInfo = (PojoLocationColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$timeTrack() {
        proxyState.getRealm().checkIfValid();
        return (long) proxyState.getRow().getLong(columnInfo.timeTrackIndex);
    }

    @Override
    public void realmSet$timeTrack(long value) {
        // The value is discarded while the object is under construction. The key instead reaches
        // the row through createObjectInternal in copy or createRowWithPrimaryKey in insert. After
        // construction, every call validates the realm and then throws RealmException.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm().checkIfValid();
        // Primary key fields are not allowed to be changed after they have been set.
        throw new RealmException("Primary key field 'timeTrack' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$lat() {
        proxyState.getRealm().checkIfValid();
        return (double) proxyState.getRow().getDouble(columnInfo.latIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$lat(double value) {
        // During construction, a value is written, flagged as a default, only when the context
        // accepts defaults; otherwise it is ignored. There is no null branch because the field is
        // a primitive double.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            row.getTable().setDouble(columnInfo.latIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setDouble(columnInfo.latIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$lon() {
        proxyState.getRealm().checkIfValid();
        return (double) proxyState.getRow().getDouble(columnInfo.lonIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$lon(double value) {
        // The lon column follows the same construction and validation rules as realmSet$lat.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            row.getTable().setDouble(columnInfo.lonIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setDouble(columnInfo.lonIndex, value);
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash ignores the field values, including the primary key, and uses only the realm
        // path, table name and row index. The index is folded by an XOR with its top 32 bits, so
        // index 7 contributes 7.
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only an object of exactly the PojoLocationProxy class can be equal, and only when it
        // points at the same row index in a table with the same name, in a realm with the same
        // path.
        if (PojoLocationProxy.class != o.getClass()) return false;
        PojoLocationProxy aPojoLocation = (PojoLocationProxy)o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aPojoLocation.proxyState.getRealm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aPojoLocation.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow().getIndex() != aPojoLocation.proxyState.getRow().getIndex()) return false;

        return true;
    }

    public static OsObjectSchemaInfo buildSchema() {
        // Reserves room for three persisted properties and no computed ones. timeTrack sets all
        // three flags, while lat and lon set only required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PojoLocation",
                3, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty("timeTrack", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("lat", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("lon", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return SCHEMA_INFO;
    }

    public static String getTableName() {
        return "PojoLocation";
    }

    @SuppressWarnings("cast")
    public static PojoLocation copyOrUpdate(Realm realm, PojoLocation object, boolean update,
                                            Map<RealmModel,RealmObjectProxy> cache) {
        // An object already managed by a realm on the same thread at this path is returned as it
        // is. An object from another thread is rejected with IllegalArgumentException.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().getRealm() != null) {
                BaseRealm otherRealm = proxy.getProxyState().getRealm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.ContextEntry contextEntry = BaseRealm.LOCAL_CONTEXT.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PojoLocation) cachedRealmObject;
        }

        // With update set, the code looks up the row whose timeTrack equals the source's value.
        // For example, a source with timeTrack 1000 and an existing row keyed 1000 gives a proxy
        // over that row, and update then overwrites that row's coordinates. When there is no
        // match, or update is false, copy creates a new row instead.
        PojoLocation realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PojoLocation.class);
            long pkColumnIndex = ((PojoLocationColumnInfo) realm.getSchema().getColumnInfo(PojoLocation.class)).timeTrackIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$timeTrack());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled just before the proxy is constructed, so that the
                    // proxy can bind to the row that was found. It is cleared in finally, so later
                    // work on this thread does not see this row. The cache entry is recorded
                    // before update runs.
                    contextEntry.init(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PojoLocation.class), false, Collections.<String> emptyList());
                    realmObject = new PojoLocationProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    contextEntry.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache)
                           : copy(realm, object, update, cache);
    }

    public static PojoLocation copy(Realm realm, PojoLocation newObject, boolean update,
                                    Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PojoLocation) cachedRealmObject;
        }

        // The key is supplied when the row is created, and realmSet$timeTrack is not called here.
        // Only lat and lon are set afterwards.
        Object primaryKeyValue = newObject.realmGet$timeTrack();
        PojoLocation realmObject = realm.createObjectInternal(PojoLocation.class, primaryKeyValue, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        realmObject.realmSet$lat(newObject.realmGet$lat());
        realmObject.realmSet$lon(newObject.realmGet$lon());
        return realmObject;
    }

    /**
     * An object already managed by a realm with the same path returns its existing row index
     * unchanged. Otherwise the row is found or created by key. For example, inserting two objects
     * that both have timeTrack 1000 writes both into one row, and the second object's coordinates
     * win.
     */
    public static long insert(Realm realm, PojoLocation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.getProxyState().getRealm() != null) {
                if (proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                    return proxy.getProxyState().getRow().getIndex();
                }
            }
        }
        Table table = realm.getTable(PojoLocation.class);
        long tableNativePtr = table.getNativePtr();
        PojoLocationColumnInfo columnInfo = (PojoLocationColumnInfo) realm.getSchema().getColumnInfo(PojoLocation.class);
        long pkColumnIndex = columnInfo.timeTrackIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$timeTrack();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$timeTrack());
        }
        // an existing row with the same primary key is reused
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$timeTrack());
        }
        cache.put(object, rowIndex);
        // Both coordinates are written with the default flag set to false, whether the row is new
        // or reused.
        Table.nativeSetDouble(tableNativePtr, columnInfo.latIndex, rowIndex, object.realmGet$lat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lonIndex, rowIndex, object.realmGet$lon(), false);
        return rowIndex;
    }

    @SuppressWarnings("cast")
    public static PojoLocation createDetachedCopy(PojoLocation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null for a null source or once currentDepth exceeds maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        PojoLocation unmanagedObject;
        // A cache hit at the same or a deeper level returns the earlier copy. A hit at a shallower
        // level refills that copy and lowers minDepth, for example from 3 to 1.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new PojoLocation();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (PojoLocation) cachedObject.object;
            }
            unmanagedObject = (PojoLocation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // The target here is a plain PojoLocation rather than a proxy, so the proxy's key setter
        // does not apply, and timeTrack is copied along with the coordinates.
        unmanagedObject.realmSet$timeTrack(realmObject.realmGet$timeTrack());
        unmanagedObject.realmSet$lat(realmObject.realmGet$lat());
        unmanagedObject.realmSet$lon(realmObject.realmGet$lon());
        return unmanagedObject;
    }

    /**
     * Overwrites only lat and lon. timeTrack is left unchanged because the row was found by that
     * same key. Both writes go through the managed setters, so they validate the realm first.
     */
    public static PojoLocation update(Realm realm, PojoLocation realmObject, PojoLocation newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$lat(newObject.realmGet$lat());
        realmObject.realmSet$lon(newObject.realmGet$lon());
        return realmObject;
    }

    /**
     * The names follow the same order as the properties in buildSchema. The list is wrapped as
     * unmodifiable so that callers cannot change this shared static.
     */
    public static final List<String> FIELD_NAMES;
    static {
        List<String> field_names = new ArrayList<String>(3);
        field_names.add("timeTrack");
        field_names.add("lat");
        field_names.add("lon");
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }
}
