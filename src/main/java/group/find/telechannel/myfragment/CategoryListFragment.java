/*
 * Shows a list of category choices for one collection kind, taken from the CollectionType
 * argument, and opens the item list for the tapped category. Each category click builds a bundle
 * holding only its label and hands it to changeFragment, which adds the collection kind plus
 * default search, language and sort values and swaps in an ItemListFragment on the back stack. The
 * inflated view is cached in view_tele, so later onCreateView calls reuse it without rebinding. On
 * first inflation a rating prompt may appear, driven by the IsReviewDone and AddTotal values in
 * the myFriends preferences, which the dialog handlers also update.
 */
package group.find.telechannel.myfragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import group.find.telechannel.R;

import io.reactivex.disposables.CompositeDisposable;

public class CategoryListFragment extends Fragment {

    @BindView(R.id.iv_back_btn)
    ImageView iv_back_btn;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Returns a fragment whose argument bundle is empty; onCreateView then finds a non-null bundle
     * without the CollectionType key, getInt yields 0, the else branch shows the channel title,
     * and 0 is what changeFragment forwards.
     */
    public static CategoryListFragment newInstance(String param1, String param2) {
        CategoryListFragment fragment = new CategoryListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Root view kept across onCreateView calls; once set, later calls skip inflation, binding,
     * title setup and the rating check and just return it.
     */
    private View view_tele;
    private Unbinder unbinder = null;
    private CompositeDisposable compositeDisposable;
    /**
     * Collection kind, where 1 to 4 pick the title; overwritten from the arguments when present
     * and forwarded unchanged to the item list.
     */
    int CollectionType=1;
    public CategoryListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // When the fragment is shown again after a back-stack pop, onCreateView runs again;
            // this guard means title setup and the rating prompt happen only once per fragment
            // instance.
            if (view_tele == null) {
                view_tele = inflater.inflate(R.layout.fragment_category_list, container, false);
                // Binding has to come before iv_back_btn and tv_title are used, because
                // ButterKnife fills those fields here; it also attaches the @OnClick category
                // handlers.
                unbinder = ButterKnife.bind(this, view_tele);
                compositeDisposable=new CompositeDisposable();

                iv_back_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Pops the most recent back-stack entry; a null manager means the fragment
                        // is not attached, and then the click does nothing.
                        FragmentManager fm = getFragmentManager();
                        if (fm != null) {
                            fm.popBackStack();
                        }
                    }
                });

                Bundle bundle;
                if (getArguments() != null) {
                    bundle = this.getArguments();
                    // getInt returns 0 when the key is missing, which the else branch below treats
                    // the same as 1.
                    CollectionType=bundle.getInt("CollectionType");
                }
                if(CollectionType==1){
                    tv_title.setText("Select Channel Category");
                }
                else if(CollectionType==2){
                    tv_title.setText("Select Group Category");
                }
                else if(CollectionType==3){
                    tv_title.setText("Select Bot Category");
                }
                else if(CollectionType==4){
                    tv_title.setText("Select Sticker Category");
                }
                else {
                    tv_title.setText("Select Channel Category");
                }

                // Same preferences file the dialog handlers write to, so their changes decide
                // whether the prompt appears the next time a fresh view is built.
                SharedPreferences myPrefs = getActivity().getSharedPreferences("myFriends", Context.MODE_PRIVATE);

                String IsReviewDone = myPrefs.getString("IsReviewDone", "0");
                int AddTotal = myPrefs.getInt("AddTotal", 0);
                // Example: IsReviewDone "0" with AddTotal 2 shows the prompt; AddTotal 1, or
                // IsReviewDone "1", skips it.
                if (IsReviewDone.equals("0") && AddTotal >= 2) {
                    open_rateusdialog();
                }
            }
            return view_tele;
        } catch (Exception e) {
            return view_tele;
        }
    }


    /**
     * Every category handler differs only in the label it stores under CategoryType;
     * changeFragment adds the remaining keys, so adding a category needs only a view id, a label
     * and a handler like this one.
     */
    @OnClick(R.id.l_All)
    void btn_l_All_click() {
        String CategoryType="All";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Animals)
    void btn_l_Animals_click() {
        String CategoryType="Animals";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Adult)
    void btn_l_Adult_click() {
        String CategoryType="Adult";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Design)
    void btn_l_Design_click() {
        String CategoryType="Design";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Auto)
    void btn_l_Auto_click() {
        String CategoryType="Auto";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Blogs)
    void btn_l_Blogs_click() {
        String CategoryType="Blogs";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Books)
    void btn_l_Books_click() {
        String CategoryType="Books";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Celebrities)
    void btn_l_Celebrities_click() {
        String CategoryType="Celebrities";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Crypto)
    void btn_l_Crypto_click() {
        String CategoryType="Crypto";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Dating)
    void btn_l_Dating_click() {
        String CategoryType="Dating";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Education)
    void btn_l_Education_click() {
        String CategoryType="Education";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Fun)
    void btn_l_Fun_click() {
        String CategoryType="Fun";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Fashion)
    void btn_l_Fashion_click() {
        String CategoryType="Fashion";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Food)
    void btn_l_Food_click() {
        String CategoryType="Food";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Games)
    void btn_l_Games_click() {
        String CategoryType="Games";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Health)
    void btn_l_Health_click() {
        String CategoryType="Health";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Languages)
    void btn_l_Languages_click() {
        String CategoryType="Languages";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Love)
    void btn_l_Love_click() {
        String CategoryType="Love";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Marketing)
    void btn_l_Marketing_click() {
        String CategoryType="Marketing";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Movies)
    void btn_l_Movies_click() {
        String CategoryType="Movies";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Music)
    void btn_l_Music_click() {
        String CategoryType="Music";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_News)
    void btn_l_News_click() {
        String CategoryType="News";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Other)
    void btn_l_Other_click() {
        String CategoryType="Other";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Photo)
    void btn_l_Photo_click() {
        String CategoryType="Photo";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Science)
    void btn_l_Science_click() {
        String CategoryType="Science";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Shop)
    void btn_l_Shop_click() {
        String CategoryType="Shop";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Startups)
    void btn_l_Startups_click() {
        String CategoryType="Startups";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Fitness)
    void btn_l_Fitness_click() {
        String CategoryType="Fitness";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Technology)
    void btn_l_Technology_click() {
        String CategoryType="Technology";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Telegram)
    void btn_l_Telegram_click() {
        String CategoryType="Telegram";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Travel)
    void btn_l_Travel_click() {
        String CategoryType="Travel";

        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }
    @OnClick(R.id.l_Tools)
    void btn_l_Tools_click() {
        String CategoryType="Tools";

        // Like the other handlers, this click is wired by ButterKnife in onCreateView, so it fires
        // only while the view is bound.
        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", CategoryType);
        changeFragment(bundle);
    }

    /**
     * Completes the arguments ItemListFragment receives along with CategoryType: the current
     * collection kind, a blank search, language 0 and sort 0. It then replaces the content of
     * framecont_main with that fragment.
     */
    private void changeFragment(Bundle bundle) {
        // CollectionType is read at click time, so it carries whatever onCreateView stored from
        // the arguments.
        bundle.putInt("CollectionType", CollectionType);
        bundle.putString("Search", "");
        bundle.putInt("Lang", 0);
        bundle.putInt("SortType", 0);
        Fragment fr = new ItemListFragment();
        fr.setArguments(bundle);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.framecont_main, fr);
        // Recording the transaction lets the back button's popBackStack, or the system back key,
        // bring this fragment back.
        ft.addToBackStack(null);
        ft.commit();

    }

    ///Dialog
    private View           view_rateusdialog;
    private TextView       tv_dialog;
    private AlertDialog    alertDialog;
    private RatingBar      r_bar;
    /**
     * Last rating picked; starts at 1, so pressing OK without touching the stars counts as a low
     * rating and opens the feedback form.
     */
    float val_star = 1;
    /**
     * Builds and shows the star prompt. alertDialog is assigned before show(), and the user can
     * rate only after that, so the rating listener always finds it set.
     */
    private void open_rateusdialog() {
        AlertDialog.Builder ab = new AlertDialog.Builder(getActivity(),R.style.DialogThemeBtnDark);
        view_rateusdialog = LayoutInflater.from(getActivity()).inflate(R.layout.l_star, null);

        tv_dialog = view_rateusdialog.findViewById(R.id.tv_dialog);
        tv_dialog.setText("How was your experience with us?");
        // Padding values are raw pixels, not dp.
        tv_dialog.setPadding(18, 0, 18, 0);

        r_bar = view_rateusdialog.findViewById(R.id.r_bar);
        r_bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float val, boolean b) {
                // Stored for the OK button, which reads it only when pressed.
                val_star =val;
                // A rating of 4 or more marks the review done, closes the prompt at once and opens
                // the store listing, so OK is never pressed on this path.
                if(val>=4){
                    SharedPreferences.Editor editor =  getActivity().getSharedPreferences("myFriends", Context.MODE_PRIVATE).edit();
                    editor.putString("IsReviewDone", "1");
                    editor.apply();
                    alertDialog.cancel();
                    // The market: scheme is handled by the Play Store app; with no handler
                    // installed, startActivity throws ActivityNotFoundException, which is caught.
                    String url = "market://details?id=" + getActivity().getPackageName();
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                    }
                }
            }
        });
        // Declining resets AddTotal to 0, so the check in onCreateView fails until AddTotal
        // reaches 2 again; IsReviewDone stays "0".
        ab.setNegativeButton("NOT NOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SharedPreferences.Editor editor = getActivity().getSharedPreferences("myFriends", Context.MODE_PRIVATE).edit();
                editor.putInt("AddTotal", 0);
                editor.apply();
            }
        });
        ab.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Ratings up to 3 lead to the feedback form. A value strictly between 3 and 4, if
                // the bar's step allows one, neither opens the form here nor changes any
                // preference in the listener.
                if(val_star<=3){
                    d_email_send();
                }
            }
        });

        ab.setView(view_rateusdialog);
        alertDialog = ab.create();
        alertDialog.show();

    }

    /**
     * Shows a free-text feedback form. Only Submit marks the review done; Cancel leaves both
     * preferences as they were, so the prompt can come back the next time a fresh view is built.
     */
    private void d_email_send() {
        final EditText tv = new EditText(getActivity());
        tv.setPadding(15,11,15,11);
        // The box is at least five lines tall and grows to at most eight.
        tv.setLines(5);
        tv.setMaxLines(8);
        AlertDialog.Builder ab = new AlertDialog.Builder(getActivity(),R.style.DialogThemeBtnDark);
        ab.setMessage("Feedback");
        tv.setHint("Suggest us what went wrong and we'll work on it");
        ab.setView(tv);

        ab.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SharedPreferences.Editor editor =  getActivity().getSharedPreferences("myFriends", Context.MODE_PRIVATE).edit();
                editor.putString("IsReviewDone", "1");
                editor.apply();
                // The text is sent as typed, even when it is empty.
                String msg = tv.getText().toString();
                send_mail(msg);
            }
        });

        ab.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog alert = ab.create();
        alert.show();
    }
    /**
     * Hands the feedback to an email app: the message/rfc822 type limits the choices to apps that
     * handle mail, the recipient comes from the emailId string resource, and the text becomes the
     * body.
     */
    private void send_mail(String text) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{ getActivity().getString(R.string.emailId) });
        i.putExtra(Intent.EXTRA_SUBJECT, "feedback from app");
        i.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser asks the user to pick an app each time instead of using a default handler.
        startActivity(Intent.createChooser(i, "Choose email client"));
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings and the disposable container; the null checks cover a
        // view that was never inflated, and any exception is ignored so that destruction still
        // completes.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
            if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
                compositeDisposable.dispose();
            }
        }
        catch (Exception ex){}
    }
}
