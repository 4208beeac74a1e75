package app.deliver.list.presenter;

import app.preference.PreferenceHelper;

import d.e.a.a.m.c_2;
import d.e.a.a.m.h_2;

/**
 * The result is not inspected, so both keys are rewritten from the view's current values for any
 * outcome.
 */
public class SyncResultCallback implements c_2<Void> {
  public final DeliverListMainPresenter mainPresenter;

  public SyncResultCallback(DeliverListMainPresenter mainPresenter) {
    this.mainPresenter = mainPresenter;
  }

  @Override
  public void a(h_2<Void> result) {
    PreferenceHelper.INSTANCE.putInt("totalPackage", DeliverListMainPresenter.viewOf(mainPresenter).getCount());
    PreferenceHelper.INSTANCE.putInt("completed", DeliverListMainPresenter.viewOf(mainPresenter).getPosition());
  }
}
