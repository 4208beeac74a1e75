package app.validation;

/** Base of the list-item callbacks (ItemClickListener adds the click). */
public interface ItemListener {
}
