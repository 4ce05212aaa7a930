/*
 * Shows a paged list of profiles fetched from a web service, using the search, collection type,
 * category, language and sort values passed in the fragment arguments. onCreateView inflates the
 * layout once, binds the views with Butter Knife and requests page 1. tv_load_more_click
 * increments the page counter and requests the next page; its rows are appended to the shared
 * modelProfilesLists_ob list, and setListData then rebuilds the RecyclerView adapter. Tapping a
 * row opens ItemDetailViewFragment, or an update prompt when the entry asks for a newer app
 * version, and the filter button opens FilterFragment with the current filter values. Pending
 * requests are held in compositeDisposable and disposed, together with the view bindings, in
 * onDestroy.
 */
package group.find.telechannel.myfragment;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import group.find.telechannel.R;
import group.find.telechannel.model.ModelProfilesList;
import group.find.telechannel.model.ParaProfileList;
import group.find.telechannel.webservice.WebServiceGetCollectionRetrofitInstance;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;
import java.util.List;

public class ItemListFragment extends Fragment {
    @BindView(R.id.iv_back_btn)
    ImageView iv_back_btn;
    @BindView(R.id.tv_category_title)
    TextView tv_category_title;
    @BindView(R.id.rv_home)
    RecyclerView rv_home;
    @BindView(R.id.l_recycle)
    LinearLayout l_recycle;
    @BindView(R.id.l_not_found)
    LinearLayout l_not_found;
    @BindView(R.id.l_load_more)
    LinearLayout l_load_more;


    private Unbinder unbinder = null;// for butter knife
    private ProgressDialog pDialog;
    /**
     * Rows shown so far. The first page's response replaces it and each later page extends it; it
     * stays null until the first non-empty response arrives.
     */
    List<ModelProfilesList> modelProfilesLists_ob;
    /**
     * Default filter values, used when no arguments are set. CategoryType also becomes the title
     * text.
     */
    String CategoryType = "All";
    String Search = "";
    int CollectionType = 1;
    int Lang = 0;
    int SortType = 0;
    /**
     * Page counter for load-more. It starts at 1, each tap raises it, and a failed later page takes
     * it back one step; no response resets it.
     */
    int page = 1;


    /**
     * Collects the subscription of every request so onDestroy can cancel those still pending.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Root view kept across view recreations; while it is non-null, onCreateView returns it
     * unchanged.
     */
    private View view_tele;

    public ItemListFragment() {
    }

