/*
 * Shows credit card brand images in a list and keeps track of one selected row. Each row loads its
 * image from the FlagList URL with Glide. A click reports the adapter position to the optional
 * ItemClickListener and then moves the selection: the old and new rows are redrawn, and
 * onBindViewHolder gives the selected row the primary dark background and every other row light
 * gray. selectedPosition is shared by the adapter and its inner ViewHolder, and it starts at -1,
 * so no row is highlighted until the first click.
 */
package co.dalmeria.app_template.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.mobpark.FlagList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CreditCardFlagListItemAdapter extends RecyclerView.Adapter<CreditCardFlagListItemAdapter.ViewHolder> {

  private final List<FlagList> creditCardFlagList;
  private final LayoutInflater layoutInflater;
  private final Context context;
  private int selectedPosition = -1;
  private ItemClickListener itemClickListener;

  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    final ImageButton creditCardFlag;

    ViewHolder(View itemView) {
      super(itemView);
      creditCardFlag = itemView.findViewById(R.id.credit_card_flag_image);
      itemView.setOnClickListener(this);
    }

    /**
     * The listener is told before the selection moves. Marking the old row changed before
     * selectedPosition is updated lets that row be rebound without the highlight. For example,
     * clicking row 3 while row 1 is selected rebinds rows 1 and 3, and only row 3 ends up
     * highlighted.
     */
    @Override public void onClick(View view) {
      if (itemClickListener != null) itemClickListener.onItemClick(view, getAdapterPosition());
      notifyItemChanged(selectedPosition);
      selectedPosition = getLayoutPosition();
      notifyItemChanged(selectedPosition);
    }
  }

  // convenience method for getting data at click position
  public FlagList getItem(int id) {
    // The index must lie within the list, as List.get requires.
    return creditCardFlagList.get(id);
  }

  // allows clicks events to be caught
  public void setClickListener(ItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  // receives click events on items
  public interface ItemClickListener {
    void onItemClick(View view, int position);
  }

  public CreditCardFlagListItemAdapter(Context context, List<FlagList> creditCardFlagList) {
    this.layoutInflater = LayoutInflater.from(context);
    this.creditCardFlagList = creditCardFlagList;
    this.context = context;
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = layoutInflater.inflate(R.layout.list_item_credit_card_flag_row, parent, false);

    //Creating the LayoutParams
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    //Setting the parameters
    layoutParams.setMargins(0, 0, 8, 0);
    view.setLayoutParams(layoutParams);
    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    // The card icon shows while the image loads and also when the URL fails to load.
    RequestOptions cardFlagRequestOptions = new RequestOptions().placeholder(R.drawable.ic_credit_card)
            .error(R.drawable.ic_credit_card);
    String flagUrl = creditCardFlagList.get(position).getUrlImage();

    Glide.with(context)
            .load(flagUrl)
            .apply(cardFlagRequestOptions)
            .into(holder.creditCardFlag);

    // Selected state and background are set on every bind, because a recycled row keeps the values
    // from its previous position.
    holder.itemView.setSelected(selectedPosition == position);
    if (selectedPosition == position){
      holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
    } else {
      holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.gray_light));
    }
  }

  @Override public int getItemCount() {
    return creditCardFlagList.size();
  }
}
