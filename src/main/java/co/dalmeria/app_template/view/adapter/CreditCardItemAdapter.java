/*
 * Lists saved credit cards by their masked number and works in one of two modes fixed at
 * construction. With isPayment, each row shows a radio button for choosing a card; otherwise it
 * shows a delete button. Both controls share one click handler that records the row as
 * lastSelectedPosition, reports it to the ItemClickListener and redraws the whole list, so
 * onBindViewHolder checks only the radio button of that row. getHashCreditCard lets the caller
 * turn a reported position into that card's hash.
 */
package co.dalmeria.app_template.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.mobpark.CreditCardContent;
import co.dalmeria.app_template.util.Util;

import java.util.List;

public class CreditCardItemAdapter extends RecyclerView.Adapter<CreditCardItemAdapter.ViewHolder> {

  private final List<CreditCardContent> creditCardList;
  /**
   * Starts at 0, so the first card's radio button is checked before any click.
   */
  private int lastSelectedPosition = 0;
  private final LayoutInflater layoutInflater;
  private ItemClickListener itemClickListener;
  private final boolean isPayment;

  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    final TextView creditCardItem;
    final RadioButton radioButtonSelectedCard;
    final ImageButton imageButtonDeleteCard;

    ViewHolder(View itemView) {
      super(itemView);
      creditCardItem = itemView.findViewById(R.id.credit_card_number);
      radioButtonSelectedCard = itemView.findViewById(R.id.radio_button_card_selected);
      radioButtonSelectedCard.setOnClickListener(this);
      imageButtonDeleteCard = itemView.findViewById(R.id.image_button_delete_card);
      imageButtonDeleteCard.setOnClickListener(this);

      // ViewHolder is an inner class, so it reads the adapter's isPayment. Which control is
      // visible is decided once, when the holder is created.
      if (isPayment) {
        radioButtonSelectedCard.setVisibility(View.VISIBLE);
        imageButtonDeleteCard.setVisibility(View.GONE);
      } else {
        radioButtonSelectedCard.setVisibility(View.GONE);
        imageButtonDeleteCard.setVisibility(View.VISIBLE);
      }
    }

    @Override public void onClick(View view) {
      switch (view.getId()) {
        case R.id.image_button_delete_card:
        case R.id.radio_button_card_selected:
          // The position is stored only when a listener is set. Without a listener, a click still
          // redraws the list but the checked row stays where it was. A delete click also moves
          // lastSelectedPosition to its row.
          if (itemClickListener != null) {
            lastSelectedPosition = getAdapterPosition();
            itemClickListener.onItemClick(view, lastSelectedPosition);
          }
          // Rebinding every row, not just two, removes the check mark from whichever row held it
          // before.
          notifyDataSetChanged();
          break;
        default:
          break;
      }
    }
  }

  /**
   * Gets hash credit card from credit card
   * @param position position of credit card item. Must be >= 0.
   *
   * @return Hash credit card string
   */
  public String getHashCreditCard(int position) {
    return creditCardList.get(position).getHashCreditCard();
  }

  // allows clicks events to be caught
  public void setClickListener(ItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  // receives click events on items
  public interface ItemClickListener {
    void onItemClick(View view, int position);
  }

  public CreditCardItemAdapter(Context context, List<CreditCardContent> creditCardList, boolean isPayment) {
    this.layoutInflater = LayoutInflater.from(context);
    this.creditCardList = creditCardList;
    this.isPayment = isPayment;
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = layoutInflater.inflate(R.layout.list_item_credit_card_row, parent, false);

    //Creating the LayoutParams
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    //Setting the parameters
    layoutParams.setMargins(0, 0, 0, 16);
    view.setLayoutParams(layoutParams);
    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(ViewHolder holder, final int position) {
    String creditCardNumber = creditCardList.get(position).getMask();
    String creditCardNumberMasked;

    // Any exception thrown while formatting the mask is printed, and the row then shows empty
    // text.
    try {
      creditCardNumberMasked = Util.creditCardMaskFormatter(creditCardNumber, 6, 12, '*');
    } catch (Exception e) {
      e.printStackTrace();
      creditCardNumberMasked = "";
    }

    holder.creditCardItem.setText(creditCardNumberMasked);
    // Checked state is set on every bind, so a recycled row does not keep a stale check.
    holder.radioButtonSelectedCard.setChecked(lastSelectedPosition == position);
  }

  @Override public int getItemCount() {
    return creditCardList.size();
  }
}
