/*
 * Maps the PojoVendorInsurance model onto a Realm table of six string columns, with id as the key
 * column. A nested ColumnInfo subclass resolves each column index by name from the schema, and the
 * instance getters and setters go through proxyState using those indices. The accessors
 * dereference proxyState and columnInfo, which only d() assigns, so d() must run before any
 * accessor. Static helpers move data between plain objects and the table: copyOrUpdate chooses
 * between update and copy by looking up the id, insert writes through the native table pointer,
 * and createDetachedCopy builds an unmanaged copy. The copy, insert and update helpers take a
 * cache map keyed by the source object.
 */
package io.realm;

import id.paket.paketfordriver.pojo.PojoVendorInsurance;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class PojoVendorInsuranceRealmProxy extends PojoVendorInsurance implements RealmObjectProxy, PojoVendorInsuranceRealmProxyInterface {

    /**
     * Holds the table column index of each of the six properties, so the accessors address columns
     * by a stored index rather than by name on every call.
     */
    static final class PojoVendorInsuranceColumnInfo extends ColumnInfo {
        public long idIndex;
        public long vendorIdIndex;
        public long insuranceTypeIndex;
        public long insuranceFormulaIndex;
        public long createdOnIndex;
        public long updatedOnIndex;

        public PojoVendorInsuranceColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(6);
            // These name strings must match those declared in createExpectedObjectSchemaInfo,
            // since each index is found by name in the PojoVendorInsurance schema entry.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("PojoVendorInsurance");
            this.idIndex = a("id", objectSchemaInfo);
            this.vendorIdIndex = a("vendor_id", objectSchemaInfo);
            this.insuranceTypeIndex = a("insurance_type", objectSchemaInfo);
            this.insuranceFormulaIndex = a("insurance_formula", objectSchemaInfo);
            this.createdOnIndex = a("created_on", objectSchemaInfo);
            this.updatedOnIndex = a("updated_on", objectSchemaInfo);
        }

        // Copies the column indices from src into dst.
        @Override
        public final void a(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast, so passing the ColumnInfo of a different model throws
            // ClassCastException.
            PojoVendorInsuranceColumnInfo srcInfo = (PojoVendorInsuranceColumnInfo) src;
            PojoVendorInsuranceColumnInfo dstInfo = (PojoVendorInsuranceColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.vendorIdIndex = srcInfo.vendorIdIndex;
            dstInfo.insuranceTypeIndex = srcInfo.insuranceTypeIndex;
            dstInfo.insuranceFormulaIndex = srcInfo.insuranceFormulaIndex;
            dstInfo.createdOnIndex = srcInfo.createdOnIndex;
            dstInfo.updatedOnIndex = srcInfo.updatedOnIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in d(); until then this and proxyState are null and any accessor call would
     * fail on them.
     */
    public PojoVendorInsuranceColumnInfo columnInfo;
    public ProxyState<PojoVendorInsurance> proxyState;
    public static final List<String> FIELD_NAMES;
    static {
        // Same six names, in the same order, as the properties declared in
        // createExpectedObjectSchemaInfo; the unmodifiable wrapper makes the published list
        // read-only.
        List<String> fieldNames = new ArrayList<>(6);
        fieldNames.add("id");
        fieldNames.add("vendor_id");
        fieldNames.add("insurance_type");
        fieldNames.add("insurance_formula");
        fieldNames.add("created_on");
        fieldNames.add("updated_on");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public PojoVendorInsuranceRealmProxy() {
        proxyState.k();
    }

    /**
     * The body runs once: after proxyState is set, later calls return at once. It takes the column
     * info and four more values from the context object in BaseRealm.c, which copyOrUpdate fills
     * through objectContext.a(...) just before it constructs a proxy.
     */
    @Override
    public void d() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        columnInfo = (PojoVendorInsuranceColumnInfo) context.c();
        proxyState = new ProxyState<PojoVendorInsurance>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Every getter makes the same two calls: proxyState.c().c() first, then proxyState.d().n with
     * that property's own column index.
     */
    @Override
    public String realmGet$id() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.idIndex);
    }

    /**
     * The key column cannot be changed through this setter: when proxyState.f() is true the value
     * is silently dropped, otherwise the call throws RealmException, so id is fixed when the row
     * is created in copy or insert.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            // Primary Key
            return;
        }

        proxyState.c().c();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$vendor_id() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.vendorIdIndex);
    }

    /**
     * Two write paths chosen by proxyState.f(). In the first, nothing is written when
     * proxyState.a() is false; otherwise the value goes through row.a() at this row's index, using
     * a separate overload for null. In the second, null goes to Row.i and any other string to
     * setString. The four setters below repeat this shape with their own column index.
     */
    @Override
    public void realmSet$vendor_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.vendorIdIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.vendorIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.vendorIdIndex);
        } else {
            proxyState.d().setString(columnInfo.vendorIdIndex, value);
        }
    }

    @Override
    public String realmGet$insurance_type() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.insuranceTypeIndex);
    }

    @Override
    public void realmSet$insurance_type(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.insuranceTypeIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.insuranceTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.insuranceTypeIndex);
        } else {
            proxyState.d().setString(columnInfo.insuranceTypeIndex, value);
        }
    }

    @Override
    public String realmGet$insurance_formula() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.insuranceFormulaIndex);
    }

    @Override
    public void realmSet$insurance_formula(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.insuranceFormulaIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.insuranceFormulaIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.insuranceFormulaIndex);
        } else {
            proxyState.d().setString(columnInfo.insuranceFormulaIndex, value);
        }
    }

    @Override
    public String realmGet$created_on() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.createdOnIndex);
    }

    @Override
    public void realmSet$created_on(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.createdOnIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.createdOnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.createdOnIndex);
        } else {
            proxyState.d().setString(columnInfo.createdOnIndex, value);
        }
    }

    @Override
    public String realmGet$updated_on() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.updatedOnIndex);
    }

    @Override
    public void realmSet$updated_on(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.updatedOnIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.updatedOnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.updatedOnIndex);
        } else {
            proxyState.d().setString(columnInfo.updatedOnIndex, value);
        }
    }

    /**
     * Lets the static helpers reach another object's proxyState through the RealmObjectProxy
     * interface, as copyOrUpdate and insert do with e().
     */
    @Override
    public ProxyState<?> e() {
        return proxyState;
    }

    /**
     * Declares the six string properties in FIELD_NAMES order; only id passes true for the two
     * middle flags, and every other property passes false for all three.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PojoVendorInsurance", 6, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("vendor_id", RealmFieldType.STRING, false, false, false);
        builder.a("insurance_type", RealmFieldType.STRING, false, false, false);
        builder.a("insurance_formula", RealmFieldType.STRING, false, false, false);
        builder.a("created_on", RealmFieldType.STRING, false, false, false);
        builder.a("updated_on", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Each call builds a new column-info object resolved against the given schema.
     */
    public static PojoVendorInsuranceColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new PojoVendorInsuranceColumnInfo(osSchemaInfo);
    }

    public static String getSimpleClassName() {
        return "PojoVendorInsurance";
    }

    /**
     * Two proxies are equal when they have exactly this class and share the c().r() string of
     * their realms, the table name and the row index; subclasses and plain PojoVendorInsurance
     * objects never compare equal. The null-safe tests count two null paths or two null table
     * names as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class<?> aClass = o.getClass();
        Class<?> aClass1 = PojoVendorInsuranceRealmProxy.class;
        if (aClass1 != aClass) return false;

        PojoVendorInsuranceRealmProxy aPojoVendorInsurance = (PojoVendorInsuranceRealmProxy) o;

        String path = proxyState.c().r();
        String otherPath = aPojoVendorInsurance.proxyState.c().r();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aPojoVendorInsurance.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.d().getIndex() != aPojoVendorInsurance.proxyState.d().getIndex())
            return false;

        return true;
    }

    /**
     * Combines the same three values equals compares, so equal proxies hash alike. Starting at 17,
     * each step multiplies by 31 and adds the next part, with a null name adding 0. The row index
     * is folded to 32 bits by XOR with its upper half: rowIndex 5 gives 5 ^ 0 = 5, and 2^32 + 5
     * gives 1 ^ 5 = 4 after the int cast.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().r();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns a managed PojoVendorInsurance for object. An object whose realm has the same r()
     * string comes back unchanged, and one whose realm has a different d field throws
     * IllegalArgumentException. Otherwise a cache hit is returned; with update true the id is
     * looked up, and a matching row is wrapped in a new proxy and overwritten by update, while
     * update false or no match falls through to copy.
     */
    public static PojoVendorInsurance copyOrUpdate(Realm realm, PojoVendorInsurance object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.e().c() != null) {
                final BaseRealm otherRealm = objectProxy.e().c();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.r().equals(realm.r())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PojoVendorInsurance) cachedRealmObject;
        }

        PojoVendorInsurance realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.c(PojoVendorInsurance.class);
            long pkColumnIndex = ((PojoVendorInsuranceColumnInfo) realm.s().a(PojoVendorInsurance.class)).idIndex;
            String value = object.realmGet$id();
            long rowIndex;
            // A null id is searched with table.d and any other with table.a; a result of -1L is
            // treated as no match and sends the object to copy, which creates the row.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The proxy is constructed between the two objectContext.a calls, and the finally
                // block makes the no-argument call even if construction throws; d() reads its
                // state from this same context object.
                try {
                    objectContext.a(realm, table.i(rowIndex), realm.s().a(PojoVendorInsurance.class), false, Collections.<String>emptyList());
                    realmObject = new PojoVendorInsuranceRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            // Here update is false, so canUpdate is false as well and the object is always copied.
            canUpdate = update;
        }

        if (canUpdate) {
            update(realm, realmObject, object, cache);
        } else {
            realmObject = copy(realm, object, update, cache);
        }
        return realmObject;
    }

    /**
     * Creates the row with its id up front through realm.a, since the id setter refuses later
     * changes, then copies the five remaining columns. The result is cached under newObject before
     * its fields are set, so a repeated call with the same source and cache returns the same
     * managed object.
     */
    public static PojoVendorInsurance copy(Realm realm, PojoVendorInsurance newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PojoVendorInsurance) cachedRealmObject;
        } else {
            PojoVendorInsurance realmObject = realm.a(PojoVendorInsurance.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            realmObject.realmSet$vendor_id(newObject.realmGet$vendor_id());
            realmObject.realmSet$insurance_type(newObject.realmGet$insurance_type());
            realmObject.realmSet$insurance_formula(newObject.realmGet$insurance_formula());
            realmObject.realmSet$created_on(newObject.realmGet$created_on());
            realmObject.realmSet$updated_on(newObject.realmGet$updated_on());
            return realmObject;
        }
    }

    /**
     * Writes object to the table and returns its row index without constructing a proxy. An object
     * whose realm has an equal r() string just returns its existing row index. Otherwise the id is
     * matched against the key column, a row is created with that key when the search gives -1, and
     * all five other columns are written, with nulls set explicitly so old values in an existing
     * row are replaced.
     */
    public static long insert(Realm realm, PojoVendorInsurance object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).e().c() != null && ((RealmObjectProxy)object).e().c().r().equals(realm.r())) {
            return ((RealmObjectProxy)object).e().d().getIndex();
        }
        Table table = realm.c(PojoVendorInsurance.class);
        long tableNativePtr = table.getNativePtr();
        PojoVendorInsuranceColumnInfo columnInfo = (PojoVendorInsuranceColumnInfo) realm.s().a(PojoVendorInsurance.class);
        long rowIndex;
        Object primaryKeyValue = ((PojoVendorInsuranceRealmProxyInterface) object).realmGet$id();
        // Same key lookup as copyOrUpdate, but through the native table pointer:
        // nativeFindFirstNull for a null id, nativeFindFirstString otherwise.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, columnInfo.idIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.idIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idIndex, primaryKeyValue);
        }
        // The cache maps the source object to its row index before the columns are filled.
        cache.put(object, rowIndex);
        String realmGet$vendor_id = ((PojoVendorInsuranceRealmProxyInterface)object).realmGet$vendor_id();
        if (realmGet$vendor_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vendorIdIndex, rowIndex, realmGet$vendor_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vendorIdIndex, rowIndex, false);
        }
        String realmGet$insurance_type = ((PojoVendorInsuranceRealmProxyInterface)object).realmGet$insurance_type();
        if (realmGet$insurance_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.insuranceTypeIndex, rowIndex, realmGet$insurance_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.insuranceTypeIndex, rowIndex, false);
        }
        String realmGet$insurance_formula = ((PojoVendorInsuranceRealmProxyInterface)object).realmGet$insurance_formula();
        if (realmGet$insurance_formula != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.insuranceFormulaIndex, rowIndex, realmGet$insurance_formula, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.insuranceFormulaIndex, rowIndex, false);
        }
        String realmGet$created_on = ((PojoVendorInsuranceRealmProxyInterface)object).realmGet$created_on();
        if (realmGet$created_on != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdOnIndex, rowIndex, realmGet$created_on, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdOnIndex, rowIndex, false);
        }
        String realmGet$updated_on = ((PojoVendorInsuranceRealmProxyInterface)object).realmGet$updated_on();
        if (realmGet$updated_on != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedOnIndex, rowIndex, realmGet$updated_on, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedOnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns an unmanaged PojoVendorInsurance holding all six values, or null when realmObject is
     * null or currentDepth exceeds maxDepth; e.g. maxDepth 0 with currentDepth 1 returns null. The
     * cache stores each source's copy together with the depth it was made at.
     */
    public static PojoVendorInsurance createDetachedCopy(PojoVendorInsurance realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheEntry<RealmModel> cachedObject = cache.get(realmObject);
        PojoVendorInsurance unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PojoVendorInsurance();
            cache.put(realmObject, new RealmObjectProxy.CacheEntry<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (PojoVendorInsurance)cachedObject.b;
            }
            // Reached only when the current depth is lower than the cached one: a copy cached at
            // depth 2 and met again at depth 1 is reused, its entry lowered to depth 1 and its
            // fields rewritten; met at depth 3 it would have been returned above unchanged.
            unmanagedObject = (PojoVendorInsurance)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        PojoVendorInsuranceRealmProxyInterface unmanagedCopy = (PojoVendorInsuranceRealmProxyInterface) unmanagedObject;
        PojoVendorInsuranceRealmProxyInterface realmSource = (PojoVendorInsuranceRealmProxyInterface) realmObject;
        // The id is copied here, unlike in copy and update, because the target is created as a
        // plain PojoVendorInsurance and not as a proxy of this class.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$vendor_id(realmSource.realmGet$vendor_id());
        unmanagedCopy.realmSet$insurance_type(realmSource.realmGet$insurance_type());
        unmanagedCopy.realmSet$insurance_formula(realmSource.realmGet$insurance_formula());
        unmanagedCopy.realmSet$created_on(realmSource.realmGet$created_on());
        unmanagedCopy.realmSet$updated_on(realmSource.realmGet$updated_on());

        return unmanagedObject;
    }

    /**
     * Overwrites the five non-key columns of realmObject with newObject's values, nulls included,
     * and returns realmObject; id is left as it is because its setter refuses changes.
     */
    public static PojoVendorInsurance update(Realm realm, PojoVendorInsurance realmObject, PojoVendorInsurance newObject, Map<RealmModel, RealmObjectProxy> cache) {
        PojoVendorInsuranceRealmProxyInterface realmObjectTarget = (PojoVendorInsuranceRealmProxyInterface) realmObject;
        PojoVendorInsuranceRealmProxyInterface realmObjectSource = (PojoVendorInsuranceRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$vendor_id(realmObjectSource.realmGet$vendor_id());
        realmObjectTarget.realmSet$insurance_type(realmObjectSource.realmGet$insurance_type());
        realmObjectTarget.realmSet$insurance_formula(realmObjectSource.realmGet$insurance_formula());
        realmObjectTarget.realmSet$created_on(realmObjectSource.realmGet$created_on());
        realmObjectTarget.realmSet$updated_on(realmObjectSource.realmGet$updated_on());
        return realmObject;
    }

    /**
     * Gives "Invalid object" when RealmObject.isValid is false, else each property as {name:value}
     * joined by commas, with a null shown as the word null; e.g. id A1 and all other properties
     * null yields PojoVendorInsurance = proxy[{id:A1},{vendor_id:null},...]. Each non-null value
     * is read twice, once for the null test and once to append.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PojoVendorInsurance = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vendor_id:");
        stringBuilder.append(realmGet$vendor_id() != null ? realmGet$vendor_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{insurance_type:");
        stringBuilder.append(realmGet$insurance_type() != null ? realmGet$insurance_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{insurance_formula:");
        stringBuilder.append(realmGet$insurance_formula() != null ? realmGet$insurance_formula() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_on:");
        stringBuilder.append(realmGet$created_on() != null ? realmGet$created_on() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated_on:");
        stringBuilder.append(realmGet$updated_on() != null ? realmGet$updated_on() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
