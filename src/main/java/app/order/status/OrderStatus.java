package app.order.status;

/**
 * Status pesanan.
 */
public enum OrderStatus {

    /**
     * Negative codes are cancellation or incomplete outcomes; zero and above follow the normal
     * flow from REQUESTED through DONE.
     */
    CANCEL_BY_DRIVER("-5"),

    INCOMPLETE("-4"),

    CANCEL_BY_SYSTEM("-3"),

    CANCEL_BY_VENDOR_ADMIN("-2"),

    CANCEL_BY_USER("-1"),

    CHECK("0"),

    /**
     * Pesanan masuk belum diproses driver
     */
    REQUESTED("1"),

    /**
     * Pesanan sudah di-accept dan siap untuk diambil
     */
    ACCEPTED("2"),

    /**
     * Pesanan sudah accept dan driver sedang menuju lokasi customer untuk pickup
     */
    OTW("3"),

    /**
     * Barang sudah di pickup customer.
     */
    PICKED("4"),

    /**
     * Status akhir driver, setelah selesai deliver (PICKED)
     */
    DONE("5");

    public final String code;

    OrderStatus(String code) {
        this.code = code;
    }

    /**
     * A non-numeric code logs the exception and returns 99 instead of throwing.
     */
    public int getCodeInt() {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 99;
        }
    }

    public String getCode() {
        return code;
    }

}
