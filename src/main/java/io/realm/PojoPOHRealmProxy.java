/*
 * Backs PojoPOH objects with a stored table row. PojoPOHRealmProxy overrides each
 * realmGet$/realmSet$ accessor so that it reads and writes columns through the Row held by
 * proxyState, using column positions kept in PojoPOHColumnInfo. The static methods describe the
 * ten-property PojoPOH schema, whose primary key is the string pohId, and move whole object graphs
 * into and out of a Realm. copyOrUpdate chooses between updating a row found by pohId and copying
 * into a new row; insert writes columns directly through Table native calls; createDetachedCopy
 * builds plain PojoPOH objects down to a depth limit. Linked PojoPickupDriver and PojoBookingId
 * objects go to their own proxy classes with the same identity cache. injectDependencies must run
 * before any accessor, because every accessor dereferences proxyState and columnInfo.
 */
package io.realm;

import app.booking.proxy.PickupRealmInterface;
import app.booking.proxy.ProxyState;
import app.booking.proxy.Realm;
import app.booking.proxy.BaseRealm;
import app.booking.proxy.RealmList;
import app.booking.proxy.RealmModel;
import app.booking.proxy.RealmObject;
import app.booking.proxy.internal.ColumnInfo;
import app.booking.proxy.internal.RealmObjectProxy;
import app.booking.proxy.internal.Row;

import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoPOH;
import id.paket.paketfordriver.pojo.PojoPickupDriver;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Every accessor of PojoPOH is overridden here, so managed instances never use the plain fields of
 * the superclass. All values go through proxyState and the column indexes in columnInfo.
 */
