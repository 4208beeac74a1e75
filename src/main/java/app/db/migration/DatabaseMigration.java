/*
 * Realm migration that brings a stored database schema up to the current layout. migrate reads the
 * dynamic schema once and runs a chain of version blocks. Each block changes classes such as
 * PojoBookingDeliver, PojoPOD, PojoCallData and PojoLocation, then moves oldVersion forward so the
 * next block matches in the same call. The static helpers guard most additions by checking
 * existing field names first. The small RealmObjectSchema.Function classes fill values into new
 * columns through transform. Later steps hand the work to migrate methods on the model classes,
 * each given the same RealmSchema.
 */
package app.db.migration;

import io.realm.RealmMigration;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import app.util.AppUtils;

import id.paket.paketfordriver.pojo.PojoAcceptedRequest;
import id.paket.paketfordriver.pojo.PojoAllowedWord;
import id.paket.paketfordriver.pojo.PojoBookingDeliver;
import id.paket.paketfordriver.pojo.PojoBookingId;
import id.paket.paketfordriver.pojo.PojoCallData;
import id.paket.paketfordriver.pojo.PojoLocation;
import id.paket.paketfordriver.pojo.PojoPOD;
import id.paket.paketfordriver.pojo.PojoPOH;
import id.paket.paketfordriver.pojo.PojoPickupDriver;
import id.paket.paketfordriver.pojo.PojoPop;
import id.paket.paketfordriver.pojo.PojoVendorInsurance;
import id.paket.paketfordriver.pojo.PojoVendorStatus;

import java.util.Date;

/**
 * Realm invokes migrate with the version stored in the file, so every block must accept a schema
 * in whatever state earlier releases left it.
 */
public class DatabaseMigration implements RealmMigration {
    /**
     * Because a column is added only when no field of that name exists, a block can meet a schema
     * that already has some of its columns without adding a duplicate name. An existing column
     * keeps its current type even when it differs from columnType.
     */
    public static void addColumnIfMissing(RealmObjectSchema schema, String columnName, Class<?> columnType){
        if(!schema.getFieldNames().contains(columnName))
            schema.addField(columnName, columnType);
    }

    /**
     * Guarded the opposite way to the add helpers: it rewrites columnName to defaultVal on every
     * object through BooleanDefault only when the field already exists, and leaves a missing
     * column absent.
     */
    public static void addBooleanDefault(RealmObjectSchema schema, String columnName, Boolean defaultVal){
        AppUtils.logDebug("default value", "outside");
        if(schema.getFieldNames().contains(columnName)){
            AppUtils.logDebug("default value", "inside");
            schema.transform(new BooleanDefault(columnName, defaultVal));
        }
    }

    /**
     * The target class is looked up by modelName at call time, so it needs to exist in realmSchema
     * before this helper runs.
     */
    public static void addRelationIfMissing(RealmObjectSchema schema, String columnName, String modelName, RealmSchema realmSchema){
        if(!schema.getFieldNames().contains(columnName))
            schema.addRealmObjectField(columnName, realmSchema.get(modelName));
    }

    /**
     * The element class is resolved by name from realmSchema, so it must be created before the
     * list link is added; migrate keeps that order at version 11.
     */
    public static void addListLinkIfMissing(RealmObjectSchema parentSchema, String listName, RealmSchema realmSchema, String listType){
        if(!parentSchema.getFieldNames().contains(listName)){
            parentSchema.addRealmListField(listName, realmSchema.get(listType));
        }
    }

    /**
     * attributes[0] is read unconditionally, so callers must pass at least one attribute; an empty
     * varargs array throws ArrayIndexOutOfBoundsException. If the first attribute is not
     * PRIMARY_KEY, the column is added with none of the attributes.
     */
    public static void addKeyColumnIfMissing(RealmObjectSchema schema, String columnName, Class<?> columnType, FieldAttribute... attributes){
        if(!schema.getFieldNames().contains(columnName)){
            // the key attribute is only applied while the schema has no primary key yet
            if(attributes[0] == FieldAttribute.PRIMARY_KEY && !schema.hasPrimaryKey())
                schema.addField(columnName, columnType, attributes);
            else
                schema.addField(columnName, columnType);
        }
    }

