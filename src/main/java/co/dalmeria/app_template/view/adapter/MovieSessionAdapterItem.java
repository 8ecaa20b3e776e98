/*
 * Renders one session as a grid cell with its hour and a dubbed or subtitled label.
 * MovieRoomAdapterItem creates one of these for each session of a room. The public session field
 * is the one MovieSessionAdapterItem$$Icepick saves and restores.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Session;
import co.dalmeria.app_template.util.ThemeUtil;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class MovieSessionAdapterItem extends AbstractItem<MovieSessionAdapterItem, MovieSessionAdapterItem.ViewHolder> {
  public Session session;

  public MovieSessionAdapterItem (Session session) {
    this.session = session;
  }


  @Override
  public MovieSessionAdapterItem.ViewHolder getViewHolder(View v) {
    return new ViewHolder(v);
  }

  @Override
  public void bindView(ViewHolder holder, List<Object> payloads) {
    super.bindView(holder, payloads);

    // Concatenating with an empty string turns hour into text whatever its type, so 20 is shown as
    // "20".
    holder.vSessionTime.setText(session.hour + "");
    // The dubbed flag picks both the label and its color: true gives DUB in green, and false gives
    // LEG in red.
    holder.vType.setText(session.dubbed ? "DUB" : "LEG");
    holder.vType.setTextColor(session.dubbed ? ThemeUtil.getGreenColor() : ThemeUtil.getRedColor());
  }

  @Override
  public int getLayoutRes() {
    return R.layout.list_item_session;
  }

  @Override
  public int getType() {
    return R.id.session_layout;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.session_time)
    AppCompatTextView vSessionTime;

    @BindView(R.id.type_text)
    AppCompatTextView vType;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
