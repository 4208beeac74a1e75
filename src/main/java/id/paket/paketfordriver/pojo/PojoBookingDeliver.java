/*
 * Models one delivery booking that Gson reads from JSON through the @SerializedName keys and that
 * Realm stores as an object keyed by booking_id. Nearly every public getter and setter goes
 * through a realmGet$/realmSet$ pair declared by CallDataRealmAccessors, and those pairs just read
 * or assign the public fields. Fields marked @Ignore (isChecked, sameReceivedBookingId and the two
 * tariff codes) are not stored by Realm. Fields without @SerializedName, such as job_type,
 * signatureFileName, photoFileName, batteryLevel and isSynced, are matched by their own names.
 * copy and the copy constructor move one booking's data into another, and each migrateNN method
 * passes one String column to DatabaseMigration.addColumnIfMissing.
 */
package id.paket.paketfordriver.pojo;

import com.google.gson.annotations.SerializedName;

import app.db.migration.DatabaseMigration;

import app.booking.proxy.CallDataRealmAccessors;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Ignore;
import io.realm.RealmSchema;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PojoBookingDeliver extends RealmObject implements CallDataRealmAccessors {

	/**
	 * Each key is a Java field name, which Realm uses as the column name by default, and not the
	 * JSON key; for example KEY_TO_NAME is "toName" while the JSON key is "to_name", and
	 * KEY_BOOKING_REFERENCE_CODE is "referenceCode" rather than "reference_code".
	 */
	public static String KEY_BOOKING_REFERENCE_CODE = "referenceCode";
	public static String KEY_RECEIVED_BY = "received_by";
	public static String KEY_SYNCED = "isSynced";
	public static String KEY_ITEMSTATUS = "itemStatus";
	public static String KEY_PROCEED_DATE = "proceedDate";
	public static String KEY_BOOKING_CODE = "booking_code";
	public static String KEY_BOOKING_ID = "booking_id";
	public static String KEY_TO_NAME = "toName";
	public static String KEY_TO_ADDRESS = "to_address";

	/**
	 * status and status_text are separate raw strings from the JSON; nothing in this class derives
	 * one from the other, and copy carries both over.
	 */
	@SerializedName("status")
	public String status;
	@SerializedName("status_text")
	public String status_text;
	/**
	 * This is both the JSON key booking_id and Realm's primary key, so two bookings with the same
	 * booking_id map to one stored row.
	 */
	@SerializedName("booking_id")
	@PrimaryKey
	public String booking_id;
	@SerializedName("booking_code")
	public String booking_code;
	@SerializedName("created_on")
	public String created_on;
	@SerializedName("updated_on")
	public String updated_on;
	@SerializedName("service")
	public String service;
	@SerializedName("tariff")
	public String tariff;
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
	@SerializedName("to_name")
	public String toName;
	@SerializedName("to_address")
	public String to_address;
	@SerializedName("to_phone")
	public String to_phone;
	@SerializedName("to_zip_code")
	public String to_zip_code;
	/**
	 * Primitive coordinates default to 0.0 when the JSON omits them, so a stored 0.0 cannot be
	 * told apart from a missing value; copy does not carry to_lat or to_lon over.
	 */
	@SerializedName("to_lat")
	public double to_lat;
	@SerializedName("to_lon")
	public double to_lon;
	/**
	 * Its column name is the one held in KEY_RECEIVED_BY, which here matches both the field and
	 * the JSON key.
	 */
	@SerializedName("received_by")
	public String received_by;
	@SerializedName("detail_id")
	public String detail_id;
	@SerializedName("pickup_id")
	public String pickup_id;
	/**
	 * Defaults to 0.0 when absent from the JSON; copy carries it over through getCodAmount.
	 */
	@SerializedName("cod_amount")
	public double codAmount;
	@SerializedName("pcs")
	public String pcs;
	@SerializedName("content")
	public String content;
	@SerializedName("weight")
	public String weight;
	@SerializedName("insured_value")
	public String insuredValue;
	@SerializedName("service_name")
	public String serviceName;
	@SerializedName("success_code")
	public String successCode;
	@SerializedName("service_code")
	public String serviceCode;
	@SerializedName("note")
	public String note;
	/**
	 * Queried through KEY_BOOKING_REFERENCE_CODE, which holds this Java field name rather than the
	 * JSON key reference_code.
	 */
	@SerializedName("reference_code")
	public String referenceCode;
	/**
	 * Defaults to 0 when the JSON omits delivery_fail_count; copy carries it over.
	 */
	@SerializedName("delivery_fail_count")
	public int deliveryFailCount;
	public String job_type;
	public String signatureFileName;
	public String photoFileName;
	/**
	 * A primitive int that defaults to 0 when unset; copy carries it over.
	 */
	public int batteryLevel;
	/**
	 * Its column is named by KEY_SYNCED; the getter is isSynced() and the setter is setSynced().
	 */
	public boolean isSynced;
	/**
	 * Realm does not store this flag, so a booking read again from Realm starts with false, and
	 * copy does not carry it over.
	 */
	@Ignore
	public boolean isChecked;
	/**
	 * Stored under the column named by KEY_ITEMSTATUS; copy does not carry it over, so a copied
	 * booking keeps its own value.
	 */
	public int itemStatus;
	/**
	 * Stored under KEY_PROCEED_DATE and may be null; copy does not carry it over.
	 */
	public Date proceedDate;
	/**
	 * Holds PojoCallData rows; copy shares this list instance instead of building a new one.
	 */
	public RealmList<PojoCallData> listCallAttempt; //for storing call attempt
	/**
	 * A String, not a boolean; migrate30 adds this column.
	 */
	public String isBrivivanPaid;
	public String transaction_id;
	/**
	 * Realm does not store this list, so it exists only on the instance; both constructors start
	 * it as an empty ArrayList and copy appends to it.
	 */
	@Ignore
	public List<String> sameReceivedBookingId;
	public String brivivanPaymentData;

	/**
	 * Overwrites this booking with values read through from's public getters, so from.getService()
	 * turns a null service into "" and from.getTariff() turns a null tariff into "0" on this
	 * object. The fields pcs, weight, insuredValue, to_lat, to_lon, itemStatus, proceedDate,
	 * pickup_id, detail_id, isChecked and both tariff codes are not touched and keep whatever this
	 * object already held.
	 */
	public void copy(PojoBookingDeliver from) {
		realmSet$booking_id(from.getBooking_id());
		realmSet$booking_code(from.getBooking_code());
		realmSet$created_on(from.getCreated_on());
		realmSet$updated_on(from.getUpdated_on());
		realmSet$status(from.getStatus());
		realmSet$status_text(from.getStatus_text());
		realmSet$service(from.getService());
		realmSet$tariff(from.getTariff());
		realmSet$serviceCode(from.getServiceCode());
		realmSet$serviceName(from.getServiceName());
		realmSet$fromName(from.getFromName());
		realmSet$fromEmail(from.getFromEmail());
		realmSet$fromPhone(from.getFromPhone());
		realmSet$fromAddress(from.getFromAddress());
		realmSet$fromZipCode(from.getFromZipCode());
		realmSet$fromCountryCode(from.getFromCountryCode());
		realmSet$codAmount(from.getCodAmount());
		realmSet$toName(from.getToName());
		realmSet$to_address(from.getTo_address());
		realmSet$to_phone(from.getTo_phone());
		realmSet$to_zip_code(from.getTo_zip_code());
		realmSet$received_by(from.getReceived_by());
		realmSet$note(from.getNote());
		realmSet$content(from.getContent());
		realmSet$referenceCode(from.getReferenceCode());
		realmSet$job_type(from.getJob_type());
		realmSet$signatureFileName(from.getSignatureFileName());
		realmSet$photoFileName(from.getPhotoFileName());
		realmSet$successCode(from.getSuccessCode());
		realmSet$batteryLevel(from.getBatteryLevel());
		realmSet$isSynced(from.isSynced());

		realmSet$isBrivivanPaid(from.isBrivivanPaid());
		realmSet$transaction_id(from.getTransaction_id());
		realmSet$brivivanPaymentData(from.getBrivivanPaymentData());
		realmSet$deliveryFailCount(from.getDeliveryFailCount());
		// This appends rather than replaces: ids already in this list stay, and calling copy twice
		// from the same source lists each id twice. Both lists must be non-null, which the
		// constructors ensure for objects made through them.
		sameReceivedBookingId.addAll(from.sameReceivedBookingId);
		// The same RealmList instance is assigned, so both bookings then refer to one list and a
		// change through either is seen through the other.
		realmSet$listCallAttempt(from.realmGet$listCallAttempt());
	}

	/**
	 * This creates the in-memory id list so that copy's addAll has something to append to; Realm
	 * also needs a public no-argument constructor to create instances.
	 */
	public PojoBookingDeliver(){
		this.sameReceivedBookingId = new ArrayList<>();
	}
	/**
	 * The list is created before copy runs, because copy appends to it and would throw
	 * NullPointerException on a null list.
	 */
	public PojoBookingDeliver(PojoBookingDeliver from) {
		this.sameReceivedBookingId = new ArrayList<>();
		copy(from);
	}

	/**
	 * Gets the schema entry named by this class's simple name, creating it if the schema lacks it,
	 * then passes it to DatabaseMigration.addColumnIfMissing with column job_type and type String.
	 * Because the name comes from getSimpleName, renaming the class changes which entry is looked
	 * up.
	 */
	public static void migrate18(RealmSchema schema) {
		DatabaseMigration.addColumnIfMissing(!schema.contains(PojoBookingDeliver.class.getSimpleName()) ? schema.create(PojoBookingDeliver.class.getSimpleName()) : schema.get(PojoBookingDeliver.class.getSimpleName()), "job_type", String.class);
	}

	/**
	 * This uses the same get-or-create lookup as migrate18, this time for the isBrivivanPaid
	 * String column.
	 */
	public static void migrate30(RealmSchema schema) {
		DatabaseMigration.addColumnIfMissing(!schema.contains(PojoBookingDeliver.class.getSimpleName()) ? schema.create(PojoBookingDeliver.class.getSimpleName()) : schema.get(PojoBookingDeliver.class.getSimpleName()), "isBrivivanPaid", String.class);
	}

	/**
	 * This uses the same get-or-create lookup as migrate18, this time for the transaction_id
	 * String column.
	 */
	public static void migrate32(RealmSchema schema) {
		DatabaseMigration.addColumnIfMissing(!schema.contains(PojoBookingDeliver.class.getSimpleName()) ? schema.create(PojoBookingDeliver.class.getSimpleName()) : schema.get(PojoBookingDeliver.class.getSimpleName()), "transaction_id", String.class);
	}

	/**
	 * This uses the same get-or-create lookup as migrate18, this time for the brivivanPaymentData
	 * String column.
	 */
	public static void migrate33(RealmSchema schema) {
		DatabaseMigration.addColumnIfMissing(!schema.contains(PojoBookingDeliver.class.getSimpleName()) ? schema.create(PojoBookingDeliver.class.getSimpleName()) : schema.get(PojoBookingDeliver.class.getSimpleName()), "brivivanPaymentData", String.class);
	}

	/**
	 * From here the public getters and setters delegate to the realmGet$/realmSet$ pairs below
	 * instead of touching fields. The exceptions are isChecked and the two tariff codes, which use
	 * their fields directly.
	 */
	public String getStatus_text() {
		return realmGet$status_text();
	}

	public void setStatus_text(String status_text) {
		realmSet$status_text(status_text);
	}

	public String getStatus() {
		return realmGet$status();
	}

	public void setStatus(String status) {
		realmSet$status(status);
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

	public String getPcs() {
		return realmGet$pcs();
	}

	public void setPcs(String pcs) {
		realmSet$pcs(pcs);
	}

	/**
	 * Returns "" instead of null, so callers can call String methods on the result; because copy
	 * reads through this getter, a null service becomes "" on the copied booking.
	 */
	public String getService() {
		return realmGet$service()!=null ? realmGet$service() : "";
	}

	public void setService(String service) {
		realmSet$service(service);
	}

	/**
	 * Returns "0" instead of null, so a missing tariff reads as zero and copy stores "0" in place
	 * of null.
	 */
	public String getTariff() {
		return realmGet$tariff()!=null ? realmGet$tariff() : "0";
	}

	public void setTariff(String tariff) {
		realmSet$tariff(tariff);
	}

	/**
	 * Parses the stored tariff as a double: "12500" gives 12500.0 and null is replaced by "0",
	 * giving 0.0.
	 */
	public double getDoubleTariff() {
		try {
			return Double.parseDouble(realmGet$tariff()!=null ? realmGet$tariff() : "0");
		} catch (NumberFormatException | NullPointerException e) {
			e.printStackTrace();
		}
		return 0.0;
	}

	public int getBatteryLevel() {
		return realmGet$batteryLevel();
	}

	public void setBatteryLevel(int batteryLevel) {
		realmSet$batteryLevel(batteryLevel);
	}

	public String getSuccessCode() {
		return realmGet$successCode();
	}

	public void setSuccessCode(String successCode) {
		realmSet$successCode(successCode);
	}

	public boolean isSynced() {
		return realmGet$isSynced();
	}

	public void setSynced(boolean isSynced) {
		realmSet$isSynced(isSynced);
	}

	public String getUpdated_on() {
		return realmGet$updated_on();
	}

	public void setUpdated_on(String updated_on) {
		realmSet$updated_on(updated_on);
	}

	public String getCreated_on() {
		return realmGet$created_on();
	}

	public void setCreated_on(String created_on) {
		realmSet$created_on(created_on);
	}

	public String getBooking_id() {
		return realmGet$booking_id();
	}

	public void setBooking_id(String booking_id) {
		realmSet$booking_id(booking_id);
	}

	public String getContent() {
		return realmGet$content();
	}

	public void setContent(String content) {
		realmSet$content(content);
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

	public double getTo_lat() {
		return realmGet$to_lat();
	}

	public void setTo_lat(double to_lat) {
		realmSet$to_lat(to_lat);
	}

	public double getTo_lon() {
		return realmGet$to_lon();
	}

	public void setTo_lon(double to_lon) {
		realmSet$to_lon(to_lon);
	}

	public int getDeliveryFailCount() {
		return realmGet$deliveryFailCount();
	}

	public void setDeliveryFailCount(int deliveryFailCount) {
		realmSet$deliveryFailCount(deliveryFailCount);
	}

	public String getJob_type() {
		return realmGet$job_type();
	}

	public void setJob_type(String job_type) {
		realmSet$job_type(job_type);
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

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean checked) {
		isChecked = checked;
	}

	public String getReceived_by() {
		return realmGet$received_by();
	}

	public void setReceived_by(String received_by) {
		realmSet$received_by(received_by);
	}

	public String getReferenceCode() {
		return realmGet$referenceCode();
	}

	public void setReferenceCode(String referenceCode) {
		realmSet$referenceCode(referenceCode);
	}

	public String getBooking_code() {
		return realmGet$booking_code();
	}

	public void setBooking_code(String booking_code) {
		realmSet$booking_code(booking_code);
	}

	public String getFrom_tariff_code() {
		return from_tariff_code;
	}

	public void setFrom_tariff_code(String from_tariff_code) {
		this.from_tariff_code = from_tariff_code;
	}

	public String getTo_tariff_code() {
		return to_tariff_code;
	}

	public void setTo_tariff_code(String to_tariff_code) {
		this.to_tariff_code = to_tariff_code;
	}


	public int getItemStatus() {
		return realmGet$itemStatus();
	}

	public void setItemStatus(int itemStatus) {
		realmSet$itemStatus(itemStatus);
	}

	public Date getProceedDate() {
		return realmGet$proceedDate();
	}

	public void setProceedDate(Date proceedDate) {
		realmSet$proceedDate(proceedDate);
	}

	public double getCodAmount() {
		return realmGet$codAmount();
	}

	public void setCodAmount(double codAmount) {
		realmSet$codAmount(codAmount);
	}

	/**
	 * Returns the stored String unchanged; copy passes this value straight to
	 * realmSet$isBrivivanPaid.
	 */
	public String isBrivivanPaid() {
		return realmGet$isBrivivanPaid();
	}

	public void setBrivivanPaid(String brivivanPaid) {
		realmSet$isBrivivanPaid(brivivanPaid);
	}

	public String getTransaction_id() {
		return realmGet$transaction_id();
	}

	public void setTransaction_id(String transaction_id) {
		realmSet$transaction_id(transaction_id);
	}

	public String getBrivivanPaymentData() {
		return realmGet$brivivanPaymentData();
	}

	public void setBrivivanPaymentData(String brivivanPaymentData) {
		realmSet$brivivanPaymentData(brivivanPaymentData);
	}

	public String getInsuredValue(){
		return realmGet$insuredValue();
	}

	public void setInsuredValue(String insuredValue) {
		realmSet$insuredValue(insuredValue);
	}

	public String getWeight() {
		return realmGet$weight();
	}

	public void setWeight(String weight) {
		realmSet$weight(weight);
	}

	public String getFromZipCode() {
		return realmGet$fromZipCode();
	}

	public String getFromCountryCode() {
		return realmGet$fromCountryCode();
	}

	public void setFromZipCode(String fromZipCode) {
		realmSet$fromZipCode(fromZipCode);
	}

	public void setFromCountryCode(String fromCountryCode) {
		realmSet$fromCountryCode(fromCountryCode);
	}

	public String getServiceCode() {
		return realmGet$serviceCode();
	}

	public String getServiceName() {
		return realmGet$serviceName();
	}

	public void setServiceCode(String serviceCode) {
		realmSet$serviceCode(serviceCode);
	}

	public void setServiceName(String serviceName) {
		realmSet$serviceName(serviceName);
	}

	public String getNote() {
		return realmGet$note();
	}

	public void setNote(String note) {
		realmSet$note(note);
	}

	/**
	 * Each realmGet$/realmSet$ pair from here on implements an accessor declared by
	 * CallDataRealmAccessors, and each one only returns or assigns its own field.
	 */
	@Override
	public String realmGet$pcs() {
		return pcs;
	}

	@Override
	public String realmGet$service() {
		return service;
	}

	@Override
	public String realmGet$status() {
		return status;
	}

	@Override
	public String realmGet$tariff() {
		return tariff;
	}

	@Override
	public String realmGet$fromName() {
		return fromName;
	}

	@Override
	public String realmGet$fromEmail() {
		return fromEmail;
	}

	@Override
	public String realmGet$fromPhone() {
		return fromPhone;
	}

	@Override
	public String realmGet$fromAddress() {
		return fromAddress;
	}

	@Override
	public void realmSet$pcs(String value) {
		this.pcs = value;
	}

	@Override
	public void realmSet$service(String value) {
		this.service = value;
	}

	@Override
	public void realmSet$status(String value) {
		this.status = value;
	}

	@Override
	public void realmSet$tariff(String value) {
		this.tariff = value;
	}

	@Override
	public void realmSet$fromName(String value) {
		this.fromName = value;
	}

	@Override
	public void realmSet$fromEmail(String value) {
		this.fromEmail = value;
	}

	@Override
	public void realmSet$fromPhone(String value) {
		this.fromPhone = value;
	}

	@Override
	public void realmSet$fromAddress(String value) {
		this.fromAddress = value;
	}

	@Override
	public double realmGet$to_lat() {
		return to_lat;
	}

	@Override
	public void realmSet$to_lat(double value) {
		this.to_lat = value;
	}

	@Override
	public double realmGet$to_lon() {
		return to_lon;
	}

	@Override
	public void realmSet$to_lon(double value) {
		this.to_lon = value;
	}

	@Override
	public String realmGet$booking_id() {
		return booking_id;
	}

	@Override
	public String realmGet$content() {
		return content;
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
	public String realmGet$to_zip_code() {
		return to_zip_code;
	}

	@Override
	public void realmSet$booking_id(String value) {
		this.booking_id = value;
	}

	@Override
	public void realmSet$content(String value) {
		this.content = value;
	}

	@Override
	public void realmSet$toName(String value) {
		this.toName = value;
	}

	@Override
	public void realmSet$to_address(String value) {
		this.to_address = value;
	}

	@Override
	public void realmSet$to_phone(String value) {
		this.to_phone = value;
	}

	@Override
	public void realmSet$to_zip_code(String value) {
		this.to_zip_code = value;
	}

	@Override
	public boolean realmGet$isSynced() {
		return isSynced;
	}

	@Override
	public int realmGet$deliveryFailCount() {
		return deliveryFailCount;
	}

	@Override
	public void realmSet$isSynced(boolean value) {
		this.isSynced = value;
	}

	@Override
	public void realmSet$deliveryFailCount(int value) {
		this.deliveryFailCount = value;
	}

	@Override
	public String realmGet$booking_code() {
		return booking_code;
	}

	@Override
	public void realmSet$booking_code(String value) {
		this.booking_code = value;
	}

	@Override
	public String realmGet$job_type() {
		return job_type;
	}

	@Override
	public void realmSet$job_type(String value) {
		this.job_type = value;
	}

	@Override
	public String realmGet$signatureFileName() {
		return signatureFileName;
	}

	@Override
	public void realmSet$signatureFileName(String value) {
		this.signatureFileName = value;
	}

	@Override
	public String realmGet$photoFileName() {
		return photoFileName;
	}

	@Override
	public void realmSet$photoFileName(String value) {
		this.photoFileName = value;
	}

	@Override
	public int realmGet$batteryLevel() {
		return batteryLevel;
	}

	@Override
	public void realmSet$batteryLevel(int value) {
		this.batteryLevel = value;
	}

	@Override
	public String realmGet$received_by() {
		return received_by;
	}

	@Override
	public void realmSet$received_by(String value) {
		this.received_by = value;
	}

	@Override
	public String realmGet$referenceCode() {
		return referenceCode;
	}

	@Override
	public void realmSet$referenceCode(String value) {
		this.referenceCode = value;
	}

	@Override
	public String realmGet$successCode() {
		return successCode;
	}

	@Override
	public void realmSet$successCode(String value) {
		this.successCode = value;
	}

	@Override
	public int realmGet$itemStatus() {
		return itemStatus;
	}

	@Override
	public void realmSet$itemStatus(int value) {
		this.itemStatus = value;
	}

	@Override
	public Date realmGet$proceedDate() {
		return proceedDate;
	}

	@Override
	public void realmSet$proceedDate(Date value) {
		this.proceedDate = value;
	}

	@Override
	public double realmGet$codAmount() {
		return codAmount;
	}

	@Override
	public void realmSet$codAmount(double value) {
		this.codAmount = value;
	}


	@Override
	public String realmGet$updated_on() {
		return updated_on;
	}

	@Override
	public String realmGet$created_on() {
		return created_on;
	}

	@Override
	public void realmSet$updated_on(String value) {
		this.updated_on = value;
	}

	@Override
	public void realmSet$created_on(String value) {
		this.created_on = value;
	}

	@Override
	public String realmGet$serviceCode() {
		return serviceCode;
	}

	@Override
	public void realmSet$serviceCode(String value) {
		this.serviceCode = value;
	}

	@Override
	public String realmGet$fromZipCode() {
		return fromZipCode;
	}

	@Override
	public void realmSet$fromZipCode(String value) {
		this.fromZipCode = value;
	}

	@Override
	public String realmGet$fromCountryCode() {
		return fromCountryCode;
	}

	@Override
	public void realmSet$fromCountryCode(String value) {
		this.fromCountryCode = value;
	}

	@Override
	public String realmGet$serviceName() {
		return serviceName;
	}

	@Override
	public void realmSet$serviceName(String value) {
		this.serviceName = value;
	}

	@Override
	public String realmGet$note() {
		return note;
	}

	@Override
	public void realmSet$note(String value) {
		this.note = value;
	}

	@Override
	public String realmGet$status_text() {
		return status_text;
	}

	@Override
	public void realmSet$status_text(String value) {
		this.status_text = value;
	}

	@Override
	public String realmGet$insuredValue() {
		return insuredValue;
	}

	@Override
	public void realmSet$insuredValue(String value) {
		this.insuredValue = value;
	}

	/**
	 * This returns the list reference itself rather than a copy; copy passes that same reference
	 * to the target booking.
	 */
	@Override
	public RealmList<PojoCallData> realmGet$listCallAttempt() {
		return listCallAttempt;
	}

	@Override
	public void realmSet$listCallAttempt(RealmList<PojoCallData> value) {
		listCallAttempt = value;
	}


	@Override
	public String realmGet$isBrivivanPaid() {
		return isBrivivanPaid;
	}

	@Override
	public void realmSet$isBrivivanPaid(String value) {
		isBrivivanPaid = value;
	}

	@Override
	public String realmGet$transaction_id() {
		return transaction_id;
	}

	@Override
	public void realmSet$transaction_id(String value) {
		transaction_id = value;
	}

	@Override
	public String realmGet$weight() {
		return weight;
	}

	@Override
	public void realmSet$weight(String value) {
		this.weight = value;

	}

	/**
	 * pickup_id and detail_id have no public getter or setter in this class, so these accessor
	 * pairs are the only methods here that reach those fields.
	 */
	@Override
	public String realmGet$pickup_id() {
		return pickup_id;
	}

	@Override
	public void realmSet$pickup_id(String value) {
		this.pickup_id = value;
	}

	@Override
	public String realmGet$detail_id() {
		return detail_id;
	}

	@Override
	public void realmSet$detail_id(String value) {
		this.detail_id = value;
	}

	@Override
	public String realmGet$brivivanPaymentData() {
		return brivivanPaymentData;
	}

	@Override
	public void realmSet$brivivanPaymentData(String value) {
		brivivanPaymentData = value;
	}
	/**
	 * Not stored by Realm and not carried over by copy; it is reached only through
	 * getTo_tariff_code, setTo_tariff_code and direct field access.
	 */
	@Ignore
	public String to_tariff_code;
	@Ignore
	public String from_tariff_code;


}
