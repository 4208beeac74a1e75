package signin.presenter;

import app.booking.proxy.ba;

public class SigninSuccessListener implements ba.a_2.b_2 {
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
