/*
 * Shows one cinema room as a row with its name and a nested four-column grid of its sessions. Each
 * bindView builds a new FastItemAdapter, sets up the row's RecyclerView, attaches the adapter, and
 * adds one MovieSessionAdapterItem for each entry in room.sessions.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.MovieRoom;
import co.dalmeria.app_template.model.entity.Session;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.view.util.GridSpacingItemDecoration;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class MovieRoomAdapterItem extends AbstractItem<MovieRoomAdapterItem, MovieRoomAdapterItem.ViewHolder> {
  public MovieRoom room;

  /**
   * Replaced on every bindView, so it refers only to the sessions of the holder bound most
   * recently.
   */
  private FastItemAdapter<IItem> adapter;

  public MovieRoomAdapterItem(MovieRoom room) {
    this.room = room;
  }

  @Override
  public MovieRoomAdapterItem.ViewHolder getViewHolder(View v) {
    return new ViewHolder(v);
  }

  @Override
  public void bindView(ViewHolder holder, List<Object> payloads) {
    super.bindView(holder, payloads);
    holder.vRoomName.setText(room.name);
    holder.vRoomName.setTextColor(ThemeUtil.getDarkColor());
    adapter = new FastItemAdapter<>();
    holder.vList.setItemViewCacheSize(10);
    holder.vList.setDrawingCacheEnabled(true);
    holder.vList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    holder.vList.setHasFixedSize(true);
    // There are four spans and each session takes one cell, so eight sessions fill two rows and
    // nine start a third.
    holder.vList.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 4));
    holder.vList.setAdapter(adapter);
    holder.vList.setVisibility(View.VISIBLE);
    holder.vList.addItemDecoration(new GridSpacingItemDecoration(4, 0, false));

    // A null sessions list throws here, and an empty one leaves the grid with no cells.
    for (Session session : room.sessions) {
      adapter.add(new MovieSessionAdapterItem(session));
    }

    // Called after all sessions are added, so the grid lays out the full list in one pass.
    adapter.notifyDataSetChanged();
  }

  @Override
  public int getLayoutRes() {
    return R.layout.list_item_movie_room;
  }

  @Override
  public int getType() {
    return R.id.room_layout;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.room_name)
    AppCompatTextView vRoomName;

    @BindView(R.id.vList)
    RecyclerView vList;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