    // upgrades the schema one version step at a time, starting from the stored version
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        // Logged before the clamp below, so the log shows the version actually stored in the file.
        AppUtils.logDebug("old version", ""+oldVersion);

        // Any version below 5 is treated as 5, so such a file runs every block from the first.
        // Example: a stored 2 becomes 5, block 5 raises it to 6, and each later block matches in
        // turn.
        if(oldVersion < 5)
            oldVersion = 5;

        // Every column here goes through addColumnIfMissing, so the block works for a file lacking
        // PojoBookingDeliver entirely and for one that has it with only some columns.
        if(oldVersion == 5){
            RealmObjectSchema bookingSchema;

            if(!schema.contains(PojoBookingDeliver.class.getSimpleName())){
                AppUtils.logDebug("old version", "ngga ada sceema");
                bookingSchema = schema.create(PojoBookingDeliver.class.getSimpleName());
            }
            else
                bookingSchema = schema.get(PojoBookingDeliver.class.getSimpleName());

            // detail
            addColumnIfMissing(bookingSchema, "detail_id", String.class);
            addColumnIfMissing(bookingSchema, "pickup_id", String.class);
            addColumnIfMissing(bookingSchema, "created_on", String.class);
            addColumnIfMissing(bookingSchema, "updated_on", String.class);
            addColumnIfMissing(bookingSchema, "status", String.class);
            addColumnIfMissing(bookingSchema, "status_text", String.class);

            // service
            addColumnIfMissing(bookingSchema, "service", String.class);

            // tariff
            addColumnIfMissing(bookingSchema, "tariff", String.class);
            addColumnIfMissing(bookingSchema, "insuredValue", String.class);
            addColumnIfMissing(bookingSchema, "pcs", String.class);
            addColumnIfMissing(bookingSchema, "weight", String.class);

            // from
            addColumnIfMissing(bookingSchema, "fromName", String.class);
            addColumnIfMissing(bookingSchema, "fromEmail", String.class);
            addColumnIfMissing(bookingSchema, "fromPhone", String.class);
            addColumnIfMissing(bookingSchema, "fromAddress", String.class);
            addColumnIfMissing(bookingSchema, "fromZipCode", String.class);
            addColumnIfMissing(bookingSchema, "fromCountryCode", String.class);

            // cod
            addColumnIfMissing(bookingSchema, "codAmount", long.class);

            // destination
            addColumnIfMissing(bookingSchema, "toName", String.class);
            addColumnIfMissing(bookingSchema, "to_address", String.class);
            addColumnIfMissing(bookingSchema, "to_phone", String.class);
            addColumnIfMissing(bookingSchema, "to_zip_code", String.class);
            addColumnIfMissing(bookingSchema, "to_lat", double.class);
            addColumnIfMissing(bookingSchema, "to_lon", double.class);

            // other
            addColumnIfMissing(bookingSchema, "received_by", String.class);
            addColumnIfMissing(bookingSchema, "note", String.class);
            addColumnIfMissing(bookingSchema, "content", String.class);
            addColumnIfMissing(bookingSchema, "referenceCode", String.class);
            addColumnIfMissing(bookingSchema, "successCode", String.class);

            // uploaded file
            addColumnIfMissing(bookingSchema, "signatureFileName", String.class);
            addColumnIfMissing(bookingSchema, "photoFileName", String.class);

            addColumnIfMissing(bookingSchema, "itemStatus", int.class);

            // On a class just created above, no key exists yet, so booking_id becomes its primary
            // key.
            addKeyColumnIfMissing(bookingSchema, "booking_id", String.class, FieldAttribute.PRIMARY_KEY);
            addColumnIfMissing(bookingSchema, "booking_code", String.class);

            bookingSchema = schema.get(PojoBookingDeliver.class.getSimpleName());

            if(bookingSchema != null){
                // transform runs only in the branch that adds the column, so existing rows get REG
                // and Regular while a class that already had these fields keeps its stored values.
                if(!bookingSchema.getFieldNames().contains("serviceCode"))
                    bookingSchema.addField("serviceCode", String.class).transform(new ServiceCodeDefault(this));

                if(!bookingSchema.getFieldNames().contains("serviceName"))
                    bookingSchema.addField("serviceName", String.class).transform(new ServiceNameDefault(this));
            }

            // Raising oldVersion lets the version 6 block run in this same call; each block below
            // ends the same way.
            oldVersion++;
        }

