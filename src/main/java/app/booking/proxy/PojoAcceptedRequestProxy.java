/*
 * Binds the PojoAcceptedRequest model to a stored table. Schema info and column info describe its
 * 38 persisted columns, and each realmGet$/realmSet$ override reads or writes the bound row
 * through proxyState and columnInfo instead of running the model's own accessors. Static helpers
 * move whole objects: copyOrUpdate looks up the pickup_id key and hands off to updateInPlace or
 * copyFromRealm, insert writes through native table calls and returns a row index, and
 * createDetachedCopy builds plain model objects down to a depth limit. Each helper threads one
 * cache map through nested PojoBookingIdRealmProxy calls for listBookingId, so each source object
 * is handled once per call.
 */
package app.booking.proxy;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.pojo.PojoBookingId;

import io.realm.BaseRealm;
import io.realm.PojoBookingIdRealmProxy;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import app.booking.proxy.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Subclasses the model so code holding a PojoAcceptedRequest can be given a row-backed instance.
 * Adding a persisted field means changing the column info fields, its constructor and copy method,
 * createSchemaInfo, FIELD_NAMES, a getter/setter pair, copyFromRealm, insert, createDetachedCopy,
 * updateInPlace and toString together, and the count 38 in three places.
 */
public class PojoAcceptedRequestProxy extends PojoAcceptedRequest
    implements RealmObjectProxy, BookingRealmAccessors {

    /**
     * Built when the class initializes. It comes before the static block in source order, so it
     * exists before FIELD_NAMES is filled. getSchemaInfo hands out this one instance, while
     * createSchemaInfo builds a fresh one on each call.
     */
    public static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
    /**
     * Names of the 38 persisted fields in schema order. The static block assigns them once as an
     * unmodifiable list, so callers cannot add, remove or reorder entries.
     */
    public static final List<String> FIELD_NAMES;

    /**
     * Maps each persisted field to the column index found in the schema at run time, one public
     * long per field (38 in all). Accessors and insert take positions from here and never from
     * declaration order.
     */
    public static final class PojoAcceptedRequestColumnInfo extends ColumnInfo {
        /**
         * Column of the key. copyOrUpdate and insert search this column to decide between updating
         * an existing row and creating a new one.
         */
        public long pickupIdIndex;
        public long latIndex;
        public long lonIndex;
        public long vendorIdIndex;
        public long locationIdIndex;
        public long driverIdIndex;
        public long userIdIndex;
        public long packageCountIndex;
        public long addressIndex;
        public long driverNameIndex;
        public long administrativeAreaIndex;
        public long driverPhoneIndex;
        public long plateNumberIndex;
        public long extraDetailIndex;
        public long vendorBranchIndex;
        public long vendorBranchPhoneIndex;
        public long createdFromIndex;
        public long userNameIndex;
        public long userPhoneIndex;
        public long vehicleTypeIndex;
        public long distanceIndex;
        public long statusIndex;
        public long createdOnIndex;
        public long statusNumberIndex;
        public long statusTextIndex;
        public long updatedOnIndex;
        public long areaIdIndex;
        /**
         * Index of the link-list column. It is passed to the row and to OsList to reach the list
         * of PojoBookingId rows, not read as a scalar cell.
         */
        public long listBookingIdIndex;
        public long pickupTimeIndex;
        public long labelsIndex;
        public long nonCashLabelIndex;
        public long pickupPropertiesIndex;
        public long maxPackagesIndex;
        public long minPackagesIndex;
        public long jobTypeIndex;
        public long moneyReceivedIndex;
        public long expiryDateIndex;
        public long orderIndex;

        /**
         * Looks up the PojoAcceptedRequest entry in the given schema and resolves every index by
         * its persisted name. These names must match createSchemaInfo exactly, including the
         * camel-case listBookingId among the snake_case others. The 38 passed to super equals the
         * number of lookups that follow.
         */
        public PojoAcceptedRequestColumnInfo(OsSchemaInfo schemaInfo) {
            super(38);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PojoAcceptedRequest");
            this.pickupIdIndex = this.a("pickup_id", objectSchemaInfo);
            this.latIndex = this.a("lat", objectSchemaInfo);
            this.lonIndex = this.a("lon", objectSchemaInfo);
            this.vendorIdIndex = this.a("vendor_id", objectSchemaInfo);
            this.locationIdIndex = this.a("location_id", objectSchemaInfo);
            this.driverIdIndex = this.a("driver_id", objectSchemaInfo);
            this.userIdIndex = this.a("user_id", objectSchemaInfo);
            this.packageCountIndex = this.a("package_count", objectSchemaInfo);
            this.addressIndex = this.a("address", objectSchemaInfo);
            this.driverNameIndex = this.a("driver_name", objectSchemaInfo);
            this.administrativeAreaIndex = this.a("administrative_area", objectSchemaInfo);
            this.driverPhoneIndex = this.a("driver_phone", objectSchemaInfo);
            this.plateNumberIndex = this.a("plate_number", objectSchemaInfo);
            this.extraDetailIndex = this.a("extra_detail", objectSchemaInfo);
            this.vendorBranchIndex = this.a("vendor_branch", objectSchemaInfo);
            this.vendorBranchPhoneIndex = this.a("vendor_branch_phone", objectSchemaInfo);
            this.createdFromIndex = this.a("created_from", objectSchemaInfo);
            this.userNameIndex = this.a("user_name", objectSchemaInfo);
            this.userPhoneIndex = this.a("user_phone", objectSchemaInfo);
            this.vehicleTypeIndex = this.a("vehicle_type", objectSchemaInfo);
            this.distanceIndex = this.a("distance", objectSchemaInfo);
            this.statusIndex = this.a("status", objectSchemaInfo);
            this.createdOnIndex = this.a("created_on", objectSchemaInfo);
            this.statusNumberIndex = this.a("status_number", objectSchemaInfo);
            this.statusTextIndex = this.a("status_text", objectSchemaInfo);
            this.updatedOnIndex = this.a("updated_on", objectSchemaInfo);
            this.areaIdIndex = this.a("area_id", objectSchemaInfo);
            this.listBookingIdIndex = this.a("listBookingId", objectSchemaInfo);
            this.pickupTimeIndex = this.a("pickup_time", objectSchemaInfo);
            this.labelsIndex = this.a("labels", objectSchemaInfo);
            this.nonCashLabelIndex = this.a("non_cash_label", objectSchemaInfo);
            this.pickupPropertiesIndex = this.a("pickup_properties", objectSchemaInfo);
            this.maxPackagesIndex = this.a("max_packages", objectSchemaInfo);
            this.minPackagesIndex = this.a("min_packages", objectSchemaInfo);
            this.jobTypeIndex = this.a("job_type", objectSchemaInfo);
            this.moneyReceivedIndex = this.a("money_received", objectSchemaInfo);
            this.expiryDateIndex = this.a("expiry_date", objectSchemaInfo);
            this.orderIndex = this.a("order", objectSchemaInfo);
        }

        /**
         * Copies all 38 indices from src into dst. Both arguments are cast to this class, so
         * column info for another table throws ClassCastException. Any index left out here would
         * keep dst's previous value.
         */
        @Override
        public final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            PojoAcceptedRequestColumnInfo src = (PojoAcceptedRequestColumnInfo)rawSrc;
            PojoAcceptedRequestColumnInfo dst = (PojoAcceptedRequestColumnInfo)rawDst;
            dst.pickupIdIndex = src.pickupIdIndex;
            dst.latIndex = src.latIndex;
            dst.lonIndex = src.lonIndex;
            dst.vendorIdIndex = src.vendorIdIndex;
            dst.locationIdIndex = src.locationIdIndex;
            dst.driverIdIndex = src.driverIdIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.packageCountIndex = src.packageCountIndex;
            dst.addressIndex = src.addressIndex;
            dst.driverNameIndex = src.driverNameIndex;
            dst.administrativeAreaIndex = src.administrativeAreaIndex;
            dst.driverPhoneIndex = src.driverPhoneIndex;
            dst.plateNumberIndex = src.plateNumberIndex;
            dst.extraDetailIndex = src.extraDetailIndex;
            dst.vendorBranchIndex = src.vendorBranchIndex;
            dst.vendorBranchPhoneIndex = src.vendorBranchPhoneIndex;
            dst.createdFromIndex = src.createdFromIndex;
            dst.userNameIndex = src.userNameIndex;
            dst.userPhoneIndex = src.userPhoneIndex;
            dst.vehicleTypeIndex = src.vehicleTypeIndex;
            dst.distanceIndex = src.distanceIndex;
            dst.statusIndex = src.statusIndex;
            dst.createdOnIndex = src.createdOnIndex;
            dst.statusNumberIndex = src.statusNumberIndex;
            dst.statusTextIndex = src.statusTextIndex;
            dst.updatedOnIndex = src.updatedOnIndex;
            dst.areaIdIndex = src.areaIdIndex;
            dst.listBookingIdIndex = src.listBookingIdIndex;
            dst.pickupTimeIndex = src.pickupTimeIndex;
            dst.labelsIndex = src.labelsIndex;
            dst.nonCashLabelIndex = src.nonCashLabelIndex;
            dst.pickupPropertiesIndex = src.pickupPropertiesIndex;
            dst.maxPackagesIndex = src.maxPackagesIndex;
            dst.minPackagesIndex = src.minPackagesIndex;
            dst.jobTypeIndex = src.jobTypeIndex;
            dst.moneyReceivedIndex = src.moneyReceivedIndex;
            dst.expiryDateIndex = src.expiryDateIndex;
            dst.orderIndex = src.orderIndex;
        }
    }
    /**
     * Assigned by d() from the context and read by every accessor for its column index. The static
     * helpers fetch column info from the realm on each call instead.
     */
    public PojoAcceptedRequestProxy.PojoAcceptedRequestColumnInfo columnInfo;
    /**
     * Assigned in d(), which returns early once it is non-null, so the binding happens at most
     * once per instance. Every accessor, hashCode and equals dereference it.
     */
    public ProxyState<PojoAcceptedRequest> proxyState;
    /**
     * Cache for realmGet$listBookingId. It is null until the first read; after that, every read on
     * this proxy returns the same RealmList.
     */
    public RealmList<PojoBookingId> listBookingId;

    public PojoAcceptedRequestProxy() {
        this.proxyState.k();
    }

    // Binds this proxy to the realm, row and column info prepared for the current thread.
    @Override
    public void d() {
        // Returning early keeps an already bound proxy from being rebound to whatever the context
        // holds now.
        if (this.proxyState != null) {
            return;
        } else {
            // columnInfo and the four proxyState settings below all come from this one context
            // object, so realm, row and column info are taken together.
            BaseRealm.a_2 context = BaseRealm.c.get();
            this.columnInfo = (PojoAcceptedRequestProxy.PojoAcceptedRequestColumnInfo)context.c();
            // The ProxyState is created with this proxy as its owner before it is filled. The
            // values set next therefore land on the state that e() returns.
            this.proxyState = new ProxyState(this);
            this.proxyState.a(context.e());
            this.proxyState.b(context.f());
            this.proxyState.a(context.b());
            this.proxyState.a(context.d());
        }
    }

    /**
     * Gives other code this proxy's state. copyOrUpdate, insert and realmSet$listBookingId call
     * e() on other objects to compare realms and read row indices.
     */
    @Override
    public ProxyState<?> e() {
        return this.proxyState;
    }

    /**
     * Like every getter here, it runs proxyState.c().c() before touching the row, then reads the
     * string cell at pickupIdIndex. The value can be null, because insert and copyOrUpdate both
     * have a search path for a null key.
     */
    public String realmGet$pickup_id() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.pickupIdIndex);
    }

    /**
     * Never writes the column. The key is supplied when the row is created: copyFromRealm passes
     * it to realm.a and insert passes it to createRowWithPrimaryKey. That is why copyFromRealm and
     * updateInPlace skip this setter.
     */
    public void realmSet$pickup_id(String value) {
        // The primary key is fixed once the object exists; during construction the value is ignored.
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            throw new RealmException("Primary key field 'pickup_id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns the stored string unchanged, null included. The column is STRING in
     * createSchemaInfo, so no numeric parsing happens here.
     */
    public String realmGet$lat() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.latIndex);
    }

    /**
     * Every String setter below has this shape. proxyState.f() chooses between two paths: writing
     * through the row's table with the row index and a trailing true, or writing through the row
     * itself after the same c().c() call the getters make. Only the column index differs between
     * setters.
     */
    public void realmSet$lat(String value) {
        if (this.proxyState.f()) {
            // When proxyState.a() is false, the value is dropped and the method returns normally,
            // so the caller gets no sign that nothing was written.
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            // Null goes to the table overload that takes no value argument, so the cell is set to
            // null rather than a string being written.
            if (value == null) {
                row.a().a(this.columnInfo.latIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.latIndex, row.getIndex(), value, true);
            }

            // Returning here keeps the second path, with its own c().c() call, from writing the
            // value a second time.
            return;
        }

        this.proxyState.c().c();
        // On this path, i() stores null and setString stores the text; a null value never reaches
        // setString.
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.latIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.latIndex, value);
        }

    }

    /**
     * Read separately from lat; the two coordinates are independent string cells.
     */
    public String realmGet$lon() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.lonIndex);
    }

    /**
     * Written independently of lat. No code here requires the two to be set together or both to be
     * non-null.
     */
    public void realmSet$lon(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.lonIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.lonIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.lonIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.lonIndex, value);
        }

    }

    public String realmGet$vendor_id() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.vendorIdIndex);
    }

    /**
     * A free string with no link to another table; this class does not check that the id refers to
     * an existing row.
     */
    public void realmSet$vendor_id(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.vendorIdIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.vendorIdIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.vendorIdIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.vendorIdIndex, value);
        }

    }

    public String realmGet$location_id() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.locationIdIndex);
    }

    /**
     * Only pickup_id is searched by copyOrUpdate and insert, so this id plays no part in choosing
     * which row gets updated.
     */
    public void realmSet$location_id(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.locationIdIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.locationIdIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.locationIdIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.locationIdIndex, value);
        }

    }

    public String realmGet$driver_id() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.driverIdIndex);
    }

    /**
     * Changing this id does not touch driver_name or driver_phone. Those are separate columns with
     * their own setters.
     */
    public void realmSet$driver_id(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.driverIdIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.driverIdIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.driverIdIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.driverIdIndex, value);
        }

    }

    public String realmGet$user_id() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.userIdIndex);
    }

    /**
     * The related user_name and user_phone columns are set by their own setters and are not
     * derived from this value.
     */
    public void realmSet$user_id(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.userIdIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.userIdIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.userIdIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.userIdIndex, value);
        }

    }

    /**
     * Returns text. A caller that needs a count must parse it, and a null cell comes back as null.
     */
    public String realmGet$package_count() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.packageCountIndex);
    }

    /**
     * A STRING column, although max_packages and min_packages are integer columns. This setter
     * takes any text, and no code here compares it with those limits.
     */
    public void realmSet$package_count(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.packageCountIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.packageCountIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.packageCountIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.packageCountIndex, value);
        }

    }

    public String realmGet$address() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.addressIndex);
    }

    /**
     * Stored verbatim. administrative_area is a separate column and is not derived from the
     * address.
     */
    public void realmSet$address(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.addressIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.addressIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.addressIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.addressIndex, value);
        }

    }

    public String realmGet$driver_name() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.driverNameIndex);
    }

    /**
     * Stored as given; nothing here ties it to the driver_id column of the same row.
     */
    public void realmSet$driver_name(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.driverNameIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.driverNameIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.driverNameIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.driverNameIndex, value);
        }

    }

    public String realmGet$administrative_area() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.administrativeAreaIndex);
    }

    /**
     * Written on its own. The same row's address, area_id and location_id are not updated
     * alongside it.
     */
    public void realmSet$administrative_area(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.administrativeAreaIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.administrativeAreaIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.administrativeAreaIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.administrativeAreaIndex, value);
        }

    }

    public String realmGet$driver_phone() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.driverPhoneIndex);
    }

    /**
     * Stored as text with no format check, so any string, including one with spaces or a leading
     * plus sign, is kept unchanged.
     */
    public void realmSet$driver_phone(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.driverPhoneIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.driverPhoneIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.driverPhoneIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.driverPhoneIndex, value);
        }

    }

    public String realmGet$plate_number() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.plateNumberIndex);
    }

    /**
     * Plain string column with no normalization, so case and spacing are kept exactly as passed.
     */
    public void realmSet$plate_number(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.plateNumberIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.plateNumberIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.plateNumberIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.plateNumberIndex, value);
        }

    }

    public String realmGet$extra_detail() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.extraDetailIndex);
    }

    /**
     * Free-form text stored unchanged; the class never parses it.
     */
    public void realmSet$extra_detail(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.extraDetailIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.extraDetailIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.extraDetailIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.extraDetailIndex, value);
        }

    }

    public String realmGet$vendor_branch() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.vendorBranchIndex);
    }

    /**
     * Independent of vendor_id and vendor_branch_phone; each has its own setter and column.
     */
    public void realmSet$vendor_branch(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.vendorBranchIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.vendorBranchIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.vendorBranchIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.vendorBranchIndex, value);
        }

    }

    public String realmGet$vendor_branch_phone() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.vendorBranchPhoneIndex);
    }

    /**
     * Stored as given, like driver_phone and user_phone, with no format check.
     */
    public void realmSet$vendor_branch_phone(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.vendorBranchPhoneIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.vendorBranchPhoneIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.vendorBranchPhoneIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.vendorBranchPhoneIndex, value);
        }

    }

    public String realmGet$created_from() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.createdFromIndex);
    }

    /**
     * Plain string. copyFromRealm, insert and updateInPlace copy it from the source object like
     * every other field.
     */
    public void realmSet$created_from(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.createdFromIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.createdFromIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.createdFromIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.createdFromIndex, value);
        }

    }

    public String realmGet$user_name() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.userNameIndex);
    }

    /**
     * Stored as given; nothing here ties it to user_id.
     */
    public void realmSet$user_name(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.userNameIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.userNameIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.userNameIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.userNameIndex, value);
        }

    }

    public String realmGet$user_phone() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.userPhoneIndex);
    }

    /**
     * Stored as text with no format check, the same as the other phone columns.
     */
    public void realmSet$user_phone(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.userPhoneIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.userPhoneIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.userPhoneIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.userPhoneIndex, value);
        }

    }

    public String realmGet$vehicle_type() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.vehicleTypeIndex);
    }

    /**
     * A string column, so any value is accepted; no fixed set of vehicle types is enforced here.
     */
    public void realmSet$vehicle_type(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.vehicleTypeIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.vehicleTypeIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.vehicleTypeIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.vehicleTypeIndex, value);
        }

    }

    /**
     * Returns text. Any comparison done on it as a string is by characters, so "10" sorts before
     * "9".
     */
    public String realmGet$distance() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.distanceIndex);
    }

    /**
     * Stored as a string, so callers decide the number format and units; no conversion happens
     * here.
     */
    public void realmSet$distance(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.distanceIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.distanceIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.distanceIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.distanceIndex, value);
        }

    }

    public String realmGet$status() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.statusIndex);
    }

    /**
     * status, status_number and status_text are three independent columns. Setting one leaves the
     * others as they were, so callers must keep them consistent themselves.
     */
    public void realmSet$status(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.statusIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.statusIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.statusIndex, value);
        }

    }

    public String realmGet$created_on() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.createdOnIndex);
    }

    /**
     * Timestamps here are plain strings. Nothing parses them, so created_on, updated_on,
     * pickup_time and expiry_date all accept any text.
     */
    public void realmSet$created_on(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.createdOnIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.createdOnIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.createdOnIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.createdOnIndex, value);
        }

    }

    /**
     * Reads the integer column as a long and narrows it to int, keeping the low 32 bits. Values
     * written through realmSet$status_number always fit, because that setter widens an int.
     */
    public int realmGet$status_number() {
        this.proxyState.c().c();
        return (int)this.proxyState.d().b(this.columnInfo.statusNumberIndex);
    }

    /**
     * Same two paths as the String setters, but with no null branch, since an int cannot be null.
     * Both paths pass the value widened to long, so -1 is stored as -1.
     */
    public void realmSet$status_number(int value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            row.a().b(this.columnInfo.statusNumberIndex, row.getIndex(), (long)value, true);
        } else {
            this.proxyState.c().c();
            this.proxyState.d().b(this.columnInfo.statusNumberIndex, (long)value);
        }
    }

    public String realmGet$status_text() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.statusTextIndex);
    }

    /**
     * Written apart from status and status_number; no setter here derives one from another.
     */
    public void realmSet$status_text(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.statusTextIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.statusTextIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.statusTextIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.statusTextIndex, value);
        }

    }

    public String realmGet$updated_on() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.updatedOnIndex);
    }

    /**
     * Not stamped automatically. The copy and insert paths in this class only copy whatever the
     * source object holds.
     */
    public void realmSet$updated_on(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.updatedOnIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.updatedOnIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.updatedOnIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.updatedOnIndex, value);
        }

    }

    public String realmGet$area_id() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.areaIdIndex);
    }

    /**
     * A free string. It is not checked against administrative_area or any other column.
     */
    public void realmSet$area_id(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.areaIdIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.areaIdIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.areaIdIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.areaIdIndex, value);
        }

    }

    /**
     * Builds the RealmList over the row's link column once and stores it in listBookingId, so
     * later calls return the same instance. The check at the top still runs on every call, cached
     * or not.
     */
    public RealmList<PojoBookingId> realmGet$listBookingId() {
        this.proxyState.c().c();
        if (this.listBookingId != null) {
            return this.listBookingId;
        } else {
            // The list is tied to the PojoBookingId class, to the row's list at
            // listBookingIdIndex, and to the same object from proxyState.c() that the getters
            // check.
            this.listBookingId = new RealmList(PojoBookingId.class, this.proxyState.d().c(this.columnInfo.listBookingIdIndex), this.proxyState.c());
            return this.listBookingId;
        }
    }

    /**
     * Replaces the stored links with those in value, keeping positions where sizes allow. When
     * proxyState.f() is true, it may first rebuild value so that some items are swapped for the
     * result of realm.d. Both paths then meet to rewrite the row's link list.
     */
    public void realmSet$listBookingId(RealmList<PojoBookingId> value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            // If the name listBookingId appears in proxyState.b(), the setter returns without
            // touching the list.
            if (!this.proxyState.b().contains("listBookingId")) {
                // Only a non-null value whose f() is false is rebuilt; other lists are used as
                // given.
                if (value != null && !value.f()) {
                    Realm realm = (Realm)this.proxyState.c();
                    RealmList<PojoBookingId> original = value;
                    // A new list is built instead of editing the caller's, so the list passed in
                    // keeps its own elements.
                    value = new RealmList();
                    Iterator<PojoBookingId> iterator = original.iterator();

                    while(iterator.hasNext()) {
                        PojoBookingId item = iterator.next();
                        // Null items, and items RealmObject.isManaged reports as managed, are kept
                        // as they are. Every other item is replaced by realm.d(item) at the same
                        // position.
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.d(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        // Both paths meet here. After the getters' check, the row's list at listBookingIdIndex is
        // fetched and rewritten from value.
        this.proxyState.c().c();
        OsList linkList = this.proxyState.d().c(this.columnInfo.listBookingIdIndex);
        int i;
        int objects;
        RealmModel linkedObject;
        // When value.size() equals linkList.e(), each position is overwritten in place with d(i,
        // rowIndex). For example, if e() reports 3 and value has 3 items, positions 0, 1 and 2 are
        // replaced. A size mismatch or a null value takes the other path.
        if (value != null && value.size() == linkList.e()) {
            objects = value.size();

            for(i = 0; i < objects; ++i) {
                linkedObject = (RealmModel)value.get(i);
                // Each element goes through proxyState.a before its row index is read. It is then
                // cast to RealmObjectProxy, so an element that is not a proxy at this point throws
                // ClassCastException.
                this.proxyState.a(linkedObject);
                linkList.d((long)i, ((RealmObjectProxy)linkedObject).e().d().getIndex());
            }
        } else {
            // For a mismatch or null, linkList.d() is called first, and for null nothing else
            // happens. Otherwise each item's row index is appended with b() in list order; for
            // example, 2 items where e() reports 3 go this way.
            linkList.d();
            if (value == null) {
                return;
            }

            objects = value.size();

            for(i = 0; i < objects; ++i) {
                linkedObject = (RealmModel)value.get(i);
                this.proxyState.a(linkedObject);
                linkList.b(((RealmObjectProxy)linkedObject).e().d().getIndex());
            }
        }
    }

    /**
     * Stored as a string, with no check against created_on or expiry_date.
     */
    public String realmGet$pickup_time() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.pickupTimeIndex);
    }

    public void realmSet$pickup_time(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.pickupTimeIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.pickupTimeIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.pickupTimeIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.pickupTimeIndex, value);
        }

    }

    /**
     * Returns the single stored string. Any split into several labels is left to callers.
     */
    public String realmGet$labels() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.labelsIndex);
    }

    /**
     * All labels share one string column; this setter stores the whole value unchanged.
     */
    public void realmSet$labels(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.labelsIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.labelsIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.labelsIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.labelsIndex, value);
        }

    }

    public String realmGet$non_cash_label() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.nonCashLabelIndex);
    }

    /**
     * Independent of labels; each has its own column and setter.
     */
    public void realmSet$non_cash_label(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.nonCashLabelIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.nonCashLabelIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.nonCashLabelIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.nonCashLabelIndex, value);
        }

    }

    public String realmGet$pickup_properties() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.pickupPropertiesIndex);
    }

    /**
     * Kept as one opaque string that the class never parses.
     */
    public void realmSet$pickup_properties(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.pickupPropertiesIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.pickupPropertiesIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.pickupPropertiesIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.pickupPropertiesIndex, value);
        }

    }

    /**
     * Same narrowing read as status_number. An int written through the setter reads back exactly.
     */
    public int realmGet$max_packages() {
        this.proxyState.c().c();
        return (int)this.proxyState.d().b(this.columnInfo.maxPackagesIndex);
    }

    /**
     * Not compared with min_packages, so this setter accepts a maximum below the minimum.
     */
    public void realmSet$max_packages(int value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            row.a().b(this.columnInfo.maxPackagesIndex, row.getIndex(), (long)value, true);
        } else {
            this.proxyState.c().c();
            this.proxyState.d().b(this.columnInfo.maxPackagesIndex, (long)value);
        }
    }

    /**
     * Narrowed from the stored long, like the other integer getters.
     */
    public int realmGet$min_packages() {
        this.proxyState.c().c();
        return (int)this.proxyState.d().b(this.columnInfo.minPackagesIndex);
    }

    /**
     * Written alone, with no check against max_packages or package_count.
     */
    public void realmSet$min_packages(int value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            row.a().b(this.columnInfo.minPackagesIndex, row.getIndex(), (long)value, true);
        } else {
            this.proxyState.c().c();
            this.proxyState.d().b(this.columnInfo.minPackagesIndex, (long)value);
        }
    }

    public String realmGet$job_type() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.jobTypeIndex);
    }

    /**
     * Any string is accepted; no fixed set of job types is enforced here.
     */
    public void realmSet$job_type(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.jobTypeIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.jobTypeIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.jobTypeIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.jobTypeIndex, value);
        }

    }

    /**
     * Returns the stored text as is. A caller needing an amount must parse it, and null comes back
     * for an unset cell.
     */
    public String realmGet$money_received() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.moneyReceivedIndex);
    }

    /**
     * A string column, so amounts keep whatever text form the caller used; there is no rounding or
     * parsing here.
     */
    public void realmSet$money_received(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.moneyReceivedIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.moneyReceivedIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.moneyReceivedIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.moneyReceivedIndex, value);
        }

    }

    public String realmGet$expiry_date() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.expiryDateIndex);
    }

    /**
     * A plain string. Nothing here compares it with the current time or with any other date
     * column.
     */
    public void realmSet$expiry_date(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.expiryDateIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.expiryDateIndex, row.getIndex(), value, true);
            }

            return;
        }

        this.proxyState.c().c();
        if (value == null) {
            this.proxyState.d().i(this.columnInfo.expiryDateIndex);
        } else {
            this.proxyState.d().setString(this.columnInfo.expiryDateIndex, value);
        }

    }

    /**
     * int taken from a long column, with the same narrowing as status_number.
     */
    public int realmGet$order() {
        this.proxyState.c().c();
        return (int)this.proxyState.d().b(this.columnInfo.orderIndex);
    }

    /**
     * Same int-to-long write as the other integer setters. Two rows can hold the same order value,
     * because nothing here checks it.
     */
    public void realmSet$order(int value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            row.a().b(this.columnInfo.orderIndex, row.getIndex(), (long)value, true);
        } else {
            this.proxyState.c().c();
            this.proxyState.d().b(this.columnInfo.orderIndex, (long)value);
        }
    }

    /**
     * Declares the stored layout: the table name, 38 persisted properties and 0 as the builder's
     * last count, with properties added in the same order as the column info and FIELD_NAMES.
     * Renaming a property here without changing the column info lookup leaves that lookup without
     * a match.
     */
    public static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PojoAcceptedRequest", 38, 0);
        // pickup_id is the only property with its first two flags true, matching its role as the
        // key that copyOrUpdate and insert search.
        builder.a("pickup_id", RealmFieldType.STRING, true, true, false);
        builder.a("lat", RealmFieldType.STRING, false, false, false);
        builder.a("lon", RealmFieldType.STRING, false, false, false);
        builder.a("vendor_id", RealmFieldType.STRING, false, false, false);
        builder.a("location_id", RealmFieldType.STRING, false, false, false);
        builder.a("driver_id", RealmFieldType.STRING, false, false, false);
        builder.a("user_id", RealmFieldType.STRING, false, false, false);
        builder.a("package_count", RealmFieldType.STRING, false, false, false);
        builder.a("address", RealmFieldType.STRING, false, false, false);
        builder.a("driver_name", RealmFieldType.STRING, false, false, false);
        builder.a("administrative_area", RealmFieldType.STRING, false, false, false);
        builder.a("driver_phone", RealmFieldType.STRING, false, false, false);
        builder.a("plate_number", RealmFieldType.STRING, false, false, false);
        builder.a("extra_detail", RealmFieldType.STRING, false, false, false);
        builder.a("vendor_branch", RealmFieldType.STRING, false, false, false);
        builder.a("vendor_branch_phone", RealmFieldType.STRING, false, false, false);
        builder.a("created_from", RealmFieldType.STRING, false, false, false);
        builder.a("user_name", RealmFieldType.STRING, false, false, false);
        builder.a("user_phone", RealmFieldType.STRING, false, false, false);
        builder.a("vehicle_type", RealmFieldType.STRING, false, false, false);
        builder.a("distance", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        builder.a("created_on", RealmFieldType.STRING, false, false, false);
        // The four INTEGER properties (status_number, max_packages, min_packages, order) are the
        // only ones with the last flag true, and their accessors have no null path.
        builder.a("status_number", RealmFieldType.INTEGER, false, false, true);
        builder.a("status_text", RealmFieldType.STRING, false, false, false);
        builder.a("updated_on", RealmFieldType.STRING, false, false, false);
        builder.a("area_id", RealmFieldType.STRING, false, false, false);
        // The list property names its target table, PojoBookingId, instead of taking flags. This
        // is the column reached through listBookingIdIndex.
        builder.a("listBookingId", RealmFieldType.LIST, "PojoBookingId");
        builder.a("pickup_time", RealmFieldType.STRING, false, false, false);
        builder.a("labels", RealmFieldType.STRING, false, false, false);
        builder.a("non_cash_label", RealmFieldType.STRING, false, false, false);
        builder.a("pickup_properties", RealmFieldType.STRING, false, false, false);
        builder.a("max_packages", RealmFieldType.INTEGER, false, false, true);
        builder.a("min_packages", RealmFieldType.INTEGER, false, false, true);
        builder.a("job_type", RealmFieldType.STRING, false, false, false);
        builder.a("money_received", RealmFieldType.STRING, false, false, false);
        builder.a("expiry_date", RealmFieldType.STRING, false, false, false);
        builder.a("order", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    /**
     * Returns the instance built when the class initialized, so repeated calls share one object.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Creates new column info on each call. The schema passed in must contain the
     * PojoAcceptedRequest entry that the constructor looks up.
     */
    public static PojoAcceptedRequestProxy.PojoAcceptedRequestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PojoAcceptedRequestProxy.PojoAcceptedRequestColumnInfo(schemaInfo);
    }

    /**
     * Same literal as in createSchemaInfo and the column info constructor; renaming the table
     * means changing all three.
     */
    public static String getTableName() {
        return "PojoAcceptedRequest";
    }

    /**
     * Returns a store-side object for object. That is the object itself when it already belongs to
     * this store; an earlier result from cache when there is one; an updated existing row when
     * update is true and the key is found; otherwise a new copy from copyFromRealm.
     */
    public static PojoAcceptedRequest copyOrUpdate(Realm realm, PojoAcceptedRequest object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        boolean canUpdate = update;
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Only proxies whose e().c() is non-null are checked here. A plain model object goes
            // straight to the cache lookup.
            if (proxy.e().c() != null) {
                BaseRealm otherRealm = proxy.e().c();
                // If the d fields of the two BaseRealm objects differ, the copy stops with
                // IllegalArgumentException, whose message refers to other threads.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Equal r() strings mean the object is already in this store, so it is returned as
                // is and nothing is copied.
                if (otherRealm.r().equals(realm.r())) {
                    return object;
                }
            }
        }

        BaseRealm.a_2 context = BaseRealm.c.get();
        // The cache lets one call graph copy each source object once; a second reference to the
        // same source gets the first result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PojoAcceptedRequest)cachedRealmObject;
        } else {
            PojoAcceptedRequest realmObject = null;
            if (canUpdate) {
                // Table and key column index come from the realm, not from columnInfo, because
                // this static method has no bound instance.
                Table table = realm.c(PojoAcceptedRequest.class);
                long pkColumnIndex = ((PojoAcceptedRequestColumnInfo)realm.s().a(PojoAcceptedRequest.class)).pickupIdIndex;
                String value = object.realmGet$pickup_id();
                long rowIndex = -1L;
                // A null key is searched with table.d, and any other key with table.a on the key
                // column.
                if (value == null) {
                    rowIndex = table.d(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }

                // -1 means no row has this key, so the update becomes a plain copy. For example,
                // update true with key P1 absent ends in copyFromRealm.
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    // The five-argument context.a call prepares the context for the found row
                    // before the proxy is constructed. context.a() in finally runs whether or not
                    // construction throws.
                    try {
                        context.a(realm, table.i(rowIndex), realm.s().a(PojoAcceptedRequest.class), false, Collections.emptyList());
                        realmObject = new PojoAcceptedRequestProxy();
                        // The proxy is cached before updateInPlace runs, so nested copies that
                        // meet the same source object through the cache get this proxy back.
                        cache.put(object, (RealmObjectProxy)realmObject);
                    } finally {
                        context.a();
                    }
                }
            }

            // canUpdate is true here only when update was requested and the key was found.
            // copyFromRealm still gets the caller's original update flag for its nested list
            // items.
            return canUpdate ? updateInPlace(realm, realmObject, object, cache) : copyFromRealm(realm, object, update, cache);
        }
    }

    /**
     * Creates a store object keyed by the source's pickup_id via realm.a, then copies every other
     * field into it. It recurses into PojoBookingIdRealmProxy.b for list items not yet in cache;
     * an earlier result for the same source is returned from cache first.
     */
    public static PojoAcceptedRequest copyFromRealm(Realm realm, PojoAcceptedRequest object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PojoAcceptedRequest)cachedRealmObject;
        } else {
            Class targetClass = PojoAcceptedRequest.class;
            String primaryKey = object.realmGet$pickup_id();
            List<String> excludeFields = Collections.emptyList();
            // The key is passed at creation because realmSet$pickup_id never writes the column.
            PojoAcceptedRequest realmObject = (PojoAcceptedRequest)realm.a(targetClass, primaryKey, false, excludeFields);
            // Cached before any field is copied, so any nested call sharing this cache that meets
            // the same source object gets the new object back instead of copying again.
            cache.put(object, (RealmObjectProxy)realmObject);
            realmObject.realmSet$lat(object.realmGet$lat());
            realmObject.realmSet$lon(object.realmGet$lon());
            realmObject.realmSet$vendor_id(object.realmGet$vendor_id());
            realmObject.realmSet$location_id(object.realmGet$location_id());
            realmObject.realmSet$driver_id(object.realmGet$driver_id());
            realmObject.realmSet$user_id(object.realmGet$user_id());
            realmObject.realmSet$package_count(object.realmGet$package_count());
            realmObject.realmSet$address(object.realmGet$address());
            realmObject.realmSet$driver_name(object.realmGet$driver_name());
            realmObject.realmSet$administrative_area(object.realmGet$administrative_area());
            realmObject.realmSet$driver_phone(object.realmGet$driver_phone());
            realmObject.realmSet$plate_number(object.realmGet$plate_number());
            realmObject.realmSet$extra_detail(object.realmGet$extra_detail());
            realmObject.realmSet$vendor_branch(object.realmGet$vendor_branch());
            realmObject.realmSet$vendor_branch_phone(object.realmGet$vendor_branch_phone());
            realmObject.realmSet$created_from(object.realmGet$created_from());
            realmObject.realmSet$user_name(object.realmGet$user_name());
            realmObject.realmSet$user_phone(object.realmGet$user_phone());
            realmObject.realmSet$vehicle_type(object.realmGet$vehicle_type());
            realmObject.realmSet$distance(object.realmGet$distance());
            realmObject.realmSet$status(object.realmGet$status());
            realmObject.realmSet$created_on(object.realmGet$created_on());
            realmObject.realmSet$status_number(object.realmGet$status_number());
            realmObject.realmSet$status_text(object.realmGet$status_text());
            realmObject.realmSet$updated_on(object.realmGet$updated_on());
            realmObject.realmSet$area_id(object.realmGet$area_id());
            RealmList<PojoBookingId> listBookingIdList = object.realmGet$listBookingId();
            int i;
            // A null source list leaves the new object's list as realm.a produced it. Otherwise
            // the target list is cleared and refilled in source order.
            if (listBookingIdList != null) {
                RealmList<PojoBookingId> listBookingIdRealmList = realmObject.realmGet$listBookingId();
                listBookingIdRealmList.clear();

                for(i = 0; i < listBookingIdList.size(); ++i) {
                    PojoBookingId listBookingIdItem = (PojoBookingId)listBookingIdList.get(i);
                    // Items already copied in this call come from cache. Others are copied with
                    // PojoBookingIdRealmProxy.b, which gets the same update flag and cache.
                    PojoBookingId cachelistBookingId = (PojoBookingId)cache.get(listBookingIdItem);
                    if (cachelistBookingId != null) {
                        listBookingIdRealmList.add(cachelistBookingId);
                    } else {
                        listBookingIdRealmList.add(PojoBookingIdRealmProxy.b(realm, listBookingIdItem, update, cache));
                    }
                }
            }

            realmObject.realmSet$pickup_time(object.realmGet$pickup_time());
            realmObject.realmSet$labels(object.realmGet$labels());
            realmObject.realmSet$non_cash_label(object.realmGet$non_cash_label());
            realmObject.realmSet$pickup_properties(object.realmGet$pickup_properties());
            realmObject.realmSet$max_packages(object.realmGet$max_packages());
            realmObject.realmSet$min_packages(object.realmGet$min_packages());
            realmObject.realmSet$job_type(object.realmGet$job_type());
            realmObject.realmSet$money_received(object.realmGet$money_received());
            realmObject.realmSet$expiry_date(object.realmGet$expiry_date());
            realmObject.realmSet$order(object.realmGet$order());
            return realmObject;
        }
    }

    /**
     * Writes object into the table by primary key without building proxy objects, and returns the
     * row index. An existing row with the same pickup_id is overwritten; otherwise a new row is
     * created.
     */
    public static long insert(Realm realm, PojoAcceptedRequest object, Map<RealmModel, Long> cache) {
        // This shortcut applies only to a proxy whose e().c() is non-null and whose r() string
        // equals this realm's. Nothing is written, and the object's own row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).e().c() != null && ((RealmObjectProxy)object).e().c().r().equals(realm.r())) {
            return ((RealmObjectProxy)object).e().d().getIndex();
        } else {
            Table table = realm.c(PojoAcceptedRequest.class);
            // The native pointer and column info are fetched once and reused for every native
            // write below.
            long tableNativePtr = table.getNativePtr();
            PojoAcceptedRequestProxy.PojoAcceptedRequestColumnInfo columnInfo = (PojoAcceptedRequestProxy.PojoAcceptedRequestColumnInfo)realm.s().a(PojoAcceptedRequest.class);
            long pkColumnIndex = columnInfo.pickupIdIndex;
            String value = object.realmGet$pickup_id();
            long rowIndex = -1L;
            // A null key is searched with nativeFindFirstNull, so a null pickup_id matches the
            // first row whose key is null, if there is one.
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
            }

            // Only when the search returns -1 is a row created with the key. For example, key P1
            // found at row 5 keeps rowIndex 5, and every column of that row is overwritten.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
            }

            // Cached before the fields are written, so nested PojoBookingIdRealmProxy.a calls that
            // meet this object get its row index instead of inserting it again.
            cache.put(object, rowIndex);
            // Every string column is written: a null field sets the cell to null. Inserting over
            // an existing row therefore also replaces values the source object leaves null.
            String latValue = object.realmGet$lat();
            if (latValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latIndex, rowIndex, latValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latIndex, rowIndex, false);
            }

            String lonValue = object.realmGet$lon();
            if (lonValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lonIndex, rowIndex, lonValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lonIndex, rowIndex, false);
            }

            String vendor_idValue = object.realmGet$vendor_id();
            if (vendor_idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vendorIdIndex, rowIndex, vendor_idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vendorIdIndex, rowIndex, false);
            }

            String location_idValue = object.realmGet$location_id();
            if (location_idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationIdIndex, rowIndex, location_idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.locationIdIndex, rowIndex, false);
            }

            String driver_idValue = object.realmGet$driver_id();
            if (driver_idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.driverIdIndex, rowIndex, driver_idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.driverIdIndex, rowIndex, false);
            }

            String user_idValue = object.realmGet$user_id();
            if (user_idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, user_idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
            }

            String package_countValue = object.realmGet$package_count();
            if (package_countValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageCountIndex, rowIndex, package_countValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.packageCountIndex, rowIndex, false);
            }

            String addressValue = object.realmGet$address();
            if (addressValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, addressValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
            }

            String driver_nameValue = object.realmGet$driver_name();
            if (driver_nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.driverNameIndex, rowIndex, driver_nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.driverNameIndex, rowIndex, false);
            }

            String administrative_areaValue = object.realmGet$administrative_area();
            if (administrative_areaValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.administrativeAreaIndex, rowIndex, administrative_areaValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.administrativeAreaIndex, rowIndex, false);
            }

            String driver_phoneValue = object.realmGet$driver_phone();
            if (driver_phoneValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.driverPhoneIndex, rowIndex, driver_phoneValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.driverPhoneIndex, rowIndex, false);
            }

            String plate_numberValue = object.realmGet$plate_number();
            if (plate_numberValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.plateNumberIndex, rowIndex, plate_numberValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.plateNumberIndex, rowIndex, false);
            }

            String extra_detailValue = object.realmGet$extra_detail();
            if (extra_detailValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.extraDetailIndex, rowIndex, extra_detailValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.extraDetailIndex, rowIndex, false);
            }

            String vendor_branchValue = object.realmGet$vendor_branch();
            if (vendor_branchValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vendorBranchIndex, rowIndex, vendor_branchValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vendorBranchIndex, rowIndex, false);
            }

            String vendor_branch_phoneValue = object.realmGet$vendor_branch_phone();
            if (vendor_branch_phoneValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vendorBranchPhoneIndex, rowIndex, vendor_branch_phoneValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vendorBranchPhoneIndex, rowIndex, false);
            }

            String created_fromValue = object.realmGet$created_from();
            if (created_fromValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdFromIndex, rowIndex, created_fromValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdFromIndex, rowIndex, false);
            }

            String user_nameValue = object.realmGet$user_name();
            if (user_nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, user_nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userNameIndex, rowIndex, false);
            }

            String user_phoneValue = object.realmGet$user_phone();
            if (user_phoneValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userPhoneIndex, rowIndex, user_phoneValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userPhoneIndex, rowIndex, false);
            }

            String vehicle_typeValue = object.realmGet$vehicle_type();
            if (vehicle_typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehicleTypeIndex, rowIndex, vehicle_typeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vehicleTypeIndex, rowIndex, false);
            }

            String distanceValue = object.realmGet$distance();
            if (distanceValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, rowIndex, distanceValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, rowIndex, false);
            }

            String statusValue = object.realmGet$status();
            if (statusValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, statusValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
            }

            String created_onValue = object.realmGet$created_on();
            if (created_onValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdOnIndex, rowIndex, created_onValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdOnIndex, rowIndex, false);
            }

            // int columns have no null case. They are always overwritten with the source value
            // widened to long.
            Table.nativeSetLong(tableNativePtr, columnInfo.statusNumberIndex, rowIndex, (long)object.realmGet$status_number(), false);
            String status_textValue = object.realmGet$status_text();
            if (status_textValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusTextIndex, rowIndex, status_textValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusTextIndex, rowIndex, false);
            }

            String updated_onValue = object.realmGet$updated_on();
            if (updated_onValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedOnIndex, rowIndex, updated_onValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedOnIndex, rowIndex, false);
            }

            String area_idValue = object.realmGet$area_id();
            if (area_idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.areaIdIndex, rowIndex, area_idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.areaIdIndex, rowIndex, false);
            }

            // The list column is handled through an OsList on this row and listBookingIdIndex,
            // mirroring realmSet$listBookingId. Here the linked row indices come from cache or
            // from PojoBookingIdRealmProxy.a.
            OsList listBookingIdOsList = new OsList(table.i(rowIndex), columnInfo.listBookingIdIndex);
            RealmList<PojoBookingId> listBookingIdList = object.realmGet$listBookingId();
            // When sizes match, positions are overwritten in place with d(i, index). For example,
            // a 2-item source where e() reports 2 rewrites positions 0 and 1.
            if (listBookingIdList != null && listBookingIdList.size() == listBookingIdOsList.e()) {
                int objectCount = listBookingIdList.size();

                for(int i = 0; i < objectCount; ++i) {
                    PojoBookingId listBookingIdItem = (PojoBookingId)listBookingIdList.get(i);
                    Long cacheItemIndexlistBookingId = (Long)cache.get(listBookingIdItem);
                    if (cacheItemIndexlistBookingId == null) {
                        // An item not yet in cache is inserted through PojoBookingIdRealmProxy.a,
                        // whose returned value is linked as the row index.
                        cacheItemIndexlistBookingId = PojoBookingIdRealmProxy.a(realm, listBookingIdItem, cache);
                    }

                    listBookingIdOsList.d((long)i, cacheItemIndexlistBookingId.longValue());
                }
            } else {
                // For other sizes or a null list, d() is called first. Then, for a non-null list,
                // each item's index is appended with b() in iteration order.
                listBookingIdOsList.d();
                if (listBookingIdList != null) {
                    for (PojoBookingId listBookingIdItem : listBookingIdList) {
                        Long cacheItemIndexlistBookingId = (Long)cache.get(listBookingIdItem);
                        if (cacheItemIndexlistBookingId == null) {
                            cacheItemIndexlistBookingId = PojoBookingIdRealmProxy.a(realm, listBookingIdItem, cache);
                        }

                        listBookingIdOsList.b(cacheItemIndexlistBookingId.longValue());
                    }
                }
            }

            String pickup_timeValue = object.realmGet$pickup_time();
            if (pickup_timeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pickupTimeIndex, rowIndex, pickup_timeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pickupTimeIndex, rowIndex, false);
            }

            String labelsValue = object.realmGet$labels();
            if (labelsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelsIndex, rowIndex, labelsValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.labelsIndex, rowIndex, false);
            }

            String non_cash_labelValue = object.realmGet$non_cash_label();
            if (non_cash_labelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nonCashLabelIndex, rowIndex, non_cash_labelValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nonCashLabelIndex, rowIndex, false);
            }

            String pickup_propertiesValue = object.realmGet$pickup_properties();
            if (pickup_propertiesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pickupPropertiesIndex, rowIndex, pickup_propertiesValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pickupPropertiesIndex, rowIndex, false);
            }

            // Both package limits are written as given; nothing checks that min_packages does not
            // exceed max_packages.
            Table.nativeSetLong(tableNativePtr, columnInfo.maxPackagesIndex, rowIndex, (long)object.realmGet$max_packages(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.minPackagesIndex, rowIndex, (long)object.realmGet$min_packages(), false);
            String job_typeValue = object.realmGet$job_type();
            if (job_typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jobTypeIndex, rowIndex, job_typeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.jobTypeIndex, rowIndex, false);
            }

            String money_receivedValue = object.realmGet$money_received();
            if (money_receivedValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.moneyReceivedIndex, rowIndex, money_receivedValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.moneyReceivedIndex, rowIndex, false);
            }

            String expiry_dateValue = object.realmGet$expiry_date();
            if (expiry_dateValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, expiry_dateValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, (long)object.realmGet$order(), false);
            // The returned index is the same value stored in cache for object.
            return rowIndex;
        }
    }

    /**
     * Builds a plain PojoAcceptedRequest holding realmObject's values, following listBookingId
     * down to maxDepth. Returns null for a null object or when currentDepth is already past
     * maxDepth.
     */
    public static PojoAcceptedRequest createDetachedCopy(PojoAcceptedRequest realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.a_2<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            // cache maps each store object to an entry built from the depth at which it was first
            // copied and the copy itself, so shared references end up as one copy.
            RealmObjectProxy.a_2<RealmModel> cachedObject = (RealmObjectProxy.a_2)cache.get(realmObject);
            PojoAcceptedRequest unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new PojoAcceptedRequest();
                cache.put(realmObject, new RealmObjectProxy.a_2(currentDepth, unmanagedObject));
            } else {
                // A copy made at the same or a shallower depth already went at least as deep, so
                // it is returned untouched. For example, an object copied at depth 1 and met again
                // at depth 2 returns the depth-1 copy.
                if (currentDepth >= cachedObject.a) {
                    return (PojoAcceptedRequest)cachedObject.b;
                }

                // Met again at a smaller depth, the same copy is refilled and its recorded depth
                // lowered to currentDepth, so its list can be followed further. For example, with
                // maxDepth 2, an object first reached at depth 2 gets a null list; met later at
                // depth 0, it gets a list of depth-1 items.
                unmanagedObject = (PojoAcceptedRequest)cachedObject.b;
                cachedObject.a = currentDepth;
            }

            // unmanagedObject is a plain PojoAcceptedRequest, so these calls run the model's own
            // setters, not this proxy's overrides. The key is therefore set here, even though
            // realmSet$pickup_id in this class never writes.
            unmanagedObject.realmSet$pickup_id(realmObject.realmGet$pickup_id());
            unmanagedObject.realmSet$lat(realmObject.realmGet$lat());
            unmanagedObject.realmSet$lon(realmObject.realmGet$lon());
            unmanagedObject.realmSet$vendor_id(realmObject.realmGet$vendor_id());
            unmanagedObject.realmSet$location_id(realmObject.realmGet$location_id());
            unmanagedObject.realmSet$driver_id(realmObject.realmGet$driver_id());
            unmanagedObject.realmSet$user_id(realmObject.realmGet$user_id());
            unmanagedObject.realmSet$package_count(realmObject.realmGet$package_count());
            unmanagedObject.realmSet$address(realmObject.realmGet$address());
            unmanagedObject.realmSet$driver_name(realmObject.realmGet$driver_name());
            unmanagedObject.realmSet$administrative_area(realmObject.realmGet$administrative_area());
            unmanagedObject.realmSet$driver_phone(realmObject.realmGet$driver_phone());
            unmanagedObject.realmSet$plate_number(realmObject.realmGet$plate_number());
            unmanagedObject.realmSet$extra_detail(realmObject.realmGet$extra_detail());
            unmanagedObject.realmSet$vendor_branch(realmObject.realmGet$vendor_branch());
            unmanagedObject.realmSet$vendor_branch_phone(realmObject.realmGet$vendor_branch_phone());
            unmanagedObject.realmSet$created_from(realmObject.realmGet$created_from());
            unmanagedObject.realmSet$user_name(realmObject.realmGet$user_name());
            unmanagedObject.realmSet$user_phone(realmObject.realmGet$user_phone());
            unmanagedObject.realmSet$vehicle_type(realmObject.realmGet$vehicle_type());
            unmanagedObject.realmSet$distance(realmObject.realmGet$distance());
            unmanagedObject.realmSet$status(realmObject.realmGet$status());
            unmanagedObject.realmSet$created_on(realmObject.realmGet$created_on());
            unmanagedObject.realmSet$status_number(realmObject.realmGet$status_number());
            unmanagedObject.realmSet$status_text(realmObject.realmGet$status_text());
            unmanagedObject.realmSet$updated_on(realmObject.realmGet$updated_on());
            unmanagedObject.realmSet$area_id(realmObject.realmGet$area_id());
            // At maxDepth the list is left null rather than filled, since its items would sit one
            // level past the limit.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$listBookingId((RealmList)null);
            } else {
                RealmList<PojoBookingId> managedlistBookingIdList = realmObject.realmGet$listBookingId();
                RealmList<PojoBookingId> unmanagedlistBookingIdList = new RealmList();
                unmanagedObject.realmSet$listBookingId(unmanagedlistBookingIdList);
                int nextDepth = currentDepth + 1;
                int size = managedlistBookingIdList.size();

                for(int i = 0; i < size; ++i) {
                    // Each item is detached at nextDepth with the same maxDepth and cache, so
                    // PojoBookingId objects shared by several lists reuse one copy.
                    PojoBookingId item = PojoBookingIdRealmProxy.a((PojoBookingId)managedlistBookingIdList.get(i), nextDepth, maxDepth, cache);
                    unmanagedlistBookingIdList.add(item);
                }
            }

            unmanagedObject.realmSet$pickup_time(realmObject.realmGet$pickup_time());
            unmanagedObject.realmSet$labels(realmObject.realmGet$labels());
            unmanagedObject.realmSet$non_cash_label(realmObject.realmGet$non_cash_label());
            unmanagedObject.realmSet$pickup_properties(realmObject.realmGet$pickup_properties());
            unmanagedObject.realmSet$max_packages(realmObject.realmGet$max_packages());
            unmanagedObject.realmSet$min_packages(realmObject.realmGet$min_packages());
            unmanagedObject.realmSet$job_type(realmObject.realmGet$job_type());
            unmanagedObject.realmSet$money_received(realmObject.realmGet$money_received());
            unmanagedObject.realmSet$expiry_date(realmObject.realmGet$expiry_date());
            unmanagedObject.realmSet$order(realmObject.realmGet$order());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Copies every field from newObject onto the existing realmObject, which copyOrUpdate found by
     * key. The two locals below are aliases of the parameters.
     */
    public static PojoAcceptedRequest updateInPlace(Realm realm, PojoAcceptedRequest realmObject, PojoAcceptedRequest newObject, Map<RealmModel, RealmObjectProxy> cache) {
        PojoAcceptedRequest realmObjectTarget = realmObject;
        PojoAcceptedRequest realmObjectSource = newObject;
        // pickup_id is not copied, because the target was found by this key and both objects
        // already share it.
        realmObject.realmSet$lat(newObject.realmGet$lat());
        realmObject.realmSet$lon(newObject.realmGet$lon());
        realmObject.realmSet$vendor_id(newObject.realmGet$vendor_id());
        realmObject.realmSet$location_id(newObject.realmGet$location_id());
        realmObject.realmSet$driver_id(newObject.realmGet$driver_id());
        realmObject.realmSet$user_id(newObject.realmGet$user_id());
        realmObject.realmSet$package_count(newObject.realmGet$package_count());
        realmObject.realmSet$address(newObject.realmGet$address());
        realmObject.realmSet$driver_name(newObject.realmGet$driver_name());
        realmObject.realmSet$administrative_area(newObject.realmGet$administrative_area());
        realmObject.realmSet$driver_phone(newObject.realmGet$driver_phone());
        realmObject.realmSet$plate_number(newObject.realmGet$plate_number());
        realmObject.realmSet$extra_detail(newObject.realmGet$extra_detail());
        realmObject.realmSet$vendor_branch(newObject.realmGet$vendor_branch());
        realmObject.realmSet$vendor_branch_phone(newObject.realmGet$vendor_branch_phone());
        realmObject.realmSet$created_from(newObject.realmGet$created_from());
        realmObject.realmSet$user_name(newObject.realmGet$user_name());
        realmObject.realmSet$user_phone(newObject.realmGet$user_phone());
        realmObject.realmSet$vehicle_type(newObject.realmGet$vehicle_type());
        realmObject.realmSet$distance(newObject.realmGet$distance());
        realmObject.realmSet$status(newObject.realmGet$status());
        realmObject.realmSet$created_on(newObject.realmGet$created_on());
        realmObject.realmSet$status_number(newObject.realmGet$status_number());
        realmObject.realmSet$status_text(newObject.realmGet$status_text());
        realmObject.realmSet$updated_on(newObject.realmGet$updated_on());
        realmObject.realmSet$area_id(newObject.realmGet$area_id());
        RealmList<PojoBookingId> listBookingIdList = realmObjectSource.realmGet$listBookingId();
        RealmList<PojoBookingId> listBookingIdRealmList = realmObjectTarget.realmGet$listBookingId();
        int objectCount;
        int i;
        PojoBookingId listBookingIdItem;
        PojoBookingId cachelistBookingId;
        // When sizes match, the list is overwritten by position with set. Otherwise the stored
        // list is cleared and, for a non-null source list, refilled with add, so a null source
        // list leaves it empty, unlike copyFromRealm.
        if (listBookingIdList != null && listBookingIdList.size() == listBookingIdRealmList.size()) {
            objectCount = listBookingIdList.size();

            for(i = 0; i < objectCount; ++i) {
                listBookingIdItem = (PojoBookingId)listBookingIdList.get(i);
                cachelistBookingId = (PojoBookingId)cache.get(listBookingIdItem);
                if (cachelistBookingId != null) {
                    listBookingIdRealmList.set(i, cachelistBookingId);
                } else {
                    // Items with no cache entry are copied with PojoBookingIdRealmProxy.b and
                    // update fixed to true. That matches the outer call, because this path runs
                    // only when an update was requested.
                    listBookingIdRealmList.set(i, PojoBookingIdRealmProxy.b(realm, listBookingIdItem, true, cache));
                }
            }
        } else {
            listBookingIdRealmList.clear();
            if (listBookingIdList != null) {
                for(i = 0; i < listBookingIdList.size(); ++i) {
                    listBookingIdItem = (PojoBookingId)listBookingIdList.get(i);
                    cachelistBookingId = (PojoBookingId)cache.get(listBookingIdItem);
                    if (cachelistBookingId != null) {
                        listBookingIdRealmList.add(cachelistBookingId);
                    } else {
                        listBookingIdRealmList.add(PojoBookingIdRealmProxy.b(realm, listBookingIdItem, true, cache));
                    }
                }
            }
        }

        realmObject.realmSet$pickup_time(newObject.realmGet$pickup_time());
        realmObject.realmSet$labels(newObject.realmGet$labels());
        realmObject.realmSet$non_cash_label(newObject.realmGet$non_cash_label());
        realmObject.realmSet$pickup_properties(newObject.realmGet$pickup_properties());
        realmObject.realmSet$max_packages(newObject.realmGet$max_packages());
        realmObject.realmSet$min_packages(newObject.realmGet$min_packages());
        realmObject.realmSet$job_type(newObject.realmGet$job_type());
        realmObject.realmSet$money_received(newObject.realmGet$money_received());
        realmObject.realmSet$expiry_date(newObject.realmGet$expiry_date());
        realmObject.realmSet$order(newObject.realmGet$order());
        return realmObject;
    }

    /**
     * Lists all 38 fields in schema order as {name:value} groups inside "PojoAcceptedRequest =
     * proxy[...]", showing null strings as the text null. For example, a row with key P1 and 2
     * bookings starts "PojoAcceptedRequest = proxy[{pickup_id:P1}," and contains
     * "{listBookingId:RealmList<PojoBookingId>[2]}".
     */
    public String toString() {
        // An invalid object is reported with this fixed text, and none of its columns are read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("PojoAcceptedRequest = proxy[");
            stringBuilder.append("{pickup_id:");
            // Each string getter runs twice, once for the null test and once to append, so each
            // such cell is read twice.
            stringBuilder.append(this.realmGet$pickup_id() != null ? this.realmGet$pickup_id() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{lat:");
            stringBuilder.append(this.realmGet$lat() != null ? this.realmGet$lat() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{lon:");
            stringBuilder.append(this.realmGet$lon() != null ? this.realmGet$lon() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{vendor_id:");
            stringBuilder.append(this.realmGet$vendor_id() != null ? this.realmGet$vendor_id() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{location_id:");
            stringBuilder.append(this.realmGet$location_id() != null ? this.realmGet$location_id() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{driver_id:");
            stringBuilder.append(this.realmGet$driver_id() != null ? this.realmGet$driver_id() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{user_id:");
            stringBuilder.append(this.realmGet$user_id() != null ? this.realmGet$user_id() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{package_count:");
            stringBuilder.append(this.realmGet$package_count() != null ? this.realmGet$package_count() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{address:");
            stringBuilder.append(this.realmGet$address() != null ? this.realmGet$address() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{driver_name:");
            stringBuilder.append(this.realmGet$driver_name() != null ? this.realmGet$driver_name() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{administrative_area:");
            stringBuilder.append(this.realmGet$administrative_area() != null ? this.realmGet$administrative_area() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{driver_phone:");
            stringBuilder.append(this.realmGet$driver_phone() != null ? this.realmGet$driver_phone() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{plate_number:");
            stringBuilder.append(this.realmGet$plate_number() != null ? this.realmGet$plate_number() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{extra_detail:");
            stringBuilder.append(this.realmGet$extra_detail() != null ? this.realmGet$extra_detail() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{vendor_branch:");
            stringBuilder.append(this.realmGet$vendor_branch() != null ? this.realmGet$vendor_branch() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{vendor_branch_phone:");
            stringBuilder.append(this.realmGet$vendor_branch_phone() != null ? this.realmGet$vendor_branch_phone() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{created_from:");
            stringBuilder.append(this.realmGet$created_from() != null ? this.realmGet$created_from() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{user_name:");
            stringBuilder.append(this.realmGet$user_name() != null ? this.realmGet$user_name() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{user_phone:");
            stringBuilder.append(this.realmGet$user_phone() != null ? this.realmGet$user_phone() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{vehicle_type:");
            stringBuilder.append(this.realmGet$vehicle_type() != null ? this.realmGet$vehicle_type() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{distance:");
            stringBuilder.append(this.realmGet$distance() != null ? this.realmGet$distance() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{status:");
            stringBuilder.append(this.realmGet$status() != null ? this.realmGet$status() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{created_on:");
            stringBuilder.append(this.realmGet$created_on() != null ? this.realmGet$created_on() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{status_number:");
            stringBuilder.append(this.realmGet$status_number());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{status_text:");
            stringBuilder.append(this.realmGet$status_text() != null ? this.realmGet$status_text() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{updated_on:");
            stringBuilder.append(this.realmGet$updated_on() != null ? this.realmGet$updated_on() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{area_id:");
            stringBuilder.append(this.realmGet$area_id() != null ? this.realmGet$area_id() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{listBookingId:");
            // Only the size is printed, so the linked PojoBookingId objects are neither read nor
            // rendered.
            stringBuilder.append("RealmList<PojoBookingId>[").append(this.realmGet$listBookingId().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{pickup_time:");
            stringBuilder.append(this.realmGet$pickup_time() != null ? this.realmGet$pickup_time() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{labels:");
            stringBuilder.append(this.realmGet$labels() != null ? this.realmGet$labels() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{non_cash_label:");
            stringBuilder.append(this.realmGet$non_cash_label() != null ? this.realmGet$non_cash_label() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{pickup_properties:");
            stringBuilder.append(this.realmGet$pickup_properties() != null ? this.realmGet$pickup_properties() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{max_packages:");
            stringBuilder.append(this.realmGet$max_packages());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{min_packages:");
            stringBuilder.append(this.realmGet$min_packages());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{job_type:");
            stringBuilder.append(this.realmGet$job_type() != null ? this.realmGet$job_type() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{money_received:");
            stringBuilder.append(this.realmGet$money_received() != null ? this.realmGet$money_received() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{expiry_date:");
            stringBuilder.append(this.realmGet$expiry_date() != null ? this.realmGet$expiry_date() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{order:");
            stringBuilder.append(this.realmGet$order());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Combines the r() string, the table name and the row index with the 17/31 scheme. These are
     * the same three values equals compares, so equal proxies get equal hashes.
     */
    public int hashCode() {
        String realmName = this.proxyState.c().r();
        String tableName = this.proxyState.d().a().e();
        long rowIndex = this.proxyState.d().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The long row index is folded to int by XORing its high and low halves. With both strings
        // null and row 5, the result is ((17*31)*31)*31 + 5 = 506452.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Two proxies are equal when this is their exact class and their r() strings, table names and
     * row indices all match, with null matching null for the strings. It returns false for a plain
     * PojoAcceptedRequest.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (PojoAcceptedRequestProxy.class != o.getClass()) {
            return false;
        } else {
            PojoAcceptedRequestProxy aPojoAcceptedRequest = (PojoAcceptedRequestProxy)o;
            String path = this.proxyState.c().r();
            String otherPath = aPojoAcceptedRequest.proxyState.c().r();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            String tableName = this.proxyState.d().a().e();
            String otherTableName = aPojoAcceptedRequest.proxyState.d().a().e();
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }

            // Row indices are compared only after realm and table have matched, since the same
            // index in another table is a different row.
            return this.proxyState.d().getIndex() == aPojoAcceptedRequest.proxyState.d().getIndex();
        }
    }

    static {
        // Adds the 38 names in the same order as createSchemaInfo into a list sized for 38, then
        // wraps it as unmodifiable so FIELD_NAMES cannot change afterwards.
        List<String> fieldNames = new ArrayList(38);
        fieldNames.add("pickup_id");
        fieldNames.add("lat");
        fieldNames.add("lon");
        fieldNames.add("vendor_id");
        fieldNames.add("location_id");
        fieldNames.add("driver_id");
        fieldNames.add("user_id");
        fieldNames.add("package_count");
        fieldNames.add("address");
        fieldNames.add("driver_name");
        fieldNames.add("administrative_area");
        fieldNames.add("driver_phone");
        fieldNames.add("plate_number");
        fieldNames.add("extra_detail");
        fieldNames.add("vendor_branch");
        fieldNames.add("vendor_branch_phone");
        fieldNames.add("created_from");
        fieldNames.add("user_name");
        fieldNames.add("user_phone");
        fieldNames.add("vehicle_type");
        fieldNames.add("distance");
        fieldNames.add("status");
        fieldNames.add("created_on");
        fieldNames.add("status_number");
        fieldNames.add("status_text");
        fieldNames.add("updated_on");
        fieldNames.add("area_id");
        fieldNames.add("listBookingId");
        fieldNames.add("pickup_time");
        fieldNames.add("labels");
        fieldNames.add("non_cash_label");
        fieldNames.add("pickup_properties");
        fieldNames.add("max_packages");
        fieldNames.add("min_packages");
        fieldNames.add("job_type");
        fieldNames.add("money_received");
        fieldNames.add("expiry_date");
        fieldNames.add("order");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }
}
