/*
 * Proof-of-delivery record that is both a Realm object keyed by referenceCode and a Gson payload.
 * @SerializedName maps the Java fields to snake_case JSON keys. Fields marked @Ignore go only into
 * JSON and are never stored in Realm. migrate30 ensures the Realm schema has the
 * brivivanPaymentData column. The copy constructor duplicates only the stored fields into a new
 * standalone object.
 */
package id.paket.paketfordriver.pojo;

import com.google.gson.annotations.SerializedName;

import app.db.migration.DatabaseMigration;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.annotations.Ignore;

public class PojoPOD extends RealmObject {

    /**
     * Gets the existing PojoPOD schema, or creates an empty one if it is absent, then adds only
     * brivivanPaymentData. No other column of this class is created here.
     */
    public static void migrate30(RealmSchema schema) {
        RealmObjectSchema podSchema;
        if (!schema.contains(PojoPOD.class.getSimpleName())) {
            podSchema = schema.create(PojoPOD.class.getSimpleName());
        } else {
            podSchema = schema.get(PojoPOD.class.getSimpleName());
        }
        DatabaseMigration.addColumnIfMissing(podSchema, "brivivanPaymentData", String.class);
    }

    /**
     * These string constants equal the field names referenceCode and uploaded. Code that queries
     * by field name can use them, but they must be changed whenever those fields are renamed.
     */
    public static final String KEY_REF_CODE = "referenceCode";
    public static final String KEY_UPLOADED = "uploaded";

    @SerializedName("status_code")
    public String status_code;

    /**
     * The primary key means each reference code has at most one stored POD. The JSON key is
     * reference_code, while Realm uses the name referenceCode.
     */
    @SerializedName("reference_code")
    @PrimaryKey
    public String referenceCode;

    /**
     * The field is receiver_name in Java but pic in JSON.
     */
    @SerializedName("pic")
    public String receiver_name;

    @SerializedName("signature_file_name")
    public String signatureFileName;

    @SerializedName("photo_file_name")
    public String photoFileName;

    @SerializedName("input_on")
    public String input_on;

    @SerializedName("lat")
    public double lat;

    @SerializedName("lon")
    public double lon;

    /**
     * The JSON key and the Realm field are both uploaded, which matches KEY_UPLOADED.
     */
    @SerializedName("uploaded")
    public boolean uploaded;

    @SerializedName("signature_svg")
    public String signatureSVG;

    // Serialized to the server only; not stored in Realm
    @Ignore
    @SerializedName("call_attempt_on")
    public String call_attempt_on;

    /**
     * This field is not persisted either. As an int it serializes as 0 when unset, not as absent.
     */
    @Ignore
    @SerializedName("call_duration")
    public int call_duration;

    @Ignore
    @SerializedName("sign")
    public String sign;

    @Ignore
    @SerializedName("photo")
    public String photo;

    public String brivivanPaymentData;

    public PojoPOD(PojoPOD pod) {
        if (pod != null) {
            this.status_code = pod.getStatus_code();
            this.referenceCode = pod.getReferenceCode();
            this.receiver_name = pod.getReceiver_name();
            this.signatureFileName = pod.getSignatureFileName();
            this.photoFileName = pod.getPhotoFileName();
            this.input_on = pod.getInput_on();
            this.lat = pod.getLat();
            this.lon = pod.getLon();
            this.uploaded = pod.isUploaded();
            this.signatureSVG = pod.getSignatureSVG();
            this.brivivanPaymentData = pod.getBrivivanPaymentData();
        }
    }

    /**
     * Realm needs a public no-argument constructor to create instances, so this constructor has to
     * stay.
     */
    public PojoPOD() {

    }

    public String getStatus_code() {
        return status_code;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    public String getReferenceCode() {
        return referenceCode;
    }

    public void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public String getSignatureFileName() {
        return signatureFileName;
    }

    public void setSignatureFileName(String signatureFileName) {
        this.signatureFileName = signatureFileName;
    }

    public String getPhotoFileName() {
        return photoFileName;
    }

    public void setPhotoFileName(String photoFileName) {
        this.photoFileName = photoFileName;
    }

    public String getInput_on() {
        return input_on;
    }

    public void setInput_on(String input_on) {
        this.input_on = input_on;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public String getSignatureSVG() {
        return signatureSVG;
    }

    public void setSignatureSVG(String signatureSVG) {
        this.signatureSVG = signatureSVG;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setBrivivanPaymentData(String data) {
        this.brivivanPaymentData = data;
    }

    public String getBrivivanPaymentData() {
        return this.brivivanPaymentData;
    }

}
