package app.home.click;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.ui.home.adapter.NavAdapter;

import o.p.r_2;

import r.o.c.h;

public final class ListObserver<T> implements r_2 {

  public final NavAdapter adapter;

  @Override
  public void a(Object value) {
    List list = (List) value;
    // If the adapter already holds this exact list instance, nothing happens, so redelivering the
    // same list does not reset the view.
    if (list != this.adapter.a_4) {
      NavAdapter navAdapter = this.adapter;
      // Null becomes an empty list, so the adapter never holds null. d is reset to -1 on every new
      // list.
      navAdapter.a_4 = (list != null) ? list : new ArrayList<>();
      navAdapter.d = -1;
      navAdapter.notifyDataSetChanged();
      p.c.a.a.a.d.c loadMoreModule = this.adapter.f;
      // Load-more state is touched only when a module exists and its e_3 flag is false.
      if (loadMoreModule != null && !loadMoreModule.e_3) {
        loadMoreModule.a = false;
        RecyclerView recyclerView = loadMoreModule.g.h_2;
        if (recyclerView != null) {
          RecyclerView.o_2 layoutManager = recyclerView.getLayoutManager();
          if (layoutManager != null) {
            h.b(layoutManager, "recyclerView.layoutManager ?: return");
            if (layoutManager instanceof LinearLayoutManager) {
              // Posted 50 ms later instead of run immediately. Tag 0 is for linear managers and
              // tag 1 for staggered grids; any other layout manager gets nothing.
              recyclerView.postDelayed(new unnamed.d(0, loadMoreModule, layoutManager), 50L);
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
              recyclerView.postDelayed(new unnamed.d(1, loadMoreModule, layoutManager), 50L);
            }
          }
        }
      }
    }
  }

  public ListObserver(NavAdapter adapter_) {
    this.adapter = adapter_;
  }
}
