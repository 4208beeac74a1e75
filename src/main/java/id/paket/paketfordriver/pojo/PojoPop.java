package id.paket.paketfordriver.pojo;

import app.db.migration.DatabaseMigration;

import app.util.AppUtils;

import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.annotations.PrimaryKey;

public class PojoPop extends RealmObject {

    /**
     * Creates the table if it is absent, then adds every column. Each add happens only when the
     * column is missing, so running this again, or after the later steps, changes nothing.
     */
    public static void migrate(RealmSchema realmSchema) {
        RealmObjectSchema popSchema;
        if (!realmSchema.contains(PojoPop.class.getSimpleName())) {
            AppUtils.logDebug("old version", "ngga ada sceema");
            popSchema = realmSchema.create(PojoPop.class.getSimpleName());
        } else {
            popSchema = realmSchema.get(PojoPop.class.getSimpleName());
        }
        // popId is the primary key, so no two saved PojoPop objects may share an id.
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
     * Adds photoFile and cancelReason, which migrate also adds. The missing-column checks make
     * this overlap harmless.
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

    public static void migrate16(RealmSchema realmSchema) {
        RealmObjectSchema popSchema;
        if (!realmSchema.contains(PojoPop.class.getSimpleName())) {
            popSchema = realmSchema.create(PojoPop.class.getSimpleName());
        } else {
            popSchema = realmSchema.get(PojoPop.class.getSimpleName());
        }
        // Adds listBooking as a list of links to PojoBookingId objects.
        DatabaseMigration.addListLinkIfMissing(popSchema, "listBooking", realmSchema, PojoBookingId.class.getSimpleName());
    }

    public static void migrate18(RealmSchema realmSchema) {
        RealmObjectSchema popSchema;
        if (!realmSchema.contains(PojoPop.class.getSimpleName())) {
            AppUtils.logDebug("old version", "ngga ada sceema");
            popSchema = realmSchema.create(PojoPop.class.getSimpleName());
        } else {
            popSchema = realmSchema.get(PojoPop.class.getSimpleName());
        }
        // Adds only statusCode. Like every other step, it creates the table first if it is absent.
        DatabaseMigration.addColumnIfMissing(popSchema, "statusCode", String.class);
    }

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

    @PrimaryKey
    public long popId;

    public String pickup_id;

    public String pic;

    public String input_on;

    public double lat;

    public double lon;

    public RealmList<PojoBookingId> listBooking;

    public boolean uploaded;

    public String sign;

    public int packageCount;

    public double moneyReceived;

    public String signFile;

    public String photoFile;

    public String cancelReason;

    public String statusCode;

    public String simplePickupNote;

    public PojoPop() {
        // New objects start with an empty list and popId 0. Callers must set a real id, for
        // example from generateNextId, before saving.
        this.listBooking = new RealmList<>();
        this.popId = 0;
    }

    /**
     * Returns the highest popId plus one, or 1 for an empty table. For example, a maximum of 41
     * gives 42. The id is only taken once an object with it is saved, so two calls before that
     * return the same value.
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

}
