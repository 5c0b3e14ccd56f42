/*
 * Shows nearby shops as map pins and as a list in a bottom sheet. Once location permission is
 * granted, one request fetches three orderings of the same shops: by location, by rating and by
 * popularity. Pins come only from the location ordering, and each pin is tagged with its index in
 * that list. The three sort tabs refill the shared shopList in place and only refresh the adapter,
 * so tapping a pin or a row opens the detail screen for the shop at that position. On a lookup
 * failure a no-internet dialog calls back into this fragment, which fetches again.
 */
package com.dalnorel.ui.main.shops;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.dalnorel.R;
import com.dalnorel.constants.AppConstants;
import com.dalnorel.model.models.Shop;
import com.dalnorel.model.models.ShopListResponse;
import com.dalnorel.model.network.RetrofitClient;
import com.dalnorel.model.network.DalnoRelService;
import com.dalnorel.ui.main.MainActivity;
import com.dalnorel.ui.main.shops.adapters.ShopAdapter;
import com.dalnorel.utils.RecyclerItemClickListener;
import com.dalnorel.utils.common.GPSTracker;
import com.dalnorel.utils.dialog.blur.NoInternetDialogFragment;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the no-internet listener so the dialog shown on a failed host lookup can trigger a
 * new fetch through processNoInternet.
 */
public class ShopsMapFragment extends Fragment implements NoInternetDialogFragment.NoInternetListener {

  private DalnoRelService api;
  private ProgressDialog progressDialog;
  private SupportMapFragment map;
  /**
   * Pin positions built alongside shopList; on a successful fetch entry i belongs to
   * shopsByLocation entry i.
   */
  private List<LatLng> latLngList = new ArrayList<>();
  /**
   * Markers added to the map, used to build the camera bounds that fit every pin.
   */
  private List<Marker> markerList = new ArrayList<>();
  /**
   * Every list starts empty, so a sort tab tapped before a successful response shows no shops.
   */
  private List<Shop> shopsByLocation = new ArrayList<>(), shopsByRating = new ArrayList<>(),
      shopsByPopularity = new ArrayList<>(), shopList = new ArrayList<>();

  @BindView(R.id.textViewDistance)
  TextView textViewDistance;
  @BindView(R.id.textViewRating)
  TextView textViewRating;
  @BindView(R.id.textViewPopularity)
  TextView textViewPopularity;
  @BindView(R.id.recyclerViewShopList)
  RecyclerView recyclerViewShopList;
  @BindView(R.id.linearShopTab)
  LinearLayout linearShopTab;
  @BindView(R.id.imageViewUpDown)
  ImageView imageViewUpDown;
  @BindView(R.id.relativeShopList)
  RelativeLayout bottomSheet;

  private LinearLayout bottomLinearLayout;
  private Context context;
  private ShopAdapter shopAdapter;
  private BottomSheetBehavior sheetBehavior;
  /**
   * Height of the default display in pixels; the map and peek heights are taken from it.
   */
  private int deviceHeight;
  /**
   * 1 when the smallest screen width is at least 600dp, otherwise 0.
   */
  private int deviceType;
  private Unbinder unbinder;

  public ShopsMapFragment() {
  }

