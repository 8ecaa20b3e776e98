/*
 * Lists the current network's sections in a vertical RecyclerView and opens a tapped section's url
 * in a Chrome custom tab. The list is filled once in onCreateView from NetworkRepository;
 * refreshFragment only asks the existing adapter to redraw and does not reload the sections.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Network;
import co.dalmeria.app_template.model.entity.Section;
import co.dalmeria.app_template.model.repository.NetworkRepository;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.view.adapter.SectionAdapterItem;
import co.dalmeria.app_template.view.util.VerticalSpaceItemDecoration;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

public class NavSectionsFragment extends BaseFragment {
    @BindView(R.id.list)
    RecyclerView vList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_nav_sections, container, false);
        this.unbinder = ButterKnife.bind(this, v);

        FastItemAdapter fastItemAdapter = new FastItemAdapter<>();
        // Stable ids let the RecyclerView keep item views matched to their items across the
        // notifyDataSetChanged call in refreshFragment.
        fastItemAdapter.setHasStableIds(true);
        fastItemAdapter.withSelectable(true);
        // Returning true marks the click as handled by this listener.
        fastItemAdapter.withOnClickListener((FastAdapter.OnClickListener<SectionAdapterItem>) (view, adapter, item, position) -> {
            ActivityUtil.openUrlInChromeTab(getContext(), item.section.url);
            return true;
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Up to ten rows are prefetched at start and up to ten off-screen item views are cached
        // for reuse while scrolling.
        layoutManager.setInitialPrefetchItemCount(10);

        vList.setItemViewCacheSize(10);
        vList.setDrawingCacheEnabled(true);
        vList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Fixed size tells RecyclerView that adapter changes do not alter its own dimensions, so
        // updates do not relayout the whole list.
        vList.setHasFixedSize(true);
        vList.setAdapter(fastItemAdapter);
        vList.setLayoutManager(layoutManager);
        vList.addItemDecoration(new VerticalSpaceItemDecoration(Util.dpToPx(10)));

        Network network = NetworkRepository.getInstance().getNetwork();

        // A null network, a null section list and an empty one all leave the adapter empty, so the
        // list shows blank instead of failing.
        if (network != null && network.sections != null && !network.sections.isEmpty()) {
            for (Section section : network.sections) {
                fastItemAdapter.add(new SectionAdapterItem(section));
            }
        }

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void refreshFragment() {
        if (vList != null) {
            // getAdapter() is non-null here because onCreateView sets the adapter right after
            // binding vList.
            vList.getAdapter().notifyDataSetChanged();
        }
    }
}
