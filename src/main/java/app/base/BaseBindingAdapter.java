/*
 * Adapter base that builds each row from a ViewBinding made by the subclass rather than from a
 * layout ID, and stores that binding in a BindingViewHolder. The base adapter gets layout ID 0
 * because onCreateDefViewHolder takes over the inflation that would use it.
 */
package app.base;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.viewbinding.ViewBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingAdapter<T, VB extends ViewBinding> extends BaseQuickAdapter<T, BindingViewHolder<VB>> {
  /**
   * Wraps a bare view in a holder with no binding; only holders from onCreateDefViewHolder carry
   * one.
   */
  @Override
  public BindingViewHolder<VB> createBaseViewHolder(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    return new BindingViewHolder<>(view);
  }

  public BaseBindingAdapter(List data, int flags) {
    super(0, data);
    int defaultsMask = flags & 1;
  }

  public BaseBindingAdapter() {
    this(null, 1);
  }

  public abstract VB createBinding(ViewGroup viewGroup, int viewType);

  /**
   * The holder is built on the binding's own root, so itemView and the stored binding share one
   * view tree.
   */
  @Override
  public BindingViewHolder<VB> onCreateDefViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    VB binding = this.createBinding(parent, viewType);
    View root = binding.getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    BindingViewHolder<VB> holder = new BindingViewHolder<>(root);
    Intrinsics.checkNotNullParameter(binding, "<set-?>");
    holder.binding = binding;
    return holder;
  }
}
