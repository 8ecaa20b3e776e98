// Stand-in for the FastAdapter extensions library (com.mikepenz.fastadapter_extensions), not served at a matching version: only the members this app calls.
package com.mikepenz.fastadapter_extensions.items;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

/**
 * A list row holding a centred progress bar, built in code.
 */
public class ProgressItem extends AbstractItem<ProgressItem, ProgressItem.ViewHolder> {
    private static final int TYPE = View.generateViewId();

    @Override
    public int getType() {
        return TYPE;
    }

    @Override
    public int getLayoutRes() {
        // This stub returns no layout resource and builds the row in createView instead; the
        // library's ProgressItem returns its own progress layout here.
        return 0;
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        FrameLayout layout = new FrameLayout(ctx);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = Math.round(16 * ctx.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(ctx), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return layout;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View view) {
            super(view);
        }
    }
}
