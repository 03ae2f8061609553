/*
 * Forwards a tap on a RecyclerView item to the item click listener registered on a
 * BaseQuickAdapter. In kind 0 it passes the adapter, the tapped view and the holder's current
 * adapter position. The adapter and holder are stored as Object and cast inside onClick, so the
 * kind must match what they actually are.
 */
package app.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener
{
    public final int kind;
    public final Object adapter;
    public final Object holder;


    @Override
    public final void onClick(View v)
    {
        switch (kind)
        {
            case 0:
            {
                // Read at click time, so the position reflects items inserted or removed since the
                // holder was bound.
                int position = ((BaseViewHolder)holder).getAdapterPosition();
                // NO_POSITION means the holder has no adapter position, such as during a pending
                // layout update, so the click is ignored.
                if (position != RecyclerView.NO_POSITION)
                {
                    BaseQuickAdapter quickAdapter = (BaseQuickAdapter) adapter;
                    // Both checks throw NullPointerException on a null adapter or view before the
                    // listener is looked up.
                    Objects.requireNonNull(quickAdapter);
                    Intrinsics.checkNotNull(v, "v");
                    OnItemClickListener listener = quickAdapter.getOnItemClickListener();
                    // With no item click listener, the click does nothing.
                    if (listener != null)
                    {
                        listener.onItemClick(quickAdapter, v, position);
                    }
                }

                return;
            }

            case 1:
            {
                if (((BaseViewHolder)holder).getAdapterPosition() != RecyclerView.NO_POSITION)
                {
                    Objects.requireNonNull((BaseQuickAdapter) adapter);
                    Intrinsics.checkNotNull(v, "v");
                }

                return;
            }

            default:
                // Any other kind throws NullPointerException.
                throw null;
        }
    }

    /**
     * Nothing is checked here, so a wrong kind or argument type fails only when the view is
     * clicked.
     */
    public ItemClickListener(int kind, Object adapter, Object holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }
}
