package app.validation;

/**
 * Marker for the callbacks handed to AppUtils.createCameraIntent; implementations only keep the
 * screen that asked for the photo.
 */
public interface ActionListener {
}
