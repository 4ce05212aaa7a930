/*
 * Lets the user type a search term and pick one of four collection types, then opens
 * ItemListFragment with those filters. The view is inflated and bound only once, and the spinner
 * is filled right after. The search button, wired by the generated binding, reads both controls,
 * builds the argument bundle, and replaces the main container with the change added to the back
 * stack.
 */
package group.find.telechannel.myfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import group.find.telechannel.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends Fragment {

    private Unbinder unbinder = null;
    private CompositeDisposable compositeDisposable;
    private View view_tele;

    /**
     * Not bound by ButterKnife; setSpinnerCollectionType finds it by id, so it is only set after
     * the first onCreateView.
     */
    Spinner spi_collection_type;

    @BindView(R.id.tv_search) TextView tv_search ;

    public static SearchFragment newInstance(String param1, String param2) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        try {
            if(view_tele==null) {
                view_tele = inflater.inflate(R.layout.fragment_search, container, false);
                unbinder = ButterKnife.bind(this, view_tele);
                compositeDisposable = new CompositeDisposable();
                setSpinnerCollectionType();
            }
        }catch (Exception e)
        {

        }
        return view_tele;
    }

    /**
     * The labels added here must match the strings btn_search_click compares against, or the
     * selection falls back to type 1.
     */
    private void setSpinnerCollectionType()
    {
        spi_collection_type = view_tele.findViewById(R.id.spi_collection_type);
        List<String> list = new ArrayList<String>();
        list.add("Channel");
        list.add("Group");
        list.add("Bot");
        list.add("Sticker");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                R.layout.layout_spinner_category, list);
        spi_collection_type.setAdapter(dataAdapter);

    }

    @OnClick(R.id.btn_search)
    void btn_search_click()
    {
        // An empty field gives "", meaning no term; otherwise the text is wrapped in percent
        // signs, so "news" becomes "%news%".
        String search = "";
        if(!tv_search.getText().toString().equals(""))
        {
            search = "%"+tv_search.getText().toString()+"%";
        }
        String collectionTypeStr = spi_collection_type.getSelectedItem().toString();
        // Channel maps to 1, Group to 2, Bot to 3 and Sticker to 4; the starting value 1 covers
        // any other label.
        int collectionType = 1;
        if(collectionTypeStr.equals("Channel"))
        {
            collectionType = 1;
        }
        else if(collectionTypeStr.equals("Group"))
        {
            collectionType = 2;
        }
        else if(collectionTypeStr.equals("Bot"))
        {
            collectionType = 3;
        }
        else if(collectionTypeStr.equals("Sticker"))
        {
            collectionType = 4;
        }

        // CategoryType, Lang and SortType are fixed values, so only the collection type and the
        // search string come from the user.
        Bundle bundle = new Bundle();
        bundle.putString("CategoryType", "All");
        bundle.putInt("CollectionType", collectionType);
        bundle.putString("Search",search);
        bundle.putInt("Lang", 0);
        bundle.putInt("SortType", 0);
        Fragment f = new ItemListFragment();
        f.setArguments(bundle);
        // Being on the back stack, back returns to this fragment, whose cached view still holds
        // the typed text and the spinner choice.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.framecont_main, f);
        ft.addToBackStack(null);
        ft.commit();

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
     * Teardown is in onDestroy rather than onDestroyView because view_tele outlives individual
     * view recreations; exceptions are swallowed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (unbinder != null) {

                unbinder.unbind();
            }
            if (compositeDisposable != null) {
                if (!compositeDisposable.isDisposed()) {
                    compositeDisposable.dispose();
                }

            }
        }catch (Exception e)
        {

        }
    }

}
