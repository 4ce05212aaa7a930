/*
 * Shows the user's liked profiles. On the first view creation it reads a stored id string from the
 * "myFriends" preferences and shows the empty-state layout if that string is empty; otherwise it
 * posts the string to the web service and fills a vertical RecyclerView with the profiles
 * returned. The request runs on an IO thread and reports on the main thread, its disposable is
 * kept in compositeDisposable, and the progress dialog is closed by whichever callback ends the
 * request. Tapping a row replaces the main container with ItemDetailViewFragment, which gets that
 * profile's id, category, type and language, and adds the change to the back stack. The inflated
 * view, the bindings and the disposables last as long as the fragment and are released in
 * onDestroy.
 */
package group.find.telechannel.myfragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import group.find.telechannel.R;
import group.find.telechannel.model.ModelProfilesList;
import group.find.telechannel.model.ParaUserProfile;
import group.find.telechannel.webservice.WebServiceGetCollectionRetrofitInstance;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;
import java.util.List;

public class MyLikeFragment extends Fragment {

    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroy to null the bound view fields.
     */
    private Unbinder unbinder = null;
    private CompositeDisposable compositeDisposable;
    /**
     * Inflated once and returned again on later onCreateView calls, for example when the fragment
     * comes back from the back stack, so the layout is not rebuilt and the request is not re-sent.
     */
    private View view_tele;
    /**
     * Created anew by each getLikeProfileListData call; the request callbacks and onDestroy close
     * it.
     */
    private ProgressDialog pDialog;

    @BindView(R.id.rv_home) RecyclerView rv_home;
    @BindView(R.id.l_recycle) LinearLayout l_recycle;
    @BindView(R.id.l_not_found) LinearLayout l_not_found;

    /**
     * Holds the last non-empty response; setData builds the adapter from it.
     */
    List<ModelProfilesList> modelProfilesLists_ob;

    /**
     * Both parameters are ignored; the fragment gets an empty argument bundle.
     */
    public static MyLikeFragment newInstance(String param1, String param2) {
        MyLikeFragment fragment = new MyLikeFragment();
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

        // Any exception here is swallowed, and view_tele is returned as it stands, possibly still
        // null if inflation failed.
        try {

            // Only the first call inflates, binds and loads data; later calls reuse the cached
            // view with its current contents.
            if(view_tele==null) {
                view_tele = inflater.inflate(R.layout.fragment_my_like, container, false);
                unbinder = ButterKnife.bind(this, view_tele);
                compositeDisposable = new CompositeDisposable();

                // The "ids" entry holds all liked ids as one string. A missing key reads as "",
                // the same as a stored empty string, and both show the empty-state layout without
                // sending any request.
                SharedPreferences pref_like = getActivity().getSharedPreferences("myFriends", Context.MODE_PRIVATE);
                String ids = pref_like.getString("ids", "");
                if(ids.equals("")) {
                    l_not_found.setVisibility(View.VISIBLE);
                    l_recycle.setVisibility(View.GONE);
                } else {
                    l_not_found.setVisibility(View.GONE);
                    l_recycle.setVisibility(View.VISIBLE);
                    getLikeProfileListData(ids);
                }

            }

        }catch (Exception e)
        {

        }

        return view_tele;
    }


