/*
 * Connects ItemListFragment to its inflated layout. The constructor fills the fragment's six view
 * fields by id and routes clicks on tv_load_more and iv_btn_filter to the fragment's handlers
 * through debounced listeners. Those two views are kept here so unbind() can detach their
 * listeners; unbind() clears everything and throws if called a second time.
 */
package group.find.telechannel.myfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.find.telechannel.R;

public class ItemListFragment_ViewBinding implements Unbinder {
  private ItemListFragment target;

  private View tvLoadMoreView;

  private View ivBtnFilterView;

  /**
   * Any id missing from source makes its lookup throw with the given description, so the fragment
   * never gets a partly bound layout.
   */
  public ItemListFragment_ViewBinding(final ItemListFragment target, View source) {
    this.target = target;

    View view;
    target.iv_back_btn = Utils.findRequiredViewAsType(source, R.id.iv_back_btn, "field 'iv_back_btn'", ImageView.class);
    target.tv_category_title = Utils.findRequiredViewAsType(source, R.id.tv_category_title, "field 'tv_category_title'", TextView.class);
    target.rv_home = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rv_home'", RecyclerView.class);
    target.l_recycle = Utils.findRequiredViewAsType(source, R.id.l_recycle, "field 'l_recycle'", LinearLayout.class);
    target.l_not_found = Utils.findRequiredViewAsType(source, R.id.l_not_found, "field 'l_not_found'", LinearLayout.class);
    target.l_load_more = Utils.findRequiredViewAsType(source, R.id.l_load_more, "field 'l_load_more'", LinearLayout.class);
    // tv_load_more and iv_btn_filter have no field in the fragment; these fields are unbind's only
    // handle on them.
    view = Utils.findRequiredView(source, R.id.tv_load_more, "method 'tv_load_more_click'");
    tvLoadMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_load_more_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_filter, "method 'iv_btn_filter_click'");
    ivBtnFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_btn_filter_click();
      }
    });
  }

  @Override
  public void unbind() {
    ItemListFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back_btn = null;
    target.tv_category_title = null;
    target.rv_home = null;
    target.l_recycle = null;
    target.l_not_found = null;
    target.l_load_more = null;

    // Clearing each listener releases the anonymous class's captured reference to the fragment.
    tvLoadMoreView.setOnClickListener(null);
    tvLoadMoreView = null;
    ivBtnFilterView.setOnClickListener(null);
    ivBtnFilterView = null;
  }
}
