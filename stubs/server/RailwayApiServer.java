// Stand-in for the four remote railway services the app calls (indianrailapi.com, www.trainman.in, www.namniart.in, api.confirmtkt.com): one local HTTP server computing its answers from stubs/server/timetable.json, the request and the clock.
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves, on 127.0.0.1, every path of AllService that the app calls. The app's RequestInterceptor
 * sends all four hosts to the URL in the system property railway.api.url, so requests are told
 * apart by path alone. Answers hold the keys the app reads: indianrailapi answers a ResponseCode,
 * "200" or an error code (the station arrivals only their list of trains), trainman and namniart
 * answers a message "OK" or another text (fare: success "false"; trains between an unknown station:
 * HTTP 404), confirmtkt answers bare arrays. Answers read through the app's key-rewriting
 * converter are sent with the keys it rewrites: "class", and the first "stations".
 */
public final class RailwayApiServer {

    /**
     * Two-digit 24-hour clock time, so 7:05 in the evening is written "19:05"; every time field
     * goes through time() or newDeparture with this pattern.
     */
    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    /**
     * Day-month-year with two-digit day and month; used for journey dates, availability keys and
     * rescheduled dates, and it is also the third pattern date() accepts.
     */
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    /**
     * DMY and HM joined by a space; only rescheduledAlternate's ScheduledDate uses it.
     */
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm");
    /** The live status rakes' start date, as LiveStatusActivity formats the requested date. */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.US);
    /**
     * date() tries these in order and keeps the first that parses.
     */
    private static final String[] DATE_FORMATS = {"yyyyMMdd", "yyyy-MM-dd", "dd-MM-yyyy"};
    /**
     * One Gson serializes every body; the LinkedHashMaps built by obj() and live() come out as
     * JSON objects with keys in insertion order, and Lists as arrays.
     */
    private static final Gson GSON = new Gson();
    /**
     * Null until the first successful start(); read and written only inside the synchronized
     * start().
     */
    private static String url;

    /** An answer with its HTTP status; the app gets a null body for any status but 200. */
    private record Reply(int status, Object body) {
    }

    /** Starts the server once, on a free port, and points the app at it. */
    public static synchronized String start() {
        // Only the first call builds a server; if building fails url stays null, so the next call
        // tries again from scratch.
        if (url == null) {
            try {
                // A relative path, so it resolves against the working directory; the one loaded
                // Timetable is captured by the handler and shared by every request.
                Timetable timetable = Timetable.load(Paths.get("stubs/server/timetable.json"));
                // Port 0 lets the system pick a free port, and a backlog of 0 means the system
                // default.
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                // One context on "/" receives every path, and answer() does all routing; with no
                // executor set, the JDK server runs handlers on its own dispatcher thread, one
                // request at a time.
                server.createContext("/", exchange -> respond(timetable, exchange));
                // The server's thread takes its daemon state from the thread that starts it, so it
                // does not keep a finished test run or start command alive.
                Thread starter = new Thread(server::start);
                starter.setDaemon(true);
                starter.start();
                // Waits until server.start() has returned, which happens once it has spawned its
                // dispatcher thread, so the URL is published only for a running server.
                starter.join();
                // The base URL has no trailing slash and carries the port the system chose.
                url = "http://127.0.0.1:" + server.getAddress().getPort();
            } catch (IOException | InterruptedException e) {
                // An interrupt or bind failure reaches the caller unchecked, with url left null.
                throw new IllegalStateException("The stand-in railway server did not start", e);
            }
        }
        // Set on every call, as a test before may have cleared it.
        System.setProperty("railway.api.url", url);
        return url;
    }

    /**
     * For running the server alone: it prints the URL and then joins its own thread, which never
     * ends, so the process stays alive although the server thread is a daemon.
     */
    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    /**
     * Parses the path and query, computes the answer, then writes it as JSON with the matching
     * status.
     */
    private static void respond(Timetable timetable, HttpExchange exchange) throws IOException {
        // The clock is read per request, so changing railway.api.now between requests changes the
        // answers.
        Object answer = answer(timetable, exchange.getRequestURI().getPath(), query(exchange.getRequestURI().getRawQuery()), now());
        // Only Reply values carry a status other than 200; any other answer, including a body with
        // an error code inside, goes out as 200.
        Reply reply = answer instanceof Reply r ? r : new Reply(200, answer);
        byte[] body = GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // The length is the UTF-8 byte count, not the character count, which differs as soon as a
        // name has non-ASCII characters.
        exchange.sendResponseHeaders(reply.status(), body.length);
        // Closing the body stream ends the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The clock: the time the system property railway.api.now gives (yyyy-MM-ddTHH:mm) where it is set, else now. */
    private static LocalDateTime now() {
        String now = System.getProperty("railway.api.now");
        // ISO parsing, so the value needs the "T" between date and time; an unparsable value
        // throws DateTimeParseException out of respond.
        return now == null ? LocalDateTime.now() : LocalDateTime.parse(now);
    }

    /**
     * Splits on "&" and then at the first "=", so a value may itself hold "="; "a=1&b=x%3Dy&=z&c"
     * gives a=1 and b=x=y, while "=z" (empty name) and "c" (no "=") are dropped, and a repeated
     * name keeps its last value.
     */
    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                // URLDecoder also turns "+" into a space.
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    /**
     * Routes by path: indianrailapi paths first, then the three /services paths with path
     * segments, then exact paths; anything else is a 404.
     */
    private static Object answer(Timetable t, String path, Map<String, String> query, LocalDateTime now) {
        // The leading "/" yields an empty first element, so "/api/v1/pnrstatus/apikey/K/pnr/123"
        // splits into "", "api", "v1", "pnrstatus", "apikey", "K", "pnr", "123", and parts[3]
        // names the service; trailing empty segments are dropped by split.
        String[] parts = path.split("/");
        LocalDate today = now.toLocalDate();
        // The length check guarantees parts[3] exists before the switch reads it.
        if (path.startsWith("/api/v1/") && parts.length > 3) {
            // indianrailapi: /api/v1/<service>/apikey/<key>/<name>/<value>/...
            Map<String, String> params = new HashMap<>();
            // Pairs segments from index 4 on, so the example gives apikey=K and pnr=123; a
            // trailing name without a value is ignored, and the key value is never checked.
            for (int i = 4; i + 1 < parts.length; i += 2) {
                params.put(parts[i], parts[i + 1]);
            }
            // An unknown service breaks out and falls through to the later checks, which end in
            // the 404 default.
            switch (parts[3]) {
                case "livetrainstatus": return liveStatus(t, params.get("trainno"), date(params.get("dateofjourny")), now);
                case "pnrstatus": return pnr(t, params.get("pnr"), now);
                case "trainroute": return route(t, params.get("trainno"));
                case "trainarrivalsatstation": return arrivals(t, params.get("station"), params.get("hours"), now);
                case "trainfare": return fare(t, params);
                case "seatavailable": return seats(t, params, today);
                case "trainsbetweenstations": return between(t, params);
                case "cancelledtrains": return cancelled(t, date(params.get("date")));
                case "rescheduledtrains": return rescheduled(t, date(params.get("date")));
                default: break;
            }
        }
        // Exactly one segment after the prefix, so "/services/train/12345" gives the number in
        // parts[3].
        if (parts.length == 4 && path.startsWith("/services/train/")) {
            return routeAlternate(t, parts[3]);
        }
        if (parts.length == 4 && path.startsWith("/services/ntes-running-status/")) {
            return runningStatus(t, parts[3], now);
        }
        // Two segments after the prefix: from code in parts[3], to code in parts[4].
        if (parts.length == 5 && path.startsWith("/services/trains/")) {
            return betweenAlternate(t, parts[3], parts[4]);
        }
        // Only these exact paths use the query string; the others take their arguments from the
        // path.
        switch (path) {
            case "/services/cached-avl-one-train": return seatsAlternate(t, query, today);
            case "/services/fare": return fareAlternate(t, query);
            case "/api/stations/livestationstatus": return arrivalsAlternate(t, query, now);
            case "/api/trains/cancelledtrains": return cancelledAlternate(t, date(query.get("doj")));
            case "/api/trains/rescheduledtrains": return rescheduledAlternate(t, date(query.get("doj")));
            // Each station as "name - code", in timetable order.
            case "/static/pnrApp/js/stations.json": return obj("stations", t.stations.stream().map(s -> s.name + " - " + s.code).toList());
            // An unknown path is the only case here that answers HTTP 404 with a JSON error body.
            default: return new Reply(404, obj("error", "No such path: " + path));
        }
    }

    // ---- indianrailapi.com/api/v1 ----

    private static Object liveStatus(Timetable t, String number, LocalDate start, LocalDateTime now) {
        // An unknown train or an unparsable date gives 404; a known train with no run starting on
        // that date gives 204.
        Timetable.Train train = t.train(number);
        if (train == null || start == null) {
            return obj("ResponseCode", "404");
        }
        Timetable.Run run = t.run(train, start);
        if (run == null) {
            return obj("ResponseCode", "204");
        }
        List<Object> route = new ArrayList<>();
        // One entry per stop up to and including run.last().
        for (int i = 0; i <= run.last(); i++) {
            Map<String, Object> stop = obj("SerialNo", "" + (i + 1));
            // Twelve names are given, so live() drops its last two values, the expected departure
            // date and the day.
            stop.putAll(live(t, run, i, now, "StationCode", "StationName", "Distance", "ScheduleArrival", "ScheduleArrival_Date",
                    "ActualArrival", "ActualArrival_Date", "ScheduleDeparture", "ActualDeparture", "IsArrived", "IsDeparted", "LateInMinute"));
            route.add(stop);
        }
        // A negative current means the run has not started; position() handles that case, and
        // Math.max shows the first stop as CurrentStation then.
        int current = run.current(now);
        return obj("ResponseCode", "200", "StartDate", start.format(DAY), "CurrentPosition", position(t, run, current, now),
                "CurrentStation", route.get(Math.max(current, 0)), "TrainRoute", route);
    }

    /** A run's stop at the given time, under the given names for: code, name, km, scheduled arrival and its date, expected arrival and its date, scheduled and expected departure, arrived, departed, minutes late, expected departure date, day. */
    private static Map<String, Object> live(Timetable t, Timetable.Run run, int i, LocalDateTime now, String... names) {
        // Builds fourteen values in a fixed order and pairs names[k] with values[k]; fewer names
        // drop values from the end, more than fourteen would throw ArrayIndexOutOfBoundsException.
        Timetable.Stop stop = run.train.stops.get(i);
        // A null arrival prints "SRC" and a null departure "DSTN"; the expected arrival date is
        // the call time plus the delay, and the thirteenth value uses the call time at the last
        // stop and the scheduled departure elsewhere, each plus the delay.
        Object[] values = {stop.code, name(t, stop.code), "" + stop.km,
                time(run.scheduled(i, false), "SRC"), run.call(i).format(DAY), time(run.expected(i, false), "SRC"), run.call(i).plusMinutes(run.delay).format(DAY),
                time(run.scheduled(i, true), "DSTN"), time(run.expected(i, true), "DSTN"), "" + run.arrived(i, now), "" + run.departed(i, now), "" + run.delay,
                (i == run.last() ? run.call(i) : run.scheduled(i, true)).plusMinutes(run.delay).format(DAY), "" + stop.day};
        Map<String, Object> object = new LinkedHashMap<>();
        for (int k = 0; k < names.length; k++) {
            object.put(names[k], values[k]);
        }
        return object;
    }

    /**
     * Four cases, checked in order: not started, at the last stop, departed the current stop,
     * arrived there; a delay of 15 adds "15 min late", a delay of 0 adds "on time".
     */
    private static String position(Timetable t, Timetable.Run run, int current, LocalDateTime now) {
        String late = run.delay == 0 ? "on time" : run.delay + " min late";
        if (current < 0) {
            return "Yet to start from " + at(t, run, 0) + ", expected to depart at " + time(run.expected(0, true), "") + ", " + late;
        }
        // Checked before departed(), so the terminal stop always reads "Reached".
        if (current == run.last()) {
            return "Reached " + at(t, run, current) + " at " + time(run.expected(current, false), "") + ", " + late;
        }
        if (run.departed(current, now)) {
            return "Departed from " + at(t, run, current) + " at " + time(run.expected(current, true), "") + ", " + late;
        }
        return "Arrived at " + at(t, run, current) + " at " + time(run.expected(current, false), "") + ", " + late;
    }

    /**
     * For example "Name (CODE)", with the name looked up from the code.
     */
    private static String at(Timetable t, Timetable.Run run, int i) {
        String code = run.train.stops.get(i).code;
        return name(t, code) + " (" + code + ")";
    }

    private static Object pnr(Timetable t, String number, LocalDateTime now) {
        // An unknown PNR answers only its code key with 404.
        Timetable.Booking booking = t.booking(number);
        if (booking == null) {
            return obj("ResponceCode", "404");
        }
        Timetable.Train train = t.train(booking.train);
        LocalDate today = now.toLocalDate(), start = t.startOf(booking, today);
        // The departure is the scheduled departure at the boarding stop for the start date; it
        // gives DateOfJourny and the chart cut-off.
        LocalDateTime departure = new Timetable.Run(train, start, 0).scheduled(Timetable.stopIndex(train, booking.from), true);
        // Passenger k gets seat first + k, where first follows the seats t.booked counts; with 72
        // seats and first 71, four passengers get seats 71 and 72 confirmed and then WL 1 and WL
        // 2.
        int seats = train.seats.get(booking.cls), first = t.booked(train, booking.cls, start, booking, today) + 1;
        List<Object> passengers = new ArrayList<>();
        for (int k = 0; k < booking.passengers; k++) {
            int seat = first + k;
            // A confirmed seat reads "CNF/", the class's coach text, "1/" and the seat number; an
            // overflow reads "WL " and its place in the waiting list.
            String status = seat <= seats ? "CNF/" + t.classes.get(booking.cls).coach + "1/" + seat : "WL " + (seat - seats);
            // CurrentStatus is just "CNF" for a confirmed seat, otherwise the same waiting text.
            passengers.add(obj("SerialNo", "" + (k + 1), "BookingStatus", status, "CurrentStatus", seat <= seats ? "CNF" : status));
        }
        // The chart counts as prepared from four hours before departure: for a 10:00 departure,
        // "Chart Not Prepared" up to 06:00, "Chart Prepared" from then on.
        return obj("ResponceCode", "200", "TrainNo", train.number, "TrainName", train.name, "DateOfJourny", departure.format(DMY),
                "FromStation", place(t, booking.from), "ToStation", place(t, booking.to), "BoardingStation", place(t, booking.from), "ReservationUpTo", place(t, booking.to),
                "ClassType", booking.cls, "ChartPrepared", now.isBefore(departure.minusHours(4)) ? "Chart Not Prepared" : "Chart Prepared",
                "PassengersList", passengers);
    }

    /**
     * Days lists every weekday from Monday, Classes lists every class of the timetable with "Y"
     * only where the train has seats, and stops print "SRC" or "DSTN" for a missing arrival or
     * departure.
     */
    private static Object route(Timetable t, String number) {
        Timetable.Train train = t.train(number);
        if (train == null) {
            return obj("ResponseCode", "404");
        }
        List<Object> days = new ArrayList<>(), classes = new ArrayList<>(), stops = new ArrayList<>();
        for (DayOfWeek day : DayOfWeek.values()) {
            days.add(obj("DayCode", Timetable.day(day), "RunsOn", Timetable.runs(train, day) ? "Y" : "N"));
        }
        for (String cls : t.classes.keySet()) {
            classes.add(obj("Code", cls, "Available", train.seats.containsKey(cls) ? "Y" : "N"));
        }
        for (int i = 0; i < train.stops.size(); i++) {
            Timetable.Stop stop = train.stops.get(i);
            Timetable.Station station = t.station(stop.code);
            stops.add(obj("SerialNo", "" + (i + 1), "Code", stop.code, "FullName", station.name, "ScheduleArrival", or(stop.arr, "SRC"),
                    "ScheduleDeparture", or(stop.dep, "DSTN"), "Halt", halt(stop), "Distance", "" + stop.km, "Day", "" + stop.day,
                    "Latitude", station.lat, "Longitude", station.lng));
        }
        return obj("ResponseCode", "200", "Train", obj("Days", days, "Classes", classes), "TrainRoute", stops);
    }

    /**
     * A missing or non-numeric hours value becomes 0 through number(); the same delay text fills
     * both delay fields.
     */
    private static Object arrivals(Timetable t, String code, String hours, LocalDateTime now) {
        List<Object> trains = new ArrayList<>();
        for (Timetable.Call call : t.callsWithin(code, number(hours), now)) {
            Timetable.Run run = call.run();
            int i = call.stop();
            // A delay of 75 minutes reads "01:15"; no delay reads "RIGHT TIME".
            String late = run.delay == 0 ? "RIGHT TIME" : hhmm(run.delay);
            trains.add(obj("Number", run.train.number, "Name", run.train.name, "ScheduleArrival", time(run.scheduled(i, false), "SRC"),
                    "ScheduleDeparture", time(run.scheduled(i, true), "DSTN"), "ActualArrival", time(run.expected(i, false), "SRC"),
                    "ActualDeparture", time(run.expected(i, true), "DSTN"), "DelayArrival", late, "DelayDeparture", late));
        }
        return obj("Trains", trains);
    }

    /**
     * 404 when the train is unknown, the stations are missing or out of order, or the age key is
     * not in t.ages.
     */
    private static Object fare(Timetable t, Map<String, String> params) {
        Timetable.Train train = t.train(params.get("trainno"));
        int[] leg = train == null ? null : leg(train, params.get("source"), params.get("destination"));
        Double age = t.ages.get(params.get("age"));
        if (leg == null || age == null) {
            return obj("ResponseCode", "404");
        }
        String quota = params.get("quota");
        // Distances are cumulative from the origin, so stops at 120 and 450 km give a 330 km leg.
        int km = train.stops.get(leg[1]).km - train.stops.get(leg[0]).km;
        List<Object> fares = new ArrayList<>();
        for (String cls : train.seats.keySet()) {
            // The tatkal factor multiplies the age factor only for quota "TQ"; any other quota, or
            // none, uses the age factor alone, and the quota is echoed back as given.
            fares.add(obj("Code", cls, "Fare", "" + t.fare(cls, km, age * ("TQ".equals(quota) ? t.tatkal : 1))));
        }
        return obj("ResponseCode", "200", "Quota", obj("Code", quota), "Fare", fares);
    }

    /**
     * Bad train, leg or date gives 404 before the class is checked; a class the train has no seats
     * in gives 204.
     */
    private static Object seats(Timetable t, Map<String, String> params, LocalDate today) {
        Timetable.Train train = t.train(params.get("trainno"));
        int[] leg = train == null ? null : leg(train, params.get("source"), params.get("destination"));
        LocalDate journey = date(params.get("dateofjourny"));
        String cls = params.get("classcode");
        if (leg == null || journey == null) {
            return obj("ResponseCode", "404");
        }
        if (!train.seats.containsKey(cls)) {
            return obj("ResponseCode", "204");
        }
        List<Object> days = new ArrayList<>();
        // Six consecutive dates starting at the journey date.
        for (int k = 0; k < 6; k++) {
            days.add(obj("Date", journey.plusDays(k).format(DMY), "Status", t.availability(train, leg[0], cls, journey.plusDays(k), today)));
        }
        return obj("ResponseCode", "200", "Availabile", days);
    }

    /**
     * Finds every train that calls at the source before the destination and leaves the source on
     * the requested date; departure and arrival are the timetable's own time strings.
     */
    private static Object between(Timetable t, Map<String, String> params) {
        Timetable.Station from = t.station(params.get("source")), to = t.station(params.get("destination"));
        LocalDate date = date(params.get("date"));
        if (from == null || to == null || date == null) {
            return obj("ResponseCode", "404");
        }
        List<Object> trains = new ArrayList<>();
        for (Timetable.Train train : t.trains) {
            int[] leg = leg(train, from.code, to.code);
            // The date is the day the train leaves the source station.
            if (leg != null && Timetable.runs(train, date.minusDays(train.stops.get(leg[0]).day - 1).getDayOfWeek())) {
                trains.add(obj("TrainNumber", train.number, "Name", train.name, "SourceDepartureTime", train.stops.get(leg[0]).dep,
                        "DestinationArrivalTime", train.stops.get(leg[1]).arr, "From", place(t, from.code), "To", place(t, to.code)));
            }
        }
        return obj("ResponseCode", "200", "Trains", trains);
    }

    /**
     * Each entry nests number, name and origin departure under "train", beside Source and
     * Destination.
     */
    private static Object cancelled(Timetable t, LocalDate date) {
        if (date == null) {
            return obj("ResponseCode", "404");
        }
        List<Object> trains = new ArrayList<>();
        for (Timetable.Train train : disrupted(t, date, true)) {
            trains.add(obj("train", obj("Number", train.number, "Name", train.name, "StartTime", train.stops.get(0).dep),
                    "Source", place(t, train.stops.get(0).code), "Destination", place(t, end(train).code)));
        }
        return obj("ResponseCode", "200", "Trains", trains);
    }

    /**
     * The new departure is the origin's scheduled time on the date plus the rescheduled minutes,
     * so 22:30 moved by 90 minutes gives 00:00 of the next day, with TimeDifference "01:30".
     */
    private static Object rescheduled(Timetable t, LocalDate date) {
        if (date == null) {
            return obj("ResponseCode", "404");
        }
        List<Object> trains = new ArrayList<>();
        for (Timetable.Train train : disrupted(t, date, false)) {
            LocalDateTime departure = newDeparture(t, train, date);
            trains.add(obj("Number", train.number, "Name", train.name, "From", place(t, train.stops.get(0).code), "To", place(t, end(train).code),
                    "RescheduledDate", departure.format(DMY), "RescheduledTime", departure.format(HM), "TimeDifference", hhmm(t.rescheduledBy(train, date))));
        }
        return obj("ResponseCode", "200", "Trains", trains);
    }

    // ---- www.namniart.in and www.trainman.in /services ----

    private static Object routeAlternate(Timetable t, String number) {
        // An unknown train still answers HTTP 200, with a message other than "OK".
        Timetable.Train train = t.train(number);
        if (train == null) {
            return obj("message", "Train not found");
        }
        List<Object> schedule = new ArrayList<>();
        for (Timetable.Stop stop : train.stops) {
            Timetable.Station station = t.station(stop.code);
            schedule.add(obj("sname", station.name, "scode", stop.code, "arrive", or(stop.arr, "SRC"), "depart", or(stop.dep, "DSTN"),
                    "halt", halt(stop), "day", "" + stop.day, "distance", "" + stop.km, "lat", station.lat, "lng", station.lng));
        }
        // Run days from Monday, as TrainRoute2Activity labels them.
        StringBuilder doo = new StringBuilder();
        for (DayOfWeek day : DayOfWeek.values()) {
            doo.append(Timetable.runs(train, day) ? 'Y' : 'N');
        }
        Timetable.Stop first = train.stops.get(0), last = end(train);
        // The key-rewriting converter turns "class" into the model's "classes".
        Map<String, Object> route = obj("origin", obj("sname", name(t, first.code)), "dest", obj("sname", name(t, last.code)), "doo", doo.toString(),
                "class", String.join(":", train.seats.keySet()), "schedule", schedule);
        return obj("message", "OK", "routes", List.of(route));
    }

    /**
     * Answers the stop codes of the schedule and one rake per start date in the window that has a
     * run.
     */
    private static Object runningStatus(Timetable t, String number, LocalDateTime now) {
        Timetable.Train train = t.train(number);
        if (train == null) {
            return obj("message", "Train not found");
        }
        List<Object> schedule = new ArrayList<>(), rakes = new ArrayList<>();
        for (Timetable.Stop stop : train.stops) {
            schedule.add(obj("stnCode", stop.code));
        }
        // The runs that started from four days ago up to tomorrow, the dates the app lets a user pick.
        for (LocalDate start = now.toLocalDate().minusDays(4); !start.isAfter(now.toLocalDate().plusDays(1)); start = start.plusDays(1)) {
            // Dates without a run are left out, so rakes can be empty.
            Timetable.Run run = t.run(train, start);
            if (run == null) {
                continue;
            }
            List<Object> stations = new ArrayList<>();
            for (int i = 0; i <= run.last(); i++) {
                // All fourteen names are given, so arr and dep carry the arrived and departed
                // flags, delayArr the delay and journeyDate the scheduled arrival date.
                Map<String, Object> station = live(t, run, i, now, "scode", "sname", "distance", "schArrTime", "journeyDate",
                        "actArr", "actArrDate", "schDepTime", "actDep", "arr", "dep", "delayArr", "actDepDate", "day");
                // arrive and depart repeat the expected times under a second pair of names.
                station.putAll(obj("stops", "1", "arrive", station.get("actArr"), "depart", station.get("actDep"), "delay", "" + run.delay));
                stations.add(station);
            }
            // The rake counts as departed once stop 0 is departed and as terminated once its last
            // stop is reached; a run not yet started shows its origin as curStn.
            rakes.add(obj("startDate", start.format(DAY), "departed", "" + run.departed(0, now), "terminated", "" + run.arrived(run.last(), now),
                    "curStn", train.stops.get(Math.max(run.current(now), 0)).code, "totalLateMins", "" + run.delay, "stations", stations));
        }
        Timetable.Stop first = train.stops.get(0), last = end(train);
        // The key-rewriting converter renames only the first "stations" in the text, which must be
        // the schedule's, so the schedule comes before the rakes.
        return obj("message", "OK", "from", first.code, "to", last.code,
                "origin_city", obj("sname", name(t, first.code), "scode", first.code), "dest_city", obj("sname", name(t, last.code)),
                "trainSchedule", obj("stations", schedule), "rakes", rakes);
    }

    /**
     * An unknown station is the one failure here that answers HTTP 404.
     */
    private static Object betweenAlternate(Timetable t, String from, String to) {
        if (t.station(from) == null || t.station(to) == null) {
            return new Reply(404, obj("error", "Station not found"));
        }
        List<Object> trains = new ArrayList<>();
        for (Timetable.Train train : t.trains) {
            int[] leg = leg(train, from, to);
            if (leg == null) {
                continue;
            }
            // Days the train leaves the source station, from Sunday, as TrainBetweenStationActivity2 reads them.
            StringBuilder doo = new StringBuilder();
            for (int k = 0; k < 7; k++) {
                // DayOfWeek arithmetic wraps around the week; for a boarding stop on day 2 the
                // Sunday slot asks whether the train leaves its origin on Saturday.
                doo.append(Timetable.runs(train, DayOfWeek.SUNDAY.plus(k).minus(train.stops.get(leg[0]).day - 1)) ? 'Y' : 'N');
            }
            trains.add(obj("tcode", train.number, "tname", train.name, "depart", train.stops.get(leg[0]).dep, "arrive", train.stops.get(leg[1]).arr,
                    "ostation", name(t, from), "ocode", t.station(from).code, "dstation", name(t, to), "dcode", t.station(to).code, "doo", doo.toString()));
        }
        return obj("trains", trains);
    }

    /**
     * A bad train or leg and a bad date are told apart only by the message text.
     */
    private static Object seatsAlternate(Timetable t, Map<String, String> query, LocalDate today) {
        Timetable.Train train = t.train(query.get("tcode"));
        int[] leg = train == null ? null : leg(train, query.get("ocode"), query.get("dcode"));
        LocalDate from = date(query.get("date"));
        if (leg == null || from == null) {
            return obj("message", leg == null ? "No such train between these stations" : "Invalid date");
        }
        // The class parameter is a ":"-separated list; without it every class of the train is
        // asked.
        List<String> asked = query.get("class") == null ? new ArrayList<>(train.seats.keySet()) : Arrays.asList(query.get("class").split(":"));
        // Missing, non-numeric or below-1 days give 30; larger values are capped at 120, so
        // days=200 gives 120.
        int days = number(query.get("days")) < 1 ? 30 : Math.min(number(query.get("days")), 120);
        Map<String, Object> byClass = new LinkedHashMap<>();
        // Output keeps the train's class order; asked classes the train lacks are skipped.
        for (String cls : train.seats.keySet()) {
            if (asked.contains(cls)) {
                Map<String, Object> byDate = new LinkedHashMap<>();
                for (int k = 0; k < days; k++) {
                    // Each date maps to a one-element list of the availability text.
                    byDate.put(from.plusDays(k).format(DMY), List.of(t.availability(train, leg[0], cls, from.plusDays(k), today)));
                }
                byClass.put(cls, byDate);
            }
        }
        return obj("message", "OK", "cached_avl", obj(train.number, byClass));
    }

    /**
     * Gives general and tatkal fares for every class; failure is HTTP 200 with success "false".
     */
    private static Object fareAlternate(Timetable t, Map<String, String> query) {
        Timetable.Train train = t.train(query.get("tcode"));
        int[] leg = train == null ? null : leg(train, query.get("origin"), query.get("dest"));
        Double age = t.ages.get(query.get("age_group"));
        if (leg == null || age == null) {
            return obj("success", "false");
        }
        int km = train.stops.get(leg[1]).km - train.stops.get(leg[0]).km;
        Map<String, Object> fares = new LinkedHashMap<>();
        for (String cls : train.seats.keySet()) {
            fares.put(cls, obj("GN", "" + t.fare(cls, km, age), "TQ", "" + t.fare(cls, km, age * t.tatkal)));
        }
        return obj("success", "true", "fare", fares);
    }

    // ---- api.confirmtkt.com: bare arrays ----

    private static Object arrivalsAlternate(Timetable t, Map<String, String> query, LocalDateTime now) {
        // Same calls as arrivals(), but a bare array, with "RT" for no delay and the origin and
        // last stop marked "SRC" and "DSTN" instead of a delay.
        List<Object> trains = new ArrayList<>();
        for (Timetable.Call call : t.callsWithin(query.get("sourceStation"), number(query.get("hours")), now)) {
            Timetable.Run run = call.run();
            int i = call.stop();
            String late = run.delay == 0 ? "RT" : hhmm(run.delay);
            trains.add(obj("TrainNo", run.train.number, "TrainName", run.train.name, "STA", time(run.scheduled(i, false), "SRC"),
                    "STD", time(run.scheduled(i, true), "DSTN"), "ETA", time(run.expected(i, false), "SRC"), "ETD", time(run.expected(i, true), "DSTN"),
                    "DelayStatus", i == 0 ? "SRC" : late, "DelayTime", i == run.last() ? "DSTN" : late));
        }
        return trains;
    }

    private static Object cancelledAlternate(Timetable t, LocalDate date) {
        // An unparsable date is HTTP 400 here, where cancelled() answers a 404 code inside a 200.
        if (date == null) {
            return new Reply(400, obj("error", "Invalid date"));
        }
        List<Object> trains = new ArrayList<>();
        for (Timetable.Train train : disrupted(t, date, true)) {
            Timetable.Stop first = train.stops.get(0), last = end(train);
            trains.add(obj("TrainNo", train.number, "TrainName", train.name, "Source", name(t, first.code), "Destination", name(t, last.code),
                    "StartTime", first.dep));
        }
        return trains;
    }

    /**
     * StartDate is the requested date and ScheduledDate the moved departure, which may fall on the
     * next day.
     */
    private static Object rescheduledAlternate(Timetable t, LocalDate date) {
        if (date == null) {
            return new Reply(400, obj("error", "Invalid date"));
        }
        List<Object> trains = new ArrayList<>();
        for (Timetable.Train train : disrupted(t, date, false)) {
            trains.add(obj("TrainNo", train.number, "TrainName", train.name, "Source", name(t, train.stops.get(0).code), "Destination", name(t, end(train).code),
                    "StartDate", date.format(DMY), "ScheduledDate", newDeparture(t, train, date).format(STAMP), "Delay", hhmm(t.rescheduledBy(train, date))));
        }
        return trains;
    }

    // ---- helpers ----

    /** Trains whose run starting on the date is cancelled (or, with cancelled false, rescheduled). */
    private static List<Timetable.Train> disrupted(Timetable t, LocalDate date, boolean cancelled) {
        // A train qualifies only if it runs on the date's weekday; for cancellations t.isCancelled
        // decides, for reschedules there must be a run and a positive rescheduledBy.
        List<Timetable.Train> trains = new ArrayList<>();
        for (Timetable.Train train : t.trains) {
            if (Timetable.runs(train, date.getDayOfWeek()) && (cancelled ? t.isCancelled(train, date) : t.run(train, date) != null && t.rescheduledBy(train, date) > 0)) {
                trains.add(train);
            }
        }
        return trains;
    }

    private static LocalDateTime newDeparture(Timetable t, Timetable.Train train, LocalDate date) {
        // The origin departure must be an "HH:mm" string for LocalTime.parse.
        return date.atTime(LocalTime.parse(train.stops.get(0).dep)).plusMinutes(t.rescheduledBy(train, date));
    }

    /** Stop indices of from and to, or null when the train does not go from one to the other. */
    private static int[] leg(Timetable.Train train, String from, String to) {
        // j > i rules out a reversed pair and the same station twice: for stops A, B, C, A to C
        // gives {0, 2} and B to A gives null.
        int i = Timetable.stopIndex(train, from), j = Timetable.stopIndex(train, to);
        return i >= 0 && j > i ? new int[]{i, j} : null;
    }

    private static Timetable.Stop end(Timetable.Train train) {
        // An empty stop list would throw here.
        return train.stops.get(train.stops.size() - 1);
    }

    private static String halt(Timetable.Stop stop) {
        if (stop.arr == null || stop.dep == null) {
            return "--";
        }
        // floorMod keeps a halt across midnight positive: arriving 23:55 and leaving 00:05 gives
        // (300 - 86100) mod 86400 = 600 seconds, 10 minutes.
        return "" + Math.floorMod(LocalTime.parse(stop.dep).toSecondOfDay() - LocalTime.parse(stop.arr).toSecondOfDay(), 86400) / 60;
    }

    private static String name(Timetable t, String code) {
        // An unknown code makes t.station return null here, and then this throws
        // NullPointerException.
        return t.station(code).name;
    }

    private static Map<String, Object> place(Timetable t, String code) {
        Timetable.Station station = t.station(code);
        return obj("Code", station.code, "Name", station.name);
    }

    private static LocalDate date(String text) {
        for (String format : DATE_FORMATS) {
            try {
                // String.valueOf turns null into "null", which fails every pattern, so a missing
                // value also yields null.
                return LocalDate.parse(String.valueOf(text), DateTimeFormatter.ofPattern(format));
            } catch (RuntimeException e) {
                // try the next format
            }
        }
        return null;
    }

    private static int number(String text) {
        try {
            // Null becomes "null" and fails to parse, giving 0 like any non-number; negative
            // numbers pass through.
            return Integer.parseInt(String.valueOf(text));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String time(LocalDateTime time, String none) {
        // A null time, such as the origin's arrival, prints the placeholder.
        return time == null ? none : time.format(HM);
    }

    private static String or(String value, String none) {
        return value == null ? none : value;
    }

    private static String hhmm(long minutes) {
        // Hours are not wrapped: 75 gives "01:15" and 1500 gives "25:00".
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    /**
     * Keys and values alternate; every key must be a String, an odd count throws
     * ArrayIndexOutOfBoundsException, and a repeated key keeps its first position with the later
     * value.
     */
    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> object = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }
}
