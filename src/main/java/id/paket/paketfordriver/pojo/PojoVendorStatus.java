/*
 * Holds one delivery status definition as a Realm object keyed by status_code, with Gson mapping
 * the annotated JSON names onto its fields. Three migration steps each get or create the class's
 * table and then add the columns a later schema needs, so each step can run even when the table is
 * absent. Reads and writes go through realmGet$ and realmSet$ accessors, which on a plain instance
 * only touch the public fields.
 */
package id.paket.paketfordriver.pojo;

import app.db.migration.DatabaseMigration;

import com.google.gson.annotations.SerializedName;

import app.booking.proxy.VendorStatusRealmInterface;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.internal.RealmObjectProxy;

public class PojoVendorStatus extends RealmObject implements VendorStatusRealmInterface {
    /**
     * String names equal to the category, job_type and job_status field names.
     */
    public static String KEY_VENDOR_STATUS_CATEGORY = "category";
    public static String KEY_VENDOR_STATUS_JOB_TYPE = "job_type";
    public static String KEY_VENDOR_STATUS_JOB_STATUS = "job_status";

    @SerializedName("vendor_id")
    public String vendor_id;

    @SerializedName("id")
    public long id;
    @SerializedName("booking_status")
    public int booking_status;
    /**
     * The text status_code, not the numeric id, is the Realm primary key, so each stored status is
     * identified by its code; id below is an ordinary column.
     */
    @SerializedName("status_code")
    @PrimaryKey
    public String status_code;
    @SerializedName("status_text")
    public String status_text;
    @SerializedName("category")
    public String category;
    public String job_type;
    public String job_status;

    /**
     * Declared with int.class in migrate24 and migrate25, so the Java type must stay int to agree
     * with the schema columns.
     */
    public int mandatory_photo;
    public int mandatory_signature;

    public int package_required;

    /**
     * A Realm proxy is bound to its context here; no defaults are set, so on a plain instance
     * String fields start as null and int fields as zero.
     */
    public PojoVendorStatus() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Adds the job_type and job_status string columns, first creating the table by class name when
     * the schema lacks it.
     */
    public static void migrate18(RealmSchema schema) {
        final RealmObjectSchema schemaField;
        if (!schema.contains(PojoVendorStatus.class.getSimpleName())) {
            schemaField = schema.create(PojoVendorStatus.class.getSimpleName());
        } else {
            schemaField = schema.get(PojoVendorStatus.class.getSimpleName());
        }

        DatabaseMigration.addColumnIfMissing(schemaField, "job_type", String.class);
        DatabaseMigration.addColumnIfMissing(schemaField, "job_status", String.class);
    }

    /**
     * Adds the int columns mandatory_photo and mandatory_signature, using the same get-or-create
     * lookup.
     */
    public static void migrate24(RealmSchema schema) {
        final RealmObjectSchema schemaField;
        if (!schema.contains(PojoVendorStatus.class.getSimpleName())) {
            schemaField = schema.create(PojoVendorStatus.class.getSimpleName());
        } else {
            schemaField = schema.get(PojoVendorStatus.class.getSimpleName());
        }

        DatabaseMigration.addColumnIfMissing(schemaField, "mandatory_photo", int.class);
        DatabaseMigration.addColumnIfMissing(schemaField, "mandatory_signature", int.class);
    }

    /**
     * Adds only package_required as an int column; the get-or-create lines are repeated so this
     * step also works on its own.
     */
    public static void migrate25(RealmSchema schema) {
        final RealmObjectSchema schemaField;
        if (!schema.contains(PojoVendorStatus.class.getSimpleName())) {
            schemaField = schema.create(PojoVendorStatus.class.getSimpleName());
        } else {
            schemaField = schema.get(PojoVendorStatus.class.getSimpleName());
        }

        DatabaseMigration.addColumnIfMissing(schemaField, "package_required", int.class);

    }

    /**
     * Reads the id field directly rather than through realmGet$id.
     */
    public long getId() {
        return id;
    }

    @Override
    public int realmGet$booking_status() {
        return booking_status;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$job_status() {
        return job_status;
    }

    @Override
    public String realmGet$job_type() {
        return job_type;
    }

    @Override
    public int realmGet$mandatory_photo() {
        return mandatory_photo;
    }

    @Override
    public int realmGet$mandatory_signature() {
        return mandatory_signature;
    }

    @Override
    public int realmGet$package_required() {
        return package_required;
    }

    @Override
    public String realmGet$status_code() {
        return status_code;
    }

    @Override
    public String realmGet$status_text() {
        return status_text;
    }

    @Override
    public String realmGet$vendor_id() {
        return vendor_id;
    }

    @Override
    public void realmSet$booking_status(int booking_status) {
        this.booking_status = booking_status;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$job_status(String job_status) {
        this.job_status = job_status;
    }

    @Override
    public void realmSet$job_type(String job_type) {
        this.job_type = job_type;
    }

    @Override
    public void realmSet$mandatory_photo(int mandatory_photo) {
        this.mandatory_photo = mandatory_photo;
    }

    @Override
    public void realmSet$mandatory_signature(int mandatory_signature) {
        this.mandatory_signature = mandatory_signature;
    }

    @Override
    public void realmSet$package_required(int package_required) {
        this.package_required = package_required;
    }

    @Override
    public void realmSet$status_code(String status_code) {
        this.status_code = status_code;
    }

    @Override
    public void realmSet$status_text(String status_text) {
        this.status_text = status_text;
    }

    @Override
    public void realmSet$vendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }
}
