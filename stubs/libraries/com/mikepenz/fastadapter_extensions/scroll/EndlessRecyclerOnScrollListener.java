// Stand-in for the FastAdapter extensions library (com.mikepenz.fastadapter_extensions), not served at a matching version: only the members this app calls.
package com.mikepenz.fastadapter_extensions.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.adapters.ItemAdapter;

/**
 * Calls onLoadMore with the next page number (the first page already shown is 1) when the last
 * visible row comes within a few rows of the end. Rows of the footer adapter are not counted, and
 * the next call waits until the list has grown.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 5;

    private final ItemAdapter<?> footerAdapter;
    private int currentPage = 1;
    private int previousTotal;
    private boolean loading = true;

    public EndlessRecyclerOnScrollListener(ItemAdapter<?> footerAdapter) {
        this.footerAdapter = footerAdapter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int total = layoutManager.getItemCount() - footerAdapter.getAdapterItemCount();
        if (total <= 0) {
            currentPage = 1;
            previousTotal = 0;
            loading = true;
            return;
        }
        if (total < previousTotal) {
            previousTotal = total;
        }
        if (loading && total > previousTotal) {
            loading = false;
            previousTotal = total;
        }
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (!loading && lastVisible + VISIBLE_THRESHOLD >= total) {
            loading = true;
            currentPage++;
            onLoadMore(currentPage);
        }
    }

    /** Back to the first page, as after a refresh that loads it; nothing is loaded here. */
    public void resetPageCount() {
        currentPage = 1;
        previousTotal = 0;
        loading = true;
    }

    public abstract void onLoadMore(int currentPage);
}
