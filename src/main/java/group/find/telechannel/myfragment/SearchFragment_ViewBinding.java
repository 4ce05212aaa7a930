/*
 * Binds SearchFragment's search text field and connects the search button to btn_search_click,
 * then undoes both on unbind. Clicks go through ButterKnife's DebouncingOnClickListener, which
 * drops a click that comes right after one it has already handled. A second unbind throws
 * IllegalStateException.
 */
package group.find.telechannel.myfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.find.telechannel.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  private View btnSearchView;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'btn_search_click'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_search_click();
      }
    });
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_search = null;

    // Removing the listener drops the anonymous listener's reference to the fragment held by the
    // button.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
