/*
 * A pickup request the driver has accepted. It is stored in Realm and filled from JSON by Gson
 * through the @SerializedName keys. Each stored property has a public field, a realmGet$/realmSet$
 * pair that reads or writes that field, and a public get/set pair that calls the
 * realmGet$/realmSet$ pair rather than the field. The static migrate methods add newer columns to
 * this class's schema during a database migration, creating the class schema first if it is
 * absent. Pickup properties are held as one comma-separated string, and two helpers turn it into a
 * list or test it for a single key.
 */
package id.paket.paketfordriver.pojo;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.db.migration.DatabaseMigration;
import app.util.AppUtils;

import app.booking.proxy.BookingRealmAccessors;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Ignore;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The realmGet$/realmSet$ methods required by BookingRealmAccessors are implemented below as plain
 * reads and writes of the matching public fields.
 */
public class PojoAcceptedRequest extends RealmObject implements BookingRealmAccessors {

    /**
     * These values equal the persisted field names pickup_id, status and updated_on, so they can
     * serve as field keys in queries and sorting.
     */
    public static final String KEY_PICKUP_ID = "pickup_id";
    public static final String KEY_STATUS = "status";
    public static final String KEY_UPDATED_ON = "updated_on";

    @Ignore
    public int checkedCount;

    /**
     * Realm requires a public no-argument constructor; this one only resets the non-persisted
     * counter.
     */
    public PojoAcceptedRequest(){
        checkedCount = 0;
    }

    /**
     * Looks up this class's schema by its simple class name, creating it when missing, then asks
     * DatabaseMigration to add an int column named "order". This matches the int field order
     * below.
     */
    public static void migrate17(RealmSchema realmSchema){
        String className = PojoAcceptedRequest.class.getSimpleName();
        RealmObjectSchema pojoAcceptedRequestSchema = (!realmSchema.contains(className))
                ? realmSchema.create(className) : realmSchema.get(className);
        DatabaseMigration.addColumnIfMissing(pojoAcceptedRequestSchema, "order", int.class);
    }

    /**
     * Same lookup-or-create step as migrate17, followed by a String column "job_type" for the
     * job_type field.
     */
    public static void migrate18(RealmSchema realmSchema){
        String className = PojoAcceptedRequest.class.getSimpleName();
        RealmObjectSchema pojoAcceptedRequestSchema = (!realmSchema.contains(className))
                ? realmSchema.create(className) : realmSchema.get(className);
        DatabaseMigration.addColumnIfMissing(pojoAcceptedRequestSchema, "job_type", String.class);
    }

    /**
     * Same lookup-or-create step, followed by a String column "money_received".
     */
    public static void migrate20(RealmSchema realmSchema){
        String className = PojoAcceptedRequest.class.getSimpleName();
        RealmObjectSchema pojoAcceptedRequestSchema = (!realmSchema.contains(className))
                ? realmSchema.create(className) : realmSchema.get(className);
        DatabaseMigration.addColumnIfMissing(pojoAcceptedRequestSchema, "money_received", String.class);
    }

    /**
     * Same lookup-or-create step, followed by a String column "expiry_date".
     */
    public static void migrate22(RealmSchema realmSchema){
        String className = PojoAcceptedRequest.class.getSimpleName();
        RealmObjectSchema pojoAcceptedRequestSchema = (!realmSchema.contains(className))
                ? realmSchema.create(className) : realmSchema.get(className);
        DatabaseMigration.addColumnIfMissing(pojoAcceptedRequestSchema, "expiry_date", String.class);
    }

    /**
     * The public getters and setters call realmGet$/realmSet$ instead of reading the fields, so a
     * subclass that overrides those methods supplies or receives the values.
     */
    public String getLocation_id() {
        return realmGet$location_id();
    }

    public void setLocation_id(String location_id) {
        realmSet$location_id(location_id);
    }

    /**
     * The text status; the numeric form lives apart in status_number, and these setters do not
     * keep the two in step.
     */
    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public String getExtra_detail() {
        return realmGet$extra_detail();
    }

    public void setExtra_detail(String extra_detail) {
        realmSet$extra_detail(extra_detail);
    }

    /**
     * Latitude and longitude stay strings exactly as they arrived; callers must parse them before
     * doing any arithmetic.
     */
    public String getLat() {
        return realmGet$lat();
    }