        if(oldVersion == 6){
            RealmObjectSchema schema6 = schema.get(PojoBookingDeliver.class.getSimpleName());
            if(schema6 != null){
                // The new int column is set to 0 on every existing row by BatteryLevelDefault.
                if(!schema6.getFieldNames().contains("batteryLevel"))
                    schema6.addField("batteryLevel", int.class).transform(new BatteryLevelDefault(this));
            }
            oldVersion++;
        }

        if(oldVersion == 7){
            RealmObjectSchema schema7 = schema.get(PojoBookingDeliver.class.getSimpleName());
            if(schema7 != null){
                // A file that went through block 5 in this call already has these three fields, so
                // for it nothing changes here.
                if(!schema7.getFieldNames().contains("insuredValue"))
                    schema7.addField("insuredValue", String.class);

                if(!schema7.getFieldNames().contains("pcs"))
                    schema7.addField("pcs", String.class);

                if(!schema7.getFieldNames().contains("weight"))
                    schema7.addField("weight", String.class);
            }

            oldVersion++;
        }

        if(oldVersion == 8){
            AppUtils.logDebug("Migration", "Old database version: " + oldVersion);
            RealmObjectSchema schema8 = schema.get(PojoBookingDeliver.class.getSimpleName());
            if(schema8 != null){
                // Existing rows all receive the time the migration runs, from new Date() in
                // ProceedDateDefault.
                if(!schema8.getFieldNames().contains("proceedDate"))
                    schema8.addField("proceedDate", Date.class).transform(new ProceedDateDefault(this));

                // codAmount changes from long to float through a temporary column: add codAmount2,
                // copy each row with CodAmountFloatCopy, drop codAmount, rename codAmount2 back.
                // The copy must run before removeField. Example: 150000 becomes 150000.0f; float
                // holds whole numbers exactly only up to 2^24, so 16777217 becomes 16777216.0f.
                schema8.addField("codAmount2", float.class).transform(new CodAmountFloatCopy(this));
                schema8.removeField("codAmount");
                schema8.renameField("codAmount2", "codAmount");

                if(!schema8.getFieldNames().contains("failedReason"))
                    schema8.addField("failedReason", String.class).transform(new FailedReasonDefault(this));
            }

            // status_code is added only when PojoPOD already exists; version 10 creates the class
            // with all its columns otherwise.
            if(schema.contains(PojoPOD.class.getSimpleName())){
                RealmObjectSchema podSchema = schema.get(PojoPOD.class.getSimpleName());

                if(!podSchema.getFieldNames().contains("status_code"))
                    podSchema.addField("status_code", String.class).transform(new StatusCodeDefault(this));
            }

            oldVersion++;
        }

