package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Objects;

/**
 * Sets the adapter's field a to true when items do not all fit. Kind 0 expects a
 * LinearLayoutManager and kind 1 a StaggeredGridLayoutManager.
 */
public final class ScrollEndChecker implements Runnable
{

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
            p.c.a.a.a.d.c module = (p.c.a.a.a.d.c) adapter;
            LinearLayoutManager layoutManager = (LinearLayoutManager) mLayoutManager;
            // Positions are 0-based, so + 1 turns the last position into a count. With 10 items
            // and last fully visible position 9, the first test is false.
            Objects.requireNonNull(module);
            // Not every item fits on screen
            if (layoutManager.findLastCompletelyVisibleItemPosition() + 1 != module.g.getItemCount()
                    || layoutManager.findFirstCompletelyVisibleItemPosition() != 0)
            {
                ((p.c.a.a.a.d.c) adapter).a = true;
            }
            return;
        }
        case 1:
        {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) mLayoutManager;
            int spanCount = layoutManager.a_4;
            int[] lastVisibleItemPositions = new int[spanCount];
            if (spanCount < spanCount)
            {
                throw new IllegalArgumentException(
                    "Provided int[]'s size must be more than or equal to span count. Expected:" + layoutManager.a_4 + ", array size:" + spanCount);
            }
            int lastVisibleItem;
            int spanIndex = 0;
            while (true)
            {
                // Reset on every pass, so the max search after the loop starts from -1.
                lastVisibleItem = -1;
                if (spanIndex >= layoutManager.a_4)
                    break;
                StaggeredGridLayoutManager.f span = layoutManager.b[spanIndex];
                int end;
                int start;
                // layoutManager.h picks the scan direction over span.a: forward from 0 or backward
                // from its last index.
                if (layoutManager.h)
                {
                    end = span.a.size();
                    start = 0;
                }
                else
                {
                    start = span.a.size() - 1;
                    end = -1;
                }
                // Fills one entry per span.
                lastVisibleItemPositions[spanIndex] = span.g(start, end, true, true, false);
                spanIndex++;
            }

            Objects.requireNonNull((p.c.a.a.a.d.c) adapter);
            if (spanCount != 0)
            {
                for (int i = 0; i < spanCount; i++)
                {
                    int position = lastVisibleItemPositions[i];
                    // Keeps the largest position across spans. Spans reporting {7, 9, 8} give 9.
                    if (position > lastVisibleItem)
                        lastVisibleItem = position;
                }
            }

            // With no spans, lastVisibleItem stays -1, so zero items gives 0 == 0 and leaves a
            // unset.
            if (lastVisibleItem + 1 != ((p.c.a.a.a.d.c) adapter).g.getItemCount())
                ((p.c.a.a.a.d.c) adapter).a = true;
            return;
        }
        default:
            // Any other kind throws NullPointerException.
            throw null;
        }
    }

    public ScrollEndChecker(int kind, Object adapter, Object layoutManager) {
        this.kind = kind;
        this.adapter = adapter;
        this.mLayoutManager = layoutManager;
    }
}
