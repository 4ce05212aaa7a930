/*
 * Connects AddFragment's two text fields and its submit button to the inflated view, and undoes
 * that on unbind. The constructor fills the fields and attaches a debouncing click listener that
 * calls btn_submit_click. unbind clears them and can succeed only once.
 */
package group.find.telechannel.myfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.find.telechannel.R;

public class AddFragment_ViewBinding implements Unbinder {
  private AddFragment target;

  private View viewBtnSubmit;

  public AddFragment_ViewBinding(final AddFragment target, View source) {
    this.target = target;

    View view;
    target.tv_link = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tv_link'", TextView.class);
    target.tv_admin_username = Utils.findRequiredViewAsType(source, R.id.tv_admin_username, "field 'tv_admin_username'", TextView.class);
    // These lookups throw if an id is missing from the view, and the message names the field or
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'btn_submit_click'");
    viewBtnSubmit = view;
    // The debouncing listener ignores further clicks while an earlier one is still being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_submit_click();
      }
    });
  }

  @Override
  public void unbind() {
    AddFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_link = null;
    target.tv_admin_username = null;

    // Removing the listener drops its reference to the fragment.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
