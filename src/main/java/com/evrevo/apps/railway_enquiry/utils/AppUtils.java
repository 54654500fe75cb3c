/*
 * Shared UI helpers used across the app. Three typefaces are loaded from bundled font assets on
 * first request and kept in static fields, so every custom text view reuses one object per weight.
 * showDatePicker ties a DatePickerDialog to a TextView holding year-month-day text, reading the
 * start date from it and writing the choice back. getMaxHeight turns a fixed 120 dp into pixels,
 * and showToast shows short messages without needing a caller's Context.
 */
package com.evrevo.apps.railway_enquiry.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.evrevo.apps.railway_enquiry.appdata.AppController;

import java.util.Calendar;

public final class AppUtils {

    private static Typeface regularTypeface;
    private static Typeface lightTypeface;
    private static Typeface boldTypeface;

    /**
     * Converts 120 dp to pixels with the system display density, for example density 2.0 gives 240
     * px and 1.5 gives 180 px; the system resources mean no Context is needed.
     */
    public static int getMaxHeight() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return Math.round(120 * metrics.density);

    }

    /**
     * Loaded only on the first call; later calls return the cached object and ignore cxt.
     */
    public static Typeface getRegularTypeface(Context cxt) {
        if (regularTypeface == null) {
            regularTypeface = Typeface.createFromAsset(cxt.getAssets(),
                    "fonts/SignikaNegative-Regular.ttf");
        }
        return regularTypeface;
    }

    public static Typeface getLightTypeface(Context cxt) {
        if (lightTypeface == null) {
            lightTypeface = Typeface.createFromAsset(cxt.getAssets(),
                    "fonts/SignikaNegative-Light.ttf");
        }
        return lightTypeface;
    }

    public static Typeface getBoldTypeface(Context cxt) {
        if (boldTypeface == null) {
            boldTypeface = Typeface.createFromAsset(cxt.getAssets(),
                    "fonts/SignikaNegative-Bold.ttf");
        }
        return boldTypeface;
    }

    public static void showDatePicker(final TextView dateView, int days_before, int days_after) {
        String date = dateView.getText().toString().trim();

        // -1 means "no date parsed", which makes the dialog open on today's year, month or day
        // below.
        int day = -1, month = -1, year = -1;

        if (!TextUtils.isEmpty(date)) {
            String[] parts = date.split("-");
            if (parts.length > 0) {
                year = Integer.valueOf(parts[0]);
                month = Integer.valueOf(parts[1]);
                day = Integer.valueOf(parts[2]);
                // Text months run 1 to 12 but DatePickerDialog and Calendar count 0 to 11, so a
                // text month of 3 becomes 2.
                month = month - 1;
            }
        }

        final DatePickerDialog datePickerDialog = new DatePickerDialog(dateView.getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker,
                                  int selectedYear, int selectedMonth,
                                  int selectedDay) {

                String editTextDateParam;
                // Pads month and day to two digits: selectedMonth 8 with day 7 gives "-09-07", and
                // selectedMonth 10 with day 15 gives "-11-15".
                if ((selectedMonth + 1) > 9)
                    if (selectedDay <= 9)
                        editTextDateParam = selectedYear + "-" + (selectedMonth + 1) + "-0" + selectedDay;
                    else
                        editTextDateParam = selectedYear + "-" + (selectedMonth + 1) + "-" + selectedDay;
                else if (selectedDay <= 9)
                    editTextDateParam = selectedYear + "-0" + (selectedMonth + 1) + "-0" + selectedDay;
                else
                    editTextDateParam = selectedYear + "-0" + (selectedMonth + 1) + "-" + selectedDay;

                // Writes the same format parsed above, so reopening the picker starts on the
                // chosen date.
                dateView.setText(editTextDateParam);
            }
        },
                year == -1 ? Calendar.getInstance().get(Calendar.YEAR) : year,
                month == -1 ? Calendar.getInstance().get(Calendar.MONTH) : month,
                day == -1 ? Calendar.getInstance().get(Calendar.DATE) : day
        );
        DatePicker datePicker = datePickerDialog.getDatePicker();

        Calendar min_cal = Calendar.getInstance();
        // The earliest selectable day is days_before days back from now, and the bound is set one
        // second (1000 ms) earlier still.
        min_cal.add(Calendar.DATE, -days_before);
        datePicker.setMinDate(min_cal.getTimeInMillis() - 1000);


        Calendar max_cal = Calendar.getInstance();
        // The latest selectable day is days_after days ahead; with 0 the range ends today.
        max_cal.add(Calendar.DATE, days_after);
        datePicker.setMaxDate(max_cal.getTimeInMillis());

        datePickerDialog.show();

    }

    public static void showToast(String msg) {
        // The application context from AppController lets callers without an Activity show a
        // toast.
        Context cxt = AppController.getInstance().getApplicationContext();
        Toast.makeText(cxt, msg, Toast.LENGTH_SHORT).show();
    }
}