public class PojoPOHRealmProxy extends PojoPOH
        implements RealmObjectProxy, PickupRealmInterface {
    /**
     * Holds one column index per persisted property. The accessors and insert read these indexes,
     * so each index must line up with the property name that createExpectedSchemaInfo registers.
     */
    static final class PojoPOHColumnInfo extends ColumnInfo {
        public long pohIdIndex;
        public long driverIdIndex;
        public long pojoDriverIndex;
        public long listPackageIndex;
        public long input_onIndex;
        public long signIndex;
        public long signFileIndex;
        public long photoFileIndex;
        public long signatureNameIndex;
        public long isUploadedIndex;

        /**
         * Each index is assigned from a(...) called with the property name and the schema info
         * looked up under "PojoPOH". The names must match the builder entries in
         * createExpectedSchemaInfo exactly, including the underscore in input_on.
         */
        public PojoPOHColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of 10 matches the ten index fields below and the ten properties in
            // FIELD_NAMES. If a property is added, this count, the constructor and the copy method
            // below must all change together.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PojoPOH");
            this.pohIdIndex = a("pohId", objectSchemaInfo);
            this.driverIdIndex = a("driverId", objectSchemaInfo);
            this.pojoDriverIndex = a("pojoDriver", objectSchemaInfo);
            this.listPackageIndex = a("listPackage", objectSchemaInfo);
            this.input_onIndex = a("input_on", objectSchemaInfo);
            this.signIndex = a("sign", objectSchemaInfo);
            this.signFileIndex = a("signFile", objectSchemaInfo);
            this.photoFileIndex = a("photoFile", objectSchemaInfo);
            this.signatureNameIndex = a("signatureName", objectSchemaInfo);
            this.isUploadedIndex = a("isUploaded", objectSchemaInfo);
        }

        /**
         * Copies all ten indexes from one PojoPOHColumnInfo to another. Both arguments must really
         * be PojoPOHColumnInfo, or the casts throw ClassCastException. A field left out here would
         * keep its old index in dst.
         */
        @Override
        public final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PojoPOHColumnInfo src = (PojoPOHColumnInfo) rawSrc;
            final PojoPOHColumnInfo dst = (PojoPOHColumnInfo) rawDst;
            dst.pohIdIndex = src.pohIdIndex;
            dst.driverIdIndex = src.driverIdIndex;
            dst.pojoDriverIndex = src.pojoDriverIndex;
            dst.listPackageIndex = src.listPackageIndex;
            dst.input_onIndex = src.input_onIndex;
            dst.signIndex = src.signIndex;
            dst.signFileIndex = src.signFileIndex;
            dst.photoFileIndex = src.photoFileIndex;
            dst.signatureNameIndex = src.signatureNameIndex;
            dst.isUploadedIndex = src.isUploadedIndex;
        }
    }

    /**
     * Built once during class initialisation. getExpectedObjectSchemaInfo returns this same
     * instance rather than building a new one.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedSchemaInfo();
    /**
     * Lists the property names in the same order as the column indexes and schema entries. Because
     * it is wrapped as unmodifiable, callers that try to add or remove names get
     * UnsupportedOperationException.
     */
    public static final List<String> FIELD_NAMES;

    static {
        List<String> fieldNames = new ArrayList<String>(10);
        fieldNames.add("pohId");
        fieldNames.add("driverId");
        fieldNames.add("pojoDriver");
        fieldNames.add("listPackage");
        fieldNames.add("input_on");
        fieldNames.add("sign");
        fieldNames.add("signFile");
        fieldNames.add("photoFile");
        fieldNames.add("signatureName");
        fieldNames.add("isUploaded");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Assigned only by injectDependencies. It stays null on a proxy whose dependencies were never
     * injected.
     */
    public PojoPOHColumnInfo columnInfo;
    /**
     * Serves as the guard for injectDependencies: while it is non-null, a further injection does
     * nothing.
     */
    public ProxyState<PojoPOH> proxyState;
    /**
     * Holds the RealmList that realmGet$listPackage builds on its first call, so later calls
     * return the same list instance.
     */
    public RealmList<PojoBookingId> listPackageCache;

    public PojoPOHRealmProxy() {
        proxyState.k();
    }

    /**
     * Reads the object context from BaseRealm.c.get() and copies four of its values into a new
     * ProxyState. copyOrUpdate passes the row and column info for this object through that context
     * just before it constructs the proxy, so the two must run on the same thread in that order.
     */
    @Override
    public void injectDependencies() {
        // A second call returns here, so the first injected state and column info are never
        // replaced.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        this.columnInfo = (PojoPOHColumnInfo) context.c();
        this.proxyState = new ProxyState<PojoPOH>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Each getter calls proxyState.c().c() before it touches the row. The value then comes from
     * the Row returned by proxyState.d(), at this property's column index.
     */
    @SuppressWarnings("cast")
    public String realmGet$pohId() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.pohIdIndex);
    }

    /**
     * pohId can never be rewritten through a managed proxy. When proxyState.f() is true the call
     * returns silently; otherwise it throws RealmException.
     */
    public void realmSet$pohId(String value) {
        if (proxyState.f()) {
            // Primary Key
            return;
        }

        proxyState.c().c();
        throw new io.realm.exceptions.RealmException("Primary key field 'pohId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$driverId() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.driverIdIndex);
    }

    /**
     * The string setters share one pattern with two branches. When proxyState.f() is true, the
     * value goes into the row's table through a call that ends in true. Otherwise the value goes
     * to the Row itself, and null selects the i(...) call instead of setString.
     */
    public void realmSet$driverId(String value) {
        if (proxyState.f()) {
            // When proxyState.a() is false in this branch, the call is dropped without writing
            // anything.
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                // Null uses the three-argument overload and non-null strings use the four-argument
                // one, so a null driverId is stored instead of being skipped.
                row.a().a(columnInfo.driverIdIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.driverIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.driverIdIndex);
            return;
        }
        proxyState.d().setString(columnInfo.driverIdIndex, value);
    }

    /**
     * Returns null when the Row's h(...) check on the link column is true. Otherwise it asks the
     * BaseRealm from proxyState.c() for a PojoPickupDriver at the row index read with l(...), so
     * each call can produce a new proxy object.
     */
    @SuppressWarnings("cast")
    public PojoPickupDriver realmGet$pojoDriver() {
        proxyState.c().c();
        if (proxyState.d().h(columnInfo.pojoDriverIndex)) {
            return null;
        }
        return (PojoPickupDriver) proxyState.c().a(PojoPickupDriver.class, proxyState.d().l(columnInfo.pojoDriverIndex), false, Collections.<String>emptyList());
    }

    /**
     * Stores the driver as a link holding the row index of the target. Passing null selects g(...)
     * on the row rather than writing an index.
     */
    public void realmSet$pojoDriver(PojoPickupDriver value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Skipped when proxyState.b() contains "pojoDriver", so the column is left untouched
            // in that case.
            if (!proxyState.b().contains("pojoDriver")) {
                // An unmanaged driver is first passed through realm.d(value), and the result is
                // what gets linked. That way the stored index always comes from a
                // RealmObjectProxy's own row.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.c()).d(value);
                }
                final Row row = proxyState.d();
                if (value == null) {
                    row.g(columnInfo.pojoDriverIndex);
                } else {
                    // Called on the value before its row index is read and written; the same call
                    // appears on the direct path below.
                    proxyState.a(value);
                    row.a().a(columnInfo.pojoDriverIndex, row.getIndex(), ((RealmObjectProxy) value).getProxyState().d().getIndex(), true);
                }
            }
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().g(columnInfo.pojoDriverIndex);
            return;
        }
        // The cast means any non-null value here must be a RealmObjectProxy. A plain unmanaged
        // PojoPickupDriver throws ClassCastException on this path.
        proxyState.a(value);
        proxyState.d().a(columnInfo.pojoDriverIndex, ((RealmObjectProxy) value).getProxyState().d().getIndex());
    }

    /**
     * Builds the RealmList once, from the OsList at listPackageIndex and the BaseRealm from
     * proxyState.c(), and keeps it in listPackageCache. Changes made through that list show up in
     * later calls, because the same instance is returned.
     */
    @SuppressWarnings("cast")
    public RealmList<PojoBookingId> realmGet$listPackage() {
        proxyState.c().c();
        // use the cached value if available
        if (listPackageCache != null) {
            return listPackageCache;
        } else {
            OsList osList = proxyState.d().c(columnInfo.listPackageIndex);
            listPackageCache = new RealmList<PojoBookingId>(PojoBookingId.class, osList, proxyState.c());
            return listPackageCache;
        }
    }

    /**
     * Writes the list of PojoBookingId links through the OsList for listPackageIndex. If the new
     * list has the same count as osList.e(), each slot is overwritten by position. Otherwise
     * osList.d() runs first and every link is then added with b(...).
     */
    public void realmSet$listPackage(RealmList<PojoBookingId> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Nothing is written when proxyState.b() names this property.
            if (proxyState.b().contains("listPackage")) {
                return;
            }
            // When value.f() is false, the list is rebuilt item by item. Null and managed items
            // are kept as they are, and every other item is replaced by the result of
            // realm.d(item), so the loops below can cast every non-null item to RealmObjectProxy.
            if (value != null && !value.f()) {
                Realm realm = (Realm) proxyState.c();
                RealmList<PojoBookingId> original = value;
                value = new RealmList<PojoBookingId>();
                for (PojoBookingId item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.d(item));
                    }
                }
            }
        }

        proxyState.c().c();
        OsList osList = proxyState.d().c(columnInfo.listPackageIndex);
        // Example: with three stored links and a new list of three, positions 0, 1 and 2 are
        // overwritten. With a new list of two, the else branch runs, calls osList.d() and then
        // adds two links.
        if (value != null && value.size() == osList.e()) {
            // Same length: replace the linked rows in place
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                PojoBookingId linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).getProxyState().d().getIndex());
            }
        } else {
            // A null value stops right after this call, so null ends with osList.d() having run
            // and no links added.
            osList.d();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                PojoBookingId linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).getProxyState().d().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$input_on() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.input_onIndex);
    }

    /**
     * Same two-branch write as realmSet$driverId, applied to the input_on column.
     */
    public void realmSet$input_on(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.input_onIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.input_onIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.input_onIndex);
            return;
        }
        proxyState.d().setString(columnInfo.input_onIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$sign() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.signIndex);
    }

    /**
     * Same two-branch write as realmSet$driverId, applied to the sign column.
     */
    public void realmSet$sign(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.signIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.signIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.signIndex);
            return;
        }
        proxyState.d().setString(columnInfo.signIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$signFile() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.signFileIndex);
    }

    /**
     * Same two-branch write as realmSet$driverId, applied to the signFile column.
     */
    public void realmSet$signFile(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.signFileIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.signFileIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.signFileIndex);
            return;
        }
        proxyState.d().setString(columnInfo.signFileIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$photoFile() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.photoFileIndex);
    }

    /**
     * Same two-branch write as realmSet$driverId, applied to the photoFile column.
     */
    public void realmSet$photoFile(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.photoFileIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.photoFileIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.photoFileIndex);
            return;
        }
        proxyState.d().setString(columnInfo.photoFileIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$signatureName() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.signatureNameIndex);
    }

    /**
     * Same two-branch write as realmSet$driverId, applied to the signatureName column.
     */
    public void realmSet$signatureName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.signatureNameIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.signatureNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.signatureNameIndex);
            return;
        }
        proxyState.d().setString(columnInfo.signatureNameIndex, value);
    }

    /**
     * The column value comes from the Row's a(...) and is cast to boolean, so this getter never
     * returns null.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isUploaded() {
        proxyState.c().c();
        return (boolean) proxyState.d().a(columnInfo.isUploadedIndex);
    }

    /**
     * Unlike the string setters, there is no null case here, because the parameter is a primitive
     * boolean.
     */
    public void realmSet$isUploaded(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.a().a(columnInfo.isUploadedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().a(columnInfo.isUploadedIndex, value);
    }

    /**
     * Declares the ten PojoPOH properties in the same order as FIELD_NAMES. Link properties name
     * their target class, PojoPickupDriver or PojoBookingId.
     */
    public static OsObjectSchemaInfo createExpectedSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PojoPOH", 10, 0);
        // pohId is the only entry given true for all three flags.
        builder.a("pohId", RealmFieldType.STRING, true, true, true);
        builder.a("driverId", RealmFieldType.STRING, false, false, false);
        builder.a("pojoDriver", RealmFieldType.OBJECT, "PojoPickupDriver");
        builder.a("listPackage", RealmFieldType.LIST, "PojoBookingId");
        builder.a("input_on", RealmFieldType.STRING, false, false, false);
        builder.a("sign", RealmFieldType.STRING, false, false, false);
        builder.a("signFile", RealmFieldType.STRING, false, false, false);
        builder.a("photoFile", RealmFieldType.STRING, false, false, false);
        builder.a("signatureName", RealmFieldType.STRING, false, false, false);
        // isUploaded is the only non-string scalar, and the only scalar after pohId whose last
        // flag is true.
        builder.a("isUploaded", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Returns the instance built at class initialisation; it does not call
     * createExpectedSchemaInfo again.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Always builds a fresh PojoPOHColumnInfo from the given schema info. The PojoPOH object
     * schema must be present in it for the index lookups to succeed.
     */
    public static PojoPOHColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PojoPOHColumnInfo(schemaInfo);
    }

    /**
     * The string returned must match the class name used in the schema builder and in the
     * PojoPOHColumnInfo lookup.
     */
    public static String getTableName() {
        return "PojoPOH";
    }

    /**
     * Returns a managed PojoPOH for object. The input comes back as-is when it is already a proxy
     * whose BaseRealm has the same r() as realm. When update is true and a row with the same pohId
     * exists, that row is overwritten through update; otherwise copy creates a new row.
     */
    public static PojoPOH copyOrUpdate(Realm realm, PojoPOH object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only proxies that already have a BaseRealm are checked here; unmanaged objects go
        // straight to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).getProxyState().c();
            // Throws IllegalArgumentException when the d fields of the two realms differ, before
            // any lookup or write takes place.
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.r().equals(realm.r())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The cache maps source objects to results already produced in this pass. An object
        // reached twice, for example through two links, resolves to one result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PojoPOH) cachedRealmObject;
        }

        PojoPOH realmObject = null;
        // Starts from the caller's update flag and becomes false when no row has this pohId, so a
        // missing row falls through to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(PojoPOH.class);
            long pkColumnIndex = ((PojoPOHColumnInfo) realm.s().a(PojoPOH.class)).pohIdIndex;
            String value = object.realmGet$pohId();
            // Looks up the row by the pohId column using the value read from the source object; -1
            // means no match.
            long rowIndex = table.a(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // objectContext.a(...) receives the realm, the row, the PojoPOH column info and an
                // empty list before the proxy is constructed. injectDependencies then reads its
                // state back from BaseRealm.c.get() on this thread.
                try {
                    objectContext.a(realm, table.i(rowIndex), realm.s().a(PojoPOH.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.PojoPOHRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Runs even if construction throws, so objectContext.a() always follows the
                    // a(...) call above.
                    objectContext.a();
                }
            }
        }

        // Example: with update true and pohId "A" found at a row, update rewrites that row. With
        // "A" absent, or with update false, copy creates a row keyed "A".
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates the row with newObject's pohId and then copies every other property onto the
     * returned proxy through its setters. Links are copied recursively with the same update flag
     * and cache.
     */
    public static PojoPOH copy(Realm realm, PojoPOH newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PojoPOH) cachedRealmObject;
        }

        // The primary key is passed here at creation because realmSet$pohId on the returned proxy
        // can never change it afterwards.
        PojoPOH realmObject = (PojoPOH) realm.a(PojoPOH.class, newObject.realmGet$pohId(), false, Collections.<String>emptyList());
        // The result is cached before any link is followed. A linked object that points back to
        // newObject then finds this row in the cache instead of recursing again.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        realmObject.realmSet$driverId(newObject.realmGet$driverId());

        PojoPickupDriver pojoDriverObj = newObject.realmGet$pojoDriver();
        if (pojoDriverObj == null) {
            realmObject.realmSet$pojoDriver(null);
        } else {
            PojoPickupDriver cachepojoDriver = (PojoPickupDriver) cache.get(pojoDriverObj);
            if (cachepojoDriver != null) {
                realmObject.realmSet$pojoDriver(cachepojoDriver);
            } else {
                // An uncached driver goes through the driver proxy's own copyOrUpdate, which may
                // return an existing row or create a new one.
                realmObject.realmSet$pojoDriver(PojoPickupDriverRealmProxy.copyOrUpdate(realm, pojoDriverObj, update, cache));
            }
        }

        // A null list on the source leaves the new row's list untouched, while a non-null list
        // replaces all of its contents.
        RealmList<PojoBookingId> listPackageList = newObject.realmGet$listPackage();
        if (listPackageList != null) {
            RealmList<PojoBookingId> listPackageRealmList = realmObject.realmGet$listPackage();
            // Clearing first means the order of the stored links follows the source list exactly.
            listPackageRealmList.clear();
            for (int i = 0; i < listPackageList.size(); i++) {
                PojoBookingId listPackageItem = listPackageList.get(i);
                PojoBookingId cachelistPackage = (PojoBookingId) cache.get(listPackageItem);
                if (cachelistPackage != null) {
                    listPackageRealmList.add(cachelistPackage);
                } else {
                    // Each uncached item is copied or updated through PojoBookingIdRealmProxy with
                    // the same cache, so duplicates inside the list resolve to one row.
                    listPackageRealmList.add(PojoBookingIdRealmProxy.copyOrUpdate(realm, listPackageItem, update, cache));
                }
            }
        }

        realmObject.realmSet$input_on(newObject.realmGet$input_on());
        realmObject.realmSet$sign(newObject.realmGet$sign());
        realmObject.realmSet$signFile(newObject.realmGet$signFile());
        realmObject.realmSet$photoFile(newObject.realmGet$photoFile());
        realmObject.realmSet$signatureName(newObject.realmGet$signatureName());
        // The primitive boolean is always written, so false is stored explicitly too.
        realmObject.realmSet$isUploaded(newObject.realmGet$isUploaded());
        return realmObject;
    }

    /**
     * Writes object straight into the table through native calls and returns its row index. The
     * cache maps each written object to its row index, so repeated objects and cycles reuse one
     * row.
     */
    public static long insert(Realm realm, PojoPOH object, Map<RealmModel,Long> cache) {
        // An object that is already managed in a realm with the same r() is not rewritten; its
        // existing row index is returned instead.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().c() != null && ((RealmObjectProxy)object).getProxyState().c().r().equals(realm.r())) {
            return ((RealmObjectProxy)object).getProxyState().d().getIndex();
        }
        Table table = realm.c(PojoPOH.class);
        long tableNativePtr = table.getNativePtr();
        PojoPOHColumnInfo columnInfo = (PojoPOHColumnInfo) realm.s().a(PojoPOH.class);
        long pkColumnIndex = columnInfo.pohIdIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$pohId();
        // Only a non-null key is searched for. A null key leaves rowIndex at -1L, which sends it
        // on to createRowWithPrimaryKey.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // If the key is not found, a new row is created. If it is found, that row's columns are
        // overwritten below, so insert also acts as an update.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before links are followed, so a link back to this object
        // resolves to this row.
        cache.put(object, rowIndex);
        String realmGet$driverId = object.realmGet$driverId();
        if (realmGet$driverId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.driverIdIndex, rowIndex, realmGet$driverId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.driverIdIndex, rowIndex, false);
        }

        // A linked driver gets its row index from the cache, or from
        // PojoPickupDriverRealmProxy.insert. A null driver clears the link with nativeNullifyLink.
        PojoPickupDriver pojoDriverObj = object.realmGet$pojoDriver();
        if (pojoDriverObj != null) {
            Long cachepojoDriver = cache.get(pojoDriverObj);
            if (cachepojoDriver == null) {
                cachepojoDriver = PojoPickupDriverRealmProxy.insert(realm, pojoDriverObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pojoDriverIndex, rowIndex, cachepojoDriver, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pojoDriverIndex, rowIndex);
        }

        // The OsList is opened on the row chosen above. Its count from e() is compared to the
        // source list to choose overwrite-by-position or reset-and-append, the same rule as in
        // realmSet$listPackage.
        OsList osList = new OsList(table.i(rowIndex), columnInfo.listPackageIndex);
        RealmList<PojoBookingId> listPackageList = object.realmGet$listPackage();
        if (listPackageList != null && listPackageList.size() == osList.e()) {
            int objectCount = listPackageList.size();
            for (int i = 0; i < objectCount; i++) {
                PojoBookingId listPackageItem = listPackageList.get(i);
                Long cacheItemIndexlistPackage = cache.get(listPackageItem);
                if (cacheItemIndexlistPackage == null) {
                    cacheItemIndexlistPackage = PojoBookingIdRealmProxy.insert(realm, listPackageItem, cache);
                }
                osList.d(i, cacheItemIndexlistPackage);
            }
        } else {
            // Runs for a null source list as well, so null ends with osList.d() having run and no
            // links appended.
            osList.d();
            if (listPackageList != null) {
                for (PojoBookingId listPackageItem : listPackageList) {
                    Long cacheItemIndexlistPackage = cache.get(listPackageItem);
                    if (cacheItemIndexlistPackage == null) {
                        cacheItemIndexlistPackage = PojoBookingIdRealmProxy.insert(realm, listPackageItem, cache);
                    }
                    osList.b(cacheItemIndexlistPackage);
                }
            }
        }

        String realmGet$input_on = object.realmGet$input_on();
        if (realmGet$input_on != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.input_onIndex, rowIndex, realmGet$input_on, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.input_onIndex, rowIndex, false);
        }
        String realmGet$sign = object.realmGet$sign();
        if (realmGet$sign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signIndex, rowIndex, realmGet$sign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signIndex, rowIndex, false);
        }
        String realmGet$signFile = object.realmGet$signFile();
        if (realmGet$signFile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signFileIndex, rowIndex, realmGet$signFile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signFileIndex, rowIndex, false);
        }
        String realmGet$photoFile = object.realmGet$photoFile();
        if (realmGet$photoFile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoFileIndex, rowIndex, realmGet$photoFile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoFileIndex, rowIndex, false);
        }
        String realmGet$signatureName = object.realmGet$signatureName();
        if (realmGet$signatureName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signatureNameIndex, rowIndex, realmGet$signatureName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signatureNameIndex, rowIndex, false);
        }
        // Written last and unconditionally, since the value is a primitive with no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUploadedIndex, rowIndex, object.realmGet$isUploaded(), false);
        return rowIndex;
    }

    /**
     * Builds an unmanaged PojoPOH graph from realmObject, following links only while currentDepth
     * stays within maxDepth. The cache records each object's copy and the shallowest depth it was
     * reached at.
     */
    public static PojoPOH createDetachedCopy(PojoPOH realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> cache) {
        // Example: with maxDepth 1 the top object is copied at depth 0, its driver is requested at
        // depth 1, and any request at depth 2 returns null here.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheEntry<RealmModel> cachedObject = cache.get(realmObject);
        PojoPOH unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PojoPOH) cachedObject.object;
            }
            unmanagedObject = (PojoPOH) cachedObject.object;
            // Example: an object first copied at depth 2 and then reached at depth 1 has its
            // minDepth lowered to 1, and its fields are recopied from depth 1.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new PojoPOH();
            // Cached before the recursive calls below, so a cycle back to realmObject returns this
            // same unmanaged object.
            cache.put(realmObject, new RealmObjectProxy.CacheEntry<RealmModel>(currentDepth, unmanagedObject));
        }
        unmanagedObject.realmSet$pohId(realmObject.realmGet$pohId());
        unmanagedObject.realmSet$driverId(realmObject.realmGet$driverId());

        // Deep copy of pojoDriver
        unmanagedObject.realmSet$pojoDriver(PojoPickupDriverRealmProxy.createDetachedCopy(realmObject.realmGet$pojoDriver(), currentDepth + 1, maxDepth, cache));


        // Deep copy of listPackage
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list, so callers
            // can tell "not copied" from "empty".
            unmanagedObject.realmSet$listPackage(null);
        } else {
            RealmList<PojoBookingId> managedlistPackageList = realmObject.realmGet$listPackage();
            RealmList<PojoBookingId> unmanagedlistPackageList = new RealmList<PojoBookingId>();
            // The list is attached before it is filled; the items added afterwards appear in it.
            unmanagedObject.realmSet$listPackage(unmanagedlistPackageList);
            // Every list item is copied one level deeper. Items past the limit come back null from
            // the nested call and are still added at their position.
            int nextDepth = currentDepth + 1;
            int size = managedlistPackageList.size();
            for (int i = 0; i < size; i++) {
                PojoBookingId item = PojoBookingIdRealmProxy.createDetachedCopy(managedlistPackageList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistPackageList.add(item);
            }
        }

        unmanagedObject.realmSet$input_on(realmObject.realmGet$input_on());
        unmanagedObject.realmSet$sign(realmObject.realmGet$sign());
        unmanagedObject.realmSet$signFile(realmObject.realmGet$signFile());
        unmanagedObject.realmSet$photoFile(realmObject.realmGet$photoFile());
        unmanagedObject.realmSet$signatureName(realmObject.realmGet$signatureName());
        unmanagedObject.realmSet$isUploaded(realmObject.realmGet$isUploaded());
        return unmanagedObject;
    }

    /**
     * Overwrites every property except pohId on the managed realmObject with the values from
     * newObject. Links are resolved with update forced to true, so linked objects with matching
     * keys are updated too.
     */
    public static PojoPOH update(Realm realm, PojoPOH realmObject, PojoPOH newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$driverId(newObject.realmGet$driverId());

        PojoPickupDriver pojoDriverObj = newObject.realmGet$pojoDriver();
        if (pojoDriverObj == null) {
            realmObject.realmSet$pojoDriver(null);
        } else {
            PojoPickupDriver cachepojoDriver = (PojoPickupDriver) cache.get(pojoDriverObj);
            if (cachepojoDriver != null) {
                realmObject.realmSet$pojoDriver(cachepojoDriver);
            } else {
                realmObject.realmSet$pojoDriver(PojoPickupDriverRealmProxy.copyOrUpdate(realm, pojoDriverObj, true, cache));
            }
        }

        RealmList<PojoBookingId> listPackageList = newObject.realmGet$listPackage();
        RealmList<PojoBookingId> listPackageRealmList = realmObject.realmGet$listPackage();
        // Example: three new items over three stored ones are set at positions 0, 1 and 2. Two new
        // items over three stored ones clear the list and add both.
        if (listPackageList != null && listPackageList.size() == listPackageRealmList.size()) {
            int objectCount = listPackageList.size();
            for (int i = 0; i < objectCount; i++) {
                PojoBookingId listPackageItem = listPackageList.get(i);
                PojoBookingId cachelistPackage = (PojoBookingId) cache.get(listPackageItem);
                if (cachelistPackage != null) {
                    listPackageRealmList.set(i, cachelistPackage);
                } else {
                    listPackageRealmList.set(i, PojoBookingIdRealmProxy.copyOrUpdate(realm, listPackageItem, true, cache));
                }
            }
        } else {
            // Also runs for a null source list, so null leaves the stored list empty. This differs
            // from copy, where a null source list leaves the list untouched.
            listPackageRealmList.clear();
            if (listPackageList != null) {
                for (int i = 0; i < listPackageList.size(); i++) {
                    PojoBookingId listPackageItem = listPackageList.get(i);
                    PojoBookingId cachelistPackage = (PojoBookingId) cache.get(listPackageItem);
                    if (cachelistPackage != null) {
                        listPackageRealmList.add(cachelistPackage);
                    } else {
                        listPackageRealmList.add(PojoBookingIdRealmProxy.copyOrUpdate(realm, listPackageItem, true, cache));
                    }
                }
            }
        }

        realmObject.realmSet$input_on(newObject.realmGet$input_on());
        realmObject.realmSet$sign(newObject.realmGet$sign());
        realmObject.realmSet$signFile(newObject.realmGet$signFile());
        realmObject.realmSet$photoFile(newObject.realmGet$photoFile());
        realmObject.realmSet$signatureName(newObject.realmGet$signatureName());
        realmObject.realmSet$isUploaded(newObject.realmGet$isUploaded());
        return realmObject;
    }

    /**
     * Exposes the state set by injectDependencies; it is null before injection.
     */
    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Builds a one-line summary. Linked driver values print only as the type name or "null", and
     * the list prints only its size.
     */
    @Override
    public String toString() {
        // An invalid object returns early, so none of the getters below is called on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PojoPOH = proxy[");
        stringBuilder.append("{pohId:");
        stringBuilder.append(realmGet$pohId() != null ? realmGet$pohId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{driverId:");
        stringBuilder.append(realmGet$driverId() != null ? realmGet$driverId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pojoDriver:");
        stringBuilder.append(realmGet$pojoDriver() != null ? "PojoPickupDriver" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listPackage:");
        // No null check is needed here, because realmGet$listPackage always returns a list built
        // from the row.
        stringBuilder.append("RealmList<PojoBookingId>[").append(realmGet$listPackage().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{input_on:");
        stringBuilder.append(realmGet$input_on() != null ? realmGet$input_on() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sign:");
        stringBuilder.append(realmGet$sign() != null ? realmGet$sign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signFile:");
        stringBuilder.append(realmGet$signFile() != null ? realmGet$signFile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoFile:");
        stringBuilder.append(realmGet$photoFile() != null ? realmGet$photoFile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signatureName:");
        stringBuilder.append(realmGet$signatureName() != null ? realmGet$signatureName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUploaded:");
        stringBuilder.append(realmGet$isUploaded());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm r() string, the table name and the row index, the same three values that
     * equals compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().r();
        String tableName = proxyState.d().a().e();
        long currentRow = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. Example: with both names null and row index 5,
        // the result is ((17*31)*31)*31 + 5 = 506452.
        result = 31 * result + (int) (currentRow ^ (currentRow >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class, have equal realm r() strings, have
     * equal table names and point at the same row index. The field values themselves are not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class match instead of instanceof, so a plain PojoPOH or any subclass
        // never equals a proxy.
        if (o == null || PojoPOHRealmProxy.class != o.getClass()) return false;

        PojoPOHRealmProxy aPojoPOH = (PojoPOHRealmProxy)o;

        String path = proxyState.c().r();
        String otherPath = aPojoPOH.proxyState.c().r();
        // Two null paths count as equal, while a null path and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aPojoPOH.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is the last check, once the realm and the table are known to match.
        if (proxyState.d().getIndex() != aPojoPOH.proxyState.d().getIndex()) return false;

        return true;
    }
}
