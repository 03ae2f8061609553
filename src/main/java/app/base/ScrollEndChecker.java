/*
 * A Runnable that, once run, checks whether every list item is fully on screen and turns on
 * load-more in the adapter's BaseLoadMoreModule when they are not. It only ever calls
 * setEnableLoadMore(true), so it never turns load-more off. The kind chosen at construction
 * decides how the layout manager is read.
 */
package app.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.util.Objects;

/**
 * Turns load-more on when items do not all fit. Kind 0 expects a
 * LinearLayoutManager and kind 1 a StaggeredGridLayoutManager.
 */
public final class ScrollEndChecker implements Runnable
{

    /**
     * Picks the branch in run: 0 or 1. Any other value ends in a NullPointerException from throw
     * null.
     */
    public final int kind;
    public final Object adapter;
    public final Object mLayoutManager;

    @Override
    public final void run()
    {
        switch (this.kind)
        {
        case 0:
        {
            BaseLoadMoreModule module = (BaseLoadMoreModule) adapter;
            LinearLayoutManager layoutManager = (LinearLayoutManager) mLayoutManager;
            // The casts above let a null adapter through, so a null adapter fails here with a
            // NullPointerException.
            Objects.requireNonNull(module);
            // Not every item fits on screen
            if (layoutManager.findLastCompletelyVisibleItemPosition() + 1 != layoutManager.getItemCount()
                    || layoutManager.findFirstCompletelyVisibleItemPosition() != 0)
            {
                // Example: with 10 items and positions 0 to 7 fully visible, 7 + 1 = 8 is not 10,
                // so load-more is enabled. With 0 to 9 visible and the first at 0, neither test
                // holds and nothing changes.
                module.setEnableLoadMore(true);
            }
            return;
        }
        case 1:
        {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) mLayoutManager;
            int spanCount = layoutManager.getSpanCount();
            // Each span reports its own last fully visible position. The array is sized to
            // spanCount so there is one slot per span.
            int[] lastVisibleItemPositions = layoutManager.findLastCompletelyVisibleItemPositions(new int[spanCount]);
            int lastVisibleItem = -1;

            Objects.requireNonNull((BaseLoadMoreModule) adapter);
            if (spanCount != 0)
            {
                for (int i = 0; i < spanCount; i++)
                {
                    int position = lastVisibleItemPositions[i];
                    // Keeps the largest position over all spans. Example: spans report [8, 9, 7],
                    // so lastVisibleItem is 9. With 10 items, 9 + 1 = 10 and nothing changes; with
                    // 12 items, load-more is enabled. Unlike kind 0, only the end of the list is
                    // tested.
                    if (position > lastVisibleItem)
                        lastVisibleItem = position;
                }
            }

            // With no spans, lastVisibleItem stays -1, so zero items gives 0 == 0 and leaves load-more
            // as it is.
            if (lastVisibleItem + 1 != layoutManager.getItemCount())
                ((BaseLoadMoreModule) adapter).setEnableLoadMore(true);
            return;
        }
        default:
            throw null;
        }
    }

    public ScrollEndChecker(int kind, Object adapter, Object layoutManager) {
        this.kind = kind;
        this.adapter = adapter;
        this.mLayoutManager = layoutManager;
    }
}
