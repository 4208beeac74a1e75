/*
 * Realm entity keyed by word that holds a type and a value. migrate20 creates the class if the
 * schema lacks it, then adds whichever of its three columns are missing.
 */
package id.paket.paketfordriver.pojo

import app.db.migration.DatabaseMigration
import io.realm.FieldAttribute
import io.realm.RealmObject
import io.realm.RealmSchema
import io.realm.annotations.PrimaryKey

open class PojoAllowedWord : RealmObject() {
    @PrimaryKey var word: String? = ""
    var type: String? = ""
    var value: String? = ""

    companion object {
        fun migrate20(schema: RealmSchema) {
            val pojoSchema = if (!schema.contains(PojoAllowedWord::class.java.simpleName)) {
                schema.create(PojoAllowedWord::class.java.simpleName)
            } else {
                schema.get(PojoAllowedWord::class.java.simpleName)
            }

            // word becomes the primary key, matching the @PrimaryKey on the field.
            DatabaseMigration.addKeyColumnIfMissing(pojoSchema, "word", String::class.java, FieldAttribute.PRIMARY_KEY)
            DatabaseMigration.addColumnIfMissing(pojoSchema, "type", String::class.java)
            DatabaseMigration.addColumnIfMissing(pojoSchema, "value", String::class.java)
        }
    }
}
