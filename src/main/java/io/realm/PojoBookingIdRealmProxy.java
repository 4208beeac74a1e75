/*
 * Maps PojoBookingId onto a Realm table row. Each realmGet$/realmSet$ override reads or writes one
 * of 35 columns through proxyState, using the column indices in columnInfo, instead of the fields
 * inherited from the base class. The schema builder, FIELD_NAMES and PojoBookingIdColumnInfo list
 * the same 35 names in the same order, and booking_id is the key used to find rows. copyOrUpdate,
 * copy, update and insert move a plain PojoBookingId into a realm, pass the vendor_insurance link
 * on to PojoVendorInsuranceRealmProxy, and share one cache map so that one source object yields
 * one row; createDetachedCopy goes the other way, down to a depth limit. Every accessor
 * dereferences proxyState and columnInfo, which only d() assigns, so d() must have run before any
 * field access.
 */
package io.realm;

import app.booking.proxy.G;
import app.booking.proxy.W;
import f.c.a.c_2;
import f.c.a.s;
import f.c.a.u;
import app.booking.proxy.ba;
import app.booking.proxy.e_2;
import app.booking.proxy.ka;
import app.booking.proxy.ma;

import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoVendorInsurance;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Extends PojoBookingId so callers can hold it as the plain type, and overrides every
 * realmGet$/realmSet$ pair so values come from the row held by proxyState rather than from
 * inherited fields. The static methods are used without an instance and take the target realm as
 * ba.
 */
