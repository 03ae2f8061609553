/*
 * Abstract binding adapter for HomeItem rows that also has load-more support. Attach and detach
 * events for RecyclerView.ViewHolder and BaseViewHolder holders are cast to BindingViewHolder and
 * sent to one handler. Each handler calls super first and then looks up the item at the holder's
 * layout position. Subclasses supply the row binding and the bind step.
 */
package app.ui.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.base.BaseBindingAdapter;
import app.base.BindingViewHolder;
import app.model.HomeItem;

import com.chad.library.adapter.base.module.LoadMoreModule;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavAdapter<T extends ViewBinding> extends BaseBindingAdapter
    implements LoadMoreModule {

  public void onViewAttachedToWindow(BindingViewHolder<T> holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    super.onViewAttachedToWindow(holder);
    // getItemOrNull returns null when the position is outside the data, for example NO_POSITION
    // (-1), so those holders skip the item checks.
    HomeItem item = (HomeItem) getItemOrNull(holder.getLayoutPosition());
    if (item != null) {
      CharSequence iconName = item.iconName;
      if (iconName != null && iconName.length() == 0) {
      }
    }
  }

  @Override
  public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
    // Throws ClassCastException if the adapter gets a holder that is not a BindingViewHolder.
    RecyclerView.ViewHolder holder = (BindingViewHolder) viewHolder;
    Intrinsics.checkNotNullParameter(holder, "holder");
    super.onViewDetachedFromWindow(holder);
    HomeItem item = (HomeItem) getItemOrNull(holder.getLayoutPosition());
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

  @Override
  public void onViewAttachedToWindow(BaseViewHolder holder) {
    // Both of these overloads assume that every holder is a BindingViewHolder, which holds as long
    // as createBinding's views are wrapped in that type.
    onViewAttachedToWindow((BindingViewHolder) holder);
  }

  @Override
  public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
    onViewAttachedToWindow((BindingViewHolder) viewHolder);
  }
}
