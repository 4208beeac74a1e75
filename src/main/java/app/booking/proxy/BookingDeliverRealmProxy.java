/*
 * Maps PojoBookingDeliver onto a Realm table row. Each realmGet$/realmSet$ pair reads or writes
 * one column through the row held in proxyState, using column indices kept in
 * BookingDeliverColumnInfo. Static helpers move whole objects in and out of a Realm: copyOrUpdate
 * finds an existing row by the booking_id primary key and either updates it or falls back to copy;
 * insert writes fields through native table calls and returns the row index; createDetachedCopy
 * builds an unmanaged copy down to a depth limit. Each helper shares a per-operation identity
 * cache, so an object reached twice maps to one row or one copy. The schema builder, FIELD_NAMES
 * and the column-info constructor list the same 45 columns in the same order.
 */
package app.booking.proxy;

import id.paket.paketfordriver.pojo.PojoBookingDeliver;
import id.paket.paketfordriver.pojo.PojoCallData;

import app.booking.proxy.internal.ColumnInfo;
import app.booking.proxy.internal.RealmObjectProxy;
import app.booking.proxy.internal.Row;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Managed form of PojoBookingDeliver. Every realmGet$/realmSet$ override ignores the inherited
 * plain fields and works on the row held in proxyState, using column indices from columnInfo. Both
 * fields are null until realm$injectObjectContext runs, so no accessor can be used before that
 * binding.
 */
