/*
 * Acts as the Realm success callback for the sign-in save, forwarding completion to the
 * presenter's stored data callback and doing nothing if none has been set.
 */
package signin.presenter;

import io.realm.Realm;

public class SigninSuccessListener implements Realm.Transaction.OnSuccess {
    public final SigninPresenter presenter;

    public SigninSuccessListener(SigninPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        if (SigninPresenter.getListener(presenter) != null) {
            SigninPresenter.getListener(presenter).onDataLoaded();
        }
    }
}
