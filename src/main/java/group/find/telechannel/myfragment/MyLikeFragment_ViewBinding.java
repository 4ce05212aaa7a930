/*
 * Fills MyLikeFragment's three bound view fields from the inflated layout and nulls them again on
 * unbind. The constructor throws through ButterKnife's required-view lookup if an id is missing or
 * has the wrong view type.
 */
package group.find.telechannel.myfragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import group.find.telechannel.R;

public class MyLikeFragment_ViewBinding implements Unbinder {
  private MyLikeFragment target;

  public MyLikeFragment_ViewBinding(MyLikeFragment target, View source) {
    this.target = target;

    target.rv_home = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rv_home'", RecyclerView.class);
    target.l_recycle = Utils.findRequiredViewAsType(source, R.id.l_recycle, "field 'l_recycle'", LinearLayout.class);
    target.l_not_found = Utils.findRequiredViewAsType(source, R.id.l_not_found, "field 'l_not_found'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyLikeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any second unbind call trips the guard above and throws.
    this.target = null;

    target.rv_home = null;
    target.l_recycle = null;
    target.l_not_found = null;
  }
}