    public void setLat(String lat) {
        realmSet$lat(lat);
    }

    public String getLon() {
        return realmGet$lon();
    }

    public void setLon(String lon) {
        realmSet$lon(lon);
    }

    public String getUser_id() {
        return realmGet$user_id();
    }

    public void setUser_id(String user_id) {
        realmSet$user_id(user_id);
    }

    public String getDriver_id() {
        return realmGet$driver_id();
    }

    public void setDriver_id(String driver_id) {
        realmSet$driver_id(driver_id);
    }

    public String getVendor_id() {
        return realmGet$vendor_id();
    }

    public void setVendor_id(String vendor_id) {
        realmSet$vendor_id(vendor_id);
    }

    public String getPickup_time() {
        return realmGet$pickup_time();
    }

    public void setPickup_time(String pickup_time) {
        realmSet$pickup_time(pickup_time);
    }

    public String getPickup_id() {
        return realmGet$pickup_id();
    }

    public void setPickup_id(String pickup_id) {
        realmSet$pickup_id(pickup_id);
    }

    public String getCreated_on() {
        return realmGet$created_on();
    }

    public void setCreated_on(String created_on) {
        realmSet$created_on(created_on);
    }

    public String getUpdated_on() {
        return realmGet$updated_on();
    }

    public void setUpdated_on(String updated_on) {
        realmSet$updated_on(updated_on);
    }

    /**
     * The raw comma-separated string; getPickup_property_list and isContainProperty split it on
     * demand.
     */
    public String getPickup_properties() {
        return realmGet$pickup_properties();
    }

    public void setPickup_properties(String pickup_properties) {
        realmSet$pickup_properties(pickup_properties);
    }


    /**
     * Never returns null. If no list is stored yet, a new empty RealmList is set through
     * setListBookingId first, so items added by the caller land in the list held by this object.
     */
    public RealmList<PojoBookingId> getListBookingId() {
        if (realmGet$listBookingId()==null){
            setListBookingId(new RealmList<PojoBookingId>());
        }
        return realmGet$listBookingId();
    }

    /**
     * Replaces the whole list. Passing null makes the next getListBookingId call create and store
     * an empty one.
     */
    public void setListBookingId(RealmList<PojoBookingId> listBookingId) {
        realmSet$listBookingId(listBookingId);
    }

    /**
     * The package count is a string here, unlike the int fields min_packages and max_packages.
     */
    public String getPackage_count() {
        return realmGet$package_count();
    }

    public void setPackage_count(String package_count) {
        realmSet$package_count(package_count);
    }

    public String getNon_cash_label() {
        return realmGet$non_cash_label();
    }

    public void setNon_cash_label(String non_cash_label) {
        realmSet$non_cash_label(non_cash_label);
    }

    /**
     * A null or empty string gives a new mutable ArrayList. Anything else gives the fixed-size
     * list from Arrays.asList, whose add or remove calls throw. Splitting does no trimming, and
     * trailing empty pieces are dropped, e.g. "a,b," gives [a, b] and "a, b" gives [a, " b"].
     */
    public List<String> getPickup_property_list(){
        if (!TextUtils.isEmpty(realmGet$pickup_properties())) {
            return Arrays.asList(realmGet$pickup_properties().split(","));
        } else {
            return new ArrayList<>();
        }
    }


    /**
     * Logs the key, then tests it against the comma-split pieces by exact string equality. With
     * "cod,fragile" stored, "fragile" returns true but " fragile" returns false. A null properties
     * string returns false.
     */
    public boolean isContainProperty(String proKey){
        AppUtils.logDebug("property search",proKey);
        List<String> props = new ArrayList<>();
        if (realmGet$pickup_properties()!=null) {
            props.addAll(Arrays.asList(realmGet$pickup_properties().split(",")));
        }

        return props.contains(proKey);
    }


