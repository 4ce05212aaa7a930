/*
 * Shows one listing fetched from a web service, together with a list of similar listings, and lets
 * the user like, unlike, report, share or open it. onCreateView reads the arguments into fields
 * and sets the like icons from the comma-separated id list stored under "ids" in the "myFriends"
 * preferences. It then calls getProfileData, whose response fills ob_modelProfile and
 * ob_modelProfilesLists and drives setDataProfile and setDataProfileSimilar. Every request runs on
 * the io scheduler, delivers on the main thread, adds its Disposable to compositeDisposable and
 * shows the shared pDialog, which each callback dismisses. Tapping a similar row pushes a new
 * instance of this fragment onto the back stack, and onDestroy unbinds views and disposes pending
 * requests.
 */
package group.find.telechannel.myfragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import group.find.telechannel.model.ModelProfile;
import group.find.telechannel.model.ModelProfileSimilar;
import group.find.telechannel.model.ModelProfilesList;
import group.find.telechannel.model.ParaUserProfile;
import group.find.telechannel.model.ParaUserProfileSimilar;
import group.find.telechannel.webservice.WebServiceGetCollectionRetrofitInstance;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;
import java.util.List;

public class ItemDetailViewFragment extends Fragment {

    @BindView(R.id.iv_back_btn)
    ImageView iv_back_btn;

    /**
     * The two similar-section containers are made visible only by getProfileData's onNext, and
     * only when the response has at least one similar entry; nothing in this class hides them
     * again.
     */
    @BindView(R.id.l_similar)
    LinearLayout l_similar;
    @BindView(R.id.l_similar_txt)
    LinearLayout l_similar_txt;
    @BindView(R.id.rv_similar)
    RecyclerView rv_similar;


    /**
     * Cached root view: onCreateView inflates, binds and fetches only while this is null, so a
     * later call returns the same view without a second request.
     */
    private View view_tele;
    /**
     * Null until ButterKnife.bind runs in onCreateView; onDestroy checks it before unbinding.
     */
    private Unbinder unbinder = null;
    /**
     * Created in onCreateView before any request starts, because every Observer's onSubscribe adds
     * to it; onDestroy disposes it.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * One field shared by all four request methods: each call replaces it, and the callbacks read
     * the field when they run, so they check and dismiss whatever dialog it holds at that moment.
     */
    private ProgressDialog pDialog;

    /**
     * Defaults apply only when there is no arguments bundle; when a bundle exists but lacks a key,
     * getInt gives 0 and getString gives null, so for example ProfileId becomes 0 rather than 1.
     */
    int ProfileId=1;
    /**
     * Replaced by the loaded profile's type in setDataProfile; until then the report dialog says
     * "channel".
     */
    String Type="channel";
    String CategoryType="All";
    String Search="";
    /**
     * Only 2, 3 and 4 change the share heading (Group, Bot, Sticker); any other value shares as
     * Channel.
     */
    int CollectionType=1;
    int Lang=0;
    int SortType=0;

    /**
     * Public no-argument constructor, which Android requires to recreate a fragment from saved
     * state.
     */
    public ItemDetailViewFragment() {

    }

