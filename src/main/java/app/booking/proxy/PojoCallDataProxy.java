/*
 * Binds the PojoCallData model to a database row, so that its two optional string fields, time and
 * duration, are read and written through the row. PojoCallDataColumnInfo looks up each field's
 * column index once, and every accessor goes through proxyState, which holds the realm and row
 * that initProxy copies from the thread-local context. The static helpers move data in both
 * directions: copyOrUpdate and copy create a managed row from a plain object, insert writes a row
 * through native table calls, and createDetachedCopy builds a plain object from a managed one. The
 * cache map passed through these helpers maps each source object to at most one result.
 */
package app.booking.proxy;

import id.paket.paketfordriver.pojo.PojoCallData;

import io.realm.RealmFieldType;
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
public class PojoCallDataProxy extends PojoCallData
    implements RealmObjectProxy, PojoCallDataAccessors {

    /**
     * Holds the column index of each field, looked up by name in the "PojoCallData" object schema.
     * The accessors address row cells by these indices.
     */
    public static final class PojoCallDataColumnInfo extends ColumnInfo {
        public long timeIndex;
        public long durationIndex;

        public PojoCallDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoCallData");
            this.timeIndex = addColumnDetails("time", objectSchemaInfo);
            this.durationIndex = addColumnDetails("duration", objectSchemaInfo);
        }

        /**
         * Overwrites every index in target with the one from source. Both arguments must be
         * PojoCallDataColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo source, ColumnInfo target) {
            final PojoCallDataColumnInfo src = (PojoCallDataColumnInfo) source;
            final PojoCallDataColumnInfo dst = (PojoCallDataColumnInfo) target;
            dst.timeIndex = src.timeIndex;
            dst.durationIndex = src.durationIndex;
        }
    }

    /**
     * Built once, when the class loads, so getSchemaInfo always returns the same instance.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = buildSchema();
    public static final List<String> FIELD_NAMES;
    static {
        // The names follow the same order as the properties in buildSchema. The list is wrapped as
        // unmodifiable so that callers cannot change this shared static.
        List<String> field_names = new ArrayList<String>(2);
        field_names.add("time");
        field_names.add("duration");
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }
    /**
     * Both fields stay null until initProxy runs, and the accessors dereference them without a
     * null check.
     */
    public PojoCallDataColumnInfo columnInfo;
    public ProxyState<PojoCallData> proxyState;

    public PojoCallDataProxy() {
        // Clears the construction flag, after which the setters skip their construction branch and
        // write through the validated row path.
        proxyState.setConstructionFinished();
    }

    public static PojoCallDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PojoCallDataColumnInfo(schemaInfo);
    }

    @Override
    public void initProxy() {
        // A second call returns at once, so the binding made by the first call is kept even if the
        // thread-local context has changed since.
        if (proxyState != null) {
            return;
        }
        // The context must already have been filled for this object. Its column info, realm, row,
        // default-value flag and excluded fields are copied into a new ProxyState.
        final BaseRealm.ContextEntry context = BaseRealm.LOCAL_CONTEXT.get();
        columnInfo = (PojoCallDataColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$time() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.timeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$time(String value) {
        // While the object is under construction, a value is written only when the context accepts
        // default values, and the trailing true marks it as a default. Otherwise the assignment is
        // dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            // A null is stored as a null cell, which the column permits because buildSchema does
            // not mark time as required.
            if (value == null) {
                row.getTable().setNull(columnInfo.timeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.timeIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.timeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$duration() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.durationIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$duration(String value) {
        // The duration column follows the same construction and null rules as realmSet$time.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }

            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.durationIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.durationIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.durationIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.durationIndex, value);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields a fixed text, and its row is not read. Otherwise the result has
        // the form PojoCallData = proxy[{time:10:00},{duration:null}] for a time of "10:00" and a
        // null duration. Each getter is called twice, once for the null test and once for the
        // value.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PojoCallData = proxy[");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time() != null ? realmGet$time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration() != null ? realmGet$duration() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends only on where the row lives (realm path, table name and row index), not
        // on field values. The long index is folded into an int by an XOR with its upper 32 bits.
        // For example, index 5 contributes 5, and index 2^32 + 5 contributes 4, because 1 ^ 5 is
        // 4.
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
        // The comparison requires the exact class, so neither a subclass nor a plain PojoCallData
        // can equal a proxy.
        if (PojoCallDataProxy.class != o.getClass()) return false;
        PojoCallDataProxy aPojoCallData = (PojoCallDataProxy)o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aPojoCallData.proxyState.getRealm().getPath();
        // A null path equals only a null path, and table names follow the same rule. A proxy is
        // equal only when path, table name and row index all match, which are the same three
        // values that hashCode mixes.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aPojoCallData.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow().getIndex() != aPojoCallData.proxyState.getRow().getIndex()) return false;

        return true;
    }

    public static OsObjectSchemaInfo buildSchema() {
        // Reserves room for two persisted properties and no computed ones. All three flags are
        // false here, so both strings are optional.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PojoCallData",
                2, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty("time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("duration", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return SCHEMA_INFO;
    }

    public static String getTableName() {
        return "PojoCallData";
    }

    @SuppressWarnings("cast")
    public static PojoCallData copyOrUpdate(Realm realm, PojoCallData object, boolean update,
                                            Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy already managed by a realm on the same thread with the same path is returned
        // unchanged. A proxy from another thread is rejected before anything is copied.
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
        // If this source was already copied during the operation, the earlier result is returned.
        // The update flag is only passed on to copy, so every remaining case creates a new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PojoCallData) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    public static PojoCallData copy(Realm realm, PojoCallData newObject, boolean update,
                                    Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PojoCallData) cachedRealmObject;
        }

        // The new row is created and put into the cache before its fields are set. Later lookups
        // of newObject in the same cache therefore return this object instead of creating a second
        // row.
        PojoCallData realmObject = realm.createObjectInternal(PojoCallData.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        realmObject.realmSet$time(newObject.realmGet$time());
        realmObject.realmSet$duration(newObject.realmGet$duration());
        return realmObject;
    }

    /**
     * Writes a row without building a proxy. An object already managed by a realm with the same
     * path just returns its row index. Otherwise a new row is always created and its index is
     * recorded in the cache. Each field is then set through the native pointer, with null stored
     * as null and false marking the write as non-default.
     */
    public static long insert(Realm realm, PojoCallData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.getProxyState().getRealm() != null) {
                if (proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                    return proxy.getProxyState().getRow().getIndex();
                }
            }
        }
        Table table = realm.getTable(PojoCallData.class);
        long tableNativePtr = table.getNativePtr();
        PojoCallDataColumnInfo columnInfo = (PojoCallDataColumnInfo) realm.getSchema().getColumnInfo(PojoCallData.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$time = object.realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, rowIndex, false);
        }
        String realmGet$duration = object.realmGet$duration();
        if (realmGet$duration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.durationIndex, rowIndex, realmGet$duration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationIndex, rowIndex, false);
        }
        return rowIndex;
    }

    @SuppressWarnings("cast")
    public static PojoCallData createDetachedCopy(PojoCallData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null for a null source or once currentDepth exceeds maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        PojoCallData unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // The cache records the shallowest depth at which each source was copied. A hit at the
        // same or a greater depth reuses the copy as it is. A hit at a smaller depth refills the
        // same copy and lowers minDepth. For example, a copy cached at depth 2 and reached again
        // at depth 1 gets its fields copied again, and minDepth becomes 1.
        if (cachedObject == null) {
            unmanagedObject = new PojoCallData();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (PojoCallData) cachedObject.object;
            }
            unmanagedObject = (PojoCallData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        unmanagedObject.realmSet$time(realmObject.realmGet$time());
        unmanagedObject.realmSet$duration(realmObject.realmGet$duration());
        return unmanagedObject;
    }
}
