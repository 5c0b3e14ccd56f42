/*
 * Hosts the main screen: a navigation-host fragment framed by a sliding left drawer and a four-tab
 * bottom menu for orders, gallery, measurements and shops. onCreate binds the views, decodes the
 * logged-in user from shared preferences, builds the drawer list and creates activity-scoped
 * ViewModels that fragments can share. Drawer picks go through showFragment and tab taps go
 * through onClick. Both record the choice in static AppConstants fields and in the static per-tab
 * counters here, which bottomMenuSelect reads to repaint the tabs. onBackPressed uses the drawer
 * state to either defer to a NewItemFragment or restart the activity on the orders tab.
 */
package com.dalnorel.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dalnorel.R;
import com.dalnorel.constants.AppConstants;
import com.dalnorel.model.models.BaseImage;
import com.dalnorel.model.models.GalleryList;
import com.dalnorel.model.models.LoginUser;
import com.dalnorel.ui.authentication.AuthenticationActivity;
import com.dalnorel.ui.main.family.viewmodel.FamilyViewModel;
import com.dalnorel.ui.main.gallery.GalleryViewModel;
import com.dalnorel.ui.main.items.NewItemFragment;
import com.dalnorel.ui.main.items.viewmodel.ItemViewModel;
import com.dalnorel.ui.main.items.viewmodel.NewItemViewModel;
import com.dalnorel.ui.main.items.viewmodel.NewMeasurementViewModel;
import com.dalnorel.ui.main.order.viewmodel.DetailOrderViewModel;
import com.dalnorel.ui.main.order.viewmodel.OrderViewModel;
import com.dalnorel.utils.common.CommonUtils;
import com.dalnorel.utils.view.drawer.DrawerAdapter;
import com.dalnorel.utils.view.drawer.DrawerItem;
import com.dalnorel.utils.view.drawer.SimpleItem;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends AppCompatActivity implements DrawerAdapter.OnItemSelectedListener, View.OnClickListener {
    /**
     * Per-tab guards for onClick: a tab navigates only while its counter is 0, and choosing one
     * tab sets its counter to 1 and zeroes the rest. Being static, they outlive this instance and
     * carry over to any recreated MainActivity.
     */
    public static int countOrders = 0;
    public static int countGallery = 0;
    public static int countMeasurements = 0;
    public static int countShops = 0;
    public static String findLocationAddress ;
    public static Double latitude;
    public static Double longitude;
    public static int viewCustomer = 0;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.llGallery)
    LinearLayout llGallery;
    @BindView(R.id.ivGallery)
    ImageView ivGallery;
    @BindView(R.id.tvGallery)
    TextView tvGallery;
    @BindView(R.id.llOrders)
    LinearLayout llOrders;
    @BindView(R.id.ivOrder)
    ImageView ivOrder;
    @BindView(R.id.tvOrder)
    TextView tvOrder;
    @BindView(R.id.llMeasurements)
    LinearLayout llMeasurements;
    @BindView(R.id.ivMeasurements)
    ImageView ivMeasurements;
    @BindView(R.id.tvMeasurements)
    TextView tvMeasurements;
    @BindView(R.id.llShops)
    LinearLayout llShops;
    @BindView(R.id.ivShops)
    ImageView ivShops;
    @BindView(R.id.tvShops)
    TextView tvShops;
    @BindView(R.id.llBottomMenu)
    LinearLayout llBottomMenu;
    GalleryList galleryListModel;
    public BaseImage clothImageViewModel;
    public OrderViewModel orderViewModel;
    public NewMeasurementViewModel newMeasurementViewModel;
    public ItemViewModel itemViewModel;
    public DetailOrderViewModel detailOrderViewModel;
    public NewItemViewModel newItemViewModel;
    public FamilyViewModel familyViewModel;
    /**
     * Shared with fragments through the activity scope; each index set on it is observed in
     * bottomMenu to repaint the tabs.
     */
    public BottomMenuViewModel bottomMenuViewModel;
    public GalleryViewModel galleryViewModel;
    private String sharedPrefFile =
            "com.dalnorel";
    private static final String USER_KEY = "user";
    private String userName;
    private String[] screenTitles;
    private Drawable[] screenIcons;
    /**
     * Drawer positions: each one indexes both screenTitles and screenIcons in createItemFor and is
     * compared with AppConstants.CURRENT_POSITION in showFragment, so the order of the resource
     * arrays must match these values.
     */
    private static final int POS_ORDERS = 0;
    private static final int POS_SETTINGS = 1;
    private static final int POS_CONTACTS = 2;
    private static final int POS_FAQ = 3;
    private static final int POS_LOGOUT = 4;
    private SlidingRootNav slidingRootNav;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private LoginUser loginUser;
    private NavController navController;
    private NavHostFragment navHostFragment;
    /**
     * Number of drawer navigations since the last back press that restarted the activity;
     * onBackPressed relaunches only when it is above 0.
     */
    private int count;
    private int bottomMenuCount=0;
    /**
     * Set once a drawer entry has navigated, not when the drawer panel is visible; onBackPressed
     * uses it to choose between fragment back handling and restarting on the orders tab.
     */
    private boolean isDrawerOpen = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must run before any use of the @BindView fields, including the bottomMenuSelect call
        // below, which recolors them.
        ButterKnife.bind(this);

        CommonUtils.setStatusBar(this, Color.BLACK, false);

        setSupportActionBar(toolbar);

        // The menu starts closed, is locked against swipe gestures and blocks touches on the
        // content while open, and withSavedState lets the library restore its state after
        // recreation; with the toolbar hidden just below, opening goes through onDrawerClicked.
        slidingRootNav = new SlidingRootNavBuilder(this)
                .withToolbarMenuToggle(toolbar)
                .withMenuOpened(false)
                .withContentClickableWhenMenuOpened(false)
                .withSavedState(savedInstanceState)
                .withMenuLayout(R.layout.menu_left_drawer)
                .withMenuLocked(true)
                .inject();

        toolbar.setVisibility(View.GONE);

        // Loaded before the adapter is built, because createItemFor indexes both arrays by drawer
        // position.
        screenIcons = loadScreenIcons();
        screenTitles = loadScreenTitles();

        TextView userLogin = findViewById(R.id.textViewUserName);

        preferences = getSharedPreferences("com.dressmate", Context.MODE_PRIVATE);

        // The stored user is a JSON string under the user key, which Gson decodes into LoginUser.
        if (preferences.contains(USER_KEY)) {
            String userInfo = preferences.getString(USER_KEY, null);
            Gson gson = new Gson();
            loginUser = gson.fromJson(userInfo, LoginUser.class);
        }

        // Relies on the user key being present, since loginUser is assigned only inside the check
        // above.
        userName = loginUser.getUserFullName();
        userLogin.setText(userName);

        //Populating All the Views of the Drawer with their Data
        DrawerAdapter adapter = new DrawerAdapter(Arrays.asList(
                createItemFor(POS_ORDERS),
                createItemFor(POS_SETTINGS),
                createItemFor(POS_CONTACTS),
                createItemFor(POS_FAQ),
                createItemFor(POS_LOGOUT)));
        // Drawer selections come back to this activity through onItemSelected.
        adapter.setListener(this);

        RecyclerView list = findViewById(R.id.list);
        list.setNestedScrollingEnabled(false);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        adapter.setSelected(POS_ORDERS);

        TextView terms = findViewById(R.id.textViewTerms);
        terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent webIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.stitchapp.example/terms_of_agreement.html"));
                startActivity(webIntent);
            }
        });

        TextView policy = findViewById(R.id.textViewPolicy);
        policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent webIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.stitchapp.example/privacy_policy.html"));
                startActivity(webIntent);
            }
        });

        // The controller comes from the host fragment declared in the layout; navController is
        // null-checked before each navigate call below.
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_main_fragment);
        navController = navHostFragment.getNavController();

        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {

        });

        // Static, so this reset also clears a value left by an earlier instance.
        viewCustomer = 0;

        // Paints the tabs from the static AppConstants.bottomMenuSelect before any tap, so a
        // recreated activity shows the tab that was selected last in this process.
        bottomMenuSelect();
        //Get the shared ViewModels
        newItemViewModel = ViewModelProviders.of(this).get(NewItemViewModel.class);
        newMeasurementViewModel = ViewModelProviders.of(this).get(NewMeasurementViewModel.class);
        orderViewModel = ViewModelProviders.of(this).get(OrderViewModel.class);
        itemViewModel = ViewModelProviders.of(this).get(ItemViewModel.class);
        familyViewModel = ViewModelProviders.of(this).get(FamilyViewModel.class);
        detailOrderViewModel = ViewModelProviders.of(this).get(DetailOrderViewModel.class);
        bottomMenuViewModel = ViewModelProviders.of(this).get(BottomMenuViewModel.class);
        galleryViewModel = ViewModelProviders.of(this).get(GalleryViewModel.class);
        clothImageViewModel = ViewModelProviders.of(this).get(BaseImage.class);

        //Adding Click Listeners to bottom menu of the Main Activity
        llGallery.setOnClickListener(this);
        llOrders.setOnClickListener(this);
        llMeasurements.setOnClickListener(this);
        llShops.setOnClickListener(this);

        // Needs bottomMenuViewModel assigned above; observing with this activity as owner stops
        // delivery once the activity is destroyed.
        bottomMenu();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Lets the up action pop the back stack of the main navigation host fragment.
        return Navigation.findNavController(this, R.id.nav_host_main_fragment).navigateUp();
    }

    private String[] loadScreenTitles() {
        return getResources().getStringArray(R.array.ld_activityScreenTitles);
    }

    private Drawable[] loadScreenIcons() {
        // An entry that is not a resource reference yields id 0 and leaves a null slot, so every
        // array entry keeps its own index and positions stay aligned with the POS constants.
        // recycle releases the TypedArray once reading is done.
        TypedArray ta = getResources().obtainTypedArray(R.array.ld_activityScreenIcons);
        Drawable[] icons = new Drawable[ta.length()];
        for (int i = 0; i < ta.length(); i++) {
            int id = ta.getResourceId(i, 0);
            if (id != 0) {
                icons[i] = ContextCompat.getDrawable(this, id);
            }
        }
        ta.recycle();
        return icons;
    }

    private void bottomMenu(){
        // Each posted index is copied into the static AppConstants.bottomMenuSelect before
        // repainting, so showFragment and onBackPressed see the same selection. For example,
        // setselectedBottomMenu(2) makes measurements black, turns the other three gray and clears
        // their counters.
        bottomMenuViewModel.getselectedBottomMenu().observe(this, integer -> {
            AppConstants.bottomMenuSelect = integer;
            bottomMenuSelect();
        });
    }

    //Check which Bottom Menu is selected
    private void bottomMenuSelect(){
        // Each branch zeroes the counters of the three other tabs and leaves the chosen tab's
        // counter alone, so onClick keeps ignoring taps on the selected tab but accepts the
        // others. Values outside 0 to 3 change nothing, and only branch 0 also resets
        // bottomMenuCount.
        if (AppConstants.bottomMenuSelect == 0){
            bottomMenuCount = 0;
            MainActivity.countGallery = 0;
            MainActivity.countMeasurements = 0;
            MainActivity.countShops = 0;
            ivOrder.setColorFilter(ContextCompat.getColor(this, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
            tvOrder.setTextColor(getResources().getColor(R.color.black));
            ivGallery.setColorFilter(ContextCompat.getColor(this, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
            tvGallery.setTextColor(getResources().getColor(R.color.gray));
            ivMeasurements.setColorFilter(ContextCompat.getColor(this, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
            tvMeasurements.setTextColor(getResources().getColor(R.color.gray));
            ivShops.setColorFilter(ContextCompat.getColor(this, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
            tvShops.setTextColor(getResources().getColor(R.color.gray));
        }
        else if(AppConstants.bottomMenuSelect == 1){
            MainActivity.countOrders = 0;
            MainActivity.countMeasurements = 0;
            MainActivity.countShops = 0;
            ivOrder.setColorFilter(ContextCompat.getColor(this, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
            tvOrder.setTextColor(getResources().getColor(R.color.gray));
            ivGallery.setColorFilter(ContextCompat.getColor(this, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
            tvGallery.setTextColor(getResources().getColor(R.color.black));
            ivMeasurements.setColorFilter(ContextCompat.getColor(this, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
            tvMeasurements.setTextColor(getResources().getColor(R.color.gray));
            ivShops.setColorFilter(ContextCompat.getColor(this, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
            tvShops.setTextColor(getResources().getColor(R.color.gray));
        }
        else if (AppConstants.bottomMenuSelect == 2){
            MainActivity.countOrders = 0;
            MainActivity.countGallery = 0;
            MainActivity.countShops = 0;
            ivGallery.setColorFilter(ContextCompat.getColor(this, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
            tvGallery.setTextColor(getResources().getColor(R.color.gray));
            ivOrder.setColorFilter(ContextCompat.getColor(this, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
            tvOrder.setTextColor(getResources().getColor(R.color.gray));
            ivMeasurements.setColorFilter(ContextCompat.getColor(this, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
            tvMeasurements.setTextColor(getResources().getColor(R.color.black));
            ivShops.setColorFilter(ContextCompat.getColor(this, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
            tvShops.setTextColor(getResources().getColor(R.color.gray));
        }
        else if (AppConstants.bottomMenuSelect == 3){
            MainActivity.countOrders = 0;
            MainActivity.countGallery = 0;
            MainActivity.countMeasurements = 0;
            ivGallery.setColorFilter(ContextCompat.getColor(this, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
            tvGallery.setTextColor(getResources().getColor(R.color.gray));
            ivOrder.setColorFilter(ContextCompat.getColor(this, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
            tvOrder.setTextColor(getResources().getColor(R.color.gray));
            ivMeasurements.setColorFilter(ContextCompat.getColor(this, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
            tvMeasurements.setTextColor(getResources().getColor(R.color.gray));
            ivShops.setColorFilter(ContextCompat.getColor(this, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
            tvShops.setTextColor(getResources().getColor(R.color.black));
        }
    }

    //This gets called when any of item of the drawer is selected
    @Override
    public void onItemSelected(int position) {
        // Closes the drawer before navigating so the new destination is not left covered.
        slidingRootNav.closeMenu();
        showFragment(position);
    }

    private void showFragment(int position) {
        // Both flags are cleared even when the early return below is taken.
        AppConstants.isBottomOrderItemSelected = false;
        AppConstants.isBottomMenuSelected = false;
        // Choosing the entry that is already current does nothing more; CURRENT_POSITION lives in
        // AppConstants, so it carries over across activity instances in the same process.
        if (AppConstants.CURRENT_POSITION == position) {
            return;
        }
        AppConstants.CURRENT_POSITION = position;

        bottomMenuCount = 0;
        // Orders is the only drawer entry that keeps the bottom menu visible and resets the tab
        // selection to 0, while settings, contacts and FAQ hide the menu. Each navigating branch
        // increments count and sets isDrawerOpen for onBackPressed.
        if (position == POS_ORDERS) {
            if (navController != null) {
                {
                    AppConstants.bottomMenuSelect = 0;
                    AppConstants.isBottomOrderItemSelected = true;
                    llBottomMenu.setVisibility(View.VISIBLE);
                    navController.navigate(R.id.orderListFragment);
                    count = count+1;
                    isDrawerOpen = true;
                }
            }
        }
        else if (position == POS_SETTINGS) {
            if (navController != null) {
                llBottomMenu.setVisibility(View.GONE);
                navController.navigate(R.id.settingsFragment);
                count = count+1;
                isDrawerOpen = true;
            }
        } else if (position == POS_CONTACTS) {
            if (navController != null) {
                llBottomMenu.setVisibility(View.GONE);
                navController.navigate(R.id.contactFragment);
                count = count+1;
                isDrawerOpen = true;
            }
        } else if (position == POS_FAQ) {
            if (navController != null) {
                llBottomMenu.setVisibility(View.GONE);
                navController.navigate(R.id.faqFragment);
                count = count+1;
                isDrawerOpen = true;
            }
        } else if (position == POS_LOGOUT) {
            // Clearing the editor removes every key in this preference file, including the stored
            // user, and apply writes it asynchronously; the activity then finishes and the
            // authentication screen starts.
            editor = preferences.edit();
            editor.clear();
            editor.apply();
            finish();
            startActivity(new Intent(this, AuthenticationActivity.class));
        }
    }

    private DrawerItem createItemFor(int position) {
        // Selected and unselected tints use the same color, so a selection shows no color change;
        // an icon slot can be null when loadScreenIcons found no resource for it.
        return new SimpleItem(screenIcons[position], screenTitles[position])
                .withIconTint(color(R.color.textColorPrimary))
                .withTextTint(color(R.color.textColorPrimary))
                .withSelectedIconTint(color(R.color.textColorPrimary))
                .withSelectedTextTint(color(R.color.textColorPrimary));
    }

    private int color(@ColorRes int res) {
        // Resolves a color resource to its packed ARGB int for this context's theme.
        return ContextCompat.getColor(this, res);
    }

    public void onDrawerClicked() {
        // Opens the drawer with animation; the menu is locked against swipes and the toolbar is
        // hidden, so callers use this to show it.
        slidingRootNav.openMenu(true);
    }

    @Override
    public void onBackPressed() {
        // With no drawer navigation pending, only the first child fragment of the host decides: a
        // NewItemFragment may consume the press through IOnBackPressed, and any other fragment
        // falls through to the default back handling.
        if (!isDrawerOpen) {
            bottomMenuCount = 0;
            boolean superCalled = false;
            List<Fragment> fragments = navHostFragment.getChildFragmentManager().getFragments();
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                // The cast relies on NewItemFragment implementing IOnBackPressed, and
                // short-circuit evaluation calls backPressed only for that type.
                if (!(fragment instanceof NewItemFragment) || !((IOnBackPressed) fragment).backPressed()) {
                    super.onBackPressed();
                    superCalled = true;
                    break;
                }
                // A NewItemFragment whose backPressed returned true has handled the press.
                return;
            }
            // Reached only when there are no fragments.
            if (!superCalled) {
                super.onBackPressed();
            }
        } else {
            // Restarting MainActivity rebuilds the screen through onCreate on the orders tab,
            // dropping the drawer destination and this instance's fragments. For example, after
            // opening settings from the drawer, count is 1 and a back press relaunches instead of
            // popping.
            if(count > 0){
                startActivity(new Intent(this, MainActivity.class));
                finish();
                count = 0;
            }

            AppConstants.bottomMenuSelect = 0;
            isDrawerOpen = false;
        }

        // Repaints the tabs to match bottomMenuSelect after either path, unless a fragment
        // handled the press.
        bottomMenuSelect();
    }

    /**
     * A fragment returns true from backPressed to consume a back press; onBackPressed consults
     * this only for a NewItemFragment.
     */
    public interface IOnBackPressed {
        boolean backPressed();
    }

    @Override
    public void onClick(View view) {
        // Each tab acts only while its counter is 0, so repeated taps on the active tab do not
        // push its destination again. For example, with Orders active (countOrders 1), tapping
        // Orders does nothing, while tapping Shops sets countShops to 1, zeroes the others, sets
        // bottomMenuSelect to 3 and navigates to shopsFragment.
        switch (view.getId()) {
            // Tab taps leave isDrawerOpen and AppConstants.CURRENT_POSITION unchanged, so a back
            // press after a drawer navigation still takes the relaunch path.
            case R.id.llGallery:
                if (navController != null && countGallery == 0) {
                    AppConstants.bottomMenuSelect = 1;
                    // Gallery is the only tab that sets isBottomMenuSelected, and it navigates
                    // before repainting, whereas the other tabs repaint first.
                    AppConstants.isBottomMenuSelected = true;
                    AppConstants.isBottomOrderItemSelected = false;
                    countGallery++;
                    countMeasurements = 0;
                    countShops = 0;
                    countOrders = 0;

                    bottomMenuCount++;
                    navController.navigate(R.id.galleryFragment);
                    ivGallery.setColorFilter(ContextCompat.getColor(this, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
                    tvGallery.setTextColor(getResources().getColor(R.color.black));
                    ivOrder.setColorFilter(ContextCompat.getColor(this, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
                    tvOrder.setTextColor(getResources().getColor(R.color.gray));
                    ivMeasurements.setColorFilter(ContextCompat.getColor(this, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
                    tvMeasurements.setTextColor(getResources().getColor(R.color.gray));
                    ivShops.setColorFilter(ContextCompat.getColor(this, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
                    tvShops.setTextColor(getResources().getColor(R.color.gray));
                }
                break;
            case R.id.llOrders:
                if (navController != null && countOrders == 0) {
                    AppConstants.bottomMenuSelect = 0;
                    AppConstants.isBottomMenuSelected = false;
                    // Only the orders tab sets isBottomOrderItemSelected, matching what
                    // showFragment does for the orders drawer entry.
                    AppConstants.isBottomOrderItemSelected = true;
                    countOrders++;

                    countGallery = 0;
                    countMeasurements = 0;
                    countShops = 0;
                    bottomMenuCount++;
                    ivGallery.setColorFilter(ContextCompat.getColor(this, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
                    tvGallery.setTextColor(getResources().getColor(R.color.gray));
                    ivOrder.setColorFilter(ContextCompat.getColor(this, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
                    tvOrder.setTextColor(getResources().getColor(R.color.black));
                    ivMeasurements.setColorFilter(ContextCompat.getColor(this, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
                    tvMeasurements.setTextColor(getResources().getColor(R.color.gray));
                    ivShops.setColorFilter(ContextCompat.getColor(this, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
                    tvShops.setTextColor(getResources().getColor(R.color.gray));
                    navController.navigate(R.id.orderListFragment);
                }
                break;
            case R.id.llMeasurements:
                if (navController != null && countMeasurements == 0) {
                    AppConstants.bottomMenuSelect = 2;
                    // Measurements and shops clear both AppConstants flags.
                    AppConstants.isBottomMenuSelected = false;
                    AppConstants.isBottomOrderItemSelected = false;
                    countMeasurements++;
                    countShops = 0;
                    countOrders = 0;
                    countGallery = 0;

                    bottomMenuCount++;
                    ivGallery.setColorFilter(ContextCompat.getColor(this, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
                    tvGallery.setTextColor(getResources().getColor(R.color.gray));
                    ivOrder.setColorFilter(ContextCompat.getColor(this, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
                    tvOrder.setTextColor(getResources().getColor(R.color.gray));
                    ivMeasurements.setColorFilter(ContextCompat.getColor(this, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
                    tvMeasurements.setTextColor(getResources().getColor(R.color.black));
                    ivShops.setColorFilter(ContextCompat.getColor(this, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
                    tvShops.setTextColor(getResources().getColor(R.color.gray));
                    navController.navigate(R.id.measurementFragment);
                }
                break;
            case R.id.llShops:
                if (navController != null && countShops == 0) {
                    AppConstants.bottomMenuSelect = 3;
                    AppConstants.isBottomMenuSelected = false;
                    AppConstants.isBottomOrderItemSelected = false;
                    countShops++;
                    countMeasurements = 0;
                    countOrders = 0;
                    countGallery = 0;
                    bottomMenuCount++;
                    ivGallery.setColorFilter(ContextCompat.getColor(this, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
                    tvGallery.setTextColor(getResources().getColor(R.color.gray));
                    ivOrder.setColorFilter(ContextCompat.getColor(this, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
                    tvOrder.setTextColor(getResources().getColor(R.color.gray));
                    ivMeasurements.setColorFilter(ContextCompat.getColor(this, R.color.gray), android.graphics.PorterDuff.Mode.SRC_IN);
                    tvMeasurements.setTextColor(getResources().getColor(R.color.gray));
                    ivShops.setColorFilter(ContextCompat.getColor(this, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
                    tvShops.setTextColor(getResources().getColor(R.color.black));
                    navController.navigate(R.id.shopsFragment);
                }
                break;
        }
    }
}
