package app.base;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder<VB extends ViewBinding> extends BaseViewHolder {

  public VB binding;

  /**
   * Throws an uninitialized property error when no binding was set, as with holders built from a
   * bare view. (BaseViewHolder's own getBinding is for data bindings.)
   */
  public final VB getViewBinding() {
    VB vb = this.binding;
    if (vb == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    return vb;
  }

  public BindingViewHolder(View view) {
    super(view);
    Intrinsics.checkNotNullParameter(view, "view");
  }
}
