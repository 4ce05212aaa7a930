/*
 * Wires SettingFragment's four rows to their click handlers through debouncing listeners and
 * removes the listeners on unbind. It assigns no fields on the fragment; it keeps each row view
 * only so unbind can clear that view's listener. Each required-view lookup throws during
 * construction if its id is missing from the layout. Because the listeners capture the final
 * target, clicks reach the fragment even after the target field is cleared, until the listeners
 * themselves are removed.
 */
package group.find.telechannel.myfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.find.telechannel.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  private View rateUsView;

  private View shareAppView;

  private View termsView;

  private View privacyView;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.l_rateus, "method 'btn_l_rateus_click'");
    rateUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_rateus_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_shareApp, "method 'btn_l_shareApp_click'");
    shareAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_shareApp_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_tearmAndCondiion, "method 'btn_l_tearmAndCondiion_click'");
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_tearmAndCondiion_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_privacyPolicy, "method 'btn_l_privacyPolicy_click'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_privacyPolicy_click();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target makes a second unbind throw here before any listener is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the reference to the fragment that the anonymous listener
    // captured, so the row views no longer keep it alive.
    rateUsView.setOnClickListener(null);
    rateUsView = null;
    shareAppView.setOnClickListener(null);
    shareAppView = null;
    termsView.setOnClickListener(null);
    termsView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
