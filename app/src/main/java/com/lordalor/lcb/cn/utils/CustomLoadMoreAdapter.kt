/*
 * VH looks up the holder's views once. Every bind sets all four visibilities from the state it is
 * given, so a reused holder never keeps an older state's view showing. A state that is none of
 * Loading, Error or NotLoading hides all four views.
 */
package com.lordalor.lcb.cn.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.lcb.cn.R

/**
 * Load-more footer (view_load_more) showing one of loading, failed (tap to retry), complete and
 * end, after the adapter's load state.
 */
class CustomLoadMoreAdapter : TrailingLoadStateAdapter<CustomLoadMoreAdapter.VH>() {

    /**
     * Caches the four child views so that binds don't search the layout again.
     */
    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val loading: View = view.findViewById(R.id.load_more_loading_view)
        val fail: View = view.findViewById(R.id.load_more_load_fail_view)
        val complete: View = view.findViewById(R.id.load_more_load_complete_view)
        val end: View = view.findViewById(R.id.load_more_load_end_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): VH {
        val holder = VH(LayoutInflater.from(parent.context).inflate(R.layout.view_load_more, parent, false))
        // The retry listener is set once, when the holder is created. A GONE view takes no taps,
        // so retry can only start while the fail view shows, in the Error state.
        holder.fail.setOnClickListener { invokeFailRetry() }
        return holder
    }

    override fun onBindViewHolder(holder: VH, loadState: LoadState) {
        holder.loading.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        holder.fail.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
        // NotLoading splits on endOfPaginationReached: false shows the complete view and true
        // shows the end view.
        holder.complete.visibility =
            if (loadState is LoadState.NotLoading && !loadState.endOfPaginationReached) View.VISIBLE else View.GONE
        holder.end.visibility =
            if (loadState is LoadState.NotLoading && loadState.endOfPaginationReached) View.VISIBLE else View.GONE
    }
}
