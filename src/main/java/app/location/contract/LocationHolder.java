package app.location.contract;

import android.content.Context;
import android.view.View;

/**
 * The settings screen's view contract, as LocationUpdatePresenter calls it.
 */
public interface LocationHolder {
    Context getHostContext();

    boolean isOnlineSwitchChecked();

    void setOnlineSwitch(boolean isChecked);

    String getOriginTariffCode();

    View getParentLayout();
}
