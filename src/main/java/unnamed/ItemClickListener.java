package unnamed;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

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
                    Objects.requireNonNull((p.c.a.a.a.a) adapter);
                    position += 0;
                    p.c.a.a.a.a quickAdapter = (p.c.a.a.a.a) adapter;
                    r.o.c.h.b(v, "v");
                    Objects.requireNonNull(quickAdapter);
                    r.o.c.h.f(v, "v");
                    p.c.a.a.a.b.a listener = quickAdapter.e;
                    // With no listener in field e, the click does nothing.
                    if (listener != null)
                    {
                        // Passes the adapter position unchanged, since adding 0 has no effect.
                        listener.a(quickAdapter, v, position);
                    }
                }

                return;
            }

            case 1:
            {
                if (((BaseViewHolder)holder).getAdapterPosition() != -1)
                {
                    Objects.requireNonNull((p.c.a.a.a.a) adapter);
                    p.c.a.a.a.a quickAdapter = (p.c.a.a.a.a) adapter;
                    r.o.c.h.b(v, "v");
                    Objects.requireNonNull(quickAdapter);
                    r.o.c.h.f(v, "v");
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
