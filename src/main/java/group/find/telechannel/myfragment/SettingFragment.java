/*
 * Settings screen whose four rows open a rate dialog, a share chooser, and the terms and privacy
 * pages named by string resources. In the rating flow, open_rateusdialog resets val_star and shows
 * a star bar. A rating of four or more closes the dialog and opens the store listing at once.
 * Pressing OK at three or less opens d_email_send, whose Submit passes the typed text to send_mail
 * as an email intent. Clicks arrive through the generated binding, so the handlers run only after
 * onCreateView has bound the view.
 */
package group.find.telechannel.myfragment;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import group.find.telechannel.R;

import io.reactivex.disposables.CompositeDisposable;

public class SettingFragment extends Fragment{

    private Unbinder unbinder = null;
    private CompositeDisposable compositeDisposable;
    private View view_tele;

    /**
     * These four fields refer to the rate dialog currently open; each open_rateusdialog call
     * replaces them, and the rating listener uses alertDialog to close the dialog.
     */
    private TextView tv_dialog ;
    private View view_rateusdialog;
    private RatingBar r_bar;
    private AlertDialog alertDialog;
    /**
     * Set to 1 each time the rate dialog opens, so pressing OK without touching the bar counts as
     * a low rating and opens the feedback dialog.
     */
    float val_star=1;

    public static SettingFragment newInstance(String param1, String param2) {
        SettingFragment fragment = new SettingFragment();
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
                view_tele = inflater.inflate(R.layout.fragment_setting, container, false);
                unbinder = ButterKnife.bind(this, view_tele);
                compositeDisposable = new CompositeDisposable();

            }
        }catch (Exception e)
        {

        }

        return view_tele;
    }

    @OnClick(R.id.l_rateus)
    void btn_l_rateus_click()
    {
        open_rateusdialog();
    }

    @OnClick(R.id.l_shareApp)
    void btn_l_shareApp_click()
    {
        // The shared text ends with a store link built from this app's package name; the chooser
        // is shown with an empty title.
        String appUrl = "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName();
        String shareBody = "Hey, I found an awesome app to find Telegram Group, Channel, Sticker, and Bot. check it now\n\n" + appUrl;
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Telegram Groups And Telegram Channel");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, ""));
    }

    @OnClick(R.id.l_tearmAndCondiion)
    void btn_l_tearmAndCondiion_click()
    {
        // The terms address is kept in a string resource and opened by whichever app handles
        // ACTION_VIEW for that URI.
        String str_tac = getActivity().getString(R.string.tearmAndCondiion);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str_tac)));
    }

    @OnClick(R.id.l_privacyPolicy)
    void btn_l_privacyPolicy_click()
    {
        String str_privacy = getActivity().getString(R.string.privacyPolicy);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str_privacy)));
    }

    private void open_rateusdialog()
    {
        // Reset on each open so a rating left over from an earlier dialog cannot decide what OK
        // does.
        val_star = 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogThemeBtnDark);
        view_rateusdialog = LayoutInflater.from(getActivity())
                .inflate(R.layout.l_star, null);
        tv_dialog = view_rateusdialog.findViewById(R.id.tv_dialog);
        tv_dialog.setText("How was your experience with us?");
        tv_dialog.setPadding(18, 0, 18, 0);

        r_bar = view_rateusdialog.findViewById(R.id.r_bar);

        // The listener does not check fromUser, so any rating change counts. A rating of 4 or more
        // leaves at once, without OK being pressed.
        r_bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener()
        {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                val_star = rating;
                if (rating >= 4)
                {
                    // The dialog is cancelled before the store intent starts, so it is gone when
                    // the user comes back.
                    alertDialog.cancel();
                    String url = "market://details?id=" + getActivity().getPackageName();
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // If no app handles the market scheme the exception is swallowed; the dialog
                    // is already closed and nothing else happens.
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                    }

                }
            }
        });

        // The handler is empty; the button's default dismissal is enough to close the dialog.
        builder.setNegativeButton("NOT NOW", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }

        });

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Ratings of 4 or more never reach here because the dialog has already closed. A
                // value of 3 or below opens the feedback dialog, while a value above 3 and below
                // 4, if the bar's step allows one, just closes the dialog.
                if (val_star <= 3)
                {
                    d_email_send();
                }

            }
        });

        builder.setView(view_rateusdialog);

        alertDialog = builder.create();
        alertDialog.show();
    }

    private void d_email_send()
    {
        // The feedback box is built in code: five lines are shown and it grows to at most eight.
        final EditText feedbackEditText = new EditText(getActivity());
        feedbackEditText.setPadding(15, 11, 15, 11);
        feedbackEditText.setLines(5);
        feedbackEditText.setMaxLines(8);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogThemeBtnDark);
        builder.setMessage("Feedback");
        feedbackEditText.setHint("Suggest us what went wrong and we'll work on it");
        builder.setView(feedbackEditText);
        builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The text is read when Submit is pressed; an empty entry is still sent as an
                // empty mail body.
                String str_sugg = feedbackEditText.getText().toString();
                send_mail(str_sugg);
            }

        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    private void send_mail(String content)
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that handle email; the recipient
        // comes from a string resource.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL , new String[]{getActivity().getString(R.string.emailId)});
        intent.putExtra(Intent.EXTRA_SUBJECT, "feedback from app");
        intent.putExtra(Intent.EXTRA_TEXT,content);
        startActivity(Intent.createChooser(intent, "Choose email client"));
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
        // Releases the bindings and disposables here, not in onDestroyView, because view_tele is
        // kept across view recreations; exceptions are swallowed.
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
