/*
 * Maps PojoVendorStatus objects to and from an eleven-column Realm table whose key is status_code.
 * createExpectedObjectSchemaInfo declares the columns and ColumnInfo holds their indices. Each
 * realmGet$ and realmSet$ override reads or writes one column of the row held in proxyState, using
 * those indices. copyOrUpdate returns an object already in the target realm, updates the row that
 * matches status_code, or falls back to copy, which obtains a row for the key and sets the ten
 * other fields. insert writes values straight into native table columns with no proxy, and
 * createDetachedCopy goes the other way, filling a plain PojoVendorStatus from a proxy.
 */
package app.booking.proxy;

import id.paket.paketfordriver.pojo.PojoVendorStatus;

import app.booking.proxy.W;
import app.booking.proxy.ba;
import app.booking.proxy.e_2;
import app.booking.proxy.ka;
import app.booking.proxy.ma;
import f.c.a.c_2;
import f.c.a.s;
import f.c.a.u;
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

// Realm proxy of PojoVendorStatus; status_code is the primary key.
public class VendorStatusRealmProxy extends PojoVendorStatus
        implements s, VendorStatusRealmInterface {

    // Column indices of the PojoVendorStatus table.
    public static final class ColumnInfo extends c_2 {
        /**
         * The constructor fills each index from the PojoVendorStatus object schema, and a(rawSrc,
         * rawDst) copies them one by one, so a new column needs a field here plus a line in both
         * places.
         */
        public long bookingStatusIndex;
        public long categoryIndex;
        public long idIndex;
        public long jobStatusIndex;
        public long jobTypeIndex;
        public long mandatoryPhotoIndex;
        public long mandatorySignatureIndex;
        public long packageRequiredIndex;
        public long statusCodeIndex;
        public long statusTextIndex;
        public long vendorIdIndex;

        /**
         * super(11) matches the eleven columns assigned below. Each a(...) call passes the stored
         * snake_case column name used in createExpectedObjectSchemaInfo, not the camelCase Java
         * field name, so a renamed column must change in both places.
         */
        public ColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoVendorStatus");
            this.idIndex = a("id", objectSchemaInfo);
            this.vendorIdIndex = a("vendor_id", objectSchemaInfo);
            this.categoryIndex = a("category", objectSchemaInfo);
            this.statusCodeIndex = a("status_code", objectSchemaInfo);
            this.statusTextIndex = a("status_text", objectSchemaInfo);
            this.bookingStatusIndex = a("booking_status", objectSchemaInfo);
            this.mandatoryPhotoIndex = a("mandatory_photo", objectSchemaInfo);
            this.mandatorySignatureIndex = a("mandatory_signature", objectSchemaInfo);
            this.packageRequiredIndex = a("package_required", objectSchemaInfo);
            this.jobTypeIndex = a("job_type", objectSchemaInfo);
            this.jobStatusIndex = a("job_status", objectSchemaInfo);
        }

        // Copies all column indices from rawSrc into rawDst.
        @Override
        public final void a(c_2 rawSrc, c_2 rawDst) {
            // Both arguments must really be ColumnInfo instances, or these casts throw
            // ClassCastException. Any index not copied below keeps dst's earlier value.
            ColumnInfo src = (ColumnInfo) rawSrc;
            ColumnInfo dst = (ColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.vendorIdIndex = src.vendorIdIndex;
            dst.categoryIndex = src.categoryIndex;
            dst.statusCodeIndex = src.statusCodeIndex;
            dst.statusTextIndex = src.statusTextIndex;
            dst.bookingStatusIndex = src.bookingStatusIndex;
            dst.mandatoryPhotoIndex = src.mandatoryPhotoIndex;
            dst.mandatorySignatureIndex = src.mandatorySignatureIndex;
            dst.packageRequiredIndex = src.packageRequiredIndex;
            dst.jobTypeIndex = src.jobTypeIndex;
            dst.jobStatusIndex = src.jobStatusIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();
    /**
     * The static block at the end of the class fills this with the eleven column names in schema
     * order. The list is unmodifiable, so adding to it throws UnsupportedOperationException.
     */
    public static final List<String> FIELD_NAMES;
    /**
     * d() sets this from the current object context. Every getter and every setter except
     * realmSet$status_code reads its column index from it.
     */
    public ColumnInfo columnInfo;
    /**
     * d() builds this from the object context. The accessors, equals, hashCode and e() all go
     * through it.
     */
    public W<PojoVendorStatus> proxyState;

    public VendorStatusRealmProxy() {
        this.proxyState.k();
    }

    /**
     * Obtains the managed object from realm.a with newObject's status_code as the key, then copies
     * the ten other fields. status_code is not set again because realmSet$status_code throws
     * whenever proxyState.f() is false.
     */
    public static PojoVendorStatus copy(ba realm, PojoVendorStatus newObject, boolean update, Map<ka, s> cache) {
        s cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PojoVendorStatus) cachedRealmObject;
        }
        PojoVendorStatus realmObject = (PojoVendorStatus) realm.a(PojoVendorStatus.class, newObject.realmGet$status_code(), false, Collections.emptyList());
        // The new object is cached before its fields are copied, so another lookup of newObject in
        // the same cache returns this object instead of asking realm.a again.
        cache.put(newObject, (s) realmObject);

        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$vendor_id(newObject.realmGet$vendor_id());
        realmObject.realmSet$category(newObject.realmGet$category());
        realmObject.realmSet$status_text(newObject.realmGet$status_text());
        realmObject.realmSet$booking_status(newObject.realmGet$booking_status());
        realmObject.realmSet$mandatory_photo(newObject.realmGet$mandatory_photo());
        realmObject.realmSet$mandatory_signature(newObject.realmGet$mandatory_signature());
        realmObject.realmSet$package_required(newObject.realmGet$package_required());
        realmObject.realmSet$job_type(newObject.realmGet$job_type());
        realmObject.realmSet$job_status(newObject.realmGet$job_status());
        return realmObject;
    }

    public static PojoVendorStatus copyOrUpdate(ba realm, PojoVendorStatus object, boolean update, Map<ka, s> cache) {
        boolean canUpdate = update;
        // Plain objects skip both checks. A proxy whose realm has a d field different from this
        // realm's d is refused with IllegalArgumentException. A proxy whose realm has the same r()
        // as this realm is returned unchanged, so nothing is written twice.
        if (object instanceof s) {
            s objectProxy = (s) object;
            if (objectProxy.e().c() != null && objectProxy.e().c().d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (objectProxy.e().c() != null && objectProxy.e().c().r().equals(realm.r())) {
                return object;
            }
        }
        // The context is only used on the update path below, where it is loaded with the found row
        // and then reset.
        e_2.a_2 realmContext = e_2.c.get();
        // A source object already handled with this cache gets its earlier result back, so an
        // object reached twice maps to one managed object.
        PojoVendorStatus realmObject = (PojoVendorStatus) cache.get(object);
        if (realmObject != null) {
            return realmObject;
        }

        // With update set, the row is found by status_code: a null key searches with table.d and
        // any other key with table.a. For example, status_code "A" with no matching row gives -1,
        // so canUpdate turns false and the call falls through to copy, which obtains a row for
        // "A".
        if (update) {
            String statusCode = object.realmGet$status_code();
            Table table = realm.c(PojoVendorStatus.class);
            // The key column index comes from the ColumnInfo registered for PojoVendorStatus in
            // realm.s(), not from this instance's columnInfo field, which a static method cannot
            // see.
            long pkColumnIndex = ((ColumnInfo) realm.s().a(PojoVendorStatus.class)).statusCodeIndex;
            long rowIndex = statusCode == null ? table.d(pkColumnIndex) : table.a(pkColumnIndex, statusCode);
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                // The context is loaded with the found row, the schema's column info and false
                // before the proxy is constructed. d() reads its row and column info from the same
                // e_2.c context. The finally block calls realmContext.a() even if construction
                // throws.
                try {
                    realmContext.a(realm, table.i(rowIndex), realm.s().a(PojoVendorStatus.class), false, Collections.emptyList());
                    realmObject = new VendorStatusRealmProxy();
                    cache.put(object, (s) realmObject);
                } finally {
                    realmContext.a();
                }
            }
        }

        // update overwrites the fields of the row that already exists, and copy obtains a row for
        // the key. Either way the same ten fields other than the key end up set from object.
        return canUpdate ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    // Unmanaged copy of realmObject; null once currentDepth exceeds maxDepth.
    public static PojoVendorStatus createDetachedCopy(PojoVendorStatus realmObject, int currentDepth, int maxDepth, Map<ka, s.a_2<ka>> cache) {
        if (maxDepth < currentDepth || realmObject == null) {
            return null;
        }
        // The cache records the depth at which each managed object was detached. A cached copy
        // made at the same or a shallower depth is returned as it is. One made deeper is refilled
        // and its depth lowered. For example, an object first seen at depth 3 and later at depth 1
        // gives 1 < 3, so its fields are copied again and the recorded depth becomes 1.
        s.a_2<ka> cachedObject = cache.get(realmObject);
        PojoVendorStatus unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PojoVendorStatus();
            cache.put(realmObject, new s.a_2<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (PojoVendorStatus) cachedObject.b;
        } else {
            unmanagedObject = (PojoVendorStatus) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Unlike copy and update, this sets status_code too, so all eleven field values move into
        // the plain object.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$vendor_id(realmObject.realmGet$vendor_id());
        unmanagedObject.realmSet$category(realmObject.realmGet$category());
        unmanagedObject.realmSet$status_code(realmObject.realmGet$status_code());
        unmanagedObject.realmSet$status_text(realmObject.realmGet$status_text());
        unmanagedObject.realmSet$booking_status(realmObject.realmGet$booking_status());
        unmanagedObject.realmSet$mandatory_photo(realmObject.realmGet$mandatory_photo());
        unmanagedObject.realmSet$mandatory_signature(realmObject.realmGet$mandatory_signature());
        unmanagedObject.realmSet$package_required(realmObject.realmGet$package_required());
        unmanagedObject.realmSet$job_type(realmObject.realmGet$job_type());
        unmanagedObject.realmSet$job_status(realmObject.realmGet$job_status());
        return unmanagedObject;
    }

    /**
     * Overwrites the ten fields other than the key on realmObject with newObject's values.
     * status_code is left as it is because copyOrUpdate only calls this for the row found under
     * newObject's own status_code.
     */
    public static PojoVendorStatus update(ba realm, PojoVendorStatus realmObject, PojoVendorStatus newObject, Map<ka, s> map) {
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$vendor_id(newObject.realmGet$vendor_id());
        realmObject.realmSet$category(newObject.realmGet$category());
        realmObject.realmSet$status_text(newObject.realmGet$status_text());
        realmObject.realmSet$booking_status(newObject.realmGet$booking_status());
        realmObject.realmSet$mandatory_photo(newObject.realmGet$mandatory_photo());
        realmObject.realmSet$mandatory_signature(newObject.realmGet$mandatory_signature());
        realmObject.realmSet$package_required(newObject.realmGet$package_required());
        realmObject.realmSet$job_type(newObject.realmGet$job_type());
        realmObject.realmSet$job_status(newObject.realmGet$job_status());
        return realmObject;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    /**
     * The same table name that ColumnInfo and createExpectedObjectSchemaInfo use.
     */
    public static String getSimpleClassName() {
        return "PojoVendorStatus";
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder gets 11 persisted properties and 0 computed ones, added in the same order as
        // FIELD_NAMES.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PojoVendorStatus", 11, 0);
        // In Realm's builder the three booleans after the type mean primary key, indexed and
        // required. So the five integer columns are required and the six String columns may hold
        // null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("vendor_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("category", RealmFieldType.STRING, false, false, false);
        // status_code is the only column that is both primary key and indexed. It is not required,
        // which is why copyOrUpdate and insert both handle a null key.
        builder.addPersistedProperty("status_code", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("status_text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("booking_status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("mandatory_photo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("mandatory_signature", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("package_required", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("job_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("job_status", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    // Writes the object into its table, reusing the row with the same status_code if there is one.
    public static long insert(ba realm, PojoVendorStatus object, Map<ka, Long> newMap) {
        // An object already stored in a realm with the same r() is not written again, and its
        // current row index is returned as is.
        if (object instanceof s && ((s) object).e().c() != null && ((s) object).e().c().r().equals(realm.r())) {
            return ((s) object).e().d().getIndex();
        }
        Table table = realm.c(PojoVendorStatus.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.s().a(PojoVendorStatus.class);
        long primaryKeyColumnIndex = columnInfo.statusCodeIndex;
        String primaryKeyValue = object.realmGet$status_code();
        // A null key searches for the row whose status_code is null, and any other key searches
        // for an exact string match. -1 means no row, so a row is created with the key already
        // set. For example, inserting two objects with status_code "X" one after the other writes
        // both into one row, and the second object's values win.
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex) : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // newMap records the source object's row index before any of its fields are written.
        newMap.put(object, rowIndex);
        // Every native setter here gets false as its last argument, while the setters further down
        // pass true in their table calls.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        // A null String goes to nativeSetNull and any other value to nativeSetString, so a null
        // field clears what an earlier insert left in a reused row.
        String vendor_id = object.realmGet$vendor_id();
        if (vendor_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vendorIdIndex, rowIndex, vendor_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vendorIdIndex, rowIndex, false);
        }
        String category = object.realmGet$category();
        if (category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
        }
        String status_text = object.realmGet$status_text();
        if (status_text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusTextIndex, rowIndex, status_text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusTextIndex, rowIndex, false);
        }
        // The int fields widen to long for nativeSetLong, and their getters cast the stored long
        // back to int.
        Table.nativeSetLong(tableNativePtr, columnInfo.bookingStatusIndex, rowIndex, object.realmGet$booking_status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mandatoryPhotoIndex, rowIndex, object.realmGet$mandatory_photo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mandatorySignatureIndex, rowIndex, object.realmGet$mandatory_signature(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.packageRequiredIndex, rowIndex, object.realmGet$package_required(), false);
        String job_type = object.realmGet$job_type();
        if (job_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobTypeIndex, rowIndex, job_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jobTypeIndex, rowIndex, false);
        }
        String job_status = object.realmGet$job_status();
        if (job_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobStatusIndex, rowIndex, job_status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jobStatusIndex, rowIndex, false);
        }
        return rowIndex;
    }

    @Override
    public W<?> e() {
        return proxyState;
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void d() {
        // Only the first call builds the state. Later calls return at once, so columnInfo and
        // proxyState are never replaced.
        if (proxyState != null) {
            return;
        }
        e_2.a_2 context = e_2.c.get();
        // The cast holds only if the context's column info was built for PojoVendorStatus; any
        // other type throws ClassCastException.
        columnInfo = (VendorStatusRealmProxy.ColumnInfo) context.c();
        proxyState = new W<>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public int realmGet$booking_status() {
        // Every getter in this class calls proxyState.c().c() before reading the row. The stored
        // long is narrowed to int, so a value outside the int range keeps only its low 32 bits.
        proxyState.c().c();
        return (int) proxyState.d().b(columnInfo.bookingStatusIndex);
    }

    @Override
    public void realmSet$booking_status(int value) {
        // When proxyState.f() holds, the value is written through the row's table with a final
        // true argument, and only if proxyState.a() also holds; otherwise nothing is written. When
        // f() is false, proxyState.c().c() runs first and the row is set directly. The other int
        // and long setters follow this same pattern.
        if (proxyState.f()) {
            if (proxyState.a()) {
                u row = proxyState.d();
                row.a().b(columnInfo.bookingStatusIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.bookingStatusIndex, value);
        }
    }

    @Override
    public String realmGet$category() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.categoryIndex);
    }

    @Override
    public void realmSet$category(String value) {
        // Same two branches as realmSet$booking_status. In both, a null value goes to the call
        // that takes no value, the table's a(...) or the row's i(...), and any other string goes
        // to the string setter. The other String setters repeat this.
        if (proxyState.f()) {
            if (proxyState.a()) {
                u row = proxyState.d();
                if (value == null) {
                    row.a().a(columnInfo.categoryIndex, row.getIndex(), true);
                } else {
                    row.a().a(columnInfo.categoryIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.categoryIndex);
            } else {
                proxyState.d().setString(columnInfo.categoryIndex, value);
            }
        }
    }

    @Override
    public long realmGet$id() {
        proxyState.c().c();
        // id is stored and returned as a long, so, unlike the int getters, no narrowing happens.
        return proxyState.d().b(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        if (proxyState.f()) {
            if (proxyState.a()) {
                u row = proxyState.d();
                row.a().b(columnInfo.idIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.idIndex, value);
        }
    }

    @Override
    public String realmGet$job_status() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.jobStatusIndex);
    }

    @Override
    public void realmSet$job_status(String value) {
        if (proxyState.f()) {
            if (proxyState.a()) {
                u row = proxyState.d();
                if (value == null) {
                    row.a().a(columnInfo.jobStatusIndex, row.getIndex(), true);
                } else {
                    row.a().a(columnInfo.jobStatusIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.jobStatusIndex);
            } else {
                proxyState.d().setString(columnInfo.jobStatusIndex, value);
            }
        }
    }

    @Override
    public String realmGet$job_type() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.jobTypeIndex);
    }

    @Override
    public void realmSet$job_type(String value) {
        if (proxyState.f()) {
            if (proxyState.a()) {
                u row = proxyState.d();
                if (value == null) {
                    row.a().a(columnInfo.jobTypeIndex, row.getIndex(), true);
                } else {
                    row.a().a(columnInfo.jobTypeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.jobTypeIndex);
            } else {
                proxyState.d().setString(columnInfo.jobTypeIndex, value);
            }
        }
    }

    @Override
    public int realmGet$mandatory_photo() {
        proxyState.c().c();
        return (int) proxyState.d().b(columnInfo.mandatoryPhotoIndex);
    }

    @Override
    public void realmSet$mandatory_photo(int value) {
        if (proxyState.f()) {
            if (proxyState.a()) {
                u row = proxyState.d();
                row.a().b(columnInfo.mandatoryPhotoIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.mandatoryPhotoIndex, value);
        }
    }

    @Override
    public int realmGet$mandatory_signature() {
        proxyState.c().c();
        return (int) proxyState.d().b(columnInfo.mandatorySignatureIndex);
    }

    @Override
    public void realmSet$mandatory_signature(int value) {
        if (proxyState.f()) {
            if (proxyState.a()) {
                u row = proxyState.d();
                row.a().b(columnInfo.mandatorySignatureIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.mandatorySignatureIndex, value);
        }
    }

    @Override
    public int realmGet$package_required() {
        proxyState.c().c();
        return (int) proxyState.d().b(columnInfo.packageRequiredIndex);
    }

    @Override
    public void realmSet$package_required(int value) {
        if (proxyState.f()) {
            if (proxyState.a()) {
                u row = proxyState.d();
                row.a().b(columnInfo.packageRequiredIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.packageRequiredIndex, value);
        }
    }

    @Override
    public String realmGet$status_code() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.statusCodeIndex);
    }

    // The primary key is only set while the object is being created.
    @Override
    public void realmSet$status_code(String value) {
        // When proxyState.f() holds, the call returns without writing. The key itself is set
        // through realm.a in copy and through createRowWithPrimaryKey in insert, never here. When
        // f() is false it runs proxyState.c().c() and then throws, even if value equals the
        // current key.
        if (!proxyState.f()) {
            proxyState.c().c();
            throw new RealmException("Primary key field 'status_code' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$status_text() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.statusTextIndex);
    }

    @Override
    public void realmSet$status_text(String value) {
        if (proxyState.f()) {
            if (proxyState.a()) {
                u row = proxyState.d();
                if (value == null) {
                    row.a().a(columnInfo.statusTextIndex, row.getIndex(), true);
                } else {
                    row.a().a(columnInfo.statusTextIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.statusTextIndex);
            } else {
                proxyState.d().setString(columnInfo.statusTextIndex, value);
            }
        }
    }

    @Override
    public String realmGet$vendor_id() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.vendorIdIndex);
    }

    @Override
    public void realmSet$vendor_id(String value) {
        if (proxyState.f()) {
            if (proxyState.a()) {
                u row = proxyState.d();
                if (value == null) {
                    row.a().a(columnInfo.vendorIdIndex, row.getIndex(), true);
                } else {
                    row.a().a(columnInfo.vendorIdIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.vendorIdIndex);
            } else {
                proxyState.d().setString(columnInfo.vendorIdIndex, value);
            }
        }
    }

    @Override
    public String toString() {
        // ma.isValid(this) is checked before any getter runs, so a proxy that fails it yields
        // "Invalid object" without touching its row.
        if (!ma.isValid(this)) {
            return "Invalid object";
        }
        // Builds PojoVendorStatus = proxy[ followed by one {name:value} block per field, separated
        // by commas, in schema order, then ]. With id 5 and every other field null or 0 it starts
        // as PojoVendorStatus = proxy[{id:5},{vendor_id:null},{category:null}.
        StringBuilder stringBuilder = new StringBuilder();
        String str = "PojoVendorStatus = proxy[";
        stringBuilder.append(str);
        stringBuilder.append("{");
        StringBuilder stringBuilder2 = new StringBuilder();
        String str2 = "id:";
        stringBuilder2.append(str2);
        stringBuilder2.append(realmGet$id());
        stringBuilder.append(stringBuilder2.toString());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder2 = new StringBuilder();
        str2 = "vendor_id:";
        stringBuilder2.append(str2);
        // str3 holds the text null and serves as the fallback for each nullable String field. Only
        // the last field, job_status, overwrites it, and nothing uses str3 after that.
        String str3 = "null";
        stringBuilder2.append(realmGet$vendor_id() != null ? realmGet$vendor_id() : str3);
        stringBuilder.append(stringBuilder2.toString());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder2 = new StringBuilder();
        str2 = "category:";
        stringBuilder2.append(str2);
        stringBuilder2.append(realmGet$category() != null ? realmGet$category() : str3);
        stringBuilder.append(stringBuilder2.toString());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder2 = new StringBuilder();
        str2 = "status_code:";
        stringBuilder2.append(str2);
        stringBuilder2.append(realmGet$status_code() != null ? realmGet$status_code() : str3);
        stringBuilder.append(stringBuilder2.toString());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder2 = new StringBuilder();
        str2 = "status_text:";
        stringBuilder2.append(str2);
        stringBuilder2.append(realmGet$status_text() != null ? realmGet$status_text() : str3);
        stringBuilder.append(stringBuilder2.toString());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder2 = new StringBuilder();
        str2 = "booking_status:";
        stringBuilder2.append(str2);
        stringBuilder2.append(realmGet$booking_status());
        stringBuilder.append(stringBuilder2.toString());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder2 = new StringBuilder();
        str2 = "mandatory_photo:";
        stringBuilder2.append(str2);
        stringBuilder2.append(realmGet$mandatory_photo());
        stringBuilder.append(stringBuilder2.toString());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder2 = new StringBuilder();
        str2 = "mandatory_signature:";
        stringBuilder2.append(str2);
        stringBuilder2.append(realmGet$mandatory_signature());
        stringBuilder.append(stringBuilder2.toString());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder2 = new StringBuilder();
        str2 = "package_required:";
        stringBuilder2.append(str2);
        stringBuilder2.append(realmGet$package_required());
        stringBuilder.append(stringBuilder2.toString());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder2 = new StringBuilder();
        str2 = "job_type:";
        stringBuilder2.append(str2);
        stringBuilder2.append(realmGet$job_type() != null ? realmGet$job_type() : str3);
        stringBuilder.append(stringBuilder2.toString());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder2 = new StringBuilder();
        str2 = "job_status:";
        stringBuilder2.append(str2);
        if (realmGet$job_status() != null) {
            str3 = realmGet$job_status();
        }
        stringBuilder2.append(str3);
        stringBuilder.append(stringBuilder2.toString());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the realm's r(), the table name and the row index, the same three values equals
        // compares, so proxies that are equal give equal hashes.
        String realmName = proxyState.c().r();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();
        int result = (17 * 31) + (realmName != null ? realmName.hashCode() : 0);
        result = (result * 31) + (tableName != null ? tableName.hashCode() : 0);
        // The row index is folded to an int by XOR of its high and low 32 bits. With null names
        // and row 2 the steps are 17*31 = 527, then 527*31 = 16337, then 16337*31 + 2 = 506449.
        return (result * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // The classes must be identical, so a plain PojoVendorStatus or a subclass never equals a
        // proxy.
        if (VendorStatusRealmProxy.class != o.getClass()) {
            return false;
        }
        VendorStatusRealmProxy other = (VendorStatusRealmProxy) o;
        String path = proxyState.c().r();
        String otherPath = other.proxyState.c().r();
        // Two null realm paths count as a match, and so do two null table names below; only then
        // are the row indices compared.
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        String name = proxyState.d().a().e();
        String otherName = other.proxyState.d().a().e();
        if (name != null) {
            if (!name.equals(otherName)) {
                return false;
            }
        } else if (otherName != null) {
            return false;
        }
        if (proxyState.d().getIndex() == other.proxyState.d().getIndex()) {
            return true;
        }
        return false;
    }

    static {
        // Static initializers run in source order, so this block runs after
        // EXPECTED_OBJECT_SCHEMA_INFO is built, and its names follow the schema builder's order.
        ArrayList<String> arrayList = new ArrayList<>(11);
        arrayList.add("id");
        arrayList.add("vendor_id");
        arrayList.add("category");
        arrayList.add("status_code");
        arrayList.add("status_text");
        arrayList.add("booking_status");
        arrayList.add("mandatory_photo");
        arrayList.add("mandatory_signature");
        arrayList.add("package_required");
        arrayList.add("job_type");
        arrayList.add("job_status");
        FIELD_NAMES = Collections.unmodifiableList(arrayList);
    }
}
