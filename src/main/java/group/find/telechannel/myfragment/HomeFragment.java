/*
 * Shows the home screen: on first view creation it inflates and binds the layout, then requests a
 * ModelHome from the web service behind a non-cancelable progress dialog. The result arrives on
 * the main thread and fills two vertical lists, channels and groups, through the same adapter
 * class. Four category tiles open CategoryListFragment with a CollectionType of 1 to 4, and a
 * tapped row opens ItemDetailViewFragment for its profile; both replace framecont_main and join
 * the back stack. onDestroy releases the binding and cancels the request.
 */
package group.find.telechannel.myfragment;

import android.app.ProgressDialog;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import group.find.telechannel.R;
import group.find.telechannel.model.Item;
import group.find.telechannel.model.ModelHome;
import group.find.telechannel.webservice.WebServiceGetCollectionRetrofitInstance;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;
import java.util.List;

public class HomeFragment extends Fragment {

    private static final String TAG = "MyActivity";

    @BindView(R.id.rv_home_group)
    RecyclerView rv_home_group;

    @BindView(R.id.rv_home_channel)
    RecyclerView rv_home_channel;

    /**
     * Holds the last response; onNext sets it before calling the two setHomeData_ methods, which
     * read it and must not run before a result exists.
     */
    private ModelHome ob_modelHome;
    private ProgressDialog pDialog;
    /**
     * Collects the request subscription so onDestroy can cancel it; it is created in onCreateView
     * just before the request starts.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Inflated once per fragment instance and kept, so returning to this fragment from the back
     * stack reuses the already filled view instead of loading again.
     */
    private View view_tele;
    private Unbinder unbinder = null;

    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Only the first call inflates, binds and loads; later calls skip straight to
            // returning the cached view.
            if (view_tele == null) {
                view_tele = inflater.inflate(R.layout.fragment_home,container,false);
                // Binding has to come before getHomeData so the RecyclerView fields are set by the
                // time the response arrives.
                unbinder= ButterKnife.bind(this, view_tele);
                // Must exist before subscribing, because onSubscribe adds the request to it.
                compositeDisposable=new CompositeDisposable();

                getHomeData();
            }
            return view_tele;
        }catch (Exception e){
            return view_tele;
        }
    }

    /**
     * Attaches the response's group items to rv_home_group with a new vertical layout manager.
     */
    private void setHomeData_Group(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Does nothing when the list is empty or the view field has been cleared by unbind, so an
        // earlier adapter stays in place.
        if(ob_modelHome.getGroup().size()>0 & rv_home_group!=null){
            MyAdapter adapter = new MyAdapter(ob_modelHome.getGroup());
            rv_home_group.setAdapter(adapter);
            rv_home_group.setLayoutManager(layoutManager);
        }
    }

    /**
     * Same steps as setHomeData_Group, for the channel items and rv_home_channel; both lists use
     * MyAdapter since both hold Item rows.
     */
    private void setHomeData_Channel(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        if(ob_modelHome.getChannel().size()>0 & rv_home_channel!=null){
            MyAdapter adapter = new MyAdapter(ob_modelHome.getChannel());
            rv_home_channel.setAdapter(adapter);
            rv_home_channel.setLayoutManager(layoutManager);
        }
    }

    /**
     * Shows the wait dialog, then runs the call on the io scheduler and moves its callbacks to the
     * main thread, where views may be touched.
     */
    private void getHomeData() {
        pDialog = new ProgressDialog(HomeFragment.this.getActivity());
        // The user cannot dismiss the dialog; every terminal callback below closes it instead.
        pDialog.setCancelable(false);
        pDialog.setMessage("Get Data");
        pDialog.show();

        WebServiceGetCollectionRetrofitInstance.getService()
                .getHomeData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ModelHome>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onDestroy dispose it, which stops the
                        // callbacks from reaching a destroyed fragment.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(ModelHome obResult) {
                        // The isShowing check lets onNext and onComplete both close the dialog
                        // without dismissing it twice.
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                        // isAdded keeps the lists from being filled after the fragment has been
                        // detached; a detached fragment or a null result falls through to the
                        // maintenance toast.
                        if(isAdded() & obResult!=null){
                            ob_modelHome = obResult;
                            setHomeData_Channel();
                            setHomeData_Group();
                        }
                        else{
                            Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                        // Any network or parsing failure shows the same message as a missing
                        // result.
                        Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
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
     * Opens the category list for CollectionType 1; the four tile handlers differ only in this
     * number: 1 channel, 2 group, 3 bot, 4 sticker, going by the tile ids.
     */
    @OnClick(R.id.l_channel)
    void btn_l_channel_click(){
        Bundle bundle = new Bundle();
        bundle.putInt("CollectionType", 1);

        Fragment fragment = new CategoryListFragment();
        fragment.setArguments(bundle);

        // replace swaps out whatever framecont_main shows, and addToBackStack(null) lets Back
        // return here, where the cached view_tele is reused.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.framecont_main, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    @OnClick(R.id.l_group)
    void btn_l_group_click(){
        // Same flow with CollectionType 2, the value the row click below also uses for items of
        // type "Group".
        Bundle bundle = new Bundle();
        bundle.putInt("CollectionType", 2);

        Fragment fragment = new CategoryListFragment();
        fragment.setArguments(bundle);

        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.framecont_main, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    @OnClick(R.id.l_Bot)
    void btn_l_Bot_click(){
        // Same flow with CollectionType 3.
        Bundle bundle = new Bundle();
        bundle.putInt("CollectionType", 3);

        Fragment fragment = new CategoryListFragment();
        fragment.setArguments(bundle);

        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.framecont_main, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    @OnClick(R.id.l_Sticker)
    void btn_l_Sticker_click(){
        // Same flow with CollectionType 4.
        Bundle bundle = new Bundle();
        bundle.putInt("CollectionType", 4);

        Fragment fragment = new CategoryListFragment();
        fragment.setArguments(bundle);

        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.framecont_main, fragment);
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
     * bind happens only once per instance, matching the single onDestroy call, so the Unbinder's
     * second-call failure is not reached; any exception during cleanup is swallowed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
            if (compositeDisposable != null) {
                // Once disposed, the container also disposes anything added later, so a late
                // onSubscribe cannot keep the request alive.
                if (!compositeDisposable.isDisposed()) {
                    compositeDisposable.dispose();
                }
            }
            // A disposed request never dismisses its dialog, so it is dismissed here.
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
        } catch (Exception e) {}
    }

    /**
     * Shared by both lists; it keeps the given list by reference and binds each Item into an
     * item_home row.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {

        List<Item> list_profiles;

        MyAdapter(List<Item> arrayList) {
            this.list_profiles = arrayList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home, viewGroup, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {

            // Shows sharp_campaign_black_48dp when loading fails, crops the image to a circle, and
            // caches both the source and the resized image on disk.
            RequestOptions requestOptions = new RequestOptions()
                    .error(R.drawable.sharp_campaign_black_48dp)
                    .centerCrop()
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            // The URL is the path prefix followed directly by the file name, e.g. "img/" + "a.png"
            // gives "img/a.png"; a thumbnail at 20% of the target size shows first, then
            // cross-fades to the full image.
            Glide.with(myViewHolder.iv_profile.getContext())
                    .load(list_profiles.get(position).getImgPath() + list_profiles.get(position).getImg())
                    .thumbnail(0.2f)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(requestOptions)
                    .into(myViewHolder.iv_profile);

            myViewHolder.tv_name.setText(list_profiles.get(position).getName());

            // Uses the default locale, so 12345 members shows as 12,345 in English locales and
            // with that locale's own separator elsewhere.
            NumberFormat formatter = NumberFormat.getInstance();
            formatter.setGroupingUsed(true); // Set this to display 1000 as 1,000

            String formattedString = formatter.format(list_profiles.get(position).getMembers());

            myViewHolder.tv_members.setText(formattedString);
            myViewHolder.tv_type.setText(list_profiles.get(position).getType());

            // A tap opens ItemDetailViewFragment for this row's ProfileId, with neutral filters:
            // category All, empty search, Lang 0 and SortType 0.
            myViewHolder.l_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        int CollectionType;
                        // The comparison is exact and case-sensitive: only "Group" gives
                        // CollectionType 2, and any other type, including "group", gives 1.
                        if(list_profiles.get(position).getType().equals("Group")){
                            CollectionType = 2;
                        }
                        else{
                            CollectionType = 1;
                        }

                        Bundle bundle = new Bundle();
                        bundle.putInt("ProfileId", list_profiles.get(position).getProfileId());
                        bundle.putString("CategoryType", "All");
                        bundle.putInt("CollectionType", CollectionType);
                        bundle.putString("Search", "");
                        bundle.putInt("Lang", 0);
                        bundle.putInt("SortType", 0);

                        Fragment fragment = new ItemDetailViewFragment();
                        fragment.setArguments(bundle);

                        FragmentTransaction ft = HomeFragment.this.getFragmentManager().beginTransaction();
                        ft.replace(R.id.framecont_main, fragment);
                        ft.addToBackStack(null);
                        ft.commit();
                    } catch (Exception e) {
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the list given at construction; the setHomeData_ methods attach an adapter
            // only when this count is above zero.
            return list_profiles.size();
        }
    }

    /**
     * Looks up the row's views once so onBindViewHolder can reuse them; every one of these ids
     * must exist in item_home.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name, tv_members, tv_type;
        ImageView iv_profile;
        LinearLayout l_main;

        MyViewHolder(View view) {
            super(view);

            tv_name = view.findViewById(R.id.tv_name);
            tv_members = view.findViewById(R.id.tv_members);
            tv_type = view.findViewById(R.id.tv_type);

            iv_profile = view.findViewById(R.id.iv_profile);

            l_main = view.findViewById(R.id.l_main);

        }
    }
}
