/*
 * Extends PojoBase with two integer fields, latest_version and force_update, and adds no
 * behaviour.
 */
package id.paket.paketfordriver.pojo;

public class PojoCheckUpdate extends PojoBase{

	public int latest_version;
	public int force_update;

}
