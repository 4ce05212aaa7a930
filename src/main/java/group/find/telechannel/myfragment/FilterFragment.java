/*
 * Shows a filter screen with four spinners (type, category, language, sort) preset from the
 * incoming arguments, and on confirm opens a result list fragment with the chosen values. Integer
 * codes from the arguments are turned into spinner labels by setData, and the same labels are
 * turned back into codes in the done handler, so both mappings and the spinner lists must use
 * identical strings. The layout is inflated once and kept in a field, so later onCreateView calls
 * return the same view and the user's selections stay. Bindings and the disposable container are
 * created with that view and released in onDestroy.
 */
package group.find.telechannel.myfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import group.find.telechannel.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the current filter both as fields read from arguments and as spinner selections; only the
 * spinner selections are read when the user confirms.
 */
public class FilterFragment extends Fragment {

    /**
     * Not bound by annotation; each is assigned by findViewById in its setSpinner method, which
     * must run before setData reads it.
     */
    Spinner spi_type;
    Spinner spi_category;
    Spinner spi_langu;
    Spinner spi_sort;
    private Unbinder unbinder = null;
    private CompositeDisposable compositeDisposable;
    private View view_tele;

    /**
     * Defaults used when no arguments are set: type code 1 (Channel), category "All", language
     * code 0 (World), sort code 0.
     */
    String CategoryType = "All";
    String Search = "";
    int CollectionType = 1;
    int Lang = 0;
    int SortType = 0;

    @BindView(R.id.iv_back_btn)
    ImageView iv_back_btn;

