/*
 * Response type that adds a list of PojoCodHistoryData records to the fields PojoBase supplies.
 */
package id.paket.paketfordriver.pojo;

import java.util.List;

public class PojoCodHistory extends PojoBase {
    public List<PojoCodHistoryData> cod_transaction;
}
