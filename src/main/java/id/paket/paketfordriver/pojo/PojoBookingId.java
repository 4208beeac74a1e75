/*
 * Holds one booking as read from JSON through Gson, stored in Realm with booking_id as primary
 * key, and passed between Android components as a Parcelable. Every public getter and setter for a
 * stored field goes through a realmGet$/realmSet$ pair; here that pair reads or writes the plain
 * field, and in a RealmObjectProxy subclass it is overridden to reach the managed object, so the
 * constructors, copy and the Parcel code all take the same path. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order, including the two @Ignore flags
 * that Realm never stores. The static migrate methods get or create this class's Realm schema and
 * then add or adjust its columns, each covering one schema step.
 */
package id.paket.paketfordriver.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.db.migration.DatabaseMigration;
import app.util.AppUtils;

import app.booking.proxy.VendorInsuranceRealmAccessors;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Ignore;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class PojoBookingId extends RealmObject implements Parcelable , VendorInsuranceRealmAccessors {

    /**
     * Realm primary key, so two stored bookings cannot share this value; migrate adds the column
     * under the same name with FieldAttribute.PRIMARY_KEY.
     */
    @SerializedName("booking_id")
    @PrimaryKey
    public String booking_id;

    @SerializedName("booking_code")
    public String booking_code;

    @SerializedName("detail_id")
    public String detail_id;

    @SerializedName("pickup_id")
    public String pickup_id;

    @SerializedName("created_on")
    public String created_on;

    @SerializedName("updated_on")
    public String updated_on;

    @SerializedName("status")
    public String status;

    @SerializedName("status_text")
    public String status_text;

    @SerializedName("service")
    public String service;


    @SerializedName("tariff")
    public String tariff;

    /**
     * From here the Realm column takes the Java field name (fromName) while Gson uses the
     * snake_case JSON key, which is why migrate lists "fromName" and not "from_name".
     */
    @SerializedName("from_name")
    public String fromName;

    @SerializedName("from_email")
    public String fromEmail;

    @SerializedName("from_phone")
    public String fromPhone;

    @SerializedName("from_address")
    public String fromAddress;


    @SerializedName("from_zip_code")
    public String fromZipCode;

    @SerializedName("from_country_code")
    public String fromCountryCode;

    /**
     * Cash-on-delivery amount kept as a whole number in a long column; it defaults to 0 when the
     * JSON omits it, and it crosses a Parcel with writeLong/readLong.
     */
    @SerializedName("cod_amount")
    public long codAmount;

    @SerializedName("to_name")
    public String toName;

    @SerializedName("to_address")
    public String to_address;

    @SerializedName("to_phone")
    public String to_phone;

    @SerializedName("to_zip_code")
    public String to_zip_code;

    @SerializedName("received_by")
    public String received_by;

    @SerializedName("note")
    public String note;

    @SerializedName("content")
    public String content;

    @SerializedName("reference_code")
    public String referenceCode;

    public String signatureFileName;

    public String photoFileName;

    /**
     * Stored as text, not as a number; migrate, migrate18 and migrate21 each pass it to
     * addColumnIfMissing.
     */
    public String insured_value;

    @Ignore
    public boolean isChecked;

    /**
     * Realm link to a PojoVendorInsurance row; migrate20 adds it to the schema as a relation
     * rather than a plain column.
     */
    public PojoVendorInsurance vendor_insurance;

    @SerializedName("to_tariff_code")
    public String to_tariff_code;

    @SerializedName("from_tariff_code")
    public String from_tariff_code;

    @SerializedName("pcs")
    public int pcs;

    @SerializedName("weight")
    public double weight;

    /**
     * Both constructors start this at 0 through realmSet$popId; it is written last in the Parcel.
     */
    public long popId;

    /**
     * migrate19 and migrate21 make this column required with a default of false, matching the
     * false that every constructor sets first.
     */
    public boolean isScanned;

    /**
     * Builds a detached copy of another booking, for example a managed Realm object, by setting
     * defaults and then running copy; a null argument throws a NullPointerException inside copy.
     */
    public PojoBookingId(PojoBookingId pojoBookingId) {
        // Realm proxy: inject the object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // These defaults are overwritten a moment later by copy, which sets both isScanned and
        // popId from the source.
        realmSet$isScanned(false);
        realmSet$popId(0);
        copy(pojoBookingId);
    }

    /**
     * Overwrites every stored field and isChecked from the source through the public getters and
     * setters, so the defaulting getters change values on the way: a source whose service is null
     * gives "" here, and a null tariff gives "0". isNewPackage is left as it is.
     */
    public void copy(PojoBookingId pojoBookingId) {
        setBooking_id(pojoBookingId.getBooking_id());
        setBooking_code(pojoBookingId.getBooking_code());
        setDetail_id(pojoBookingId.getDetail_id());
        setPickup_id(pojoBookingId.getPickup_id());
        setCreated_on(pojoBookingId.getCreated_on());
        setUpdated_on(pojoBookingId.getUpdated_on());
        setStatus(pojoBookingId.getStatus());
        setStatus_text(pojoBookingId.getStatus_text());
        setService(pojoBookingId.getService());
        setTariff(pojoBookingId.getTariff());
        setFromName(pojoBookingId.getFromName());
        setFromEmail(pojoBookingId.getFromEmail());
        setFromPhone(pojoBookingId.getFromPhone());
        setFromAddress(pojoBookingId.getFromAddress());
        setFromZipCode(pojoBookingId.getFromZipCode());
        setFromCountryCode(pojoBookingId.getFromCountryCode());
        setCodAmount(pojoBookingId.getCodAmount());
        setToName(pojoBookingId.getToName());
        setTo_address(pojoBookingId.getTo_address());
        setTo_phone(pojoBookingId.getTo_phone());
        setTo_zip_code(pojoBookingId.getTo_zip_code());
        setReceived_by(pojoBookingId.getReceived_by());
        setNote(pojoBookingId.getNote());
        setContent(pojoBookingId.getContent());
        setReferenceCode(pojoBookingId.getReferenceCode());
        setSignatureFileName(pojoBookingId.getSignatureFileName());
        setPhotoFileName(pojoBookingId.getPhotoFileName());
        // isChecked is @Ignore and not a Realm column, so it goes through the plain field
        // accessors, not a realm pair.
        setChecked(pojoBookingId.isChecked());
        setTo_tariff_code(pojoBookingId.getTo_tariff_code());
        setFrom_tariff_code(pojoBookingId.getFrom_tariff_code());
        setPcs(pojoBookingId.getPcs());
        setWeight(pojoBookingId.getWeight());
        setPopId(pojoBookingId.getPopId());
        setScanned(pojoBookingId.isScanned());
        setInsured_value(pojoBookingId.getInsured_value());
        // There is no public getter or setter for the insurance link, so the raw accessors are
        // used; in this class they hand over the same PojoVendorInsurance reference instead of
        // building a new one.
        realmSet$vendor_insurance(pojoBookingId.realmGet$vendor_insurance());
    }

    public String getBooking_code() {
        return realmGet$booking_code();
    }

    public boolean isScanned() {
        return realmGet$isScanned();
    }

    public void setScanned(boolean scanned) {
        realmSet$isScanned(scanned);
    }

    public void setBooking_code(String booking_code) {
        realmSet$booking_code(booking_code);
    }

    public String getDetail_id() {
        return realmGet$detail_id();
    }

    public void setDetail_id(String detail_id) {
        realmSet$detail_id(detail_id);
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

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getStatus_text() {
        return realmGet$status_text();
    }

    public void setStatus_text(String status_text) {
        realmSet$status_text(status_text);
    }

    /**
     * Gives "" instead of null so callers can work with the string without a null check; the
     * stored value is still null, and writeToParcel sends that null.
     */
    public String getService() {
        if (realmGet$service() != null) {
            return realmGet$service();
        } else {
            return "";
        }
    }

    public void setService(String service) {
        realmSet$service(service);
    }

    /**
     * Gives "0" for a missing tariff so that parsing the result as a number gives zero; the stored
     * value stays null.
     */
    public String getTariff() {
        if (realmGet$tariff() != null) {
            return realmGet$tariff();
        } else {
            return "0";
        }
    }

    /**
     * Parses the raw tariff and falls back to 0 when the text is not a number: "15000" gives
     * 15000.0, null is replaced by "0" and gives 0.0, and "Rp 15000" throws NumberFormatException,
     * prints the stack trace and returns 0.
     */
    public double getDoubleTariff() {
        try {
            return Double.parseDouble(realmGet$tariff() != null ? realmGet$tariff() : "0");
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void setTariff(String tariff) {
        realmSet$tariff(tariff);
    }

    public String getFromName() {
        return realmGet$fromName();
    }

    public void setFromName(String fromName) {
        realmSet$fromName(fromName);
    }

    public String getFromEmail() {
        return realmGet$fromEmail();
    }

    public void setFromEmail(String fromEmail) {
        realmSet$fromEmail(fromEmail);
    }

    public String getFromPhone() {
        return realmGet$fromPhone();
    }

    public void setFromPhone(String fromPhone) {
        realmSet$fromPhone(fromPhone);
    }

    public String getFromAddress() {
        return realmGet$fromAddress();
    }

    public void setFromAddress(String fromAddress) {
        realmSet$fromAddress(fromAddress);
    }

    public String getFromZipCode() {
        return realmGet$fromZipCode();
    }

    public void setFromZipCode(String fromZipCode) {
        realmSet$fromZipCode(fromZipCode);
    }

    public String getFromCountryCode() {
        return realmGet$fromCountryCode();
    }

    public void setFromCountryCode(String fromCountryCode) {
        realmSet$fromCountryCode(fromCountryCode);
    }

    public long getCodAmount() {
        return realmGet$codAmount();
    }

    public void setCodAmount(long codAmount) {
        realmSet$codAmount(codAmount);
    }

    public String getToName() {
        return realmGet$toName();
    }

    public void setToName(String toName) {
        realmSet$toName(toName);
    }

    public String getTo_address() {
        return realmGet$to_address();
    }

    public void setTo_address(String to_address) {
        realmSet$to_address(to_address);
    }

    public String getTo_phone() {
        return realmGet$to_phone();
    }

    public void setTo_phone(String to_phone) {
        realmSet$to_phone(to_phone);
    }

    public String getTo_zip_code() {
        return realmGet$to_zip_code();
    }

    public void setTo_zip_code(String to_zip_code) {
        realmSet$to_zip_code(to_zip_code);
    }

    public String getReceived_by() {
        return realmGet$received_by();
    }

    public void setReceived_by(String received_by) {
        realmSet$received_by(received_by);
    }

    public String getNote() {
        return realmGet$note();
    }

    public void setNote(String note) {
        realmSet$note(note);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }


    public String getReferenceCode() {
        return realmGet$referenceCode();
    }

    public void setReferenceCode(String referenceCode) {
        realmSet$referenceCode(referenceCode);
    }

    public String getSignatureFileName() {
        return realmGet$signatureFileName();
    }

    public void setSignatureFileName(String signatureFileName) {
        realmSet$signatureFileName(signatureFileName);
    }

    public String getPhotoFileName() {
        return realmGet$photoFileName();
    }

    public void setPhotoFileName(String photoFileName) {
        realmSet$photoFileName(photoFileName);
    }

    public String getBooking_id() {
        return realmGet$booking_id();
    }

    public void setBooking_id(String booking_id) {
        realmSet$booking_id(booking_id);
    }

    /**
     * Realm builds instances through this public no-argument constructor, and Gson can use it as
     * well; the two realmSet$ calls give every new booking isScanned false and popId 0.
     */
    public PojoBookingId() {
        // Realm proxy: inject the object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isScanned(false);
        realmSet$popId(0);
    }

    /**
     * Prints only the three identifying codes, one per line, with "null" for any that are missing.
     */
    @Override
    public String toString() {
        return "bookingId " + getBooking_id() + "\n" +
                "bookingCode " + getBooking_code() + "\n" +
                "referenceCode " + getReferenceCode() + "\n";
    }

    /**
     * Rebuilds a booking from a Parcel made by writeToParcel, reading each value with the same
     * type as it was written: readString for text, readLong for codAmount and popId, readInt for
     * pcs, readDouble for weight and readByte for flags.
     */
    public PojoBookingId(Parcel in) {
        // Realm proxy: inject the object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Temporary defaults only; isScanned is read from the Parcel further down and popId is the
        // last value read.
        realmSet$isScanned(false);
        realmSet$popId(0);
        // Read order must match writeToParcel
        realmSet$booking_id(in.readString());
        realmSet$booking_code(in.readString());
        realmSet$detail_id(in.readString());
        realmSet$pickup_id(in.readString());
        realmSet$created_on(in.readString());
        realmSet$updated_on(in.readString());
        realmSet$status(in.readString());
        realmSet$status_text(in.readString());
        realmSet$service(in.readString());
        realmSet$tariff(in.readString());
        realmSet$fromName(in.readString());
        realmSet$fromEmail(in.readString());
        realmSet$fromPhone(in.readString());
        realmSet$fromAddress(in.readString());
        realmSet$fromZipCode(in.readString());
        realmSet$fromCountryCode(in.readString());
        realmSet$codAmount(in.readLong());
        realmSet$toName(in.readString());
        realmSet$to_address(in.readString());
        realmSet$to_phone(in.readString());
        realmSet$to_zip_code(in.readString());
        realmSet$received_by(in.readString());
        realmSet$note(in.readString());
        realmSet$content(in.readString());
        realmSet$referenceCode(in.readString());
        realmSet$signatureFileName(in.readString());
        realmSet$photoFileName(in.readString());
        realmSet$insured_value(in.readString());
        // Flags travel as one byte each, 1 for true and 0 for false; any non-zero byte reads as
        // true.
        realmSet$isScanned(in.readByte() != 0);
        // The class loader of PojoVendorInsurance lets the Parcel find that class's CREATOR; a
        // null written by writeParcelable reads back as null.
        realmSet$vendor_insurance(in.readParcelable(PojoVendorInsurance.class.getClassLoader()));
        // The two @Ignore flags sit between the insurance object and the tariff codes, so any
        // field added before or after them has to be placed at the same point in writeToParcel.
        isChecked = in.readByte() != 0;
        isNewPackage = in.readByte() != 0;
        realmSet$to_tariff_code(in.readString());
        realmSet$from_tariff_code(in.readString());
        realmSet$pcs(in.readInt());
        realmSet$weight(in.readDouble());
        realmSet$popId(in.readLong());
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds a PojoBookingId
     * or an array of them from a Parcel.
     */
    public static final Creator<PojoBookingId> CREATOR = new Creator<PojoBookingId>() {
        @Override
        public PojoBookingId createFromParcel(Parcel in) {
            return new PojoBookingId(in);
        }

        @Override
        public PojoBookingId[] newArray(int size) {
            return new PojoBookingId[size];
        }
    };

    public int getPcs() {
        return realmGet$pcs();
    }

    public void setPcs(int pcs) {
        realmSet$pcs(pcs);
    }

    public double getWeight() {
        return realmGet$weight();
    }

    public void setWeight(double weight) {
        realmSet$weight(weight);
    }

    /**
     * 0 means the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the raw stored values, not the defaulting getters, so a null service or tariff
     * arrives as null on the other side and not as "" or "0"; the order of writes defines the
     * Parcel layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$booking_id());
        dest.writeString(realmGet$booking_code());
        dest.writeString(realmGet$detail_id());
        dest.writeString(realmGet$pickup_id());
        dest.writeString(realmGet$created_on());
        dest.writeString(realmGet$updated_on());
        dest.writeString(realmGet$status());
        dest.writeString(realmGet$status_text());
        dest.writeString(realmGet$service());
        dest.writeString(realmGet$tariff());
        dest.writeString(realmGet$fromName());
        dest.writeString(realmGet$fromEmail());
        dest.writeString(realmGet$fromPhone());
        dest.writeString(realmGet$fromAddress());
        dest.writeString(realmGet$fromZipCode());
        dest.writeString(realmGet$fromCountryCode());
        dest.writeLong(realmGet$codAmount());
        dest.writeString(realmGet$toName());
        dest.writeString(realmGet$to_address());
        dest.writeString(realmGet$to_phone());
        dest.writeString(realmGet$to_zip_code());
        dest.writeString(realmGet$received_by());
        dest.writeString(realmGet$note());
        dest.writeString(realmGet$content());
        dest.writeString(realmGet$referenceCode());
        dest.writeString(realmGet$signatureFileName());
        dest.writeString(realmGet$photoFileName());
        dest.writeString(realmGet$insured_value());
        dest.writeByte((byte) (realmGet$isScanned() ? 1 : 0));
        // Nests the insurance object's own Parcel data inside this one, passing flags through; a
        // null link is written as null.
        dest.writeParcelable(realmGet$vendor_insurance(), flags);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeByte((byte) (isNewPackage ? 1 : 0));
        dest.writeString(realmGet$to_tariff_code());
        dest.writeString(realmGet$from_tariff_code());
        dest.writeInt(realmGet$pcs());
        dest.writeDouble(realmGet$weight());
        dest.writeLong(realmGet$popId());
    }

    /**
     * Full schema setup for this class: it gets the class schema, or creates it when the realm has
     * none, logs the field names it already holds, and then passes every stored column to
     * DatabaseMigration with the Java type of its field. isScanned and the vendor_insurance link
     * are not in this list; migrate19 and migrate20 add them.
     */
    public static void migrate(RealmSchema schemaContext) {
        RealmObjectSchema test;
        // Realm names the class schema after the simple class name, so "PojoBookingId" must match
        // the model class for the columns to land on the right table.
        if (!schemaContext.contains(PojoBookingId.class.getSimpleName())) {
            AppUtils.logDebug("old version","ga ada pojo booking id");
            test = schemaContext.create(PojoBookingId.class.getSimpleName());
        }else {
            AppUtils.logDebug("old version","ada pojo booking id");
            test = schemaContext.get(PojoBookingId.class.getSimpleName());
        }

        // Logs the existing field names before any change, which shows which columns were already
        // there before this step.
        for (String s : test.getFieldNames()) {
            AppUtils.logDebug("pojobooking id field",s);
        }

        // The key column is handled first and with PRIMARY_KEY, matching the @PrimaryKey on the
        // booking_id field.
        DatabaseMigration.addKeyColumnIfMissing(test, "booking_id", String.class, FieldAttribute.PRIMARY_KEY);

        // Each name here is the Java field name, not the JSON key, and the type must match the
        // field: String.class for text, long.class, int.class or double.class for the primitives.
        DatabaseMigration.addColumnIfMissing(test, "booking_code", String.class);
        DatabaseMigration.addColumnIfMissing(test, "detail_id", String.class);
        DatabaseMigration.addColumnIfMissing(test, "pickup_id", String.class);
        DatabaseMigration.addColumnIfMissing(test, "created_on", String.class);
        DatabaseMigration.addColumnIfMissing(test, "updated_on", String.class);
        DatabaseMigration.addColumnIfMissing(test, "status", String.class);
        DatabaseMigration.addColumnIfMissing(test, "status_text", String.class);
        DatabaseMigration.addColumnIfMissing(test, "service", String.class);
        DatabaseMigration.addColumnIfMissing(test, "tariff", String.class);
        DatabaseMigration.addColumnIfMissing(test, "fromName", String.class);
        DatabaseMigration.addColumnIfMissing(test, "fromEmail", String.class);
        DatabaseMigration.addColumnIfMissing(test, "fromPhone", String.class);
        DatabaseMigration.addColumnIfMissing(test, "fromAddress", String.class);
        DatabaseMigration.addColumnIfMissing(test, "fromZipCode", String.class);
        DatabaseMigration.addColumnIfMissing(test, "fromCountryCode", String.class);
        DatabaseMigration.addColumnIfMissing(test, "codAmount", long.class);
        DatabaseMigration.addColumnIfMissing(test, "toName", String.class);
        DatabaseMigration.addColumnIfMissing(test, "to_address", String.class);
        DatabaseMigration.addColumnIfMissing(test, "to_phone", String.class);
        DatabaseMigration.addColumnIfMissing(test, "to_zip_code", String.class);
        DatabaseMigration.addColumnIfMissing(test, "received_by", String.class);
        DatabaseMigration.addColumnIfMissing(test, "note", String.class);
        DatabaseMigration.addColumnIfMissing(test, "content", String.class);
        DatabaseMigration.addColumnIfMissing(test, "referenceCode", String.class);
        DatabaseMigration.addColumnIfMissing(test, "signatureFileName", String.class);
        DatabaseMigration.addColumnIfMissing(test, "photoFileName", String.class);
        DatabaseMigration.addColumnIfMissing(test, "to_tariff_code", String.class);
        DatabaseMigration.addColumnIfMissing(test, "from_tariff_code", String.class);
        // Primitive types are passed here (int, double, long), matching the Java fields pcs,
        // weight and popId.
        DatabaseMigration.addColumnIfMissing(test, "pcs", int.class);
        DatabaseMigration.addColumnIfMissing(test, "weight", double.class);
        DatabaseMigration.addColumnIfMissing(test, "popId", long.class);
        DatabaseMigration.addColumnIfMissing(test, "insured_value", String.class);
    }

    /**
     * Schema step that only ensures the insured_value text column, after getting or creating the
     * class schema in the same way as migrate.
     */
    public static void migrate18(RealmSchema schemaContext) {
        RealmObjectSchema test;

        if (!schemaContext.contains(PojoBookingId.class.getSimpleName())) {
            AppUtils.logDebug("old version","ga ada pojo booking id");
            test = schemaContext.create(PojoBookingId.class.getSimpleName());
        }else{
            AppUtils.logDebug("old version","ada pojo booking id");
            test = schemaContext.get(PojoBookingId.class.getSimpleName());
        }
        DatabaseMigration.addColumnIfMissing(test, "insured_value", String.class);
    }

    /**
     * Schema step for the scanned flag; like the other steps it creates the class schema when it
     * is missing.
     */
    public static void migrate19(RealmSchema schemaContext) {
        RealmObjectSchema test;

        if (!schemaContext.contains(PojoBookingId.class.getSimpleName())) {
            AppUtils.logDebug("old version","ga ada pojo booking id");
            test = schemaContext.create(PojoBookingId.class.getSimpleName());
        }else{
            AppUtils.logDebug("old version","ada pojo booking id");
            test = schemaContext.get(PojoBookingId.class.getSimpleName());
        }

        // isScanned is passed as Boolean.class with FieldAttribute.REQUIRED, so the column takes
        // no nulls and matches the primitive boolean field.
        DatabaseMigration.addKeyColumnIfMissing(test, "isScanned", Boolean.class, FieldAttribute.REQUIRED);
    }

    /**
     * Schema step that adds the link to the insurance table; the PojoVendorInsurance class schema
     * has to be known to the schema for the link to have a target.
     */
    public static void migrate20(RealmSchema schemaContext) {
        RealmObjectSchema test;

        if (!schemaContext.contains(PojoBookingId.class.getSimpleName())) {
            AppUtils.logDebug("old version","ga ada pojo booking id");
            test = schemaContext.create(PojoBookingId.class.getSimpleName());
        }else{
            AppUtils.logDebug("old version","ada pojo booking id");
            test = schemaContext.get(PojoBookingId.class.getSimpleName());
        }

        // The whole schema is passed along with the target class name, for use when setting up the
        // link column.
        DatabaseMigration.addRelationIfMissing(test, "vendor_insurance", PojoVendorInsurance.class.getSimpleName(), schemaContext);
    }

    /**
     * Schema step that tidies older columns: it removes the old column name, makes isScanned
     * required, gives it a default of false and ensures insured_value. Unlike the other steps it
     * logs nothing.
     */
    public static void migrate21(RealmSchema schemaContext) {
        RealmObjectSchema test;

        if (!schemaContext.contains(PojoBookingId.class.getSimpleName())) {
            test = schemaContext.create(PojoBookingId.class.getSimpleName());
        }else{
            test = schemaContext.get(PojoBookingId.class.getSimpleName());
        }

        // Drop the misspelled column left by older schema versions
        if (test.hasField("insurance_value")) {
            test.removeField("insurance_value");
        }

        // Only an existing, still nullable isScanned is changed, so running this step on a schema
        // that already has a required column leaves it alone.
        if (test.hasField("isScanned") && !test.isRequired("isScanned")) {
            test.setRequired("isScanned", true);
        }
        // Gives isScanned a default of false, the same value every constructor sets.
        DatabaseMigration.addBooleanDefault(test, "isScanned", false);
        // insured_value is ensured again here, so a schema that went through migrate21 ends up
        // with this column even if earlier steps were skipped.
        DatabaseMigration.addColumnIfMissing(test, "insured_value", String.class);
    }

    public String getTo_tariff_code() {
        return realmGet$to_tariff_code();
    }

    public void setTo_tariff_code(String to_tariff_code) {
        realmSet$to_tariff_code(to_tariff_code);
    }

    public String getFrom_tariff_code() {
        return realmGet$from_tariff_code();
    }

    public void setFrom_tariff_code(String from_tariff_code) {
        realmSet$from_tariff_code(from_tariff_code);
    }

    public long getPopId() {
        return realmGet$popId();
    }

    public void setPopId(long popId) {
        realmSet$popId(popId);
    }

    @Ignore
    public boolean isNewPackage;

    public String getInsured_value() {
        return realmGet$insured_value();
    }

    public void setInsured_value(String insured_value) {
        realmSet$insured_value(insured_value);
    }

    /**
     * From here the realmGet$ methods read the plain fields; the public getters, copy and
     * writeToParcel all call them, so an override in a proxy subclass changes every one of those
     * paths at once.
     */
    @Override
    public String realmGet$booking_code() {
        return booking_code;
    }

    @Override
    public String realmGet$booking_id() {
        return booking_id;
    }

    @Override
    public long realmGet$codAmount() {
        return codAmount;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$created_on() {
        return created_on;
    }

    @Override
    public String realmGet$detail_id() {
        return detail_id;
    }

    @Override
    public String realmGet$fromAddress() {
        return fromAddress;
    }

    @Override
    public String realmGet$fromCountryCode() {
        return fromCountryCode;
    }

    @Override
    public String realmGet$fromEmail() {
        return fromEmail;
    }

    @Override
    public String realmGet$fromName() {
        return fromName;
    }

    @Override
    public String realmGet$fromPhone() {
        return fromPhone;
    }

    @Override
    public String realmGet$fromZipCode() {
        return fromZipCode;
    }

    @Override
    public String realmGet$from_tariff_code() {
        return from_tariff_code;
    }

    @Override
    public String realmGet$insured_value() {
        return insured_value;
    }

    /**
     * Returns the primitive field, so it reads false, never null, on an unmanaged object.
     */
    @Override
    public boolean realmGet$isScanned() {
        return isScanned;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public int realmGet$pcs() {
        return pcs;
    }

    @Override
    public String realmGet$photoFileName() {
        return photoFileName;
    }

    @Override
    public String realmGet$pickup_id() {
        return pickup_id;
    }

    @Override
    public long realmGet$popId() {
        return popId;
    }

    @Override
    public String realmGet$received_by() {
        return received_by;
    }

    @Override
    public String realmGet$referenceCode() {
        return referenceCode;
    }

    @Override
    public String realmGet$service() {
        return service;
    }

    @Override
    public String realmGet$signatureFileName() {
        return signatureFileName;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$status_text() {
        return status_text;
    }

    @Override
    public String realmGet$tariff() {
        return tariff;
    }

    @Override
    public String realmGet$toName() {
        return toName;
    }

    @Override
    public String realmGet$to_address() {
        return to_address;
    }

    @Override
    public String realmGet$to_phone() {
        return to_phone;
    }

    @Override
    public String realmGet$to_tariff_code() {
        return to_tariff_code;
    }

    @Override
    public String realmGet$to_zip_code() {
        return to_zip_code;
    }

    @Override
    public String realmGet$updated_on() {
        return updated_on;
    }

    /**
     * The only way in this class to read the insurance link; copy and writeToParcel both use it.
     */
    @Override
    public PojoVendorInsurance realmGet$vendor_insurance() {
        return vendor_insurance;
    }

    @Override
    public double realmGet$weight() {
        return weight;
    }

    /**
     * From here the realmSet$ methods write the plain fields with no checks, so null strings are
     * stored as given; the public setters, the constructors and the Parcel constructor all go
     * through them.
     */
    @Override
    public void realmSet$booking_code(String value) {
        booking_code = value;
    }

    @Override
    public void realmSet$booking_id(String value) {
        booking_id = value;
    }

    @Override
    public void realmSet$codAmount(long value) {
        codAmount = value;
    }

    @Override
    public void realmSet$content(String value) {
        content = value;
    }

    @Override
    public void realmSet$created_on(String value) {
        created_on = value;
    }

    @Override
    public void realmSet$detail_id(String value) {
        detail_id = value;
    }

    @Override
    public void realmSet$fromAddress(String value) {
        fromAddress = value;
    }

    @Override
    public void realmSet$fromCountryCode(String value) {
        fromCountryCode = value;
    }

    @Override
    public void realmSet$fromEmail(String value) {
        fromEmail = value;
    }

    @Override
    public void realmSet$fromName(String value) {
        fromName = value;
    }

    @Override
    public void realmSet$fromPhone(String value) {
        fromPhone = value;
    }

    @Override
    public void realmSet$fromZipCode(String value) {
        fromZipCode = value;
    }

    @Override
    public void realmSet$from_tariff_code(String value) {
        from_tariff_code = value;
    }

    @Override
    public void realmSet$insured_value(String value) {
        insured_value = value;
    }

    @Override
    public void realmSet$isScanned(boolean value) {
        isScanned = value;
    }

    @Override
    public void realmSet$note(String value) {
        note = value;
    }

    @Override
    public void realmSet$pcs(int value) {
        pcs = value;
    }

    @Override
    public void realmSet$photoFileName(String value) {
        photoFileName = value;
    }

    @Override
    public void realmSet$pickup_id(String value) {
        pickup_id = value;
    }

    @Override
    public void realmSet$popId(long value) {
        popId = value;
    }

    @Override
    public void realmSet$received_by(String value) {
        received_by = value;
    }

    @Override
    public void realmSet$referenceCode(String value) {
        referenceCode = value;
    }

    @Override
    public void realmSet$service(String value) {
        service = value;
    }

    @Override
    public void realmSet$signatureFileName(String value) {
        signatureFileName = value;
    }

    @Override
    public void realmSet$status(String value) {
        status = value;
    }

    @Override
    public void realmSet$status_text(String value) {
        status_text = value;
    }

    @Override
    public void realmSet$tariff(String value) {
        tariff = value;
    }

    @Override
    public void realmSet$toName(String value) {
        toName = value;
    }

    @Override
    public void realmSet$to_address(String value) {
        to_address = value;
    }

    @Override
    public void realmSet$to_phone(String value) {
        to_phone = value;
    }

    @Override
    public void realmSet$to_tariff_code(String value) {
        to_tariff_code = value;
    }

    @Override
    public void realmSet$to_zip_code(String value) {
        to_zip_code = value;
    }

    @Override
    public void realmSet$updated_on(String value) {
        updated_on = value;
    }

    /**
     * Stores the given object as is; copy uses this to point the copy at the same insurance object
     * as the source.
     */
    @Override
    public void realmSet$vendor_insurance(PojoVendorInsurance value) {
        vendor_insurance = value;
    }

    @Override
    public void realmSet$weight(double value) {
        weight = value;
    }
}