public class BookingDeliverRealmProxy extends PojoBookingDeliver
        implements RealmObjectProxy, BookingDeliverRealmInterface {

    /**
     * Built once during class initialisation by createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo hands out this same instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for this model, taken from the thread's object context in
     * realm$injectObjectContext and read by every accessor. A wrong index would read or write a
     * different column of the same row.
     */
    public BookingDeliverColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound row and the construction flags that the setters branch on.
     * A non-null value is how realm$injectObjectContext recognises that binding has already
     * happened.
     */
    public ProxyState<PojoBookingDeliver> proxyState;
    /**
     * Cache for the link-list wrapper. It is filled on the first realmGet$listCallAttempt call and
     * returned unchanged afterwards, so repeated reads share one RealmList object.
     */
    public RealmList<PojoCallData> listCallAttemptRealmList;
    /**
     * Persisted property names in schema order. There are 45 entries, with the same names and
     * order as the properties added in createExpectedObjectSchemaInfo and the indices resolved in
     * BookingDeliverColumnInfo, so a new column has to be added in all three places.
     */
    public static final List<String> FIELD_NAMES;
    static {
        // The initial capacity of 45 equals the number of add calls below. The list is wrapped
        // unmodifiable at the end, so callers get read-only access to the shared names.
        List<String> field_names = new ArrayList<String>(45);
        field_names.add("booking_id");
        field_names.add("booking_code");
        field_names.add("detail_id");
        field_names.add("pickup_id");
        field_names.add("created_on");
        field_names.add("updated_on");
        field_names.add("status");
        field_names.add("status_text");
        field_names.add("service");
        field_names.add("serviceCode");
        field_names.add("serviceName");
        field_names.add("tariff");
        field_names.add("insuredValue");
        field_names.add("pcs");
        field_names.add("weight");
        field_names.add("fromName");
        field_names.add("fromEmail");
        field_names.add("fromPhone");
        field_names.add("fromAddress");
        field_names.add("fromZipCode");
        field_names.add("fromCountryCode");
        field_names.add("codAmount");
        field_names.add("toName");
        field_names.add("to_address");
        field_names.add("to_phone");
        field_names.add("to_zip_code");
        field_names.add("to_lat");
        field_names.add("to_lon");
        field_names.add("received_by");
        field_names.add("note");
        field_names.add("content");
        field_names.add("referenceCode");
        field_names.add("successCode");
        field_names.add("job_type");
        field_names.add("signatureFileName");
        field_names.add("photoFileName");
        // listCallAttempt is the only link entry; every other name maps to a scalar column.
        field_names.add("listCallAttempt");
        field_names.add("deliveryFailCount");
        field_names.add("batteryLevel");
        field_names.add("proceedDate");
        field_names.add("itemStatus");
        field_names.add("isSynced");
        field_names.add("isBrivivanPaid");
        field_names.add("transaction_id");
        field_names.add("brivivanPaymentData");
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    /**
     * Marks construction as finished, which moves every setter from the construction path to the
     * validated row-write path. proxyState must already be set by the time this body runs, since
     * it is dereferenced without a null check.
     */
    public BookingDeliverRealmProxy() {
        proxyState.constructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column info, default-value flag and excluded-field list
     * that the caller placed in the per-thread context beforehand; copyOrUpdate does this with
     * objectContext.set just before it creates a proxy. The early return when proxyState is
     * already set keeps the first binding if the method is reached again.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Read from the thread's context, so the values are only meaningful between the caller's
        // set and clear on this same thread.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.contexts.get();
        this.columnInfo = (BookingDeliverColumnInfo) realmObjectContext.getColumnInfo();
        // ProxyState is created before its setters are called. The row, default-value flag and
        // exclude list copied below drive the under-construction branches of the setters.
        this.proxyState = new ProxyState<PojoBookingDeliver>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    /**
     * Exposes the shared state so other code can reach this object's Realm and row.
     * realmSet$listCallAttempt uses it on linked PojoCallData proxies to read their row indices,
     * and insert uses it to find an already managed object's row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * booking_id is the primary key column. It is read like any other string and may be null,
     * because the schema does not mark it required.
     */
    @Override
    public String realmGet$booking_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bookingIdIndex);
    }

    /**
     * The primary key is never rewritten through this setter. After construction it validates the
     * Realm and then always throws a RealmException. During construction it returns without
     * writing, whatever the default-value flag says, because copy passes booking_id to
     * createObjectInternal when the row is made.
     */
    @Override
    public void realmSet$booking_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'booking_id' cannot be changed after object was created.");
        }
    }

    /**
     * Validates the owning Realm before touching the row, then reads the string at
     * bookingCodeIndex; a null cell comes back as null.
     */
    @Override
    public String realmGet$booking_code() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bookingCodeIndex);
    }

    /**
     * Pattern shared by every string setter below. While proxyState reports construction in
     * progress, a context that rejects default values drops the write; otherwise the value goes to
     * the table by column and row index with the trailing flag true. Once construction has
     * finished, the Realm is validated first and the row's own setter is used. In both paths null
     * is written as a null cell through setNull rather than passed to setString.
     */
    @Override
    public void realmSet$booking_code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row index is taken from the bound row, so the table-level setters address the
            // same row that the row-level setters would.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bookingCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bookingCodeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.bookingCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.bookingCodeIndex, value);
            }
        }
    }

    /**
     * Reads detailIdIndex through the bound row after the Realm check; the column is optional, so
     * null is a valid result.
     */
    @Override
    public String realmGet$detail_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.detailIdIndex);
    }

    /**
     * Writes detailIdIndex using the shared two-path pattern. copy and update call it on objects
     * whose construction has finished, so they always take the validated branch.
     */
    @Override
    public void realmSet$detail_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.detailIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.detailIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.detailIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.detailIdIndex, value);
            }
        }
    }

    /**
     * Optional string column at pickupIdIndex; callers receive null when nothing is stored.
     */
    @Override
    public String realmGet$pickup_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pickupIdIndex);
    }

    /**
     * A null argument clears pickupIdIndex through setNull; any other value is stored as given,
     * with no trimming or checks.
     */
    @Override
    public void realmSet$pickup_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pickupIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pickupIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.pickupIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.pickupIdIndex, value);
            }
        }
    }

    /**
     * created_on is a STRING column in the schema, not a DATE, so the text is returned exactly as
     * stored, with no parsing or time-zone handling.
     */
    @Override
    public String realmGet$created_on() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdOnIndex);
    }

    /**
     * Stores created_on as plain text; nothing here checks that the string holds a valid
     * timestamp.
     */
    @Override
    public void realmSet$created_on(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdOnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdOnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createdOnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.createdOnIndex, value);
            }
        }
    }

    /**
     * Like created_on, updated_on is a STRING column and comes back as stored text or null.
     */
    @Override
    public String realmGet$updated_on() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updatedOnIndex);
    }

    /**
     * Text is written at updatedOnIndex; a null argument becomes a null cell.
     */
    @Override
    public void realmSet$updated_on(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedOnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.updatedOnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.updatedOnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.updatedOnIndex, value);
            }
        }
    }

    /**
     * status is a STRING column, separate from itemStatus, which is an INTEGER column with its own
     * accessors.
     */
    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    /**
     * Writes the text at statusIndex. No set of allowed values is enforced, so any string or null
     * is accepted.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.statusIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
            }
        }
    }

    /**
     * status_text is read from its own column at statusTextIndex; nothing here derives it from
     * status.
     */
    @Override
    public String realmGet$status_text() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusTextIndex);
    }

    /**
     * Stores status_text independently. Changing status does not touch this column, so callers
     * must keep the two in step themselves.
     */
    @Override
    public void realmSet$status_text(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusTextIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.statusTextIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.statusTextIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.statusTextIndex, value);
            }
        }
    }

    /**
     * String column at serviceIndex, read after the Realm check.
     */
    @Override
    public String realmGet$service() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serviceIndex);
    }

    /**
     * Writes serviceIndex; null clears the cell.
     */
    @Override
    public void realmSet$service(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.serviceIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.serviceIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.serviceIndex, value);
            }
        }
    }

    /**
     * serviceCode is a separate column from service and serviceName, and each has its own index.
     */
    @Override
    public String realmGet$serviceCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serviceCodeIndex);
    }

    /**
     * Writes serviceCodeIndex through the two-path pattern; null is stored as null.
     */
    @Override
    public void realmSet$serviceCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.serviceCodeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.serviceCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.serviceCodeIndex, value);
            }
        }
    }

    /**
     * Returns the text at serviceNameIndex, or null.
     */
    @Override
    public String realmGet$serviceName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serviceNameIndex);
    }

    /**
     * Writes serviceNameIndex; no link to serviceCode is enforced.
     */
    @Override
    public void realmSet$serviceName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.serviceNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.serviceNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.serviceNameIndex, value);
            }
        }
    }

    /**
     * tariff is typed STRING in the schema, so it comes back as text; any arithmetic needs parsing
     * by the caller.
     */
    @Override
    public String realmGet$tariff() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tariffIndex);
    }

    /**
     * Stores the tariff text unchanged. A non-numeric string is accepted because the column holds
     * strings.
     */
    @Override
    public void realmSet$tariff(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tariffIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tariffIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tariffIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.tariffIndex, value);
            }
        }
    }

    /**
     * insuredValue is also a STRING column, so it is returned as text rather than as a number.
     */
    @Override
    public String realmGet$insuredValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.insuredValueIndex);
    }

    /**
     * Writes insuredValueIndex; no numeric format is checked.
     */
    @Override
    public void realmSet$insuredValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.insuredValueIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.insuredValueIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.insuredValueIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.insuredValueIndex, value);
            }
        }
    }

    /**
     * pcs is stored as text even though the schema has INTEGER columns elsewhere; the getter
     * returns the string or null.
     */
    @Override
    public String realmGet$pcs() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pcsIndex);
    }

    /**
     * Writes pcsIndex as a string; null clears it.
     */
    @Override
    public void realmSet$pcs(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pcsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pcsIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.pcsIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.pcsIndex, value);
            }
        }
    }

    /**
     * weight is a STRING column; its units and format are whatever the stored text holds.
     */
    @Override
    public String realmGet$weight() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.weightIndex);
    }

    /**
     * Writes weightIndex as text through the shared pattern.
     */
    @Override
    public void realmSet$weight(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weightIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.weightIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.weightIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.weightIndex, value);
            }
        }
    }

    /**
     * One of six from* string columns, each read individually; the schema requires none of them.
     */
    @Override
    public String realmGet$fromName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fromNameIndex);
    }

    /**
     * Writes fromNameIndex; null clears the cell.
     */
    @Override
    public void realmSet$fromName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fromNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fromNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fromNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.fromNameIndex, value);
            }
        }
    }

    /**
     * Returns the stored fromEmail text; no address validation happens on read.
     */
    @Override
    public String realmGet$fromEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fromEmailIndex);
    }

    /**
     * Stores fromEmail without any format check.
     */
    @Override
    public void realmSet$fromEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fromEmailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fromEmailIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fromEmailIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.fromEmailIndex, value);
            }
        }
    }

    /**
     * fromPhone is text, so leading zeros and symbols are kept exactly as written.
     */
    @Override
    public String realmGet$fromPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fromPhoneIndex);
    }

    /**
     * Writes fromPhoneIndex as given; null clears it.
     */
    @Override
    public void realmSet$fromPhone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fromPhoneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fromPhoneIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fromPhoneIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.fromPhoneIndex, value);
            }
        }
    }

    /**
     * Reads fromAddressIndex after the Realm check.
     */
    @Override
    public String realmGet$fromAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fromAddressIndex);
    }

    /**
     * Writes fromAddressIndex through the two-path pattern.
     */
    @Override
    public void realmSet$fromAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fromAddressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fromAddressIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fromAddressIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.fromAddressIndex, value);
            }
        }
    }

    /**
     * fromZipCode is a string, so codes keep their leading zeros.
     */
    @Override
    public String realmGet$fromZipCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fromZipCodeIndex);
    }

    /**
     * Writes fromZipCodeIndex; no length or digit check is made.
     */
    @Override
    public void realmSet$fromZipCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fromZipCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fromZipCodeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fromZipCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.fromZipCodeIndex, value);
            }
        }
    }

    /**
     * Reads fromCountryCodeIndex, or null if nothing is stored.
     */
    @Override
    public String realmGet$fromCountryCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fromCountryCodeIndex);
    }

    /**
     * Writes fromCountryCodeIndex as given.
     */
    @Override
    public void realmSet$fromCountryCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fromCountryCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fromCountryCodeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fromCountryCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.fromCountryCodeIndex, value);
            }
        }
    }

    /**
     * codAmount is a DOUBLE column marked required, so it never holds null and the getter returns
     * a primitive.
     */
    @Override
    public double realmGet$codAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.codAmountIndex);
    }

    /**
     * No null branch is needed, because the parameter is a primitive double and the column is
     * required. During construction the value goes straight to the table unless the context
     * rejects default values.
     */
    @Override
    public void realmSet$codAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.codAmountIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.codAmountIndex, value);
        }
    }

    /**
     * toName is a string column. The other destination columns use snake_case names in the schema
     * and this one does not, so a lookup by name must use toName exactly.
     */
    @Override
    public String realmGet$toName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.toNameIndex);
    }

    /**
     * Writes toNameIndex; null clears it.
     */
    @Override
    public void realmSet$toName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.toNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.toNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.toNameIndex, value);
            }
        }
    }

    /**
     * The schema name is to_address while the index field is toAddressIndex;
     * BookingDeliverColumnInfo resolves that index from the schema name.
     */
    @Override
    public String realmGet$to_address() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.toAddressIndex);
    }

    /**
     * Writes toAddressIndex through the shared pattern.
     */
    @Override
    public void realmSet$to_address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toAddressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.toAddressIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.toAddressIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.toAddressIndex, value);
            }
        }
    }

    /**
     * Reads the to_phone text at toPhoneIndex.
     */
    @Override
    public String realmGet$to_phone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.toPhoneIndex);
    }

    /**
     * Writes toPhoneIndex as given; null clears it.
     */
    @Override
    public void realmSet$to_phone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toPhoneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.toPhoneIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.toPhoneIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.toPhoneIndex, value);
            }
        }
    }

    /**
     * to_zip_code is a string column, so any leading zeros are kept.
     */
    @Override
    public String realmGet$to_zip_code() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.toZipCodeIndex);
    }

    /**
     * Writes toZipCodeIndex through the two-path pattern.
     */
    @Override
    public void realmSet$to_zip_code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toZipCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.toZipCodeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.toZipCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.toZipCodeIndex, value);
            }
        }
    }

    /**
     * to_lat is a required DOUBLE, so there is no null check; the result is the double last
     * stored.
     */
    @Override
    public double realmGet$to_lat() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.toLatIndex);
    }

    /**
     * Writes the primitive double at toLatIndex; no range check is applied.
     */
    @Override
    public void realmSet$to_lat(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.toLatIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.toLatIndex, value);
        }
    }

    /**
     * Paired with to_lat and read the same way, as a required DOUBLE without a null check.
     */
    @Override
    public double realmGet$to_lon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.toLonIndex);
    }

    /**
     * Writes the primitive double at toLonIndex; like to_lat, it is stored without any range
     * check.
     */
    @Override
    public void realmSet$to_lon(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.toLonIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.toLonIndex, value);
        }
    }

    /**
     * received_by is an optional string at receivedByIndex.
     */
    @Override
    public String realmGet$received_by() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.receivedByIndex);
    }

    /**
     * Writes receivedByIndex; null clears it.
     */
    @Override
    public void realmSet$received_by(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receivedByIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.receivedByIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.receivedByIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.receivedByIndex, value);
            }
        }
    }

    /**
     * Reads the note text, which is null when none is stored.
     */
    @Override
    public String realmGet$note() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.noteIndex);
    }

    /**
     * Writes noteIndex through the shared pattern.
     */
    @Override
    public void realmSet$note(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.noteIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.noteIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.noteIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.noteIndex, value);
            }
        }
    }

    /**
     * Reads the content column at contentIndex.
     */
    @Override
    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    /**
     * Writes contentIndex; null clears it.
     */
    @Override
    public void realmSet$content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.contentIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.contentIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
            }
        }
    }

    /**
     * referenceCode is an optional string and is not indexed in the schema, so it is not a lookup
     * key here.
     */
    @Override
    public String realmGet$referenceCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.referenceCodeIndex);
    }

    /**
     * Writes referenceCodeIndex as given.
     */
    @Override
    public void realmSet$referenceCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.referenceCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.referenceCodeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.referenceCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.referenceCodeIndex, value);
            }
        }
    }

    /**
     * Reads successCodeIndex.
     */
    @Override
    public String realmGet$successCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.successCodeIndex);
    }

    /**
     * Writes successCodeIndex; the value is not compared with any other column here.
     */
    @Override
    public void realmSet$successCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.successCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.successCodeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.successCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.successCodeIndex, value);
            }
        }
    }

    /**
     * job_type is a string column read from jobTypeIndex.
     */
    @Override
    public String realmGet$job_type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.jobTypeIndex);
    }

    /**
     * Writes jobTypeIndex; any string or null is accepted.
     */
    @Override
    public void realmSet$job_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.jobTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.jobTypeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.jobTypeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.jobTypeIndex, value);
            }
        }
    }

    /**
     * Holds only a file name string; nothing here opens or checks a file.
     */
    @Override
    public String realmGet$signatureFileName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.signatureFileNameIndex);
    }

    /**
     * Stores the name as given; this setter does not create, move or delete the file it names.
     */
    @Override
    public void realmSet$signatureFileName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signatureFileNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.signatureFileNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.signatureFileNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.signatureFileNameIndex, value);
            }
        }
    }

    /**
     * Like signatureFileName, only the name text is stored in the row.
     */
    @Override
    public String realmGet$photoFileName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.photoFileNameIndex);
    }

    /**
     * Writes photoFileNameIndex; null clears it.
     */
    @Override
    public void realmSet$photoFileName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photoFileNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.photoFileNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.photoFileNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.photoFileNameIndex, value);
            }
        }
    }

    /**
     * Validates the Realm on every call, even when the cached wrapper is returned. On the first
     * call it wraps the OsList at listCallAttemptIndex in a RealmList bound to this Realm and
     * keeps it in listCallAttemptRealmList. Later calls return that same object, which is backed
     * by the row's link list.
     */
    @Override
    public RealmList<PojoCallData> realmGet$listCallAttempt() {
        proxyState.getRealm$realm().checkIfValid();
        if (listCallAttemptRealmList != null) {
            return listCallAttemptRealmList;
        }
        Class<PojoCallData> clazz = PojoCallData.class;
        OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.listCallAttemptIndex);
        listCallAttemptRealmList = new RealmList<PojoCallData>(clazz, osList, proxyState.getRealm$realm());
        return listCallAttemptRealmList;
    }

    /**
     * Replaces the row's links to PojoCallData. During construction it honours the default-value
     * flag and the exclude list, and it first copies any unmanaged elements into the Realm; after
     * construction the list must already contain managed objects. In both cases control reaches
     * the link-list write below, which either overwrites entries in place or rebuilds the list.
     */
    @Override
    public void realmSet$listCallAttempt(RealmList<PojoCallData> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the context's exclude list is left as stored while the object is
            // under construction.
            if (proxyState.getExcludeFields$realm().contains("listCallAttempt")) {
                return;
            }
            // An unmanaged input list can hold plain objects with no row. Each such element is
            // copied with copyToRealm into a fresh list, so every entry has a row index to link
            // to. Null entries and already managed objects are carried over unchanged, and a
            // managed input list skips this step entirely.
            if (value != null && !value.isManaged()) {
                // The cast to Realm assumes the proxy belongs to a Realm instance, since
                // copyToRealm is called on it.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PojoCallData> original = value;
                value = new RealmList<PojoCallData>();
                for (PojoCallData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // There is no else above, so after the construction-time preparation execution falls
        // through to this write; construction and later calls share the same link update.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.listCallAttemptIndex);
        // objects is 0 for null input; null itself is handled in the else branch below.
        int objects = (value == null) ? 0 : value.size();
        // When the lengths are equal, existing links are overwritten in place with setRow instead
        // of being cleared. Example: 3 stored links and 3 new items give setRow at positions 0, 1
        // and 2. With 3 stored links and 2 new items, the else branch removes all 3 and then adds
        // 2 rows.
        if (value != null && value.size() == osList.size()) {
            for (int i = 0; i < objects; i++) {
                PojoCallData linkedObject = value.get(i);
                // Each element is checked before its row index is read; the cast to
                // RealmObjectProxy on the next line relies on the element being a managed proxy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // removeAll runs before the null test, so passing null leaves the list empty rather
            // than unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                PojoCallData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * The value is stored in an INTEGER column as a long and narrowed with an int cast. A stored
     * value outside int range wraps: for example, 4294967297 (2^32 + 1) reads back as 1.
     */
    @Override
    public int realmGet$deliveryFailCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.deliveryFailCountIndex);
    }

    /**
     * The int widens to long without loss; the required column has no null case.
     */
    @Override
    public void realmSet$deliveryFailCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.deliveryFailCountIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.deliveryFailCountIndex, value);
        }
    }

    /**
     * Uses the same long-to-int narrowing as deliveryFailCount; values written through
     * realmSet$batteryLevel always fit because they start as int.
     */
    @Override
    public int realmGet$batteryLevel() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.batteryLevelIndex);
    }

    /**
     * Widens the int to long and writes batteryLevelIndex; no range check is applied.
     */
    @Override
    public void realmSet$batteryLevel(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.batteryLevelIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.batteryLevelIndex, value);
        }
    }

    /**
     * proceedDate is the only DATE column and it is optional, so isNull is checked first and null
     * is returned instead of calling getDate on an empty cell.
     */
    @Override
    public Date realmGet$proceedDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.proceedDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.proceedDateIndex);
    }

    /**
     * Writes the Date at proceedDateIndex, or a null cell for null; during construction setDate is
     * called on the table with the trailing flag true.
     */
    @Override
    public void realmSet$proceedDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.proceedDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.proceedDateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.proceedDateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.proceedDateIndex, value);
            }
        }
    }

    /**
     * itemStatus is read as a long and cast to int, unlike the text status column.
     */
    @Override
    public int realmGet$itemStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.itemStatusIndex);
    }

    /**
     * Writes the int code widened to long; which codes are meaningful is not checked here.
     */
    @Override
    public void realmSet$itemStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemStatusIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.itemStatusIndex, value);
        }
    }

    /**
     * isSynced is a required BOOLEAN, so it reads as a primitive with no null state.
     */
    @Override
    public boolean realmGet$isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isSyncedIndex);
    }

    /**
     * Writes the primitive boolean at isSyncedIndex through the two-path pattern.
     */
    @Override
    public void realmSet$isSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSyncedIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isSyncedIndex, value);
        }
    }

    /**
     * Despite the is- prefix this is a STRING column, so it returns text or null, not a boolean.
     */
    @Override
    public String realmGet$isBrivivanPaid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isBrivivanPaidIndex);
    }

    /**
     * Stores text at isBrivivanPaidIndex; callers that treat it as a flag must agree on the string
     * values themselves.
     */
    @Override
    public void realmSet$isBrivivanPaid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isBrivivanPaidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isBrivivanPaidIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isBrivivanPaidIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.isBrivivanPaidIndex, value);
            }
        }
    }

    /**
     * transaction_id is an optional string and, unlike booking_id, is neither a key nor indexed.
     */
    @Override
    public String realmGet$transaction_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.transactionIdIndex);
    }

    /**
     * Writes transactionIdIndex; null clears it.
     */
    @Override
    public void realmSet$transaction_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transactionIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.transactionIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.transactionIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.transactionIdIndex, value);
            }
        }
    }

    /**
     * Reads the brivivanPaymentData text; any structure inside it is not parsed here.
     */
    @Override
    public String realmGet$brivivanPaymentData() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.brivivanPaymentDataIndex);
    }

    /**
     * Stores the text as given at brivivanPaymentDataIndex.
     */
    @Override
    public void realmSet$brivivanPaymentData(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.brivivanPaymentDataIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.brivivanPaymentDataIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.brivivanPaymentDataIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.brivivanPaymentDataIndex, value);
            }
        }
    }

    /**
     * Describes the table this proxy expects: class name PojoBookingDeliver, with 45 persisted and
     * 0 computed properties. For each scalar, the three booleans are primary key, indexed and
     * required. Only booking_id is key and indexed, and only the double, int and boolean columns
     * are required, which matches the setters that have no null branch.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PojoBookingDeliver", 45, 0);
        // booking_id is key and indexed but not required, so a null key is legal; copyOrUpdate and
        // insert search for it with findFirstNull in that case.
        builder.addPersistedProperty("booking_id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("booking_code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("detail_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pickup_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("created_on", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("updated_on", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("status_text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("service", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("serviceCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("serviceName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tariff", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("insuredValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pcs", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("weight", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fromName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fromEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fromPhone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fromAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fromZipCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fromCountryCode", RealmFieldType.STRING, false, false, false);
        // Required DOUBLE: the last flag true means the column holds no nulls, which matches the
        // primitive accessors.
        builder.addPersistedProperty("codAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("toName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("to_address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("to_phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("to_zip_code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("to_lat", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("to_lon", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("received_by", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("note", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("referenceCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("successCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("job_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("signatureFileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("photoFileName", RealmFieldType.STRING, false, false, false);
        // Link list to PojoCallData rows; a link property names its target class instead of
        // carrying the three flags.
        builder.addPersistedLinkProperty("listCallAttempt", RealmFieldType.LIST, "PojoCallData");
        builder.addPersistedProperty("deliveryFailCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("batteryLevel", RealmFieldType.INTEGER, false, false, true);
        // proceedDate is DATE and not required, which makes it the only nullable column that is
        // not a string.
        builder.addPersistedProperty("proceedDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("itemStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isBrivivanPaid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("transaction_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("brivivanPaymentData", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation rather than rebuilding the description on
     * each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a fresh BookingDeliverColumnInfo that resolves all 45 indices by name in
     * the given schema.
     */
    public static BookingDeliverColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BookingDeliverColumnInfo(schemaInfo);
    }

    /**
     * Must match the class name given to the schema builder and the name looked up in
     * BookingDeliverColumnInfo.
     */
    public static String getTableName() {
        return "PojoBookingDeliver";
    }

    /**
     * Returns a managed object for the given input. An object already managed by a Realm at the
     * same path comes back as it is, and cached copies are reused. With update true, an existing
     * row with the same booking_id is refreshed through update; otherwise copy creates a new row.
     * The cache maps inputs to their managed counterparts across the whole operation, including
     * nested PojoCallData copies.
     */
    public static PojoBookingDeliver copyOrUpdate(Realm realm, PojoBookingDeliver object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object owned by a Realm on another thread is rejected with
        // IllegalArgumentException before anything is read from it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object that passed the thread check and is managed at the same Realm path is already
        // in this Realm, so it is returned without copying; a managed object from a different path
        // is copied like a plain one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.contexts.get();
        // An object already copied during this operation maps to its managed copy, which keeps
        // shared references and cycles pointing at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PojoBookingDeliver) cachedRealmObject;
        }
        PojoBookingDeliver realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row with the key
        // exists, which sends the object to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PojoBookingDeliver.class);
            // The key column index comes from the Realm's schema rather than from columnInfo,
            // because this static method has no bound instance.
            long pkColumnIndex = ((BookingDeliverColumnInfo) realm.getSchema().getColumnInfo(PojoBookingDeliver.class)).bookingIdIndex;
            String value = object.realmGet$booking_id();
            long rowIndex;
            // A null key is looked up with findFirstNull because the key column allows null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // -1 is the not-found result of the lookups above.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Binds the found row in the thread context so the proxy created next picks it
                    // up in realm$injectObjectContext. The false argument becomes the
                    // default-value flag, so any setter called while that proxy is still under
                    // construction writes nothing, and the stored values survive until update
                    // copies in the new ones.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PojoBookingDeliver.class), false, Collections.<String> emptyList());
                    realmObject = new BookingDeliverRealmProxy();
                    // Cached before update runs, so PojoCallData items that lead back to this
                    // object resolve to the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally, so a failure while building the proxy does not leave a
                    // stale row in the thread's context.
                    objectContext.clear();
                }
            }
        }
        // update overwrites every column except the key; copy creates a new row keyed by
        // booking_id.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by newObject's booking_id and copies every other field into it
     * through the managed setters. If newObject was already copied in this operation, the cached
     * result is returned instead.
     */
    public static PojoBookingDeliver copy(Realm realm, PojoBookingDeliver newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PojoBookingDeliver) cachedRealmObject;
        }

        // The key is passed at creation because realmSet$booking_id refuses to set it afterwards.
        // The returned proxy has finished construction, so the setters below take the validated
        // branch.
        PojoBookingDeliver realmObject = (PojoBookingDeliver) realm.createObjectInternal(PojoBookingDeliver.class, newObject.realmGet$booking_id(), false, Collections.<String>emptyList());
        // Registered before any field is copied, so a PojoCallData graph that refers back to
        // newObject reuses this object instead of creating a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$booking_code(newObject.realmGet$booking_code());
        realmObject.realmSet$detail_id(newObject.realmGet$detail_id());
        realmObject.realmSet$pickup_id(newObject.realmGet$pickup_id());
        realmObject.realmSet$created_on(newObject.realmGet$created_on());
        realmObject.realmSet$updated_on(newObject.realmGet$updated_on());
        realmObject.realmSet$status(newObject.realmGet$status());
        realmObject.realmSet$status_text(newObject.realmGet$status_text());
        realmObject.realmSet$service(newObject.realmGet$service());
        realmObject.realmSet$serviceCode(newObject.realmGet$serviceCode());
        realmObject.realmSet$serviceName(newObject.realmGet$serviceName());
        realmObject.realmSet$tariff(newObject.realmGet$tariff());
        realmObject.realmSet$insuredValue(newObject.realmGet$insuredValue());
        realmObject.realmSet$pcs(newObject.realmGet$pcs());
        realmObject.realmSet$weight(newObject.realmGet$weight());
        realmObject.realmSet$fromName(newObject.realmGet$fromName());
        realmObject.realmSet$fromEmail(newObject.realmGet$fromEmail());
        realmObject.realmSet$fromPhone(newObject.realmGet$fromPhone());
        realmObject.realmSet$fromAddress(newObject.realmGet$fromAddress());
        realmObject.realmSet$fromZipCode(newObject.realmGet$fromZipCode());
        realmObject.realmSet$fromCountryCode(newObject.realmGet$fromCountryCode());
        realmObject.realmSet$codAmount(newObject.realmGet$codAmount());
        realmObject.realmSet$toName(newObject.realmGet$toName());
        realmObject.realmSet$to_address(newObject.realmGet$to_address());
        realmObject.realmSet$to_phone(newObject.realmGet$to_phone());
        realmObject.realmSet$to_zip_code(newObject.realmGet$to_zip_code());
        realmObject.realmSet$to_lat(newObject.realmGet$to_lat());
        realmObject.realmSet$to_lon(newObject.realmGet$to_lon());
        realmObject.realmSet$received_by(newObject.realmGet$received_by());
        realmObject.realmSet$note(newObject.realmGet$note());
        realmObject.realmSet$content(newObject.realmGet$content());
        realmObject.realmSet$referenceCode(newObject.realmGet$referenceCode());
        realmObject.realmSet$successCode(newObject.realmGet$successCode());
        realmObject.realmSet$job_type(newObject.realmGet$job_type());
        realmObject.realmSet$signatureFileName(newObject.realmGet$signatureFileName());
        realmObject.realmSet$photoFileName(newObject.realmGet$photoFileName());

        // A null source list leaves the new row's list untouched; otherwise its links are rebuilt
        // from scratch.
        RealmList<PojoCallData> listCallAttemptList = newObject.realmGet$listCallAttempt();
        if (listCallAttemptList != null) {
            RealmList<PojoCallData> listCallAttemptRealmList = realmObject.realmGet$listCallAttempt();
            // Cleared first, so the result holds exactly the source items in source order.
            listCallAttemptRealmList.clear();
            for (int i = 0; i < listCallAttemptList.size(); i++) {
                PojoCallData listCallAttemptItem = listCallAttemptList.get(i);
                // Items already copied in this operation are linked directly; the others go
                // through PojoCallDataProxy.copyOrUpdate with the same update flag as this call.
                PojoCallData cacheitemlistCallAttempt = (PojoCallData) cache.get(listCallAttemptItem);
                if (cacheitemlistCallAttempt != null) {
                    listCallAttemptRealmList.add(cacheitemlistCallAttempt);
                } else {
                    listCallAttemptRealmList.add(PojoCallDataProxy.copyOrUpdate(realm, listCallAttemptItem, update, cache));
                }
            }
        }
        realmObject.realmSet$deliveryFailCount(newObject.realmGet$deliveryFailCount());
        realmObject.realmSet$batteryLevel(newObject.realmGet$batteryLevel());
        realmObject.realmSet$proceedDate(newObject.realmGet$proceedDate());
        realmObject.realmSet$itemStatus(newObject.realmGet$itemStatus());
        realmObject.realmSet$isSynced(newObject.realmGet$isSynced());
        realmObject.realmSet$isBrivivanPaid(newObject.realmGet$isBrivivanPaid());
        realmObject.realmSet$transaction_id(newObject.realmGet$transaction_id());
        realmObject.realmSet$brivivanPaymentData(newObject.realmGet$brivivanPaymentData());
        return realmObject;
    }

    /**
     * Writes the object's fields through native table calls without building a proxy, and returns
     * the row index. A row with the same booking_id is reused and overwritten; otherwise a new row
     * is created with that key. The cache maps each written object to its row index, so shared
     * PojoCallData items are inserted only once.
     */
    public static long insert(Realm realm, PojoBookingDeliver object, Map<RealmModel, Long> cache) {
        // An object already managed at this Realm's path is not written again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PojoBookingDeliver.class);
        // The native table pointer is fetched once and reused by every Table.native* call below.
        long tableNativePtr = table.getNativePtr();
        BookingDeliverColumnInfo columnInfo = (BookingDeliverColumnInfo) realm.getSchema().getColumnInfo(PojoBookingDeliver.class);
        long primaryKeyColumnIndex = columnInfo.bookingIdIndex;
        String realmGet$booking_id = object.realmGet$booking_id();
        // Same key lookup as copyOrUpdate: findFirstNull for a null key and findFirstString
        // otherwise; -1 means no row matched.
        long rowIndex = (realmGet$booking_id == null) ? Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex) : Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, realmGet$booking_id);
        if (rowIndex == -1) {
            // Creates the row with its primary key already set, so the key never needs a separate
            // write afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, realmGet$booking_id);
        }
        // Recorded before the links are written, so a PojoCallData item that leads back to this
        // object maps to this row.
        cache.put(object, rowIndex);
        String realmGet$booking_code = object.realmGet$booking_code();
        if (realmGet$booking_code != null) {
            // Non-null strings go through nativeSetString and nulls through nativeSetNull. Every
            // native write here passes false as the trailing flag, unlike the construction-time
            // setters, which pass true.
            Table.nativeSetString(tableNativePtr, columnInfo.bookingCodeIndex, rowIndex, realmGet$booking_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bookingCodeIndex, rowIndex, false);
        }
        String realmGet$detail_id = object.realmGet$detail_id();
        if (realmGet$detail_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailIdIndex, rowIndex, realmGet$detail_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.detailIdIndex, rowIndex, false);
        }
        String realmGet$pickup_id = object.realmGet$pickup_id();
        if (realmGet$pickup_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickupIdIndex, rowIndex, realmGet$pickup_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pickupIdIndex, rowIndex, false);
        }
        String realmGet$created_on = object.realmGet$created_on();
        if (realmGet$created_on != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdOnIndex, rowIndex, realmGet$created_on, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdOnIndex, rowIndex, false);
        }
        String realmGet$updated_on = object.realmGet$updated_on();
        if (realmGet$updated_on != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedOnIndex, rowIndex, realmGet$updated_on, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedOnIndex, rowIndex, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$status_text = object.realmGet$status_text();
        if (realmGet$status_text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusTextIndex, rowIndex, realmGet$status_text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusTextIndex, rowIndex, false);
        }
        String realmGet$service = object.realmGet$service();
        if (realmGet$service != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceIndex, rowIndex, realmGet$service, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceIndex, rowIndex, false);
        }
        String realmGet$serviceCode = object.realmGet$serviceCode();
        if (realmGet$serviceCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceCodeIndex, rowIndex, realmGet$serviceCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceCodeIndex, rowIndex, false);
        }
        String realmGet$serviceName = object.realmGet$serviceName();
        if (realmGet$serviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceNameIndex, rowIndex, realmGet$serviceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceNameIndex, rowIndex, false);
        }
        String realmGet$tariff = object.realmGet$tariff();
        if (realmGet$tariff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tariffIndex, rowIndex, realmGet$tariff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tariffIndex, rowIndex, false);
        }
        String realmGet$insuredValue = object.realmGet$insuredValue();
        if (realmGet$insuredValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.insuredValueIndex, rowIndex, realmGet$insuredValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.insuredValueIndex, rowIndex, false);
        }
        String realmGet$pcs = object.realmGet$pcs();
        if (realmGet$pcs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pcsIndex, rowIndex, realmGet$pcs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pcsIndex, rowIndex, false);
        }
        String realmGet$weight = object.realmGet$weight();
        if (realmGet$weight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, rowIndex, false);
        }
        String realmGet$fromName = object.realmGet$fromName();
        if (realmGet$fromName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromNameIndex, rowIndex, realmGet$fromName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromNameIndex, rowIndex, false);
        }
        String realmGet$fromEmail = object.realmGet$fromEmail();
        if (realmGet$fromEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromEmailIndex, rowIndex, realmGet$fromEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromEmailIndex, rowIndex, false);
        }
        String realmGet$fromPhone = object.realmGet$fromPhone();
        if (realmGet$fromPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromPhoneIndex, rowIndex, realmGet$fromPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromPhoneIndex, rowIndex, false);
        }
        String realmGet$fromAddress = object.realmGet$fromAddress();
        if (realmGet$fromAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromAddressIndex, rowIndex, realmGet$fromAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromAddressIndex, rowIndex, false);
        }
        String realmGet$fromZipCode = object.realmGet$fromZipCode();
        if (realmGet$fromZipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromZipCodeIndex, rowIndex, realmGet$fromZipCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromZipCodeIndex, rowIndex, false);
        }
        String realmGet$fromCountryCode = object.realmGet$fromCountryCode();
        if (realmGet$fromCountryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromCountryCodeIndex, rowIndex, realmGet$fromCountryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromCountryCodeIndex, rowIndex, false);
        }
        // Required doubles have no null branch; the primitive is written directly.
        Table.nativeSetDouble(tableNativePtr, columnInfo.codAmountIndex, rowIndex, object.realmGet$codAmount(), false);
        String realmGet$toName = object.realmGet$toName();
        if (realmGet$toName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toNameIndex, rowIndex, realmGet$toName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toNameIndex, rowIndex, false);
        }
        String realmGet$to_address = object.realmGet$to_address();
        if (realmGet$to_address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toAddressIndex, rowIndex, realmGet$to_address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toAddressIndex, rowIndex, false);
        }
        String realmGet$to_phone = object.realmGet$to_phone();
        if (realmGet$to_phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toPhoneIndex, rowIndex, realmGet$to_phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toPhoneIndex, rowIndex, false);
        }
        String realmGet$to_zip_code = object.realmGet$to_zip_code();
        if (realmGet$to_zip_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toZipCodeIndex, rowIndex, realmGet$to_zip_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toZipCodeIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.toLatIndex, rowIndex, object.realmGet$to_lat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.toLonIndex, rowIndex, object.realmGet$to_lon(), false);
        String realmGet$received_by = object.realmGet$received_by();
        if (realmGet$received_by != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receivedByIndex, rowIndex, realmGet$received_by, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receivedByIndex, rowIndex, false);
        }
        String realmGet$note = object.realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        String realmGet$referenceCode = object.realmGet$referenceCode();
        if (realmGet$referenceCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referenceCodeIndex, rowIndex, realmGet$referenceCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referenceCodeIndex, rowIndex, false);
        }
        String realmGet$successCode = object.realmGet$successCode();
        if (realmGet$successCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.successCodeIndex, rowIndex, realmGet$successCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.successCodeIndex, rowIndex, false);
        }
        String realmGet$job_type = object.realmGet$job_type();
        if (realmGet$job_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobTypeIndex, rowIndex, realmGet$job_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jobTypeIndex, rowIndex, false);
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
        // Opens the link list of the target row directly by row index.
        OsList listCallAttemptOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.listCallAttemptIndex);
        RealmList<PojoCallData> listCallAttemptList = object.realmGet$listCallAttempt();
        // Equal sizes overwrite positions in place with setRow; otherwise the list is emptied and
        // refilled. Example: 2 stored links and 2 source items give setRow at 0 and 1, while 2
        // stored links and 4 source items remove both and add 4. A null source list empties the
        // stored list.
        if (listCallAttemptList != null && listCallAttemptList.size() == listCallAttemptOsList.size()) {
            int objcount = listCallAttemptList.size();
            for (int i = 0; i < objcount; i++) {
                PojoCallData listCallAttemptItem = listCallAttemptList.get(i);
                // Checks the cache first, so an item already written in this insert is linked
                // rather than inserted again; PojoCallDataProxy.insert adds newly written items to
                // the same cache.
                Long cacheItemIndexlistCallAttempt = cache.get(listCallAttemptItem);
                if (cacheItemIndexlistCallAttempt == null) {
                    cacheItemIndexlistCallAttempt = PojoCallDataProxy.insert(realm, listCallAttemptItem, cache);
                }
                listCallAttemptOsList.setRow(i, cacheItemIndexlistCallAttempt);
            }
        } else {
            // removeAll runs even when the source list is null, so a null list leaves no links
            // behind.
            listCallAttemptOsList.removeAll();
            if (listCallAttemptList != null) {
                for (PojoCallData listCallAttemptItem : listCallAttemptList) {
                    Long cacheItemIndexlistCallAttempt = cache.get(listCallAttemptItem);
                    if (cacheItemIndexlistCallAttempt == null) {
                        cacheItemIndexlistCallAttempt = PojoCallDataProxy.insert(realm, listCallAttemptItem, cache);
                    }
                    listCallAttemptOsList.addRow(cacheItemIndexlistCallAttempt);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.deliveryFailCountIndex, rowIndex, object.realmGet$deliveryFailCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.batteryLevelIndex, rowIndex, object.realmGet$batteryLevel(), false);
        Date realmGet$proceedDate = object.realmGet$proceedDate();
        if (realmGet$proceedDate != null) {
            // The Date is stored through getTime(), its milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.proceedDateIndex, rowIndex, realmGet$proceedDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.proceedDateIndex, rowIndex, false);
        }
        // The int is written as a long, which matches the long-to-int read in realmGet$itemStatus.
        Table.nativeSetLong(tableNativePtr, columnInfo.itemStatusIndex, rowIndex, object.realmGet$itemStatus(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, object.realmGet$isSynced(), false);
        String realmGet$isBrivivanPaid = object.realmGet$isBrivivanPaid();
        if (realmGet$isBrivivanPaid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isBrivivanPaidIndex, rowIndex, realmGet$isBrivivanPaid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isBrivivanPaidIndex, rowIndex, false);
        }
        String realmGet$transaction_id = object.realmGet$transaction_id();
        if (realmGet$transaction_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionIdIndex, rowIndex, realmGet$transaction_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transactionIdIndex, rowIndex, false);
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
     * Builds an unmanaged PojoBookingDeliver from a managed one, following PojoCallData links down
     * to maxDepth. For each source object, the cache records the copy made and the shallowest
     * depth at which it was reached. Shared or cyclic references therefore yield one copy, and an
     * object first met deep in the graph is refilled if it is met again closer to the root.
     */
    public static PojoBookingDeliver createDetachedCopy(PojoBookingDeliver realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> cache) {
        // Past the depth limit, or for a null source, no copy is made and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheEntry<RealmModel> cachedObjectEntry = cache.get(realmObject);

        PojoBookingDeliver unmanagedObject;
        if (cachedObjectEntry == null) {
            unmanagedObject = new PojoBookingDeliver();
            // The new copy is cached before its fields are filled, so a cycle back to realmObject
            // finds it instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheEntry<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at this depth or shallower is already as complete as this call
            // could make it, so it is returned as is. Example: an object copied at depth 0 and met
            // again at depth 2 returns the existing copy. One copied at depth 2 and met again at
            // depth 1 falls through, which lowers minDepth to 1 and refills the copy so its links
            // reach one level further.
            if (currentDepth >= cachedObjectEntry.minDepth) {
                return (PojoBookingDeliver) cachedObjectEntry.object;
            }

            unmanagedObject = (PojoBookingDeliver) cachedObjectEntry.object;
            cachedObjectEntry.minDepth = currentDepth;
        }

        // The unmanaged copy is a plain PojoBookingDeliver, so even the key can be set here.
        unmanagedObject.realmSet$booking_id(realmObject.realmGet$booking_id());
        unmanagedObject.realmSet$booking_code(realmObject.realmGet$booking_code());
        unmanagedObject.realmSet$detail_id(realmObject.realmGet$detail_id());
        unmanagedObject.realmSet$pickup_id(realmObject.realmGet$pickup_id());
        unmanagedObject.realmSet$created_on(realmObject.realmGet$created_on());
        unmanagedObject.realmSet$updated_on(realmObject.realmGet$updated_on());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$status_text(realmObject.realmGet$status_text());
        unmanagedObject.realmSet$service(realmObject.realmGet$service());
        unmanagedObject.realmSet$serviceCode(realmObject.realmGet$serviceCode());
        unmanagedObject.realmSet$serviceName(realmObject.realmGet$serviceName());
        unmanagedObject.realmSet$tariff(realmObject.realmGet$tariff());
        unmanagedObject.realmSet$insuredValue(realmObject.realmGet$insuredValue());
        unmanagedObject.realmSet$pcs(realmObject.realmGet$pcs());
        unmanagedObject.realmSet$weight(realmObject.realmGet$weight());
        unmanagedObject.realmSet$fromName(realmObject.realmGet$fromName());
        unmanagedObject.realmSet$fromEmail(realmObject.realmGet$fromEmail());
        unmanagedObject.realmSet$fromPhone(realmObject.realmGet$fromPhone());
        unmanagedObject.realmSet$fromAddress(realmObject.realmGet$fromAddress());
        unmanagedObject.realmSet$fromZipCode(realmObject.realmGet$fromZipCode());
        unmanagedObject.realmSet$fromCountryCode(realmObject.realmGet$fromCountryCode());
        unmanagedObject.realmSet$codAmount(realmObject.realmGet$codAmount());
        unmanagedObject.realmSet$toName(realmObject.realmGet$toName());
        unmanagedObject.realmSet$to_address(realmObject.realmGet$to_address());
        unmanagedObject.realmSet$to_phone(realmObject.realmGet$to_phone());
        unmanagedObject.realmSet$to_zip_code(realmObject.realmGet$to_zip_code());
        unmanagedObject.realmSet$to_lat(realmObject.realmGet$to_lat());
        unmanagedObject.realmSet$to_lon(realmObject.realmGet$to_lon());
        unmanagedObject.realmSet$received_by(realmObject.realmGet$received_by());
        unmanagedObject.realmSet$note(realmObject.realmGet$note());
        unmanagedObject.realmSet$content(realmObject.realmGet$content());
        unmanagedObject.realmSet$referenceCode(realmObject.realmGet$referenceCode());
        unmanagedObject.realmSet$successCode(realmObject.realmGet$successCode());
        unmanagedObject.realmSet$job_type(realmObject.realmGet$job_type());
        unmanagedObject.realmSet$signatureFileName(realmObject.realmGet$signatureFileName());
        unmanagedObject.realmSet$photoFileName(realmObject.realmGet$photoFileName());

        // Deep copy of listCallAttempt
        if (currentDepth == maxDepth) {
            // At the depth limit links are not followed, and the copy's list is set to null rather
            // than to an empty list.
            unmanagedObject.realmSet$listCallAttempt(null);
        } else {
            RealmList<PojoCallData> managedlistCallAttemptList = realmObject.realmGet$listCallAttempt();
            RealmList<PojoCallData> unmanagedlistCallAttemptList = new RealmList<PojoCallData>();
            // The new list is attached before it is filled; items are copied one level deeper and
            // appended in the managed list's order.
            unmanagedObject.realmSet$listCallAttempt(unmanagedlistCallAttemptList);
            int nextDepth = currentDepth + 1;
            // The size is read once before the loop, and each index is copied in turn.
            int size = managedlistCallAttemptList.size();
            for (int i = 0; i < size; i++) {
                PojoCallData item = PojoCallDataProxy.createDetachedCopy(managedlistCallAttemptList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistCallAttemptList.add(item);
            }
        }

        unmanagedObject.realmSet$deliveryFailCount(realmObject.realmGet$deliveryFailCount());
        unmanagedObject.realmSet$batteryLevel(realmObject.realmGet$batteryLevel());
        unmanagedObject.realmSet$proceedDate(realmObject.realmGet$proceedDate());
        unmanagedObject.realmSet$itemStatus(realmObject.realmGet$itemStatus());
        unmanagedObject.realmSet$isSynced(realmObject.realmGet$isSynced());
        unmanagedObject.realmSet$isBrivivanPaid(realmObject.realmGet$isBrivivanPaid());
        unmanagedObject.realmSet$transaction_id(realmObject.realmGet$transaction_id());
        unmanagedObject.realmSet$brivivanPaymentData(realmObject.realmGet$brivivanPaymentData());

        return unmanagedObject;
    }

    /**
     * Copies every field except booking_id from newObject onto the managed realmObject, which
     * keeps its row and key. Nested PojoCallData items are always copied with update true here,
     * whatever flag started the operation.
     */
    public static PojoBookingDeliver update(Realm realm, PojoBookingDeliver realmObject, PojoBookingDeliver newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$booking_code(newObject.realmGet$booking_code());
        realmObject.realmSet$detail_id(newObject.realmGet$detail_id());
        realmObject.realmSet$pickup_id(newObject.realmGet$pickup_id());
        realmObject.realmSet$created_on(newObject.realmGet$created_on());
        realmObject.realmSet$updated_on(newObject.realmGet$updated_on());
        realmObject.realmSet$status(newObject.realmGet$status());
        realmObject.realmSet$status_text(newObject.realmGet$status_text());
        realmObject.realmSet$service(newObject.realmGet$service());
        realmObject.realmSet$serviceCode(newObject.realmGet$serviceCode());
        realmObject.realmSet$serviceName(newObject.realmGet$serviceName());
        realmObject.realmSet$tariff(newObject.realmGet$tariff());
        realmObject.realmSet$insuredValue(newObject.realmGet$insuredValue());
        realmObject.realmSet$pcs(newObject.realmGet$pcs());
        realmObject.realmSet$weight(newObject.realmGet$weight());
        realmObject.realmSet$fromName(newObject.realmGet$fromName());
        realmObject.realmSet$fromEmail(newObject.realmGet$fromEmail());
        realmObject.realmSet$fromPhone(newObject.realmGet$fromPhone());
        realmObject.realmSet$fromAddress(newObject.realmGet$fromAddress());
        realmObject.realmSet$fromZipCode(newObject.realmGet$fromZipCode());
        realmObject.realmSet$fromCountryCode(newObject.realmGet$fromCountryCode());
        realmObject.realmSet$codAmount(newObject.realmGet$codAmount());
        realmObject.realmSet$toName(newObject.realmGet$toName());
        realmObject.realmSet$to_address(newObject.realmGet$to_address());
        realmObject.realmSet$to_phone(newObject.realmGet$to_phone());
        realmObject.realmSet$to_zip_code(newObject.realmGet$to_zip_code());
        realmObject.realmSet$to_lat(newObject.realmGet$to_lat());
        realmObject.realmSet$to_lon(newObject.realmGet$to_lon());
        realmObject.realmSet$received_by(newObject.realmGet$received_by());
        realmObject.realmSet$note(newObject.realmGet$note());
        realmObject.realmSet$content(newObject.realmGet$content());
        realmObject.realmSet$referenceCode(newObject.realmGet$referenceCode());
        realmObject.realmSet$successCode(newObject.realmGet$successCode());
        realmObject.realmSet$job_type(newObject.realmGet$job_type());
        realmObject.realmSet$signatureFileName(newObject.realmGet$signatureFileName());
        realmObject.realmSet$photoFileName(newObject.realmGet$photoFileName());
        // A null source list takes the else branch, which clears the stored links and adds none.
        RealmList<PojoCallData> listCallAttemptList = newObject.realmGet$listCallAttempt();
        RealmList<PojoCallData> listCallAttemptRealmList = realmObject.realmGet$listCallAttempt();
        if (listCallAttemptList != null && listCallAttemptList.size() == listCallAttemptRealmList.size()) {
            // Lists of equal length are overwritten element by element
            int objects = listCallAttemptList.size();
            for (int i = 0; i < objects; i++) {
                PojoCallData listCallAttemptItem = listCallAttemptList.get(i);
                // Cached items are reused; the others are copied or merged by key through
                // PojoCallDataProxy.copyOrUpdate.
                PojoCallData cacheitemlistCallAttempt = (PojoCallData) cache.get(listCallAttemptItem);
                if (cacheitemlistCallAttempt != null) {
                    listCallAttemptRealmList.set(i, cacheitemlistCallAttempt);
                } else {
                    listCallAttemptRealmList.set(i, PojoCallDataProxy.copyOrUpdate(realm, listCallAttemptItem, true, cache));
                }
            }
        } else {
            // Otherwise the list is cleared and the elements are added again
            listCallAttemptRealmList.clear();
            if (listCallAttemptList != null) {
                for (int i = 0; i < listCallAttemptList.size(); i++) {
                    PojoCallData listCallAttemptItem = listCallAttemptList.get(i);
                    PojoCallData cacheitemlistCallAttempt = (PojoCallData) cache.get(listCallAttemptItem);
                    if (cacheitemlistCallAttempt != null) {
                        listCallAttemptRealmList.add(cacheitemlistCallAttempt);
                    } else {
                        listCallAttemptRealmList.add(PojoCallDataProxy.copyOrUpdate(realm, listCallAttemptItem, true, cache));
                    }
                }
            }
        }
        realmObject.realmSet$deliveryFailCount(newObject.realmGet$deliveryFailCount());
        realmObject.realmSet$batteryLevel(newObject.realmGet$batteryLevel());
        realmObject.realmSet$proceedDate(newObject.realmGet$proceedDate());
        realmObject.realmSet$itemStatus(newObject.realmGet$itemStatus());
        realmObject.realmSet$isSynced(newObject.realmGet$isSynced());
        realmObject.realmSet$isBrivivanPaid(newObject.realmGet$isBrivivanPaid());
        realmObject.realmSet$transaction_id(newObject.realmGet$transaction_id());
        realmObject.realmSet$brivivanPaymentData(newObject.realmGet$brivivanPaymentData());
        return realmObject;
    }

    /**
     * Returns a readable dump of all 45 properties; an object that is no longer valid yields
     * "Invalid object" instead of reading its row.
     */
    @Override
    public String toString() {
        // Checked first because every getter below calls checkIfValid on the Realm before reading.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PojoBookingDeliver = proxy[");
        stringBuilder.append("{booking_id:");
        stringBuilder.append(realmGet$booking_id() != null ? realmGet$booking_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{booking_code:");
        stringBuilder.append(realmGet$booking_code() != null ? realmGet$booking_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detail_id:");
        stringBuilder.append(realmGet$detail_id() != null ? realmGet$detail_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickup_id:");
        stringBuilder.append(realmGet$pickup_id() != null ? realmGet$pickup_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_on:");
        stringBuilder.append(realmGet$created_on() != null ? realmGet$created_on() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated_on:");
        stringBuilder.append(realmGet$updated_on() != null ? realmGet$updated_on() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status_text:");
        stringBuilder.append(realmGet$status_text() != null ? realmGet$status_text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{service:");
        stringBuilder.append(realmGet$service() != null ? realmGet$service() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceCode:");
        stringBuilder.append(realmGet$serviceCode() != null ? realmGet$serviceCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceName:");
        stringBuilder.append(realmGet$serviceName() != null ? realmGet$serviceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tariff:");
        stringBuilder.append(realmGet$tariff() != null ? realmGet$tariff() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{insuredValue:");
        stringBuilder.append(realmGet$insuredValue() != null ? realmGet$insuredValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pcs:");
        stringBuilder.append(realmGet$pcs() != null ? realmGet$pcs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weight:");
        stringBuilder.append(realmGet$weight() != null ? realmGet$weight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromName:");
        stringBuilder.append(realmGet$fromName() != null ? realmGet$fromName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromEmail:");
        stringBuilder.append(realmGet$fromEmail() != null ? realmGet$fromEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromPhone:");
        stringBuilder.append(realmGet$fromPhone() != null ? realmGet$fromPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromAddress:");
        stringBuilder.append(realmGet$fromAddress() != null ? realmGet$fromAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromZipCode:");
        stringBuilder.append(realmGet$fromZipCode() != null ? realmGet$fromZipCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromCountryCode:");
        stringBuilder.append(realmGet$fromCountryCode() != null ? realmGet$fromCountryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codAmount:");
        stringBuilder.append(realmGet$codAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toName:");
        stringBuilder.append(realmGet$toName() != null ? realmGet$toName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{to_address:");
        stringBuilder.append(realmGet$to_address() != null ? realmGet$to_address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{to_phone:");
        stringBuilder.append(realmGet$to_phone() != null ? realmGet$to_phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{to_zip_code:");
        stringBuilder.append(realmGet$to_zip_code() != null ? realmGet$to_zip_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{to_lat:");
        stringBuilder.append(realmGet$to_lat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{to_lon:");
        stringBuilder.append(realmGet$to_lon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{received_by:");
        stringBuilder.append(realmGet$received_by() != null ? realmGet$received_by() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referenceCode:");
        stringBuilder.append(realmGet$referenceCode() != null ? realmGet$referenceCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{successCode:");
        stringBuilder.append(realmGet$successCode() != null ? realmGet$successCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{job_type:");
        stringBuilder.append(realmGet$job_type() != null ? realmGet$job_type() : "null");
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
        stringBuilder.append("{listCallAttempt:");
        // Only the list size is printed, not its elements, so the output stays bounded and does
        // not walk into linked objects.
        stringBuilder.append("RealmList<PojoCallData>[").append(realmGet$listCallAttempt().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryFailCount:");
        stringBuilder.append(realmGet$deliveryFailCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batteryLevel:");
        stringBuilder.append(realmGet$batteryLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{proceedDate:");
        // The cast gives the conditional the type Object, so append(Object) is chosen and the Date
        // is printed through its toString.
        stringBuilder.append(realmGet$proceedDate() != null ? (Object) realmGet$proceedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemStatus:");
        stringBuilder.append(realmGet$itemStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        stringBuilder.append(realmGet$isSynced());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBrivivanPaid:");
        stringBuilder.append(realmGet$isBrivivanPaid() != null ? realmGet$isBrivivanPaid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transaction_id:");
        stringBuilder.append(realmGet$transaction_id() != null ? realmGet$transaction_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brivivanPaymentData:");
        stringBuilder.append(realmGet$brivivanPaymentData() != null ? realmGet$brivivanPaymentData() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, the string returned by e() on the row's table, and the row index, so
     * two proxies of the same row in the same Realm hash alike; field values play no part. Example
     * with both strings null and row index 5: 17 becomes 527, then 16337, then 16337 * 31 + 5 =
     * 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().e();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the 64-bit index into an int, so indices that differ
        // only above bit 31 still hash differently; for a small index such as 5 the folded value
        // is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the Realm path, the e() string of their tables and the
     * row index; stored values are never compared. A plain PojoBookingDeliver never equals a
     * proxy, because the class must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || BookingDeliverRealmProxy.class != o.getClass()) return false;

        BookingDeliverRealmProxy aBookingDeliver = (BookingDeliverRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBookingDeliver.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().e();
        String otherTableName = aBookingDeliver.proxyState.getRow$realm().getTable().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aBookingDeliver.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Holds the column index for each of the 45 persisted properties, looked up by schema name.
     * Every accessor and static helper in the proxy addresses columns through these values.
     */
    public static final class BookingDeliverColumnInfo extends ColumnInfo {
        public long bookingIdIndex;
        public long bookingCodeIndex;
        public long detailIdIndex;
        public long pickupIdIndex;
        public long createdOnIndex;
        public long updatedOnIndex;
        public long statusIndex;
        public long statusTextIndex;
        public long serviceIndex;
        public long serviceCodeIndex;
        public long serviceNameIndex;
        public long tariffIndex;
        public long insuredValueIndex;
        public long pcsIndex;
        public long weightIndex;
        public long fromNameIndex;
        public long fromEmailIndex;
        public long fromPhoneIndex;
        public long fromAddressIndex;
        public long fromZipCodeIndex;
        public long fromCountryCodeIndex;
        public long codAmountIndex;
        public long toNameIndex;
        public long toAddressIndex;
        public long toPhoneIndex;
        public long toZipCodeIndex;
        public long toLatIndex;
        public long toLonIndex;
        public long receivedByIndex;
        public long noteIndex;
        public long contentIndex;
        public long referenceCodeIndex;
        public long successCodeIndex;
        public long jobTypeIndex;
        public long signatureFileNameIndex;
        public long photoFileNameIndex;
        public long listCallAttemptIndex;
        public long deliveryFailCountIndex;
        public long batteryLevelIndex;
        public long proceedDateIndex;
        public long itemStatusIndex;
        public long isSyncedIndex;
        public long isBrivivanPaidIndex;
        public long transactionIdIndex;
        public long brivivanPaymentDataIndex;

        /**
         * super(45) matches the number of indices resolved below. Each lookup uses the schema
         * property name, which differs from the field name where the schema uses snake_case; for
         * example, to_address resolves toAddressIndex.
         */
        public BookingDeliverColumnInfo(OsSchemaInfo originalSchemaInfo) {
            super(45);
            // Reads the description of the PojoBookingDeliver class from the schema actually in
            // use, so the indices reflect that schema's column layout.
            OsObjectSchemaInfo objectSchemaInfo = originalSchemaInfo.getObjectSchemaInfo("PojoBookingDeliver");
            this.bookingIdIndex = getValidColumnIndex("booking_id", objectSchemaInfo);
            this.bookingCodeIndex = getValidColumnIndex("booking_code", objectSchemaInfo);
            this.detailIdIndex = getValidColumnIndex("detail_id", objectSchemaInfo);
            this.pickupIdIndex = getValidColumnIndex("pickup_id", objectSchemaInfo);
            this.createdOnIndex = getValidColumnIndex("created_on", objectSchemaInfo);
            this.updatedOnIndex = getValidColumnIndex("updated_on", objectSchemaInfo);
            this.statusIndex = getValidColumnIndex("status", objectSchemaInfo);
            this.statusTextIndex = getValidColumnIndex("status_text", objectSchemaInfo);
            this.serviceIndex = getValidColumnIndex("service", objectSchemaInfo);
            this.serviceCodeIndex = getValidColumnIndex("serviceCode", objectSchemaInfo);
            this.serviceNameIndex = getValidColumnIndex("serviceName", objectSchemaInfo);
            this.tariffIndex = getValidColumnIndex("tariff", objectSchemaInfo);
            this.insuredValueIndex = getValidColumnIndex("insuredValue", objectSchemaInfo);
            this.pcsIndex = getValidColumnIndex("pcs", objectSchemaInfo);
            this.weightIndex = getValidColumnIndex("weight", objectSchemaInfo);
            this.fromNameIndex = getValidColumnIndex("fromName", objectSchemaInfo);
            this.fromEmailIndex = getValidColumnIndex("fromEmail", objectSchemaInfo);
            this.fromPhoneIndex = getValidColumnIndex("fromPhone", objectSchemaInfo);
            this.fromAddressIndex = getValidColumnIndex("fromAddress", objectSchemaInfo);
            this.fromZipCodeIndex = getValidColumnIndex("fromZipCode", objectSchemaInfo);
            this.fromCountryCodeIndex = getValidColumnIndex("fromCountryCode", objectSchemaInfo);
            this.codAmountIndex = getValidColumnIndex("codAmount", objectSchemaInfo);
            this.toNameIndex = getValidColumnIndex("toName", objectSchemaInfo);
            this.toAddressIndex = getValidColumnIndex("to_address", objectSchemaInfo);
            this.toPhoneIndex = getValidColumnIndex("to_phone", objectSchemaInfo);
            this.toZipCodeIndex = getValidColumnIndex("to_zip_code", objectSchemaInfo);
            this.toLatIndex = getValidColumnIndex("to_lat", objectSchemaInfo);
            this.toLonIndex = getValidColumnIndex("to_lon", objectSchemaInfo);
            this.receivedByIndex = getValidColumnIndex("received_by", objectSchemaInfo);
            this.noteIndex = getValidColumnIndex("note", objectSchemaInfo);
            this.contentIndex = getValidColumnIndex("content", objectSchemaInfo);
            this.referenceCodeIndex = getValidColumnIndex("referenceCode", objectSchemaInfo);
            this.successCodeIndex = getValidColumnIndex("successCode", objectSchemaInfo);
            this.jobTypeIndex = getValidColumnIndex("job_type", objectSchemaInfo);
            this.signatureFileNameIndex = getValidColumnIndex("signatureFileName", objectSchemaInfo);
            this.photoFileNameIndex = getValidColumnIndex("photoFileName", objectSchemaInfo);
            this.listCallAttemptIndex = getValidColumnIndex("listCallAttempt", objectSchemaInfo);
            this.deliveryFailCountIndex = getValidColumnIndex("deliveryFailCount", objectSchemaInfo);
            this.batteryLevelIndex = getValidColumnIndex("batteryLevel", objectSchemaInfo);
            this.proceedDateIndex = getValidColumnIndex("proceedDate", objectSchemaInfo);
            this.itemStatusIndex = getValidColumnIndex("itemStatus", objectSchemaInfo);
            this.isSyncedIndex = getValidColumnIndex("isSynced", objectSchemaInfo);
            this.isBrivivanPaidIndex = getValidColumnIndex("isBrivivanPaid", objectSchemaInfo);
            this.transactionIdIndex = getValidColumnIndex("transaction_id", objectSchemaInfo);
            this.brivivanPaymentDataIndex = getValidColumnIndex("brivivanPaymentData", objectSchemaInfo);
        }

        /**
         * Copies all 45 indices from other into selfinfo. Both must be BookingDeliverColumnInfo,
         * or the casts throw ClassCastException. Every index field has to be listed here, or the
         * destination keeps its old value for any field that is missing.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other, ColumnInfo selfinfo) {
            final BookingDeliverColumnInfo src = (BookingDeliverColumnInfo) other;
            BookingDeliverColumnInfo dst = (BookingDeliverColumnInfo) selfinfo;
            dst.bookingIdIndex = src.bookingIdIndex;
            dst.bookingCodeIndex = src.bookingCodeIndex;
            dst.detailIdIndex = src.detailIdIndex;
            dst.pickupIdIndex = src.pickupIdIndex;
            dst.createdOnIndex = src.createdOnIndex;
            dst.updatedOnIndex = src.updatedOnIndex;
            dst.statusIndex = src.statusIndex;
            dst.statusTextIndex = src.statusTextIndex;
            dst.serviceIndex = src.serviceIndex;
            dst.serviceCodeIndex = src.serviceCodeIndex;
            dst.serviceNameIndex = src.serviceNameIndex;
            dst.tariffIndex = src.tariffIndex;
            dst.insuredValueIndex = src.insuredValueIndex;
            dst.pcsIndex = src.pcsIndex;
            dst.weightIndex = src.weightIndex;
            dst.fromNameIndex = src.fromNameIndex;
            dst.fromEmailIndex = src.fromEmailIndex;
            dst.fromPhoneIndex = src.fromPhoneIndex;
            dst.fromAddressIndex = src.fromAddressIndex;
            dst.fromZipCodeIndex = src.fromZipCodeIndex;
            dst.fromCountryCodeIndex = src.fromCountryCodeIndex;
            dst.codAmountIndex = src.codAmountIndex;
            dst.toNameIndex = src.toNameIndex;
            dst.toAddressIndex = src.toAddressIndex;
            dst.toPhoneIndex = src.toPhoneIndex;
            dst.toZipCodeIndex = src.toZipCodeIndex;
            dst.toLatIndex = src.toLatIndex;
            dst.toLonIndex = src.toLonIndex;
            dst.receivedByIndex = src.receivedByIndex;
            dst.noteIndex = src.noteIndex;
            dst.contentIndex = src.contentIndex;
            dst.referenceCodeIndex = src.referenceCodeIndex;
            dst.successCodeIndex = src.successCodeIndex;
            dst.jobTypeIndex = src.jobTypeIndex;
            dst.signatureFileNameIndex = src.signatureFileNameIndex;
            dst.photoFileNameIndex = src.photoFileNameIndex;
            dst.listCallAttemptIndex = src.listCallAttemptIndex;
            dst.deliveryFailCountIndex = src.deliveryFailCountIndex;
            dst.batteryLevelIndex = src.batteryLevelIndex;
            dst.proceedDateIndex = src.proceedDateIndex;
            dst.itemStatusIndex = src.itemStatusIndex;
            dst.isSyncedIndex = src.isSyncedIndex;
            dst.isBrivivanPaidIndex = src.isBrivivanPaidIndex;
            dst.transactionIdIndex = src.transactionIdIndex;
            dst.brivivanPaymentDataIndex = src.brivivanPaymentDataIndex;
        }
    }
}