public class PojoBookingIdRealmProxy extends PojoBookingId
    implements s, G {

  /**
   * Built once during class initialization by createExpectedObjectSchemaInfo. That method reads no
   * other static field, so its place before the FIELD_NAMES block causes no ordering problem, and
   * getExpectedObjectSchemaInfo returns this same instance on every call.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo =
      createExpectedObjectSchemaInfo();

  /**
   * The 35 persisted field names, in the same order as the schema builder calls and the
   * PojoBookingIdColumnInfo constructor, wrapped with Collections.unmodifiableList so callers
   * cannot add or remove names. Adding a field means adding it in all three places.
   */
  public static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>(35);
    fieldNames.add("booking_id");
    fieldNames.add("booking_code");
    fieldNames.add("detail_id");
    fieldNames.add("pickup_id");
    fieldNames.add("created_on");
    fieldNames.add("updated_on");
    fieldNames.add("status");
    fieldNames.add("status_text");
    fieldNames.add("service");
    fieldNames.add("tariff");
    fieldNames.add("fromName");
    fieldNames.add("fromEmail");
    fieldNames.add("fromPhone");
    fieldNames.add("fromAddress");
    fieldNames.add("fromZipCode");
    fieldNames.add("fromCountryCode");
    fieldNames.add("codAmount");
    fieldNames.add("toName");
    fieldNames.add("to_address");
    fieldNames.add("to_phone");
    fieldNames.add("to_zip_code");
    fieldNames.add("received_by");
    fieldNames.add("note");
    fieldNames.add("content");
    fieldNames.add("referenceCode");
    fieldNames.add("signatureFileName");
    fieldNames.add("photoFileName");
    fieldNames.add("insured_value");
    fieldNames.add("isScanned");
    fieldNames.add("vendor_insurance");
    fieldNames.add("to_tariff_code");
    fieldNames.add("from_tariff_code");
    fieldNames.add("pcs");
    fieldNames.add("weight");
    fieldNames.add("popId");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Column indices for this object's table, cast from context.c() in d(). Every accessor passes
   * one of its fields as the column argument, so accessors fail with NullPointerException until
   * d() has set it.
   */
  public PojoBookingIdColumnInfo columnInfo;
  /**
   * Per-object state created in d(). Every accessor calls c() and d() on it, and e() returns it,
   * so copyOrUpdate, insert and the vendor_insurance setter can reach the row of any proxy through
   * the s interface.
   */
  public W<PojoBookingId> proxyState;

  public PojoBookingIdRealmProxy() {
    proxyState.k();
  }

  /**
   * Fills columnInfo and proxyState from the entry returned by e_2.c.get(). The null check lets
   * the body run only once, and later calls keep the first values. copyOrUpdate fills that same
   * entry with contextEntry.a(...) just before it constructs a proxy.
   */
  @Override
  public void d() {
    if (proxyState != null) {
      return;
    }
    final e_2.a_2 context = e_2.c.get();
    columnInfo = (PojoBookingIdColumnInfo) context.c();
    proxyState = new W<PojoBookingId>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  /**
   * Reads the primary key column. Like every getter here, it calls proxyState.c().c() before
   * touching the row, then passes the index from columnInfo to the row's reader.
   */
  @Override
  public String realmGet$booking_id() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.bookingIdIndex);
  }

  /**
   * Never writes the key: when proxyState.f() is true the value is ignored, otherwise the call
   * ends in RealmException. This is why copy passes booking_id to realm.a(...) at row creation and
   * why copy and update skip this setter.
   */
  @Override
  public void realmSet$booking_id(String value) {
    if (proxyState.f()) {
      return;
    }
    proxyState.c().c();
    throw new RealmException("Primary key field 'booking_id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$booking_code() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.bookingCodeIndex);
  }

  /**
   * Pattern shared by every nullable String setter in this class; the others differ only in the
   * columnInfo index. In both branches a null value goes to a separate call instead of being
   * passed to the string writer.
   */
  @Override
  public void realmSet$booking_code(String value) {
    // Two write paths, chosen by proxyState.f(). When it is true, the write goes through the table
    // obtained from row.a(), addressed by column index and row.getIndex(), with a trailing true.
    // When it is false, proxyState.c().c() is called first, as in the getters, and the write goes
    // to the row object itself.
    if (proxyState.f()) {
      // In the f() path nothing is written unless proxyState.a() is also true; otherwise the value
      // is dropped without an error.
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      // Null uses the three-argument table call and a non-null string the four-argument one; both
      // keep the trailing true.
      if (value == null) {
        row.a().a(columnInfo.bookingCodeIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.bookingCodeIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    // Null goes to i(index) and returns early, so setString is reached only with a non-null value.
    if (value == null) {
      proxyState.d().i(columnInfo.bookingCodeIndex);
      return;
    }
    proxyState.d().setString(columnInfo.bookingCodeIndex, value);
  }

  @Override
  public String realmGet$detail_id() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.detailIdIndex);
  }

  @Override
  public void realmSet$detail_id(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.detailIdIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.detailIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.detailIdIndex);
      return;
    }
    proxyState.d().setString(columnInfo.detailIdIndex, value);
  }

  @Override
  public String realmGet$pickup_id() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.pickupIdIndex);
  }

  @Override
  public void realmSet$pickup_id(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.pickupIdIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.pickupIdIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.pickupIdIndex);
      return;
    }
    proxyState.d().setString(columnInfo.pickupIdIndex, value);
  }

  @Override
  public String realmGet$created_on() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.createdOnIndex);
  }

  @Override
  public void realmSet$created_on(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.createdOnIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.createdOnIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.createdOnIndex);
      return;
    }
    proxyState.d().setString(columnInfo.createdOnIndex, value);
  }

  @Override
  public String realmGet$updated_on() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.updatedOnIndex);
  }

  @Override
  public void realmSet$updated_on(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.updatedOnIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.updatedOnIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.updatedOnIndex);
      return;
    }
    proxyState.d().setString(columnInfo.updatedOnIndex, value);
  }

  @Override
  public String realmGet$status() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.statusIndex);
  }

  @Override
  public void realmSet$status(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.statusIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.statusIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.statusIndex);
      return;
    }
    proxyState.d().setString(columnInfo.statusIndex, value);
  }

  @Override
  public String realmGet$status_text() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.statusTextIndex);
  }

  @Override
  public void realmSet$status_text(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.statusTextIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.statusTextIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.statusTextIndex);
      return;
    }
    proxyState.d().setString(columnInfo.statusTextIndex, value);
  }

  @Override
  public String realmGet$service() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.serviceIndex);
  }

  @Override
  public void realmSet$service(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.serviceIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.serviceIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.serviceIndex);
      return;
    }
    proxyState.d().setString(columnInfo.serviceIndex, value);
  }

  @Override
  public String realmGet$tariff() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.tariffIndex);
  }

  @Override
  public void realmSet$tariff(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.tariffIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.tariffIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.tariffIndex);
      return;
    }
    proxyState.d().setString(columnInfo.tariffIndex, value);
  }

  /**
   * The from-side and to-side columns use the same setter pattern. Their names mix camelCase
   * (fromName, fromZipCode) and snake_case (to_address, to_zip_code), and they must match the
   * schema strings exactly, because PojoBookingIdColumnInfo resolves each index from those
   * strings.
   */
  @Override
  public String realmGet$fromName() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.fromNameIndex);
  }

  @Override
  public void realmSet$fromName(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.fromNameIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.fromNameIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.fromNameIndex);
      return;
    }
    proxyState.d().setString(columnInfo.fromNameIndex, value);
  }

  @Override
  public String realmGet$fromEmail() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.fromEmailIndex);
  }

  @Override
  public void realmSet$fromEmail(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.fromEmailIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.fromEmailIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.fromEmailIndex);
      return;
    }
    proxyState.d().setString(columnInfo.fromEmailIndex, value);
  }

  @Override
  public String realmGet$fromPhone() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.fromPhoneIndex);
  }

  @Override
  public void realmSet$fromPhone(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.fromPhoneIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.fromPhoneIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.fromPhoneIndex);
      return;
    }
    proxyState.d().setString(columnInfo.fromPhoneIndex, value);
  }

  @Override
  public String realmGet$fromAddress() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.fromAddressIndex);
  }

  @Override
  public void realmSet$fromAddress(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.fromAddressIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.fromAddressIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.fromAddressIndex);
      return;
    }
    proxyState.d().setString(columnInfo.fromAddressIndex, value);
  }

  @Override
  public String realmGet$fromZipCode() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.fromZipCodeIndex);
  }

  @Override
  public void realmSet$fromZipCode(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.fromZipCodeIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.fromZipCodeIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.fromZipCodeIndex);
      return;
    }
    proxyState.d().setString(columnInfo.fromZipCodeIndex, value);
  }

  @Override
  public String realmGet$fromCountryCode() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.fromCountryCodeIndex);
  }

  @Override
  public void realmSet$fromCountryCode(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.fromCountryCodeIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.fromCountryCodeIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.fromCountryCodeIndex);
      return;
    }
    proxyState.d().setString(columnInfo.fromCountryCodeIndex, value);
  }

  /**
   * codAmount is a long stored in an INTEGER column. The getter returns b(index) without a cast,
   * so the full 64-bit range round-trips.
   */
  @Override
  public long realmGet$codAmount() {
    proxyState.c().c();
    return proxyState.d().b(columnInfo.codAmountIndex);
  }

  /**
   * Primitive setters have no null branch because the parameter cannot be null. Each path makes a
   * single write: the table b(...) call with a trailing true when f() holds, or the row's b(index,
   * value) otherwise.
   */
  @Override
  public void realmSet$codAmount(long value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      row.a().b(columnInfo.codAmountIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.c().c();
    proxyState.d().b(columnInfo.codAmountIndex, value);
  }

  /**
   * Note the mixed naming: the Java accessor and schema name is toName, while the neighbouring
   * receiver fields use to_address, to_phone and to_zip_code.
   */
  @Override
  public String realmGet$toName() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.toNameIndex);
  }

  @Override
  public void realmSet$toName(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.toNameIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.toNameIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.toNameIndex);
      return;
    }
    proxyState.d().setString(columnInfo.toNameIndex, value);
  }

  @Override
  public String realmGet$to_address() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.toAddressIndex);
  }

  @Override
  public void realmSet$to_address(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.toAddressIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.toAddressIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.toAddressIndex);
      return;
    }
    proxyState.d().setString(columnInfo.toAddressIndex, value);
  }

  @Override
  public String realmGet$to_phone() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.toPhoneIndex);
  }

  @Override
  public void realmSet$to_phone(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.toPhoneIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.toPhoneIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.toPhoneIndex);
      return;
    }
    proxyState.d().setString(columnInfo.toPhoneIndex, value);
  }

  @Override
  public String realmGet$to_zip_code() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.toZipCodeIndex);
  }

  @Override
  public void realmSet$to_zip_code(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.toZipCodeIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.toZipCodeIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.toZipCodeIndex);
      return;
    }
    proxyState.d().setString(columnInfo.toZipCodeIndex, value);
  }

  @Override
  public String realmGet$received_by() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.receivedByIndex);
  }

  @Override
  public void realmSet$received_by(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.receivedByIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.receivedByIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.receivedByIndex);
      return;
    }
    proxyState.d().setString(columnInfo.receivedByIndex, value);
  }

  @Override
  public String realmGet$note() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.noteIndex);
  }

  @Override
  public void realmSet$note(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.noteIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.noteIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.noteIndex);
      return;
    }
    proxyState.d().setString(columnInfo.noteIndex, value);
  }

  @Override
  public String realmGet$content() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.contentIndex);
  }

  @Override
  public void realmSet$content(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.contentIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.contentIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.contentIndex);
      return;
    }
    proxyState.d().setString(columnInfo.contentIndex, value);
  }

  @Override
  public String realmGet$referenceCode() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.referenceCodeIndex);
  }

  @Override
  public void realmSet$referenceCode(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.referenceCodeIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.referenceCodeIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.referenceCodeIndex);
      return;
    }
    proxyState.d().setString(columnInfo.referenceCodeIndex, value);
  }

  @Override
  public String realmGet$signatureFileName() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.signatureFileNameIndex);
  }

  @Override
  public void realmSet$signatureFileName(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.signatureFileNameIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.signatureFileNameIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.signatureFileNameIndex);
      return;
    }
    proxyState.d().setString(columnInfo.signatureFileNameIndex, value);
  }

  @Override
  public String realmGet$photoFileName() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.photoFileNameIndex);
  }

  @Override
  public void realmSet$photoFileName(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.photoFileNameIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.photoFileNameIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.photoFileNameIndex);
      return;
    }
    proxyState.d().setString(columnInfo.photoFileNameIndex, value);
  }

  /**
   * insured_value is a STRING column like the other text fields, not a number, so it goes through
   * the same null-aware string writes and reads back exactly the text that was set.
   */
  @Override
  public String realmGet$insured_value() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.insuredValueIndex);
  }

  @Override
  public void realmSet$insured_value(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.insuredValueIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.insuredValueIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.insuredValueIndex);
      return;
    }
    proxyState.d().setString(columnInfo.insuredValueIndex, value);
  }

  /**
   * Reads the BOOLEAN column with d().a(index) and makes no null check, matching the primitive
   * return type.
   */
  @Override
  public boolean realmGet$isScanned() {
    proxyState.c().c();
    return proxyState.d().a(columnInfo.isScannedIndex);
  }

  @Override
  public void realmSet$isScanned(boolean value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      row.a().a(columnInfo.isScannedIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.c().c();
    proxyState.d().a(columnInfo.isScannedIndex, value);
  }

  /**
   * Returns null when d().h(index) is true, so no lookup is attempted for an empty link. Otherwise
   * proxyState.c().a(...) resolves the linked row index from l(index) into a PojoVendorInsurance,
   * with false and an empty list as the last arguments, the same pair copy and copyOrUpdate pass.
   */
  @Override
  public PojoVendorInsurance realmGet$vendor_insurance() {
    proxyState.c().c();
    if (proxyState.d().h(columnInfo.vendorInsuranceIndex)) {
      return null;
    }
    return proxyState.c().a(PojoVendorInsurance.class, proxyState.d().l(columnInfo.vendorInsuranceIndex), false, Collections.<String>emptyList());
  }

  /**
   * The only setter for a link column. A link stores the row index of its target, read from ((s)
   * value).e().d().getIndex(), so the value must be a proxy with its own row by the time the link
   * is written.
   */
  @Override
  public void realmSet$vendor_insurance(PojoVendorInsurance value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      // In the f() path the whole call is skipped when proxyState.b() contains the name
      // vendor_insurance, before any conversion of value.
      if (proxyState.b().contains("vendor_insurance")) {
        return;
      }
      // A value for which ma.isManaged returns false is replaced by the result of ((ba)
      // proxyState.c()).d(value). Without this step, the later cast to s would fail for a plain
      // PojoVendorInsurance.
      if (value != null) {
        boolean isManaged = ma.isManaged(value);
        if (!isManaged) {
          value = ((ba) proxyState.c()).d(value);
        }
      }

      u row = proxyState.d();
      // Null clears the link with g(index) rather than writing a row index.
      if (value == null) {
        row.g(columnInfo.vendorInsuranceIndex);
      } else {
        // In both branches, proxyState.a(value) is called with the target before its row index is
        // written.
        proxyState.a(value);
        row.a().a(columnInfo.vendorInsuranceIndex, row.getIndex(), ((s) value).e().d().getIndex(), true);
      }
      return;
    }
    // This branch does no conversion, so a non-null value must already implement s; otherwise the
    // cast below throws ClassCastException.
    proxyState.c().c();
    if (value == null) {
      proxyState.d().g(columnInfo.vendorInsuranceIndex);
      return;
    }
    proxyState.a(value);
    proxyState.d().a(columnInfo.vendorInsuranceIndex, ((s) value).e().d().getIndex());
  }

  @Override
  public String realmGet$to_tariff_code() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.toTariffCodeIndex);
  }

  @Override
  public void realmSet$to_tariff_code(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.toTariffCodeIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.toTariffCodeIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.toTariffCodeIndex);
      return;
    }
    proxyState.d().setString(columnInfo.toTariffCodeIndex, value);
  }

  @Override
  public String realmGet$from_tariff_code() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.fromTariffCodeIndex);
  }

  @Override
  public void realmSet$from_tariff_code(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.fromTariffCodeIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.fromTariffCodeIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.fromTariffCodeIndex);
      return;
    }
    proxyState.d().setString(columnInfo.fromTariffCodeIndex, value);
  }

  /**
   * The column holds a 64-bit value and the getter narrows it with (int), keeping only the low 32
   * bits: a stored 4294967297 reads back as 1. Values written through realmSet$pcs or insert come
   * from an int and always fit.
   */
  @Override
  public int realmGet$pcs() {
    proxyState.c().c();
    return (int) proxyState.d().b(columnInfo.pcsIndex);
  }

  /**
   * The int parameter is widened to long for the same b(...) calls that codAmount and popId use.
   */
  @Override
  public void realmSet$pcs(int value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      row.a().b(columnInfo.pcsIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.c().c();
    proxyState.d().b(columnInfo.pcsIndex, value);
  }

  /**
   * weight is the only DOUBLE column. It is read with k(index) and written with the double
   * overloads of a(...) in both setter branches.
   */
  @Override
  public double realmGet$weight() {
    proxyState.c().c();
    return proxyState.d().k(columnInfo.weightIndex);
  }

  @Override
  public void realmSet$weight(double value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      row.a().a(columnInfo.weightIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.c().c();
    proxyState.d().a(columnInfo.weightIndex, value);
  }

  /**
   * popId uses the same long read and write calls as codAmount.
   */
  @Override
  public long realmGet$popId() {
    proxyState.c().c();
    return proxyState.d().b(columnInfo.popIdIndex);
  }

  @Override
  public void realmSet$popId(long value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      u row = proxyState.d();
      row.a().b(columnInfo.popIdIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.c().c();
    proxyState.d().b(columnInfo.popIdIndex, value);
  }

  /**
   * Describes the PojoBookingId table. The builder is created with the class name and a count of
   * 35, receives one call per field in FIELD_NAMES order, and builder.a() returns the result.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("PojoBookingId", 35, 0);
    // booking_id is the only entry whose first two flags are true; copyOrUpdate, copy and insert
    // all treat it as the key for finding or creating a row.
    builder.a("booking_id", RealmFieldType.STRING, true, true, false);
    builder.a("booking_code", RealmFieldType.STRING, false, false, false);
    builder.a("detail_id", RealmFieldType.STRING, false, false, false);
    builder.a("pickup_id", RealmFieldType.STRING, false, false, false);
    builder.a("created_on", RealmFieldType.STRING, false, false, false);
    builder.a("updated_on", RealmFieldType.STRING, false, false, false);
    builder.a("status", RealmFieldType.STRING, false, false, false);
    builder.a("status_text", RealmFieldType.STRING, false, false, false);
    builder.a("service", RealmFieldType.STRING, false, false, false);
    builder.a("tariff", RealmFieldType.STRING, false, false, false);
    builder.a("fromName", RealmFieldType.STRING, false, false, false);
    builder.a("fromEmail", RealmFieldType.STRING, false, false, false);
    builder.a("fromPhone", RealmFieldType.STRING, false, false, false);
    builder.a("fromAddress", RealmFieldType.STRING, false, false, false);
    builder.a("fromZipCode", RealmFieldType.STRING, false, false, false);
    builder.a("fromCountryCode", RealmFieldType.STRING, false, false, false);
    // The five primitive columns (codAmount, isScanned, pcs, weight, popId) are the only ones
    // whose last flag is true. Every STRING column passes false there, matching the null branches
    // in their setters and in insert.
    builder.a("codAmount", RealmFieldType.INTEGER, false, false, true);
    builder.a("toName", RealmFieldType.STRING, false, false, false);
    builder.a("to_address", RealmFieldType.STRING, false, false, false);
    builder.a("to_phone", RealmFieldType.STRING, false, false, false);
    builder.a("to_zip_code", RealmFieldType.STRING, false, false, false);
    builder.a("received_by", RealmFieldType.STRING, false, false, false);
    builder.a("note", RealmFieldType.STRING, false, false, false);
    builder.a("content", RealmFieldType.STRING, false, false, false);
    builder.a("referenceCode", RealmFieldType.STRING, false, false, false);
    builder.a("signatureFileName", RealmFieldType.STRING, false, false, false);
    builder.a("photoFileName", RealmFieldType.STRING, false, false, false);
    builder.a("insured_value", RealmFieldType.STRING, false, false, false);
    builder.a("isScanned", RealmFieldType.BOOLEAN, false, false, true);
    // The link column uses the three-argument overload, which names its target class,
    // PojoVendorInsurance, in place of the flags.
    builder.a("vendor_insurance", RealmFieldType.OBJECT, "PojoVendorInsurance");
    builder.a("to_tariff_code", RealmFieldType.STRING, false, false, false);
    builder.a("from_tariff_code", RealmFieldType.STRING, false, false, false);
    builder.a("pcs", RealmFieldType.INTEGER, false, false, true);
    builder.a("weight", RealmFieldType.DOUBLE, false, false, true);
    builder.a("popId", RealmFieldType.INTEGER, false, false, true);
    return builder.a();
  }

  /**
   * Returns the instance built at class initialization instead of building a new one;
   * createExpectedObjectSchemaInfo builds a fresh one on each call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a new PojoBookingIdColumnInfo for the given schema on every call.
   */
  public static PojoBookingIdColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new PojoBookingIdColumnInfo(schemaInfo);
  }

  /**
   * Exposes proxyState through the s interface; the static methods read it as ((s) object).e() to
   * reach another proxy's realm and row.
   */
  @Override
  public W<?> e() {
    return proxyState;
  }

  /**
   * Must match the name passed to the schema builder and to schemaInfo.a in
   * PojoBookingIdColumnInfo.
   */
  public static String getTableName() {
    return "PojoBookingId";
  }

  /**
   * Returns a managed PojoBookingId for object in realm. A proxy of the same realm is returned
   * unchanged, and an object already in cache returns its earlier copy. Otherwise, when update is
   * true and a row is found under its booking_id, update overwrites that row; in every other case
   * copy creates a new row.
   */
  public static PojoBookingId copyOrUpdate(ba realm, PojoBookingId object, boolean update,
      Map<ka, s> cache) {
    if (object instanceof s) {
      s proxy = (s) object;
      W<?> proxyState = proxy.e();
      // An object whose proxyState returns null from c() skips both realm checks and is treated
      // like an unmanaged object.
      if (proxyState.c() != null) {
        e_2 otherRealm =  proxyState.c();
        // Field d of the two realm objects must be equal, or the copy is refused with
        // IllegalArgumentException before any other check.
        if(otherRealm.d != realm.d) {
          throw new java.lang.IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An equal r() value means the object already lives in this realm, so it is returned as
        // is, with no copy and no cache entry.
        if(otherRealm.r().equals(realm.r())) {
          return object;
        }
      }
    }
    final e_2.a_2 contextEntry = e_2.c.get();
    // Checked after the realm checks, so a source met twice during one run, for example through
    // two links, maps to the same managed object.
    s cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PojoBookingId) cachedRealmObject;
    }

    PojoBookingId realmObject = null;
    boolean canUpdate = update;
    // With update false the lookup is skipped, and copy is called without checking for an existing
    // row with this key.
    if (canUpdate) {
      Table table = realm.c(PojoBookingId.class);
      // The key column index comes from the realm's column info for PojoBookingId, because no
      // proxy and so no columnInfo field exists yet.
      long pkColumnIndex = ((PojoBookingIdColumnInfo) realm.s().a(PojoBookingId.class)).bookingIdIndex;
      long rowIndex;
      String value = object.realmGet$booking_id();
      // A null booking_id is looked up with table.d(index), and any other value with
      // table.a(index, value).
      if (value == null) {
        rowIndex = table.d(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, value);
      }
      // -1 means no row carries this key, so canUpdate becomes false and the call falls through to
      // copy. Example: with update true and the key found at row 7, update(...) runs on row 7;
      // with the key not found, copy(...) runs with update still true and passes that flag on to
      // vendor_insurance.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // contextEntry.a(...) stores realm, the row from table.i(rowIndex), the column info and
        // the two trailing arguments before the proxy is constructed. The finally block always
        // calls contextEntry.a() afterwards, whether or not construction throws.
        try {
          contextEntry.a(realm, table.i(rowIndex), realm.s().a(PojoBookingId.class), false, Collections.<String> emptyList());
          realmObject = new PojoBookingIdRealmProxy();
          // Cached before update writes any field, in the same order copy uses.
          cache.put(object, (s) realmObject);
        } finally {
          contextEntry.a();
        }
      }
    }

    // update runs only when a row was found; copy is called with the caller's original flag
    // otherwise.
    return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  /**
   * Creates a new row for newObject and copies its fields in through the managed setters, so each
   * write takes the same path as a normal field assignment. booking_id goes in at creation through
   * realm.a(...), and the other 34 fields follow in FIELD_NAMES order.
   */
  public static PojoBookingId copy(ba realm, PojoBookingId newObject, boolean update,
      Map<ka, s> cache) {
    // Returns the earlier copy if newObject was already handled in this run, so no second row is
    // created for the same source.
    s cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PojoBookingId) cachedRealmObject;
    }

    PojoBookingId realmObject = realm.a(PojoBookingId.class, newObject.realmGet$booking_id(), false, Collections.<String>emptyList());
    // Stored before any field is set, so recursion through vendor_insurance that reaches newObject
    // again gets this object back from the check above.
    cache.put(newObject, (s) realmObject);

    PojoBookingId realmObjectSource = newObject;
    PojoBookingId realmObjectCopy = realmObject;

    realmObjectCopy.realmSet$booking_code(realmObjectSource.realmGet$booking_code());
    realmObjectCopy.realmSet$detail_id(realmObjectSource.realmGet$detail_id());
    realmObjectCopy.realmSet$pickup_id(realmObjectSource.realmGet$pickup_id());
    realmObjectCopy.realmSet$created_on(realmObjectSource.realmGet$created_on());
    realmObjectCopy.realmSet$updated_on(realmObjectSource.realmGet$updated_on());
    realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
    realmObjectCopy.realmSet$status_text(realmObjectSource.realmGet$status_text());
    realmObjectCopy.realmSet$service(realmObjectSource.realmGet$service());
    realmObjectCopy.realmSet$tariff(realmObjectSource.realmGet$tariff());
    realmObjectCopy.realmSet$fromName(realmObjectSource.realmGet$fromName());
    realmObjectCopy.realmSet$fromEmail(realmObjectSource.realmGet$fromEmail());
    realmObjectCopy.realmSet$fromPhone(realmObjectSource.realmGet$fromPhone());
    realmObjectCopy.realmSet$fromAddress(realmObjectSource.realmGet$fromAddress());
    realmObjectCopy.realmSet$fromZipCode(realmObjectSource.realmGet$fromZipCode());
    realmObjectCopy.realmSet$fromCountryCode(realmObjectSource.realmGet$fromCountryCode());
    realmObjectCopy.realmSet$codAmount(realmObjectSource.realmGet$codAmount());
    realmObjectCopy.realmSet$toName(realmObjectSource.realmGet$toName());
    realmObjectCopy.realmSet$to_address(realmObjectSource.realmGet$to_address());
    realmObjectCopy.realmSet$to_phone(realmObjectSource.realmGet$to_phone());
    realmObjectCopy.realmSet$to_zip_code(realmObjectSource.realmGet$to_zip_code());
    realmObjectCopy.realmSet$received_by(realmObjectSource.realmGet$received_by());
    realmObjectCopy.realmSet$note(realmObjectSource.realmGet$note());
    realmObjectCopy.realmSet$content(realmObjectSource.realmGet$content());
    realmObjectCopy.realmSet$referenceCode(realmObjectSource.realmGet$referenceCode());
    realmObjectCopy.realmSet$signatureFileName(realmObjectSource.realmGet$signatureFileName());
    realmObjectCopy.realmSet$photoFileName(realmObjectSource.realmGet$photoFileName());
    realmObjectCopy.realmSet$insured_value(realmObjectSource.realmGet$insured_value());
    realmObjectCopy.realmSet$isScanned(realmObjectSource.realmGet$isScanned());

    // The link is resolved in three ways: null clears it, a source already in cache reuses its
    // managed copy, and anything else goes through PojoVendorInsuranceRealmProxy.copyOrUpdate with
    // the same update flag and cache.
    PojoVendorInsurance vendor_insuranceObj = realmObjectSource.realmGet$vendor_insurance();
    if (vendor_insuranceObj == null) {
      realmObjectCopy.realmSet$vendor_insurance(null);
    } else {
      PojoVendorInsurance cachevendor_insurance = (PojoVendorInsurance) cache.get(vendor_insuranceObj);
      if (cachevendor_insurance != null) {
        realmObjectCopy.realmSet$vendor_insurance(cachevendor_insurance);
      } else {
        realmObjectCopy.realmSet$vendor_insurance(PojoVendorInsuranceRealmProxy.copyOrUpdate(realm, vendor_insuranceObj, update, cache));
      }
    }
    realmObjectCopy.realmSet$to_tariff_code(realmObjectSource.realmGet$to_tariff_code());
    realmObjectCopy.realmSet$from_tariff_code(realmObjectSource.realmGet$from_tariff_code());
    realmObjectCopy.realmSet$pcs(realmObjectSource.realmGet$pcs());
    realmObjectCopy.realmSet$weight(realmObjectSource.realmGet$weight());
    realmObjectCopy.realmSet$popId(realmObjectSource.realmGet$popId());
    return realmObject;
  }

  /**
   * Writes object into realm and returns its row index without building a proxy. Unlike copy, it
   * writes each column with the static native Table setters on tableNativePtr. When a row with the
   * same booking_id already exists, that row is reused, so a second insert of the same key
   * overwrites the first row's columns.
   */
  public static long insert(ba realm, PojoBookingId object, Map<ka, Long> cache) {
    // A proxy already in this realm, compared by r(), is not written again; its own row index is
    // returned instead.
    if (object instanceof s && ((s) object).e().c() != null && ((s) object).e().c().r().equals(realm.r())) {
      return ((s) object).e().d().getIndex();
    }
    Table table = realm.c(PojoBookingId.class);
    long tableNativePtr = table.getNativePtr();
    PojoBookingIdColumnInfo columnInfo = (PojoBookingIdColumnInfo) realm.s().a(PojoBookingId.class);
    long pkColumnIndex = columnInfo.bookingIdIndex;
    long rowIndex;
    String primaryKeyValue = object.realmGet$booking_id();
    // A null key is searched with nativeFindFirstNull and any other key with
    // nativeFindFirstString. -1 from either means no match, and createRowWithPrimaryKey then adds
    // a row holding this key.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The row index is cached, keyed by the source object, before the columns are written, so a
    // later link to the same object reuses this row.
    cache.put(object, rowIndex);
    // Each String column is set with nativeSetString when non-null and with nativeSetNull
    // otherwise, so a null field always replaces an older value in a reused row.
    String realmGet$booking_code = object.realmGet$booking_code();
    if (realmGet$booking_code != null) {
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
    String realmGet$tariff = object.realmGet$tariff();
    if (realmGet$tariff != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tariffIndex, rowIndex, realmGet$tariff, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.tariffIndex, rowIndex, false);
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
    // Primitive columns are written without a condition, so a default 0 or false in object still
    // replaces what the row held.
    Table.nativeSetLong(tableNativePtr, columnInfo.codAmountIndex, rowIndex, object.realmGet$codAmount(), false);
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
    String realmGet$insured_value = object.realmGet$insured_value();
    if (realmGet$insured_value != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.insuredValueIndex, rowIndex, realmGet$insured_value, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.insuredValueIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isScannedIndex, rowIndex, object.realmGet$isScanned(), false);

    // The link target comes from cache if this run already inserted it. Otherwise
    // PojoVendorInsuranceRealmProxy.insert writes it first and returns its row index, which
    // nativeSetLink stores. A null target calls nativeNullifyLink, clearing any link left on a
    // reused row.
    PojoVendorInsurance vendor_insuranceObj = object.realmGet$vendor_insurance();
    if (vendor_insuranceObj != null) {
      Long cachevendor_insurance = cache.get(vendor_insuranceObj);
      if (cachevendor_insurance == null) {
        cachevendor_insurance = PojoVendorInsuranceRealmProxy.insert(realm, vendor_insuranceObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.vendorInsuranceIndex, rowIndex, cachevendor_insurance, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.vendorInsuranceIndex, rowIndex);
    }
    String realmGet$to_tariff_code = object.realmGet$to_tariff_code();
    if (realmGet$to_tariff_code != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.toTariffCodeIndex, rowIndex, realmGet$to_tariff_code, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.toTariffCodeIndex, rowIndex, false);
    }
    String realmGet$from_tariff_code = object.realmGet$from_tariff_code();
    if (realmGet$from_tariff_code != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fromTariffCodeIndex, rowIndex, realmGet$from_tariff_code, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fromTariffCodeIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.pcsIndex, rowIndex, object.realmGet$pcs(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.weightIndex, rowIndex, object.realmGet$weight(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.popIdIndex, rowIndex, object.realmGet$popId(), false);
    // Returns the index of the row that was found or created.
    return rowIndex;
  }

  /**
   * Combines r(), the table name from d().a().e() and the row index, the same three values equals
   * compares, so equal proxies hash alike. Example with both strings null and row 5: 31*17 = 527,
   * then 31*527 = 16337, then 31*16337 + 5 = 506452.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.c().r();
    String tableName = proxyState.d().a().e();
    long rowIndex = proxyState.d().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int by xor-ing its high half into its low half: row
    // 4294967299 (2^32 + 3) gives 4294967299 ^ 1 = 4294967298, whose low 32 bits are 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if both are exactly this class and point at the same row: same r(),
   * same table name and same row index. Field values are not compared, so two rows with identical
   * contents stay unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Uses getClass() rather than instanceof, so a plain PojoBookingId or any subclass of this
    // proxy never equals it.
    if (PojoBookingIdRealmProxy.class != o.getClass()) return false;
    PojoBookingIdRealmProxy aPojoBookingId = (PojoBookingIdRealmProxy)o;

    String path = proxyState.c().r();
    String otherPath = aPojoBookingId.proxyState.c().r();
    // Null-aware comparison: two null paths count as equal, while one null and one non-null count
    // as different.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().a().e();
    String otherTableName = aPojoBookingId.proxyState.d().a().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.d().getIndex() != aPojoBookingId.proxyState.d().getIndex()) return false;

    return true;
  }

  /**
   * Builds an unmanaged PojoBookingId holding the values of realmObject, following
   * vendor_insurance one level deeper per link. cache maps each source to its copy and the depth
   * at which that copy was filled, so a source reached twice yields one copy.
   */
  public static PojoBookingId createDetachedCopy(PojoBookingId realmObject, int currentDepth, int maxDepth, Map<ka, s.a_2<ka>> cache) {
    // Returns null for null input or once currentDepth passes maxDepth. With maxDepth 0, the top
    // object is copied at depth 0 and its vendor_insurance is requested at depth 1.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    s.a_2<ka> cachedObject = cache.get(realmObject);
    PojoBookingId unmanagedObject;
    if (cachedObject == null) {
      // The new instance is the base class PojoBookingId, not this proxy, so realmSet$booking_id
      // below calls the base class setter instead of the RealmException path in this class.
      unmanagedObject = new PojoBookingId();
      // Cached before the fields are filled, so a cycle that reaches realmObject again at the same
      // or a greater depth returns this copy instead of recursing.
      cache.put(realmObject, new s.a_2<ka>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy; refill it when reached at a lower depth than before.
      if (currentDepth >= cachedObject.a) {
        return (PojoBookingId)cachedObject.b;
      } else {
        unmanagedObject = (PojoBookingId)cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    PojoBookingId unmanagedCopy = unmanagedObject;
    PojoBookingId realmSource = realmObject;
    unmanagedCopy.realmSet$booking_id(realmSource.realmGet$booking_id());
    unmanagedCopy.realmSet$booking_code(realmSource.realmGet$booking_code());
    unmanagedCopy.realmSet$detail_id(realmSource.realmGet$detail_id());
    unmanagedCopy.realmSet$pickup_id(realmSource.realmGet$pickup_id());
    unmanagedCopy.realmSet$created_on(realmSource.realmGet$created_on());
    unmanagedCopy.realmSet$updated_on(realmSource.realmGet$updated_on());
    unmanagedCopy.realmSet$status(realmSource.realmGet$status());
    unmanagedCopy.realmSet$status_text(realmSource.realmGet$status_text());
    unmanagedCopy.realmSet$service(realmSource.realmGet$service());
    unmanagedCopy.realmSet$tariff(realmSource.realmGet$tariff());
    unmanagedCopy.realmSet$fromName(realmSource.realmGet$fromName());
    unmanagedCopy.realmSet$fromEmail(realmSource.realmGet$fromEmail());
    unmanagedCopy.realmSet$fromPhone(realmSource.realmGet$fromPhone());
    unmanagedCopy.realmSet$fromAddress(realmSource.realmGet$fromAddress());
    unmanagedCopy.realmSet$fromZipCode(realmSource.realmGet$fromZipCode());
    unmanagedCopy.realmSet$fromCountryCode(realmSource.realmGet$fromCountryCode());
    unmanagedCopy.realmSet$codAmount(realmSource.realmGet$codAmount());
    unmanagedCopy.realmSet$toName(realmSource.realmGet$toName());
    unmanagedCopy.realmSet$to_address(realmSource.realmGet$to_address());
    unmanagedCopy.realmSet$to_phone(realmSource.realmGet$to_phone());
    unmanagedCopy.realmSet$to_zip_code(realmSource.realmGet$to_zip_code());
    unmanagedCopy.realmSet$received_by(realmSource.realmGet$received_by());
    unmanagedCopy.realmSet$note(realmSource.realmGet$note());
    unmanagedCopy.realmSet$content(realmSource.realmGet$content());
    unmanagedCopy.realmSet$referenceCode(realmSource.realmGet$referenceCode());
    unmanagedCopy.realmSet$signatureFileName(realmSource.realmGet$signatureFileName());
    unmanagedCopy.realmSet$photoFileName(realmSource.realmGet$photoFileName());
    unmanagedCopy.realmSet$insured_value(realmSource.realmGet$insured_value());
    unmanagedCopy.realmSet$isScanned(realmSource.realmGet$isScanned());

    // Deep copy of vendor_insurance
    unmanagedCopy.realmSet$vendor_insurance(PojoVendorInsuranceRealmProxy.createDetachedCopy(realmSource.realmGet$vendor_insurance(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$to_tariff_code(realmSource.realmGet$to_tariff_code());
    unmanagedCopy.realmSet$from_tariff_code(realmSource.realmGet$from_tariff_code());
    unmanagedCopy.realmSet$pcs(realmSource.realmGet$pcs());
    unmanagedCopy.realmSet$weight(realmSource.realmGet$weight());
    unmanagedCopy.realmSet$popId(realmSource.realmGet$popId());
    // Returns the copy, whether newly created or a cached one refilled at a smaller depth.
    return unmanagedObject;
  }

  /**
   * Overwrites every column of the managed realmObject except booking_id with the values of
   * newObject and returns realmObject. copyOrUpdate calls it only after finding the row by that
   * key, so the key already matches.
   */
  public static PojoBookingId update(ba realm, PojoBookingId realmObject, PojoBookingId newObject, Map<ka, s> cache) {
    PojoBookingId realmObjectTarget = realmObject;
    PojoBookingId realmObjectSource = newObject;
    realmObjectTarget.realmSet$booking_code(realmObjectSource.realmGet$booking_code());
    realmObjectTarget.realmSet$detail_id(realmObjectSource.realmGet$detail_id());
    realmObjectTarget.realmSet$pickup_id(realmObjectSource.realmGet$pickup_id());
    realmObjectTarget.realmSet$created_on(realmObjectSource.realmGet$created_on());
    realmObjectTarget.realmSet$updated_on(realmObjectSource.realmGet$updated_on());
    realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
    realmObjectTarget.realmSet$status_text(realmObjectSource.realmGet$status_text());
    realmObjectTarget.realmSet$service(realmObjectSource.realmGet$service());
    realmObjectTarget.realmSet$tariff(realmObjectSource.realmGet$tariff());
    realmObjectTarget.realmSet$fromName(realmObjectSource.realmGet$fromName());
    realmObjectTarget.realmSet$fromEmail(realmObjectSource.realmGet$fromEmail());
    realmObjectTarget.realmSet$fromPhone(realmObjectSource.realmGet$fromPhone());
    realmObjectTarget.realmSet$fromAddress(realmObjectSource.realmGet$fromAddress());
    realmObjectTarget.realmSet$fromZipCode(realmObjectSource.realmGet$fromZipCode());
    realmObjectTarget.realmSet$fromCountryCode(realmObjectSource.realmGet$fromCountryCode());
    realmObjectTarget.realmSet$codAmount(realmObjectSource.realmGet$codAmount());
    realmObjectTarget.realmSet$toName(realmObjectSource.realmGet$toName());
    realmObjectTarget.realmSet$to_address(realmObjectSource.realmGet$to_address());
    realmObjectTarget.realmSet$to_phone(realmObjectSource.realmGet$to_phone());
    realmObjectTarget.realmSet$to_zip_code(realmObjectSource.realmGet$to_zip_code());
    realmObjectTarget.realmSet$received_by(realmObjectSource.realmGet$received_by());
    realmObjectTarget.realmSet$note(realmObjectSource.realmGet$note());
    realmObjectTarget.realmSet$content(realmObjectSource.realmGet$content());
    realmObjectTarget.realmSet$referenceCode(realmObjectSource.realmGet$referenceCode());
    realmObjectTarget.realmSet$signatureFileName(realmObjectSource.realmGet$signatureFileName());
    realmObjectTarget.realmSet$photoFileName(realmObjectSource.realmGet$photoFileName());
    realmObjectTarget.realmSet$insured_value(realmObjectSource.realmGet$insured_value());
    realmObjectTarget.realmSet$isScanned(realmObjectSource.realmGet$isScanned());
    // Handles the link the same three ways as copy, except that copyOrUpdate is called with update
    // fixed to true instead of a passed-in flag.
    PojoVendorInsurance vendor_insuranceObj = realmObjectSource.realmGet$vendor_insurance();
    if (vendor_insuranceObj == null) {
      realmObjectTarget.realmSet$vendor_insurance(null);
    } else {
      PojoVendorInsurance cachevendor_insurance = (PojoVendorInsurance) cache.get(vendor_insuranceObj);
      if (cachevendor_insurance != null) {
        realmObjectTarget.realmSet$vendor_insurance(cachevendor_insurance);
      } else {
        realmObjectTarget.realmSet$vendor_insurance(PojoVendorInsuranceRealmProxy.copyOrUpdate(realm, vendor_insuranceObj, true, cache));
      }
    }
    realmObjectTarget.realmSet$to_tariff_code(realmObjectSource.realmGet$to_tariff_code());
    realmObjectTarget.realmSet$from_tariff_code(realmObjectSource.realmGet$from_tariff_code());
    realmObjectTarget.realmSet$pcs(realmObjectSource.realmGet$pcs());
    realmObjectTarget.realmSet$weight(realmObjectSource.realmGet$weight());
    realmObjectTarget.realmSet$popId(realmObjectSource.realmGet$popId());
    return realmObject;
  }

  /**
   * Holds one column index per persisted field, named after that field; every accessor and insert
   * reads its column index from here. The constructor passes 35 to the parent, one for each field.
   */
  static final class PojoBookingIdColumnInfo extends c_2 {
    public long bookingIdIndex;
    public long bookingCodeIndex;
    public long detailIdIndex;
    public long pickupIdIndex;
    public long createdOnIndex;
    public long updatedOnIndex;
    public long statusIndex;
    public long statusTextIndex;
    public long serviceIndex;
    public long tariffIndex;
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
    public long receivedByIndex;
    public long noteIndex;
    public long contentIndex;
    public long referenceCodeIndex;
    public long signatureFileNameIndex;
    public long photoFileNameIndex;
    public long insuredValueIndex;
    public long isScannedIndex;
    public long vendorInsuranceIndex;
    public long toTariffCodeIndex;
    public long fromTariffCodeIndex;
    public long pcsIndex;
    public long weightIndex;
    public long popIdIndex;

    public PojoBookingIdColumnInfo(OsSchemaInfo schemaInfo) {
      super(35);
      // The schema entry is looked up by the same name that getTableName returns.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PojoBookingId");
      // Each index comes from a(name, objectSchemaInfo) called with the schema spelling of the
      // name. That spelling differs from the Java field name for snake_case columns, for example
      // booking_id feeds bookingIdIndex.
      this.bookingIdIndex = a("booking_id", objectSchemaInfo);
      this.bookingCodeIndex = a("booking_code", objectSchemaInfo);
      this.detailIdIndex = a("detail_id", objectSchemaInfo);
      this.pickupIdIndex = a("pickup_id", objectSchemaInfo);
      this.createdOnIndex = a("created_on", objectSchemaInfo);
      this.updatedOnIndex = a("updated_on", objectSchemaInfo);
      this.statusIndex = a("status", objectSchemaInfo);
      this.statusTextIndex = a("status_text", objectSchemaInfo);
      this.serviceIndex = a("service", objectSchemaInfo);
      this.tariffIndex = a("tariff", objectSchemaInfo);
      this.fromNameIndex = a("fromName", objectSchemaInfo);
      this.fromEmailIndex = a("fromEmail", objectSchemaInfo);
      this.fromPhoneIndex = a("fromPhone", objectSchemaInfo);
      this.fromAddressIndex = a("fromAddress", objectSchemaInfo);
      this.fromZipCodeIndex = a("fromZipCode", objectSchemaInfo);
      this.fromCountryCodeIndex = a("fromCountryCode", objectSchemaInfo);
      this.codAmountIndex = a("codAmount", objectSchemaInfo);
      this.toNameIndex = a("toName", objectSchemaInfo);
      this.toAddressIndex = a("to_address", objectSchemaInfo);
      this.toPhoneIndex = a("to_phone", objectSchemaInfo);
      this.toZipCodeIndex = a("to_zip_code", objectSchemaInfo);
      this.receivedByIndex = a("received_by", objectSchemaInfo);
      this.noteIndex = a("note", objectSchemaInfo);
      this.contentIndex = a("content", objectSchemaInfo);
      this.referenceCodeIndex = a("referenceCode", objectSchemaInfo);
      this.signatureFileNameIndex = a("signatureFileName", objectSchemaInfo);
      this.photoFileNameIndex = a("photoFileName", objectSchemaInfo);
      this.insuredValueIndex = a("insured_value", objectSchemaInfo);
      this.isScannedIndex = a("isScanned", objectSchemaInfo);
      this.vendorInsuranceIndex = a("vendor_insurance", objectSchemaInfo);
      this.toTariffCodeIndex = a("to_tariff_code", objectSchemaInfo);
      this.fromTariffCodeIndex = a("from_tariff_code", objectSchemaInfo);
      this.pcsIndex = a("pcs", objectSchemaInfo);
      this.weightIndex = a("weight", objectSchemaInfo);
      this.popIdIndex = a("popId", objectSchemaInfo);
    }

    /**
     * Copies all 35 indices from src to dst. Both must be PojoBookingIdColumnInfo or the casts
     * throw ClassCastException, and any field left out here keeps its old value in dst.
     */
    @Override
    public final void a(c_2 src, c_2 dst) {
      final PojoBookingIdColumnInfo srcInfo = (PojoBookingIdColumnInfo) src;
      final PojoBookingIdColumnInfo dstInfo = (PojoBookingIdColumnInfo) dst;
      dstInfo.bookingIdIndex = srcInfo.bookingIdIndex;
      dstInfo.bookingCodeIndex = srcInfo.bookingCodeIndex;
      dstInfo.detailIdIndex = srcInfo.detailIdIndex;
      dstInfo.pickupIdIndex = srcInfo.pickupIdIndex;
      dstInfo.createdOnIndex = srcInfo.createdOnIndex;
      dstInfo.updatedOnIndex = srcInfo.updatedOnIndex;
      dstInfo.statusIndex = srcInfo.statusIndex;
      dstInfo.statusTextIndex = srcInfo.statusTextIndex;
      dstInfo.serviceIndex = srcInfo.serviceIndex;
      dstInfo.tariffIndex = srcInfo.tariffIndex;
      dstInfo.fromNameIndex = srcInfo.fromNameIndex;
      dstInfo.fromEmailIndex = srcInfo.fromEmailIndex;
      dstInfo.fromPhoneIndex = srcInfo.fromPhoneIndex;
      dstInfo.fromAddressIndex = srcInfo.fromAddressIndex;
      dstInfo.fromZipCodeIndex = srcInfo.fromZipCodeIndex;
      dstInfo.fromCountryCodeIndex = srcInfo.fromCountryCodeIndex;
      dstInfo.codAmountIndex = srcInfo.codAmountIndex;
      dstInfo.toNameIndex = srcInfo.toNameIndex;
      dstInfo.toAddressIndex = srcInfo.toAddressIndex;
      dstInfo.toPhoneIndex = srcInfo.toPhoneIndex;
      dstInfo.toZipCodeIndex = srcInfo.toZipCodeIndex;
      dstInfo.receivedByIndex = srcInfo.receivedByIndex;
      dstInfo.noteIndex = srcInfo.noteIndex;
      dstInfo.contentIndex = srcInfo.contentIndex;
      dstInfo.referenceCodeIndex = srcInfo.referenceCodeIndex;
      dstInfo.signatureFileNameIndex = srcInfo.signatureFileNameIndex;
      dstInfo.photoFileNameIndex = srcInfo.photoFileNameIndex;
      dstInfo.insuredValueIndex = srcInfo.insuredValueIndex;
      dstInfo.isScannedIndex = srcInfo.isScannedIndex;
      dstInfo.vendorInsuranceIndex = srcInfo.vendorInsuranceIndex;
      dstInfo.toTariffCodeIndex = srcInfo.toTariffCodeIndex;
      dstInfo.fromTariffCodeIndex = srcInfo.fromTariffCodeIndex;
      dstInfo.pcsIndex = srcInfo.pcsIndex;
      dstInfo.weightIndex = srcInfo.weightIndex;
      dstInfo.popIdIndex = srcInfo.popIdIndex;
    }
  }
}
