/*
 * Stores a vendor's insurance record as a Realm object that can also be passed between Android
 * components in a Parcel. The migration step creates or extends its Realm table. Both constructors
 * fill every field with an empty string before doing anything else. writeToParcel and the Parcel
 * constructor move the six string fields in one fixed order. All reads and writes go through the
 * realmGet$ and realmSet$ accessors, which on a plain instance only touch the public fields.
 */
package id.paket.paketfordriver.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import app.db.migration.DatabaseMigration;

import app.booking.proxy.InsuranceRealmInterface;

import io.realm.FieldAttribute;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.internal.RealmObjectProxy;

public class PojoVendorInsurance extends RealmObject implements Parcelable, InsuranceRealmInterface {
    /**
     * Primary key of the Realm table; migrate20 declares the same column with the PRIMARY_KEY
     * attribute so the schema matches this annotation.
     */
    @PrimaryKey
    public String id;
    public String vendor_id;
    public String insurance_type;
    public String insurance_formula;
    public String created_on;
    public String updated_on;

    /**
     * Gets the table named after this class, creating it when the schema lacks it, then asks
     * DatabaseMigration to add each of the six columns only where it is missing.
     */
    public static void migrate20(RealmSchema schema) {
        final RealmObjectSchema schemaInsurance;
        if (!schema.contains(PojoVendorInsurance.class.getSimpleName())) {
            schemaInsurance = schema.create(PojoVendorInsurance.class.getSimpleName());
        } else {
            schemaInsurance = schema.get(PojoVendorInsurance.class.getSimpleName());
        }

        // The id column is handled first and carries the primary-key attribute, matching the
        // annotated field.
        DatabaseMigration.addKeyColumnIfMissing(schemaInsurance, "id", String.class,
                FieldAttribute.PRIMARY_KEY);
        DatabaseMigration.addColumnIfMissing(schemaInsurance, "vendor_id", String.class);
        DatabaseMigration.addColumnIfMissing(schemaInsurance, "insurance_type", String.class);
        DatabaseMigration.addColumnIfMissing(schemaInsurance, "insurance_formula", String.class);
        DatabaseMigration.addColumnIfMissing(schemaInsurance, "created_on", String.class);
        DatabaseMigration.addColumnIfMissing(schemaInsurance, "updated_on", String.class);
    }

    /**
     * Only a Realm proxy subclass passes the instanceof test and is bound to its Realm context
     * before the setters run; a plain instance skips that step and ends with all six fields set to
     * empty strings instead of null.
     */
    public PojoVendorInsurance() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id("");
        realmSet$vendor_id("");
        realmSet$insurance_type("");
        realmSet$insurance_formula("");
        realmSet$created_on("");
        realmSet$updated_on("");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor: id, vendor_id,
        // insurance_type, insurance_formula, created_on, updated_on. A new field must be appended
        // here and read at the same position there.
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$vendor_id());
        dest.writeString(realmGet$insurance_type());
        dest.writeString(realmGet$insurance_formula());
        dest.writeString(realmGet$created_on());
        dest.writeString(realmGet$updated_on());
    }

    public PojoVendorInsurance(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id("");
        realmSet$vendor_id("");
        realmSet$insurance_type("");
        realmSet$insurance_formula("");
        realmSet$created_on("");
        realmSet$updated_on("");
        // Reads in the same order writeToParcel wrote; a field that was written as null comes back
        // as null and replaces the empty default set just above.
        realmSet$id(in.readString());
        realmSet$vendor_id(in.readString());
        realmSet$insurance_type(in.readString());
        realmSet$insurance_formula(in.readString());
        realmSet$created_on(in.readString());
        realmSet$updated_on(in.readString());
    }

    /**
     * Parcelable requires this so Android can rebuild single instances and arrays of this class
     * from a Parcel.
     */
    public static final Creator<PojoVendorInsurance> CREATOR = new Creator<PojoVendorInsurance>() {
        @Override
        public PojoVendorInsurance createFromParcel(Parcel in) {
            return new PojoVendorInsurance(in);
        }

        @Override
        public PojoVendorInsurance[] newArray(int size) {
            return new PojoVendorInsurance[size];
        }
    };

    @Override
    public String realmGet$created_on() {
        return created_on;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$insurance_formula() {
        return insurance_formula;
    }

    @Override
    public String realmGet$insurance_type() {
        return insurance_type;
    }

    @Override
    public String realmGet$updated_on() {
        return updated_on;
    }

    @Override
    public String realmGet$vendor_id() {
        return vendor_id;
    }

    @Override
    public void realmSet$created_on(String created_on) {
        this.created_on = created_on;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$insurance_formula(String insurance_formula) {
        this.insurance_formula = insurance_formula;
    }

    @Override
    public void realmSet$insurance_type(String insurance_type) {
        this.insurance_type = insurance_type;
    }

    @Override
    public void realmSet$updated_on(String updated_on) {
        this.updated_on = updated_on;
    }

    @Override
    public void realmSet$vendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }
}
