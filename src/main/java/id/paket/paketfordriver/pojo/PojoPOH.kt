/*
 * Realm entity for a handover record, keyed by pohId, that links one pickup driver and a list of
 * PojoBookingId packages. It also implements Parcelable, and the parcel carries only part of the
 * fields: listPackage and input_on are never written, so a copy rebuilt from a parcel has an empty
 * list and the default input_on. moneyReceived works the other way, kept out of Realm but sent
 * through the parcel. migrate20 brings an existing schema up to these fields without touching
 * columns that already exist.
 */
package id.paket.paketfordriver.pojo

import android.os.Parcel
import android.os.Parcelable
import app.db.migration.DatabaseMigration
import io.realm.FieldAttribute
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmSchema
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class PojoPOH : RealmObject, Parcelable {
    /**
     * Non-null primary key. migrate20 marks it REQUIRED to match, and writeToParcel relies on it
     * never being null.
     */
    @PrimaryKey var pohId: String = ""
    var pojoDriver: PojoPickupDriver? = null
    var listPackage: RealmList<PojoBookingId> = RealmList()

    var input_on: String? = ""
    var sign: String? = ""
    var signFile: String? = ""
    var photoFile: String? = ""
    var signatureName: String? = ""

    var driverId: String? = ""
    var isUploaded: Boolean = false

    // Not stored in Realm; only carried through the parcel.
    @Ignore var moneyReceived: String = ""

    /**
     * Realm needs this no-argument constructor, and the parcel constructor delegates to it.
     */
    constructor()

    /**
     * The reads must follow the exact order of writeToParcel: pohId, driverId, pojoDriver, the
     * four sign and photo strings, the isUploaded byte, then moneyReceived. Any change to one side
     * has to be made to the other.
     */
    constructor(parcel: Parcel) : this() {
        // The !! throws if a null was written here. pohId is non-null, so its write never is.
        pohId = parcel.readString()!!
        driverId = parcel.readString()

        // Uses PojoPickupDriver's own class loader to rebuild the nested driver, which can be
        // null.
        pojoDriver = parcel.readParcelable<PojoPickupDriver>(PojoPickupDriver::class.java.classLoader)

        sign = parcel.readString()
        signFile = parcel.readString()
        photoFile = parcel.readString()
        signatureName = parcel.readString()

        // isUploaded is stored as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isUploaded = parcel.readByte().toInt() != 0

        moneyReceived = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pohId)
        parcel.writeString(driverId)

        parcel.writeParcelable(pojoDriver, flags)

        parcel.writeString(sign)
        parcel.writeString(signFile)
        parcel.writeString(photoFile)
        parcel.writeString(signatureName)

        parcel.writeByte((if (isUploaded) 1 else 0).toByte())

        parcel.writeString(moneyReceived)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, which is the field name Android looks up to rebuild parcels.
     * It also holds the schema migration.
     */
    companion object CREATOR : Parcelable.Creator<PojoPOH> {
        override fun createFromParcel(parcel: Parcel): PojoPOH {
            return PojoPOH(parcel)
        }

        override fun newArray(size: Int): Array<PojoPOH?> {
            return arrayOfNulls(size)
        }

        fun migrate20(schema: RealmSchema) {
            val pojoSchema = if (!schema.contains(PojoPOH::class.java.simpleName)) {
                schema.create(PojoPOH::class.java.simpleName)
            } else {
                // The !! throws if the schema returns no class for this name.
                schema.get(PojoPOH::class.java.simpleName)!!
            }

            DatabaseMigration.addKeyColumnIfMissing(pojoSchema, "pohId", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            DatabaseMigration.addRelationIfMissing(pojoSchema, "pojoDriver", PojoPickupDriver::class.java.simpleName, schema)

            // Links listPackage to the PojoBookingId class. moneyReceived gets no column because
            // it is @Ignore.
            DatabaseMigration.addListLinkIfMissing(pojoSchema, "listPackage", schema, PojoBookingId::class.java.simpleName)
            DatabaseMigration.addColumnIfMissing(pojoSchema, "input_on", String::class.java)
            DatabaseMigration.addColumnIfMissing(pojoSchema, "sign", String::class.java)
            DatabaseMigration.addColumnIfMissing(pojoSchema, "signFile", String::class.java)
            DatabaseMigration.addColumnIfMissing(pojoSchema, "photoFile", String::class.java)
            DatabaseMigration.addColumnIfMissing(pojoSchema, "signatureName", String::class.java)

            DatabaseMigration.addColumnIfMissing(pojoSchema, "driverId", String::class.java)
            DatabaseMigration.addColumnIfMissing(pojoSchema, "isUploaded", Boolean::class.java)
        }
    }
}