    @SerializedName("address")
    public String address;
    @SerializedName("administrative_area")
    public String administrative_area;
    @SerializedName("area_id")
    public String area_id;
    public String created_from;
    @SerializedName("created_on")
    public String created_on;
    @SerializedName("distance")
    public String distance;
    @SerializedName("driver_id")
    public String driver_id;
    @SerializedName("driver_name")
    public String driver_name;
    @SerializedName("driver_phone")
    public String driver_phone;
    public String expiry_date;
    @SerializedName("extra_detail")
    public String extra_detail;
    public String job_type;
    @SerializedName("labels")
    public String labels;
    @SerializedName("lat")
    public String lat;
    /**
     * The booking id list is stored as a Realm relation, so it can be null until getListBookingId
     * creates one.
     */
    public RealmList<PojoBookingId> listBookingId;
    @SerializedName("location_id")
    public String location_id;
    @SerializedName("lon")
    public String lon;
    /**
     * Package limits are ints, so a missing JSON value or a fresh object leaves them at 0.
     */
    public int max_packages;
    public int min_packages;
    public String money_received;
    @SerializedName("non_cash_label")
    public String non_cash_label;
    /**
     * Backed by the int column that migrate17 adds; its default is 0.
     */
    public int order;
    @SerializedName("package_count")
    public String package_count;
    /**
     * The Realm primary key, so no two stored records share a pickup_id; changing it on a stored
     * record gives it a different identity.
     */
    @SerializedName("pickup_id")
    @PrimaryKey
    public String pickup_id;
    public String pickup_properties;
    @SerializedName("pickup_time")
    public String pickup_time;
    @SerializedName("plate_number")
    public String plate_number;
    @SerializedName("status")
    public String status;
    /**
     * An int, so when the status_number key is absent it reads 0 rather than null.
     */
    @SerializedName("status_number")
    public int status_number;
    @SerializedName("status_text")
    public String status_text;
    @SerializedName("updated_on")
    public String updated_on;
    @SerializedName("user_id")
    public String user_id;
    @SerializedName("user_name")
    public String user_name;
    @SerializedName("user_phone")
    public String user_phone;
    @SerializedName("vehicle_type")
    public String vehicle_type;
    public String vendor_branch;
    public String vendor_branch_phone;
    @SerializedName("vendor_id")
    public String vendor_id;


    /**
     * The accessor pairs required by BookingRealmAccessors start here; each reads or writes only
     * its own public field, with no checks or conversion.
     */
    @Override
    public String realmGet$location_id() {
        return location_id;
    }

    @Override
    public void realmSet$location_id(String location_id) {
        this.location_id=location_id;
    }

    @Override
    public String realmGet$area_id() {
        return area_id;
    }

    @Override
    public void realmSet$area_id(String area_id) {
        this.area_id=area_id;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status=status;
    }

    @Override
    public int realmGet$status_number() {
        return status_number;
    }

    @Override
    public void realmSet$status_number(int status_number) {
        this.status_number=status_number;
    }

    @Override
    public String realmGet$status_text() {
        return status_text;
    }

    @Override
    public void realmSet$status_text(String status_text) {
        this.status_text=status_text;
    }

    @Override
    public String realmGet$pickup_id() {
        return pickup_id;
    }

    @Override
    public void realmSet$pickup_id(String pickup_id) {
        this.pickup_id=pickup_id;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String address) {
        this.address=address;
    }

    @Override
    public String realmGet$extra_detail() {
        return extra_detail;
    }

    @Override
    public void realmSet$extra_detail(String extra_detail) {
        this.extra_detail=extra_detail;
    }

    @Override
    public String realmGet$lat() {
        return lat;
    }

    @Override
    public void realmSet$lat(String lat) {
        this.lat=lat;
    }

    @Override
    public String realmGet$lon() {
        return lon;
    }

    @Override
    public void realmSet$lon(String lon) {
        this.lon=lon;
    }

    @Override
    public String realmGet$user_id() {
        return user_id;
    }

    @Override
    public void realmSet$user_id(String user_id) {
        this.user_id=user_id;
    }

    @Override
    public String realmGet$driver_id() {
        return driver_id;
    }

    @Override
    public void realmSet$driver_id(String driver_id) {
        this.driver_id=driver_id;
    }

    @Override
    public String realmGet$vendor_id() {
        return vendor_id;
    }

    @Override
    public void realmSet$vendor_id(String vendor_id) {
        this.vendor_id=vendor_id;
    }

    @Override
    public String realmGet$distance() {
        return distance;
    }

    @Override
    public void realmSet$distance(String distance) {
        this.distance=distance;
    }

    @Override
    public String realmGet$created_on() {
        return created_on;
    }

    @Override
    public void realmSet$created_on(String created_on) {
        this.created_on=created_on;
    }

    @Override
    public String realmGet$updated_on() {
        return updated_on;
    }

