/*
 * Builds the home screen: a three-column grid of nine feature tiles, a navigation drawer with
 * share, privacy, rate and feedback links, and a native ad card. onCreate fills mainModels from
 * three parallel arrays by index, hands the list to MainAdapter, and registers this activity as
 * the listener for both the drawer links and the grid tiles. A tile tap reaches onItemClick with
 * its position, which picks the next screen and passes that tile's name and color to it. Drawer
 * taps reach onClick, which builds an intent for another app and shows a toast when no app can
 * handle it. The ad card is attached before the ad loads and is hidden if loading fails.
 */
package com.evrevo.apps.railway_enquiry.activity;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.adapter.MainAdapter;
import com.evrevo.apps.railway_enquiry.appdata.AppController;
import com.evrevo.apps.railway_enquiry.binding.MainDrawerBinding;
import com.evrevo.apps.railway_enquiry.binding.NativeAdBinding;
import com.evrevo.apps.railway_enquiry.listener.OnItemClickListener;
import com.evrevo.apps.railway_enquiry.model.MainModel;
import com.evrevo.apps.railway_enquiry.utils.AppUtils;

import java.util.ArrayList;

/**
 * Drawer links come back through onClick and grid tiles through onItemClick, so both paths run on
 * this activity and read the mainModels list built in onCreate.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener ,OnItemClickListener{


    /**
     * Stays null until onCreate inflates the layout; every listener below reads views through it,
     * so none of them may run before that call.
     */
    MainDrawerBinding binding = null;

    private FirebaseAnalytics firebaseAnalytics;
    private int selectedIndex = -1;


    /**
     * Resolved during field initialisation through AppController.getInstance(), so that instance
     * must exist before this activity is constructed. Entry i becomes tile i and is matched by
     * case i in onItemClick.
     */
    private String[] menuTitles = {AppController.getInstance().getString(R.string.live_train), AppController.getInstance().getString(R.string.pnr_status),AppController.getInstance().getString(R.string.train_route)
            ,  AppController.getInstance().getString(R.string.seat_availability),  AppController.getInstance().getString(R.string.train_between_status)
            , AppController.getInstance().getString(R.string.fare_enquiry), AppController.getInstance().getString(R.string.train_arrival)
            , AppController.getInstance().getString(R.string.cancelled_trains),AppController.getInstance().getString(R.string.rescheduled_trains)};

    /**
     * Held as strings and passed unchanged to the next screen under the "color" extra; entry i
     * belongs to title i.
     */
    private String[] menuColors = {"#FFFD4D4D", "#FFFFA200", "#FFF100A4", "#FF29C0DA", "#FF51A300", "#FFF4CF00", "#519fed", "#FF54BC81", "#FFFF7700"};

    /**
     * Icon resources, paired with titles and colors by the same index.
     */
    private int[] menuIcons = {R.drawable.ic_train, R.drawable.passport, R.drawable.map, R.drawable.elevator__1_, R.drawable.pin, R.drawable.money, R.drawable.pantheon, R.drawable.ic_cancelled, R.drawable.ic_resched};
    /**
     * Filled once in onCreate and shared with MainAdapter; onItemClick reads name and color from
     * it by tile position.
     */
    private ArrayList<MainModel> mainModels = new ArrayList<>();

    static {
        // Runs once when the class loads, before any instance inflates a layout, so vector
        // drawables referenced from resources can load through the support library on older
        // platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Each handled case stores its intent in i and breaks to the single launch at the end, so one
     * try/catch covers all four links.
     */
    @Override
    public void onClick(View v) {
        Intent i;
        switch(v.getId()) {

            case R.id.tv_share_app:
                i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                // The package name is appended, so the shared link always points to the store page
                // of whichever build is running.
                i.putExtra(Intent.EXTRA_TEXT,"Find everything about rail. Checkout Train Running Status: " +
                        "https://play.google.com/store/apps/details?id="+getPackageName());
                i.setType("text/plain");
                break;

            case R.id.tv_privacy_policy:

                i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://apps.example/privacy-policy/"));
                break;

            case R.id.tv_rate_this_app:
                i = new Intent(Intent.ACTION_VIEW);
                // The market: scheme needs an app that handles it. If none is installed,
                // startActivity throws ActivityNotFoundException, caught below.
                i.setData(Uri.parse("market://details?id="+getPackageName()));

                break;

            case R.id.tv_feedback:

                // ACTION_SENDTO with a mailto: URI limits the choice to apps that handle email;
                // the subject comes from a string resource, so it follows the device language.
                Intent intent=new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@apps.example"));
                intent.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.feedback));
                // The chooser wraps the mail intent, so the user picks an app on each tap instead
                // of a saved default being used.
                i=Intent.createChooser(intent, "Send using..");

                break;

            default:
                // Returning here keeps i definitely assigned for the launch below; without it the
                // code would not compile, and clicks from other views are ignored.
                return;
        }
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app matches the intent, for example when nothing handles
            // the market: scheme or mailto:.
            AppUtils.showToast("No app can open this");
        }
    }

    /**
     * The order matters: the layout is bound first, the models are built before the adapter gets
     * them, and the toolbar becomes the action bar before the drawer toggle and
     * getSupportActionBar use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as the content view in one call; the returned binding is
        // the only handle to views used later.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // The bound of 9 must not exceed the length of any of the three arrays, which hold nine
        // entries each; adding a tile means extending all three and adding a case in onItemClick.
        for (int i = 0; i < 9; i++) {
            MainModel model = new MainModel();
            model.name = menuTitles[i];
            model.color = menuColors[i];
            model.drawable = menuIcons[i];

            mainModels.add(model);
        }

        // Must run before getSupportActionBar below, which would otherwise not return this
        // toolbar's action bar.
        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.tvTitle.setText(getString(R.string.app_name));

        // Both overrides only call super, so the toggle behaves as the default
        // ActionBarDrawerToggle; they are the place to add work on drawer open or close.
        android.support.v7.app.ActionBarDrawerToggle drawerToggle = new android.support.v7.app.ActionBarDrawerToggle(this, binding.drawer,binding.toolbar.toolbar) {
            @Override
            public void onDrawerOpened(View drawerView) {

                super.onDrawerOpened(drawerView);

            }

            @Override
            public void onDrawerClosed(View drawerView) {


                super.onDrawerClosed(drawerView);
            }
        };
        // Registered so the toggle icon follows the drawer as it slides.
        binding.drawer.addDrawerListener(drawerToggle);
        // sync the toggle indicator with the current drawer state
        drawerToggle.setDrawerIndicatorEnabled(true);
        drawerToggle.syncState();

        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Toggles the drawer on the START edge: if it is open it closes, otherwise it opens.
        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.drawer.isDrawerOpen(Gravity.START))
                    binding.drawer.closeDrawer(Gravity.START);
                else
                    binding.drawer.openDrawer(Gravity.START);
            }
        });

        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // All four links share this activity as listener; onClick tells them apart by view id.
        binding.mainNavigation.tvFeedback.setOnClickListener(this);
        binding.mainNavigation.tvShareApp.setOnClickListener(this);
        binding.mainNavigation.tvRateThisApp.setOnClickListener(this);
        binding.mainNavigation.tvPrivacyPolicy.setOnClickListener(this);


        RecyclerView.LayoutManager mLayoutManager;
        // Span count 3, so the nine tiles fill three rows of three.
        mLayoutManager = new GridLayoutManager(this, 3);

        binding.recyclerView.setLayoutManager(mLayoutManager);
        MainAdapter mAdapter = new MainAdapter(mainModels,this);
        // Set after construction; the adapter reports taps through it with the tile's position,
        // which onItemClick uses as an index into mainModels.
        mAdapter.listener = this;

        binding.recyclerView.setAdapter(mAdapter);
        // The grid sits inside scrollView, so it scrolls with the outer view instead of taking
        // nested scroll events.
        binding.recyclerView.setNestedScrollingEnabled(false);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // Inflated with no parent and attached by hand to llAd, so the card is in place before the
        // ad arrives and onAdLoaded only fills its views.
        final NativeAdBinding nativeAdBinding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.single_row_ads,null,false);
        binding.llAd.addView(nativeAdBinding.getRoot());
        // Declared final so the anonymous listener can read its fields once loading completes.
        final NativeAd nativeAd = new NativeAd(this, getString(R.string.facebook_main_native_ad_id));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(AdError adError) {
                // Native ad failed to load
                Log.e("ADS_MAIN", "onError " + adError.getErrorMessage());

                // Hides the whole container, so an empty ad card never shows when loading fails.
                binding.llAd.setVisibility(View.GONE);

            }

            @Override
            public void onAdLoaded() {
                // Native ad finished downloading all assets
                Log.e("ADS_MAIN", "onAdLoaded");
                Log.e("ADS",nativeAd.getAdBody()+"\n"+
                                nativeAd.getAdCallToAction()+"\n"+
                                nativeAd.getAdSocialContext()+"\n"+
                                nativeAd.getAdSubtitle()+"\n"+
                                nativeAd.getAdTitle()
                );

                // Text fields are copied from the loaded ad into the views of the card inflated
                // above.
                nativeAdBinding.tvSocialContext.setText(nativeAd.getAdSocialContext());
                nativeAdBinding.btnCallToAction.setText(nativeAd.getAdCallToAction());
                nativeAdBinding.tvTitle.setText(nativeAd.getAdTitle());
                nativeAdBinding.tvBody.setText(nativeAd.getAdBody());

                // Download and display the ad icon.
                NativeAd.loadImageInto(nativeAd.getAdIcon(), nativeAdBinding.ivIcon);

                // Download and display the cover image.
                nativeAdBinding.mediaView.setNativeAd(nativeAd);

                // Add adChoices icon
                AdChoicesView adChoicesView = new AdChoicesView(MainActivity.this, nativeAd);
                // Index 0 makes the AdChoices icon the first child of the card's root.
                nativeAdBinding.root.addView(adChoicesView, 0);

                // Done last, after every view is filled, so the whole populated card is registered
                // for the ad's clicks and impressions.
                nativeAd.registerViewForInteraction(nativeAdBinding.root);


            }

            @Override
            public void onAdClicked() {
                // Native ad clicked
                Log.e("ADS_MAIN", "onAdClicked");
            }

            @Override
            public void onLoggingImpression() {
                // Native ad impression
                Log.e("ADS_MAIN", "onLoggingImpression");
            }
        });

        // Request an ad
        nativeAd.loadAd();
        // Keeps the grid from taking focus, which would otherwise make the scroll view jump down
        // to it when the screen opens.
        binding.recyclerView.setFocusable(false);
        // Posting defers the scroll until after layout, when the scroll view knows its content
        // height; both calls then leave the top of the screen visible.
        binding.scrollView.post(new Runnable() {
            public void run() {
                binding.scrollView.fullScroll(View.FOCUS_UP);
                binding.scrollView.smoothScrollTo(0,0);
            }
        });

    }


    /**
     * p is the tile position, 0 to 8, matching the index into mainModels; a value outside that
     * range matches no case and nothing happens. Each case puts the tile's name and color as
     * extras and starts its screen.
     */
    @Override
    public void onItemClick(int p, View v) {
        Intent intent;
        switch (p)
        {
            case 0:
                intent = new Intent(this, LiveTrainStatusActivity.class);
                intent.putExtra("name",mainModels.get(p).name);
                intent.putExtra("color",mainModels.get(p).color);
                // makeSceneTransitionAnimation needs API 21; there, the tapped view v is the
                // shared element under the transition name from R.string.share.
                if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP)
                    startActivity(intent, ActivityOptions
                            .makeSceneTransitionAnimation(this, v, getString(R.string.share)).toBundle());
                else {
                    startActivity(intent);
                    // Must follow startActivity directly to replace the default window animation
                    // with the slide pair on older versions.
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }


                break;
            // Position 1: same extras and animation choice as position 0.
            case 1:
                intent = new Intent(this, PnrStatusActivity.class);
                intent.putExtra("name",mainModels.get(p).name);
                intent.putExtra("color",mainModels.get(p).color);
                if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP)
                    startActivity(intent, ActivityOptions
                            .makeSceneTransitionAnimation(this, v, getString(R.string.share)).toBundle());
                else {
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }


                break;
            case 2:
                intent = new Intent(this, TrainRouteActivity.class);
                intent.putExtra("name",mainModels.get(p).name);
                intent.putExtra("color",mainModels.get(p).color);
                if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP)
                    startActivity(intent, ActivityOptions
                            .makeSceneTransitionAnimation(this, v, getString(R.string.share)).toBundle());
                else {
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }


                break;
            case 3:
                // Position 3 opens the seat availability screen with the fourth tile's title and
                // color.
                intent = new Intent(this, TrainSeatAvailabilityActivity.class);
                intent.putExtra("name",mainModels.get(p).name);
                intent.putExtra("color",mainModels.get(p).color);
                if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP)
                    startActivity(intent, ActivityOptions
                            .makeSceneTransitionAnimation(this, v, getString(R.string.share)).toBundle());
                else {
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }
                break;
            case 4:
                // Position 4: the title and color come from the fifth entries of menuTitles and
                // menuColors.
                intent = new Intent(this, TrainBetweenStationActivity.class);
                intent.putExtra("name",mainModels.get(p).name);
                intent.putExtra("color",mainModels.get(p).color);
                if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP)
                    startActivity(intent, ActivityOptions
                            .makeSceneTransitionAnimation(this, v, getString(R.string.share)).toBundle());
                else {
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }


                break;
            case 5:
                intent = new Intent(this, TrainFareEnquiryActivity.class);
                intent.putExtra("name",mainModels.get(p).name);
                intent.putExtra("color",mainModels.get(p).color);
                if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP)
                    startActivity(intent, ActivityOptions
                            .makeSceneTransitionAnimation(this, v, getString(R.string.share)).toBundle());
                else {
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }

                break;

            case 6:
                // Position 6: the extras carry the seventh tile's title and color.
                intent = new Intent(this, TrainArrivalActivity.class);
                intent.putExtra("name",mainModels.get(p).name);
                intent.putExtra("color",mainModels.get(p).color);
                if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP)
                    startActivity(intent, ActivityOptions
                            .makeSceneTransitionAnimation(this, v, getString(R.string.share)).toBundle());
                else {
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }

                break;

            case 7:
                // Position 7: the receiving screen reads the title under "name" and the color
                // under "color".
                intent = new Intent(this, CancelledTrainActivity.class);
                intent.putExtra("name",mainModels.get(p).name);
                intent.putExtra("color",mainModels.get(p).color);
                if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP)
                    startActivity(intent, ActivityOptions
                            .makeSceneTransitionAnimation(this, v, getString(R.string.share)).toBundle());
                else {
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }

                break;
            case 8:
                // Position 8 is the last tile the loop in onCreate creates, so it is the highest
                // position that can reach this method with a match.
                intent = new Intent(this, CancelledTrainActivity.class);
                intent.putExtra("name",mainModels.get(p).name);
                intent.putExtra("color",mainModels.get(p).color);
                if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP)
                    startActivity(intent, ActivityOptions
                            .makeSceneTransitionAnimation(this, v, getString(R.string.share)).toBundle());
                else {
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }
                break;
        }
    }

}
