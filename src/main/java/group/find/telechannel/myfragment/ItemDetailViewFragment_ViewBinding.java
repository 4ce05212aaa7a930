/*
 * Connects ItemDetailViewFragment to its inflated layout. The constructor looks up by id every
 * view the fragment uses, stores each one in the fragment's fields, and wires five clickable views
 * to the fragment's click handlers. Those clickable views are also kept in this object's own
 * fields, because unbind() needs them later to detach the listeners. unbind() may run only once;
 * afterwards the fragment's view fields are null and every listener is removed.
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

/**
 * Holds the target and the five click-wired views from construction until unbind; a null target
 * marks the bindings as cleared.
 */
public class ItemDetailViewFragment_ViewBinding implements Unbinder {
  private ItemDetailViewFragment target;

  private View ivLikeView;

  private View ivLikeNotView;

  private View ivReportView;

  private View ivShareView;

  private View btnOpenView;

  /**
   * If an id is absent from source, its required lookup throws with the description given, naming
   * the field or method. A layout change that drops one of these ids therefore breaks construction
   * instead of leaving a null field.
   */
  public ItemDetailViewFragment_ViewBinding(final ItemDetailViewFragment target, View source) {
    this.target = target;

    View view;
    target.iv_back_btn = Utils.findRequiredViewAsType(source, R.id.iv_back_btn, "field 'iv_back_btn'", ImageView.class);
    target.iv_profile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'iv_profile'", ImageView.class);
    // iv_like is both stored in the fragment and wired for clicks. It is fetched once as a plain
    // View, then cast separately, and kept in ivLikeView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'iv_like' and method 'btn_iv_like_click'");
    target.iv_like = Utils.castView(view, R.id.iv_like, "field 'iv_like'", ImageView.class);
    ivLikeView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap calls btn_iv_like_click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_iv_like_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like_not, "field 'iv_like_not' and method 'btn_iv_like_not_click'");
    target.iv_like_not = Utils.castView(view, R.id.iv_like_not, "field 'iv_like_not'", ImageView.class);
    ivLikeNotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_iv_like_not_click();
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_collectionType = Utils.findRequiredViewAsType(source, R.id.tv_collectionType, "field 'tv_collectionType'", TextView.class);
    target.tv_members = Utils.findRequiredViewAsType(source, R.id.tv_members, "field 'tv_members'", TextView.class);
    target.tv_category_name = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tv_category_name'", TextView.class);
    target.tv_Language_name = Utils.findRequiredViewAsType(source, R.id.tv_Language_name, "field 'tv_Language_name'", TextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.tv_report = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tv_report'", TextView.class);
    target.l_about = Utils.findRequiredViewAsType(source, R.id.l_about, "field 'l_about'", LinearLayout.class);
    target.tv_about = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tv_about'", TextView.class);
    target.l_similar = Utils.findRequiredViewAsType(source, R.id.l_similar, "field 'l_similar'", LinearLayout.class);
    target.l_similar_txt = Utils.findRequiredViewAsType(source, R.id.l_similar_txt, "field 'l_similar_txt'", LinearLayout.class);
    target.rv_similar = Utils.findRequiredViewAsType(source, R.id.rv_similar, "field 'rv_similar'", RecyclerView.class);
    // iv_report, iv_share and btn_open are wired for clicks only. The fragment gets no field for
    // them, so this object's field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.iv_report, "method 'btn_iv_report_click'");
    ivReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_iv_report_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'btn_iv_share_click'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_iv_share_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open, "method 'btn_open_click'");
    btnOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_open_click();
      }
    });
  }

  @Override
  public void unbind() {
    ItemDetailViewFragment target = this.target;
    // A second unbind call finds target already null and throws, so unbind works once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment stop holding views of a layout it no longer shows.
    target.iv_back_btn = null;
    target.iv_profile = null;
    target.iv_like = null;
    target.iv_like_not = null;
    target.tv_name = null;
    target.tv_collectionType = null;
    target.tv_members = null;
    target.tv_category_name = null;
    target.tv_Language_name = null;
    target.tv_like = null;
    target.tv_report = null;
    target.l_about = null;
    target.tv_about = null;
    target.l_similar = null;
    target.l_similar_txt = null;
    target.rv_similar = null;

    // Removing each listener drops that anonymous listener's captured reference to target, so the
    // views no longer keep the fragment reachable.
    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
    ivLikeNotView.setOnClickListener(null);
    ivLikeNotView = null;
    ivReportView.setOnClickListener(null);
    ivReportView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    btnOpenView.setOnClickListener(null);
    btnOpenView = null;
  }
}