    @Override
    public void realmSet$updated_on(String updated_on) {
        this.updated_on=updated_on;
    }

    @Override
    public String realmGet$pickup_time() {
        return pickup_time;
    }

    @Override
    public void realmSet$pickup_time(String pickup_time) {
        this.pickup_time=pickup_time;
    }

    @Override
    public String realmGet$pickup_properties() {
        return pickup_properties;
    }

    @Override
    public void realmSet$pickup_properties(String pickup_properties) {
        this.pickup_properties=pickup_properties;
    }

    @Override
    public String realmGet$package_count() {
        return package_count;
    }

    @Override
    public void realmSet$package_count(String package_count) {
        this.package_count=package_count;
    }

    /**
     * Uses the raw RealmList type, so getListBookingId relies on an unchecked conversion to
     * RealmList<PojoBookingId>.
     */
    @Override
    public RealmList realmGet$listBookingId() {
        return listBookingId;
    }

    @Override
    public void realmSet$listBookingId(RealmList listBookingId) {
        this.listBookingId=listBookingId;
    }

    @Override
    public String realmGet$non_cash_label() {
        return non_cash_label;
    }

    @Override
    public void realmSet$non_cash_label(String non_cash_label) {
        this.non_cash_label=non_cash_label;
    }

    @Override
    public String realmGet$job_type() {
        return job_type;
    }

    @Override
    public void realmSet$job_type(String job_type) {
        this.job_type=job_type;
    }

    @Override
    public String realmGet$user_name() {
        return user_name;
    }

    @Override
    public void realmSet$user_name(String user_name) {
        this.user_name=user_name;
    }

    @Override
    public String realmGet$user_phone() {
        return user_phone;
    }

    @Override
    public void realmSet$user_phone(String user_phone) {
        this.user_phone=user_phone;
    }

    @Override
    public String realmGet$driver_name() {
        return driver_name;
    }

    @Override
    public void realmSet$driver_name(String driver_name) {
        this.driver_name=driver_name;
    }

    @Override
    public String realmGet$labels() {
        return labels;
    }

    @Override
    public void realmSet$labels(String labels) {
        this.labels=labels;
    }

    @Override
    public String realmGet$driver_phone() {
        return driver_phone;
    }

    @Override
    public void realmSet$driver_phone(String driver_phone) {
        this.driver_phone=driver_phone;
    }

    @Override
    public String realmGet$plate_number() {
        return plate_number;
    }

    @Override
    public void realmSet$plate_number(String plate_number) {
        this.plate_number=plate_number;
    }

    @Override
    public String realmGet$vehicle_type() {
        return vehicle_type;
    }

    @Override
    public void realmSet$vehicle_type(String vehicle_type) {
        this.vehicle_type=vehicle_type;
    }

    @Override
    public String realmGet$vendor_branch() {
        return vendor_branch;
    }

    @Override
    public void realmSet$vendor_branch(String vendor_branch) {
        this.vendor_branch=vendor_branch;
    }

    @Override
    public String realmGet$vendor_branch_phone() {
        return vendor_branch_phone;
    }

    @Override
    public void realmSet$vendor_branch_phone(String vendor_branch_phone) {
        this.vendor_branch_phone=vendor_branch_phone;
    }

    @Override
    public String realmGet$administrative_area() {
        return administrative_area;
    }

    @Override
    public void realmSet$administrative_area(String administrative_area) {
        this.administrative_area=administrative_area;
    }

    @Override
    public String realmGet$created_from() {
        return created_from;
    }

    @Override
    public void realmSet$created_from(String created_from) {
        this.created_from=created_from;
    }

    /**
     * Int accessors have no null state; unset values read as 0.
     */
    @Override
    public int realmGet$min_packages() {
        return min_packages;
    }

    @Override
    public void realmSet$min_packages(int min_packages) {
        this.min_packages=min_packages;
    }

    @Override
    public int realmGet$max_packages() {
        return max_packages;
    }

    @Override
    public void realmSet$max_packages(int max_packages) {
        this.max_packages=max_packages;
    }

    @Override
    public String realmGet$money_received() {
        return money_received;
    }

    @Override
    public void realmSet$money_received(String money_received) {
        this.money_received=money_received;
    }

    @Override
    public String realmGet$expiry_date() {
        return expiry_date;
    }

