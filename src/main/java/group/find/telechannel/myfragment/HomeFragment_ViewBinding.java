/*
 * Connects HomeFragment to its layout: the constructor puts both RecyclerViews into the fragment's
 * fields and gives the four category tiles debounced click listeners that forward to the matching
 * btn_*_click methods, keeping each tile in a field. unbind is reached through the Unbinder that
 * ButterKnife.bind returns in HomeFragment.onCreateView; it clears those fields and listeners and
 * works once per binding.
 */
package group.find.telechannel.myfragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.find.telechannel.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View viewLChannel;

  private View viewLGroup;

  private View viewLBot;

  private View viewLSticker;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when source has no view with this id.
    target.rv_home_group = Utils.findRequiredViewAsType(source, R.id.rv_home_group, "field 'rv_home_group'", RecyclerView.class);
    target.rv_home_channel = Utils.findRequiredViewAsType(source, R.id.rv_home_channel, "field 'rv_home_channel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.l_channel, "method 'btn_l_channel_click'");
    viewLChannel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_channel_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_group, "method 'btn_l_group_click'");
    viewLGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_group_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Bot, "method 'btn_l_Bot_click'");
    viewLBot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Bot_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Sticker, "method 'btn_l_Sticker_click'");
    viewLSticker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Sticker_click();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Nulling target before anything else makes a repeated unbind fail at once instead of clearing
    // the views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_home_group = null;
    target.rv_home_channel = null;

    // Removing the listeners drops the anonymous classes that capture target, so the tile views no
    // longer keep the fragment reachable.
    viewLChannel.setOnClickListener(null);
    viewLChannel = null;
    viewLGroup.setOnClickListener(null);
    viewLGroup = null;
    viewLBot.setOnClickListener(null);
    viewLBot = null;
    viewLSticker.setOnClickListener(null);
    viewLSticker = null;
  }
}