    /**
     * Sends the whole id string, unsplit, in the userEmailId field of ParaUserProfile and shows
     * the result through setData or the empty-state layout.
     */
    private void getLikeProfileListData(final String likeIds)
    {
        // The dialog is shown before subscribing so it covers the whole request; because it is not
        // cancelable, the user cannot close it until a callback dismisses it.
        pDialog = new ProgressDialog(getActivity());
        pDialog.setCancelable(false);
        pDialog.setMessage("Get Data");
        pDialog.show();

        ParaUserProfile para = new ParaUserProfile();
        para.setUserEmailId(likeIds);
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // lets the callbacks below change views directly.
        WebServiceGetCollectionRetrofitInstance.getService()
                .getLikeProfileData(para)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ModelProfilesList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the disposable lets onDestroy cancel a pending request, so no
                        // callback below runs after the fragment is destroyed.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<ModelProfilesList> response) {
                        // onNext, onError and onComplete all dismiss the dialog, so whichever
                        // arrives first closes it; the isShowing check makes the later calls do
                        // nothing.
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                        // The data is used only when the fragment is attached and the list is
                        // non-null and non-empty; every other case shows the empty state with a
                        // toast.
                        if (isAdded() && response != null && response.size() != 0) {
                            modelProfilesLists_ob = response;
                            setData();
                        } else {
                            l_not_found.setVisibility(View.VISIBLE);
                            l_recycle.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), "No Result Found", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request, whether from the network or from parsing, gets the
                        // same empty-state screen and toast as an empty result.
                        l_not_found.setVisibility(View.VISIBLE);
                        l_recycle.setVisibility(View.GONE);
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                        Toast.makeText(getActivity(), "No Result Found", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                    }
                });

    }

    /**
     * Builds a new adapter over modelProfilesLists_ob on each call and attaches a vertical layout
     * manager.
     */
    private void  setData()
    {
        LinearLayoutManager llManager = new LinearLayoutManager(getActivity());
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        // rv_home is null once the bindings have been cleared, so the adapter is only attached
        // while the view is bound and the list has items.
        if (modelProfilesLists_ob.size() > 0 & rv_home != null)
        {
            rv_home.setAdapter(new MyAdapter(modelProfilesLists_ob));
            rv_home.setLayoutManager(llManager);
        }
    }

    /**
     * Keeps a reference to the list it was given; the item count follows that list's size.
     */
    public class  MyAdapter extends RecyclerView.Adapter<MyViewHolder> {

        List<ModelProfilesList> list_profiles;

        MyAdapter(List<ModelProfilesList> list) {
            this.list_profiles = list;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.item_home, viewGroup, false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {

            // Only getIsImg() == 1 loads a remote picture; any other value shows the bundled
            // drawable.
            if(list_profiles.get(position).getIsImg()==1) {
                RequestOptions requestOptions = new RequestOptions()
                        .error(R.drawable.sharp_campaign_black_48dp)
                        .centerCrop()
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                // The address is imgPath joined directly to img, so "/pics/" plus "42.png" gives
                // "/pics/42.png". A 20%-size thumbnail shows first, the image is cropped to a
                // circle, the bundled drawable replaces it on error, and DiskCacheStrategy.ALL
                // caches both the source and the transformed result.
                Glide.with(holder.iv_profile.getContext())
                        .load(list_profiles.get(position).getImgPath() + list_profiles.get(position).getImg())
                        .thumbnail(0.2f)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(requestOptions)
                        .into(holder.iv_profile);
            }
            else
            {
                Glide.with(holder.iv_profile.getContext())
                        .load(R.drawable.sharp_campaign_black_48dp)
                        .into(holder.iv_profile);

            }
            holder.tv_name.setText(list_profiles.get(position).getName());
            // Uses the default locale with grouping on, so 1234567 members shows as "1,234,567" in
            // an English locale.
            NumberFormat num = NumberFormat.getInstance();
            num.setGroupingUsed(true);
            String membersCountStr = num.format(list_profiles.get(position).getMembers());
            holder.tv_members.setText(membersCountStr);
            holder.tv_type.setText(list_profiles.get(position).getType());

            // A new listener is set on each bind, and it captures the position from that bind.
            holder.l_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // The keys match the ones SearchFragment sends to ItemListFragment; Search
                        // is empty and SortType is 0 here as fixed values.
                        Bundle bundle = new Bundle();
                        bundle.putInt("ProfileId", list_profiles.get(position).getId());
                        bundle.putString("CategoryType", list_profiles.get(position).getCategory());
                        bundle.putInt("CollectionType", list_profiles.get(position).getTypeInt());
                        bundle.putString("Search","");
                        bundle.putInt("Lang", list_profiles.get(position).getLangInt());
                        bundle.putInt("SortType", 0);
                        Fragment f = new ItemDetailViewFragment();
                        f.setArguments(bundle);
                        // Because the transaction is added to the back stack, pressing back
                        // returns here, and onCreateView then reuses the cached view_tele.
                        FragmentTransaction ft = getFragmentManager().beginTransaction();
                        ft.replace(R.id.framecont_main, f);
                        ft.addToBackStack(null);
                        ft.commit();
                    }
                    catch (Exception e)
                    {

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
     * Looks up the item_home views once per holder, so binding a row does no further findViewById
     * calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name, tv_members, tv_type;
        ImageView iv_profile;
        LinearLayout l_main;

        MyViewHolder(View v) {

            super(v);

            tv_name = v.findViewById(R.id.tv_name);
            tv_members = v.findViewById(R.id.tv_members);
            tv_type = v.findViewById(R.id.tv_type);
            iv_profile = v.findViewById(R.id.iv_profile);
            l_main = v.findViewById(R.id.l_main) ;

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

    /**
     * Teardown happens here rather than in onDestroyView because view_tele is kept across view
     * recreations. The order is: clear the bindings, cancel the pending request, then close the
     * dialog. Exceptions are swallowed so teardown cannot throw.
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
                    // Disposing cancels a request still in flight, so onNext and onError never
                    // reach views that have just been unbound.
                    compositeDisposable.dispose();
                }
            }
            // A disposed request never dismisses its dialog, so it is dismissed here.
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
        }catch (Exception e)
        {

        }
    }

}
