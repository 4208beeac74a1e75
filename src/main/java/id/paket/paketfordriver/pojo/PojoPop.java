/*
 * Realm record of a pickup event, keyed by popId. It holds the pickup id, person in charge, time,
 * coordinates, linked booking ids, upload flag, signature and photo data, counts, money and status
 * text. The static migrate methods each get or create the PojoPop schema and then add the columns
 * that step is responsible for, so a database can reach the current shape from any earlier layout.
 * generateNextId derives the next popId from the largest stored one. The realmGet$/realmSet$ pairs
 * implement BookingRealmInterface by reading and writing the public fields directly.
 */
package id.paket.paketfordriver.pojo;

import app.booking.proxy.BookingRealmInterface;
import app.db.migration.DatabaseMigration;

import app.util.AppUtils;

import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.annotations.PrimaryKey;

public class PojoPop extends RealmObject implements BookingRealmInterface {

    /**
     * Base migration that builds the full early column set, with popId first as the primary key.
     * photoFile and cancelReason are also added by migrate14, so running both relies on the
     * helpers skipping columns that already exist.
     */
    public static void migrate(RealmSchema realmSchema) {
        RealmObjectSchema popSchema;
        if (!realmSchema.contains(PojoPop.class.getSimpleName())) {
            // The log entry appears only when the schema has to be created instead of fetched.
            AppUtils.logDebug("old version", "ngga ada sceema");
            popSchema = realmSchema.create(PojoPop.class.getSimpleName());
        } else {
            popSchema = realmSchema.get(PojoPop.class.getSimpleName());
        }
        // popId is added with the PRIMARY_KEY attribute, which matches the @PrimaryKey annotation
        // on the field below.
        DatabaseMigration.addKeyColumnIfMissing(popSchema, "popId", long.class, FieldAttribute.PRIMARY_KEY);
        DatabaseMigration.addColumnIfMissing(popSchema, "pickup_id", String.class);
        DatabaseMigration.addColumnIfMissing(popSchema, "pic", String.class);
        DatabaseMigration.addColumnIfMissing(popSchema, "input_on", String.class);
        DatabaseMigration.addColumnIfMissing(popSchema, "lat", double.class);
        DatabaseMigration.addColumnIfMissing(popSchema, "lon", double.class);
        DatabaseMigration.addColumnIfMissing(popSchema, "uploaded", boolean.class);
        DatabaseMigration.addColumnIfMissing(popSchema, "sign", String.class);
        DatabaseMigration.addColumnIfMissing(popSchema, "packageCount", int.class);
        DatabaseMigration.addColumnIfMissing(popSchema, "moneyReceived", double.class);
        DatabaseMigration.addColumnIfMissing(popSchema, "signFile", String.class);
        DatabaseMigration.addColumnIfMissing(popSchema, "photoFile", String.class);
        DatabaseMigration.addColumnIfMissing(popSchema, "cancelReason", String.class);
    }

    /**
     * Adds only photoFile and cancelReason, for databases whose PojoPop schema predates those two
     * columns.
     */
    public static void migrate14(RealmSchema realmSchema) {
        RealmObjectSchema popSchema;
        if (!realmSchema.contains(PojoPop.class.getSimpleName())) {
            AppUtils.logDebug("old version", "ngga ada sceema");
            popSchema = realmSchema.create(PojoPop.class.getSimpleName());
        } else {
            popSchema = realmSchema.get(PojoPop.class.getSimpleName());
        }
        DatabaseMigration.addColumnIfMissing(popSchema, "photoFile", String.class);
        DatabaseMigration.addColumnIfMissing(popSchema, "cancelReason", String.class);
    }

    /**
     * Unlike the other steps, this one creates a missing schema without logging.
     */
    public static void migrate16(RealmSchema realmSchema) {
        RealmObjectSchema popSchema;
        if (!realmSchema.contains(PojoPop.class.getSimpleName())) {
            popSchema = realmSchema.create(PojoPop.class.getSimpleName());
        } else {
            popSchema = realmSchema.get(PojoPop.class.getSimpleName());
        }
        // Links listBooking to the schema named by PojoBookingId's simple name. The whole schema
        // is passed so that the target class can be resolved, which means it must exist by this
        // step.
        DatabaseMigration.addListLinkIfMissing(popSchema, "listBooking", realmSchema, PojoBookingId.class.getSimpleName());
    }

    /**
     * Adds only the statusCode column.
     */
    public static void migrate18(RealmSchema realmSchema) {
        RealmObjectSchema popSchema;
        if (!realmSchema.contains(PojoPop.class.getSimpleName())) {
            AppUtils.logDebug("old version", "ngga ada sceema");
            popSchema = realmSchema.create(PojoPop.class.getSimpleName());
        } else {
            popSchema = realmSchema.get(PojoPop.class.getSimpleName());
        }
        DatabaseMigration.addColumnIfMissing(popSchema, "statusCode", String.class);
    }