  /**
   * Kept so onPause and processNoInternet can dismiss the dialog later; it stays null until a host
   * lookup fails.
   */
  private NoInternetDialogFragment noInternetDialogFragment;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_shops_map, container, false);
    // Binds the annotated views; onDestroyView releases them through this unbinder.
    unbinder = ButterKnife.bind(this, view);
    ((LinearLayout) getActivity().findViewById(R.id.llBottomMenu)).setVisibility(View.VISIBLE);
    ((MainActivity) context).bottomMenuViewModel.setselectedBottomMenu(3);
    // onAttach runs before this method, so the context field used just above is already set to the
    // hosting MainActivity.
    AppConstants.CURRENT_POSITION = -1;
    changeBottomMenuIcon();
    RetrofitClient client = RetrofitClient.getInstance();
    progressDialog = new ProgressDialog(getContext(), R.style.AppCompatProgressDialogStyle);

    api = client.getApi();
    bottomLinearLayout = Objects.requireNonNull(getActivity()).findViewById(R.id.llBottomMenu);
    // smallestScreenWidthDp does not change when the device rotates, so the same device always
    // gets the same type.
    if (getResources().getConfiguration().smallestScreenWidthDp >= 600) {
      deviceType = 1;
    } else {
      deviceType = 0;
    }
    // Needs the bound bottomSheet view, so it must come after ButterKnife.bind.
    sheetBehavior = BottomSheetBehavior.from(bottomSheet);
    DisplayMetrics displayMetrics = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    deviceHeight = displayMetrics.heightPixels;

    // Each settled state only shows views or resizes the map; HIDDEN only logs.
    sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onStateChanged(@NonNull View bottomSheet, int newState) {
        switch (newState) {
          case BottomSheetBehavior.STATE_HIDDEN:
            Log.e("sheet", "STATE_HIDDEN");
            break;
          case BottomSheetBehavior.STATE_EXPANDED:
            Log.e("sheet", "STATE_EXPANDED");
            // Looks the tab row up again through the activity; the null check guards against the
            // lookup finding nothing.
            linearShopTab = Objects.requireNonNull(getActivity()).findViewById(R.id.linearShopTab);
            try {
              if (linearShopTab != null) {
                linearShopTab.setVisibility(View.VISIBLE);
              }
              recyclerViewShopList.setVisibility(View.VISIBLE);
            } catch (Exception e) {
              e.printStackTrace();
            }

            break;
          case BottomSheetBehavior.STATE_COLLAPSED:
            Log.e("sheet", "STATE_COLLAPSED");
            // Collapsing always resets the peek to 200 px, replacing the 34% peek set in
            // onViewCreated.
            sheetBehavior.setPeekHeight(200);
            ViewGroup.LayoutParams mapLayoutParams = Objects.requireNonNull(map.getView()).getLayoutParams();
            sheetBehavior.getPeekHeight();
            // map fills the space above the bottom menu and the collapsed sheet
            int totalPeekHeight = bottomLinearLayout.getHeight() + sheetBehavior.getPeekHeight();
            // Example: a 2000 px display, a 150 px bottom menu and the 200 px peek give 2000 -
            // (350 + 20) = 1630 px of map.
            mapLayoutParams.height = deviceHeight - (totalPeekHeight + 20);
            map.getView().setLayoutParams(mapLayoutParams);
            break;
          case BottomSheetBehavior.STATE_DRAGGING:
            Log.e("sheet", "STATE_DRAGGING");
            // While the sheet moves, the tab row and list stay visible so its content shows during
            // the drag.
            linearShopTab.setVisibility(View.VISIBLE);
            recyclerViewShopList.setVisibility(View.VISIBLE);
            break;
          case BottomSheetBehavior.STATE_SETTLING:
            Log.e("sheet", "STATE_SETTLING");
            linearShopTab.setVisibility(View.VISIBLE);
            recyclerViewShopList.setVisibility(View.VISIBLE);
            break;
        }
      }

      @Override
      public void onSlide(@NonNull View bottomSheet, float slideOffset) {

      }
    });
    // The adapter needs the bound RecyclerView and the attached context, so it is set up last.
    initAdapter();
    return view;
  }

  @Override
  public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
    // The map is a child fragment inside this layout, so it can only be found once the view has
    // been inflated.
    map = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
    ViewGroup.LayoutParams mapLayoutParams = Objects.requireNonNull(map.getView()).getLayoutParams();

    if (deviceType == 0) {
      // Both device types use the same ratios. Example: a 2000 px display gets a peek of
      // floor(680.0) = 680 px and a map of ceil(1080.0) = 1080 px.
      sheetBehavior.setPeekHeight((int) Math.floor(deviceHeight * 0.34));
      mapLayoutParams.height = (int) Math.ceil(deviceHeight * 0.54);
    } else {
      sheetBehavior.setPeekHeight((int) Math.floor(deviceHeight * 0.34));
      mapLayoutParams.height = (int) Math.ceil(deviceHeight * 0.54);
    }

    map.getView().setLayoutParams(mapLayoutParams);
    // The shop list is fetched only from the granted callback; if permission is refused, no
    // request is made.
    Dexter.withActivity(getActivity())
        .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        .withListener(new PermissionListener() {
          @Override
          public void onPermissionGranted(PermissionGrantedResponse response) {
            getShopList();
          }

          @Override
          public void onPermissionDenied(PermissionDeniedResponse response) {
            // A denial that is not permanent shows nothing. A permanent one offers a shortcut to
            // this app's system settings.
            if (response.isPermanentlyDenied()) {
              final Snackbar snackbar = Snackbar.make(view, "Permission Permanently denied, Please allow it", 3000);
              snackbar.setAction("SETTINGS", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                      Uri.parse("package:" + context.getPackageName()));
                  intent.addCategory(Intent.CATEGORY_DEFAULT);
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  context.startActivity(intent);
                }
              });
              snackbar.setCallback(new Snackbar.Callback() {
                @Override
                public void onShown(Snackbar sb) {
                  super.onShown(sb);
                }

                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {
                  super.onDismissed(transientBottomBar, event);
                }
              });
              snackbar.show();
            }
          }

          @Override
          public void onPermissionRationaleShouldBeShown(final PermissionRequest permission, final PermissionToken token) {
            // Shown when the system wants a rationale. OK resumes the pending request and Cancel
            // aborts it.
            final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("Permission Required")
                .setMessage("We need location permission to fetch current location so that we can navigate map to your current location, Kindly allow the permission.")
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    token.cancelPermissionRequest();
                  }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    token.continuePermissionRequest();
                  }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                  @Override
                  public void onDismiss(DialogInterface dialog) {
                    // Dismissing the dialog any other way, such as back or an outside tap, also
                    // cancels the pending request.
                    token.cancelPermissionRequest();
                  }
                })
                .create();
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
              @Override
              public void onShow(DialogInterface dialog1) {
                // Styles the buttons once the dialog is showing, because getButton only returns
                // the buttons after that point.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.color.transparent));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.color.transparent));
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
              }
            });

            dialog.show();
          }
        }).check();

  }

  /**
   * Shows a blocking progress dialog, reads the current location and sends it with the request.
   * The response fills the three sort lists, the pins and the list. Every branch, including
   * exceptions, dismisses the progress dialog.
   */
  private void getShopList() {
    progressDialog.setTitle("Fetching Shops");
    progressDialog.setMessage("Please wait...");
    progressDialog.setCanceledOnTouchOutside(false);
    progressDialog.show();
    GPSTracker gps = new GPSTracker(context);
    HashMap<String, String> locationData = new HashMap<>();
    // only send the location when the tracker has a fix
    if (!String.valueOf(gps.getLatitude()).equals("0.0") && !String.valueOf(gps.getLongitude()).equals("0.0")) {
      // String.valueOf(0.0) is "0.0", so if either coordinate is exactly zero the map stays empty
      // and no location is sent.
      locationData.put("latitude", String.valueOf(gps.getLatitude()));
      locationData.put("longitude", String.valueOf(gps.getLongitude()));
    }

    Call<ShopListResponse> call = api.getShopList("YOUR_API_KEY", locationData);
    // enqueue runs the request off the main thread; the Retrofit callbacks below come back on the
    // main thread, so they can touch views.
    call.enqueue(new Callback<ShopListResponse>() {
      @Override
      public void onResponse(Call<ShopListResponse> call, Response<ShopListResponse> response) {
        // Any exception in handling the response, such as an unparsable coordinate string, is
        // logged and only dismisses the progress dialog.
        try {
          if (response.isSuccessful()) {
            if (response.body() != null) {
              if (response.body().getStatus().equals("success")) {
                progressDialog.dismiss();

                // Fresh lists replace the old ones, so the adapter only sees the new shopList
                // through setShopList in notifyAdapter.
                latLngList = new ArrayList<>();
                shopList = new ArrayList<>();

                shopsByLocation = response.body().getShopsByLocation();
                shopsByRating = response.body().getShopsByRating();
                shopsByPopularity = response.body().getShopsByPopularity();

                // After a fetch, Distance is styled as selected to match the location ordering
                // loaded below.
                textViewDistance.setTextColor(getResources().getColor(R.color.black1));
                textViewDistance.setBackgroundDrawable(getResources().getDrawable(R.drawable.map_button_background_black));

                for (Shop shop : shopsByLocation) {
                  // Coordinates arrive as strings and are parsed with Double.parseDouble; a bad
                  // value throws into the catch below.
                  latLngList.add(new LatLng(Double.parseDouble(shop.getLatitude()), Double.parseDouble(shop.getLongitude())));
                  shopList.add(shop);
                }
                // With no shops the tab row is hidden and the up/down toggle disabled, so the
                // sheet cannot be expanded to an empty list.
                if (shopList.size() == 0) {
                  linearShopTab.setVisibility(View.GONE);
                  imageViewUpDown.setEnabled(false);
                } else {
                  linearShopTab.setVisibility(View.VISIBLE);
                  imageViewUpDown.setEnabled(true);
                }
                // Pins are drawn only here, so the map always shows the location ordering,
                // whatever tab is picked later.
                setUpMap();
                notifyAdapter();
              } else {
                // A body whose status is not "success" shows the server's message and hides the
                // tabs.
                linearShopTab.setVisibility(View.GONE);
                imageViewUpDown.setEnabled(false);
                Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();

              }
            } else {
              linearShopTab.setVisibility(View.GONE);
              imageViewUpDown.setEnabled(false);
              progressDialog.dismiss();
              Toast.makeText(getContext(), R.string.error_fetch_shop, Toast.LENGTH_SHORT).show();
            }
          } else {
            linearShopTab.setVisibility(View.GONE);
            imageViewUpDown.setEnabled(false);
            Toast.makeText(getContext(), R.string.api_call_fail, Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();
          }
        } catch (Exception e) {
          e.printStackTrace();
          progressDialog.dismiss();
        }
      }

      @Override
      public void onFailure(Call<ShopListResponse> call, Throwable t) {
        // The dialog is dismissed before the view check so it never stays up after the view is
        // gone.
        progressDialog.dismiss();
        // With no view the bound widgets cannot be used, so nothing else is shown.
        if (getView() == null) {
          return;
        }
        linearShopTab.setVisibility(View.GONE);
        imageViewUpDown.setEnabled(false);
        // A failed host lookup is treated as no connection: the list is emptied and the retry
        // dialog is shown. Any other failure only shows a toast.
        if (t instanceof UnknownHostException) {
          latLngList = new ArrayList<>();
          shopList = new ArrayList<>();
          notifyAdapter();
          noInternetDialogFragment = NoInternetDialogFragment.newInstance(ShopsMapFragment.this);
          noInternetDialogFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "mapDialog");
        } else {
          Toast.makeText(getContext(), R.string.api_call_fail, Toast.LENGTH_SHORT).show();
        }
      }
    });
  }

  /**
   * Does nothing if the map fragment was not found. The pins are added when the map is ready,
   * which may come after this returns.
   */
  private void setUpMap() {
    if (map != null) {
      map.getMapAsync(new OnMapReadyCallback() {

        @Override
        public void onMapReady(GoogleMap googleMap) {
          // An empty list leaves the map as it is, without moving the camera.
          if (latLngList.size() > 0) {
            for (int i = 0; i < latLngList.size(); i++) {
              Marker marker = googleMap.addMarker(new MarkerOptions()
                  .position(latLngList.get(i))
                  .title(shopsByLocation.get(i).getShopName())
                  .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin)));
              // The tag is the index into latLngList, which matches shopsByLocation because both
              // are built from it in the same order.
              marker.setTag(i);
              markerList.add(marker);
            }
            // LatLngBounds.Builder grows the box to hold each pin; with a single pin the box is a
            // point and the camera zooms in on it.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Marker marker : markerList) {
              builder.include(marker.getPosition());
            }
            // The 100 px padding keeps pins at the edges from sitting on the map border.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
            googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
              @Override
              public boolean onMarkerClick(Marker marker) {
                // The marker's tag is the index it was added with. Its id does not serve: the
                // numbers in ids such as "m3" go on counting across maps and fetches.
                String markerId = marker.getId();
                String[] id = markerId.split("m");
                System.out.println("marker " + marker.getId() + " " + marker.getPosition() + " " + id[1]);

                NavController navController = NavHostFragment.findNavController(ShopsMapFragment.this);
                navController.navigate(ShopsMapFragmentDirections.actionShopsFragmentToShopDetailFragment()
                    .setShopId(shopsByLocation.get((int) marker.getTag()).getShopId()));
                // Returning true consumes the click, so the map skips its default info window and
                // camera move.
                return true;
              }
            });
          }
        }
      });
    }
  }

  /**
   * Passes the current shopList object to the adapter before refreshing, since a fetch may have
   * replaced it with a new list.
   */
  private void notifyAdapter() {
    if (shopAdapter != null) {
      shopAdapter.setShopList(shopList);
      shopAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Stored for the dialogs, the GPS tracker and the adapter; onDetach sets it back to null.
    this.context = context;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    context = null;
  }

  @Override
  public void onPause() {
    // The no-internet dialog is dismissed whenever the fragment pauses; the next failed lookup
    // creates a new one.
    if (noInternetDialogFragment != null) {
      noInternetDialogFragment.dismiss();
    }
    super.onPause();
  }

  @Override
  public void onDestroyView() {
    // The progress dialog is dismissed first so it does not outlive the view. Views are unbound
    // after super, so bound fields must not be used after this.
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    super.onDestroyView();
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  /**
   * Row clicks read shopList at click time, so a position maps to whichever ordering the tabs last
   * loaded.
   */
  private void initAdapter() {
    shopAdapter = new ShopAdapter(shopList, context);
    recyclerViewShopList.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerViewShopList.setAdapter(shopAdapter);
    recyclerViewShopList.addOnItemTouchListener(
        new RecyclerItemClickListener(context, recyclerViewShopList, new RecyclerItemClickListener.OnItemClickListener() {
          @Override
          public void onItemClick(View view, int position) {
            NavController navController = NavHostFragment.findNavController(ShopsMapFragment.this);
            // Example: after Rating is tapped, position 0 opens the shop ranked first by rating.
            navController.navigate(ShopsMapFragmentDirections.actionShopsFragmentToShopDetailFragment()
                .setShopId(shopList.get(position).getShopId()));
          }

          @Override
          public void onLongItemClick(View view, int position) {

          }
        }));
  }

  /**
   * Handles the three sort tabs and the sheet toggle.
   */
  @OnClick({R.id.textViewDistance, R.id.textViewRating, R.id.textViewPopularity, R.id.imageViewUpDown})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.textViewDistance:
        textViewDistance.setTextColor(getResources().getColor(R.color.black1));
        textViewDistance.setBackgroundDrawable(getResources().getDrawable(R.drawable.map_button_background_black));
        textViewRating.setTextColor(getResources().getColor(R.color.gray));
        textViewRating.setBackgroundDrawable(getResources().getDrawable(R.drawable.map_button_background));
        textViewPopularity.setTextColor(getResources().getColor(R.color.gray));
        textViewPopularity.setBackgroundDrawable(getResources().getDrawable(R.drawable.map_button_background));

        // The lists are cleared and refilled in place, so the adapter's reference stays valid. An
        // ordering never fetched is empty, so the list shows nothing.
        latLngList.clear();
        shopList.clear();
        for (int i = 0; i < shopsByLocation.size(); i++) {
          latLngList.add(new LatLng(Double.parseDouble(shopsByLocation.get(i).getLatitude()), Double.parseDouble(shopsByLocation.get(i).getLongitude())));
          shopList.add(shopsByLocation.get(i));
        }

        notifyAdapter();
        break;
      case R.id.textViewRating:
        textViewDistance.setTextColor(getResources().getColor(R.color.gray));
        textViewDistance.setBackgroundDrawable(getResources().getDrawable(R.drawable.map_button_background));
        textViewRating.setTextColor(getResources().getColor(R.color.black1));
        textViewRating.setBackgroundDrawable(getResources().getDrawable(R.drawable.map_button_background_black));
        textViewPopularity.setTextColor(getResources().getColor(R.color.gray));
        textViewPopularity.setBackgroundDrawable(getResources().getDrawable(R.drawable.map_button_background));

        latLngList.clear();
        shopList.clear();
        for (int i = 0; i < shopsByRating.size(); i++) {
          latLngList.add(new LatLng(Double.parseDouble(shopsByRating.get(i).getLatitude()), Double.parseDouble(shopsByRating.get(i).getLongitude())));
          shopList.add(shopsByRating.get(i));
        }
        notifyAdapter();
        break;
      case R.id.textViewPopularity:
        textViewDistance.setTextColor(getResources().getColor(R.color.gray));
        textViewDistance.setBackgroundDrawable(getResources().getDrawable(R.drawable.map_button_background));
        textViewRating.setTextColor(getResources().getColor(R.color.gray));
        textViewRating.setBackgroundDrawable(getResources().getDrawable(R.drawable.map_button_background));
        textViewPopularity.setTextColor(getResources().getColor(R.color.black1));
        textViewPopularity.setBackgroundDrawable(getResources().getDrawable(R.drawable.map_button_background_black));

        latLngList.clear();
        shopList.clear();
        for (int i = 0; i < shopsByPopularity.size(); i++) {
          latLngList.add(new LatLng(Double.parseDouble(shopsByPopularity.get(i).getLatitude()), Double.parseDouble(shopsByPopularity.get(i).getLongitude())));
          shopList.add(shopsByPopularity.get(i));
        }
        notifyAdapter();

        break;
      case R.id.imageViewUpDown:
        // Any state other than expanded, including collapsed, hidden or mid-drag, leads to
        // expanding; only an expanded sheet collapses.
        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
          sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
          sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        }
        break;
    }
  }

  /**
   * Highlights the Shops entry of the activity's bottom menu in black and shows Orders in gray.
   */
  private void changeBottomMenuIcon() {
    LinearLayout linearLayout = Objects.requireNonNull(getActivity()).findViewById(R.id.llBottomMenu);
    linearLayout.setVisibility(View.VISIBLE);
    ImageView ivShops = getActivity().findViewById(R.id.ivShops);
    TextView tvShops = getActivity().findViewById(R.id.tvShops);
    ivShops.setColorFilter(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.black), PorterDuff.Mode.SRC_IN);
    tvShops.setTextColor(getResources().getColor(R.color.black));
    ImageView ivOrder = getActivity().findViewById(R.id.ivOrder);
    TextView tvOrder = getActivity().findViewById(R.id.tvOrder);
    ivOrder.setColorFilter(ContextCompat.getColor(getContext(), R.color.gray), PorterDuff.Mode.SRC_IN);
    tvOrder.setTextColor(getResources().getColor(R.color.gray));
  }

  @Override
  public void processNoInternet() {
    // Fetches again first, then closes the dialog; a second failed lookup shows a new one.
    getShopList();
    if (noInternetDialogFragment != null) {
      noInternetDialogFragment.dismiss();
    }
  }
}
