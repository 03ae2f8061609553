package app.base;

import android.view.View;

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
                int position = ((BaseViewHolder)holder).getAdapterPosition();
                // -1 means the holder has no adapter position, such as during a pending layout
                // update, so the click is ignored.
                if (position != -1)
                {
                    Objects.requireNonNull((BaseQuickAdapter) adapter);
                    position += 0;
                    BaseQuickAdapter quickAdapter = (BaseQuickAdapter) adapter;
                    Intrinsics.checkNotNull(v, "v");
                    Objects.requireNonNull(quickAdapter);
                    Intrinsics.checkNotNullParameter(v, "v");
                    OnItemClickListener listener = quickAdapter.getOnItemClickListener();
                    // With no item click listener, the click does nothing.
                    if (listener != null)
                    {
                        // Passes the adapter position unchanged, since adding 0 has no effect.
                        listener.onItemClick(quickAdapter, v, position);
                    }
                }

                return;
            }

            case 1:
            {
                if (((BaseViewHolder)holder).getAdapterPosition() != -1)
                {
                    Objects.requireNonNull((BaseQuickAdapter) adapter);
                    BaseQuickAdapter quickAdapter = (BaseQuickAdapter) adapter;
                    Intrinsics.checkNotNull(v, "v");
                    Objects.requireNonNull(quickAdapter);
                    Intrinsics.checkNotNullParameter(v, "v");
                }

                return;
            }

            default:
                // Any other kind throws NullPointerException.
                throw null;
        }
    }

    public ItemClickListener(int kind, Object adapter, Object holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }
}
