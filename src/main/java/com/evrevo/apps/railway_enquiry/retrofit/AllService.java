/*
 * Declares the HTTP GET endpoints that Retrofit turns into requests; each method returns an
 * unstarted Call whose body is parsed by whatever converter the creating RetrofitClient method
 * installed. Path-annotated arguments fill the matching {placeholder} by name, not by position, so
 * getTrainsBetweenStation can take source, destination and date while its template puts date
 * first. Query-annotated arguments are appended as name=value pairs in parameter order. The
 * non-Alternate methods return typed models, while several Alternate methods and both list fetches
 * return a raw JsonElement.
 */
package com.evrevo.apps.railway_enquiry.retrofit;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.google.gson.JsonElement;
import com.evrevo.apps.railway_enquiry.model.cancelled_train.CancelledTrainModel;
import com.evrevo.apps.railway_enquiry.model.cancelled_train_alternate.AlternateCancelledTrainModel;
import com.evrevo.apps.railway_enquiry.model.pnr_model.PnrModel;
import com.evrevo.apps.railway_enquiry.model.reschedule_model.RescheduledTrainsModel;
import com.evrevo.apps.railway_enquiry.model.resh_model_alternate.AlternateRescheduleTrainModel;
import com.evrevo.apps.railway_enquiry.model.seat_availability.SeatAvailabilityModel;
import com.evrevo.apps.railway_enquiry.model.train_arrival_alternate.AlternateTrainArrivalModel;
import com.evrevo.apps.railway_enquiry.model.train_arrivals_model.TrainArrivalsModel;
import com.evrevo.apps.railway_enquiry.model.train_between_station.TrainBetweenModel;
import com.evrevo.apps.railway_enquiry.model.train_fare.TrainFare;
import com.evrevo.apps.railway_enquiry.model.train_live_status.TrainLiveStatus;
import com.evrevo.apps.railway_enquiry.model.train_live_status_alternate.AlternateLiveTrainStatusModel;
import com.evrevo.apps.railway_enquiry.model.train_route.RouteModel;
import com.evrevo.apps.railway_enquiry.model.train_route_alternate.AlternateTrainRouteModel;

/**
 * The host comes from the base URL of the Retrofit instance that created the implementation.
 * Templates without a leading slash resolve beneath the base path, and those with one resolve
 * against the host root. With a base whose path is /api/v1/, pnrstatus/... resolves to
 * /api/v1/pnrstatus/..., and /api/v1/trainarrivalsatstation/... reaches the same prefix by
 * restating it from the root.
 */
public interface AllService {

    //Train live status
    @GET("livetrainstatus/apikey/YOUR_API_KEY/trainno/{train_no}/dateofjourny/{date}/")
    Call<TrainLiveStatus> getLiveTrainData(@Path("train_no") String train_no,
                                          @Path("date") String date);

    //PNR Status
    @GET("pnrstatus/apikey/YOUR_API_KEY/pnr/{pnr_no}/")
    Call<PnrModel> getPnrData(@Path("pnr_no") String pnr);

    //Train Route
    @GET("trainroute/apikey/YOUR_API_KEY/trainno/{train_no}/")
    Call<RouteModel> getTrainRouteData(@Path("train_no") String train_no);

    //Train Arrivals At Station
    @GET("/api/v1/trainarrivalsatstation/apikey/YOUR_API_KEY/station/{station_code}/hours/{hours}/")
    Call<TrainArrivalsModel> getTrainArrivals(@Path("station_code") String station_code,
                                                 @Path("hours") String hours);

    //Train Fare Enquiry
    @GET("trainfare/apikey/YOUR_API_KEY/trainno/{train_no}/dateofjourny/{date}/source/{src_station_name}/destination/{dest_station_name}/age/{age}/quota/{quota}/")
    Call<TrainFare> getTrainFareEnquiryData(@Path("train_no") String train_no,
                                                 @Path("date") String date,
                                                 @Path("src_station_name") String src_station_name,
                                                 @Path("dest_station_name") String dest_station_name,
                                                 @Path("age") String age,
                                                 @Path("quota") String quota);

    //Seat Availability
    @GET("seatavailable/apikey/YOUR_API_KEY/trainno/{train_no}/dateofjourny/{date_of_journey}/source/{src_station_name}/destination/{dest_station_name}/classcode/{class_code}/quota/{quota}/")
    Call<SeatAvailabilityModel> getTrainSeatAvailabilityData(@Path("train_no") String train_no,
                                                                  @Path("date_of_journey") String date_of_journey,
                                                                  @Path("src_station_name") String src_station_name,
                                                                  @Path("dest_station_name") String dest_station_name,
                                                                  @Path("class_code") String class_code,
                                                                  @Path("quota") String quota);

