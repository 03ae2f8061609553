package app.home.click;

import androidx.lifecycle.Observer;

import java.util.List;

import app.ui.home.adapter.NavAdapter;

public final class ListObserver<T> implements Observer {

  public final NavAdapter adapter;

  @Override
  public void onChanged(Object value) {
    // The adapter ignores the exact list instance it already holds, so redelivering the same list
    // does not reset the view; null becomes an empty list, and the load-more state is checked again.
    this.adapter.setNewInstance((List) value);
  }

  public ListObserver(NavAdapter adapter) {
    this.adapter = adapter;
  }
}
