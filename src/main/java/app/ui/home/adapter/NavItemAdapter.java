package app.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.base.BindingViewHolder;
import app.databinding.AdapterHomeBinding;
import app.model.HomeItem;

import r.o.c.h;

public final class NavItemAdapter extends NavAdapter {

  @Override
  public void a(BaseViewHolder holder, Object o) {
    BindingViewHolder bindingHolder = (BindingViewHolder) holder;
    HomeItem item = (HomeItem) o;
    h.e(bindingHolder, "holder");
    h.e(item, "item");
    TextView tvName = ((AdapterHomeBinding) bindingHolder.getBinding()).tvName;
    h.d(tvName, "holder.binding.tvName");
    tvName.setText(item.iconName);
    p.b.a.b.f(bindingHolder.itemView).n(item.iconRes).z(((AdapterHomeBinding) bindingHolder.getBinding()).icon);
  }

  @Override
  public o.z.a createBinding(ViewGroup parent, int viewType) {
    h.e(parent, "parent");
    // attachToRoot is false because RecyclerView attaches item views itself. Attaching here would
    // make it throw.
    AdapterHomeBinding binding = AdapterHomeBinding.inflate(LayoutInflater.from(parent.getContext()),
        parent, false);
    h.d(binding, "AdapterHomeBinding.infla….context), parent, false)");
    return binding;
  }
}
