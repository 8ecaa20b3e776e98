/*
 * A FastAdapter list row that heads a station's classifieds: it colors the title from the theme,
 * wires the see-all link, and puts a ClassifiedListFragment built with ACT_STATION and the
 * stationId into the row's frame. The host activity picks the path. In an activity other than
 * MainActivity, bindView places the fragment through the activity's fragment manager. In
 * MainActivity, attachToWindow places it through fHome's fragment manager, after giving the frame
 * a fresh view id. stationId survives state saves through the generated Icepick class and also
 * serves as the item identifier.
 */
package co.dalmeria.app_template.view.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.filter.ClassifiedListFilter;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.view.activity.ClassifiedsActivity;
import co.dalmeria.app_template.view.activity.MainActivity;
import co.dalmeria.app_template.view.fragment.ClassifiedListFragment;

import com.mikepenz.fastadapter.items.AbstractItem;

import icepick.State;

import java.util.List;

public class ClassifiedHeaderCardAdapterItem extends AbstractItem<ClassifiedHeaderCardAdapterItem, ClassifiedHeaderCardAdapterItem.ViewHolder> {

    /**
     * Host activity; its type chooses both the fragment path and the see-all action. When it is
     * null, bindView starts nothing and adds no fragment, and attachToWindow does nothing.
     */
    private final AppCompatActivity activity;

    @State
    public int stationId;

    public ClassifiedHeaderCardAdapterItem(AppCompatActivity activity, int stationId) {
        this.activity = activity;
        this.stationId = stationId;

    }

    @Override
    public long getIdentifier() {
        // The int widens to long, so two headers for the same station get the same identifier.
        return stationId;
    }

    @Override
    public int getType() {
        return R.id.classifieds_header_layout;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_classified_header;
    }


    @Override
    public void bindView(@NonNull ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        holder.vTitle.setTextColor(ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor()) ? ThemeUtil.getPrimaryColor() : ThemeUtil.getToolbarTextColor());

        // Outside MainActivity, and only while that activity is not finishing, a tap opens
        // ClassifiedsActivity with the stationId extra. Inside MainActivity it calls goToTemAqui
        // instead. A finishing non-Main activity, or a null one, ignores the tap.
        holder.vSeeAll.setOnClickListener(view -> {
            if ((activity != null) && !activity.isFinishing() && !(activity instanceof MainActivity)) {
                Intent intent = new Intent(activity, ClassifiedsActivity.class);
                intent.putExtra("stationId", stationId);
                activity.startActivity(intent);
            } else {
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).goToTemAqui();
                }
            }
        });


        // Fragment arguments carry the stationId under the same key as the intent extra.
        Bundle bundle = new Bundle();
        bundle.putInt("stationId", stationId);
        ClassifiedListFragment classifiedListFragment = ClassifiedListFragment.newInstance(ClassifiedListFilter.ACT_STATION, bundle);

        // replace swaps out whatever fragment holds R.id.replace_classifieds, and the new one is
        // tagged with this class name. commitAllowingStateLoss lets the commit run even after the
        // activity has saved its state, but then the change is not part of that saved state.
        if (activity != null && !activity.isFinishing() && !(activity instanceof MainActivity)) {
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.replace_classifieds, classifiedListFragment, getClass().getName())
                    .commitAllowingStateLoss();

        }
    }


    @Override
    public void attachToWindow(@NonNull ViewHolder holder) {

        // Only MainActivity hosts take this path; other hosts already got their fragment in
        // bindView.
        if ((activity instanceof MainActivity)) {


            // The frame's current id is the layout id or one generated on an earlier attach. It is
            // used to find and remove the fragment the activity's manager holds there, so a
            // reattached row does not keep its earlier fragment.
            int frameId = holder.vFrameLayout.getId();
            Fragment fragmentToDelete = activity.getSupportFragmentManager().findFragmentById(frameId);
            if (fragmentToDelete != null) {
                activity.getSupportFragmentManager().beginTransaction()
                        .remove(fragmentToDelete)
                        .commitAllowingStateLoss();
            }

            // A fresh id on each attach keeps this frame's container id apart from other header
            // rows. Example: two rows both inflate with R.id.replace_classifieds, and after
            // attaching, each carries its own generated id for the replace below.
            int newFragmentId = getUniqueId();
            holder.vFrameLayout.setId(newFragmentId);


            Bundle bundle = new Bundle();
            bundle.putInt("stationId", stationId);
            ClassifiedListFragment classifiedListFragment = ClassifiedListFragment.newInstance(ClassifiedListFilter.ACT_STATION, bundle);

            // When fHome has no fragment manager, no fragment is added, but the frame keeps its
            // new id.
            if (((MainActivity) activity).fHome.getFragmentManager() != null) {
                ((MainActivity) activity).fHome.getFragmentManager().beginTransaction()
                        .replace(newFragmentId, classifiedListFragment, getClass().getName())
                        .commitAllowingStateLoss();
            }
        }
    }

    /**
     * A view id generated fresh on each call, distinct from every id handed out before it.
     */
    private int getUniqueId() {
        return ViewCompat.generateViewId();
    }


    @Override
    public void unbindView(@NonNull ViewHolder holder) {
        // Only the superclass runs here; any fragment placed in the frame stays in place.
        super.unbindView(holder);

    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    /* The ViewHolder used by this item */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.see_all)
        AppCompatTextView vSeeAll;
        @BindView(R.id.title)
        AppCompatTextView vTitle;

        /**
         * Container for the classified list fragment; under MainActivity its id is replaced in
         * attachToWindow.
         */
        @BindView(R.id.replace_classifieds)
        FrameLayout vFrameLayout;


        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the three @BindView fields through the generated ViewBinding
            // class.
            ButterKnife.bind(this, view);
        }
    }

}
