/*
 * Form for submitting a resource link. It has three spinners for kind, category and language, plus
 * text fields for the link and an admin username. onCreateView inflates and binds the view once
 * and fills the spinners. A submit tap reads the selections, maps kind and language to integer
 * codes, checks the link prefix, and posts a ParaAddProfile through the web service's addProfile
 * call. The reply is handled on the main thread: the progress dialog is dismissed and a toast
 * reports an existing, accepted or failed submission. onDestroy unbinds the views, disposes
 * pending requests and closes any open dialog.
 */
package group.find.telechannel.myfragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import group.find.telechannel.R;
import group.find.telechannel.model.ParaAddProfile;
import group.find.telechannel.webservice.WebServiceGetCollectionRetrofitInstance;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AddFragment extends Fragment {

    /**
     * Cached root view. Later onCreateView calls return this same instance, so typed text and
     * spinner choices survive when the fragment's view is recreated, for example on return from
     * the back stack.
     */
    private View view_tele;
    private Unbinder unbinder = null;


    /**
     * Collects the subscription of each submit request so onDestroy can cancel any that are still
     * running.
     */
    private CompositeDisposable compositeDisposable;

    @BindView(R.id.tv_link)
    TextView tv_link;
    @BindView(R.id.tv_admin_username)
    TextView tv_admin_username;
    /**
     * Replaced on every submit; the observer callbacks and onDestroy dismiss whichever instance is
     * current.
     */
    private ProgressDialog pDialog;
    /**
     * Looked up by id in the setSpinner methods rather than bound, and read by the submit handler.
     */
    Spinner spi_type, spi_category, spi_langu;

    /**
     * Both parameters are ignored, and the fragment gets an empty argument bundle.
     */
    public static AddFragment newInstance(String param1, String param2) {
        AddFragment fragment = new AddFragment();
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
            // Binding, the disposable container and the spinners are set up only on the first
            // inflation; later calls skip straight to returning the cached view.
            if (view_tele == null) {
                view_tele = inflater.inflate(R.layout.fragment_add, container, false);
                unbinder = ButterKnife.bind(this, view_tele);
                compositeDisposable = new CompositeDisposable();

                setSpinnerType();
                setSpinnerCategory();
                setSpinnerLang();
            }
        } catch (Exception ex) {
        }
        return view_tele;
    }


    private void setSpinnerType() {

        spi_type = view_tele.findViewById(R.id.spi_type);

        // Order here matters only for display, because submit maps the chosen text, not its
        // position, to a code.
        List<String> list = new ArrayList<>();
        list.add("Channel");
        list.add("Group");
        list.add("Bot");
        list.add("Sticker");


        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.layout_spinner_category, list);

        spi_type.setAdapter(dataAdapter);
    }


    private void setSpinnerCategory() {

        spi_category = view_tele.findViewById(R.id.spi_category);

        // Category text is sent as-is, with no integer code, so these exact strings are what the
        // service receives.
        List<String> list = new ArrayList<>();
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

    private void setSpinnerLang() {

        spi_langu = view_tele.findViewById(R.id.spi_langu);

        // Each string must match a case in the language switch of btn_submit_click; an entry
        // without a case there is sent with code 0.
        List<String> list = new ArrayList<>();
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
     * Runs on the main thread on a submit tap and sends nothing unless the link passes
     * IsvalidateLink.
     */
    @OnClick(R.id.btn_submit)
    void btn_submit_click() {

        // getSelectedItem is dereferenced directly, so each spinner needs an adapter with items,
        // which onCreateView provides.
        String varType = spi_type.getSelectedItem().toString();
        String varCat = spi_category.getSelectedItem().toString();
        String varLang = spi_langu.getSelectedItem().toString();

        // Kind codes run 1 to 4 in list order, and unknown text falls back to 1.
        int intType;
        int intLang = 2;
        switch (varType) {
            case "Channel":
                intType = 1;
                break;
            case "Group":
                intType = 2;
                break;
            case "Bot":
                intType = 3;
                break;
            case "Sticker":
                intType = 4;
                break;
            default:
                intType = 1;
        }

        // Language codes follow list order from 1, except World, which is 0. For example, Uzbek
        // gives 4 and Arabic gives 11; unknown text also gives 0, so the starting value 2 is
        // always overwritten.
        switch (varLang) {
            case "English":
                intLang = 1;
                break;
            case "Hindi":
                intLang = 2;
                break;
            case "Russian":
                intLang = 3;
                break;
            case "World":
                intLang = 0;
                break;
            case "Uzbek":
                intLang = 4;
                break;
            case "Belorussian":
                intLang = 5;
                break;
            case "Kazakh":
                intLang = 6;
                break;
            case "Kyrgyz":
                intLang = 7;
                break;
            case "Persian":
                intLang = 8;
                break;
            case "Ukrainian":
                intLang = 9;
                break;
            case "German":
                intLang = 10;
                break;
            case "Arabic":
                intLang = 11;
                break;
            default:
                intLang = 0;
        }

        // The trimmed link is both validated and sent, while the admin username is sent untrimmed.
        if (IsvalidateLink(tv_link.getText().toString().trim())) {


            addProfileData(tv_link.getText().toString().trim(), varType, intType, varCat,
                    varLang, intLang, tv_admin_username.getText().toString());
        }
    }


    /**
     * Returns true and clears the field's error only when the text begins with one of the two
     * accepted prefixes; otherwise it marks the link field with an error and returns false. Empty
     * or one-character input fails before any prefix test.
     */
    public boolean IsvalidateLink(String fullLinkText) {
        boolean isValidurl = false;

        if (fullLinkText.isEmpty() || fullLinkText.length() < 2) {
            tv_link.setError("Invalid Resorce Link");
        } else {

            // The prefix test is case-sensitive and checks nothing after the prefix, so a bare
            // prefix with no path still passes.
            if (fullLinkText.startsWith("https://t.me/") || fullLinkText.startsWith("https://telegram.me/")) {
                isValidurl = true;
                tv_link.setError(null);
            } else {
                tv_link.setError("Invalid Resorce Link");
            }
        }

        return isValidurl;
    }

    private void addProfileData(String getLink, String varType,
                                int intType, String varCat, String varLang, int intLang,
                                String AdminUserName) {

        // The dialog is not cancelable, so it stays up until onNext, onError, onComplete or
        // onDestroy dismisses it.
        pDialog = new ProgressDialog(getActivity());
        pDialog.setCancelable(false);
        pDialog.setMessage("Submit Data");
        pDialog.show();

        // create new Profile
        ParaAddProfile pcl = new ParaAddProfile();
        pcl.setLink(getLink);
        pcl.setType(varType);
        pcl.setTypeInt(intType);
        pcl.setCategory(varCat);
        pcl.setLang(varLang);
        pcl.setLangInt(intLang);
        pcl.setUserName(AdminUserName);

        // The request runs on the IO scheduler and its callbacks on the main thread, because they
        // touch views and show toasts.
        Observable<String> postObservable = WebServiceGetCollectionRetrofitInstance.getService().addProfile(pcl);
        postObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription to the container lets onDestroy dispose it,
                        // after which none of these callbacks run.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String response) {
                        // The dialog is dismissed before branching, so every outcome below leaves
                        // it closed.
                        if (pDialog.isShowing())
                            pDialog.dismiss();

                        // isAdded keeps the view updates away from a detached fragment. The
                        // replies "Exist" and "true" clear the link field; any other reply,
                        // including null, shows the maintenance toast.
                        if (isAdded()) {
                            if (response != null) {
                                if (response.equals("Exist")) {
                                    tv_link.setText("");
                                    Toast.makeText(getActivity(), "resource link already exists", Toast.LENGTH_SHORT).show();
                                } else if (response.equals("true")) {
                                    tv_link.setText("");
                                    Toast.makeText(getActivity(), "resource link submit successfully", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and conversion failures end here and get the same maintenance
                        // toast.
                        if (pDialog.isShowing())
                            pDialog.dismiss();
                        Toast.makeText(getActivity(), "App is currently down for maintenance", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        // The isShowing check makes this a no-op when onNext has already closed
                        // the dialog.
                        if (pDialog.isShowing())
                            pDialog.dismiss();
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
     * Cleanup runs after super.onDestroy inside a try, so an exception in any step ends cleanup
     * without leaving this method.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }

            // Disposing cancels an in-flight addProfile call, so its callbacks do not reach the
            // destroyed fragment.
            if (compositeDisposable != null)
                if (!compositeDisposable.isDisposed()) {
                    compositeDisposable.dispose();
                }
            // A disposed request never dismisses its dialog, so it is dismissed here.
            if (pDialog != null && pDialog.isShowing())
                pDialog.dismiss();

        } catch (Exception ex) {

        }
    }
}
