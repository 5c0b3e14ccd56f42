/*
 * Declares the HTTP endpoints of the shop backend as a Retrofit interface: each method pairs a
 * verb and a relative path with the parameters that fill it, and Retrofit builds the request only
 * when a caller executes or enqueues the returned Call. All but the two project methods take the
 * key as an Api-Key header, so callers supply it on every call. Path segments come from @Path
 * strings. Request bodies come either from a string map, handed to the converter configured on the
 * Retrofit instance, or from a prebuilt RequestBody sent as is. Several methods reach the same
 * endpoint with the same verb, so for those the body alone tells the requests apart.
 */
package com.dalnorel.model.network;

import com.dalnorel.model.models.CustomerDetailResponse;
import com.dalnorel.model.models.CustomerList;
import com.dalnorel.model.models.CustomerResponse;
import com.dalnorel.model.models.DetailOrderResponse;
import com.dalnorel.model.models.FaqResponse;
import com.dalnorel.model.models.GalleryFolderCreate;
import com.dalnorel.model.models.GallerySuccess;
import com.dalnorel.model.models.GalleryUpdate;
import com.dalnorel.model.models.GetDressesResponse;
import com.dalnorel.model.models.GetFolder;
import com.dalnorel.model.models.GetShopResponse;
import com.dalnorel.model.models.GetShopsResponse;
import com.dalnorel.model.models.LoginResponse;
import com.dalnorel.model.models.MeasurementListResponse;
import com.dalnorel.model.models.NewMeasurementResponse;
import com.dalnorel.model.models.NewOrderResponse;
import com.dalnorel.model.models.OrderListResponse;
import com.dalnorel.model.models.OrderStatusResponse;
import com.dalnorel.model.models.OtpResponse;
import com.dalnorel.model.models.PaymentResponse;
import com.dalnorel.model.models.Project;
import com.dalnorel.model.models.ReviewResponse;
import com.dalnorel.model.models.SaveReviewResponse;
import com.dalnorel.model.models.ShopListResponse;
import com.dalnorel.model.models.ShopResponse;
import com.dalnorel.model.models.SignUpResponse;
import com.dalnorel.model.models.StateResponse;
import com.dalnorel.model.models.SuggestResponse;
import com.dalnorel.model.models.UploadFileResponse;
import com.dalnorel.model.models.UploadGalleryImages;
import com.dalnorel.model.models.reports.ReportSuccess;
import com.dalnorel.model.models.shopreview.GetShopReviewResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface DalnoRelService {

    //Login
    @POST("login")
    Call <LoginResponse> login(@Header("Api-Key") String apiKey, @Body Map<String, String> requestLogin);

    /**
     * Sign-up, like login, posts the field map as the body; the key names in that map are chosen
     * by the caller and are not fixed here.
     */
    @POST("signup")
    Call <SignUpResponse> signUp(@Header("Api-Key") String apiKey, @Body Map<String, String> requestSignUp);

    /**
     * Both the user id and the one-time code travel in the URL path, URL-encoded by Retrofit, so a
     * value holding '/' or '?' is escaped rather than splitting the path.
     */
    @GET("validateotp/{userid}/{otp}")
    Call <OtpResponse> validateOtp(@Header("Api-Key") String apiKey, @Path("userid") String userId,
                                   @Path("otp") String otp);

    @GET("getstates/{country_id}")
    Call <StateResponse> getStates(@Header("Api-Key") String apiKey, @Path("country_id") String countryID);

    @GET("getusershopreview/{user_id}/{shop_id}")
    Call <ReviewResponse> getUserReview(@Header("Api-Key") String apiKey, @Path("user_id") String userId,
                                        @Path("shop_id") String shopId);

    @GET("getorderstatus")
    Call <OrderStatusResponse> getOrderStatus(@Header("Api-Key") String apiKey);

    /**
     * This call and getProjectDetails send no Api-Key header, unlike the rest of the interface.
     */
    @GET("users/{user}/repos")
    Call <List <Project>> getProjectList(@Path("user") String user);

    /**
     * The leading slash makes Retrofit resolve this path against the root of the base URL's host
     * and drop any path the base URL carries, whereas the other endpoints are appended to the base
     * URL's path.
     */
    @GET("/repos/{user}/{reponame}")
    Call <Project> getProjectDetails(@Path("user") String user, @Path("reponame") String reponame);

    @POST("saveshopreview")
    Call <SaveReviewResponse> saveReview(@Header("Api-Key") String apiKey,
                                         @Body Map <String, String> requestReview);

    @GET("getmeasurementsbyuser/{user_id}")
    Call <MeasurementListResponse> getmeasurementsbyuser(@Header("Api-Key") String apiKey,
                                                         @Path("user_id") String user_id);

    /**
     * Shops near a map location are fetched with POST, so the location parameters ride in the map
     * body rather than in the query string.
     */
    @POST("getshopsbymaploc")
    Call <ShopListResponse> getShopList(@Header("Api-Key") String apiKey,
                                        @Body Map <String, String> requestShopList);

    @GET("getcustomerlist/{shop_id}")
    Call <CustomerList> getCustomerList(@Header("Api-Key") String apiKey, @Path("shop_id") String shopId);

    @GET("getdressmeasurements/{dress_id}")
    Call <NewMeasurementResponse> getDressMeasurements(@Header("Api-Key") String apiKey,
                                                       @Path("dress_id") String dress_id);

    @GET("getshopreviews/{shop_id}")
    Call <GetShopReviewResponse> getShopReview(@Header("Api-Key") String apiKey,
                                               @Path("shop_id") String shopId);

    /**
     * The folder id fills the folder_id segment. getGalleryShopImages calls
     * the same endpoint with the same argument.
     */
    @GET("getgalleryimages/{folder_id}")
    Call <GallerySuccess> getGalleryImages(@Header("Api-Key") String apiKey,
                                           @Path("folder_id") String folderId);


    @POST("updategalleryimage")
    Call <GalleryUpdate> updateGalleryImage(@Header("Api-Key") String apiKey, @Body Map <String, String> galleryImageUpdate);

    @POST("addgalleryimage")
    Call <UploadGalleryImages> addgalleryimage(@Header("Api-Key") String apiKey, @Body Map <String, String> UloadImage);

    @POST("savecustomer")
    Call <CustomerResponse> saveCustomer(@Header("Api-Key") String apiKey,
                                         @Body Map <String, String> requestAddCustomer);

    @POST("saveshop")
    Call <ShopResponse> addShop(@Header("Api-Key") String apiKey,
                                @Body Map <String, String> requestAddShop);

    @GET("getfavotitegalleryimages/{user_id}")
    Call <GallerySuccess> getFavoriteGalleryImages(@Header("Api-Key") String apiKey,
                                                   @Path("user_id") String user_id);

    @GET("getdressitems/{gender_id}")
    Call <GetDressesResponse> getDressItems(@Header("Api-Key") String apiKey,
                                            @Path("gender_id") String gender_id);

    @GET("getcustomer/{customer_id}")
    Call <CustomerDetailResponse> getCustomer(@Header("Api-Key") String apiKey,
                                              @Path("customer_id") String customer_id);

    /**
     * addShop, deleteImage and editShop all post to saveshop. addShop sends a string map and the
     * other two send a caller-built RequestBody, so what the request asks for depends entirely on
     * the body contents.
     */
    @POST("saveshop")
    Call <ShopResponse> deleteImage(@Header("Api-Key") String apiKey,
                                    @Body RequestBody body);

    @GET("getshop/{shop_id}")
    Call <GetShopResponse> getShop(@Header("Api-Key") String apiKey,
                                   @Path("shop_id") String shopId);

    /**
     * saveNewItem, updateOrderStatus, updateOrder and deleteOrder each send the same POST to
     * updateorder with a raw RequestBody; given the same body they produce identical requests, so
     * the body the caller builds decides the change.
     */
    @POST("updateorder")
    Call <NewOrderResponse> saveNewItem(@Header("Api-Key") String apiKey,
                                        @Body RequestBody body);

    @POST("saveshop")
    Call <ShopResponse> editShop(@Header("Api-Key") String apiKey,
                                 @Body RequestBody body);

    @POST("updateorder")
    Call <NewOrderResponse> updateOrderStatus(@Header("Api-Key") String apiKey, @Body RequestBody body);

    @GET("getfolders/{user_id}")
    Call <GetFolder> getFolderList(@Header("Api-Key") String apiKey, @Path("user_id") String user_id);

    @POST("createfolder")
    Call <GalleryFolderCreate> createGalleryFolder(@Header("Api-Key") String apiKey,
                                                   @Body Map <String, String> gallaryCreateFolder);

    @POST("updatefolder")
    Call <GalleryFolderCreate> updatefolder(@Header("Api-Key") String apiKey,
                                            @Body Map <String, String> galleryUpdateFolder);

    @GET("getgalleryimages/{folder_id}")
    Call <GallerySuccess> getGalleryShopImages(@Header("Api-Key") String apiKey,
                                               @Path("folder_id") String folderId);

    @GET("getcustomerorderlist/{user_id}")
    Call <OrderListResponse> getOrderList(@Header("Api-Key") String apiKey, @Path("user_id") String user_id);

    @GET("getorder/{order_id}")
    Call <DetailOrderResponse> getOrderDetail(@Header("Api-Key") String apiKey, @Path("order_id") String orderId);

    @POST("updateorder")
    Call <NewOrderResponse> updateOrder(@Header("Api-Key") String apiKey,
                                        @Body RequestBody body);

    @POST("updateorder")
    Call <NewOrderResponse> deleteOrder(@Header("Api-Key") String apiKey,
                                        @Body RequestBody body);

    /**
     * The multipart part carries its own form field name, file name and content type, set by
     * whoever builds it; the method adds only the Api-Key header and the multipart framing.
     */
    @Multipart
    @POST("uploadfile")
    Call <UploadFileResponse> uploadFile(@Header("Api-Key") String apiKey, @Part MultipartBody.Part filePart);

    @GET("getreports/{user_id}")
    Call <ReportSuccess> getReports(@Header("Api-Key") String apiKey, @Path("user_id") String userId);

    /**
     * New orders go to saveneworder, while later changes to an order go through the updateorder
     * methods.
     */
    @POST("saveneworder")
    Call <NewOrderResponse> saveOrder(@Header("Api-Key") String apiKey,
                                      @Body RequestBody body);

    @POST("addorderpayment")
    Call <PaymentResponse> addOrderPayment(@Header("Api-Key") String apiKey, @Body Map <String, String> paymentData);

    @POST("suggest")
    Call <SuggestResponse> suggest(@Header("Api-Key") String apiKey, @Body Map <String, String> suggestData);

    @GET("getshops/{user_id}")
    Call <GetShopsResponse> getShops(@Header("Api-Key") String apiKey, @Path("user_id") String userId);

    /**
     * The faq type id is a string placed in the path, so callers convert any numeric id
     * themselves.
     */
    @GET("getfaqs/{faq_type_id}")
    Call <FaqResponse> getFaqs(@Header("Api-Key") String apiKey, @Path("faq_type_id") String id);
}
