/*
 * Connects FilterFragment to its layout: the constructor puts the back image into the fragment's
 * field and gives the done view a debounced click listener that calls btn_iv_done_click. unbind
 * undoes both, so it belongs after the constructor and runs once.
 */
package group.find.telechannel.myfragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.find.telechannel.R;

public class FilterFragment_ViewBinding implements Unbinder {
  private FilterFragment target;

  private View viewIvDone;

  public FilterFragment_ViewBinding(final FilterFragment target, View source) {
    this.target = target;

    View view;
    target.iv_back_btn = Utils.findRequiredViewAsType(source, R.id.iv_back_btn, "field 'iv_back_btn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_done, "method 'btn_iv_done_click'");
    viewIvDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_iv_done_click();
      }
    });
  }

  @Override
  public void unbind() {
    FilterFragment target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back_btn = null;

    viewIvDone.setOnClickListener(null);
    viewIvDone = null;
  }
}