    //Trains Between Station
    @GET("trainsbetweenstations/apikey/YOUR_API_KEY/date/{date}/source/{source_code}/destination/{dest_code}/")
    Call<TrainBetweenModel> getTrainsBetweenStation(@Path("source_code") String source_code,
                                                        @Path("dest_code") String dest_code,
                                                        @Path("date") String date);

    //Train Cancellation List
    @GET("cancelledtrains/apikey/YOUR_API_KEY/date/{date}/")
    Call<CancelledTrainModel> getCancelledTrains(@Path("date") String date);


    //Train Rescheduled List
    @GET("rescheduledtrains/apikey/YOUR_API_KEY/date/{date}/")
    Call<RescheduledTrainsModel> getRescheduledTrains(@Path("date") String date);


    /**
     * The query string is fixed inside the template, so only train_no varies. Retrofit accepts a
     * literal query in the relative URL as long as that query holds no {placeholder}.
     */
    @GET("/services/train/{train_no}?key=YOUR_ROUTE_API_KEY")
    Call<AlternateTrainRouteModel> getTrainRouteAlternate(@Path("train_no") String train_no);

    /**
     * The trailing "?" is left in the path. Values annotated with Query are supplied separately for
     * sourceStation, destinationStation, hours and email.
     */
    @GET("/api/stations/livestationstatus?")
    Call<AlternateTrainArrivalModel> getTrainArrivalsAlternate(@Query("sourceStation") String src_code, @Query("destinationStation") String dest_code,
                                                              @Query("hours") String hours, @Query("email") String email);

    /**
     * As with the route lookup above, the key, int=1 and refresh=false are sent on every call, and
     * only the train number in the path changes.
     */
    @GET("/services/ntes-running-status/{train_no}?key=YOUR_STATUS_API_KEY&int=1&refresh=false")
    Call<AlternateLiveTrainStatusModel> getTrainStatusAlternate(@Path("train_no") String train_no);

    /**
     * Retrofit omits a Query parameter whose argument is null, so passing a null email sends only
     * doj.
     */
    @GET("/api/trains/cancelledtrains")
    Call<AlternateCancelledTrainModel> getCancelledTrainsAlternate(@Query("doj") String date, @Query("email") String email);

    /**
     * Has the same shape as the cancelled-trains lookup above: a root-relative path with doj and
     * email added as query parameters.
     */
    @GET("/api/trains/rescheduledtrains")
    Call<AlternateRescheduleTrainModel> getRescheduledTrainsAlternate(@Query("doj") String date, @Query("email") String email);

    /**
     * The result is returned as the untyped JsonElement rather than a model class, so callers must pick
     * fields out themselves.
     */
    @GET("/services/predictPnr?")
    Call<JsonElement> getPnrDataAlternate(@Query("pnr") String pnr, @Query("key") String key);

    /**
     * Mixes both binding styles: src and destn become path segments, while key, class and quota
     * are appended as query parameters.
     */
    @GET("/services/trains/{src}/{destn}?")
    Call<JsonElement> getTrainsBtwAvailabilityDataAlternate(@Path("src") String src, @Path("destn") String dest, @Query("key") String Key, @Query("class") String cl, @Query("quota") String quota);

    /**
     * Unlike its neighbours, this template has no leading slash, so it resolves beneath the base
     * URL's path rather than the host root. The eight query values are appended in declaration
     * order, tcode first and key last.
     */
    @GET("services/cached-avl-one-train?")
    Call<JsonElement> getTrainSeatAvailabilityDataAlternate(@Query("tcode") String tcode, @Query("ocode") String ocode, @Query("dcode") String dcode,
                                                 @Query("class") String cl, @Query("quota") String quota, @Query("date") String date, @Query("days") String days, @Query("key") String Key);

    /**
     * Every input, including the key, travels in the query string, as in
     * ?key=K&origin=O&dest=D&tcode=T&age_group=A&percentage_booked=P.
     */
    @GET("/services/fare?")
    Call<JsonElement> getTrainFareEnquiryDataAlternate(@Query("key") String key, @Query("origin") String origin, @Query("dest") String dest,
                                            @Query("tcode") String tcode, @Query("age_group") String age_group, @Query("percentage_booked") String percentage_booked);

    /**
     * Takes no arguments and fetches a fixed JSON file from the host root, and the JsonElement
     * holds the whole document as served.
     */
    @GET("/static/pnrApp/js/trains.json")
    Call<JsonElement> getTrainList();

    /**
     * Fetches a fixed file in the same way as getTrainList, here the station list.
     */
    @GET("/static/pnrApp/js/stations.json")
    Call<JsonElement> getStationList();

}
