/*
 * Exercises each DAO reachable from AppDatabase, and each test follows one pattern. Two rows are
 * inserted and one is looked up by its key. The test checks that listing puts the row inserted
 * last first, then deletes that row and checks its lookup now gives null. Entities are filled by
 * what each feature stores, not by their field names: for example, Pnr rows carry train numbers
 * and LiveTrain rows carry PNR numbers. The last test also stores a Gson-parsed RouteModel in
 * RecentTrainRouteData and reads it back.
 */
package com.evrevo.apps.railway_enquiry.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evrevo.apps.railway_enquiry.appdata.AppController;
import com.evrevo.apps.railway_enquiry.model.train_route.RouteModel;
import com.evrevo.apps.railway_enquiry.room.db.AppDatabase;
import com.evrevo.apps.railway_enquiry.room.entity.LiveTrain;
import com.evrevo.apps.railway_enquiry.room.entity.Pnr;
import com.evrevo.apps.railway_enquiry.room.entity.RecentTrainBetweenData;
import com.evrevo.apps.railway_enquiry.room.entity.RecentTrainRoute;
import com.evrevo.apps.railway_enquiry.room.entity.RecentTrainRouteData;
import com.evrevo.apps.railway_enquiry.room.entity.TrainArrival;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Each DAO implementation through AppController.getDatabase(), under the accessor each feature
 * calls: insert, find, newest first, delete. Every call opens MainDB.db afresh, as the app does.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /**
     * No handle is kept between calls; each step asks AppController again.
     */
    private static AppDatabase db() {
        return AppController.getInstance().getDatabase();
    }

    @Test
    public void liveTrainHistoryInPnrTable() {
        // In this layout, pnr holds the train number, sourceStation the train name and destStation
        // a date string.
        for (String trainNo : new String[]{"12951", "12301"}) {
            Pnr pnr = new Pnr();
            pnr.pnr = trainNo;
            pnr.sourceStation = "Rajdhani";
            pnr.destStation = "20240105";
            db().pnrDao().insert(pnr);
        }
        assertEquals("20240105", db().pnrDao().findByPnr("12951").destStation);
        List<Pnr> all = db().pnrDao().getAll();
        // 12301 was inserted second, and getAll returns it first.
        assertEquals("12301", all.get(0).pnr);
        db().pnrDao().delete(all.get(0));
        // A key with no row gives null rather than throwing.
        assertNull(db().pnrDao().findByPnr("12301"));
        // Only the deleted row is gone; 12951 remains.
        assertEquals(1, db().pnrDao().getAll().size());
    }

    @Test
    public void pnrHistoryInLiveTrainTable() {
        // Here trainNo holds a PNR number, while trainName and date hold station codes.
        for (String pnrNo : new String[]{"1234567890", "2345678901"}) {
            LiveTrain saved = new LiveTrain();
            saved.trainNo = pnrNo;
            saved.trainName = "NDLS";
            saved.date = "BCT";
            db().liveTrainDao().insert(saved);
        }
        assertEquals("BCT", db().liveTrainDao().findByTrainNo("1234567890").date);
        List<LiveTrain> all = db().liveTrainDao().getAll();
        assertEquals("2345678901", all.get(0).trainNo);
        db().liveTrainDao().delete(all.get(0));
        assertNull(db().liveTrainDao().findByTrainNo("2345678901"));
    }

    @Test
    public void trainRouteHistoryInTrainArrivalTable() {
        for (String name : new String[]{"RAJDHANI EXP - 12951", "SHATABDI EXP - 12002"}) {
            TrainArrival arrival = new TrainArrival();
            // The last five characters of the suggestion text are the train number. For example,
            // "RAJDHANI EXP - 12951" gives "12951", while stationCode keeps the full text as the
            // lookup key.
            arrival.stationName = name.substring(name.length() - 5);
            arrival.stationCode = name;
            db().trainArrivalDao().insertTrainArrival(arrival);
        }
        assertEquals("12951", db().trainArrivalDao().getTrainArrivalByStationCode("RAJDHANI EXP - 12951").stationName);
        // TrainRouteActivity looks up with no name when no suggestion was picked.
        assertNull(db().trainArrivalDao().getTrainArrivalByStationCode(null));
        List<TrainArrival> all = db().trainArrivalDao().getAllTrainArrivals();
        // 12002 was inserted last, so it is listed first.
        assertEquals("12002", all.get(0).stationName);
        db().trainArrivalDao().deleteTrainArrival(all.get(0));
        assertEquals(1, db().trainArrivalDao().getAllTrainArrivals().size());
    }

    @Test
    public void stationPairHistoryReadsBackNamesAndCodes() {
        // The names go first, the codes after; the key is the two codes.
        db().recentTrainBetweenDataDao().insert(new RecentTrainBetweenData("New Delhi", "Mumbai Central", "NDLS", "BCT"));
        db().recentTrainBetweenDataDao().insert(new RecentTrainBetweenData("Chennai Central", "Bengaluru", "MAS", "SBC"));
        // The key is station one's code followed by station two's, so New Delhi to Mumbai Central
        // is "NDLSBCT" and the other pair is "MASSBC".
        RecentTrainBetweenData found = db().recentTrainBetweenDataDao().findByRouteKey("NDLSBCT");
        assertEquals("NDLS", found.stationOneCode);
        assertEquals("New Delhi", found.stationOneName);
        assertEquals("Mumbai Central", found.stationTwoName);
        List<RecentTrainBetweenData> all = db().recentTrainBetweenDataDao().getAll();
        // The Chennai pair was inserted second and is listed first.
        assertEquals("SBC", all.get(0).stationTwoCode);
        db().recentTrainBetweenDataDao().delete(all.get(0));
        assertNull(db().recentTrainBetweenDataDao().findByRouteKey("MASSBC"));
    }

    @Test
    public void arrivalStationsAndCachedRoutesInRouteDao() {
        // trainNum holds a station code and trainNumName its label. The same routeDao also stores
        // RecentTrainRouteData through another insert overload.
        for (String code : new String[]{"NDLS", "BCT"}) {
            RecentTrainRoute route = new RecentTrainRoute();
            route.trainNum = code;
            route.trainNumName = code + " station";
            db().routeDao().insert(route);
        }
        assertEquals("NDLS station", db().routeDao().findTrainStation("NDLS").trainNumName);
        List<RecentTrainRoute> all = db().routeDao().getAllTrainStations();
        assertEquals("BCT", all.get(0).trainNum);
        db().routeDao().delete(all.get(0));
        assertNull(db().routeDao().findTrainStation("BCT"));

        RecentTrainRouteData data = new RecentTrainRouteData();
        data.trainNum = "12951";
        // A nested model parsed with plain Gson, so reading it back checks the whole route list
        // comes through storage intact.
        data.routeModel = new Gson().fromJson("{\"ResponseCode\":\"200\",\"TrainRoute\":[{\"Code\":\"NDLS\"}]}", RouteModel.class);
        db().routeDao().insert(data);
        RecentTrainRouteData cached = db().routeDao().findStationInfo("12951");
        assertEquals("NDLS", cached.routeModel.getTrainRoute().get(0).getCode());
        // A model left unset on insert comes back null.
        assertNull(cached.alternateTrainModel);
    }
}
