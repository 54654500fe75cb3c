// Stand-in data for the stand-in railway server: reads stubs/server/timetable.json and works out runs, times, seats and fares from it.
package standin;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The timetable file as Gson reads it, with the rules that turn it into answers. A run is a train
 * leaving its origin on a start date; every stop's day counts from that date.
 */
final class Timetable {

    static final class Station {
        String code, name, lat, lng;
    }

    static final class TravelClass {
        String coach;
        double base, perKm;
    }

    static final class Stop {
        String code, arr, dep;
        int day, km;
    }

    static final class Train {
        String number, name;
        int delay;
        List<String> runs;
        Map<String, Integer> seats;
        List<Stop> stops;
    }

    static final class Disruption {
        String train;
        List<String> days;
        int minutes;
    }

    static final class Booking {
        String pnr, train, cls, from, to;
        int inDays, passengers;
    }

    List<Station> stations;
    Map<String, TravelClass> classes;
    Map<String, Double> ages;
    double tatkal;
    List<Train> trains;
    List<Disruption> cancelled, rescheduled;
    List<Booking> bookings;

    static Timetable load(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Timetable.class);
        }
    }

    Station station(String code) {
        for (Station station : stations) {
            if (station.code.equalsIgnoreCase(String.valueOf(code))) {
                return station;
            }
        }
        return null;
    }

    Train train(String number) {
        for (Train train : trains) {
            if (train.number.equals(number)) {
                return train;
            }
        }
        return null;
    }

    Booking booking(String pnr) {
        for (Booking booking : bookings) {
            if (booking.pnr.equals(pnr)) {
                return booking;
            }
        }
        return null;
    }

    static int stopIndex(Train train, String code) {
        for (int i = 0; i < train.stops.size(); i++) {
            if (train.stops.get(i).code.equalsIgnoreCase(String.valueOf(code))) {
                return i;
            }
        }
        return -1;
    }

    static String day(DayOfWeek day) {
        return day.name().substring(0, 3);
    }

    static boolean runs(Train train, DayOfWeek startDay) {
        return train.runs.contains(day(startDay));
    }

    /** The rule of the list that names this train and the start date's weekday, or null. */
    static Disruption rule(List<Disruption> rules, Train train, LocalDate start) {
        for (Disruption rule : rules) {
            if (rule.train.equals(train.number) && rule.days.contains(day(start.getDayOfWeek()))) {
                return rule;
            }
        }
        return null;
    }

    boolean isCancelled(Train train, LocalDate start) {
        return rule(cancelled, train, start) != null;
    }

    int rescheduledBy(Train train, LocalDate start) {
        Disruption rule = rule(rescheduled, train, start);
        return rule == null ? 0 : rule.minutes;
    }

    /** The run that starts on this date, or null when the train does not run or is cancelled. */
    Run run(Train train, LocalDate start) {
        if (!runs(train, start.getDayOfWeek()) || isCancelled(train, start)) {
            return null;
        }
        return new Run(train, start, train.delay + rescheduledBy(train, start));
    }

    /** One run of a train; it is late by the same number of minutes at every stop. */
    static final class Run {
        final Train train;
        final LocalDate start;
        final int delay;

        Run(Train train, LocalDate start, int delay) {
            this.train = train;
            this.start = start;
            this.delay = delay;
        }

        int last() {
            return train.stops.size() - 1;
        }

        /** Scheduled arrival (dep false) or departure at stop i; null at the origin's arrival and the end's departure. */
        LocalDateTime scheduled(int i, boolean dep) {
            Stop stop = train.stops.get(i);
            String time = dep ? stop.dep : stop.arr;
            return time == null ? null : start.plusDays(stop.day - 1).atTime(LocalTime.parse(time));
        }

        LocalDateTime expected(int i, boolean dep) {
            LocalDateTime time = scheduled(i, dep);
            return time == null ? null : time.plusMinutes(delay);
        }

        /** The scheduled time at a stop: arrival, or departure at the origin. */
        LocalDateTime call(int i) {
            return i == 0 ? scheduled(0, true) : scheduled(i, false);
        }

        boolean arrived(int i, LocalDateTime now) {
            return i == 0 ? departed(0, now) : !now.isBefore(expected(i, false));
        }

        boolean departed(int i, LocalDateTime now) {
            return i == last() ? arrived(i, now) : !now.isBefore(expected(i, true));
        }

        /** The last stop the train has reached, or -1 before it leaves its origin. */
        int current(LocalDateTime now) {
            int current = -1;
            for (int i = 0; i <= last() && arrived(i, now); i++) {
                current = i;
            }
            return current;
        }
    }

    /** A run calling at a station, at stop index stop of its train. */
    record Call(Run run, int stop) {
    }

    /** Runs whose scheduled time at the station falls within the next hours from now. */
    List<Call> callsWithin(String code, int hours, LocalDateTime now) {
        List<Call> calls = new ArrayList<>();
        for (Train train : trains) {
            int i = stopIndex(train, code);
            if (i < 0) {
                continue;
            }
            LocalDate today = now.toLocalDate();
            for (LocalDate start = today.minusDays(train.stops.get(i).day); !start.isAfter(today.plusDays(1)); start = start.plusDays(1)) {
                Run run = run(train, start);
                if (run != null && !run.call(i).isBefore(now) && !run.call(i).isAfter(now.plusHours(hours))) {
                    calls.add(new Call(run, i));
                }
            }
        }
        calls.sort(Comparator.comparing(call -> call.run().call(call.stop())));
        return calls;
    }

    /** Fare in rupees, rounded up to 5: (base + perKm * km) * factor. */
    int fare(String cls, int km, double factor) {
        TravelClass travelClass = classes.get(cls);
        return (int) (Math.ceil((travelClass.base + travelClass.perKm * km) * factor / 5) * 5);
    }

    /** The start date of the run a booking travels on: the first not cancelled from today + inDays. */
    LocalDate startOf(Booking booking, LocalDate today) {
        Train train = train(booking.train);
        int day = train.stops.get(stopIndex(train, booking.from)).day;
        LocalDate journey = today.plusDays(booking.inDays);
        while (run(train, journey.minusDays(day - 1)) == null) {
            journey = journey.plusDays(1);
        }
        return journey.minusDays(day - 1);
    }

    /** Seats of a class taken on a run by the bookings listed before the given one (all when it is null). */
    int booked(Train train, String cls, LocalDate start, Booking before, LocalDate today) {
        int taken = 0;
        for (Booking booking : bookings) {
            if (booking == before) {
                break;
            }
            if (booking.train.equals(train.number) && booking.cls.equals(cls) && startOf(booking, today).equals(start)) {
                taken += booking.passengers;
            }
        }
        return taken;
    }

    /** What a new booking would get on the journey date from stop i: free seats, else its waiting-list number. */
    String availability(Train train, int i, String cls, LocalDate journey, LocalDate today) {
        LocalDate start = journey.minusDays(train.stops.get(i).day - 1);
        if (!runs(train, start.getDayOfWeek())) {
            return "NOT AVAILABLE";
        }
        if (isCancelled(train, start)) {
            return "TRAIN CANCELLED";
        }
        int free = train.seats.get(cls) - booked(train, cls, start, null, today);
        return free > 0 ? String.format("AVAILABLE-%04d", free) : "WL " + (1 - free);
    }
}