    /**
     * Both parameters are ignored; the fragment gets an empty argument bundle, so getInt later
     * reads 0 and getString reads null for each key.
     */
    public static FilterFragment newInstance(String param1, String param2) {
        FilterFragment fragment = new FilterFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public FilterFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns the cached view when one exists; setup runs only on the first call, and any
     * exception during it is caught, leaving whatever view was cached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            if (view_tele == null) {
                view_tele = inflater.inflate(R.layout.fragment_filter, container, false);
                // The returned Unbinder is kept for onDestroy, which is the only place it is
                // released, matching the view being kept for the fragment's whole life.
                unbinder = ButterKnife.bind(this, view_tele);
                compositeDisposable = new CompositeDisposable();

                // Pops the back stack of the fragment manager that holds this fragment, doing
                // nothing when the fragment is not attached.
                iv_back_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FragmentManager fragmentManager = getFragmentManager();
                        if (fragmentManager != null) {
                            fragmentManager.popBackStack();
                        }

                    }
                });

                // With an empty bundle from newInstance, CollectionType and Lang become 0 and
                // CategoryType null; setData then falls back to "Channel", "World" and the first
                // category.
                if (getArguments() != null) {
                    CollectionType = getArguments().getInt("CollectionType");
                    CategoryType = getArguments().getString("CategoryType");
                    Search = getArguments().getString("Search");
                    Lang = getArguments().getInt("Lang");
                    SortType = getArguments().getInt("SortType");

                }

                // Adapters must be set before setData, because setData finds positions by scanning
                // each spinner's items.
                setSpinnerType();
                setSpinnerCategory();
                setSpinnerLang();
                setSpinnerSort();
                setData();

            }
        } catch (Exception e) {

        }
        return view_tele;
    }

    /**
     * Turns the four selections back into codes and opens ItemListFragment in framecont_main,
     * added to the back stack so Back returns here with the cached view.
     */
    @OnClick(R.id.iv_done)
    void btn_iv_done_click() {
        int Type = 1;
        // Labels are compared with switch, which is case-sensitive, so they must match the
        // setSpinnerType strings exactly; an unmatched label keeps Type at 1.
        String type = spi_type.getSelectedItem().toString();

        switch (type) {
            case "Channel":
                Type = 1;
                break;
            case "Group":
                Type = 2;
                break;
            case "Bot":
                Type = 3;
                break;
            case "Sticker":
                Type = 4;
                break;
        }

        String category = spi_category.getSelectedItem().toString();
        String lang = spi_langu.getSelectedItem().toString();

        // Codes follow setData's table, not spinner positions: "World" sits at position 3 but maps
        // to 0, and "Persian" maps to 8 while "Ukrainian" maps to 9.
        int Langu = 0;

        switch (lang) {
            case "English":
                Langu = 1;
                break;
            case "Hindi":
                Langu = 2;
                break;
            case "Russian":
                Langu = 3;
                break;
            case "Uzbek":
                Langu = 4;
                break;
            case "Belorussian":
                Langu = 5;
                break;
            case "Kazakh":
                Langu = 6;
                break;
            case "Kyrgyz":
                Langu = 7;
                break;
            case "Ukrainian":
                Langu = 9;
                break;
            case "German":
                Langu = 10;
                break;
            case "Arabic":
                Langu = 11;
                break;
            case "Persian":
                Langu = 8;
                break;
            case "World":
                Langu = 0;
                break;


        }
        // The label must match setSpinnerSort's spelling exactly, including "mebmber", or Sort
        // stays 0.
        String sort = spi_sort.getSelectedItem().toString();
        int Sort = 0;

        switch (sort) {
            case "Sort by mebmber":
                Sort = 0;
                break;
            case "Sort by recently":
                Sort = 1;
                break;


        }

        // Search is passed through unchanged from the arguments, since this screen has no control
        // to edit it.
        Bundle bundle = new Bundle();

        bundle.putString("CategoryType", category);
        bundle.putInt("CollectionType", Type);
        bundle.putString("Search", Search);
        bundle.putInt("Lang", Langu);
        bundle.putInt("SortType", Sort);

        // Replace removes this fragment's view from the container; addToBackStack lets it be
        // restored without rebuilding the view.
        Fragment myFragment = new ItemListFragment();
        myFragment.setArguments(bundle);
        FragmentManager mFragmentManager = getFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.replace(R.id.framecont_main, myFragment);
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();

    }


    /**
     * Reverse of the done handler's mapping; for example Lang 0 gives "World", which getIndex
     * finds at position 3 of the language spinner, and choosing done again maps it back to 0.
     */
    private void setData() {
        String type = "Channel";
        switch (CollectionType) {
            case 1:
                type = "Channel";
                break;
            case 2:
                type = "Group";
                break;
            case 3:
                type = "Bot";
                break;
            case 4:
                type = "Sticker";
                break;
        }
        // Category is matched by name directly, so a string not in setSpinnerCategory's list, or
        // null, selects position 0 ("All").
        String category = CategoryType;
        String language = "World";
        switch (Lang) {
            case 0:
                language = "World";
                break;
            case 1:
                language = "English";
                break;
            case 2:
                language = "Hindi";
                break;
            case 3:
                language = "Russian";
                break;
            case 4:
                language = "Uzbek";
                break;
            case 5:
                language = "Belorussian";
                break;
            case 6:
                language = "Kazakh";
                break;
            case 7:
                language = "Kyrgyz";
                break;
            case 8:
                language = "Persian";
                break;
            case 9:
                language = "Ukrainian";
                break;
            case 10:
                language = "German";
                break;
            case 11:
                language = "Arabic";
                break;


        }

        // Unknown SortType values keep the first label, so any code other than 1 shows "Sort by
        // mebmber".
        String sorttype = "Sort by mebmber";

        switch (SortType) {
            case 0:
                sorttype = "Sort by mebmber";
                break;
            case 1:
                sorttype = "Sort by recently";
                break;


        }


        // Each lookup falls back to position 0 when the label is absent, so an unknown code never
        // leaves a spinner unselected.
        spi_type.setSelection(getIndex(spi_type, type));
        spi_category.setSelection(getIndex(spi_category, category));
        spi_langu.setSelection(getIndex(spi_langu, language));
        spi_sort.setSelection(getIndex(spi_sort, sorttype));

    }


    private void setSpinnerType() {
        spi_type = view_tele.findViewById(R.id.spi_type);
        List<String> list = new ArrayList<String>();
        list.add("Channel");
        list.add("Group");
        list.add("Bot");
        list.add("Sticker");



        // Spinner item text comes from the list entries, and those entries are the labels the done
        // handler switches on.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.layout_spinner_category, list);
        spi_type.setAdapter(dataAdapter);




    }

    /**
     * Order here only sets display order; both directions of the category mapping use the names
     * themselves, not positions.
     */
    private void setSpinnerCategory() {
        spi_category = view_tele.findViewById(R.id.spi_category);
        List<String> list = new ArrayList<String>();
        list.add("All");
        list.add("Animals");
        list.add("Adult");
        list.add("Auto");
        list.add("Blogs");
        list.add("Books");
        list.add("Celebrities");
        list.add("Crypto");
        list.add("Dating");
        list.add("Design");
        list.add("Education");
        list.add("Fun");
        list.add("Fashion");
        list.add("Food");
        list.add("Games");
        list.add("Health");
        list.add("Languages");
        list.add("Love");
        list.add("Marketing");
        list.add("Music");
        list.add("News");
        list.add("Other");
        list.add("Photo");
        list.add("Science");
        list.add("Shop");
        list.add("Startups");
        list.add("Fitness");
        list.add("Technology");
        list.add("Telegram");
        list.add("Travel");
        list.add("Tools");
        list.add("Movies");



        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.layout_spinner_category, list);
        spi_category.setAdapter(dataAdapter);

    }

    /**
     * Display order differs from the code numbering, which is why codes are mapped by label rather
     * than by position.
     */
    private void setSpinnerLang() {
        spi_langu = view_tele.findViewById(R.id.spi_langu);
        List<String> list = new ArrayList<String>();
        list.add("English");
        list.add("Hindi");
        list.add("Russian");
        list.add("World");
        list.add("Uzbek");

        list.add("Belorussian");
        list.add("Kazakh");
        list.add("Kyrgyz");

        list.add("Persian");
        list.add("Ukrainian");
        list.add("German");
        list.add("Arabic");




        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.layout_spinner_category, list);
        spi_langu.setAdapter(dataAdapter);

    }

    /**
     * Position 0 matches sort code 0 and position 1 matches code 1, though the mapping still goes
     * through the labels.
     */
    private void setSpinnerSort() {
        spi_sort = view_tele.findViewById(R.id.spi_sort);
        List<String> list = new ArrayList<String>();
        list.add("Sort by mebmber");
        list.add("Sort by recently");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.layout_spinner_category, list);
        spi_sort.setAdapter(dataAdapter);

    }



    /**
     * Linear scan comparing without case; for example "world" matches "World" at position 3, while
     * null matches nothing because equalsIgnoreCase returns false for it.
     */
    private int getIndex(Spinner spinner, String catid) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(catid)) {
                return i;
            }
        }
        // Position 0 is returned both for a match at the first item and for no match at all, so
        // callers cannot tell these apart.
        return 0;

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Releases bindings and disposables here rather than in onDestroyView, since the cached view
     * and its bindings are reused until the fragment itself is destroyed.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();

        try {
            // Null when the first onCreateView never reached the bind step; any exception from
            // unbinding is caught.
            if (unbinder != null) {
                unbinder.unbind();
            }

            // The isDisposed check skips a second dispose when the container was already released.
            if (compositeDisposable != null) {
                if (!compositeDisposable.isDisposed()) {
                    compositeDisposable.dispose();

                }
            }

        } catch (Exception e) {

        }
    }

}
