/*
 * Concrete NavAdapter for the home menu grid. createBinding inflates an AdapterHomeBinding for
 * each new row, and convert fills a row from a HomeItem. It sets the name text and loads the icon
 * resource into the image with Glide. The casts in convert depend on createBinding always
 * returning AdapterHomeBinding.
 */
package app.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.base.BindingViewHolder;
import app.databinding.AdapterHomeBinding;
import app.model.HomeItem;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

public final class NavItemAdapter extends NavAdapter {

  @Override
  public void convert(BaseViewHolder holder, Object o) {
    BindingViewHolder bindingHolder = (BindingViewHolder) holder;
    HomeItem item = (HomeItem) o;
    Intrinsics.checkNotNullParameter(bindingHolder, "holder");
    Intrinsics.checkNotNullParameter(item, "item");
    // The cast matches createBinding. A different binding type there would make this line throw
    // ClassCastException.
    TextView tvName = ((AdapterHomeBinding) bindingHolder.getViewBinding()).tvName;
    Intrinsics.checkNotNullExpressionValue(tvName, "holder.binding.tvName");
    tvName.setText(item.iconName);
    // Glide ties the load to the row view's lifecycle and loads asynchronously. Starting a new
    // load into the same ImageView cancels the earlier one, so a recycled row does not show the
    // icon from its previous item.
    Glide.with(bindingHolder.itemView).load(item.iconRes).into(((AdapterHomeBinding) bindingHolder.getViewBinding()).icon);
  }

  @Override
  public ViewBinding createBinding(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Passing the parent gives correct layout params. Passing false leaves attaching to
    // RecyclerView, which would throw if the view already had a parent.
    AdapterHomeBinding binding = AdapterHomeBinding.inflate(LayoutInflater.from(parent.getContext()),
        parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "AdapterHomeBinding.infla….context), parent, false)");
    return binding;
  }
}