    /**
     * The bundle it sets is empty, so getArguments is non-null and onCreateView reads ProfileId 0,
     * CollectionType 0 and a null CategoryType and Search.
     */
    public static ItemDetailViewFragment newInstance(String param1, String param2) {
        ItemDetailViewFragment fragment = new ItemDetailViewFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Any exception during setup is swallowed and view_tele is still returned, which stays
        // null if inflation itself failed.
        try{
            if (view_tele == null) {
                view_tele = inflater.inflate(R.layout.fragment_item_detail_view, container, false);
                unbinder = ButterKnife.bind(this, view_tele);
                // Must exist before getProfileData below, whose onSubscribe adds to it.
                compositeDisposable = new CompositeDisposable();

                iv_back_btn.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {
                        // Popping the back stack returns to the screen that added this fragment;
                        // the manager is null when the fragment is not attached, so the tap then
                        // does nothing.
                        FragmentManager ob_fman = getFragmentManager();
                        if(null != ob_fman){
                            ob_fman.popBackStack();
                        }
                    }
                });



                if (getArguments() != null) {
                    ProfileId = getArguments().getInt("ProfileId");
                    CollectionType = getArguments().getInt("CollectionType");
                    CategoryType = getArguments().getString("CategoryType");
                    Search = getArguments().getString("Search");
                    Lang = getArguments().getInt("Lang");
                    SortType = getArguments().getInt("SortType");
                }


                SharedPreferences my_shared_preferences =getActivity().getSharedPreferences("myFriends", Context.MODE_PRIVATE);
                // Example of the match below: with stored "12,345," and ProfileId 45, ",12,345,"
                // does not contain ",45,", so the like icon is shown; with ProfileId 345 it
                // matches and the unlike icon is shown.
                String Ids =my_shared_preferences.getString("ids", "");
                // liked ids are stored as "id1,id2,"; match whole ids only
                if((","+Ids).contains(","+ProfileId+","))
                {
                    // Liked state: only iv_like_not is visible, so the next tap goes to
                    // userUnLike; the else branch is the reverse and leads to userLike.
                    iv_like.setVisibility(View.GONE);
                    iv_like_not.setVisibility(View.VISIBLE);
                }
                else
                {
                    iv_like.setVisibility(View.VISIBLE);
                    iv_like_not.setVisibility(View.GONE);
                }

                // Starts the load with LastCount 0; the view fields filled later depend on this
                // request's response.
                getProfileData(ProfileId,Search,CollectionType,CategoryType,Lang,SortType,0);
            }
        }catch (Exception e){

        }
        return view_tele;
    }

    /**
     * ButterKnife wires these handlers during bind; each acts on the ProfileId read from the
     * arguments.
     */
    @OnClick(R.id.iv_like)
    void btn_iv_like_click(){
        userLike(ProfileId);
    }
    @OnClick(R.id.iv_like_not)
    void btn_iv_like_not_click(){
        userUnLike(ProfileId);
    }

    /**
     * Asks for confirmation first; only "Yes" sends the report, and the title uses Type, which
     * reads "channel" until the profile has loaded.
     */
    @OnClick(R.id.iv_report)
    void btn_iv_report_click(){
        new AlertDialog.Builder(getActivity(),R.style.DialogThemeBtnDark)
                .setTitle("Report "+Type)
                .setMessage("Are you sure you want to report this "+Type+"?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        userReport(ProfileId);
                    }
                })
                .setNegativeButton("No", null)
                .setIcon(R.drawable.baseline_report_black_48dp)
                .show();
    }

    /**
     * Shares a text message naming the listing's handle, built from the loaded profile's link.
     */
    @OnClick(R.id.iv_share)
    void btn_iv_share_click(){
        String HeadingName="Channel";
        if(CollectionType==2)
        {
            HeadingName="Group";
        }
        else if(CollectionType==3)
        {
            HeadingName="Bot";
        }
        else if(CollectionType==4)
        {
            HeadingName="Sticker";
        }

        String Link="";

        if (ob_modelProfile != null) {
            Link= ob_modelProfile.getLink().replace("https://t.me/", "").replace("https://telegram.me/", "");
        }

        if(!Link.equals("")) {
            // Points to this app's store page, built from the running package name.
            String ShareLink="https://play.google.com/store/apps/details?id="+getActivity().getPackageName();
            String Msg="Hey, I found an awesome "+HeadingName+" @" + Link + " in the Telegram Group, Channel, Sticker, and Bot finder app. check it now\n\n"+ShareLink;

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");

            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Telegram Groups And Telegram Channel");
            sendIntent.putExtra(Intent.EXTRA_TEXT, Msg);
            // Lets the user choose the target app; the chooser title is empty.
            startActivity(Intent.createChooser(sendIntent, ""));
        }
    }

    /**
     * Opens the listing's link in whatever app handles it, or shows a toast when no profile is
     * loaded yet.
     */
    @OnClick(R.id.btn_open)
    void btn_open_click(){
        if (ob_modelProfile != null) {

            SharedPreferences my_shared_preferences =getActivity().getSharedPreferences("myFriends", Context.MODE_PRIVATE);
            SharedPreferences.Editor my_shared_preferences_editor = my_shared_preferences.edit();
            // While "IsReviewDone" is still the default "0", every open increments the stored
            // "AddTotal" counter, for example from 3 to 4; this class only writes that counter.
            String IsReviewDone=my_shared_preferences.getString("IsReviewDone", "0");
            if(IsReviewDone.equals("0")) {

                int AddTotal=my_shared_preferences.getInt("AddTotal", 0);
                ++AddTotal;


                my_shared_preferences_editor.putInt("AddTotal", AddTotal);
                my_shared_preferences_editor.apply();
            }

            // Rewrites t.me links to the telegram.me host before viewing; links in any other form
            // are passed through unchanged.
            String Link=ob_modelProfile.getLink().replace("https://t.me/","https://telegram.me/");
            Intent ob_intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Link));
            startActivity(ob_intent);
        }
        else{
            Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
        }
    }








    /**
     * These views are declared here but bound by the same ButterKnife.bind call in onCreateView as
     * the fields above.
     */
    @BindView(R.id.iv_profile)
    ImageView iv_profile;
    @BindView(R.id.iv_like)
    ImageView iv_like;
    @BindView(R.id.iv_like_not)
    ImageView iv_like_not;

    @BindView(R.id.tv_collectionType)
    TextView tv_collectionType;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_members)
    TextView tv_members;
    @BindView(R.id.tv_like)
    TextView tv_like;
    @BindView(R.id.tv_report)
    TextView tv_report;
    @BindView(R.id.tv_category_name)
    TextView tv_category_name;
    @BindView(R.id.tv_Language_name)
    TextView tv_Language_name;
    @BindView(R.id.l_about)
    LinearLayout l_about;
    @BindView(R.id.tv_about)
    TextView tv_about;
    /**
     * Holds the first profile from the last successful response and stays null until then; share,
     * open and the like/unlike/report callbacks check it.
     */
    ModelProfile ob_modelProfile;
    /**
     * Similar listings from the last response that had any; setDataProfileSimilar passes this list
     * to the adapter.
     */
    List<ModelProfilesList> ob_modelProfilesLists;
    /**
     * Copies ob_modelProfile into the bound views; it is called only from getProfileData's onNext
     * after a non-null profile has been assigned.
     */
    private void setDataProfile() {
        Type=ob_modelProfile.getType();

        // With IsImg 1 the image URL is ImgPath plus Img, loaded circle-cropped with a 20% size
        // thumbnail first, a cross-fade and the campaign drawable on error; otherwise that
        // drawable is shown directly.
        if(ob_modelProfile.getIsImg()==1) {
            RequestOptions requestOptions = new RequestOptions()
                    .error(R.drawable.sharp_campaign_black_48dp)
                    .centerCrop().circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(iv_profile.getContext())
                    .load(ob_modelProfile.getImgPath() + ob_modelProfile.getImg())
                    .thumbnail(0.2f)
                    .transition(DrawableTransitionOptions.withCrossFade()).apply(requestOptions)
                    .into(iv_profile);
        }
        else
        {
            Glide.with(iv_profile.getContext())
                    .load(R.drawable.sharp_campaign_black_48dp).into(iv_profile);
        }

        // Grouping follows the device locale, so 1234567 members shows as "1,234,567" under a US
        // locale.
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setGroupingUsed(true);
        String members = numberFormat.format(ob_modelProfile.getMembers());

        tv_collectionType.setText(ob_modelProfile.getType());
        tv_name.setText(ob_modelProfile.getName());
        tv_members.setText(members);
        tv_category_name.setText(ob_modelProfile.getCategory());
        tv_Language_name.setText(ob_modelProfile.getLang());
        // The like callbacks later parse this text back to an int, so it must remain a plain
        // integer string.
        tv_like.setText(ob_modelProfile.getLikeTotal().toString());
        tv_report.setText(ob_modelProfile.getReportTotal().toString());
        // An empty about text hides the whole about section; any other text shows it.
        if(ob_modelProfile.getAbout().equals(""))
        {
            l_about.setVisibility(View.GONE);
        }
        else
        {
            l_about.setVisibility(View.VISIBLE);
            tv_about.setText(ob_modelProfile.getAbout());
        }
    }


    /**
     * Builds a new adapter and layout manager on each call; nothing changes when the list is empty
     * or the RecyclerView is not bound.
     */
    private void setDataProfileSimilar() {
        LinearLayoutManager ob_LinearLayoutManager = new LinearLayoutManager(getActivity());
        ob_LinearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        if (ob_modelProfilesLists.size() > 0 && rv_similar != null) {

            MyAdapter ob_MyAdapter= new MyAdapter(ob_modelProfilesLists);
            rv_similar.setAdapter(ob_MyAdapter);

            rv_similar.setLayoutManager(ob_LinearLayoutManager);
        }
    }
    /**
     * Inner (non-static) adapter so that row clicks can read the fragment's filter fields and its
     * fragment manager.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder>
    {
        List<ModelProfilesList> list_profiles ;
        /**
         * Keeps the given list reference, so getItemCount and binding read ob_modelProfilesLists
         * as it was passed.
         */
        MyAdapter(List<ModelProfilesList> list_profiles_i)
        {
            list_profiles = list_profiles_i;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Each row uses the item_home layout, whose views MyViewHolder looks up once.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home,parent,false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

            // Same image rule as setDataProfile: a remote circle-cropped image when IsImg is 1,
            // otherwise the campaign drawable.
            if(list_profiles.get(position).getIsImg()==1) {
                RequestOptions requestOptions = new RequestOptions()
                        .error(R.drawable.sharp_campaign_black_48dp)
                        .centerCrop().circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                Glide.with(holder.iv_profile.getContext())
                        .load( list_profiles.get(position).getImgPath() + list_profiles.get(position).getImg())
                        .thumbnail(0.2f)
                        .transition(DrawableTransitionOptions.withCrossFade()).apply(requestOptions)
                        .into(holder.iv_profile);
            }
            else
            {
                Glide.with(holder.iv_profile.getContext())
                        .load(R.drawable.sharp_campaign_black_48dp).into(holder.iv_profile);
            }

            holder.tv_name.setText(list_profiles.get(position).getName());

            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setGroupingUsed(true);
            String members = numberFormat.format(list_profiles.get(position).getMembers());

            holder.tv_members.setText(members);
            holder.tv_type.setText(list_profiles.get(position).getType());


            // A tap opens another detail screen for the tapped listing's id, carrying this
            // screen's category, collection type, search, language and sort values but not Type.
            holder.l_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try{
                        Bundle ob_bundle = new Bundle();
                        ob_bundle.putInt("ProfileId", list_profiles.get(position).getId());
                        ob_bundle.putString("CategoryType", CategoryType);
                        ob_bundle.putInt("CollectionType", CollectionType);
                        ob_bundle.putString("Search", Search);
                        ob_bundle.putInt("Lang", Lang);
                        ob_bundle.putInt("SortType", SortType);

                        Fragment ob_fragment = new ItemDetailViewFragment();
                        ob_fragment.setArguments(ob_bundle);

                        FragmentManager ob_fman = getFragmentManager();
                        FragmentTransaction ob_ftras = ob_fman.beginTransaction();
                        // Replaces the content of framecont_main and adds the step to the back
                        // stack, so the back button of the new screen returns here; any exception,
                        // such as a null fragment manager, is swallowed.
                        ob_ftras.replace(R.id.framecont_main, ob_fragment);
                        ob_ftras.addToBackStack(null);
                        ob_ftras.commit();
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
     * Caches the row's views once per inflated row so binding does not repeat findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView tv_name;
        TextView tv_members;
        TextView tv_type;
        ImageView iv_profile;
        LinearLayout l_main;
        MyViewHolder(View itemView)
        {
            super(itemView);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_members=itemView.findViewById(R.id.tv_members);
            tv_type=itemView.findViewById(R.id.tv_type);
            iv_profile=itemView.findViewById(R.id.iv_profile);
            l_main=itemView.findViewById(R.id.l_main);
        }
    }






    /**
     * Sends the id and list filters and receives both the profile and its similar listings in one
     * response; the dialog is not cancelable, so the screen stays blocked until a callback
     * dismisses it.
     */
    private void getProfileData(int ProfileIdi,String Searchi,int CollectionTypei,String CategoryTypei,int Langi,int SortTypei,int LastCounti) {
        pDialog = new ProgressDialog(getActivity());
        pDialog.setCancelable(false);
        pDialog.setMessage("Get Data");
        pDialog.show();


        ParaUserProfileSimilar ob_Para = new ParaUserProfileSimilar();
        ob_Para.setProfileId(ProfileIdi);
        ob_Para.setSearch(Searchi);
        ob_Para.setCollectionType(CollectionTypei);
        ob_Para.setCategoryType(CategoryTypei);
        ob_Para.setLang(Langi);
        ob_Para.setSortType(SortTypei);
        ob_Para.setLastCount(LastCounti);

        // Request on the io thread, results on the main thread, so the callbacks below may touch
        // views directly.
        WebServiceGetCollectionRetrofitInstance.getService().getUserProfileData(ob_Para)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ModelProfileSimilar>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(ModelProfileSimilar ob_ModelProfileSimilar) {
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                        // A null body or a fragment no longer added ends here with the toast,
                        // before any view is touched.
                        if (!isAdded() || ob_ModelProfileSimilar == null) {
                            Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Only the first profile is used; an empty list leaves the views as
                        // inflated and ob_modelProfile unchanged.
                        if (ob_ModelProfileSimilar.getProfile().size() != 0) {
                            ob_modelProfile = ob_ModelProfileSimilar.getProfile().get(0);
                            setDataProfile();
                        }

                        // The similar section is shown and filled only when the list is non-empty.
                        if (ob_ModelProfileSimilar.getSimilar().size() != 0) {
                            l_similar.setVisibility(View.VISIBLE);
                            l_similar_txt.setVisibility(View.VISIBLE);

                            ob_modelProfilesLists = ob_ModelProfileSimilar.getSimilar();
                            setDataProfileSimilar();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog is dismissed and a toast shown; the views keep
                        // their inflated content.
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                        Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                    }

                    // onNext has usually dismissed the dialog already, so the isShowing check
                    // avoids a second dismiss.
                    @Override
                    public void onComplete() {
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Stores the like locally and swaps the icons before the request is sent, so both stay changed
     * whatever the server answers; for stored "12," and id 345 the new value is "12,345,".
     */
    private void userLike(int ProfileIdi) {

        // add ID in Pref
        SharedPreferences my_shared_preferences =getActivity().getSharedPreferences("myFriends", Context.MODE_PRIVATE);
        SharedPreferences.Editor my_shared_preferences_editor = my_shared_preferences.edit();
        String Ids = my_shared_preferences.getString("ids", "");
        if(Ids.equals(""))
        {
            Ids+=ProfileIdi+",";
        }
        else
        {
            Ids+=ProfileIdi+",";
        }
        my_shared_preferences_editor.putString("ids", Ids);
        my_shared_preferences_editor.apply();


        iv_like.setVisibility(View.GONE);
        iv_like_not.setVisibility(View.VISIBLE);

        pDialog = new ProgressDialog(getActivity());
        pDialog.setCancelable(false);
        pDialog.setMessage("Submit Data");
        pDialog.show();

        ParaUserProfile ob_Para = new ParaUserProfile();
        // The listing id is sent as a string through the setUserEmailId field of the request
        // object.
        ob_Para.setUserEmailId(String.valueOf(ProfileIdi));

        WebServiceGetCollectionRetrofitInstance.getService().userLike(ob_Para)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String returnData) {
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                        if (!isAdded() || returnData == null) {
                            Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Only the reply "true" counts as success; the shown count is parsed from
                        // tv_like and raised by one, for example "7" to "8".
                        if (returnData.equals("true")) {
                            if(ob_modelProfile!=null && ob_modelProfile.getLikeTotal()!=null)
                            {
                                int likeTotal=Integer.parseInt(tv_like.getText().toString());
                                likeTotal++;
                                tv_like.setText(String.valueOf(likeTotal));
                            }

                            Toast.makeText(getActivity(), "like successfully", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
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
     * Removes the id locally and swaps the icons before the request; for stored "12,345," and id
     * 345, ",12,345," becomes ",12," and then "12,", while id 45 leaves it unchanged.
     */
    private void userUnLike(int ProfileIdi) {

        SharedPreferences my_shared_preferences =getActivity().getSharedPreferences("myFriends", Context.MODE_PRIVATE);
        SharedPreferences.Editor my_shared_preferences_editor = my_shared_preferences.edit();
        String Ids = my_shared_preferences.getString("ids", "");
        // remove only the whole id, not a suffix of a longer one
        Ids = (","+Ids).replace("," + ProfileIdi + ",", ",").substring(1);
        my_shared_preferences_editor.putString("ids", Ids);
        my_shared_preferences_editor.apply();


        iv_like.setVisibility(View.VISIBLE);
        iv_like_not.setVisibility(View.GONE);

        // Replaces pDialog with a new blocking dialog; the callbacks below dismiss whichever
        // dialog the field then holds.
        pDialog = new ProgressDialog(getActivity());
        pDialog.setCancelable(false);
        pDialog.setMessage("Submit Data");
        pDialog.show();

        ParaUserProfile ob_Para = new ParaUserProfile();
        ob_Para.setUserEmailId(String.valueOf(ProfileIdi));

        WebServiceGetCollectionRetrofitInstance.getService().userUnLike(ob_Para)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String returnData) {
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                        if (!isAdded() || returnData == null) {
                            Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (returnData.equals("true")) {
                            if(ob_modelProfile!=null && ob_modelProfile.getLikeTotal()!=null)
                            {
                                // Lowers the displayed count by one from the current text, for
                                // example "8" to "7".
                                int likeTotal=Integer.parseInt(tv_like.getText().toString());
                                likeTotal--;
                                tv_like.setText(String.valueOf(likeTotal));
                            }

                            Toast.makeText(getActivity(), "unlike successfully", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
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
     * Stores nothing locally, so the same listing can be reported again; the id goes through
     * setUserEmailId as in like and unlike.
     */
    private void userReport(int ProfileIdi) {
        pDialog = new ProgressDialog(getActivity());
        pDialog.setCancelable(false);
        pDialog.setMessage("Submit Data");
        pDialog.show();

        ParaUserProfile ob_Para = new ParaUserProfile();
        ob_Para.setUserEmailId(String.valueOf(ProfileIdi));

        WebServiceGetCollectionRetrofitInstance.getService().userReport(ob_Para)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String returnData) {
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                        if (!isAdded() || returnData == null) {
                            Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (returnData.equals("true")) {
                            if(ob_modelProfile!=null && ob_modelProfile.getReportTotal()!=null)
                            {
                                // Unlike the like callbacks, this starts from the model's
                                // ReportTotal rather than the text, so a ReportTotal of 3 shows
                                // "4" after each successful report in this view.
                                int reportTotal=ob_modelProfile.getReportTotal();
                                reportTotal++;
                                tv_report.setText(String.valueOf(reportTotal));
                            }

                            Toast.makeText(getActivity(), "report successfully", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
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

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Unbinding releases the views bound in onCreateView. Disposing the composite stops requests
     * that are still pending, so their callbacks do not run afterwards; the progress dialog of such
     * a request is therefore dismissed here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception during cleanup is swallowed so the remaining steps in the try are skipped
        // rather than crashing the destroy.
        try {

            if (null != unbinder) {
                unbinder.unbind();
            }

            if (null != compositeDisposable) {
                if (!compositeDisposable.isDisposed()) {
                    compositeDisposable.dispose();
                }
            }

            if (null != pDialog && pDialog.isShowing()) {
                pDialog.dismiss();
            }

        } catch (Exception e) {
        }
    }





}
