/*
 * Supplies a LayoutInflater; BaseActivity returns its own activity inflater.
 */
package app.base;

import android.view.LayoutInflater;

public interface LayoutInflaterProvider {
  LayoutInflater provideInflater();
}
