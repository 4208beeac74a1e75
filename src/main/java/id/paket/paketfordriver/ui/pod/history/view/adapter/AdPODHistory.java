/*
 * RecyclerView adapter that lists POD records, one row each, showing a formatted date, the
 * reference code and a status color. Clicks on either of a row's two buttons go to the supplied
 * ItemClickListener with the row's adapter position. The items list is stored as given and read on
 * every bind and count, so changes to it show only after the usual RecyclerView notify calls.
 */
package id.paket.paketfordriver.ui.pod.history.view.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.controller.DateFormatter;
import app.validation.ItemClickListener;

import id.paket.paketfordriver.R;
import id.paket.paketfordriver.pojo.PojoPOD;

import java.util.List;

public class AdPODHistory extends RecyclerView.Adapter<AdPODHistory.ViewHolder> {
  public List<PojoPOD> items;
  public ItemClickListener clickListener;

  public AdPODHistory(List<PojoPOD> items, ItemClickListener listener){
    this.items = items;
    clickListener = listener;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent is
    // still passed so the row's layout params are resolved.
    View convertView = inflater.inflate(R.layout.row_pod, parent, false);
    return new ViewHolder(convertView);
  }

  @Override
  public void onViewAttachedToWindow(ViewHolder holder) {
    super.onViewAttachedToWindow(holder);
  }

  @Override
  public void onViewDetachedFromWindow(ViewHolder holder) {
    super.onViewDetachedFromWindow(holder);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    PojoPOD pod = items.get(position);
    holder.txtPODDate.setText(DateFormatter.formatter.format(pod.getInput_on()));
    holder.txtPODResi.setText(pod.getReferenceCode());
    // Uploaded records get a green status bar, all others black.
    holder.vStatus.setBackgroundColor((pod.isUploaded())? Color.GREEN : Color.BLACK);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Non-static inner class so btnClick can reach the adapter's clickListener field.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.vStatus) public View vStatus;
    @BindView(R.id.txtPODDate) public TextView txtPODDate;
    @BindView(R.id.txtPODResi) public TextView txtPODResi;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * Both buttons route here; the listener tells them apart by the clicked view, and
     * getAdapterPosition can be NO_POSITION (-1) while the holder is being removed.
     */
    @OnClick({R.id.btnResi, R.id.btnSignature})
    public void btnClick(View view){
      // getAdapterPosition() gives the position of this holder
      clickListener.onItemClick(view, getAdapterPosition());
    }
  }
}
