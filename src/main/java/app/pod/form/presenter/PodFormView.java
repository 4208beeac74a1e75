/*
 * Operations the form screen calls on its presenter; PodFormPresenter implements them.
 */
package app.pod.form.presenter;

public interface PodFormView {
    void initLocationClient();
    void connectLocation();
    void setReferenceCodes(String[] referenceCodes);

    void showSignatureError();

    void savePod();
}
