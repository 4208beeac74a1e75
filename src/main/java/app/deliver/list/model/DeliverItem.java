/*
 * Plain holder for one delivery row. Each constructor fills a different subset of fields.
 */
package app.deliver.list.model;

public class DeliverItem {

    public long id;

    public String bookingId;

    public int status;

    public int quantity;

    public double cod;

    public int capacity;

    public int totalItems;

    public double price;

    public int sequence = 0;

    public int position = 0;

    /**
     * Delegates to the full constructor with sequence and position both 0, so price ends up 0.
     */
    public DeliverItem(long id, String bookingId,
                       int quantity, double cod,
                       int status, int capacity,
                       int totalItems) {
        this(id, bookingId, quantity, cod, status, capacity, totalItems, 0, 0);
    }

    /**
     * Sets price to 0 explicitly, so an item built here never carries a price.
     */
    public DeliverItem(long id, String bookingId,
                       int quantity, double cod,
                       int status, int capacity,
                       int totalItems, int sequence, int position) {
        this.id = id;
        this.bookingId = bookingId;
        this.quantity = quantity;
        this.cod = cod;
        this.status = status;
        this.price = 0;
        this.capacity = capacity;
        this.totalItems = totalItems;
        this.sequence = sequence;
        this.position = position;
    }

    /**
     * Fields not assigned here (status, quantity, cod) keep Java's default 0, and sequence and
     * position keep their initializers of 0.
     */
    public DeliverItem(long id, String bookingId,
                       double price, int capacity, int totalItems) {
        this.id = id;
        this.bookingId = bookingId;
        this.price = price;
        this.capacity = capacity;
        this.totalItems = totalItems;
    }

}
