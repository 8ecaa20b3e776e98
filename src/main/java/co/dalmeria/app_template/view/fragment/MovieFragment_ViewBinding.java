/*
 * Wires the views of a movie detail layout into fields of a MovieFragment and clears them again.
 * The constructor looks up each id in the given source view and assigns the view, cast to the
 * expected type, to the matching field. unbind nulls every one of those eleven fields and drops
 * the target, so it works once per binding. The source view must contain all eleven ids, because
 * every lookup is required.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.view.util.SessionsCustomViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.youtube.player.YouTubeThumbnailView;

public class MovieFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs. A null value afterwards marks the binding as cleared.
     */
    private MovieFragment target;

    public MovieFragment_ViewBinding(MovieFragment target, View source) {
        this.target = target;

        // Each lookup goes through findRequiredViewAsType. If the id is not found under source, it
        // fails and names the quoted field, so no field is silently left null.
        target.vScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'vScrollView'", NestedScrollView.class);
        target.vImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'vImage'", AppCompatImageView.class);
        target.vName = Utils.findRequiredViewAsType(source, R.id.name, "field 'vName'", AppCompatTextView.class);
        target.vGenre = Utils.findRequiredViewAsType(source, R.id.movie_genre, "field 'vGenre'", AppCompatTextView.class);
        target.vDirection = Utils.findRequiredViewAsType(source, R.id.movie_direction, "field 'vDirection'", AppCompatTextView.class);
        target.vCensure = Utils.findRequiredViewAsType(source, R.id.movie_censure, "field 'vCensure'", AppCompatTextView.class);
        target.vDuration = Utils.findRequiredViewAsType(source, R.id.movie_duration, "field 'vDuration'", AppCompatTextView.class);
        target.vSynopsis = Utils.findRequiredViewAsType(source, R.id.synopsis_desc, "field 'vSynopsis'", AppCompatTextView.class);
        target.vSessionsPager = Utils.findRequiredViewAsType(source, R.id.sessions, "field 'vSessionsPager'", SessionsCustomViewPager.class);
        target.vTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'vTabLayout'", TabLayout.class);
        target.vTrailer = Utils.findRequiredViewAsType(source, R.id.trailer, "field 'vTrailer'", YouTubeThumbnailView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared before the views are nulled. A
        // second call therefore hits the null check and throws instead of running again.
        MovieFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vScrollView = null;
        target.vImage = null;
        target.vName = null;
        target.vGenre = null;
        target.vDirection = null;
        target.vCensure = null;
        target.vDuration = null;
        target.vSynopsis = null;
        target.vSessionsPager = null;
        target.vTabLayout = null;
        target.vTrailer = null;
    }
}