    @Override
    public void realmSet$expiry_date(String expiry_date) {
        this.expiry_date=expiry_date;
    }

    /**
     * Goes through realmGet$max_packages like the other getters, rather than reading the field.
     */
    public int getMax_packages() {
        return realmGet$max_packages();
    }

    public void setMax_packages(int max_packages) {
        realmSet$max_packages(max_packages);
    }

    public int getMin_packages() {
        return realmGet$min_packages();
    }

    public void setMin_packages(int min_packages) {
        realmSet$min_packages(min_packages);
    }

    /**
     * The sort or sequence value from the "order" column that migrate17 adds; 0 when it was never
     * set.
     */
    public int getOrder() {
        return realmGet$order();
    }

    public void setOrder(int order) {
        realmSet$order(order);
    }

    public String getCreated_from() {
        return realmGet$created_from();
    }

    public void setCreated_from(String created_from) {
        realmSet$created_from(created_from);
    }

    public String getAdministrative_area() {
        return realmGet$administrative_area();
    }

    public void setAdministrative_area(String administrative_area) {
        realmSet$administrative_area(administrative_area);
    }

    /**
     * Backed by the "money_received" column added in migrate20; it is kept as a string with no
     * parsing.
     */
    public String getMoney_received() {
        return realmGet$money_received();
    }

    public void setMoney_received(String money_received) {
        realmSet$money_received(money_received);
    }

    /**
     * This accessor pair sits apart from the others, but it follows the same plain field read and
     * write.
     */
    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public void realmSet$order(int order) {
        this.order=order;
    }

    public String getDriver_name() {
        return realmGet$driver_name();
    }

    public void setDriver_name(String driver_name) {
        realmSet$driver_name(driver_name);
    }

    public String getLabels() {
        return realmGet$labels();
    }

    public void setLabels(String labels) {
        realmSet$labels(labels);
    }

    public String getDriver_phone() {
        return realmGet$driver_phone();
    }

    public void setDriver_phone(String driver_phone) {
        realmSet$driver_phone(driver_phone);
    }

    public String getPlate_number() {
        return realmGet$plate_number();
    }

    public void setPlate_number(String plate_number) {
        realmSet$plate_number(plate_number);
    }

    public String getVehicle_type() {
        return realmGet$vehicle_type();
    }

    public void setVehicle_type(String vehicle_type) {
        realmSet$vehicle_type(vehicle_type);
    }

    public String getStatus_text() {
        return realmGet$status_text();
    }

    public void setStatus_text(String status_text) {
        realmSet$status_text(status_text);
    }

    public String getArea_id() {
        return realmGet$area_id();
    }

    public void setArea_id(String area_id) {
        realmSet$area_id(area_id);
    }

    /**
     * The numeric status, set independently of the textual status.
     */
    public int getStatus_number() {
        return realmGet$status_number();
    }

    public void setStatus_number(int status_number) {
        realmSet$status_number(status_number);
    }

    public String getVendor_branch() {
        return realmGet$vendor_branch();
    }

    public void setVendor_branch(String vendor_branch) {
        realmSet$vendor_branch(vendor_branch);
    }

    public String getVendor_branch_phone() {
        return realmGet$vendor_branch_phone();
    }

    public void setVendor_branch_phone(String vendor_branch_phone) {
        realmSet$vendor_branch_phone(vendor_branch_phone);
    }

    /**
     * Backed by the "expiry_date" column from migrate22; it is a plain string with no date parsing
     * here.
     */
    public String getExpiry_date() {
        return realmGet$expiry_date();
    }

    public void setExpiry_date(String expiry_date) {
        realmSet$expiry_date(expiry_date);
    }

    /**
     * Backed by the "job_type" column from migrate18.
     */
    public String getJob_type() {
        return realmGet$job_type();
    }

    public void setJob_type(String job_type) {
        realmSet$job_type(job_type);
    }

    /**
     * The distance is held as a string exactly as received.
     */
    public String getDistance() {
        return realmGet$distance();
    }

    public void setDistance(String distance) {
        realmSet$distance(distance);
    }

    public String getUser_name() {
        return realmGet$user_name();
    }

    public void setUser_name(String user_name) {
        realmSet$user_name(user_name);
    }

    public String getUser_phone() {
        return realmGet$user_phone();
    }

    public void setUser_phone(String user_phone) {
        realmSet$user_phone(user_phone);
    }

}
