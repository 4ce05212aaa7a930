package group.find.telechannel.myfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.find.telechannel.R;

/**
 * Connects CategoryListFragment's header views and its category tap handlers to views in a layout.
 * The constructor sets up the bindings and unbind() undoes them. One instance serves one fragment
 * for one bind/unbind cycle.
 */
public class CategoryListFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(). A null value means the bindings are already
   * gone, so it doubles as the "already unbound" flag.
   */
  private CategoryListFragment target;

  /**
   * Each clickable view is kept in a field so unbind() can remove its listener. The fields are
   * cleared in the same order they are assigned in the constructor.
   */
  private View view7f0800de;

  private View view7f0800df;

  private View view7f0800dd;

  private View view7f0800e7;

  private View view7f0800e0;

  private View view7f0800e1;

  private View view7f0800e2;

  private View view7f0800e4;

  private View view7f0800e5;

  private View view7f0800e6;

  private View view7f0800e8;

  private View view7f0800ec;

  private View view7f0800e9;

  private View view7f0800eb;

  private View view7f0800ed;

  private View view7f0800ee;

  private View view7f0800ef;

  private View view7f0800f0;

  private View view7f0800f1;

  private View view7f0800f3;

  private View view7f0800f4;

  private View view7f0800f5;

  private View view7f0800f6;

  private View view7f0800f7;

  private View view7f0800f8;

  private View view7f0800f9;

  private View view7f0800ea;

  private View view7f0800fb;

  private View view7f0800fc;

  private View view7f0800fe;

  private View view7f0800fd;

  private View view7f0800f2;

  /**
   * Every lookup is required. If an id is missing from the layout, or the view has the wrong type,
   * construction fails at once with an IllegalStateException. The quoted string names the member
   * being bound and appears in that error message.
   */
  public CategoryListFragment_ViewBinding(final CategoryListFragment target, View source) {
    this.target = target;

    // One local variable is reused for every lookup. Each view is also copied into its own field
    // before the next lookup replaces it.
    View view;
    // This looks up the view and casts it to ImageView in one step. A view of another class fails
    // here instead of at a later cast.
    target.iv_back_btn = Utils.findRequiredViewAsType(source, R.id.iv_back_btn, "field 'iv_back_btn'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Only the listener is bound to this view; no fragment field holds it. The string says so by
    // naming a method instead of a field.
    view = Utils.findRequiredView(source, R.id.l_All, "method 'btn_l_All_click'");
    view7f0800de = view;
    // DebouncingOnClickListener ignores further clicks until the next frame. Rapid double taps
    // therefore call the handler only once. The gate is shared by every debouncing listener, so a
    // tap on one category also blocks a tap on another within the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the fragment itself. unbind() removes it from the view so a view
        // that lives longer cannot call into a torn-down fragment.
        target.btn_l_All_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Animals, "method 'btn_l_Animals_click'");
    view7f0800df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Animals_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Adult, "method 'btn_l_Adult_click'");
    view7f0800dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Adult_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Design, "method 'btn_l_Design_click'");
    view7f0800e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Design_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Auto, "method 'btn_l_Auto_click'");
    view7f0800e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Auto_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Blogs, "method 'btn_l_Blogs_click'");
    view7f0800e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Blogs_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Books, "method 'btn_l_Books_click'");
    view7f0800e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Books_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Celebrities, "method 'btn_l_Celebrities_click'");
    view7f0800e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Celebrities_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Crypto, "method 'btn_l_Crypto_click'");
    view7f0800e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Crypto_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Dating, "method 'btn_l_Dating_click'");
    view7f0800e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Dating_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Education, "method 'btn_l_Education_click'");
    view7f0800e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Education_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Fun, "method 'btn_l_Fun_click'");
    view7f0800ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Fun_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Fashion, "method 'btn_l_Fashion_click'");
    view7f0800e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Fashion_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Food, "method 'btn_l_Food_click'");
    view7f0800eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Food_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Games, "method 'btn_l_Games_click'");
    view7f0800ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Games_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Health, "method 'btn_l_Health_click'");
    view7f0800ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Health_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Languages, "method 'btn_l_Languages_click'");
    view7f0800ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Languages_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Love, "method 'btn_l_Love_click'");
    view7f0800f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Love_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Marketing, "method 'btn_l_Marketing_click'");
    view7f0800f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Marketing_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Music, "method 'btn_l_Music_click'");
    view7f0800f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Music_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_News, "method 'btn_l_News_click'");
    view7f0800f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_News_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Other, "method 'btn_l_Other_click'");
    view7f0800f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Other_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Photo, "method 'btn_l_Photo_click'");
    view7f0800f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Photo_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Science, "method 'btn_l_Science_click'");
    view7f0800f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Science_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Shop, "method 'btn_l_Shop_click'");
    view7f0800f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Shop_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Startups, "method 'btn_l_Startups_click'");
    view7f0800f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Startups_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Fitness, "method 'btn_l_Fitness_click'");
    view7f0800ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Fitness_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Technology, "method 'btn_l_Technology_click'");
    view7f0800fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Technology_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Telegram, "method 'btn_l_Telegram_click'");
    view7f0800fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Telegram_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Travel, "method 'btn_l_Travel_click'");
    view7f0800fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Travel_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Tools, "method 'btn_l_Tools_click'");
    view7f0800fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Tools_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Movies, "method 'btn_l_Movies_click'");
    view7f0800f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Movies_click();
      }
    });
  }

  /**
   * Undoes the constructor. A second call throws instead of doing nothing, because target is
   * already null.
   */
  @Override
  public void unbind() {
    CategoryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown so that any repeat call hits the guard above.
    this.target = null;

    // Nulling the fragment's view fields keeps the fragment from holding the old view tree after
    // unbinding.
    target.iv_back_btn = null;
    target.tv_title = null;

    // Each listener is removed before the field is dropped. The listener refers to the fragment,
    // so leaving it on the view would keep the fragment reachable.
    view7f0800de.setOnClickListener(null);
    view7f0800de = null;
    view7f0800df.setOnClickListener(null);
    view7f0800df = null;
    view7f0800dd.setOnClickListener(null);
    view7f0800dd = null;
    view7f0800e7.setOnClickListener(null);
    view7f0800e7 = null;
    view7f0800e0.setOnClickListener(null);
    view7f0800e0 = null;
    view7f0800e1.setOnClickListener(null);
    view7f0800e1 = null;
    view7f0800e2.setOnClickListener(null);
    view7f0800e2 = null;
    view7f0800e4.setOnClickListener(null);
    view7f0800e4 = null;
    view7f0800e5.setOnClickListener(null);
    view7f0800e5 = null;
    view7f0800e6.setOnClickListener(null);
    view7f0800e6 = null;
    view7f0800e8.setOnClickListener(null);
    view7f0800e8 = null;
    view7f0800ec.setOnClickListener(null);
    view7f0800ec = null;
    view7f0800e9.setOnClickListener(null);
    view7f0800e9 = null;
    view7f0800eb.setOnClickListener(null);
    view7f0800eb = null;
    view7f0800ed.setOnClickListener(null);
    view7f0800ed = null;
    view7f0800ee.setOnClickListener(null);
    view7f0800ee = null;
    view7f0800ef.setOnClickListener(null);
    view7f0800ef = null;
    view7f0800f0.setOnClickListener(null);
    view7f0800f0 = null;
    view7f0800f1.setOnClickListener(null);
    view7f0800f1 = null;
    view7f0800f3.setOnClickListener(null);
    view7f0800f3 = null;
    view7f0800f4.setOnClickListener(null);
    view7f0800f4 = null;
    view7f0800f5.setOnClickListener(null);
    view7f0800f5 = null;
    view7f0800f6.setOnClickListener(null);
    view7f0800f6 = null;
    view7f0800f7.setOnClickListener(null);
    view7f0800f7 = null;
    view7f0800f8.setOnClickListener(null);
    view7f0800f8 = null;
    view7f0800f9.setOnClickListener(null);
    view7f0800f9 = null;
    view7f0800ea.setOnClickListener(null);
    view7f0800ea = null;
    view7f0800fb.setOnClickListener(null);
    view7f0800fb = null;
    view7f0800fc.setOnClickListener(null);
    view7f0800fc = null;
    view7f0800fe.setOnClickListener(null);
    view7f0800fe = null;
    view7f0800fd.setOnClickListener(null);
    view7f0800fd = null;
    view7f0800f2.setOnClickListener(null);
    view7f0800f2 = null;
  }
}