    /**
     * Adds only the simplePickupNote column.
     */
    public static void migrate20(RealmSchema realmSchema) {
        RealmObjectSchema popSchema;
        if (!realmSchema.contains(PojoPop.class.getSimpleName())) {
            AppUtils.logDebug("old version", "ngga ada sceema");
            popSchema = realmSchema.create(PojoPop.class.getSimpleName());
        } else {
            popSchema = realmSchema.get(PojoPop.class.getSimpleName());
        }
        DatabaseMigration.addColumnIfMissing(popSchema, "simplePickupNote", String.class);
    }

    /**
     * Primary key. Fresh instances start at 0, so a caller is expected to assign a value, for
     * example from generateNextId, before the record is stored.
     */
    @PrimaryKey
    public long popId;

    public String pickup_id;

    public String pic;

    public String input_on;

    public double lat;

    public double lon;

    /**
     * Each PojoBookingId in this list is a Realm link, not an embedded copy.
     */
    public RealmList<PojoBookingId> listBooking;

    public boolean uploaded;

    public String sign;

    /**
     * This value is set independently; nothing in this class ties it to listBooking's size.
     */
    public int packageCount;

    public double moneyReceived;

    public String signFile;

    public String photoFile;

    public String cancelReason;

    public String statusCode;

    public String simplePickupNote;

    /**
     * Creating listBooking up front lets callers add bookings to a new, unmanaged object without a
     * null check.
     */
    public PojoPop() {
        this.listBooking = new RealmList<>();
        this.popId = 0;
    }

    /**
     * Reads the maximum popId across all stored PojoPop rows and adds one; nothing from this
     * instance is used. An empty table returns null, which gives 1, and a maximum of 41 gives 42.
     * The result is narrowed with intValue, so the long key comes back as an int.
     */
    public int generateNextId(Realm realm) {
        Number currentIdNum = realm.where(PojoPop.class).max("popId");
        int nextId;
        if (currentIdNum == null) {
             nextId = 1;
        } else {
            nextId = currentIdNum.intValue() + 1;
        }
        return nextId;
    }

    public String getPickup_id() {
        return pickup_id;
    }

    public String getInput_on() {
        return input_on;
    }

    public String getSignFile() {
        return signFile;
    }

    public String getPhotoFile() {
        return photoFile;
    }

    /**
     * The interface's accessors map one to one onto the public fields; each getter returns the
     * field and each setter assigns it without validation.
     */
    @Override
    public long realmGet$popId() {
        return popId;
    }

    @Override
    public void realmSet$popId(long value) {
        this.popId = value;
    }

    @Override
    public String realmGet$pickup_id() {
        return pickup_id;
    }

    @Override
    public void realmSet$pickup_id(String value) {
        this.pickup_id = value;
    }

    @Override
    public String realmGet$pic() {
        return pic;
    }

    @Override
    public void realmSet$pic(String value) {
        this.pic = value;
    }

    @Override
    public String realmGet$input_on() {
        return input_on;
    }

    @Override
    public void realmSet$input_on(String value) {
        this.input_on = value;
    }

    @Override
    public double realmGet$lat() {
        return lat;
    }

    @Override
    public void realmSet$lat(double value) {
        this.lat = value;
    }

    @Override
    public double realmGet$lon() {
        return lon;
    }

    @Override
    public void realmSet$lon(double value) {
        this.lon = value;
    }

    /**
     * Returns the live list reference, so changes made through it affect this object's
     * listBooking.
     */
    @Override
    public RealmList<PojoBookingId> realmGet$listBooking() {
        return listBooking;
    }

    /**
     * Replaces the whole list reference rather than copying elements into the existing list.
     */
    @Override
    public void realmSet$listBooking(RealmList<PojoBookingId> value) {
        this.listBooking = value;
    }

    @Override
    public boolean realmGet$uploaded() {
        return uploaded;
    }

    @Override
    public void realmSet$uploaded(boolean value) {
        this.uploaded = value;
    }

    @Override
    public String realmGet$sign() {
        return sign;
    }

    @Override
    public void realmSet$sign(String value) {
        this.sign = value;
    }

    @Override
    public int realmGet$packageCount() {
        return packageCount;
    }

    @Override
    public void realmSet$packageCount(int value) {
        this.packageCount = value;
    }

    @Override
    public double realmGet$moneyReceived() {
        return moneyReceived;
    }

    @Override
    public void realmSet$moneyReceived(double value) {
        this.moneyReceived = value;
    }

    @Override
    public String realmGet$signFile() {
        return signFile;
    }

    @Override
    public void realmSet$signFile(String value) {
        this.signFile = value;
    }

    @Override
    public String realmGet$photoFile() {
        return photoFile;
    }

    @Override
    public void realmSet$photoFile(String value) {
        this.photoFile = value;
    }

    @Override
    public String realmGet$cancelReason() {
        return cancelReason;
    }

    @Override
    public void realmSet$cancelReason(String value) {
        this.cancelReason = value;
    }

    @Override
    public String realmGet$statusCode() {
        return statusCode;
    }

    @Override
    public void realmSet$statusCode(String value) {
        this.statusCode = value;
    }

    @Override
    public String realmGet$simplePickupNote() {
        return simplePickupNote;
    }

    @Override
    public void realmSet$simplePickupNote(String value) {
        this.simplePickupNote = value;
    }
}
