/*
 * Sends two requests through RetrofitClient's shared instance to an HttpServer on a local port,
 * then checks the path and query each service sends and how each converter reshapes the JSON. The
 * @Before method starts the server and points railway.api.url at it. The @After method puts back
 * the property's earlier value, or clears it, and stops the server. Each test sets body before
 * calling, because the handler answers with whatever body holds and records the request URI in
 * requested.
 */
package com.evrevo.apps.railway_enquiry.retrofit;

import static org.junit.Assert.assertEquals;

import com.evrevo.apps.railway_enquiry.model.cancelled_train_alternate.AlternateCancelledTrainModel;
import com.evrevo.apps.railway_enquiry.model.train_live_status_alternate.AlternateLiveTrainStatusModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * The two converters' rules, on answers a local server sends through RetrofitClient's shared
 * client; railway.api.url sends each host's request there with its path and query.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitClientTest {
    /**
     * Read when JUnit builds the instance, which happens once per test and before startServer
     * overwrites the property, so stopServer can restore it.
     */
    private final String before = System.getProperty("railway.api.url");
    private HttpServer server;
    private String body;
    private String requested;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the operating system choose a free port, which is read back to build the
        // property value.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requested = exchange.getRequestURI().toString();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The content length is the UTF-8 byte count, not the character count, so non-ASCII
            // text in body would still be sent in full.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("railway.api.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        if (before == null) {
            System.clearProperty("railway.api.url");
        } else {
            System.setProperty("railway.api.url", before);
        }
        server.stop(0);
    }

    @Test
    public void keyRewritingRenamesFirstStationsAndEveryClass() throws Exception {
        // The body has two "stations" keys. The schedule's comes first in the text and reads back
        // through getStation(), while the one under rakes still reads through getStations(). The
        // "class" key reads back through getClasses().
        body = "{\"message\":\"OK\",\"trainSchedule\":{\"stations\":[{\"stnCode\":\"NDLS\"},{\"stnCode\":\"BCT\"}]},"
                + "\"rakes\":[{\"startDate\":\"5 Jan 2024\",\"stations\":[{\"scode\":\"NDLS\"}]}],"
                + "\"train_detail\":{\"class\":\"SL:3A\"}}";

        AlternateLiveTrainStatusModel status = RetrofitClient.getInstance().getNamniartService()
                .getTrainStatusAlternate("12951").execute().body();

        // The service adds its key and the int and refresh flags to the query itself; the caller
        // passes only the train number.
        assertEquals("/services/ntes-running-status/12951?key=YOUR_STATUS_API_KEY&int=1&refresh=false", requested);
        assertEquals(2, status.getTrainSchedule().getStation().length);
        assertEquals("BCT", status.getTrainSchedule().getStation()[1].getStnCode());
        assertEquals("NDLS", status.getRakes()[0].getStations()[0].getScode());
        assertEquals("SL:3A", status.getTrain_detail().getClasses());
    }

    @Test
    public void confirmTktBareArrayIsWrappedAsTrains() throws Exception {
        // The answer is a bare JSON array with no wrapping object.
        body = "[{\"TrainNo\":\"12951\",\"TrainName\":\"Rajdhani\",\"Source\":\"NDLS\",\"Destination\":\"BCT\"}]";

        AlternateCancelledTrainModel model = RetrofitClient.getInstance().getConfirmTktService()
                .getCancelledTrainsAlternate("05-01-2024", "YOUR_API_KEY").execute().body();

        assertEquals("/api/trains/cancelledtrains?doj=05-01-2024&email=YOUR_API_KEY", requested);
        // The body carries no response code, so "OK" and the trains list come from the converter
        // wrapping the array.
        assertEquals("OK", model.getResponseCode());
        assertEquals(1, model.getTrains().size());
        assertEquals("12951", model.getTrains().get(0).getTrainNo());
        assertEquals("BCT", model.getTrains().get(0).getDestination());
    }
}
