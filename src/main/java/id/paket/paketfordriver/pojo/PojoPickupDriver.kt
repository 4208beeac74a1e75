/*
 * A pickup driver record that Realm stores and Android can pass between screens as a Parcelable,
 * keyed by driver_id. The Parcel constructor and writeToParcel must move the fields in the same
 * order. The companion object is the Parcelable CREATOR and also holds migrate20, which brings the
 * Realm schema for this class up to these fields.
 */
package id.paket.paketfordriver.pojo

import android.os.Parcel
import android.os.Parcelable
import app.db.migration.DatabaseMigration
import io.realm.FieldAttribute
import io.realm.RealmObject
import io.realm.RealmObjectSchema
import io.realm.RealmSchema
import io.realm.annotations.PrimaryKey

open class PojoPickupDriver() : RealmObject(), Parcelable {

    /**
     * Must stay non-null: migrate20 declares this column PRIMARY_KEY and REQUIRED, and the Parcel
     * constructor reads it back with !!.
     */
    @PrimaryKey
    var driver_id = ""

    var nama: String? = ""
    var vendor_username: String? = ""
    var pickups: String? = ""
    /**
     * Kept as text. HandoverDetailActivity compares it with the selected count as a string and
     * parses it with toInt, so it must hold digits.
     */
    var packages: String? = ""
    var isOngoing = true
    var isSynced = false
    var money_received : String ?= ""

    /**
     * Reads the six strings and then the two flag bytes in exactly the order writeToParcel writes
     * them. Changing the order on one side only would shift every later field.
     */
    constructor(parcel: Parcel) : this() {
        driver_id = parcel.readString()!!
        nama = parcel.readString()
        vendor_username = parcel.readString()
        pickups = parcel.readString()
        packages = parcel.readString()
        money_received = parcel.readString()
        // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        isOngoing = parcel.readByte() != 0.toByte()
        isSynced = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(driver_id)
        parcel.writeString(nama)
        parcel.writeString(vendor_username)
        parcel.writeString(pickups)
        parcel.writeString(packages)
        parcel.writeString(money_received)
        parcel.writeByte(if (isOngoing) 1 else 0)
        parcel.writeByte(if (isSynced) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }



    /**
     * Naming the companion CREATOR gives the static CREATOR field that Android looks up to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PojoPickupDriver> {

        override fun createFromParcel(parcel: Parcel): PojoPickupDriver {
            return PojoPickupDriver(parcel)
        }

        override fun newArray(size: Int): Array<PojoPickupDriver?> {
            return arrayOfNulls(size)
        }

        fun migrate20(schema: RealmSchema){

            // The schema entry is found by the class's simple name. It is created when absent and
            // reused otherwise, so the column steps below run in either case.
            val objectSchema : RealmObjectSchema = if(!schema.contains(PojoPickupDriver::class.java.simpleName)){
                schema.create(PojoPickupDriver::class.java.simpleName)
            }else{
                schema.get(PojoPickupDriver::class.java.simpleName)!!
            }

            DatabaseMigration.addKeyColumnIfMissing(objectSchema, "driver_id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)

            DatabaseMigration.addColumnIfMissing(objectSchema, "nama", String::class.java)
            DatabaseMigration.addColumnIfMissing(objectSchema, "vendor_username", String::class.java)
            DatabaseMigration.addColumnIfMissing(objectSchema, "pickups", String::class.java)
            DatabaseMigration.addColumnIfMissing(objectSchema, "packages", String::class.java)
            DatabaseMigration.addColumnIfMissing(objectSchema, "isOngoing", Boolean::class.java)
            DatabaseMigration.addColumnIfMissing(objectSchema, "isSynced", Boolean::class.java)
            DatabaseMigration.addColumnIfMissing(objectSchema, "money_received", String::class.java)

        }
    }

}
