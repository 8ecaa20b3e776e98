/*
 * Binds the room-name text view and the nested RecyclerView of a room row into
 * MovieRoomAdapterItem.ViewHolder by id, and nulls both fields on unbind.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class MovieRoomAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  private MovieRoomAdapterItem.ViewHolder target;

  public MovieRoomAdapterItem$ViewHolder_ViewBinding(MovieRoomAdapterItem.ViewHolder target, View source) {
    this.target = target;

    target.vRoomName = Utils.findRequiredViewAsType(source, R.id.room_name, "field 'vRoomName'", AppCompatTextView.class);
    target.vList = Utils.findRequiredViewAsType(source, R.id.vList, "field 'vList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MovieRoomAdapterItem.ViewHolder target = this.target;
    // unbind may run once only. After target is cleared, a second call throws instead of touching
    // the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRoomName = null;
    target.vList = null;
  }
}
