package app.ui.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.base.BaseBindingAdapter;
import app.base.BindingViewHolder;
import app.model.HomeItem;

import p.c.a.a.a.d.d;

import r.o.c.h;

/**
 * Base for adapters whose holders are BindingViewHolder, with T as the holder's type parameter.
 */
public abstract class NavAdapter<T extends o.z.a> extends BaseBindingAdapter
    implements d {

  public void onViewAttachedToWindow(BindingViewHolder<T> holder) {
    h.e(holder, "holder");
    super.onViewAttachedToWindow(holder);
    // The looked-up item may be null, and in that case it is skipped.
    HomeItem item = (HomeItem) c(holder.getLayoutPosition() - 0);
    if (item != null) {
      CharSequence iconName = item.iconName;
      if (iconName != null && iconName.length() == 0) {
      }
    }
  }

  @Override
  public void onViewDetachedFromWindow(RecyclerView.d0 viewHolder) {
    // The cast comes first, so a holder of any other type throws ClassCastException here.
    RecyclerView.d0 holder = (BindingViewHolder) viewHolder;
    h.e(holder, "holder");
    super.onViewDetachedFromWindow(holder);
    HomeItem item = (HomeItem) c(holder.getLayoutPosition() + 0);
    if (item != null) {
      String iconName = item.iconName;
      if (iconName != null) {
        iconName.length();
      }
    }
  }

  public NavAdapter() {
    super(null, 1);
  }

  /**
   * Both overloads cast to BindingViewHolder and route into the typed onViewAttachedToWindow
   * above.
   */
  @Override
  public void onViewAttachedToWindow(BaseViewHolder holder) {
    onViewAttachedToWindow((BindingViewHolder) holder);
  }

  @Override
  public void onViewAttachedToWindow(RecyclerView.d0 viewHolder) {
    onViewAttachedToWindow((BindingViewHolder) viewHolder);
  }
}
