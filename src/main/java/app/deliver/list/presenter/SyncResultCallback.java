/*
 * Runs when the progress update task started in DeliverListMainPresenter.syncDeliveries completes.
 * It rewrites the total and completed counts from the list view under the same preference keys.
 */
package app.deliver.list.presenter;

import app.preference.PreferenceHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class SyncResultCallback implements OnCompleteListener<Void> {
  public final DeliverListMainPresenter mainPresenter;

  public SyncResultCallback(DeliverListMainPresenter mainPresenter) {
    this.mainPresenter = mainPresenter;
  }

  /**
   * OnCompleteListener fires on both success and failure, and the result is not inspected. The
   * counts are read from the view when the task completes, not when the sync started.
   */
  @Override
  public void onComplete(Task<Void> result) {
    PreferenceHelper.INSTANCE.putInt("totalPackage", DeliverListMainPresenter.viewOf(mainPresenter).getCount());
    PreferenceHelper.INSTANCE.putInt("completed", DeliverListMainPresenter.viewOf(mainPresenter).getDoneCount());
  }
}
