/*
 * Backs PojoPickupDriver objects with a table of the same name: the static schema builder declares
 * eight columns, the nested column-info class resolves each column's index, and the
 * realmGet$/realmSet$ overrides read and write those columns through proxyState instead of Java
 * fields. proxyState and columnInfo are not set by field initializers but by d(), which pulls them
 * from the shared e_2.c context, so that context must hold this object's values before d() runs.
 * The static copyOrUpdate, copy, update and insertOrUpdate move values from an object into a row
 * keyed by driver_id. createDetachedCopy copies a row back into a plain PojoPickupDriver, and
 * equals and hashCode identify a proxy by realm path, table name and row index.
 */
package io.realm;

import app.booking.proxy.DriverRealmInterface;
import app.booking.proxy.W;
import f.c.a.c_2;
import f.c.a.s;
import f.c.a.u;
import app.booking.proxy.ba;
import app.booking.proxy.e_2;
import app.booking.proxy.ka;
import app.booking.proxy.ma;

import id.paket.paketfordriver.pojo.PojoPickupDriver;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class PojoPickupDriverRealmProxy extends PojoPickupDriver
    implements s, DriverRealmInterface {

  /**
   * Built once when the class loads and handed out by getObjectSchemaInfo; createObjectSchemaInfo
   * does not read FIELD_NAMES, so running before the static block below does no harm.
   */
  public static final OsObjectSchemaInfo objectSchemaInfo = createObjectSchemaInfo();

  /**
   * Holds the column index of each of the eight persisted fields; super(8) passes the same field
   * count used by FIELD_NAMES and the schema builder.
   */
  static final class PojoPickupDriverColumnInfo extends c_2 {
    public long driverIdIndex;
    public long namaIndex;
    public long vendorUsernameIndex;
    public long pickupsIndex;
    public long packagesIndex;
    public long moneyReceivedIndex;
    public long isOngoingIndex;
    public long isSyncedIndex;

    public PojoPickupDriverColumnInfo(OsSchemaInfo schemaInfo) {
      super(8);
      // Uses the same class-name string as getTableName() and createObjectSchemaInfo, so every
      // index below is looked up in that object schema.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoPickupDriver");
      this.driverIdIndex = a("driver_id", objectSchemaInfo);
      this.namaIndex = a("nama", objectSchemaInfo);
      this.vendorUsernameIndex = a("vendor_username", objectSchemaInfo);
      this.pickupsIndex = a("pickups", objectSchemaInfo);
      this.packagesIndex = a("packages", objectSchemaInfo);
      this.moneyReceivedIndex = a("money_received", objectSchemaInfo);
      this.isOngoingIndex = a("isOngoing", objectSchemaInfo);
      this.isSyncedIndex = a("isSynced", objectSchemaInfo);
    }

    @Override
    public final void a(c_2 rawSrc, c_2 rawDst) {
      final PojoPickupDriverColumnInfo src = (PojoPickupDriverColumnInfo) rawSrc;
      final PojoPickupDriverColumnInfo dst = (PojoPickupDriverColumnInfo) rawDst;
      dst.driverIdIndex = src.driverIdIndex;
      dst.namaIndex = src.namaIndex;
      dst.vendorUsernameIndex = src.vendorUsernameIndex;
      dst.pickupsIndex = src.pickupsIndex;
      dst.packagesIndex = src.packagesIndex;
      dst.moneyReceivedIndex = src.moneyReceivedIndex;
      dst.isOngoingIndex = src.isOngoingIndex;
      dst.isSyncedIndex = src.isSyncedIndex;
    }
  }

  public PojoPickupDriverColumnInfo columnInfo;
  public W<PojoPickupDriver> proxyState;
  /**
   * Column names in the same order as the schema builder and the column-info lookups, wrapped
   * unmodifiable so the shared static list cannot be altered by callers.
   */
  public static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>(8);
    fieldNames.add("driver_id");
    fieldNames.add("nama");
    fieldNames.add("vendor_username");
    fieldNames.add("pickups");
    fieldNames.add("packages");
    fieldNames.add("money_received");
    fieldNames.add("isOngoing");
    fieldNames.add("isSynced");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  public PojoPickupDriverRealmProxy() {
    proxyState.k();
  }

  @Override
  public void d() {
    if (proxyState != null) {
      return;
    }
    final e_2.a_2 context = e_2.c.get();
    this.columnInfo = (PojoPickupDriverColumnInfo) context.c();
    this.proxyState = new W<PojoPickupDriver>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$driver_id() {
    // Every getter first calls proxyState.c().c(), the same call each setter makes in its non-f()
    // branch, then reads the column at the index stored in columnInfo.
    proxyState.c().c();
    return (java.lang.String) proxyState.d().n(columnInfo.driverIdIndex);
  }

  @Override
  public void realmSet$driver_id(String value) {
    // The key is fixed once the row exists: when f() is false this throws RealmException after the
    // c().c() call, and when f() is true nothing is written, since copy already passes driver_id
    // to realm.a when it creates the row.
    if (!proxyState.f()) {
      proxyState.c().c();
      // Primary Key
      throw new RealmException("Primary key field 'driver_id' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$nama() {
    proxyState.c().c();
    return (java.lang.String) proxyState.d().n(columnInfo.namaIndex);
  }

  @Override
  public void realmSet$nama(String value) {
    // Two write paths chosen by proxyState.f(): when true, nothing is written unless
    // proxyState.a() is also true, and the value goes through the row's a() object with the row
    // index and a final true, null taking the overload without a value; when false, c().c() runs
    // first and the row is written directly, null through i() and text through setString. The
    // other nullable string setters repeat this shape for their own column.
    if (proxyState.f()) {
      if (!proxyState.a()) return;
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.namaIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.namaIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().i(columnInfo.namaIndex);
      } else {
        proxyState.d().setString(columnInfo.namaIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$vendor_username() {
    proxyState.c().c();
    return (java.lang.String) proxyState.d().n(columnInfo.vendorUsernameIndex);
  }

  @Override
  public void realmSet$vendor_username(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) return;
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.vendorUsernameIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.vendorUsernameIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().i(columnInfo.vendorUsernameIndex);
      } else {
        proxyState.d().setString(columnInfo.vendorUsernameIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$pickups() {
    proxyState.c().c();
    return (java.lang.String) proxyState.d().n(columnInfo.pickupsIndex);
  }

  @Override
  public void realmSet$pickups(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) return;
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.pickupsIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.pickupsIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().i(columnInfo.pickupsIndex);
      } else {
        proxyState.d().setString(columnInfo.pickupsIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$packages() {
    proxyState.c().c();
    return (java.lang.String) proxyState.d().n(columnInfo.packagesIndex);
  }

  @Override
  public void realmSet$packages(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) return;
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.packagesIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.packagesIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().i(columnInfo.packagesIndex);
      } else {
        proxyState.d().setString(columnInfo.packagesIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$money_received() {
    proxyState.c().c();
    return (java.lang.String) proxyState.d().n(columnInfo.moneyReceivedIndex);
  }

  @Override
  public void realmSet$money_received(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) return;
      u row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.moneyReceivedIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.moneyReceivedIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().i(columnInfo.moneyReceivedIndex);
      } else {
        proxyState.d().setString(columnInfo.moneyReceivedIndex, value);
      }
    }
  }

  @Override
  public boolean realmGet$isOngoing() {
    proxyState.c().c();
    // Boolean columns have no null branch on either side: the getter returns the primitive, and
    // both setter paths pass it straight to the row.
    return (boolean) proxyState.d().a(columnInfo.isOngoingIndex);
  }

  @Override
  public void realmSet$isOngoing(boolean value) {
    if (proxyState.f()) {
      if (!proxyState.a()) return;
      u row = proxyState.d();
      row.a().a(columnInfo.isOngoingIndex, row.getIndex(), value, true);
    } else {
      proxyState.c().c();
      proxyState.d().a(columnInfo.isOngoingIndex, value);
    }
  }

  @Override
  public boolean realmGet$isSynced() {
    proxyState.c().c();
    return (boolean) proxyState.d().a(columnInfo.isSyncedIndex);
  }

  @Override
  public void realmSet$isSynced(boolean value) {
    if (proxyState.f()) {
      if (!proxyState.a()) return;
      u row = proxyState.d();
      row.a().a(columnInfo.isSyncedIndex, row.getIndex(), value, true);
    } else {
      proxyState.c().c();
      proxyState.d().a(columnInfo.isSyncedIndex, value);
    }
  }

  public static OsObjectSchemaInfo getObjectSchemaInfo() {
    return objectSchemaInfo;
  }

  public static OsObjectSchemaInfo createObjectSchemaInfo() {
    // Declares the eight columns in FIELD_NAMES order, with the 8 matching the number of a(...)
    // calls below. Only driver_id has all three flags true. The two BOOLEAN columns set only the
    // last flag, and the string columns set none, which fits setters that write null only to
    // strings.
    OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("PojoPickupDriver", 8, 0);
    builder.a("driver_id", RealmFieldType.STRING, true, true, true);
    builder.a("nama", RealmFieldType.STRING, false, false, false);
    builder.a("vendor_username", RealmFieldType.STRING, false, false, false);
    builder.a("pickups", RealmFieldType.STRING, false, false, false);
    builder.a("packages", RealmFieldType.STRING, false, false, false);
    builder.a("money_received", RealmFieldType.STRING, false, false, false);
    builder.a("isOngoing", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("isSynced", RealmFieldType.BOOLEAN, false, false, true);
    return builder.a();
  }

  public static PojoPickupDriverColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new PojoPickupDriverColumnInfo(schemaInfo);
  }

  public static String getTableName() {
    return "PojoPickupDriver";
  }

  /**
   * Returns the object itself when it already belongs to a realm whose r() equals this realm's,
   * and throws when that realm's d field differs. Otherwise it checks the cache before touching
   * the table. With update true it looks driver_id up and, on a hit, builds a proxy over that row
   * and hands it to update; on NO_MATCH, or with update false, it falls back to copy, which
   * creates a new row.
   */
  public static PojoPickupDriver copyOrUpdate(ba realm, PojoPickupDriver object, boolean update,
      Map<ka, s> cache) {
    if (object instanceof s && ((s) object).e().c() != null) {
      final e_2 otherRealm = ((s) object).e().c();
      // The d check runs before the r() comparison, so an object whose realm has a different d
      // throws even if r() would match.
      if (otherRealm.d != realm.d) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
            " threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.r().equals(realm.r())) {
        return object;
      }
    }
    final e_2.a_2 contextEntry = e_2.c.get();
    s cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PojoPickupDriver) cachedRealmObject;
    }

    PojoPickupDriver realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.c(PojoPickupDriver.class);
      // Static code has no proxy of its own, so the key column index comes from realm.s() rather
      // than a columnInfo field.
      long pkColumnIndex = ((PojoPickupDriverColumnInfo) realm.s().a(PojoPickupDriver.class)).driverIdIndex;
      String value = ((DriverRealmInterface) object).realmGet$driver_id();
      long rowIndex = table.a(pkColumnIndex, value);
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The context entry gets the realm, the found row and the column info before the proxy
          // is constructed, and contextEntry.a() sits in finally so it runs even if construction
          // throws.
          contextEntry.a(realm, table.i(rowIndex), realm.s().a(PojoPickupDriver.class), false, Collections.<String> emptyList());
          realmObject = new PojoPickupDriverRealmProxy();
          // Cached before update runs, so later lookups of the same source object in this pass get
          // this proxy instead of a second row.
          cache.put(object, (s) realmObject);
        } finally {
          contextEntry.a();
        }
      }
    }

    if (canUpdate) {
      return update(realm, realmObject, object, cache);
    } else {
      return copy(realm, object, update, cache);
    }
  }

  /**
   * Creates the row with the source's driver_id as its key through realm.a, then copies the seven
   * other fields through the accessors; driver_id is not set again because the row already carries
   * it.
   */
  public static PojoPickupDriver copy(ba realm, PojoPickupDriver newObject, boolean update,
      Map<ka, s> cache) {
    s cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PojoPickupDriver) cachedRealmObject;
    }

    // Create the underlying object and cache it before setting any values.
    PojoPickupDriver realmObject = realm.a(PojoPickupDriver.class, ((DriverRealmInterface) newObject).realmGet$driver_id(), false, Collections.emptyList());
    cache.put(newObject, (s) realmObject);

    DriverRealmInterface realmObjectSource = (DriverRealmInterface) newObject;
    DriverRealmInterface realmObjectCopy = (DriverRealmInterface) realmObject;

    realmObjectCopy.realmSet$nama(realmObjectSource.realmGet$nama());
    realmObjectCopy.realmSet$vendor_username(realmObjectSource.realmGet$vendor_username());
    realmObjectCopy.realmSet$pickups(realmObjectSource.realmGet$pickups());
    realmObjectCopy.realmSet$packages(realmObjectSource.realmGet$packages());
    realmObjectCopy.realmSet$money_received(realmObjectSource.realmGet$money_received());
    realmObjectCopy.realmSet$isOngoing(realmObjectSource.realmGet$isOngoing());
    realmObjectCopy.realmSet$isSynced(realmObjectSource.realmGet$isSynced());
    return realmObject;
  }

  /**
   * Writes the object straight into the table with native setters and returns the row index rather
   * than a proxy. An object already managed by a realm with the same r() returns its existing row
   * index and nothing is written. A null driver_id skips the search, so rowIndex stays NO_MATCH
   * and createRowWithPrimaryKey receives null. A found key reuses that row, and every other column
   * is then overwritten, nulls included.
   */
  public static long insertOrUpdate(ba realm, PojoPickupDriver object,
      Map<ka, Long> cache) {
    if (object instanceof s
        && ((s) object).e().c() != null
        && ((s) object).e().c().r().equals(realm.r())) {
      return ((s) object).e().d().getIndex();
    }
    Table table = realm.c(PojoPickupDriver.class);
    long tableNativePtr = table.getNativePtr();
    PojoPickupDriverColumnInfo columnInfo = (PojoPickupDriverColumnInfo) realm.s().a(PojoPickupDriver.class);
    long pkColumnIndex = columnInfo.driverIdIndex;
    long rowIndex = Table.NO_MATCH;
    String primaryKeyValue = ((DriverRealmInterface) object).realmGet$driver_id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Records this object's row in the caller's map, which is filled even when the row was found
    // rather than created.
    cache.put(object, rowIndex);
    String realmGet$nama = ((DriverRealmInterface) object).realmGet$nama();
    if (realmGet$nama != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.namaIndex, rowIndex, realmGet$nama, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.namaIndex, rowIndex, false);
    }
    String realmGet$vendor_username = ((DriverRealmInterface) object).realmGet$vendor_username();
    if (realmGet$vendor_username != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.vendorUsernameIndex, rowIndex, realmGet$vendor_username, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.vendorUsernameIndex, rowIndex, false);
    }
    String realmGet$pickups = ((DriverRealmInterface) object).realmGet$pickups();
    if (realmGet$pickups != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.pickupsIndex, rowIndex, realmGet$pickups, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.pickupsIndex, rowIndex, false);
    }
    String realmGet$packages = ((DriverRealmInterface) object).realmGet$packages();
    if (realmGet$packages != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.packagesIndex, rowIndex, realmGet$packages, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.packagesIndex, rowIndex, false);
    }
    String realmGet$money_received = ((DriverRealmInterface) object).realmGet$money_received();
    if (realmGet$money_received != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.moneyReceivedIndex, rowIndex, realmGet$money_received, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.moneyReceivedIndex, rowIndex, false);
    }
    // Both booleans are written without a null branch, since the accessors return primitives.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isOngoingIndex, rowIndex, ((DriverRealmInterface) object).realmGet$isOngoing(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((DriverRealmInterface) object).realmGet$isSynced(), false);
    return rowIndex;
  }

  /**
   * Returns null when currentDepth exceeds maxDepth or the source is null. A cache hit at an equal
   * or greater depth returns the earlier copy untouched. A hit at a smaller depth lowers the
   * stored depth and refills the same instance. Example: seen first at depth 3 and then at depth
   * 1, the check 1 >= 3 fails, so the entry's depth becomes 1 and all eight fields are copied
   * again into the same object.
   */
  public static PojoPickupDriver createDetachedCopy(PojoPickupDriver realmObject, int currentDepth,
      int maxDepth, Map<ka, s.a_2<ka>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    s.a_2<ka> cacheEntry = cache.get(realmObject);
    PojoPickupDriver unmanagedObject;
    if (cacheEntry == null) {
      unmanagedObject = new PojoPickupDriver();
      cache.put(realmObject, new s.a_2<ka>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cacheEntry.a) {
        return (PojoPickupDriver) cacheEntry.b;
      } else {
        unmanagedObject = (PojoPickupDriver) cacheEntry.b;
        cacheEntry.a = currentDepth;
      }
    }
    DriverRealmInterface unmanagedCopy = (DriverRealmInterface) unmanagedObject;
    DriverRealmInterface realmSource = (DriverRealmInterface) realmObject;
    // Unlike copy and update, driver_id is copied here, because the target is a new plain
    // PojoPickupDriver and not a row created with the key.
    unmanagedCopy.realmSet$driver_id(realmSource.realmGet$driver_id());
    unmanagedCopy.realmSet$nama(realmSource.realmGet$nama());
    unmanagedCopy.realmSet$vendor_username(realmSource.realmGet$vendor_username());
    unmanagedCopy.realmSet$pickups(realmSource.realmGet$pickups());
    unmanagedCopy.realmSet$packages(realmSource.realmGet$packages());
    unmanagedCopy.realmSet$money_received(realmSource.realmGet$money_received());
    unmanagedCopy.realmSet$isOngoing(realmSource.realmGet$isOngoing());
    unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());

    return unmanagedObject;
  }

  /**
   * Overwrites the seven non-key columns of an existing managed object from newObject and returns
   * the managed object; driver_id is skipped because it was the lookup key that found this row.
   */
  public static PojoPickupDriver update(ba realm, PojoPickupDriver realmObject,
      PojoPickupDriver newObject, Map<ka, s> cache) {
    DriverRealmInterface realmObjectTarget = (DriverRealmInterface) realmObject;
    DriverRealmInterface realmObjectSource = (DriverRealmInterface) newObject;
    realmObjectTarget.realmSet$nama(realmObjectSource.realmGet$nama());
    realmObjectTarget.realmSet$vendor_username(realmObjectSource.realmGet$vendor_username());
    realmObjectTarget.realmSet$pickups(realmObjectSource.realmGet$pickups());
    realmObjectTarget.realmSet$packages(realmObjectSource.realmGet$packages());
    realmObjectTarget.realmSet$money_received(realmObjectSource.realmGet$money_received());
    realmObjectTarget.realmSet$isOngoing(realmObjectSource.realmGet$isOngoing());
    realmObjectTarget.realmSet$isSynced(realmObjectSource.realmGet$isSynced());
    return realmObject;
  }

  @Override
  public W<?> e() {
    // Exposes proxyState through s; copyOrUpdate and insertOrUpdate call e() on incoming objects
    // to find their realm and row.
    return proxyState;
  }

  @Override
  public String toString() {
    // Returns "Invalid object" when ma.isValid(this) is false. Otherwise it lists every column as
    // {name:value} joined by commas, such as PojoPickupDriver =
    // proxy[{driver_id:D1},{nama:null},...,{isSynced:false}], with null string columns printed as
    // the word null.
    if (!ma.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PojoPickupDriver = proxy[");
    stringBuilder.append("{driver_id:");
    stringBuilder.append(realmGet$driver_id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{nama:");
    stringBuilder.append(realmGet$nama() != null ? realmGet$nama() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{vendor_username:");
    stringBuilder.append(realmGet$vendor_username() != null ? realmGet$vendor_username() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pickups:");
    stringBuilder.append(realmGet$pickups() != null ? realmGet$pickups() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{packages:");
    stringBuilder.append(realmGet$packages() != null ? realmGet$packages() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{money_received:");
    stringBuilder.append(realmGet$money_received() != null ? realmGet$money_received() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isOngoing:");
    stringBuilder.append(realmGet$isOngoing());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isSynced:");
    stringBuilder.append(realmGet$isSynced());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares, so equal proxies get equal hashes, and a
    // null name contributes 0. The long row index is folded by XOR with its upper 32 bits:
    // rowIndex 0x100000002 becomes 0x100000003, which the int cast cuts to 3, while a small index
    // such as 5 stays 5.
    String realmName = proxyState.c().r();
    String tableName = proxyState.d().a().e();
    long rowIndex = proxyState.d().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // Identity is the realm's r(), the table name from the row's a().e(), and the row index; two
    // null paths or names count as equal. The exact-class check means a plain PojoPickupDriver or
    // any subclass never equals a proxy, even with the same values.
    if (this == o) return true;
    if (o == null) return false;
    if (PojoPickupDriverRealmProxy.class != o.getClass()) return false;

    PojoPickupDriverRealmProxy aPojoPickupDriver = (PojoPickupDriverRealmProxy)o;

    String path = proxyState.c().r();
    String otherPath = aPojoPickupDriver.proxyState.c().r();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().a().e();
    String otherTableName = aPojoPickupDriver.proxyState.d().a().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.d().getIndex() != aPojoPickupDriver.proxyState.d().getIndex()) return false;

    return true;
  }
}