        if(oldVersion == 9){
            if(schema.contains(PojoPOD.class.getSimpleName())){
                RealmObjectSchema podSchema = schema.get(PojoPOD.class.getSimpleName());
                // Existing rows get an empty signatureSVG through SignatureSvgDefault.
                if(!podSchema.getFieldNames().contains("signatureSVG"))
                    podSchema.addField("signatureSVG", String.class).transform(new SignatureSvgDefault(this));
            }

            RealmObjectSchema schema9 = schema.get(PojoBookingDeliver.class.getSimpleName());

            if(schema9 != null){
                // Second type change of codAmount, now float to double, with the same add, copy,
                // remove and rename order; CodAmountDoubleInit reads the float column, so this
                // step depends on version 8 having run. Example: 150000.0f becomes 150000.0.
                schema9.addField("codAmount2", double.class).transform(new CodAmountDoubleInit(this));
                schema9.removeField("codAmount");
                schema9.renameField("codAmount2", "codAmount");
                // IsSyncedDefault sets isSynced to false on every existing booking row.
                schema9.addField("isSynced", boolean.class).transform(new IsSyncedDefault(this));
            }

            // Created only when the class is missing, with status_code as its primary key.
            if(!schema.contains(PojoVendorStatus.class.getSimpleName())){
                RealmObjectSchema vendorSchema = schema.create(PojoVendorStatus.class.getSimpleName());
                vendorSchema.addField("id", long.class)
                        .addField("vendor_id", String.class)
                        .addField("category", String.class)
                        .addField("status_code", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("status_text", String.class)
                        .addField("booking_status", int.class);
            }

            oldVersion++;
        }

        if(oldVersion == 10){
            // schema10 is used without a null check, so the block expects PojoBookingDeliver to
            // exist; block 5 ensures that when migration starts at or below version 5.
            RealmObjectSchema schema10 = schema.get(PojoBookingDeliver.class.getSimpleName());

            // Removing failedReason drops its stored text on every row.
            if(schema10.getFieldNames().contains("failedReason"))
                schema10.removeField("failedReason");
            addColumnIfMissing(schema10, "deliveryFailCount", int.class);

            RealmObjectSchema podSchema;

            // Creating PojoPOD when absent and then ensuring each column leaves both paths with
            // the same set of fields; referenceCode becomes the key only on a keyless class.
            if(schema.contains(PojoPOD.class.getSimpleName()))
                podSchema = schema.get(PojoPOD.class.getSimpleName());
            else
                podSchema = schema.create(PojoPOD.class.getSimpleName());

            // setup column for POD
            addKeyColumnIfMissing(podSchema, "referenceCode", String.class, FieldAttribute.PRIMARY_KEY);
            addColumnIfMissing(podSchema, "receiver_name", String.class);
            addColumnIfMissing(podSchema, "signatureFileName", String.class);
            addColumnIfMissing(podSchema, "photoFileName", String.class);
            addColumnIfMissing(podSchema, "input_on", String.class);
            addColumnIfMissing(podSchema, "lat", double.class);
            addColumnIfMissing(podSchema, "lon", double.class);
            addColumnIfMissing(podSchema, "uploaded", boolean.class);
            addColumnIfMissing(podSchema, "signatureSVG", String.class);
            addColumnIfMissing(podSchema, "status_code", String.class);

            oldVersion++;
        }

        if(oldVersion == 11){
            RealmObjectSchema callDataSchema;

            if(!schema.contains(PojoCallData.class.getSimpleName()))
                callDataSchema = schema.create(PojoCallData.class.getSimpleName());
            else
                callDataSchema = schema.get(PojoCallData.class.getSimpleName());

            addColumnIfMissing(callDataSchema, "time", String.class);
            addColumnIfMissing(callDataSchema, "duration", String.class);

            RealmObjectSchema schema11 = schema.get(PojoBookingDeliver.class.getSimpleName());
            // Must follow the PojoCallData setup above, since the list's element class is looked
            // up by name.
            addListLinkIfMissing(schema11, "listCallAttempt", schema, PojoCallData.class.getSimpleName());

            oldVersion++;
        }

        if(oldVersion == 12){
            RealmObjectSchema locationSchema;
            if(!schema.contains(PojoLocation.class.getSimpleName()))
                locationSchema = schema.create(PojoLocation.class.getSimpleName());
            else
                locationSchema = schema.get(PojoLocation.class.getSimpleName());

            // timeTrack becomes the primary key only when the class has no key yet.
            addKeyColumnIfMissing(locationSchema, "timeTrack", long.class, FieldAttribute.PRIMARY_KEY);
            addColumnIfMissing(locationSchema, "lat", double.class);
            addColumnIfMissing(locationSchema, "lon", double.class);

            oldVersion++;
        }

        if(oldVersion == 13){
            RealmObjectSchema schema13;
            if(!schema.contains(PojoAcceptedRequest.class.getSimpleName()))
                schema13 = schema.create(PojoAcceptedRequest.class.getSimpleName());
            else
                schema13 = schema.get(PojoAcceptedRequest.class.getSimpleName());

            addColumnIfMissing(schema13, "pickup_time", String.class);
            addColumnIfMissing(schema13, "labels", String.class);
            addColumnIfMissing(schema13, "non_cash_label", String.class);
            addColumnIfMissing(schema13, "pickup_properties", String.class);
            addColumnIfMissing(schema13, "vendor_branch", String.class);
            addColumnIfMissing(schema13, "vendor_branch_phone", String.class);
            addColumnIfMissing(schema13, "created_from", String.class);
            addColumnIfMissing(schema13, "plate_number", String.class);
            addColumnIfMissing(schema13, "administrative_area", String.class);
            addColumnIfMissing(schema13, "max_packages", int.class);
            addColumnIfMissing(schema13, "min_packages", int.class);

            RealmObjectSchema bookingIdSchema;

            if(!schema.contains(PojoBookingId.class.getSimpleName()))
                bookingIdSchema = schema.create(PojoBookingId.class.getSimpleName());
            else
                bookingIdSchema = schema.get(PojoBookingId.class.getSimpleName());

            addColumnIfMissing(bookingIdSchema, "to_tariff_code", String.class);
            addColumnIfMissing(bookingIdSchema, "from_tariff_code", String.class);
            addColumnIfMissing(bookingIdSchema, "pcs", int.class);
            addColumnIfMissing(bookingIdSchema, "weight", double.class);
            addColumnIfMissing(bookingIdSchema, "popId", long.class);

            // Further PojoPop changes are delegated to the model class, given the whole schema.
            PojoPop.migrate(schema);

            oldVersion++;
        }

        if(oldVersion == 14){
            PojoPop.migrate14(schema);
            oldVersion++;
        }

        if(oldVersion == 15){
            // No schema change at version 15; the block only advances the counter so version 16
            // matches next.
            oldVersion++;
        }

        if(oldVersion == 16){
            PojoPop.migrate16(schema);
            oldVersion++;
        }

        if(oldVersion == 17){
            PojoAcceptedRequest.migrate17(schema);
            oldVersion++;
        }

        if(oldVersion == 18){
            PojoBookingDeliver.migrate18(schema);
            PojoBookingId.migrate18(schema);
            PojoVendorStatus.migrate18(schema);
            PojoAcceptedRequest.migrate18(schema);
            PojoPop.migrate18(schema);
            oldVersion++;
        }

        if(oldVersion == 19){
            PojoBookingId.migrate19(schema);
            oldVersion++;
        }

        if(oldVersion == 20){
            PojoPickupDriver.CREATOR.migrate20(schema);
            PojoPOH.CREATOR.migrate20(schema);
            PojoAcceptedRequest.migrate20(schema);
            PojoVendorInsurance.migrate20(schema);
            PojoBookingId.migrate20(schema);
            PojoAllowedWord.Companion.migrate20(schema);
            PojoPop.migrate20(schema);

            oldVersion++;
        }

        if(oldVersion == 21){
            PojoBookingId.migrate21(schema);

            oldVersion++;
        }
        // From here the checks use less than or equal, so every value up to the bound runs the
        // block. Example: a file at 22 runs this block, becomes 23, and then runs each following
        // block.
        if(oldVersion <= 22){
            PojoAcceptedRequest.migrate22(schema);
            oldVersion++;
        }
        if(oldVersion <= 23){
            PojoAcceptedRequest.migrate22(schema);
            oldVersion++;
        }
        if(oldVersion <= 24){
            PojoVendorStatus.migrate24(schema);
            oldVersion++;
        }
        if(oldVersion<=25){
            PojoVendorStatus.migrate25(schema);
            oldVersion++;
        }
        // oldVersion is set to 30 rather than incremented, so a file at any value from 26 to 30
        // runs PojoPOD.migrate30 once and continues at the next check.
        if(oldVersion<=30){
            PojoPOD.migrate30(schema);
            oldVersion = 30;
        }
        if(oldVersion<=31){
            PojoBookingDeliver.migrate30(schema);
            oldVersion = 31;
        }
        // Jumping to 33 lets the final block run in the same call; a file at 32 runs migrate32 and
        // then migrate33.
        if(oldVersion<=32){
            PojoBookingDeliver.migrate32(schema);
            oldVersion = 33;
        }
        // Nothing reads oldVersion after this block, so it is left unchanged.
        if(oldVersion<=33){
            PojoBookingDeliver.migrate33(schema);
        }
    }
}
