/*
 * Shows a list row whose FrameLayout hosts a ScheduleListFragment built with the ACT_HIGHLIGHTS
 * filter. How the fragment is hosted depends on the activity. For any activity other than
 * MainActivity, bindView replaces the container's content through the activity's support fragment
 * manager. For MainActivity, attachToWindow removes whatever fragment sits in the container, gives
 * the FrameLayout a newly generated id, and commits a fresh fragment through the fragment manager
 * of MainActivity's fSchedule. The fEvents field is shared by both paths and holds the most
 * recently created fragment.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.filter.ScheduleListFilter;
import co.dalmeria.app_template.view.activity.MainActivity;
import co.dalmeria.app_template.view.fragment.ScheduleListFragment;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class ScheduleHighlightCardAdapterItem extends AbstractItem<ScheduleHighlightCardAdapterItem, ScheduleHighlightCardAdapterItem.ViewHolder> {

    private final AppCompatActivity activity;
    /**
     * Created lazily in bindView and reused on later binds. attachToWindow replaces it on every
     * call when the activity is a MainActivity.
     */
    public ScheduleListFragment fEvents;

    public ScheduleHighlightCardAdapterItem(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(final ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        final Bundle bundle = new Bundle();

        if (fEvents == null) {
            fEvents = ScheduleListFragment.newInstance(ScheduleListFilter.ACT_HIGHLIGHTS, bundle);
        }

        // Skips the transaction when there is no activity or it is finishing, so nothing is
        // committed to a host that is going away.
        if (activity != null && !activity.isFinishing()) {
            // MainActivity hosts the fragment in attachToWindow instead
            if (!(activity instanceof MainActivity)) {
                // Replacing by container id swaps out any fragment already in replace_events.
                // commitAllowingStateLoss lets the commit run after state is saved, but that
                // change may be lost on restore.
                activity.getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.replace_events, fEvents, getClass().getName())
                        .commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void attachToWindow(ViewHolder holder) {
        if (activity instanceof MainActivity) {
            // drop the old fragment and host a new one under a fresh container id
            int resId = holder.vFrameLayout.getId();
            Fragment frg = activity.getSupportFragmentManager().findFragmentById(resId);
            if (frg != null) {
                // Like the replace calls, this does not throw if the activity state has already been
                // saved.
                activity .getSupportFragmentManager().beginTransaction().remove(frg).commitAllowingStateLoss();
            }

            int newId = getUniqueId();
            // The new id is set on the view before the transaction, so the replace can find the
            // container under newId when the commit runs.
            holder.vFrameLayout.setId(newId);
            Bundle bundle = new Bundle();
            fEvents = ScheduleListFragment.newInstance(ScheduleListFilter.ACT_HIGHLIGHTS, bundle);

            FragmentManager fragmentManager = ((MainActivity) activity).fSchedule.getFragmentManager();
            // If fSchedule's fragment manager is null, nothing is hosted for this attach, though
            // fEvents has already been replaced and the view id already changed.
            if (fragmentManager != null) {
                fragmentManager
                        .beginTransaction()
                        .replace(newId, fEvents, getClass().getName())
                        .commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
    }

    /**
     * A view id generated so that it does not clash with other generated or resource ids.
     */
    private int getUniqueId() {
        return ViewCompat.generateViewId();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_schedule_header;
    }

    @Override
    public int getType() {
        // The container id doubles as the view type, so every item of this class reports the same
        // type.
        return R.id.replace_events;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.replace_events)
        FrameLayout vFrameLayout;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
