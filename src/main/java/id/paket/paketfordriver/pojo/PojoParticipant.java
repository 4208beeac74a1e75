/*
 * Plain holder for a participant's id and name.
 */
package id.paket.paketfordriver.pojo;

public class PojoParticipant {
    public String id;
    public String name;
}
