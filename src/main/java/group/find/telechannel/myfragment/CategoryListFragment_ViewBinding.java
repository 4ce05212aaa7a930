/*
 * Wires a category-list screen to its layout: the constructor fills the fragment's back-button and
 * title fields from the given root view and attaches a click listener to each category row that
 * calls the fragment's matching handler. The constructor runs once per binding and captures every
 * row it touched in a field, so that unbind can later detach the same listeners and drop all
 * references. The binding is single use: after unbind, both the fragment and the rows are
 * released, and a second unbind is rejected with an exception instead of running twice.
 */
package group.find.telechannel.myfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import group.find.telechannel.R;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold it and release all bindings at the
 * end of its view's life.
 */
public class CategoryListFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; its null state is how a repeated unbind is
   * detected.
   */
  private CategoryListFragment target;

  /**
   * Each row field keeps the view that received a listener, only so unbind can remove that
   * listener; none is exposed to the fragment.
   */
  private View viewLAll;

  private View viewLAnimals;

  private View viewLAdult;

  private View viewLDesign;

  private View viewLAuto;

  private View viewLBlogs;

  private View viewLBooks;

  private View viewLCelebrities;

  private View viewLCrypto;

  private View viewLDating;

  private View viewLEducation;

  private View viewLFun;

  private View viewLFashion;

  private View viewLFood;

  private View viewLGames;

  private View viewLHealth;

  private View viewLLanguages;

  private View viewLLove;

  private View viewLMarketing;

  private View viewLMusic;

  private View viewLNews;

  private View viewLOther;

  private View viewLPhoto;

  private View viewLScience;

  private View viewLShop;

  private View viewLStartups;

  private View viewLFitness;

  private View viewLTechnology;

  private View viewLTelegram;

  private View viewLTravel;

  private View viewLTools;

  private View viewLMovies;

  /**
   * Looks up each view by id under source, in a fixed order matching the field list; the first id
   * missing from the layout stops construction with ButterKnife's required-view error, which
   * quotes the description string given with it.
   */
  public CategoryListFragment_ViewBinding(final CategoryListFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the fragment field, so a layout without this id or with a
    // non-ImageView under it fails with a message pointing at iv_back_btn.
    target.iv_back_btn = Utils.findRequiredViewAsType(source, R.id.iv_back_btn, "field 'iv_back_btn'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The same local is reused for every row; its value is copied into the row field right away,
    // because the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.l_All, "method 'btn_l_All_click'");
    viewLAll = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // dispatched, so rapid taps on rows cause at most one handler call at a time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener calls the fragment's handler directly, ignoring the clicked view, so each
        // row needs its own listener mapped to its own method.
        target.btn_l_All_click();
      }
    });
    // Every row that follows repeats the same three steps: required lookup, store in its field,
    // attach a debouncing listener that calls one handler on the fragment.
    view = Utils.findRequiredView(source, R.id.l_Animals, "method 'btn_l_Animals_click'");
    viewLAnimals = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Animals_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Adult, "method 'btn_l_Adult_click'");
    viewLAdult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Adult_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Design, "method 'btn_l_Design_click'");
    viewLDesign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Design_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Auto, "method 'btn_l_Auto_click'");
    viewLAuto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Auto_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Blogs, "method 'btn_l_Blogs_click'");
    viewLBlogs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Blogs_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Books, "method 'btn_l_Books_click'");
    viewLBooks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Books_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Celebrities, "method 'btn_l_Celebrities_click'");
    viewLCelebrities = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Celebrities_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Crypto, "method 'btn_l_Crypto_click'");
    viewLCrypto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Crypto_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Dating, "method 'btn_l_Dating_click'");
    viewLDating = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Dating_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Education, "method 'btn_l_Education_click'");
    viewLEducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Education_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Fun, "method 'btn_l_Fun_click'");
    viewLFun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Fun_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Fashion, "method 'btn_l_Fashion_click'");
    viewLFashion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Fashion_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Food, "method 'btn_l_Food_click'");
    viewLFood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Food_click();
      }
    });
    // Rows are bound in layout id order, not alphabetically: Design comes before Auto, and Fitness
    // sits between Startups and Technology.
    view = Utils.findRequiredView(source, R.id.l_Games, "method 'btn_l_Games_click'");
    viewLGames = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Games_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Health, "method 'btn_l_Health_click'");
    viewLHealth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Health_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Languages, "method 'btn_l_Languages_click'");
    viewLLanguages = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Languages_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Love, "method 'btn_l_Love_click'");
    viewLLove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Love_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Marketing, "method 'btn_l_Marketing_click'");
    viewLMarketing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Marketing_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Music, "method 'btn_l_Music_click'");
    viewLMusic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Music_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_News, "method 'btn_l_News_click'");
    viewLNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_News_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Other, "method 'btn_l_Other_click'");
    viewLOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Other_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Photo, "method 'btn_l_Photo_click'");
    viewLPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Photo_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Science, "method 'btn_l_Science_click'");
    viewLScience = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Science_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Shop, "method 'btn_l_Shop_click'");
    viewLShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Shop_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Startups, "method 'btn_l_Startups_click'");
    viewLStartups = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Startups_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Fitness, "method 'btn_l_Fitness_click'");
    viewLFitness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Fitness_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Technology, "method 'btn_l_Technology_click'");
    viewLTechnology = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Technology_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Telegram, "method 'btn_l_Telegram_click'");
    viewLTelegram = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Telegram_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Travel, "method 'btn_l_Travel_click'");
    viewLTravel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Travel_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.l_Tools, "method 'btn_l_Tools_click'");
    viewLTools = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Tools_click();
      }
    });
    // Last row bound; if any earlier lookup failed, this one and its field are never reached, and
    // the object is not created at all.
    view = Utils.findRequiredView(source, R.id.l_Movies, "method 'btn_l_Movies_click'");
    viewLMovies = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_l_Movies_click();
      }
    });
  }

  /**
   * Must be called at most once, after the constructor completed; it releases the fragment fields
   * and the row listeners in that order.
   */
  @Override
  public void unbind() {
    CategoryListFragment target = this.target;
    // A cleared target means this binding was already released, so a second call fails here before
    // touching any now-null row field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining work, so even if a later step throws, a retry still sees the
    // binding as released.
    this.target = null;

    // Nulls the fragment's view fields so it holds no reference to views of a destroyed layout;
    // using them after this point in the fragment gives null.
    target.iv_back_btn = null;
    target.tv_title = null;

    // Removing the listener before dropping the field stops the row from keeping this binding and
    // the fragment reachable through its click handler.
    viewLAll.setOnClickListener(null);
    viewLAll = null;
    viewLAnimals.setOnClickListener(null);
    viewLAnimals = null;
    viewLAdult.setOnClickListener(null);
    viewLAdult = null;
    viewLDesign.setOnClickListener(null);
    viewLDesign = null;
    viewLAuto.setOnClickListener(null);
    viewLAuto = null;
    viewLBlogs.setOnClickListener(null);
    viewLBlogs = null;
    viewLBooks.setOnClickListener(null);
    viewLBooks = null;
    viewLCelebrities.setOnClickListener(null);
    viewLCelebrities = null;
    viewLCrypto.setOnClickListener(null);
    viewLCrypto = null;
    viewLDating.setOnClickListener(null);
    viewLDating = null;
    viewLEducation.setOnClickListener(null);
    viewLEducation = null;
    viewLFun.setOnClickListener(null);
    viewLFun = null;
    viewLFashion.setOnClickListener(null);
    viewLFashion = null;
    viewLFood.setOnClickListener(null);
    viewLFood = null;
    viewLGames.setOnClickListener(null);
    viewLGames = null;
    viewLHealth.setOnClickListener(null);
    viewLHealth = null;
    viewLLanguages.setOnClickListener(null);
    viewLLanguages = null;
    viewLLove.setOnClickListener(null);
    viewLLove = null;
    viewLMarketing.setOnClickListener(null);
    viewLMarketing = null;
    viewLMusic.setOnClickListener(null);
    viewLMusic = null;
    viewLNews.setOnClickListener(null);
    viewLNews = null;
    viewLOther.setOnClickListener(null);
    viewLOther = null;
    viewLPhoto.setOnClickListener(null);
    viewLPhoto = null;
    viewLScience.setOnClickListener(null);
    viewLScience = null;
    viewLShop.setOnClickListener(null);
    viewLShop = null;
    viewLStartups.setOnClickListener(null);
    viewLStartups = null;
    viewLFitness.setOnClickListener(null);
    viewLFitness = null;
    viewLTechnology.setOnClickListener(null);
    viewLTechnology = null;
    viewLTelegram.setOnClickListener(null);
    viewLTelegram = null;
    viewLTravel.setOnClickListener(null);
    viewLTravel = null;
    viewLTools.setOnClickListener(null);
    viewLTools = null;
    // Last row released; every row field set in the constructor is now null, matching the cleared
    // target.
    viewLMovies.setOnClickListener(null);
    viewLMovies = null;
  }
}
