package com.evrevo.apps.railway_enquiry.retrofit;

import b.b.f;
import b.b.s;
import b.b.t;

import com.google.a.i;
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
 * One interface serves several hosts. Each RetrofitClient getter binds it to a different base URL,
 * so only the methods whose paths match that host's API are meaningful on a given instance.
 */
public interface AllService {

    //Train live status
    @f(a = "livetrainstatus/apikey/YOUR_API_KEY/trainno/{train_no}/dateofjourny/{date}/")
    b.b_2<TrainLiveStatus> getLiveTrainData(@s(a = "train_no") String train_no,
                                          @s(a = "date") String date);

    //PNR Status
    @f(a = "pnrstatus/apikey/YOUR_API_KEY/pnr/{pnr_no}/")
    b.b_2<PnrModel> getPnrData(@s(a = "pnr_no") String pnr);

    //Train Route
    @f(a = "trainroute/apikey/YOUR_API_KEY/trainno/{train_no}/")
    b.b_2<RouteModel> getTrainRouteData(@s(a = "train_no") String train_no);

    //Train Arrivals At Station
    @f(a = "/api/v1/trainarrivalsatstation/apikey/YOUR_API_KEY/station/{station_code}/hours/{hours}/")
    b.b_2<TrainArrivalsModel> getTrainArrivals(@s(a = "station_code") String station_code,
                                                 @s(a = "hours") String hours);

    //Train Fare Enquiry
    @f(a = "trainfare/apikey/YOUR_API_KEY/trainno/{train_no}/dateofjourny/{date}/source/{src_station_name}/destination/{dest_station_name}/age/{age}/quota/{quota}/")
    b.b_2<TrainFare> getTrainFareEnquiryData(@s(a = "train_no") String train_no,
                                                 @s(a = "date") String date,
                                                 @s(a = "src_station_name") String src_station_name,
                                                 @s(a = "dest_station_name") String dest_station_name,
                                                 @s(a = "age") String age,
                                                 @s(a = "quota") String quota);

    //Seat Availability
    @f(a = "seatavailable/apikey/YOUR_API_KEY/trainno/{train_no}/dateofjourny/{date_of_journey}/source/{src_station_name}/destination/{dest_station_name}/classcode/{class_code}/quota/{quota}/")
    b.b_2<SeatAvailabilityModel> getTrainSeatAvailabilityData(@s(a = "train_no") String train_no,
                                                                  @s(a = "date_of_journey") String date_of_journey,
                                                                  @s(a = "src_station_name") String src_station_name,
                                                                  @s(a = "dest_station_name") String dest_station_name,
                                                                  @s(a = "class_code") String class_code,
                                                                  @s(a = "quota") String quota);

    //Trains Between Station
    @f(a = "trainsbetweenstations/apikey/YOUR_API_KEY/date/{date}/source/{source_code}/destination/{dest_code}/")
    b.b_2<TrainBetweenModel> getTrainsBetweenStation(@s(a = "source_code") String source_code,
                                                        @s(a = "dest_code") String dest_code,
                                                        @s(a = "date") String date);

    //Train Cancellation List
    @f(a = "cancelledtrains/apikey/YOUR_API_KEY/date/{date}/")
    b.b_2<CancelledTrainModel> getCancelledTrains(@s(a = "date") String date);


    //Train Rescheduled List
    @f(a = "rescheduledtrains/apikey/YOUR_API_KEY/date/{date}/")
    b.b_2<RescheduledTrainsModel> getRescheduledTrains(@s(a = "date") String date);


    /**
     * The key is fixed inside the path string, so only train_no varies per call. A leading slash
     * makes it resolve from the host root.
     */
    @f(a = "/services/train/{train_no}?key=YOUR_ROUTE_API_KEY")
    b.b_2<AlternateTrainRouteModel> getTrainRouteAlternate(@s(a = "train_no") String train_no);

    /**
     * The trailing "?" is left in the path. Values annotated with t are supplied separately for
     * sourceStation, destinationStation, hours and email.
     */
    @f(a = "/api/stations/livestationstatus?")
    b.b_2<AlternateTrainArrivalModel> getTrainArrivalsAlternate(@t(a = "sourceStation") String src_code, @t(a = "destinationStation") String dest_code,
                                                              @t(a = "hours") String hours, @t(a = "email") String email);

    /**
     * The query part after train_no, including int=1 and refresh=false, is constant for every
     * call.
     */
    @f(a = "/services/ntes-running-status/{train_no}?key=YOUR_STATUS_API_KEY&int=1&refresh=false")
    b.b_2<AlternateLiveTrainStatusModel> getTrainStatusAlternate(@s(a = "train_no") String train_no);

    @f(a = "/api/trains/cancelledtrains")
    b.b_2<AlternateCancelledTrainModel> getCancelledTrainsAlternate(@t(a = "doj") String date, @t(a = "email") String email);

    @f(a = "/api/trains/rescheduledtrains")
    b.b_2<AlternateRescheduleTrainModel> getRescheduledTrainsAlternate(@t(a = "doj") String date, @t(a = "email") String email);

    /**
     * The result is returned as the untyped i rather than a model class, so callers must pick
     * fields out themselves.
     */
    @f(a = "/services/predictPnr?")
    b.b_2<i> getPnrDataAlternate(@t(a = "pnr") String pnr, @t(a = "key") String key);

    /**
     * src and destn are substituted into the path, while key, class and quota are passed as
     * separate values.
     */
    @f(a = "/services/trains/{src}/{destn}?")
    b.b_2<i> getTrainsBtwAvailabilityDataAlternate(@s(a = "src") String src, @s(a = "destn") String dest, @t(a = "key") String Key, @t(a = "class") String cl, @t(a = "quota") String quota);

    /**
     * Unlike its neighbours, this path has no leading slash, so it resolves relative to the base
     * URL's path.
     */
    @f(a = "services/cached-avl-one-train?")
    b.b_2<i> getTrainSeatAvailabilityDataAlternate(@t(a = "tcode") String tcode, @t(a = "ocode") String ocode, @t(a = "dcode") String dcode,
                                                 @t(a = "class") String cl, @t(a = "quota") String quota, @t(a = "date") String date, @t(a = "days") String days, @t(a = "key") String Key);

    @f(a = "/services/fare?")
    b.b_2<i> getTrainFareEnquiryDataAlternate(@t(a = "key") String key, @t(a = "origin") String origin, @t(a = "dest") String dest,
                                            @t(a = "tcode") String tcode, @t(a = "age_group") String age_group, @t(a = "percentage_booked") String percentage_booked);

    /**
     * Takes no arguments and fetches a fixed static file. TrainsGsonConverterFactory exists to
     * wrap a top-level list response like this one in an object.
     */
    @f(a = "/static/pnrApp/js/trains.json")
    b.b_2<i> getTrainList();

    @f(a = "/static/pnrApp/js/stations.json")
    b.b_2<i> getStationList();

}
