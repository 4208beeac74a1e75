/*
 * Managed subclass of PojoAllowedWord whose accessors read and write the word, type and value
 * string columns by index, with static helpers that move data between unmanaged objects, managed
 * proxies and raw table rows. d() must run before any accessor, since it fills columnInfo and
 * proxyState from the e_2.c context entry; copyOrUpdate calls contextEntry.a(...) with the realm,
 * the found row and the column info before it constructs a proxy. copyOrUpdate sends a word with
 * no existing row to copy and a word with a row to updateValues, while insert skips proxies and
 * calls Table's native methods directly. word is the primary key, so it is set only when a row is
 * created.
 */
package app.booking.proxy;

import app.booking.proxy.W;
import app.booking.proxy.ba;
import app.booking.proxy.e_2;
import app.booking.proxy.ka;
import app.booking.proxy.ma;
import f.c.a.c_2;
import f.c.a.s;
import f.c.a.u;
import id.paket.paketfordriver.pojo.PojoAllowedWord;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AllowedWordRealmProxy extends PojoAllowedWord
        implements s, AllowedWordRealmAccessors {

    /**
     * Static initializers run in textual order, so SCHEMA_INFO is built before FIELD_NAMES;
     * createExpectedObjectSchemaInfo reads neither.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();
    public static final List<String> FIELD_NAMES;

    static {
        // Same column order as the schema builder and AllowedWordColumnInfo; the unmodifiable
        // wrapper makes add or remove throw UnsupportedOperationException.
        List<String> arrayList = new ArrayList<>(3);
        arrayList.add("word");
        arrayList.add("type");
        arrayList.add("value");
        FIELD_NAMES = Collections.unmodifiableList(arrayList);
    }

    /**
     * Both fields stay null until d() runs, and every accessor, equals and hashCode dereferences
     * proxyState, so using a proxy before d() throws NullPointerException.
     */
    public AllowedWordColumnInfo columnInfo;
    public W<PojoAllowedWord> proxyState;

    public AllowedWordRealmProxy() {
        this.proxyState.k();
    }

    /**
     * Each getter makes the proxyState.c().c() call first, then returns the string stored at its
     * own column index in proxyState.d(); toString allows for a null result.
     */
    @Override
    public String realmGet$type() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.typeIndex);
    }

    @Override
    public String realmGet$value() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.valueIndex);
    }

    @Override
    public String realmGet$word() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.wordIndex);
    }

    /**
     * There are two write paths chosen by proxyState.f(). When it is false, the write goes
     * straight through proxyState.d(), with null sent to i(...) instead of setString. When it is
     * true, the value is written only if proxyState.a() is also true, through the table from
     * row.a() at row.getIndex(). Otherwise the call does nothing.
     */
    @Override
    public void realmSet$type(String str) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (str == null) {
                this.proxyState.d().i(this.columnInfo.typeIndex);
            } else {
                this.proxyState.d().setString(this.columnInfo.typeIndex, str);
            }
        } else if (this.proxyState.a()) {
            u row = this.proxyState.d();
            if (str == null) {
                row.a().a(this.columnInfo.typeIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.typeIndex, row.getIndex(), str, true);
            }
        }
    }

    /**
     * Same two-path write as realmSet$type, applied to the value column.
     */
    @Override
    public void realmSet$value(String str) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (str == null) {
                this.proxyState.d().i(this.columnInfo.valueIndex);
            } else {
                this.proxyState.d().setString(this.columnInfo.valueIndex, str);
            }
        } else if (this.proxyState.a()) {
            u row = this.proxyState.d();
            if (str == null) {
                row.a().a(this.columnInfo.valueIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.valueIndex, row.getIndex(), str, true);
            }
        }
    }

    /**
     * word is the primary key. If proxyState.f() is true the call is silently ignored, otherwise
     * it always throws RealmException, so a managed object's word can be given only when its row
     * is created.
     */
    @Override
    public void realmSet$word(String str) {
        if (this.proxyState.f()) {
            return;
        }
        this.proxyState.c().c();
        throw new RealmException("Primary key field 'word' cannot be changed after object was created.");
    }

    /**
     * Same string as the class name in createExpectedObjectSchemaInfo and the lookup in
     * AllowedWordColumnInfo; all three must stay identical.
     */
    public static String getTableName() {
        return "PojoAllowedWord";
    }

    /**
     * Setup runs only once: later calls return early and keep the first column info and state.
     * contextEntry.c() is cast to AllowedWordColumnInfo, so the entry must hold this class's
     * column info or a ClassCastException follows.
     */
    @Override
    public void d() {
        if (this.proxyState != null) {
            return;
        }
        e_2.a_2 contextEntry = e_2.c.get();
        this.columnInfo = (AllowedWordColumnInfo) contextEntry.c();
        this.proxyState = new W<>(this);
        this.proxyState.a(contextEntry.e());
        this.proxyState.b(contextEntry.f());
        this.proxyState.a(contextEntry.b());
        this.proxyState.a(contextEntry.d());
    }

    @Override
    public W<?> e() {
        return this.proxyState;
    }

    // Equal when realm path, table name and row index all match.
    @Override
    public boolean equals(Object o) {
        // The exact class comparison means a plain PojoAllowedWord or any other subclass never
        // equals a proxy; two null paths or two null table names count as a match.
        if (this == o) {
            return true;
        }
        if (o == null || AllowedWordRealmProxy.class != o.getClass()) {
            return false;
        }
        AllowedWordRealmProxy other = (AllowedWordRealmProxy) o;
        String path = this.proxyState.c().r();
        String otherPath = other.proxyState.c().r();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = this.proxyState.d().a().e();
        String otherTableName = other.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return this.proxyState.d().getIndex() == other.proxyState.d().getIndex();
    }

    /**
     * Combines the same three values as equals so equal proxies hash alike, folding the long index
     * to int by XORing its high and low halves. With a null path, a null table name and index 5:
     * 17, then 527, then 16337, then 31 × 16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String path = this.proxyState.c().r();
        String tableName = this.proxyState.d().a().e();
        long index = this.proxyState.d().getIndex();
        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // When ma.isValid(this) is false no field is read. str starts as "null" and is the
        // fallback for all three fields; it is replaced only for value, after word and type are
        // appended. A row with word abc, no type and value x gives PojoAllowedWord =
        // proxy[{word:abc},{type:null},{value:x}].
        if (!ma.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("PojoAllowedWord = proxy[");
        sb.append("{word:");
        String str = "null";
        sb.append(realmGet$word() != null ? realmGet$word() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{type:");
        sb.append(realmGet$type() != null ? realmGet$type() : str);
        sb.append("}");
        sb.append(",");
        sb.append("{value:");
        if (realmGet$value() != null) {
            str = realmGet$value();
        }
        sb.append(str);
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Declares the PojoAllowedWord class with three STRING columns; word is the only column passed
     * true flags, which matches its use elsewhere as the primary key column.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("PojoAllowedWord", 3, 0);
        builder.a("word", RealmFieldType.STRING, true, true, false);
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("value", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return SCHEMA_INFO;
    }

    public static AllowedWordColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new AllowedWordColumnInfo(osSchemaInfo);
    }

    /**
     * An input whose Realm has a d different from realm.d throws, and the message names
     * cross-thread use; an input whose Realm path r() equals realm's is returned unchanged.
     * Otherwise map returns any result already made for this same input during the operation, so
     * repeated references resolve to one object.
     */
    public static PojoAllowedWord copyOrUpdate(ba realm, PojoAllowedWord pojoAllowedWord, boolean update, Map<ka, s> map) {
        if (pojoAllowedWord instanceof s) {
            s realmObjectProxy = (s) pojoAllowedWord;
            if (realmObjectProxy.e().c() != null && realmObjectProxy.e().c().d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (realmObjectProxy.e().c() != null && realmObjectProxy.e().c().r().equals(realm.r())) {
                return pojoAllowedWord;
            }
        }
        e_2.a_2 contextEntry = e_2.c.get();
        s realmObjectProxy2 = map.get(pojoAllowedWord);
        if (realmObjectProxy2 != null) {
            return (PojoAllowedWord) realmObjectProxy2;
        }
        AllowedWordRealmProxy allowedWordRealmProxy = null;
        // The row is found by word, using table.d for a null key and table.a otherwise. A result
        // of -1 means no such row, so update is switched off and the object is created by copy
        // instead. For a found row, contextEntry.a(...) runs before the proxy is built because d()
        // reads the same e_2.c entry, and the finally call runs even if construction throws.
        if (update) {
            Table table = realm.c(PojoAllowedWord.class);
            long wordIndex = ((AllowedWordColumnInfo) realm.s().a(PojoAllowedWord.class)).wordIndex;
            String primaryKey = pojoAllowedWord.realmGet$word();
            long rowIndex = primaryKey == null ? table.d(wordIndex) : table.a(wordIndex, primaryKey);
            if (rowIndex != -1) {
                try {
                    contextEntry.a(realm, table.i(rowIndex), realm.s().a(PojoAllowedWord.class), false, Collections.emptyList());
                    allowedWordRealmProxy = new AllowedWordRealmProxy();
                    map.put(pojoAllowedWord, allowedWordRealmProxy);
                } finally {
                    contextEntry.a();
                }
            } else {
                update = false;
            }
        }
        // updateValues rewrites only type and value, because the row was located by its word,
        // which therefore already matches.
        if (update) {
            return updateValues(realm, allowedWordRealmProxy, pojoAllowedWord, map);
        }
        return copy(realm, pojoAllowedWord, update, map);
    }

    /**
     * The word goes into realm.a(...) at creation because realmSet$word throws on a managed proxy.
     * The input is mapped to the new object before type and value are set, and the cast to s
     * requires realm.a to return a proxy.
     */
    public static PojoAllowedWord copy(ba realm, PojoAllowedWord pojoAllowedWord, boolean update, Map<ka, s> map) {
        s realmObjectProxy = map.get(pojoAllowedWord);
        if (realmObjectProxy != null) {
            return (PojoAllowedWord) realmObjectProxy;
        }
        PojoAllowedWord pojoAllowedWord2 = realm.a(PojoAllowedWord.class, pojoAllowedWord.realmGet$word(), false, Collections.emptyList());
        map.put(pojoAllowedWord, (s) pojoAllowedWord2);
        pojoAllowedWord2.realmSet$type(pojoAllowedWord.realmGet$type());
        pojoAllowedWord2.realmSet$value(pojoAllowedWord.realmGet$value());
        return pojoAllowedWord2;
    }

    /**
     * Writes straight to the table without building proxies and returns the row index. A proxy
     * already in a Realm with the same path r() returns its own row index and nothing is written.
     * Otherwise the row is found by word or created, so two inserts with one word overwrite the
     * same row instead of adding a second.
     */
    public static long insert(ba realm, PojoAllowedWord pojoAllowedWord, Map<ka, Long> map) {
        long rowIndex;
        if ((pojoAllowedWord instanceof s) && ((s) pojoAllowedWord).e().c() != null && ((s) pojoAllowedWord).e().c().r().equals(realm.r())) {
            return ((s) pojoAllowedWord).e().d().getIndex();
        }
        Table table = realm.c(PojoAllowedWord.class);
        long nativePtr = table.getNativePtr();
        AllowedWordColumnInfo columnInfo2 = (AllowedWordColumnInfo) realm.s().a(PojoAllowedWord.class);
        long pkColumnIndex = columnInfo2.wordIndex;
        String primaryKey = pojoAllowedWord.realmGet$word();
        if (primaryKey == null) {
            rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKey);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKey);
        }
        map.put(pojoAllowedWord, Long.valueOf(rowIndex));
        // type and value are written on every call, nulls included, so a reused row loses any
        // value that the input lacks.
        String type = pojoAllowedWord.realmGet$type();
        if (type != null) {
            Table.nativeSetString(nativePtr, columnInfo2.typeIndex, rowIndex, type, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo2.typeIndex, rowIndex, false);
        }
        String value = pojoAllowedWord.realmGet$value();
        if (value != null) {
            Table.nativeSetString(nativePtr, columnInfo2.valueIndex, rowIndex, value, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo2.valueIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns null beyond maxDepth or for null input. map keeps, per source, the shallowest depth
     * seen and its copy. Reached again at the same or a deeper level, the cached copy is returned
     * untouched; at a shallower level it is refilled and its depth lowered. Seen at depth 2, then
     * 1, then 3, the copy is created, refilled with depth 1, then returned as is.
     */
    public static PojoAllowedWord createDetachedCopy(PojoAllowedWord pojoAllowedWord, int currentDepth, int maxDepth, Map<ka, s.a_2<ka>> map) {
        PojoAllowedWord pojoAllowedWord2;
        if (currentDepth > maxDepth || pojoAllowedWord == null) {
            return null;
        }
        s.a_2 cacheEntry = map.get(pojoAllowedWord);
        if (cacheEntry == null) {
            pojoAllowedWord2 = new PojoAllowedWord();
            map.put(pojoAllowedWord, new s.a_2<ka>(currentDepth, pojoAllowedWord2));
        } else if (currentDepth >= cacheEntry.a) {
            return (PojoAllowedWord) cacheEntry.b;
        } else {
            pojoAllowedWord2 = (PojoAllowedWord) cacheEntry.b;
            cacheEntry.a = currentDepth;
        }
        // Unlike copy and updateValues, word is copied here, since the target was made with new
        // PojoAllowedWord() and not as this proxy class.
        pojoAllowedWord2.realmSet$word(pojoAllowedWord.realmGet$word());
        pojoAllowedWord2.realmSet$type(pojoAllowedWord.realmGet$type());
        pojoAllowedWord2.realmSet$value(pojoAllowedWord.realmGet$value());
        return pojoAllowedWord2;
    }

    /**
     * Copies type and value from the second argument onto the first and returns the first; word is
     * left untouched.
     */
    public static PojoAllowedWord updateValues(ba realm, PojoAllowedWord pojoAllowedWord, PojoAllowedWord pojoAllowedWord2, Map<ka, s> map) {
        pojoAllowedWord.realmSet$type(pojoAllowedWord2.realmGet$type());
        pojoAllowedWord.realmSet$value(pojoAllowedWord2.realmGet$value());
        return pojoAllowedWord;
    }

    /**
     * Holds the column index of each of the three fields, resolved by name in the PojoAllowedWord
     * schema entry; super(3) matches the three columns.
     */
    public static final class AllowedWordColumnInfo extends c_2 {
        public long typeIndex;
        public long valueIndex;
        public long wordIndex;

        public AllowedWordColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(3);
            OsObjectSchemaInfo schemaInfo = osSchemaInfo.a("PojoAllowedWord");
            this.wordIndex = a("word", schemaInfo);
            this.typeIndex = a("type", schemaInfo);
            this.valueIndex = a("value", schemaInfo);
        }

        @Override
        public final void a(c_2 columnInfo, c_2 columnInfo2) {
            AllowedWordColumnInfo source = (AllowedWordColumnInfo) columnInfo;
            AllowedWordColumnInfo target = (AllowedWordColumnInfo) columnInfo2;
            target.wordIndex = source.wordIndex;
            target.typeIndex = source.typeIndex;
            target.valueIndex = source.valueIndex;
        }
    }
}