    public static ItemListFragment newInstance(String param1, String param2) {
        ItemListFragment fragment = new ItemListFragment();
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
            // Inflating, binding and the first request run only on the first call, so returning
            // from the back stack shows the same list without fetching again.
            if (view_tele == null) {
                view_tele = inflater.inflate(R.layout.fragment_item_list, container, false);
                unbinder = ButterKnife.bind(this, view_tele);
                compositeDisposable = new CompositeDisposable();
                iv_back_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getFragmentManager can be null once the fragment is detached, hence the
                        // check before popping back to the previous screen.
                        FragmentManager fm = getFragmentManager();
                        if (fm != null)
                            fm.popBackStack();
                    }
                });
                // A missing int key reads as 0 and a missing string key as null, and these replace
                // the defaults above. All five keys should therefore be supplied, or the defaults
                // are lost.
                if (getArguments() != null) {
                    CollectionType = getArguments().getInt("CollectionType");
                    CategoryType = getArguments().getString("CategoryType");
                    Search = getArguments().getString("Search");
                    Lang = getArguments().getInt("Lang");
                    SortType = getArguments().getInt("SortType");

                }
                tv_category_title.setText(CategoryType);
                // The first request always asks for page 1, whatever the page field holds.
                getProfileListData(Search, CollectionType, CategoryType, Lang, SortType, 1);
            }
        } catch (Exception ignored) {
        }
        return view_tele;
    }

    @OnClick(R.id.tv_load_more)
    void tv_load_more_click() {
        // The counter advances before the request, so page names the page being fetched; for
        // example, the second tap requests page 3.
        page++;
        getProfileListData(Search, CollectionType, CategoryType, Lang, SortType, page);
    }

    @OnClick(R.id.iv_btn_filter)
    void iv_btn_filter_click() {
        // Hands the current filter to FilterFragment so it can start from these values.
        Bundle arg = new Bundle();
        arg.putString("CategoryType", CategoryType);
        arg.putInt("CollectionType", CollectionType);
        arg.putString("Search", Search);
        arg.putInt("Lang", Lang);
        arg.putInt("SortType", SortType);
        Fragment newFragment = new FilterFragment();
        newFragment.setArguments(arg);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Replace whatever is in the framecont_main view with this fragment,
        // and add the transaction to the back stack
        transaction.replace(R.id.framecont_main, newFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Rebuilds the list from modelProfilesLists_ob with a fresh adapter and a vertical layout
     * manager every time. Appended pages are shown by replacing the adapter, not by notifying it.
     */
    private void setListData() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        // An empty list leaves the RecyclerView untouched.
        if (modelProfilesLists_ob.size() > 0 & rv_home != null) {
            rv_home.setAdapter(new MyAdapter(modelProfilesLists_ob));
            rv_home.setLayoutManager(llm);
            // The load-more row appears only once more than 20 rows are present; for example, a
            // first page of 24 rows shows it and one of 15 does not.
            if (modelProfilesLists_ob.size() > 20)
                l_load_more.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a non-cancelable progress dialog and builds the request body from the arguments plus
     * an offset. It subscribes on an IO thread and delivers results on the main thread.
     */
    private void getProfileListData(String search, int collectionType, String categoryType, int lang, int sortType, final int Page) {
        pDialog = new ProgressDialog(getActivity());
        pDialog.setCancelable(false);
        pDialog.setMessage("Get Data");
        pDialog.show();
        // The offset skips the rows of earlier pages at 24 per page. When the page counter is
        // above 1 it is (Page*24)-24, so page 3 gives 48; otherwise it is 0.
        int lastcount = 0;
        if (page > 1)
            lastcount = (Page * 24) - 24;
        ParaProfileList paraProfileList = new ParaProfileList();
        paraProfileList.setSearch(search);
        paraProfileList.setCollectionType(collectionType);
        paraProfileList.setCategoryType(categoryType);
        paraProfileList.setLang(lang);
        paraProfileList.setSortType(sortType);
        paraProfileList.setLastCount(lastcount);

        WebServiceGetCollectionRetrofitInstance.getService().getProfileListData(paraProfileList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ModelProfilesList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onDestroy dispose it, so the callbacks
                        // below do not run after the fragment is destroyed.
                        compositeDisposable.add(d);
                    }


                    @Override
                    public void onNext(List<ModelProfilesList> modelProfilesLists) {
                        // The dialog is dismissed in onNext, onError and onComplete, because which
                        // of them runs last depends on the outcome.
                        if (pDialog.isShowing())
                            pDialog.dismiss();
                        // isAdded guards against a response that arrives after the fragment has
                        // left its activity.
                        if (isAdded() && modelProfilesLists != null && modelProfilesLists.size() != 0) {
                            l_recycle.setVisibility(View.VISIBLE);
                            l_not_found.setVisibility(View.GONE);
                            // Page 1 replaces the list outright and later pages append to it, so
                            // the adapter built next holds every row loaded so far.
                            if (Page == 1)
                                modelProfilesLists_ob = modelProfilesLists;
                            else
                                modelProfilesLists_ob.addAll(modelProfilesLists);
                            setListData();
                        } else {
                            // A null or empty result switches to the not-found layout only on the
                            // first page. On later pages the existing rows stay and a toast is
                            // shown.
                            if (Page == 1) {
                                l_recycle.setVisibility(View.GONE);
                                l_not_found.setVisibility(View.VISIBLE);
                            } else
                                Toast.makeText(getActivity(), "No Result Found", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure on a later page keeps the rows already shown and steps the
                        // counter back, so the next tap asks for that page again; only a failed
                        // first page switches to the not-found layout.
                        if (Page == 1) {
                            l_recycle.setVisibility(View.GONE);
                            l_not_found.setVisibility(View.VISIBLE);
                        } else
                            page--;
                        if (pDialog.isShowing())
                            pDialog.dismiss();
                        Toast.makeText(getActivity(), "No Result Found", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        if (pDialog.isShowing())
                            pDialog.dismiss();
                    }
                });
    }

    /**
     * Binds each ModelProfilesList entry to an item_home row. The list it reads is the same object
     * as modelProfilesLists_ob, as passed in by setListData.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        List<ModelProfilesList> list_profiles;

        MyAdapter(List<ModelProfilesList> list_profiles) {
            this.list_profiles = list_profiles;
        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home, parent, false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // When getIsImg is 1, the image URL is ImgPath followed by Img. The 0.2 thumbnail
            // shows a fifth-size load first; the circle crop and disk caching apply to the full
            // image, and the campaign drawable shows on error. Any other value shows the campaign
            // drawable directly.
            if (list_profiles.get(position).getIsImg() == 1) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions = requestOptions.error(R.drawable.sharp_campaign_black_48dp).centerCrop().circleCrop();
                requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(holder.iv_profile.getContext()).load(list_profiles.get(position).getImgPath() + list_profiles.get(position).getImg()).thumbnail(0.2f).transition(DrawableTransitionOptions.withCrossFade()).apply(requestOptions).into(holder.iv_profile);
            } else {
                Glide.with(holder.iv_profile.getContext()).load(R.drawable.sharp_campaign_black_48dp).into(holder.iv_profile);
            }
            // Visibility is set in both branches because holders are recycled, so a row that once
            // showed l_boost must hide it again.
            if(list_profiles.get(position).getIsBoost() == 1)
                holder.l_boost.setVisibility(View.VISIBLE);
            else
                holder.l_boost.setVisibility(View.GONE);
            holder.tv_name.setText(list_profiles.get(position).getName());
            // Grouping follows the device locale; for example, 12345 members shows as 12,345 in an
            // English locale.
            NumberFormat nf = NumberFormat.getInstance();
            nf.setGroupingUsed(true);
            String group = nf.format(list_profiles.get(position).getMembers());
            holder.tv_members.setText(group);
            holder.tv_type.setText(list_profiles.get(position).getType());

            holder.l_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Entries that need a newer app version ask the user to update first
                        if (2 < list_profiles.get(position).getAppVersion()) {
                            new AlertDialog.Builder(getActivity(), R.style.DialogThemeBtnDark)
                                    .setTitle("New version available")
                                    .setMessage("There is a new version available for download! Please update it to the latest version.")
                                    .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The market: URI opens this app's store page, built
                                            // from the running package name.
                                            String url = "market://details?id=" + getActivity().getPackageName();
                                            Intent i = new Intent(Intent.ACTION_VIEW);
                                            i.setData(Uri.parse(url));
                                            try {
                                                startActivity(i);
                                            } catch (ActivityNotFoundException e) {
                                            }
                                        }
                                    })

                                    // A null listener allows the button to dismiss the dialog and take no further action.
                                    .setNegativeButton("Cancel", null)
                                    .setIcon(R.drawable.baseline_report_black_48dp)
                                    .show();
                        } else {
                            // Passes the tapped entry's id, category and language, together with
                            // this screen's collection type, search and sort, so the detail screen
                            // starts from the same filter.
                            Bundle arg = new Bundle();
                            arg.putInt("ProfileId", list_profiles.get(position).getId());
                            arg.putString("CategoryType", list_profiles.get(position).getCategory());
                            arg.putInt("CollectionType", CollectionType);
                            arg.putString("Search", Search);
                            arg.putInt("Lang", list_profiles.get(position).getLangInt());
                            arg.putInt("SortType", SortType);
                            Fragment newFragment = new ItemDetailViewFragment();
                            newFragment.setArguments(arg);
                            FragmentTransaction transaction = getFragmentManager().beginTransaction();
                            // Replace whatever is in the framecont_main view with this fragment,
                            // and add the transaction to the back stack
                            transaction.replace(R.id.framecont_main, newFragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        }
                    } catch (Exception ignored) {

                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list_profiles.size();
        }
    }

    /**
     * Looks up the row's views once per holder, so onBindViewHolder only sets their contents.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_members, tv_type;
        ImageView iv_profile;
        LinearLayout l_main,l_boost;

        MyViewHolder(View v) {
            super(v);
            tv_name = v.findViewById(R.id.tv_name);
            tv_members = v.findViewById(R.id.tv_members);
            tv_type = v.findViewById(R.id.tv_type);
            iv_profile = v.findViewById(R.id.iv_profile);
            l_main = v.findViewById(R.id.l_main);
            l_boost = v.findViewById(R.id.l_boost);
        }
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
        // Unbinding clears the Butter Knife view fields. Disposing drops pending requests so their
        // callbacks cannot reach the released views; a dropped request never dismisses its
        // progress dialog, so it is dismissed here.
        try {
            if (unbinder != null)
                unbinder.unbind();
            if (compositeDisposable != null && !compositeDisposable.isDisposed())
                compositeDisposable.dispose();
            if (pDialog != null && pDialog.isShowing())
                pDialog.dismiss();

        } catch (Exception ignored) {
        }
    }
}
