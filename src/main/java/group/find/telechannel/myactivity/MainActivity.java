/*
 * Hosts one content container and swaps fragments into it from a bottom navigation bar that has a
 * centre button and four side items. onCreate builds the bar and installs one listener. The
 * centre-button handler and the item handlers each replace the container's content with a fresh
 * fragment and push a back-stack entry. onCreate then shows a home fragment without a back-stack
 * entry, so pressing back from it leaves the activity instead of returning to an empty container.
 * A keyboard listener, also registered in onCreate, hides the bar while the soft keyboard is open
 * and shows it again afterwards; onDestroy unregisters it through the saved handle.
 */
package group.find.telechannel.myactivity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.luseen.spacenavigation.SpaceItem;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.luseen.spacenavigation.SpaceOnClickListener;

import group.find.telechannel.R;
import group.find.telechannel.myfragment.AddFragment;
import group.find.telechannel.myfragment.HomeFragment;
import group.find.telechannel.myfragment.MyLikeFragment;
import group.find.telechannel.myfragment.SearchFragment;
import group.find.telechannel.myfragment.SettingFragment;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public class MainActivity extends AppCompatActivity {


    private static final String TAG = "MyActivity";

    /**
     * Kept as a field because both the click listener and the keyboard listener reach the bar
     * after onCreate has returned.
     */
    SpaceNavigationView nvView;
    /**
     * Handle returned by the keyboard-visibility registration; onDestroy needs it to stop
     * callbacks to this activity.
     */
    Unregistrar mUnregistrar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        nvView = findViewById(R.id.space_bottom);

        // Called before any item is added so the bar can restore its earlier selection from
        // savedInstanceState, which is null on a first launch.
        nvView.initWithSaveInstanceState(savedInstanceState);
        // Items have empty titles and differ only by icon. Their insertion order gives the indices
        // 0 to 3 that both item handlers switch on: search, add, favourites, settings.
        nvView.addSpaceItem(new SpaceItem("", R.drawable.sharp_search_white_48dp));
        nvView.addSpaceItem(new SpaceItem("", R.drawable.sharp_add_white_48dp));
        nvView.addSpaceItem(new SpaceItem("", R.drawable.sharp_favorite_border_white_48dp));
        nvView.addSpaceItem(new SpaceItem("", R.drawable.sharp_settings_white_48dp));
        nvView.setSpaceOnClickListener(new SpaceOnClickListener() {
            // Centre button: puts a new home fragment in the container, keeps the previous content
            // on the back stack, then lets the centre button be shown as the selected item.
            @Override
            public void onCentreButtonClick() {
                HomeFragment fragment = new HomeFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.framecont_main, fragment);
                // An unnamed back-stack entry means back restores whatever fragment was shown
                // before this tap.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                nvView.setCentreButtonSelectable(true);
            }

            // Maps the item index to a new fragment instance, and an index outside 0 to 3 does
            // nothing. Each branch replaces the content, records a back-stack entry and then
            // commits; steps made after commit would not be part of the transaction.
            @Override
            public void onItemClick(int itemIndex, String itemName) {

                if (itemIndex == 0) {
                    SearchFragment fragment = new SearchFragment();
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.framecont_main, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (itemIndex == 1) {
                    AddFragment fragment = new AddFragment();
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.framecont_main, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                } else if (itemIndex == 2) {
                    MyLikeFragment fragment = new MyLikeFragment();
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.framecont_main, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (itemIndex == 3) {
                    SettingFragment fragment = new SettingFragment();
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.framecont_main, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }

            // A tap on the item that is already selected repeats the same replacement as
            // onItemClick. The screen is rebuilt from a fresh fragment, and each repeat tap adds
            // another back-stack entry.
            @Override
            public void onItemReselected(int itemIndex, String itemName) {
                if (itemIndex == 0) {
                    SearchFragment fragment = new SearchFragment();
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.framecont_main, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (itemIndex == 1) {
                    AddFragment fragment = new AddFragment();
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.framecont_main, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                } else if (itemIndex == 2) {
                    MyLikeFragment fragment = new MyLikeFragment();
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.framecont_main, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (itemIndex == 3) {
                    SettingFragment fragment = new SettingFragment();
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.framecont_main, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }
        });
        // -1 is none of the side indices 0 to 3, so no side item is left marked as current while
        // the home fragment opens.
        nvView.changeCurrentItem(-1);
        nvView.setInActiveCentreButtonIconColor(getResources().getColor(R.color.col_white));
        // Initial content is added without addToBackStack, so it sits at the bottom of the stack.
        // Because onCreate also runs on recreation, this replaces any restored fragment with a new
        // home fragment.
        HomeFragment fragment = new HomeFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.framecont_main, fragment);
        fragmentTransaction.commit();


        // The anonymous listener holds a reference to this activity, so the registration has to be
        // undone in onDestroy.
        mUnregistrar = KeyboardVisibilityEvent.registerEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                // GONE rather than INVISIBLE frees the bar's space, so the layout can use that
                // height while the keyboard is up.
                if (isOpen) {
                    nvView.setVisibility(View.GONE);
                } else {
                    nvView.setVisibility(View.VISIBLE);

                }
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        // The try lets super.onDestroy still run if unregistering throws. The null check covers
        // the case where onCreate ended before registration.
        try {
            if (mUnregistrar != null) {
                mUnregistrar.unregister();
            }
        } catch (Exception ex) {

        }
        super.onDestroy();
    }


}
