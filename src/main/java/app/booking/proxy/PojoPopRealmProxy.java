/*
 * Maps PojoPop objects onto rows of the "PojoPop" table, which has sixteen columns, one of them a
 * list of PojoBookingId links. PojoPopColumnInfo resolves each column's index by name. Each
 * realmGet$/realmSet$ override reads or writes its column through proxyState, which d() fills from
 * the object returned by e_2.c.get(). The static methods copy a plain PojoPop into a realm
 * (copyOrUpdate, copy, update), write one straight into the table (insertOrUpdate), or build a
 * plain copy out to a depth limit (createDetachedCopy). Each of them shares an identity map, so an
 * object met twice ends up as one row or one copy.
 */
package app.booking.proxy;

import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoPop;

import app.booking.proxy.W;
import app.booking.proxy.ba;
import app.booking.proxy.e_2;
import app.booking.proxy.ia;
import app.booking.proxy.ka;
import app.booking.proxy.ma;
import f.c.a.c_2;
import f.c.a.s;
import f.c.a.u;

import io.realm.PojoBookingIdRealmProxy;
import io.realm.RealmFieldType;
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
 * Every accessor goes through proxyState and columnInfo, so both must be set by d() before any
 * getter or setter runs.
 */
public class PojoPopRealmProxy extends PojoPop
        implements s, BookingRealmInterface {

    /**
     * Holds the column index of each of the sixteen PojoPop fields. The count passed to super, the
     * sixteen fields here, the copy in a(), FIELD_NAMES and createExpectedObjectSchemaInfo must
     * all stay in step when a field is added or removed.
     */
    public static final class PojoPopColumnInfo extends c_2 {
        /**
         * Each index is a column position found by name in the constructor; accessors read it
         * through columnInfo rather than using fixed positions, so a reordered schema still
         * reaches the right column.
         */
        public long popIdIndex;
        public long pickup_idIndex;
        public long picIndex;
        public long input_onIndex;
        public long latIndex;
        public long lonIndex;
        public long uploadedIndex;
        public long signIndex;
        public long signFileIndex;
        public long packageCountIndex;
        public long moneyReceivedIndex;
        public long photoFileIndex;
        public long cancelReasonIndex;
        public long statusCodeIndex;
        public long simplePickupNoteIndex;
        public long listBookingIndex;

        /**
         * Takes the "PojoPop" entry from schemaInfo and looks up every column by its schema name;
         * each string here must match the name given to the builder in
         * createExpectedObjectSchemaInfo exactly.
         */
        public PojoPopColumnInfo(OsSchemaInfo schemaInfo) {
            // 16 is the number of column indices assigned below and the number of entries the
            // schema builder declares.
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PojoPop");
            this.popIdIndex = a("popId", objectSchemaInfo);
            this.pickup_idIndex = a("pickup_id", objectSchemaInfo);
            this.picIndex = a("pic", objectSchemaInfo);
            this.input_onIndex = a("input_on", objectSchemaInfo);
            this.latIndex = a("lat", objectSchemaInfo);
            this.lonIndex = a("lon", objectSchemaInfo);
            this.uploadedIndex = a("uploaded", objectSchemaInfo);
            this.signIndex = a("sign", objectSchemaInfo);
            this.signFileIndex = a("signFile", objectSchemaInfo);
            this.packageCountIndex = a("packageCount", objectSchemaInfo);
            this.moneyReceivedIndex = a("moneyReceived", objectSchemaInfo);
            this.photoFileIndex = a("photoFile", objectSchemaInfo);
            this.cancelReasonIndex = a("cancelReason", objectSchemaInfo);
            this.statusCodeIndex = a("statusCode", objectSchemaInfo);
            this.simplePickupNoteIndex = a("simplePickupNote", objectSchemaInfo);
            this.listBookingIndex = a("listBooking", objectSchemaInfo);
        }

        /**
         * Copies all sixteen indices from src to dst; both arguments must be PojoPopColumnInfo or
         * the casts throw ClassCastException, and any field missed here keeps its old index in
         * dst.
         */
        @Override
        public final void a(c_2 rawSrc, c_2 rawDst) {
            final PojoPopColumnInfo src = (PojoPopColumnInfo) rawSrc;
            final PojoPopColumnInfo dst = (PojoPopColumnInfo) rawDst;
            dst.popIdIndex = src.popIdIndex;
            dst.pickup_idIndex = src.pickup_idIndex;
            dst.picIndex = src.picIndex;
            dst.input_onIndex = src.input_onIndex;
            dst.latIndex = src.latIndex;
            dst.lonIndex = src.lonIndex;
            dst.uploadedIndex = src.uploadedIndex;
            dst.signIndex = src.signIndex;
            dst.signFileIndex = src.signFileIndex;
            dst.packageCountIndex = src.packageCountIndex;
            dst.moneyReceivedIndex = src.moneyReceivedIndex;
            dst.photoFileIndex = src.photoFileIndex;
            dst.cancelReasonIndex = src.cancelReasonIndex;
            dst.statusCodeIndex = src.statusCodeIndex;
            dst.simplePickupNoteIndex = src.simplePickupNoteIndex;
            dst.listBookingIndex = src.listBookingIndex;
        }
    }

    /**
     * Built once when the class loads, before the static block runs, and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Filled by the static block below and never changed afterwards.
     */
    public static final List<String> FIELD_NAMES;

    static {
        // Same sixteen names in the same order as the schema builder; the list is wrapped
        // unmodifiable so callers can read it but not add to or reorder it.
        List<String> fieldNames = new ArrayList<String>(16);
        fieldNames.add("popId");
        fieldNames.add("pickup_id");
        fieldNames.add("pic");
        fieldNames.add("input_on");
        fieldNames.add("lat");
        fieldNames.add("lon");
        fieldNames.add("uploaded");
        fieldNames.add("sign");
        fieldNames.add("signFile");
        fieldNames.add("packageCount");
        fieldNames.add("moneyReceived");
        fieldNames.add("photoFile");
        fieldNames.add("cancelReason");
        fieldNames.add("statusCode");
        fieldNames.add("simplePickupNote");
        fieldNames.add("listBooking");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Set by d() from the context object; every accessor takes its column index from here.
     */
    public PojoPopColumnInfo columnInfo;
    /**
     * Null until d() runs; d() treats a non-null value as already set up and returns at once.
     */
    public W<PojoPop> proxyState;
    /**
     * ia wrapper over the listBooking column, made on the first realmGet$listBooking call and
     * returned again on every later call on this proxy.
     */
    public ia<PojoBookingId> bookingListCache;

    public PojoPopRealmProxy() {
        proxyState.k();
    }

    /**
     * Takes columnInfo and four values for proxyState from the object returned by e_2.c.get(),
     * which copyOrUpdate fills around building a proxy. The early return means a second call keeps
     * the first state instead of replacing it.
     */
    @Override
    public void d() {
        if (proxyState != null) {
            return;
        }
        final e_2.a_2 context = e_2.c.get();
        columnInfo = (PojoPopColumnInfo) context.c();
        proxyState = new W<PojoPop>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Returns proxyState; copyOrUpdate, insertOrUpdate and the list setter call e().c() and
     * e().d().getIndex() on another object through this to find its realm and row.
     */
    @Override
    public W<?> e() {
        return proxyState;
    }

    /**
     * Each getter first calls proxyState.c().c(), then reads its column from the row
     * proxyState.d() at the index held in columnInfo.
     */
    @Override
    public long realmGet$popId() {
        proxyState.c().c();
        return proxyState.d().b(columnInfo.popIdIndex);
    }

    /**
     * popId is written only when a row is made: copy passes it to realm.a, insertOrUpdate to
     * createRowWithPrimaryKey. When proxyState.f() is true this returns without storing anything;
     * otherwise it calls proxyState.c().c() and then always throws RealmException.
     */
    @Override
    public void realmSet$popId(long value) {
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        proxyState.c().c();
        throw new RealmException("Primary key field 'popId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$pickup_id() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.pickup_idIndex);
    }

    /**
     * Two paths. When proxyState.f() is true, the value is written through row.a() at the row's
     * index, or skipped entirely if proxyState.a() is false. Otherwise proxyState.c().c() runs and
     * the row is set directly. Null takes a separate call in both paths, since setString is only
     * used for non-null text.
     */
    @Override
    public void realmSet$pickup_id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final u row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.pickup_idIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.pickup_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.pickup_idIndex);
        } else {
            proxyState.d().setString(columnInfo.pickup_idIndex, value);
        }
    }

    @Override
    public String realmGet$pic() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.picIndex);
    }

    /**
     * Same two paths and null handling as realmSet$pickup_id, applied to the pic column.
     */
    @Override
    public void realmSet$pic(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final u row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.picIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.picIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.picIndex);
        } else {
            proxyState.d().setString(columnInfo.picIndex, value);
        }
    }

    @Override
    public String realmGet$input_on() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.input_onIndex);
    }

    /**
     * Same pattern as realmSet$pickup_id on input_on; the value is stored as given, with no
     * parsing or format check.
     */
    @Override
    public void realmSet$input_on(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final u row = proxyState.d();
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
        } else {
            proxyState.d().setString(columnInfo.input_onIndex, value);
        }
    }

    @Override
    public double realmGet$lat() {
        proxyState.c().c();
        return proxyState.d().k(columnInfo.latIndex);
    }

    /**
     * A primitive double can't be null, so unlike the string setters there is no null branch in
     * either path.
     */
    @Override
    public void realmSet$lat(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final u row = proxyState.d();
            row.a().a(columnInfo.latIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().a(columnInfo.latIndex, value);
    }

    @Override
    public double realmGet$lon() {
        proxyState.c().c();
        return proxyState.d().k(columnInfo.lonIndex);
    }

    /**
     * Same pattern as realmSet$lat, on the lon column.
     */
    @Override
    public void realmSet$lon(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final u row = proxyState.d();
            row.a().a(columnInfo.lonIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().a(columnInfo.lonIndex, value);
    }

    @Override
    public boolean realmGet$uploaded() {
        proxyState.c().c();
        return proxyState.d().a(columnInfo.uploadedIndex);
    }

    /**
     * Boolean setter; like the double setters, it has no null case and writes the value in both
     * paths.
     */
    @Override
    public void realmSet$uploaded(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final u row = proxyState.d();
            row.a().a(columnInfo.uploadedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().a(columnInfo.uploadedIndex, value);
    }

    @Override
    public String realmGet$sign() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.signIndex);
    }

    /**
     * Same two paths and null handling as the other string setters, on the sign column.
     */
    @Override
    public void realmSet$sign(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final u row = proxyState.d();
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
        } else {
            proxyState.d().setString(columnInfo.signIndex, value);
        }
    }

    @Override
    public String realmGet$signFile() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.signFileIndex);
    }

    /**
     * Same pattern on signFile; the string is stored as given, without checking it against any
     * file.
     */
    @Override
    public void realmSet$signFile(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final u row = proxyState.d();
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
        } else {
            proxyState.d().setString(columnInfo.signFileIndex, value);
        }
    }

    /**
     * The column is read as a long and cast to int, which keeps only the low 32 bits: a stored
     * 4294967297 (2^32 + 1) would come back as 1.
     */
    @Override
    public int realmGet$packageCount() {
        proxyState.c().c();
        return (int) proxyState.d().b(columnInfo.packageCountIndex);
    }

    /**
     * The int widens to long in both paths, so every int value is stored exactly.
     */
    @Override
    public void realmSet$packageCount(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final u row = proxyState.d();
            row.a().b(columnInfo.packageCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().b(columnInfo.packageCountIndex, value);
    }

    @Override
    public double realmGet$moneyReceived() {
        proxyState.c().c();
        return proxyState.d().k(columnInfo.moneyReceivedIndex);
    }

    /**
     * Double setter like realmSet$lat, on moneyReceived; no rounding is applied here.
     */
    @Override
    public void realmSet$moneyReceived(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final u row = proxyState.d();
            row.a().a(columnInfo.moneyReceivedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().c();
        proxyState.d().a(columnInfo.moneyReceivedIndex, value);
    }

    @Override
    public String realmGet$photoFile() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.photoFileIndex);
    }

    /**
     * Same string pattern on photoFile: null clears the column, anything else is stored as given.
     */
    @Override
    public void realmSet$photoFile(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final u row = proxyState.d();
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
        } else {
            proxyState.d().setString(columnInfo.photoFileIndex, value);
        }
    }

    @Override
    public String realmGet$cancelReason() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.cancelReasonIndex);
    }

    /**
     * Same string pattern on cancelReason.
     */
    @Override
    public void realmSet$cancelReason(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final u row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.cancelReasonIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.cancelReasonIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.cancelReasonIndex);
        } else {
            proxyState.d().setString(columnInfo.cancelReasonIndex, value);
        }
    }

    @Override
    public String realmGet$statusCode() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.statusCodeIndex);
    }

    /**
     * Same string pattern on statusCode; any string is accepted, with no check against a set of
     * codes.
     */
    @Override
    public void realmSet$statusCode(String value) {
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
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.statusCodeIndex);
        } else {
            proxyState.d().setString(columnInfo.statusCodeIndex, value);
        }
    }

    @Override
    public String realmGet$simplePickupNote() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.simplePickupNoteIndex);
    }

    /**
     * Same string pattern on simplePickupNote.
     */
    @Override
    public void realmSet$simplePickupNote(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final u row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.simplePickupNoteIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.simplePickupNoteIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.simplePickupNoteIndex);
        } else {
            proxyState.d().setString(columnInfo.simplePickupNoteIndex, value);
        }
    }

    /**
     * Builds the ia wrapper over the row's OsList once and caches it in bookingListCache. Later
     * calls skip the column lookup, but still call proxyState.c().c() first.
     */
    @Override
    public ia<PojoBookingId> realmGet$listBooking() {
        proxyState.c().c();
        // use the cached value if available
        if (bookingListCache != null) {
            return bookingListCache;
        } else {
            OsList osList = proxyState.d().c(columnInfo.listBookingIndex);
            bookingListCache = new ia<PojoBookingId>(PojoBookingId.class, osList, proxyState.c());
            return bookingListCache;
        }
    }

    /**
     * Replaces the whole listBooking column with the items of value, by their row indices.
     */
    @Override
    public void realmSet$listBooking(ia<PojoBookingId> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Returns without writing when proxyState.b() contains "listBooking".
            if (proxyState.b().contains("listBooking")) {
                return;
            }
            // When value is non-null and value.f() is false, its items are moved into a fresh ia.
            // Null items and those ma.isManaged accepts go in as they are; every other item is
            // replaced by what realm.d(item) returns. The list the caller passed in is not
            // changed.
            if (value != null && !value.f()) {
                ba realm = (ba) proxyState.c();
                ia<PojoBookingId> original = value;
                value = new ia<PojoBookingId>();
                for (PojoBookingId item : original) {
                    if (item == null || ma.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.d(item));
                    }
                }
            }
        }

        // Unlike the scalar setters, the f() path does not return early; it falls through to here,
        // so both paths write the OsList directly.
        proxyState.c().c();
        OsList osList = proxyState.d().c(columnInfo.listBookingIndex);
        // same length: overwrite the rows in place, otherwise rebuild the list
        if (value != null && value.size() == osList.e()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PojoBookingId linkedObject = value.get(i);
                // proxyState.a(linkedObject) runs on each item before its row index is read
                // through a cast to s; an item that isn't an s throws ClassCastException at that
                // cast.
                proxyState.a(linkedObject);
                osList.d(i, ((s) linkedObject).e().d().getIndex());
            }
        } else {
            osList.d();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PojoBookingId linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((s) linkedObject).e().d().getIndex());
            }
        }
    }

    /**
     * Declares the "PojoPop" schema with 16 entries in FIELD_NAMES order, passing 0 as the
     * builder's third argument. popId alone has true in all three flags. The string fields have
     * all three false. lat, lon, uploaded, packageCount and moneyReceived have only the last flag
     * true. listBooking is a LIST linked to "PojoBookingId".
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("PojoPop", 16, 0);
        builder.a("popId", RealmFieldType.INTEGER, true, true, true);
        builder.a("pickup_id", RealmFieldType.STRING, false, false, false);
        builder.a("pic", RealmFieldType.STRING, false, false, false);
        builder.a("input_on", RealmFieldType.STRING, false, false, false);
        builder.a("lat", RealmFieldType.DOUBLE, false, false, true);
        builder.a("lon", RealmFieldType.DOUBLE, false, false, true);
        builder.a("uploaded", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("sign", RealmFieldType.STRING, false, false, false);
        builder.a("signFile", RealmFieldType.STRING, false, false, false);
        builder.a("packageCount", RealmFieldType.INTEGER, false, false, true);
        builder.a("moneyReceived", RealmFieldType.DOUBLE, false, false, true);
        builder.a("photoFile", RealmFieldType.STRING, false, false, false);
        builder.a("cancelReason", RealmFieldType.STRING, false, false, false);
        builder.a("statusCode", RealmFieldType.STRING, false, false, false);
        builder.a("simplePickupNote", RealmFieldType.STRING, false, false, false);
        builder.a("listBooking", RealmFieldType.LIST, "PojoBookingId");
        return builder.a();
    }

    /**
     * Same name the schema builder and the column info lookup use for this table.
     */
    public static String getTableName() {
        return "PojoPop";
    }

    /**
     * Returns the instance built at class load; every caller shares the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new PojoPopColumnInfo on every call; nothing is cached here.
     */
    public static PojoPopColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PojoPopColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed PojoPop for object. It uses the object itself when it already belongs to
     * this realm; otherwise it updates the row with the same popId when update is set and that row
     * exists, and in every other case creates a row through copy.
     */
    public static PojoPop copyOrUpdate(ba realm, PojoPop object, boolean update, Map<ka, s> cache) {
        if (object instanceof s) {
            s proxy = (s) object;
            // An object tied to a realm with a different d value is rejected with
            // IllegalArgumentException. One whose realm has the same r() name is returned
            // unchanged, without copying.
            if (proxy.e().c() != null) {
                final e_2 otherRealm = proxy.e().c();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.r().equals(realm.r())) {
                    return object;
                }
            }
        }
        final e_2.a_2 objectContext = e_2.c.get();
        // An object already handled in this call chain maps to the same result, so shared or
        // cyclic references end up pointing at one row.
        s cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PojoPop) cachedRealmObject;
        }

        PojoPop realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.c(PojoPop.class);
            // Searches the popId column for the object's key; -1 means no such row, and the object
            // then goes to copy instead.
            long rowIndex = table.a(((PojoPopColumnInfo) realm.s().a(PojoPop.class)).popIdIndex, object.realmGet$popId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The row, column info and an empty list are placed in objectContext before
                    // new PojoPopRealmProxy(), so the new proxy's d() picks them up. The finally
                    // block calls objectContext.a() even if construction throws.
                    objectContext.a(realm, table.i(rowIndex), realm.s().a(PojoPop.class), false, Collections.<String>emptyList());
                    realmObject = new PojoPopRealmProxy();
                    // Cached before update runs, so a list item that leads back to object resolves
                    // to this proxy instead of recursing.
                    cache.put(object, (s) realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // canUpdate is true only when update was requested and the row exists. Example: update
        // true with popId 42 absent, so copy creates row 42.
        if (canUpdate) {
            update(realm, realmObject, object, cache);
        } else {
            realmObject = copy(realm, object, update, cache);
        }
        return realmObject;
    }

    /**
     * Creates the managed object with popId set at creation, because realmSet$popId can't assign
     * it later. The object is cached before any field is copied, so a list item that leads back to
     * newObject finds this result.
     */
    public static PojoPop copy(ba realm, PojoPop newObject, boolean update, Map<ka, s> cache) {
        s cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PojoPop) cachedRealmObject;
        }

        PojoPop realmObject = (PojoPop) realm.a(PojoPop.class, newObject.realmGet$popId(), false, Collections.<String>emptyList());
        cache.put(newObject, (s) realmObject);

        realmObject.realmSet$pickup_id(newObject.realmGet$pickup_id());
        realmObject.realmSet$pic(newObject.realmGet$pic());
        realmObject.realmSet$input_on(newObject.realmGet$input_on());
        realmObject.realmSet$lat(newObject.realmGet$lat());
        realmObject.realmSet$lon(newObject.realmGet$lon());
        realmObject.realmSet$uploaded(newObject.realmGet$uploaded());
        realmObject.realmSet$sign(newObject.realmGet$sign());
        realmObject.realmSet$signFile(newObject.realmGet$signFile());
        realmObject.realmSet$packageCount(newObject.realmGet$packageCount());
        realmObject.realmSet$moneyReceived(newObject.realmGet$moneyReceived());
        realmObject.realmSet$photoFile(newObject.realmGet$photoFile());
        realmObject.realmSet$cancelReason(newObject.realmGet$cancelReason());
        realmObject.realmSet$statusCode(newObject.realmGet$statusCode());
        realmObject.realmSet$simplePickupNote(newObject.realmGet$simplePickupNote());

        // A null source list leaves the new object's list as created. Otherwise the target is
        // cleared, and each item comes from the cache or from PojoBookingIdRealmProxy.b with the
        // same update flag.
        ia<PojoBookingId> listBookingList = newObject.realmGet$listBooking();
        if (listBookingList != null) {
            ia<PojoBookingId> listBookingRealmList = realmObject.realmGet$listBooking();
            listBookingRealmList.clear();
            for (int i = 0; i < listBookingList.size(); i++) {
                PojoBookingId listBookingItem = listBookingList.get(i);
                PojoBookingId cachedListBooking = (PojoBookingId) cache.get(listBookingItem);
                if (cachedListBooking != null) {
                    listBookingRealmList.add(cachedListBooking);
                } else {
                    listBookingRealmList.add(PojoBookingIdRealmProxy.b(realm, listBookingItem, update, cache));
                }
            }
        }
        return realmObject;
    }

    // Writes the object straight into the table, reusing the row that has the same primary key.
    public static long insertOrUpdate(ba realm, PojoPop object, Map<ka, Long> cache) {
        // A proxy already in a realm with the same r() name returns its own row index, and nothing
        // is written.
        if (object instanceof s) {
            s proxy = (s) object;
            if (proxy.e().c() != null && proxy.e().c().r().equals(realm.r())) {
                return proxy.e().d().getIndex();
            }
        }
        Table table = realm.c(PojoPop.class);
        long tableNativePtr = table.getNativePtr();
        PojoPopColumnInfo columnInfo = (PojoPopColumnInfo) realm.s().a(PojoPop.class);
        long pkColumnIndex = columnInfo.popIdIndex;
        long rowIndex;
        if (Long.valueOf(object.realmGet$popId()) != null) {
            // Looks up the row by popId; when none is found, createRowWithPrimaryKey adds one, so
            // a repeated popId reuses and overwrites the existing row.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$popId());
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(object.realmGet$popId()));
        }
        // Recorded before the list is written, so a list item that refers back to this object gets
        // this row index from the cache.
        cache.put(object, rowIndex);

        // Each string goes through nativeSetString, or nativeSetNull when null, so a null field
        // clears any older value left in a reused row.
        String pickupIdValue = object.realmGet$pickup_id();
        if (pickupIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickup_idIndex, rowIndex, pickupIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pickup_idIndex, rowIndex, false);
        }
        String picValue = object.realmGet$pic();
        if (picValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picIndex, rowIndex, picValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picIndex, rowIndex, false);
        }
        String inputOnValue = object.realmGet$input_on();
        if (inputOnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.input_onIndex, rowIndex, inputOnValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.input_onIndex, rowIndex, false);
        }
        // Primitive fields have no null case and are always written, overwriting whatever the
        // reused row held.
        Table.nativeSetDouble(tableNativePtr, columnInfo.latIndex, rowIndex, object.realmGet$lat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lonIndex, rowIndex, object.realmGet$lon(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedIndex, rowIndex, object.realmGet$uploaded(), false);
        String signValue = object.realmGet$sign();
        if (signValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signIndex, rowIndex, signValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signIndex, rowIndex, false);
        }
        String signFileValue = object.realmGet$signFile();
        if (signFileValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signFileIndex, rowIndex, signFileValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signFileIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.packageCountIndex, rowIndex, object.realmGet$packageCount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.moneyReceivedIndex, rowIndex, object.realmGet$moneyReceived(), false);
        String photoFileValue = object.realmGet$photoFile();
        if (photoFileValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoFileIndex, rowIndex, photoFileValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoFileIndex, rowIndex, false);
        }
        String cancelReasonValue = object.realmGet$cancelReason();
        if (cancelReasonValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cancelReasonIndex, rowIndex, cancelReasonValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cancelReasonIndex, rowIndex, false);
        }
        String statusCodeValue = object.realmGet$statusCode();
        if (statusCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusCodeIndex, rowIndex, statusCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusCodeIndex, rowIndex, false);
        }
        String simplePickupNoteValue = object.realmGet$simplePickupNote();
        if (simplePickupNoteValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.simplePickupNoteIndex, rowIndex, simplePickupNoteValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.simplePickupNoteIndex, rowIndex, false);
        }

        // Same rule as realmSet$listBooking: equal length overwrites slot by slot; otherwise the
        // list is cleared and refilled, and a null source list leaves it empty. Each item's row
        // index comes from the cache or from PojoBookingIdRealmProxy.a.
        OsList listBookingOsList = new OsList(table.i(rowIndex), columnInfo.listBookingIndex);
        ia<PojoBookingId> listBookingList = object.realmGet$listBooking();
        if (listBookingList != null && listBookingList.size() == listBookingOsList.e()) {
            int objects = listBookingList.size();
            for (int i = 0; i < objects; i++) {
                PojoBookingId listBookingItem = listBookingList.get(i);
                Long cacheItemIndex = cache.get(listBookingItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = PojoBookingIdRealmProxy.a(realm, listBookingItem, cache);
                }
                listBookingOsList.d(i, cacheItemIndex.longValue());
            }
        } else {
            listBookingOsList.d();
            if (listBookingList != null) {
                for (PojoBookingId listBookingItem : listBookingList) {
                    Long cacheItemIndex = cache.get(listBookingItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = PojoBookingIdRealmProxy.a(realm, listBookingItem, cache);
                    }
                    listBookingOsList.b(cacheItemIndex.longValue());
                }
            }
        }
        // Returned to the caller and also stored in cache under object for any later lookups.
        return rowIndex;
    }

    /**
     * Returns null beyond maxDepth or for a null object. The cache pairs each source object with
     * the depth it was copied at and its plain copy.
     */
    public static PojoPop createDetachedCopy(PojoPop realmObject, int currentDepth, int maxDepth, Map<ka, s.a_2<ka>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        s.a_2<ka> cachedObject = cache.get(realmObject);
        PojoPop unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PojoPop();
            cache.put(realmObject, new s.a_2<ka>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (PojoPop) cachedObject.b;
            }
            unmanagedObject = (PojoPop) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // popId is copied here as well, since the target is a new plain PojoPop.
        unmanagedObject.realmSet$popId(realmObject.realmGet$popId());
        unmanagedObject.realmSet$pickup_id(realmObject.realmGet$pickup_id());
        unmanagedObject.realmSet$pic(realmObject.realmGet$pic());
        unmanagedObject.realmSet$input_on(realmObject.realmGet$input_on());
        unmanagedObject.realmSet$lat(realmObject.realmGet$lat());
        unmanagedObject.realmSet$lon(realmObject.realmGet$lon());
        unmanagedObject.realmSet$uploaded(realmObject.realmGet$uploaded());
        unmanagedObject.realmSet$sign(realmObject.realmGet$sign());
        unmanagedObject.realmSet$signFile(realmObject.realmGet$signFile());
        unmanagedObject.realmSet$packageCount(realmObject.realmGet$packageCount());
        unmanagedObject.realmSet$moneyReceived(realmObject.realmGet$moneyReceived());
        unmanagedObject.realmSet$photoFile(realmObject.realmGet$photoFile());
        unmanagedObject.realmSet$cancelReason(realmObject.realmGet$cancelReason());
        unmanagedObject.realmSet$statusCode(realmObject.realmGet$statusCode());
        unmanagedObject.realmSet$simplePickupNote(realmObject.realmGet$simplePickupNote());

        // At maxDepth the list is set to null rather than to an empty list; below it, every item
        // is copied at currentDepth + 1. Example: maxDepth 0 gives the scalar fields with
        // listBooking null.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$listBooking(null);
        } else {
            ia<PojoBookingId> managedListBookingList = realmObject.realmGet$listBooking();
            ia<PojoBookingId> unmanagedListBookingList = new ia<PojoBookingId>();
            unmanagedObject.realmSet$listBooking(unmanagedListBookingList);
            int nextDepth = currentDepth + 1;
            int size = managedListBookingList.size();
            for (int i = 0; i < size; i++) {
                PojoBookingId item = PojoBookingIdRealmProxy.a(managedListBookingList.get(i), nextDepth, maxDepth, cache);
                unmanagedListBookingList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Overwrites every field except popId, which identifies the row and so stays as it is.
     */
    public static PojoPop update(ba realm, PojoPop realmObject, PojoPop newObject, Map<ka, s> cache) {
        realmObject.realmSet$pickup_id(newObject.realmGet$pickup_id());
        realmObject.realmSet$pic(newObject.realmGet$pic());
        realmObject.realmSet$input_on(newObject.realmGet$input_on());
        realmObject.realmSet$lat(newObject.realmGet$lat());
        realmObject.realmSet$lon(newObject.realmGet$lon());
        realmObject.realmSet$uploaded(newObject.realmGet$uploaded());
        realmObject.realmSet$sign(newObject.realmGet$sign());
        realmObject.realmSet$signFile(newObject.realmGet$signFile());
        realmObject.realmSet$packageCount(newObject.realmGet$packageCount());
        realmObject.realmSet$moneyReceived(newObject.realmGet$moneyReceived());
        realmObject.realmSet$photoFile(newObject.realmGet$photoFile());
        realmObject.realmSet$cancelReason(newObject.realmGet$cancelReason());
        realmObject.realmSet$statusCode(newObject.realmGet$statusCode());
        realmObject.realmSet$simplePickupNote(newObject.realmGet$simplePickupNote());

        // The list follows the same rule as elsewhere: equal length is overwritten slot by slot;
        // otherwise it is cleared and appended. Items are resolved from the cache or from
        // PojoBookingIdRealmProxy.b with update true, and a null source list leaves it empty.
        ia<PojoBookingId> listBookingList = newObject.realmGet$listBooking();
        ia<PojoBookingId> listBookingRealmList = realmObject.realmGet$listBooking();
        if (listBookingList != null && listBookingList.size() == listBookingRealmList.size()) {
            int objects = listBookingList.size();
            for (int i = 0; i < objects; i++) {
                PojoBookingId listBookingItem = listBookingList.get(i);
                PojoBookingId cachedListBooking = (PojoBookingId) cache.get(listBookingItem);
                if (cachedListBooking != null) {
                    listBookingRealmList.set(i, cachedListBooking);
                } else {
                    listBookingRealmList.set(i, PojoBookingIdRealmProxy.b(realm, listBookingItem, true, cache));
                }
            }
        } else {
            listBookingRealmList.clear();
            if (listBookingList != null) {
                for (int i = 0; i < listBookingList.size(); i++) {
                    PojoBookingId listBookingItem = listBookingList.get(i);
                    PojoBookingId cachedListBooking = (PojoBookingId) cache.get(listBookingItem);
                    if (cachedListBooking != null) {
                        listBookingRealmList.add(cachedListBooking);
                    } else {
                        listBookingRealmList.add(PojoBookingIdRealmProxy.b(realm, listBookingItem, true, cache));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Returns "Invalid object" when ma.isValid(this) is false, before any getter runs. Otherwise
     * each field appears as {name:value}, joined by commas, with null strings shown as "null".
     */
    @Override
    public String toString() {
        if (!ma.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PojoPop = proxy[");
        stringBuilder.append("{popId:");
        stringBuilder.append(realmGet$popId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickup_id:");
        stringBuilder.append(realmGet$pickup_id() != null ? realmGet$pickup_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pic:");
        stringBuilder.append(realmGet$pic() != null ? realmGet$pic() : "null");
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
        stringBuilder.append("{sign:");
        stringBuilder.append(realmGet$sign() != null ? realmGet$sign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signFile:");
        stringBuilder.append(realmGet$signFile() != null ? realmGet$signFile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packageCount:");
        stringBuilder.append(realmGet$packageCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moneyReceived:");
        stringBuilder.append(realmGet$moneyReceived());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoFile:");
        stringBuilder.append(realmGet$photoFile() != null ? realmGet$photoFile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancelReason:");
        stringBuilder.append(realmGet$cancelReason() != null ? realmGet$cancelReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusCode:");
        stringBuilder.append(realmGet$statusCode() != null ? realmGet$statusCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{simplePickupNote:");
        stringBuilder.append(realmGet$simplePickupNote() != null ? realmGet$simplePickupNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listBooking:");
        // The list is shown only by its size, e.g. {listBooking:RealmList<PojoBookingId>[2]}, not
        // by its items.
        stringBuilder.append("RealmList<PojoBookingId>[").append(realmGet$listBooking().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm name, table name and row index, the same three values equals compares, so
     * equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().r();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();

        // Starts at 17 and multiplies by 31 before adding each part; a null name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by XOR of its high and low halves: 4294967299 (2^32 + 3)
        // gives 3 ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact PojoPopRealmProxy instances can compare equal; a plain PojoPop, or any other
        // class, gives false.
        if (o == null || PojoPopRealmProxy.class != o.getClass()) return false;

        PojoPopRealmProxy aPojoPop = (PojoPopRealmProxy)o;

        String path = proxyState.c().r();
        String otherPath = aPojoPop.proxyState.c().r();
        // Null-safe compare, so two null realm names count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aPojoPop.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm, table and row index means the same stored record, whatever the in-memory
        // field values.
        if (proxyState.d().getIndex() != aPojoPop.proxyState.d().getIndex()) return false;

        return true;
    }

}
