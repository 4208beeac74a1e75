/*
 * Backs a PojoPOD with a row in the "PojoPOD" table: each realmGet$ and realmSet$ override reads
 * or writes a column of the row held by proxyState, using column indices that PojoPODColumnInfo
 * resolves by name. A proxy gets its state in d(), which reads column info and row data from the
 * context returned by e_2.c.get(). For that reason copyOrUpdate loads the context before
 * constructing a proxy and calls the context's a() afterwards. The static helpers move data
 * between plain PojoPOD objects and the table, matching rows by the referenceCode primary key.
 * createExpectedObjectSchemaInfo, FIELD_NAMES and PojoPODColumnInfo must list the same eleven
 * column names.
 */
package app.booking.proxy;

import id.paket.paketfordriver.pojo.PojoPOD;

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

@SuppressWarnings("all")
public class PojoPODRealmProxy extends id.paket.paketfordriver.pojo.PojoPOD
    implements s, PojoPODRealmInterface {

    /**
     * Holds the index of each of the eleven PojoPOD columns as resolved against a live schema, so
     * accessors address columns by number rather than by name.
     */
    public static final class PojoPODColumnInfo extends c_2 {
        /**
         * Each index below is assigned once in the constructor and afterwards changes only when
         * this object is the dst of a(src, dst).
         */
        public long referenceCodeIndex;
        public long receiverNameIndex;
        public long signatureFileNameIndex;
        public long photoFileNameIndex;
        public long inputOnIndex;
        public long latIndex;
        public long lonIndex;
        public long uploadedIndex;
        public long signatureSvgIndex;
        public long statusCodeIndex;
        public long brivivanPaymentDataIndex;

        /**
         * Resolves every index from its column name. A name here that differs from the one in
         * createExpectedObjectSchemaInfo, for example "signatureSvg" instead of "signatureSVG",
         * would not find the intended column.
         */
        public PojoPODColumnInfo(OsSchemaInfo schemaInfo) {
            // 11 equals the number of columns resolved below.
            super(11);
            // Looks up the PojoPOD table description, the same name that getTableName returns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PojoPOD");
            this.referenceCodeIndex = a("referenceCode", objectSchemaInfo);
            this.receiverNameIndex = a("receiver_name", objectSchemaInfo);
            this.signatureFileNameIndex = a("signatureFileName", objectSchemaInfo);
            this.photoFileNameIndex = a("photoFileName", objectSchemaInfo);
            this.inputOnIndex = a("input_on", objectSchemaInfo);
            this.latIndex = a("lat", objectSchemaInfo);
            this.lonIndex = a("lon", objectSchemaInfo);
            this.uploadedIndex = a("uploaded", objectSchemaInfo);
            // The schema name keeps the upper-case SVG, while the Java field is spelled
            // signatureSvgIndex.
            this.signatureSvgIndex = a("signatureSVG", objectSchemaInfo);
            this.statusCodeIndex = a("status_code", objectSchemaInfo);
            this.brivivanPaymentDataIndex = a("brivivanPaymentData", objectSchemaInfo);
        }

        /**
         * Copies all eleven indices from src into dst, and both must be PojoPODColumnInfo or the
         * casts throw ClassCastException. A new column needs a line here too, or dst keeps its old
         * index for it.
         */
        @Override
        public final void a(c_2 src, c_2 dst) {
            final PojoPODColumnInfo src1 = (PojoPODColumnInfo) src;
            final PojoPODColumnInfo dst1 = (PojoPODColumnInfo) dst;
            dst1.referenceCodeIndex = src1.referenceCodeIndex;
            dst1.receiverNameIndex = src1.receiverNameIndex;
            dst1.signatureFileNameIndex = src1.signatureFileNameIndex;
            dst1.photoFileNameIndex = src1.photoFileNameIndex;
            dst1.inputOnIndex = src1.inputOnIndex;
            dst1.latIndex = src1.latIndex;
            dst1.lonIndex = src1.lonIndex;
            dst1.uploadedIndex = src1.uploadedIndex;
            dst1.signatureSvgIndex = src1.signatureSvgIndex;
            dst1.statusCodeIndex = src1.statusCodeIndex;
            dst1.brivivanPaymentDataIndex = src1.brivivanPaymentDataIndex;
        }
    }

    /**
     * Built once at class load from createExpectedObjectSchemaInfo and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indices for this instance, assigned in d() from the context; every accessor takes its
     * column index from here.
     */
    public PojoPODColumnInfo columnInfo;
    /**
     * Row binding for this instance; it stays null until d() runs, and d() treats a non-null value
     * as already bound.
     */
    public W<id.paket.paketfordriver.pojo.PojoPOD> proxyState;
    /**
     * Column names in schema order, wrapped so that any attempt to add or remove entries throws
     * UnsupportedOperationException.
     */
    public static final List<String> FIELD_NAMES;
    static {
        // Initial capacity 11 matches the eleven names added below.
        List<String> fieldNames = new ArrayList<String>(11);
        fieldNames.add("referenceCode");
        fieldNames.add("receiver_name");
        fieldNames.add("signatureFileName");
        fieldNames.add("photoFileName");
        fieldNames.add("input_on");
        fieldNames.add("lat");
        fieldNames.add("lon");
        fieldNames.add("uploaded");
        fieldNames.add("signatureSVG");
        fieldNames.add("status_code");
        fieldNames.add("brivivanPaymentData");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Calls k() on proxyState, so proxyState must already be non-null when this body runs; within
     * this class only d() assigns it.
     */
    public PojoPODRealmProxy() {
        proxyState.k();
    }

    /**
     * Binds this proxy to its row using the current context; only the first call has an effect.
     */
    @SuppressWarnings("cast")
    @Override
    public void d() {
        // A second call keeps the existing state instead of rebinding from whatever the context
        // holds at that moment.
        if (proxyState != null) {
            return;
        }

        // copyOrUpdate fills this context with context.a(...) before constructing a proxy, so the
        // values read here are the ones set for this object.
        final e_2.a_2 context = e_2.c.get();
        this.columnInfo = (PojoPODColumnInfo) context.c();
        // The new state wraps this proxy, and the four calls after it copy the context's remaining
        // values into it before any accessor can run.
        this.proxyState = new W<id.paket.paketfordriver.pojo.PojoPOD>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Exposes the row binding; copyOrUpdate and insert call it on a source object to test whether
     * it already belongs to a realm.
     */
    @Override
    public W<?> e() {
        return proxyState;
    }

    /**
     * Every getter first calls c() on proxyState.c() and only then reads its column from the row
     * proxyState.d(). This one returns the primary key; insert and copyOrUpdate look up a null key
     * with a separate search.
     */
    @Override
    public String realmGet$referenceCode() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.referenceCodeIndex);
    }

    /**
     * The primary key is fixed once the row exists. When f() is false this throws after the same
     * c() call the getters make, and when f() is true the method returns without storing value.
     */
    @Override
    public void realmSet$referenceCode(String value) {
        if (!proxyState.f()) {
            // Primary Key
            proxyState.c().c();
            throw new RealmException("Primary key field 'referenceCode' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$receiver_name() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.receiverNameIndex);
    }

    /**
     * The String setters share one shape. When f() is true, a write happens only if a() also
     * holds; otherwise the value is dropped silently. When it happens, the write goes through the
     * row's a() with the row index and a trailing true. When f() is false, c() is called first and
     * the row is written directly.
     */
    @Override
    public void realmSet$receiver_name(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // The row is fetched once and supplies both the object its a() returns and the index
            // passed with the write.
            final u row = proxyState.d();
            if (value == null) {
                // Null goes through a separate overload that takes no value, so a null never
                // reaches the String overload on the next branch.
                row.a().a(columnInfo.receiverNameIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.receiverNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                // A null value goes to i(column) and returns, so setString only ever receives
                // non-null strings.
                proxyState.d().i(columnInfo.receiverNameIndex);
                return;
            }
            proxyState.d().setString(columnInfo.receiverNameIndex, value);
        }
    }

    /**
     * Same read path as the other String getters, applied to the signatureFileName column.
     */
    @Override
    public String realmGet$signatureFileName() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.signatureFileNameIndex);
    }

    /**
     * Identical to realmSet$receiver_name apart from the column, including the separate routing of
     * null in both branches.
     */
    @Override
    public void realmSet$signatureFileName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final u row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.signatureFileNameIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.signatureFileNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.signatureFileNameIndex);
                return;
            }
            proxyState.d().setString(columnInfo.signatureFileNameIndex, value);
        }
    }

    @Override
    public String realmGet$photoFileName() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.photoFileNameIndex);
    }

    /**
     * Same two-branch shape as realmSet$receiver_name, writing the photoFileName column.
     */
    @Override
    public void realmSet$photoFileName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final u row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.photoFileNameIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.photoFileNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.photoFileNameIndex);
                return;
            }
            proxyState.d().setString(columnInfo.photoFileNameIndex, value);
        }
    }

    @Override
    public String realmGet$input_on() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.inputOnIndex);
    }

    /**
     * Same two-branch shape as realmSet$receiver_name, writing the input_on column; input_on is
     * stored as a String, not as a date type.
     */
    @Override
    public void realmSet$input_on(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final u row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.inputOnIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.inputOnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.inputOnIndex);
                return;
            }
            proxyState.d().setString(columnInfo.inputOnIndex, value);
        }
    }

    /**
     * Reads through k(column), the read used for both lat and lon, so a stored coordinate comes
     * back as a primitive double, never null.
     */
    @Override
    public double realmGet$lat() {
        proxyState.c().c();
        return proxyState.d().k(columnInfo.latIndex);
    }

    /**
     * Has no null branch because a double cannot be null. Otherwise it follows the same f()/a()
     * split as the String setters, passing the double to the value-taking overloads.
     */
    @Override
    public void realmSet$lat(double value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final u row = this.proxyState.d();
            row.a().a(columnInfo.latIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.c().c();
            this.proxyState.d().a(columnInfo.latIndex, value);
        }
    }

    /**
     * lon uses the same double read as lat, on its own column index.
     */
    @Override
    public double realmGet$lon() {
        proxyState.c().c();
        return proxyState.d().k(columnInfo.lonIndex);
    }

    /**
     * Mirrors realmSet$lat on the lon column; a silently dropped write in the f() path leaves the
     * previous coordinate in place.
     */
    @Override
    public void realmSet$lon(double value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final u row = this.proxyState.d();
            row.a().a(columnInfo.lonIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.c().c();
            this.proxyState.d().a(columnInfo.lonIndex, value);
        }
    }

    /**
     * Read with a(column) rather than the String or double reads, and returned as a primitive
     * boolean.
     */
    @Override
    public boolean realmGet$uploaded() {
        proxyState.c().c();
        return (boolean) proxyState.d().a(columnInfo.uploadedIndex);
    }

    /**
     * Like the double setters it has no null case, so every call that passes the f()/a() checks
     * writes a value.
     */
    @Override
    public void realmSet$uploaded(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final u row = proxyState.d();
            row.a().a(columnInfo.uploadedIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.uploadedIndex, value);
        }
    }

    @Override
    public String realmGet$signatureSVG() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.signatureSvgIndex);
    }

    /**
     * Same branch order as realmSet$receiver_name: in the f() path, a false a() discards the value
     * before the row is touched.
     */
    @Override
    public void realmSet$signatureSVG(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final u row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.signatureSvgIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.signatureSvgIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.signatureSvgIndex);
                return;
            }
            proxyState.d().setString(columnInfo.signatureSvgIndex, value);
        }
    }

    @Override
    public String realmGet$status_code() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.statusCodeIndex);
    }

    /**
     * Passing null takes the i(column) path, so null and an empty string remain different writes
     * for status_code.
     */
    @Override
    public void realmSet$status_code(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final u row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.statusCodeIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.statusCodeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.statusCodeIndex);
                return;
            }
            proxyState.d().setString(columnInfo.statusCodeIndex, value);
        }
    }

    @Override
    public String realmGet$brivivanPaymentData() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.brivivanPaymentDataIndex);
    }

    /**
     * brivivanPaymentData is the last of the eleven columns and follows the same nullable String
     * pattern as the others.
     */
    @Override
    public void realmSet$brivivanPaymentData(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final u row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.brivivanPaymentDataIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.brivivanPaymentDataIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.brivivanPaymentDataIndex);
                return;
            }
            proxyState.d().setString(columnInfo.brivivanPaymentDataIndex, value);
        }
    }

    /**
     * Builds the schema this code expects for the PojoPOD table: eleven properties in the same
     * order as FIELD_NAMES. Each a(...) call passes a name, a RealmFieldType and three flags.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 11 matches the number of a(...) calls below.
        final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("PojoPOD", 11, 0);
        // referenceCode is the only property with the first two flags true, and it is the column
        // that copyOrUpdate and insert use as the primary key.
        builder.a("referenceCode", RealmFieldType.STRING, true, true, false);
        builder.a("receiver_name", RealmFieldType.STRING, false, false, false);
        builder.a("signatureFileName", RealmFieldType.STRING, false, false, false);
        builder.a("photoFileName", RealmFieldType.STRING, false, false, false);
        builder.a("input_on", RealmFieldType.STRING, false, false, false);
        // lat, lon and uploaded are the only properties with the last flag true, and they are the
        // primitive fields whose setters have no null path; every String property leaves it false.
        builder.a("lat", RealmFieldType.DOUBLE, false, false, true);
        builder.a("lon", RealmFieldType.DOUBLE, false, false, true);
        builder.a("uploaded", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("signatureSVG", RealmFieldType.STRING, false, false, false);
        builder.a("status_code", RealmFieldType.STRING, false, false, false);
        builder.a("brivivanPaymentData", RealmFieldType.STRING, false, false, false);
        // The builder's a() yields the finished schema object that is kept in
        // expectedObjectSchemaInfo.
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh set of indices resolved against schemaInfo, which must describe a PojoPOD
     * table for the constructor's lookups.
     */
    public static PojoPODColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PojoPODColumnInfo(schemaInfo);
    }

    /**
     * Same name as the one used by the schema builder and the column-info lookup; the three must
     * stay equal.
     */
    public static String getTableName() {
        return "PojoPOD";
    }

    /**
     * Returns a managed PojoPOD for object. A proxy already bound to a realm with an equal r() is
     * returned as is, and one from a realm with a different d throws. Otherwise, with update true
     * and a row whose referenceCode matches, that row is wrapped and overwritten by update. With
     * no matching row, or with update false, copy creates a new row.
     */
    @SuppressWarnings("cast")
    public static PojoPOD copyOrUpdate(ba realm, PojoPOD object, boolean update,
        Map<ka, s> cache) {
        if (object instanceof s) {
            s proxy = (s) object;
            if (proxy.e().c() != null) {
                e_2 realm$realm = proxy.e().c();
                // Compares the d fields of the two realms; a mismatch is rejected with the message
                // below.
                if (realm$realm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Equal r() values mean the object already lives in the target realm, so nothing
                // is copied; equals() compares the same r() value.
                if (realm$realm.r().equals(realm.r())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check because the update branch below needs it to bind the new
        // proxy.
        final e_2.a_2 context = e_2.c.get();
        // A cache hit returns the managed object already made for this source in the same
        // operation, so one source object never yields two rows.
        Object realmObject = (s) cache.get(object);
        if (realmObject != null) {
            return (PojoPOD) realmObject;
        } else {
            if (update) {
                Table table = realm.c(PojoPOD.class);
                // The referenceCode index comes from the realm's column info for PojoPOD, not from
                // any proxy's columnInfo field.
                long pkColumnIndex = ((PojoPODColumnInfo) realm.s().a(PojoPOD.class)).referenceCodeIndex;
                long rowIndex = -1L;
                String primaryKeyValue = object.realmGet$referenceCode();
                // A null key is looked up with d(column) and a non-null one with a(column, key);
                // the code treats -1 from either as no match.
                if (primaryKeyValue == null) {
                    rowIndex = table.d(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, primaryKeyValue);
                }
                // Example: key "A1" found at row 7 gives rowIndex 7, so row 7 is bound to a new
                // proxy; a rowIndex of -1 falls through to update = false.
                if (rowIndex != -1L) {
                    try {
                        // Loads the context with the realm, the row at rowIndex and the PojoPOD
                        // column info before construction, because the proxy's d() takes its state
                        // from this context.
                        context.a(realm, table.i(rowIndex), realm.s().a(PojoPOD.class), false, Collections.<String> emptyList());
                        // The constructor relies on the context just set, so it must run between
                        // context.a(...) and the no-argument context.a().
                        realmObject = new PojoPODRealmProxy();
                        cache.put(object, (s) realmObject);
                    } finally {
                        // The no-argument a() runs even if construction throws, so the context
                        // loaded above is always paired with this call.
                        context.a();
                    }
                } else {
                    // No row has this key, so the object is treated as new and handed to copy.
                    update = false;
                }
            }

            // update is still true here only when a row was found, so realmObject is the freshly
            // bound proxy.
            if (update) {
                update(realm, (PojoPOD) realmObject, object, cache);
                return (PojoPOD) realmObject;
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new managed PojoPOD whose key is newObject's referenceCode, then copies the
     * remaining ten fields into it.
     */
    public static id.paket.paketfordriver.pojo.PojoPOD copy(ba realm, PojoPOD newObject, boolean update,
        Map<ka, s> cache) {
        Object realmObject = (s) cache.get(newObject);
        if (realmObject != null) {
            return (PojoPOD) realmObject;
        }

        // The primary key is supplied at creation because realmSet$referenceCode never stores a
        // key afterwards.
        realmObject = realm.a(PojoPOD.class, newObject.realmGet$referenceCode(), false, Collections.<String> emptyList());
        // Cached before the fields are copied, so a lookup for the same source during the copy
        // finds this object.
        cache.put(newObject, (s) realmObject);

        PojoPOD realmObjectSource = newObject;
        PojoPOD realmObjectCopy = (PojoPOD) realmObject;

        // referenceCode is not copied in this sequence; the creation call already set it.
        realmObjectCopy.realmSet$receiver_name(realmObjectSource.realmGet$receiver_name());
        realmObjectCopy.realmSet$signatureFileName(realmObjectSource.realmGet$signatureFileName());
        realmObjectCopy.realmSet$photoFileName(realmObjectSource.realmGet$photoFileName());
        realmObjectCopy.realmSet$input_on(realmObjectSource.realmGet$input_on());
        realmObjectCopy.realmSet$lat(realmObjectSource.realmGet$lat());
        realmObjectCopy.realmSet$lon(realmObjectSource.realmGet$lon());
        realmObjectCopy.realmSet$uploaded(realmObjectSource.realmGet$uploaded());
        realmObjectCopy.realmSet$signatureSVG(realmObjectSource.realmGet$signatureSVG());
        realmObjectCopy.realmSet$status_code(realmObjectSource.realmGet$status_code());
        realmObjectCopy.realmSet$brivivanPaymentData(realmObjectSource.realmGet$brivivanPaymentData());

        return realmObjectCopy;
    }

    /**
     * Writes object into the PojoPOD table without building a proxy and returns its row index. A
     * row with the same referenceCode is reused and every column is overwritten; otherwise a row
     * is created with that key.
     */
    public static long insert(ba realm, PojoPOD object, Map<ka, Long> cache) {
        // An object already managed by this realm (equal r()) is not written again; its current
        // row index is returned instead.
        if (object instanceof s
                && ((s) object).e().c() != null
                && ((s) object).e().c().r().equals(realm.r())) {
            return ((s) object).e().d().getIndex();
        }
        Table table = realm.c(PojoPOD.class);
        long tableNativePtr = table.getNativePtr();
        PojoPODColumnInfo columnInfo = (PojoPODColumnInfo) realm.s().a(PojoPOD.class);
        long pkColumnIndex = columnInfo.referenceCodeIndex;
        String primaryKeyValue = object.realmGet$referenceCode();
        long rowIndex = -1L;
        // Null keys and String keys need different native searches, and the code treats -1 from
        // either as absent.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Example: inserting key "B2" into a table that lacks it gives -1 here, so a new row is
        // created with "B2" as its key and that row's index is used below.
        if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Maps the source object to its row so callers can find the row later for the same object.
        cache.put(object, rowIndex);

            // Each String column is written even when the value is null, through nativeSetNull, so
            // a reused row keeps none of its earlier values.
            String realmGet$receiver_name = object.realmGet$receiver_name();
            if (realmGet$receiver_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.receiverNameIndex, rowIndex, realmGet$receiver_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.receiverNameIndex, rowIndex, false);
            }
            String realmGet$signatureFileName = object.realmGet$signatureFileName();
            if (realmGet$signatureFileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signatureFileNameIndex, rowIndex, realmGet$signatureFileName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.signatureFileNameIndex, rowIndex, false);
            }
            String realmGet$photoFileName = object.realmGet$photoFileName();
            if (realmGet$photoFileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoFileNameIndex, rowIndex, realmGet$photoFileName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.photoFileNameIndex, rowIndex, false);
            }
            String realmGet$input_on = object.realmGet$input_on();
            if (realmGet$input_on != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inputOnIndex, rowIndex, realmGet$input_on, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inputOnIndex, rowIndex, false);
            }
            // Primitive columns are written directly with no null check.
            Table.nativeSetDouble(tableNativePtr, columnInfo.latIndex, rowIndex, object.realmGet$lat(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.lonIndex, rowIndex, object.realmGet$lon(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedIndex, rowIndex, object.realmGet$uploaded(), false);
            String realmGet$signatureSVG = object.realmGet$signatureSVG();
            if (realmGet$signatureSVG != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signatureSvgIndex, rowIndex, realmGet$signatureSVG, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.signatureSvgIndex, rowIndex, false);
            }
            String realmGet$status_code = object.realmGet$status_code();
            if (realmGet$status_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusCodeIndex, rowIndex, realmGet$status_code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusCodeIndex, rowIndex, false);
            }
            String realmGet$brivivanPaymentData = object.realmGet$brivivanPaymentData();
            if (realmGet$brivivanPaymentData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.brivivanPaymentDataIndex, rowIndex, realmGet$brivivanPaymentData, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.brivivanPaymentDataIndex, rowIndex, false);
            }
        return rowIndex;
    }

    /**
     * Builds an unmanaged PojoPOD from realmObject, copying all eleven fields. It returns null
     * when realmObject is null or currentDepth exceeds maxDepth; for example, depth 3 with
     * maxDepth 2 gives null.
     */
    public static id.paket.paketfordriver.pojo.PojoPOD createDetachedCopy(id.paket.paketfordriver.pojo.PojoPOD realmObject,
        int currentDepth, int maxDepth, Map<ka, s.a_2<ka>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        s.a_2<ka> cachedObject = cache.get(realmObject);
        PojoPOD unmanagedObject;
        // First visit: a new PojoPOD is cached together with the depth at which it was reached.
        if (cachedObject == null) {
            unmanagedObject = new PojoPOD();
            cache.put(realmObject, new s.a_2<ka>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (id.paket.paketfordriver.pojo.PojoPOD) cachedObject.b;
        } else {
            unmanagedObject = (PojoPOD) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        PojoPOD unmanagedCopy = unmanagedObject;
        PojoPOD realmSource = realmObject;
        // referenceCode is copied here, unlike in copy and update, because the target is a new
        // plain PojoPOD rather than a managed row.
        unmanagedCopy.realmSet$referenceCode(realmSource.realmGet$referenceCode());
        unmanagedCopy.realmSet$receiver_name(realmSource.realmGet$receiver_name());
        unmanagedCopy.realmSet$signatureFileName(realmSource.realmGet$signatureFileName());
        unmanagedCopy.realmSet$photoFileName(realmSource.realmGet$photoFileName());
        unmanagedCopy.realmSet$input_on(realmSource.realmGet$input_on());
        unmanagedCopy.realmSet$lat(realmSource.realmGet$lat());
        unmanagedCopy.realmSet$lon(realmSource.realmGet$lon());
        unmanagedCopy.realmSet$uploaded(realmSource.realmGet$uploaded());
        unmanagedCopy.realmSet$signatureSVG(realmSource.realmGet$signatureSVG());
        unmanagedCopy.realmSet$status_code(realmSource.realmGet$status_code());
        unmanagedCopy.realmSet$brivivanPaymentData(realmSource.realmGet$brivivanPaymentData());

        return unmanagedObject;
    }

    /**
     * Overwrites realmObject's ten non-key fields with newObject's values and returns realmObject.
     * referenceCode is skipped because copyOrUpdate found this row by that key, so the keys
     * already match.
     */
    public static PojoPOD update(ba realm, PojoPOD realmObject, PojoPOD newObject,
        Map<ka, s> cache) {
        realmObject.realmSet$receiver_name(newObject.realmGet$receiver_name());
        realmObject.realmSet$signatureFileName(newObject.realmGet$signatureFileName());
        realmObject.realmSet$photoFileName(newObject.realmGet$photoFileName());
        realmObject.realmSet$input_on(newObject.realmGet$input_on());
        realmObject.realmSet$lat(newObject.realmGet$lat());
        realmObject.realmSet$lon(newObject.realmGet$lon());
        realmObject.realmSet$uploaded(newObject.realmGet$uploaded());
        realmObject.realmSet$signatureSVG(newObject.realmGet$signatureSVG());
        realmObject.realmSet$status_code(newObject.realmGet$status_code());
        realmObject.realmSet$brivivanPaymentData(newObject.realmGet$brivivanPaymentData());
        return realmObject;
    }

    /**
     * Formats every field as {name:value}, comma separated, for example PojoPOD =
     * proxy[{referenceCode:A1},{receiver_name:null},...]; null Strings print as the word null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that ma.isValid rejects is reported without reading any column.
        if (!ma.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PojoPOD = proxy[");
        stringBuilder.append("{referenceCode:");
        stringBuilder.append(realmGet$referenceCode() != null ? realmGet$referenceCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiver_name:");
        stringBuilder.append(realmGet$receiver_name() != null ? realmGet$receiver_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signatureFileName:");
        stringBuilder.append(realmGet$signatureFileName() != null ? realmGet$signatureFileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoFileName:");
        stringBuilder.append(realmGet$photoFileName() != null ? realmGet$photoFileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{input_on:");
        stringBuilder.append(realmGet$input_on() != null ? realmGet$input_on() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lat:");
        stringBuilder.append(realmGet$lat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lon:");
        stringBuilder.append(realmGet$lon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploaded:");
        stringBuilder.append(realmGet$uploaded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signatureSVG:");
        stringBuilder.append(realmGet$signatureSVG() != null ? realmGet$signatureSVG() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status_code:");
        stringBuilder.append(realmGet$status_code() != null ? realmGet$status_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brivivanPaymentData:");
        stringBuilder.append(realmGet$brivivanPaymentData() != null ? realmGet$brivivanPaymentData() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal when their realms report the same r() path, their rows belong to
     * tables with the same name and they sit at the same row index; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so a plain PojoPOD never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        PojoPODRealmProxy aPojoPOD = (PojoPODRealmProxy) o;

        // Paths are compared null-safely, so two null paths count as equal.
        String path = proxyState.c().r();
        String otherPath = aPojoPOD.proxyState.c().r();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aPojoPOD.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aPojoPOD.proxyState.d().getIndex()) return false;

        return true;
    }

    /**
     * Combines the same three values that equals compares, so equal proxies hash alike; it starts
     * at 17 and multiplies by 31 before each addition.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().r();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its halves; for example, row 5 gives 5
        // ^ 0 = 5, and row 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
