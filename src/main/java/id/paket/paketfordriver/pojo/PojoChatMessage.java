/*
 * Groups a list of PojoMessage entries with the participants' string ids; it is a plain class that
 * does not extend RealmObject.
 */
package id.paket.paketfordriver.pojo;

import java.util.List;

public class PojoChatMessage {
	public List<PojoMessage> message;
	public List<String> participantId;
}
